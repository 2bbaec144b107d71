/*
 * Abstract enemy with the state shared by all its variants: position, sizes, animation frame,
 * health bar values, timers, velocity and its own random sources. Subclasses supply movement,
 * pickup drops and three draw passes (air layer, ground layer and health bar).
 */
package com.elvavo.huoyinggh;

import android.graphics.Canvas;

import java.util.Random;

public abstract class NPC {
	float x, y, w, h, kw, kh;
	int fi, kind;
	int m;
	int zt, sj;
	/* 血条 */
	float hp, left_hp, right_hp;
	int ft;
	float sf1;
	int t;
	float vx, vy;
	int rdm;
	float N_a;
	Random r1 = new Random();
	Random r2 = new Random();
	Random r3 = new Random();
	Random r4 = new Random();
	Random r5 = new Random();
	Random r6 = new Random();

	public abstract void Daoju(MC mc);

	public abstract void upDate(MC mc);

	public abstract void Render_Tian(Canvas g, MC mc);

	public abstract void Render_Di(Canvas g, MC mc);

	public abstract void Render_Hp(Canvas g, MC mc);
}
