/*
 * Keeps a fixed pool of entries in plzd, loads the images they are built with, and each frame
 * updates, culls and hit-tests them against gs.nm.npc. PLZDcreate fills the lowest free slot with
 * a Zd subclass chosen by kind. upDate calls each live entry's own upDate, frees it when it leaves
 * the play area or, for kind 20, when its sf1 drops under 0.2f, and then subtracts damage from the
 * first npc it overlaps. Render draws whatever remains. All three methods share the slots, and a
 * slot set to null is reused by the next PLZDcreate call.
 */
package com.elvavo.huoyinggh;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Owns the player's bullets in a fixed array where a null slot is free, so at most max
 * bullets exist at once and the array is never grown.
 */
public class ZdManager {
/**
 * Capacity is fixed by the constructor's max. Index order is also the order of drawing, updating
 * and hit-testing, and PLZDcreate always takes the lowest free index.
 */
Zd[] plzd;
/**
 * Sized 10, but only indices 1 and 7 are loaded. PLZDcreate reads [1] for kind 1 and [7] for kind
 * 20, and every other index stays null.
 */
Bitmap bulletImages1[];
/**
 * bulletImages2 through bulletImages6 each hold three images at indices 1 to 3, with index 0
 * unused. Kinds 2–4 take bulletImages2, 5–7 bulletImages3, 8–10 bulletImages4, 11–13 bulletImages5
 * and 14–16 bulletImages6, in the same grouping as the damage tiers 激光威力1 to 激光威力5 in upDate.
 */
Bitmap bulletImages2[];
Bitmap bulletImages3[];
Bitmap bulletImages4[];
Bitmap bulletImages5[];
Bitmap bulletImages6[];
/**
 * Indices 1 to 4 are loaded, and kind 17 is handed the whole array rather than one element.
 */
Bitmap bulletImages7[];
/**
 * Only used in upDate, where zhen() is called when a kind 20 entry is freed by its sf1 check.
 */
MID mid;
/**
 * All images are read once here, through MC.context, before any entry can be created; the pool
 * starts with every slot null.
 */
public ZdManager(int max,MID mid){
plzd=new Zd[max];
this.mid=mid;
bulletImages1=new Bitmap[10];
bulletImages1[1]=Tools.readBitMap(MC.context, R.drawable.pl_zd1_1);
bulletImages1[7]=Tools.readBitMap(MC.context, com.elvavo.huoyinggh.R.drawable.pl_zd_lei);
bulletImages2=new Bitmap[5];
bulletImages2[1]=Tools.readBitMap(MC.context, R.drawable.beam_3_1_1);
bulletImages2[2]=Tools.readBitMap(MC.context, R.drawable.beam_3_1_2);
bulletImages2[3]=Tools.readBitMap(MC.context, R.drawable.beam_3_1_3);
bulletImages3=new Bitmap[5];
bulletImages3[1]=Tools.readBitMap(MC.context, R.drawable.beam_3_2_1);
bulletImages3[2]=Tools.readBitMap(MC.context, R.drawable.beam_3_2_2);
bulletImages3[3]=Tools.readBitMap(MC.context, R.drawable.beam_3_2_3);
bulletImages4=new Bitmap[5];
bulletImages4[1]=Tools.readBitMap(MC.context, R.drawable.beam_3_3_1);
bulletImages4[2]=Tools.readBitMap(MC.context, R.drawable.beam_3_3_2);
bulletImages4[3]=Tools.readBitMap(MC.context, R.drawable.beam_3_3_3);
bulletImages5=new Bitmap[5];
bulletImages5[1]=Tools.readBitMap(MC.context, R.drawable.beam_3_4_1);
bulletImages5[2]=Tools.readBitMap(MC.context, R.drawable.beam_3_4_2);
bulletImages5[3]=Tools.readBitMap(MC.context, R.drawable.beam_3_4_3);
bulletImages6=new Bitmap[5];
bulletImages6[1]=Tools.readBitMap(MC.context, R.drawable.beam_3_5_1);
bulletImages6[2]=Tools.readBitMap(MC.context, R.drawable.beam_3_5_2);
bulletImages6[3]=Tools.readBitMap(MC.context, R.drawable.beam_3_5_3);
bulletImages7=new Bitmap[5];
bulletImages7[1]=Tools.readBitMap(MC.context, R.drawable.pl_zd2_1);
bulletImages7[2]=Tools.readBitMap(MC.context, R.drawable.pl_zd2_2);
bulletImages7[3]=Tools.readBitMap(MC.context, R.drawable.pl_zd2_3);
bulletImages7[4]=Tools.readBitMap(MC.context, R.drawable.pl_zd2_4);
}
/**
 * Draws live entries in index order, so a higher slot is drawn after a lower one. Free slots are
 * skipped, and the pool is not changed.
 */
public void Render(Canvas canvas,MC gs){
	for(int i=0;i<plzd.length;i++){
		if(plzd[i]!=null){
			plzd[i].Render(canvas,gs);
		}
	}
}
/**
 * Runs four stages on each slot in turn: the entry's own upDate, the bounds cull, the kind 20 sf1
 * check, and the hit test against gs.nm.npc. Each stage re-checks for null because an earlier
 * stage may have freed the slot, and using it afterwards would throw.
 */
public void upDate(MC gs){
	for(int i=0;i<plzd.length;i++){

if(plzd[i]!=null){
	
	// The entry updates itself before the cull and the hit test, so both of those stages see this
	// frame's position.
	plzd[i].upDate(gs);
	if(plzd[i]!=null){
// The kept area is x from -50 to 400 and y from -1000 to 600, bounds inclusive. An entry at x=401
// or y=601 is freed, while one at y=-900 is kept, so the margin above is far longer than on the
// other sides.
if(plzd[i].x<-50||plzd[i].x>320+80||plzd[i].y<-1000||plzd[i].y>320+280){
plzd[i]=null;
   }
	}
	
	if(plzd[i]!=null){
		// A kind 20 entry ends once its sf1 falls under 0.2f: createTX gets type 6 at its
		// position, mid.zhen() is called, and the slot is freed before the hit test, so it deals
		// no damage on that frame.
		if(plzd[i].kind==20){
			if(plzd[i].sf1<0.2f){
				gs.tx_m.createTX(6, (int)plzd[i].x, (int)plzd[i].y);
				mid.zhen();
				plzd[i]=null;
				
			}
		}
		
	}
	
	//检测NPC
	if(plzd[i]!=null){
		// Scans gs.nm.npc in index order and leaves the loop after the first hit, so one entry
		// damages at most one npc per frame.
		for(int j=0;j<gs.nm.npc.length;j++){
	if(gs.nm.npc[j]!=null){
		// Only an npc with y above 0 can be hit. An npc at y=0 or less is skipped entirely, side
		// boxes included.
		if(gs.nm.npc[j].y>0.0f){
		// Main box: the entry's kw by kh against the npc's kw by kh. The side boxes of npc kinds
		// 17 and 18 are tried only when this misses.
		if(Function.isHit_Float(plzd[i].x, plzd[i].y, plzd[i].kw,plzd[i].kh, gs.nm.npc[j].x, gs.nm.npc[j].y, gs.nm.npc[j].kw,gs.nm.npc[j].kh)){
			switch(plzd[i].kind){//为子弹命中特效做准备
			// Kinds 1 and 17 free the slot on contact. Kinds 2–16 keep it, so they subtract damage
			// again on every frame they still overlap. Damage for 2–16 comes in tiers of three:
			// kind 9, for example, lies in 8–10 and uses 激光威力3.
			case 1:gs.tx_m.createTX(1, (int)plzd[i].x, (int)plzd[i].y);
			gs.nm.npc[j].hp-=MC.子弹威力;
			plzd[i]=null;
			break;
			case 2:
				// For kinds 2–16 the createTX position takes the entry's x but the npc's y, unlike
				// kinds 1 and 17, which use the entry's own position.
				gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
				gs.nm.npc[j].hp-=MC.激光威力1;	
				break;
			case 3:gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
			gs.nm.npc[j].hp-=MC.激光威力1;
				
				break;
			case 4:gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
			gs.nm.npc[j].hp-=MC.激光威力1;
		
				break;
			case 5:gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
			gs.nm.npc[j].hp-=MC.激光威力2;
				
				break;
			case 6:gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
			gs.nm.npc[j].hp-=MC.激光威力2;
		
				break;
			case 7:gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
			gs.nm.npc[j].hp-=MC.激光威力2;
		
				break;
			case 8:gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
			gs.nm.npc[j].hp-=MC.激光威力3;
			break;
			case 9:gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
			gs.nm.npc[j].hp-=MC.激光威力3;
					break;
			case 10:gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
			gs.nm.npc[j].hp-=MC.激光威力3;
			break;
			case 11:gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
			gs.nm.npc[j].hp-=MC.激光威力4;
			
		break;
		case 12:gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
		gs.nm.npc[j].hp-=MC.激光威力4;
		
		break;
		case 13:gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
		gs.nm.npc[j].hp-=MC.激光威力4;
		
		break;
		case 14:gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
		gs.nm.npc[j].hp-=MC.激光威力5;
		
		break;
		case 15:gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
		gs.nm.npc[j].hp-=MC.激光威力5;
		
		break;
		case 16:gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
		gs.nm.npc[j].hp-=MC.激光威力5;
		
		break;
		case 17:
			gs.tx_m.createTX(3, (int)plzd[i].x,(int)plzd[i].y);
			gs.nm.npc[j].hp-=MC.火球威力;
			plzd[i]=null;
	break;
			}//switch end	
			// Reached for every kind after a main-box hit, including kinds with no case such as
			// 20, which therefore end the scan without dealing damage.
			break;
		}else{
			 // Main box missed: for npc kind 17, two fixed 28 by 120 boxes offset 40 to each side
			 // of its x are tested, with no check on its left_hp or right_hp.
			 if(gs.nm.npc[j]!=null){
					if(gs.nm.npc[j].y>0.0f){
			if(gs.nm.npc[j].kind==17){
				// The left box is tried first; a hit subtracts the same amount from both hp and
				// left_hp.
				if(Function.isHit_Float(plzd[i].x, plzd[i].y, plzd[i].kw,plzd[i].kh, gs.nm.npc[j].x-40, gs.nm.npc[j].y, 28, 120)){
					
					switch(plzd[i].kind){//为子弹命中特效做准备
					case 1:gs.tx_m.createTX(1, (int)plzd[i].x, (int)plzd[i].y);
					gs.nm.npc[j].hp-=MC.子弹威力;
					gs.nm.npc[j].left_hp-=MC.子弹威力;
					plzd[i]=null;
					
					break;
					case 2:
						gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
						gs.nm.npc[j].hp-=MC.激光威力1;	
						gs.nm.npc[j].left_hp-=MC.激光威力1;
						
						break;
					case 3:
						gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
					gs.nm.npc[j].hp-=MC.激光威力1;
					gs.nm.npc[j].left_hp-=MC.激光威力1;
						break;
					case 4:
						gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
					gs.nm.npc[j].hp-=MC.激光威力1;
					gs.nm.npc[j].left_hp-=MC.激光威力1;
							break;
					case 5:
						gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
					gs.nm.npc[j].hp-=MC.激光威力2;
					gs.nm.npc[j].left_hp-=MC.激光威力2;
				
						break;
					case 6:
						gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
					gs.nm.npc[j].hp-=MC.激光威力2;
					gs.nm.npc[j].left_hp-=MC.激光威力2;
						break;
					case 7:
						gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
					gs.nm.npc[j].hp-=MC.激光威力2;
					gs.nm.npc[j].left_hp-=MC.激光威力2;
				
						break;
					case 8:
						gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
					gs.nm.npc[j].hp-=MC.激光威力3;
					gs.nm.npc[j].left_hp-=MC.激光威力3;
					
					break;
					case 9:
						gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
					gs.nm.npc[j].hp-=MC.激光威力3;
					gs.nm.npc[j].left_hp-=MC.激光威力3;
							break;
					case 10:
						gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
					gs.nm.npc[j].hp-=MC.激光威力3;
					gs.nm.npc[j].left_hp-=MC.激光威力3;
					
					break;
					case 11:
						gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
					gs.nm.npc[j].hp-=MC.激光威力4;
					gs.nm.npc[j].left_hp-=MC.激光威力4;
					
					break;
					case 12:
						gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
					gs.nm.npc[j].hp-=MC.激光威力4;
					gs.nm.npc[j].left_hp-=MC.激光威力4;
					
					break;
					case 13:
						gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
					gs.nm.npc[j].hp-=MC.激光威力4;
					gs.nm.npc[j].left_hp-=MC.激光威力4;
					
					break;
					case 14:
						gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
					gs.nm.npc[j].hp-=MC.激光威力5;
					gs.nm.npc[j].left_hp-=MC.激光威力5;
					
					break;
					case 15:
						gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
					gs.nm.npc[j].hp-=MC.激光威力5;
					gs.nm.npc[j].left_hp-=MC.激光威力5;
					
					break;
					case 16:
						gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
					gs.nm.npc[j].hp-=MC.激光威力5;
					gs.nm.npc[j].left_hp-=MC.激光威力5;
					
					break;
					case 17:
						gs.tx_m.createTX(3, (int)plzd[i].x,(int)plzd[i].y);
						gs.nm.npc[j].hp-=MC.火球威力;
						// Kind 17 takes 火球威力 from hp but a fixed 3.0f from left_hp, so the two
						// totals drift apart for this kind.
						gs.nm.npc[j].left_hp-=3.0f;
						plzd[i]=null;
				break;
						}//switch end	
					
					break;
				}else if(Function.isHit_Float(plzd[i].x, plzd[i].y, plzd[i].kw,plzd[i].kh, gs.nm.npc[j].x+40, gs.nm.npc[j].y, 28, 120)){
					switch(plzd[i].kind){//为子弹命中特效做准备
					case 1:gs.tx_m.createTX(1, (int)plzd[i].x, (int)plzd[i].y);    
					gs.nm.npc[j].hp-=MC.子弹威力;
					gs.nm.npc[j].right_hp-=MC.子弹威力;
					plzd[i]=null;
					break;
					case 2:
						gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
					gs.nm.npc[j].hp-=MC.激光威力1;
					gs.nm.npc[j].right_hp-=MC.激光威力1;
						break;
					case 3:
						gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
					gs.nm.npc[j].hp-=MC.激光威力1;
					gs.nm.npc[j].right_hp-=MC.激光威力1;
						break;
					case 4:
						gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
					gs.nm.npc[j].hp-=MC.激光威力1;
					gs.nm.npc[j].right_hp-=MC.激光威力1;
							break;
					case 5:
						gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
					gs.nm.npc[j].hp-=MC.激光威力2;
					gs.nm.npc[j].right_hp-=MC.激光威力2;
				
						break;
					case 6:
						gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
					gs.nm.npc[j].hp-=MC.激光威力2;
					gs.nm.npc[j].right_hp-=MC.激光威力2;
		
						break;
					case 7:
						gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
					gs.nm.npc[j].hp-=MC.激光威力2;
					gs.nm.npc[j].right_hp-=MC.激光威力2;
				
						break;
					case 8:
						gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
					gs.nm.npc[j].hp-=MC.激光威力3;
					gs.nm.npc[j].right_hp-=MC.激光威力3;
					
					break;
					case 9:
						gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
					gs.nm.npc[j].hp-=MC.激光威力3;
					gs.nm.npc[j].right_hp-=MC.激光威力3;
					
							break;
					case 10:
						gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
					gs.nm.npc[j].hp-=MC.激光威力3;
					gs.nm.npc[j].right_hp-=MC.激光威力3;
					
					break;
					case 11:
						gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
					gs.nm.npc[j].hp-=MC.激光威力4;
					gs.nm.npc[j].right_hp-=MC.激光威力4;
					
					break;
					case 12:
						gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
					gs.nm.npc[j].hp-=MC.激光威力4;
					gs.nm.npc[j].right_hp-=MC.激光威力4;
					
					break;
					case 13:
						gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
					gs.nm.npc[j].hp-=MC.激光威力4;
					gs.nm.npc[j].right_hp-=MC.激光威力4;
					
					break;
					case 14:
						gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
					gs.nm.npc[j].hp-=MC.激光威力5;
					gs.nm.npc[j].right_hp-=MC.激光威力5;
					
					break;
					case 15:
						gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
					gs.nm.npc[j].hp-=MC.激光威力5;
					gs.nm.npc[j].right_hp-=MC.激光威力5;
					
					break;
					case 16:
						gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
					gs.nm.npc[j].hp-=MC.激光威力5;
					gs.nm.npc[j].right_hp-=MC.激光威力5;
					
					break;
					case 17:
						gs.tx_m.createTX(3, (int)plzd[i].x,(int)plzd[i].y);
						gs.nm.npc[j].hp-=MC.火球威力;
						// As on the left, right_hp drops by a fixed 3.0f for kind 17 while hp
						// drops by 火球威力.
						gs.nm.npc[j].right_hp-=3.0f;
						plzd[i]=null;
				break;
						}//switch end			
					break;
				}
			}
				}} 
			// Still inside the main-box miss branch: npc kind 18 has two 50 by 50 boxes offset 50
			// to each side of its x, and each is tested only while its own side hp stays above 0.
			if(gs.nm.npc[j]!=null){
				if(gs.nm.npc[j].y>0.0f){
				if(gs.nm.npc[j].kind==18){
					// Once left_hp reaches 0 or less the left box can no longer be hit, so the
					// entry goes on to the right box and then to later npcs.
					if(gs.nm.npc[j].left_hp>0){
						if(Function.isHit_Float(plzd[i].x, plzd[i].y, plzd[i].kw,plzd[i].kh, gs.nm.npc[j].x-50, gs.nm.npc[j].y, 50, 50)){
							switch(plzd[i].kind){//为子弹命中特效做准备
							case 1:gs.tx_m.createTX(1, (int)plzd[i].x, (int)plzd[i].y);
							gs.nm.npc[j].hp-=MC.子弹威力;
							gs.nm.npc[j].left_hp-=MC.子弹威力;
							plzd[i]=null;
							break;
							case 2:
								gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
								gs.nm.npc[j].hp-=MC.激光威力1;
								gs.nm.npc[j].left_hp-=MC.激光威力1;
								break;
							case 3:
								gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
							gs.nm.npc[j].hp-=MC.激光威力1;
							gs.nm.npc[j].left_hp-=MC.激光威力1;
								break;
							case 4:
								gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
							gs.nm.npc[j].hp-=MC.激光威力1;
							gs.nm.npc[j].left_hp-=MC.激光威力1;
						
								break;
							case 5:
								gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
							gs.nm.npc[j].hp-=MC.激光威力2;
							gs.nm.npc[j].left_hp-=MC.激光威力2;
						
								break;
							case 6:
								gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
							gs.nm.npc[j].hp-=MC.激光威力2;
							gs.nm.npc[j].left_hp-=MC.激光威力2;
					
								break;
							case 7:
								gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
							gs.nm.npc[j].hp-=MC.激光威力2;
							gs.nm.npc[j].left_hp-=MC.激光威力2;
					
								break;
							case 8:
								gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
							gs.nm.npc[j].hp-=MC.激光威力3;
							gs.nm.npc[j].left_hp-=MC.激光威力3;
							break;
							case 9:
								gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
							gs.nm.npc[j].hp-=MC.激光威力3;
							gs.nm.npc[j].left_hp-=MC.激光威力3;
									break;
							case 10:
								gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
							gs.nm.npc[j].hp-=MC.激光威力3;
							gs.nm.npc[j].left_hp-=MC.激光威力3;
							break;
							case 11:
								gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
							gs.nm.npc[j].hp-=MC.激光威力4;
							gs.nm.npc[j].left_hp-=MC.激光威力4;
							break;
							case 12:
								gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
							gs.nm.npc[j].hp-=MC.激光威力4;
							gs.nm.npc[j].left_hp-=MC.激光威力4;
							break;
							case 13:
								gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
							gs.nm.npc[j].hp-=MC.激光威力4;
							gs.nm.npc[j].left_hp-=MC.激光威力4;
							break;
							case 14:
								gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
							gs.nm.npc[j].hp-=MC.激光威力5;
							gs.nm.npc[j].left_hp-=MC.激光威力5;
							break;
							case 15:
								gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
							gs.nm.npc[j].hp-=MC.激光威力5;
							gs.nm.npc[j].left_hp-=MC.激光威力5;
							break;
							case 16:
								gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
							gs.nm.npc[j].hp-=MC.激光威力5;
							gs.nm.npc[j].left_hp-=MC.激光威力5;
							break;
							case 17:
								gs.tx_m.createTX(3, (int)plzd[i].x,(int)plzd[i].y);
								gs.nm.npc[j].hp-=MC.火球威力;
								gs.nm.npc[j].left_hp-=3.0f;
								plzd[i]=null;
						break;
								}//switch end	
							// Ends the scan after a left hit, so the right box is not tested for
							// this entry on the same frame.
							break;
						}
					}
					// Reached only when the left box was skipped or missed.
					if(gs.nm.npc[j].right_hp>0){
						if(Function.isHit_Float(plzd[i].x, plzd[i].y, plzd[i].kw,plzd[i].kh, gs.nm.npc[j].x+50, gs.nm.npc[j].y, 50, 50)){
							switch(plzd[i].kind){//为子弹命中特效做准备
							case 1:gs.tx_m.createTX(1, (int)plzd[i].x, (int)plzd[i].y);
							gs.nm.npc[j].hp-=MC.子弹威力;
							gs.nm.npc[j].right_hp-=MC.子弹威力;
							plzd[i]=null;
							break;
							case 2:
								gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
							gs.nm.npc[j].hp-=MC.激光威力1;
							gs.nm.npc[j].right_hp-=MC.激光威力1;
							break;
							case 3:
								gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
							gs.nm.npc[j].hp-=MC.激光威力1;
							gs.nm.npc[j].right_hp-=MC.激光威力1;
							break;
							case 4:
								gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
							gs.nm.npc[j].hp-=MC.激光威力1;
							gs.nm.npc[j].right_hp-=MC.激光威力1;
									break;
							case 5:
								gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
							gs.nm.npc[j].hp-=MC.激光威力2;
							gs.nm.npc[j].right_hp-=MC.激光威力2;
				
								break;
							case 6:
								gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
							gs.nm.npc[j].hp-=MC.激光威力2;
							gs.nm.npc[j].right_hp-=MC.激光威力2;
			
								break;
							case 7:
								gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
							gs.nm.npc[j].hp-=MC.激光威力2;
							gs.nm.npc[j].right_hp-=MC.激光威力2;
				
								break;
							case 8:
								gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
							gs.nm.npc[j].hp-=MC.激光威力3;
							gs.nm.npc[j].right_hp-=MC.激光威力3;
							break;
							case 9:
								gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
							gs.nm.npc[j].hp-=MC.激光威力3;
							gs.nm.npc[j].right_hp-=MC.激光威力3;
									break;
							case 10:
								gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
							gs.nm.npc[j].hp-=MC.激光威力3;
							gs.nm.npc[j].right_hp-=MC.激光威力3;
									break;
							case 11:
								gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
							gs.nm.npc[j].hp-=MC.激光威力4;
							gs.nm.npc[j].right_hp-=MC.激光威力4;
					break;
							case 12:
								gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
							gs.nm.npc[j].hp-=MC.激光威力4;
							gs.nm.npc[j].right_hp-=MC.激光威力4;
							break;
							case 13:
								gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
							gs.nm.npc[j].hp-=MC.激光威力4;
							gs.nm.npc[j].right_hp-=MC.激光威力4;
							break;
							case 14:
								gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
							gs.nm.npc[j].hp-=MC.激光威力5;
							gs.nm.npc[j].right_hp-=MC.激光威力5;
							break;
							case 15:
								gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
							gs.nm.npc[j].hp-=MC.激光威力5;
							gs.nm.npc[j].right_hp-=MC.激光威力5;
							break;
							case 16:
								gs.tx_m.createTX(0, (int)plzd[i].x, (int)gs.nm.npc[j].y);
							gs.nm.npc[j].hp-=MC.激光威力5;
							gs.nm.npc[j].right_hp-=MC.激光威力5;
							break;
							case 17:
								gs.tx_m.createTX(3, (int)plzd[i].x,(int)plzd[i].y);
								gs.nm.npc[j].hp-=MC.火球威力;
								gs.nm.npc[j].right_hp-=3.0f;
								plzd[i]=null;
						break;
								}//switch end			
							break;
						}
					}
				}
				}
			}
		}
		}
	}
		}
	}
}//plzd
}//for end
	
}


/**
 * Places one new entry in the lowest free slot. When every slot is taken nothing is created and
 * the request is lost, since the pool never grows and no live entry is replaced.
 */
public void PLZDcreate(int Kind,float x,float y,float vx,float vy,float ang){
	for(int zds=0;zds<plzd.length;zds++){
		if(plzd[zds]==null){
			switch(Kind){//在第一个空位创建子弹
			// Kind 0 and any kind without a case, such as 18 or 19, leave the slot null but still
			// end the search, so no entry is created.
			case 0:
				break;
				// Each kind gets its own Zd subclass, and x, y, vx and vy are passed through
				// unchanged.
				case 1:plzd[zds]=new Zd1(this.bulletImages1[1],x,y,vx,vy);
					
						break;
				case 2:plzd[zds]=new Zd2(this.bulletImages2[1],x,y,vx,vy);
								
						break;
				case 3:plzd[zds]=new Zd3(this.bulletImages2[2],x,y,vx,vy);
								
						break;
				case 4:plzd[zds]=new Zd4(this.bulletImages2[3],x,y,vx,vy);
    			 
    					break;
				case 5:plzd[zds]=new Zd5(this.bulletImages3[1],x,y,vx,vy);
			
	    					break;
				case 6:plzd[zds]=new Zd6(this.bulletImages3[2],x,y,vx,vy);
									break;
				case 7:
					plzd[zds]=new Zd7(this.bulletImages3[3],x,y,vx,vy);
			
	    					break;
				case 8:plzd[zds]=new Zd8(this.bulletImages4[1],x,y,vx,vy);
			
	    					break;
				case 9:plzd[zds]=new Zd9(this.bulletImages4[2],x,y,vx,vy);
	    					break;
				case 10:plzd[zds]=new Zd10(this.bulletImages4[3],x,y,vx,vy);
			
	    					break;
				case 11:plzd[zds]=new Zd11(this.bulletImages5[1],x,y,vx,vy);
			
	    					break;
				case 12:plzd[zds]=new Zd12(this.bulletImages5[2],x,y,vx,vy);
	    					break;
				case 13:plzd[zds]=new Zd13(this.bulletImages5[3],x,y,vx,vy);      			
	    					break;
				case 14:plzd[zds]=new Zd14(this.bulletImages6[1],x,y,vx,vy);
			
	    					break;
				case 15:plzd[zds]=new Zd15(this.bulletImages6[2],x,y,vx,vy);
	    					break;
				case 16:plzd[zds]=new Zd16(this.bulletImages6[3],x,y,vx,vy);      			
	    					break;
				// Kind 17 is the only one given a whole array: bulletImages7, with its four loaded
				// images at indices 1 to 4.
				case 17:plzd[zds]=new Zd17(this.bulletImages7,x,y,vx,vy);
    					break;
				// Kind 20 uses bulletImages1[7]. It is the kind that upDate also frees when its
				// sf1 drops under 0.2f, in addition to the bounds cull.
				case 20:plzd[zds]=new Zd_BS(this.bulletImages1[7],x,y,vx,vy);
					break;
				}
			break;//子弹创造完成
		}
}
}

	
}
