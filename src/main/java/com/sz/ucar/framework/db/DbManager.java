/*
 * Declares the database entry point: queries, transactions, raw SQL, saving entities and
 * start/stop. The nested builder collects a context, database name, version and table names,
 * checks them in build and then passes itself to the DbManagerImpl constructor.
 */
package com.sz.ucar.framework.db;

import android.content.Context;

import com.sz.ucar.framework.db.impl.DbManagerImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 数据库操作的入口
 */
public interface DbManager {

    /**
     * 全量查询，不带分页，在数据量比较大的时候，小心有OOM
     */
    <T extends BaseEntity> List<T> query(Class<T> tClass, String selection) throws InstantiationException, IllegalAccessException;

    /**
     * 分页查询。查询路径给调用者自己控制。
     *
     * @param tClass        查询实体类型
     * @param columns       要查询的字段
     * @param selection     where语句
     * @param selectionArgs where的参数
     * @param orderBy       按照哪个字段排序
     */
    <T extends BaseEntity> List<T> queryFiltered(Class<T> tClass, String[] columns,
                                                 String selection, String[] selectionArgs,
                                                 String groupBy, String having, String orderBy) throws IllegalAccessException, InstantiationException;

    /**
     * 事务中执行的操作
     */
    void runInTransaction(Runnable action);

    /**
     * 执行sql语句
     *
     */
    void execSql(String sql);

    /**
     * 执行插入/更新操作。
     *
     * @param tClass 数据实体DO
     */
    <T extends BaseEntity> void save(T... tClass) throws Exception;

    /**启动数据库管理器*/
    void start();

    /**停止数据库管理器*/
    void stop();

    /**
     * 构建数据库管理器。
     */
    public class DbManagerBuilder {
        private Context context;
        private String dbName;
        /**
         * -1 means unset; build rejects any negative version, so setVersion with 0 or more must be
         * called first.
         */
        private int version = -1;
        /**
         * Names accumulate across addTableNames calls with duplicates kept, and getTableNames
         * returns this same list, not a copy.
         */
        private List<String> tableNames = new ArrayList<>();
        private DbVersionListener listener;

        public DbManagerBuilder(Context context) {
            this.context = context;
        }

        public DbManagerBuilder setDbName(String dbName) {
            this.dbName = dbName;
            return this;
        }

        public Context getContext() {
            return context;
        }

        public DbVersionListener getListener() {
            return listener;
        }

        public String getDbName() {
            return dbName;
        }

        public List<String> getTableNames() {
            return tableNames;
        }

        public int getVersion() {
            return version;
        }

        /**
         * Appends to the names already held rather than replacing them; passing null throws from
         * addAll.
         */
        public DbManagerBuilder addTableNames(List<String> newTables) {
            this.tableNames.addAll(newTables);
            return this;
        }


        public DbManagerBuilder setVersion(int version) {
            this.version = version;
            return this;
        }

        /**
         * Checks run in the order version, tables, context, so the first missing setting decides
         * which IllegalArgumentException message is reported; dbName is not checked here.
         */
        public DbManager build() {
            if(version < 0) {
                throw new IllegalArgumentException("DB version is invalid");
            }
            if(tableNames == null || tableNames.isEmpty()) {
                throw new IllegalArgumentException("No table is defined for the db");
            }
            if(context == null) {
                throw new IllegalArgumentException("context is null");
            }
            return new DbManagerImpl(this);
        }
    }
}
