/*
 * Counts every row of the shared event table through EventDatabase's connection, giving 0 while
 * that store is not open.
 */
package com.sz.ucar.common.monitor.db;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

/**
 * Counts the events waiting in the monitor database.
 */
public class MonitorDatabase {
    private static final MonitorDatabase instance = new MonitorDatabase();

    public static MonitorDatabase getInstance() {
        return instance;
    }

    public int getCount() {
        SQLiteDatabase db = EventDatabase.getInstance().db();
        if (db == null) {
            return 0;
        }
        // The count arrives as a long and is cast down to int.
        return (int) DatabaseUtils.queryNumEntries(db, EventDatabase.TABLE);
    }
}
