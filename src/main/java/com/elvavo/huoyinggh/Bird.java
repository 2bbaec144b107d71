/*
 * Abstract bird sprite holding frame bitmaps, position, velocity and a random source; subclasses
 * supply drawing and per-update movement.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.Random;

/**
 * Base for the title and menu birds; BirdManager moves them and frees a bird that leaves the box
 * around the screen.
 */
public abstract class Bird {
	Bitmap[] im1;
	float x, y, vx, vy;
	int m, fi, kind;
	Random r1 = new Random();

	public abstract void Render(Canvas g, MC mc);

	public abstract void upDate(MC mc);
}
