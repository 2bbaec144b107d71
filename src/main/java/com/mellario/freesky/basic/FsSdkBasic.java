/*
 * Holds the SDK's process-wide state and drives start-up. init reads the manifest settings and
 * device facts, loads the freesky native library, builds BasicMid and BasicUpdate, and starts the
 * system, LBS and report-manager reporting. Reports get their mid through getMID, either at once
 * or later through the callback they pass in.
 */
package com.mellario.freesky.basic;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;

/**
 * The SDK's state for the app: its settings (the manifest's meta-data), the app and device info,
 * the one BasicMid and the one BasicUpdate.
 */
public final class FsSdkBasic
{
	private static final String TAG = FsSdkBasic.class.getName();

	/** The debug switch, the manifest's FREESKY_DEBUG. */
	public static boolean isDebugOpen = false;

	private static final FsSdkBasic instance = new FsSdkBasic();

	/**
	 * Null until init runs; it also records whether init has already run for this application.
	 */
	private static Context appContext = null;

	private static Activity appActivity = null;

	private FsSdkApk appInfo = null;

	private FsSdkDevice deviceInfo = null;

	private BasicMid basicMid = null;

	private BasicUpdate basicUpdate = null;

	private FsSdkBasic()
	{

	}

	public static FsSdkBasic getInstance()
	{
		return instance;
	}

	public static Context getAppContext()
	{
		return appContext;
	}

	public static Activity getAppActivity()
	{
		return appActivity;
	}

	public FsSdkApk getAppInfo()
	{
		return appInfo;
	}

	public FsSdkDevice getDeviceInfo()
	{
		return deviceInfo;
	}

	/**
	 * The mid as BasicMid.jniGetDeviceID gives it; cb, when queued there, gets it later.
	 */
	public int getMID(IFsSdkMidCb cb)
	{
		return basicMid.jniGetDeviceID(deviceInfo, cb);
	}

	/**
	 * The first call in an application does the work; a later one (MID.onCreate again) only
	 * takes the new activity.
	 */
	public void init(Activity activity)
	{
		appActivity = activity;
		// Compared by identity, so a second call from another activity of the same app returns
		// here after only updating appActivity.
		if (appContext == activity.getApplicationContext())
		{
			return;
		}
		appContext = activity.getApplicationContext();

		PackageManager pm = appContext.getPackageManager();
		String pkg = appContext.getPackageName();
		FsSdkApk apk = new FsSdkApk();
		try
		{
			Bundle meta = pm.getApplicationInfo(pkg, PackageManager.GET_META_DATA).metaData;
			// Missing keys read as false or 0, the Bundle defaults, so an unset id becomes 0.
			isDebugOpen = meta.getBoolean("FREESKY_DEBUG");
			apk.chnId = meta.getInt("FREESKY_CHNID");
			apk.appId = meta.getInt("FREESKY_APPID");
			apk.pChnId = meta.getInt("FREESKY_PCHNID");
			apk.pAppId = meta.getInt("FREESKY_PAPPID");
			apk.afid = meta.getInt("FREESKY_AFID");
			apk.versionId = pm.getPackageInfo(pkg, 0).versionCode;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			// On failure the ids stay 0 and appInfo is still set, so init carries on.
			e.printStackTrace();
		}
		appInfo = apk;

		FsSdkDevice dev = new FsSdkDevice();
		// The IMSI is read only when READ_PHONE_STATE is granted; otherwise that field keeps
		// whatever FsSdkDevice starts it with.
		if (pm.checkPermission(Manifest.permission.READ_PHONE_STATE, pkg) == PackageManager.PERMISSION_GRANTED)
		{
			dev.IMSI = ((TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
		}
		dev.netType = NetOperatorUtil.getCombinedCode(appContext);
		// A fingerprint starting with generic, or a product name containing sdk, counts as an
		// emulator.
		dev.isEmulator = Build.FINGERPRINT.startsWith("generic") || Build.PRODUCT.contains("sdk");
		deviceInfo = dev;
		FsSdkLog.i(TAG, "init chnId: " + apk.chnId + " appId: " + apk.appId + " versionId: " + apk.versionId);

		// Loaded before BasicUpdate is built and used, because its j2nGetApkUpdDat is native.
		System.loadLibrary("freesky");
		basicMid = new BasicMid();
		basicUpdate = new BasicUpdate();

		// The system and LBS reports start on the first init; the user report waits for
		// doActiveReport.
		startReport(BasicReport.getSysActReport());
		startReport(BasicReport.getLbsReport());
		ReportManager.getInstance().startReport(appContext);
	}

	public void doCheckUpdate()
	{
		basicUpdate.checkUpdate();
	}

	public void doActiveReport()
	{
		startReport(BasicReport.getUsrActReport());
	}

	/**
	 * A known mid posts the report now; otherwise the report waits in BasicMid's queue for it.
	 */
	private void startReport(BasicReport report)
	{
		report.onReceiveMid(getMID(report));
	}
}
