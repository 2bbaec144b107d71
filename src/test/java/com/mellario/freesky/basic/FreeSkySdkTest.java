/*
 * Tests of the SDK's network side against an SdkServer from SdkServer.start(), called once per
 * test instance. They check the requests the server records and the toasts, notifications, files
 * and broadcasts that follow. Each test counts a path's requests before acting, so it asserts only
 * on growth. Background work is awaited by polling with the main looper idled, so posted toasts
 * and broadcasts get delivered.
 */
package com.mellario.freesky.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import com.mellario.freesky.FreeSkySdk;
import com.mellario.fsutil.cmmn.FileUtil;
import host.SdkServer;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The SDK as MID and the title screen call it (FreeSkySdk), against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FreeSkySdkTest {
	private final SdkServer server = SdkServer.start();

	/** FreeSkySdk.init reports the system activation (and LBS) with the manifest's ids and the mid; init again does no harm. */
	@Test
	public void initPostsSystemActivation() throws Exception {
		int sys = server.received("/report/sys").size(), lbs = server.received("/report/lbs").size();
		FreeSkySdk.getInstance().init(phone(true));
		await("the system activation report", () -> server.received("/report/sys").size() > sys);
		JSONObject report = new JSONObject(last("/report/sys"));
		int mid = FsSdkBasic.getInstance().getMID(null);
		assertTrue(mid > 0);
		assertEquals(mid, report.getInt("mid"));
		assertEquals(1001, report.getInt("chnId"));
		assertEquals(2001, report.getInt("appId"));
		await("the LBS report", () -> server.received("/report/lbs").size() > lbs);

		// A second init with a new activity must swap the activity the SDK holds without asking
		// for the mid again.
		int asked = server.received("/mid").size();
		Activity again = Robolectric.buildActivity(Activity.class).setup().get();
		FreeSkySdk.getInstance().init(again);
		assertSame(again, FsSdkBasic.getAppActivity());
		assertEquals(mid, FsSdkBasic.getInstance().getMID(null));
		assertEquals(asked, server.received("/mid").size());
	}

	/** A newer version, after one server error and the retry: toast, APK on the card, notification opening the installer. */
	@Test
	public void newerVersionIsDownloadedAfterAServerError() throws Exception {
		server.offerVersion(2);
		// One failure on /update, so the check succeeds only on its retry; await's deadline covers
		// that delay.
		server.failNext("/update", 1);
		FreeSkySdk.getInstance().init(phone(true));
		FreeSkySdk.getInstance().doCheckUpdate();
		NotificationManager nm = (NotificationManager) FsSdkBasic.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
		await("the update notification", () -> !shadowOf(nm).getAllNotifications().isEmpty());
		assertEquals("<app2001>检测到新版本,请查看通知栏信息", ShadowToast.getTextOfLatestToast());
		// The APK goes under freesky/ on the card, named from appId 2001.
		File apk = new File(FileUtil.sdcardDir + "freesky/app2001.apk");
		assertEquals("APK app2001 version 2\n", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
		Notification n = shadowOf(nm).getAllNotifications().get(0);
		// The notification's content intent is read back through its shadow; it must carry the
		// APK's file Uri and the package-archive type.
		Intent install = shadowOf(n.contentIntent).getSavedIntent();
		assertEquals(Uri.fromFile(apk), install.getData());
		assertEquals("application/vnd.android.package-archive", install.getType());
	}

	/** The version the server offers is the app's own (versionCode 1): nothing follows. */
	@Test
	public void sameVersionDoesNothing() {
		server.offerVersion(1);
		int asked = server.received("/update").size();
		FreeSkySdk.getInstance().init(phone(false));
		FreeSkySdk.getInstance().doCheckUpdate();
		await("the update check", () -> server.received("/update").size() > asked);
		// The query carries the app's versionCode 1 as its last parameter.
		assertTrue(last("/update").endsWith("&versionId=1"));
		// Gives any download, toast or notification a second to appear before their absence is
		// asserted.
		settle(1000);
		NotificationManager nm = (NotificationManager) FsSdkBasic.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
		assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
		assertNull(ShadowToast.getLatestToast());
	}

	/** The title tap reports the user activation with the mid and the ids. */
	@Test
	public void titleTapPostsUserActivation() throws Exception {
		FreeSkySdk.getInstance().init(phone(true));
		int usr = server.received("/report/usr").size();
		FreeSkySdk.getInstance().doActiveReoprt();
		await("the user activation report", () -> server.received("/report/usr").size() > usr);
		JSONObject report = new JSONObject(last("/report/usr"));
		assertEquals(FsSdkBasic.getInstance().getMID(null), report.getInt("mid"));
		assertEquals(1001, report.getInt("chnId"));
		assertEquals(0, report.getInt("netType"));
	}

	/** With a card the mid is asked once in the background, broadcast, and kept. */
	@Test
	public void midIsAskedOnceBroadcastAndKept() {
		int asked = server.received("/mid").size();
		Activity activity = phone(true);
		List<Integer> broadcast = new ArrayList<>();
		// Registered before init so the broadcast can't go out before anyone listens; a missing
		// extra would read as 0 and fail the check below.
		activity.getApplicationContext().registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				broadcast.add(intent.getIntExtra("FREESKY_SDK_MID", 0));
			}
		}, new IntentFilter("FREESKY_SDK_MID_BROADCAST"));
		FreeSkySdk.getInstance().init(activity);
		await("the mid broadcast", () -> !broadcast.isEmpty());
		assertTrue(broadcast.get(0) > 0);
		assertEquals((int) broadcast.get(0), FsSdkBasic.getInstance().getMID(null));
		// Exactly one /mid request, so the broadcast and getMID share a single answer.
		assertEquals(asked + 1, server.received("/mid").size());
	}

	/** Without a card the mid is 0 and unasked with no IMSI; with one it is asked once, there and then. */
	@Test
	public void withoutCardTheMidNeedsAnImsi() {
		FreeSkySdk.getInstance().init(phone(false));
		int asked = server.received("/mid").size();
		assertEquals(0, FsSdkBasic.getInstance().getMID(null));
		assertEquals(asked, server.received("/mid").size());

		// Setting the IMSI on the device info directly makes the next getMID ask at once. The
		// request is recorded by the time getMID returns, with the IMSI as its first parameter,
		// and a later call reuses that mid.
		FsSdkBasic.getInstance().getDeviceInfo().IMSI = "460001234567890";
		int mid = FsSdkBasic.getInstance().getMID(null);
		assertTrue(mid > 0);
		assertTrue(last("/mid").startsWith("imsi=460001234567890&"));
		assertEquals(mid, FsSdkBasic.getInstance().getMID(null));
		assertEquals(asked + 1, server.received("/mid").size());
	}

	/** Recorded events are kept on 500, deleted on 200; a body over 4096 bytes goes compressed. */
	@Test
	public void dataPointsAreDeletedOnlyWhenAccepted() throws Exception {
		Activity activity = phone(false);
		FreeSkySdk.getInstance().init(activity);
		// Reflection reaches the private executor, and get waits at most 30 seconds for the empty
		// task to come through the single thread.
		Field executor = ReportManager.class.getDeclaredField("executor");
		executor.setAccessible(true); // waits for init's own data point run, made with no rows yet
		((ExecutorService) executor.get(ReportManager.getInstance())).submit(() -> { }).get(30, TimeUnit.SECONDS);
		// A separate reporter, run directly on the test thread, so each run's outcome can be
		// checked right after it.
		DataPointReporter reporter = new DataPointReporter(activity);
		EventDatabase db = new EventDatabase(activity);
		reporter.recordEvent("level_start", "1", "", "");
		// The first run gets the failure and the row stays pending with count 1; the second run is
		// accepted and nothing is left.
		server.failNext("/datapoint", 1);
		reporter.run();
		assertEquals(1, db.loadPendingEventsJson().getInt("count"));
		reporter.run();
		assertNull(db.loadPendingEventsJson());
		JSONObject sent = new JSONObject(last("/datapoint"));
		// Events in the sent body are keyed from "1", each carrying eventid and channelid.
		assertEquals("level_start", sent.getJSONObject("1").getString("eventid"));
		assertEquals(1001, sent.getJSONObject("1").getInt("channelid"));

		// 40 rows make the body pass 4096 bytes, so exactly one compressed body reaches the
		// server, counted by inflated().
		int inflated = server.inflated();
		for (int i = 0; i < 40; i++) reporter.recordEvent("shop", "item" + i, "bought", "");
		reporter.run();
		assertEquals(inflated + 1, server.inflated());
		assertEquals(40, new JSONObject(last("/datapoint")).getInt("count"));
		assertNull(db.loadPendingEventsJson());
	}

	/** The debug switch on writes freesky/freesky.log and toasts screen messages; off, nothing. */
	@Test
	public void debugSwitchLogsToFileAndScreen() throws Exception {
		FreeSkySdk.getInstance().init(phone(false));
		// isDebugOpen is a static switch: off by default, and reset in finally so later tests
		// start with it off.
		assertFalse(FsSdkBasic.isDebugOpen);
		File log = new File(Environment.getExternalStorageDirectory(), "freesky/freesky.log");
		FsSdkLog.e("FreeSkySdkTest", "switch off");
		FsSdkLog.showScreenLog("off on screen");
		// Idles the main looper so that a toast posted while the switch is off would already show.
		idle();
		assertNull(ShadowToast.getLatestToast());
		FsSdkBasic.isDebugOpen = true;
		try {
			// The hour is taken before logging; the log line must begin with that time formatted
			// as "MM-dd HH" followed by ":".
			String hour = new SimpleDateFormat("MM-dd HH").format(new Date());
			FsSdkLog.e("FreeSkySdkTest", "switch on");
			FsSdkLog.showScreenLog("on screen");
			// Polled with await; read() finds no match until the file can be read.
			await("the log line", () -> log.exists() && read(log).contains(" error FreeSkySdkTest switch on"));
			assertTrue(read(log).startsWith(hour + ":"));
			assertFalse(read(log).contains("switch off"));
			assertEquals("on screen", ShadowToast.getTextOfLatestToast());
		} finally {
			FsSdkBasic.isDebugOpen = false;
		}
	}

	/** The phone, with an SD card or none, and the game's activity on it. */
	private static Activity phone(boolean card) {
		// Only a card mounts external storage; without one the shadow's state is left as it is.
		if (card) ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		return Robolectric.buildActivity(Activity.class).setup().get();
	}

	private String last(String path) {
		List<String> got = server.received(path);
		// The newest recorded body or query for the path; an empty list would throw here.
		return got.get(got.size() - 1);
	}

	private static String read(File f) {
		try {
			return new String(Files.readAllBytes(f.toPath()), "UTF-8");
		} catch (java.io.IOException e) {
			return "";
		}
	}

	/** Waits (at most 40 s: a retry comes 20 s after a failure) with the main looper running. */
	private static void await(String what, BooleanSupplier holds) {
		// Polls every 20 plus the idle's time. The deadline is checked only after a false poll, so
		// a condition that is already true returns at once.
		for (long end = System.currentTimeMillis() + 40000; !holds.getAsBoolean(); settle(20)) {
			if (System.currentTimeMillis() > end) fail("not reached: " + what);
		}
	}

	private static void settle(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
		// Idling after the sleep delivers whatever background threads posted to the main looper in
		// the meantime.
		idle();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
