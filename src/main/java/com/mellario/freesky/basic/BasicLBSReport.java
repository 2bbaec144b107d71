/*
 * Posts the LBS report to LBS_REPORT_URL once FsSdkBasic hands it a positive mid.
 */
package com.mellario.freesky.basic;

/**
 * The LBS report: posted once the mid is known.
 */
final class BasicLBSReport extends BasicReport
{
	private static final String TAG = BasicLBSReport.class.getName();

	BasicLBSReport()
	{
		reportUrl = BasicConst.getInstance().LBS_REPORT_URL;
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
		// Passes true as the last argument, as the user report does; the system report passes
		// false.
		reportBytes = buildReportJson(mid, FsSdkBasic.getInstance().getAppInfo(), FsSdkBasic.getInstance().getDeviceInfo(), true);
		// The checksum is the MD5 of exactly the bytes just built.
		checksum = FsSdkTools.getMd5(reportBytes);
		startReport(mid);
	}

	@Override
	public void isFinished()
	{
		FsSdkLog.i(TAG, "LBS report finished");
	}
}
