/*
 * Kind 15 sprite moving in a straight line at a constant velocity and drawn centered on its
 * position. fi starts at 1 and only counts updates; the hitbox is width / 4 by the full image
 * height.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Zd15 extends Zd
{

	Bitmap image;

	public Zd15(Bitmap bulletImage, float x, float y, float xVelocity, float yVelocity)
	{
		this.image = bulletImage;
		this.x = x;
		this.y = y;
		this.vx = xVelocity;
		this.vy = yVelocity;
		w = bulletImage.getWidth();
		h = bulletImage.getHeight();
		kw = w / 4.0f;
		kh = h;
		fi = 1;
		this.kind = 15;
	}

	@Override
	public void Render(Canvas canvas, MC gameState)
	{
		Paint paint = new Paint();
		canvas.drawBitmap(this.image, x - image.getWidth() / 2, y - image.getHeight() / 2, paint);
	}

	@Override
	public void upDate(MC gameState)
	{
		fi++;

			x += vx;
			y += vy;

	
	}

}
