/*
 * Pools cloud sprites and spawns one at a random x above the screen each time its cycle counter
 * restarts. upData first advances the spawn timer, then moves the clouds and frees one that has
 * sunk past y 850. Render draws every occupied slot.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.Random;

public class Map_yunManager {
	int t;
	MC mc;
	Map_yun[] my;
	Random r1, r2, r3;

	Bitmap[] im;

	public Map_yunManager(int max) {
		my = new Map_yun[max];
		r1 = new Random();
		r2 = new Random();
		r3 = new Random();
		im = new Bitmap[10];
		im[0] = Tools.readBitMap(MC.context, R.drawable.bj_yun1);
		im[1] = Tools.readBitMap(MC.context, R.drawable.bj_yun2);
		im[2] = Tools.readBitMap(MC.context, R.drawable.bj_yun3);
	}

	public void Render(Canvas g, MC mc) {
		for (int i = 0; i < my.length; i++) {
			if (my[i] != null) {
				my[i].Render(g, mc);
			}
		}
	}

	public void upData(MC mc) {
		ZL(mc);
		for (int i = 0; i < my.length; i++) {
			if (my[i] != null) {
				my[i].upDate(mc);
				// It returns right after freeing a slot, so clouds in later slots are not moved on
				// that tick.
				if (my[i].y > 850) {
					my[i] = null;
					return;
				}
			}
		}
	}

	public void create_box(int kind, float x, float y) {
		for (int i = 0; i < my.length; i++) {
			if (my[i] != null) {
				continue;
			}
			switch (kind) {
			case 1:
				// The image index is in 0..2, matching the three loaded cloud bitmaps.
				my[i] = new Map_yun1(im[Math.abs(r1.nextInt() % 3)], x, y);
				break;
			}
			break;
		}
	}

	public void ZL(MC mc) {
		t++;
		switch (t) {
		case 1:
			// x falls in 50..259. Starting at -460 and moving 2 px per tick, a cloud lives about
			// 655 ticks before it passes 850.
			create_box(1, Math.abs(r2.nextInt() % 210) + 50, -460);
			break;
		}
		// A fresh threshold in 400..699 is drawn every tick, so the cycle ends at the first tick
		// where t exceeds that tick's draw, and the next tick spawns again.
		if (t > Math.abs(r3.nextInt() % 300) + 400) {
			t = 0;
		}
	}
}
