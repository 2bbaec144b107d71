/*
 * A boss enemy with the same mode machine as the 5200-hp boss: it descends, idles, and then picks
 * at random between a volley, patterned shots or a vertical shift. It has 6600 hp, a 12-frame
 * looping animation, and spawn points 40 pixels lower. Each upDate runs the animation, bomb damage
 * and sideways positioning relative to the player before switching on m. Render_Hp scales its bar
 * against 6600.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC29_Boss6 extends NPC {

	/**
	 * Mode 3 and mode 5 attack choice; 90 on the first mode 3 entry, otherwise the 1 to 100 draw
	 * made in mode 4.
	 */
	int roll;
	Bitmap[] im;
	/**
	 * Counts ticks within the current frame.
	 */
	int fi_t;

	public NPC29_Boss6(Bitmap[] _im, float _x, float _y) {

		im = _im;
		x = _x;
		y = _y;
		fi = 1;
		// Hitbox comes from frame 1; im needs indices up to 12 for the animation.
		w = im[fi].getWidth();
		h = im[fi].getHeight();

		kw = w / 2f;
		kh = h / 2f;
		m = 1;
		hp = 6600;
		vx = 3;
		vy = 5;
		kind = 29;
		fi_t = 0;
	}

	@Override
	public void Render_Di(Canvas g, MC mc) {

	}

	@Override
	public void Render_Tian(Canvas g, MC mc) {

		Paint paint = new Paint();
		// Drawn with its top 60 pixels above y, centred on x.
		g.drawBitmap(im[fi], x - im[fi].getWidth() / 2,
				y - 60, paint);

	}

	@Override
	public void upDate(MC mc) {
		
		fi_t++;
		// fi advances once every 3 ticks and wraps from 12 back to 1, so one full cycle takes 36
		// ticks.
		if (fi_t > 3) {
			fi++;
			fi_t = 1;
		}
		if (fi > 12) {
			fi = 1;
		}
		
		// Bomb damage per tick is zha*15+40 once below y 20; zha 0 still costs 40.
		if (mc.dabao && y > 20) {
			hp -= mc.zha * 15 + 40;
		}
		// The boss backs away from the player outside modes 3 and 5 while within half its width
		// plus half the player's kw, and chases to within 7 pixels during them.
		if ((m != 3) && (m != 5)
				&& (Math.abs(x - mc.pl.x)) < (w / 2f + mc.pl.kw / 2)) {
			if (x > mc.pl.x) {
				x += vx;
			} else if (x < mc.pl.x) {
				x -= vx;
			}
		}
		if (((m == 3) || (m == 5)) && (Math.abs(x - mc.pl.x)) > 7) {
			if (x > mc.pl.x) {
				x -= vx;
			} else if (x < mc.pl.x) {
				x += vx;
			}
		}
		
		// Edges nudge x back by vx per tick instead of hard clamping.
		if (x < w / 2f) {
			x += vx;
		}
		if (x > MC.KF_SW - w / 2f) {
			x -= vx;
		}

		switch (m) {
		// Đáp xuống
		case 1:
			y += vy;
			if (y > 150) {
				t = 0;
				m = 2;
			}
			break;

		case 2:
			t++;
			// The idle length threshold of 50 to 109 ticks is re-rolled every tick.
			if (t > (Math.abs(r2.nextInt() % 60) + 50)) {

				t = 0;
				m = 3;
				// Forces bullets on the first volley. Later roll comes from m 4 as 76 to 100.
				roll = 90;
			}
			break;

		case 3:
			t++;
			// Only t 10 satisfies this before t passes 11, so each mode 3 entry fires exactly
			// once: four bullets, or two kind-19 NPCs with a sound.
			if (t % 10 == 0) {
				if (roll > 88) {
					mc.nzd_m.NPCZDcreate(3, x + 38, y + 40 + 40, 0.8f, 8);
					mc.nzd_m.NPCZDcreate(3, x + 38, y + 40 + 40, -0.8f, 8);
					mc.nzd_m.NPCZDcreate(3, x - 38, y + 40 + 40, 0.8f, 8);
					mc.nzd_m.NPCZDcreate(3, x - 38, y + 40 + 40, -0.8f, 8);
				}
				if (roll <= 88) {
					if (mc.sound_on0ff)
						mc.mp_zd2_daodan.start();
					mc.nm.createNPC(19, x - 37, y + 37 + 40);
					mc.nm.createNPC(19, x + 37, y + 37 + 40);
				}
			}

			// Under 30 out of 100 resets the frame to 1 for this tick; the next update moves it on
			// again.
			if (t == 11) {
				sj = Math.abs(r1.nextInt() % 100) + 1;
				if (sj < 30) {
					fi = 1;
				}

			}

			if (t > 11) {
				m = 4;
			}
			break;

		case 4:
			// Every value 1 to 100 lands in one range, so t is always reset and the mode always
			// changes.
			roll = Math.abs(r3.nextInt() % 100) + 1;
			if (roll > 0 && roll <= 25) {
				t = 0;
				m = 5;
			}
			if (roll > 25 && roll <= 50) {
				t = 0;
				m = 6;
			}
			if (roll > 50 && roll <= 75) {
				t = 0;
				m = 7;
			}
			if (roll > 75 && roll <= 100) {
				t = 0;
				m = 3;
			}

			break;

		case 5:
			t++;
			if (t % 10 == 0) {
				// roll is 1 to 25 from m 4, split into a six-shot fan, a nine-shot spray and an aimed
				// shot.
				if (roll > 0 && roll <= 8) {
					mc.nzd_m.NPCZDcreate(1, x - 15, 70 + y + 40, -1, 4);
					mc.nzd_m.NPCZDcreate(1, x - 35, y + 55 + 40, -2, 3);
					mc.nzd_m.NPCZDcreate(1, x - 30, y + 33 + 40, -2.3f, 2.7f);
					mc.nzd_m.NPCZDcreate(1, x + 15, y + 70 + 40, 1, 4);
					mc.nzd_m.NPCZDcreate(1, x + 35, y + 55 + 40, 2, 3);
					mc.nzd_m.NPCZDcreate(1, x + 30, y + 33 + 40, 2.3f, 2.7f);
				}
				if (roll > 8 && roll <= 16 && t % 10 == 0) {
					mc.nzd_m.NPCZDcreate(1, x, y + 40, -4, 4);
					mc.nzd_m.NPCZDcreate(1, x, y + 40, -3, 4);
					mc.nzd_m.NPCZDcreate(1, x, y + 40, -2, 4);
					mc.nzd_m.NPCZDcreate(1, x, y + 40, -1, 4);
					mc.nzd_m.NPCZDcreate(1, x, y + 40, 0, 4);
					mc.nzd_m.NPCZDcreate(1, x, y + 40, 1, 4);
					mc.nzd_m.NPCZDcreate(1, x, y + 40, 2, 4);
					mc.nzd_m.NPCZDcreate(1, x, y + 40, 3, 4);
					mc.nzd_m.NPCZDcreate(1, x, y + 40, 4, 4);
				}
				if (roll > 16 && roll <= 25 && t % 10 == 0) {
					if (mc.sound_on0ff)
						mc.mp_zd2_daodan.start();
					// Dividing the player offset by 30 makes the shot cover the gap to the
					// player's position at firing in 30 ticks.
					mc.nzd_m.NPCZDcreate(12, x, y + 40, (mc.pl.x - x) / 30,
							(mc.pl.y - y) / 30);
				}
			}

			// Mode 5 ends once t passes a limit re-rolled each tick between 50 and 109.
			if (t > (Math.abs(r2.nextInt() % 60) + 50)) {
				m = 4;
			}
			break;

		case 6:
			// Modes 6 and 7 reposition vertically between about 80 and 200 and then return to the
			// selector.
			y += vy;
			if (y > 200) {
				m = 4;
			}
			break;

		case 7:
			y -= vy;
			if (y < 80) {
				m = 4;
			}
			break;
		}

	}

	@Override
	public void Daoju(MC mc) {

	}

	@Override
	public void Render_Hp(Canvas g, MC mc) {

		Paint paint = new Paint();
		g.drawBitmap(mc.ui.hpBarFrame, 0, 0, paint);

		// hp 6600 fills 292 pixels; e.g. hp 3300 draws 146.
		Tools.paintImage_Int(g, mc.ui.hpBar, 14, 9, 0, 0,
				(int) (hp * 1000 * 292 / 6600 / 1000), 6);
	}

}
