/*
 * Drives an enemy that descends to a random depth and then alternates random waits with paired
 * eight-bullet bursts of kind 3: one burst when the wait ends, a second 20 updates later, then
 * another wait. Mode m and counter t in upDate carry this cycle, Render_Di draws the sprite
 * centered on (x, y) from w and h, and Daoju rolls an item drop.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC23 extends NPC{
	Bitmap im1;
	
	
	public NPC23(Bitmap _im1,float _x,float _y) {
		im1=_im1;
	    x=_x;
		y=_y;
		 w=64;
	     h=54;
	     kw=54;
	     kh=36;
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
			  // Damage of 15*mc.zha+40 lands on every update while mc.dabao holds, but only once y
			  // exceeds 20.
			  hp-=15*mc.zha+40;
		}
	    		
	    
		switch(m){
		    case 1:
		    	 y+=vy;
				  
			     
			    // The stop depth is re-drawn in 100..179 on each update, so entry ends at the
			    // latest when y passes 179.
			    if(y>Math.abs(r1.nextInt()%80)+100){	
			    	 m=2; 
			     }
			break;
		    case 2:
		    	t++;
			    

		    	  
			       
			        
					if(t>Math.abs(r1.nextInt()%100)+50){	
						
						
						
						// Four shots fan out from left of center and four from the right, each
						// starting near the sprite's edge and moving away from it.
						mc.nzd_m.NPCZDcreate(3, x-6, y-12, -2, -3);
						mc.nzd_m.NPCZDcreate(3, x-11, y-4, -3f, -2);
						mc.nzd_m.NPCZDcreate(3, x-11, y+2, -3f,2);
						mc.nzd_m.NPCZDcreate(3, x-6, y+5, -1.6f,3.4f);
						
						mc.nzd_m.NPCZDcreate(3, x+2, y-12, 1f,-4);
						mc.nzd_m.NPCZDcreate(3, x+10, y-6, 2.5f, -2.5f);
						mc.nzd_m.NPCZDcreate(3, x+10, y+1, 2.8f, 2.2f);
						mc.nzd_m.NPCZDcreate(3, x+7, y+6, 2f,  3);
				
                        t=0;
						m=3;
			          
			        }
			   break;
		    case 3:
		    	t++;
			   if(t==20){
				   

					mc.nzd_m.NPCZDcreate(3, x-6, y-12, -2, -3);
					mc.nzd_m.NPCZDcreate(3, x-11, y-4, -3f, -2);
					mc.nzd_m.NPCZDcreate(3, x-11, y+2, -3f,2f);
					mc.nzd_m.NPCZDcreate(3, x-6, y+5, -1.6f,3.4f);
					
					mc.nzd_m.NPCZDcreate(3, x+2, y-12, 1f,-4);
					mc.nzd_m.NPCZDcreate(3, x+10, y-6, 2.5f, -2.5f);
					mc.nzd_m.NPCZDcreate(3, x+10, y+1, 2.8f, 2.2f);
					mc.nzd_m.NPCZDcreate(3, x+7, y+6, 2f,  3);
				
				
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
		// Same drop table as the other enemies: under 8 gives kinds 1..4, 30..34 kind 5, 35..45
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
