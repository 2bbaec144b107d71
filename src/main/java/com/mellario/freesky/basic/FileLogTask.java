/*
 * Captures one log call's level, tag and message and, when run, passes them unchanged to
 * FsSdkLog.writeFileLog.
 */
package com.mellario.freesky.basic;

/**
 * Writes one FsSdkLog call to freesky.log, off the caller's thread.
 */
final class FileLogTask implements Runnable
{
	private final String level;

	private final String tag;

	private final String msg;

	FileLogTask(String level, String tag, String msg)
	{
		this.level = level;
		this.tag = tag;
		this.msg = msg;
	}

	@Override
	public final void run()
	{
		FsSdkLog.writeFileLog(level, tag, msg);
	}
}
