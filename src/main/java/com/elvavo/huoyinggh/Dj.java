/*
 * Base for pickup items: a centre position, velocity, drawn size, hit-box size kw/kh and a kind
 * code that DjManager switches on.
 */
package com.elvavo.huoyinggh;

import android.graphics.Canvas;

public abstract class Dj {
	float x, y, vx, vy, w, h, kw, kh;
	int kind;

	public abstract void Render(Canvas g, MC mc);

	public abstract void UpDate(MC mc);
}
