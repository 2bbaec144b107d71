/*
 * Owns a fixed pool of pickups. ZL places scripted rows, createDJ fills free slots, and UpData
 * culls, moves and tests each pickup against the player. A collected pickup applies its effect to
 * shared MC state (weapon level, player hp, an effect, or the score) and is then freed.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class DjManager {
	int t;
	MC mc;
	Dj[] dj;
	Bitmap[] im1;

	public DjManager(int max) {
		dj = new Dj[max];
		im1 = new Bitmap[5];
		im1[1] = Tools.readBitMap(MC.context, R.drawable.dj1);
		im1[2] = Tools.readBitMap(MC.context, R.drawable.dj2);
		im1[3] = Tools.readBitMap(MC.context, R.drawable.dj3);
		im1[4] = Tools.readBitMap(MC.context, R.drawable.dj4);
	}

	public void Render(Canvas g, MC mc) {
		for (int i = 0; i < dj.length; i++) {
			if (dj[i] != null) {
				dj[i].Render(g, mc);
			}
		}
	}

	public void UpData(MC mc) {
		for (int i = 0; i < dj.length; i++) {
			if (dj[i] != null) {
				// Culling happens before moving, so a pickup outside x -50..360 or y -1000..600 is
				// removed without a final update.
				if (dj[i] != null && (dj[i].x < -50 || dj[i].x > 360
						|| dj[i].y < -1000 || dj[i].y > 600)) {
					dj[i] = null;
				}
			}
			if (dj[i] != null) {
				dj[i].UpDate(mc);
				// The centre-based overlap test uses the pickup's kw/kh against the player's
				// kw/kh.
				if (dj[i] != null
						&& Function.isHit_Float(dj[i].x, dj[i].y, dj[i].kw,
								dj[i].kh, mc.pl.x, mc.pl.y, mc.pl.kw, mc.pl.kh)) {
					if (mc.sound_on0ff) {
						mc.mp_ling.start();
					}
					switch (dj[i].kind) {
					case 1:
						// The pickup share of the level is capped so that pickups plus shop levels
						// never exceed 5. For example, with shangdian 2, daoju stops at 3 and the
						// level becomes 5.
						if (mc.Kind_level < 5) {
							mc.Kind_level_daoju++;
						}
						if (mc.Kind_level_daoju > 5 - mc.Kind_level_shangdian) {
							mc.Kind_level_daoju = 5 - mc.Kind_level_shangdian;
						}
						mc.Kind_level = mc.Kind_level_daoju
								+ mc.Kind_level_shangdian;
						break;
					case 2:
						// Below 260, hp gains 30; once hp reaches 260 or more, it snaps to 292.
						// For example, 250 becomes 280 and then 292, and 240 becomes 270 and then
						// 292.
						if (mc.pl.hp < 260) {
							mc.pl.hp += 30;
						}
						if (mc.pl.hp >= 260) {
							mc.pl.hp = 292;
						}

						break;
					case 3:
						mc.tx_m.createTX(14, (int) mc.pl.x, (int) mc.pl.y);
						break;
					case 4:
						mc.num_fen.f += 100;
						break;
					}
					// The pickup is consumed whatever its kind, freeing the slot.
					dj[i] = null;
				}

			}
		}
	}

	/**
	 * Uses the first free slot; every kind moves at vx 4 and vy 3. Kinds outside 1..4 match no
	 * case, so the slot stays null and nothing is placed, but the loop still stops.
	 */
	public void createDJ(int kind, float x, float y) {
		for (int i = 0; i < dj.length; i++) {
			if (dj[i] != null) {
				continue;
			}
			switch (kind) {
			case 1:
				dj[i] = new Dj1(im1[1], x, y, 4, 3);
				break;
			case 2:
				dj[i] = new Dj2(im1[2], x, y, 4, 3);
				break;
			case 3:
				dj[i] = new Dj3(im1[3], x, y, 4, 3);
				break;
			case 4:
				dj[i] = new Dj4(im1[4], x, y, 4, 3);
				break;

			}
			break;
		}

	}

	/**
	 * t is never reset, so each row is placed only once, on ticks 1 to 5. On tick 5, kind 5
	 * matches no case in createDJ, so those three calls place nothing.
	 */
	public void ZL(MC mc) {
		t++;
		switch (t) {
		case 1:
			createDJ(1, 100, 100);
			createDJ(1, 200, 100);
			createDJ(1, 300, 100);

			break;
		case 2:
			createDJ(2, 100, 200);
			createDJ(2, 200, 200);
			createDJ(2, 300, 200);

			break;
		case 3:
			createDJ(3, 100, 300);
			createDJ(3, 200, 300);
			createDJ(3, 300, 300);

			break;
		case 4:
			createDJ(4, 100, 400);
			createDJ(4, 200, 400);
			createDJ(4, 300, 400);

			break;
		case 5:
			createDJ(5, 100, 500);
			createDJ(5, 200, 500);
			createDJ(5, 300, 500);

			break;
		}

	}
}
