/*
 * Posted work that shows logStr through the Toast kept in FsSdkLog.m_toast.
 */
package com.mellario.freesky.basic;

import android.widget.Toast;

/**
 * Shows a screen message as a toast, one toast reused so a new message replaces the last.
 */
final class ScreenLogTask implements Runnable
{
	private final String logStr;

	ScreenLogTask(String logStr)
	{
		this.logStr = logStr;
	}

	@Override
	public final void run()
	{
		// m_toast is static and shared by every task; Toast.makeText needs a thread with a Looper.
		if (FsSdkLog.m_toast == null)
		{
			FsSdkLog.m_toast = Toast.makeText(FsSdkBasic.getAppContext(), logStr, Toast.LENGTH_SHORT);
		}
		else
		{
			FsSdkLog.m_toast.setText(logStr);
		}
		FsSdkLog.m_toast.show();
	}
}
