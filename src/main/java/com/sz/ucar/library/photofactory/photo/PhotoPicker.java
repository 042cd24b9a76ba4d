package com.sz.ucar.library.photofactory.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sz.ucar.library.photofactory.photo.utils.PhotoPickerIntent;

import java.util.ArrayList;

/**
 * Opens the gallery picker and the photo preview (both PhotoPickerActivity). The picker answers
 * with the chosen paths under KEY_SELECTED_PHOTOS; the preview, when a photo was deleted, with its
 * path under KEY_DELETED_PHOTO. Both answer RESULT_OK to the given request code.
 */
public class PhotoPicker {

    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    public static final String KEY_DELETED_PHOTO = "deleted_photo";
    static final String EXTRA_PREVIEW_PHOTOS = "preview_photos";
    static final String EXTRA_PREVIEW_INDEX = "preview_index";
    static final String EXTRA_PREVIEW_CAN_DELETE = "preview_can_delete";

    private static final int COLUMN = 4;

    /**
     * Lets the user choose up to maxCount - selectedCount more photos.
     */
    public static void pickPhotos(Activity activity, int maxCount, int selectedCount, int requestCode) {
        activity.startActivityForResult(pickIntent(activity, maxCount, selectedCount), requestCode);
    }

    public static void pickPhotos(Fragment fragment, int maxCount, int selectedCount, int requestCode) {
        fragment.startActivityForResult(pickIntent(fragment.requireContext(), maxCount, selectedCount), requestCode);
    }

    public static void startForActivity(Activity activity, int maxCount, int selectedCount, int requestCode) {
        pickPhotos(activity, maxCount, selectedCount, requestCode);
    }

    public static void startForFragment(Fragment fragment, int maxCount, int selectedCount, int requestCode) {
        pickPhotos(fragment, maxCount, selectedCount, requestCode);
    }

    /**
     * Shows the photos from the given one; canDelete offers deleting the shown photo.
     */
    public static void previewPhotos(Activity activity, ArrayList<String> photos, int index, boolean canDelete, int requestCode) {
        activity.startActivityForResult(previewIntent(activity, photos, index, canDelete), requestCode);
    }

    public static void previewPhotos(Fragment fragment, ArrayList<String> photos, int index, boolean canDelete, int requestCode) {
        fragment.startActivityForResult(previewIntent(fragment.requireContext(), photos, index, canDelete), requestCode);
    }

    private static Intent pickIntent(Context context, int maxCount, int selectedCount) {
        PhotoPickerIntent intent = new PhotoPickerIntent(context);
        intent.setColumn(COLUMN);
        intent.setMaxCount(Math.max(maxCount - selectedCount, 0));
        return intent;
    }

    private static Intent previewIntent(Context context, ArrayList<String> photos, int index, boolean canDelete) {
        Intent intent = new Intent(context, PhotoPickerActivity.class);
        intent.putStringArrayListExtra(EXTRA_PREVIEW_PHOTOS, photos);
        intent.putExtra(EXTRA_PREVIEW_INDEX, index);
        intent.putExtra(EXTRA_PREVIEW_CAN_DELETE, canDelete);
        return intent;
    }
}
