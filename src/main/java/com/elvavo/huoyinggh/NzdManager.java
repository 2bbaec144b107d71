/*
 * Keeps every enemy bullet in one fixed array and runs them each frame. NPCZDcreate fills the
 * first null slot, upDate moves each bullet, frees it when out of bounds and tests it against the
 * player, and Render draws what is left. A slot freed by setting it to null is reused by the next
 * create. The bitmaps are loaded in the constructor and handed to each bullet at creation, so
 * every bullet of a kind shares them.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Owns the enemy bullets in a fixed array where a null slot is free. The frame bitmaps of every
 * kind are loaded once here and shared by all bullets of that kind.
 */
public class NzdManager {
	Nzd[] nzd;
	Bitmap[] im1;
	Bitmap im2;
	Bitmap im3;
	Bitmap[] im4;
	Bitmap[] im8;
	Bitmap[] im9;
	Bitmap[] im10;
	Bitmap im11;
	Bitmap[] im12;

	/**
	 * The frame arrays are indexed from 1 and slot 0 stays null.
	 */
	public NzdManager(int max) {
		// max is the most bullets that can be alive at once.
		nzd = new Nzd[max];

		im1 = new Bitmap[10];
		im1[1] = Tools.readBitMap(MC.context, R.drawable.nzd1_sd1_1);
		im1[2] = Tools.readBitMap(MC.context, R.drawable.nzd1_sd1_2);
		im1[3] = Tools.readBitMap(MC.context, R.drawable.nzd1_sd1_3);
		im1[4] = Tools.readBitMap(MC.context, R.drawable.nzd1_sd1_4);
		im1[5] = Tools.readBitMap(MC.context, R.drawable.nzd1_sd1_5);
		im1[6] = Tools.readBitMap(MC.context, R.drawable.nzd1_sd1_6);
		im1[7] = Tools.readBitMap(MC.context, R.drawable.nzd1_sd1_7);
		im1[8] = Tools.readBitMap(MC.context, R.drawable.nzd1_sd1_8);
		im1[9] = Tools.readBitMap(MC.context, R.drawable.nzd1_sd1_9);

		// Kinds 2, 3 and 11 use one image each, so they are plain fields rather than arrays.
		im2 = Tools.readBitMap(MC.context, R.drawable.nzd2);
		im3 = Tools.readBitMap(MC.context, R.drawable.nzd3);

		im4 = new Bitmap[10];
		im4[1] = Tools.readBitMap(MC.context, R.drawable.nzd4_sd2_1);
		im4[2] = Tools.readBitMap(MC.context, R.drawable.nzd4_sd2_2);
		im4[3] = Tools.readBitMap(MC.context, R.drawable.nzd4_sd2_3);
		im4[4] = Tools.readBitMap(MC.context, R.drawable.nzd4_sd2_4);
		im4[5] = Tools.readBitMap(MC.context, R.drawable.nzd4_sd2_5);
		im4[6] = Tools.readBitMap(MC.context, R.drawable.nzd4_sd2_6);
		im4[7] = Tools.readBitMap(MC.context, R.drawable.nzd4_sd2_7);
		im4[8] = Tools.readBitMap(MC.context, R.drawable.nzd4_sd2_8);
		im4[9] = Tools.readBitMap(MC.context, R.drawable.nzd4_sd2_9);

		im8 = new Bitmap[5];
		im8[1] = Tools.readBitMap(MC.context, R.drawable.nzd8_1);
		im8[2] = Tools.readBitMap(MC.context, R.drawable.nzd8_2);
		im8[3] = Tools.readBitMap(MC.context, R.drawable.nzd8_3);
		im8[4] = Tools.readBitMap(MC.context, R.drawable.nzd8_4);

		im9 = new Bitmap[5];
		im9[1] = Tools.readBitMap(MC.context, R.drawable.nzd9_huodan_1);
		im9[2] = Tools.readBitMap(MC.context, R.drawable.nzd9_huodan_2);
		im9[3] = Tools.readBitMap(MC.context, R.drawable.nzd9_huodan_3);
		im9[4] = Tools.readBitMap(MC.context, R.drawable.nzd9_huodan_4);

		im10 = new Bitmap[5];
		im10[1] = Tools.readBitMap(MC.context, R.drawable.nzd6_10);
		im10[2] = Tools.readBitMap(MC.context, R.drawable.nzd6_11);
		im10[3] = Tools.readBitMap(MC.context, R.drawable.nzd6_12);
		im10[4] = Tools.readBitMap(MC.context, R.drawable.nzd7_1);

		im11 = Tools.readBitMap(MC.context, R.drawable.nzd11);

		im12 = new Bitmap[11];
		im12[1] = Tools.readBitMap(MC.context, R.drawable.plzd_bao1);
		im12[2] = Tools.readBitMap(MC.context, R.drawable.plzd_bao2);
		im12[3] = Tools.readBitMap(MC.context, R.drawable.plzd_bao3);
		im12[4] = Tools.readBitMap(MC.context, R.drawable.plzd_bao4);
		im12[5] = Tools.readBitMap(MC.context, R.drawable.plzd_bao5);
		im12[6] = Tools.readBitMap(MC.context, R.drawable.plzd_bao6);
		im12[7] = Tools.readBitMap(MC.context, R.drawable.plzd_bao7);
		im12[8] = Tools.readBitMap(MC.context, R.drawable.plzd_bao8);
		im12[9] = Tools.readBitMap(MC.context, R.drawable.plzd_bao9);
		im12[10] = Tools.readBitMap(MC.context, R.drawable.plzd_bao10);
	}

	public void Render(Canvas g, MC mc) {
		// Slots are drawn in index order, so a bullet in a higher slot is drawn over one in a
		// lower slot.
		for (int i = 0; i < nzd.length; i++) {
			if (nzd[i] != null) {
				nzd[i].Render(g, mc);
			}
		}
	}

	/**
	 * Each frame every live bullet moves, is freed once it leaves the box around the screen, and
	 * is then tested against the player. A bullet that touches the player is used up.
	 */
	public void upDate(MC mc) {
		for (int i = 0; i < nzd.length; i++) {
			if (nzd[i] != null) {
				nzd[i].UpDate(mc);
				// Bullets are kept for x from -50 to 360 and y from -1000 to 600. The far upper
				// limit lets a bullet that starts well above y 0 survive until it falls into view;
				// for example, one at y -800 moving down at 8 is kept.
				if (nzd[i].x < -50 || nzd[i].x > 360 || nzd[i].y < -1000
						|| nzd[i].y > 600) {
					nzd[i] = null;
				}
			}
			// Null is tested again because the bounds check may have just freed this slot. The
			// bullet moves before its hit test, so it hits at its new position.
			if (nzd[i] != null
					&& Function.isHit_Float(nzd[i].x, nzd[i].y, nzd[i].kw,
							nzd[i].kh, mc.pl.x, mc.pl.y, mc.pl.kw, mc.pl.kh)) {
				// As with an enemy's contact, hp is lost only in pl_m 1 (8) or 3 (3). The hp bought
				// in the shop (xue 1 to 5) divides it.
				if (mc.pl.pl_m == 1)
					mc.pl.hp = mc.pl.hp - 8f / mc.xue;
				// The division is in float, so fractions stay: with xue 2, pl_m 1 costs 4 hp and
				// pl_m 3 costs 1.5.
				if (mc.pl.pl_m == 3)
					mc.pl.hp = mc.pl.hp - 3f / mc.xue;
				// The effect and the removal happen whatever pl_m is, so in other modes the bullet
				// is still used up but does no damage.
				mc.tx_m.createTX(9, (int) mc.pl.x + 23, (int) mc.pl.y);
				nzd[i] = null;
			}
		}
	}

	/**
	 * Takes the first free slot; a full array or a kind without a case adds nothing.
	 */
	public void NPCZDcreate(int kind, float x, float y, float vx, float vy) {
		// The scan starts at slot 0, so the lowest free slot is always refilled first.
		for (int i = 0; i < nzd.length; i++) {
			if (nzd[i] != null) {
				continue;
			}
			switch (kind) {
			case 1:
				nzd[i] = new Nzd1(im1[1], im1[2], im1[3], im1[4], im1[5], im1[6],
						im1[7], im1[8], im1[9], x, y, vx, vy);
				break;
			case 2:
				nzd[i] = new Nzd2(im2, x, y, vx, vy);
				break;
			case 3:
				nzd[i] = new Nzd3(im3, x, y, vx, vy);
				break;
			case 4:
				nzd[i] = new Nzd4(im4[1], im4[2], im4[3], im4[4], im4[5], im4[6],
						im4[7], im4[8], im4[9], x, y, vx, vy);
				break;
			case 8:
				nzd[i] = new Nzd8(im8[1], im8[2], im8[3], im8[4], x, y, vx, vy);
				break;
			case 9:
				nzd[i] = new Nzd9(im9[1], im9[2], im9[3], im9[4], x, y, vx, vy);
				break;
			case 10:
				nzd[i] = new Nzd10(im10[1], im10[2], im10[3], im10[4], x, y, vx,
						vy);
				break;
			case 11:
				nzd[i] = new Nzd11(im11, x, y, vx, vy);
				break;
			case 12:
				nzd[i] = new Nzd12(im12[1], im12[2], im12[3], im12[4], im12[5],
						im12[6], im12[7], im12[8], im12[9], im12[10], x, y, vx, vy);
				break;
			}
			// This break ends the scan at the first free slot whatever the kind, so a kind with no
			// case leaves that slot empty and returns.
			break;
		}
	}
}
