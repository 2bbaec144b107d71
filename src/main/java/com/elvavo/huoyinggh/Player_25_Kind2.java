/*
 * Fires a sequence of bullet types from the fixed point (160, 714), that is 460 plus 254, with
 * vertical speed -520 and no sideways speed, one bullet per call. Each of the five levels uses its
 * own three consecutive types: 2-4, 5-7, 8-10, 11-13 and 14-16. The shared counter
 * mc.pl.zd_jian_ge picks which of the three fires.
 */
package com.elvavo.huoyinggh;

public class Player_25_Kind2 
{
	static int x=160,y=460;
	
    public static void Player_Kind2_level_1(final MC mc)
    {
	     // Trace from 0: the calls reach 1, 2 and 3, firing the first, second and third type, and
	     // 3 resets the counter to 1. Later calls give 2, 3, 2, 3, so the first type fires only
	     // when the counter starts at 0. A counter left above 2 by another routine fires nothing
	     // on that call and is set to 1.
	     mc.pl.zd_jian_ge++;
	     if(mc.pl.zd_jian_ge==1)
		 {
	    	 mc.zd_m.PLZDcreate(2, x, y+254, 0, -520, 0);
		 }
	     
	     if(mc.pl.zd_jian_ge==2)
	     {
	    	 mc.zd_m.PLZDcreate(3, x, y+254, 0, -520, 0); 
	     }
	     
	     if(mc.pl.zd_jian_ge==3)
	     {
	    	 mc.zd_m.PLZDcreate(4, x, y+254, 0, -520, 0); 
	     }
	     
	     if(mc.pl.zd_jian_ge>=3)
	     {
	         mc.pl.zd_jian_ge=1;
	     }
	     
	}
    
    public static void Player_Kind2_level_2(final MC mc)
    {
	     mc.pl.zd_jian_ge++;
	     if(mc.pl.zd_jian_ge==1)
		 {
	    	 mc.zd_m.PLZDcreate(5, x, y+254, 0, -520, 0);
		 }
	     
	     if(mc.pl.zd_jian_ge==2)
	     {
	    	 mc.zd_m.PLZDcreate(6, x, y+254, 0, -520, 0); 
	     }
	     
	     if(mc.pl.zd_jian_ge==3)
	     {
	    	 mc.zd_m.PLZDcreate(7, x, y+254, 0, -520, 0); 
	     }
	     
	     if(mc.pl.zd_jian_ge>=3)
	     {
	         mc.pl.zd_jian_ge=1;
	     }
	     
	}
    
    public static void Player_Kind2_level_3(final MC mc)
    {
	     mc.pl.zd_jian_ge++;
	     if(mc.pl.zd_jian_ge==1)
		 {
	    	 mc.zd_m.PLZDcreate(8, x, y+254, 0, -520, 0);
		 }
	     
	     if(mc.pl.zd_jian_ge==2)
	     {
	    	 mc.zd_m.PLZDcreate(9, x, y+254, 0, -520, 0); 
	     }
	     
	     if(mc.pl.zd_jian_ge==3)
	     {
	    	 mc.zd_m.PLZDcreate(10, x, y+254, 0, -520, 0); 
	     }
	     
	     if(mc.pl.zd_jian_ge>=3)
	     {
	         mc.pl.zd_jian_ge=1;
	     }
	     
	}
    
    public static void Player_Kind2_level_4(final MC mc)
    {
	     mc.pl.zd_jian_ge++;
	     if(mc.pl.zd_jian_ge==1)
		 {
	    	 mc.zd_m.PLZDcreate(11, x, y+254, 0, -520, 0);
		 }
	     
	     if(mc.pl.zd_jian_ge==2)
	     {
	    	 mc.zd_m.PLZDcreate(12, x, y+254, 0, -520, 0); 
	     }
	     
	     if(mc.pl.zd_jian_ge==3)
	     {
	    	 mc.zd_m.PLZDcreate(13, x, y+254, 0, -520, 0); 
	     }
	     
	     if(mc.pl.zd_jian_ge>=3)
	     {
	         mc.pl.zd_jian_ge=1;
	     }
	     
	}
    
    public static void Player_Kind2_level_5(final MC mc)
    {
	     mc.pl.zd_jian_ge++;
	     if(mc.pl.zd_jian_ge==1)
		 {
	    	 mc.zd_m.PLZDcreate(14, x, y+254, 0, -520, 0);
		 }
	     
	     if(mc.pl.zd_jian_ge==2)
	     {
	    	 mc.zd_m.PLZDcreate(15, x, y+254, 0, -520, 0); 
	     }
	     
	     if(mc.pl.zd_jian_ge==3)
	     {
	    	 mc.zd_m.PLZDcreate(16, x, y+254, 0, -520, 0); 
	     }
	     
	     if(mc.pl.zd_jian_ge>=3)
	     {
	         mc.pl.zd_jian_ge=1;
	     }
	     
	}
    
}
