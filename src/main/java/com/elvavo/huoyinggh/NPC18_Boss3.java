/*
 * Drives a two-armed boss through a state machine held in m and timed by t. It first descends and
 * pauses, and after that state 4 repeatedly draws a random roll that picks an attack (state 3 or
 * 5), a move down (state 6) or a move up (state 7), each of which hands back to state 4. Bomb
 * damage is taken from the body hp and from both arm hp values at once. Each arm stops firing and
 * is no longer drawn once its own hp is at or below zero. Render_Tian reads the fi value set by
 * upDate to choose the arm images, and Render_Hp turns the body hp into a bar.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC18_Boss3 extends NPC
{
	/**
	 * The first arm pair is drawn when fi is 1 and the second pair when fi is 2 or 3; the body
	 * image is drawn in every case.
	 */
	Bitmap phase1LeftImage, phase1RightImage, bodyImage, phase2LeftImage, phase2RightImage;
	Bitmap extraImage6, extraImage7, extraImage8, extraImage9;
	/**
	 * Holds a value from 1 to 100, set only in state 4. States 3 and 5 and the movement checks
	 * read it. It starts at 0, so on the first pass through state 3 no attack range matches and
	 * the boss only counts t up to 31.
	 */
	int roll;
	// true until the explosion for a destroyed arm has been spawned
	boolean leftAlive, rightAlive;

	public NPC18_Boss3(Bitmap _im1, Bitmap _im2, Bitmap _im3, Bitmap _im4,
			Bitmap _im5, Bitmap _im6, Bitmap _im7, Bitmap _im8, Bitmap _im9,
			float _x, float _y)
	{
		phase1LeftImage = _im1;
		phase1RightImage = _im2;
		bodyImage = _im3;
		phase2LeftImage = _im4;
		phase2RightImage = _im5;
		extraImage6 = _im6;
		extraImage7 = _im7;
		extraImage8 = _im8;
		extraImage9 = _im9;

		x = _x;
		y = _y;
		w = phase1LeftImage.getWidth();
		h = phase1LeftImage.getHeight();
		kw = 40;
		kh = 60;
		m = 1;
		fi = 1;
		hp = 3400;
		// The arm hp values are tracked apart from the body hp, and only the body hp sets the
		// width of the health bar.
		left_hp = 3000;
		right_hp = 3000;
		vx = 3;
		vy = 5;
		kind = 18;
		// The left arm gets N_a as it is and the right arm gets -N_a, so the two arms are drawn
		// with values of opposite sign.
		N_a = -20;
		leftAlive = true;
		rightAlive = true;
	}

	@Override
	public void Render_Di(Canvas g, MC mc)
	{

	}

	@Override
	public void Render_Tian(Canvas g, MC mc)
	{
		Paint paint = new Paint();
		// Any fi value other than 1, 2 or 3 draws nothing; cases 2 and 3 draw the same images.
		switch (fi)
		{
		case 1:
			if (left_hp > 0 && right_hp > 0)
			{
				Tools.paintXSImage(phase1LeftImage, g, x - 12, y - 10, 85, 30, 1, 1, N_a,
						paint);
				Tools.paintXSImage(phase1RightImage, g, x + 12, y - 10, 0, 30, 1, 1, -N_a,
						paint);
				g.drawBitmap(bodyImage, x - 25, y - 40, paint);
			}
			if (left_hp > 0 && right_hp <= 0)
			{
				Tools.paintXSImage(phase1LeftImage, g, x - 12, y - 10, 85, 30, 1, 1, N_a,
						paint);
				g.drawBitmap(bodyImage, x - 25, y - 40, paint);
			}
			if (left_hp <= 0 && right_hp > 0)
			{
				Tools.paintXSImage(phase1RightImage, g, x + 12, y - 10, 0, 30, 1, 1,
						-N_a, paint);
				g.drawBitmap(bodyImage, x - 25, y - 40, paint);
			}
			if (left_hp <= 0 && right_hp <= 0)
			{
				g.drawBitmap(bodyImage, x - 25, y - 40, paint);
			}
			break;

		case 2:
			if (left_hp > 0 && right_hp > 0)
			{
				Tools.paintXSImage(phase2LeftImage, g, x - 12, y - 10, 85, 30, 1, 1, N_a,
						paint);
				Tools.paintXSImage(phase2RightImage, g, x + 12, y - 10, 0, 30, 1, 1, -N_a,
						paint);
				g.drawBitmap(bodyImage, x - 25, y - 40, paint);
			}
			if (left_hp > 0 && right_hp <= 0)
			{
				Tools.paintXSImage(phase2LeftImage, g, x - 12, y - 10, 85, 30, 1, 1, N_a,
						paint);
				g.drawBitmap(bodyImage, x - 25, y - 40, paint);
			}
			if (left_hp <= 0 && right_hp > 0)
			{
				Tools.paintXSImage(phase2RightImage, g, x + 12, y - 10, 0, 30, 1, 1,
						-N_a, paint);
				g.drawBitmap(bodyImage, x - 25, y - 40, paint);
			}
			if (left_hp <= 0 && right_hp <= 0)
			{
				g.drawBitmap(bodyImage, x - 25, y - 40, paint);
			}

			break;

		case 3:
			if (left_hp > 0 && right_hp > 0)
			{
				Tools.paintXSImage(phase2LeftImage, g, x - 12, y - 10, 85, 30, 1, 1, N_a,
						paint);
				Tools.paintXSImage(phase2RightImage, g, x + 12, y - 10, 0, 30, 1, 1, -N_a,
						paint);
				g.drawBitmap(bodyImage, x - 25, y - 40, paint);
			}
			if (left_hp > 0 && right_hp <= 0)
			{
				Tools.paintXSImage(phase2LeftImage, g, x - 12, y - 10, 85, 30, 1, 1, N_a,
						paint);
				g.drawBitmap(bodyImage, x - 25, y - 40, paint);
			}
			if (left_hp <= 0 && right_hp > 0)
			{
				Tools.paintXSImage(phase2RightImage, g, x + 12, y - 10, 0, 30, 1, 1,
						-N_a, paint);
				g.drawBitmap(bodyImage, x - 25, y - 40, paint);
			}
			if (left_hp <= 0 && right_hp <= 0)
			{
				g.drawBitmap(bodyImage, x - 25, y - 40, paint);
			}
			break;
		}

	}

	@Override
	public void upDate(MC mc)
	{
		// While mc.dabao is set and the boss is below y 20, each update takes zha*15+40 from the
		// body and from both arms; with zha 2 that is 70 per tick.
		if (mc.dabao == true && y > 20)
		{
			hp -= mc.zha * 15 + 40;
			left_hp -= mc.zha * 15 + 40;
			right_hp -= mc.zha * 15 + 40;
		}

		// 出爆炸效果
		if (left_hp <= 0 && leftAlive == true)
		{
			// Each alive flag lets the explosion effect fire only once, on the first update where
			// that arm's hp reaches zero, 30 pixels out to that arm's side.
			mc.tx_m.createTX(5, (int) (x - 30), (int) (y - 10));
			leftAlive = false;
		}
		if (right_hp <= 0 && rightAlive == true)
		{
			mc.tx_m.createTX(5, (int) (x + 30), (int) (y - 10));
			rightAlive = false;
		}
		// 移动方式
		if (m != 3 && m != 5 && Math.abs(x - mc.pl.x) < w / 2 + mc.pl.kw / 2)
		{
			// Outside states 3 and 5, when the boss overlaps the player horizontally (closer than
			// half its own width plus half the player's kw), it steps away from the player.
			if (x > mc.pl.x)
			{
				x += vx;
			} else if (x < mc.pl.x)
			{
				x -= vx;
			}
		}
		// In states 3 and 5 with roll above 6, it steps toward the player until within 7 pixels.
		// Rolls 1..6 in state 5, and the first pass through state 3, keep it still.
		if ((m == 3 || m == 5) && roll > 6
				&& Math.abs(x - mc.pl.x) > 7)
		{
			if (x > mc.pl.x)
			{
				x -= vx;
			} else if (x < mc.pl.x)
			{
				x += vx;
			}
		}
		// 左右边界
		if (x < w / 2)
		{
			// Each edge check pushes back by only vx per tick, which undoes one step of the moves
			// above.
			x += vx;
		}
		if (x > MC.KF_SW - w / 2)
		{
			x -= vx;
		}
		switch (m)
		{
		case 1:
			fi = 1;
			y += vy;
			if (y > 150)
			{
				t = 0;
				m = 2;
			}
			break;

		case 2:
			fi = 1;
			t++;
			// The limit is drawn fresh each tick as 5..14, so the pause ends somewhere between t 6
			// and t 15.
			if (t > (Math.abs(r2.nextInt() % 10) + 5))
			{
				t = 0;
				m = 3;
			}
			break;

		case 3:
			t++;
			// Rolls 76..83 spawn type 20 from both sides, at x+45 on t 1 and x-45 on t 5. If only
			// one arm is left, only that side fires: the left arm at t 5 and the right arm at t 1.
			if (roll > 75 && roll <= 83)
			{
				fi = 2;
				if (left_hp > 0 && right_hp > 0)
				{
					if (t == 1)
					{
						if (mc.sound_on0ff)
							mc.mp_zd2_daodan.start();
						mc.nm.createNPC(20, x + 45, y);
					}
					if (t == 5)
					{
						mc.nm.createNPC(20, x - 45, y);
					}

				}
				if (left_hp > 0 && right_hp <= 0 && t == 5)
				{
					if (mc.sound_on0ff)
						mc.mp_zd2_daodan.start();
					mc.nm.createNPC(20, x - 45, y);
				}

				if (left_hp <= 0 && right_hp > 0 && t == 1)
				{
					if (mc.sound_on0ff)
						mc.mp_zd2_daodan.start();
					mc.nm.createNPC(20, x + 45, y);
				}
			}
			// Rolls 84..91 make each remaining arm fire once at t 1, type 8 from x-50 and type 9
			// from x+50, with speed (0, 15). fi stays 1 until t passes 3 and then becomes 2.
			if (roll > 83 && roll <= 91)
			{
				if (t == 1)
				{
					if (left_hp > 0 && right_hp > 0)
					{
						mc.nzd_m.NPCZDcreate(8, x - 50, y, 0, 15);
						mc.nzd_m.NPCZDcreate(9, x + 50, y, 0, 15);
					}
					if (left_hp > 0 && right_hp <= 0)
					{
						mc.nzd_m.NPCZDcreate(8, x - 50, y, 0, 15);
					}
					if (left_hp <= 0 && right_hp > 0)
					{
						mc.nzd_m.NPCZDcreate(9, x + 50, y, 0, 15);
					}
					fi = 1;
				}
				if (t > 3)
				{
					fi = 2;
				}
			}
			// Rolls 92..100 use the same timing, firing type 10 from each remaining arm.
			if (roll > 91 && roll <= 100)
			{
				if (t == 1)
				{
					if (left_hp > 0 && right_hp > 0)
					{
						mc.nzd_m.NPCZDcreate(10, x - 50, y, 0, 15);
						mc.nzd_m.NPCZDcreate(10, x + 50, y, 0, 15);
					}
					if (left_hp > 0 && right_hp <= 0)
					{
						mc.nzd_m.NPCZDcreate(10, x - 50, y, 0, 15);
					}
					if (left_hp <= 0 && right_hp > 0)
					{
						mc.nzd_m.NPCZDcreate(10, x + 50, y, 0, 15);
					}
					fi = 1;
				}
				if (t > 3)
				{
					fi = 2;
				}
			}

			if (t > 30)
			{
				m = 4;
			}

			break;	// case 3

		case 4:
			// roll runs from 1 to 100, and the four ranges cover it with no gap. Every pass
			// through state 4 therefore resets t and leaves that state on the same tick.
			roll = Math.abs(r5.nextInt() % 100) + 1;
			if (roll > 0 && roll <= 25)
			{
				t = 0;
				fi = 2;
				m = 5;
			}
			if (roll > 25 && roll <= 50)
			{
				t = 0;
				fi = 1;
				m = 6;
			}
			if (roll > 50 && roll <= 75)
			{
				t = 0;
				fi = 1;
				m = 7;
			}
			if (roll > 75 && roll <= 100)
			{
				t = 0;
				fi = 2;
				m = 3;
			}
			break;

		case 5:
			fi = 2;
			t++;
			// Rolls 1..6 create effect 13 once, at t 1, 300 pixels below the boss.
			if (roll > 0 && roll <= 6)
			{
				if (t == 1)
					mc.tx_m.createTX(13, x, y + 300);
			}
			// Rolls 7..13 fire type 11 straight down at t 1, 5, 10, 15 and 20, which is five
			// shots.
			if (roll > 6 && roll <= 13)
			{
				if (t == 1)
					mc.nzd_m.NPCZDcreate(11, x, y, 0, 15);
				if (t == 5)
					mc.nzd_m.NPCZDcreate(11, x, y, 0, 15);
				if (t == 10)
					mc.nzd_m.NPCZDcreate(11, x, y, 0, 15);
				if (t == 15)
					mc.nzd_m.NPCZDcreate(11, x, y, 0, 15);
				if (t == 20)
					mc.nzd_m.NPCZDcreate(11, x, y, 0, 15);
			}
			// Rolls 14..19 fire two type 2 shots on every tick. The left shot gets x speed -8..1
			// and the right shot -3..6; both get y speed 3..8.
			if (roll > 13 && roll <= 19)
			{
				mc.nzd_m
						.NPCZDcreate(2, x - 12, y + 23, Math
								.abs(r1.nextInt() % 10) - 8, Math.abs(r2.nextInt() % 6) + 3);
				mc.nzd_m
						.NPCZDcreate(2, x + 12, y + 23, Math
								.abs(r3.nextInt() % 10) - 3, Math.abs(r4.nextInt() % 6) + 3);
			}
			// Rolls 20..25 fire the same spread using type 4.
			if (roll > 19 && roll <= 25)
			{
				mc.nzd_m
						.NPCZDcreate(4, x - 12, y + 23, Math
								.abs(r1.nextInt() % 10) - 8, Math.abs(r2.nextInt() % 6) + 3);
				mc.nzd_m
						.NPCZDcreate(4, x + 12, y + 23, Math
								.abs(r3.nextInt() % 10) - 3, Math.abs(r4.nextInt() % 6) + 3);
			}
			if (t > 30)
			{
				fi = 1;
				m = 4;
			}
			break;

		case 6:
			fi = 1;
			y += vy;
			// State 6 moves down vy per tick until y passes 200, and state 7 moves up in the same
			// way until y is under 80; both then return to state 4.
			if (y > 200)
			{
				fi = 1;
				m = 4;
			}
			break;

		case 7:
			y -= vy;
			if (y < 80)
			{
				fi = 1;
				m = 4;
			}
			break;
		}

	}

	@Override
	public void Daoju(MC mc)
	{

	}

	@Override
	public void Render_Hp(Canvas g, MC mc)
	{
		Paint paint = new Paint();
		// 血条
		g.drawBitmap(mc.ui.hpBarFrame, 0, 0, paint);
		// Width is hp*292/3400, so the bar is 292 wide at the starting hp 3400.
		Tools.paintImage_Int(g, mc.ui.hpBar, 14, 9, 0, 0, (int) (((hp * 1000) * 292) / 3400 / 1000),
				6);
	}
}
