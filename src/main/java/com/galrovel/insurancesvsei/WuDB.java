/*
 * Wraps a private SQLite database holding one text-only table of premium rows. Callers build it
 * with a Context, must call open before any other method, and call close when done. append, getAll
 * and deleteAll all go through the handle that open sets.
 */
package com.galrovel.insurancesvsei;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

class WuDB {
  /* 資料庫表格欄位名稱 */
  private static final String _ID = "_id";
  private static final String CLASA = "clasa";
  private static final String CLASB = "clasb";
  private static final String LABOR = "labor";
  private static final String HEALTH = "health";
  private static final String MONTHT = "montht";
  private static final String SEASONT = "seasont";
  private static final String SIXP = "sixp";
  private static final String RMK = "rmk";
  private static final String TOTA = "tota";
  private static final String TOTB = "totb";
  private static final String TABLE_NAME = "table01";
  /* 資料庫基本資訊 */
  private static final String DATABASE_NAME = "db12.db";
  /* 建立Table */
  private static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + " (" +
      _ID + " INTEGER PRIMARY KEY," +
      CLASA + " TEXT," +
      CLASB + " TEXT," +
      LABOR + " TEXT," +
      HEALTH + " TEXT," +
      MONTHT + " TEXT," +
      SEASONT + " TEXT," +
      SIXP + " TEXT," +
      RMK + " TEXT," + // 備注
      TOTA + " TEXT," +
      TOTB + " TEXT)";

  private final Context mCtx;
  private SQLiteDatabase db = null;

  WuDB(Context ctx) {
    mCtx = ctx;
  }

  void open() throws SQLException {
    db = mCtx.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);

    try {
      // CREATE TABLE throws when the table already exists; the exception is discarded, so later
      // opens reuse the existing table and its rows.
      db.execSQL(CREATE_TABLE);
    } catch (Exception e) {
    }
  }

  void close() {
    db.close();
  }

  Cursor getAll() {
    // Sorting is by clasa as text, so grouped strings like 11,100 order by characters rather than
    // by numeric value.
    return db.query(TABLE_NAME, new String[]{_ID, CLASA, CLASB, LABOR, HEALTH,
        MONTHT, SEASONT, SIXP, RMK, TOTA, TOTB}, null, null, null, null,
        CLASA + " ASC");
  }

  void append(String clasa, String clasb, String labor, String health,
              String montht, String seasont, String sixp, String rmk,
              String tota, String totb) {
    ContentValues cv = new ContentValues();
    cv.put(CLASA, clasa);
    cv.put(CLASB, clasb);
    cv.put(LABOR, labor);
    cv.put(HEALTH, health);
    cv.put(MONTHT, montht);
    cv.put(SEASONT, seasont);
    cv.put(SIXP, sixp);
    cv.put(RMK, rmk);
    cv.put(TOTA, tota);
    cv.put(TOTB, totb);

    db.insert(TABLE_NAME, null, cv);
  }

  void deleteAll() {
    // Removes every row but keeps the table.
    db.delete(TABLE_NAME, null, null);
  }
}
