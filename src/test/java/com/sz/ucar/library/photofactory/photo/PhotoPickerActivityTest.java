/*
 * Exercises the photo picker activity under Robolectric. setUp writes three empty files to a fresh
 * temp folder and serves their paths from a content provider built under the "media" authority, so
 * the picker's grid is expected to fill with three items. Each test calls a PhotoPicker entry
 * point from a plain host activity, takes the intent that was started for a result, and builds the
 * picker from it. The test then drives the grid or the top bar, reaching views by child position,
 * and reads the outcome back from the picker's shadow as a result code and extras.
 */
package com.sz.ucar.library.photofactory.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhotoPickerActivityTest {

    /**
     * The device gallery: one row per image file, all in the "Camera" album.
     */
    public static class FakeMediaStore extends ContentProvider {
        /**
         * Static so setUp can fill it before the provider is built. It is cleared and refilled for
         * each test so rows never pile up across tests.
         */
        static final List<String> PATHS = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The same five columns come back whatever projection is asked for, and selection,
            // arguments and sort order are ignored.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.Media.DATE_ADDED});
            for (int i = 0; i < PATHS.size(); i++) {
                // Row i gets id i+1, the same bucket id and album name, and a date one lower per
                // row (1000, 999, 998). Rows ordered by descending date therefore keep the order
                // a, b, c in which the paths were added.
                cursor.addRow(new Object[]{i + 1, PATHS.get(i), "b1", "Camera", 1000L - i});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private List<String> photos;

    @Before
    public void setUp() throws Exception {
        // nanoTime gives a new folder on each run, so mkdirs and createNewFile both return true
        // even when earlier runs left files behind.
        File dir = new File(System.getProperty("java.io.tmpdir"), "sdkui-gallery-" + System.nanoTime());
        assertTrue(dir.mkdirs());
        photos = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.jpg", "c.jpg"}) {
            File file = new File(dir, name);
            assertTrue(file.createNewFile());
            photos.add(file.getAbsolutePath());
        }
        FakeMediaStore.PATHS.clear();
        FakeMediaStore.PATHS.addAll(photos);
        // Built only after PATHS is filled. The authority string is what content queries resolve
        // against.
        Robolectric.buildContentProvider(FakeMediaStore.class).create("media");
    }

    private static GridView waitForGrid(PhotoPickerActivity picker, int count) throws InterruptedException {
        // The content root's first child is the picker's layout, and its child 2 is taken as the
        // grid. Any reordering of that layout breaks this cast.
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) root.getChildAt(2);
        // Polls at most 500 times with 10 ms sleeps (about 5 s), idling the main looper each pass
        // so posted adapter updates land. It stops as soon as the count reaches the wanted number.
        for (int i = 0; i < 500 && grid.getAdapter().getCount() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // On timeout the test fails here with the real count, not later on a bad position.
        assertEquals(count, grid.getAdapter().getCount());
        return grid;
    }

    /**
     * UploadImageView's gallery path: PhotoPicker.pickPhotos with 3 allowed and 1 already chosen
     * opens the picker for 2 more; the gallery shows the album's photos, a third choice is refused
     * with a tip, and "done" answers the two chosen paths to the caller under SELECTED_PHOTOS.
     */
    @Test
    public void pickerReturnsTheChosenPhotosToTheCaller() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // 3 allowed with 1 already chosen and request code 42, so the intent should carry
        // MAX_COUNT 3 - 1 = 2.
        PhotoPicker.pickPhotos(host, 3, 1, 42);

        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(42, started.requestCode);
        assertEquals(PhotoPickerActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(2, started.intent.getIntExtra("MAX_COUNT", -1));

        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, started.intent).setup().get();
        GridView grid = waitForGrid(picker, 3);

        // Positions 0 and 2 fill both free slots, so position 1 is the third choice, one over the
        // limit of 2.
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 2, 2);
        grid.performItemClick(null, 1, 1);
        assertNotNull("the third choice is refused with a tip", ShadowToast.getLatestToast());

        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // Child 2 of the top bar is taken as the done control.
        TextView done = (TextView) ((LinearLayout) root.getChildAt(0)).getChildAt(2);
        assertTrue(done.isEnabled());
        done.performClick();

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent data = shadowOf(picker).getResultIntent();
        // The result keeps the order of choice: a.jpg then c.jpg, with the refused b.jpg absent.
        assertEquals(Arrays.asList(photos.get(0), photos.get(2)),
                data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS));
    }

    /**
     * Tapping a chosen photo again un-chooses it; with nothing chosen "done" is disabled.
     */
    @Test
    public void tappingAChosenPhotoAgainUnchoosesIt() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // 9 allowed and none chosen, so a single tap can never reach the limit.
        PhotoPicker.pickPhotos(host, 9, 0, 7);
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, intent).setup().get();
        GridView grid = waitForGrid(picker, 3);
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        View done = ((LinearLayout) root.getChildAt(0)).getChildAt(2);

        grid.performItemClick(null, 1, 1);
        assertTrue(done.isEnabled());
        // The same position tapped twice: the second tap clears the only choice, leaving done
        // disabled.
        grid.performItemClick(null, 1, 1);
        assertTrue(!done.isEnabled());
    }

    /**
     * The preview with delete allowed answers the shown photo as deleted_photo, the key
     * UploadImageView.onPhotoResult reads.
     */
    @Test
    public void previewAnswersTheDeletedPhoto() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Opens the preview on index 1 of three photos with delete allowed. The bar's title is
        // index plus one over the list size, giving 2/3.
        PhotoPicker.previewPhotos(host, new ArrayList<>(photos), 1, true, 9);
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;

        PhotoPickerActivity preview = Robolectric.buildActivity(PhotoPickerActivity.class, intent).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        LinearLayout bar = (LinearLayout) root.getChildAt(0);
        assertEquals("2/3", ((TextView) bar.getChildAt(1)).getText().toString());
        // Child 2 of the preview bar is the control expected to answer the shown path as deleted.
        bar.getChildAt(2).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        assertEquals(photos.get(1), shadowOf(preview).getResultIntent().getStringExtra(PhotoPicker.KEY_DELETED_PHOTO));
    }
}
