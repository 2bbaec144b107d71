/*
 * Base for background report uploads: subclasses supply reportUrl, reportBytes and checksum, and
 * startReport starts the worker thread once. run posts the body through doReport up to five times,
 * retrying only after a server error. Each attempt without a server error shows a debug screen
 * message naming the report kind. buildReportJson builds the encoded JSON body from app and device
 * info.
 */
package com.mellario.freesky.basic;

import android.os.Handler;

import com.mellario.fsutil.cmmn.WorkerThread;
import com.mellario.fsutil.exception.ServerException;
import com.mellario.fsutil.http.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

abstract class BasicReport extends WorkerThread implements IFsSdkMidCb
{
	private static final String TAG = BasicReport.class.getName();

	private String reportInfo;

	protected String reportUrl = null;

	protected byte[] reportBytes = null;

	protected String checksum = null;

	protected Handler handler = null;

	protected BasicReport()
	{
		handler = new Handler();
	}

	/**
	 * Fields are put in order; if one put throws JSONException the remaining fields are skipped
	 * and the partial object is still serialized. The JSON text goes through FsSdkTools.encode and
	 * that result's bytes are returned.
	 */
	protected static byte[] buildReportJson(int deviceID, FsSdkApk fsSdkApk, FsSdkDevice deviceDev, boolean excludeSys)
	{
		String assetsString = BasicAssets.getAssetsString();
		FsSdkLog.i(TAG, "assetsString = " + assetsString);

		String reportString = null;
		byte[] jsonBytes = null;
		JSONObject obj = new JSONObject();
		try
		{
			obj.put("proVer", 1003);
			obj.put("chnId", fsSdkApk.chnId);
			obj.put("appId", fsSdkApk.appId);
			obj.put("pChnId", fsSdkApk.pChnId);
			obj.put("pAppId", fsSdkApk.pAppId);
			obj.put("afid", fsSdkApk.afid);
			obj.put("mid", deviceID);
			obj.put("netType", deviceDev.netType);
			obj.put("asset", assetsString);
		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}

		reportString = obj.toString();
		FsSdkLog.i(TAG, "ReportString = " + reportString);
		jsonBytes = FsSdkTools.encode(reportString.getBytes()).getBytes();
		return jsonBytes;
	}

	private void setReportBytes(byte[] bytes)
	{
		reportBytes = bytes;
	}

	public static BasicReport getSysActReport()
	{
		FsSdkLog.e(TAG, "getBasicSysActReport");
		return new BasicSysActReport();
	}

	public static BasicReport getUsrActReport()
	{
		FsSdkLog.e(TAG, "getBasicUsrActReport");
		return new BasicUsrActReport();
	}

	public static BasicReport getLbsReport()
	{
		FsSdkLog.e(TAG, "getBasicLBSReport");
		return new BasicLBSReport();
	}

	@Override
	public void run()
	{
		// One random postchk is shared by every retry of this run.
		String post_chk = "" + FsSdkTools.getRandom();
		boolean loop_flag = true;
		int retryTime = 0;

		while (loop_flag)
		{
			retryTime++;
			// retryTime runs 1 to 5 with one attempt each and the sixth pass breaks, so at most
			// five attempts; the 20 second sleep follows every attempt, including a successful
			// one, so a run lasts at least 20 s.
			if (retryTime > 5)
			{
				break;
			}
			FsSdkLog.i(BasicReport.TAG, "try the " + retryTime + " times to doReport.");
			loop_flag = doReport(post_chk);

			try
			{
				Thread.sleep(20000L);
			}
			catch (InterruptedException ie)
			{

			}
		}
	}

	/**
	 * Returns true only when execute throws ServerException, which makes run retry; any other
	 * exception from execute propagates after the finally block disconnects.
	 */
	private boolean doReport(String postchk)
	{
		boolean continue_next = false;
		FsSdkLog.e(BasicReport.TAG, "doReportRuns,url = " + reportUrl);
		HttpRequest hRequest = new HttpRequest(reportUrl);
		hRequest.setPostData(reportBytes);

		hRequest.addHeader("mellario", checksum);
		hRequest.addHeader("postchk", postchk);

		try
		{
			try
			{
				hRequest.execute();
			}
			catch (ServerException e)
			{
				FsSdkLog.e(getClass().getName(), "report response error... code: " + e.getErrorCode());
				FsSdkLog.writeFileLog(TAG, "激活失败，正在重试", null);
				continue_next = true;
			}
		}
		finally
		{
			// The result message is skipped only after a server error
			if (!continue_next)
			{
				if (this instanceof BasicSysActReport)
				{
					FsSdkLog.showScreenLog("系统激活成功");
				}
				else if (this instanceof BasicUsrActReport)
				{
					FsSdkLog.showScreenLog("用户激活成功");
				}
				else if (this instanceof BasicLBSReport)
				{
					FsSdkLog.showScreenLog("LBS上报成功");
				}
				else
				{
					FsSdkLog.showScreenLog("上报成功");
				}
			}
			
			hRequest.disconnect();
		}
		
		return continue_next;
	}

	private static void buildReportLog(BasicReport basicReport, FsSdkApk fsSdkApk, FsSdkDevice fsSdkDevice)
	{
		String logStr = null;

		// Only the three known subclasses get a log line; any other report type returns without
		// showing anything.
		if (basicReport instanceof BasicSysActReport)
		{
			logStr = "系统激活上报:";
		}
		else if (basicReport instanceof BasicLBSReport)
		{
			logStr = "LBS上报:";
		}
		else if (basicReport instanceof BasicUsrActReport)
		{
			logStr = "用户激活上报:";
		}
		else
		{
			return;
		}

		logStr += "渠道号：" + fsSdkApk.chnId;
		logStr += " ";
		logStr += "应用号：" + fsSdkApk.appId;
		logStr += " ";
		logStr += "网络类型：" + fsSdkDevice.netType;
		logStr += " ";
		logStr += "是否模拟器：" + fsSdkDevice.isEmulator;
		logStr += " ";

		FsSdkLog.i(TAG, "Report Str = " + logStr);
		FsSdkLog.showScreenLog(logStr);
	}

	public void startReport(int deviceID)
	{
		// The running flag is set before start, so a second call on the same instance does
		// nothing.
		if (!isRunning())
		{
			setRunning(true);

			FsSdkDevice fsSdkDevice = FsSdkBasic.getInstance().getDeviceInfo();
			FsSdkApk fsSdkApp = FsSdkBasic.getInstance().getAppInfo();

			buildReportLog(this, fsSdkApp, fsSdkDevice);

			start();
		}
	}
	
	public abstract void isFinished();
}
