/*
 * Kind 20 sprite that shrinks while moving straight: sf1 starts at 1, drops 0.03 per upDate and is
 * passed as both scales to Tools.paintXSImage; the hitbox is half the image width.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Zd_BS extends Zd
{

	Bitmap image;

	public Zd_BS(Bitmap bulletImage, float x, float y, float xVelocity, float yVelocity)
	{
		this.image = bulletImage;
		this.x = x;
		this.y = y;
		this.vx = xVelocity;
		this.vy = yVelocity;
		w = bulletImage.getWidth();
		h = bulletImage.getHeight();
		kw = w / 2;
		kh = h;
		fi = 1;
		this.kind = 20;
		this.sf1 = 1;
	}

	@Override
	public void Render(Canvas canvas, MC gameState)
	{
		Paint paint = new Paint();
		// Drawn through 26 updates (sf1 0.22); from the 27th (0.19) it is hidden yet keeps moving.
		if(this.sf1>0.2f)
		Tools.paintXSImage(this.image,canvas, x, y,this.image.getWidth()/2,this.image.getHeight()/2, this.sf1, this.sf1, this.z_a, paint);
	}

	@Override
	public void upDate(MC gameState)
	{
		this.sf1=this.sf1-0.03f;
			x += vx;
			y += vy;

	
	}

}
