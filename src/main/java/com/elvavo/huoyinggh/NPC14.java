/*
 * Sends a fast enemy upward 8 per tick while it homes horizontally on ganemodel.pl.x. Each tick
 * upDate rechooses m from the gap, then moves and sets the frame. Within 20 it rises straight and
 * cycles frames 1..4; otherwise it steps 5 toward the target on frame 5 when moving left or frame
 * 6 when moving right.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public  class  NPC14  extends NPC
{
    
    Bitmap[] images;
	public NPC14(Bitmap[] images,float x,float y)
	{
		this.images=images;
		this.x=x;
		this.y=y;
		this.w=this.images[1].getWidth();
		this.h=this.images[1].getHeight();
		this.kw=this.w/2;
		this.kh=this.h/2;
		this.m=1;
		this.fi=1;
		this.hp=3;
		this.vx=5;
		this.vy=8;
		this.kind=14;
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
	  
		// Example: x 100 and pl.x 70 give a gap of 30, so mode 2 moves it to 95. At a gap of
		// exactly 20 no test matches and m keeps its last value.
		if(Math.abs(this.x-ganemodel.pl.x)<20)
		{
			this.m=1;
		}
		if((this.x-ganemodel.pl.x)>20)
		{
			this.m=2;
		}
		if((ganemodel.pl.x-this.x)>20)
		{
			this.m=3;
		}
		// Every mode subtracts vy, so it always climbs, whatever the horizontal choice.
		switch(this.m)
		{
		case 1:
			this.fi++;
			
			if(this.fi>4)this.fi=1;
			this.y-=this.vy;
			break;
		case 2:
			this.fi=5;
			this.x-=this.vx;
			this.y-=this.vy;
			break;
		case 3:
			this.fi=6;
			this.x+=this.vx;
			this.y-=this.vy;
			break;
		default:
			break;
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
