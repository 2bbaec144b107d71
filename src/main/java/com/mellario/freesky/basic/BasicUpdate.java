/*
 * Runs the update check and the APK download on their own threads. checkUpdate uses isUpdating so
 * that only one UpdateChecker runs at a time, and only setUpdating(false) lets another start.
 * downloadApk takes its address from apkUrl, saves the file, and posts a notification whose tap
 * opens the installer on it.
 */
package com.mellario.freesky.basic;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.mellario.fsutil.cmmn.FileUtil;
import com.mellario.fsutil.cmmn.StreamUtil;
import com.mellario.fsutil.exception.ServerException;
import com.mellario.fsutil.http.HttpRequest;

import java.io.File;
import java.io.IOException;

/**
 * The update check (UpdateChecker, one at a time) and the download of a newer APK.
 */
final class BasicUpdate
{
	static final String TAG = BasicUpdate.class.getName();

	private static final int NOTIFY_ID = 1;

	IFsSdkUpdateListener updateListener = null;

	Handler handler;

	String apkUrl = null;

	/**
	 * Guarded by the object's lock through the two synchronized methods.
	 */
	private boolean isUpdating = false;

	BasicUpdate()
	{
		// new Handler() binds to the Looper of the constructing thread, so this object must be
		// built on a thread that has one.
		handler = new Handler();
	}

	// Builds the update request data from the app info
	native String j2nGetApkUpdDat(FsSdkApk fsSdkApk);

	final synchronized void setUpdating(boolean updating)
	{
		isUpdating = updating;
	}

	/**
	 * Starts a check unless one is running.
	 */
	final synchronized void checkUpdate()
	{
		if (!isUpdating)
		{
			isUpdating = true;
			new Thread(new UpdateChecker(this, (byte) 0)).start();
		}
	}

	/**
	 * Fetches apkUrl into freesky/ on the SD card (the app's files folder without a card), then
	 * posts a notification that opens the installer on it.
	 */
	final void downloadApk(final String fileName, final String appName, final int size)
	{
		// Read once here, so setting apkUrl after this call does not change a download already
		// started.
		final String url = apkUrl;
		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				Context context = FsSdkBasic.getAppContext();
				String dir = FileUtil.isSdCardMounted() ? FileUtil.sdcardDir + "freesky/" : context.getFilesDir().getAbsolutePath() + "/";
				FsSdkLog.i(TAG, "download " + url + " (" + size + " bytes) to " + dir + fileName);
				HttpRequest hr = new HttpRequest(url);
				try
				{
					hr.execute();
					// The whole body is held in memory; its length comes from the response's
					// content length, cast to int.
					byte[] apk = StreamUtil.readBytes(hr.getInputStream(), (int) hr.getContentLength());
					FileUtil.writeBytes(dir + fileName, apk, apk.length, false);
				}
				catch (ServerException e)
				{
					FsSdkLog.e(TAG, "apk download error code: " + e.getErrorCode());
					// Either failure returns before the notification, so no install prompt
					// appears; the finally block still closes the stream and the connection.
					return;
				}
				catch (IOException ioe)
				{
					FsSdkLog.e(TAG, "apk download write error: " + ioe);
					return;
				}
				finally
				{
					hr.closeInputStream();
					hr.disconnect();
				}

				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.fromFile(new File(dir + fileName)), "application/vnd.android.package-archive");
				// Needed because the intent is started from the application context rather than
				// from an activity.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// NOTIFY_ID is fixed, so a second finished download replaces the first
				// notification; auto-cancel removes it once tapped.
				Notification notification = new Notification.Builder(context)
						.setSmallIcon(context.getApplicationInfo().icon)
						.setContentTitle(appName)
						.setContentText("新版本下载完成,点击安装")
						.setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE))
						.setAutoCancel(true)
						.build();
				((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(NOTIFY_ID, notification);
			}
		}).start();
	}
}
