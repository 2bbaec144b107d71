/*
 * Reaches the listener through notifier.checker.owner only when run, so it uses whatever listener
 * is set at that moment.
 */
package com.mellario.freesky.basic;

/**
 * Hands the newer version to the update listener, on the handler's thread.
 */
final class UpdateCallbackTask implements Runnable
{
	private final UpdateNotifier notifier;

	UpdateCallbackTask(UpdateNotifier notifier)
	{
		this.notifier = notifier;
	}

	@Override
	public final void run()
	{
		notifier.checker.owner.updateListener.onAppUpdate(notifier.info);
	}
}
