package com.renbeto.component.bizbase.storelist;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixratia.module.order.entrance.workorder.taskdetail.activity.TaskDetailActivity;
import com.renbeto.component.R;
import com.renbeto.component.bizbase.storelist.activity.StoreSelectActivity;
import com.renbeto.component.bizbase.storelist.model.AddressInfo;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.router.ShadowRouteClassUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The store picker's order-address tab, opened from a check-and-accept task's "choose store" action. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class OrderAddressTabTest extends HttpTestSupport {

    private static final String STORES = "resource/carbosapi/task/dispatch/addressChoose/v1";

    @Test
    public void theOrdersAddressesAreListedAndTheTappedOneIsHandedBack() throws Exception {
        logIn();
        // Task type 9 with an enabled opt of type 7, named "Choose store", is what puts the action
        // on the detail page.
        backend.answer("resource/carbosapi/task/common/getTaskDetail/v1", ok("{\"taskVo\":{\"taskId\":\"K9\","
                + "\"taskNo\":\"WO-0009\",\"taskType\":9,\"taskStatus\":40},\"vehicleVo\":{\"vehicleId\":55,\"vehicleNo\":\"B67890\"},"
                + "\"taskOptList\":[{\"canOptFlag\":true,\"optName\":\"Choose store\",\"optType\":7}]}"));
        // Stores appear on the first tab and orders on the second; order DD-002 is a return
        // (address type 2) at Central Station.
        backend.answer(STORES, ok("{\"cityName\":\"Test City\",\"cityAreaList\":[{\"name\":\"North\","
                + "\"deptList\":[{\"deptId\":31,\"name\":\"Harbour Store\"}]}],\"orderInfo\":["
                + "{\"orderId\":\"O1\",\"orderNo\":\"DD-001\",\"timeDesc\":\"Pick-up 10:00\",\"addressInfo\":["
                + "{\"addressType\":1,\"deptAddress\":\"Airport T2\",\"detailAddress\":\"Gate 4\"}]},"
                + "{\"orderId\":\"O2\",\"orderNo\":\"DD-002\",\"timeDesc\":\"Return 18:00\",\"addressInfo\":["
                + "{\"addressType\":2,\"deptAddress\":\"Central Station\",\"detailAddress\":\"East exit\"}]}]}"));

        ARouter.getInstance().build("/order/taskdetail").withString("taskId", "K9").withInt("taskType", 9).navigation();
        Intent detailIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity detail = Robolectric.buildActivity(TaskDetailActivity.class, detailIntent).setup().get();
        awaitText(detail, "Choose store");
        findText(detail.getWindow().getDecorView(), "Choose store").performClick();

        // The picker is started for a result, so its choice goes back to the detail page.
        Intent open = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(StoreSelectActivity.class.getName(), open.getComponent().getClassName());
        StoreSelectActivity picker = Robolectric.buildActivity(StoreSelectActivity.class, open).setup().get();
        awaitText(picker, "Harbour Store");
        assertEquals("K9", lastQuery(STORES).getString("taskId"));

        // The right-hand title switches to the order-address tab.
        picker.findViewById(R.id.right_title_text).performClick();
        // Each order's number is shown with "Order " in front.
        awaitText(picker, "Order DD-001");
        awaitText(picker, "Return 18:00");
        awaitText(picker, "Central Station");
        ((android.view.View) findText(picker.getWindow().getDecorView(), "Central Station").getParent()).performClick();

        // The picker sets RESULT_OK together with the chosen AddressInfo under the result extra.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        AddressInfo chosen = (AddressInfo) shadowOf(picker).getResultIntent().getSerializableExtra("extra_result_data_order_address");
        assertEquals("O2", chosen.getOrderId());
        // The id is "1-0" for the second order's first address here.
        assertEquals("1-0", chosen.getAddressId());
    }
}
