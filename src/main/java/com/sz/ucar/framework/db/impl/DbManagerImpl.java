package com.sz.ucar.framework.db.impl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.sz.ucar.framework.db.BaseEntity;
import com.sz.ucar.framework.db.DbManager;
import com.sz.ucar.framework.db.DbVersionListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * SQLite实现。每张表建表时只有自增id列，保存实体时补上它缺少的列。
 */
public class DbManagerImpl implements DbManager {

    private final Helper helper;
    /**
     * db() opens this on first use and stop() sets it back to null, so any call after stop opens
     * the database again.
     */
    private SQLiteDatabase database;

    public DbManagerImpl(DbManagerBuilder builder) {
        helper = new Helper(builder.getContext(), builder.getDbName(), builder.getVersion(),
                builder.getTableNames(), builder.getListener());
    }

    @Override
    public <T extends BaseEntity> List<T> query(Class<T> tClass, String selection) throws InstantiationException, IllegalAccessException {
        // null columns selects every column, and selection is a raw WHERE clause with no bound
        // arguments.
        return queryFiltered(tClass, null, selection, null, null, null, null);
    }

    @Override
    public <T extends BaseEntity> List<T> queryFiltered(Class<T> tClass, String[] columns, String selection, String[] selectionArgs,
                                                        String groupBy, String having, String orderBy) throws IllegalAccessException, InstantiationException {
        List<T> result = new ArrayList<>();
        // An instance is built only to ask it for its table name. The table must already exist,
        // because only Helper.onCreate creates tables.
        String table = tClass.newInstance().getTableName();
        Cursor cursor = db().query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
        try {
            while (cursor.moveToNext()) {
                ContentValues values = new ContentValues();
                // Each column of the current row is copied with its stored type, so
                // contentValuesToEntity receives the keys exactly as the table names them.
                DatabaseUtils.cursorRowToContentValues(cursor, values);
                T entity = tClass.newInstance();
                entity.contentValuesToEntity(values);
                result.add(entity);
            }
        } finally {
            // The cursor is closed in finally, so an exception from an entity's conversion does
            // not leave it open.
            cursor.close();
        }
        return result;
    }

    @Override
    public void runInTransaction(Runnable action) {
        SQLiteDatabase db = db();
        // If action throws, setTransactionSuccessful is skipped and endTransaction rolls back
        // every write made on this database inside action.
        db.beginTransaction();
        try {
            action.run();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void execSql(String sql) {
        db().execSQL(sql);
    }

    @Override
    public <T extends BaseEntity> void save(T... entities) throws Exception {
        SQLiteDatabase db = db();
        for (T entity : entities) {
            ContentValues values = entity.entityToContentValues();
            // This must run before the insert, because an insert naming a column the table lacks
            // would fail. New columns are added without a type, which SQLite accepts.
            addMissingColumns(db, entity.getTableName(), values);
            // CONFLICT_REPLACE makes a save whose id already exists replace that row. A result of
            // -1 leaves the entity's id as it was.
            long id = db.insertWithOnConflict(entity.getTableName(), null, values, SQLiteDatabase.CONFLICT_REPLACE);
            if (id != -1) {
                entity.setId(id);
            }
        }
    }

    @Override
    public void start() {
        db();
    }

    @Override
    public void stop() {
        helper.close();
        database = null;
    }

    /**
     * The method is synchronized so that two threads calling at once open the helper only once,
     * and every caller then shares the same database object.
     */
    private synchronized SQLiteDatabase db() {
        if (database == null) {
            database = helper.getWritableDatabase();
        }
        return database;
    }

    private static void addMissingColumns(SQLiteDatabase db, String table, ContentValues values) {
        Set<String> existing = new HashSet<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(" + table + ")", null);
        try {
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(cursor.getColumnIndex("name")));
            }
        } finally {
            cursor.close();
        }
        for (String key : values.keySet()) {
            if (!existing.contains(key)) {
                db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + key);
            }
        }
    }

    private static class Helper extends SQLiteOpenHelper {
        private final List<String> tableNames;
        private final DbVersionListener listener;

        Helper(Context context, String name, int version, List<String> tableNames, DbVersionListener listener) {
            super(context, name, null, version);
            this.tableNames = tableNames;
            this.listener = listener;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            for (String table : tableNames) {
                // IF NOT EXISTS stops a name repeated in tableNames from failing. Every table
                // starts with only the id column and gains its other columns through save.
                db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // The listener gets only the two version numbers, not the database. With no listener,
            // an upgrade changes nothing but the stored version.
            if (listener != null) {
                listener.onUpgrade(oldVersion, newVersion);
            }
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Overriding onDowngrade replaces SQLiteOpenHelper's default, which throws on a lower
            // version. Opening an older version therefore succeeds, and only the listener is told.
            if (listener != null) {
                listener.onDowngrade(oldVersion, newVersion);
            }
        }
    }
}
