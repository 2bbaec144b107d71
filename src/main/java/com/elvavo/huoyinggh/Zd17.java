/*
 * Animated kind 17 sprite: each upDate advances fi through 1, 2, 3 and back to 1, so images[0] is
 * never drawn and the array needs at least four entries. It moves by a fixed velocity with a 15 by
 * 45 hitbox.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Zd17 extends Zd
{

	Bitmap[] images;

	public Zd17(Bitmap[] images, float x, float y, float xVelocity, float yVelocity)
	{
		this.images = images;
		this.x = x;
		this.y = y;
		this.vx = xVelocity;
		this.vy = yVelocity;
		this.kw = 15;
		this.kh = 45;
		this.fi = 1;

		this.kind = 17;
	}

	@Override
	public void Render(Canvas canvas, MC gameState)
	{
		Paint paint = new Paint();
		canvas.drawBitmap(this.images[this.fi], x - images[this.fi].getWidth() / 2, y - images[this.fi].getHeight() / 2, paint);
	}

	@Override
	public void upDate(MC gameState)
	{
		this.fi++;
		if (this.fi == 4)
		{
			this.fi = 1;
		}

		this.x += this.vx;
		this.y += this.vy;
	}
}
