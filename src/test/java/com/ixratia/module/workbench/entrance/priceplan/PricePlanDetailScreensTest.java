/*
 * Drives the price-plan detail screen and the time-scope detail screen under Robolectric, with
 * canned backend answers for three paths. The first test loads a plan with two scopes and checks
 * that both date ranges render. It then taps the first scope row and builds
 * TimeScopeDetailActivity from the intent that the tap started, so that screen's request must
 * carry scope 41. The second test gives a running scope screen a new intent and expects a second
 * request for the new id. The third test leaves the scope path unanswered and checks that the
 * update button then starts nothing.
 */
package com.ixratia.module.workbench.entrance.priceplan;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.router.ShadowRouteClassUtils;

import com.renbeto.component.R;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A price plan's time scopes, and a scope's car prices, as the server answers them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class PricePlanDetailScreensTest extends HttpTestSupport {

    /**
     * These are the resource paths the screens request, and each test answers only the ones it
     * needs.
     */
    private static final String PLAN = "resource/bos/allianceBusiness/scopeInfo/v1";
    private static final String STORES = "resource/bos/allianceBusiness/cityDeptList/v1";
    /**
     * The last query on this path shows, through its scopeId, which scope a screen asked for.
     */
    private static final String SCOPE = "resource/bos/allianceBusiness/pricePlanDetail/v1";

    @Test
    public void thePlansTwoScopesShowAndAScopeShowsItsTwoCarPrices() throws Exception {
        // Scope 41 covers June and scope 42 covers July; the test waits for the first scope's
        // start and the second scope's end.
        backend.answer(PLAN, ok("{\"pricePlanVo\":{\"id\":3,\"name\":\"Summer plan\"},\"normalScopeList\":["
                + "{\"scopeId\":41,\"scopeStartTime\":\"2024-06-01\",\"scopeEndTime\":\"2024-06-30\",\"scopeDays\":30},"
                + "{\"scopeId\":42,\"scopeStartTime\":\"2024-07-01\",\"scopeEndTime\":\"2024-07-31\",\"scopeDays\":31}]}"));
        // The city and department list is answered so that request gets a well-formed reply.
        backend.answer(STORES, ok("[{\"cityId\":10,\"cityName\":\"Test City\",\"deptId\":20,\"deptName\":\"Test Dept\"}]"));
        // Scope 41 comes with two car models, and the scope screen must show their names, Compact
        // and Estate.
        backend.answer(SCOPE, ok("{\"pricePlanInfoVO\":{\"id\":3,\"name\":\"Summer plan\"},"
                + "\"scopeInfoVO\":{\"scopeId\":41,\"scopeType\":1,\"scopeStartTime\":\"2024-06-01\",\"scopeEndTime\":\"2024-06-30\"},"
                + "\"priceList\":[{\"modelId\":1,\"modelName\":\"Compact\",\"workdayPrice\":\"199\",\"weekendPrice\":\"259\"},"
                + "{\"modelId\":2,\"modelName\":\"Estate\",\"workdayPrice\":\"299\",\"weekendPrice\":\"359\"}]}"));

        // The plan id travels as a long extra named id; the scope tests use the same key for the
        // scope id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PricePlanDetailActivity.class).putExtra("id", 3L);
        PricePlanDetailActivity plan = Robolectric.buildActivity(PricePlanDetailActivity.class, intent).setup().get();
        // Waiting for one text from each row shows that both rows rendered, not just the first.
        awaitText(plan, "2024-06-01");
        awaitText(plan, "2024-07-31");

        RecyclerView scopes = (RecyclerView) plan.findViewById(R.id.rv_scope_list);
        assertNotNull(scopes);
        // Tapping row 0, the first scope, should open scope 41.
        scopes.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The started intent is only recorded, so the next screen has to be built from it by hand.
        Intent next = shadowOf(plan).getNextStartedActivity();
        assertEquals(TimeScopeDetailActivity.class.getName(), next.getComponent().getClassName());

        // Building the scope screen from the recorded intent checks that the id put in by the plan
        // screen carries through.
        TimeScopeDetailActivity scope = Robolectric.buildActivity(TimeScopeDetailActivity.class, next).setup().get();
        awaitText(scope, "Compact");
        awaitText(scope, "Estate");
        // The request must name scope 41, the row that was tapped, not scope 42.
        assertEquals(41L, lastQuery(SCOPE).getLongValue("scopeId"));
    }

    @Test
    public void aScopeScreenReusedForAnotherScopeLoadsThatScope() throws Exception {
        backend.answer(STORES, ok("[{\"cityId\":10,\"cityName\":\"Test City\",\"deptId\":20,\"deptName\":\"Test Dept\"}]"));
        // An empty price list is enough here, because this test looks only at the id each request
        // carries.
        backend.answer(SCOPE, ok("{\"pricePlanInfoVO\":{\"id\":3,\"name\":\"Summer plan\"},\"scopeInfoVO\":{\"scopeId\":41},\"priceList\":[]}"));
        Intent first = new Intent(RuntimeEnvironment.getApplication(), TimeScopeDetailActivity.class).putExtra("id", 41L);
        // The controller is kept, and not just the activity, so that a new intent can reach the
        // same instance.
        ActivityController<TimeScopeDetailActivity> scope =
                Robolectric.buildActivity(TimeScopeDetailActivity.class, first).setup();
        awaitRequest(SCOPE);
        assertEquals(41L, lastQuery(SCOPE).getLongValue("scopeId"));

        // This copies the first intent, overrides id to 42 and delivers it to the live activity.
        scope.newIntent(new Intent(first).putExtra("id", 42L));
        // A second request on the scope path shows that the screen reloaded instead of staying on
        // scope 41.
        await(() -> backend.requests(SCOPE).size() == 2);
        assertEquals(42L, lastQuery(SCOPE).getLongValue("scopeId"));
    }

    @Test
    public void updatingAScopeWhoseDetailHasNotComeOpensNothing() throws Exception {
        backend.answer(STORES, ok("[{\"cityId\":10,\"cityName\":\"Test City\",\"deptId\":20,\"deptName\":\"Test Dept\"}]"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TimeScopeDetailActivity.class).putExtra("id", 41L);
        TimeScopeDetailActivity scope = Robolectric.buildActivity(TimeScopeDetailActivity.class, intent).setup().get();
        // The scope's detail is asked for and fails (the stand-in has none), so none is shown.
        awaitRequest(SCOPE);

        // Update is tapped after the detail has failed, so the screen has no scope to hand on.
        scope.findViewById(R.id.btn_scope_update).performClick();
        // Null means that no activity was started at all.
        assertNull(shadowOf(scope).getNextStartedActivity());
    }
}
