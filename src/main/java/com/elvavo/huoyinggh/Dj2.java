/*
 * A kind 2 pickup drawn centred on (x, y) whose hit box equals the full image size. It moves at a
 * constant speed and reverses its horizontal direction at the side edges.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Dj2 extends Dj {
	Bitmap im1;

	public Dj2(Bitmap _im1, float _x, float _y, float _vx, float _vy) {
		im1 = _im1;
		x = _x;
		y = _y;
		w = im1.getWidth();
		h = im1.getHeight();
		kw = w;
		kh = h;
		vx = _vx;
		vy = _vy;
		kind = 2;

	}

	public void Render(Canvas g, MC mc) {
		Paint paint = new Paint();
		g.drawBitmap(im1, x - w / 2, y - h / 2, paint);
	}

	public void UpDate(MC mc) {
		x += vx;
		y += vy;
		// The bounce only reverses vx; the pickup keeps falling at vy until DjManager culls it.
		if (x > MC.KF_SW - w / 2 || x < 0 + w / 2) {
			vx = -vx;
		}
	}
}
