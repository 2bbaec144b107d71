/*
 * Mirror of the diagonal flyer: it moves 6 px left and 14 px down per update, has hp 50 and a
 * quarter-height hitbox.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC9 extends NPC {
	Bitmap im1;

	public NPC9(Bitmap _im1, float _x, float _y) {
		im1 = _im1;
		this.x = _x;
		this.y = _y;
		w = im1.getWidth();
		h = im1.getHeight();
		kw = w / 2f;
		kh = h / 4f;
		m = 1;
		fi = 1;
		hp = 50;
		vx = -6;
		vy = 14;
		kind = 9;
		t = 0;
	}

	@Override
	public void Render_Di(Canvas g, MC mc) {
	}

	@Override
	public void Render_Tian(Canvas g, MC mc) {
		Paint paint = new Paint();
		// A fixed offset of 30 left and 115 up from (x, y) places the image.
		g.drawBitmap(im1, x - 30, y - 115, paint);
	}

	@Override
	public void Daoju(MC mc) {
		// Drop roll: below 8 gives a random type 1..4, 30..34 gives type 5, and 35..40 gives type
		// 6.
		this.rdm = Math.abs(r6.nextInt() % 100);

		if (this.rdm < 8) {
			mc.dj_m.createDJ(Math.abs(r6.nextInt() % 4) + 1, (int) x, (int) y);

		}
		if (this.rdm >= 30 && this.rdm < 35)
			mc.dj_m.createDJ(5, (int) x, (int) y);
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
