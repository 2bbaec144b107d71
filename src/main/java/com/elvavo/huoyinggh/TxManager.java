/*
 * Pools short frame-by-frame animations: the constructor loads every kind's frames once into
 * per-kind arrays, createTX puts a new effect of a given kind into the first empty slot of tx,
 * UpDate advances every live effect and frees those past their last frame, and Render draws the
 * live ones. The bitmaps passed to each effect are the ones loaded here, shared by every effect of
 * that kind. UpDate also writes results into MC: the dabao flag and, when a marked-2 effect ends
 * while canvasIndex is 40, the switch to 53 with the music paused.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Owns the effects in a fixed array where a null slot is free. The frames of every kind are loaded
 * once here, indexed from 1, and an effect is freed once its last frame (n) has played.
 */
public class TxManager {
	/**
	 * Fixed-size slot array where null means free. Its length, max, caps how many effects run at
	 * once, and createTX silently drops a request when every slot is taken.
	 */
	Tx[] tx;
	/**
	 * Each array holds one kind's frames at indices 1 to its frame count, with index 0 unused, so
	 * its length is the count plus one: im7 has length 6 for five frames. The suffix is the kind
	 * number createTX reads from; there is no array for kinds 2, 10, 11 or 12.
	 */
	Bitmap[] im0;
	Bitmap[] im1;
	Bitmap[] im3;
	Bitmap[] im4;
	Bitmap[] im5;
	Bitmap[] im6;
	Bitmap[] im7;
	Bitmap[] im8;
	Bitmap[] im9;
	Bitmap[] im13;
	Bitmap[] im14;

	/**
	 * Loads all frames through MC.context, so that static must be set before a TxManager is built.
	 * Loading happens once here, not once per effect.
	 */
	public TxManager(int max) {
		// Every slot starts null, so nothing plays until createTX is called.
		tx = new Tx[max];

		// Length 9 holds frames 1 to 8; im0[0] stays null and is never passed on.
		im0 = new Bitmap[9];
		im0[1] = Tools.readBitMap(MC.context, R.drawable.tx_zdxiaoshi1_1);
		im0[2] = Tools.readBitMap(MC.context, R.drawable.tx_zdxiaoshi1_2);
		im0[3] = Tools.readBitMap(MC.context, R.drawable.tx_zdxiaoshi1_3);
		im0[4] = Tools.readBitMap(MC.context, R.drawable.tx_zdxiaoshi1_4);
		im0[5] = Tools.readBitMap(MC.context, R.drawable.tx_zdxiaoshi1_5);
		im0[6] = Tools.readBitMap(MC.context, R.drawable.tx_zdxiaoshi1_6);
		im0[7] = Tools.readBitMap(MC.context, R.drawable.tx_zdxiaoshi1_7);
		im0[8] = Tools.readBitMap(MC.context, R.drawable.tx_zdxiaoshi1_8);

		im1 = new Bitmap[9];
		im1[1] = Tools.readBitMap(MC.context, R.drawable.tx_zdxiaoshi2_1);
		im1[2] = Tools.readBitMap(MC.context, R.drawable.tx_zdxiaoshi2_2);
		im1[3] = Tools.readBitMap(MC.context, R.drawable.tx_zdxiaoshi2_3);
		im1[4] = Tools.readBitMap(MC.context, R.drawable.tx_zdxiaoshi2_4);
		im1[5] = Tools.readBitMap(MC.context, R.drawable.tx_zdxiaoshi2_5);
		im1[6] = Tools.readBitMap(MC.context, R.drawable.tx_zdxiaoshi2_6);
		im1[7] = Tools.readBitMap(MC.context, R.drawable.tx_zdxiaoshi2_7);
		im1[8] = Tools.readBitMap(MC.context, R.drawable.tx_zdxiaoshi2_8);

		im3 = new Bitmap[10];
		im3[1] = Tools.readBitMap(MC.context, R.drawable.tx_feiji1_1);
		im3[2] = Tools.readBitMap(MC.context, R.drawable.tx_feiji1_2);
		im3[3] = Tools.readBitMap(MC.context, R.drawable.tx_feiji1_3);
		im3[4] = Tools.readBitMap(MC.context, R.drawable.tx_feiji1_4);
		im3[5] = Tools.readBitMap(MC.context, R.drawable.tx_feiji1_5);
		im3[6] = Tools.readBitMap(MC.context, R.drawable.tx_feiji1_6);
		im3[7] = Tools.readBitMap(MC.context, R.drawable.tx_feiji1_7);
		im3[8] = Tools.readBitMap(MC.context, R.drawable.tx_feiji1_8);
		im3[9] = Tools.readBitMap(MC.context, R.drawable.tx_feiji1_9);

		// Kinds 4 and 5 have thirteen frames, kind 8 twenty-three, kind 13 fifteen and kind 14
		// twenty-one; each array's length and the n given in createTX must agree.
		im4 = new Bitmap[14];
		im4[1] = Tools.readBitMap(MC.context, R.drawable.tx_zhongfeiji_1);
		im4[2] = Tools.readBitMap(MC.context, R.drawable.tx_zhongfeiji_2);
		im4[3] = Tools.readBitMap(MC.context, R.drawable.tx_zhongfeiji_3);
		im4[4] = Tools.readBitMap(MC.context, R.drawable.tx_zhongfeiji_4);
		im4[5] = Tools.readBitMap(MC.context, R.drawable.tx_zhongfeiji_5);
		im4[6] = Tools.readBitMap(MC.context, R.drawable.tx_zhongfeiji_6);
		im4[7] = Tools.readBitMap(MC.context, R.drawable.tx_zhongfeiji_7);
		im4[8] = Tools.readBitMap(MC.context, R.drawable.tx_zhongfeiji_8);
		im4[9] = Tools.readBitMap(MC.context, R.drawable.tx_zhongfeiji_9);
		im4[10] = Tools.readBitMap(MC.context, R.drawable.tx_zhongfeiji_10);
		im4[11] = Tools.readBitMap(MC.context, R.drawable.tx_zhongfeiji_11);
		im4[12] = Tools.readBitMap(MC.context, R.drawable.tx_zhongfeiji_12);
		im4[13] = Tools.readBitMap(MC.context, R.drawable.tx_zhongfeiji_13);

		im5 = new Bitmap[14];
		im5[1] = Tools.readBitMap(MC.context, R.drawable.tx_dafeiji_1);
		im5[2] = Tools.readBitMap(MC.context, R.drawable.tx_dafeiji_2);
		im5[3] = Tools.readBitMap(MC.context, R.drawable.tx_dafeiji_3);
		im5[4] = Tools.readBitMap(MC.context, R.drawable.tx_dafeiji_4);
		im5[5] = Tools.readBitMap(MC.context, R.drawable.tx_dafeiji_5);
		im5[6] = Tools.readBitMap(MC.context, R.drawable.tx_dafeiji_6);
		im5[7] = Tools.readBitMap(MC.context, R.drawable.tx_dafeiji_7);
		im5[8] = Tools.readBitMap(MC.context, R.drawable.tx_dafeiji_8);
		im5[9] = Tools.readBitMap(MC.context, R.drawable.tx_dafeiji_9);
		im5[10] = Tools.readBitMap(MC.context, R.drawable.tx_dafeiji_10);
		im5[11] = Tools.readBitMap(MC.context, R.drawable.tx_dafeiji_11);
		im5[12] = Tools.readBitMap(MC.context, R.drawable.tx_dafeiji_12);
		im5[13] = Tools.readBitMap(MC.context, R.drawable.tx_dafeiji_13);

		im6 = new Bitmap[10];
		im6[1] = Tools.readBitMap(MC.context, R.drawable.zhadan_1);
		im6[2] = Tools.readBitMap(MC.context, R.drawable.zhadan_2);
		im6[3] = Tools.readBitMap(MC.context, R.drawable.zhadan_3);
		im6[4] = Tools.readBitMap(MC.context, R.drawable.zhadan_4);
		im6[5] = Tools.readBitMap(MC.context, R.drawable.zhadan_5);
		im6[6] = Tools.readBitMap(MC.context, R.drawable.zhadan_6);
		im6[7] = Tools.readBitMap(MC.context, R.drawable.zhadan_7);
		im6[8] = Tools.readBitMap(MC.context, R.drawable.zhadan_8);
		im6[9] = Tools.readBitMap(MC.context, R.drawable.zhadan_9);

		im7 = new Bitmap[6];
		im7[1] = Tools.readBitMap(MC.context, R.drawable.tx_dazhao_1);
		im7[2] = Tools.readBitMap(MC.context, R.drawable.tx_dazhao_2);
		im7[3] = Tools.readBitMap(MC.context, R.drawable.tx_dazhao_3);
		im7[4] = Tools.readBitMap(MC.context, R.drawable.tx_dazhao_4);
		im7[5] = Tools.readBitMap(MC.context, R.drawable.tx_dazhao_5);

		im8 = new Bitmap[24];
		im8[1] = Tools.readBitMap(MC.context, R.drawable.tx_boss_1);
		im8[2] = Tools.readBitMap(MC.context, R.drawable.tx_boss_2);
		im8[3] = Tools.readBitMap(MC.context, R.drawable.tx_boss_3);
		im8[4] = Tools.readBitMap(MC.context, R.drawable.tx_boss_4);
		im8[5] = Tools.readBitMap(MC.context, R.drawable.tx_boss_5);
		im8[6] = Tools.readBitMap(MC.context, R.drawable.tx_boss_6);
		im8[7] = Tools.readBitMap(MC.context, R.drawable.tx_boss_7);
		im8[8] = Tools.readBitMap(MC.context, R.drawable.tx_boss_8);
		im8[9] = Tools.readBitMap(MC.context, R.drawable.tx_boss_9);
		im8[10] = Tools.readBitMap(MC.context, R.drawable.tx_boss_10);
		im8[11] = Tools.readBitMap(MC.context, R.drawable.tx_boss_11);
		im8[12] = Tools.readBitMap(MC.context, R.drawable.tx_boss_12);
		im8[13] = Tools.readBitMap(MC.context, R.drawable.tx_boss_13);
		im8[14] = Tools.readBitMap(MC.context, R.drawable.tx_boss_14);
		im8[15] = Tools.readBitMap(MC.context, R.drawable.tx_boss_15);
		im8[16] = Tools.readBitMap(MC.context, R.drawable.tx_boss_16);
		im8[17] = Tools.readBitMap(MC.context, R.drawable.tx_boss_17);
		im8[18] = Tools.readBitMap(MC.context, R.drawable.tx_boss_18);
		im8[19] = Tools.readBitMap(MC.context, R.drawable.tx_boss_19);
		im8[20] = Tools.readBitMap(MC.context, R.drawable.tx_boss_20);
		im8[21] = Tools.readBitMap(MC.context, R.drawable.tx_boss_21);
		im8[22] = Tools.readBitMap(MC.context, R.drawable.tx_boss_22);
		im8[23] = Tools.readBitMap(MC.context, R.drawable.tx_boss_23);

		im9 = new Bitmap[6];
		im9[1] = Tools.readBitMap(MC.context, R.drawable.tx_plz_1);
		im9[2] = Tools.readBitMap(MC.context, R.drawable.tx_plz_2);
		im9[3] = Tools.readBitMap(MC.context, R.drawable.tx_plz_3);
		im9[4] = Tools.readBitMap(MC.context, R.drawable.tx_plz_4);
		im9[5] = Tools.readBitMap(MC.context, R.drawable.tx_plz_5);

		im13 = new Bitmap[16];
		im13[1] = Tools.readBitMap(MC.context, R.drawable.tx_dajiguang1);
		im13[2] = Tools.readBitMap(MC.context, R.drawable.tx_dajiguang2);
		im13[3] = Tools.readBitMap(MC.context, R.drawable.tx_dajiguang3);
		im13[4] = Tools.readBitMap(MC.context, R.drawable.tx_dajiguang4);
		im13[5] = Tools.readBitMap(MC.context, R.drawable.tx_dajiguang5);
		im13[6] = Tools.readBitMap(MC.context, R.drawable.tx_dajiguang6);
		im13[7] = Tools.readBitMap(MC.context, R.drawable.tx_dajiguang7);
		im13[8] = Tools.readBitMap(MC.context, R.drawable.tx_dajiguang8);
		im13[9] = Tools.readBitMap(MC.context, R.drawable.tx_dajiguang9);
		im13[10] = Tools.readBitMap(MC.context, R.drawable.tx_dajiguang10);
		im13[11] = Tools.readBitMap(MC.context, R.drawable.tx_dajiguang11);
		im13[12] = Tools.readBitMap(MC.context, R.drawable.tx_dajiguang12);
		im13[13] = Tools.readBitMap(MC.context, R.drawable.tx_dajiguang13);
		im13[14] = Tools.readBitMap(MC.context, R.drawable.tx_dajiguang14);
		im13[15] = Tools.readBitMap(MC.context, R.drawable.tx_dajiguang15);

		im14 = new Bitmap[22];
		im14[1] = Tools.readBitMap(MC.context, R.drawable.tx_penhuo_1);
		im14[2] = Tools.readBitMap(MC.context, R.drawable.tx_penhuo_2);
		im14[3] = Tools.readBitMap(MC.context, R.drawable.tx_penhuo_3);
		im14[4] = Tools.readBitMap(MC.context, R.drawable.tx_penhuo_4);
		im14[5] = Tools.readBitMap(MC.context, R.drawable.tx_penhuo_5);
		im14[6] = Tools.readBitMap(MC.context, R.drawable.tx_penhuo_6);
		im14[7] = Tools.readBitMap(MC.context, R.drawable.tx_penhuo_7);
		im14[8] = Tools.readBitMap(MC.context, R.drawable.tx_penhuo_8);
		im14[9] = Tools.readBitMap(MC.context, R.drawable.tx_penhuo_9);
		im14[10] = Tools.readBitMap(MC.context, R.drawable.tx_penhuo_10);
		im14[11] = Tools.readBitMap(MC.context, R.drawable.tx_penhuo_11);
		im14[12] = Tools.readBitMap(MC.context, R.drawable.tx_penhuo_12);
		im14[13] = Tools.readBitMap(MC.context, R.drawable.tx_penhuo_13);
		im14[14] = Tools.readBitMap(MC.context, R.drawable.tx_penhuo_14);
		im14[15] = Tools.readBitMap(MC.context, R.drawable.tx_penhuo_15);
		im14[16] = Tools.readBitMap(MC.context, R.drawable.tx_penhuo_16);
		im14[17] = Tools.readBitMap(MC.context, R.drawable.tx_penhuo_17);
		im14[18] = Tools.readBitMap(MC.context, R.drawable.tx_penhuo_18);
		im14[19] = Tools.readBitMap(MC.context, R.drawable.tx_penhuo_19);
		im14[20] = Tools.readBitMap(MC.context, R.drawable.tx_penhuo_20);
		im14[21] = Tools.readBitMap(MC.context, R.drawable.tx_penhuo_21);
	}

	/**
	 * Draws the slots in index order, so an effect in a higher slot is painted over one in a lower
	 * slot.
	 */
	public void Render(Canvas g, MC mc) {
		// Walks the whole array on every call, so the cost grows with max rather than with the
		// number of live effects.
		for (int i = 0; i < tx.length; i++) {
			if (tx[i] != null) {
				tx[i].Render(g, mc);
			}
		}
	}

	/**
	 * Steps every effect. mc.dabao is true exactly while an effect marked 1 (the bomb's explosion,
	 * item 3's fire) plays. When a boss's death (marked 2) has played during play, the music stops
	 * and the level is cleared (53).
	 */
	public void UpDate(MC mc) {
		// Cleared first, so the flag reflects only effects still alive after this step and stays
		// false when no marked-1 effect is left.
		mc.dabao = false;
		for (int i = 0; i < tx.length; i++) {
			if (tx[i] != null) {
				// The effect steps before the end test, so one started with fi 1 and n 5 is freed
				// on its fifth UpDate, when fi becomes 6.
				tx[i].UpDate(mc);
				// The test is fi > n, not >=, so frame n is still a valid frame on the step where
				// fi equals n.
				if (tx[i].fi > tx[i].n) {
					// The level change happens only when canvasIndex is 40; a marked-2 effect that
					// finishes in any other state is simply freed.
					if (tx[i].m == 2 && mc.canvasIndex == 40) {
						// mp_bj is paused only while sound_on0ff is true.
						if (mc.sound_on0ff) {
							mc.mp_bj.pause();
						}
						mc.canvasIndex = 53;
					}
					// Freeing the slot makes it available to the next createTX that reaches this
					// index.
					tx[i] = null;
				}
			}
			// Tested after the end check, so an effect freed in this step no longer counts toward
			// dabao.
			if (tx[i] != null && tx[i].m == 1) {
				mc.dabao = true;
			}
		}
	}

	/**
	 * Starts an effect of this kind at its first frame in the first free slot; a full array or a
	 * kind without a case adds nothing.
	 */
	public void createTX(int kind, float x, float y) {
		// Scans from slot 0 for the first null; occupied slots are skipped with continue.
		for (int i = 0; i < tx.length; i++) {
			if (tx[i] != null) {
				continue;
			}
			// Each case passes frames 1 to n of its kind, start frame 1 and last frame n, where n
			// is the number of frames loaded: kind 7 gets im7[1] to im7[5], then 1 and 5.
			switch (kind) {
			case 0:
				tx[i] = new Tx0(im0[1], im0[2], im0[3], im0[4], im0[5], im0[6], im0[7], im0[8], x, y,
						1, 8);
				break;
			case 1:
				tx[i] = new Tx1(im1[1], im1[2], im1[3], im1[4], im1[5], im1[6], im1[7], im1[8], x, y,
						1, 8);
				break;
			case 3:
				tx[i] = new Tx3(im3[1], im3[2], im3[3], im3[4], im3[5], im3[6], im3[7], im3[8],
						im3[9], x, y, 1, 9);
				break;
			case 4:
				tx[i] = new Tx4(im4[1], im4[2], im4[3], im4[4], im4[5], im4[6], im4[7], im4[8],
						im4[9], im4[10], im4[11], im4[12], im4[13], x, y, 1, 13);
				break;
			case 5:
				tx[i] = new Tx5(im5[1], im5[2], im5[3], im5[4], im5[5], im5[6], im5[7], im5[8],
						im5[9], im5[10], im5[11], im5[12], im5[13], x, y, 1, 13);
				break;
			case 6:
				tx[i] = new Tx6(im6[1], im6[2], im6[3], im6[4], im6[5], im6[6], im6[7], im6[8],
						im6[9], x, y, 1, 9);
				break;
			case 7:
				tx[i] = new Tx7(im7[1], im7[2], im7[3], im7[4], im7[5], x, y, 1, 5);
				break;
			case 8:
				// Kind 8 builds Tx8, whose mark 2 makes its end trigger the level check in UpDate.
				tx[i] = new Tx8(im8[1], im8[2], im8[3], im8[4], im8[5], im8[6], im8[7], im8[8],
						im8[9], im8[10], im8[11], im8[12], im8[13], im8[14], im8[15], im8[16], im8[17],
						im8[18], im8[19], im8[20], im8[21], im8[22], im8[23], x, y, 1, 23);
				break;
			case 9:
				tx[i] = new Tx9(im9[1], im9[2], im9[3], im9[4], im9[5], x, y, 1, 5);
				break;
			case 13:
				tx[i] = new Tx13(im13[1], im13[2], im13[3], im13[4], im13[5], im13[6], im13[7],
						im13[8], im13[9], im13[10], im13[11], im13[12], im13[13], im13[14], im13[15], x, y,
						1, 15);
				break;
			case 14:
				tx[i] = new Tx14(im14[1], im14[2], im14[3], im14[4], im14[5], im14[6], im14[7],
						im14[8], im14[9], im14[10], im14[11], im14[12], im14[13], im14[14], im14[15],
						im14[16], im14[17], im14[18], im14[19], im14[20], im14[21], x, y, 1, 21);
				break;
			}
			// Leaves the loop after the first free slot whatever the kind, so an unknown kind such
			// as 2 leaves that slot null and tries no other slot.
			break;
		}
	}
}
