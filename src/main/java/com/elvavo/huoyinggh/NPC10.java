/*
 * Drives one enemy through movement mode m, which upDate advances each tick. It descends fast,
 * then slows, then fires paired bullets while drifting down, then sweeps sideways between x 35 and
 * 300 before falling back into the descent. Every volley goes through ganemodel.nzd_m.NPCZDcreate,
 * and t counts ticks within the current mode and is reset to 0 on each switch. Render_Di draws
 * frame fi centred on (x,y), and Daoju rolls item drops.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public  class  NPC10  extends NPC
{

	Bitmap[] images;
	public NPC10(Bitmap[] images,float x,float y)
	{
		this.images=images;
		this.x=x;
		this.y=y;
		// Size comes from images[1], and upDate cycles fi through 1..4, so the array needs at
		// least five entries.
		this.w=this.images[1].getWidth();
		this.h=this.images[1].getHeight();
		this.kw=55;
		this.kh=55;
		this.m=1;
		this.hp=50;
		this.vx=2;
		this.vy=2;
		this.kind=10;
		t=0;
		N_a=0;
	}
	@Override 
	public void Render_Di(Canvas canvas,MC ganemodel)
	{
		Paint paint=new Paint();
	    canvas.drawBitmap(this.images[fi], x-this.images[fi].getWidth()/2, y-this.images[fi].getHeight()/2, paint);                    

	}
	@Override 
	public void Render_Tian(Canvas canvas,MC ganemodel)
	{

	}
	public void upDate(MC ganemodel)
	{
	   if(ganemodel.dabao&&y>20)
	   {
		 // With zha 2 one such tick costs 70 hp, more than the starting 50.
		 this.hp=this.hp-(40+15*ganemodel.zha);  
	   }
		 fi++;
		 if(fi>4)fi=1;
		 switch(this.m)
		 {
		 case 1://飞入屏幕
			 this.y+=this.vy*2;
			 this.N_a+=20;
			 // At vy 2 the descent is 4 per tick, so from y 0 the switch comes after 23 ticks, at
			 // y 92.
			 if(y>90)this.m=2;
			 break;
		 case 2:// 飞入屏幕转入攻击1
			 this.y+=this.vy;
			 this.N_a+=8;
			 t++;
			 if(this.t>26)
			 {
				 this.t=0;
				 this.m=3;
			 }
			 break;
		 case 3://攻击1
			 this.y+=this.vy;
			 this.N_a+=20;
			 t++;
			 if(t==10)
			 {
				 // Volleys at t 10, 20 and 30 fire mirrored pairs 23 below the centre, and the
				 // last pair narrows the horizontal speed from ±3 to ±1.
				 ganemodel.nzd_m.NPCZDcreate(4,this.x,this.y+23,3.0f,4.0f);
				 ganemodel.nzd_m.NPCZDcreate(4,this.x,this.y+23,-3.0f,4.0f);
			 }
			 if(t==20)
			 {
				 ganemodel.nzd_m.NPCZDcreate(4,this.x,this.y+23,3.0f,5.0f);
				 ganemodel.nzd_m.NPCZDcreate(4,this.x,this.y+23,-3.0f,5.0f);

			 }
			 if(t==30)
			 {
				 ganemodel.nzd_m.NPCZDcreate(4,this.x,this.y+23,1.0f,5.0f);
				 ganemodel.nzd_m.NPCZDcreate(4,this.x,this.y+23,-1.0f,5.0f);

			 }
			 if(this.t>30)
			 {
				 this.t=0;
				 this.m=4;
			 }
			break;
		 case 4:// 转攻击2 
             this.t++;
			 if(t==10)
			 {
				 ganemodel.nzd_m.NPCZDcreate(4,this.x,this.y+23,3.0f,4.0f);
				 ganemodel.nzd_m.NPCZDcreate(4,this.x,this.y+23,-3.0f,4.0f);
			 }
			 if(t==20)
			 {
				 ganemodel.nzd_m.NPCZDcreate(4,this.x,this.y+23,3.0f,5.0f);
				 ganemodel.nzd_m.NPCZDcreate(4,this.x,this.y+23,-3.0f,5.0f);

			 }
			 if(t==30)
			 {
				 ganemodel.nzd_m.NPCZDcreate(4,this.x,this.y+23,1.0f,5.0f);
				 ganemodel.nzd_m.NPCZDcreate(4,this.x,this.y+23,-1.0f,5.0f);

			 }
			 this.N_a+=8;	 
			 this.y+=this.vy/2;
			 if(this.t>20||this.y>300)//攻击2
			 {
				  
				 // The screen side picks the sweep: left of 160 goes right in mode 5, and right of
				 // 160 goes left in mode 6.
				 if(this.x<160)
				 {
					 this.t=0;
					 this.m=5;
				 }
				 if(this.x>160)
				 {
					 this.t=0;
					 this.m=6;
				 }

			 }
			 break;
		 case 5:// 攻击2向右
			 this.t++;
			 if(t==10)
			 {
				 ganemodel.nzd_m.NPCZDcreate(4,this.x,this.y+30,3.0f,4.0f);
				 ganemodel.nzd_m.NPCZDcreate(4,this.x,this.y+30,-3.0f,4.0f);
			 }
			 if(t==20)
			 {
				 ganemodel.nzd_m.NPCZDcreate(4,this.x,this.y+30,3.0f,5.0f);
				 ganemodel.nzd_m.NPCZDcreate(4,this.x,this.y+30,-3.0f,5.0f);

			 }
			 if(t==30)
			 {
				 ganemodel.nzd_m.NPCZDcreate(4,this.x,this.y+30,1.0f,5.0f);
				 ganemodel.nzd_m.NPCZDcreate(4,this.x,this.y+30,-1.0f,5.0f);

			 }
			 this.N_a+=8;
			 this.x+=this.vx;
			 this.y-=this.vy/4;

		 
			 if(this.x>300)
			 {
				 this.t=0;
				 this.m=6;
			 }
			 // The 50-tick limit often ends the sweep first. From x 100 at 2 per tick, x is only
			 // 202 when t hits 51. Mode 1 then hands straight back to mode 2 because y is already
			 // past 90.
			 if(this.t>50)
			 {
				 this.t=0;
				 this.m=1;
			 }
			 break;
		 case 6: //攻击2向左
		     this.t++;
			 if(t==10)
			 {
				 ganemodel.nzd_m.NPCZDcreate(4,this.x,this.y+30,3.0f,4.0f);
				 ganemodel.nzd_m.NPCZDcreate(4,this.x,this.y+30,-3.0f,4.0f);
			 }
			 if(t==20)
			 {
				 ganemodel.nzd_m.NPCZDcreate(4,this.x,this.y+30,3.0f,5.0f);
				 ganemodel.nzd_m.NPCZDcreate(4,this.x,this.y+30,-3.0f,5.0f);

			 }
			 if(t==30)
			 {
				 ganemodel.nzd_m.NPCZDcreate(4,this.x,this.y+30,1.0f,5.0f);
				 ganemodel.nzd_m.NPCZDcreate(4,this.x,this.y+30,-1.0f,5.0f);

			 }
			 this.N_a+=8;
			 this.x-=this.vx;
			 this.y-=this.vy/4;
             // This mirrors mode 5: dropping below x 35 turns the sweep right.
             if(this.x<35)
			 {
				 this.t=0;
				 this.m=5;
			 }
			 if(this.t>50)
			 {
				 this.t=0;
				 this.m=1;
			 }
		 default:
			 break;
		 }		 			 
		
	}
	public void Daoju(MC ganemodel)
	{
		rdm=Math.abs(r6.nextInt()%100);
		// About 8 in 100 rolls drop a kind 1..4 item and 11 in 100 (rdm 35..45) drop kind 6. The
		// bands don't overlap, so there is at most one drop.
		if(rdm<8)
		{
			ganemodel.dj_m.createDJ(Math.abs(r6.nextInt()%4)+1,(int)this.x,(int)this.y);
		}
		if(rdm>=35&&rdm<=45)
		{
			ganemodel.dj_m.createDJ(6,(int)this.x,(int)this.y);
		}
	}
	@Override
	public void Render_Hp(Canvas canvas,MC ganemodel)
	{
		
	}
}
