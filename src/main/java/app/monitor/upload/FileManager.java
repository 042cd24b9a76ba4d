/*
 * Keeps two path lists for the files found in one storage directory: files waiting to be sent
 * (pending) and files handed to the sender (uploading). startScan runs scanRunnable on a new
 * thread, which resolves the directory through getDirPath, empties both lists and refills pending
 * with every regular file found there. recoverPending then moves the whole pending list to
 * uploading; moveFile moves one path either way, and deleteFile drops a path from uploading and
 * deletes the file. The scan and every public method lock this instance, so the two lists always
 * change under one lock.
 */
package app.monitor.upload;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import monitor.api.Monitor;
import monitor.api.MonitorCore;
import monitor.log.MonitorLog;

public class FileManager {
    /**
     * Paths waiting to be sent; the scan fills it and recoverPending drains it into uploadingList.
     */
    private List<String> pendingList = new ArrayList<>();
    /**
     * Paths handed to the sender; moveFile with status 2 moves one back to pending, and deleteFile
     * removes one.
     */
    private List<String> uploadingList = new ArrayList<>();
    /**
     * Becomes true only after a scan has listed the directory; startScan checks it and starts no
     * further scans once it is set.
     */
    public boolean scanned = false;
    private static FileManager instance;
    /**
     * Single-pass scan; each early return leaves scanned false and both lists untouched.
     */
    Runnable scanRunnable = new Runnable() {
        @Override
        public void run() {
            do {
                // An empty file name makes getDirPath return the directory itself, not a file
                // inside it.
                String dirPath = getDirPath("");
                if (TextUtils.isEmpty(dirPath)) {
                    return;
                }
                File file = new File(dirPath);
                if (!file.exists()) {
                    MonitorLog.debug("MonitorFileManager File Dir not exists");
                    setStorageAvailable(false);
                    return;
                }
                // Locks the same monitor as the synchronized methods, so no caller sees the lists
                // in the middle of the clear-and-refill.
                synchronized (FileManager.this) {
                pendingList.clear();
                uploadingList.clear();
                File files[] = file.listFiles();
                if (files != null && files.length > 0) {
                    for (File f : files) {
                        if (f.isFile()) {
                            pendingList.add(f.getPath());
                        }
                    }
                }
                // Set inside the lock, after the lists are filled.
                scanned = true;
                }
            } while (false);
        }
    };
    /**
     * Read once, when the singleton is built; getDirPath resolves the directory from this context.
     */
    Context context = MonitorCore.getContext();

    public static synchronized FileManager getInstance() {
        if (instance == null) {
            instance = new FileManager();
        }
        return instance;
    }

    /**
     * 是否外置存储设备（可用）
     */
    public static boolean isExternalPreferred(){
        // Picks external storage when it is mounted, or when it is not removable even if
        // unmounted; getDirPath otherwise falls back to internal storage.
        return isExternalMounted() || !isExternalRemovable();
    }

    /**
     * 是否外置存储设备（已挂载）
     */
    public static boolean isExternalMounted(){
        String state = Environment.getExternalStorageState();
        return state != null && state.equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 是否外置存储设备（可移除）
     */
    @SuppressLint("NewApi")
    public static boolean isExternalRemovable() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            return Environment.isExternalStorageRemovable();
        }
        //2.2以及以下版本均返回true
        return true;
    }
    private FileManager() {
    }

    /**
     * The scan runs off the calling thread, so the lists stay empty until that thread takes the
     * lock and fills them.
     */
    public void startScan() {
        if (scanned == true) {
            return;
        }
        new Thread(scanRunnable).start();
    }

    public synchronized boolean hasUploadingFiles() {
        MonitorLog.debug("Monitor uploadingList.size() " + uploadingList.size());
        return !uploadingList.isEmpty();
    }

    /**
     * Returns the internal list itself, so later moveFile and deleteFile calls change what the
     * caller holds.
     */
    public synchronized List<String> getUploadingList() {
        return uploadingList;
    }


    /**
     * Uses the "cmt" directory under the app's external files dir when external storage is
     * preferred, otherwise the internal files dir. Returns null and logs a file_store_device_error
     * event when no path can be got. For example, the name "a.log" gives "<dir>/a.log".
     */
    private synchronized String getDirPath(String fileName) {
        String filePath = null;
        File file = null;
        if (isExternalPreferred()) {
            file = context.getExternalFilesDir("cmt");
        } else {
            file = context.getFilesDir();
        }

        if (file == null) {
            filePath = null;
        }else {
            filePath = file.getPath();
        }

        if (TextUtils.isEmpty(filePath)) {
            setStorageAvailable(false);
            Monitor.logPriorityEvent("file_store_device_error", "");
            return null;
        }
        if (!TextUtils.isEmpty(fileName)) {
            filePath += File.separator + fileName;
        }
        return filePath;
    }

    public synchronized void recoverPending() {
        if (pendingList.isEmpty()) {
            return;
        }
        String filePath;
        // Each pass removes the head of pending: moveFile with status 3 removes it whether the
        // file still exists or has been deleted, so the loop ends.
        while (!pendingList.isEmpty()) {
            filePath = pendingList.get(0);
            moveFile(3, filePath);
        }
        MonitorLog.debug("Monitor  uploadingList size " + uploadingList.size());
    }

    /**
     * @param status 2: uploading -> need upload 3: need upload -> uploading
     */
    public synchronized void moveFile(int status, String filePath) {
        // A path whose file is gone leaves both lists; any status other than 2 or 3 leaves an
        // existing file's path where it is.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        // file deleted
        if (!file.exists()) {
            uploadingList.remove(filePath);
            pendingList.remove(filePath);
            return;
        }
        // uploading -> need upload
        if (status == 2) {
            uploadingList.remove(filePath);
            pendingList.add(filePath);
        }
        if (status == 3) {
            pendingList.remove(filePath);
            uploadingList.add(filePath);
        }
    }

    /**
     * Acts only on an existing regular file and clears it only from uploadingList; a path still in
     * pendingList stays there.
     */
    public synchronized void deleteFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        if (file.exists() && file.isFile()) {
            uploadingList.remove(filePath);
            file.delete();
        }
    }

    private synchronized void setStorageAvailable(boolean available) {

    }
}
