/*
 * Opens the workbench handover list and finds the filter button in its visible page's fragment. It
 * opens the filter sheet, types a handler name and confirms. The test then checks that the results
 * screen shows only the filtered answer's rows and that the search query carried the name. The
 * list hosts several fragments, so the filter button and then the sheet are both found by scanning
 * the fragment manager for the view id each contains.
 */
package com.ixratia.module.asset.handover.filter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ixratia.module.asset.AssetWorkbenchSupport;
import com.ixratia.module.asset.handover.main.HandoverMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.res.anim.ViewIds;
import app.router.ShadowRouteClassUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Handover job "filter": the filter sheet of the workbench's handover list, filled with a handler
 * name, opens the results the server finds for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class HandoverFilterFromWorkbenchTest extends AssetWorkbenchSupport {

    private static final String LIST = "action/bos/ams/handover/list";
    private static final String CONDITIONS = "action/bos/ams/handover/search/conditions";
    private static final String FILTERED = "action/bos/ams/handover/list/search";

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSheetsNameFindsTheServersTasks() throws Exception {
        backend.answer(LIST, ok("{\"dataList\":[{\"taskId\":\"H1\",\"vehicleNo\":\"LB-0001\",\"status\":1,\"inOutType\":1},"
                + "{\"taskId\":\"H2\",\"vehicleNo\":\"LB-0002\",\"status\":1,\"inOutType\":1}],\"countList\":[]}"));
        // The conditions answer is empty. The test waits for its request before opening the sheet.
        backend.answer(CONDITIONS, ok("{\"conditions\":[]}"));
        backend.answer(FILTERED, ok("{\"dataList\":[{\"taskId\":\"H7\",\"vehicleNo\":\"LB-0007\",\"status\":1,\"inOutType\":1},"
                + "{\"taskId\":\"H8\",\"vehicleNo\":\"LB-0008\",\"status\":1,\"inOutType\":1}],\"countList\":[]}"));
        HandoverMainActivity list = openFromWorkbench("070001003006000000", HandoverMainActivity.class);
        awaitText(list, "LB-0002");
        awaitRequest(CONDITIONS);

        View filter = null;
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            // getUserVisibleHint limits the match to the page being shown. If several match, the
            // last one wins.
            if (f.getUserVisibleHint() && f.getView() != null && f.getView().findViewById(ViewIds.task_filter) != null) {
                filter = f.getView().findViewById(ViewIds.task_filter);
            }
        }
        assertNotNull(filter);
        String word = list.getString(com.renbeto.component.R.string.asset_filte);
        assertOnScreen(list, word);
        findText(filter, word).performClick();
        // A one-element array lets the lambda below record the sheet it finds, since a lambda
        // cannot assign a local variable.
        View[] sheet = new View[1];
        // The sheet is searched for inside a polling wait, because it is not found directly after
        // the click.
        await(() -> {
            for (Fragment f : list.getSupportFragmentManager().getFragments()) {
                if (f.getView() != null && f.getView().findViewById(ViewIds.name_et) != null) {
                    sheet[0] = f.getView();
                }
            }
            return sheet[0] != null;
        });
        // The sheet draws its own panel: drawn alone, its window shows Confirm on a colour it reads on.
        assertReadable(sheet[0].getRootView(), sheet[0].findViewById(ViewIds.tv_submit));
        assertDrawn(list, sheet[0].findViewById(ViewIds.start_time_tv));
        ((TextView) sheet[0].findViewById(ViewIds.name_et)).setText("Li Lei");
        userPauses();
        findText(sheet[0], list.getString(com.renbeto.component.R.string.confirm)).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull(next);

        HandoverFilterResultActivity results = Robolectric.buildActivity(HandoverFilterResultActivity.class, next).setup().get();
        awaitText(results, "LB-0007");
        awaitText(results, "LB-0008");
        // The filtered search sends the typed name as handoverName.
        assertEquals("Li Lei", lastQuery(FILTERED).getString("handoverName"));
        // findText returns null when nothing matches. LB-0001 comes only from the unfiltered list
        // answer, so it must be absent from the results.
        assertNull(findText(results.getWindow().getDecorView(), "LB-0001"));
    }
}
