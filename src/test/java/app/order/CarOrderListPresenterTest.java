package app.order;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixratia.module.order.entrance.carorder.mapi.CarOrder;
import com.ixratia.module.order.entrance.carorder.mapi.CityDeptVo;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.commonsdk.http.core.HttpTestApplication;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;
import com.sz.ucar.commonsdk.widget.StateView;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.order.carorder.CarOrderListPresenter;
import app.order.carorder.OrderSelectionState;
import app.ui.state.StatePage;
import recyclerload.list.LoadView;
import stub.backend.BackendRequest;
import stub.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The car order list (order tab): the default query, a chosen filter, paging, and the page states,
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HttpTestApplication.class)
public class CarOrderListPresenterTest {

    private static final String LIST = "resource/bos/order/getOrderList/v1";

    private BackendStandIn backend;
    private final FakeList list = new FakeList();
    private final FakePage page = new FakePage();
    private final List<CityDeptVo> depts = new ArrayList<>();
    private CarOrderListPresenter presenter;

    @BeforeClass
    public static void startBackend() throws Exception {
        HttpTestSupport.backend();
    }

    @Before
    public void setUp() throws Exception {
        backend = HttpTestSupport.backend();
        HttpTestSupport.reset();
        ActivityFlagSettable host = new ActivityFlagSettable() {
            @Override
            public void setFlag(boolean bool) {
            }

            @Override
            public void setFlags2(int n, boolean... bool) {
            }

            @Override
            public void setNamedFlags(String name, boolean... bool) {
            }
        };
        presenter = new CarOrderListPresenter(host, 2);
        presenter.attachView(list);
        presenter.setStatePage(page);
        presenter.setCityDeptCallback(depts::add);
    }

    private static String ok(String content) {
        return BackendStandIn.envelope(1, "", content);
    }

    private JSONObject lastQuery() {
        List<BackendRequest> requests = backend.requests(LIST);
        return JSON.parseObject(requests.get(requests.size() - 1).getField("q"));
    }

    private static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    @Test
    public void refreshShowsTheOrdersOfTheDefaultWindow() throws Exception {
        backend.answer(LIST, ok("{\"orderList\":[{\"orderId\":\"o1\",\"vehicleNo\":\"A123\"},{\"orderId\":\"o2\"}],"
                + "\"cityDeptVo\":{\"deptId\":\"d9\",\"deptName\":\"East\"}}"));

        presenter.refresh();
        HttpTestSupport.await(() -> list.data != null);

        assertEquals(2, list.data.size());
        assertEquals("A123", list.data.get(0).getVehicleNo());
        assertEquals("content", page.last);
        assertEquals(1, depts.size());
        assertEquals("d9", depts.get(0).getDeptId());

        JSONObject q = lastQuery();
        assertEquals(2, q.getIntValue("tabType"));
        assertEquals(Arrays.asList(1, 2, 3), q.getJSONArray("statusList").toJavaList(Integer.class));
        assertEquals(day(-14), q.getString("pickupTimeStart"));
        assertEquals(day(15), q.getString("pickupTimeEnd"));
        assertEquals(day(-3), q.getString("returnTimeStart"));
        assertEquals(day(3), q.getString("returnTimeEnd"));
        assertEquals(1, q.getIntValue("currentPage"));
        assertEquals(20, q.getIntValue("pageSize"));
        assertNull("no dept chosen", q.getString("deptId"));
    }

    @Test
    public void noOrdersShowTheEmptyPage() throws Exception {
        backend.answer(LIST, ok("{\"orderList\":[]}"));

        presenter.refresh();
        HttpTestSupport.await(() -> page.last != null);

        assertEquals("empty", page.last);
        assertTrue(depts.isEmpty());
    }

    @Test
    public void aFilterReplacesTheDefaultsAndAllStatusesIsAnEmptyList() throws Exception {
        backend.answer(LIST, ok("{\"orderList\":[]}"));
        OrderSelectionState filter = new OrderSelectionState();
        filter.setIds(Collections.singletonList(-1));
        filter.setName("2024-01-01");
        filter.setCode("2024-01-31");
        filter.setLabel("2024-01-02");
        filter.setValue("2024-01-30");
        presenter.setFilter(filter);
        presenter.setOrderId(77L);
        presenter.setOrderNo("NO-5");

        presenter.refresh();
        HttpTestSupport.await(() -> !backend.requests(LIST).isEmpty());

        JSONObject q = lastQuery();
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

        presenter.loadMore(2, 20);
        HttpTestSupport.await(() -> list.added != null);

        assertEquals("o21", list.added.get(0).getOrderId());
        assertEquals(2, lastQuery().getIntValue("currentPage"));
    }

    @Test
    public void aRefusedRefreshEndsTheRefreshAndLeavesTheRows() throws Exception {
        backend.answer(LIST, BackendStandIn.envelope(0, "busy", null));

        presenter.refresh();
        HttpTestSupport.await(() -> list.refreshFinished);

        assertNull(list.data);
        assertEquals("content", page.last);
    }

    /**
     * The list part of the screen: what the presenter puts into it.
     */
    static class FakeList implements LoadView<CarOrder, BaseViewHolder> {
        List<CarOrder> data;
        List<CarOrder> added;
        boolean refreshFinished;

        @Override
        public void bindRecyclerView(LRecyclerView recyclerView) {
        }

        @Override
        public void refreshComplete() {
        }

        @Override
        public int getPageSize() {
            return 20;
        }

        @Override
        public void setData(List<CarOrder> list) {
            data = list;
        }

        @Override
        public void addData(List<CarOrder> list) {
            added = list;
        }

        @Override
        public BaseRecyclerViewAdapter<CarOrder, BaseViewHolder> getAdapter() {
            return null;
        }

        @Override
        public void loadFailed() {
        }

        @Override
        public void reset() {
        }

        @Override
        public void removeItem(int index) {
        }

        @Override
        public boolean isEmpty() {
            return data == null || data.isEmpty();
        }

        @Override
        public void finishRefresh() {
            refreshFinished = true;
        }

        @Override
        public void finishLoadMore() {
        }

        @Override
        public void onRefreshFailed() {
        }

        @Override
        public void refreshFailed() {
        }

        @Override
        public void addMoreData(List<CarOrder> list) {
        }

        @Override
        public void loadMoreFail() {
        }

        @Override
        public void setNewData(List<CarOrder> list) {
        }

        @Override
        public void reload() {
        }

        @Override
        public void autoRefresh() {
        }

        @Override
        public void setListener(LoadViewListener listener) {
        }

        @Override
        public void onItemClick(BaseRecyclerViewAdapter<CarOrder, BaseViewHolder> adapter, View view, int position) {
        }
    }

    /**
     * The state part of the screen: the last state shown.
     */
    static class FakePage implements StatePage {
        final StateView stateView = new StateView(RuntimeEnvironment.getApplication());
        String last;

        @Override
        public StateView getStateView() {
            return stateView;
        }

        @Override
        public void setEmptyMainText(String emptyMainText) {
        }

        @Override
        public void setEmptySubText(String emptySubText) {
        }

        @Override
        public void setEmptyIconRes(int emptyIconRes) {
        }

        @Override
        public View getContentView() {
            return null;
        }

        @Override
        public View getLoadingView() {
            return null;
        }

        @Override
        public void hideLoadingView() {
        }

        @Override
        public void showContent() {
            last = "content";
        }

        @Override
        public void showEmpty() {
            last = "empty";
        }

        @Override
        public void showLoading() {
            last = "loading";
        }

        @Override
        public void showError() {
            last = "error";
        }
    }
}
