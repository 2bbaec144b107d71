/*
 * Enemy with hp 50 that flies in a straight diagonal, vx 6 right and vy 14 down per update, and
 * requests drops through mc.dj_m in Daoju.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC8 extends NPC {
	Bitmap im1;

	public NPC8(Bitmap _im1, float _x, float _y) {
		im1 = _im1;
		this.x = _x;
		this.y = _y;
		w = im1.getWidth();
		h = im1.getHeight();
		// The hitbox is half the image width but only a quarter of its height.
		kw = w / 2f;
		kh = h / 4f;
		m = 1;
		fi = 1;
		hp = 50;
		vx = 6;
		vy = 14;
		kind = 8;
		t = 0;
	}

	@Override
	public void Render_Di(Canvas g, MC mc) {
	}

	@Override
	public void Render_Tian(Canvas g, MC mc) {
		Paint paint = new Paint();
		// Drawn at a fixed offset of 47 left and 115 up from (x, y), not centered from the bitmap
		// size.
		g.drawBitmap(im1, x - 47, y - 115, paint);
	}

	@Override
	public void Daoju(MC mc) {
		this.rdm = Math.abs(r6.nextInt() % 100);

		if (this.rdm < 8) {
			mc.dj_m.createDJ(Math.abs(r6.nextInt() % 4) + 1, (int) x, (int) y);

		}
		if (this.rdm >= 35 && this.rdm <= 40)
			mc.dj_m.createDJ(6, (int) x, (int) y);

	}

	@Override
	public void upDate(MC mc) {
		if (mc.dabao == true) {
			if (y > 20)
				hp -= mc.zha * 15 + 40;
		}

		x += vx;
		y += vy;
	}

	@Override
	public void Render_Hp(Canvas g, MC mc) {
	}
}
