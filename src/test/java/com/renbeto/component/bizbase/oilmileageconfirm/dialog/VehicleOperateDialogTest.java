/*
 * Checks the inspection screen's car-operate button: it opens a bottom dialog titled "Vehicle
 * operations" that lists the granted operations in permission order, and tapping Unlock asks for
 * confirmation. The permission grants two operations, and the vehicle-info answer has the device
 * flag set. The dialog is a fragment, so the main looper is idled before it is looked up by its
 * tag.
 */
package com.renbeto.component.bizbase.oilmileageconfirm.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.ixratia.module.order.entrance.workorder.validatevehicle.activity.ValidateVehicleDataActivity;
import com.renbeto.component.R;
import com.renbeto.component.bizbase.user.UserInfoManager;
import com.renbeto.component.bizbase.user.config.UserPermissionModel;
import com.sz.ucar.commonsdk.commonlib.dialog.BottomDialog;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The inspection screen's car-operate button: a titled bottom dialog of the operations the permission grants. */
@RunWith(RobolectricTestRunner.class)
public class VehicleOperateDialogTest extends HttpTestSupport {

    @Test
    public void carOperateOffersTheGrantedOperationsAndUnlockAsksToConfirm() throws Exception {
        logIn();
        // Grants Unlock then Flash, which should fill the first two rows in that order.
        UserInfoManager.setPermission(JSON.parseObject("{\"vehicleOperBtnList\":["
                + "{\"btnCode\":\"070001001003001001\",\"btnName\":\"Unlock\"},"
                + "{\"btnCode\":\"070001001003001003\",\"btnName\":\"Flash\"}]}", UserPermissionModel.class));
        // The vehicle number is shown once this answer has loaded, and the test waits for that
        // before tapping.
        backend.answer("resource/bos/task/common/queryValidVehicleLatestInfo", ok("{\"taskType\":3,\"validationId\":\"V9\","
                + "\"vehicleVo\":{\"vehicleNo\":\"B67890\",\"deviceFlag\":true}}"));
        // As ValidateVehicleDataActivity.start opens it from an inspection task.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ValidateVehicleDataActivity.class)
                .putExtra("taskId", "K3").putExtra("vehicle_id", "55").putExtra("taskType", 3).putExtra("type", 1);
        ValidateVehicleDataActivity inspection = Robolectric.buildActivity(ValidateVehicleDataActivity.class, intent).setup().get();
        awaitText(inspection, "B67890");

        inspection.findViewById(R.id.task_detail_one_btn).performClick();
        // Runs the queued fragment transaction, so the BottomDialog has a view to inspect.
        shadowOf(Looper.getMainLooper()).idle();
        // The BottomDialog fragment is found under its class name as the tag.
        View v = inspection.getSupportFragmentManager().findFragmentByTag(BottomDialog.class.getName()).getView();
        assertEquals("Vehicle operations", ((TextView) v.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Unlock", ((TextView) v.findViewById(R.id.text_1)).getText().toString());
        assertEquals("Flash", ((TextView) v.findViewById(R.id.text_2)).getText().toString());
        // With two granted operations the third row stays hidden.
        assertEquals(View.GONE, v.findViewById(R.id.text_3).getVisibility());

        v.findViewById(R.id.text_1).performClick();
        // Tapping Unlock opens a separate platform dialog, the most recent one shown, rather than
        // running the operation.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertNotNull(findText(confirm.getWindow().getDecorView(), "Unlock the car?"));
        assertEquals("OK", ((TextView) confirm.findViewById(R.id.positive_button)).getText().toString());
    }
}
