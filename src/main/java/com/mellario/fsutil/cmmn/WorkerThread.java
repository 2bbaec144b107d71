/*
 * Abstract Thread subclass with running and finished flags that are read and written only through
 * synchronized methods, so other threads see each change.
 */
package com.mellario.fsutil.cmmn;

abstract public class WorkerThread extends Thread {

	public WorkerThread() {
		running = false;
		finished = false;
	}

	private boolean running;
	private boolean finished;

	private synchronized boolean isFinished() {
		return finished;
	}

	private synchronized void setFinished(boolean f) {
		finished = f;
	}

	public final synchronized void setRunning(boolean r){
		running = r;
	}
	
	public final synchronized boolean isRunning() {
		return running;
	}
}
