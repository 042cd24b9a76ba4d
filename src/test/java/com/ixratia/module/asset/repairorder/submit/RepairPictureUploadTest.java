/*
 * Drives the repair proposal's picture step end to end under Robolectric: it opens
 * SubmitProposalActivity against stubbed backend answers, taps the add button, picks the gallery
 * entry in the child sheet, and hands back a gallery result that names a JPEG written to the cache
 * directory. The first test checks that the upload request is sent and that the list grows by one
 * row whose first row shows a delete icon. The second test checks the pixel size of the bytes the
 * upload actually carried. openProposal and pictures are shared by both tests, and each test must
 * wait for the fragment's view before looking anything up in it.
 */
package com.ixratia.module.asset.repairorder.submit;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.module.asset.repairorder.submit.fragment.SubmitPictureMaterialFragment;
import com.renbeto.component.R;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Photos of a repair proposal (AssetUploadImageUtil): the picture step's add button offers the
 * gallery, the picked photo is uploaded and shown as the proposal's first picture, with its delete
 * icon. The gallery
 * screen itself is the host's part: its result is handed back as it would return it.
 */
@RunWith(RobolectricTestRunner.class)
public class RepairPictureUploadTest extends HttpTestSupport {

    /**
     * Backend path of the proposal's full detail, answered in openProposal and read by the screen
     * on open.
     */
    private static final String FULL = "action/bos/repair/detail/fullInfo";
    /**
     * Upload path; every upload gets the same stubbed image URL, and the second test reads the
     * sent file back from it.
     */
    private static final String UPLOAD = "resource/bos/common/uploadImage";

    /**
     * Starts with one existing maintenance picture, so the count goes from 1 to 2 only if the
     * picked photo is added.
     */
    @Test
    public void aPickedPhotoIsUploadedAndListed() throws Exception {
        // The JSON list has one entry, which becomes the single row awaited below.
        SubmitProposalActivity proposal = openProposal("[{\"url\":\"http://img/m.jpg\"}]");
        // The picture fragment can attach after setup() returns, so both the fragment and its view
        // are awaited before use.
        await(() -> pictures(proposal) != null && pictures(proposal).getView() != null);
        SubmitPictureMaterialFragment pictures = pictures(proposal);
        RecyclerView rows = pictures.getView().findViewById(R.id.recycler_view);
        // One row for the one preloaded picture; this baseline makes the later count of 2
        // meaningful.
        await(() -> rows.getAdapter().getItemCount() == 1);

        // The add button opens a chooser as a child fragment of the picture fragment, which is why
        // get(0) below reads the child manager.
        pictures.getView().findViewById(R.id.fbtn_picture_add).performClick();
        // Idling the main looper lets the chooser's fragment transaction commit, so it has a view
        // before tv_gallery is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        pictures.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.tv_gallery).performClick();
        // The started intent is kept because receiveResult must be given that same intent to route
        // the result back to its requester.
        ShadowActivity.IntentForResult gallery = shadowOf(proposal).getNextStartedActivityForResult();

        // A real, decodable JPEG is written because the upload path reads the file from disk; an
        // 8x8 image keeps it small.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getAbsolutePath());
        // The result carries the picked path under "SELECTED_PHOTOS", as a list even for one
        // photo.
        shadowOf(proposal).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", picked));

        // Waiting for the upload request first keeps the count check from passing on a stale list.
        awaitRequest(UPLOAD);
        await(() -> rows.getAdapter().getItemCount() == 2);
        // the new photo, listed first, shows its delete icon
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // Position 0 is the newly picked photo, ahead of the preloaded one.
        ImageView delete = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        // A drawable must be set, not only a visible but empty icon.
        assertNotNull(delete.getDrawable());
    }

    /**
     * A photo whose long side is between one and two times the screen's long side is uploaded at
     * half size, so the server gets no side longer than the screen's.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLargerPhotoIsUploadedNoLargerThanTheScreen() throws Exception {
        // An empty picture list, so the only upload is the large photo.
        SubmitProposalActivity proposal = openProposal("[]");
        await(() -> pictures(proposal) != null && pictures(proposal).getView() != null);
        SubmitPictureMaterialFragment pictures = pictures(proposal);

        pictures.getView().findViewById(R.id.fbtn_picture_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pictures.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.tv_gallery).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(proposal).getNextStartedActivityForResult();

        // The screen's long side is the bound the sent image is checked against.
        DisplayMetrics screen = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        int screenSide = Math.max(screen.widthPixels, screen.heightPixels);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "large.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The photo is 1.5 times the screen's long side wide and equal to it high; with a 1280
            // side that is 1920x1280, and halving gives 960x640, which fits under 1280.
            Bitmap.createBitmap(screenSide * 3 / 2, screenSide, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getAbsolutePath());
        shadowOf(proposal).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", picked));

        awaitRequest(UPLOAD);
        // The first upload request's first file holds the bytes that were sent.
        byte[] sent = backend.requests(UPLOAD).get(0).getFiles().values().iterator().next();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // With inJustDecodeBounds set, only the width and height are read and no pixels are
        // allocated.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(sent, 0, sent.length, bounds);
        // Width is the long side here, so bounding it bounds both sides; the >0 check fails if the
        // bytes do not decode as an image.
        assertTrue("sent " + bounds.outWidth + " wide, screen side " + screenSide,
                bounds.outWidth > 0 && bounds.outWidth <= screenSide);
    }

    /** Logs in and opens repair 12's proposal, whose maintenance pictures are the given JSON list. */
    private SubmitProposalActivity openProposal(String maintainImageList) {
        // Logging in comes before the activity is built, so the screen starts with a session.
        logIn();
        // Camera and storage permissions are granted up front, so any permission check in the
        // picking flow passes without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // maintainImageList is spliced in as raw JSON text, so callers must pass a JSON array such
        // as "[]".
        backend.answer(FULL, ok("{\"baseInfo\":{\"repairId\":12,\"repairNo\":\"WX-12\",\"empName\":\"Li\"},"
                + "\"projectInfo\":{\"repairProjectList\":[],\"additionalProjectList\":[]},"
                + "\"imageInfo\":{\"repairImageList\":[],\"maintainImageList\":" + maintainImageList + "}}"));
        // The amount path is answered as well, so a request the screen sends there gets a reply.
        backend.answer("action/bos/repair/project/amount", ok("{\"amount\":\"0\"}"));
        backend.answer(UPLOAD, ok("{\"re\":{\"imageUrl\":\"http://img/new.jpg\"}}"));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SubmitProposalActivity.class);
        open.putExtra("extra_repairid", 12L);
        open.putExtra("extra_detail_type", 1);
        // setup() drives the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(SubmitProposalActivity.class, open).setup().get();
    }

    /**
     * Scans only the activity's top-level fragments and returns null while none is a
     * SubmitPictureMaterialFragment, which is why callers await a non-null result.
     */
    private static SubmitPictureMaterialFragment pictures(SubmitProposalActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof SubmitPictureMaterialFragment) {
                return (SubmitPictureMaterialFragment) f;
            }
        }
        return null;
    }
}
