/*
 * Exercises the price-plan home list and two presenters, combining full Robolectric screens with a
 * fake view that records what it is told. The home tests build PricePlanHomeActivity against
 * canned list and store answers. One of them makes the list fail after a store is picked, then
 * taps retry and checks that the retried list request still carries the chosen department and
 * status. The presenter tests hand FakePage straight to PricePlanDetailPresenter and
 * PricePlanEditPresenter and wait on the calls it recorded, so no activity is involved.
 */
package com.ixratia.module.workbench.entrance.priceplan;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.module.workbench.entrance.priceplan.model.PricePlanDetail;
import com.ixratia.module.workbench.entrance.priceplan.presenter.PricePlanDetailPresenter;
import com.ixratia.module.workbench.entrance.priceplan.presenter.PricePlanEditPresenter;
import com.ixratia.module.workbench.entrance.priceplan.mapi.PricePlanCreateRequest;
import com.ixratia.module.workbench.entrance.priceplan.mapi.PricePlanUpdateOrCopyRequest;
import com.ixratia.module.workbench.entrance.priceplan.view.PricePlanDetailView;
import com.ixratia.module.workbench.entrance.priceplan.view.PricePlanOperationView;
import com.renbeto.component.R;
import com.sz.ucar.commonsdk.commonlib.dialog.BottomDialog;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stub.backend.BackendStandIn;

import static com.sz.ucar.commonsdk.http.core.HttpTestSupport.awaitRequest;
import static com.sz.ucar.commonsdk.http.core.HttpTestSupport.awaitText;
import static com.sz.ucar.commonsdk.http.core.HttpTestSupport.lastQuery;
import static com.sz.ucar.commonsdk.http.core.HttpTestSupport.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Price plans: the home list, the detail's page states, and create/copy reaching their own
 * callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class PricePlanJobsTest extends HttpTestSupport {

    /**
     * The retry test watches this path's request count and its last query.
     */
    private static final String LIST = "resource/bos/chain/pricePlanList/v1";
    private static final String STORES = "resource/bos/allianceBusiness/cityDeptList/v1";

    /** Records page states and operation callbacks. */
    static class FakePage implements PricePlanDetailView, PricePlanOperationView {
        /**
         * Callbacks are recorded in order as short strings such as "content" or "created 11".
         */
        final List<String> calls = new ArrayList<>();
        /**
         * This holds the last detail handed to the page and stays null unless showPricePlanDetail
         * runs.
         */
        PricePlanDetail detail;

        @Override public void showPricePlanDetail(PricePlanDetail detail) { this.detail = detail; }
        @Override public void onPricePlanCreated(long id) { calls.add("created " + id); }
        @Override public void onPricePlanCopied(long id) { calls.add("copied " + id); }
        @Override public void onOperationFinished() { calls.add("finished"); }
        @Override public void showContent() { calls.add("content"); }
        @Override public void showEmpty() { calls.add("empty"); }
        @Override public void showLoading() { calls.add("loading"); }
        @Override public void showError() { calls.add("error"); }
        /**
         * Loading and toast calls are not recorded, so they never add to calls.
         */
        @Override public void setLoadingShown(boolean bool) { }
        @Override public void showToastResource(int n, boolean... bool) { }
        @Override public void showToastMessage(String name, boolean... bool) { }
    }

    @Test
    public void homeListsTheServersPlans() throws Exception {
        // The store list is empty, yet the plans are still expected to be requested and shown.
        backend.answer(STORES, ok("[]"));
        backend.answer(LIST, ok("[{\"id\":3,\"name\":\"Summer plan\",\"status\":1}]"));
        Activity activity = Robolectric.buildActivity(PricePlanHomeActivity.class).setup().get();
        awaitRequest(LIST);
        awaitText(activity, "Summer plan");
    }

    @Test
    public void retryAfterAFailedLoadKeepsTheChosenStore() throws Exception {
        // deptId 20 is the value that the retried list request must still carry.
        backend.answer(STORES, ok("[{\"cityId\":10,\"cityName\":\"Test City\",\"deptId\":20,\"deptName\":\"Test Dept\"}]"));
        backend.answer(LIST, ok("[{\"id\":3,\"name\":\"Summer plan\",\"status\":1}]"));
        PricePlanHomeActivity activity = Robolectric.buildActivity(PricePlanHomeActivity.class).setup().get();
        awaitText(activity, "Summer plan");

        // the list for the chosen store fails to load
        backend.answerOnce(LIST, BackendStandIn.envelope(0, "busy", null));
        // Tapping the current store opens the store sheet, and idling the main looper lets its
        // fragment attach before findFragmentByTag looks it up.
        activity.findViewById(R.id.tv_cur_store).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is found under BottomDialog's class name as its tag.
        View sheet = activity.getSupportFragmentManager().findFragmentByTag(BottomDialog.class.getName()).getView();
        RecyclerView stores = sheet.findViewById(R.id.rv_store);
        // the store list loads beside the plans and may answer after them
        HttpTestSupport.await(() -> stores.findViewHolderForAdapterPosition(1) != null);
        // Picking the store sends the second list request, the one that gets the failing answer.
        stores.findViewHolderForAdapterPosition(1).itemView.performClick();
        HttpTestSupport.await(() -> backend.requests(LIST).size() == 2);
        // The retry view can be null before the error state is built, so the check tests both null
        // and shown.
        HttpTestSupport.await(() -> activity.getStateView().getRetryView() != null
                && activity.getStateView().getRetryView().isShown());

        // The third list request is the retry, and its query must still hold deptId 20 and status
        // 1.
        activity.getStateView().getRetryView().performClick();
        HttpTestSupport.await(() -> backend.requests(LIST).size() == 3);
        assertEquals(20L, lastQuery(LIST).getLongValue("deptId"));
        assertEquals(1, lastQuery(LIST).getIntValue("status"));
    }

    @Test
    public void detailRefusedShowsTheRetryPage() throws Exception {
        // The path comes from the request class itself, so the answer is keyed to the same URL
        // action the presenter uses.
        String path = new com.ixratia.module.workbench.entrance.priceplan.mapi.PricePlanDetailRequest(null, 3L).getUrlAction();
        backend.answer(path, BackendStandIn.envelope(0, "no plan", null));
        FakePage page = new FakePage();
        // The presenter reports only to FakePage, and plan id 3 is the id the request is built
        // with.
        new PricePlanDetailPresenter(RuntimeEnvironment.getApplication(), page).loadPlanDetail(3L);
        HttpTestSupport.await(() -> page.calls.contains("error"));
        // A refused detail must lead to showError without showPricePlanDetail ever being called.
        assertNull(page.detail);
    }

    @Test
    public void createAndCopyReachTheirOwnCallbacks() throws Exception {
        // Create answers 11 and copy answers 12, so the id in each recorded call shows which
        // callback ran.
        backend.answer(new PricePlanCreateRequest(null).getUrlAction(), ok("11"));
        backend.answer(new PricePlanUpdateOrCopyRequest(null).getUrlAction(), ok("12"));
        FakePage page = new FakePage();
        PricePlanEditPresenter presenter = new PricePlanEditPresenter(RuntimeEnvironment.getApplication(), page);
        // Create is awaited before copy starts, so the two results arrive in a fixed order.
        presenter.create(new PricePlanCreateRequest(null));
        HttpTestSupport.await(() -> page.calls.contains("created 11"));
        presenter.copy(new PricePlanUpdateOrCopyRequest(null));
        HttpTestSupport.await(() -> page.calls.contains("copied 12"));
        // There are exactly two calls, so neither operation also triggered onOperationFinished or
        // a page state.
        assertEquals(2, page.calls.size());
    }
}
