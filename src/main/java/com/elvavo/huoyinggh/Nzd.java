/*
 * Base bullet: position, size, hitbox, velocity, frame and type, advanced by UpDate and drawn by
 * Render.
 */
package com.elvavo.huoyinggh;

import android.graphics.Canvas;

public abstract class Nzd {
	float x, y;
	float w, h, kw, kh;
	float vx, vy;

	int fi;

	float sf1;
	float z_a;

	int Kind;

	int t;

	public abstract void UpDate(MC mc);

	public abstract void Render(Canvas g, MC mc);

}
