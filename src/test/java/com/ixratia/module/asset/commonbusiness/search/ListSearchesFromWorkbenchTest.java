/*
 * Runs one search flow for each workbench app. The helper opens the app's list from its menu code,
 * taps the search bar, and builds the search screen from the intent the tap started. It then types
 * a plate prefix and presses Enter. The list endpoint answers with no rows and the search endpoint
 * with two fixed tasks, so the plates awaited can only come from the search answer. Each test
 * supplies the app's menu code, its list and search screens, the two endpoint paths, and the
 * request field its search uses for the typed text.
 */
package com.ixratia.module.asset.commonbusiness.search;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import com.ixratia.module.asset.AssetWorkbenchSupport;
import com.ixratia.module.asset.allocate.main.AllocateMainActivity;
import com.ixratia.module.asset.allocate.search.AllocateSearchActivity;
import com.ixratia.module.asset.gather.main.GatherMainActivity;
import com.ixratia.module.asset.gather.search.GatherTaskSearchActivity;
import com.ixratia.module.asset.handover.main.HandoverMainActivity;
import com.ixratia.module.asset.handover.search.HandoverTaskSearchActivity;
import com.ixratia.module.asset.inspection.main.InspectionMainActivity;
import com.ixratia.module.asset.inspection.search.InspectionSearchActivity;
import com.ixratia.module.asset.online.main.OnlineMainActivity;
import com.ixratia.module.asset.online.search.OnLineSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.res.anim.ViewIds;
import app.router.ShadowRouteClassUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The search of each s4 asset list as a user reaches it: the workbench app's list, its search bar,
 * a plate typed and sent with Enter, the two tasks the server finds listed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ListSearchesFromWorkbenchTest extends AssetWorkbenchSupport {

    /**
     * Both rows have status 1 and inOutType 1, and both plates begin with the "LB-009" typed in
     * the helper.
     */
    private static final String FOUND = "{\"dataList\":[{\"taskId\":\"X1\",\"vehicleNo\":\"LB-0091\",\"status\":1,\"inOutType\":1},"
            + "{\"taskId\":\"X2\",\"vehicleNo\":\"LB-0092\",\"status\":1,\"inOutType\":1}],\"countList\":[]}";

    /** Opens the list of the app, taps its search bar, sends "LB-009" and waits for both rows. */
    private void search(String menuCode, Class<? extends Activity> list, String listPath,
                        Class<? extends Activity> screen, String searchPath, String field) throws Exception {
        // An empty list answer keeps plates off the list screen, so they cannot be mistaken for
        // search results.
        backend.answer(listPath, ok("{\"dataList\":[],\"countList\":[]}"));
        backend.answer(searchPath, ok(FOUND));
        Activity shown = openFromWorkbench(menuCode, list);
        shown.findViewById(ViewIds.search_bar).performClick();
        Intent next = shadowOf(shown).getNextStartedActivity();
        assertNotNull("the search bar opened nothing", next);
        Activity searching = Robolectric.buildActivity(screen, next).setup().get();
        EditText edit = searching.findViewById(ViewIds.et_searchcontent);
        edit.setText("LB-009");
        // Only an ACTION_DOWN Enter is dispatched, so the search screen must send its request on
        // that event alone.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        awaitText(searching, "LB-0091");
        awaitText(searching, "LB-0092");
        // The search answer is fixed, so the rows appearing prove nothing about the query. This
        // check shows that the typed text reached the server under the app's own field name.
        assertEquals("LB-009", lastQuery(searchPath).getString(field));
    }

    @Test
    public void allocate() throws Exception {
        search("070001003003000000", AllocateMainActivity.class, "action/bos/ams/vits/task/list",
                AllocateSearchActivity.class, "action/bos/ams/vits/task/search", "vehicleNo");
    }

    @Test
    public void gather() throws Exception {
        // Gather, handover and online search by "vehicleNoOrVin"; allocate and inspection search
        // by "vehicleNo".
        search("070001003007000000", GatherMainActivity.class, "action/bos/ams/asmvrm/shipBack/list",
                GatherTaskSearchActivity.class, "action/bos/ams/asmvrm/shipBack/search", "vehicleNoOrVin");
    }

    @Test
    public void handover() throws Exception {
        search("070001003006000000", HandoverMainActivity.class, "action/bos/ams/handover/list",
                HandoverTaskSearchActivity.class, "action/bos/ams/handover/search", "vehicleNoOrVin");
    }

    @Test
    public void inspection() throws Exception {
        search("070001002003000000", InspectionMainActivity.class, "action/bos/ams/environmental/inspection/list",
                InspectionSearchActivity.class, "action/bos/ams/environmental/inspection/search", "vehicleNo");
    }

    @Test
    public void online() throws Exception {
        search("070001003004000000", OnlineMainActivity.class, "action/bos/ams/newcar/task/list",
                OnLineSearchActivity.class, "action/bos/ams/newcar/task/search", "vehicleNoOrVin");
    }
}
