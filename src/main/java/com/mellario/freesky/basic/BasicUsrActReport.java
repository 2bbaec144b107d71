/*
 * Posts the user activation report to USR_ACT_REPORT_URL; only FsSdkBasic.doActiveReport starts
 * it, never init.
 */
package com.mellario.freesky.basic;

/**
 * The user activation report: posted once the mid is known.
 */
final class BasicUsrActReport extends BasicReport
{
	private static final String TAG = BasicUsrActReport.class.getName();

	BasicUsrActReport()
	{
		reportUrl = BasicConst.getInstance().USR_ACT_REPORT_URL;
	}

	/**
	 * 0 (none yet) and -1 (queued) leave the report waiting for a later call.
	 */
	@Override
	public void onReceiveMid(int mid)
	{
		if (mid <= 0)
		{
			return;
		}
		// The report bytes are built from the current app and device info on each positive mid,
		// then hashed for the checksum.
		reportBytes = buildReportJson(mid, FsSdkBasic.getInstance().getAppInfo(), FsSdkBasic.getInstance().getDeviceInfo(), true);
		checksum = FsSdkTools.getMd5(reportBytes);
		startReport(mid);
	}

	@Override
	public void isFinished()
	{
		FsSdkLog.i(TAG, "user activation report finished");
	}
}
