/*
 * Runs an enemy that drifts down at vy without stopping and loops modes 1 to 3: reach a depth past
 * a random 50..209, wait until t passes a random 10..169, then fire once at the player. Mode 3
 * lasts a single update, so im2 (fi 2) shows only between the end of the wait and the shot.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC25 extends NPC{
	Bitmap im1,im2;
	public NPC25(Bitmap _im1,Bitmap _im2,float _x,float _y) {
		im1=_im1;im2=_im2;
	    x=_x;
	    y=_y;
        kw=30;
		kh=28;
		m=1;
		fi=1;
		hp=10;
		vy=3;
		kind=25;
	}

	@Override
	public void Render_Di(Canvas g, MC mc) {
		
	  Paint paint=new Paint();
	    switch(fi){
	      case 1:
	    	  Tools.paintXSImage(im1, g, x, y, im1.getWidth()/2, 1*12, 1, 1, 0, paint);
	          break;
	      case 2:
	    	  Tools.paintXSImage(im2, g, x, y, im2.getWidth()/2, 1*12, 1, 1, 0, paint);
	          break;
	    }
		
		
	}

	@Override
	public void Render_Tian(Canvas g, MC mc) {
		
	}

	@Override
	public void upDate(MC mc) {
		if(mc.dabao&&y>20){
			  hp-=15*mc.zha+40;
		}
		
		
		// With the player directly to the right at equal height, atan2(dx, 0) is pi/2, which is 90
		// degrees, so N_a ends at -90.
		float jiao=(float) Math.atan2((mc.pl.x-x), (y-mc.pl.y)); //飞机主角的夹角(弧度)
	     N_a=(float)(jiao * 180 / 3.14159);				//飞机主角的夹角(角度)
	     N_a-=180;
		
		switch(m){
	      case 1:
			  y+=vy;
			  if(y>Math.abs(r1.nextInt()%160)+50){
				 fi=1;
                 m=2; 
	         }
	       break; 
	      case 2: 
	    	  y+=vy;
	    	  t++;
	    	  if(t>Math.abs(r1.nextInt()%160)+10){
	    		  fi=2;
					m=3;
		      }
	    	  break;
	      case 3:
	    	  y+=vy;
	    	  
	    	  if(y<400){
	    		  // The offset divided by 25 aims at the player's current spot and arrives there
	    		  // in 25 updates; firing is skipped once y is 400 or more.
	    		  mc.nzd_m.NPCZDcreate(2,x,y+1,(mc.pl.x-x)/25, (mc.pl.y-y)/25);
	    	  }
	    	
	    	  fi=1;
	    	  t=0;

	   		  m=1;
	    	  break;
		}
		
	}

	@Override
	public void Daoju(MC mc) {
		//掉道具
				rdm = Math.abs(r6.nextInt()%100);	
				if (rdm<8){
		   		    mc.dj_m.createDJ(Math.abs(r6.nextInt()%4)+1,(int)x,(int)y);
				} 
				
				//掉激光
				if(rdm>=30&&rdm<35){
					mc.dj_m.createDJ(5, (int)x, (int)y);
				}
				
				//掉导航
				if(rdm>=35&&rdm<=45){
					mc.dj_m.createDJ(6, (int)x, (int)y);
				}
	}
	
	@Override
	public void Render_Hp(Canvas g, MC mc) {
		
	}

}
