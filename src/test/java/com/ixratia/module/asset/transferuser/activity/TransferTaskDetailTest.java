/*
 * Runs the task-detail screen end to end. The caller's start call queues an Intent, and the detail
 * activity is built from that Intent. The canned detail answer must appear on screen before the
 * test checks the outgoing request, the handler and transfer number, and two navigations. The
 * redispatch and sale-order Intents come off the activity's started-activity queue in click order,
 * so each click is read back with its own getNextStartedActivity before the next click.
 */
package com.ixratia.module.asset.transferuser.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.renbeto.component.R;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Ownership-transfer job "task detail": TransferTaskDetailActivity.start(context, taskId) hosts the
 * detail fragment, which loads action/bos/ams/vsst/detail and fills the vehicle card; the handler's
 * Change dispatch opens the redispatch and the order title opens the sale order of the task.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferTaskDetailTest extends HttpTestSupport {

    private static final String DETAIL = "action/bos/ams/vsst/detail";

    @Test
    public void detailShowsTheVehicleOfTheTask() throws Exception {
        // The canned detail holds handler E5, handler name Wang and transfer number ZR-7. The
        // later assertions expect exactly these values on screen and in the redispatch Intent.
        backend.answer(DETAIL, BackendStandIn.envelope(1, "",
                "{\"vehicleInfo\":{\"vehicleId\":\"V8\",\"vehicleNo\":\"辽B88888\",\"vehicleModel\":\"Coupe\"},"
                        + "\"taskInfo\":{\"status\":4,\"transferNo\":\"ZR-7\"},\"processInfo\":{\"createTime\":\"2026-04-01\"},"
                        + "\"handlerInfo\":{\"handlerId\":\"E5\",\"handlerName\":\"Wang\"},"
                        + "\"buttonRoles\":[{\"code\":\"070001003001003002\",\"name\":\"Edit info\"}],\"statusList\":[]}"));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // start only queues an Intent on the caller. Reading it back means the detail screen opens
        // with the extras the app itself writes, including task id TR2.
        TransferTaskDetailActivity.start(caller, "TR2");
        Intent intent = shadowOf(caller).getNextStartedActivity();

        TransferTaskDetailActivity activity = Robolectric.buildActivity(TransferTaskDetailActivity.class, intent).setup().get();
        // The plate text shows that the detail answer has been bound to the view. The plate view
        // can be null until the fragment's layout exists, so the check guards against null before
        // comparing.
        HttpTestSupport.await(() -> {
            TextView plate = activity.findViewById(R.id.car_plate_text);
            return plate != null && "辽B88888".contentEquals(plate.getText());
        });

        // The request's q field holds JSON, and its transferOrderId must be the TR2 given to
        // start.
        assertEquals("TR2", JSON.parseObject(backend.requests(DETAIL).get(0).getField("q")).getString("transferOrderId"));

        awaitText(activity, "Wang");
        assertOnScreen(activity, "ZR-7");
        android.view.View screen = activity.getWindow().getDecorView();
        findText(screen, "Change dispatch").performClick();
        Intent redispatch = shadowOf(activity).getNextStartedActivity();
        assertEquals(TransferDispatchActivity.class.getName(), redispatch.getComponent().getClassName());
        // The redispatch Intent carries handlerInfo's handlerId, E5, under the extra
        // current_handler_id.
        assertEquals("E5", redispatch.getStringExtra("current_handler_id"));
        // The order title's own text view is not the click target; its parent row is, so the click
        // goes to getParent().
        userPauses();
        ((android.view.View) findText(screen, "Transfer order info").getParent()).performClick();
        Intent order = shadowOf(activity).getNextStartedActivity();
        assertEquals(TransferOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        // The sale order opens for the same task id, TR2, that started the detail screen.
        assertEquals("TR2", order.getStringExtra("taskId"));
    }
}
