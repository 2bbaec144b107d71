/*
 * A cloud drawn centred on (x, y) that sinks 2 px per update. Its size comes from the bitmap, so
 * centring needs no extra arguments.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Map_yun1 extends Map_yun {
	Bitmap im1;

	public Map_yun1(Bitmap _im1, float _x, float _y) {
		im1 = _im1;
		x = _x;
		y = _y;
		w = im1.getWidth();
		h = im1.getHeight();
		vy = 2;
	}

	public void upDate(MC mc) {
		y += vy;
	}

	public void Render(Canvas g, MC mc) {
		Paint paint = new Paint();
		paint.setTextSize(23);
		paint.setColor(0xfff9fc0e);
		// Subtracting half the width and height turns the stored centre into the top-left corner
		// that drawBitmap expects.
		g.drawBitmap(im1, x - w / 2, y - h / 2, paint);
	}
}
