/*
 * Builds the upload widget in code inside a plain host activity, sets its limit, gallery support
 * and label, then measures and lays it out at 480 by 800 so the grid binds its first item. The
 * test then follows the add slot through the dialog fragment to the activity it starts.
 */
package com.sz.ucar.library.uploadimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renbeto.component.R;
import com.sz.ucar.library.photofactory.photo.PhotoPickerActivity;
import com.sz.ucar.library.photofactory.photo.utils.CameraHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The photo-upload widget that inspection, handover and settle screens embed: it inflates its
 * label and photo grid, offers one "add" slot, and the add slot leads through the bottom sheet
 * (camera / gallery / cancel) to the gallery picker for the remaining slots.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadImageViewTest {

    @Test
    public void addSlotOpensTheSheetAndTheGalleryPicker() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UploadImageView upload = new UploadImageView(activity);
        // initWithActivity is called before the setters and before the widget is attached as
        // content.
        upload.initWithActivity(activity);
        upload.setMaxImageCount(3);
        upload.setSupportGallery(true);
        upload.setLabel("车辆照片");
        activity.setContentView(upload);
        // Explicit measure and layout make the RecyclerView create its view holders. Without them,
        // findViewHolderForAdapterPosition(0) returns null.
        upload.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        upload.layout(0, 0, 480, 800);

        assertEquals("车辆照片", ((TextView) upload.findViewById(R.id.tv_label)).getText().toString());
        RecyclerView photos = upload.findViewById(R.id.rv_photos);
        assertEquals("no photo yet: only the add slot", 1, photos.getAdapter().getItemCount());
        View add = photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_imageview);
        assertEquals(View.VISIBLE, add.getVisibility());

        Application app = RuntimeEnvironment.getApplication();
        // CameraHelper's permissions are granted before the click, so the path taken does not
        // hinge on a permission request.
        shadowOf(app).grantPermissions(CameraHelper.PERMISSIONS);
        add.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        DialogFragment sheet = null;
        // Fragments that are not dialogs are skipped, and if several dialogs are present the last
        // one listed is kept.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                sheet = (DialogFragment) f;
            }
        }
        assertNotNull("the camera/gallery sheet is shown", sheet);
        View gallery = sheet.getView().findViewById(R.id.tv_gallery);
        assertNotNull(sheet.getView().findViewById(R.id.tv_camera));
        gallery.performClick();

        // The picker start is read from the host activity's shadow, where intents started from
        // this activity are recorded.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(PhotoPickerActivity.class.getName(), started.getComponent().getClassName());
    }
}
