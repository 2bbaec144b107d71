/*
 * An enemy that comes down from the top, fires at the player's side on a random timer, and follows
 * one of two mirrored zigzag paths chosen once at construction. The path is tracked through m,
 * with t timing each leg and fi giving the frame. Daoju may drop an item.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC4 extends NPC {

	Bitmap[] im1;
	/**
	 * 0 to 99 from construction; under 50 takes the right-then-left path, otherwise the mirrored
	 * left-then-right one.
	 */
	int hong_kind = 0;

	public NPC4(Bitmap[] _im1, float _x, float _y) {
		im1 = _im1;
		x = _x;
		y = _y;
		// Size comes from frame 1; im1 must hold indices up to 6 since both paths use frames 1 to
		// 6.
		w = im1[1].getWidth();
		h = im1[1].getHeight();

		kw = w / 2f;
		kh = h / 2f;

		m = 1;
		fi = 2;

		hp = 10;
		vx = 5;
		vy = 3;

		kind = 4;

		t = 0;
		ft = 0;

		hong_kind = Math.abs(r2.nextInt() % 100);
	}

	@Override
	public void Render_Di(Canvas g, MC mc) {

	}

	@Override
	public void Render_Tian(Canvas g, MC mc) {

		Paint paint = new Paint();
		g.drawBitmap(im1[fi], x - im1[fi].getWidth() / 2,
				y - im1[fi].getHeight() / 2, paint);

	}

	@Override
	public void upDate(MC mc) {
		if (mc.dabao) {
			if (y > 20) {
				hp -= (mc.zha * 15 + 40);
			}
		}

		ft++;
		// Fires when ft passes a limit re-rolled each tick from 4 to 13, then resets ft.
		if (ft > (Math.abs(r2.nextInt() % 10) + 4)) {
			if (x < mc.pl.x) {
				// Player to the right gives horizontal speed 3 to 7 and downward speed 5 to 10; no
				// shot fires when x equals the player's x exactly.
				mc.nzd_m.NPCZDcreate(2, x, y + 10,
						Math.abs(r4.nextInt() % 5) + 3,
						Math.abs(r5.nextInt() % 6) + 5);
			}
			if (x > mc.pl.x) {
				mc.nzd_m.NPCZDcreate(2, x, y + 10,
						Math.abs(r4.nextInt() % -5) - 3,
						Math.abs(r5.nextInt() % 6) + 5);
			}
			ft = 0;
		}

		if (hong_kind < 50) {

			switch (m) {

			// Descends while animating frames 1 to 4 until y passes 100, then holds frame 6 for
			// the sideways leg.
			case 1:

				fi++;
				if (fi > 4) {
					fi = 1;
				}
				y += vy;
				if (y > 100) {
					fi = 6;
					m = 2;
				}

				break;

			case 2:

				// Diagonal leg runs 11 ticks (t 1 to 11) before t resets for the next leg.
				x += vx;
				y += vy;
				t++;

				if (t > 10) {
					fi = 1;
					t = 0;
					m = 3;
				}

				break;

			case 3:

				// Straight down for 6 ticks with the walking frames, then holds frame 5 for the
				// final leg.
				fi++;
				if (fi > 4) {
					fi = 1;
				}
				y += vy;
				t++;
				if (t > 5) {
					fi = 5;
					m = 4;
				}

				break;

			case 4:

				// The final diagonal never ends; the case falls into default, which only breaks.
				x -= vx;
				y += vy;

			default:
				break;

			}

		} else if (hong_kind >= 50) {

			switch (m) {

			// Mirror of the first path: frame 5 and leftward first, then frame 6 and rightward for
			// good.
			case 1:

				fi++;
				if (fi > 4) {
					fi = 1;
				}
				y += vy;
				if (y > 100) {
					fi = 5;
					m = 2;
				}

				break;

			case 2:

				x -= vx;
				y += vy;
				t++;

				if (t > 10) {
					fi = 1;
					t = 0;
					m = 3;
				}

				break;

			case 3:

				fi++;
				if (fi > 4) {
					fi = 1;
				}
				y += vy;
				t++;
				if (t > 5) {
					fi = 6;
					m = 4;
				}

				break;

			case 4:

				x += vx;
				y += vy;

			default:
				break;

			}

		}

	}

	@Override
	public void Daoju(MC mc) {

		// A roll under 8 of 0 to 99 drops a random item 1 to 4, and 35 to 40 drops item 6.
		rdm = Math.abs(r6.nextInt() % 100);
		if (rdm < 8) {
			mc.dj_m.createDJ(Math.abs(r6.nextInt() % 4) + 1, (int) x, (int) y);
		}
		if (rdm >= 35 && rdm <= 40) {
			mc.dj_m.createDJ(6, (int) x, (int) y);
		}

	}

	@Override
	public void Render_Hp(Canvas g, MC mc) {
	}

}
