/*
 * Enemy that dives to y 100, then wanders through random movement states while firing at the
 * player. Each upDate applies bomb damage, runs the fire timer, then advances state m. State 0 is
 * the entry dive. States 1 to 4 drift left, right, up or down for a random time. State 5 uses
 * king_m to pick the next state. fi reaches 6, so im1 needs at least seven entries, and index 0 is
 * never drawn.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC5 extends NPC {
	Bitmap[] im1;

	/**
	 * Roll in 0..99 taken when a state ends. State 5 maps each band of 20 to a next state, and
	 * 80..99 rolls again.
	 */
	int king_m;

	public NPC5(Bitmap[] _im1, float _x, float _y) {
		im1 = _im1;
		this.x = _x;
		this.y = _y;
		w = im1[1].getWidth();
		h = im1[1].getHeight();
		kw = w / 2f;
		kh = h / 2f;
		m = 0;
		fi = 2;
		hp = 10;
		vx = 5;
		vy = 3;
		kind = 5;
		t = 0;
		ft = 0;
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
		// rdm is 0..99 for any int, since the remainder lies in -99..99. Below 8 gives a random
		// type 1..4, 30..34 gives type 5, 35..40 gives type 6, and other rolls create nothing.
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

		ft++;
		// The threshold is redrawn each frame in 4..13. If x equals the player's x, neither branch
		// fires, but ft still resets.
		if (ft > Math.abs(r2.nextInt() % 10) + 4) {
			if (x < mc.pl.x)
				mc.nzd_m.NPCZDcreate(2, x, y + 15, Math.abs(r4.nextInt() % 5)
						+ 3, Math.abs(r5.nextInt() % 6) + 5);
			if (x > mc.pl.x)
				mc.nzd_m.NPCZDcreate(2, x, y + 15, Math.abs(r4.nextInt() % -5)
						- 3, Math.abs(r5.nextInt() % 6) + 5);
			ft = 0;
		}

		switch (m) {
		case 0:
			fi++;
			if (fi > 4)
				fi = 1;
			y += vy;
			if (y > 100) {
				fi = 1;
				king_m = Math.abs(r1.nextInt() % 100);
				m = 5;
			}
			break;
		case 1:
			t++;
			if (x > 100)
				x -= vx;
			// The 30..59 limit is redrawn every frame, so the time spent in this state is random
			// rather than a fixed count.
			if (t > Math.abs(r2.nextInt() % 30) + 30) {
				fi = 2;
				king_m = Math.abs(r1.nextInt() % 100);
				m = 5;
			}
			break;
		case 2:
			t++;
			if (x < 200)
				x += vx;
			if (t > Math.abs(r2.nextInt() % 30) + 30) {
				fi = 1;
				king_m = Math.abs(r1.nextInt() % 100);
				m = 5;
			}
			break;
		case 3:
			t++;
			fi++;
			if (fi > 4)
				fi = 1;
			if (y > 50)
				y -= vy;
			if (t > Math.abs(r2.nextInt() % 30) + 30) {
				king_m = Math.abs(r1.nextInt() % 100);
				m = 5;
			}
			break;
		case 4:
			fi++;
			if (fi > 4)
				fi = 1;
			t++;
			if (y < 210)
				y += vy;
			if (t > Math.abs(r2.nextInt() % 30) + 30) {
				king_m = Math.abs(r1.nextInt() % 100);
				m = 5;
			}
			break;
		case 5:
			// choose the next movement mode from king_m
			if (king_m >= 0 && king_m < 20) {
				t = 0;
				fi = 1;
				// vy is re-rolled to 2..4 on each pick, which sets the vertical step used later by
				// states 3 and 4.
				vy = Math.abs(r1.nextInt() % 3) + 2;
				m = 3;
			}
			if (king_m >= 20 && king_m < 40) {
				t = 0;
				fi = 1;
				vy = Math.abs(r1.nextInt() % 3) + 2;
				m = 4;
			}
			if (king_m >= 40 && king_m < 60) {
				t = 0;
				fi = 5;
				vy = Math.abs(r1.nextInt() % 3) + 2;
				m = 1;
			}
			if (king_m >= 60 && king_m < 80) {
				t = 0;
				fi = 6;
				vy = Math.abs(r1.nextInt() % 3) + 2;
				m = 2;
			}
			if (king_m >= 80 && king_m < 100) {
				t = 0;
				fi = 2;
				king_m = Math.abs(r1.nextInt() % 100);
				m = 5;
			}
			break;

		}
	}

	@Override
	public void Render_Hp(Canvas g, MC mc) {
	}
}
