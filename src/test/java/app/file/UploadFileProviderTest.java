/*
 * Checks that files handed to the camera and to the package installer travel as content URIs under
 * the upload authority, not as file paths. The first test walks the whole inspection flow. The
 * list loads from a canned backend answer, a tap opens the detail, and the add-photo cell fires a
 * capture intent. The test writes a JPEG through that intent's output URI, and the returned result
 * leads to an upload whose URL lands in the detail's data. The second test creates an empty APK,
 * invokes the private install step by reflection and inspects the intent that step starts.
 */
package app.file;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.module.asset.inspection.detail.InspectionDetailActivity;
import com.ixratia.module.asset.inspection.main.InspectionMainActivity;
import com.renbeto.component.R;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;
import com.sz.ucar.commonsdk.upgrade.install.ApkInstaller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Method;

import app.privacy.PrivacyStorage;
import app.storage.StorageHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Files handed to the camera, the upload and the installer go through the manifest's
 * FileProvider (authority "package.upload").
 */
@RunWith(RobolectricTestRunner.class)
public class UploadFileProviderTest extends HttpTestSupport {

    /**
     * These are request paths: backend.answer keys its canned replies on them, and
     * backend.requests looks up the calls made to them.
     */
    private static final String LIST = "action/bos/ams/environmental/inspection/list";
    private static final String UPLOAD = "resource/bos/common/uploadImage";

    @Test
    public void aPhotoTakenForAnInspectionIsUploaded() throws Exception {
        PrivacyStorage.setPrivacyAgreed(true);
        // On a phone the public Pictures folder lies in external storage; Robolectric keeps the
        // two apart, so external storage is put where the public folders are.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        // The single task carries vehicle number A12345, which is the text awaited and tapped
        // below.
        backend.answer(LIST, ok("{\"dataList\":[{\"taskId\":\"T1\",\"vehicleNo\":\"A12345\"}]}"));
        // The imageUrl in this answer is the value later expected as the first entry of imageList.
        backend.answer(UPLOAD, ok("{\"imageUrl\":\"http://img/1.jpg\"}"));
        // The host gets a camera feature and an activity with an IMAGE_CAPTURE filter in the
        // default category, so a capture intent can resolve to an activity in this environment.
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(pm).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(pm).addActivityIfNotPresent(new ComponentName("camera", "camera.Shoot"));
        IntentFilter camera = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        camera.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(pm).addIntentFilterForActivity(new ComponentName("camera", "camera.Shoot"), camera);
        // The permissions listed by CameraHelper are granted in advance, so the add-photo tap runs
        // with them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                com.sz.ucar.library.photofactory.photo.utils.CameraHelper.PERMISSIONS);

        Activity list = Robolectric.buildActivity(InspectionMainActivity.class).setup().get();
        // awaitText blocks until the list answer has been turned into visible rows.
        awaitText(list, "A12345");
        findText(list.getWindow().getDecorView(), "A12345").performClick();
        // In Robolectric a click only records the started intent. The detail is therefore built
        // from that intent so it receives the same extras.
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        InspectionDetailActivity detail = Robolectric.buildActivity(InspectionDetailActivity.class, detailIntent).setup().get();

        RecyclerView photos = detail.findViewById(R.id.rv_photos);
        photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_imageview).performClick();
        Intent shoot = shadowOf(detail).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shoot.getAction());
        Uri output = shoot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output URI must name the provider's authority rather than point to a raw file.
        assertEquals("com.renbeto.component.upload", output.getAuthority());
        // The camera writes its shot through the content URI.
        try (OutputStream out = detail.getContentResolver().openOutputStream(output)) {
            // A small 40x30 bitmap compressed as JPEG stands for the camera's photo and is written
            // through the resolver to the provider-backed URI.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // RESULT_OK is delivered with no data intent, because the photo already sits at the output
        // URI.
        shadowOf(detail).receiveResult(shoot, Activity.RESULT_OK, null);

        // The upload finishes asynchronously, so the test waits until imageList holds at least one
        // entry.
        await(() -> detail.getData().imageList != null && !detail.getData().imageList.isEmpty());
        // Exactly one upload request is expected for the one photo.
        assertEquals(1, backend.requests(UPLOAD).size());
        assertEquals("http://img/1.jpg", detail.getData().imageList.get(0));
    }

    @Test
    public void theDownloadedApkIsHandedToTheInstallerThroughTheProvider() throws Exception {
        // An empty file is enough here, because only the intent built for it is checked.
        File apk = new File(StorageHelper.getSubDir(RuntimeEnvironment.getApplication(), "upgrade"), "operate.apk");
        apk.createNewFile();
        // Robolectric's package manager reports no signatures for an archive, so the signature
        // check before this step cannot pass on this host; the install step is run directly.
        Method launch = ApkInstaller.class.getDeclaredMethod("launchInstall", Context.class, String.class);
        launch.setAccessible(true);
        // The first argument is null because launchInstall is static. It receives the application
        // context and the file's absolute path.
        launch.invoke(null, RuntimeEnvironment.getApplication(), apk.getAbsolutePath());

        // The started activity is recorded on the application, because that is the context given
        // to launchInstall.
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("com.renbeto.component.upload", install.getData().getAuthority());
        // The installer intent needs the APK MIME type alongside the content URI.
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
