/*
 * A homing missile. In state 1 it climbs vy per tick until y is 75 or less, and then in state 2 it
 * dives at twice vy. While it is above the player, it also steps vx toward the player's x each
 * tick. Render_Tian draws one of four cycling frames centred on x and 70 pixels above y.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC20_daodan extends NPC
{
	Bitmap frame1, frame2, frame3, frame4;

	public NPC20_daodan(Bitmap _im1, Bitmap _im2, Bitmap _im3, Bitmap _im4,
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
		kw = frame1.getWidth();
		kh = 30;
		fi = 1;
		hp = 8;
		vx = 3;
		vy = 4;
		kind = 20;
		m = 1;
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
			g.drawBitmap(frame1, x - frame1.getWidth() / 2, y - 70f, paint);
			break;

		case 2:
			g.drawBitmap(frame2, x - frame2.getWidth() / 2, y - 70f, paint);
			break;

		case 3:
			g.drawBitmap(frame3, x - frame3.getWidth() / 2, y - 70f, paint);
			break;

		case 4:
			g.drawBitmap(frame4, x - frame4.getWidth() / 2, y - 70f, paint);
			break;
		}

	}

	@Override
	public void upDate(MC mc)
	{
		if (mc.dabao == true && y > 20)
		{
			hp -= mc.zha * 15 + 40;
		}
		fi++;
		if (fi > 4)
		{
			fi = 1;
		}

		// Tracking stops once the missile is level with or below the player, so from then on it
		// keeps its last x.
		if (y < mc.pl.y)
		{
			if (x < mc.pl.x)
			{
				x += vx;
			}
			if (x > mc.pl.x)
			{
				x -= vx;
			}
		}

		switch (m)
		{
		case 1:
			if (y > 75)
			{
				y -= vy;
			}
			if (y <= 75)
			{
				m = 2;
			}
			break;

		case 2:
			y += vy * 2;
			break;
		}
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
