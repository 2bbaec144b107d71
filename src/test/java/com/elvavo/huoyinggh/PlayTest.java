/*
 * Play-rule tests, each starting from the menu with toMenu and toPlay and then writing mc's fields
 * directly to reach a case quickly. Outcomes are read from the screen number in mc.canvasIndex,
 * the offer number in mc.menu.m_0 and the shadows of Android services. A payment is answered
 * unpaid unless FreePayment.answerNextPayment(0) comes first, as trial shows.
 */
package com.elvavo.huoyinggh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import com.mellario.free.FreePayment;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The game's rules, played from MID. */
public class PlayTest extends Game {
	private NPC enemyOnScreen() {
		for (NPC n : mc.nm.npc) if (n != null && n.y > 40 && n.y < 380) return n;
		return null;
	}

	/**
	 * Fires nzd kind nzdKind at mc.pl's own x and y, then waits for every nzd slot to empty, so
	 * other shots on screen must clear too. Any other hp change during that time also counts in
	 * the result.
	 */
	private float hit(int nzdKind) {
		float hp = mc.pl.hp;
		mc.nzd_m.NPCZDcreate(nzdKind, mc.pl.x, mc.pl.y, 0, 0);
		await("the bullet used up", 2000, () -> count(mc.nzd_m.nzd) == 0);
		return hp - mc.pl.hp;
	}

	private void pickUp(int kind) {
		mc.dj_m.createDJ(kind, mc.pl.x, mc.pl.y);
		await("item " + kind + " picked up", 2000, () -> count(mc.dj_m.dj) == 0);
	}

	@Test
	public void playALevel() {
		toMenu();
		toPlay();
		assertTrue("costs 8 in pl_m 1", hit(1) >= 8);
		mc.xue = 4; // the hp bought in the shop
		float bought = hit(1);
		assertTrue("less with hp bought: " + bought, bought >= 2 && bought < 8);
		mc.xue = 1;
		mc.pl.pl_m = 0; // flying back in, as after a lost life
		mc.pl.y = 530;
		assertEquals("costs nothing in pl_m 0", 0, hit(11), 0);
		await("shield", 3000, () -> mc.pl.pl_m == 3);
		float shielded = hit(11);
		assertTrue("costs less in pl_m 3: " + shielded, shielded > 0 && shielded < 8);
		// score is taken before the item, so the wave condition needs a further 100 after the
		// item's 100: from 0, the item gives at least 100 and the enemy at least 200.
		int score = mc.num_fen.f;
		pickUp(4);
		assertTrue(mc.num_fen.f >= score + 100);
		await("a wave enemy shot down", 30000, () -> {
			NPC n = enemyOnScreen();
			if (n != null && Math.abs(n.x - mc.pl.x) > 15) drag(n.x, 460);
			return mc.num_fen.f >= score + 200;
		});
	}

	@Test
	public void itemRulesAndWeaponCap() {
		toMenu();
		toPlay();
		mc.pl.hp = 200;
		// Item 2 adds 30 here: 200 gives 230, but 250 and 270 both end at 292 rather than 280 and
		// 300.
		pickUp(2);
		assertEquals(230, mc.pl.hp, 0.01);
		mc.pl.hp = 250;
		pickUp(2);
		assertEquals("250 + 30 reaches 260: full", 292, mc.pl.hp, 0.01);
		mc.pl.hp = 270;
		pickUp(2);
		assertEquals(292, mc.pl.hp, 0.01);
		mc.Kind_level_shangdian = 3;
		// With Kind_level_shangdian at 3, three item-1 pickups stop Kind_level_daoju at 2, so
		// Kind_level is 3 + 2 = 5 and the third pickup adds nothing.
		for (int i = 0; i < 3; i++) pickUp(1);
		assertEquals(2, mc.Kind_level_daoju);
		assertEquals(5, mc.Kind_level);
		// Raising shangdian to 5 leaves no room: daoju is trimmed to 0 on its own, and Kind_level
		// stays 5.
		mc.Kind_level_shangdian = 5;
		await("item level trimmed", 1000, () -> mc.Kind_level_daoju == 0);
		assertEquals(5, mc.Kind_level);
	}

	@Test
	public void bomb() {
		toMenu();
		toPlay();
		await("enemies on screen", 30000, () -> enemyOnScreen() != null);
		tap(247, 490);
		assertEquals(2, mc.ui.num_shu1.f);
		List<NPC> hit = new ArrayList<>();
		await("explosion", 5000, () -> {
			// Until mc.dabao turns true, each poll rebuilds hit from slots with y between 30 and
			// 500, so hit ends as the last snapshot taken.
			if (mc.dabao) return true;
			hit.clear(); // the enemies on screen just before it
			for (NPC n : mc.nm.npc) if (n != null && n.y > 30 && n.y < 500) hit.add(n);
			return false;
		});
		await("explosion over", 5000, () -> !mc.dabao);
		assertFalse(hit.isEmpty());
		for (NPC n : mc.nm.npc) assertFalse("an enemy survived the bomb", hit.contains(n));
		Vibrator v = (Vibrator) mid.getSystemService(Context.VIBRATOR_SERVICE);
		assertEquals(70, shadowOf(v).getMilliseconds());
		mc.ui.num_shu1.f = 0;
		// With num_shu1.f at 0 the same tap raises offer 8 instead of a bomb, and after the unpaid
		// answer the count is still 0.
		tap(247, 490);
		assertEquals(8, mc.menu.m_0);
		await("play resumes unpaid", 3000, () -> !mc.zan);
		assertEquals(40, mc.canvasIndex);
		assertEquals(0, mc.ui.num_shu1.f);
	}

	@Test
	public void pauseAndLeave() {
		toMenu();
		toPlay();
		tap(27, 490);
		assertEquals(51, mc.canvasIndex);
		assertFrozen(true);
		tap(290, 280); // resume
		assertEquals(40, mc.canvasIndex);
		assertFrozen(false);
		leave();
		assertFrozen(true);
		comeBack();
		assertFrozen(false);
		tap(27, 490);
		tap(45, 280); // quit
		assertEquals(20, mc.canvasIndex);
		// Counted before the app is destroyed; the assertion below expects exactly one fewer, so
		// other threads running MC.run don't affect it.
		long threads = gameThreads();
		app.pause().stop().destroy(); // the player closes the app
		SensorManager sensors = (SensorManager) mid.getSystemService(Context.SENSOR_SERVICE);
		assertTrue("the accelerometer let go", shadowOf(sensors).getListeners().isEmpty());
		await("the game thread ends", 3000, () -> gameThreads() == threads - 1);
	}

	private static long gameThreads() {
		return Thread.getAllStackTraces().keySet().stream().filter(t -> Arrays.stream(t.getStackTrace())
				.anyMatch(f -> f.getClassName().equals(MC.class.getName()) && f.getMethodName().equals("run"))).count();
	}

	private void assertFrozen(boolean frozen) {
		// The first play lets any pending change settle before level_t is sampled. When frozen,
		// level_t must then stay the same across play(300); otherwise it must move.
		play(100);
		int t = mc.nm.level_t;
		play(300);
		assertEquals(frozen, t == mc.nm.level_t);
	}

	@Test
	public void shop() {
		toMenu();
		toPlay();
		tap(280, 65);
		assertEquals(52, mc.canvasIndex);
		assertTrue(mc.zan);
		int[] rows = {160, 280, 400};
		for (int i = 0; i < 3; i++) {
			// Rows at y 160, 280 and 400 raise offers 5, 6 and 7. Each is answered unpaid, which
			// leaves the shop open and every bought count at 1.
			tap(265, rows[i]);
			assertEquals(5 + i, mc.menu.m_0);
			play(200);
			assertEquals(52, mc.canvasIndex);
		}
		assertEquals(1, mc.Kind_level_shangdian);
		assertEquals(1, mc.zha);
		assertEquals(1, mc.xue);
		mc.zha = 5;
		// m_0 is cleared first, so a 0 afterwards shows that no offer was raised for the row whose
		// count is already 5.
		mc.menu.m_0 = 0;
		tap(265, 280);
		assertEquals("not offered at 5", 0, mc.menu.m_0);
		tap(270, 500);
		assertEquals(40, mc.canvasIndex);
		assertFalse(mc.zan);
	}

	@Test
	public void switchControl() {
		toMenu();
		toPlay();
		// The confirm screen this tap opens depends on the current mode: 57 while mc.cao_zuo is
		// true, 56 once it is false.
		tap(280, 115);
		assertEquals(57, mc.canvasIndex);
		tap(285, 280); // cancel
		assertEquals(40, mc.canvasIndex);
		assertTrue(mc.cao_zuo);
		drag(100, 400);
		assertEquals(100, mc.pl.x, 0);
		tap(280, 115);
		tap(45, 280); // confirm: tilt
		assertFalse(mc.cao_zuo);
		assertFalse(mc.zan);
		// A negative x reading moves mc.pl.x to the right, past 160 here; tilt(0, 0, 9.8f) levels
		// it again before the next tap.
		tilt(-5, 0, 8);
		await("tilted right", 3000, () -> mc.pl.x > 160);
		tilt(0, 0, 9.8f);
		tap(280, 115);
		assertEquals(56, mc.canvasIndex);
		tap(45, 280); // confirm: drag
		assertTrue(mc.cao_zuo);
		assertEquals(40, mc.canvasIndex);
	}

	@Test
	public void bossHpBarsScaleToTheirStart() {
		toMenu();
		toPlay();
		Bitmap frame = Bitmap.createBitmap(MC.KF_SW, MC.KF_SH, Bitmap.Config.ARGB_8888);
		Canvas g = new Canvas(frame);
		for (int kind : new int[] {16, 17, 18, 27, 28, 29}) {
			mc.nm.createNPC(kind, 160, -300);
			NPC boss = find(kind);
			// The colour at x 20 on row 11 is taken as the bar's. At full hp x 300 matches it; at
			// half hp x 150 still matches and x 170 doesn't, so the bar's end falls between them.
			boss.Render_Hp(g, mc);
			int bar = frame.getPixel(20, 11);
			assertEquals("full at the start: " + kind, bar, frame.getPixel(300, 11));
			boss.hp /= 2;
			boss.Render_Hp(g, mc);
			assertEquals(bar, frame.getPixel(150, 11));
			assertNotEquals("half at half: " + kind, bar, frame.getPixel(170, 11));
		}
	}

	private NPC boss(int kind, int bossAt) {
		// Sets level_t to 5 below bossAt so the kind appears within the 3000 budget; bossAt is
		// 3100, 4100 and 8100 for levels 1, 2 and 6 in bossesAndLevelOrder.
		mc.nm.level_t = bossAt - 5;
		await("boss " + kind, 3000, () -> find(kind) != null);
		return find(kind);
	}

	private void shootDown(NPC boss) {
		await("boss " + boss.kind + " in", 10000, () -> boss.y > 60);
		// hp 1 leaves one hit to go. Each poll refills mc.pl.hp to 292 so damage taken meanwhile
		// doesn't end the run, and it drags under the boss only on screen 40 and when more than 20
		// off in x.
		boss.hp = 1;
		await("boss " + boss.kind + " shot down, level cleared", 20000, () -> {
			mc.pl.hp = 292;
			if (Math.abs(boss.x - mc.pl.x) > 20 && mc.canvasIndex == 40) drag(boss.x, 460);
			return mc.canvasIndex == 53;
		});
		assertNull(find(boss.kind));
	}

	@Test
	public void bossesAndLevelOrder() {
		toMenu();
		toPlay();
		shootDown(boss(16, 3100));
		assertFalse("the music stops", playing(mc.mp_bj));
		await("victory", 2000, () -> playing(mc.mp_shengli));
		// From screen 53, y 375 replays the same level and y 430 moves on by exactly one level.
		tap(160, 375); // retry
		assertEquals(40, mc.canvasIndex);
		assertEquals(1, mc.level);
		shootDown(boss(16, 3100));
		// Lowered just before next, so the assertions below show next restoring them: hp from 100
		// back to 292, life from 1 back to 3.
		mc.pl.hp = 100;
		mc.pl.life = 1;
		tap(160, 430); // next
		assertEquals(2, mc.level);
		assertEquals(40, mc.canvasIndex);
		assertEquals(292, mc.pl.hp, 0);
		assertEquals(3, mc.pl.life);
		NPC boss2 = boss(17, 4100);
		await("boss 2 attacks", 15000, () -> count(mc.nzd_m.nzd) > 0);
		shootDown(boss2);
		tap(160, 430);
		assertEquals("one level a tap", 3, mc.level);
		mc.level = 6;
		shootDown(boss(29, 8100));
		tap(160, 430);
		assertEquals(54, mc.canvasIndex);
		back();
		assertEquals(20, mc.canvasIndex);
	}

	@Test
	public void gameOverAndLives() {
		toMenu();
		toPlay();
		// life is the count expected after each loss (2, 1, 0). Kind_level_daoju 1 and num_shu1.f
		// 0 are set before every loss so each assertion shows the loss resetting them to 0 and 3.
		for (int life = 2; life >= 0; life--) {
			final int left = life;
			mc.Kind_level_daoju = 1;
			mc.ui.num_shu1.f = 0;
			mc.pl.hp = -1;
			await("a life lost", 2000, () -> mc.pl.life == left);
			assertEquals(292, mc.pl.hp, 8);
			assertEquals(0, mc.Kind_level_daoju);
			assertEquals(3, mc.ui.num_shu1.f);
			await("flown back in", 5000, () -> mc.pl.pl_m == 3);
		}
		// With no life left, hp -1 leads to screen 0 and offer 2. After an unpaid answer the
		// defeat screen 55 follows, where y 375 retries with 3 lives and y 440 goes to the menu.
		mc.pl.hp = -1;
		at(0);
		assertEquals(2, mc.menu.m_0);
		tap(45, 280); // buy, answered unpaid
		at(55);
		await("defeat shown", 3000, () -> mc.menu.shibai_m > 1);
		tap(160, 375); // retry
		assertEquals(40, mc.canvasIndex);
		assertEquals(3, mc.pl.life);
		mc.pl.life = 0;
		mc.pl.hp = -1;
		at(0);
		tap(285, 280); // cancel
		assertEquals(55, mc.canvasIndex);
		tap(160, 440); // menu
		assertEquals(20, mc.canvasIndex);
	}

	@Test
	public void trial() {
		toMenu();
		toPlay();
		mc.gt = 715;
		at(0);
		assertEquals(1, mc.menu.m_0);
		tap(285, 280); // cancel
		assertEquals(20, mc.canvasIndex);
		toPlay();
		mc.gt = 715;
		at(0);
		tap(45, 280); // activate, answered unpaid
		at(20);
		// CunChu.getPreference reads the saved duan1: 0 after the unpaid answer, 1 after
		// answerNextPayment(0) made the payment succeed and play went on at 40.
		assertEquals(0, CunChu.getPreference(mid, "duan1"));
		toPlay();
		mc.gt = 715;
		at(0);
		FreePayment.answerNextPayment(0);
		tap(45, 280);
		at(40);
		assertEquals(1, CunChu.getPreference(mid, "duan1"));
		toMenu();
		toPlay();
		mc.gt = 715;
		await("past 720", 3000, () -> mc.gt > 725);
		assertEquals("activated: no offer", 40, mc.canvasIndex);
	}

	@Test
	public void savedState() {
		toMenu();
		tap(80, 120);
		at(25);
		tap(35, 245); // plane 3
		FreePayment.answerNextPayment(0);
		tap(150, 300);
		load();
		tap(280, 65);
		for (int y : new int[] {160, 280, 400}) {
			FreePayment.answerNextPayment(0);
			tap(265, y);
			play(200);
		}
		// toMenu calls begin() again, so the counts and flags below are read from the mc that the
		// new start() call returns.
		toMenu();
		assertEquals(1, mc.mid.flag3);
		assertEquals(0, mc.mid.flag2);
		assertEquals(5, mc.Kind_level_shangdian);
		assertEquals(5, mc.zha);
		assertEquals(5, mc.xue);
	}

	private boolean playing(MediaPlayer... players) {
		for (MediaPlayer p : players) if (shadowOf(p).getState() == ShadowMediaPlayer.State.STARTED) return true;
		return false;
	}

	@Test
	public void soundAndVibration() {
		toMenu();
		tap(80, 315);
		assertTrue("menu click", shadowOf(mc.sp).wasResourcePlayed(R.raw.sound_menu));
		at(23);
		tap(45, 280); // sound on
		tap(80, 120);
		at(25);
		tap(280, 245); // plane 2, its weapon shown
		await("its bullets' sound", 2000, () -> playing(mc.mp_zd5));
		tap(35, 245);
		tap(150, 300); // plane 1
		load();
		assertTrue("warning", playing(mc.mp_jingbao));
		await("music", 2000, () -> playing(mc.mp_bj));
		pickUp(2);
		assertTrue("pick-up", playing(mc.mp_ling));
		mc.pl.life = 0;
		mc.pl.hp = -1;
		at(0);
		tap(285, 280);
		await("defeat", 2000, () -> playing(mc.mp_shibai));
		tap(160, 440);
		tap(80, 315);
		at(23);
		tap(285, 280); // sound off
		// Runs the main looper ahead 2 seconds so work posted before sound went off finishes
		// before clearPlayed wipes the record.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		shadowOf(mc.sp).clearPlayed();
		MediaPlayer[] all = {mc.mp_bj, mc.mp_shengli, mc.mp_shibai, mc.mp_bai1, mc.mp_bai2, mc.mp_bai3,
				mc.mp_bai4, mc.mp_jingbao, mc.mp_wenzi1, mc.mp_wenzi2, mc.mp_ling, mc.mp_huanhuoli,
				mc.mp_zd1, mc.mp_zd2_daodan, mc.mp_zd3, mc.mp_zd5};
		assertFalse(playing(all));
		toPlay();
		tap(247, 490);
		pickUp(2);
		await("explosion", 5000, () -> mc.dabao);
		// 100 checks, each 20 apart, through the explosion and the pick-up; a player starting at
		// any point fails the test.
		for (int i = 0; i < 100; i++) {
			play(20);
			assertFalse("sound off, yet a player started", playing(all));
		}
		assertFalse(shadowOf(mc.sp).wasResourcePlayed(R.raw.sound_menu));
		Vibrator v = (Vibrator) mid.getSystemService(Context.VIBRATOR_SERVICE);
		assertEquals("the bomb vibrates", 70, shadowOf(v).getMilliseconds());
	}
}
