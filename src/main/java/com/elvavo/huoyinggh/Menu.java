/*
 * Draws, animates and handles taps for the screens chosen by mc.canvasIndex: the title, the
 * sliding menu column and its panels, Kind selection, pause, shop, result and prompt screens.
 * Render paints the current screen, upDate advances its counters and animations by one frame and
 * may switch mc.canvasIndex, and onTouch_down and onTouch_up test fixed tap rectangles. All three
 * share this object's flags and counters. A tap on the menu sets a button flag, Render then draws
 * that button's _b image, and upDate changes screen after a 10-frame delay. The constructor loads
 * most bitmaps, but the im_jifei set comes only from Init_JiFei and must be loaded before screen 0
 * is drawn.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.mellario.freesky.FreeSkySdk;

/**
 * Also reached as mc.menu, as the screen-0 touch code shows, so its reset methods can be called
 * from outside.
 */
public class Menu {
	/**
	 * Bitmap tables are indexed by fixed slot numbers. Slots that InitBitmap leaves unset, such as
	 * im_menu[10] or im_jiemian[1], stay null, so any new draw must use a loaded slot.
	 */
	Bitmap[] im_menu;
	Bitmap[] im_jiemian;
	Bitmap[] im_wenzi;
	Bitmap[] im_15;
	/**
	 * Stays null until Init_JiFei runs, and screen 0 dereferences it unconditionally.
	 */
	Bitmap[] im_jifei;
	MC mc;
	/**
	 * Offsets of the two cloud layers. upDate on screen 15 moves them, and both the title screen
	 * and Render_CaiDan draw them.
	 */
	int cloud_1_x,cloud_2_x;
	/**
	 * Counts frames after a back tap on screens 21, 22 and 24. The return to screen 20 happens at
	 * 10, and entering those screens from the menu resets it to 0.
	 */
	int deng_t;
	/**
	 * Index into im_wenzi for the title frame. It starts at 1 and upDate stops it at 13.
	 */
	int wen_fi;
	/**
	 * Cycle counter for screen 62, wrapping from 8 back to 1.
	 */
	int fi_62;
	int shibai_m;
	int shengli_m;//胜利动画状态 0-5
	/**
	 * shi_x is the right edge of the left shibai image, since Render subtracts its width. bai_x is
	 * the left edge of the right image, and shibai_y is the bottom edge of the centered one.
	 */
	float shi_x,shi_vx;
	float bai_x;
	float shibai_y;
	float shibai_v;
	float sheng_x;float shengli_vx;
	float li_x;
	float shengli_y;
	float shengli_v;
	/**
	 * Frame counter for screen 30, reset to 0 by the start tap on screen 25.
	 */
	int t_30;
	/**
	 * Chooses what screen 0 draws and which checkFee method its buttons call (1 or 2). Values 3 to
	 * 8 are stored just before the other checkFee calls.
	 */
	int m_0;
	
	/**
	 * Loads every bitmap except the im_jifei set. It then parks the shibai animation at stage 0
	 * and arms the shengli animation at stage 1.
	 */
	public Menu(MC _mc){
		mc = _mc;
		InitBitmap();
		cloud_1_x = 0;cloud_2_x = 0;deng_t = 0;
		wen_fi = 1;fi_62 = 1;t_30 = 0;
		Reset_shibai_m(0);Reset_shengli_m(1);
	}
	/**
	 * x_15 starts 170 px left of the screen and slides in on screen 20. The five button rows sit
	 * 65 px apart from y 105, and the screen-20 tap boxes are measured from these y values.
	 */
	int x_15 = -170;int y_15_1 = 105;int y_15_2 = 170;int y_15_3 = 235;int y_15_4 = 300;int y_15_5 = 365;
	/**
	 * Frame counters, each named after the canvasIndex it serves.
	 */
	int t_25,t_54 = 0,t_55,t_64 = 0,t_63,t_62 = 0,t_15,t_20;
	/**
	 * A tap sets one of these flags, Render draws the matching _b image while it is set, and
	 * upDate clears it when it changes screen.
	 */
	boolean menu_kaishiyouxi = false,menu_bangzhu = false,menu_guanyu = false,menu_yinyue = false,menu_caozong = false,menu_back = false;
	boolean menu_gengduo = false;
	/**
	 * Every image is read through Tools.readBitMap with the static MC.context, so that context
	 * must exist before a Menu is built.
	 */
	public void InitBitmap(){
		im_menu =  new Bitmap[23];
		im_menu[0] = Tools.readBitMap(MC.context, R.drawable.menu_kaishiyouxi_a);
		im_menu[1] = Tools.readBitMap(MC.context, R.drawable.menu_kaishiyouxi_b);
		im_menu[2] = Tools.readBitMap(MC.context, R.drawable.menu_youxibangzhu_a);
		im_menu[3] = Tools.readBitMap(MC.context, R.drawable.menu_youxibangzhu_b);
		im_menu[4] = Tools.readBitMap(MC.context, R.drawable.menu_youxiguanyu_a);
		im_menu[5] = Tools.readBitMap(MC.context, R.drawable.menu_youxiguanyu_b);
		im_menu[6] = Tools.readBitMap(MC.context, R.drawable.menu_yinyueshezhi_a);
		im_menu[7] = Tools.readBitMap(MC.context, R.drawable.menu_yinyueshezhi_b);
		im_menu[8] = Tools.readBitMap(MC.context, R.drawable.menu_back_a);
		im_menu[9] = Tools.readBitMap(MC.context, R.drawable.menu_back_b);
		im_menu[11] = Tools.readBitMap(MC.context, R.drawable.menu_dazhao);
		im_menu[12] = Tools.readBitMap(MC.context, R.drawable.menu_shangdian);
		im_menu[13] = Tools.readBitMap(MC.context, R.drawable.menu_gengduoyouxi_a);
		im_menu[14] = Tools.readBitMap(MC.context, R.drawable.menu_gengduoyouxi_b);
		im_menu[15] = Tools.readBitMap(MC.context, R.drawable.menu_tuodong);
		im_menu[16] = Tools.readBitMap(MC.context, R.drawable.menu_zhonggan);
		im_menu[18] = Tools.readBitMap(MC.context, R.drawable.menu_caozongshezhi_a);
		im_menu[19] = Tools.readBitMap(MC.context, R.drawable.menu_caozongshezhi_b);
		im_menu[20] = Tools.readBitMap(MC.context, R.drawable.menu_fh);
		im_menu[21] = Tools.readBitMap(MC.context, R.drawable.menu_z);
		im_menu[22] = Tools.readBitMap(MC.context, R.drawable.menu_xyg);
		
		im_jiemian = new Bitmap[45];
		im_jiemian[0] = Tools.readBitMap(MC.context, R.drawable.jiemian_zhujiemian1);
		im_jiemian[2] = Tools.readBitMap(MC.context, R.drawable.jiemian_yinyueshezhi);
		im_jiemian[3] = Tools.readBitMap(MC.context, R.drawable.jiemian_zhonggan_caidan);
		im_jiemian[4] = Tools.readBitMap(MC.context, R.drawable.jiemian_tuodong_caidan);
		im_jiemian[5] = Tools.readBitMap(MC.context, R.drawable.jiemian_bangzhu);
		im_jiemian[6] = Tools.readBitMap(MC.context, R.drawable.jiemian_guanyu);
		im_jiemian[7] = Tools.readBitMap(MC.context, R.drawable.jiemian_shifoutuichu);
		im_jiemian[8] = Tools.readBitMap(MC.context, R.drawable.jiemian_shifoufanhuizhucaidan);
		im_jiemian[9] = Tools.readBitMap(MC.context, R.drawable.jiemian_zhuangbeishangdian);
		im_jiemian[10] = Tools.readBitMap(MC.context, R.drawable.ui_3);
		im_jiemian[11] = Tools.readBitMap(MC.context, R.drawable.ui_2);
		im_jiemian[12] = Tools.readBitMap(MC.context, R.drawable.ui_1);
		im_jiemian[13] = Tools.readBitMap(MC.context, R.drawable.jiemian_guoguan);
		im_jiemian[14] = Tools.readBitMap(MC.context, R.drawable.jiemian_guoguan_num);
		im_jiemian[15] = Tools.readBitMap(MC.context, R.drawable.jiemian_shi);
		im_jiemian[16] = Tools.readBitMap(MC.context, R.drawable.jiemian_bai);
		im_jiemian[17] = Tools.readBitMap(MC.context, R.drawable.jiemian_shibai);
		im_jiemian[18] = Tools.readBitMap(MC.context, R.drawable.jiemian_sheng);
		im_jiemian[19] = Tools.readBitMap(MC.context, R.drawable.jiemian_li);
		im_jiemian[20] = Tools.readBitMap(MC.context, R.drawable.jiemian_shengli);
		im_jiemian[22] = Tools.readBitMap(MC.context, R.drawable.jiemian_tuodong);
		im_jiemian[23] = Tools.readBitMap(MC.context, R.drawable.jiemian_zhonggan);
		im_jiemian[24] = Tools.readBitMap(MC.context, R.drawable.jiemian_xuguan_diban);
		im_jiemian[25] = Tools.readBitMap(MC.context, R.drawable.jiemian_2yuan);
		im_jiemian[26] = Tools.readBitMap(MC.context, R.drawable.jiemian_shming1);
		im_jiemian[27] = Tools.readBitMap(MC.context, R.drawable.jiemian_shming2);
		im_jiemian[28] = Tools.readBitMap(MC.context, R.drawable.jiemian_shming3);
		im_jiemian[29] = Tools.readBitMap(MC.context, R.drawable.jiemian_xuguan_zuo);
		im_jiemian[30] = Tools.readBitMap(MC.context, R.drawable.jiemian_xuguan_you);
		im_jiemian[31] = Tools.readBitMap(MC.context, R.drawable.jiemian_pl1);
		im_jiemian[32] = Tools.readBitMap(MC.context, R.drawable.jiemian_pl2);
		im_jiemian[33] = Tools.readBitMap(MC.context, R.drawable.jiemian_pl3);
		im_jiemian[35] = Tools.readBitMap(MC.context, R.drawable.jiemian_an);
		im_jiemian[36] = Tools.readBitMap(MC.context, R.drawable.jiemian_kuang_liang);
		
		im_wenzi = new Bitmap[15];
		im_wenzi[1] = Tools.readBitMap(MC.context, R.drawable.title_1);
		im_wenzi[2] = Tools.readBitMap(MC.context, R.drawable.title_2);
		im_wenzi[3] = Tools.readBitMap(MC.context, R.drawable.title_3);
		im_wenzi[4] = Tools.readBitMap(MC.context, R.drawable.title_4);
		im_wenzi[5] = Tools.readBitMap(MC.context, R.drawable.title_5);
		im_wenzi[6] = Tools.readBitMap(MC.context, R.drawable.title_6);
		im_wenzi[7] = Tools.readBitMap(MC.context, R.drawable.title_7);
		im_wenzi[8] = Tools.readBitMap(MC.context, R.drawable.title_8);
		im_wenzi[9] = Tools.readBitMap(MC.context, R.drawable.title_9);
		im_wenzi[10] = Tools.readBitMap(MC.context, R.drawable.title_10);
		im_wenzi[11] = Tools.readBitMap(MC.context, R.drawable.title_11);
		im_wenzi[12] = Tools.readBitMap(MC.context, R.drawable.title_12);
		im_wenzi[13] = Tools.readBitMap(MC.context, R.drawable.title_13);
		
		im_15 = new Bitmap[15];
		im_15[0] = Tools.readBitMap(MC.context, R.drawable.title_sky);//天空背景
		im_15[1] = Tools.readBitMap(MC.context, R.drawable.title_start_1);//开始
		im_15[2] = Tools.readBitMap(MC.context, R.drawable.title_start_2);//开始
		im_15[3] = Tools.readBitMap(MC.context, R.drawable.cloud_1);//云1
		im_15[4] = Tools.readBitMap(MC.context, R.drawable.cloud_2);//云2
		
	}

	/**
	 * Loads the three images screen 0 draws and sets mc.zan. Screen 0's right-hand box recycles
	 * these, so this must run again before screen 0 is shown the next time.
	 */
	public void Init_JiFei(){
		im_jifei = new Bitmap[27];
		im_jifei[0] = Tools.readBitMap(MC.context, R.drawable.jifei_kuang);
		im_jifei[1] = Tools.readBitMap(MC.context, R.drawable.jifei_1);
		im_jifei[2] = Tools.readBitMap(MC.context, R.drawable.jifei_2);
		mc.zan = true;
	}
	
	/**
	 * Draws the screen selected by mc.canvasIndex, and values with no case draw nothing. Many
	 * cases first paint Render_CaiDan or Render_Menu and then lay a panel over it.
	 */
	public void Render(Canvas g,MC mc){
		Paint paint=new Paint();
		switch(mc.canvasIndex){
		case 0:
			g.drawBitmap(im_jifei[0], -5, 176, paint);
			// m_0 picks the inner image; any other value leaves only the frame.
			if(m_0 == 1){
				g.drawBitmap(im_jifei[1], 160-im_jifei[1].getWidth()/2, 210, paint);
			}
			if(m_0 == 2){
				g.drawBitmap(im_jifei[2], 160-im_jifei[2].getWidth()/2, 210, paint);
			}
			break;
		case 15:
			g.drawBitmap(im_15[0], 0, 0, paint);
			g.drawBitmap(im_15[4], cloud_2_x, 0, paint);
			g.drawBitmap(im_15[3], cloud_1_x, 0, paint);
			mc.bd_m.Render(g, mc);
			g.drawBitmap(im_wenzi[wen_fi], 0, 140, paint);
			// Below 10 the first start image is shown, and from 10 on the second; for example,
			// wen_fi 9 draws im_15[1].
			if(wen_fi < 10){
				g.drawBitmap(im_15[1], 160-im_15[1].getWidth()/2, 380, paint);
			}else{
				g.drawBitmap(im_15[2], 160-im_15[2].getWidth()/2, 380, paint);
			}
			break;
		case 20:
			Render_CaiDan(g,mc);
			break;
		case 21:
			Render_CaiDan(g,mc);
			g.drawBitmap(im_jiemian[5], -1, 150, paint);
			// The back button at 248,450 switches to its _b image while menu_back is set, matching
			// the tap box in onTouch_down.
			if(!menu_back){
				g.drawBitmap(im_menu[8], 248, 450, paint);
			}else{
				g.drawBitmap(im_menu[9], 248, 450, paint);
			}
			break;
		case 22:
			Render_CaiDan(g,mc);
			g.drawBitmap(im_jiemian[6], -1, 150, paint);
			if(!menu_back){
				g.drawBitmap(im_menu[8], 248, 450, paint);
			}else{
				g.drawBitmap(im_menu[9], 248, 450, paint);
			}
			break;
		case 23:
			Render_CaiDan(g,mc);
			g.drawBitmap(im_jiemian[2], -5, 176, paint);
			break;
		case 24:
			Render_CaiDan(g,mc);
			// The two tests are complementary, so exactly one control panel is drawn.
			if(mc.cao_zuo){
				g.drawBitmap(im_jiemian[3],-5, 176, paint);
			}
			if(!mc.cao_zuo){
				g.drawBitmap(im_jiemian[4], -5, 176, paint);
			}
			if(!menu_back){
				g.drawBitmap(im_menu[8], 248, 270, paint);
			}else{
				g.drawBitmap(im_menu[9], 248, 270, paint);
			}
			break;
		case 25:
			// zd_m is drawn first so the frame im_jiemian[24] and the labels lie on top of it.
			mc.zd_m.Render(g, mc);
			g.drawBitmap(im_jiemian[24], 0, 0, paint);
			if(mc.Kind == 1){
				g.drawBitmap(im_jiemian[26],18, 390, paint);
				g.drawBitmap(im_jiemian[31],18, 75, paint);
			}
			if(mc.Kind == 2){
				g.drawBitmap(im_jiemian[27],18, 390, paint);
				g.drawBitmap(im_jiemian[32],18, 75, paint);
				// The im_jiemian[25] overlay appears for Kind 2 and 3 only while the matching mid
				// flag is 0; Kind 1 never shows it.
				if(mc.mid.flag2 == 0){
					g.drawBitmap(im_jiemian[25],202, 297, paint);
				}
			}
			if(mc.Kind == 3){
				g.drawBitmap(im_jiemian[28],18, 390, paint);
				g.drawBitmap(im_jiemian[33],18, 75, paint);
				if(mc.mid.flag3 == 0){
					g.drawBitmap(im_jiemian[25],202, 297, paint);
				}
			}
			g.drawBitmap(im_jiemian[29], 15, 220, paint);
			g.drawBitmap(im_jiemian[30], 260, 220, paint);
			break;
		case 30:
			Render_Menu(g,mc);
			// Three images are shown in turn for 15 frames each, with 5-frame gaps: t_30 6–20,
			// 26–40 and 46–60. upDate leaves this screen once t_30 passes 60.
			if(t_30 > 5 && t_30<=20){
				g.drawBitmap(im_jiemian[10], 160-im_jiemian[10].getWidth()/2, 115, paint);
			}
			if(t_30 > 25 && t_30<=40){
				g.drawBitmap(im_jiemian[11], 160-im_jiemian[11].getWidth()/2, 115, paint);
			}
			if(t_30 > 45 && t_30<=60){
				g.drawBitmap(im_jiemian[12], 160-im_jiemian[12].getWidth()/2, 115, paint);
			}
			break;
		case 40:
			Render_Menu(g,mc);
			break;
		case 50:
			Render_CaiDan(g,mc);
			g.drawBitmap(im_jiemian[7], -5, 176, paint);
			break;
		case 51:
			Render_Menu(g,mc);
			g.drawBitmap(im_jiemian[8], -5, 176, paint);
			break;
		case 52:
			g.drawBitmap(im_jiemian[9], 0,0, paint);
			g.drawBitmap(im_jiemian[35], 100, 152, paint);
			// Each bar gets a width argument of value*20, so values 0 to 5 give 0 to 100. For
			// example, Kind_level_shangdian 3 passes 60.
			Tools.paintImage_Int(g, im_jiemian[36], 100, 152, 0, 0, mc.Kind_level_shangdian*20, 25);
			g.drawBitmap(im_jiemian[35], 100, 270, paint);
			Tools.paintImage_Int(g, im_jiemian[36], 100, 270, 0, 0, mc.zha*20, 25);
			g.drawBitmap(im_jiemian[35], 100, 395, paint);
			Tools.paintImage_Int(g, im_jiemian[36], 100, 395, 0, 0, mc.xue*20, 25);
			break;
		case 53:
			Render_Menu(g,mc);
			g.drawBitmap(im_jiemian[13], 0, 0, paint);
			Num_fen.DrawNumImage(g, im_jiemian[14], mc.num_fen.f, 0, 260, 6,30,42);
			g.drawBitmap(im_menu[20], 90, 305, paint);
			g.drawBitmap(im_menu[21], 104, 356, paint);
			g.drawBitmap(im_menu[22], 90, 410, paint);
			break;
		case 54:
			Render_Menu(g,mc);
			// sheng_x is the right edge of the left image and li_x the left edge of the right one,
			// so the two touch when both are 160. The centered image hangs above shengli_y.
			g.drawBitmap(im_jiemian[18], sheng_x-im_jiemian[18].getWidth(), 260, paint);
			g.drawBitmap(im_jiemian[19], li_x, 260, paint);
			g.drawBitmap(im_jiemian[20], 160-im_jiemian[20].getWidth()/2, shengli_y-im_jiemian[20].getHeight(), paint);
			break;
		case 55:
			Render_Menu(g,mc);
			g.drawBitmap(im_jiemian[15], shi_x-im_jiemian[15].getWidth(), 260, paint);
			g.drawBitmap(im_jiemian[16], bai_x, 260, paint);
			g.drawBitmap(im_jiemian[17], 160-im_jiemian[17].getWidth()/2, shibai_y-im_jiemian[17].getHeight(), paint);
			// The buttons appear once the animation is past stage 1, at the same spots as the
			// case-55 tap boxes in onTouch_down.
			if(shibai_m>1){
				g.drawBitmap(im_menu[21],104, 356, paint);
				g.drawBitmap(im_menu[20],90, 420, paint);
			}
			break;
		case 56:
			Render_Menu(g,mc);
			g.drawBitmap(im_jiemian[22], -5, 176, paint);
			break;
		case 57:
			Render_Menu(g,mc);
			g.drawBitmap(im_jiemian[23], -5, 176, paint);
			break;
		}
	}
	
	/**
	 * Advances the current screen by one frame. Screens with no per-frame work have no case.
	 */
	public void upDate(MC mc){
		switch(mc.canvasIndex){
		case 15:
			// This is tested before t_15 increments, and t_15 takes the value 1 once per wen_fi
			// value, so each sound starts only once.
			if(wen_fi ==2 && t_15 ==1 && mc.sound_on0ff){
				mc.mp_wenzi1.start();
			}
			if(wen_fi ==5 && t_15 ==1 && mc.sound_on0ff){
				mc.mp_wenzi2.start();
			}
			// wen_fi advances on every second call and stops at 13. Starting from 1, it reaches
			// 11, the value the start tap needs, after 20 calls.
			t_15++;
			if(t_15 >1){
				if(wen_fi<13){
					wen_fi++;
				}
				t_15=0;
			}
			cloud_1_x += 1;
			cloud_2_x += 2;
			// A layer that passes MC.KF_SW restarts at minus its own width, so it re-enters from
			// fully off the left edge.
			if(cloud_1_x > MC.KF_SW){
				cloud_1_x =-im_15[3].getWidth();
			}
			if(cloud_2_x > MC.KF_SW){
				cloud_2_x =-im_15[4].getWidth();
			}
			break;
		case 20:
			// The column slides 17 px per frame. From -170 it lands exactly on 0 after 10 frames
			// and then stops.
			if(x_15<0){
				x_15+=17;
			}
			if(menu_kaishiyouxi || menu_bangzhu || menu_guanyu || menu_yinyue || menu_caozong || menu_gengduo){
				// A set flag keeps its _b image for 10 frames before the screen changes.
				t_20++;
				if(t_20 == 10){
					if(menu_kaishiyouxi){
						t_20=0;mc.Kind =1;
						menu_kaishiyouxi = false;
						mc.zd_m = null;
						mc.InitGame_ZD();
						mc.pl = null;
						mc.InitGame_Player();
						mc.Kind_level_daoju = 0;
						// With daoju just set to 0, the clamp only changes anything if
						// Kind_level_shangdian exceeds 5, so Kind_level normally equals
						// Kind_level_shangdian; for example, 3 gives 3.
						if(mc.Kind_level_daoju>5-mc.Kind_level_shangdian){
							mc.Kind_level_daoju =5-mc.Kind_level_shangdian;
						}
						mc.Kind_level = mc.Kind_level_daoju+mc.Kind_level_shangdian;//难度
						mc.canvasIndex = 25;
					}
					if(menu_bangzhu){
						t_20 =0;deng_t=0;
						menu_bangzhu=false;
						mc.canvasIndex = 21;
					}
					if(menu_guanyu){
						t_20 =0;deng_t=0;
						menu_guanyu=false;
						mc.canvasIndex = 22;
					}
					if(menu_yinyue){
						t_20 =0;
						menu_yinyue=false;
						mc.canvasIndex = 23;
					}
					if(menu_caozong){
						t_20 =0;deng_t=0;
						menu_caozong=false;
						mc.canvasIndex = 24;
					}
					// This flag only clears itself and stays on screen 20.
					if(menu_gengduo){
						t_20 =0;
						menu_gengduo=false;
					}
				}
			}
			break;
		case 21:
			if(menu_back){
				// The 10-frame wait keeps the back button's _b image visible before returning to
				// the menu.
				deng_t++;
				if(deng_t ==10){
					menu_back=false;
					mc.canvasIndex = 20;
				}
			}
			
			break;
		case 22:
			if(menu_back){
				deng_t++;
				if(deng_t ==10){
					menu_back=false;
					mc.canvasIndex = 20;
				}
			}
			
			break;
		case 24:
			if(menu_back){
				deng_t++;
				if(deng_t ==10){
					menu_back=false;
					mc.canvasIndex = 20;
				}
			}
			
			break;
		case 25:
			// t_25 cycles 1 to 5 and then back to 0.
			t_25++;
			if(t_25 >5){
				t_25 =0;
			}
			// 演示所选飞机的火力: the Player_25 volleys go to zd_m, which this screen updates and draws.
			switch(mc.Kind*10+mc.Kind_level){
			case 11:Player_25_Kind1.Player_Kind1_level_1(mc);break;
			case 12:Player_25_Kind1.Player_Kind1_level_2(mc);break;
			case 13:Player_25_Kind1.Player_Kind1_level_3(mc);break;
			case 14:Player_25_Kind1.Player_Kind1_level_4(mc);break;
			case 15:Player_25_Kind1.Player_Kind1_level_5(mc);break;
			case 21:Player_25_Kind2.Player_Kind2_level_1(mc);break;
			case 22:Player_25_Kind2.Player_Kind2_level_2(mc);break;
			case 23:Player_25_Kind2.Player_Kind2_level_3(mc);break;
			case 24:Player_25_Kind2.Player_Kind2_level_4(mc);break;
			case 25:Player_25_Kind2.Player_Kind2_level_5(mc);break;
			case 31:Player_25_Kind3.Player_Kind3_level_1(mc);break;
			case 32:Player_25_Kind3.Player_Kind3_level_2(mc);break;
			case 33:Player_25_Kind3.Player_Kind3_level_3(mc);break;
			case 34:Player_25_Kind3.Player_Kind3_level_4(mc);break;
			case 35:Player_25_Kind3.Player_Kind3_level_5(mc);break;
			}
			break;
		case 30:
			t_30++;
			// Sound cues play on frames 1, 25 and 50, just before each image Render shows from
			// frames 6, 26 and 46.
			if(t_30 ==1 && mc.sound_on0ff){
				mc.mp_jingbao.start();
			}
			if(t_30 ==25 && mc.sound_on0ff){
				mc.mp_jingbao.start();
			}
			if(t_30 ==50 && mc.sound_on0ff){
				mc.mp_jingbao.start();
			}
			// On frame 61 it starts mp_bj when sound is on and moves to screen 40.
			if(t_30 >60){
				if(mc.sound_on0ff){
					mc.mp_bj.start();
				}
				mc.canvasIndex = 40;
			}
			
			break;
		case 54:
			// Reset_shengli_m sets shengli_vx to 1, and it is capped at 30 here.
			if(shengli_vx > 30){
				shengli_vx = 30;
			}
			// Stage 1 moves both images toward the center. shengli_v is post-incremented twice a
			// frame, so the step grows by 2 each frame; with vx 1, sheng_x moves 1 then 3 while
			// li_x moves 2 then 4.
			if(shengli_m == 1){
				sheng_x += shengli_vx+(shengli_v++);
				li_x -= shengli_vx+(shengli_v++); 
				shengli_y = 0;
				// The images snap to 160 only once both have crossed it.
				if(sheng_x > 160){
					if(li_x < 160){
						sheng_x = 160;
						li_x = 160;
						t_54 = 1;
						shengli_v = 0;
						shengli_m = 2;
					}
				}
			}
			// Stages are separate ifs, not else-ifs, so a stage that ends runs the next in the
			// same call. Stage 2 drops the center image by vx*30 plus a growing v, 35 then 40 with
			// vx 1, and the else pins it at 260.
			if(shengli_m == 2){
				if(shengli_y < 260){
					shengli_y += shengli_vx*30+(shengli_v+=5);
				}else{
					shengli_y = 260;
				}
				// t_54 is 1 when stage 2 begins, so it reaches 3 on stage 2's second run.
				t_54++;
				if(t_54 == 3){
					shengli_v = 0;
					shengli_m = 3;
				}
			}
			// Stage 3 keeps the drop going while pushing the two images apart until their gap
			// exceeds 120 px.
			if(shengli_m == 3){
				if(shengli_y < 260){
					shengli_y += shengli_vx*30+(shengli_v+=5);
				}else{
					shengli_y = 260;
				}
				sheng_x -= shengli_vx+(shengli_v++);
				li_x += shengli_vx+(shengli_v++);
				if(Math.abs((int)sheng_x-(int)li_x) > 120){
					shengli_v = 0;
					shengli_m = 4;
				}
			}
			// Stage 4 pulls them back together. When they are under 20 px apart, they are set
			// exactly 20 apart at 150 and 170 and t_54 restarts from 0.
			if(shengli_m == 4){
				sheng_x += shengli_vx+(shengli_v++);
				li_x -= shengli_vx+(shengli_v++);
				if(Math.abs((int)sheng_x - (int)li_x) < 20){
					shengli_v = 0;
					sheng_x = 150;
					li_x = 170;
					t_54 = 0;
					shengli_m = 5;
				}
			}
			// Stage 5 holds for 80 frames, then sets wen_fi to 10 and returns to the main menu.
			if(shengli_m == 5){
				t_54++;
				if(t_54>80){
					wen_fi =10;
					mc.canvasIndex = 20;
				}
			}
			break;
		case 55:
			// This is the same staged motion as screen 54 but for the shibai images. It stops at
			// stage 5 and waits for a tap instead of leaving.
			if(shi_vx > 30){
				shi_vx = 30;
			}
			if(shibai_m == 1){
				shi_x += shi_vx+(shibai_v++);
				bai_x -= shi_vx+(shibai_v++); 
				shibai_y = 0;
				if(shi_x > 160){
					if(bai_x < 160){
						shi_x = 160;
						bai_x = 160;
						t_55 = 1;
						shibai_v = 0;
						shibai_m = 2;
					}
				}
			}
			if(shibai_m == 2){
				if(shibai_y < 260){
					shibai_y += shi_vx*30+(shibai_v+=5);
				}else{
					shibai_y = 260;
				}
				t_55++;
				if(t_55 == 3){
					shibai_v = 0;
					shibai_m = 3;
				}
			}
			if(shibai_m == 3){
				if(shibai_y < 260){
					shibai_y += shi_vx*30+(shibai_v+=5);
				}else{
					shibai_y = 260;
				}
				shi_x -= shi_vx+(shibai_v++);
				bai_x += shi_vx+(shibai_v++);
				if(Math.abs((int)shi_x-(int)bai_x) > 120){
					shibai_v = 0;
					shibai_m = 4;
				}
			}
			if(shibai_m == 4){
				shi_x += shi_vx+(shibai_v++);
				bai_x -= shi_vx+(shibai_v++);
				if(Math.abs((int)shi_x - (int)bai_x) < 20){
					shibai_v = 0;
					shi_x = 150;
					bai_x = 170;
					t_55 = 0;
					shibai_m = 5;
				}
			}
			break;
		case 62:
			// Counts 2 to 7, then on the seventh call wraps to 1 and sets mc.mid.shi.
			fi_62++;
			if(fi_62 > 7){
				fi_62 =1;
				mc.mid.shi = true;
			}
			break;
		case 64:
			// Acts once every 30 calls on mc.mid.fashenme. Each handled value clears fashenme and
			// zan and returns to screen 40, so only one branch runs per pass.
			t_64++;
			if(t_64 == 30){
				t_64 =0;
				if(mc.mid.fashenme == 2){
					// The PLZDcreate and createTX pair runs only when pl_m is 1 or 3, but pl_m is
					// set to 2 either way.
					if(mc.pl.pl_m == 1 || mc.pl.pl_m == 3){
						if(mc.sound_on0ff){
							mc.mp_huanhuoli.start();
						}
						mc.zd_m.PLZDcreate(20, (int)mc.pl.x, (int)mc.pl.y, 0, -5, 0);
						mc.tx_m.createTX(7,(int)mc.pl.x,(int)mc.pl.y-6);
					}
					mc.pl.pl_m = 2;
					mc.pl.back_1_m_t = 0;
					mc.mid.fashenme = 0;
					mc.zan = false;
					mc.canvasIndex = 40;
				}
				if(mc.mid.fashenme == 3){
					mc.tx_m.createTX(14,(int)mc.pl.x,(int)mc.pl.y);
					mc.zan = false;
					mc.mid.fashenme = 0;
					mc.canvasIndex = 40;
				}
				if(mc.mid.fashenme == 4){
					mc.pl.life++;
					mc.zan = false;
					mc.mid.fashenme = 0;
					mc.canvasIndex = 40;
				}
				// Value 5 stores flag1 through CunChu.setPreference on MID.mid under the key
				// duan1.
				if(mc.mid.fashenme ==5){
					mc.mid.flag1 =1;
					String s = "duan1";
					CunChu.setPreference(MID.mid, s, mc.mid.flag1);
					mc.zan =false;
					mc.mid.fashenme = 0;
					mc.canvasIndex = 40;
				}
			}
			break;
		}
	}
	
	/**
	 * Paints the sky, both clouds, bd_m and the menu column offset by x_15. Each button shows its
	 * _b image while its flag is set.
	 */
	public void Render_CaiDan(Canvas g,MC mc){
		Paint paint=new Paint();
		g.drawBitmap(im_15[0], 0, 0, paint);
		g.drawBitmap(im_15[4], cloud_2_x, 0, paint);
		g.drawBitmap(im_15[3], cloud_1_x, 0, paint);
		mc.bd_m.Render(g, mc);
		g.drawBitmap(im_jiemian[0], x_15+0, 0, paint);
		if(!menu_kaishiyouxi){
			g.drawBitmap(im_menu[0], x_15+40, y_15_1, paint);
		}else{
			g.drawBitmap(im_menu[1], x_15+40, y_15_1, paint);
		}
		if(!menu_bangzhu){
			g.drawBitmap(im_menu[2], x_15+60, y_15_2, paint);
		}else{
			g.drawBitmap(im_menu[3], x_15+60, y_15_2, paint);
		}
		if(!menu_guanyu){
			g.drawBitmap(im_menu[4], x_15+60, y_15_3, paint);
		}else{
			g.drawBitmap(im_menu[5], x_15+60, y_15_3, paint);
		}
		if(!menu_yinyue){
			g.drawBitmap(im_menu[6], x_15+40, y_15_4, paint);
		}else{
			g.drawBitmap(im_menu[7], x_15+40, y_15_4, paint);
		}
		if(!menu_caozong){
			g.drawBitmap(im_menu[18], x_15+40, y_15_5, paint);
		}else{
			g.drawBitmap(im_menu[19], x_15+40, y_15_5, paint);
		}
		
	}
	
	/**
	 * Shared overlay for screens 30, 40, 51 and 53 to 57: two fixed images plus one of two images
	 * chosen by mc.cao_zuo.
	 */
	public void Render_Menu(Canvas g,MC mc){
		Paint paint=new Paint();
		g.drawBitmap(im_menu[12], 266, 45, paint);
		g.drawBitmap(im_menu[11], 225, 460, paint);
		if(mc.cao_zuo){
			g.drawBitmap(im_menu[15], 256, 90, paint);
		}
		if(!mc.cao_zuo){
			g.drawBitmap(im_menu[16], 250, 85, paint);
		}
	}
	//失败动画重置
	public void Reset_shibai_m(int _shibai_m){
		shi_x = 0;shi_vx =1;
		bai_x = MC.KF_SW;shibai_y =20;shibai_v = 0;
		shibai_m =_shibai_m;
	}
	
	/**
	 * The same reset for the shengli images. Stage 1 arms screen 54, and stage 0 leaves it still.
	 */
	public void Reset_shengli_m(int _shengli_m){
		sheng_x = 0;shengli_vx =1;
		li_x = MC.KF_SW;shengli_y =20;shengli_v = 0;
		shengli_m =_shengli_m;
	}
	
	

	/**
	 * Tests the tap against the current screen's rectangles. All bounds are strict, so a tap
	 * exactly on an edge misses.
	 */
	public void onTouch_down(float px,float py,MC mc){
		switch(mc.canvasIndex){
		case 0:
			// m_0 1 and 2 share the same two boxes but call different checkFee methods. The right
			// box recycles the im_jifei set, so Init_JiFei must reload it before screen 0 returns.
			if(m_0 == 1){
				if(px>35 && px<60 && py>260 && py<305){
					mc.mid.checkFee_GuanKa();
				}
				if(px>274 && px<300 && py>260 && py<305){
					Tools.bitmapRecycle(im_jifei[0]);
					Tools.bitmapRecycle(im_jifei[1]);
					Tools.bitmapRecycle(im_jifei[2]);
					mc.canvasIndex = 20;
				}
			}
			if(m_0 == 2){
				if(px>35 && px<60 && py>260 && py<305){
					mc.mid.checkFee_Life();
				}
				if(px>274 && px<300 && py>260 && py<305){
					Tools.bitmapRecycle(im_jifei[0]);
					Tools.bitmapRecycle(im_jifei[1]);
					Tools.bitmapRecycle(im_jifei[2]);
					// With m_0 2, the right box starts the shibai animation from stage 1 and, when
					// sound is on, pauses every listed player.
					mc.menu.Reset_shibai_m(1);
					mc.zan = false;
					mc.canvasIndex = 55;
					if(mc.sound_on0ff){
						mc.playSounds(MC.按键音);
						mc.mp_bj.pause();
						mc.mp_shengli.pause();
						mc.mp_shibai.pause();
						mc.mp_huanhuoli.pause();
						mc.mp_bai1.pause();
						mc.mp_bai2.pause();
						mc.mp_bai3.pause();
						mc.mp_bai4.pause();
						mc.mp_wenzi1.pause();
						mc.mp_wenzi2.pause();
						mc.mp_jingbao.pause();
					}
				}
			}
			break;
		case 15:
			if(px>100 && px<220 && py>380 && py<425){
				// Accepted only once wen_fi passes 10. The title frames are recycled first, then
				// FreeSkySdk's doActiveReoprt is called and the menu opens.
				if(wen_fi>10){
					//释放位图
					Reset_bitmapRecycle_LoGo();
					FreeSkySdk.getInstance().doActiveReoprt();
					mc.canvasIndex = 20;
				}
			}
			
			break;
		case 20:
			if(menu_kaishiyouxi==menu_bangzhu==menu_guanyu==menu_yinyue==menu_caozong==false){
				// The five row boxes use fixed x ranges and the y_15_n rows, which do not overlap,
				// so one tap sets at most one flag.
				if(px>40 && px<128 && py>y_15_1 && py<y_15_1+31){
					if(mc.sound_on0ff){
						mc.playSounds(MC.按键音);
					}
					menu_kaishiyouxi = true;
				}
				if(px>60 && px<108 && py>y_15_2 && py<y_15_2+30){
					if(mc.sound_on0ff){
						mc.playSounds(MC.按键音);
					}
					menu_bangzhu = true;
				}
				if(px>60 && px<108 && py>y_15_3 && py<y_15_3+30){
					if(mc.sound_on0ff){
						mc.playSounds(MC.按键音);
					}
					menu_guanyu = true;
				}
				if(px>40 && px<128 && py>y_15_4 && py<y_15_4+31){
					if(mc.sound_on0ff){
						mc.playSounds(MC.按键音);
					}
					menu_yinyue = true;
				}
				if(px>40 && px<128 && py>y_15_5 && py<y_15_5+31){
					if(mc.sound_on0ff){
						mc.playSounds(MC.按键音);
					}
					menu_caozong = true;
				}
				// The bottom box opens screen 50 directly, with no delay.
				if(px>105 && px<155 && py>460 && py<510){
					if(mc.sound_on0ff){
						mc.playSounds(MC.按键音);
					}
					mc.canvasIndex = 50;
				}
			}
			break;
		case 21:
			if(!menu_back){
				// The back box only sets menu_back; upDate makes the return after 10 frames.
				if(px>248 && px<296 && py>450 && py<481){
					if(mc.sound_on0ff){
						mc.playSounds(MC.按键音);
					}
					menu_back =true;
				}
			}
			break;
		case 22:
			if(!menu_back){
				if(px>248 && px<296 && py>450 && py<481){
					if(mc.sound_on0ff){
						mc.playSounds(MC.按键音);
					}
					menu_back =true;
				}
			}
			break;
		case 23:
			// Sound is switched on before the test, so the key sound always plays from this box,
			// while the off box plays none.
			if(px>35 && px<60 && py>260 && py<305){//开
				mc.sound_on0ff = true;
				if(mc.sound_on0ff){
					mc.playSounds(MC.按键音);
				}
				mc.canvasIndex = 20;
			}
			if(px>274 && px<300 && py>260 && py<305){//关
				mc.sound_on0ff = false;
				mc.canvasIndex = 20;
			}
			break;
		case 24:
			// The two toggle boxes do not overlap in x, so a tap that flips cao_zuo in the first
			// block cannot flip it back in the second.
			if(mc.cao_zuo){
				if(px>35 && px<144 && py>226 && py<261){
					if(mc.sound_on0ff){
						mc.playSounds(MC.按键音);
					}
					mc.cao_zuo = false;
				}
			}
			if(!mc.cao_zuo){
				if(px>180 && px<295 && py>226 && py<261){
					if(mc.sound_on0ff){
						mc.playSounds(MC.按键音);
					}
					mc.cao_zuo = true;
				}
			}
			
			if(!menu_back){
				if(px>248 && px<296 && py>270 && py<301){
					if(mc.sound_on0ff){
						mc.playSounds(MC.按键音);
					}
					menu_back =true;
				}
			}
			break;
		case 25:
			if(px>15 && px<55 && py>220 && py<270){
				if(mc.sound_on0ff){
					mc.playSounds(MC.按键音);
				}
				// The arrows cycle Kind through 1, 2 and 3 with wrap-around; for example, left
				// from 1 gives 3.
				mc.Kind --;
				if(mc.Kind <1){
					mc.Kind = 3;
				}
				t_25 =0;
			}
			if(px>260 && px<300 && py>220 && py<270){
				if(mc.sound_on0ff){
					mc.playSounds(MC.按键音);
				}
				mc.Kind ++;
				if(mc.Kind >3){
					mc.Kind =1;
				}
				t_25 =0;
			}
			// The large center box calls InitGame and clears zan, t_30, the score, level and gt.
			// Kind 1 then goes straight to screen 30. Kind 2 and 3 go there only when their mid
			// flag is 1; otherwise m_0 is set and a checkFee method runs.
			if(px>50 && px<260 && py>85 && py<465){
				if(mc.sound_on0ff){
					mc.playSounds(MC.按键音);
				}
				mc.InitGame();
				mc.zan = false;
				t_30 =0;
				mc.num_fen.f = 0;
				mc.level = 1;
				mc.gt = 0;
				if(mc.Kind ==1){
					mc.canvasIndex = 30;
				}
				if(mc.Kind ==2){
					if(mc.mid.flag2 != 1){
						m_0 =3;
						mc.mid.mc.mid.checkFee_Pl2();
					}else{
						mc.canvasIndex = 30;
					}
				}
				if(mc.Kind ==3){
					if(mc.mid.flag3 != 1){
						m_0 =4;
						mc.mid.mc.mid.checkFee_Pl3();
					}else{
						mc.canvasIndex = 30;
					}
				}
			}
			if(px>236 && px<284 && py>486 && py<517){
				if(mc.sound_on0ff){
					mc.playSounds(MC.按键音);
				}
				mc.canvasIndex = 20;
			}
			break;
		case 40:
			// This box toggles zan. When it turns zan on, it pauses mp_bj and shows screen 51.
			if(px>10 && px<45 && py>475 && py<510){
				if(mc.sound_on0ff){
					mc.playSounds(MC.按键音);
				}
				if(mc.zan){
					mc.zan = false;
				}else{
					mc.zan = true;
					if(mc.sound_on0ff){
						mc.mp_bj.pause();
					}
					mc.canvasIndex =51;
				}
			}
			
			// The same toggle as above, but it plays mp_huanhuoli and opens screen 52.
			if(px>266 && px<298 && py>45 && py<85){
				if(mc.zan){
					mc.zan = false;
				}else{
					if(mc.sound_on0ff){
						mc.mp_huanhuoli.start();
					}
					mc.zan = true;
					if(mc.sound_on0ff){
						mc.mp_bj.pause();
					}
					mc.canvasIndex =52;
				}
			}
			
			// Pauses and opens screen 57 or 56, depending on cao_zuo.
			if(px>240 && px<320 && py>90 && py<140){
				if(mc.cao_zuo){
					mc.zan = true;
					mc.canvasIndex = 57;
				}else{
					mc.zan = true;
					mc.canvasIndex = 56;
				}
			}
			
			break;
		case 50:
			if(px>25 && px<70 && py>240 && py<320){
				if(mc.sound_on0ff){
					mc.playSounds(MC.按键音);
				}
				// System.exit(0) ends the process immediately.
				System.exit(0);
			}
			if(px>260 && px<320 && py>240 && py<320){
				if(mc.sound_on0ff){
					mc.playSounds(MC.按键音);
				}
				mc.canvasIndex = 20;
			}
			break;
		case 51:
			// The left box leaves to the main menu, and the right one resumes screen 40.
			if(px>25 && px<70 && py>240 && py<320){
				if(mc.sound_on0ff){
					mc.playSounds(MC.按键音);
				}
				mc.canvasIndex = 20;
			}
			if(px>260 && px<320 && py>240 && py<320){
				if(mc.sound_on0ff){
					mc.playSounds(MC.按键音);
				}
				mc.canvasIndex = 40;
				mc.zan = false;
			}
			break;
		case 52:
			// Each buy box works only while its value is below 5, and it sets m_0 before its
			// checkFee call. The bottom box resumes screen 40.
			if(px>225 && px<310 && py>140 && py<185){
				if(mc.Kind_level_shangdian<5){
					m_0 = 5;
					mc.mid.checkFee_ZD();
				}
			}
			if(px>225 && px<310 && py>260 && py<305){
				if(mc.zha<5){
					m_0 = 6;
					mc.mid.checkFee_ZhaDan_level();
				}
			}
			if(px>225 && px<310 && py>380 && py<430){
				if(mc.xue<5){
					m_0 = 7;
					mc.mid.checkFee_HPFeeName();
				}
			}
			if(px>238 && px<310 && py>485 && py<520){
				if(mc.sound_on0ff){
					mc.playSounds(MC.按键音);
				}
				mc.canvasIndex = 40;
				mc.zan = false;
			}
			
			break;
		case 53:
			// The three boxes return to the menu, replay the current level, or go on to the next
			// level.
			if(px>90 && px<230 && py>305 && py<345){
				Reset_shengli_m(0);
				if(mc.sound_on0ff){
					mc.mp_shengli.pause();
				}
				mc.canvasIndex = 20;
			}			
			if(px>104 && px<216 && py>356 && py<396){
				if(mc.sound_on0ff){
					mc.mp_shengli.pause();
				}
				mc.InitGame();
				mc.Kind_level_daoju = 0;
				mc.zan =false;
				mc.canvasIndex = 40;
			}
			
			if(px>90 && px<230 && py>410 && py<450){
				if(mc.sound_on0ff){
					mc.mp_huanhuoli.start();
				}
				mc.InitGame();
				// hp and life are set after InitGame so they are not overwritten by it.
				mc.pl.hp = 292.0F;
				mc.pl.life = 3;
				mc.Kind_level_daoju = 0;
				// Levels are tested from 6 down to 1, so a level raised in one branch is not
				// raised again by a later one; for example, 2 becomes 3 after the level 3 test has
				// already passed. Level 6 starts the shengli animation on screen 54 instead.
				if(mc.level == 6){
					Reset_shengli_m(1);
					mc.canvasIndex = 54;
				}
				if(mc.level == 5){
					mc.level = 6;
					if(mc.sound_on0ff){
						mc.mp_shengli.pause();
					}
					mc.canvasIndex = 40;
				}
				if(mc.level == 4){
					mc.level = 5;
					if(mc.sound_on0ff){
						mc.mp_shengli.pause();
					}
					mc.canvasIndex = 40;
				}
				if(mc.level == 3){
					mc.level = 4;
					if(mc.sound_on0ff){
						mc.mp_shengli.pause();
					}
					mc.canvasIndex = 40;
				}
				if(mc.level == 2){
					mc.level = 3;
					if(mc.sound_on0ff){
						mc.mp_shengli.pause();
					}
					mc.canvasIndex = 40;
				}
				if(mc.level == 1){
					mc.level = 2;
					if(mc.sound_on0ff){
						mc.mp_shengli.pause();
					}
					mc.canvasIndex = 40;
				}
			}
			
			break;
		case 55:
			// The retry box restarts play on screen 40, and the lower box returns to the menu.
			if(px>104 && px<216 && py>356 && py<396){
				if(mc.sound_on0ff){
					mc.mp_shibai.pause();
				}
				mc.InitGame();
				mc.zan =false;
				mc.Kind_level_daoju = 0;
				mc.canvasIndex = 40;
				if(mc.sound_on0ff){
					mc.mp_shibai.pause();
					mc.mp_bj.pause();
				}
			}
			if(px>90 && px<230 && py>420 && py<460){
				Reset_shengli_m(0);
				if(mc.sound_on0ff){
					mc.mp_shibai.pause();
				}
				mc.Kind_level_daoju = 0;
				mc.canvasIndex = 20;
			}
			
			break;
		case 56:
			// The left box on screen 56 sets cao_zuo true, and the one on screen 57 sets it false.
			// The right box on both only resumes play.
			if(px>35 && px<60 && py>260 && py<305){
					mc.canvasIndex = 40;
					mc.zan = false;
					mc.cao_zuo = true;
			}
			if(px>274 && px<300 && py>260 && py<305){
				mc.canvasIndex = 40;
				mc.zan = false;
			}
			break;
		case 57:
			if(px>35 && px<60 && py>260 && py<305){
					mc.canvasIndex = 40;
					mc.zan = false;
					mc.cao_zuo = false;
			}
			if(px>274 && px<300 && py>260 && py<305){
				mc.canvasIndex = 40;
				mc.zan = false;
			}
			break;
		case 61:
			// The left box sets fashenme to 5 and hands over to screen 62; the right returns to
			// the menu.
			if(px>35 && px<75 && py >280 && py <305){
				if(mc.sound_on0ff){
					mc.mp_huanhuoli.start();
				}
				mc.mid.fashenme =5;
				mc.canvasIndex = 62;
			}
			if(px>250 && px<290 && py >280 && py <305){
				if(mc.sound_on0ff){
					mc.mp_huanhuoli.start();
				}
				mc.canvasIndex = 20;
			}
			break;
		}
	}

	/**
	 * Only screen 40 reacts to a release.
	 */
	public void onTouch_up(float px,float py,MC mc){
		switch(mc.canvasIndex){
		case 40:
			if(px>225 && px<270 && py>460 && py<512){
				// With a count of 0, play is paused and checkFee_ZhaDan is called with m_0 8. The
				// count stays 0, so the next test fails.
				if(mc.ui.num_shu1.f ==0){
					if(mc.sound_on0ff){
						mc.mp_bj.pause();
					}
					mc.zan =true;
					m_0 =8;
					mc.mid.checkFee_ZhaDan();
				}
				if(mc.ui.num_shu1.f > 0){
					// Spends one from the count and makes the same PLZDcreate and createTX calls
					// as fashenme 2 on screen 64, but only when pl_m is 1 or 3. back_1_m_t is
					// reset either way.
					if(mc.pl.pl_m == 1 || mc.pl.pl_m == 3){
						if(mc.sound_on0ff){
							mc.mp_huanhuoli.start();
						}
						mc.ui.num_shu1.f--;
						mc.zd_m.PLZDcreate(20, (int)mc.pl.x,(int) mc.pl.y, 0, -5, 0);
						mc.tx_m.createTX(7,(int)mc.pl.x,(int)mc.pl.y-6);
					}
					mc.pl.back_1_m_t = 0;
				}
			}
			break;
		}
	}
	
	/**
	 * Recycles title frames 1 to 12 through Tools.bitmapRecycle when the title screen is left.
	 */
	public void Reset_bitmapRecycle_LoGo(){
		Tools.bitmapRecycle(im_wenzi[1]);
		Tools.bitmapRecycle(im_wenzi[2]);
		Tools.bitmapRecycle(im_wenzi[3]);
		Tools.bitmapRecycle(im_wenzi[4]);
		Tools.bitmapRecycle(im_wenzi[5]);
		Tools.bitmapRecycle(im_wenzi[6]);
		Tools.bitmapRecycle(im_wenzi[7]);
		Tools.bitmapRecycle(im_wenzi[8]);
		Tools.bitmapRecycle(im_wenzi[9]);
		Tools.bitmapRecycle(im_wenzi[10]);
		Tools.bitmapRecycle(im_wenzi[11]);
		Tools.bitmapRecycle(im_wenzi[12]);
	}
}
