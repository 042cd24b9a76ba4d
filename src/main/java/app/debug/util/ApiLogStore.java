/*
 * A single lazily built ApiLogDbHelper is shared by all calls, and each call asks it for the
 * writable database.
 */
package app.debug.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.debug.apilog.ApiLogDbHelper;

/**
 * The api_log table of ApiLogDbHelper: newest rows first.
 */
public class ApiLogStore {
    private static ApiLogDbHelper helper;

    /**
     * The helper is built once, from the application context, so no activity is kept alive by the
     * static field. synchronized stops two first callers from each building a helper.
     */
    private static synchronized SQLiteDatabase db(Context context) {
        if (helper == null) {
            helper = new ApiLogDbHelper(context.getApplicationContext(), "api_log.db", null, 1);
        }
        return helper.getWritableDatabase();
    }

    public static Cursor query(Context context) {
        return db(context).query("api_log", null, null, null, null, null, "_id DESC");
    }

    /**
     * Returns the new row id, or -1 when SQLite rejects the row.
     */
    public static long insert(Context context, ContentValues values) {
        return db(context).insert("api_log", null, values);
    }

    // Deletes the oldest rows so that at most keepCount remain.
    public static void trim(Context context, int keepCount) {
        // The subquery keeps the keepCount highest ids. With 150 rows and keepCount 100, the 50
        // lowest ids are deleted. A keepCount of 0 gives LIMIT 0, which keeps nothing, so every
        // row is deleted.
        db(context).delete("api_log",
                "_id NOT IN (SELECT _id FROM api_log ORDER BY _id DESC LIMIT ?)",
                new String[]{String.valueOf(keepCount)});
    }
}
