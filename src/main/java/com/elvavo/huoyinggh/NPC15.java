/*
 * Fires a repeating fan of kind-1 bullets while descending 3 per tick. upDate counts t up to 31
 * and fires one shot at t 10, a pair at 20 and a narrower pair at 30, then wraps. Mode m only
 * picks the N_a value passed to Tools.paintXSImage in Render_Di: 0, 10 or -10.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public  class  NPC15  extends NPC
{
	Bitmap image;
	public NPC15(Bitmap image,float x,float y)
	{
		this.image=image;
		this.x=x;
		this.y=y;
		this.w=this.image.getWidth();
		this.h=this.image.getHeight();
		// The hitbox is 20 smaller than the image in each dimension.
		this.kw=this.w-20;
		this.kh=this.h-20;
		this.m=1;
		this.fi=1;
		this.hp=40;
		this.vx=5;
		this.vy=3;
		this.N_a=0;
		this.kind=15;
	}
	@Override 
	public void Render_Di(Canvas canvas,MC ganemodel)
	{
		Paint paint=new Paint();
		 // Frames 1 to 3 draw identically, and any other fi draws nothing.
		 switch(this.fi)
		   {
		   case 1:
			   Tools.paintXSImage(image, canvas,this.x,this.y,this.image.getWidth()/2,this.image.getHeight()/2,1,1,this.N_a, paint);
			   break;
		   case 2:
			   Tools.paintXSImage(image, canvas,this.x,this.y,this.image.getWidth()/2,this.image.getHeight()/2,1,1,this.N_a, paint);
			   break;
		   case 3:
			   Tools.paintXSImage(image, canvas,this.x,this.y,this.image.getWidth()/2,this.image.getHeight()/2,1,1,this.N_a, paint);
			   break;
		   default:
			   break;
		   }
	}
	@Override 
	public void Render_Tian(Canvas canvas,MC ganemodel)
	{
	
	}
	public void upDate(MC ganemodel)
	{
	   if(ganemodel.dabao&&y>20)
	   {
		 this.hp=this.hp-(40+15*ganemodel.zha);  
	   }
	   this.t++;
	   if(t==10)
	   {
		   // Shots spawn 20 above the centre, and the first volley has only the left-moving shot.
		   ganemodel.nzd_m.NPCZDcreate(1,this.x,this.y-20,-3.0f,4.0f);
	   }
	   if(t==20)
		 {
		     ganemodel.nzd_m.NPCZDcreate(1,this.x,this.y-20,3.0f,5.0f);
		     ganemodel.nzd_m.NPCZDcreate(1,this.x,this.y-20,-3.0f,5.0f);
		 }
	   if(t==30)
		 {
		     ganemodel.nzd_m.NPCZDcreate(1,this.x,this.y-20,1.0f,5.0f);
		     ganemodel.nzd_m.NPCZDcreate(1,this.x,this.y-20,-1.0f,5.0f);
		 }
	   // Resetting at 31 restarts the 10/20/30 schedule, so the next single shot comes 10 ticks
	   // later, at tick 41 overall.
	   if(this.t>30)this.t=0;
	   // Each mode moves the same 3 down per tick and differs only in the N_a it stores for
	   // drawing.
	   switch(this.m)
	   {
	   case 1:
		   this.N_a=0;
		   this.y+=this.vy;
		   break;
	   case 2:
		   this.N_a=10;
		   this.y+=this.vy;
		   break;
	   case 3:
		   this.N_a=-10;
		   this.y+=this.vy;
		   break;
	   default:
		   break;
	   }
	   
	
	}
	public void Daoju(MC ganemodel)
	{
		// Drops are 8 in 100 for kind 1..4, 5 in 100 for kind 5 and 11 in 100 for kind 6.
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
