/*
 * Opens TransferCancelActivity with a taskId extra and lets the presenter load the cancel reasons
 * from the stubbed backend. It picks the single reason through the presenter, types a remark and
 * submits. The checks cover the submit button's state before and after the pick, the result code
 * on close and the three fields of the cancel query.
 */
package com.ixratia.module.asset.transferuser.activity;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TransferCancelTest extends HttpTestSupport {

    private static final String REASONS = "action/bos/ams/vsst/cancelreason";
    private static final String CANCEL = "action/bos/ams/vsst/cancel";

    /**
     * Job "cancel a transfer with a reason": reasons load, submit stays off until one is picked
     * (the wheel's pick goes to the presenter's selectReason), and the submit sends the reason, the
     * remark and the task, then closes with result 1003.
     */
    @Test
    public void cancelSendsTheReasonAndCloses() throws Exception {
        // A single reason, c1, so the list's first entry is the one picked.
        backend.answer(REASONS, BackendStandIn.envelope(1, "",
                "{\"reasonList\":[{\"reasonId\":\"c1\",\"reasonName\":\"Customer withdrew\"}]}"));
        backend.answer(CANCEL, BackendStandIn.envelope(1, "", null));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TransferCancelActivity.class);
        intent.putExtra("taskId", "TR4");

        TransferCancelActivity activity = Robolectric.buildActivity(TransferCancelActivity.class, intent).setup().get();
        // A non-null reason list from the presenter means the load has finished.
        HttpTestSupport.await(() -> activity.getPresenter().getReasonList() != null);
        assertFalse(activity.submitTv.isEnabled());
        assertOnScreen(activity, "Cancel reason");

        // The pick goes straight to selectReason, with no wheel shown.
        activity.getPresenter().selectReason(activity.getPresenter().getReasonList().get(0));
        assertEquals("Customer withdrew", activity.reasonTv.getText().toString());
        // Picking a reason is what turns the submit button on.
        assertTrue(activity.submitTv.isEnabled());
        activity.remarkInput.setText("by phone");
        // onSubmit is called directly with the submit view rather than through a click.
        activity.onSubmit(activity.submitTv);
        HttpTestSupport.await(activity::isFinishing);

        assertEquals(1003, shadowOf(activity).getResultCode());
        JSONObject q = JSON.parseObject(backend.requests(CANCEL).get(0).getField("q"));
        assertEquals("c1", q.getString("reasonId"));
        // The taskId extra goes out as transferOrderId.
        assertEquals("TR4", q.getString("transferOrderId"));
        assertEquals("by phone", q.getString("remark"));
    }
}
