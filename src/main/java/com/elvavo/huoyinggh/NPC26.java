/*
 * Drives an animated enemy that moves down at vy 4 and fires two parallel straight-down shots at
 * the end of each random wait, then loops. Each update steps fi through frames 1..4 of im1, which
 * Render_Tian draws centered on (x, y); index 0 is never drawn, but the array must hold at least
 * five bitmaps.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC26 extends NPC{
	Bitmap[] im1;
	public NPC26(Bitmap[] _im1,float _x,float _y) {
		im1=_im1;
	    x=_x;
	    y=_y;
        w=im1[1].getWidth();
        h=im1[1].getHeight();
        // The hit box is half the frame size, taken from frame 1.
        kw=w/2;
		kh=h/2;
		m=1;
		fi=1;
		hp=10;
		vy=4;
		kind=26;
	}

	@Override
	public void Render_Di(Canvas g, MC mc) {
		
	}

	@Override
	public void Render_Tian(Canvas g, MC mc) {
		Paint paint=new Paint();
		
		
		g.drawBitmap(im1[fi], x-im1[fi].getWidth()/2, y-im1[fi].getHeight()/2, paint);
	}

	@Override
	public void upDate(MC mc) {
		if(mc.dabao&&y>20){
			  hp-=15*mc.zha+40;
		}
		
		fi++;
		if(fi>4){
			fi=1;
		}
		
		switch(m){
	      case 1:
			  y+=vy;	     
			    if(y>Math.abs(r1.nextInt()%150)+50){
                   m=2; 
	         }
	       break; 
	      case 2: 
	    	  y+=vy;
	    	  t++;
	    	  if(t>Math.abs(r1.nextInt()%150)+10){
					m=3;
		      }
	    	  break;
	      case 3:

	    	  // Mode 3 lasts one update and does not move the sprite; its two shots leave 14 px
	    	  // either side of center.
	    	  mc.nzd_m.NPCZDcreate(2,x-14,y+21,0, 5);
	    	  mc.nzd_m.NPCZDcreate(2,x+14,y+21,0, 5);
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
