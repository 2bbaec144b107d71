/*
 * One method, so an implementation can be a lambda; info arrives unchanged.
 */
package com.mellario.freesky.basic;

/**
 * Takes the place of the SDK's own toast and download: gets the newer version, or null when the
 * app is the latest.
 */
interface IFsSdkUpdateListener
{
	void onAppUpdate(BasicAppUpdataInfo info);
}
