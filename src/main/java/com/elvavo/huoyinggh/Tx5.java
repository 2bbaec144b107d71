/*
 * Plays a thirteen-frame explosion at a fixed point, advancing one frame per update, with no
 * movement, collision or damage. Started at fi 1, it passes its last frame after thirteen updates.
 * From then on Render matches no case and draws nothing.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Large plane explosion (tx_dafeiji), thirteen frames centred on (x, y).
 */
public class Tx5 extends Tx {
	Bitmap im1;
	Bitmap im2;
	Bitmap im3;
	Bitmap im4;
	Bitmap im5;
	Bitmap im6;
	Bitmap im7;
	Bitmap im8;
	Bitmap im9;
	Bitmap im10;
	Bitmap im11;
	Bitmap im12;
	Bitmap im13;

	public Tx5(Bitmap _im1, Bitmap _im2, Bitmap _im3, Bitmap _im4, Bitmap _im5,
			Bitmap _im6, Bitmap _im7, Bitmap _im8, Bitmap _im9, Bitmap _im10,
			Bitmap _im11, Bitmap _im12, Bitmap _im13, float _x, float _y, int _fi,
			int _n) {
		// 把数据放进去
		im1 = _im1;
		im2 = _im2;
		im3 = _im3;
		im4 = _im4;
		im5 = _im5;
		im6 = _im6;
		im7 = _im7;
		im8 = _im8;
		im9 = _im9;
		im10 = _im10;
		im11 = _im11;
		im12 = _im12;
		im13 = _im13;
		x = _x;
		y = _y;
		// 根据传输进来的图片资源得到效果帧的宽度和高度
		w = im1.getWidth();
		// w and h are read from frame 1 only. Render does not use them; it centres each frame on
		// its own size.
		h = im1.getHeight();
		// A _fi above 1 starts the explosion partway through, and a _fi above 13 means nothing is
		// ever drawn. n is kept for whoever holds the effect and is not read in this class.
		fi = _fi;
		n = _n;
	}

	@Override
	public void Render(Canvas g, MC mc) {
		// 渲染效果帧
		// 绘制时锚点为左上角所以假如锚点为效果中心就减去图片的宽高的一半
		Paint paint = new Paint();
		// Each frame is offset by half its own width and height, so frames of different sizes all
		// centre on (x, y).
		switch (fi) {
		case 1:
			g.drawBitmap(im1, x - im1.getWidth() / 2, y
					- im1.getHeight() / 2, paint);
			break;
		case 2:
			g.drawBitmap(im2, x - im2.getWidth() / 2, y
					- im2.getHeight() / 2, paint);
			break;
		case 3:
			g.drawBitmap(im3, x - im3.getWidth() / 2, y
					- im3.getHeight() / 2, paint);
			break;
		case 4:
			g.drawBitmap(im4, x - im4.getWidth() / 2, y
					- im4.getHeight() / 2, paint);
			break;
		case 5:
			g.drawBitmap(im5, x - im5.getWidth() / 2, y
					- im5.getHeight() / 2, paint);
			break;
		case 6:
			g.drawBitmap(im6, x - im6.getWidth() / 2, y
					- im6.getHeight() / 2, paint);
			break;
		case 7:
			g.drawBitmap(im7, x - im7.getWidth() / 2, y
					- im7.getHeight() / 2, paint);
			break;
		case 8:
			g.drawBitmap(im8, x - im8.getWidth() / 2, y
					- im8.getHeight() / 2, paint);
			break;
		case 9:
			g.drawBitmap(im9, x - im9.getWidth() / 2, y
					- im9.getHeight() / 2, paint);
			break;
		case 10:
			g.drawBitmap(im10, x - im10.getWidth() / 2, y
					- im10.getHeight() / 2, paint);
			break;
		case 11:
			g.drawBitmap(im11, x - im11.getWidth() / 2, y
					- im11.getHeight() / 2, paint);
			break;
		case 12:
			g.drawBitmap(im12, x - im12.getWidth() / 2, y
					- im12.getHeight() / 2, paint);
			break;
		case 13:
			g.drawBitmap(im13, x - im13.getWidth() / 2, y
					- im13.getHeight() / 2, paint);
			break;
		}
	}

	/**
	 * There is no upper bound on fi here; it keeps rising past 13 for as long as the effect is
	 * updated.
	 */
	@Override
	public void UpDate(MC mc) {
		// 每循环一次下一帧
		fi++;
	}

}
