/*
 * Drives an enemy that descends to a random depth and then fires eleven-bullet fans in pairs: one
 * fan after a random wait, a second fan 30 updates later, then the wait again. upDate carries this
 * cycle in mode m (1 entry, 2 wait, 3 follow-up) and counter t, Render_Di draws the sprite
 * centered on (x, y) from w and h, and Daoju rolls an item drop.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC22 extends NPC{
	Bitmap im1;
	
	
	public NPC22(Bitmap _im1,float _x,float _y) {
		im1=_im1;
	    x=_x;
		y=_y;
		 w=72;
	     h=70;
	     kw=40;
	     kh=70;
	     hp=100;
		 vx=5;
		 vy=5;
		 m=1;
		 kind=22;

	}

	@Override
	public void Render_Di(Canvas g, MC mc) {
		Paint paint=new Paint();
		
		
		g.drawBitmap(im1, x-w/2, y-h/2, paint);
		
	
	}
    
	@Override
	public void Render_Tian(Canvas g, MC mc) {
		
	}
	
	@Override
	public void upDate(MC mc) {
		//被大爆炸炸到掉血
		if(mc.dabao&&y>20){
			  // While mc.dabao is set and y is past 20, each update subtracts 15*mc.zha+40, e.g.
			  // 70 when mc.zha is 2.
			  hp-=15*mc.zha+40;
		}
	    		
	    
		switch(m){
		    case 1:
		    	 y+=vy;
				  
			     
			    // The threshold 100..149 is drawn anew every update, so the stop depth varies, and
			    // the sprite stops at the latest once y exceeds 149.
			    if(y>Math.abs(r1.nextInt()%50)+100){	
			    	 m=2; 
			     }
			break;
		    case 2:
		    	t++;
			    

		    	  
			       
			        
					// Because the wait is compared against a fresh 50..149 each update, the first
					// fan comes no sooner than t 51 and surely by t 150.
					if(t>Math.abs(r1.nextInt()%100)+50){	
						
						// Six shots leave from the left and bottom and five mirror them on the
						// right with sign-flipped x offsets and speeds; the bottom-center shot
						// goes straight down at 5.
						mc.nzd_m.NPCZDcreate(1, x-35, y-27, -3, -2);
						mc.nzd_m.NPCZDcreate(1, x-35, y-7, -5, 0);
						mc.nzd_m.NPCZDcreate(1, x-35, y+10, -3.5f,2);
						mc.nzd_m.NPCZDcreate(1, x-27, y+25, -2.5f,3);
						mc.nzd_m.NPCZDcreate(1, x-15, y+30, -1.5f,4);
						mc.nzd_m.NPCZDcreate(1, x,    y+35,  0,    5);
						mc.nzd_m.NPCZDcreate(1, x+35, y-27, 3,    -2);
						mc.nzd_m.NPCZDcreate(1, x+35, y-7,  5,     0);
						mc.nzd_m.NPCZDcreate(1, x+35, y+10, 3.5f,  2);
						mc.nzd_m.NPCZDcreate(1, x+27, y+25, 2.5f,  3);
						mc.nzd_m.NPCZDcreate(1, x+15, y+30, 1.5f,  4);
					
                        t=0;
						m=3;
			          
			        }
			   break;
		    case 3:
		    	t++;
			   if(t==30){
				   

					mc.nzd_m.NPCZDcreate(1, x-35, y-27, -3.0f, -2.0f);
					mc.nzd_m.NPCZDcreate(1, x-35, y-7, -5.0f, 0.0f);
					mc.nzd_m.NPCZDcreate(1, x-35, y+10, -3.5f,2.0f);
					mc.nzd_m.NPCZDcreate(1, x-27, y+25, -2.5f,3.0f);
					mc.nzd_m.NPCZDcreate(1, x-15, y+30, -1.5f,4.0f);
					mc.nzd_m.NPCZDcreate(1, x,    y+35,  0.0f,    5.0f);
					mc.nzd_m.NPCZDcreate(1, x+35, y-27, 3.0f,    -2.0f);
					mc.nzd_m.NPCZDcreate(1, x+35, y-7,  5.0f,     0.0f);
					mc.nzd_m.NPCZDcreate(1, x+35, y+10, 3.5f,  2.0f);
					mc.nzd_m.NPCZDcreate(1, x+27, y+25, 2.5f,  3.0f);
					mc.nzd_m.NPCZDcreate(1, x+15, y+30, 1.5f,  4.0f);
				
                   t=0;
			       m=2;
				}
		        break;
		}
	
		
	}

	@Override
	public void Daoju(MC mc) {
		//掉道具
		rdm = Math.abs(r6.nextInt()%100);	
		// rdm is 0..99. Under 8 drops kinds 1..4, 30..34 kind 5, and 35..45
		// kind 6.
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
