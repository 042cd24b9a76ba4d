/*
 * Opens the worker picker twice, each time through startDispatch from a plain caller activity,
 * with the worker path re-answered between the two opens. With two workers the empty texts must be
 * hidden; with an empty list, the empty main text and image must be shown.
 */
package com.ixratia.module.asset.repairorder.chooseworker.activity;

import android.app.Activity;
import android.content.Intent;

import com.ixratia.module.asset.AssetWorkbenchSupport;
import com.renbeto.component.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.router.ShadowRouteClassUtils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Choosing a repair worker: the "no data" texts belong to the empty state, so a filled list shows
 * none of them, and an empty answer shows them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ChooseWorkerEmptyStateTest extends AssetWorkbenchSupport {

    private static final String WORKERS = "action/bos/repair/worker/list";

    /**
     * Builds the picker the way callers start it: startDispatch on a blank activity, then the
     * intent it started for a result, with the same arguments on both opens.
     */
    private ChooseWorkerActivity open() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ChooseWorkerActivity.startDispatch(caller, 5L, 9L, 1000);
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(ChooseWorkerActivity.class, intent).setup().get();
    }

    @Test
    public void emptyTextsShowOnlyWithoutWorkers() throws Exception {
        backend.answer(WORKERS, ok("{\"workerList\":[{\"employeeId\":31,\"employeeName\":\"Qian\"},"
                + "{\"employeeId\":32,\"employeeName\":\"Sun\"}]}"));
        ChooseWorkerActivity filled = open();
        awaitText(filled, "Qian");
        awaitText(filled, "Sun");
        assertFalse(filled.findViewById(R.id.tv_empty_main).isShown());
        assertFalse(filled.findViewById(R.id.tv_empty_sub).isShown());

        // The new answer is set before the second open, so only that screen is expected to receive
        // the empty list.
        backend.answer(WORKERS, ok("{\"workerList\":[]}"));
        ChooseWorkerActivity empty = open();
        awaitRequest(WORKERS);
        // The empty state is polled because it follows the asynchronous answer. Seeing the request
        // alone does not mean the empty state is drawn.
        await(() -> empty.findViewById(R.id.tv_empty_main).isShown());
        assertTrue(empty.findViewById(R.id.iv_empty).isShown());
    }
}
