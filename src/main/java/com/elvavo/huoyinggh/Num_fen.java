package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class Num_fen {
	int f;

	public Num_fen() {
		f = 0;

	}

	public void add(int n) {
		f += n;
	}

	/**
	 * Only Numlenth digits are drawn, with leading zeros. For example, 42 with length 4 shows
	 * 0042. num must be non-negative, or num % 10 gives a negative source x.
	 */
	public static void DrawNumImage(Canvas g, Bitmap image, int num, int x,
			int y, int Numlenth, int CharWidth, int CharHight) {
		// draws the digits right to left, cut from a horizontal digit strip
		for (int i = 0; i < Numlenth; i++) {
			// Digit i sits at x + (Numlenth+1-i)*CharWidth, so the ones digit is rightmost.
			Function.DrawImageInRect(g, image, (Numlenth + 1) * CharWidth + x
					- CharWidth * i, y, CharWidth, CharHight, (num % 10)
					* CharWidth, 0);
			num /= 10;
		}

	}

}
