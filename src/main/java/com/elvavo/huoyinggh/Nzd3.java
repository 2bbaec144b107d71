/*
 * Enemy bullet kind 3: one still image that moves by (vx, vy) on every update. NzdManager builds
 * it with its shared im3 bitmap, and NPC17_Boss2's spread shots use this kind.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Nzd3 extends Nzd {
	Bitmap im1;

	public Nzd3(Bitmap _im1, float _x, float _y, float _vx, float _vy) {
		im1 = _im1;

		x = _x;
		y = _y;
		vx = _vx;
		vy = _vy;

		w = im1.getWidth();
		h = im1.getHeight();
		kw = w / 2f;
		kh = h / 2f;
		fi = 1;

		Kind = 3;
	}

	@Override
	public void Render(Canvas g, MC mc) {

		Paint paint = new Paint();
		switch (fi) {
		case 1:
			g.drawBitmap(im1, x - im1.getWidth() / 2, y - im1.getHeight() / 2,
					paint);
			break;
		}
	}

	@Override
	public void UpDate(MC mc) {
		x += vx;
		y += vy;
	}
}
