/*
 * Thin facade over the FsSdkBasic singleton: each method forwards one call, and init must run
 * first because the others use objects that init creates.
 */
package com.mellario.freesky;

import android.app.Activity;

import com.mellario.freesky.basic.FsSdkBasic;

/**
 * The SDK's entry point, as the game calls it.
 */
public class FreeSkySdk {
	private static final FreeSkySdk instance = new FreeSkySdk();

	public static FreeSkySdk getInstance() {
		return instance;
	}

	public void init(Activity activity) {
		FsSdkBasic.getInstance().init(activity);
	}

	public void doCheckUpdate() {
		FsSdkBasic.getInstance().doCheckUpdate();
	}

	public void doActiveReoprt() {
		FsSdkBasic.getInstance().doActiveReport();
	}
}
