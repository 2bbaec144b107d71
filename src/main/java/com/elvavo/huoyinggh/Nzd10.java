/*
 * Bullet of Kind 10 that loops four frames while moving at a constant velocity. Each frame is
 * centered horizontally on x, with its top 190 px above y.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Nzd10 extends Nzd {
	Bitmap im1;
	Bitmap im2;
	Bitmap im3;
	Bitmap im4;

	public Nzd10(Bitmap _im1, Bitmap _im2, Bitmap _im3, Bitmap _im4, float _x,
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
		// The hitbox is a third of the first frame's size.
		kw = w / 3f;
		kh = h / 3f;
		fi = 1;

		Kind = 10;

	}

	@Override
	public void Render(Canvas g, MC mc) {
		Paint paint = new Paint();
		switch (fi) {
		case 1:
			g.drawBitmap(im1, x - im1.getWidth() / 2, y - 190, paint);
			break;
		case 2:
			g.drawBitmap(im2, x - im2.getWidth() / 2, y - 190, paint);
			break;
		case 3:
			g.drawBitmap(im3, x - im3.getWidth() / 2, y - 190, paint);
			break;
		case 4:
			g.drawBitmap(im4, x - im4.getWidth() / 2, y - 190, paint);
			break;
		}
	}

	@Override
	public void UpDate(MC mc) {
		// fi runs 1..4 and wraps, so Render's switch always finds a case.
		fi++;
		if (fi > 4)
			fi = 1;
		x += vx;
		y += vy;
	}
}
