/*
 * A falling obstacle with 1 hp that drops straight down at a speed fixed when it is built, and
 * that may drop an item of kind 1..6 through Daoju.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC21 extends NPC
{
	Bitmap image;

	public NPC21(Bitmap _im1, float _x, float _y)
	{
		image = _im1;
		x = _x;
		y = _y;
		// The hit box uses half the image width and a third of its height, although the whole
		// image is drawn.
		w = image.getWidth() / 2;
		h = image.getHeight() / 3;
		kw = w;
		kh = h;
		hp = 1;
		vx = 5;
		// This gives a fall speed of 5 to 12 pixels per tick.
		vy = Math.abs(r1.nextInt() % 8) + 5;
		kind = 21;
	}

	@Override
	public void Render_Di(Canvas g, MC mc)
	{

	}

	@Override
	public void Render_Tian(Canvas g, MC mc)
	{
		Paint paint = new Paint();
		// 画图
		g.drawBitmap(image, x - image.getWidth() / 2, y - 105f, paint);

	}

	@Override
	public void upDate(MC mc)
	{
		if (mc.dabao == true && y > 20)
		{
			hp -= mc.zha * 15 + 40;
		}

		y += vy;

	}

	@Override
	public void Daoju(MC mc)
	{
		// rdm is 0..99. Under 8 drops kinds 1..4, 30..34 drops kind 5, and 35..45 drops kind 6.
		rdm = Math.abs(r6.nextInt() % 100);
		if (rdm < 8)
		{
			mc.dj_m.createDJ(Math.abs(r6.nextInt() % 4) + 1,
					(int) x, (int) y);
		}
		if (rdm >= 30 && rdm < 35)
		{
			mc.dj_m.createDJ(5, (int) x, (int) y);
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
