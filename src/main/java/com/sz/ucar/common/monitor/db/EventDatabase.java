package com.sz.ucar.common.monitor.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The monitor's sqlite store of events waiting for upload. It is open from init (the monitor starts
 * after privacy consent) to close (its shutdown): outside that insert stores nothing and the dao
 * finds nothing.
 */
public class EventDatabase {
    static final String TABLE = "local_event";

    private static final EventDatabase instance = new EventDatabase();

    private Helper helper;

    public static EventDatabase getInstance() {
        return instance;
    }

    public synchronized void init(Context context) {
        if (helper == null) {
            helper = new Helper(context.getApplicationContext());
        }
    }

    // null while the store is not open.
    synchronized SQLiteDatabase db() {
        return helper == null ? null : helper.getWritableDatabase();
    }

    // Stores each event and gives it its row id; an event whose insert fails, or that comes before
    // init, keeps a null id.
    public synchronized void insert(LocalEvent[] events) {
        if (helper == null) {
            return;
        }
        SQLiteDatabase db = db();
        for (LocalEvent event : events) {
            ContentValues values = new ContentValues();
            values.put("type", event.getType());
            values.put("priority", event.getPriority() == null ? null : (int) event.getPriority().getLevel());
            values.put("remark", event.getRemark());
            long rowId = db.insert(TABLE, null, values);
            event.setId(rowId == -1 ? null : rowId);
        }
    }

    public synchronized void close() {
        if (helper != null) {
            helper.close();
            helper = null;
        }
    }

    private static class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, "monitor_event.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT, type TEXT, priority INTEGER, remark TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
