/*
 * Scrolls a vertically tiled background down 3 px per update, choosing the bitmap by mc.level.
 * Three copies spaced 533 px apart are drawn from y, which cycles within -533..-1. Levels 5 and 6
 * reuse the second and third images, and any other level draws nothing.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Map_bj {
	Bitmap bg_im1, bg_im2, bg_im3, bg_im4;
	int y, vy;

	public Map_bj(Bitmap _im1, Bitmap _im2, Bitmap _im3, Bitmap _im4) {
		bg_im1 = _im1;
		bg_im2 = _im2;
		bg_im3 = _im3;
		bg_im4 = _im4;
		y = -533;
		vy = 3;
	}

	public void Render(Canvas g, MC mc) {
		Paint paint = new Paint();
		switch (mc.level) {
		case 1:
			// The copies cover from y to y+1599, so at least 1066 px below the top edge are always
			// filled.
			for (int i = 0; i < 3; i++) {
				g.drawBitmap(bg_im1, 0, y + i * 533, paint);
			}
			break;
		case 2:
			for (int i = 0; i < 3; i++) {
				g.drawBitmap(bg_im2, 0, y + i * 533, paint);
			}
			break;
		case 3:
			for (int i = 0; i < 3; i++) {
				g.drawBitmap(bg_im3, 0, y + i * 533, paint);
			}
			break;
		case 4:
			for (int i = 0; i < 3; i++) {
				g.drawBitmap(bg_im4, 0, y + i * 533, paint);
			}
			break;
		case 5:
			for (int i = 0; i < 3; i++) {
				g.drawBitmap(bg_im2, 0, y + i * 533, paint);
			}
			break;
		case 6:
			for (int i = 0; i < 3; i++) {
				g.drawBitmap(bg_im3, 0, y + i * 533, paint);
			}
			break;
		}

	}

	public void upData(MC mc) {
		y += vy;
		// Starting at -533, y reaches -2 after 177 steps; the next step gives 1, which resets y to
		// -533 before any draw.
		if (y >= 0) {
			y = -533;
		}
	}
}
