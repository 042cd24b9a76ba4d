/*
 * Drives CarOrderListPresenter against canned backend answers. It checks what reaches the fake
 * list and state page, and what query is sent. setUp wires a fresh presenter to a host whose
 * loading and toast methods do nothing, a FakeList view and a FakePage state page, and collects
 * city-department callbacks in depts. Each test answers LIST, calls refresh or loadMore, then
 * waits with HttpTestSupport.await on a field that the fakes or the backend record set, because
 * the answer arrives asynchronously.
 */
package app.order;

import app.ListFakes.FakeList;
import app.ListFakes.FakePage;

import com.alibaba.fastjson.JSONObject;
import com.ixratia.module.order.entrance.carorder.mapi.CarOrder;
import com.ixratia.module.order.entrance.carorder.mapi.CityDeptVo;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.order.carorder.CarOrderListPresenter;
import app.order.carorder.OrderSelectionState;
import stub.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The car order list (order tab): no orders, a chosen filter, paging, and a refused refresh,
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CarOrderListPresenterTest extends HttpTestSupport {

    private static final String LIST = "resource/bos/order/getOrderList/v1";

    private final FakeList<CarOrder> list = new FakeList<>();
    private final FakePage page = new FakePage();
    private final List<CityDeptVo> depts = new ArrayList<>();
    private CarOrderListPresenter presenter;

    @Before
    public void setUp() throws Exception {
        ActivityFlagSettable host = new ActivityFlagSettable() {
            @Override
            public void setLoadingShown(boolean bool) {
            }

            @Override
            public void showToastResource(int n, boolean... bool) {
            }

            @Override
            public void showToastMessage(String name, boolean... bool) {
            }
        };
        presenter = new CarOrderListPresenter(host, 2);
        presenter.attachView(list);
        presenter.setStatePage(page);
        // Department results are collected in depts, so a test can check what was reported.
        presenter.setCityDeptCallback(depts::add);
    }

    @Test
    public void noOrdersShowTheEmptyPage() throws Exception {
        backend.answer(LIST, ok("{\"orderList\":[]}"));

        presenter.refresh();
        // The page's last state is null until the presenter sets one, and that is the condition
        // waited on.
        HttpTestSupport.await(() -> page.last != null);

        assertEquals("empty", page.last);
        // An empty order list reports no departments.
        assertTrue(depts.isEmpty());
    }

    @Test
    public void aFilterReplacesTheDefaultsAndAllStatusesIsAnEmptyList() throws Exception {
        backend.answer(LIST, ok("{\"orderList\":[]}"));
        OrderSelectionState filter = new OrderSelectionState();
        // A status list of just -1 ends up as an empty statusList in the query.
        filter.setIds(Collections.singletonList(-1));
        filter.setName("2024-01-01");
        filter.setCode("2024-01-31");
        filter.setLabel("2024-01-02");
        filter.setValue("2024-01-30");
        // The filter's fields map onto the query as follows: name to pickupTimeStart, code to
        // pickupTimeEnd, label to returnTimeStart, value to returnTimeEnd.
        presenter.setFilter(filter);
        presenter.setOrderId(77L);
        // The order id is sent as deptId, as the string 77, and the order number is sent as
        // searchKey.
        presenter.setOrderNo("NO-5");

        presenter.refresh();
        // The test waits for the request to be recorded, because the query itself is what gets
        // checked, not any view change.
        HttpTestSupport.await(() -> !backend.requests(LIST).isEmpty());

        JSONObject q = lastQuery(LIST);
        assertTrue(q.getJSONArray("statusList").isEmpty());
        assertEquals("2024-01-01", q.getString("pickupTimeStart"));
        assertEquals("2024-01-31", q.getString("pickupTimeEnd"));
        assertEquals("2024-01-02", q.getString("returnTimeStart"));
        assertEquals("2024-01-30", q.getString("returnTimeEnd"));
        assertEquals("77", q.getString("deptId"));
        assertEquals("NO-5", q.getString("searchKey"));
    }

    @Test
    public void loadMoreAppendsTheNextPage() throws Exception {
        backend.answer(LIST, ok("{\"orderList\":[{\"orderId\":\"o21\"}]}"));

        // The first argument appears in the query as currentPage, which is 2 here.
        presenter.loadMore(2, 20);
        HttpTestSupport.await(() -> list.added != null);

        assertEquals("o21", list.added.get(0).getOrderId());
        assertEquals(2, lastQuery(LIST).getIntValue("currentPage"));
    }

    @Test
    public void aPageWithNoContentIsAnEmptyPage() throws Exception {
        // An ok answer with no content still completes the load. The appended list is empty rather
        // than null.
        backend.answer(LIST, ok(null));

        presenter.loadMore(2, 20);
        HttpTestSupport.await(() -> list.added != null);

        assertTrue(list.added.isEmpty());
    }

    @Test
    public void aRefusedRefreshEndsTheRefreshAndLeavesTheRows() throws Exception {
        // The envelope answer with code 0 and message busy is treated as a refusal. The refresh
        // still finishes, no rows are set and the page stays on content.
        backend.answer(LIST, BackendStandIn.envelope(0, "busy", null));

        presenter.refresh();
        HttpTestSupport.await(() -> list.refreshFinished);

        assertNull(list.data);
        assertEquals("content", page.last);
    }
}
