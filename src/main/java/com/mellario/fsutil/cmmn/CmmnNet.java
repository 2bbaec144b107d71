/*
 * Keeps a static list of CmmnNetChange notifiers and one connectivity receiver. On each
 * CONNECTIVITY_ACTION broadcast the receiver walks the list and passes on the active network's
 * state. Registration is synchronized on the class.
 */
package com.mellario.fsutil.cmmn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mellario.freesky.basic.FsSdkBasic;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Tells its notifiers the connection's state each time connectivity changes.
 */
public final class CmmnNet {
	private CmmnNet() {
	}

	public interface CmmnNetChange {
		void cmmnNetOnChange(NetworkInfo.State networkStatus);
	}

	private static Context context = null;
	private static List notifiers = null;

	/**
	 * The receiver is registered once per application, with the SDK's context; no active network
	 * is told as DISCONNECTED.
	 */
	public static synchronized void registerNotifier(CmmnNetChange notifier) {
		Context appContext = FsSdkBasic.getAppContext();
		// A different application context starts a fresh list and a second receiver; the earlier
		// receiver keeps telling only the list it captured in told.
		if (context != appContext) {
			context = appContext;
			notifiers = new ArrayList();
			final List told = notifiers;
			appContext.registerReceiver(new BroadcastReceiver() {
				@Override
				public void onReceive(Context c, Intent intent) {
					NetworkInfo info = ((ConnectivityManager) c
							.getSystemService(Context.CONNECTIVITY_SERVICE))
							.getActiveNetworkInfo();
					NetworkInfo.State state = info == null ? NetworkInfo.State.DISCONNECTED
							: info.getState();
					// The same notifier added twice is told twice; onReceive runs on the main
					// thread, as registerReceiver without a handler gives.
					for (Iterator itr = told.iterator(); itr.hasNext();) {
						((CmmnNetChange) itr.next()).cmmnNetOnChange(state);
					}
				}
			}, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		}
		notifiers.add(notifier);
	}
}
