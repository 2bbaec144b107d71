/*
 * A falling enemy shot with 3 hp. Each upDate advances fi through frames 1..4 and moves the shot
 * straight down by vy, and Render_Tian draws the current frame centred on x with its bottom edge
 * 18 pixels below y.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC19_daodan extends NPC
{
	Bitmap frame1, frame2, frame3, frame4;

	public NPC19_daodan(Bitmap _im1, Bitmap _im2, Bitmap _im3, Bitmap _im4,
			float _x, float _y)
	{
		frame1 = _im1;
		frame2 = _im2;
		frame3 = _im3;
		frame4 = _im4;
		x = _x;
		y = _y;
		w = frame1.getWidth();
		h = frame1.getHeight();
		// The hit box is half the image width but a fixed 36 pixels high.
		kw = w / 2;
		kh = 36;
		fi = 1;
		hp = 3;
		vx = 0;
		vy = 8;
		kind = 19;
	}

	@Override
	public void Render_Di(Canvas g, MC mc)
	{

	}

	@Override
	public void Render_Tian(Canvas g, MC mc)
	{
		Paint paint = new Paint();
		switch (fi)
		{
		case 1:
			g.drawBitmap(frame1, x - frame1.getWidth() / 2, y - frame1.getHeight()
					+ 18, paint);
			break;

		case 2:
			g.drawBitmap(frame2, x - frame2.getWidth() / 2, y - frame2.getHeight()
					+ 18, paint);
			break;

		case 3:
			g.drawBitmap(frame3, x - frame3.getWidth() / 2, y - frame3.getHeight()
					+ 18, paint);
			break;

		case 4:
			g.drawBitmap(frame4, x - frame4.getWidth() / 2, y - frame4.getHeight()
					+ 18, paint);
			break;
		}

	}

	@Override
	public void upDate(MC mc)
	{
		// Even with zha 0 the loss is 40, more than the 3 hp the shot starts with.
		if (mc.dabao == true && y > 20)
		{
			hp -= mc.zha * 15 + 40;
		}
		fi++;
		if (fi > 4)
		{
			fi = 1;
		}
		y += vy;
	}

	@Override
	public void Daoju(MC mc)
	{

	}

	@Override
	public void Render_Hp(Canvas g, MC mc)
	{

	}
}
