package app.storage;

import android.content.Context;

import java.io.File;

/**
 * Sub-directories of the app's files directory (external when mounted, internal otherwise).
 */
public class StorageHelper {

    public static File getSubDir(Context context, String name) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
