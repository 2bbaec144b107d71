/*
 * Draws the HUD from shared game state: score, a pause or play icon picked by gameState.zan, lives
 * and a fixed bomb count, and the HP bar. In a short level_t window on levels 1 to 6 it also calls
 * Render_Hong, whose alpha and direction fields persist, so the red pulse carries on across
 * frames.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * HUD overlay: score, pause toggle, the lives and bomb counters, HP bar, and a pulsing red flash at
 * fixed times in each level.
 */
public class Ui
{
	Bitmap scoreBoard;
	Bitmap scoreDigits;
	Bitmap pauseIcon;
	Bitmap playIcon;
	Bitmap timesSign;
	Bitmap hpBarFrame;
	Bitmap hpBar;
	Bitmap lifeIcon;
	
	Bitmap hudIcon8;
	Bitmap hudIcon12;
	
	Bitmap redFlash;
	/**
	 * Alpha for the next flash draw; it is never reset here.
	 */
	int hong_se=50;
	/**
	 * 1 raises hong_se by 15 per call, 2 lowers it.
	 */
	int hong_m=1;

	Num_fen num_shu1;
	Bitmap digitImages;
	int hpGlow=100;

	/**
	 * Arguments are stored out of field order: digitImages comes before hpBarFrame and hpBar, so
	 * callers must pass them in this order.
	 */
	public Ui(Bitmap scoreBoard, Bitmap scoreDigits, Bitmap pauseIcon, Bitmap playIcon, Bitmap timesSign, Bitmap digitImages, Bitmap hpBarFrame, Bitmap hpBar, Bitmap lifeIcon, Bitmap redFlash)
	{
		this.scoreBoard = scoreBoard;
		this.scoreDigits = scoreDigits;
		this.pauseIcon = pauseIcon;
		this.playIcon = playIcon;
		this.timesSign = timesSign;
		this.digitImages = digitImages;
		this.hpBarFrame = hpBarFrame;
		this.hpBar = hpBar;
		this.lifeIcon = lifeIcon;
		this.redFlash = redFlash;

		num_shu1 = new Num_fen();
		// The bomb count, drawn beside the second times sign; nothing here changes it.
		num_shu1.f = 3;
		
	}

	public void Render(Canvas canvas, MC gameState)
	{
		Paint paint = new Paint();
		canvas.drawBitmap(scoreBoard, 25, 20, paint);
		// 1. 绘制上方的得分板
		Num_fen.DrawNumImage(canvas, scoreDigits, gameState.num_fen.f, 50, 15, 8, 22, 25);
		
		if(gameState.zan==false){
			canvas.drawBitmap(playIcon, 10, 475, paint);
		}
		if(gameState.zan==true){
			canvas.drawBitmap(pauseIcon, 10, 475, paint);
		}
		
		// 2. 绘制生命数
		canvas.drawBitmap(lifeIcon, 0, 45, paint);

		canvas.drawBitmap(timesSign, 42, 60, paint);
		Num_fen.DrawNumImage(canvas, digitImages, gameState.pl.life, 37, 57, 1, 13, 18);
		canvas.drawBitmap(timesSign, 268, 485, paint);
		Num_fen.DrawNumImage(canvas, digitImages, num_shu1.f, 260, 483, 1, 13, 18);
		// 3.绘制HP条
		canvas.drawBitmap(hpBarFrame, 0, 516, paint);
		// hp is truncated to int before the call, so fractional hp is dropped.
		Tools.paintImage_Int(canvas, hpBar, 14, 525, 0, 0, (int)gameState.pl.hp, 6);
		//关卡紅屏提示
		if(gameState.level==1 && gameState.nm.level_t>3000 && gameState.nm.level_t<3050){
		Render_Hong(canvas,gameState);}
		
		if(gameState.level==2 && gameState.nm.level_t>4000 && gameState.nm.level_t<4050){
			Render_Hong(canvas,gameState);}
		
		if(gameState.level==3 && gameState.nm.level_t>5000 && gameState.nm.level_t<5050){
			Render_Hong(canvas,gameState);}
		
		if(gameState.level==4 && gameState.nm.level_t>6000 && gameState.nm.level_t<6050){
			Render_Hong(canvas,gameState);}
		
		if(gameState.level==5 && gameState.nm.level_t>7000 && gameState.nm.level_t<7050){
			Render_Hong(canvas,gameState);}
		if(gameState.level==6 && gameState.nm.level_t>8000 && gameState.nm.level_t<8050){
			Render_Hong(canvas,gameState);}
	
	}

		public void Render_Hong(Canvas canvas,MC gameState)
		{
			Paint paint = new Paint();
			paint.setAlpha(hong_se);
			canvas.drawBitmap(redFlash, 0, 0, paint);
			paint.reset();
			// From 50 the drawn alpha climbs by 15 to 200; that call makes 215, flips to 2, and
			// the next check subtracts at once, so 215 is never drawn. Falling, 80 drops to 65 and
			// flips back, so the pulse runs 65 to 200.
			if(hong_m==1){
				hong_se=hong_se+15;
				if(hong_se>200)
				hong_m=2;}
				if(hong_m==2){
					hong_se=hong_se-15;
					if(hong_se<80)
					hong_m=1;}
		}

	public void Updata(MC gameState)
	{
		// Steps 100, 105 ... 200, then 205 resets to 100.
		this.hpGlow = this.hpGlow + 5;
		
		if (this.hpGlow > 200)
		{
			this.hpGlow = 100;
		}
		
	}
}
