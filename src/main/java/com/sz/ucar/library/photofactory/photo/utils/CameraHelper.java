/*
 * Builds a camera capture intent that writes its photo into a new, uniquely named JPEG in the
 * public Pictures directory. It also remembers that file's absolute path and can later ask the
 * media scanner to index it. currentPhotoPath is the shared state: createTakePictureIntent sets it
 * through createImageFile, and galleryAddPic reads it, so galleryAddPic must come after a
 * successful intent creation or a restoreState. saveState and restoreState carry the path across
 * recreation of the host under the key "mCurrentPhotoPath".
 */
package com.sz.ucar.library.photofactory.photo.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import app.file.FileUriUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 获取或拍摄图片辅助类
 */
public class CameraHelper {

    /**
     * Storage and camera permissions grouped for a caller's runtime request; nothing in this class
     * checks them.
     */
    public static final String[] PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    private Context context;

    public CameraHelper(Context context) {
        this.context = context;
    }

    /**
     * Null until createImageFile succeeds or restoreState supplies a value.
     */
    private String currentPhotoPath;

    /**
     * The prefix has the form JPEG_<yyyyMMdd_HHmmss>_, and createTempFile adds a unique part
     * before .jpg, so two calls in the same second still get distinct new files.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES);
        // If the directory is missing and can't be made, the method fails before any file exists
        // or the path changes.
        if (!storageDir.exists()) {
            if (!storageDir.mkdir()) {
                throw new IOException();
            }
        }
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        currentPhotoPath = image.getAbsolutePath();
        return image;
    }


    /**
     * Always returns the intent, but EXTRA_OUTPUT is attached and the path updated only when some
     * activity resolves ACTION_IMAGE_CAPTURE; IOException from file creation propagates.
     */
    public Intent createTakePictureIntent() throws IOException {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(context.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = createImageFile();
            // Continue only if the File was successfully created
            if (photoFile != null) {
                Uri photoURI = FileUriUtils.getUriForFile(context, photoFile);
                // With EXTRA_OUTPUT set, the camera app writes the full image to this Uri.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            }
        }
        return takePictureIntent;
    }


    /**
     * Precondition: currentPhotoPath is non-null, since new File(null) throws
     * NullPointerException.
     */
    public void galleryAddPic() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(currentPhotoPath);
        Uri contentUri = FileUriUtils.getUriForFile(context, f);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }

    /********************** 状态保存与恢复 *********************/

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }

    /**
     * A null Bundle or one without the key leaves the current path as it is.
     */
    public void restoreState(Bundle savedInstaceState) {
        if (null != savedInstaceState) {
            if (savedInstaceState.containsKey("mCurrentPhotoPath")) {
                currentPhotoPath = savedInstaceState.getString("mCurrentPhotoPath");
            }
        }

    }

    public void saveState(Bundle savedInstanceState) {
        if (null != savedInstanceState) {
            // A null path is simply not stored, so restoreState later keeps its own value.
            if (null != currentPhotoPath) {
                savedInstanceState.putString("mCurrentPhotoPath", currentPhotoPath);
            }
        }
    }
}
