package com.renbeto.component.bizbase.oilmileageconfirm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixratia.module.order.entrance.workorder.taskdetail.gas.activity.ConfirmBeginHandleGasActivity;
import com.ixratia.module.order.entrance.workorder.taskdetail.gas.activity.ConfirmHandleGasActivity;
import com.renbeto.component.R;
import com.renbeto.component.bizbase.user.UserInfoManager;
import com.renbeto.component.bizbase.user.config.UserPermissionModel;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.BackendStandIn;

import app.ui.host.PageContext;

/**
 * Confirming the oil level and mileage before a gas task (OilMileageConfirmActivity through
 * ConfirmBeginHandleGasActivity, launched as the gas task launches it), against the backend
 * stand-in: the car's values and the allowed car operations shown, the confirmation sent, the next
 * step opened. The car operations themselves need the car unit; their net path is
 * CarOperateNetTest's.
 */
@RunWith(RobolectricTestRunner.class)
public class OilMileageConfirmJobTest extends HttpTestSupport {

    private static final String QUERY = "resource/carbosapi/vehicle/queryOilMileage/v1";
    private static final String CONFIRM = "action/carbosapi/task/oilTask/startHandle/v1";

    @Test
    public void theCarsValuesAreShownConfirmedAndTheGasStepOpened() throws Exception {
        HttpTestSupport.logIn();
        // Two operation buttons are granted, and their names "Flash" and "Lock" have to appear on
        // the page.
        UserPermissionModel permission = UserInfoManager.getPermission();
        permission.setVehicleOperBtnList(JSON.parseArray("[{\"btnCode\":\"070001001003001003\",\"btnName\":\"Flash\"},"
                + "{\"btnCode\":\"070001001003001005\",\"btnName\":\"Lock\"}]", UserPermissionModel.VehicleOperBtnListItem.class));
        UserInfoManager.setPermission(permission);
        // Clears the cached permission, so the page reads the list set just above.
        UserInfoManager.clearPermissionCache();
        backend.answer(QUERY, ok("{\"mileage\":12345,\"oilNum\":8,\"oilLiter\":\"30\",\"fuelTank\":60}"));
        backend.answer(CONFIRM, ok("{}"));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The PageContext forwards to the host activity, so the started intent can be read back
        // from the host's shadow.
        ConfirmBeginHandleGasActivity.launch(new PageContext() {
            @Override
            public Context getContext() {
                return host;
            }

            @Override
            public void startActivityForResult(Intent intent, int requestCode) {
                host.startActivityForResult(intent, requestCode);
            }
        }, "t1", 70L, true);
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        ConfirmBeginHandleGasActivity page = Robolectric.buildActivity(ConfirmBeginHandleGasActivity.class, started).setup().get();
        for (String text : new String[]{"12345", "8", "Flash", "Lock"}) {
            HttpTestSupport.awaitText(page, text);
        }
        // The long vehicle id 70 is sent in the query as the string "70".
        assertEquals("70", lastQuery(QUERY).getString("vehicleId"));

        // Submitting sends the confirmation, finishes this page and starts the next gas step for a
        // result.
        page.findViewById(R.id.tv_submit).performClick();
        HttpTestSupport.await(page::isFinishing);
        JSONObject sent = lastQuery(CONFIRM);
        assertEquals("t1", sent.getString("taskId"));
        // The confirmation repeats the mileage and oil level that came from the query.
        assertEquals(12345, sent.getIntValue("mileage"));
        assertEquals(8, sent.getIntValue("oilNum"));
        assertEquals(ConfirmHandleGasActivity.class.getName(),
                shadowOf(page).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aRefusedQueryShowsTheRetryPage() throws Exception {
        HttpTestSupport.logIn();
        // Code 0 with a message is a refused query, and the page answers it with its retry text.
        backend.answer(QUERY, BackendStandIn.envelope(0, "no such car", null));

        // Built by hand rather than through launch, with the vehicle id and task id extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmBeginHandleGasActivity.class)
                .putExtra("vehicle_id", 70L).putExtra("taskId", "t1");
        ConfirmBeginHandleGasActivity page = Robolectric.buildActivity(ConfirmBeginHandleGasActivity.class, intent).setup().get();
        HttpTestSupport.awaitText(page, page.getString(R.string.base_text_retry));
        HttpTestSupport.assertOnScreen(page, page.getString(R.string.base_text_retry));
    }
}
