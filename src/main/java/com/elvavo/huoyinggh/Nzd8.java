/*
 * Enemy bullet kind 8: four frames looping, one step per update, while it moves by (vx, vy). Its
 * frames come from NzdManager's shared im8 array.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Nzd8 extends Nzd {
	Bitmap im1;
	Bitmap im2;
	Bitmap im3;
	Bitmap im4;

	public Nzd8(Bitmap _im1, Bitmap _im2, Bitmap _im3, Bitmap _im4, float _x,
			float _y, float _vx, float _vy) {
		im1 = _im1;
		im2 = _im2;
		im3 = _im3;
		im4 = _im4;

		x = _x;
		y = _y;
		vx = _vx;
		vy = _vy;

		w = im1.getWidth();
		h = im1.getHeight();
		// The hit box handed to NzdManager's test is half of frame 1's width and height, the same
		// for every frame.
		kw = w / 2f;
		kh = h / 2f;
		fi = 1;

		Kind = 8;
	}

	@Override
	public void Render(Canvas g, MC mc) {
		Paint paint = new Paint();
		switch (fi) {
		case 1:
			g.drawBitmap(im1, x - im1.getWidth() / 2, y - im1.getHeight() / 2,
					paint);
			break;
		case 2:
			g.drawBitmap(im2, x - im2.getWidth() / 2, y - im2.getHeight() / 2,
					paint);
			break;
		case 3:
			g.drawBitmap(im3, x - im3.getWidth() / 2, y - im3.getHeight() / 2,
					paint);
			break;
		case 4:
			g.drawBitmap(im4, x - im4.getWidth() / 2, y - im4.getHeight() / 2,
					paint);
			break;
		}
	}

	@Override
	public void UpDate(MC mc) {
		// Frames cycle 1 to 4 every update.
		fi++;
		if (fi > 4)
			fi = 1;
		x += vx;
		y += vy;
	}
}
