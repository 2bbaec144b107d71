/*
 * Test base over host.Phone that drives the game with taps and touches and reads its state through
 * mc, which begin() takes from start(). Tests chain the helpers in order: toMenu first, then
 * toPlay, which ends in load.
 */
package com.elvavo.huoyinggh;

import host.Phone;

/** The ways into the game that the tests share (the host's part is host.Phone). */
abstract class Game extends Phone {
	MC mc;

	void begin() {
		mc = start().mc;
	}

	void at(int screen) {
		await("screen " + screen, 8000, () -> mc.canvasIndex == screen);
	}

	/** From the title (complete) to the main menu. */
	void toMenu() {
		begin();
		// A tap made earlier leaves the game on screen 15, as StartTest.titleThenMenu checks.
		await("title complete", 5000, () -> mc.menu.wen_fi > 10);
		tap(160, 400);
		at(20);
	}

	/** From the main menu, plane 1 into play. */
	void toPlay() {
		tap(80, 120);
		at(25);
		tap(150, 300);
		load();
	}

	/** From loading (30) into play, the countdown shortened once its first warning sounded. */
	void load() {
		at(30);
		await("loading", 3000, () -> mc.menu.t_30 > 1);
		mc.menu.t_30 = 55;
		at(40);
	}

	/** Drags the plane in steps it follows (each move within 40 of it). */
	void drag(float x, float y) {
		touch(android.view.MotionEvent.ACTION_DOWN, mc.pl.x, mc.pl.y);
		// Each step starts from mc.pl's current x and y; the loop ends after 40 moves or on
		// reaching x and y exactly.
		for (int i = 0; i < 40 && (mc.pl.x != x || mc.pl.y != y); i++) {
			touch(android.view.MotionEvent.ACTION_MOVE, step(mc.pl.x, x), step(mc.pl.y, y));
		}
		touch(android.view.MotionEvent.ACTION_UP, mc.pl.x, mc.pl.y);
	}

	private static float step(float from, float to) {
		// Moves at most 30 per call and lands exactly once within 30: going from 100 toward 200
		// gives 130, 160, 190, 200.
		return Math.abs(to - from) < 30 ? to : from + Math.signum(to - from) * 30;
	}

	NPC find(int kind) {
		for (NPC n : mc.nm.npc) if (n != null && n.kind == kind) return n;
		return null;
	}

	int count(Object[] slots) {
		int n = 0;
		for (Object o : slots) if (o != null) n++;
		return n;
	}
}
