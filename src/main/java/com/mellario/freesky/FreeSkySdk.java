package com.mellario.freesky;

import android.app.Activity;

/**
 * The SDK's entry point, as the game calls it.
 */
public class FreeSkySdk {
	private static final FreeSkySdk instance = new FreeSkySdk();

	public static FreeSkySdk getInstance() {
		return instance;
	}

	public void init(Activity activity) {
	}

	public void doCheckUpdate() {
	}

	public void doActiveReoprt() {
	}
}
