/*
 * Each method is one firing step for a player level. It advances the shared counter
 * mc.pl.zd_jian_ge, and only when the counter reaches 1 does it play mp_zd3 (if mc.sound_on0ff is
 * set) and spawn a pair of kind-17 bullets 10 units either side of the player's x, at y minus 20.
 * The levels differ only in the wrap threshold, so higher levels fire more often.
 */
package com.elvavo.huoyinggh;

public class Player_Kind3 {
	public static void Player_Kind3_level_1(MC mc){
		mc.pl.zd_jian_ge ++;
		
		if(mc.pl.zd_jian_ge == 1){
			if(mc.sound_on0ff) mc.mp_zd3.start();
			//第一级子弹1
			mc.zd_m.PLZDcreate(17, mc.pl.x - 10, mc.pl.y - 20, 0, -15, 0);
			//第一级子弹2
			mc.zd_m.PLZDcreate(17, mc.pl.x + 10, mc.pl.y - 20, 0, -15, 0);
		}
		
		// Resetting to 0 makes the next call land on 1 again, so a pair fires once every
		// threshold+1 calls. Here the counter runs from 1 to 9, giving one pair per 9 calls;
		// levels 2 to 5 give one pair per 8, 7, 5 and 3 calls.
		if(mc.pl.zd_jian_ge > 8){
			mc.pl.zd_jian_ge = 0;
		}
	}
	
	public static void Player_Kind3_level_2(MC mc){
		mc.pl.zd_jian_ge ++;
		
		if(mc.pl.zd_jian_ge == 1){
			if(mc.sound_on0ff) mc.mp_zd3.start();
			//第二级子弹1
			mc.zd_m.PLZDcreate(17, mc.pl.x - 10, mc.pl.y - 20, 0, -15, 0);
			//第二级子弹2
			mc.zd_m.PLZDcreate(17, mc.pl.x + 10, mc.pl.y - 20, 0, -15, 0);
		}
		
		if(mc.pl.zd_jian_ge > 7){
			mc.pl.zd_jian_ge = 0;
		}
	}
	
	public static void Player_Kind3_level_3(MC mc){
		mc.pl.zd_jian_ge ++;
		
		if(mc.pl.zd_jian_ge == 1){
			if(mc.sound_on0ff) mc.mp_zd3.start();
			//第三级子弹1
			mc.zd_m.PLZDcreate(17, mc.pl.x - 10, mc.pl.y - 20, 0, -15, 0);
			//第三级子弹2
			mc.zd_m.PLZDcreate(17, mc.pl.x + 10, mc.pl.y - 20, 0, -15, 0);
		}
		
		if(mc.pl.zd_jian_ge > 6){
			mc.pl.zd_jian_ge = 0;
		}
	}
	
	public static void Player_Kind3_level_4(MC mc){
		mc.pl.zd_jian_ge ++;
		
		if(mc.pl.zd_jian_ge == 1){
			if(mc.sound_on0ff) mc.mp_zd3.start();
			//第四级子弹1
			mc.zd_m.PLZDcreate(17, mc.pl.x - 10, mc.pl.y - 20, 0, -15, 0);
			//第四级子弹2
			mc.zd_m.PLZDcreate(17, mc.pl.x + 10, mc.pl.y - 20, 0, -15, 0);
		}
		
		if(mc.pl.zd_jian_ge > 4){
			mc.pl.zd_jian_ge = 0;
		}
	}
	
	public static void Player_Kind3_level_5(MC mc){
		mc.pl.zd_jian_ge ++;
		
		if(mc.pl.zd_jian_ge == 1){
			if(mc.sound_on0ff) mc.mp_zd3.start();
			//第五级子弹1
			mc.zd_m.PLZDcreate(17, mc.pl.x - 10, mc.pl.y - 20, 0, -15, 0);
			//第五级子弹2
			mc.zd_m.PLZDcreate(17, mc.pl.x + 10, mc.pl.y - 20, 0, -15, 0);
		}
		
		if(mc.pl.zd_jian_ge > 2){
			mc.pl.zd_jian_ge = 0;
		}
	}
}
