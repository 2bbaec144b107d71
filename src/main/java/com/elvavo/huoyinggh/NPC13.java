/*
 * Moves an enemy down 5 per tick while cycling frames 1..4 until y passes 210. It then zigzags
 * upward: mode 2 goes left on frame 5 and mode 3 goes right on frame 6, each turning at a random
 * x. While zigzagging it counts ticks in zt and spawns a pair of kind-19 NPCs through
 * ganemodel.nm.createNPC whenever zt passes a random limit.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public  class  NPC13  extends NPC
{
   Bitmap[] images;
   
	public NPC13(Bitmap[] images,float x,float y)
	{
		this.images=images;
		this.x=x;
		this.y=y;
		this.w=this.images[1].getWidth();
		this.h=this.images[1].getHeight();
		this.kw=this.w;
		// The hitbox is the full image width but only a third of its height.
		this.kh=this.h/3;
		this.m=1;
		this.fi=1;
		this.hp=50;
		this.vx=3;
		this.vy=1;
		this.kind=13;
		t=0;
		zt=0;
	}
	@Override 
	public void Render_Di(Canvas canvas,MC ganemodel)
	{
		
	}
	@Override 
	public void Render_Tian(Canvas canvas,MC ganemodel)
	{
	
		Paint paint=new Paint();
	    canvas.drawBitmap(this.images[fi], x-this.images[fi].getWidth()/2, y-this.images[fi].getHeight()/2, paint);               
		
	}
	public void upDate(MC ganemodel)
	{
	   if(ganemodel.dabao&&y>20)
	   {
		 this.hp=this.hp-(40+15*ganemodel.zha);  
	   }
	   switch(this.m)
	   {
	  
	   case 1://飞入屏幕
		   this.fi++;
		   if(this.fi>4)this.fi=1;
		   this.y+=this.vy*5;
		   if(this.y>210)
		   {
			   if(this.x>160)
			   {
				   this.fi=5;this.m=2;
			   }
			   // At exactly x 160 neither branch fires, so the descent just continues.
			   if(this.x<160)
			   {
				   this.fi=6;this.m=3;
			   }
		   }
		   break;
	   case 2://向左上移动
		   if(this.y<-35)
		   {
			  // Once above y -35 it is pushed to -2000, far past the top.
			  this.y=-2000;
		   }
		   this.x-=this.vx;
		   this.y-=this.vy;
		   // The turn point is rerolled every tick within 50..129.
		   if(this.x<Math.abs(r1.nextInt()%80)+50)
		   {
			   this.fi=6;
			   this.m=3;			   
		   }
		   break;
	   case 3://向右上移动
		   if(this.y<-35)
		   {
			  this.y=-2000;
		   }
		   this.x+=this.vx;
		   this.y-=this.vy;
		   // The right-hand turn limit is rerolled every tick within 240..499.
		   if(this.x>Math.abs(r2.nextInt()%260)+240)
		   {
			   this.fi=5;
			   this.m=2;			   
		   }
		   break;		   
	   default:
		   break;
	   }
	   if(this.m>1)
	   {
		   this.zt++;
		   // The limit is rerolled every tick within 14..29, and the two spawns sit 20 to either
		   // side of the centre.
		   if(this.zt>Math.abs(r4.nextInt()%16)+14)
		   {
			   ganemodel.nm.createNPC(19,this.x-20,this.y);
			   ganemodel.nm.createNPC(19,this.x+20,this.y);
			   this.zt=0;
		   }

	   }
	}
	public void Daoju(MC ganemodel)
	{
		rdm=Math.abs(r6.nextInt()%100);
		if(rdm<8)
		{
			ganemodel.dj_m.createDJ(Math.abs(r6.nextInt()%4)+1,(int)this.x,(int)this.y);
		}
		if(rdm>=30&&rdm<35)
		{
			ganemodel.dj_m.createDJ(5,(int)this.x,(int)this.y);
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
