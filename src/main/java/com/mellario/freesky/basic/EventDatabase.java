/*
 * Stores queued analytics events in one SQLite table and hands them out for upload in batches.
 * Every construction purges rows whose time text sorts before the date 30 days ago, and callers
 * open a short-lived instance per operation. loadPendingEventsJson remembers the feid values it
 * returned in eventIds, and deleteReportedEvents removes exactly those, so both calls must be made
 * on the same instance in that order.
 */
package com.mellario.freesky.basic;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class EventDatabase extends SQLiteOpenHelper
{
  private static final String NULL_TEXT = null;
  private static final String DB_NAME = "freesky_events.db";
  private static final String TABLE_NAME = "freesky_events";
  private static final int DB_VERSION = 1;
  private static final String CREATE_TABLE_PREFIX = "CREATE TABLE IF NOT EXISTS ";
  private static final String DROP_TABLE_PREFIX = "DROP TABLE IF EXISTS ";
  private static final String COL_FEID = "feid";
  private static final String COL_MID = "mid";
  private static final String COL_CHNID = "chnid";
  private static final String COL_APPID = "appid";
  private static final String COL_VERID = "verid";
  private static final String COL_TIME = "time";
  private static final String COL_EVENTID = "eventid";
  private static final String COL_EXT1 = "ext1";
  private static final String COL_EXT2 = "ext2";
  private static final String COL_EXT3 = "ext3";
  /**
   * feid is declared INTEGER and is the sole primary key, so SQLite makes it an alias of the rowid
   * and assigns it on insert; insertEvent never sets it. The column order here is what
   * loadPendingEventsJson reads by index.
   */
  private static final String CREATE_TABLE_COLUMNS = "(" + COL_FEID  + " INTEGER NOT NULL, " + COL_MID + " INTEGER NOT NULL, " + COL_CHNID + " INTEGER NOT NULL, " + COL_APPID + " INTEGER NOT NULL, " + COL_VERID + " INTEGER NOT NULL, " + COL_TIME + " DATATIME NOT NULL, " + COL_EVENTID + " TEXT NOT NULL, " + COL_EXT1 + " TEXT, " + COL_EXT2 + " TEXT, " + COL_EXT3 + " TEXT,  PRIMARY KEY (\"feid\" ASC) ); ";

  // ids of the rows last loaded for reporting, terminated by 0
  private int[] eventIds = { 0 };

  public EventDatabase(Context context)
  {
    super(context, DB_NAME, null, DB_VERSION);
    SQLiteDatabase db = getWritableDatabase();
    db.execSQL("DELETE FROM freesky_events WHERE time < date('now','-30 day')");
    db.close();
  }

  private void clearOldEvents()
  {
    SQLiteDatabase db = getWritableDatabase();
    db.execSQL("DELETE FROM freesky_events WHERE time < date('now','-30 day')");
    db.close();
  }

  public final void deleteReportedEvents()
  {
    getWritableDatabase();
    // getReadableDatabase hands back the writable database just opened, so the delete below can
    // run on it.
    SQLiteDatabase db = getReadableDatabase();
    StringBuffer ids = new StringBuffer();
    int i = 0;
    // Example: ids 7, 6 then 0 build "7,6," and the trailing comma is cut to give "7,6". At least
    // one loaded id is required, because an empty list makes substring(0, -1) throw.
    while (this.eventIds[i] != 0)
    {
      ids.append(this.eventIds[i] + ",");
      i++;
    }
    db.execSQL("delete from freesky_events where feid in ( " + ids.substring(0, ids.length() - 1) + " )");
    db.close();
  }

  public final synchronized void insertEvent(EventRecord record)
  {
    SQLiteDatabase db = getWritableDatabase();
    ContentValues values = new ContentValues();
    values.put(COL_MID, record.mid);
    values.put(COL_CHNID, record.chnid);
    values.put(COL_APPID, record.appid);
    values.put(COL_VERID, record.verid);
    values.put(COL_TIME, record.time);
    values.put(COL_EVENTID, record.eventid);
    values.put(COL_EXT1, record.ext1);
    values.put(COL_EXT2, record.ext2);
    values.put(COL_EXT3, record.ext3);
    db.insert(TABLE_NAME, null, values);
    db.close();
  }

  public final JSONObject loadPendingEventsJson()
    throws JSONException
  {
    JSONObject events = new JSONObject();
    SQLiteDatabase db = getReadableDatabase();
    // The newest 100 rows come first; only their ids are recorded, so older rows wait for later
    // runs.
    Cursor cursor = db.rawQuery("select * from freesky_events order by feid desc limit 100; ", null);
    if (cursor.getCount() == 0)
    {
      cursor.close();
      db.close();
      events = null;
    }
    else
    {
      if (cursor.getCount() != 0)
      {
        // The 128 slots hold up to 100 ids plus at least one zero terminator, because a new int
        // array starts zeroed.
        this.eventIds = new int[128];
        events.put("count", cursor.getCount());
        cursor.moveToFirst();
        int i = 0;
        
        while (true)
        {
          JSONObject event = new JSONObject();
          this.eventIds[i] = cursor.getInt(0);
          event.put("mid", cursor.getInt(1));
          event.put("channelid", cursor.getInt(2));
          event.put("appid", cursor.getInt(3));
          event.put("verid", cursor.getInt(4));
          event.put("eventtime", cursor.getString(5));
          event.put("eventid", cursor.getString(6));
          event.put("ext1", cursor.getString(7));
          event.put("ext2", cursor.getString(8));
          event.put("ext3", cursor.getString(9));
          i++;
          // Rows are keyed "1", "2", ... in newest-first order, beside the "count" member.
          events.put(String.valueOf(i), event);
          if (cursor.isLast())
            break;
          cursor.moveToNext();
        }
      }
      cursor.close();
      db.close();
    }
    return events;
  }

  @Override
  public void onCreate(SQLiteDatabase db)
  {
    db.execSQL("CREATE TABLE IF NOT EXISTS freesky_events " + CREATE_TABLE_COLUMNS);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
  {
    // Any version change discards all queued events.
    db.execSQL("DROP TABLE IF EXISTS freesky_events");
    db.execSQL("CREATE TABLE IF NOT EXISTS freesky_events" + CREATE_TABLE_COLUMNS);
  }
}
