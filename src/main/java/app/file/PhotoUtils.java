/*
 * Handles photo files: it builds a timestamped JPEG path in a RcarPhoto folder under the cache,
 * reads the EXIF orientation in degrees, rotates bitmaps and writes them as JPEG. The value from
 * readExifRotation fits straight into rotateBitmap's angle. rotateBitmap recycles its input
 * whenever it returns a new bitmap, and savePhotoToSD recycles the bitmap once it has tried to
 * write it. After either call, the bitmap that was passed in may no longer be usable.
 */
package app.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;
import android.text.TextUtils;

import app.log.AppLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PhotoUtils {
    private static String getPhotoDirectory(Context context) {
        String cachePath = null;
        // Uses the external cache when it is available and storage is mounted or not removable,
        // otherwise the internal cache.
        File externalCacheDir = context.getExternalCacheDir();
        if ((Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) || !Environment.isExternalStorageRemovable()) && externalCacheDir != null) {
            cachePath = externalCacheDir.getPath();
        } else {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }
    public static Bitmap rotateBitmap(Bitmap origin, int angle) {
        // createBitmap fits the rotated bounds, so 90 degrees swaps the sides: 4000x3000 becomes
        // 3000x4000.
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap newBM = null;
        try {
            if (origin != null) {
                newBM = Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, true);
            }
        } catch (OutOfMemoryError e) {
        }
        if (newBM == null) {
            newBM = origin;
        }
        // createBitmap can return origin itself, for example at angle 0 with an immutable source,
        // and a null origin gives null. origin is recycled only when a separate new bitmap was
        // made.
        if (origin != newBM) {
            origin.recycle();
        }
        return newBM;
    }

    public static String createPhotoPath(Context context) {
        File pictureDir = new File(getPhotoDirectory(context) + "/" + "RcarPhoto");
        if (!pictureDir.exists()) {
            pictureDir.mkdirs();
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        // Names have one-second resolution. Two calls in the same second return the same path, and
        // the later save overwrites the earlier file.
        String fileText = "/" + simpleDateFormat.format(new Date(System.currentTimeMillis())) + ".jpg";
        return pictureDir + fileText;
    }

    public static int readExifRotation(String path) {
        int rotationInDegrees = 0;
        try {
            ExifInterface exifReader = new ExifInterface(path);
            // A missing tag counts as normal. Flip, transpose and transverse codes, and any read
            // failure, all give 0 degrees.
            int rotationCode = exifReader.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);


            switch (rotationCode) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotationInDegrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotationInDegrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotationInDegrees = 270;
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rotationInDegrees;
    }

    /**
     * Returns the written path, or null if writing fails. When isSavePath is false, photoPath is
     * ignored and a new path is made. A null bm, or an empty photoPath with isSavePath true,
     * returns photoPath unchanged without writing or recycling.
     */
    public static String savePhotoToSD(Bitmap bm, String photoPath, Context context, boolean isSavePath) {
        FileOutputStream fileOutputStream = null;
        if (bm == null) {
            return photoPath;
        }
        if (!isSavePath) {
            photoPath = createPhotoPath(context);
        } else if (TextUtils.isEmpty(photoPath)) {
            return photoPath;
        }
        try {
            fileOutputStream = new FileOutputStream(photoPath);
            // The return inside try still runs the finally block, which closes the stream and
            // recycles bm.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            return photoPath;
        } catch (Exception e) {
            AppLogger.logError("savePhotoToSD onException:"  + e.getMessage());
        } finally {
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                bm.recycle();
            } catch (Exception e) {
                AppLogger.logError("savePhotoToSD on close outStream exception:"  + e.getMessage());
            }
        }
        return null;
    }
}
