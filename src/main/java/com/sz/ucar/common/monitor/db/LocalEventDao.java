/*
 * Reads stored monitor events and deletes them by row id, both through the connection
 * EventDatabase hands out, so each call sees the store only while it is open. When it is not open,
 * the query returns an empty list and the delete returns at once. The ids queryEvents puts on each
 * event are the keys deleteEvents expects.
 */
package com.sz.ucar.common.monitor.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.sz.ucar.common.monitor.conf.Priority;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and deletes stored events, highest priority first, then oldest first.
 */
public class LocalEventDao {
    private static final LocalEventDao instance = new LocalEventDao();

    public static LocalEventDao getInstance() {
        return instance;
    }

    public List<LocalEvent> queryEvents(int limit) {
        List<LocalEvent> events = new ArrayList<>();
        SQLiteDatabase db = EventDatabase.getInstance().db();
        if (db == null) {
            return events;
        }
        // Higher priority levels come first, and within a level the lower row id, the earlier
        // insert, comes first. SQLite sorts nulls lowest, so events without a priority come last.
        Cursor cursor = db.query(EventDatabase.TABLE, new String[]{"id", "type", "priority", "remark"},
                null, null, null, null, "priority DESC, id ASC", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                // A null column stays a null Priority instead of reading as level 0.
                Priority priority = cursor.isNull(2) ? null : Priority.valueOf((short) cursor.getInt(2));
                events.add(new LocalEvent(cursor.getLong(0), cursor.getString(1), priority, cursor.getString(3)));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    public void deleteEvents(List<Long> ids) {
        SQLiteDatabase db = EventDatabase.getInstance().db();
        if (db == null) {
            return;
        }
        for (Long id : ids) {
            db.delete(EventDatabase.TABLE, "id = ?", new String[]{String.valueOf(id)});
        }
    }
}
