/*
 * Holds the app's five integer ids and its version code.
 */
package com.mellario.freesky.basic;

/**
 * The app's ids (the manifest's meta-data) and its version code.
 */
final class FsSdkApk
{
	int chnId;

	int appId;

	int pChnId;

	int pAppId;

	int afid;

	int versionId;
}
