/*
 * Two-frame effect: UpDate moves fi on by one, and Render draws im1 or im2 when fi is 1 or 2, and
 * nothing for other values. The frame is horizontally centered on x, with its top edge 50 above y.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Tx10 extends Tx {
	Bitmap im1;
	Bitmap im2;

	public Tx10(Bitmap _im1, Bitmap _im2, float _x, float _y, int _fi, int _n) {
		// 把数据放进去
		im1 = _im1;
		im2 = _im2;
		x = _x;
		y = _y;
		// 根据传输进来的图片资源得到效果帧的宽度和高度
		w = im1.getWidth();
		h = im1.getHeight();
		fi = _fi;
		n = _n;
	}
	
	@Override
	public void Render(Canvas g, MC mc){
		// 渲染效果帧
		// 绘制时锚点为左上角所以横向居中要减去图片宽度的一半
		Paint paint = new Paint();
		switch(fi){
		case 1:
			g.drawBitmap(im1, x - im1.getWidth() / 2, y - 50, paint);
			break;
		case 2:
			g.drawBitmap(im2, x - im2.getWidth() / 2, y - 50, paint);
			break;
		}
	}
	 
	@Override
	public void UpDate(MC mc){
		// 每循环一此下一帧
		fi++;
	}

}
