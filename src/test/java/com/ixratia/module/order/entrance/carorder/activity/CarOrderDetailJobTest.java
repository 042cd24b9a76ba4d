package com.ixratia.module.order.entrance.carorder.activity;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Car order detail (route /order/orderdetail with extra "id"): the order is loaded by id and its
 * number, status and stores are shown.
 */
@RunWith(RobolectricTestRunner.class)
public class CarOrderDetailJobTest extends HttpTestSupport {

    private static final String DETAIL = "resource/bos/order/detail";

    @Test
    public void orderIsLoadedByIdAndShown() throws Exception {
        backend.answer(DETAIL, BackendStandIn.envelope(1, "", "{"
                + "\"orderVO\":{\"orderId\":\"O1\",\"orderNo\":\"NO123\",\"orderStatus\":3,\"orderStatusDesc\":\"Renting\","
                + "\"pickupTime\":1700000000000,\"returnTime\":1700259200000,\"rentDays\":\"3\",\"createTime\":\"2024-01-01 10:00\"},"
                + "\"deptVO\":{\"pickupCityDept\":\"North store\",\"pickupAddress\":\"1 North Rd\","
                + "\"returnCityDept\":\"South store\",\"returnAddress\":\"2 South Rd\"},"
                + "\"carVO\":[],\"bottomButtonList\":[]}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarOrderDetailActivity.class);
        intent.putExtra("id", "O1");
        Activity activity = Robolectric.buildActivity(CarOrderDetailActivity.class, intent).setup().get();
        HttpTestSupport.await(() -> findText(activity.getWindow().getDecorView(), "NO123") != null);
        assertTrue(backend.requests(DETAIL).get(0).getField("q").contains("\"O1\""));
        assertNotNull(findText(activity.getWindow().getDecorView(), "Renting"));
        assertNotNull(findText(activity.getWindow().getDecorView(), "North store"));
    }

    @Test
    public void pushAndListRouteOpensTheDetailWithTheOrderId() throws Exception {
        backend.answer(DETAIL, BackendStandIn.envelope(1, "", "{}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarOrderDetailActivity.class);
        intent.putExtra("id", "O0");
        Activity from = Robolectric.buildActivity(CarOrderDetailActivity.class, intent).setup().get();
        ARouter.getInstance().build("/order/orderdetail").withString("id", "O7").navigation(from);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(CarOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("O7", next.getStringExtra("id"));
    }
}
