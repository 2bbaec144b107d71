/*
 * Runs a full-screen game Activity that hosts the MC view and relays Android lifecycle and
 * Back-key events into MC's shared state. That state is the screen index canvasIndex, the pause
 * flags zan and allzan, and the MediaPlayer fields that are paused when sound is on. The checkFee_
 * methods each build a FreePayment order. When the SDK reports a successful load,
 * PaymentResultReceiver starts the payment. It then applies the result by reading mc.menu.m_0,
 * which sets the reward, the saved preference and the next screen.
 */
package com.elvavo.huoyinggh;

import android.app.Activity;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.mellario.free.FreePayment;
import com.mellario.freesky.FreeSkySdk;

/**
 * Keeps no game logic of its own beyond screen transitions; it mostly reads and writes fields
 * owned by MC.
 */
public class MID extends Activity{
	/**
	 * Static handle to the most recently constructed instance, assigned in the constructor;
	 * payResult passes it to CunChu.setPreference as the context.
	 */
	public static MID mid;
	/**
	 * Created once in onCreate, and read unguarded by every lifecycle and key method afterwards,
	 * so those methods assume onCreate has already run.
	 */
	MC mc;
	private static final String log = "out";
	/**
	 * Static screen width and height in pixels, filled in onCreate before MC is constructed, so MC
	 * code reading them during construction sees the real size.
	 */
	public static int SJ_SW;//机身宽和高
	public static int SJ_SH;
	/**
	 * Publishes this instance through the static field as soon as the framework instantiates the
	 * Activity, before onCreate runs.
	 */
	public MID() {
		mid = this;
	}
	int fashenme = 0;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before any content view is set, so this
		// must stay ahead of setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		DisplayMetrics wh = new DisplayMetrics();
		// Reads the default display's pixel size; the values depend on the orientation at creation
		// time.
		this.getWindowManager().getDefaultDisplay().getMetrics(wh);
		SJ_SW = wh.widthPixels;// 宽度
		SJ_SH = wh.heightPixels;// 高度
		// Built after SJ_SW and SJ_SH are set, and it becomes the entire content view.
		mc = new MC(this, this);
		setContentView(mc);
		// The update check is issued right after init on the same singleton, so init must come
		// first.
		FreeSkySdk.getInstance().init(this);  
		FreeSkySdk.getInstance().doCheckUpdate();
	}
	  
	/**
	 * Null until one of the checkFee_ methods runs; every lifecycle method guards it, and each new
	 * purchase replaces the previous reference.
	 */
	private FreePayment payment;
	
	/**
	 * Hold the preference keys "duan2" and "duan3", assigned only when the matching purchase
	 * succeeds in payResult.
	 */
	String levelKey2;
	String levelKey3;
	
	/**
	 * Unlock markers set to 1 after a successful purchase and saved under "duan1", "duan2" and
	 * "duan3"; they start at 0 and nothing here resets them.
	 */
	int flag1 = 0;  
	int flag2 = 0;
	int flag3 = 0;
	boolean shi = false;

	@Override
	protected void onResume() {
		super.onResume();
		// Forwards the lifecycle event to the payment object only after a purchase has been
		// started.
		if(payment!=null)
		payment.onResume();
		// Cleared again in onPause, so allzan is true exactly while the Activity is in the
		// foreground.
		mc.allzan=true;
		
		// For screens 15, 20, 21, 22, 30 and 50 to 55, coming back to the foreground clears zan
		// and leaves the index as it was.
		if(mc.canvasIndex==15){
			mc.canvasIndex=15;
			mc.zan=false;
		}
		if(mc.canvasIndex==20){
			mc.canvasIndex=20;
			mc.zan=false;
		} 
		if(mc.canvasIndex==21){
			mc.canvasIndex=21;
			mc.zan=false;
		}
		if(mc.canvasIndex==22){
			mc.canvasIndex=22;
			mc.zan=false;
			
		}
		 
		if(mc.canvasIndex==30){
			mc.canvasIndex=30;
			mc.zan=false;
		}
		   
		// Screen 40 is the exception: zan is left untouched, and when sound is on the background
		// track is paused again on resume.
		if(mc.canvasIndex==40){
			if(mc.sound_on0ff){//关闭背景音乐
				mc.mp_bj.pause();
			}
			mc.canvasIndex=40;
		}  
		if(mc.canvasIndex==50){
			mc.canvasIndex=50;
			mc.zan=false;
			
		}   
		 
		if(mc.canvasIndex==51){   
			mc.canvasIndex=51;   
			mc.zan=false;
		} 
		 
		if(mc.canvasIndex==52){
			
			mc.canvasIndex=52;
			mc.zan=false;
		} 
		if(mc.canvasIndex==53){ 
			
			mc.canvasIndex=53;
			mc.zan=false;
		} 
		
		if(mc.canvasIndex==54){
			
			mc.canvasIndex=54;
			mc.zan=false;
		}
		if(mc.canvasIndex==55){
			mc.canvasIndex=55;
			mc.zan=false;
		}
		// Screens 56 to 64 get no resume handling at all, so the zan value set in onPause stays
		// true for them after returning.
		if(mc.canvasIndex==56){
			mc.canvasIndex=56;
		}
		if(mc.canvasIndex==57){
			
			mc.canvasIndex=57;
		}
		if(mc.canvasIndex==58){
			mc.canvasIndex=58;
		}
		if(mc.canvasIndex==59){
			mc.canvasIndex=59;
		}
		if(mc.canvasIndex==60){
			
			mc.canvasIndex=60;
			
		}
		if(mc.canvasIndex==61){
			
			mc.canvasIndex=61;
		
		}
		if(mc.canvasIndex==62){ 
			
			mc.canvasIndex=62;
		 
		}  
		if(mc.canvasIndex==63){
			mc.canvasIndex=63;

		}   
		if(mc.canvasIndex==64){
			mc.canvasIndex=64;

		}
	} 
	

    @Override
    protected void onPause() {
		// Mirrors onResume: each listed screen keeps its index, sets zan to true, and pauses the
		// same fifteen MediaPlayers when sound_on0ff is true.
		super.onPause();
		if(payment!=null)
		payment.onPause();
		// Cleared on every pause regardless of which screen is showing.
		mc.allzan=false;
		// The blocks are independent ifs, but each one writes back the same index it tested, so at
		// most one of them runs per call.
		if(mc.canvasIndex==15){
			mc.canvasIndex=15;
			mc.zan=true;
			if(mc.sound_on0ff){
				mc.mp_bj.pause();
				mc.mp_shengli.pause();
				mc.mp_shibai.pause();
				mc.mp_huanhuoli.pause();
				mc.mp_ling.pause();
				mc.mp_bai1.pause();
				mc.mp_bai2.pause();
				mc.mp_bai3.pause();
				mc.mp_bai4.pause();
				mc.mp_wenzi1.pause();
				mc.mp_wenzi2.pause();
				mc.mp_jingbao.pause();
				
				
				mc.mp_zd1.pause();
				mc.mp_zd2_daodan.pause();
				mc.mp_zd3.pause();
			}
		}
		if(mc.canvasIndex==20){
			mc.canvasIndex=20;
			mc.zan=true;
			if(mc.sound_on0ff){
				mc.mp_bj.pause();
				mc.mp_shengli.pause();
				mc.mp_shibai.pause();
				mc.mp_huanhuoli.pause();
				mc.mp_ling.pause();
				mc.mp_bai1.pause();
				mc.mp_bai2.pause();
				mc.mp_bai3.pause();
				mc.mp_bai4.pause();
				mc.mp_wenzi1.pause();
				mc.mp_wenzi2.pause();
				mc.mp_jingbao.pause();
				
				
				mc.mp_zd1.pause();
				mc.mp_zd2_daodan.pause();
				mc.mp_zd3.pause();
			}
		}
		if(mc.canvasIndex==21){
			mc.canvasIndex=21;
			mc.zan=true;
			if(mc.sound_on0ff){
				mc.mp_bj.pause();
				mc.mp_shengli.pause();
				mc.mp_shibai.pause();
				mc.mp_huanhuoli.pause();
				mc.mp_ling.pause();
				mc.mp_bai1.pause();
				mc.mp_bai2.pause();
				mc.mp_bai3.pause();
				mc.mp_bai4.pause();
				mc.mp_wenzi1.pause();
				mc.mp_wenzi2.pause();
				mc.mp_jingbao.pause();
				
				
				mc.mp_zd1.pause();
				mc.mp_zd2_daodan.pause();
				mc.mp_zd3.pause();
			}
		}
		if(mc.canvasIndex==22){
			mc.canvasIndex=22;
			mc.zan=true;
			if(mc.sound_on0ff){
				mc.mp_bj.pause();
				mc.mp_shengli.pause();
				mc.mp_shibai.pause();
				mc.mp_huanhuoli.pause();
				mc.mp_ling.pause();
				mc.mp_bai1.pause();
				mc.mp_bai2.pause();
				mc.mp_bai3.pause();
				mc.mp_bai4.pause();
				mc.mp_wenzi1.pause();
				mc.mp_wenzi2.pause();
				mc.mp_jingbao.pause();
				
				
				mc.mp_zd1.pause();
				mc.mp_zd2_daodan.pause();
				mc.mp_zd3.pause();
			}
		}
		if(mc.canvasIndex==30){
			mc.canvasIndex=30;
			mc.zan=true;
			if(mc.sound_on0ff){
				mc.mp_bj.pause();
				mc.mp_shengli.pause();
				mc.mp_shibai.pause();
				mc.mp_huanhuoli.pause();
				mc.mp_ling.pause();
				mc.mp_bai1.pause();
				mc.mp_bai2.pause();
				mc.mp_bai3.pause();
				mc.mp_bai4.pause();
				mc.mp_wenzi1.pause();
				mc.mp_wenzi2.pause();
				mc.mp_jingbao.pause();
				
				
				mc.mp_zd1.pause();
				mc.mp_zd2_daodan.pause();
				mc.mp_zd3.pause();
			}
		}
		// Screen 40 pauses the players but does not set zan, matching onResume, which does not
		// clear it either.
		if(mc.canvasIndex==40){
			if(mc.sound_on0ff){//关闭背景音乐
				mc.mp_bj.pause();
				mc.mp_shengli.pause();
				mc.mp_shibai.pause();
				mc.mp_huanhuoli.pause();
				mc.mp_ling.pause();
				mc.mp_bai1.pause();
				mc.mp_bai2.pause();
				mc.mp_bai3.pause();
				mc.mp_bai4.pause();
				mc.mp_wenzi1.pause();
				mc.mp_wenzi2.pause();
				mc.mp_jingbao.pause();
				mc.mp_zd1.pause();
				mc.mp_zd2_daodan.pause();
				mc.mp_zd3.pause();
			}
			mc.canvasIndex=40;
		}
		// From screen 50 onward, the players are paused first and zan is set afterwards; the
		// resulting state is the same as in the earlier blocks.
		if(mc.canvasIndex==50){
			if(mc.sound_on0ff){
				mc.mp_bj.pause();//背景音乐
				mc.mp_shengli.pause();//胜利
				mc.mp_shibai.pause();//失败
				mc.mp_huanhuoli.pause();//换火力
				mc.mp_ling.pause();//点击
				mc.mp_bai1.pause();
				mc.mp_bai2.pause();
				mc.mp_bai3.pause();
				mc.mp_bai4.pause();
				mc.mp_wenzi1.pause();
				mc.mp_wenzi2.pause();
				mc.mp_jingbao.pause();//警报
				mc.mp_zd1.pause();
				mc.mp_zd2_daodan.pause();
				mc.mp_zd3.pause();
			}
			mc.canvasIndex=50;
			mc.zan=true;
		}
		if(mc.canvasIndex==51){
			if(mc.sound_on0ff){//关闭背景音乐
				mc.mp_bj.pause();
				mc.mp_shengli.pause();
				mc.mp_shibai.pause();
				mc.mp_huanhuoli.pause();
				mc.mp_ling.pause();
				mc.mp_bai1.pause();
				mc.mp_bai2.pause();
				mc.mp_bai3.pause();
				mc.mp_bai4.pause();
				mc.mp_wenzi1.pause();
				mc.mp_wenzi2.pause();
				mc.mp_jingbao.pause();
				mc.mp_zd1.pause();
				mc.mp_zd2_daodan.pause();
				mc.mp_zd3.pause();
			}
			mc.canvasIndex=51;
			mc.zan=true;
		}
		if(mc.canvasIndex==52){
			if(mc.sound_on0ff){//关闭背景音乐
				mc.mp_bj.pause();
				mc.mp_shengli.pause();
				mc.mp_shibai.pause();
				mc.mp_huanhuoli.pause();
				mc.mp_ling.pause();
				mc.mp_bai1.pause();
				mc.mp_bai2.pause();
				mc.mp_bai3.pause();
				mc.mp_bai4.pause();
				mc.mp_wenzi1.pause();
				mc.mp_wenzi2.pause();
				mc.mp_jingbao.pause();
				mc.mp_zd1.pause();
				mc.mp_zd2_daodan.pause();
				mc.mp_zd3.pause();
			}
			
			mc.canvasIndex=52;
			mc.zan=true;
		}
		
		if(mc.canvasIndex==53){
			if(mc.sound_on0ff){//关闭背景音乐
				mc.mp_bj.pause();
				mc.mp_shengli.pause();
				mc.mp_shibai.pause();
				mc.mp_huanhuoli.pause();
				mc.mp_ling.pause();
				mc.mp_bai1.pause();
				mc.mp_bai2.pause();
				mc.mp_bai3.pause();
				mc.mp_bai4.pause();
				mc.mp_wenzi1.pause();
				mc.mp_wenzi2.pause();
				mc.mp_jingbao.pause();
				mc.mp_zd1.pause();
				mc.mp_zd2_daodan.pause();
				mc.mp_zd3.pause();
			}
			mc.canvasIndex=53;
			mc.zan=true;
		}
		if(mc.canvasIndex==54){
			if(mc.sound_on0ff){//关闭背景音乐
				mc.mp_bj.pause();
				mc.mp_shengli.pause();
				mc.mp_shibai.pause();
				mc.mp_huanhuoli.pause();
				mc.mp_ling.pause();
				mc.mp_bai1.pause();
				mc.mp_bai2.pause();
				mc.mp_bai3.pause();
				mc.mp_bai4.pause();
				mc.mp_wenzi1.pause();
				mc.mp_wenzi2.pause();
				mc.mp_jingbao.pause();
				mc.mp_zd1.pause();
				mc.mp_zd2_daodan.pause();
				mc.mp_zd3.pause();
			}
			mc.canvasIndex=54;
			mc.zan=true;
		}
		if(mc.canvasIndex==55){
			if(mc.sound_on0ff){//关闭背景音乐
				mc.mp_bj.pause();
				mc.mp_shengli.pause();
				mc.mp_shibai.pause();
				mc.mp_huanhuoli.pause();
				mc.mp_ling.pause();
				mc.mp_bai1.pause();
				mc.mp_bai2.pause();
				mc.mp_bai3.pause();
				mc.mp_bai4.pause();
				mc.mp_wenzi1.pause();
				mc.mp_wenzi2.pause();
				mc.mp_jingbao.pause();
				mc.mp_zd1.pause();
				mc.mp_zd2_daodan.pause();
				mc.mp_zd3.pause();
			}
			mc.canvasIndex=55;
			mc.zan=true;
		}
		if(mc.canvasIndex==56){
			if(mc.sound_on0ff){//关闭背景音乐
				mc.mp_bj.pause();
				mc.mp_shengli.pause();
				mc.mp_shibai.pause();
				mc.mp_huanhuoli.pause();
				mc.mp_ling.pause();
				mc.mp_bai1.pause();
				mc.mp_bai2.pause();
				mc.mp_bai3.pause();
				mc.mp_bai4.pause();
				mc.mp_wenzi1.pause();
				mc.mp_wenzi2.pause();
				mc.mp_jingbao.pause();
				mc.mp_zd1.pause();
				mc.mp_zd2_daodan.pause();
				mc.mp_zd3.pause();
			}
			mc.canvasIndex=56;
			mc.zan=true;
		}
		if(mc.canvasIndex==57){
			if(mc.sound_on0ff){//关闭背景音乐
				mc.mp_bj.pause();
				mc.mp_shengli.pause();
				mc.mp_shibai.pause();
				mc.mp_huanhuoli.pause();
				mc.mp_ling.pause();
				mc.mp_bai1.pause();
				mc.mp_bai2.pause();
				mc.mp_bai3.pause();
				mc.mp_bai4.pause();
				mc.mp_wenzi1.pause();
				mc.mp_wenzi2.pause();
				mc.mp_jingbao.pause();
				mc.mp_zd1.pause();
				mc.mp_zd2_daodan.pause();
				mc.mp_zd3.pause();
			}
			mc.canvasIndex=57;
			mc.zan=true;
		}
		if(mc.canvasIndex==58){
			if(mc.sound_on0ff){//关闭背景音乐
				mc.mp_bj.pause();
				mc.mp_shengli.pause();
				mc.mp_shibai.pause();
				mc.mp_huanhuoli.pause();
				mc.mp_ling.pause();
				mc.mp_bai1.pause();
				mc.mp_bai2.pause();
				mc.mp_bai3.pause();
				mc.mp_bai4.pause();
				mc.mp_wenzi1.pause();
				mc.mp_wenzi2.pause();
				mc.mp_jingbao.pause();
				mc.mp_zd1.pause();
				mc.mp_zd2_daodan.pause();
				mc.mp_zd3.pause();
			}
			mc.canvasIndex=58;
			mc.zan=true;
		}
		if(mc.canvasIndex==59){
			if(mc.sound_on0ff){//关闭背景音乐
				mc.mp_bj.pause();
				mc.mp_shengli.pause();
				mc.mp_shibai.pause();
				mc.mp_huanhuoli.pause();
				mc.mp_ling.pause();
				mc.mp_bai1.pause();
				mc.mp_bai2.pause();
				mc.mp_bai3.pause();
				mc.mp_bai4.pause();
				mc.mp_wenzi1.pause();
				mc.mp_wenzi2.pause();
				mc.mp_jingbao.pause();
				mc.mp_zd1.pause();
				mc.mp_zd2_daodan.pause();
				mc.mp_zd3.pause();
			}
			mc.canvasIndex=59;
			mc.zan=true;
		}
		if(mc.canvasIndex==60){
			if(mc.sound_on0ff){//关闭背景音乐
				mc.mp_bj.pause();
				mc.mp_shengli.pause();
				mc.mp_shibai.pause();
				mc.mp_huanhuoli.pause();
				mc.mp_ling.pause();
				mc.mp_bai1.pause();
				mc.mp_bai2.pause();
				mc.mp_bai3.pause();
				mc.mp_bai4.pause();
				mc.mp_wenzi1.pause();
				mc.mp_wenzi2.pause();
				mc.mp_jingbao.pause();
				mc.mp_zd1.pause();
				mc.mp_zd2_daodan.pause();
				mc.mp_zd3.pause();
			}
			mc.canvasIndex=60;
			mc.zan=true;
		}
		if(mc.canvasIndex==61){
			if(mc.sound_on0ff){//关闭背景音乐
				mc.mp_bj.pause();
				mc.mp_shengli.pause();
				mc.mp_shibai.pause();
				mc.mp_huanhuoli.pause();
				mc.mp_ling.pause();
				mc.mp_bai1.pause();
				mc.mp_bai2.pause();
				mc.mp_bai3.pause();
				mc.mp_bai4.pause();
				mc.mp_wenzi1.pause();
				mc.mp_wenzi2.pause();
				mc.mp_jingbao.pause();
				mc.mp_zd1.pause();
				mc.mp_zd2_daodan.pause();
				mc.mp_zd3.pause();
			}
			mc.canvasIndex=61;
			mc.zan=true;
		}
		if(mc.canvasIndex==62){
			if(mc.sound_on0ff){//关闭背景音乐
				mc.mp_bj.pause();
				mc.mp_shengli.pause();
				mc.mp_shibai.pause();
				mc.mp_huanhuoli.pause();
				mc.mp_ling.pause();
				mc.mp_bai1.pause();
				mc.mp_bai2.pause();
				mc.mp_bai3.pause();
				mc.mp_bai4.pause();
				mc.mp_wenzi1.pause();
				mc.mp_wenzi2.pause();
				mc.mp_jingbao.pause();
				mc.mp_zd1.pause();
				mc.mp_zd2_daodan.pause();
				mc.mp_zd3.pause();
			}
			mc.canvasIndex=62;
			mc.zan=true;
		}
		if(mc.canvasIndex==63){
			if(mc.sound_on0ff){//关闭背景音乐
				mc.mp_bj.pause();
				mc.mp_shengli.pause();
				mc.mp_shibai.pause();
				mc.mp_huanhuoli.pause();
				mc.mp_ling.pause();
				mc.mp_bai1.pause();
				mc.mp_bai2.pause();
				mc.mp_bai3.pause();
				mc.mp_bai4.pause();
				mc.mp_wenzi1.pause();
				mc.mp_wenzi2.pause();
				mc.mp_jingbao.pause();
				mc.mp_zd1.pause();
				mc.mp_zd2_daodan.pause();
				mc.mp_zd3.pause();
			}
			mc.zan=true;
			mc.canvasIndex=63;
		}
		if(mc.canvasIndex==64){
			if(mc.sound_on0ff){//关闭背景音乐
				mc.mp_bj.pause();
				mc.mp_shengli.pause();
				mc.mp_shibai.pause();
				mc.mp_huanhuoli.pause();
				mc.mp_ling.pause();
				mc.mp_bai1.pause();
				mc.mp_bai2.pause();
				mc.mp_bai3.pause();
				mc.mp_bai4.pause();
				mc.mp_wenzi1.pause();
				mc.mp_wenzi2.pause();
				mc.mp_jingbao.pause();
				mc.mp_zd1.pause();
				mc.mp_zd2_daodan.pause();
				mc.mp_zd3.pause();
			}
			mc.zan=true;
			mc.canvasIndex=64;
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops MC's loop flag, removes its sensor listener and clears MC's static context before
		// the payment object is released.
		mc.running = false;
		mc.sensorMgr.unregisterListener(mc.lsn);
		MC.context = null;
		if(payment!=null)
		payment.onDestroy();
	}
	Vibrator vibrator;
	/**
	 * Looks up the vibrator service on every call and vibrates for 70 milliseconds.
	 */
	public void zhen(){
		vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
		
		vibrator.vibrate(70);      
		  
	}
	/**
	 * 返回键监听
	 * 
	 * @param keyCode
	 * @param event
	 * @return
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes the Back key on every screen, including ones with no transition
		// below, so Back never reaches the default finish behaviour.
		boolean b = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			b = true;
			// These are sequential ifs, not else-ifs, so a new index could match a later test;
			// today no target index (50, 20, 51, 40) is checked further down, so each press makes
			// at most one transition.
			if(mc.canvasIndex==20){
				if(mc.sound_on0ff){
					mc.playSounds(MC.按键音);
				}
				// Example: screen 20 with sound on plays the key sound and moves to 50; screens 21
				// to 25, 30, 54 and 55 all return to 20.
				mc.canvasIndex=50;
			}
			if(mc.canvasIndex==21){
				if(mc.sound_on0ff){
					mc.playSounds(MC.按键音);
				}
				mc.canvasIndex=20;
			}
			if(mc.canvasIndex==22){
				if(mc.sound_on0ff){
					mc.playSounds(MC.按键音);
				}
				
				mc.canvasIndex=20;
			}
			
			if(mc.canvasIndex==23){
				if(mc.sound_on0ff){
					mc.playSounds(MC.按键音);
				}
				
				mc.canvasIndex=20;
			}
			
			if(mc.canvasIndex==24){
				if(mc.sound_on0ff){
					mc.playSounds(MC.按键音);
				}
				
				mc.canvasIndex=20;
			}
			
			if(mc.canvasIndex==25){
				if(mc.sound_on0ff){
					mc.playSounds(MC.按键音);
				}
				
				mc.canvasIndex=20;
			}
			if(mc.canvasIndex==30){
				if(mc.sound_on0ff){
					mc.playSounds(MC.按键音);
				}
				mc.canvasIndex=20;
				}  
			 
			// Leaving screen 40 plays the key sound and then pauses every player, including the
			// click player, before switching to screen 51.
			if(mc.canvasIndex==40){ //游戏
				if(mc.sound_on0ff){
					mc.playSounds(MC.按键音);
					
						mc.mp_bj.pause();
						(mc.mp_shengli).pause();
						(mc.mp_shibai).pause();
						(mc.mp_huanhuoli).pause();//换火力
						(mc.mp_ling).pause();
						(mc.mp_bai1).pause();
						(mc.mp_bai2).pause();
						(mc.mp_bai3).pause();
						(mc.mp_bai4).pause();
						(mc.mp_wenzi1).pause();
					(mc.mp_wenzi2).pause();
						(mc.mp_jingbao).pause();
						   
						   (mc.mp_zd1).pause();
						   (mc.mp_zd2_daodan).pause();
						   (mc.mp_zd3).pause();
				}
				mc.canvasIndex=51;
			}  
			// Going from 52 back to 40 also clears zan, so the paused state ends on that screen
			// change.
			if(mc.canvasIndex==52){

				if(mc.sound_on0ff){
					mc.playSounds(MC.按键音);
				}
				mc.canvasIndex=40;     
				mc.zan=false;
			}	
			if(mc.canvasIndex==54){
				if(mc.sound_on0ff){
					mc.playSounds(MC.按键音);
				}
				mc.canvasIndex=20;
			}
			// From screen 55, only the failure and background players are paused before returning
			// to 20.
			if(mc.canvasIndex==55){
				if(mc.sound_on0ff){
					mc.playSounds(MC.按键音);
					mc.mp_shibai.pause();
					mc.mp_bj.pause();
				}
				mc.canvasIndex=20;
			}
		} else {   
			// Other keys keep the platform's default handling.
			b = super.onKeyDown(keyCode, event);
		}
		return b;
	}
	 
		/**
		 * Each checkFee_ method fills a PayOrder and only constructs the FreePayment; the payment
		 * itself starts later, in jarLoadResult, once loading reports 0.
		 */
		void checkFee_GuanKa() {
			FreePayment.PayOrder order = new FreePayment.PayOrder();
			
			order.orderCode = "0";   
			 
			
			// The amount is 400 here, and 200 in every other order in this class.
			order.payAmount = 400; 
			order.title = "试玩转激活";
			order.description = "激活后继续游戏";
			// A fresh receiver per order; its result handling depends on mc.menu.m_0, not on which
			// order was built.
			order.notify = new PaymentResultReceiver();
			order.notifyUrl = "";
			// Replaces any earlier payment object, and later lifecycle calls reach only this
			// newest one.
			payment = new FreePayment(this, order);
		
		}
		
		
		/**
		 * Builds the continue-after-losing order for three more aircraft, with the same flow as
		 * checkFee_GuanKa.
		 */
		void checkFee_Life() {
			FreePayment.PayOrder order = new FreePayment.PayOrder();
			order.orderCode = "0";
			order.payAmount = 200;
			order.title = "购买飞机数量";
			order.description = "飞机数量全部死亡后,继续接关,购买飞机数量3架";
			order.notify = new PaymentResultReceiver();
			order.notifyUrl = "";
			payment = new FreePayment(this, order);
		}
		
		 
		
		/**
		 * Orders for unlocking character 2 and character 3 differ only in title and description.
		 */
		void checkFee_Pl2() {
			FreePayment.PayOrder order = new FreePayment.PayOrder();
			
			order.orderCode = "0";
			
			 
			 
			order.payAmount = 200; 
			 
			order.title = "2号角色格林格力购买";
			order.description = "购买2号角色格林格力，角色武器为激光";
			order.notify = new PaymentResultReceiver();
			order.notifyUrl = "";
			payment = new FreePayment(this, order);
		
		}
		
		void checkFee_Pl3() {
			FreePayment.PayOrder order = new FreePayment.PayOrder();
			
			order.orderCode = "0";
			
			 
			 
			order.payAmount = 200; 
			 
			order.title = "3号角色亚莱尔购买";
			order.description = "购买3号角色亚莱尔，角色武器为火焰";
			order.notify = new PaymentResultReceiver();
			order.notifyUrl = "";
			payment = new FreePayment(this, order);
		
		}
		
		
		/**
		 * Permanent upgrade orders for bullet power, bomb power and health all follow the same
		 * order-building pattern.
		 */
		void checkFee_ZD() {
			FreePayment.PayOrder order = new FreePayment.PayOrder();
			order.orderCode = "0";
			 
			 
			order.payAmount = 200; 
			order.title = "永久购买子弹威力";
			order.description = "升级购买后可增加角色子弹杀害，永久性保留";
			order.notify = new PaymentResultReceiver();
			order.notifyUrl = "";
			payment = new FreePayment(this, order);
			
		}
		

		void checkFee_ZhaDan_level() {
			FreePayment.PayOrder order = new FreePayment.PayOrder();
			order.orderCode = "0";
			
				order.payAmount = 200; 
			
			order.title = "永久购买炸弹威力";
			order.description = "升级购买后可增加角色炸弹杀害，永久性保留";
			order.notify = new PaymentResultReceiver();
			order.notifyUrl = "";
			payment = new FreePayment(this, order);
			
		}
		
		void checkFee_HPFeeName() {
			FreePayment.PayOrder order = new FreePayment.PayOrder();
			order.orderCode = "0";
			
				order.payAmount = 200; 
			order.title = "永久购买龙骑血量";
			order.description = "激活后继续游戏";
			order.notify = new PaymentResultReceiver();
			order.notifyUrl = "";
			payment = new FreePayment(this, order);
			
		}
		
		/**
		 * Bomb purchase order; like the others, its outcome is applied in payResult based on
		 * mc.menu.m_0.
		 */
		void checkFee_ZhaDan() {
			FreePayment.PayOrder order = new FreePayment.PayOrder();
			order.orderCode = "0";
			 
			 
			order.payAmount = 200;
			order.title = "购买炸弹";
			order.description = "秒杀全屏敌怪，除BOSS外";
			order.notify = new PaymentResultReceiver();
			order.notifyUrl = "";
			payment = new FreePayment(this, order);
		}
		
		
		/**
		 * Callback object handed to FreePayment; as an inner class it reads the outer payment, mc
		 * and level-key fields directly.
		 */
		class PaymentResultReceiver implements FreePayment.payEventNotify {
			String hpfull;
			@Override
			public void jarLoadResult(int arg0) {
				// Only a load result of 0 starts the payment; any other value is ignored, so no
				// result callback follows from this class.
				if((arg0==0)){
					Log.v("gc.ldd", "menu=======success");
					if(payment!=null){
						payment.startPayment(); 
					}
					
					Log.v("gc.ldd", "menu=======new");
				}
				}
			
			
			@Override
			public void payChannelInfo(String[] arg0) {
			}
			// isPay 为 0 时发放购买内容，-1 与 -2 时返回相应界面
			@Override
			public void payResult(int isPay, FreePayment.PayOrder payOrder) {
				Log.v("gc.ldd", ""+isPay+"arg0");
				// Values of isPay other than 0, -1 and -2 fall through with no effect, and so do
				// m_0 values outside 1 to 8.
				switch(isPay){
				case 0:
					Log.v("gc.ldd", "");
					switch(mc.menu.m_0){
					
					case 1://duan1
					// Purchase 1 sets flag1, saves it as "duan1" with value 1, unpauses and goes
					// to screen 40.
					mc.mid.flag1=1;
					String s3 = "duan1";
					CunChu.setPreference(mid, s3, mc.mid.flag1);
					mc.zan=false;
					
					mc.canvasIndex=40;
					break;
					
					case 2: //继续接关
					// Continue purchase adds three lives and resets MC's player fields to fixed
					// values before resuming on screen 40.
					mc.pl.life+=3;
					mc.pl.hp=292;
					mc.pl.pl_m=0;
					mc.pl.y=580;
					mc.zan=false;
					mc.canvasIndex=40;
					break; 
					  
					case 3: //duan2 
						
						mc.mid.flag2=1;
					 
						levelKey2 = "duan2";
						
						CunChu.setPreference(mid, levelKey2, mc.mid.flag2);
						mc.zan=false;
						mc.canvasIndex=30;

						break;  
					  
					case 4: //duan3 
						
						mc.mid.flag3=1;
						
						levelKey3 = "duan3";
						
						CunChu.setPreference(mid, levelKey3, mc.mid.flag3);
						mc.zan=false;
						mc.canvasIndex=30;
						break; 
					case 5: //武器升级
						// Purchases 5, 6 and 7 write 5 to a field and save it under that field's
						// name; they change neither the screen nor zan.
						mc.Kind_level_shangdian=5;
						String Kind_level_shangdian = "Kind_level_shangdian";
						CunChu.setPreference(mid, Kind_level_shangdian, mc.Kind_level_shangdian);
						break;
					case 6: //炸弹
						mc.zha=5;
						String zha = "zha";
						CunChu.setPreference(mid, zha, mc.zha);
						break;
					case 7: //血
						mc.xue=5;
						String xue = "xue";
						CunChu.setPreference(mid, xue, mc.xue);
						break;
					case 8: //接关
						// Adds 3 to the f counter of MC's ui.num_shu1 field and resumes on screen
						// 40.
						mc.ui.num_shu1.f+=3;
						mc.zan=false;
						mc.canvasIndex=40;
						break;
					
					}
					break;
				case -1:
					// On result -1, purchase 1 returns to screen 20, 3 and 4 go to 25, 5 to 7 go
					// to 52, and 8 resumes screen 40 unpaused.
					switch(mc.menu.m_0){
					case 1:
						mc.canvasIndex=20;
						break;
					case 2: //继续接关
						// A declined continue resets the failure menu with 1, shows screen 55 and,
						// when sound is on, plays sound 0 and pauses the players; the click and
						// three zd players are left running.
						mc.menu.Reset_shibai_m(1);
						mc.zan=false;
						
						
						mc.canvasIndex=55;
						
						if(mc.sound_on0ff){
							mc.playSounds(0);
							mc.mp_bj.pause();
							   mc.mp_shengli.pause();
							   mc.mp_shibai.pause();
							   mc.mp_huanhuoli.pause();//换火力
							   
							   mc.mp_bai1.pause();
							   mc.mp_bai2.pause();
							   mc.mp_bai3.pause();
							   mc.mp_bai4.pause();
							   mc.mp_wenzi1.pause();
							   mc.mp_wenzi2.pause();
							   mc.mp_jingbao.pause();
						}

						
						break;
					case 3: //duan2 
						 
						mc.canvasIndex=25;
						break;
					
					case 4: //duan3 
						 
						 	mc.canvasIndex=25;
						 
						break;
					case 5: //武器升级
						
						
						mc.canvasIndex=52;
						break;
					case 6: //炸弹
						
						mc.canvasIndex=52;
						break;
					case 7:
						 
						mc.canvasIndex=52;
						break;
					case 8: //接关
						
						mc.zan=false;
						mc.canvasIndex=40;
						break;
					
					}
					break;
				case -2:
					// Result -2 is handled case for case exactly like -1; any change to one branch
					// has to be copied to the other.
					switch(mc.menu.m_0){
					case 1:
						mc.canvasIndex=20;
						break;
					case 2: //继续接关
						mc.menu.Reset_shibai_m(1);
						mc.zan=false;
						
						
						mc.canvasIndex=55;
						
						if(mc.sound_on0ff){
							mc.playSounds(0);
							
							mc.mp_bj.pause();
							   mc.mp_shengli.pause();
							   mc.mp_shibai.pause();
							   mc.mp_huanhuoli.pause();//换火力
							   
							   mc.mp_bai1.pause();
							   mc.mp_bai2.pause();
							   mc.mp_bai3.pause();
							   mc.mp_bai4.pause();
							   mc.mp_wenzi1.pause();
							   mc.mp_wenzi2.pause();
							   mc.mp_jingbao.pause();
						}
						
						break;
					case 3: //duan2 
						 
						mc.canvasIndex=25;
						
						break;
					
					case 4: //duan3 
						 
						 	mc.canvasIndex=25;
						 
					
						break;
			
					case 5: //武器升级
						
						
						mc.canvasIndex=52;
						break;
					case 6: //炸弹
						
						mc.canvasIndex=52;
						break;
					case 7:
						 
						mc.canvasIndex=52;
						break;
					case 8: //接关
						
						mc.zan=false;
						mc.canvasIndex=40;
						break;
					
					}
					break;
				}
				
				
			}
			
		}
	
}
