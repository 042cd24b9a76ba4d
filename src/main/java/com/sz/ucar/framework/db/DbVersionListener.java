/*
 * Callback for extra work when the database version rises or falls.
 */
package com.sz.ucar.framework.db;

/**
 * 数据库升级时监听额外的操作
 */
public interface DbVersionListener{

    void onUpgrade(int oldVersion, int newVersion);

    void onDowngrade(int oldVersion, int newVersion);

}
