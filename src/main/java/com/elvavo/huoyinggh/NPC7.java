/*
 * Enemy with hp 50 that cycles through a descent, a slow hover and horizontal sweeps, firing
 * spreads on its own zt timer. upDate applies bomb damage, steps fi through 1..4, runs state m,
 * then the firing timer. Bullets go out whatever the state.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC7 extends NPC {
	Bitmap[] im1;

	public NPC7(Bitmap[] _im1, float _x, float _y) {
		im1 = _im1;
		this.x = _x;
		this.y = _y;
		w = im1[1].getWidth();
		h = im1[1].getHeight();
		kw = w;
		kh = h;
		m = 1;
		fi = 1;
		hp = 50;
		vx = 5;
		vy = 3;
		kind = 7;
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

		fi++;
		if (fi > 4)
			fi = 1;
		switch (m) {
		case 1:
			y += vy / 2;
			t++;
			// t is 0 on entry, so this descent by vy / 2 lasts 25 frames.
			if (t > 24) {
				m = 2;
			}
			break;
		case 2:
			y += vy * 1.2f;
			if (y > 150) {
				m = 3;
			}
			break;
		case 3:
			y += vy;
			// Waits until the animation wraps to frame 1 before the hover starts.
			if (fi == 1) {
				t = 0;
				m = 4;
			}
			break;
		case 4:
			t++;
			y += vy / 2;
			if (t > 20 || y > 300) {
				// The sweep direction follows the side: x below 160 sweeps right, x above 160
				// sweeps left.
				if (x < 160) {
					t = 0;
					m = 5;
				}
				if (x > 160) {
					t = 0;
					m = 6;
				}
			}
			break;
		case 5:
			t++;
			x += vx;
			y -= vy / 4;
			// While y stays above 30, the sweep reverses after 31 frames or past x 300. Once y is
			// at or below 30, the cycle restarts at state 1.
			if (y > 30) {
				if (t > 30 || x > 300) {
					t = 0;
					m = 6;
				}
			} else {
				t = 0;
				m = 1;
			}
			break;
		case 6:
			t++;
			x -= vx;
			y -= vy / 4;
			if (y > 30) {
				if (t > 30 || x < 35) {
					t = 0;
					m = 5;
				}
			} else {
				t = 0;
				m = 1;
			}

		}
		// fire a widening spread of bullet pairs
		zt++;
		if (zt == 14) {
			mc.nzd_m.NPCZDcreate(3, x, y + 30, 1, 4);
			mc.nzd_m.NPCZDcreate(3, x, y + 30, -1, 4);
		}
		if (zt == 16) {
			mc.nzd_m.NPCZDcreate(3, x, y + 30, 3, 4);
			mc.nzd_m.NPCZDcreate(3, x, y + 30, -3, 4);
		}
		// With zt from 0, pairs go out at ticks 14, 16 and 19, so a full three-pair spread repeats
		// every 19 frames.
		if (zt > 18) {
			mc.nzd_m.NPCZDcreate(3, x, y + 30, 5, 4);
			mc.nzd_m.NPCZDcreate(3, x, y + 30, -5, 4);
			zt = 0;
		}

	}

	@Override
	public void Render_Hp(Canvas g, MC mc) {
	}
}
