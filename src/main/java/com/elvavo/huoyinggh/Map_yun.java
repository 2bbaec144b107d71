/*
 * Base for drifting cloud sprites, holding a centre position, size and vertical speed.
 */
package com.elvavo.huoyinggh;

import android.graphics.Canvas;

public abstract class Map_yun {
	float x, y, w, h, vy;

	public abstract void upDate(MC mc);

	public abstract void Render(Canvas g, MC mc);
}
