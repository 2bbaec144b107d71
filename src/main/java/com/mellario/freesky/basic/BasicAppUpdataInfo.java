/*
 * Plain holder for one update offer's fields, every one a string except the integer appSize.
 */
package com.mellario.freesky.basic;

/**
 * A newer version as the update server describes it.
 */
final class BasicAppUpdataInfo
{
	String appName;

	String appVerName;

	String appVerCode;

	String appCreateTime;

	String appTargetSdkVer;

	String appUpdataNote;

	String appUrl;

	int appSize;
}
