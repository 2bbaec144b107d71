/*
 * Keeps the status both as errorCode and in the message: 404 gives "server error 404".
 */
package com.mellario.fsutil.exception;

/**
 * A request that failed: the HTTP status, or -1 when no answer came.
 */
public class ServerException extends Exception {
	private int errorCode;

	public ServerException(int errorCode) {
		super("server error " + errorCode);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}
}
