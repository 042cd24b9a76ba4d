/*
 * Saves uncaught throwables to disk as Java-serialized files named by crash time, then lists them
 * and reads them back. All methods share one folder from getCrashLogDir, which is either the app's
 * external files or its internal files, as StorageUtils.useExternalStorage() decides. saveCrashLog
 * writes a file, getCrashLogFiles lists the saved files, readThrowable deserializes one, and
 * getStackTraceString turns it into text. No failure is passed to the caller: exceptions are
 * printed and swallowed, and callers get null, an empty string or no file at all.
 */
package app.file;

import android.content.Context;
import android.text.TextUtils;

import app.log.AppLogger;
import com.sz.ucar.common.util.view.StorageUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;

public class CrashLogUtils {
    /**
     * 获取闪退日志文件列表
     */
    public static ArrayList<String> getCrashLogFiles(Context context) {
        // Never returns null. The list is empty when the directory is missing, empty or
        // unreadable, and subdirectories are skipped. Sorted by name (the crash millis), oldest
        // first: listFiles has no order.
        ArrayList<String> files = new ArrayList<>();
        String crashLogDir = getCrashLogDir(context);
        if (TextUtils.isEmpty(crashLogDir)) return files;
        File dir = new File(crashLogDir);
        File[] fileList = dir.listFiles();
        if (fileList == null || fileList.length <= 0) {
            return files;
        }
        for (int i = 0; i < fileList.length; i++) {
            File file = fileList[i];
            if (file.isFile()) {
                files.add(file.getPath());
            }
        }
        Collections.sort(files);
        return files;
    }

    /**
     * Returns null when the platform gives no directory, for example when external storage is
     * unavailable. getExternalFilesDir creates its folder, but the internal path is only built as
     * a string and no folder is made here.
     */
    public static String getCrashLogDir(Context context) {
        String savePath;
        if (StorageUtils.useExternalStorage()) {
            File file = context.getExternalFilesDir("crashLog");
            if (file == null) return null;
            savePath = file.getPath();
        } else {
            File file = context.getFilesDir();
            if (file == null) return null;
            savePath = file.getPath() + File.separator + "crashLog";
        }
        return savePath;
    }

    /**
     * 获取闪退文件的线程栈
     */
    public static String getStackTraceString(File crashLogFile) {
        // Returns an empty string, not null, when the file is missing or cannot be deserialized.
        String stackTrace = "";
        Throwable tr = readThrowable(crashLogFile);
        if (tr == null) {
            return stackTrace;
        }
        StringWriter sw = null;
        PrintWriter pw = null;
        try {
            sw = new StringWriter();
            pw = new PrintWriter(sw);
            tr.printStackTrace(pw);
            Throwable cause = tr.getCause();
            // Walks getCause until it reaches null and appends each cause's own full trace after
            // the top-level trace. The whole text is built in memory.
            while (cause != null) {
                cause.printStackTrace(pw);
                cause = cause.getCause();
            }
            stackTrace = sw.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (pw != null) {
                    pw.close();
                }
                if (sw != null) {
                    sw.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return stackTrace;
    }

    /**
     * 保存闪退log
     */
    public static void saveCrashLog(Context context, Throwable ex) {
        // Nothing is written when ex is null or the folder cannot be resolved; both cases only
        // log.
        if (ex == null) {
            AppLogger.logInfo("ZCCrashHandler  ex == null");
            return;
        }
        String savePath = getCrashLogDir(context);
        if (TextUtils.isEmpty(savePath)) {
            AppLogger.logInfo("ZCCrashHandler  savePath == null");
            return;
        }
        // Names are the current millis plus "_tag_up", e.g. 1700000000000_tag_up. Two crashes in
        // the same millisecond share a file. The internal-storage folder may not exist yet.
        new File(savePath).mkdirs();
        String filePath = savePath + File.separator + System.currentTimeMillis() + "_tag_up";
        File file = new File(filePath);
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        try {
            // If mkdirs failed, creating or opening the file throws. That exception is printed and
            // swallowed, and the crash is not saved.
            if (!file.exists()) {
                AppLogger.logVerbose("ZCCrashHandler  createNewFile");
                file.createNewFile();
            }
            fos = new FileOutputStream(file);
            oos = new ObjectOutputStream(fos);
            // Serializes the whole throwable graph, including causes and stack frames. A custom
            // exception with a non-serializable field raises NotSerializableException, which is
            // caught below.
            oos.writeObject(ex);
            AppLogger.logVerbose("ZCCrashHandler  stream close");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns null when the file is missing or unreadable, or when readObject throws an
     * IOException (which includes InvalidClassException for an incompatible class) or a
     * ClassNotFoundException. A file written by saveCrashLog reads back as the saved throwable.
     */
    public static Throwable readThrowable(File file) {
        if (!file.exists()) return null;
        FileInputStream fileInputStream = null;
        ObjectInputStream objectInputStream = null;
        Throwable throwable = null;
        try {
            fileInputStream = new FileInputStream(file);
            objectInputStream = new ObjectInputStream(fileInputStream);
            throwable = (Throwable) objectInputStream.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return throwable;
    }
}
