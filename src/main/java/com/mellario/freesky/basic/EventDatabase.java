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
  private static final String CREATE_TABLE_COLUMNS = "(" + COL_FEID  + " INTEGER NOT NULL, " + COL_MID + " INTEGER NOT NULL, " + COL_CHNID + " INTEGER NOT NULL, " + COL_APPID + " INTEGER NOT NULL, " + COL_VERID + " INTEGER NOT NULL, " + COL_TIME + " DATATIME NOT NULL, " + COL_EVENTID + " TEXT NOT NULL, " + COL_EXT1 + " TEXT, " + COL_EXT2 + " TEXT, " + COL_EXT3 + " TEXT,  PRIMARY KEY (\"feid\" ASC) ); ";

  // ids of the rows last loaded for reporting, terminated by 0
  private int[] eventIds = { 0 };

  static
  {
    EventDatabase.class.getName();
  }

  public EventDatabase(Context paramContext)
  {
    super(paramContext, "freesky_events.db", null, 1);
    SQLiteDatabase localSQLiteDatabase = getWritableDatabase();
    localSQLiteDatabase.execSQL("DELETE FROM freesky_events WHERE time < date('now','-30 day')");
    localSQLiteDatabase.close();
  }

  private void clearOldEvents()
  {
    SQLiteDatabase localSQLiteDatabase = getWritableDatabase();
    localSQLiteDatabase.execSQL("DELETE FROM freesky_events WHERE time < date('now','-30 day')");
    localSQLiteDatabase.close();
  }

  public final void deleteReportedEvents()
  {
    getWritableDatabase();
    SQLiteDatabase localSQLiteDatabase = getReadableDatabase();
    StringBuffer localStringBuffer = new StringBuffer();
    int i = 0;
    while (this.eventIds[i] != 0)
    {
      localStringBuffer.append(this.eventIds[i] + ",");
      i++;
    }
    localSQLiteDatabase.execSQL("delete from freesky_events where feid in ( " + localStringBuffer.toString().substring(0, -1 + localStringBuffer.toString().length()) + " )");
    localSQLiteDatabase.close();
  }

  public final synchronized void insertEvent(EventRecord paramEventRecord)
  {
    SQLiteDatabase localSQLiteDatabase = getWritableDatabase();
    ContentValues localContentValues = new ContentValues();
    localContentValues.put("mid", Integer.valueOf(paramEventRecord.mid));
    localContentValues.put("chnid", Integer.valueOf(paramEventRecord.chnid));
    localContentValues.put("appid", Integer.valueOf(paramEventRecord.appid));
    localContentValues.put("verid", Integer.valueOf(paramEventRecord.verid));
    localContentValues.put("time", paramEventRecord.time);
    localContentValues.put("eventid", paramEventRecord.eventid);
    localContentValues.put("ext1", paramEventRecord.ext1);
    localContentValues.put("ext2", paramEventRecord.ext2);
    localContentValues.put("ext3", paramEventRecord.ext3);
    localSQLiteDatabase.insert("freesky_events", null, localContentValues);
    localSQLiteDatabase.close();
  }

  public final JSONObject loadPendingEventsJson()
    throws JSONException
  {
    JSONObject localJSONObject2 = new JSONObject();
    SQLiteDatabase localSQLiteDatabase = getReadableDatabase();
    Cursor localCursor = localSQLiteDatabase.rawQuery("select * from freesky_events order by feid desc limit 100; ", null);
    if (localCursor.getCount() == 0)
    {
      localCursor.close();
      localSQLiteDatabase.close();
      localJSONObject2 = null;
    }
    else
    {
      if (localCursor.getCount() != 0)
      {
        this.eventIds = new int[128];
        localJSONObject2.put("count", localCursor.getCount());
        localCursor.moveToFirst();
        int i = 0;
        
        while (true)
        {
          JSONObject localJSONObject1 = new JSONObject();
          this.eventIds[i] = localCursor.getInt(0);
          localJSONObject1.put("mid", localCursor.getInt(1));
          localJSONObject1.put("channelid", localCursor.getInt(2));
          localJSONObject1.put("appid", localCursor.getInt(3));
          localJSONObject1.put("verid", localCursor.getInt(4));
          localJSONObject1.put("eventtime", localCursor.getString(5));
          localJSONObject1.put("eventid", localCursor.getString(6));
          localJSONObject1.put("ext1", localCursor.getString(7));
          localJSONObject1.put("ext2", localCursor.getString(8));
          localJSONObject1.put("ext3", localCursor.getString(9));
          i++;
          localJSONObject2.put(String.valueOf(i), localJSONObject1);
          if (localCursor.isLast())
            break;
          localCursor.moveToNext();
        }
      }
      localCursor.close();
      localSQLiteDatabase.close();
    }
    return localJSONObject2;
  }

  @Override
  public void onCreate(SQLiteDatabase paramSQLiteDatabase)
  {
    paramSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS freesky_events " + CREATE_TABLE_COLUMNS);
  }

  @Override
  public void onUpgrade(SQLiteDatabase paramSQLiteDatabase, int paramInt1, int paramInt2)
  {
    paramSQLiteDatabase.execSQL("DROP TABLE IF EXISTS freesky_events");
    paramSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS freesky_events" + CREATE_TABLE_COLUMNS);
  }
}
