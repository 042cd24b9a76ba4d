package com.sz.ucar.common.monitor.db;

import android.database.DatabaseUtils;

/**
 * Counts the events waiting in the monitor database.
 */
public class MonitorDatabase {
    private static final MonitorDatabase instance = new MonitorDatabase();

    public static MonitorDatabase getInstance() {
        return instance;
    }

    public int getCount() {
        return (int) DatabaseUtils.queryNumEntries(EventDatabase.getInstance().db(), EventDatabase.TABLE);
    }
}
