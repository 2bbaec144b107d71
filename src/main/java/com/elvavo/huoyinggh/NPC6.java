/*
 * Enemy that drops in, slides toward the player's x while above the player, and fires a
 * straight-down pair when lined up. State 1 descends until y passes 20. State 2 steers by vx;
 * within 10 px of the player's x it fires two type-1 bullets 10 px apart and enters state 3. State
 * 3 keeps descending for a redrawn 5..14 frame cooldown, then returns to state 2.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC6 extends NPC {
	Bitmap[] im1;

	public NPC6(Bitmap[] _im1, float _x, float _y) {
		im1 = _im1;
		this.x = _x;
		this.y = _y;
		w = im1[1].getWidth();
		h = im1[1].getHeight();
		kw = w;
		kh = h;
		m = 1;
		fi = 1;
		hp = 20;
		vx = 6;
		vy = 3;
		kind = 6;
		t = 0;
	}

	@Override
	public void Render_Di(Canvas g, MC mc) {
	}

	@Override
	public void Render_Tian(Canvas g, MC mc) {
		Paint paint = new Paint();
		g.drawBitmap(im1[fi], x - im1[fi].getWidth() / 2, y
				- im1[fi].getHeight() / 2, paint);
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

		fi++;
		if (fi > 4)
			fi = 1;
		switch (m) {
		case 1:
			y += vy;
			if (y > 20) {
				m = 2;
			}
			break;
		case 2:
			y += vy;
			// Once y reaches the player's y, it only keeps falling, with no steering or firing.
			if (y < mc.pl.y) {
				if (x > mc.pl.x)
					x -= vx;
				else if (x < mc.pl.x)

					x += vx;
				if (Math.abs(x - mc.pl.x) < 10) {
					mc.nzd_m.NPCZDcreate(1, x - 5, y + 8, 0, 10);
					mc.nzd_m.NPCZDcreate(1, x + 5, y + 8, 0, 10);
					t = 0;
					m = 3;
				}
			}
			break;
		case 3:
			y += vy;
			t++;
			if (t > Math.abs(r2.nextInt() % 10) + 5) {
				m = 2;
			}
			break;

		}
	}

	@Override
	public void Render_Hp(Canvas g, MC mc) {
	}
}
