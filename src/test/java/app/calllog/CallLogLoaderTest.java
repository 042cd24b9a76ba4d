/*
 * Exercises CallLogLoader's paging against a fake list view, a fake state page and a host that
 * ignores loading and toast calls. The loader helper builds a loader for a given record type,
 * attaches both fakes and returns it. Each test primes the list path, triggers loadMore or
 * refresh, waits on a flag the fakes set, then reads the last request's query back as JSON.
 */
package app.calllog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renbeto.component.bizbase.calllog.model.CallLogItem;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.ListFakes;
import app.calllog.loader.CallLogLoader;
import stub.backend.BackendRequest;
import stub.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Call records of a member (type 2) or an order (type 3), paged, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CallLogLoaderTest extends HttpTestSupport {

    private static final String LIST = "resource/carbosapi/callRecord/list/v1";

    private final ListFakes.FakeList<CallLogItem> list = new ListFakes.FakeList<>();
    private final ListFakes.FakePage page = new ListFakes.FakePage();
    /**
     * Ignores every loading and toast call, so the assertions rest only on the list and state-page
     * fakes.
     */
    private final ActivityFlagSettable host = new ActivityFlagSettable() {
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

    /**
     * Both ids are passed to every loader. The order test shows that type 3 sends 9001 as orderId
     * and leaves out memberId.
     */
    private CallLogLoader loader(int type) {
        CallLogLoader loader = new CallLogLoader(host, 501L, 9001L, type);
        loader.attachView(list);
        loader.setStatePage(page);
        return loader;
    }

    /**
     * Requests are recorded in order, so the last one is the newest. Its "q" form field holds the
     * JSON query.
     */
    private JSONObject lastQuery() {
        List<BackendRequest> requests = backend.requests(LIST);
        return JSON.parseObject(requests.get(requests.size() - 1).getField("q"));
    }

    @Test
    public void anOrdersCallsAreQueriedByOrderAndPaged() throws Exception {
        backend.answer(LIST, BackendStandIn.envelope(1, "", "{\"callRecordList\":[{\"id\":\"c7\"}]}"));

        loader(3).loadMore(2, 20);
        // The first wait stops on either flag. The second then insists that rows were actually
        // added, so a load that only finishes without adding rows times out here instead of
        // failing later on a null list.
        HttpTestSupport.await(() -> list.loadMoreFinished || list.added != null);
        HttpTestSupport.await(() -> list.added != null);

        JSONObject q = lastQuery();
        assertEquals(9001L, q.getLongValue("orderId"));
        assertFalse(q.containsKey("memberId"));
        // The page number given to loadMore, 2 here, is sent unchanged as currentPage.
        assertEquals(2, q.getIntValue("currentPage"));
        assertEquals("c7", list.added.get(0).getId());
    }

    @Test
    public void noCallsShowTheEmptyPage() throws Exception {
        backend.answer(LIST, BackendStandIn.envelope(1, "", "{\"callRecordList\":[]}"));

        loader(2).refresh();
        // An empty callRecordList drives the state page to "empty" and leaves the list's data
        // empty.
        HttpTestSupport.await(() -> "empty".equals(page.last));

        assertTrue(list.data.isEmpty());
    }

    @Test
    public void aRefusedPageEndsTheRefresh() throws Exception {
        // A code 0 envelope is a refusal. It must still end the refresh and hide the loading view,
        // or the screen would stay in its loading state.
        backend.answer(LIST, BackendStandIn.envelope(0, "busy", null));

        loader(2).refresh();
        HttpTestSupport.await(() -> list.refreshFinished);

        assertTrue(page.loadingViewHidden);
    }
}
