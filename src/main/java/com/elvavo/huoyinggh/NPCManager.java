/*
 * Keeps every live enemy in one fixed-size slot array, loads all enemy animation frames once up
 * front, and each frame spawns, moves, collides, scores and removes enemies. upData drives the
 * cycle. It first calls ZL, which advances the per-level counters and calls createNPC on a timed
 * schedule. It then updates each occupied slot, drops it when it passes fixed bounds, applies
 * contact damage against mc.pl, and on death runs the kind's drop, score and effect before freeing
 * the slot. createNPC maps an integer kind from 1 to 29 to an NPC subclass built from the shared
 * frame arrays, and the three render methods walk the same array forwarding to each occupied slot;
 * level_t and spawnTick carry state across calls and are never reset inside this class.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.Random;

public class NPCManager {
	
	/**
	 * Fixed pool of enemy slots, sized by the constructor's maxNPC. A null entry is a free slot
	 * that createNPC may fill and that every loop here skips. Its length caps how many enemies can
	 * exist at once, and spawn requests beyond that are dropped.
	 */
	NPC [] npc;
	
	/**
	 * One frame array per enemy kind, filled once in the constructor. The same array object is
	 * handed to every NPC of that kind, so all instances share these Bitmap objects.
	 */
	Bitmap npc1Frames [];
	Bitmap npc2Frames [];
	Bitmap npc3Frames [];
	Bitmap npc4Frames [];
	Bitmap npc5Frames [];
	Bitmap npc6Frames [];
	Bitmap npc7Frames [];
	
	Bitmap npc8Frames [];
	Bitmap npc9Frames [];
	
	Bitmap npc10Frames [];
	Bitmap npc11Frames [];
	
	Bitmap npc13Frames [];
	Bitmap npc14Frames [];
	
	Bitmap npc15Frames[];
	
	/**
	 * The boss 1 to 3 arrays are unpacked element by element into the boss constructors in
	 * createNPC rather than passed whole.
	 */
	Bitmap boss1Frames [];//BOSS敌机
	Bitmap boss2Frames []; //boss  2
	Bitmap boss3Frames []; //boss  3
	
	/**
	 * Kinds 19 and 20 read only indices 1 to 4 of these arrays.
	 */
	Bitmap daodan19Frames []; //19.导弹
	Bitmap daodan20Frames[];//20.导弹
	
	Bitmap npc21Frames [];
	Bitmap npc22Frames [];
	Bitmap npc23Frames [];
	Bitmap npc24Frames [];
	Bitmap npc25Frames [];
	Bitmap npc26Frames [];
	
	/**
	 * Unlike bosses 1 to 3, these three are passed to their constructors as whole arrays.
	 */
	Bitmap boss4Frames [];//第四关BOSS
	Bitmap boss5Frames [];//第五关BOSS
	Bitmap boss6Frames [];//第六关BOSS
	
	
	/**
	 * Advanced once per ZL call while a level's spawn window is open, and wrapped back to 0 at a
	 * level-specific limit, so it repeats a fixed cycle. Periodic spawns test it with modulo, and
	 * one-off waves test exact values.
	 */
	int spawnTick;//刷新敌机的控制变量
	
	/**
	 * Separate generators feed different groups of spawn positions. Each result is reduced with %
	 * and then Math.abs, so a negative nextInt() still gives a non-negative offset below the
	 * modulus.
	 */
	Random spawnRandomX =new Random();
	Random spawnRandomB =new Random();
	Random spawnRandomC =new Random();
	Random spawnRandomD =new Random();
	Random spawnRandomE =new Random();
	
	/**
	 * Creates the empty slot pool and decodes every frame through Tools.readBitMap with
	 * MC.context. Arrays are sized with spare room. For most animated kinds index 0 is left null
	 * and frames start at 1. Single-image kinds use only index 0 (kinds 3, 8, 9, 11, 15) or only
	 * index 1 (kinds 21 to 23). Every index that is not loaded stays null.
	 */
	public NPCManager(int maxNPC){
		// Every slot starts null, so the pool starts empty.
		npc =new NPC [maxNPC];
		
		// Indices 1 to 4 are loaded. The whole array, null at 0 and past the last loaded frame,
		// goes to the NPC constructor, which decides which indices it reads.
		npc1Frames = new Bitmap [5];
		npc1Frames[1] = Tools.readBitMap(MC.context, R.drawable.npc1_1);
		npc1Frames[2] = Tools.readBitMap(MC.context, R.drawable.npc1_2);
		npc1Frames[3] = Tools.readBitMap(MC.context, R.drawable.npc1_3);
		npc1Frames[4] = Tools.readBitMap(MC.context, R.drawable.npc1_4);
		
		npc2Frames = new Bitmap [10];
		npc2Frames[1] = Tools.readBitMap(MC.context, R.drawable.npc2_1);
		npc2Frames[2] = Tools.readBitMap(MC.context, R.drawable.npc2_2);
		npc2Frames[3] = Tools.readBitMap(MC.context, R.drawable.npc2_3);
		npc2Frames[4] = Tools.readBitMap(MC.context, R.drawable.npc2_4);
		npc2Frames[5] = Tools.readBitMap(MC.context, R.drawable.npc2_5);
		npc2Frames[6] = Tools.readBitMap(MC.context, R.drawable.npc2_6);
		
		// Single image at index 0; createNPC passes only npc3Frames[0].
		npc3Frames = new Bitmap [5];
		npc3Frames[0] = Tools.readBitMap(MC.context, R.drawable.npc3);
		
		npc4Frames = new Bitmap [10];
		npc4Frames[1] = Tools.readBitMap(MC.context, R.drawable.npc4_1);
		npc4Frames[2] = Tools.readBitMap(MC.context, R.drawable.npc4_2);
		npc4Frames[3] = Tools.readBitMap(MC.context, R.drawable.npc4_3);
		npc4Frames[4] = Tools.readBitMap(MC.context, R.drawable.npc4_4);
		npc4Frames[5] = Tools.readBitMap(MC.context, R.drawable.npc4_5);
		npc4Frames[6] = Tools.readBitMap(MC.context, R.drawable.npc4_6);
		
		npc5Frames =new Bitmap[10];
		npc5Frames[1] =Tools.readBitMap(MC.context, R.drawable.npc5_1);
		npc5Frames[2] =Tools.readBitMap(MC.context, R.drawable.npc5_2);
		npc5Frames[3] =Tools.readBitMap(MC.context, R.drawable.npc5_3);
		npc5Frames[4] =Tools.readBitMap(MC.context, R.drawable.npc5_4);
		npc5Frames[5] =Tools.readBitMap(MC.context, R.drawable.npc5_5);
		npc5Frames[6] =Tools.readBitMap(MC.context, R.drawable.npc5_6);
		
		npc6Frames =new Bitmap[5];
		npc6Frames[1] =Tools.readBitMap(MC.context, R.drawable.npc6_1);
		npc6Frames[2] =Tools.readBitMap(MC.context, R.drawable.npc6_2);
		npc6Frames[3] =Tools.readBitMap(MC.context, R.drawable.npc6_3);
		npc6Frames[4] =Tools.readBitMap(MC.context, R.drawable.npc6_4);
		
		
		npc7Frames =new Bitmap[10];
		npc7Frames[1] =Tools.readBitMap(MC.context, R.drawable.npc7_1);
		npc7Frames[2] =Tools.readBitMap(MC.context, R.drawable.npc7_2);
		npc7Frames[3] =Tools.readBitMap(MC.context, R.drawable.npc7_3);
		npc7Frames[4] =Tools.readBitMap(MC.context, R.drawable.npc7_4);
		
		// npc8 and npc9 each hold one image at index 0, passed alone to their constructors.
		npc8Frames = new Bitmap[5];
		npc8Frames[0] =Tools.readBitMap(MC.context, R.drawable.npc8);
		npc9Frames = new Bitmap[5];
		npc9Frames[0] =Tools.readBitMap(MC.context, R.drawable.npc9);
		
		npc10Frames =new Bitmap[5];
		npc10Frames[1] = Tools.readBitMap(MC.context, R.drawable.npc10_1);
		npc10Frames[2] = Tools.readBitMap(MC.context, R.drawable.npc10_2);
		npc10Frames[3] =Tools.readBitMap(MC.context, R.drawable.npc10_3);
		npc10Frames[4] = Tools.readBitMap(MC.context, R.drawable.npc10_4);
		
		// Also feeds kind 12: createNPC builds NPC12 from npc11Frames[0], so both kinds share this
		// image.
		npc11Frames =new Bitmap[5];
		npc11Frames[0] =Tools.readBitMap(MC.context, R.drawable.npc11);
		
		npc13Frames =new Bitmap[10];
		npc13Frames[1] =Tools.readBitMap(MC.context, R.drawable.npc13_1);
		npc13Frames[2] =Tools.readBitMap(MC.context, R.drawable.npc13_2);
		npc13Frames[3] =Tools.readBitMap(MC.context, R.drawable.npc13_3);
		npc13Frames[4] =Tools.readBitMap(MC.context, R.drawable.npc13_4);
		npc13Frames[5] =Tools.readBitMap(MC.context, R.drawable.npc13_5);
		npc13Frames[6] =Tools.readBitMap(MC.context, R.drawable.npc13_6);
		
		npc14Frames =new Bitmap[10];
		npc14Frames[1] =Tools.readBitMap(MC.context, R.drawable.npc14_1);
		npc14Frames[2] =Tools.readBitMap(MC.context, R.drawable.npc14_2);
		npc14Frames[3] =Tools.readBitMap(MC.context, R.drawable.npc14_3);
		npc14Frames[4] =Tools.readBitMap(MC.context, R.drawable.npc14_4);
		npc14Frames[5] =Tools.readBitMap(MC.context, R.drawable.npc14_5);
		npc14Frames[6] =Tools.readBitMap(MC.context, R.drawable.npc14_6);
		npc14Frames[7] =Tools.readBitMap(MC.context, R.drawable.npc14_7);
		npc14Frames[8] =Tools.readBitMap(MC.context, R.drawable.npc14_8);
		
		npc15Frames =new Bitmap[5];
		npc15Frames[0] =Tools.readBitMap(MC.context, R.drawable.npc15);
		
		// Eighteen frames fill indices 0 to 17 of a 20-slot array. createNPC passes exactly those
		// 18 as separate arguments, so adding a frame here also means changing that constructor
		// call.
		boss1Frames =new Bitmap[20];//BOSS1
		boss1Frames[0] =Tools.readBitMap(MC.context, R.drawable.npc16_boss1_1);
		boss1Frames[1] =Tools.readBitMap(MC.context, R.drawable.npc16_boss1_2);
		boss1Frames[2] =Tools.readBitMap(MC.context, R.drawable.npc16_boss1_3);
		boss1Frames[3] =Tools.readBitMap(MC.context, R.drawable.npc16_boss1_4);
		boss1Frames[4] =Tools.readBitMap(MC.context, R.drawable.npc16_boss1_5);
		boss1Frames[5] =Tools.readBitMap(MC.context, R.drawable.npc16_boss1_6);
		boss1Frames[6] =Tools.readBitMap(MC.context, R.drawable.npc16_boss1_7);
		boss1Frames[7] =Tools.readBitMap(MC.context, R.drawable.npc16_boss1_8);
		boss1Frames[8] =Tools.readBitMap(MC.context, R.drawable.npc16_boss1_9);
		boss1Frames[9] =Tools.readBitMap(MC.context, R.drawable.npc16_boss1_10);
		boss1Frames[10] =Tools.readBitMap(MC.context, R.drawable.npc16_boss1_11);
		boss1Frames[11] =Tools.readBitMap(MC.context, R.drawable.npc16_boss1_12);
		boss1Frames[12] =Tools.readBitMap(MC.context, R.drawable.npc16_boss1_13);
		boss1Frames[13] =Tools.readBitMap(MC.context, R.drawable.npc16_boss1_14);
		boss1Frames[14] =Tools.readBitMap(MC.context, R.drawable.npc16_boss1_15);
		boss1Frames[15] =Tools.readBitMap(MC.context, R.drawable.npc16_boss1_16);
		boss1Frames[16] =Tools.readBitMap(MC.context, R.drawable.npc16_boss1_17);
		boss1Frames[17] =Tools.readBitMap(MC.context, R.drawable.npc16_boss1_18);
		
		// Indices 0 to 6 hold the boss's own frames and indices 7 to 15 hold a second resource
		// series. All 16 are passed positionally to NPC17_Boss2, so the order here must match that
		// constructor's parameter order.
		boss2Frames =new Bitmap[25];//BOSS2
		boss2Frames[0] =Tools.readBitMap(MC.context, R.drawable.npc17_boss2_1);
		boss2Frames[1] =Tools.readBitMap(MC.context, R.drawable.npc17_boss2_2);
		boss2Frames[2] =Tools.readBitMap(MC.context, R.drawable.npc17_boss2_3);
		boss2Frames[3] =Tools.readBitMap(MC.context, R.drawable.npc17_boss2_4);
		boss2Frames[4] =Tools.readBitMap(MC.context, R.drawable.npc17_boss2_5);
		boss2Frames[5] =Tools.readBitMap(MC.context, R.drawable.npc17_boss2_6);
		boss2Frames[6] =Tools.readBitMap(MC.context, R.drawable.npc17_boss2_7);
		
		boss2Frames[7] =Tools.readBitMap(MC.context, R.drawable.nzd6_1);
		boss2Frames[8] =Tools.readBitMap(MC.context, R.drawable.nzd6_2);
		boss2Frames[9] =Tools.readBitMap(MC.context, R.drawable.nzd6_3);
		boss2Frames[10] =Tools.readBitMap(MC.context, R.drawable.nzd6_4);
		boss2Frames[11] =Tools.readBitMap(MC.context, R.drawable.nzd6_5);
		boss2Frames[12] =Tools.readBitMap(MC.context, R.drawable.nzd6_6);
		boss2Frames[13] =Tools.readBitMap(MC.context, R.drawable.nzd6_7);
		boss2Frames[14] =Tools.readBitMap(MC.context, R.drawable.nzd6_8);
		boss2Frames[15] =Tools.readBitMap(MC.context, R.drawable.nzd6_9);
		
		
		// Nine frames at indices 0 to 8, passed positionally to NPC18_Boss3.
		boss3Frames =new Bitmap[10];//BOSS3
		boss3Frames[0] =Tools.readBitMap(MC.context, R.drawable.npc18_boss3_1);
		boss3Frames[1] =Tools.readBitMap(MC.context, R.drawable.npc18_boss3_2);
		boss3Frames[2] =Tools.readBitMap(MC.context, R.drawable.npc18_boss3_3);
		boss3Frames[3] =Tools.readBitMap(MC.context, R.drawable.npc18_boss3_4);
		boss3Frames[4] =Tools.readBitMap(MC.context, R.drawable.npc18_boss3_5);
		boss3Frames[5] =Tools.readBitMap(MC.context, R.drawable.npc18_boss3_6);
		boss3Frames[6] =Tools.readBitMap(MC.context, R.drawable.npc18_boss3_7);
		boss3Frames[7] =Tools.readBitMap(MC.context, R.drawable.npc18_boss3_8);
		boss3Frames[8] =Tools.readBitMap(MC.context, R.drawable.npc18_boss3_9);
		
		// Frames sit at indices 1 to 4, and createNPC passes those four individually.
		daodan19Frames =new Bitmap[5];
		daodan19Frames[1] =Tools.readBitMap(MC.context, R.drawable.nzd5_1);
		daodan19Frames[2] =Tools.readBitMap(MC.context, R.drawable.nzd5_2);
		daodan19Frames[3] =Tools.readBitMap(MC.context, R.drawable.nzd5_3);
		daodan19Frames[4] =Tools.readBitMap(MC.context, R.drawable.nzd5_4);
		
		daodan20Frames =new Bitmap[5];
		daodan20Frames[1] =Tools.readBitMap(MC.context, R.drawable.nzd8_1);
		daodan20Frames[2] =Tools.readBitMap(MC.context, R.drawable.nzd8_2);
		daodan20Frames[3] =Tools.readBitMap(MC.context, R.drawable.nzd8_3);
		daodan20Frames[4] =Tools.readBitMap(MC.context, R.drawable.nzd8_4);
		
		
		// Kinds 21 to 23 store their single image at index 1, and kinds 24 and 25 use indices 1
		// and 2; createNPC reads exactly those indices.
		npc21Frames = new Bitmap [5];
		npc21Frames[1] = Tools.readBitMap(MC.context, R.drawable.npc21);
		npc22Frames =new Bitmap[5];
		npc22Frames[1] =Tools.readBitMap(MC.context, R.drawable.npc22);
		npc23Frames =new Bitmap[5];
		npc23Frames[1] =Tools.readBitMap(MC.context, R.drawable.npc23);
		npc24Frames =new Bitmap[5];
		npc24Frames[1] =Tools.readBitMap(MC.context, R.drawable.npc24_1);
		npc24Frames[2] =Tools.readBitMap(MC.context, R.drawable.npc24_2);
		npc25Frames =new Bitmap[5];
		npc25Frames[1] =Tools.readBitMap(MC.context, R.drawable.npc25_1);
		npc25Frames[2] =Tools.readBitMap(MC.context, R.drawable.npc25_2);
		npc26Frames =new Bitmap[5];
		npc26Frames[1] =Tools.readBitMap(MC.context, R.drawable.npc26_1);
		npc26Frames[2] =Tools.readBitMap(MC.context, R.drawable.npc26_2);
		npc26Frames[3] =Tools.readBitMap(MC.context, R.drawable.npc26_3);
		npc26Frames[4] =Tools.readBitMap(MC.context, R.drawable.npc26_4);
		
		boss4Frames =new Bitmap[5];//第四关BOSS
		boss4Frames[1] =Tools.readBitMap(MC.context, R.drawable.npc27_boss4_1);
		boss4Frames[2] =Tools.readBitMap(MC.context, R.drawable.npc27_boss4_2);
		boss4Frames[3] =Tools.readBitMap(MC.context, R.drawable.npc27_boss4_3);
		boss4Frames[4] =Tools.readBitMap(MC.context, R.drawable.npc27_boss4_4);
		
		boss5Frames =new Bitmap[5];//第五关BOSS
		boss5Frames[1] =Tools.readBitMap(MC.context, R.drawable.npc28_boss5_1);
		boss5Frames[2] =Tools.readBitMap(MC.context, R.drawable.npc28_boss5_2);
		boss5Frames[3] =Tools.readBitMap(MC.context, R.drawable.npc28_boss5_3);
		boss5Frames[4] =Tools.readBitMap(MC.context, R.drawable.npc28_boss5_4);
		
		// Twelve frames at indices 1 to 12 of a 15-slot array, handed over whole.
		boss6Frames =new Bitmap[15];//第六关BOSS
		boss6Frames[1] =Tools.readBitMap(MC.context, R.drawable.npc29_boss6_1);
		boss6Frames[2] =Tools.readBitMap(MC.context, R.drawable.npc29_boss6_2);
		boss6Frames[3] =Tools.readBitMap(MC.context, R.drawable.npc29_boss6_3);
		boss6Frames[4] =Tools.readBitMap(MC.context, R.drawable.npc29_boss6_4);
		boss6Frames[5] =Tools.readBitMap(MC.context, R.drawable.npc29_boss6_5);
		boss6Frames[6] =Tools.readBitMap(MC.context, R.drawable.npc29_boss6_6);
		boss6Frames[7] =Tools.readBitMap(MC.context, R.drawable.npc29_boss6_7);
		boss6Frames[8] =Tools.readBitMap(MC.context, R.drawable.npc29_boss6_8);
		boss6Frames[9] =Tools.readBitMap(MC.context, R.drawable.npc29_boss6_9);
		boss6Frames[10] =Tools.readBitMap(MC.context, R.drawable.npc29_boss6_10);
		boss6Frames[11] =Tools.readBitMap(MC.context, R.drawable.npc29_boss6_11);
		boss6Frames[12] =Tools.readBitMap(MC.context, R.drawable.npc29_boss6_12);
	
	}
	/**
	 * Draw pass that calls Render_Di on each occupied slot in slot order, not by position on
	 * screen. The caller decides how this pass is ordered against render_Tian and Render_Hp.
	 */
	public void render_Di(Canvas g,MC mc){
		for(int i=0;i<npc.length;i++){
			if(npc[i]!=null)
				npc[i].Render_Di(g, mc);
			
		}
	}
	/**
	 * Second draw pass over the same slots, calling Render_Tian in slot order.
	 */
	public void render_Tian(Canvas g,MC mc){
		for(int i=0;i<npc.length;i++){
			if(npc[i]!=null)
				npc[i].Render_Tian(g, mc);
		}
	}
	/**
	 * Forwards Render_Hp to every occupied slot in slot order.
	 */
	public void Render_Hp(Canvas g,MC mc){
		for(int i=0;i<npc.length;i++){
			if(npc[i]!=null)
				npc[i].Render_Hp(g, mc);
		}
	}
	
	/**
	 * Per-frame step. Spawning runs before the slot loop, so an enemy created by ZL this frame is
	 * also updated, bounds-checked and hit-tested in the same frame.
	 */
	public void upData(MC mc){
		ZL(mc);
		// Each slot goes through update, bounds removal, player contact and death, in that order.
		// Each step re-checks for null because an earlier step may have freed the slot.
		for(int i=0;i<npc.length;i++){
			// After the update comes the bounds test. An enemy with x below -1000 or above 1000,
			// or y below -1000 or above 600, is nulled at once without Daoju, score or effect. A
			// spawn must therefore start inside these bounds; kind 1 at y -500 and kind 14 at y
			// 550 both do.
			if(npc[i]!=null)
				npc[i].upDate(mc);
			
			//超出范围的敌机移除
			if(npc[i] !=null)
				if(npc[i].x< -1000||npc[i].x> 1000||npc[i].y<-1000||npc[i].y>600)
					npc[i] =null;
			
			//敌机与玩家相撞
			if(npc[i] !=null)
			if(Function.isHit_Float(npc[i].x, npc[i].y, npc[i].kw, npc[i].kh, mc.pl.x, 
					mc.pl.y, mc.pl.kw, mc.pl.kh)){
				// Contact costs the enemy 10 hp on every frame the boxes overlap. An enemy at hp
				// 25 goes to 15, 5 and then -5, and dies on the third overlapping frame through
				// the hp<0 check below in that same frame.
				npc[i].hp=npc[i].hp-10;
				// Player damage depends on mc.pl.pl_m: 8 per overlapping frame when it is 1, 3
				// when it is 3, and none for any other value. The hit effect is still created in
				// every case.
				if(mc.pl.pl_m ==1)
				mc.pl.hp =mc.pl.hp -8;
				if(mc.pl.pl_m ==3)
				mc.pl.hp =mc.pl.hp -3;
				// Effect 9 is placed 23 px right of the player's x, at the player's y.
				mc.tx_m.createTX(9, (int)mc.pl.x+23,(int) mc.pl.y);
			}
		
			if(npc[i] !=null)
			if(npc[i].hp<0){
				// Every listed kind calls Daoju first. Kinds 22 to 26 add no score, and all other
				// kinds from 1 to 29 add 100. The kind picks the createTX effect id: 3, 4 or 5 for
				// ordinary kinds, and 8 for kinds 16 to 18 and 27 to 29. A kind outside 1 to 29
				// skips all of this but is still removed.
				switch(npc[i].kind){
				case 1:
					npc[i].Daoju(mc);
					mc.num_fen.f +=100;
					mc.tx_m.createTX(4, (int)npc[i].x, (int)npc[i].y);
					break;
				case 2:
					npc[i].Daoju(mc);
					mc.num_fen.f +=100;
					mc.tx_m.createTX(4, (int)npc[i].x, (int)npc[i].y);
					break;
				case 3:
					npc[i].Daoju(mc);
					mc.num_fen.f +=100;
					mc.tx_m.createTX(5, (int)npc[i].x, (int)npc[i].y);
					break;
				case 4:
					npc[i].Daoju(mc);
					mc.num_fen.f +=100;
					mc.tx_m.createTX(5, (int)npc[i].x, (int)npc[i].y);
					break;
				case 5:
					npc[i].Daoju(mc);
					mc.num_fen.f +=100;
					mc.tx_m.createTX(5, (int)npc[i].x, (int)npc[i].y);
					break;
				case 6:
					npc[i].Daoju(mc);
					mc.num_fen.f +=100;
					mc.tx_m.createTX(5, (int)npc[i].x, (int)npc[i].y);
					break;
				case 7:
					npc[i].Daoju(mc);
					mc.num_fen.f +=100;
					mc.tx_m.createTX(5, (int)npc[i].x, (int)npc[i].y);
					break;
				case 8:
					npc[i].Daoju(mc);
					mc.num_fen.f +=100;
					mc.tx_m.createTX(4, (int)npc[i].x, (int)npc[i].y);
					break;
				case 9:
					npc[i].Daoju(mc);
					mc.num_fen.f +=100;
					mc.tx_m.createTX(4, (int)npc[i].x, (int)npc[i].y);
					break;
				case 10:
					npc[i].Daoju(mc);
					mc.num_fen.f +=100;
					mc.tx_m.createTX(5, (int)npc[i].x, (int)npc[i].y);
					break;
				case 11:
					npc[i].Daoju(mc);
					mc.num_fen.f +=100;
					mc.tx_m.createTX(3, (int)npc[i].x, (int)npc[i].y);
					break;
				case 12:
					npc[i].Daoju(mc);
					mc.num_fen.f +=100;
					mc.tx_m.createTX(3, (int)npc[i].x, (int)npc[i].y);
					break;
				case 13:
					npc[i].Daoju(mc);
					mc.num_fen.f +=100;
					mc.tx_m.createTX(5, (int)npc[i].x, (int)npc[i].y);
					break;
				case 14:
					npc[i].Daoju(mc);
					mc.num_fen.f +=100;
					mc.tx_m.createTX(4, (int)npc[i].x, (int)npc[i].y);
					break;
				case 15:
					npc[i].Daoju(mc);
					mc.num_fen.f +=100;
					mc.tx_m.createTX(5, (int)npc[i].x, (int)npc[i].y);
					break;
				case 16:  //BOSS1
					npc[i].Daoju(mc);
					mc.num_fen.f +=100;
					mc.tx_m.createTX(8, (int)npc[i].x, (int)npc[i].y);
					break;
				case 17: //BOSS2
					npc[i].Daoju(mc);
					mc.num_fen.f +=100;
					mc.tx_m.createTX(8, (int)npc[i].x, (int)npc[i].y);
					break;
				case 18:
					npc[i].Daoju(mc);
					mc.num_fen.f +=100;
					mc.tx_m.createTX(8, (int)npc[i].x, (int)npc[i].y);
					break;
				case 19:
					npc[i].Daoju(mc);
					mc.num_fen.f +=100;
					mc.tx_m.createTX(3, (int)npc[i].x, (int)npc[i].y);
					break;
				case 20:
					npc[i].Daoju(mc);
					mc.num_fen.f +=100;
					mc.tx_m.createTX(3, (int)npc[i].x, (int)npc[i].y);
					break;
				case 21:
					npc[i].Daoju(mc);
					mc.num_fen.f +=100;
					mc.tx_m.createTX(3, (int)npc[i].x, (int)npc[i].y);
					break;
				case 22:
					npc[i].Daoju(mc);
					mc.tx_m.createTX(5, (int)npc[i].x, (int)npc[i].y);
					break;
				case 23:
					npc[i].Daoju(mc);
					mc.tx_m.createTX(5, (int)npc[i].x, (int)npc[i].y);
					break;
				case 24:
					npc[i].Daoju(mc);
					mc.tx_m.createTX(4, (int)npc[i].x, (int)npc[i].y);
					break;
				case 25:
					npc[i].Daoju(mc);
					mc.tx_m.createTX(4, (int)npc[i].x, (int)npc[i].y);
					break;
				case 26:
					npc[i].Daoju(mc);
					mc.tx_m.createTX(4, (int)npc[i].x, (int)npc[i].y);
					break;
				case 27://第四关 BOSS
					npc[i].Daoju(mc);
					mc.num_fen.f +=100;
					mc.tx_m.createTX(8, (int)npc[i].x, (int)npc[i].y);
					break;
				case 28://第五关 BOSS
					npc[i].Daoju(mc);
					mc.num_fen.f +=100;
					mc.tx_m.createTX(8, (int)npc[i].x, (int)npc[i].y);
					break;
				case 29://第六关 BOSS
					npc[i].Daoju(mc);
					mc.num_fen.f +=100;
					mc.tx_m.createTX(8, (int)npc[i].x, (int)npc[i].y);
					break;
				}
				// The slot is freed after the switch for every kind, so the same enemy is never
				// rewarded twice.
				npc[i] =null;
			}
			
		}
	}

	/**
	 * Places one enemy of the given kind at (x, y) in the lowest-index empty slot and stops. If
	 * every slot is taken, the request is silently dropped. An unknown kind still stops at the
	 * first empty slot and leaves it empty. Nothing is returned, so callers cannot tell whether
	 * the spawn happened.
	 */
	public void createNPC(int kind,float x,float y) {
		for(int i=0;i<npc.length;i++){
			if(npc[i] ==null){
				switch(kind){
				case 1:
					npc[i] =new NPC1(npc1Frames,x,y);
					break;
				case 2:
					npc[i] =new NPC2(npc2Frames,x,y);
					break;	
				case 3:
					npc[i] =new NPC3(npc3Frames[0],x,y);
					break;	
				case 4:
					npc[i] =new NPC4(npc4Frames,x,y);
					break;	
				case 5:
					npc[i] =new NPC5(npc5Frames,x,y);
					break;
				case 6:
					npc[i] =new NPC6(npc6Frames,x,y);
					break;
				case 7:
					npc[i] =new NPC7(npc7Frames,x,y);
					break;
				case 8:
					npc[i] =new NPC8(npc8Frames[0],x,y);
					break;	
				case 9:
					npc[i] =new NPC9(npc9Frames[0],x,y);
					break;	
				case 10:
					npc[i] =new NPC10(npc10Frames,x,y);
					break;
				case 11:
					npc[i] =new NPC11(npc11Frames[0],x,y);
					break;	
				// Kind 12 reuses the kind-11 image.
				case 12:
					npc[i] =new NPC12(npc11Frames[0],x,y);
					break;
				case 13:
					npc[i] =new NPC13(npc13Frames,x,y);
					break;
				case 14:
					npc[i] =new NPC14(npc14Frames,x,y);
					break;
				case 15:
					npc[i] =new NPC15(npc15Frames[0],x,y);
					break;
				case 16:  //BOSS1
					// Bosses 1 to 3 take their frames as separate arguments, read in array order
					// from index 0.
					npc[i]=new NPC16_Boss1(boss1Frames[0],boss1Frames[1],boss1Frames[2],boss1Frames[3],boss1Frames[4],boss1Frames[5],boss1Frames[6],
							boss1Frames[7],boss1Frames[8],boss1Frames[9],boss1Frames[10],boss1Frames[11],boss1Frames[12],
							boss1Frames[13],boss1Frames[14],boss1Frames[15],boss1Frames[16],boss1Frames[17],x,y);
					break;
				case 17:   //BOSS2
					npc[i] = new NPC17_Boss2(boss2Frames[0],boss2Frames[1],boss2Frames[2],boss2Frames[3],boss2Frames[4],boss2Frames[5],boss2Frames[6],
							boss2Frames[7],boss2Frames[8],boss2Frames[9],boss2Frames[10],boss2Frames[11],boss2Frames[12],
							boss2Frames[13],boss2Frames[14],boss2Frames[15],x,y);
					break;
				case 18: //BOSS3
					npc[i] = new NPC18_Boss3(boss3Frames[0],boss3Frames[1],boss3Frames[2],boss3Frames[3],boss3Frames[4],boss3Frames[5],boss3Frames[6],
							boss3Frames[7],boss3Frames[8],x,y);
					break;
				case 19:
					// The missile kinds take indices 1 to 4; index 0 of these arrays is never
					// loaded.
					npc[i] =new NPC19_daodan(daodan19Frames[1],daodan19Frames[2],daodan19Frames[3],daodan19Frames[4],x,y);
					break;
				case 20:
					npc[i] =new NPC20_daodan(daodan20Frames[1],daodan20Frames[2],daodan20Frames[3],daodan20Frames[4],x,y);
					break;
				case 21:
					npc[i] =new NPC21(npc21Frames[1],x,y);
					break;
				case 22:
					npc[i] =new NPC22(npc22Frames[1],x,y);
					break;
				case 23:
					npc[i] =new NPC23(npc23Frames[1],x,y);
					break;
				case 24:
					npc[i] =new NPC24(npc24Frames[1],npc24Frames[2],x,y);
					break;
				case 25:
					npc[i] =new NPC25(npc25Frames[1],npc25Frames[2],x,y);
					break;
				case 26:
					npc[i] =new NPC26(npc26Frames,x,y);
					break;
				case 27: //第四关BOSS
					npc[i] =new NPC27_Boss4(boss4Frames,x,y);
					break;
				case 28: //第五关BOSS
					npc[i] =new NPC28_Boss5(boss5Frames,x,y);
					break;
				case 29: //第六关BOSS
					npc[i] =new NPC29_Boss6(boss6Frames,x,y);
					break;
				}
				// Leaves the loop after the first empty slot, so one call makes at most one enemy.
				break;
			}
		}
	}
	
	/**
	 * Counts ZL calls while the level is 1 to 6. It drives the boss trigger and closes the normal
	 * spawn window. Nothing in this class resets it, so it keeps counting through the boss fight
	 * and into any later level.
	 */
	int level_t=0; //控制调用BOSS的变量
	
	/**
	 * Spawn schedule, called once per upData. For the current mc.level it increments level_t and
	 * spawns that level's boss exactly when level_t equals the trigger. While level_t is below a
	 * lower limit, it also runs the periodic waves driven by spawnTick. A level value outside 1 to
	 * 6 spawns nothing and advances no counter.
	 */
	public void ZL(MC mc){
		if(mc.level==1){
			level_t++;
			// The test is equality, not >=, so the boss is requested once; if the pool is full at
			// that call, the boss is not retried. The waves stop at 3000, so no new enemies arrive
			// during the 100 calls before the boss.
			if(level_t==3100){ //3100时调用BOSS
				createNPC(16,160,-100);
			}
			
			
			// Normal waves run only while level_t is below 3000; after that, spawnTick stops
			// advancing.
			if(level_t<3000){
			// Incremented before the tests, so the tests in this level see values 1 to 701 in each
			// cycle.
			spawnTick++;
			// Five kind-1 enemies at y -500 to -100, 100 apart, at ticks 190, 380 and 570 of each
			// cycle. Each x is |nextInt() % 260| + 30, which lies in 30..289 because the
			// remainder's magnitude is below 260. For example, nextInt() = -1045 gives -5, then 5
			// + 30 = 35.
			if(spawnTick %190==0){
				createNPC(1,Math.abs(spawnRandomX.nextInt()%260)+30,-500);
				createNPC(1,Math.abs(spawnRandomX.nextInt()%260)+30,-400);
				createNPC(1,Math.abs(spawnRandomX.nextInt()%260)+30,-300);
				createNPC(1,Math.abs(spawnRandomX.nextInt()%260)+30,-200);
				createNPC(1,Math.abs(spawnRandomX.nextInt()%260)+30,-100);
			}
			// At tick 100 both this test and case 100 below fire, so two kind-21 enemies appear on
			// that tick.
			if(spawnTick %100==0){
				createNPC(21,Math.abs(spawnRandomX.nextInt()%260)+30,-100); 
			}
			// Kind 24 at x 60..159, every 80 ticks.
			if(spawnTick %80==0){
				createNPC(24,Math.abs(spawnRandomC.nextInt()%100)+60,-100);
			}
			// Kind 26 at x 160..259 and y -200, at ticks 150, 300, 450 and 600.
			if(spawnTick % 150==0){
				createNPC(26,Math.abs(spawnRandomC.nextInt()%100)+160,-200);
			}
			
			// Kind 3 at x 180..199, at ticks 280 and 560.
			if(spawnTick % 280==0){
				createNPC(3,Math.abs(spawnRandomB.nextInt()%20)+180,-150);
			}
			// Kinds 8 and 9 spawn as a pair relative to the player, 220 px to each side and 530
			// above. With the player at (160, 480) they start at (-60, -50) and (380, -50).
			if(spawnTick % 240==0){
				createNPC(8,(int)(mc.pl.x -220),(int)(mc.pl.y-530));
				createNPC(9,(int)(mc.pl.x+220),(int)(mc.pl.y-530));
			}
			// Fires only at tick 380 in this cycle.
			if(spawnTick % 380==0){
				createNPC(10,120,-50);
			}
			
			// |nextInt() % 2| + 4 chooses kind 4 or kind 5, at tick 500.
			if(spawnTick % 500==0){
				createNPC(Math.abs(spawnRandomB.nextInt()%2)+4,160,-150);
			}
			// One-off spawns at exact ticks, repeated each time spawnTick wraps.
			switch(spawnTick){
			case 10:
				createNPC(21,Math.abs(spawnRandomX.nextInt()%260)+30,-100);
				break;
			case 50:
				createNPC(21,Math.abs(spawnRandomB.nextInt()%260)+30,-100);
				break;
			case 100:
				createNPC(21,Math.abs(spawnRandomC.nextInt()%260)+30,-100);
				break;
			// Three kind-2 enemies in a diagonal line: x 90, 150 and 210 with y -250, -200 and
			// -150.
			case 151:
				createNPC(2,90,-250);
				createNPC(2,150,-200);
				createNPC(2,210,-150);
				break;
			}
			// The reset comes after the tests, so tick 701 is still tested. 701 is not a multiple
			// of any interval used here, so nothing fires on it. The next call then sees 1, which
			// makes one cycle 701 calls.
			if(spawnTick >700)
				spawnTick =0;
			}
		}
		
		////////////////////////////////////////////////////////////////////////
		if(mc.level==2){
			// Level 2 keeps the same structure with boss kind 17 at 4100 and waves below 4000. Its
			// cycle runs to 801 and adds the kind 11/12 flanks and kind 15. Kind-1 waves come
			// every 180 ticks and the kind 8/9 pair every 360.
			level_t++;
			if(level_t==4100){ //4100时调用BOSS
				createNPC(17,160,-100);
			}
			if(level_t<4000){
			spawnTick++;
			if(spawnTick % 100==0){
				createNPC(21,Math.abs(spawnRandomX.nextInt()%260)+30,-100);
			}
			if(spawnTick %80==0){
				// Only kind 25 spawns on the 80-tick step here; levels 3 to 6 add kind 24 as well.
				createNPC(25,Math.abs(spawnRandomC.nextInt()%100)+160,-200);
			}
			if(spawnTick % 150==0){
				createNPC(26,Math.abs(spawnRandomC.nextInt()%100)+160,-200);
			}
			if(spawnTick % 180==0){
				createNPC(1,Math.abs(spawnRandomX.nextInt()%260)+30,-500);
				createNPC(1,Math.abs(spawnRandomX.nextInt()%260)+30,-400);
				createNPC(1,Math.abs(spawnRandomX.nextInt()%260)+30,-300);
				createNPC(1,Math.abs(spawnRandomX.nextInt()%260)+30,-200);
				createNPC(1,Math.abs(spawnRandomX.nextInt()%260)+30,-100);
			}
			
			if(spawnTick % 280==0){
				createNPC(3,Math.abs(spawnRandomB.nextInt()%20)+180,-150);
			}
			if(spawnTick % 360==0){
				createNPC(8,(int)(mc.pl.x -220),(int)(mc.pl.y-530));
				createNPC(9,(int)(mc.pl.x+220),(int)(mc.pl.y-530));
			}
			if(spawnTick % 400==0){
				createNPC(10,120,-50);
			}
			
			if(spawnTick % 500==0){
				createNPC(Math.abs(spawnRandomB.nextInt()%2)+4,160,-150);
			}
			// Every 90 ticks, six enemies flank the player: kind 11 at 180 px left and kind 12 at
			// 180 px right, each at y offsets -30, 0 and +30. This needs six free slots; with
			// fewer, the later ones in this order are dropped.
			if(spawnTick % 90==0){
				createNPC(11,(int)(mc.pl.x-180),(int)mc.pl.y-30);
				createNPC(11,(int)(mc.pl.x-180),(int)mc.pl.y);
				createNPC(11,(int)(mc.pl.x-180),(int)mc.pl.y+30);
				
				createNPC(12,(int)(mc.pl.x+180),(int)mc.pl.y-30);
				createNPC(12,(int)(mc.pl.x+180),(int)mc.pl.y);
				createNPC(12,(int)(mc.pl.x+180),(int)mc.pl.y+30);
			}
			// Fires only at tick 700, with x in 50..259.
			if(spawnTick % 700==0){
				createNPC(15,Math.abs(spawnRandomB.nextInt()%210)+50,-100);
			}
			
			switch(spawnTick){
			case 10:
				createNPC(21,Math.abs(spawnRandomX.nextInt()%260)+30,-100);
				break;
			case 50:
				createNPC(21,Math.abs(spawnRandomB.nextInt()%260)+30,-100);
				break;
			case 100:
				createNPC(21,Math.abs(spawnRandomC.nextInt()%260)+30,-100);
				break;
			case 151:
				createNPC(2,90,-250);
				createNPC(2,150,-200);
				createNPC(2,210,-150);
				break;
			}
			// Wrapping after 801 gives a cycle of 801 calls.
			if(spawnTick >800)
				spawnTick =0;
			}
		}
	//////////////////////////////////////////////////////////
		if(mc.level==3){
			// Level 3 boss is kind 18 at 5100, with the spawn window below 5000. The 500-tick step
			// now spawns kind 14, the random kind 4/5 moves to a 600-tick step, kind 13 appears at
			// tick 800, and one-off kinds 22 and 23 arrive at ticks 500 and 850.
			level_t++;
			if(level_t==5100){ //5100时调用BOSS
				createNPC(18,160,-100);
			}
			if(level_t<5000){
			spawnTick++;
			if(spawnTick % 100==0){
				createNPC(21,Math.abs(spawnRandomX.nextInt()%260)+30,-100);
			}
			if(spawnTick %80==0){
				createNPC(24,Math.abs(spawnRandomC.nextInt()%100)+60,-100); 
				createNPC(25,Math.abs(spawnRandomC.nextInt()%100)+160,-200);
			}
			if(spawnTick % 150==0){
				createNPC(26,Math.abs(spawnRandomC.nextInt()%100)+160,-200);
			}
			
			if(spawnTick % 180==0){
				createNPC(1,Math.abs(spawnRandomX.nextInt()%260)+30,-500);
				createNPC(1,Math.abs(spawnRandomX.nextInt()%260)+30,-400);
				createNPC(1,Math.abs(spawnRandomX.nextInt()%260)+30,-300);
				createNPC(1,Math.abs(spawnRandomX.nextInt()%260)+30,-200);
				createNPC(1,Math.abs(spawnRandomX.nextInt()%260)+30,-100);
			}
			
			if(spawnTick % 280==0){
				createNPC(3,Math.abs(spawnRandomB.nextInt()%20)+180,-150);
			}
			if(spawnTick % 360==0){
				createNPC(8,(int)(mc.pl.x -220),(int)(mc.pl.y-530));
				createNPC(9,(int)(mc.pl.x+220),(int)(mc.pl.y-530));
			}
			if(spawnTick % 400==0){
				createNPC(10,120,-50);
			}
			
			if(spawnTick % 500==0){
				// Kind 14 starts at the player's x and y 550, inside the removal bound of y 600.
				createNPC(14,(int)mc.pl.x,550);
			}
			if(spawnTick % 600==0){
				createNPC(Math.abs(spawnRandomB.nextInt()%2)+4,160,-150);
			}
			if(spawnTick % 90==0){
				createNPC(11,(int)(mc.pl.x-180),(int)mc.pl.y-30);
				createNPC(11,(int)(mc.pl.x-180),(int)mc.pl.y);
				createNPC(11,(int)(mc.pl.x-180),(int)mc.pl.y+30);
			
				createNPC(12,(int)(mc.pl.x+180),(int)mc.pl.y-30);
				createNPC(12,(int)(mc.pl.x+180),(int)mc.pl.y);
				createNPC(12,(int)(mc.pl.x+180),(int)mc.pl.y+30); 
			}
			if(spawnTick % 700==0){
				createNPC(15,Math.abs(spawnRandomB.nextInt()%210)+50,-100);
			}
			if(spawnTick %800 ==0){
				// Kind 13 at x 20..279.
				createNPC(13,Math.abs(spawnRandomB.nextInt()%260)+20,-50);
			}
			
			switch(spawnTick){
			case 10:
				createNPC(21,Math.abs(spawnRandomX.nextInt()%260)+30,-100);
				break;
			case 50:
				createNPC(21,Math.abs(spawnRandomB.nextInt()%260)+30,-100);
				break;
			case 100:
				createNPC(21,Math.abs(spawnRandomC.nextInt()%260)+30,-100);
				break;
			case 151:
				createNPC(2,90,-250);
				createNPC(2,150,-200);
				createNPC(2,210,-150);
				break;
			// Tick 500 also fires the 100-step and 500-step spawns, so several enemies appear on
			// that tick.
			case 500:
				createNPC(22,Math.abs(spawnRandomC.nextInt()%100)+120,-100);
				break;
			// Tick 850 is reachable only because this cycle runs to 901; levels 1 and 2 wrap
			// earlier.
			case 850:
				createNPC(23,Math.abs(spawnRandomC.nextInt()%100)+120,-100);
				break;
			}
			// Wrapping after 901 gives a cycle of 901 calls.
			if(spawnTick >900)
				spawnTick =0;
			}
		}
		
////////////////////////////////////////////////////////////////////
		if(mc.level==4){
			// Level 4 repeats the level 3 schedule exactly, with boss kind 27 at 6100 and the
			// window below 6000.
			level_t++;
			if(level_t==6100){ //6100时调用BOSS
				createNPC(27,160,-100);
			}
			if(level_t<6000){
			spawnTick++;
			if(spawnTick % 100==0){
				createNPC(21,Math.abs(spawnRandomX.nextInt()%260)+30,-100);
			}
			if(spawnTick %80==0){
				createNPC(24,Math.abs(spawnRandomC.nextInt()%100)+60,-100); 
				createNPC(25,Math.abs(spawnRandomC.nextInt()%100)+160,-200);
			}
			if(spawnTick % 150==0){
				createNPC(26,Math.abs(spawnRandomC.nextInt()%100)+160,-200);
			}
			
			if(spawnTick % 180==0){
				createNPC(1,Math.abs(spawnRandomX.nextInt()%260)+30,-500);
				createNPC(1,Math.abs(spawnRandomX.nextInt()%260)+30,-400);
				createNPC(1,Math.abs(spawnRandomX.nextInt()%260)+30,-300);
				createNPC(1,Math.abs(spawnRandomX.nextInt()%260)+30,-200);
				createNPC(1,Math.abs(spawnRandomX.nextInt()%260)+30,-100);
			}
			
			if(spawnTick % 280==0){
				createNPC(3,Math.abs(spawnRandomB.nextInt()%20)+180,-150);
			}
			if(spawnTick % 360==0){
				createNPC(8,(int)(mc.pl.x -220),(int)(mc.pl.y-530));
				createNPC(9,(int)(mc.pl.x+220),(int)(mc.pl.y-530));
			}
			if(spawnTick % 400==0){
				createNPC(10,120,-50);
			}
			
			if(spawnTick % 500==0){
				createNPC(14,(int)mc.pl.x,550);
			}
			if(spawnTick % 600==0){
				createNPC(Math.abs(spawnRandomB.nextInt()%2)+4,160,-150);
			}
			if(spawnTick % 90==0){
				createNPC(11,(int)(mc.pl.x-180),(int)mc.pl.y-30);
				createNPC(11,(int)(mc.pl.x-180),(int)mc.pl.y);
				createNPC(11,(int)(mc.pl.x-180),(int)mc.pl.y+30);
			
				createNPC(12,(int)(mc.pl.x+180),(int)mc.pl.y-30);
				createNPC(12,(int)(mc.pl.x+180),(int)mc.pl.y);
				createNPC(12,(int)(mc.pl.x+180),(int)mc.pl.y+30); 
			}
			if(spawnTick % 700==0){
				createNPC(15,Math.abs(spawnRandomB.nextInt()%210)+50,-100);
			}
			if(spawnTick %800 ==0){
				createNPC(13,Math.abs(spawnRandomB.nextInt()%260)+20,-50);
			}
			
			switch(spawnTick){
			case 10:
				createNPC(21,Math.abs(spawnRandomX.nextInt()%260)+30,-100);
				break;
			case 50:
				createNPC(21,Math.abs(spawnRandomB.nextInt()%260)+30,-100);
				break;
			case 100:
				createNPC(21,Math.abs(spawnRandomC.nextInt()%260)+30,-100);
				break;
			case 151:
				createNPC(2,90,-250);
				createNPC(2,150,-200);
				createNPC(2,210,-150);
				break;
			case 500:
				createNPC(22,Math.abs(spawnRandomC.nextInt()%100)+120,-100);
				break;
			case 850:
				createNPC(23,Math.abs(spawnRandomC.nextInt()%100)+120,-100);
				break;
			}
			if(spawnTick >900)
				spawnTick =0;
			}
		}
	///////////////////////////////////////////////////////////////////
		if(mc.level==5){
			// Level 5 repeats the level 3 schedule again, with boss kind 28 at 7100 and the window
			// below 7000.
			level_t++;
			if(level_t==7100){ //7100时调用BOSS
				createNPC(28,160,-100);
			}
			if(level_t<7000){
			spawnTick++;
			if(spawnTick % 100==0){
				createNPC(21,Math.abs(spawnRandomX.nextInt()%260)+30,-100);
			}
			if(spawnTick %80==0){
				createNPC(24,Math.abs(spawnRandomC.nextInt()%100)+60,-100); 
				createNPC(25,Math.abs(spawnRandomC.nextInt()%100)+160,-200);
			}
			if(spawnTick % 150==0){
				createNPC(26,Math.abs(spawnRandomC.nextInt()%100)+160,-200);
			}
			
			if(spawnTick % 180==0){
				createNPC(1,Math.abs(spawnRandomX.nextInt()%260)+30,-500);
				createNPC(1,Math.abs(spawnRandomX.nextInt()%260)+30,-400);
				createNPC(1,Math.abs(spawnRandomX.nextInt()%260)+30,-300);
				createNPC(1,Math.abs(spawnRandomX.nextInt()%260)+30,-200);
				createNPC(1,Math.abs(spawnRandomX.nextInt()%260)+30,-100);
			}
			
			if(spawnTick % 280==0){
				createNPC(3,Math.abs(spawnRandomB.nextInt()%20)+180,-150);
			}
			if(spawnTick % 360==0){
				createNPC(8,(int)(mc.pl.x -220),(int)(mc.pl.y-530));
				createNPC(9,(int)(mc.pl.x+220),(int)(mc.pl.y-530));
			}
			if(spawnTick % 400==0){
				createNPC(10,120,-50);
			}
			
			if(spawnTick % 500==0){
				createNPC(14,(int)mc.pl.x,550);
			}
			if(spawnTick % 600==0){
				createNPC(Math.abs(spawnRandomB.nextInt()%2)+4,160,-150);
			}
			if(spawnTick % 90==0){
				createNPC(11,(int)(mc.pl.x-180),(int)mc.pl.y-30);
				createNPC(11,(int)(mc.pl.x-180),(int)mc.pl.y);
				createNPC(11,(int)(mc.pl.x-180),(int)mc.pl.y+30);
			
				createNPC(12,(int)(mc.pl.x+180),(int)mc.pl.y-30);
				createNPC(12,(int)(mc.pl.x+180),(int)mc.pl.y);
				createNPC(12,(int)(mc.pl.x+180),(int)mc.pl.y+30); 
			}
			if(spawnTick % 700==0){
				createNPC(15,Math.abs(spawnRandomB.nextInt()%210)+50,-100);
			}
			if(spawnTick %800 ==0){
				createNPC(13,Math.abs(spawnRandomB.nextInt()%260)+20,-50);
			}
			
			switch(spawnTick){
			case 10:
				createNPC(21,Math.abs(spawnRandomX.nextInt()%260)+30,-100);
				break;
			case 50:
				createNPC(21,Math.abs(spawnRandomB.nextInt()%260)+30,-100);
				break;
			case 100:
				createNPC(21,Math.abs(spawnRandomC.nextInt()%260)+30,-100);
				break;
			case 151:
				createNPC(2,90,-250);
				createNPC(2,150,-200);
				createNPC(2,210,-150);
				break;
			case 500:
				createNPC(22,Math.abs(spawnRandomC.nextInt()%100)+120,-100);
				break;
			case 850:
				createNPC(23,Math.abs(spawnRandomC.nextInt()%100)+120,-100);
				break;
			}
			if(spawnTick >900)
				spawnTick =0;
			}
		}

		////////////////////////////////////////////////////////////
				if(mc.level==6){
					// Level 6 follows the same schedule, with boss kind 29 at 8100 and the window
					// below 8000. Because level_t is shared across levels, each boss fires only if
					// the counter is still below its trigger when the level starts.
					level_t++;
					if(level_t==8100){ //8100时调用BOSS
						createNPC(29,160,-100);
					}
					if(level_t<8000){
					spawnTick++;
					if(spawnTick % 100==0){
						createNPC(21,Math.abs(spawnRandomX.nextInt()%260)+30,-100);
					}
					if(spawnTick %80==0){
						createNPC(24,Math.abs(spawnRandomC.nextInt()%100)+60,-100); 
						createNPC(25,Math.abs(spawnRandomC.nextInt()%100)+160,-200);
					}
					if(spawnTick % 150==0){
						createNPC(26,Math.abs(spawnRandomC.nextInt()%100)+160,-200);
					}
					
					if(spawnTick % 180==0){
						createNPC(1,Math.abs(spawnRandomX.nextInt()%260)+30,-500);
						createNPC(1,Math.abs(spawnRandomX.nextInt()%260)+30,-400);
						createNPC(1,Math.abs(spawnRandomX.nextInt()%260)+30,-300);
						createNPC(1,Math.abs(spawnRandomX.nextInt()%260)+30,-200);
						createNPC(1,Math.abs(spawnRandomX.nextInt()%260)+30,-100);
					}
					
					if(spawnTick % 280==0){
						createNPC(3,Math.abs(spawnRandomB.nextInt()%20)+180,-150);
					}
					if(spawnTick % 360==0){
						createNPC(8,(int)(mc.pl.x -220),(int)(mc.pl.y-530));
						createNPC(9,(int)(mc.pl.x+220),(int)(mc.pl.y-530));
					}
					if(spawnTick % 400==0){
						createNPC(10,120,-50);
					}
					
					if(spawnTick % 500==0){
						createNPC(14,(int)mc.pl.x,550);
					}
					if(spawnTick % 600==0){
						createNPC(Math.abs(spawnRandomB.nextInt()%2)+4,160,-150);
					}
					if(spawnTick % 90==0){
						createNPC(11,(int)(mc.pl.x-180),(int)mc.pl.y-30);
						createNPC(11,(int)(mc.pl.x-180),(int)mc.pl.y);
						createNPC(11,(int)(mc.pl.x-180),(int)mc.pl.y+30);
					
						createNPC(12,(int)(mc.pl.x+180),(int)mc.pl.y-30);
						createNPC(12,(int)(mc.pl.x+180),(int)mc.pl.y);
						createNPC(12,(int)(mc.pl.x+180),(int)mc.pl.y+30); 
					}
					if(spawnTick % 700==0){
						createNPC(15,Math.abs(spawnRandomB.nextInt()%210)+50,-100);
					}
					if(spawnTick %800 ==0){
						createNPC(13,Math.abs(spawnRandomB.nextInt()%260)+20,-50);
					}
					
					switch(spawnTick){
					case 10:
						createNPC(21,Math.abs(spawnRandomX.nextInt()%260)+30,-100);
						break;
					case 50:
						createNPC(21,Math.abs(spawnRandomB.nextInt()%260)+30,-100);
						break;
					case 100:
						createNPC(21,Math.abs(spawnRandomC.nextInt()%260)+30,-100);
						break;
					case 151:
						createNPC(2,90,-250);
						createNPC(2,150,-200);
						createNPC(2,210,-150);
						break;
					case 500:
						createNPC(22,Math.abs(spawnRandomC.nextInt()%100)+120,-100);
						break;
					case 850:
						createNPC(23,Math.abs(spawnRandomC.nextInt()%100)+120,-100);
						break;
					}
					// The same 901-call cycle as levels 3 to 5.
					if(spawnTick >900)
						spawnTick =0;
					}
				}
			
	}
}
