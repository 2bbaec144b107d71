/*
 * Straight-moving sprite of kind 10 whose hitbox is a quarter of the image width by its full
 * height; on its first upDate it starts gameState.mp_zd5 when sound_on0ff is set.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Zd10 extends Zd
{

//sound 音效
	Bitmap image;

	public Zd10(Bitmap bulletImage, float x, float y, float xVelocity, float yVelocity)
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
		fi = 0;
		this.kind = 10;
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
	
		// fi starts at 0, so only the first upDate plays the sound.
		if(fi==1){//帧计数为1时播放音效
		if(gameState.sound_on0ff)
		gameState.mp_zd5.start();
					}
			x += vx;
			y += vy;

		
	}

}
