/*
 * Kind 3 sprite pinned to the player's x on every upDate while y moves by vy; vx is stored but not
 * read. fi keeps its default of 0 and is unused, and the hitbox is a quarter width by full height.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Zd3 extends Zd
{

	Bitmap image;

	public Zd3(Bitmap bulletImage, float x, float y, float xVelocity, float yVelocity)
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
		this.kind = 3;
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
		this.x = gameState.pl.x;
		this.y += this.vy;

	}

}
