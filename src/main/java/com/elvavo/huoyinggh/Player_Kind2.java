/*
 * Each method runs one firing step for a player level. It advances the shot counter
 * mc.pl.zd_jian_ge, passes a bullet kind chosen by the counter's value to mc.zd_m.PLZDcreate, and
 * then wraps the counter. The counter is a field on the player, so each call continues from the
 * value the last call left, including values written by other firing routines. The five levels
 * differ only in the kinds they pass: level n uses kinds 3n-1, 3n and 3n+1, so level 3 uses 8, 9
 * and 10.
 */
package com.elvavo.huoyinggh;

public class Player_Kind2 {
	/**
	 * All three shots spawn at the same point, the player's x and y plus 254, with the same
	 * trailing arguments; only the kind changes with the counter.
	 */
	public static void Player_Kind2_level_1(MC mc){
		mc.pl.zd_jian_ge ++;
		
		if(mc.pl.zd_jian_ge == 1){
			//第一级子弹
			mc.zd_m.PLZDcreate(2, mc.pl.x, mc.pl.y + 254, 0, -520, 0);
		}
		
		if(mc.pl.zd_jian_ge == 2){
			mc.zd_m.PLZDcreate(3, mc.pl.x, mc.pl.y + 254, 0, -520, 0);
		}
		
		if(mc.pl.zd_jian_ge == 3){
			mc.zd_m.PLZDcreate(4, mc.pl.x, mc.pl.y + 254, 0, -520, 0);
		}
		
		// The test is >= 3, not == 3, so a counter left high by another routine is also pulled
		// back: a value of 5 becomes 6, fires nothing, and is set to 1.
		if(mc.pl.zd_jian_ge >= 3){
			mc.pl.zd_jian_ge = 1;
		}
	}

	public static void Player_Kind2_level_2(MC mc){
		mc.pl.zd_jian_ge ++;
		
		if(mc.pl.zd_jian_ge == 1){
			//第二级子弹
			mc.zd_m.PLZDcreate(5, mc.pl.x, mc.pl.y + 254, 0, -520, 0);
		}
		
		if(mc.pl.zd_jian_ge == 2){
			mc.zd_m.PLZDcreate(6, mc.pl.x, mc.pl.y + 254, 0, -520, 0);
		}
		
		if(mc.pl.zd_jian_ge == 3){
			mc.zd_m.PLZDcreate(7, mc.pl.x, mc.pl.y + 254, 0, -520, 0);
		}
		
		if(mc.pl.zd_jian_ge >= 3){
			mc.pl.zd_jian_ge = 1;
		}
	}

	public static void Player_Kind2_level_3(MC mc){
		mc.pl.zd_jian_ge ++;
		
		if(mc.pl.zd_jian_ge == 1){
			//第三级子弹
			mc.zd_m.PLZDcreate(8, mc.pl.x, mc.pl.y + 254, 0, -520, 0);
		}
		
		if(mc.pl.zd_jian_ge == 2){
			mc.zd_m.PLZDcreate(9, mc.pl.x, mc.pl.y + 254, 0, -520, 0);
		}
		
		if(mc.pl.zd_jian_ge == 3){
			mc.zd_m.PLZDcreate(10, mc.pl.x, mc.pl.y + 254, 0, -520, 0);
		}
		
		if(mc.pl.zd_jian_ge >= 3){
			mc.pl.zd_jian_ge = 1;
		}
	}

	public static void Player_Kind2_level_4(MC mc){
		mc.pl.zd_jian_ge ++;
		
		if(mc.pl.zd_jian_ge == 1){
			//第四级子弹
			mc.zd_m.PLZDcreate(11, mc.pl.x, mc.pl.y + 254, 0, -520, 0);
		}
		
		if(mc.pl.zd_jian_ge == 2){
			mc.zd_m.PLZDcreate(12, mc.pl.x, mc.pl.y + 254, 0, -520, 0);
		}
		
		if(mc.pl.zd_jian_ge == 3){
			mc.zd_m.PLZDcreate(13, mc.pl.x, mc.pl.y + 254, 0, -520, 0);
		}
		
		if(mc.pl.zd_jian_ge >= 3){
			mc.pl.zd_jian_ge = 1;
		}
	}

	public static void Player_Kind2_level_5(MC mc){
		mc.pl.zd_jian_ge ++;
		
		if(mc.pl.zd_jian_ge == 1){
			//第五级子弹
			mc.zd_m.PLZDcreate(14, mc.pl.x, mc.pl.y + 254, 0, -520, 0);
		}
		
		if(mc.pl.zd_jian_ge == 2){
			mc.zd_m.PLZDcreate(15, mc.pl.x, mc.pl.y + 254, 0, -520, 0);
		}
		
		if(mc.pl.zd_jian_ge == 3){
			mc.zd_m.PLZDcreate(16, mc.pl.x, mc.pl.y + 254, 0, -520, 0);
		}
		
		if(mc.pl.zd_jian_ge >= 3){
			mc.pl.zd_jian_ge = 1;
		}
	}
	
}
