/*
 * Holds the player ship's position, health and lives, draws it, and advances it one frame at a
 * time. Updata runs each frame and spends a life when hp drops below zero. After a lost life the
 * ship re-enters from below the screen and acts on the state in pl_m: state 0 flies it up to its
 * start height, and state 3 flashes a shield for 180 frames before state 1. States 1 and 3 both
 * move with input and fire through WjZd, whose routines, such as Player_Kind1, step the cadence
 * counter zd_jian_ge through mc.pl.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class Player 
{
     /**
      * Indexed by mc.Kind for the ship and by 4 and 5 for the two shield frames, so the array
      * needs at least six entries.
      */
     Bitmap im[];
     MC mc;
     
     float x,y,vx,vy,w,h,kw,kh,hp;	 //坐标，速度，宽高,攻击范围宽高,hp
	 int pl_m;                       //飞机的状态，0为复活入场 1为普通状态 3为复活后的护盾状态
	 /**
	  * zd_jian_ge is the shot cadence counter the firing routines step; back_1_m_t counts frames
	  * spent in a timed state for Reset_Pl_m1; fd_fi picks the shield frame.
	  */
	 int life,fd_fi,zd_jian_ge,back_1_m_t;  	 //玩家的生命
	 
	 public Player(Bitmap[] _im,MC _mc)
	 {
		 im=_im;
		 mc=_mc;
		 
		 x=160;
		 y=540-80;
		 vx=8;
		 vy=8;
		 pl_m=1;
		 // Two pixels wider than the bitmap; Render shifts the image by one so it sits centred,
		 // and MoveUpDate uses w/2 as the edge margin.
		 w=im[1].getWidth()+2;             //宽高
		 h=im[1].getHeight();
		 kw=26;                          //攻击宽
		 kh=54;
		 fd_fi=0;
		 life=3;
		 // 292 is also the cap Updata clamps hp to and the value it refills hp to after each lost
		 // life.
		 hp=292;
		 zd_jian_ge=0;

		 back_1_m_t=0;
	 }
	 
	 public void Render(Canvas g,MC mc)
	 { 
		 Paint paint = new Paint();
		 
	     switch(pl_m)
		 {
			case 0:
			    g.drawBitmap(im[mc.Kind], x-w/2+1, y-h/2, paint);
			    break; 
			case 1:
				g.drawBitmap(im[mc.Kind], x-w/2+1, y-h/2, paint);
				break;
			case 2:
				g.drawBitmap(im[mc.Kind], x-w/2+1, y-h/2, paint);
				break;
				
			case 3:
				g.drawBitmap(im[mc.Kind], x-w/2+1, y-h/2, paint);
				
			        // In state 3 fd_fi alternates between 1 and 2 every frame, so the shield
			        // alternates between im[4] and im[5].
			        if(fd_fi==1)
			        {
			         	g.drawBitmap(im[4], x-im[4].getWidth()/2, y-im[4].getHeight()/2, paint);
			        }
			       
			        if(fd_fi==2)
			        {
			         	g.drawBitmap(im[5], x-im[5].getWidth()/2, y-im[5].getHeight()/2, paint);
			        }
				break;
	    }
	}
	 
	 
	public void Updata(final MC mc)
	 { 
		 if(mc.pl.hp>292){mc.pl.hp=292;}        //血条控制
		 // Each branch refills hp to 292, so at most one of these checks fires per frame; life
		 // steps 3, 2, 1, 0, and only a fourth drop below zero ends the run.
		 if(hp<0&&life==3)
		 {
			 life=2;
			 hp=292;
			 pl_m=0;
			 mc.Kind_level_daoju=0;
			 mc.ui.num_shu1.f=3;
			 mc.tx_m.createTX(5, (int)x, (int)y);
			 // Placing the ship at 580, below its start height, lets state 0 fly it back up.
			 y=540+40;
		 }
		 
		 if(hp<0&&life==2)
		 {
			 life=1;
			 hp=292;
			 pl_m=0;
			 mc.Kind_level_daoju=0;
			 mc.ui.num_shu1.f=3;
			 mc.tx_m.createTX(5, (int)x, (int)y);
			 y=540+40;
		 }
		 
		 if(hp<0&&life==1)
		 {
			 life=0;
			 hp=292;
			 pl_m=0;
			 mc.Kind_level_daoju=0;
			 mc.ui.num_shu1.f=3;
			 mc.tx_m.createTX(5, (int)x, (int)y);
			 y=540+40;
		 }
		 
		 // Leaves pl_m and hp as they are and hands control to the menu by setting m_0 to 2 and
		 // canvasIndex to 0.
		 if(hp<0&&life==0)
		 {
			 if(mc.sound_on0ff)
			 {
				 mc.mp_bj.pause();
			 }
			 mc.Kind_level_daoju=0;
			 mc.menu.Init_JiFei();
			 mc.menu.m_0=2;
			 mc.canvasIndex=0;
			 if(mc.sound_on0ff)
			 {
				 mc.mp_bj.pause();
			 }
		 }
		 
		 switch(pl_m)
		 {
			case 0:
				// From y=580 at 8 per frame, y is 420 after 20 frames and 412 on the 21st, which
				// passes the check and starts state 3 with its frame counter zeroed.
				x=160;
				y-=vy;
				if(y<420)
				{
					pl_m=3;
					back_1_m_t=0;
				}
				break;
				
			case 1: 
				// No movement or firing while canvasIndex is 30.
				if(mc.canvasIndex!=30)
				{
				  MoveUpDate();
				  WjZd(mc);	
				}
				break;
				
			case 2:
				MoveUpDate();
				Reset_Pl_m1(20);
				break;
				
			case 3:
				fd_fi++;
			    if(fd_fi>2){fd_fi=1;}
			    Reset_Pl_m1(180);
			    MoveUpDate();
			    if(mc.canvasIndex!=30)
				{
				 WjZd(mc);	
				}
				break;
		 }
	 }   
	 
	 
	 
	 
	 
	 /**
	  * Switches to state 1 on the call where the count equals the limit; because the test is
	  * equality, the count must be below the limit when the state begins, as state 0 ensures for
	  * state 3.
	  */
	 public void Reset_Pl_m1(int _back_1_m_t)
	 {
	     back_1_m_t++;
	     if(back_1_m_t==_back_1_m_t)
	     {
	    	 pl_m=1;
	     }
		 
	 }
	 
	 
	 public void MoveUpDate()
	 {
		// A positive mx moves left and a negative one right; a negative my moves up and a positive
		// one down, 8 pixels each. The edge margin is checked before the step is taken.
		if(!mc.cao_zuo)
		{
			if(mc.mx>1 && x>w/2)
			{
				x=x-vx;
			}
			if(mc.mx<-1 && x<MC.KF_SW-w/2)
			{
				x=x+vx;
			}
			if(mc.my<-1 && y>h/2)
			{
				y=y-vy;
			}
			if(mc.my>1 && y<MC.KF_SH-h/2)
			{
				y=y+vy;
			}
		}
	 }
	 
	 
	 
	 
	 /**
	  * Picks the firing routine by ship kind 1 to 3 and power level 1 to 5; any other value fires
	  * nothing. Kind 2 calls mp_zd5.start() on every call when sound is on.
	  */
	 public void WjZd(final MC mc)
	 {
		 switch(mc.Kind)
		 {
			case 1:
				switch(mc.Kind_level)
				{
					 case 1:
					       Player_Kind1.Player_Kind1_level_1(mc);
					       break;
					       
					 case 2:
						    Player_Kind1.Player_Kind1_level_2(mc);
					       break;
					       
					 case 3:
						    Player_Kind1.Player_Kind1_level_3(mc);
					        break;
					        
					 case 4:
						    Player_Kind1.Player_Kind1_level_4(mc);
					        break;
					        
					 case 5:
						    Player_Kind1.Player_Kind1_level_5(mc);
						    break;
				}
				break;
				
			case 2:
				if(mc.sound_on0ff)
				{
					mc.mp_zd5.start();	
				}
				switch(mc.Kind_level)
				{
				   case 1:
					    Player_Kind2.Player_Kind2_level_1(mc);
					    break;
					    
				   case 2:
					    Player_Kind2.Player_Kind2_level_2(mc);
				        break;
				        
				   case 3:
					    Player_Kind2.Player_Kind2_level_3(mc);
				        break;
				        
				   case 4:
					    Player_Kind2.Player_Kind2_level_4(mc);
				        break;
				       
				   case 5:
					    Player_Kind2.Player_Kind2_level_5(mc);
				       break;
				       
				}
				break;
				
			case 3:
				switch(mc.Kind_level)
				{
				   case 1:
					    Player_Kind3.Player_Kind3_level_1(mc);
				       break;
				      
				   case 2:
					    Player_Kind3.Player_Kind3_level_2(mc);
				       break;
				       
				   case 3:
					    Player_Kind3.Player_Kind3_level_3(mc);
				       break;
				       
				   case 4:
					    Player_Kind3.Player_Kind3_level_4(mc);
				       break;
				       
				   case 5:
					    Player_Kind3.Player_Kind3_level_5(mc);
				       break;
				}
				break;
		 } 
	 }

}
