/*
 * Runs the level 2 boss as a state machine stepped once per upDate. Every call first applies bomb
 * damage, the horizontal moves and the body frame counter, and then the switch on m picks the
 * action. Every attack ends back in state 4, which rolls the next one. roll is shared between
 * states: it is set in state 4, and it both selects the state 5 pattern and decides whether the
 * boss chases the player during that pattern. Render_Tian draws body frame fi and, while wfi is 1
 * to 9, the weapon; Render_Hp scales the 2500 hp onto a 292 px bar.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Level 2's boss. im1-im7 are its body frames and im8-im16 the nine frames of its weapon, which
 * charges below the body and then fires a beam (enemy bullet kind 10). States in m: 1 descend, 2
 * idle, 3 weapon attack, 4 pick next action, 5 barrage, 6 move down, 7 move up.
 */
public class NPC17_Boss2 extends NPC
{
	Bitmap im1,im2,im3,im4,im5,im6,im7,im8,im9,im10,im11,im12,im13,im14,im15,im16;
	/**
	 * 1 to 100, set in state 4 and kept until the next roll, so state 5's pattern choice and the
	 * chase test both read the same pick.
	 */
	int roll;
	/**
	 * Counts updates between weapon frames; set back to 0 whenever the weapon starts.
	 */
	int fi_t;
	// weapon frame 1-9 while charging, 0 when the weapon is not drawn
	int wfi;
	public NPC17_Boss2(Bitmap _im1, Bitmap _im2, Bitmap _im3,Bitmap _im4,Bitmap _im5,
			Bitmap _im6,Bitmap _im7,Bitmap _im8,Bitmap _im9,Bitmap _im10,
			Bitmap _im11,Bitmap _im12,Bitmap _im13,Bitmap _im14,Bitmap _im15,
			Bitmap _im16,float _x,float _y)
	{
		this.im1=_im1;
		this.im2=_im2;
		this.im3=_im3;
		this.im4=_im4;
		this.im5=_im5;
		this.im6=_im6;
		this.im7=_im7;
		this.im8=_im8;
		this.im9=_im9;
		this.im10=_im10;
		this.im11=_im11;
		this.im12=_im12;
		this.im13=_im13;
		this.im14=_im14;
		this.im15=_im15;
		this.im16=_im16;
		x=_x;
		y=_y;
		w=im1.getWidth();
		h=im1.getHeight();
		// A narrow body box: a bullet at 27 px or more from x misses it and meets ZdManager's side
		// boxes for kind 17 (at x-40 and x+40) instead.
		kw=40;
		kh=80;
		m=1;
		fi=1;
		wfi=0;
		// 2500 is also the divisor in Render_Hp, so both must change together.
		hp=2500;
		// vx is the step for every horizontal move, including the push back from the screen edges;
		// vy is the step for descending and rising.
		vx=3.0f;
		vy=5.0f;
		kind=17;
		fi_t=0;
	}

	@Override
	public void Render_Di(Canvas g,MC mc)
	{

	}

	@Override
	public void Render_Tian(Canvas g,MC mc)
	{
		// The body is drawn first, then the weapon over it; fi outside 1 to 7, or wfi 0, draws
		// that part not at all.
		Paint pp=new Paint();
		switch(fi)
		{
		case 1:
			g.drawBitmap(im1, x-(im1.getWidth()/2),y-(im1.getHeight()/2),pp);
			break;
		case 2:
			g.drawBitmap(im2, x-(im2.getWidth()/2),y-(im2.getHeight()/2),pp);
			break;
		case 3:
			g.drawBitmap(im3, x-(im3.getWidth()/2),y-(im3.getHeight()/2),pp);
			break;
		case 4:
			g.drawBitmap(im4, x-(im4.getWidth()/2),y-(im4.getHeight()/2),pp);
			break;
		case 5:
			g.drawBitmap(im5, x-(im5.getWidth()/2),y-(im5.getHeight()/2),pp);
			break;
		case 6:
			g.drawBitmap(im6, x-(im6.getWidth()/2),y-(im6.getHeight()/2),pp);
			break;
		case 7:
			g.drawBitmap(im7, x-(im7.getWidth()/2),y-(im7.getHeight()/2),pp);
			break;
		}
		// The weapon hangs below the body's centre while it charges.
		switch(wfi)
		{
		case 1:
			g.drawBitmap(im8, x-(im8.getWidth()/2),y,pp);
			break;
		case 2:
			g.drawBitmap(im9, x-(im9.getWidth()/2),y,pp);
			break;
		case 3:
			g.drawBitmap(im10, x-(im10.getWidth()/2),y,pp);
			break;
		case 4:
			g.drawBitmap(im11, x-(im11.getWidth()/2),y,pp);
			break;
		case 5:
			g.drawBitmap(im12, x-(im12.getWidth()/2),y,pp);
			break;
		case 6:
			g.drawBitmap(im13, x-(im13.getWidth()/2),y,pp);
			break;
		case 7:
			g.drawBitmap(im14, x-(im14.getWidth()/2),y,pp);
			break;
		case 8:
			g.drawBitmap(im15, x-(im15.getWidth()/2),y,pp);
			break;
		case 9:
			g.drawBitmap(im16, x-(im16.getWidth()/2),y,pp);
			break;
		}
	}

	@Override
	public void upDate(MC mc)
	{
		// While mc.dabao is set and the boss is below y 20, it loses zha*15+40 hp on every update;
		// with zha 2 that is 70 per update.
		if(mc.dabao&&y>20){this.hp-=mc.zha*15+40;}
		// Outside the attack states the boss moves away from the player when they overlap
		// horizontally. In states 3 and 5 it closes in until it is within 7 px, except while its
		// laser (roll 1-6) stands where it was fired.
		if(this.m!=3&&this.m!=5&&Math.abs(this.x-mc.pl.x)<this.w/2+mc.pl.kw/2)
		{
			if(this.x>mc.pl.x)
			{
				this.x+=vx;
			}else if(x<mc.pl.x)
			{
				this.x-=vx;
			}
		}
		// The 7 px dead zone keeps the boss from stepping past the player and back on each update,
		// since each step is vx (3 px).
		if((this.m==3||(this.m==5&&roll>6))&&Math.abs(this.x-mc.pl.x)>7)
		{
			if (this.x > mc.pl.x)
			{
				this.x -= vx;
			} else if (x < mc.pl.x)
			{
				this.x += vx;
			}
		}
		// These checks run after the moves, so a move that crosses an edge is undone by an equal
		// step in the same update.
		if(this.x<w/2)
		{
			this.x+=vx;
		}
		if(this.x>MC.KF_SW-w/2)
		{
			this.x-=vx;
		}
		// The body frames cycle 1 to 7, one step every two updates.
		ft++;
		if(ft>2)
		{
			fi++;
			ft=1;
		}
		if(fi>7)
		{
			fi=1;
		}

		switch (this.m)
		{
			case 1:
			this.y+=vy;
			if(this.y>150)
			{
				// t is cleared here because state 2 counts its hover time in it.
				t=0;
				this.m=2;
			}
			break;
			case 2:
			t++;
			// Hovers for 6 to 15 updates, then the first attack is always the weapon.
			if(t>(Math.abs(r2.nextInt()%10)+5))
			{
				t=0;
				this.wfi=1;
				this.fi_t=0;
				this.m=3;
			}
			break;
			case 3:
			// The weapon frame advances every 2 updates; after the ninth the beam is fired.
			this.fi_t++;
			// fi_t runs 1, 2, 3 from its reset to 0, so the first weapon frame lasts three updates
			// and each later one two; wfi passes 9 on the 19th update of state 3.
			if(this.fi_t>2)
			{
				this.wfi++;
				this.fi_t=1;
			}
			if(this.wfi>9)
			{
				// The beam is a single kind 10 enemy bullet, fired from the body's centre straight
				// down at 15 px per update.
				if(mc.sound_on0ff){mc.mp_zd3.start();}
				mc.nzd_m.NPCZDcreate(10,x,y,0,15);
				this.wfi=0;
				this.m=4;
			}
			break;
			case 4:
			// roll is 1..100: 1-25 barrage, 26-50 descend, 51-75 rise, 76-100 the weapon again.
			roll=(Math.abs(r5.nextInt()%100)+1);
			// nextInt()%100 lies in -99..99, so its absolute value plus 1 gives 1..100. Every
			// value falls in one of the four ranges below, so state 4 lasts exactly one update.
			if(roll>0&&roll<=25)
			{
				t=0;
				this.m=5;
			}
			if(roll>25&&roll<=50)
			{
				this.m=6;
			}
			if(roll>50&&roll<=75)
			{
				this.m=7;
			}
			if(roll>75&&roll<=100)
			{
				this.wfi=1;
				this.fi_t=0;
				this.m=3;
			}
			break;
			case 5:
			// t was zeroed only when state 4 chose this state, and the barrage ends once t reaches
			// 31, so every pattern takes 31 updates.
			t++;
			// Rolls 1 to 6 only place one laser effect 300 px below the body at t 1. For the rest
			// of the barrage the boss holds its x apart from the edge push, since the chase test
			// needs roll above 6.
			if(roll>0&&roll<=6)
			{
				if(t==1)
				{
					mc.tx_m.createTX(13,x,y+300);
				}
			}
			// Four spread shots at t 1, 10 and 20.
			if(roll>6&&roll<=13)
			{
				// Kind 3 shots leave 38 px to each side, 40 px below the centre, drifting ±0.8 px
				// sideways while falling 8 px per update.
				if(t==1||t==10||t==20)
				{
					mc.nzd_m.NPCZDcreate(3,this.x+38,y+40,0.8f,8);
					mc.nzd_m.NPCZDcreate(3,this.x+38,y+40,-0.8f,8);
					mc.nzd_m.NPCZDcreate(3,this.x-38,y+40,0.8f,8);
					mc.nzd_m.NPCZDcreate(3,this.x-38,y+40,-0.8f,8);
				}
			}
			// A fan of nine shots, one per update, sweeping from right to left.
			if(roll>13&&roll<=19)
			{
				if(t<=9)
				{
					// Horizontal speed 5-t gives 4, 3, ... down to -4 for t 1 to 9, at a fixed
					// downward speed of 4.
					mc.nzd_m.NPCZDcreate(1,x,y+40,5-t,4);
				}
			}
			// Three shots aimed where the player is, each reaching it in 30 updates.
			if(roll>19&&roll<=25)
			{
				if(t==1||t==11||t==21)
				{
					if(mc.sound_on0ff){mc.mp_zd2_daodan.start();}
					// The velocity is the gap to the player divided by 30, taken again at each
					// shot, so the three shots follow the player as they move.
					mc.nzd_m.NPCZDcreate(12,x,y+20,(mc.pl.x-x)/30,(mc.pl.y-y)/30);
				}
			}
			if(t>30)
			{
				this.m=4;
			}
			break;
			// States 6 and 7 keep the boss between y 80 and 200 before a new roll.
			case 6:
			this.y+=vy;
			if(this.y>200)
			{
				this.m=4;
			}
			break;
			case 7:
			this.y-=vy;
			if(this.y<80)
			{
				this.m=4;
			}
			break;
		}
	}

	@Override
	public void Daoju(MC mc)
	{

	}

	@Override
	public void Render_Hp(Canvas g,MC mc)
	{
		Paint pp=new Paint();
		g.drawBitmap(mc.ui.hpBarFrame,0,0, pp);
		// The width is hp*292/2500, cast to int; the two 1000 factors cancel. At 2500 hp the bar
		// is 292 px wide, and at 1250 hp it is 146 px.
		Tools.paintImage_Int(g, mc.ui.hpBar, 14, 9, 0, 0, (int)((hp*1000)*292/2500/1000), 6);
	}
}
