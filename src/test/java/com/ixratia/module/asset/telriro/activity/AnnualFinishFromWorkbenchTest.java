/*
 * Walks the finish flow across two activities. The list is opened from the workbench with stubbed
 * vaim/list and detail/next answers. The Intent started by the Finish click is captured and used
 * to build AnnualFinishActivity, and the test then reads the queries the backend recorded. The
 * answers are registered before the list opens, because loading starts during setup.
 */
package com.ixratia.module.asset.telriro.activity;

import android.content.Intent;
import android.widget.TextView;

import com.ixratia.module.asset.AssetWorkbenchSupport;
import com.renbeto.component.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.res.anim.StringIds;
import app.router.ShadowRouteClassUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Annual-inspection job "finish": a row's finish button opens the screen with the month the
 * server proposes; without a voucher photo, submitting asks for one and sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AnnualFinishFromWorkbenchTest extends AssetWorkbenchSupport {

    private static final String LIST = "action/bos/ams/vaim/list";
    private static final String NEXT = "action/bos/ams/vaim/detail/next";
    private static final String DONE = "action/bos/ams/vaim/done";

    @Test
    public void finishShowsTheNextMonthAndWantsAVoucher() throws Exception {
        // Only the second row carries a Finish button role, so the single "Finish" on screen
        // belongs to A2, and the next-month query must name A2 and V2.
        backend.answer(LIST, ok("{\"dataList\":[{\"taskId\":\"A1\",\"vehicleNo\":\"LB-0001\",\"status\":3},"
                + "{\"taskId\":\"A2\",\"vehicleId\":\"V2\",\"vehicleNo\":\"LB-0002\",\"status\":3,"
                + "\"buttonRoles\":[{\"code\":\"070001003002003001\",\"name\":\"Finish\"}]}],\"countList\":[],\"pageSize\":20}"));
        backend.answer(NEXT, ok("{\"nextMot\":\"2027-05\"}"));

        AnnualListActivity list = openFromWorkbench("070001003002000000", AnnualListActivity.class);
        // Waiting for the first plate confirms the list has loaded before the button is looked
        // for.
        awaitText(list, "LB-0001");
        awaitText(list, "Finish");
        findText(list.getWindow().getDecorView(), "Finish").performClick();
        // The Intent the click started carries the row's extras; building the finish screen from
        // it is what sends them to detail/next.
        Intent next = shadowOf(list).getNextStartedActivity();

        AnnualFinishActivity finish = Robolectric.buildActivity(AnnualFinishActivity.class, next).setup().get();
        awaitText(finish, "2027-05");
        assertEquals("A2", lastQuery(NEXT).getString("taskId"));
        assertEquals("V2", lastQuery(NEXT).getString("vehicleId"));

        ((TextView) finish.findViewById(R.id.cost_et)).setText("300");
        // The cost is filled in but no voucher photo is added, so the photo check is the one that
        // stops the submit.
        finish.toSubmit(finish.findViewById(R.id.submit_tv));
        assertEquals(finish.getString(StringIds.asset_annual_finish_toast_image), latestToastText());
        // An empty request list for vaim/done shows that the failed check sends nothing.
        assertTrue(backend.requests(DONE).isEmpty());
    }
}
