/*
 * A single callback method, so a lambda can implement it.
 */
package com.mellario.freesky.basic;

/**
 * Gets the mid once BasicMid knows it (0 when the request found none).
 */
interface IFsSdkMidCb
{
	void onReceiveMid(int mid);
}
