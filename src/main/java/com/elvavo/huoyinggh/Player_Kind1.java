/*
 * Fires the five levels of a forward bullet spread from the ship's current position, mc.pl.x and
 * mc.pl.y; Player.WjZd calls these for ship kind 1. Each level makes type 1 bullets moving up at
 * 15 per frame, from one straight shot to a fan of five, and plays mp_zd1 when sound is on. Timing
 * comes from mc.pl.zd_jian_ge, which other firing routines also step: a volley fires on the call
 * that brings it to 1, and the counter wraps after passing 5.
 */
package com.elvavo.huoyinggh;

public class Player_Kind1 
{
	
	
	public static void Player_Kind1_level_1(final MC mc)
	{
	     // With the counter at 0 a volley fires at once; a counter left at 7 by another routine
	     // climbs to 8, resets to 0, and fires on the next call.
	     mc.pl.zd_jian_ge++;
	     if(mc.pl.zd_jian_ge==1)
		 {
	    	 if(mc.sound_on0ff){mc.mp_zd1.start();}
			 mc.zd_m.PLZDcreate(1, mc.pl.x, mc.pl.y-20, 0, -15, 0);
		 }
	     
	     if(mc.pl.zd_jian_ge>5)
	     {
	    	 mc.pl.zd_jian_ge=0;
	     }
	}
	
	public static void Player_Kind1_level_2(final MC mc)
	{
	     mc.pl.zd_jian_ge++;
	     if(mc.pl.zd_jian_ge==1)
		 {
	    	 if(mc.sound_on0ff){mc.mp_zd1.start();}
			 // These start 5 pixels to either side and 5 pixels lower than the level 1 shot, and
			 // drift 1.2 per frame sideways, so the pair spreads as it rises.
			 mc.zd_m.PLZDcreate(1, mc.pl.x-5, mc.pl.y-15, -1.2f, -15, 0);
			 mc.zd_m.PLZDcreate(1, mc.pl.x+5, mc.pl.y-15, 1.2f, -15, 0);
		 }
	     
	     if(mc.pl.zd_jian_ge>5)
	     {
	    	 mc.pl.zd_jian_ge=0;
	     }
	}
	
	public static void Player_Kind1_level_3(final MC mc)
	{
	     mc.pl.zd_jian_ge++;
	     if(mc.pl.zd_jian_ge==1)
		 {
	    	 if(mc.sound_on0ff){mc.mp_zd1.start();}
			 mc.zd_m.PLZDcreate(1, mc.pl.x-5, mc.pl.y-15, -1.5f, -15, 0);
			 mc.zd_m.PLZDcreate(1, mc.pl.x, mc.pl.y-20, 0, -15, 0);
			 mc.zd_m.PLZDcreate(1, mc.pl.x+5, mc.pl.y-15, 1.5f, -15, 0);
		 }
	     
	     if(mc.pl.zd_jian_ge>5)
	     {
	    	 mc.pl.zd_jian_ge=0;
	     }
	}
	
	public static void Player_Kind1_level_4(final MC mc)
	{
	     mc.pl.zd_jian_ge++;
	     if(mc.pl.zd_jian_ge==1)
		 {
	    	 if(mc.sound_on0ff){mc.mp_zd1.start();}
			 // Level 4 drops the centre shot and adds outer bullets 10 pixels out that drift 3 per
			 // frame.
			 mc.zd_m.PLZDcreate(1, mc.pl.x-10, mc.pl.y-10, -3, -15, 0);
			 mc.zd_m.PLZDcreate(1, mc.pl.x-5, mc.pl.y-15, -1.2f, -15, 0);
			 mc.zd_m.PLZDcreate(1, mc.pl.x+5, mc.pl.y-15, 1.2f, -15, 0);
			 mc.zd_m.PLZDcreate(1, mc.pl.x+10, mc.pl.y-10, 3, -15, 0);
		 }
	     
	     if(mc.pl.zd_jian_ge>5)
	     {
	    	 mc.pl.zd_jian_ge=0;
	     }
	}
	
    public static void Player_Kind1_level_5(final MC mc)
    {
	     mc.pl.zd_jian_ge++;
	     if(mc.pl.zd_jian_ge==1)
		 {
	    	 if(mc.sound_on0ff){mc.mp_zd1.start();}
	    	 mc.zd_m.PLZDcreate(1, mc.pl.x-10, mc.pl.y-10, -3, -15, 0);
			 mc.zd_m.PLZDcreate(1, mc.pl.x-5, mc.pl.y-15, -1.5f, -15, 0);
			 mc.zd_m.PLZDcreate(1, mc.pl.x, mc.pl.y-20, 0, -15, 0);
			 mc.zd_m.PLZDcreate(1, mc.pl.x+5, mc.pl.y-15, 1.5f, -15, 0);
			 mc.zd_m.PLZDcreate(1, mc.pl.x+10, mc.pl.y-10, 3, -15, 0);
		 }
	     
	     if(mc.pl.zd_jian_ge>5)
	     {
	    	 mc.pl.zd_jian_ge=0;
	     }
	}
    
  
	
}
