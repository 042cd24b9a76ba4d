/*
 * Starts ReviewDetailActivity through its static start from a bare caller activity, then builds it
 * from the captured intent. The first test answers auditInfo with two normal projects and one
 * additional project, checks each list's adapter count, and checks that the request's "q" JSON
 * carries repairId 11 and auditRecordId 22. The second shows that a project without an amount is
 * still listed. The third builds the page with no ids and expects it to finish during setup
 * without any auditInfo request.
 */
package com.ixratia.module.asset.repairorder.reviewdetail;

import android.app.Activity;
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
import static org.junit.Assert.assertTrue;

/**
 * Repair job "audit detail": ReviewDetailActivity opens through its start(context, orderId, recordId)
 * and lists the audited normal and additional projects from action/bos/repair/detail/auditInfo.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewDetailTest extends HttpTestSupport {

    private static final String PATH = "action/bos/repair/detail/auditInfo";

    @Test
    public void listsTheAuditedProjects() throws Exception {
        // Two normal projects, one passed and one not, plus one additional project, so the adapter
        // counts must be 2 and 1.
        backend.answer(PATH, BackendStandIn.envelope(1, "",
                "{\"repairProjectList\":[{\"projectName\":\"Brake pads\",\"auditPass\":true,\"amount\":120.5},"
                        + "{\"projectName\":\"Oil\",\"auditPass\":false,\"amount\":30}],"
                        + "\"additionalProjectList\":[{\"projectName\":\"Towing\",\"amount\":200}]}"));
        // A plain activity serves as the caller, so start() can run and the intent it starts can
        // be captured.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ReviewDetailActivity.start(caller, 11L, 22L);
        Intent intent = org.robolectric.Shadows.shadowOf(caller).getNextStartedActivity();

        ReviewDetailActivity activity = Robolectric.buildActivity(ReviewDetailActivity.class, intent).setup().get();
        // The counts are read only once an adapter has been set on the normal list.
        HttpTestSupport.await(() -> activity.normalProjectListView.getAdapter() != null);

        assertEquals(2, activity.normalProjectListView.getAdapter().getItemCount());
        assertEquals(1, activity.additionalProjectListView.getAdapter().getItemCount());
        // The query travels as a JSON string in the request's "q" field.
        JSONObject q = JSON.parseObject(backend.requests(PATH).get(0).getField("q"));
        assertEquals(11L, q.getLongValue("repairId"));
        // The arguments 11 and 22 given to start() arrive as repairId and auditRecordId.
        assertEquals(22L, q.getLongValue("auditRecordId"));
    }

    @Test
    public void aProjectWithoutAmountIsListed() throws Exception {
        // The only project has no "amount" field.
        backend.answer(PATH, BackendStandIn.envelope(1, "",
                "{\"repairProjectList\":[{\"projectName\":\"Wash\",\"auditPass\":true}],"
                        + "\"additionalProjectList\":[]}"));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ReviewDetailActivity.start(caller, 11L, 22L);
        Intent intent = org.robolectric.Shadows.shadowOf(caller).getNextStartedActivity();

        ReviewDetailActivity activity = Robolectric.buildActivity(ReviewDetailActivity.class, intent).setup().get();
        awaitText(activity, "Wash");
    }

    @Test
    public void missingIdsCloseThePageWithoutRequest() throws Exception {
        // The intent carries neither id.
        ReviewDetailActivity activity = Robolectric.buildActivity(ReviewDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReviewDetailActivity.class)).setup().get();
        assertTrue(activity.isFinishing());
        // No request to auditInfo was recorded.
        assertEquals(0, backend.requests(PATH).size());
    }
}
