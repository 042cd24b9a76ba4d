/*
 * Drives a gas task end to end in Robolectric. All server answers (detail, image upload, fuelling
 * commit, oil and mileage query, finish) are registered first, and then the route to the task
 * detail is followed screen by screen. Each screen is built from the Intent the one before it
 * started, so the class assertions chain the detail, the fuelling form and the end confirmation.
 * The receipt photo is faked: the test registers a camera activity, points shared storage at the
 * host's Pictures folder, writes a JPEG into the first file there and returns RESULT_OK. The test
 * then checks the fields sent to the commit and finish endpoints.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.gas;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.ixratia.module.order.entrance.workorder.taskdetail.activity.TaskDetailActivity;
import com.ixratia.module.order.entrance.workorder.taskdetail.gas.activity.ConfirmEndHandleGasActivity;
import com.ixratia.module.order.entrance.workorder.taskdetail.gas.activity.ConfirmHandleGasActivity;
import com.renbeto.component.R;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;
import com.sz.ucar.library.uploadimage.UploadImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import app.router.ShadowRouteClassUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * A gas task being handled: the detail's "Handle" opens the fuelling record (litres, amount, a
 * receipt photo), its submit sends the record and opens the end confirmation, which sends the
 * ending oil and mileage.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class GasFuellingJobTest extends HttpTestSupport {

    /**
     * These endpoint paths key the stubbed backend, and awaitRequest and lastQuery use the same
     * strings to read back what the screens sent.
     */
    private static final String DETAIL = "resource/carbosapi/task/common/getTaskDetail/v1";
    private static final String COMMIT = "action/carbosapi/task/oilTask/commitOilInfo/v1";
    private static final String FINISH = "action/carbosapi/task/oilTask/finishHandle/v1";

    @Test
    public void theFuellingIsRecordedThenTheEndOilAndMileageConfirmed() throws Exception {
        logIn();
        // Camera and storage permissions are granted before any screen opens, so the photo flow
        // later runs with them already in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The detail answer offers a single enabled action named "Handle", which is the text
        // awaited and clicked below.
        backend.answer(DETAIL, ok("{\"taskVo\":{\"taskId\":\"G1\",\"taskNo\":\"WO-0202\",\"taskType\":2,"
                + "\"taskStatus\":40,\"taskStatusName\":\"Handling\"},\"vehicleVo\":{\"vehicleId\":\"70\"},"
                + "\"oilTaskVo\":{\"oilTaskSecondStatus\":2},"
                + "\"taskOptList\":[{\"canOptFlag\":true,\"optName\":\"Handle\",\"optType\":3}]}"));
        backend.answer("resource/bos/common/uploadImage", ok("{\"re\":{\"imageUrl\":\"http://img/receipt.jpg\"}}"));
        backend.answer(COMMIT, ok("{}"));
        // The mileage 12345 answered here is the value later awaited on the end confirmation and
        // checked in the finish request.
        backend.answer("resource/carbosapi/vehicle/queryOilMileage/v1", ok("{\"mileage\":12345,\"oilNum\":8,\"fuelTank\":60}"));
        backend.answer(FINISH, ok("{}"));

        // Navigation only records the started Intent on the application's shadow. The detail
        // activity is then built from that Intent, so it receives the taskId and taskType extras.
        ARouter.getInstance().build("/order/taskdetail").withString("taskId", "G1").withInt("taskType", 2).navigation();
        Intent detailIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(TaskDetailActivity.class, detailIntent).setup().get();
        awaitText(detail, "Handle");
        findText(detail.getWindow().getDecorView(), "Handle").performClick();
        // The Handle action's Intent is read from the for-result queue, so the form is opened the
        // way the detail started it.
        Intent open = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(ConfirmHandleGasActivity.class.getName(), open.getComponent().getClassName());
        ConfirmHandleGasActivity handle = Robolectric.buildActivity(ConfirmHandleGasActivity.class, open).setup().get();
        // The car has no device: no car controls.
        assertFalse(handle.findViewById(R.id.vehicle_operation).isShown());
        // The litres box says its unit.
        assertOnScreen(handle, handle.getString(R.string.wo_work_order_gas_liter));

        // A receipt shot with the camera app.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA, true);
        // Registering a resolver for ACTION_IMAGE_CAPTURE gives the photo picker a camera app to
        // hand the capture to. Without it the capture Intent would resolve to nothing.
        Intent capture = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Shoot";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(capture, camera);
        // The host's shared storage holds the public Pictures folder, as on a device.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(android.os.Environment
                .getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES).getParentFile().toPath());
        UploadImageView photos = handle.findViewById(R.id.gas_info_upload_image);
        // The add button sits inside the upload view, so it is looked up from that view rather
        // than from the activity.
        photos.findViewById(R.id.add_imageview).performClick();
        // Idling the main looper runs the work the click posted, so the capture request has been
        // started before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult shot = shadowOf(handle).getNextStartedActivityForResult();
        // Entries with a negative request code are passed over. The first entry with a request
        // code of zero or more is taken as the camera request.
        while (shot.requestCode < 0) {
            shot = shadowOf(handle).getNextStartedActivityForResult();
        }
        // The capture flow is expected to have left its output file in Pictures. files[0] is
        // filled with an 8x8 JPEG so that the upload has real image bytes to read.
        File[] files = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES).listFiles();
        try (FileOutputStream out = new FileOutputStream(files[0])) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Returning RESULT_OK for the captured request makes the form treat the photo as taken,
        // which starts the upload awaited next.
        shadowOf(handle).receiveResult(shot.intent, Activity.RESULT_OK, new Intent());
        awaitRequest("resource/bos/common/uploadImage");

        // Paid in cash, not with the gas card the form starts with.
        findText(handle.getWindow().getDecorView(), handle.getString(R.string.wo_work_order_gas_cash)).performClick();
        ((EditText) handle.findViewById(R.id.et_gas_num)).setText("35.5");
        ((EditText) handle.findViewById(R.id.et_gas_money)).setText("280");
        // Submit is clicked only once it reports enabled, after the photo, the cash choice and
        // both amounts have been set.
        await(() -> handle.findViewById(R.id.tv_submit).isEnabled());
        userPauses();
        handle.findViewById(R.id.tv_submit).performClick();
        awaitRequest(COMMIT);
        JSONObject sent = lastQuery(COMMIT);
        assertEquals("G1", sent.getString("taskId"));
        assertEquals("35.5", sent.getString("oilLiter"));
        assertEquals("280", sent.getString("payOilFee"));
        // A payType of 2 is the value the form sends once cash is chosen over the default gas
        // card.
        assertEquals(2, sent.getIntValue("payType"));
        // The upload answer's image URL comes back in the commit as a JSON array string of the
        // picture URLs.
        assertEquals("[\"http://img/receipt.jpg\"]", sent.getString("picUrlList"));

        // After the commit the fuelling form finishes and starts the end confirmation for a
        // result, which is read next.
        await(handle::isFinishing);
        Intent end = shadowOf(handle).getNextStartedActivityForResult().intent;
        assertEquals(ConfirmEndHandleGasActivity.class.getName(), end.getComponent().getClassName());
        FragmentActivity confirm = Robolectric.buildActivity(ConfirmEndHandleGasActivity.class, end).setup().get();
        // 12345 can appear only after the oil and mileage query has been answered, so this also
        // waits for that load.
        awaitText(confirm, "12345");
        userPauses();
        confirm.findViewById(R.id.tv_submit).performClick();
        awaitRequest(FINISH);
        assertEquals("G1", lastQuery(FINISH).getString("taskId"));
        assertEquals(12345, lastQuery(FINISH).getIntValue("mileage"));
        await(confirm::isFinishing);
    }
}
