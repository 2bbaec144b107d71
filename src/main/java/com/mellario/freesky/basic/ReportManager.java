/*
 * Keeps one shared instance whose single-thread scheduler runs DataPointReporter tasks one at a
 * time. startReport must come before onReportFailed can schedule anything.
 */
package com.mellario.freesky.basic;

import android.content.Context;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs DataPointReporter off the main thread, and again later after a failed report.
 */
final class ReportManager
{
	private static final ReportManager instance = new ReportManager();

	// the wait before the run that follows a failed report
	private static final long RETRY_DELAY_MS = 60000L;

	private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

	/**
	 * Replaced on every startReport, so a retry reruns the most recently created reporter.
	 */
	private DataPointReporter reporter = null;

	private ReportManager()
	{

	}

	static ReportManager getInstance()
	{
		return instance;
	}

	final synchronized void startReport(Context context)
	{
		reporter = new DataPointReporter(context);
		executor.execute(reporter);
	}

	final synchronized void onReportFailed()
	{
		// Without an earlier startReport there is nothing to rerun, and the failure is dropped.
		if (reporter != null)
		{
			executor.schedule(reporter, RETRY_DELAY_MS, TimeUnit.MILLISECONDS);
		}
	}
}
