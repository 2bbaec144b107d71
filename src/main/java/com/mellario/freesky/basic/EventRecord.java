/*
 * One event row: integer ids, a time, an event id and three extra strings.
 */
package com.mellario.freesky.basic;

/**
 * One event data point, a row of freesky_events.
 */
final class EventRecord
{
	int mid;

	int appid;

	int chnid;

	int verid;

	String time;

	String eventid;

	String ext1;

	String ext2;

	String ext3;
}
