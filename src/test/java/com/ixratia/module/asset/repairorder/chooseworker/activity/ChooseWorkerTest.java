/*
 * Starts the dispatch picker as startDispatch does, with 5 and 9 as the repair and factory ids,
 * against a one-worker answer. The test waits on the adapter's count and reads the worker
 * request's q field as JSON to check both ids. It then picks the first item through the adapter,
 * clicks complete, and expects the screen to finish with RESULT_OK and a "msg" extra. The dispatch
 * request must name employee 31 as dispatchUserId and keep repair id 5.
 */
package com.ixratia.module.asset.repairorder.chooseworker.activity;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixratia.module.asset.repairorder.chooseworker.model.ChooseWorkerListItem;
import com.renbeto.component.base.widget.BaseOneChooseAdapter;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Repair job "pick one worker to dispatch": ChooseWorkerActivity.startDispatch (as RepairBasePresenter
 * calls it) lists repair/worker/list; complete stays off until a worker is picked; the dispatch goes
 * to repair/dispatch and the screen returns RESULT_OK with the "msg" extra.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseWorkerTest extends HttpTestSupport {

    private static final String WORKERS = "action/bos/repair/worker/list";
    private static final String DISPATCH = "action/bos/repair/dispatch";

    @Test
    @SuppressWarnings("unchecked")
    public void dispatchesThePickedWorker() throws Exception {
        backend.answer(WORKERS, BackendStandIn.envelope(1, "",
                "{\"workerList\":[{\"employeeId\":31,\"employeeName\":\"Qian\",\"employeeNo\":\"W31\",\"uncompleteWork\":2}]}"));
        backend.answer(DISPATCH, BackendStandIn.envelope(1, "", "\"ok\""));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ChooseWorkerActivity.startDispatch(caller, 5L, 9L, 1000);
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;

        ChooseWorkerActivity activity = Robolectric.buildActivity(ChooseWorkerActivity.class, intent).setup().get();
        // getAdapter returns the adapter without its generic types, so this cast is unchecked.
        BaseOneChooseAdapter<ChooseWorkerListItem, ?> adapter = (BaseOneChooseAdapter<ChooseWorkerListItem, ?>) activity.recyclerView.getAdapter();
        // Polls until the single worker is bound. Complete is checked as disabled only after this,
        // so its disabled state cannot come from a list that has not loaded yet.
        HttpTestSupport.await(() -> adapter.getItemCount() == 1);
        JSONObject list = JSON.parseObject(backend.requests(WORKERS).get(0).getField("q"));
        assertEquals(5L, list.getLongValue("repairId"));
        assertEquals(9L, list.getLongValue("repairFactoryId"));
        assertFalse(activity.complete.isEnabled());

        // Picking through the adapter's setValue, with no view click, must be enough to enable
        // complete.
        adapter.setValue(adapter.getItem(0));
        assertTrue(activity.complete.isEnabled());
        userPauses();
        activity.complete.performClick();
        HttpTestSupport.await(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertNotNull(shadowOf(activity).getResultIntent().getStringExtra("msg"));
        JSONObject q = JSON.parseObject(backend.requests(DISPATCH).get(0).getField("q"));
        // 31 is the picked worker's employeeId from the worker answer.
        assertEquals(31L, q.getLongValue("dispatchUserId"));
        assertEquals(5L, q.getLongValue("repairId"));
    }
}
