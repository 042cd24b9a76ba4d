/*
 * Makes a Uri for sharing a file with other apps. It uses a FileProvider content Uri on Android N
 * and later and a plain file Uri on older versions.
 */
package app.file;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * file uri 文件共享的适配
 */
public class FileUriUtils {


    /**
     * {@link FileProvider#getUriForFile(Context, String, File)}
     */
    public static Uri getUriForFile(Context context, File outputFile) {
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(context, getAuthority(context), outputFile);
        } else {
            imageUri = Uri.fromFile(outputFile);
        }
        return imageUri;
    }

    public static String getAuthority(Context context) {
        // Must equal the authority of the FileProvider declared for the app. For example, package
        // com.example gives com.example.upload.
        return context.getPackageName() + ".upload";
    }
}
