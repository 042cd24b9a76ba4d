/*
 * Drives a long-rent renewal from the car-order detail screen to the confirm screen under
 * Robolectric, with every backend call stubbed ahead of time. The test taps Renew and completes
 * the date picker. It then takes the intent the detail screen started for a result and builds the
 * confirm activity from that same intent. The confirm screen must show the plan, send the order id
 * on confirm and finish with RESULT_OK. The steps must run in this order, since each screen is
 * built from the previous screen's output.
 */
package com.ixratia.module.order.entrance.carorder;

import android.app.Activity;
import android.content.Intent;

import app.res2.Id;
import app.resources2.ViewIdResources;

import com.ixratia.module.order.entrance.carorder.activity.CarOrderDetailActivity;
import com.ixratia.module.order.entrance.carorder.activity.LongRentConfirmActivity;
import com.ixratia.module.order.entrance.carorder.widget.datapicker.ReturnDataPickerFragment;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A long-rent renewal (RenewalCarSurePresenter): the order's renewal check answers with a long-rent
 * plan, the confirm page shows it and confirming renews the order.
 */
@RunWith(RobolectricTestRunner.class)
public class LongRentRenewalTest extends HttpTestSupport {

    @Test
    public void theLongRentPlanIsShownAndConfirmed() throws Exception {
        logIn();
        // The detail stub offers a bottom button named Renew, and the click below finds it by that
        // exact text, so renaming it here breaks the lookup.
        backend.answer(CarOrderJobsTest.DETAIL, ok("{\"orderVO\":{\"orderId\":\"O1\",\"orderNo\":\"NO123\",\"orderStatus\":3,"
                + "\"pickupTime\":1700000000000,\"returnTime\":1700259200000},"
                + "\"currentVehicle\":{\"vehicleId\":\"11\",\"orderVehicleId\":\"12\"},"
                + "\"bottomButtonList\":[{\"buttonCode\":4,\"buttonName\":\"Renew\"}]}"));
        backend.answer("resource/bos/renewal/first/check", ok("{}"));
        backend.answer("resource/bos/renewal/time/limit",
                ok("{\"beginTime\":\"2030-01-01 10:00\",\"endTime\":\"2030-01-10 10:00\"}"));
        // The plan has two periods of 150.00 each, adding up to the 300.00 needPayAmount, and the
        // confirm screen checks look for the end time, that amount and the second period.
        backend.answer("resource/bos/renewal/sure/check", ok("{\"status\":3,\"longRentRenewalVo\":{"
                + "\"rentEndTime\":\"2030-02-01\",\"needPayAmount\":\"300.00\",\"payPlanList\":["
                + "{\"periodDesc\":\"Period 1\",\"fee\":\"150.00\",\"timeStr\":\"2030-01-01\"},"
                + "{\"periodDesc\":\"Period 2\",\"fee\":\"150.00\",\"timeStr\":\"2030-01-15\"}]}}"));
        // The renewalFailTips text is what the confirm activity must return in its result intent.
        backend.answer("resource/bos/renewal/sure", ok("{\"status\":1,\"renewalFailTips\":\"Pay first\"}"));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CarOrderDetailActivity.class);
        open.putExtra("id", "O1");
        CarOrderDetailActivity detail = Robolectric.buildActivity(CarOrderDetailActivity.class, open).setup().get();
        awaitText(detail, "NO123");

        findText(detail.getWindow().getDecorView(), "Renew").performClick();
        // Completing the return date picker that Renew opened is what sends the sure-check
        // request.
        CarOrderJobsTest.shown(detail, ReturnDataPickerFragment.class).getView().findViewById(Id.complete).performClick();
        awaitRequest("resource/bos/renewal/sure/check");
        // The test polls because the start happens after an asynchronous response; peek leaves the
        // intent queued for the get below.
        await(() -> shadowOf(detail).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult next = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(LongRentConfirmActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(31313, next.requestCode);

        // Building from the captured intent gives the confirm screen exactly the extras the detail
        // screen passed.
        ActivityController<LongRentConfirmActivity> controller =
                Robolectric.buildActivity(LongRentConfirmActivity.class, next.intent).setup();
        LongRentConfirmActivity confirm = controller.get();
        awaitText(confirm, "2030-02-01");
        awaitText(confirm, "300.00");
        awaitText(confirm, "Period 2");
        assertOnScreen(confirm, confirm.getString(com.renbeto.component.R.string.wo_order_continue_renewal_text));

        confirm.findViewById(ViewIdResources.tv_renewal).performClick();
        awaitRequest("resource/bos/renewal/sure");
        // The order id from the opening intent must survive both screens to reach the final
        // request.
        assertEquals("O1", lastQuery("resource/bos/renewal/sure").getString("orderId"));
        await(confirm::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        assertEquals("Pay first", shadowOf(confirm).getResultIntent().getStringExtra("Long_Rent_Tips"));
    }
}
