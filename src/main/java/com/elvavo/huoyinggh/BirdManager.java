/*
 * Pools bird sprites in a fixed array and spawns a batch of six every 15 ticks along the left
 * edge. Each upData runs the spawn timer first, then moves every live bird and frees any slot
 * whose bird has left the bounds. Render only draws the surviving slots.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.Random;

public class BirdManager {
	int ZL_t;
	Bird[] bird;
	Bitmap[] im1;
	Random r1 = new Random();
	Random r2 = new Random();
	Random r3 = new Random();
	Random r4 = new Random();
	Random r5 = new Random();
	Random r6 = new Random();

	public BirdManager(int max) {
		bird = new Bird[max];
		// Slot 0 stays empty, because Bird1 cycles its frame index through 1..4.
		im1 = new Bitmap[5];
		im1[1] = Tools.readBitMap(MC.context, R.drawable.bird_1);
		im1[2] = Tools.readBitMap(MC.context, R.drawable.bird_2);
		im1[3] = Tools.readBitMap(MC.context, R.drawable.bird_3);
		im1[4] = Tools.readBitMap(MC.context, R.drawable.bird_4);
	}

	public void Render(Canvas g, MC mc) {
		for (int i = 0; i < bird.length; i++) {
			if (bird[i] != null) {
				bird[i].Render(g, mc);
			}
		}
	}

	public void upData(MC mc) {
		ZL(mc);
		for (int i = 0; i < bird.length; i++) {
			if (bird[i] != null) {
				bird[i].upDate(mc);

				// The cull box is lopsided: x may range to ±1000, but y is cut at 600 below and
				// -1000 above. Freed slots become available to createBird again.
				if (bird[i] != null && (bird[i].x < -1000 || bird[i].x > 1000
						|| bird[i].y < -1000 || bird[i].y > 600)) {
					bird[i] = null;
				}
			}
		}
	}

	/**
	 * Fills the first null slot and stops. When the pool is full, the request is dropped, and
	 * kinds other than 1 consume no slot.
	 */
	public void createBird(int kind, float x, float y) {
		for (int i = 0; i < bird.length; i++) {
			if (bird[i] != null) {
				continue;
			}
			switch (kind) {
			case 1:
				bird[i] = new Bird1(im1, x, y);
				break;

			}
			break;

		}
	}

	/**
	 * Each spawn x is in -49..0 and y in 50..499. Because ZL_t wraps after passing 700, the gap
	 * across a wrap is longer: the spawn at 690 is followed by a reset at 701 and the next spawn
	 * at 15, which is 26 ticks later.
	 */
	public void ZL(MC mc) {
		ZL_t++;
		if (ZL_t % 15 == 0) {
			createBird(1, -Math.abs(r1.nextInt() % 50), Math.abs(r1
					.nextInt() % 450) + 50);
			createBird(1, -Math.abs(r2.nextInt() % 50), Math.abs(r2
					.nextInt() % 450) + 50);
			createBird(1, -Math.abs(r3.nextInt() % 50), Math.abs(r3
					.nextInt() % 450) + 50);
			createBird(1, -Math.abs(r4.nextInt() % 50), Math.abs(r4
					.nextInt() % 450) + 50);
			createBird(1, -Math.abs(r5.nextInt() % 50), Math.abs(r5
					.nextInt() % 450) + 50);
			createBird(1, -Math.abs(r6.nextInt() % 50), Math.abs(r6
					.nextInt() % 450) + 50);
			
		}
		if(ZL_t>700)
			ZL_t = 0;
	}
}
