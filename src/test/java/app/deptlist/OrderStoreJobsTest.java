/*
 * StoreListPresenter and the search DeptListPresenter both post to the same order store path, so
 * one constant keys the primed answers for both. Page implements both view interfaces and records
 * each call. The full list arrives grouped by city with no search keyword. A search that finds no
 * city gives an empty, non-null list. A refusal only ends the loading.
 */
package app.deptlist;

import app.ListFakes;
import com.alibaba.fastjson.JSON;
import com.ixratia.module.order.entrance.carorder.deptlist.mapi.OrderStoreListResponse;
import com.renbeto.component.bizbase.deptlist.model.DeptInfo;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.deptlist.presenter.DeptListPresenter;
import app.deptlist.presenter.DeptStoreView;
import app.deptlist.presenter.StoreListPresenter;
import app.deptlist.presenter.StoreListView;
import stub.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Picking the store of an order: all stores by city, a keyword search that finds no city, and a
 * refused list, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderStoreJobsTest extends HttpTestSupport {

    private static final String STORES = "resource/bos/order/getOrderDeptList/v1";
    /**
     * Two cities: the first has one department, the second has two. The full-list test checks the
     * size and the second city's name.
     */
    private static final String TWO_CITIES = "{\"cityList\":["
            + "{\"cityId\":\"1\",\"cityName\":\"Beijing\",\"deptList\":[{\"deptId\":\"b1\",\"deptName\":\"Airport\"}]},"
            + "{\"cityId\":\"2\",\"cityName\":\"Shanghai\",\"deptList\":[{\"deptId\":\"s1\",\"deptName\":\"Airport T2\"},{\"deptId\":\"s2\",\"deptName\":\"Airport T1\"}]}]}";

    private final Page page = new Page();

    static class Page extends ListFakes.QuietHost implements StoreListView, DeptStoreView {
        final List<String> states = new ArrayList<>();
        OrderStoreListResponse all;
        List<DeptInfo> found;
        /**
         * Counts hideLoading calls; a refused load is recognised by this count rising while all
         * and states stay untouched.
         */
        int loadingHidden;

        @Override
        public void showStoreList(OrderStoreListResponse response) {
            all = response;
        }

        @Override
        public void showDepts(List<DeptInfo> data) {
            found = data;
        }

        @Override
        public void hideLoading() {
            loadingHidden++;
        }

        @Override
        public void showContent() {
            states.add("content");
        }
    }

    @Test
    public void allStoresArriveByCity() throws Exception {
        backend.answer(STORES, BackendStandIn.envelope(1, "", TWO_CITIES));

        new StoreListPresenter(RuntimeEnvironment.getApplication(), page).loadStoreList();
        HttpTestSupport.await(() -> page.all != null);

        assertEquals(2, page.all.getCityList().size());
        assertEquals("Shanghai", page.all.getCityList().get(1).getCityName());
        // showContent is the first state recorded once the full list arrives.
        assertEquals("content", page.states.get(0));
        // Parses the "q" field of the first request on the path; the full list must go out without
        // a searchKey.
        assertFalse("no keyword for the full list",
                JSON.parseObject(backend.requests(STORES).get(0).getField("q")).containsKey("searchKey"));
    }

    @Test
    public void aSearchWithoutCitiesGivesAnEmptyList() throws Exception {
        backend.answer(STORES, BackendStandIn.envelope(1, "", "{\"cityList\":[]}"));

        // A keyword search whose answer lists no cities is expected to call showDepts with an
        // empty list rather than skip the call.
        new DeptListPresenter(RuntimeEnvironment.getApplication(), page).searchDepts("none");
        HttpTestSupport.await(() -> page.found != null);

        assertTrue(page.found.isEmpty());
    }

    @Test
    public void aRefusedListOnlyEndsTheLoading() throws Exception {
        // The refused full list leaves all null and records no state, only a hideLoading.
        backend.answer(STORES, BackendStandIn.envelope(0, "busy", null));

        new StoreListPresenter(RuntimeEnvironment.getApplication(), page).loadStoreList();
        HttpTestSupport.await(() -> page.loadingHidden > 0);

        assertNull(page.all);
        assertTrue(page.states.isEmpty());
    }
}
