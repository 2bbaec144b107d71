/*
 * Holds the device's IMSI, netType and isEmulator as plain package-private fields, with no checks.
 */
package com.mellario.freesky.basic;

/**
 * The device as the mid request and the reports describe it.
 */
final class FsSdkDevice
{
	/** null without READ_PHONE_STATE or a SIM. */
	String IMSI = null;

	/** NetOperatorUtil.getCombinedCode. */
	int netType;

	boolean isEmulator;
}
