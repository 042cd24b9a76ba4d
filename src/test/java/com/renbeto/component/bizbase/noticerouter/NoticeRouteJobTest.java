package com.renbeto.component.bizbase.noticerouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixratia.module.order.entrance.carorder.activity.CarOrderDetailActivity;
import com.ixratia.module.personalcenter.entrance.msgcenter.MsgCenterActivity;
import com.renbeto.component.R;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.router.ShadowRouteClassUtils;

/**
 * A tapped notice routed to its page and marked read (NoticeJumpRouter, from the message centre the
 * workbench header opens), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class NoticeRouteJobTest extends HttpTestSupport {

    private static final String MESSAGES = "resource/bos/message/getMsgList";
    private static final String READ = "resource/bos/message/markMsgRead";

    @Test
    public void aTappedOrderNoticeOpensTheOrderAndIsMarkedRead() throws Exception {
        HttpTestSupport.logIn();
        // Row 0 is a task notice that is already read. Row 1 is an order notice (event type 8)
        // with no isRead field and expansion orderId 901.
        backend.answer(MESSAGES, ok("{\"list\":[{\"msgId\":\"m1\",\"title\":\"Task assigned\",\"eventType\":1,\"isRead\":true,"
                + "\"expansion\":\"{\\\"taskId\\\":5}\"},{\"msgId\":\"m2\",\"title\":\"Order booked\",\"eventType\":8,"
                + "\"expansion\":\"{\\\"orderId\\\":901}\"}]}"));
        backend.answer(READ, ok("{}"));

        ARouter.getInstance().build("/pc/messagecenter").navigation(RuntimeEnvironment.getApplication());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MsgCenterActivity.class.getName(), started.getComponent().getClassName());
        MsgCenterActivity center = Robolectric.buildActivity(MsgCenterActivity.class, started).setup().get();
        HttpTestSupport.awaitText(center, "Task assigned");
        HttpTestSupport.awaitText(center, "Order booked");

        RecyclerView list = center.findViewById(R.id.recycler_view);
        // Position 1 is the order notice, and it has to be laid out to have a view holder, which
        // waiting for its title ensures.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        row.itemView.performClick();

        Intent order = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CarOrderDetailActivity.class.getName(), order.getComponent().getClassName());
        // The numeric orderId 901 reaches the order page as the string extra "id".
        assertEquals("901", order.getStringExtra("id"));
        HttpTestSupport.awaitRequest(READ);
        assertEquals("m2", lastQuery(READ).getString("msgId"));
        // Once the read mark succeeds, the row is dimmed to half alpha, so the test waits for
        // that.
        HttpTestSupport.await(() -> row.itemView.getAlpha() == 0.5f);
        // Exactly one read request was sent, for the tapped notice only.
        assertEquals(1, backend.requests(READ).size());
    }

    @Test
    public void tappedNoticesWithoutDetailsOpenNothing() throws Exception {
        HttpTestSupport.logIn();
        // The same two notices with no expansion and both already read.
        backend.answer(MESSAGES, ok("{\"list\":[{\"msgId\":\"m1\",\"title\":\"Task assigned\",\"eventType\":1,\"isRead\":true},"
                + "{\"msgId\":\"m2\",\"title\":\"Order booked\",\"eventType\":8,\"isRead\":true}]}"));

        ARouter.getInstance().build("/pc/messagecenter").navigation(RuntimeEnvironment.getApplication());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MsgCenterActivity center = Robolectric.buildActivity(MsgCenterActivity.class, started).setup().get();
        HttpTestSupport.awaitText(center, "Order booked");

        RecyclerView list = center.findViewById(R.id.recycler_view);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        // Neither tap started an activity, because without an id there is nothing to route to.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
