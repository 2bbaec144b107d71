/*
 * Debug logging helpers that act only while FsSdkBasic.isDebugOpen is set. Each level method
 * writes to logcat and submits a FileLogTask to a shared four-thread pool. showScreenLog runs a
 * ScreenLogTask on the app activity's UI thread, and writeFileLog appends a timestamped,
 * location-stamped line to a log file.
 */
package com.mellario.freesky.basic;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FsSdkLog
{
	static Toast m_toast = null;

	private FsSdkLog()
	{

	}
	
	/**
	 * Shared by all level methods; with four threads, file tasks can run concurrently and finish
	 * out of submission order.
	 */
	private static ExecutorService smThreadPool = Executors.newFixedThreadPool(4);
	
	private static final String ANDROID_LOG_VERBOSE = "verbose";
	private static final String ANDROID_LOG_DEBUG = "debug";
	private static final String ANDROID_LOG_INFO = "info";
	private static final String ANDROID_LOG_WARN = "warn";
	private static final String ANDROID_LOG_ERROR = "error";

	public static void v(String tag, String msg)
	{
		if (FsSdkBasic.isDebugOpen) 
		{
			Log.v(tag, msg);
			smThreadPool.submit(new FileLogTask(ANDROID_LOG_VERBOSE, tag, msg));
		}
	}

	/**
	 * In these overloads the throwable reaches logcat only; the file task gets just the level, tag
	 * and message.
	 */
	public static void v(String tag, String msg, Throwable tr)
	{
		if (FsSdkBasic.isDebugOpen)
		{
			Log.v(tag, msg, tr);
			smThreadPool.submit(new FileLogTask(ANDROID_LOG_VERBOSE, tag, msg));
		}
	}

	public static void d(String tag, String msg)
	{
		if (FsSdkBasic.isDebugOpen) 
		{
			Log.d(tag, msg); 
			smThreadPool.submit(new FileLogTask(ANDROID_LOG_DEBUG, tag, msg));
		}
	}

	public static void d(String tag, String msg, Throwable tr)
	{
		if (FsSdkBasic.isDebugOpen) 
		{
			Log.d(tag, msg, tr); 
			smThreadPool.submit(new FileLogTask(ANDROID_LOG_DEBUG, tag, msg));
		}
	}

	public static void i(String tag, String msg)
	{
		if (FsSdkBasic.isDebugOpen)
		{
			Log.i(tag, msg);
			smThreadPool.submit(new FileLogTask(ANDROID_LOG_INFO, tag, msg));
		}
	}

	public static void i(String tag, String msg, Throwable tr)
	{
		if (FsSdkBasic.isDebugOpen)
		{
			Log.i(tag, msg, tr);
			smThreadPool.submit(new FileLogTask(ANDROID_LOG_INFO, tag, msg));
		}
	}

	public static void w(String tag, String msg)
	{
		if (FsSdkBasic.isDebugOpen) 
		{
			Log.w(tag, msg);
			smThreadPool.submit(new FileLogTask(ANDROID_LOG_WARN, tag, msg));
		}
	}

	public static void w(String tag, String msg, Throwable tr)
	{
		if (FsSdkBasic.isDebugOpen) 
		{
			Log.w(tag, msg, tr);
			smThreadPool.submit(new FileLogTask(ANDROID_LOG_WARN, tag, msg));
		}
	}

	public static void e(String tag, String msg)
	{
		if (FsSdkBasic.isDebugOpen) 
		{
			Log.e(tag, msg); 
			smThreadPool.submit(new FileLogTask(ANDROID_LOG_ERROR, tag, msg));
		}
	}

	public static void e(String tag, String msg, Throwable tr)
	{
		if (FsSdkBasic.isDebugOpen) 
		{
			Log.e(tag, msg, tr);
			smThreadPool.submit(new FileLogTask(ANDROID_LOG_ERROR, tag, msg));
		}
	}

	public static void showScreenLog(final String logStr)
	{
		if (FsSdkBasic.isDebugOpen) 
		{
			// FsSdkBasic.getAppActivity() must return a non-null activity; the ScreenLogTask runs
			// later on its UI thread, not in the caller.
			FsSdkBasic.getAppActivity().runOnUiThread(new ScreenLogTask(logStr));
		}
	}
	
	public static void writeFileLog(String major, String minor, String other_info)
	{
		if (!FsSdkBasic.isDebugOpen) return;
		
		Context context = FsSdkBasic.getAppContext();
		boolean bExisted = Environment.getExternalStorageDirectory().exists();
		
		// Stay 0.0 when there is no last known network-provider location, so the line then shows
		// 0.0 0.0.
		double latitude = 0.0f;
		double longitude = 0.0f;
		
		// HH is the 24-hour field, so 14:05:09 is written as 14:05:09.
		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm:ss");
		String timeStr = sdf.format(new Date());
		
		LocationManager loctManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
		// Reads only a cached fix; no new location is requested.
		Location loct = loctManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		if (null != loct)
		{
			latitude = loct.getLatitude();
			longitude = loct.getLongitude();
		}

		String savePath = null;
		// Uses /freesky/ under the external storage root when that root exists, otherwise an
		// app-private directory from getDir; both hold a file named freesky.log.
		if (bExisted)
		{
			savePath = Environment.getExternalStorageDirectory().getPath() + "/freesky/";
		}
		else
		{
			savePath = context.getDir("freesky.log", Context.MODE_PRIVATE).getAbsolutePath() + "/";
		}
		
		File dirFile = new File(savePath);
		if (!dirFile.exists())
		{
			// mkdir creates only the last directory level and its result is not checked; a failure
			// shows up as the IOException from createNewFile below, which ends the call.
			dirFile.mkdir();
		}
		
		File logFile = new File(savePath + "freesky.log");
		if (!logFile.exists())
		{
			try
			{
				logFile.createNewFile();
			}
			catch (IOException ioe)
			{
				ioe.printStackTrace();
				return;
			}
		}
		
		// Fields are space separated and a null argument is appended as the text null;
		// writeFileLog("A", "B", null) with no location yields the time followed by 0.0 0.0 A B
		// null.
		String logStr = timeStr + " ";
		logStr += Double.toString(latitude) + " ";
		logStr += Double.toString(longitude) + " ";
		logStr += major;
		logStr += " ";
		logStr += minor;
		logStr += " ";
		logStr += other_info;
		logStr += "\n";
		
		FileOutputStream fos = null;
		try
		{
			// true opens in append mode, so lines accumulate across calls.
			fos = new FileOutputStream(logFile, true);
		}
		catch (FileNotFoundException fne)
		{
			fne.printStackTrace();
			return;
		}
		
		try
		{
			fos.write(logStr.getBytes());
		}
		catch (IOException ioe)
		{
			// On a write failure the stream is still closed before returning.
			ioe.printStackTrace();
			try
			{
				fos.close();
			}
			catch (IOException ioe1)
			{
				ioe1.printStackTrace();
			}
			return;
		}
		
		try
		{
			fos.close();
		}
		catch (IOException ioe)
		{
			ioe.printStackTrace();
		}
	}
}
