/*
 * Sprite drawn centered on (x,y) that moves by its fixed velocity on each upDate, with a constant
 * 15 by 30 collision box and kind 1.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Zd1 extends Zd
{

	Bitmap image;

	public Zd1(Bitmap bulletImage, float x, float y, float xVelocity, float yVelocity)
	{
		this.image = bulletImage;
		this.x = x;
		this.y = y;
		this.vx = xVelocity;
		this.vy = yVelocity;
		this.kw = 15;
		this.kh = 30;

		this.kind = 1;
	}

	@Override
	public void Render(Canvas canvas, MC gameState)
	{
		Paint paint = new Paint();
		// Integer division halves the bitmap size, centering the image on (x,y).
		canvas.drawBitmap(this.image, this.x - this.image.getWidth() / 2, this.y - this.image.getHeight() / 2, paint);
	}

	@Override
	public void upDate(MC gameState)
	{
		x += this.vx;
		y += this.vy;
	}

}
