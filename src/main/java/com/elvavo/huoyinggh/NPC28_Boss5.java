/*
 * A boss enemy that drops in from the top and then loops through a mode machine held in m. In mode
 * 1 it descends and in mode 2 it idles. Mode 3 fires one volley, and mode 4 picks the next mode at
 * random. Mode 5 fires patterned shots, and modes 6 and 7 shift it vertically. Each upDate also
 * advances a ping-pong animation, applies bomb damage and slides it sideways relative to the
 * player. Render_Hp draws a bar scaled to its 5200 starting hp.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC28_Boss5 extends NPC{

	/**
	 * Attack selector: set to 90 when mode 2 hands over to mode 3, then redrawn as 1 to 100 each
	 * time mode 4 runs; modes 3 and 5 read the value kept from that draw.
	 */
	int roll;
	Bitmap[] im;
	/**
	 * Animation tick counter, cycled 1 to 30 by upDate to pick the frame.
	 */
	int fi_t;

	public NPC28_Boss5(Bitmap[] _im, float _x, float _y) {

		im = _im;
		x = _x;
		y = _y;
		fi = 1;
		// Size comes from frame 1 only; im must hold indices up to 4 because upDate selects frames
		// 1 to 4.
		w = im[fi].getWidth();
		h = im[fi].getHeight();

		kw = w / 2f;
		kh = h / 2f;
		m = 1;
		hp = 5200;
		vx = 3;
		vy = 5;
		kind = 28;
		fi_t = 0;
	}

	@Override
	public void Render_Di(Canvas g, MC mc) {

	}

	@Override
	public void Render_Tian(Canvas g, MC mc) {

		Paint paint = new Paint();

		// Centred horizontally on x, with the top edge 60 pixels above y.
		g.drawBitmap(im[fi], x - im[fi].getWidth() / 2, y - 60, paint);

	}

	@Override
	public void upDate(MC mc) {
		// Each frame holds for 5 ticks in the order 1,2,3,4,3,2, a 30-tick ping-pong; resetting to
		// 1 rather than 0 keeps the first range (1 to 5) full length.
		fi_t++;
		if (fi_t > 0 && fi_t <= 5) {
			fi = 1;
		}
		if (fi_t > 5 && fi_t <= 10) {
			fi = 2;
		}
		if (fi_t > 10 && fi_t <= 15) {
			fi = 3;
		}
		if (fi_t > 15 && fi_t <= 20) {
			fi = 4;
		}
		if (fi_t > 20 && fi_t <= 25) {
			fi = 3;
		}
		if (fi_t > 25 && fi_t <= 30) {
			fi = 2;
		}
		if (fi_t > 30) {
			fi_t = 1;// Vòng lặp lại
		}

		// While a bomb is active and the boss is below y 20, it loses zha*15+40 hp every tick;
		// e.g. zha 2 costs 70 per tick.
		if (mc.dabao && y > 20) {
			hp -= mc.zha * 15 + 40;
		}
		// Outside modes 3 and 5 it slides away from the player whenever their horizontal gap is
		// under half its width plus half the player's kw.
		if ((m != 3) && (m != 5) && (Math.abs(x - mc.pl.x)) < (w / 2f + mc.pl.kw / 2)) {
			if (x > mc.pl.x) {
				x += vx;
			} else if (x < mc.pl.x) {
				x -= vx;
			}
		}
		// In modes 3 and 5 it instead closes in until within 7 pixels of the player's x.
		if (((m == 3) || (m == 5)) && (Math.abs(x - mc.pl.x)) > 7) {
			if (x > mc.pl.x) {
				x -= vx;
			} else if (x < mc.pl.x) {
				x += vx;
			}
		}

		// Edges push it back by vx per tick rather than clamping, so x can sit briefly past the
		// margin.
		if (x < w / 2f) {
			x += vx;
		}
		if (x > MC.KF_SW - w / 2f) {
			x -= vx;
		}

		switch (m) {

		case 1:
			y += vy;
			if (y > 150) {

				t = 0;
				m = 2;
			}
		break;
		
		case 2:
			t++;
			// The threshold of 50 to 109 is redrawn every tick, so the wait is random rather than
			// one fixed draw.
			if (t > (Math.abs(r2.nextInt() % 60) + 50)) {

				t = 0;
				m = 3;
				// A value of 90 makes the first volley fire bullets. Later entries take roll from m
				// 4, which gives 76 to 100: above 88 fires bullets, up to 88 spawns two kind-19
				// NPCs.
				roll = 90;
			}

		break;

		case 3:
			t++;
			// t runs 1 to 12 in this mode, so only t 10 fires: one volley per entry.
			if (t % 10 == 0) {
				if (roll > 88) {
					mc.nzd_m.NPCZDcreate(3, x + 38, y + 40, 0.8f, 8);
					mc.nzd_m.NPCZDcreate(3, x + 38, y + 40, -0.8f, 8);
					mc.nzd_m.NPCZDcreate(3, x - 38, y + 40, 0.8f, 8);
					mc.nzd_m.NPCZDcreate(3, x - 38, y + 40, -0.8f, 8);

				}
				if (roll <= 88) {
					if (mc.sound_on0ff)
						mc.mp_zd2_daodan.start();
					mc.nm.createNPC(19, x - 37, y + 37);
					mc.nm.createNPC(19, x + 37, y + 37);
				}
			}
			
			if(t==11){
				// At t 11 a roll under 30 snaps the frame to 1 for this tick; the animation
				// overrides it on the next update.
				sj = Math.abs(r1.nextInt() % 100) + 1;
				if(sj < 30){
					fi = 1;
				}
				
			}

			if (t > 11) {
				m = 4;
			}
		break;
		
		case 4:
			// The four ranges cover 1 to 100 with no gaps, so every pass leaves mode 4 and resets
			// t.
			roll = Math.abs(r3.nextInt() % 100) + 1;
			if(roll > 0 && roll <= 25){
				t = 0;
				m=5;
			}
			if(roll > 25 && roll <= 50){
				t = 0;
				m=6;
			}
			if(roll > 50 && roll <= 75){
				t = 0;
				m=7;
			}
			if(roll > 75 && roll <= 100){
				t = 0;
				m = 3;
			}
				
		break;
		
		case 5:
			t++;
			if(t % 10 == 0){
				// roll is 1 to 25 here. 1-8 fans six shots, 9-16 sprays nine, and 17-25 fires one
				// aimed shot.
				if(roll > 0 && roll <= 8){
					mc.nzd_m.NPCZDcreate(1, x - 15, 70 + y, -1, 4);
					mc.nzd_m.NPCZDcreate(1, x - 35, y + 55, -2, 3);
					mc.nzd_m.NPCZDcreate(1, x - 30, y + 33, -2.3f, 2.7f);
					mc.nzd_m.NPCZDcreate(1, x+15, y + 70, 1, 4);
					mc.nzd_m.NPCZDcreate(1, x + 35, y + 55, 2, 3);
					mc.nzd_m.NPCZDcreate(1, x + 30, y + 33, 2.3f, 2.7f);
				}
				if(roll > 8 && roll <= 16 && t % 10 == 0){
					mc.nzd_m.NPCZDcreate(1, x, y, -4, 4);
					mc.nzd_m.NPCZDcreate(1, x, y, -3, 4);
					mc.nzd_m.NPCZDcreate(1, x, y, -2, 4);
					mc.nzd_m.NPCZDcreate(1, x, y, -1, 4);
					mc.nzd_m.NPCZDcreate(1, x, y, 0, 4);
					mc.nzd_m.NPCZDcreate(1, x, y, 1, 4);
					mc.nzd_m.NPCZDcreate(1, x, y, 2, 4);
					mc.nzd_m.NPCZDcreate(1, x, y, 3, 4);
					mc.nzd_m.NPCZDcreate(1, x, y, 4, 4);
				}
				if(roll > 16 && roll <= 25 && t % 10 == 0){
					if(mc.sound_on0ff)mc.mp_zd2_daodan.start();
					// Velocity is the offset to the player divided by 30, so the shot reaches the
					// player's position at firing time after 30 ticks.
					mc.nzd_m.NPCZDcreate(12, x, y, (mc.pl.x - x)/30, (mc.pl.y - y)/30);
				}
			}
			
			// As in mode 2, the end threshold is redrawn each tick; volleys fire at t 10, 20 and
			// so on until it is passed.
			if(t > (Math.abs(r2.nextInt() % 60) + 50)){
				m = 4;
			}
		break;
		
		case 6:
			y += vy;
			// Modes 6 and 7 move down past 200 or up past 80 and return to mode 4, which resets t.
			if(y>200){
				m = 4;
			}
		break;
		
		case 7:
			y -= vy;
			if(y<80){
				m = 4;
			}
			break;
		}

	}

	@Override
	public void Daoju(MC mc) {

	}

	@Override
	public void Render_Hp(Canvas g, MC mc) {

		Paint paint = new Paint();
		g.drawBitmap(mc.ui.hpBarFrame, 0, 0, paint);

		// Bar width scales hp 0 to 5200 onto 0 to 292 pixels; e.g. hp 2600 gives 146.
		Tools.paintImage_Int(g, mc.ui.hpBar, 14, 9, 0, 0,
				(int) (hp * 1000 * 292 / 5200 / 1000), 6);

	}

}
