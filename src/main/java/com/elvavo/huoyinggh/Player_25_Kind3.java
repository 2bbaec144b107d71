/*
 * Fires a pair of type 17 bullets 10 pixels either side of the fixed point (160, 460), straight up
 * at 15 per frame, and plays mp_zd3 when sound is on. The five levels differ only in how soon the
 * shared counter mc.pl.zd_jian_ge resets, so higher levels fire more often.
 */
package com.elvavo.huoyinggh;

public class Player_25_Kind3 
{
	static int x=160,y=460;
	
	
	
	public static void Player_Kind3_level_1(final MC mc)
	{
	     // Resetting once the counter passes 8 gives a pair every 9 calls; levels 2 to 5 reset
	     // past 7, 6, 4 and 2, giving 8, 7, 5 and 3 calls.
	     mc.pl.zd_jian_ge++;
	     if(mc.pl.zd_jian_ge==1)
		 {
	    	 if(mc.sound_on0ff){mc.mp_zd3.start();}
			 mc.zd_m.PLZDcreate(17, x-10, y-20, 0, -15, 0);
			 mc.zd_m.PLZDcreate(17, x+10, y-20, 0, -15, 0);
		 }
	     
	     if(mc.pl.zd_jian_ge>8)
	     {
	    	 mc.pl.zd_jian_ge=0;
	     }
	}
	
	public static void Player_Kind3_level_2(final MC mc)
	{
	     mc.pl.zd_jian_ge++;
	     if(mc.pl.zd_jian_ge==1)
		 {
	    	 if(mc.sound_on0ff){mc.mp_zd3.start();}
			 mc.zd_m.PLZDcreate(17, x-10, y-20, 0, -15, 0);
			 mc.zd_m.PLZDcreate(17, x+10, y-20, 0, -15, 0);
		 }
	     
	     if(mc.pl.zd_jian_ge>7)
	     {
	    	 mc.pl.zd_jian_ge=0;
	     }
	}
	
	public static void Player_Kind3_level_3(final MC mc)
	{
	     mc.pl.zd_jian_ge++;
	     if(mc.pl.zd_jian_ge==1)
		 {
	    	 if(mc.sound_on0ff){mc.mp_zd3.start();}
			 mc.zd_m.PLZDcreate(17, x-10, y-20, 0, -15, 0);
			 mc.zd_m.PLZDcreate(17, x+10, y-20, 0, -15, 0);
		 }
	     
	     if(mc.pl.zd_jian_ge>6)
	     {
	    	 mc.pl.zd_jian_ge=0;
	     }
	}
	
	public static void Player_Kind3_level_4(final MC mc)
	{
	     mc.pl.zd_jian_ge++;
	     if(mc.pl.zd_jian_ge==1)
		 {
	    	 if(mc.sound_on0ff){mc.mp_zd3.start();}
			 mc.zd_m.PLZDcreate(17, x-10, y-20, 0, -15, 0);
			 mc.zd_m.PLZDcreate(17, x+10, y-20, 0, -15, 0);
		 }
	     
	     if(mc.pl.zd_jian_ge>4)
	     {
	    	 mc.pl.zd_jian_ge=0;
	     }
	}
	
    public static void Player_Kind3_level_5(final MC mc)
    {
	     mc.pl.zd_jian_ge++;
	     if(mc.pl.zd_jian_ge==1)
		 {
	    	 if(mc.sound_on0ff){mc.mp_zd3.start();}
			 mc.zd_m.PLZDcreate(17, x-10, y-20, 0, -15, 0);
			 mc.zd_m.PLZDcreate(17, x+10, y-20, 0, -15, 0);
		 }
	     
	     // Fastest cadence: fires on count 1 and resets on 3, so one pair every 3 calls.
	     if(mc.pl.zd_jian_ge>2)
	     {
	    	 mc.pl.zd_jian_ge=0;
	     }
	}
}
