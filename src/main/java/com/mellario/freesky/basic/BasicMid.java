/*
 * Obtains a device id (mid) from native code and, when native code has none, fetches it over HTTP
 * through MidRequestTask. jniGetDeviceID calls j2nGetMID, during which native code may supply
 * request data through n2jSetRequestBytes. It then queues the caller's callback, starts a request
 * thread guarded by a lock file on external storage, or requests synchronously when no SD card is
 * mounted. Callers, the network-change retry and MidRequestTask share mCallBackArray and isRunning
 * under this object's monitor.
 */
package com.mellario.freesky.basic;

import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;

import com.mellario.fsutil.cmmn.CmmnNet;
import com.mellario.fsutil.cmmn.FileUtil;

import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class BasicMid implements CmmnNet.CmmnNetChange
{
	static final String LOG_TAG = BasicMid.class.getName();

	/**
	 * Static, so the mid fetched without an SD card is shared by every instance; 0 means not
	 * fetched yet, and the next such call requests again.
	 */
	private static int mTempMid = 0;
	
	FileLock mFileLock = null;

	String mReqStr, mMd5Chk;
	
	private List mCallBackArray = null;
	
	boolean isRunning = false;
	
	private int mRetryTimes;

	private boolean misNetClosed = false;

	private Handler mHandler;

	public BasicMid()
	{
		mReqStr = null;
		mCallBackArray = new ArrayList();
		mHandler = new Handler();
		
		CmmnNet.registerNotifier(this);
	}

	private native int j2nGetMID(FsSdkDevice fsSdkDevice);

	final native int j2nSetNetBytes(String answer);

	// Called from native code with the request data for the mid query
	private void n2jSetRequestBytes(String s)
	{
		mReqStr = s;
		// MidRequestTask sends this MD5 of the request data in the "mellario" header.
		mMd5Chk = FsSdkTools.getMd5(mReqStr.getBytes());
		FsSdkLog.e(LOG_TAG, "ready to set mid request data~ md5chk: " + mMd5Chk);
	}

	/**
	 * MidRequestTask calls this while holding this object's lock, so no jniGetDeviceID call can
	 * add to the list mid-loop; clearing afterwards makes each callback fire once.
	 */
	public final void callBackAll(int mid)
	{
		Log.d(LOG_TAG, "into function callBackAll");
		for (Iterator itr = mCallBackArray.iterator(); itr.hasNext();)
		{
			IFsSdkMidCb cb = (IFsSdkMidCb) itr.next();
			cb.onReceiveMid(mid);
		}
		mCallBackArray.clear();
	}

	public final synchronized int jniGetDeviceID(FsSdkDevice fsSdkDevice, IFsSdkMidCb cb)
	{
		int rst_mid = -1;

		FsSdkLog.d(LOG_TAG, "mid request current thread: " + Thread.currentThread().getId());

		// While a request thread runs, the caller gets -1 and its callback waits for that thread's
		// callBackAll.
		if (isRunning)
		{
			FsSdkLog.d(LOG_TAG, "mid request thread is running now. add to cb queue");
			if (cb != null)
			{
				mCallBackArray.add(cb);
			}
		}
		else
		{
			rst_mid = j2nGetMID(fsSdkDevice);
			FsSdkLog.i(LOG_TAG, "j2nGetMID mid = " + rst_mid);
			do
			{
				if (FileUtil.isSdCardMounted())
				{
					// Native code has no mid and supplied no request data, so nothing can be sent;
					// the two checks below leave the callback in the list exactly once.
					if (0 == rst_mid && null == mReqStr)
					{
						if (null != cb)
						{
							if (0 == mCallBackArray.size()) 
							{
								mCallBackArray.add(cb);
							}
							if (!mCallBackArray.contains(cb))
							{
								mCallBackArray.add(cb);
							}
						}

						misNetClosed = true;
						break;
					}

					// Reached whenever request data is present, whatever the mid; the callback is
					// queued only while the mid is still 0.
					if ((rst_mid == 0 && null != mReqStr) || (rst_mid != 0 && null != mReqStr))
					{
						String lockPath = FileUtil.sdcardDir + "freesky";

						FileUtil.makeDirs(lockPath);

						lockPath += "/mid.lck";

						mFileLock = FileUtil.tryFileLock(lockPath);


						// With a null lock no thread is started here, so the queued callback waits
						// for a later run in this process.
						if (null != mFileLock)
						{
							isRunning = true;
							if (0 == rst_mid && cb != null)
							{
								mCallBackArray.add(cb);
							}
							new Thread(new MidRequestTask(this)).start();
							FsSdkLog.i(LOG_TAG, "start mid request thread~");
						}
						else
						{
							if (0 == rst_mid && cb != null)
							{
								mCallBackArray.add(cb);
							}
							FsSdkLog.d(LOG_TAG, "another process is requesting mid now. add to cb queue");
						}
						break;
					}
				}
				else
				{
					String sIMSI = null;

					sIMSI = FsSdkBasic.getInstance().getDeviceInfo().IMSI;
					if ((null == sIMSI) || sIMSI.equals(""))
					{
						rst_mid = 0;
						FsSdkLog.i(LOG_TAG, "-----SD not exsit, and IMSI is null!");
					}
					else
					{
						// Without an SD card the mid is requested once synchronously and kept in memory
						if (0 == mTempMid)
						{
							MidRequestTask mrt = new MidRequestTask(this);
							mTempMid = mrt.requestMid("" + FsSdkTools.getRandom());
						}

						rst_mid = mTempMid;

						FsSdkLog.i(LOG_TAG, "-----SD not exsit, but IMSI is not null!");
					}

					break;
				}

			} while (false);
		}
		return rst_mid;
	}

	@Override
	public final void cmmnNetOnChange(NetworkInfo.State networkStatus)
	{
		// Passes a null callback, so nothing new is queued; callbacks queued earlier are served
		// when the started thread finishes.
		if (networkStatus == NetworkInfo.State.CONNECTED) 
		{
			Log.d(LOG_TAG, "net available now, retry to get mid~");
			int new_mid = jniGetDeviceID(FsSdkBasic.getInstance().getDeviceInfo(), null);
			Log.d(LOG_TAG, "net available now, retry to get mid~ : " + new_mid);
		}
	}
}
