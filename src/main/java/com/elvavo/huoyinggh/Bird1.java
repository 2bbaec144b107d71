/*
 * A bird sprite that cycles through frames 1 to 4 of a shared bitmap array and drifts at a fixed
 * random velocity. It is drawn through Tools at a fixed random angle.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Bird1 extends Bird {
	int angle;
	public Bird1(Bitmap[] _im1, float _x, float _y) {
		im1 = _im1;
		x = _x;
		y = _y;
		m = 1;
		fi = 1;
		// vx falls in 2..5 and vy in -1..1, so every bird moves right and drifts slightly up or
		// down; angle falls in -34..5.
		vx = Math.abs(r1.nextInt() % 4) + 2;
		vy = -Math.abs(r1.nextInt() % 3) + 1;
		kind = 1;
		angle = -Math.abs(r1.nextInt() % 40) + 5;
	}

	public void Render(Canvas g, MC mc) {
		Paint paint = new Paint();
		Tools.paintxXZ(im1[fi], g, x, y, im1[fi].getWidth() / 2, im1[fi]
				.getHeight() / 2, angle, paint);
	}

	public void upDate(MC mc) {
		fi++;
		if (fi > 4) {
			fi = 1;
		}
		x += vx;
		y += vy;
	}
}
