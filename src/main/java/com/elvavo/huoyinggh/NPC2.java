/*
 * A small enemy that zigzags down the screen. upDate moves it diagonally by (vx, vy) and reverses
 * vx past the right or left limit, which also switches m between 1 and 2. Meanwhile fi cycles
 * through frames 1..6 of the array.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC2 extends NPC
{
	/**
	 * fi indexes this array from 1 to 6, so slot 0 is never drawn and the array needs at least
	 * seven entries.
	 */
	Bitmap[] frames;

	public NPC2(Bitmap[] _im1, float _x, float _y)
	{
		frames = _im1;
		x = _x;
		y = _y;
		w = frames[1].getWidth();
		h = frames[1].getHeight();
		kw = 38;
		kh = 40;
		m = 1;
		fi = 1;
		hp = 5;
		vx = 5;
		vy = 5;
		kind = 2;
	}

	@Override
	public void Render_Di(Canvas g, MC mc)
	{

	}

	@Override
	public void Render_Tian(Canvas g, MC mc)
	{
		Paint paint = new Paint();
		g.drawBitmap(frames[fi], x - frames[fi].getWidth() / 2, y
				- frames[fi].getHeight() / 2, paint);
	}

	@Override
	public void upDate(MC mc)
	{
		// 被大爆炸扣血
		if (mc.dabao == true && y > 20)
		{
			hp -= mc.zha * 15 + 40;
		}
		// 动画
		fi++;
		if (fi > 6)
		{
			fi = 1;
		}
		// 移动
		switch (m)
		{
		case 1:
			x += vx;
			y += vy;
			if (x > (300 - w))
			{
				vx = -vx;
				m = 2;
			}
			break;

		case 2:
			x += vx;
			y += vy;
			if (x < w + 20)
			{
				vx = -vx;
				m = 1;
			}
			break;
		}

	}

	@Override
	public void Daoju(MC mc)
	{
		// rdm runs from 0 to 99. Values under 8 (8%) drop kinds 1..4, chosen by a second draw, and
		// values 35..45 (11%) drop kind 6.
		rdm = Math.abs(r6.nextInt() % 100);
		if (rdm < 8)
		{
			// 出随机道具
			mc.dj_m.createDJ(Math.abs(r6.nextInt() % 4) + 1, (int) x,
					(int) y);
		}
		if (rdm >= 35 && rdm <= 45)
		{

			mc.dj_m.createDJ(6, (int) x, (int) y);
		}

	}

	@Override
	public void Render_Hp(Canvas g, MC mc)
	{

	}
}
