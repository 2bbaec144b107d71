/*
 * Drives one boss enemy with 1600 hit points. upDate moves a mode field m each tick through an
 * entry descent, an idle wait, two attacks and two vertical moves, and Render_Tian draws the frame
 * index fi that those modes set. Mode 4 rolls attackRoll once and branches on it. The same value
 * then picks the pattern fired inside the chosen attack, so attackRoll is state shared between the
 * two steps. Bullets and spawned enemies go through mc.nzd_m and mc.nm, and Render_Hp scales hp to
 * a bar width.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC16_Boss1 extends NPC
{
	Bitmap im1,im2,im3,im4,im5,im6,im7,im8,im9,im10,im11,im12,im13,im14,im15,im16,im17,im18;
	/**
	 * Set to 1..100 in mode 4 and kept until the next mode 4 pass; it is 0 before the first one.
	 */
	int attackRoll;
	/**
	 * Tick counter that paces frame steps in modes 3 and 5.
	 */
	int fi_t;
	public NPC16_Boss1(Bitmap _im1, Bitmap _im2, Bitmap _im3,Bitmap _im4,Bitmap _im5,
			Bitmap _im6,Bitmap _im7,Bitmap _im8,Bitmap _im9,Bitmap _im10,
			Bitmap _im11,Bitmap _im12,Bitmap _im13,Bitmap _im14,Bitmap _im15,
			Bitmap _im16,Bitmap _im17,Bitmap _im18,float _x,float _y)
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
		this.im17=_im17;
		this.im18=_im18;
		x=_x;
		y=_y;
		// w and h come from im1 alone, and upDate's edge and proximity checks use them.
		w=im1.getWidth();
		h=im1.getHeight();
		kw=w/2.0f;
		kh=h/2.0f;
		// Mode 1 is the entry descent; upDate moves on from there.
		m=1;
		fi=1;
		hp=1600;
		vx=3.0f;
		vy=5.0f;
		kind=16;
		fi_t=0;
		
	}

	@Override
	public void Render_Di(Canvas g,MC mc)
	{

		
	}
	@Override
	public void Render_Tian(Canvas g,MC mc)
	{
		Paint pp=new Paint();
		// fi 1 to 18 draw im1 to im18, and 19 to 26 walk back from im18 to im11; any other fi
		// draws nothing. Each frame is centred on x with its top 70 above y.
		switch(fi)
		{
		case 1:
			g.drawBitmap(im1, x-(im1.getWidth()/2),y-70.0f,pp);
			break;
		case 2:
			g.drawBitmap(im2, x-(im2.getWidth()/2),y-70.0f,pp);
			break;
		case 3:
			g.drawBitmap(im3, x-(im3.getWidth()/2),y-70.0f,pp);
			break;
		case 4:
			g.drawBitmap(im4, x-(im4.getWidth()/2),y-70.0f,pp);
			break;
		case 5:
			g.drawBitmap(im5, x-(im5.getWidth()/2),y-70.0f,pp);
			break;
		case 6:
			g.drawBitmap(im6, x-(im6.getWidth()/2),y-70.0f,pp);
			break;
		case 7:
			g.drawBitmap(im7, x-(im7.getWidth()/2),y-70.0f,pp);
			break;
		case 8:
			g.drawBitmap(im8, x-(im8.getWidth()/2),y-70.0f,pp);
			break;
		case 9:
			g.drawBitmap(im9, x-(im9.getWidth()/2),y-70.0f,pp);
			break;
		case 10:
			g.drawBitmap(im10, x-(im10.getWidth()/2),y-70.0f,pp);
			break;
		case 11:
			g.drawBitmap(im11, x-(im11.getWidth()/2),y-70.0f,pp);
			break;
		case 12:
			g.drawBitmap(im12, x-(im12.getWidth()/2),y-70.0f,pp);
			break;
		case 13:
			g.drawBitmap(im13, x-(im13.getWidth()/2),y-70.0f,pp);
			break;
		case 14:
			g.drawBitmap(im14, x-(im14.getWidth()/2),y-70.0f,pp);
			break;
		case 15:
			g.drawBitmap(im15, x-(im15.getWidth()/2),y-70.0f,pp);
			break;
		case 16:
			g.drawBitmap(im16, x-(im16.getWidth()/2),y-70.0f,pp);
			break;
		case 17:
			g.drawBitmap(im17, x-(im17.getWidth()/2),y-70.0f,pp);
			break;
		case 18:
			g.drawBitmap(im18, x-(im18.getWidth()/2),y-70.0f,pp);
			break;
		case 19:
			g.drawBitmap(im18, x-(im18.getWidth()/2),y-70.0f,pp);
			break;
		case 20:
			g.drawBitmap(im17, x-(im17.getWidth()/2),y-70.0f,pp);
			break;
		case 21:
			g.drawBitmap(im16, x-(im16.getWidth()/2),y-70.0f,pp);
			break;
		case 22:
			g.drawBitmap(im15, x-(im15.getWidth()/2),y-70.0f,pp);
			break;
		case 23:
			g.drawBitmap(im14, x-(im14.getWidth()/2),y-70.0f,pp);
			break;
		case 24:
			g.drawBitmap(im13, x-(im13.getWidth()/2),y-70.0f,pp);
			break;
		case 25:
			g.drawBitmap(im12, x-(im12.getWidth()/2),y-70.0f,pp);
			break;
		case 26:
			g.drawBitmap(im11, x-(im11.getWidth()/2),y-70.0f,pp);
			break;
		
		}
	
		
	}

	@Override
	public void upDate(MC mc)
	{

		// Each tick that mc.dabao holds while y is above 20 costs mc.zha*15+40 hp, e.g. 70 when
		// zha is 2.
		if(mc.dabao&&y>20){this.hp-=mc.zha*15+40;}
		// Outside modes 3 and 5 the boss steps away from the player while they are closer than
		// half its width plus half of mc.pl.kw.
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
		// In modes 3 and 5 it moves toward the player's x instead, stopping once within 7 pixels.
		if((this.m==3||this.m==5)&&Math.abs(this.x-mc.pl.x)>7)
		{
			if (this.x > mc.pl.x)
			{
				this.x -= vx;
			} else if (x < mc.pl.x)
			{
				this.x += vx;
			}
		}
		// The edge checks push back by one vx step per tick rather than clamping, so x can sit
		// past an edge for a tick.
		if(this.x<w/2)
		{
			this.x+=vx;
		}
		if(this.x>MC.KF_SW-w/2)
		{
			this.x-=vx;
		}
		
		switch (this.m)
		{
			case 1:
			this.y+=vy;
			this.fi++;
			if(this.fi>5)
			{
				this.fi=1;
			}
			// With vy at 5, the descent takes about (150 - starting y)/5 ticks.
			if(this.y>150)
			{
				this.m=2;
			}
			break;
			case 2:
			this.fi++;
			if(this.fi>5)
			{
				this.fi=1;
			}
			t++;
			// The limit is re-rolled every tick in the range 50 to 109, so the wait length is
			// random.
			if(t>(50+Math.abs(r2.nextInt()%60)))
			{
				t=0;
				this.fi=6;
				this.m=3;
			}
			break;
			case 3:
			// fi advances every fourth tick, so frames 6 to 11 take about 24 ticks.
			this.fi_t++;
			if(this.fi_t>3)
			{
				this.fi++;
				this.fi_t=0;
			}
			// Fires once, on the first tick of frame 10. attackRoll is 0 on the first pass, giving
			// the two-NPC spawn, and 76 to 100 afterwards. Rolls of 89 to 100 fire four shots, and
			// 76 to 88 spawn two kind-19 NPCs.
			if(this.fi==10&&this.fi_t==1)
			{
				if(attackRoll>88)
				{
					mc.nzd_m.NPCZDcreate(3,this.x+38,y+40,0.8f,8);			
					mc.nzd_m.NPCZDcreate(3,this.x+38,y+40,-0.8f,8);
					mc.nzd_m.NPCZDcreate(3,this.x-38,y+40,0.8f,8);	
					mc.nzd_m.NPCZDcreate(3,this.x-38,y+40,-0.8f,8);	
				}
				if(attackRoll<=88)
				{
					if(mc.sound_on0ff){mc.mp_zd2_daodan.start();}

					mc.nm.createNPC(19,this.x-37,y+37);
					mc.nm.createNPC(19,this.x+37,y+37);
				}
			}
			if(this.fi==11&&this.fi_t==3)
			{
				// On the last tick of frame 11, a roll of 1 to 29 restarts the wind-up at frame 6
				// and repeats the same attack.
				sj=(Math.abs(r1.nextInt()%100)+1);
				if(sj<30)
				{
					this.fi=6;
				}
			}
			if(this.fi>11)
			{
				this.fi=6;
				this.m=4;
			}
			break;
			case 4:
			// The roll splits into four equal quarters: 1-25 goes to mode 5, 26-50 descends (6),
			// 51-75 rises (7), and 76-100 goes to mode 3.
			attackRoll=(Math.abs(r3.nextInt()%100)+1);
			if(attackRoll>0&&attackRoll<=25)
			{
				this.fi=11;
				this.fi_t=0;
				this.m=5;
			}
			if(attackRoll>25&&attackRoll<=50)
			{
				this.fi=14;
				this.m=6;
			}
			if(attackRoll>50&&attackRoll<=75)
			{
				this.fi=6;
				this.m=7;
			}
			if(attackRoll>75&&attackRoll<=100)
			{
				this.fi=6;
				this.m=3;
			}
			break;
			case 5:
			// fi advances every two ticks. fi_t resets to 1 rather than 0, so the firing check
			// below runs exactly once on each new frame.
			this.fi_t++;
			if(this.fi_t>2)
			{
				this.fi++;
				this.fi_t=1;
			}
			if(this.fi_t==1)
			{
				// Rolls of 1-8 sweep a fan from horizontal speed 4 down to -4 across frames 16 to
				// 24; rolls of 9-16 sweep it the other way.
				if(attackRoll>0&&attackRoll<=8)
				{
					switch (this.fi)
					{
						case 16:
						mc.nzd_m.NPCZDcreate(1,this.x,y+40,4.0f,4.0f);
						break;
						case 17:
						mc.nzd_m.NPCZDcreate(1,this.x,y+40,3.0f,4.0f);
						break;
						case 18:
						mc.nzd_m.NPCZDcreate(1,this.x,y+40,2.0f,4.0f);
						break;
						case 19:
						mc.nzd_m.NPCZDcreate(1,this.x,y+40,1.0f,4.0f);
						break;
						case 20:
						mc.nzd_m.NPCZDcreate(1,this.x,y+40,0.0f,4.0f);
						break;
						case 21:
						mc.nzd_m.NPCZDcreate(1,this.x,y+40,-1.0f,4.0f);
						break;
						case 22:
						mc.nzd_m.NPCZDcreate(1,this.x,y+40,-2.0f,4.0f);
						break;
						case 23:
						mc.nzd_m.NPCZDcreate(1,this.x,y+40,-3.0f,4.0f);
						break;
						case 24:
						mc.nzd_m.NPCZDcreate(1,this.x,y+40,-4.0f,4.0f);
						break;
					}

				}
				if(attackRoll>8&&attackRoll<=16)
				{
					switch (this.fi)
					{
						case 16:
						mc.nzd_m.NPCZDcreate(1,this.x,y+40,-4.0f,4.0f);
						break;
						case 17:
						mc.nzd_m.NPCZDcreate(1,this.x,y+40,-3.0f,4.0f);
						break;
						case 18:
						mc.nzd_m.NPCZDcreate(1,this.x,y+40,-2.0f,4.0f);
						break;
						case 19:
						mc.nzd_m.NPCZDcreate(1,this.x,y+40,-1.0f,4.0f);
						break;
						case 20:
						mc.nzd_m.NPCZDcreate(1,this.x,y+40,0.0f,4.0f);
						break;
						case 21:
						mc.nzd_m.NPCZDcreate(1,this.x,y+40,1.0f,4.0f);
						break;
						case 22:
						mc.nzd_m.NPCZDcreate(1,this.x,y+40,2.0f,4.0f);
						break;
						case 23:
						mc.nzd_m.NPCZDcreate(1,this.x,y+40,3.0f,4.0f);
						break;
						case 24:
						mc.nzd_m.NPCZDcreate(1,this.x,y+40,4.0f,4.0f);
						break;
					}
				}
				// Rolls of 17-25 aim at the player on even frames. Dividing the offset by 30 sends
				// each shot to the player's current position in 30 ticks, e.g. 300 pixels away
				// gives speed 10.
				if(attackRoll>16&&attackRoll<=25)
				{
					switch (this.fi)
					{
						case 16:
						if(mc.sound_on0ff){mc.mp_zd2_daodan.start();}

						mc.nzd_m.NPCZDcreate(12, x, y + 20, (mc.pl.x - x) / 30, (mc.pl.y - y) / 30);
						break;
						case 18:
						if(mc.sound_on0ff){mc.mp_zd2_daodan.start();}
						mc.nzd_m.NPCZDcreate(12,x,y+20, (mc.pl.x-x)/30,(mc.pl.y-y)/30);
						break;
						case 20:
						if(mc.sound_on0ff){mc.mp_zd2_daodan.start();}
						mc.nzd_m.NPCZDcreate(1,x,y+20, (mc.pl.x-x)/30,(mc.pl.y-y)/30);
						break;
						case 22:
						if(mc.sound_on0ff){mc.mp_zd2_daodan.start();}
						mc.nzd_m.NPCZDcreate(12,x,y+20, (mc.pl.x-x)/30,(mc.pl.y-y)/30);
						break;
						case 24:
						if(mc.sound_on0ff){mc.mp_zd2_daodan.start();}
						mc.nzd_m.NPCZDcreate(1,x,y+20, (mc.pl.x-x)/30,(mc.pl.y-y)/30);
						break;
					}
				}
			}
			// fi is reset to 1, but mode 4 sets a new frame on the next tick.
			if(this.fi>26)
			{
				this.fi=1;
				this.m=4;
			}
			break;
			case 6:
			// fi stays at 14 for the whole descent, which ends just past 200 and returns to mode
			// 4.
			this.y+=vy;
			if(this.y>200)
			{
				this.fi=6;
				this.m=4;
			}	
			break;
			case 7:
			// Rises until y drops below 80, then returns to mode 4.
			this.y-=vy;
			if(this.y<80)
			{
				this.fi=6;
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
		// The width is hp*292/1600 in integer math: 1600 gives 292 and 800 gives 146.
		Tools.paintImage_Int(g, mc.ui.hpBar, 14, 9, 0, 0, (int)((hp*1000)*292/1600/1000), 6);
	
	
	}
}
