package com.renbeto.component.bizbase.calllog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.renbeto.component.R;
import com.renbeto.component.bizbase.calllog.activity.CallLogActivity;
import com.renbeto.component.bizbase.calllog.activity.CallLogLinkOrderActivity;
import com.renbeto.component.bizbase.view.SearchView;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stub.backend.BackendRequest;
import stub.backend.BackendStandIn;

/**
 * The call-log list of the tree (CallLogActivity + CallLogLoader + AbstractRefreshLoadView +
 * LRecyclerView) against the backend stand-in: the first page replaces the rows and ends the
 * refresh, the next page is appended, a pull-to-refresh after paging starts over at page 1, and a
 * tapped row is the row shown there.
 */
@RunWith(RobolectricTestRunner.class)
public class CallLogListJobTest extends HttpTestSupport {

    private static final String LIST = "resource/carbosapi/callRecord/list/v1";
    private static final String LINK_LIST = "resource/carbosapi/billAssociateOrder/getOrderList/v1";

    /**
     * Answers page n with `size` records named "p<n>-<i>", order numbers 1000*n+i.
     */
    private static String page(int n, int size) {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                rows.append(',');
            }
            rows.append("{\"id\":\"p").append(n).append('-').append(i)
                    .append("\",\"name\":\"p").append(n).append('-').append(i)
                    .append("\",\"ticketId\":").append(70 + i)
                    .append(",\"orderNo\":").append(1000 * n + i)
                    .append(",\"orderId\":").append(500 + i).append('}');
        }
        return BackendStandIn.envelope(1, "", "{\"callRecordList\":[" + rows + "]}");
    }

    private int currentPageOf(BackendRequest request) {
        return JSON.parseObject(request.getField("q")).getIntValue("currentPage");
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 200000);
    }

    private static int dataRows(LRecyclerView list) {
        return ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter().getItemCount();
    }

    @Test
    public void firstPageReplacesNextPageAppendsAndPullRefreshStartsOver() throws Exception {
        final int[] firstPageSize = {20};
        backend.answer(LIST, request -> currentPageOf(request) == 1
                ? page(1, firstPageSize[0]) : page(currentPageOf(request), 5));

        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CallLogActivity.class)
                .putExtra("member_id", 501L).putExtra("call_log_type", 2);
        CallLogActivity activity = Robolectric.buildActivity(CallLogActivity.class, intent).setup().get();
        LRecyclerView list = activity.findViewById(R.id.recycler_view);

        // Opening the screen loads page 1; the answer ends the refresh.
        HttpTestSupport.await(() -> dataRows(list) == 20);
        assertFalse(list.isRefreshing());
        assertEquals(1, backend.requests(LIST).size());
        assertEquals(1, currentPageOf(backend.requests(LIST).get(0)));

        // Reaching the end asks for page 2, whose 5 rows are appended (a short page: no more).
        layOut(list);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        HttpTestSupport.await(() -> dataRows(list) == 25);
        assertEquals(2, currentPageOf(backend.requests(LIST).get(1)));
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals("no more pages after a short one", 2, backend.requests(LIST).size());

        // Pull-to-refresh works again after paging: page 1 again, and it replaces the rows.
        firstPageSize[0] = 3;
        list.refresh();
        HttpTestSupport.await(() -> dataRows(list) == 3);
        assertEquals(3, backend.requests(LIST).size());
        assertEquals(1, currentPageOf(backend.requests(LIST).get(2)));
        assertFalse(list.isRefreshing());

        // And once more (a refresh left running would swallow this one).
        firstPageSize[0] = 20;
        list.refresh();
        HttpTestSupport.await(() -> dataRows(list) == 20);
        assertEquals(4, backend.requests(LIST).size());
    }

    /**
     * A pull-to-refresh while page 2 is still loading: page 2's late answer belongs to the old
     * list, so after the refreshed page 1 the next page asked for is 2 again, not 3.
     */
    @Test
    public void pageAnsweredAfterAPullRefreshDoesNotMoveThePaging() throws Exception {
        final CountDownLatch pageTwo = new CountDownLatch(1);
        final CountDownLatch refreshed = new CountDownLatch(1);
        final int[] pageOneAnswers = {0};
        backend.answer(LIST, request -> {
            try {
                if (currentPageOf(request) == 2) {
                    pageTwo.await(10, TimeUnit.SECONDS);
                } else if (currentPageOf(request) == 1 && pageOneAnswers[0]++ == 1) {
                    refreshed.await(10, TimeUnit.SECONDS);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return page(currentPageOf(request), 20);
        });

        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CallLogActivity.class)
                .putExtra("member_id", 501L).putExtra("call_log_type", 2);
        CallLogActivity activity = Robolectric.buildActivity(CallLogActivity.class, intent).setup().get();
        LRecyclerView list = activity.findViewById(R.id.recycler_view);
        HttpTestSupport.await(() -> dataRows(list) == 20);

        // Page 2 is asked for and held; the user pulls to refresh, whose page 1 is held too.
        layOut(list);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        HttpTestSupport.await(() -> backend.requests(LIST).size() == 2);
        list.refresh();
        HttpTestSupport.await(() -> backend.requests(LIST).size() == 3);

        // The old page 2 answers first, then the refreshed page 1.
        pageTwo.countDown();
        HttpTestSupport.await(() -> dataRows(list) == 40);
        refreshed.countDown();
        HttpTestSupport.await(() -> dataRows(list) == 20 && !list.isRefreshing());

        layOut(list);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        HttpTestSupport.await(() -> backend.requests(LIST).size() == 4);
        assertEquals(2, currentPageOf(backend.requests(LIST).get(3)));
    }

    @Test
    public void aTappedRowOpensTheOrderLinkOfThatRow() throws Exception {
        backend.answer(LIST, page(1, 3));
        backend.answer(LINK_LIST, BackendStandIn.envelope(1, "", "{\"orderList\":[]}"));

        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CallLogActivity.class)
                .putExtra("member_id", 501L).putExtra("call_log_type", 2);
        CallLogActivity activity = Robolectric.buildActivity(CallLogActivity.class, intent).setup().get();
        LRecyclerView list = activity.findViewById(R.id.recycler_view);
        HttpTestSupport.await(() -> dataRows(list) == 3);
        layOut(list);

        // The first row on screen shows the first record.
        RecyclerView.ViewHolder first = list.findViewHolderForLayoutPosition(1);
        assertNotNull(first);
        assertEquals("p1-0", ((TextView) first.itemView.findViewById(R.id.call_log_name_or_tel)).getText().toString());

        // A tap on the row, then on its linked-order line, opens the link screen for that record.
        first.itemView.performClick();
        first.itemView.findViewById(R.id.call_to_order_layout).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(CallLogLinkOrderActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(70L, started.getLongExtra("ticketId", 0));
        assertEquals(1000L, started.getLongExtra("orderNo", 0));

        // The link screen opens with its search bar and loads its list.
        ActivityController<CallLogLinkOrderActivity> link =
                Robolectric.buildActivity(CallLogLinkOrderActivity.class, started).setup();
        SearchView search = link.get().findViewById(R.id.search_bar);
        assertNotNull(search);
        EditText edit = search.findViewById(R.id.edit);
        assertNotNull(edit);
        HttpTestSupport.await(() -> !backend.requests(LINK_LIST).isEmpty());
        List<BackendRequest> linkRequests = backend.requests(LINK_LIST);
        assertTrue(linkRequests.size() >= 1);
    }
}
