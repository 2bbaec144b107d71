/*
 * Runs the game's single SurfaceView: a background thread ticks about every 50 ms, updates the
 * object managers, menu and player that belong to the current screen state in canvasIndex, draws
 * them into a fixed 320×533 bitmap and stretches that bitmap onto the surface. Touches are scaled
 * into the same 320×533 space, then handed to the menu or used to drag the player. The constructor
 * must finish loading images, managers, sounds and the sensor before the loop starts. All
 * collaborators receive this view and read or change its shared fields, such as canvasIndex, zan
 * and the sound players.
 */
package com.elvavo.huoyinggh;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class MC extends SurfaceView implements  Runnable{
	/**
	 * Screen state identifiers stored in canvasIndex; the switches below also use bare numbers
	 * (23, 24, 50 to 65) that have no constant here.
	 */
	public final static int 计费界面 = 0; //所用状态宏定义
	public final static int 片头界面 = 15;
	public final static int 主菜单界面	= 20;
	public final static int 帮助菜单界面 = 21;
	public final static int 关于菜单界面 = 22;
	public final static int 选择玩家界面 = 25;
	public final static int Loading界面 = 30;
	public final static int 主界面 = 40;
	
	public final static float 子弹威力 = 5;
	public final static float 火球威力 = 5;
	public final static float 激光威力1 = 1;
	public final static float 激光威力2 = 1.5f;
	public final static float 激光威力3 = 2;
	public final static float 激光威力4 = 2.5f;
	public final static float 激光威力5 = 3;
   
	public final static int 按键音 = 0; //音效

	/**
	 * Kind_level starts at 0 + 1 = 1 from these initialisers and is recomputed on every tick by
	 * run.
	 */
	int Kind;
	int Kind_level_daoju;
	int Kind_level_shangdian=1;
	int Kind_level = Kind_level_daoju + Kind_level_shangdian;
	int zha = 1;
	int xue = 1;
	/**
	 * Logical drawing size; the off-screen buffer is this size and touch coordinates are mapped
	 * into it, so all game code works in these units whatever the screen size.
	 */
	public final static  int KF_SW = 320;// 窗口实际宽
	public final static  int KF_SH = 533;// 窗口实际高

	float px;
	float py;

	MID mid;
	SurfaceHolder holder;
	Bitmap buf;
	Canvas buf_g;
	/**
	 * Current screen state; Panit, run and onTouchEvent each switch on it, and any value they do
	 * not list is drawn as plain black and ignores input.
	 */
	int canvasIndex;	
	
	//重力感应范围 以及取下的为三个变量值
	float mx, my, mz;

	SensorManager sensorMgr;	
	SensorEventListener lsn;
	// cleared by MID.onDestroy, which ends the game loop
	volatile boolean running = true;

	
	BirdManager bd_m;	
	
	Menu menu;
	
	DjManager dj_m;
	NzdManager nzd_m;
	NPCManager nm;
	ZdManager zd_m;
	Map_yunManager my_m;
	TxManager tx_m;
	Ui ui;
	Player pl;
	/**
	 * Static so other classes can reach it; the constructor assigns it before any Init method,
	 * since they all load resources through it.
	 */
	public static Context context;
	
	Bitmap[] ui_im;	
	Map_bj bj;
	
	
	Bitmap[] bj_im;
	Bitmap[] pl_im;
	
	/**
	 * Counts 主界面 ticks; in this class it is only incremented and is compared with == 720, so the
	 * check in run fires at most once.
	 */
	int gt = 0;
	
	boolean dabao = false;
	SoundPool sp;				
	int[] sid;					
	int level;
	Num_fen num_fen;
	/**
	 * When false, run skips every update but still draws, so the current frame stays frozen on
	 * screen.
	 */
	boolean allzan;//控制所有有关界面的更新
	/**
	 * Per-state pause; the 主界面 and result states update nothing while it is true, and the billing
	 * switch sets it.
	 */
	boolean zan;//控制游戏更新
	boolean sound_on0ff;
	boolean cao_zuo = true;
	MediaPlayer mp_bj;
	MediaPlayer mp_shengli;
	MediaPlayer mp_shibai;
	MediaPlayer mp_bai1;
	MediaPlayer mp_bai2;
	MediaPlayer mp_bai3;
	MediaPlayer mp_bai4;
	MediaPlayer mp_jingbao;
	MediaPlayer mp_wenzi1;
	MediaPlayer mp_wenzi2;
	MediaPlayer mp_ling;
	MediaPlayer mp_huanhuoli;
	MediaPlayer mp_zd1;
	MediaPlayer mp_zd2_daodan;
	MediaPlayer mp_zd3;
	MediaPlayer mp_zd5;

	public void InitGame() {

		InitGame_BirdManager();
		InitGame_Player();
		InitGame_ZD();
		InitGame_Nzd();
		InitGame_NPC();
		InitGame_Dj();
		InitGame_Map_yun();
		InitGame_Tx();
		InitGame_Ui();
		
	}
	public void InitSound(){
		mp_bj = MediaPlayer.create(context, R.raw.sound_bj);//背景音乐
		mp_shengli = MediaPlayer.create(context, R.raw.sound_shengli);
		mp_shibai = MediaPlayer.create(context, R.raw.sound_shibai);
		mp_huanhuoli = MediaPlayer.create(context, R.raw.sound_huanhuoli);//获得火力1
		mp_ling = MediaPlayer.create(context, R.raw.sound_ling);//获得灵气1
		mp_bai1 = MediaPlayer.create(context, R.raw.sound_bao1);
		mp_bai2 = MediaPlayer.create(context, R.raw.sound_bao2);
		mp_bai3 = MediaPlayer.create(context, R.raw.sound_bao3);
		mp_bai4 = MediaPlayer.create(context, R.raw.sound_bao4);
		mp_wenzi1 = MediaPlayer.create(context, R.raw.sound_wenzi1);
		mp_wenzi2 = MediaPlayer.create(context, R.raw.sound_wenzi2);
		mp_jingbao = MediaPlayer.create(context, R.raw.sound_jingbao);
		mp_zd1 = MediaPlayer.create(context, R.raw.sound_zd1);
		mp_zd2_daodan = MediaPlayer.create(context, R.raw.sound_zd2_daodan);
		mp_zd3 = MediaPlayer.create(context, R.raw.sound_jiguang1);
		mp_zd5 = MediaPlayer.create(context, R.raw.sound_zd5);
	}
	
	
	public void InitGame_SoundPool(){
		sid = new int[20];
		// Up to 8 sound-pool streams can play at once; sid has 20 slots, but only the key-sound
		// slot is loaded here.
		sp = new SoundPool(8, AudioManager.STREAM_MUSIC, 100);
		//	加载按键音
		sid[按键音] = sp.load(context, R.raw.sound_menu, 1);
	
	}	
	

	public void playSounds(int id) {
		// Plays the loaded sample at full volume on both channels, priority 1, no looping, normal
		// rate; id indexes sid, so it must be a slot that was loaded, such as 按键音.
		sp.play(sid[id], 1, 1, 1, 0, 1);
	}
	public void playSounds_Pause(int id) {
		sp.pause(id);
	}
	/**
	 * The counts passed to the manager constructors here and below are fixed sizes given at
	 * creation.
	 */
	public void InitGame_BirdManager(){
		bd_m = new BirdManager(100);
	}
	
	public void InitGame_Player(){
		// Skipped in state 53, so the existing player and its images are kept; from the
		// constructor the state is 片头界面, so the player is always built there.
		if (canvasIndex != 53){
	 		// Only slots 1 to 5 are filled; slot 0 and slots 6 and above stay null.
	 		pl_im = new Bitmap[30];
	 		pl_im[1] = Tools.readBitMap(context, R.drawable.player1);
	 		pl_im[2] = Tools.readBitMap(context, R.drawable.player2);
	 		pl_im[3] = Tools.readBitMap(context, R.drawable.player3);
	 		pl_im[4] = Tools.readBitMap(context, R.drawable.player_dun1);
	 		pl_im[5] = Tools.readBitMap(context, R.drawable.player_dun2);
	 		pl = new Player(pl_im, this);
		}
	}

	public void InitGame_ZD(){
		zd_m = new ZdManager(500, mid);
		
	}

	public void InitGame_Nzd(){
		nzd_m = new NzdManager(500);
		
	}
	public void InitGame_NPC(){
		nm = new NPCManager(100);
		
	}
	
	public void InitGame_Dj(){
		dj_m = new DjManager(100);
	}
	
	public void InitGame_Map_yun(){
		my_m = new Map_yunManager(10);	
	}
	
	public void InitGame_Tx(){
		tx_m=new TxManager(100);
	}
	
	public void InitGame_Ui(){
		// Only slots 2 to 5, 8 to 10, 12, 14 and 15 are loaded, and they are passed to Ui in that
		// order; the rest of the array stays null.
		ui_im = new Bitmap[20];	
		ui_im[2] = Tools.readBitMap(context,R.drawable.ui_score);
		ui_im[3] = Tools.readBitMap(context,R.drawable.ui_num);
		ui_im[4] = Tools.readBitMap(context,R.drawable.ui_zanting_false);
		ui_im[5] = Tools.readBitMap(context,R.drawable.ui_zanting_true);
		ui_im[8] = Tools.readBitMap(context,R.drawable.ui_x);
		ui_im[9] = Tools.readBitMap(context,R.drawable.ui_num_shu);
		ui_im[10] = Tools.readBitMap(context,R.drawable.ui_hp_di);
		ui_im[12] = Tools.readBitMap(context,R.drawable.ui_hp);
		ui_im[14] = Tools.readBitMap(context,R.drawable.ui_life);
		ui_im[15] = Tools.readBitMap(context,R.drawable.hong);
		ui = new Ui(
				ui_im[2],
				ui_im[3],
				ui_im[4],
				ui_im[5],
				ui_im[8],
				ui_im[9],
				ui_im[10],
				ui_im[12],
				ui_im[14],
				ui_im[15]);		
	}	
	/**
	 * 重力感应事件
	 */	
	
	public void InitSensorMgr(){
		/*获取系统SensorManager*/
		sensorMgr = (SensorManager)context.
				getSystemService(Context.SENSOR_SERVICE);
		/*获取加速度传感器对象*/
		Sensor sensor = sensorMgr.getDefaultSensor
				(Sensor.TYPE_ACCELEROMETER);
		// Registered once and never unregistered in this class, so readings keep arriving as long
		// as the listener lives.
		lsn = 
			new SensorEventListener()
		{
			/**
			 * 获得重力感应值
			 */
			@Override
			public void onSensorChanged(SensorEvent e)
			{
				// Only the three axis values are copied; the event object itself is not kept.
				mx = e.values[0];
				my = e.values[1];
				mz = e.values[2];
				
			}
			// Accuracy changes are ignored.
			@Override
			public void onAccuracyChanged(Sensor sensor, int accuracy)
			{			
						
			}
		};
		/*注册*/
		sensorMgr.registerListener(lsn, sensor, 
			SensorManager.SENSOR_DELAY_GAME);
	}	
	


	/**
	 * Order matters: the static context and the buffer come first, the saved settings are read
	 * next, then the images, managers, sounds and sensor are created, and the loop thread is
	 * started last.
	 */
	public MC(Context _context, MID _mid){
		super(_context);
		mid = _mid;
		context = _context;
		holder = this.getHolder();
		setFocusable(true);
		this.setKeepScreenOn(true);
		// Every frame is composed in this ARGB bitmap through buf_g and only then copied to the
		// surface, so each part renders at logical coordinates.
		buf = Bitmap.createBitmap(KF_SW, KF_SH, Bitmap.Config.ARGB_8888);
		buf_g = new Canvas(buf);
		canvasIndex = 片头界面;
		level = 1;
		num_fen = new Num_fen();
		num_fen.f = 0;
		
 		// A stored 0 counts as absent: the three flags on mid keep their current values unless a
 		// non-zero value was saved.
 		if (CunChu.getPreference(mid, "duan1") != 0) {
 			mid.flag1 = CunChu.getPreference(mid, "duan1");
 		}
 		if (CunChu.getPreference(mid, "duan2") != 0) {
 			mid.flag2 = CunChu.getPreference(mid, "duan2");
		}
  		if (CunChu.getPreference(mid, "duan3") != 0) {
  			mid.flag3 = CunChu.getPreference(mid, "duan3");
 		}
 			// These three settings fall back to 1 when the stored value is 0, so they are never 0
 			// after construction.
 			if (CunChu.getPreference(mid, "Kind_level_shangdian") != 0) {
 				Kind_level_shangdian = CunChu.getPreference(mid, "Kind_level_shangdian");
	
 			}else{
 			Kind_level_shangdian = 1;
 		}
     			if (CunChu.getPreference(mid, "zha") != 0) {
     				zha = CunChu.getPreference(mid, "zha");
     			}else{
     				zha = 1;
     			}
      			if (CunChu.getPreference(mid, "xue") != 0) {
      				xue = CunChu.getPreference(mid, "xue");
      			}else{
      				xue = 1;
      			}
 		// allzan starts false, so until something sets it the loop only draws and updates nothing.
 		allzan = false;
 		zan = false;
 		sound_on0ff = true;
		menu = new Menu(this);
		bj_im = new Bitmap[12];
		bj_im[0] = Tools.readBitMap(context, R.drawable.bj1);
		bj_im[1] = Tools.readBitMap(context, R.drawable.bj2);
		bj_im[2] = Tools.readBitMap(context, R.drawable.bj3);
		bj_im[3] = Tools.readBitMap(context, R.drawable.bj4);
		bj = new Map_bj(bj_im[0], bj_im[1], bj_im[2], bj_im[3]);		
		InitGame();
		InitSound();
		InitGame_SoundPool();
		InitSensorMgr();
		// Started last so the loop never sees an uninitialised manager, menu or sound. The loop
		// runs until running is cleared.
		new Thread(this).start();
	}
	/**
	 * 这描画之所有图片
	 * @param g
	 */
	public void Panit(Canvas g){
		// The black fill goes to g, but every Render call below draws straight into buf_g; run
		// passes buf_g as g, so both land in the same buffer.
		Paint paint = new Paint();
		paint.setColor(Color.BLACK);
		g.drawRect(0, 0, KF_SW, KF_SH, paint);
		// Render order is layer order: later calls draw on top, so menu and ui, drawn last,
		// overlay the scene.
		switch (canvasIndex) {
		case 主菜单界面:
			menu.Render(buf_g, this);
			break;
		case 主界面:
			
			// In this state clouds (my_m) are drawn before the player, so the player shows above
			// them; states 51, 52 and 56 to 65 draw the player first, so clouds cover the player.
			bj.Render(buf_g, this);
			nm.render_Di(buf_g, this);
			nm.render_Tian(buf_g, this);
			zd_m.Render(buf_g, this);
			nzd_m.Render(buf_g, this);
			dj_m.Render(buf_g, this);
			my_m.Render(buf_g, this);	
			pl.Render(buf_g, this);
			tx_m.Render(buf_g, this);			
			nm.Render_Hp(buf_g, this);
			menu.Render(buf_g, this);
			ui.Render(buf_g, this);			
			break;
		case 帮助菜单界面:
			menu.Render(buf_g, this);
			break;
		case 关于菜单界面:
			menu.Render(buf_g, this);
			break;
		case 23:
			menu.Render(buf_g, this);
			break;
		case 24:
			menu.Render(buf_g, this);
			break;
		case 片头界面:
			menu.Render(buf_g, this);
			break;
		case Loading界面:
			// Loading shows only the background, ui, player and menu; no enemies, bullets or
			// effects.
			bj.Render(buf_g, this);
			ui.Render(buf_g, this);
			pl.Render(buf_g, this);
			menu.Render(buf_g, this);
			break;	
		case 选择玩家界面:
			menu.Render(buf_g, this);
			break;
		case 50:
			menu.Render(buf_g, this);
			
			break;
			case 51:
				bj.Render(buf_g, this);
				nm.render_Di(buf_g, this);
				nm.render_Tian(buf_g, this);
				zd_m.Render(buf_g, this);
				nzd_m.Render(buf_g, this);
				dj_m.Render(buf_g, this);	
				pl.Render(buf_g, this);
				my_m.Render(buf_g, this);	
				tx_m.Render(buf_g, this);			
				nm.Render_Hp(buf_g, this);
				ui.Render(buf_g, this);
				menu.Render(buf_g, this);
				
				break;
			case 52:
				bj.Render(buf_g, this);
				nm.render_Di(buf_g, this);
				nm.render_Tian(buf_g, this);
				zd_m.Render(buf_g, this);
				nzd_m.Render(buf_g, this);
				dj_m.Render(buf_g, this);	
				pl.Render(buf_g, this);
				my_m.Render(buf_g, this);	
				tx_m.Render(buf_g, this);
				nm.Render_Hp(buf_g, this);
				ui.Render(buf_g, this);
				menu.Render(buf_g, this);
				break;
			case 53:
				bj.Render(buf_g, this);
				nm.render_Di(buf_g, this);
				nm.render_Tian(buf_g, this);
				zd_m.Render(buf_g, this);
				nzd_m.Render(buf_g, this);
				dj_m.Render(buf_g, this);
				my_m.Render(buf_g, this);	
				pl.Render(buf_g, this);
				tx_m.Render(buf_g, this);
				nm.Render_Hp(buf_g, this);
				ui.Render(buf_g, this);
				menu.Render(buf_g, this);
				break;
			// States 54 and 55 draw background, clouds, ui and menu but no player or NPCs.
			case 54:
				bj.Render(buf_g, this);
				my_m.Render(buf_g, this);
				ui.Render(buf_g, this);
				menu.Render(buf_g, this);
			
	
				
				break;	
			

			case 55:
				
				bj.Render(buf_g, this);
				my_m.Render(buf_g, this);
				ui.Render(buf_g, this);
				menu.Render(buf_g, this);
				break;
			case 56:
				bj.Render(buf_g, this);
				nm.render_Di(buf_g, this);
				nm.render_Tian(buf_g, this);
				zd_m.Render(buf_g, this);
				nzd_m.Render(buf_g, this);
				dj_m.Render(buf_g, this);
				pl.Render(buf_g, this);
				my_m.Render(buf_g, this);	
				tx_m.Render(buf_g, this);
				nm.Render_Hp(buf_g, this);
				ui.Render(buf_g, this);
				menu.Render(buf_g, this);
				break;
			case 57:
				bj.Render(buf_g, this);
				nm.render_Di(buf_g, this);
				nm.render_Tian(buf_g, this);
				zd_m.Render(buf_g, this);
				nzd_m.Render(buf_g, this);
				dj_m.Render(buf_g, this);
				pl.Render(buf_g, this);
				my_m.Render(buf_g, this);	
				tx_m.Render(buf_g, this);	
				nm.Render_Hp(buf_g, this);
				ui.Render(buf_g, this);
				menu.Render(buf_g, this);
				break;
			case 58:
				bj.Render(buf_g, this);
				nm.render_Di(buf_g, this);
				nm.render_Tian(buf_g, this);
				zd_m.Render(buf_g, this);
				nzd_m.Render(buf_g, this);
				dj_m.Render(buf_g, this);
				pl.Render(buf_g, this);
				my_m.Render(buf_g, this);	
				tx_m.Render(buf_g, this);	
				nm.Render_Hp(buf_g, this);
				ui.Render(buf_g, this);
				menu.Render(buf_g, this);
				break;
			case 59:
				bj.Render(buf_g, this);
				nm.render_Di(buf_g, this);
				nm.render_Tian(buf_g, this);
				zd_m.Render(buf_g, this);
				nzd_m.Render(buf_g, this);
				dj_m.Render(buf_g, this);
				pl.Render(buf_g, this);
				my_m.Render(buf_g, this);	
				tx_m.Render(buf_g, this);	
				nm.Render_Hp(buf_g, this);
				ui.Render(buf_g, this);
				menu.Render(buf_g, this);
				break;
			case 60:
				bj.Render(buf_g, this);
				nm.render_Di(buf_g, this);
				nm.render_Tian(buf_g, this);
				zd_m.Render(buf_g, this);
				nzd_m.Render(buf_g, this);
				dj_m.Render(buf_g, this);
				pl.Render(buf_g, this);
				my_m.Render(buf_g, this);	
				tx_m.Render(buf_g, this);	
				nm.Render_Hp(buf_g, this);
				ui.Render(buf_g, this);
				menu.Render(buf_g, this);
				break;
			case 61:
				bj.Render(buf_g, this);
				nm.render_Di(buf_g, this);
				nm.render_Tian(buf_g, this);
				zd_m.Render(buf_g, this);
				nzd_m.Render(buf_g, this);
				dj_m.Render(buf_g, this);
				pl.Render(buf_g, this);
				my_m.Render(buf_g, this);	
				tx_m.Render(buf_g, this);	
				nm.Render_Hp(buf_g, this);
				ui.Render(buf_g, this);
				menu.Render(buf_g, this);
				
				break;
			case 62:
				bj.Render(buf_g, this);
				nm.render_Di(buf_g, this);
				nm.render_Tian(buf_g, this);
				zd_m.Render(buf_g, this);
				nzd_m.Render(buf_g, this);
				dj_m.Render(buf_g, this);
				pl.Render(buf_g, this);
				my_m.Render(buf_g, this);	
				tx_m.Render(buf_g, this);	
				nm.Render_Hp(buf_g, this);
				ui.Render(buf_g, this);
				menu.Render(buf_g, this);
				break;	
			case 63:
				bj.Render(buf_g, this);
				nm.render_Di(buf_g, this);
				nm.render_Tian(buf_g, this);
				zd_m.Render(buf_g, this);
				nzd_m.Render(buf_g, this);
				dj_m.Render(buf_g, this);
				pl.Render(buf_g, this);
				my_m.Render(buf_g, this);	
				tx_m.Render(buf_g, this);	
				nm.Render_Hp(buf_g, this);
				ui.Render(buf_g, this);
				menu.Render(buf_g, this);
				break;
			case 64:
				bj.Render(buf_g, this);
				nm.render_Di(buf_g, this);
				nm.render_Tian(buf_g, this);
				zd_m.Render(buf_g, this);
				nzd_m.Render(buf_g, this);
				dj_m.Render(buf_g, this);
				pl.Render(buf_g, this);
				my_m.Render(buf_g, this);	
				tx_m.Render(buf_g, this);	
				nm.Render_Hp(buf_g, this);
				ui.Render(buf_g, this);
				menu.Render(buf_g, this);
				break;
			case 65:
				bj.Render(buf_g, this);
				nm.render_Di(buf_g, this);
				nm.render_Tian(buf_g, this);
				zd_m.Render(buf_g, this);
				nzd_m.Render(buf_g, this);
				dj_m.Render(buf_g, this);
				pl.Render(buf_g, this);
				my_m.Render(buf_g, this);	
				tx_m.Render(buf_g, this);	
				nm.Render_Hp(buf_g, this);
				ui.Render(buf_g, this);
				menu.Render(buf_g, this);
				break;
			// The billing state draws the whole game scene under the menu; run updates nothing in
			// this state, so the scene stays frozen behind it.
			case 计费界面:
				bj.Render(buf_g, this);
				nm.render_Di(buf_g, this);
				my_m.Render(buf_g, this);
				nm.render_Tian(buf_g, this);
				zd_m.Render(buf_g, this);
				nzd_m.Render(buf_g, this);
				dj_m.Render(buf_g, this);
				pl.Render(buf_g, this);
				tx_m.Render(buf_g, this);
				nm.Render_Hp(buf_g, this);
				ui.Render(buf_g, this);
				menu.Render(buf_g, this);
				break;
			}
		
	}
	
	
	@Override
	public void run() {
		while (running) {
			try {
				long st = System.currentTimeMillis();

				// Caps the item-gained level so that, with the shop level, the total never goes
				// above 5 through this branch; for example shop 2 and item 4 gives item 3, so
				// Kind_level = 5.
				if (Kind_level_daoju > 5-Kind_level_shangdian)
				{
					Kind_level_daoju = 5-Kind_level_shangdian;
		
				}
				Kind_level = Kind_level_daoju + Kind_level_shangdian;
				// Only updates are gated here; Panit and the blit below run on every tick whether
				// or not allzan is set.
				if(allzan){
					
                switch (canvasIndex) {
				// Unlike the other menu states, the intro respects zan and freezes menu and bird
				// updates while it is true.
				case 片头界面:   
				if(!zan){menu.upDate(this);  bd_m.upData(this);}
					
					break;
				case 关于菜单界面:
					menu.upDate(this);
					bd_m.upData(this);
					
					break;
				case 23:
					menu.upDate(this);
					bd_m.upData(this);
					break;
				case 24:
					menu.upDate(this);
					bd_m.upData(this);
					break;
				// Player selection updates the bullet manager, which lets the selection screen
				// show shots.
				case 选择玩家界面:
					menu.upDate(this);
					zd_m.upDate(this);
					break;
				case Loading界面:
					menu.upDate(this);
					pl.Updata(this);
					
					
					break;
				case 50:
					menu.upDate(this);
					bd_m.upData(this);
					
					break;
				case 帮助菜单界面:
						menu.upDate(this);
						bd_m.upData(this);
					break;	
		
					
				case 主菜单界面:
					menu.upDate(this);
					bd_m.upData(this);
					
					break;
					
				case 60:
					menu.upDate(this);
					
					break;
				case 61:
					menu.upDate(this);
					
					break;
				case 主界面:
	              gt++;
		           // On tick 720 of this state (at least 720 × 50 ms = 36 s of play), unless
		           // mid.flag1 is 1, the billing menu is initialised, zan freezes play and the
		           // state changes to 计费界面.
		           if(gt==720){if(mid.flag1==1){}else{menu.Init_JiFei();menu.m_0 = 1;zan=true;canvasIndex = 计费界面;}}
					if(!zan){
					// start is called again on every unpaused tick, not once per state change.
					if(sound_on0ff){mp_bj.start();}					
					bj.upData(this);	
					nm.upData(this);
					pl.Updata(this);					
					dj_m.UpData(this);
					zd_m.upDate(this);
					nzd_m.upDate(this);
					my_m.upData(this);
					tx_m.UpDate(this);
					
					
					ui.Updata(this);
					menu.upDate(this);
					}			
					break;
				// The result states 53 to 55 play their jingle each tick while unpaused; 54 and 55
				// skip NPC and player updates, so those stay as they were.
				case 53:
					if(!zan){
						if(sound_on0ff){mp_shengli.start();}
					
					bj.upData(this);	
					nm.upData(this);
					pl.Updata(this);
					dj_m.UpData(this);
					zd_m.upDate(this);
					nzd_m.upDate(this);
					my_m.upData(this);
					tx_m.UpDate(this);
					
					
					
					ui.Updata(this);
					menu.upDate(this);
					}
					break;
				case 54:
					if(!zan){
						if(sound_on0ff){mp_shengli.start();}
						bj.upData(this);	
						dj_m.UpData(this);
						zd_m.upDate(this);
						nzd_m.upDate(this);
						my_m.upData(this);
						tx_m.UpDate(this);					
						
						
						ui.Updata(this);
						menu.upDate(this);
						}
					break;
				case 55:
					if(!zan){
					if(sound_on0ff){mp_shibai.start();}
					bj.upData(this);	
					dj_m.UpData(this);
					zd_m.upDate(this);
					nzd_m.upDate(this);
					my_m.upData(this);
					tx_m.UpDate(this);
					
					
					ui.Updata(this);
					menu.upDate(this);
					}
					break;
				// States 52 and 58 to 65 update only the menu; 51, 56, 57 and 计费界面 have no case,
				// so nothing in them updates.
				case 52:
					
					menu.upDate(this);
					break;
		
				case 63:
					
		
					menu.upDate(this);
					break;
					
				case 65:
					
					menu.upDate(this);
					break;
		
				case 64:
					menu.upDate(this);
					break;
		
				case 62:
					
		
					menu.upDate(this);
					break;
				case 59:
				
		
					menu.upDate(this);
					break;
								

					
				case 58:
					
					
					menu.upDate(this);
					break;
					
				}
				}
				
				Panit(buf_g);
				// lockCanvas can return null, for example before the surface exists; that frame is
				// then not shown, but the loop keeps running.
				Canvas canvas = holder.lockCanvas(null);
				if (canvas != null) {
					// Stretches the 320×533 buffer to the full MID.SJ_SW × MID.SJ_SH screen, the
					// inverse of the scaling in onTouchEvent.
					canvas.drawBitmap(buf, null, new Rect(0, 0, MID.SJ_SW, MID.SJ_SH),new Paint());
					holder.unlockCanvasAndPost(canvas);
				}
				long et = System.currentTimeMillis();
				// Pads each tick to at least 50 ms, so at most 20 frames a second; a 30 ms frame
				// sleeps 20 ms, and a frame over 50 ms does not sleep.
				if (et - st < 50) {
					Thread.sleep(50 - (et - st));
				}
			} catch (Exception e) {
				// Any exception in a tick, including an interrupted sleep, is printed, and the
				// loop goes on with the next tick as long as running stays true.
				e.printStackTrace();
			}
		}

	}

	public boolean onTouchEvent(MotionEvent e) {

		px = e.getX();
		py = e.getY();
		// Maps screen pixels to logical units; for example, on a screen twice 320 wide, a touch at
		// x = 320 becomes px = 160.
		px = KF_SW * px / MID.SJ_SW;
		py = KF_SH * py / MID.SJ_SH;
		
		if (e.getAction() == MotionEvent.ACTION_DOWN) {

			// Presses go to the menu in every listed state; Loading, 54, 63 and 64 are not listed,
			// so presses there are ignored.
			switch (canvasIndex) {
			
			case 50:
				menu.onTouch_down(px, py,this);
				break;
				
			case 主界面:
				menu.onTouch_down(px, py,this);
				break;
				
			case 帮助菜单界面:
				menu.onTouch_down(px, py,this);
				break;	
			case 关于菜单界面:
				menu.onTouch_down(px, py,this);
				break;	
			case 计费界面:
				menu.onTouch_down(px, py,this);
				break;
			case 片头界面:
		
				menu.onTouch_down(px, py,this);
				break;
			case 23:
				
				menu.onTouch_down(px, py,this);
				break;
			case 24:
				menu.onTouch_down(px, py,this);
				break;
			case 主菜单界面:
				
				menu.onTouch_down(px, py,this);
				break;
				
			case 51:
				menu.onTouch_down(px, py,this);
				break;
			case 52:
				menu.onTouch_down(px, py,this);
				break;
			case 53:
				menu.onTouch_down(px, py,this);
				break;
			case 56:
				menu.onTouch_down(px, py,this);
				break;
			case 57:
				menu.onTouch_down(px, py,this);
				break;
		   case 55:
			   menu.onTouch_down(px, py,this);
			   break;
		   case 58:
			   menu.onTouch_down(px, py,this);
			   break;
		   case 59:
			   menu.onTouch_down(px, py,this);
			   break;
		   case 60:
			   menu.onTouch_down(px, py,this);
			   break;
		   case 61:
			   menu.onTouch_down(px, py,this);
			   break;
		   case 62:
			   menu.onTouch_down(px, py,this);
			   break;
		   case 65:
			   menu.onTouch_down(px, py,this);
			   break;
					
				
			case 选择玩家界面:
				menu.onTouch_down(px, py,this);
				break;	
			}
		}
		if (e.getAction() == MotionEvent.ACTION_MOVE) {

			switch (canvasIndex) {

			case 主界面:
				// Dragging moves the player only in 主界面, only while cao_zuo is true and only if
				// the finger is within 40 units of the player on both axes; a player at (160, 400)
				// touched at (190, 420) jumps to the finger, and one touched at (210, 400) does
				// not move.
				if(Math.abs(px-pl.x)<40&&Math.abs(py-pl.y)<40&&cao_zuo){
				pl.x = px;
				pl.y = py;
			}
				break;
			
			}
		}

		// Releases reach the menu only in 主界面.
		if (e.getAction() == MotionEvent.ACTION_UP) {

			switch (canvasIndex) {
							
			case 主界面:
				menu.onTouch_up(px, py,this);
				break;
			}
		}

		// Returning true consumes every touch, so this view keeps receiving the move and up events
		// after each press.
		return true;

	}

}
