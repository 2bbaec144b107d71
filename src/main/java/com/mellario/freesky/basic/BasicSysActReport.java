/*
 * Posts the system activation report to SYS_ACT_REPORT_URL; FsSdkBasic.init starts it, and it is
 * sent once a positive mid arrives.
 */
package com.mellario.freesky.basic;

/**
 * The system activation report: posted once the mid is known.
 */
final class BasicSysActReport extends BasicReport
{
	private static final String TAG = BasicSysActReport.class.getName();

	BasicSysActReport()
	{
		reportUrl = BasicConst.getInstance().SYS_ACT_REPORT_URL;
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
		// Unlike the LBS and user reports, passes false as the last argument of buildReportJson.
		reportBytes = buildReportJson(mid, FsSdkBasic.getInstance().getAppInfo(), FsSdkBasic.getInstance().getDeviceInfo(), false);
		checksum = FsSdkTools.getMd5(reportBytes);
		startReport(mid);
	}

	@Override
	public void isFinished()
	{
		FsSdkLog.i(TAG, "system activation report finished");
	}
}
