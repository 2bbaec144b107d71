/*
 * Static drawing and collision helpers. The drawing helpers wrap Canvas calls for pivot rotation,
 * clipping, coloured lines and copying sub-rectangles of a bitmap. The collision helpers test
 * whether two centre-based boxes overlap.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

public class Function {

	/** 绘制旋转图片 点旋转 **/
	public static void paintRotateImage(Bitmap im, Canvas g, float x, float y,
			float dx, float dy, float a, Paint paint) {
		// post* calls apply in order: move the pivot (dx, dy) to the origin, rotate by a degrees,
		// then move it to (x, y). The pivot pixel therefore lands exactly at (x, y).
		Matrix m = new Matrix();
		m.postTranslate(-dx, -dy);
		m.postRotate(a);
		m.postTranslate(x, y);
		g.drawBitmap(im, m, paint);
	}

	/** 设定剪辑区域 **/
	public static void setClip(Canvas g, int x, int y, int w, int h) {
		// Converts the width/height form into the left, top, right and bottom values that Rect
		// needs.
		g.clipRect(new Rect(x, y, x + w, y + h));
	}

	/** 绘制直线 **/
	public static void DrawLine(Canvas g, int x1, int y1, int x2, int y2,
			int color_r, int color_g, int color_b, Paint paint) {
		paint.setColor(Color.rgb(color_r, color_g, color_b));
		g.drawLine(x1, y1, x2, y2, paint);
	}

	/** 绘制指定位置的图片 **/
	public static void paintImage(Canvas g, Bitmap image, int x, int y, int ix,
			int iy, int w, int h) {
		// Copies a w×h region starting at (ix, iy) to (x, y) unscaled, because the source and
		// destination are the same size.
		g.drawBitmap(image, new Rect(ix, iy, ix + w, iy + h), new Rect(x, y, x
				+ w, y + h), new Paint());

	}

	/** 矩形绘图 **/
	public static void DrawImageInRect(Canvas g, Bitmap image, int x, int y,
			int w, int h, int ix, int iy) {
		// This has the same effect as paintImage, but the parameter order differs: the destination
		// comes first, then the size, then the source corner.
		g.drawBitmap(image, new Rect(ix, iy, ix + w, iy + h), new Rect(x,
				y, x + w, y + h), new Paint());

	}

	/** 碰撞检测 中心点 **/
	public static boolean isHit_Int(int x1, int y1, int w1, int h1, int x2,
			int y2, int w2, int h2) {
		// Boxes overlap when the centre gaps are below the sums of the half sizes. For example,
		// centres 10 apart with widths 12 and 10 give 6+5=11 > 10, which counts as a hit. Integer
		// division rounds odd sizes down, and a gap equal to the sum is not a hit.
		return (Math.abs(x1 - x2) < (w1 / 2 + w2 / 2)
				&& Math.abs(y1 - y2) < (h1 / 2 + h2 / 2));
	}

	/** 碰撞检测 中心点 **/
	public static boolean isHit_Float(float x1, float y1, float w1, float h1,
			float x2, float y2, float w2, float h2) {
		// This is the float form of isHit_Int, so the half sizes keep their fractions.
		return (Math.abs(x1 - x2) < (w1 / 2 + w2 / 2)
				&& Math.abs(y1 - y2) < (h1 / 2 + h2 / 2));
	}
}
