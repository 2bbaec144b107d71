/*
 * Runs a 3800 hp boss that enters to y 150, pauses, then loops through mode 4, which draws a roll
 * of 1..100 that picks an action mode and, inside modes 3 and 5, a specific attack. Outside modes
 * 3 and 5 it sidesteps away while horizontally overlapping the player. Inside them it steers
 * toward the player unless roll is 6 or less. Render_Tian animates frames 1..4.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class NPC27_Boss4 extends NPC{
	 Bitmap[] im1;
	 int roll;
	 public NPC27_Boss4(Bitmap[] _im1,float _x,float _y) {
			im1=_im1;
	        x=_x;
	        y=_y;
	        w=im1[1].getWidth();
	        h=im1[1].getHeight();
	        kw=50;
		    kh=90;
		    m=1;
		    fi=1;
		    hp=3800;
		    vx=3;
		    vy=5;
		    kind=27;
		}

		@Override
		public void Render_Di(Canvas g, MC mc) {
			
		}

		@Override
		public void Render_Tian(Canvas g, MC mc) {
			Paint paint=new Paint();
			
			
			g.drawBitmap(im1[fi], x-w/2, y-h/2, paint);
		}

		@Override
		public void upDate(MC mc) {
			if(mc.dabao&&y>20){
				  hp-=15*mc.zha+40;
			}
			
			if(m!=3&&m!=5){
				if((Math.abs(x-mc.pl.x))<((w/2)+(mc.pl.kw/2)))
				{
					if(x > mc.pl.x){
						x+=vx;
					}else if(x < mc.pl.x){
						x-=vx;		
					}
				}
			}
			
			if(m==3||m==5){
				// Steering stops within 7 px of the player's x, rather than stepping past it by vx
				// every update.
				if((roll>6)&&(Math.abs(x-mc.pl.x)>(7))){
					if(x > mc.pl.x){
						x-=vx;
					}else if(x < mc.pl.x){
						x+=vx;
					}
				}
			}
			
			// When the half width would cross the screen edge at 0 or at MC.KF_SW, x is pushed
			// back by vx.
			if(x<(w/2)){
				x+=vx;
			}
			
			if(x>(MC.KF_SW-(w/2))){
				x-=vx;
			}
			
			ft++;
			// ft runs 1, 2, 3 and resets to 1, so fi advances every second update and wraps from 4
			// to 1.
			if(ft>2){
				fi++;
				ft=1;
			}
			if(fi>4){
				fi=1;
			}
			
			switch(m){
		      case 1:
				  y+=vy;	     
				    if(y>150){
				    	t=0;
	                    m=2; 
		         }
		       break; 
		      case 2: 
		    	  t++;
		    	  if(t>(Math.abs(r2.nextInt()%10))+5){
		    		  t=0;
						m=3;
			      }
		    	  break;
		      case 3:
		    	  t++;
		    	  // roll is still 0 on the first pass through mode 3, so that pass only waits out
		    	  // its 31 updates; later passes arrive from mode 4 with roll 76..100.
		    	  if((roll>75)&&(roll<=83)){
		    		  if(t==1){
		    			  if(mc.sound_on0ff){
			    			  mc.mp_zd2_daodan.start();
			    		  }
		    	  mc.nm.createNPC(20,x+45,y+45);
		    		  }
		    	  if(t==5){
		    		  mc.nm.createNPC(20,x-45,y+45);
		    	  }
		    	  }
		    	  if((roll>83)&&(roll<=100)){
		    		  if(t==1){
		    			  if(mc.sound_on0ff){
			    			  mc.mp_zd2_daodan.start();
			    		  }
		    		  mc.nm.createNPC(19,x-50,y+45);
		    		  mc.nm.createNPC(19,x+50,y+45);
		    		  }
		    	  }	    	  
		    	  if(t>30){
		    		  m=4;
		    	  }
		    	  break;
			  case 4:
				  //随机选择下一个动作
				  roll=(Math.abs(r5.nextInt()%100))+1;
				  if((roll>0)&&(roll<=25)){
					  t=0;
					  m=5;
				  }
				  if((roll>25)&&(roll<=50)){
					  t=0;
					  m=6;
				  }
				  if((roll>50)&&(roll<=75)){
					  t=0;
					  m=7;
				  }
				  if((roll>75)&&(roll<=100)){
					  t=0;
					  m=3;
				  }
				  break;
			  case 5:
				  t++;
				  if((roll>0)&&(roll<=6)){
					  if(t==1){
		    		  mc.tx_m.createTX(13,x,y+345);
					  }					  
				  }
				  if((roll>6)&&(roll<=13)){
					  if(t==1){
						  mc.nzd_m.NPCZDcreate(11, x, y+45, 0, 15);						  
					  }
					  if(t==5){
						  mc.nzd_m.NPCZDcreate(11, x, y+45, 0, 15);						  
					  }
					  if(t==10){
						  mc.nzd_m.NPCZDcreate(11, x, y+45, 0, 15);						  
					  }
					  if(t==15){
						  mc.nzd_m.NPCZDcreate(11, x, y+45, 0, 15);						  
					  }
					  if(t==20){
						  mc.nzd_m.NPCZDcreate(11, x, y+45, 0, 15);						  
					  }
				  }
				  if((roll>13)&&(roll<=19)){
					  // These two branches fire two shots on every update for 31 updates, the left
					  // one with x speed -8..1 and the right one -3..6, both with y speed 3..8.
					  mc.nzd_m.NPCZDcreate(2, x+(-(12*1)), y+45+23,Math.abs(r1.nextInt()%10)+(-8), Math.abs(r2.nextInt()%6)+4+(-1));
		    		  mc.nzd_m.NPCZDcreate(2, x+(12*1),    y+45+23,Math.abs(r3.nextInt()%10)+(-3), Math.abs(r4.nextInt()%6)+4+(-1));
				  }
				  if((roll>19)&&(roll<=25)){
					  mc.nzd_m.NPCZDcreate(4, x+(-(12*1)), y+45+23,Math.abs(r1.nextInt()%10)+(-8), Math.abs(r2.nextInt()%6)+4+(-1));
		    		  mc.nzd_m.NPCZDcreate(4, x+(12*1),    y+45+23,Math.abs(r3.nextInt()%10)+(-3), Math.abs(r4.nextInt()%6)+4+(-1));
				  }
				  if(t>30){
					  m=4;
				  }
				  break;
			  case 6:
				  // Mode 6 descends until y is past 200 and mode 7 rises until y is under 80; both
				  // then return to mode 4 for a new roll.
				  y+=vy;
				  if(y>200){
					  fi=1;
					  m=4;
				  }
				  break;
			  case 7:
				  y-=vy;
				  if(y<80){
					  m=4;
				  }
				  break;
			}
		}

		@Override
		public void Daoju(MC mc) {
		}
		
		@Override
		public void Render_Hp(Canvas g, MC mc) {
			
			Paint paint=new Paint();
		    g.drawBitmap(mc.ui.hpBarFrame,0,0, paint);
		    // Width is hp*292/3800: the full 292 px at the starting hp 3800.
		    Tools.paintImage_Int( g, mc.ui.hpBar, 14, 9,0,0,(int)(hp*1000*292/3800/1000), 6);
		}

}
