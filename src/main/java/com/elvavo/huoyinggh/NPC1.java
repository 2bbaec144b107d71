/*
 * A basic enemy that flies straight down, animates through frames 1 to 4, and periodically fires a
 * shot aimed at the player. It can drop pickups through DjManager.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC1 extends NPC {
	Bitmap[] im1;

	public NPC1(Bitmap[] _im1, float _x, float _y) {
		im1 = _im1;
		x = _x;
		y = _y;
		w = im1[1].getWidth();
		h = im1[1].getHeight();
		kw = 38;
		kh = 40;
		m = 1;
		fi = 1;
		hp = 5;
		vx = 5;
		vy = 4;
		kind = 1;
	}

	public void upDate(MC mc) {
		// While a bomb is active and the enemy is past y 20, each update takes zha×15+40 hp. For
		// example, zha 2 removes 70, which is far above the starting 5 hp.
		if (mc.dabao && y > 20) {
			hp -= mc.zha * 15 + 40;
		}
		fi++;
		if (fi > 4) {
			fi = 1;
		}
		y += vy;
		t++;
		// The enemy fires when t reaches 51. The shot velocity is the offset to the player divided
		// by 30, so it reaches the player's position at firing time after 30 ticks.
		if (t > 50) {
			mc.nzd_m.NPCZDcreate(1, x, y, (mc.pl.x - x) / 30.0F,
					(mc.pl.y - y) / 30.0F);
			t = 0;
		}
	}

	public void Render_Tian(Canvas g, MC mc) {
		Paint paint = new Paint();
		g.drawBitmap(im1[fi], x - im1[fi].getWidth() / 2, y
				- im1[fi].getHeight() / 2, paint);
	}

	public void Render_Di(Canvas g, MC mc) {
	}

	public void Render_Hp(Canvas g, MC mc) {
	}

	public void Daoju(MC mc) {
		// rdm 0 to 7 drops a random kind 1 to 4. 30 to 34 requests kind 5 and 35 to 45 requests
		// kind 6.
		rdm = Math.abs(r6.nextInt() % 100);
		// Rolls 8..29 and 46..99 drop nothing. The kind for a low roll comes from a second draw on
		// the same r6.
		if (rdm < 8) {
			mc.dj_m.createDJ(Math.abs(r6.nextInt() % 4) + 1, (int) x, (int) y);
		}
		if (rdm >= 30 && rdm < 35) {
			mc.dj_m.createDJ(5, (int) x, (int) y);
		}
		if (rdm >= 35 && rdm <= 45) {
			mc.dj_m.createDJ(6, (int) x, (int) y);
		}
	}
}
