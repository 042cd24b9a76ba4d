/*
 * Starts the screen through TransferFailReasonActivity.start from a bare caller activity and waits
 * for the reasons adapter. A plain View tagged with a sub-reason id is then handed to the
 * adapter's onClick in place of a tapped row. After a remark is typed and submit is clicked, the
 * screen must finish and the submit query must carry the task, the id and the remark.
 */
package com.ixratia.module.asset.transferuser.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixratia.module.asset.transferuser.adapter.FailReasonAdapter;
import com.renbeto.component.R;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Ownership-transfer job "record a failure reason": TransferFailReasonActivity.start(context, taskId)
 * lists vsst/trace/reasons by category; a picked sub-reason and the remark go to vsst/trace/submit
 * and the screen closes without asking.
 */
@RunWith(RobolectricTestRunner.class)
public class TransferFailReasonTest extends HttpTestSupport {

    private static final String REASONS = "action/bos/ams/vsst/trace/reasons";
    private static final String SUBMIT = "action/bos/ams/vsst/trace/submit";

    @Test
    public void submitsThePickedSubReasonAndCloses() throws Exception {
        // One category, Papers, with two sub-reasons, ids 11 and 12. Showing "Expired ID" proves
        // that sub-reasons are listed, not only the category.
        backend.answer(REASONS, BackendStandIn.envelope(1, "",
                "{\"reasons\":[{\"id\":1,\"name\":\"Papers\",\"subReasons\":[{\"id\":11,\"name\":\"No invoice\"},{\"id\":12,\"name\":\"Expired ID\"}]}]}"));
        backend.answer(SUBMIT, BackendStandIn.envelope(1, "", null));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        TransferFailReasonActivity.start(caller, "TR3");
        // The Intent is read back from the caller, so the test opens the screen exactly as start
        // built it.
        Intent intent = shadowOf(caller).getNextStartedActivity();

        TransferFailReasonActivity activity = Robolectric.buildActivity(TransferFailReasonActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.reason_list);
        // The adapter is set only after the reasons have loaded.
        HttpTestSupport.await(() -> list.getAdapter() != null);
        HttpTestSupport.assertOnScreen(activity, "Expired ID");

        // a tap on a sub-reason row: the row carries its id as tag
        View subReason = new View(activity);
        // Tag 12 is the id of "Expired ID", the value expected back as reasonId.
        subReason.setTag(12);
        ((FailReasonAdapter) list.getAdapter()).onClick(subReason);
        View submit = activity.findViewById(R.id.submit_btn);
        // With a sub-reason picked, submit is on.
        assertTrue(submit.isEnabled());
        ((EditText) activity.findViewById(R.id.remark)).setText("called twice");
        userPauses();
        submit.performClick();
        // No dialog is clicked between the submit and finishing.
        HttpTestSupport.await(activity::isFinishing);

        JSONObject q = JSON.parseObject(backend.requests(SUBMIT).get(0).getField("q"));
        assertEquals("TR3", q.getString("taskId"));
        // The id goes out as the number 12, not as text.
        assertEquals(12, q.getIntValue("reasonId"));
        assertEquals("called twice", q.getString("remark"));
    }
}
