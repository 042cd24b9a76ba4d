/*
 * Reads device images through a LoaderManager cursor, groups them into PhotoFolder buckets, and
 * hands the result to a FolderCallback. loadFolders registers FolderLoaderCallbacks under loader
 * id 0. onCreateLoader builds a PhotoCursorLoader with the SHOW_GIF flag from args. onLoadFinished
 * walks the rows, skipping any with no bucket name, a name containing "renbeto", or a file missing
 * on disk. Each kept image goes into its bucket's folder and into an "ALL" folder that is put
 * first in the list.
 */
package com.sz.ucar.library.photofactory.photo.utils;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import app.resources.StringIds;
import com.sz.ucar.library.photofactory.photo.model.PhotoFolder;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PhotoFolderLoader {
    public interface FolderCallback {
        void onFoldersLoaded(List<PhotoFolder> folders);
    }

    /**
     * Because the id is fixed at 0, a second call on the same activity reuses the existing loader,
     * and its args only matter when no such loader exists yet.
     */
    public static void loadFolders(FragmentActivity activity, Bundle args, FolderCallback callback) {
        LoaderManager.getInstance(activity).initLoader(0, args, new FolderLoaderCallbacks(activity, callback));
    }

    static class FolderLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
        /**
         * Held weakly so the callbacks don't keep the activity reachable.
         */
        private WeakReference<Context> contextRef;

        private FolderCallback callback;

        public FolderLoaderCallbacks(Context context, FolderCallback callback) {
            this.contextRef = new WeakReference<>(context);
            this.callback = callback;
        }

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // args must be non-null here; a missing SHOW_GIF key counts as false.
            return new PhotoCursorLoader(contextRef.get(), args.getBoolean("SHOW_GIF", false));
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
            // A null cursor ends without calling the callback, while an empty cursor still
            // delivers a list holding only the empty ALL folder.
            if (data == null) return;
            List<PhotoFolder> folders = new ArrayList<>();
            PhotoFolder defaultFolder = new PhotoFolder();
            defaultFolder.setName(contextRef.get().getString(StringIds.sdk_photofactory_picker_all_image));
            defaultFolder.setId("ALL");

            // Rows are taken in cursor order, so the first kept row of each bucket sets that
            // folder's cover and date added, and the first kept row overall becomes ALL's cover.
            if (data.getCount() > 0) {
                data.moveToFirst();
                do {
                    String name = data.getString(data.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                    if (name == null || name.contains("renbeto")) {
                        // Inside do-while, continue jumps to the moveToNext condition, so skipped
                        // rows still advance the cursor.
                        continue;
                    }
                    int id = data.getInt(data.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                    String folderId = data.getString(data.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID));
                    String path = data.getString(data.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    if(!new File(path).exists()){
                        continue;
                    }
                    PhotoFolder photoFolder = new PhotoFolder();
                    photoFolder.setId(folderId);
                    photoFolder.setName(name);
                    // contains and indexOf go through PhotoFolder.equals, a linear scan over the
                    // folders for every row.
                    if (!folders.contains(photoFolder)) {
                        photoFolder.setCoverPath(path);
                        photoFolder.addPhoto(id, path);
                        photoFolder.setDateAdded(data.getLong(data.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)));
                        folders.add(photoFolder);
                    } else {
                        PhotoFolder f = folders.get(folders.indexOf(photoFolder));
                        f.addPhoto(id, path);
                    }
                    // Each kept row is added to ALL whatever its bucket.
                    defaultFolder.addPhoto(id, path);
                } while (data.moveToNext());
            }

            if (defaultFolder.getPhotoPaths().size() > 0) {
                defaultFolder.setCoverPath(defaultFolder.getPhotoPaths().get(0));
            }

            // ALL sits at index 0 even when it has no photos.
            folders.add(0, defaultFolder);

            if (callback != null) {
                callback.onFoldersLoaded(folders);
            }
        }

        /**
         * Nothing is released because the cursor is not kept past onLoadFinished.
         */
        @Override
        public void onLoaderReset(Loader<Cursor> loader) {

        }
    }
}
