/*
 * Fires the five levels of a forward bullet spread from the fixed point (160, 460) instead of from
 * the ship, sharing the cadence counter mc.pl.zd_jian_ge. Each level makes one to five type 1
 * bullets moving up at 15 per frame, fanned by their sideways speed, and plays mp_zd1 when sound
 * is on.
 */
package com.elvavo.huoyinggh;

public class Player_25_Kind1 
{
	/**
	 * Static and never changed here, so every shot starts from the same point whatever the ship's
	 * position.
	 */
	static int x=160,y=460;
	
	
	
	public static void Player_Kind1_level_1(final MC mc)
	{
	     // From 0, the call that makes the counter 1 fires; counts 2 to 5 do nothing, and the call
	     // reaching 6 resets it to 0, so a volley leaves every 6 calls.
	     mc.pl.zd_jian_ge++;
	     if(mc.pl.zd_jian_ge==1)
		 {
	    	 if(mc.sound_on0ff){mc.mp_zd1.start();}
			 mc.zd_m.PLZDcreate(1, x, y-20, 0, -15, 0);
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
			 mc.zd_m.PLZDcreate(1, x-5, y-15, -1.2f, -15, 0);
			 mc.zd_m.PLZDcreate(1, x+5, y-15, 1.2f, -15, 0);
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
			 mc.zd_m.PLZDcreate(1, x-5, y-15, -1.5f, -15, 0);
			 mc.zd_m.PLZDcreate(1, x, y-20, 0, -15, 0);
			 mc.zd_m.PLZDcreate(1, x+5, y-15, 1.5f, -15, 0);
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
			 mc.zd_m.PLZDcreate(1, x-10, y-10, -3, -15, 0);
			 mc.zd_m.PLZDcreate(1, x-5, y-15, -1.2f, -15, 0);
			 mc.zd_m.PLZDcreate(1, x+5, y-15, 1.2f, -15, 0);
			 mc.zd_m.PLZDcreate(1, x+10, y-10, 3, -15, 0);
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
	    	 // Widest fan: the outer bullets drift 3 per frame sideways, the inner ones 1.5, and
	    	 // the centre one not at all.
	    	 mc.zd_m.PLZDcreate(1, x-10, y-10, -3, -15, 0);
			 mc.zd_m.PLZDcreate(1, x-5, y-15, -1.5f, -15, 0);
			 mc.zd_m.PLZDcreate(1, x, y-20, 0, -15, 0);
			 mc.zd_m.PLZDcreate(1, x+5, y-15, 1.5f, -15, 0);
			 mc.zd_m.PLZDcreate(1, x+10, y-10, 3, -15, 0);
		 }
	     
	     if(mc.pl.zd_jian_ge>5)
	     {
	    	 mc.pl.zd_jian_ge=0;
	     }
	}
    
  
	
}
