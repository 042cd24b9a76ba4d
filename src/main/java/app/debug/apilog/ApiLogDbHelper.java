/*
 * Creates the schema for the API log: one api_log table whose _id column lets CursorAdapter list
 * it, plus columns matching the keys ApiMonitor.saveRecord writes. onUpgrade does nothing, so a
 * higher version leaves the table as it is.
 */
package app.debug.apilog;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 存放log的数据
 */
public class ApiLogDbHelper extends SQLiteOpenHelper {


    public ApiLogDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                          int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = "create table api_log(_id integer primary key autoincrement, base_url text, " +
                "url text, request text, response text, package_name text," +
                "has_update, update_time text)";
        db.execSQL(sql);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
