/*
 * Runs the HTTP mid request for BasicMid, either as a background thread with retries or
 * synchronously through requestMid. run retries until a nonzero mid or three attempts. Then, under
 * BasicMid's monitor, it publishes the result to queued callbacks and a broadcast and releases the
 * lock file.
 */
package com.mellario.freesky.basic;

import android.content.Intent;
import android.util.Log;

import com.mellario.fsutil.cmmn.FileUtil;
import com.mellario.fsutil.cmmn.StreamUtil;
import com.mellario.fsutil.exception.ServerException;
import com.mellario.fsutil.http.HttpRequest;

import java.io.IOException;

final class MidRequestTask implements Runnable
{
	private int retryCount;
	private BasicMid basicMid;

	MidRequestTask(BasicMid basicMid)
	{
		this.basicMid = basicMid;
		retryCount = 0;
	}

	@Override
	public final void run()
	{
		int mid = 0;
		String postchk = "" + FsSdkTools.getRandom();

		// retryCount is pre-incremented, so attempts 1, 2 and 3 run and the fourth check fails; a
		// 2 second pause follows each 0 result.
		while (++retryCount <= 3 && mid == 0)
		{
			FsSdkLog.i(BasicMid.LOG_TAG, "try the " + retryCount + " times to doRequest mid.");
			mid = requestMid(postchk);
			if (0 == mid)
			{
				try
				{
					Thread.sleep(2000);
				}
				catch (InterruptedException ie)
				{

				}
			}
		}

		synchronized (basicMid)
		{
			basicMid.isRunning = false;
			FsSdkLog.e(BasicMid.LOG_TAG, "mid request thread running finishing...");
			basicMid.callBackAll(mid);

			Intent intent = new Intent("FREESKY_SDK_MID_BROADCAST");
			intent.putExtra("FREESKY_SDK_MID", mid);
			FsSdkBasic.getAppContext().sendBroadcast(intent);

			if (basicMid.mFileLock != null)
			{
				FileUtil.freeFileLock(basicMid.mFileLock);
				FileUtil.deleteFile(FileUtil.sdcardDir + "freesky/mid.lck");
			}

			// Cleared so the next jniGetDeviceID needs fresh request data from native code before
			// another thread can start.
			basicMid.mReqStr = null;
		}
		Log.d(BasicMid.LOG_TAG, "mid request thread running finishs");
	}

	/**
	 * Returns the mid that native code derives from the response body, or 0 when the server call
	 * or the stream read fails.
	 */
	public final int requestMid(String postchk)
	{
		int mid = 0;
		HttpRequest hr = new HttpRequest(BasicConst.getInstance().DEVICE_ID_URL);
		hr.addHeader("mellario", basicMid.mMd5Chk);
		hr.addHeader("postchk", postchk);
		hr.setPostData(basicMid.mReqStr.getBytes());

		try
		{
			hr.execute();
			byte[] midBytes = StreamUtil.readBytes(hr.getInputStream(), (int) hr.getContentLength());
			mid = basicMid.j2nSetNetBytes(new String(midBytes));

		}
		catch (ServerException e)
		{
			FsSdkLog.e(BasicMid.LOG_TAG, "server exception error code: " + e.getErrorCode());
		}
		catch (IOException ioe)
		{
			FsSdkLog.e(BasicMid.LOG_TAG, "read from http response stream erorr...");
		}
		finally
		{
			hr.closeInputStream();
			hr.disconnect();
		}
		return mid;
	}
}
