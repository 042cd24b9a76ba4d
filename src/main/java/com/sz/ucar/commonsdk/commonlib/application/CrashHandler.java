/*
 * Catches uncaught exceptions for the whole process, saves a crash log and then passes the
 * exception to the handler that was the default before install.
 */
package com.sz.ucar.commonsdk.commonlib.application;

import app.file.CrashLogUtils;

/***
 * 异常捕获类
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static CrashHandler instance;
    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler() {
    }

    public synchronized static CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    public void install() {
        // Call this once: a second call would store this handler as its own predecessor.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        //保存日志
        CrashLogUtils.saveCrashLog(BaseApplication.getInstance(), ex);

        // With no earlier handler, nothing here ends the process.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
