/*
 * Plays a five-frame animation at a fixed point: the constructor stores the frames and position,
 * UpDate moves fi on by one per step, and Render draws frame fi centred on (x, y). TxManager
 * starts it at fi 1 with n 5 and drops it on the step that takes fi to 6.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Contact with the player (tx_plz), five frames centred on (x, y).
 */
public class Tx9 extends Tx {
	Bitmap im1;
	Bitmap im2;
	Bitmap im3;
	Bitmap im4;
	Bitmap im5;

	public Tx9(Bitmap _im1, Bitmap _im2, Bitmap _im3, Bitmap _im4, Bitmap _im5,
			float _x, float _y, int _fi, int _n) {
		// 把数据放进去
		im1 = _im1;
		im2 = _im2;
		im3 = _im3;
		im4 = _im4;
		im5 = _im5;
		x = _x;
		y = _y;
		// 根据传输进来的图片资源得到效果帧的宽度和高度
		w = im1.getWidth();
		h = im1.getHeight();
		fi = _fi;
		n = _n;
	}

	@Override
	public void Render(Canvas g, MC mc) {
		// 渲染效果帧
		// 绘制时锚点为左上角所以假如锚点为效果中心就减去图片的宽高的一半
		Paint paint = new Paint();
		// An fi outside 1 to 5 draws nothing. With a 40-pixel frame the left edge is x - 20.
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
		}
	}

	@Override
	public void UpDate(MC mc) {
		// 每循环一次下一帧
		fi++;
	}

}
