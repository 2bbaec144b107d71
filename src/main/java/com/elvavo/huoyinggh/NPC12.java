/*
 * Behaves like NPC11 but moves left 10 pixels per tick. It draws through Tools.paintXSImage with
 * the fixed value 180 in the argument slot that NPC15 fills from N_a.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public  class  NPC12  extends NPC
{
	Bitmap image;
	public NPC12(Bitmap image,float x,float y)
	{
		this.image=image;
		this.x=x;
		this.y=y;
		this.w=this.image.getWidth();
		this.h=this.image.getHeight();
		this.kw=this.w/2;
		this.kh=this.h/2;
		this.m=1;
		this.fi=1;
		this.hp=1;
		// A negative vx makes the per-tick x step in upDate go leftward: from x 300 it reaches 200
		// after ten ticks.
		this.vx=-10;
		this.vy=0;
		this.kind=12;
	}
	@Override 
	public void Render_Di(Canvas canvas,MC ganemodel)
	{
	
	}
	@Override 
	public void Render_Tian(Canvas canvas,MC ganemodel)
	{
		Paint paint=new Paint();
		Tools.paintXSImage(image, canvas,this.x,this.y,this.image.getWidth()/2,this.image.getHeight()/2,1,1,180, paint);
	}
	public void upDate(MC ganemodel)
	{
	   if(ganemodel.dabao&&y>20)
	   {
		 // Hp starts at 1, so a single tick under this condition is enough to drive it to zero or
		 // below.
		 this.hp=this.hp-(40+15*ganemodel.zha);  
	   }
	   this.x+=this.vx;
	   this.y+=this.vy;
	
	}
	public void Daoju(MC ganemodel)
	{
		// rdm is 0..99.
		rdm=Math.abs(r6.nextInt()%100);
		if(rdm<8)
		{
			ganemodel.dj_m.createDJ(Math.abs(r6.nextInt()%4)+1,(int)this.x,(int)this.y);
		}
		// Same drop table as NPC11: 8 in 100 kind 1..4, 5 in 100 kind 5, 11 in 100 kind 6.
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
