/*
 * Tests from a fresh start to the main menu and its screens, tapping fixed coordinates and
 * checking mc.canvasIndex after each step.
 */
package com.elvavo.huoyinggh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The start, from MID to the menus. */
public class StartTest extends Game {
	@Test
	public void titleThenMenu() {
		begin();
		assertEquals(15, mc.canvasIndex);
		// wen_fi is put back to 1 so the tap below comes before the title completes.
		mc.menu.wen_fi = 1;
		tap(160, 400);
		assertEquals("a start tap before the title completes", 15, mc.canvasIndex);
		await("title complete", 5000, () -> mc.menu.wen_fi == 13);
		// Counted just before the start tap, so only a report that the tap causes can satisfy the
		// wait.
		int reports = server.received("/report/usr").size();
		tap(160, 400);
		assertEquals(20, mc.canvasIndex);
		await("the user activation report", 10000, () -> server.received("/report/usr").size() > reports);
	}

	@Test
	public void mainMenuEntries() {
		toMenu();
		tap(80, 185); // help
		at(21);
		tap(270, 465);
		at(20);
		tap(80, 250); // about
		at(22);
		tap(270, 465);
		at(20);
		tap(80, 315); // music
		at(23);
		tap(285, 280); // off
		assertEquals(20, mc.canvasIndex);
		assertFalse(mc.sound_on0ff);
		tap(80, 315);
		at(23);
		tap(45, 280); // on
		assertTrue(mc.sound_on0ff);
		tap(80, 380); // control
		at(24);
		tap(90, 240); // tilt
		assertFalse(mc.cao_zuo);
		tap(240, 240); // drag
		assertTrue(mc.cao_zuo);
		tap(270, 285); // back
		at(20);
		tap(130, 485); // exit
		assertEquals(50, mc.canvasIndex);
		tap(290, 280); // no
		assertEquals(20, mc.canvasIndex);
	}

	@Test
	public void choosePlane() {
		toMenu();
		tap(80, 120);
		at(25);
		assertEquals(1, mc.Kind);
		tap(280, 245);
		tap(280, 245);
		tap(280, 245);
		assertEquals("right arrow wraps 3 -> 1", 1, mc.Kind);
		tap(35, 245);
		assertEquals("left arrow wraps 1 -> 3", 3, mc.Kind);
		tap(35, 245);
		assertEquals(2, mc.Kind);
		// Plane 2 isn't bought, so the start tap raises offer 3; after the unpaid answer the game
		// stays on screen 25 with flag2 at 0.
		tap(150, 300); // plane 2, not bought: asks, answered unpaid
		play(300);
		assertEquals(3, mc.menu.m_0);
		assertEquals(25, mc.canvasIndex);
		assertEquals(0, mc.mid.flag2);
		tap(260, 500); // back
		assertEquals(20, mc.canvasIndex);
		toPlay();
		assertEquals(1, mc.level);
		assertEquals(0, mc.num_fen.f);
	}

	@Test
	public void backKey() {
		toMenu();
		back();
		assertEquals(50, mc.canvasIndex);
		tap(290, 280);
		// Each row holds a menu entry's x and y and the screen it opens; back from each screen
		// must return to 20.
		int[][] entries = {{80, 185, 21}, {80, 250, 22}, {80, 315, 23}, {80, 380, 24}, {80, 120, 25}};
		for (int[] e : entries) {
			tap(e[0], e[1]);
			at(e[2]);
			back();
			assertEquals("back on " + e[2], 20, mc.canvasIndex);
		}
		tap(80, 120);
		at(25);
		tap(150, 300);
		at(30);
		back();
		assertEquals("back on 30", 20, mc.canvasIndex);
		toPlay();
		// Back in play pauses to 51 rather than leaving, and back in the shop resumes play at 40.
		back();
		assertEquals(51, mc.canvasIndex);
		tap(290, 280);
		tap(280, 65); // shop
		assertEquals(52, mc.canvasIndex);
		back();
		assertEquals(40, mc.canvasIndex);
		assertFalse(mc.zan);
		mc.pl.life = 0;
		mc.pl.hp = -1;
		at(0);
		// After the last life, declining the continue leads to 55, where back returns to the menu.
		tap(285, 280); // no continue
		assertEquals(55, mc.canvasIndex);
		back();
		assertEquals(20, mc.canvasIndex);
	}
}
