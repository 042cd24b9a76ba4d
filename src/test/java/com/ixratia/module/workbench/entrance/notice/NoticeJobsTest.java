package com.ixratia.module.workbench.entrance.notice;

import android.app.Activity;
import android.content.Intent;

import com.ixratia.module.workbench.entrance.notice.mapi.NoticeResponse;
import com.ixratia.module.workbench.entrance.notice.widget.NoticeListView;
import com.ixratia.module.workbench.entrance.notice.widget.NoticeWheelAdapter;

import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import static com.sz.ucar.commonsdk.http.core.HttpTestSupport.awaitRequest;
import static com.sz.ucar.commonsdk.http.core.HttpTestSupport.awaitText;
import static com.sz.ucar.commonsdk.http.core.HttpTestSupport.lastQuery;
import static com.sz.ucar.commonsdk.http.core.HttpTestSupport.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Notices: the list shows the server's notices, the detail shows one notice.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeJobsTest extends HttpTestSupport {

    private static final String LIST = "resource/bos/announcement/queryList";
    private static final String DETAIL = "resource/bos/announcement/getDetail";

    @Test
    public void listShowsTheServersNotices() throws Exception {
        // One notice, whose title the list is expected to show.
        backend.answer(LIST, ok("{\"dataList\":[{\"id\":7,\"title\":\"Holiday rota\",\"author\":\"HR\",\"startTime\":\"2024-05-01\"}]}"));
        Activity activity = Robolectric.buildActivity(NoticeListActivity.class).setup().get();
        awaitRequest(LIST);
        awaitText(activity, "Holiday rota");
        // The first load asks for page index 1.
        assertEquals(1, lastQuery(LIST).getIntValue("pageIndex"));
    }

    @Test
    public void detailShowsTheNotice() throws Exception {
        backend.answer(DETAIL, ok("{\"title\":\"Holiday rota\",\"author\":\"HR\",\"startTime\":\"2024-05-01\",\"content\":\"Closed on Monday\"}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoticeDetailActivity.class);
        // The detail reads the notice id from this extra, and it is expected back as the request's
        // "id".
        intent.putExtra("id", 7L);
        Activity activity = Robolectric.buildActivity(NoticeDetailActivity.class, intent).setup().get();
        awaitText(activity, "Closed on Monday");
        assertEquals(7L, lastQuery(DETAIL).getLongValue("id"));
    }

    @Test
    public void theHomeNoticeStripShowsTheFirstNoticeAsSoonAsTheNoticesArrive() throws Exception {
        // A bare Activity only supplies a context, so the strip is never added to a layout.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NoticeListView strip = new NoticeListView(activity);
        NoticeWheelAdapter notices = new NoticeWheelAdapter(activity);
        strip.setAdapter(notices);
        NoticeResponse.Notice notice = new NoticeResponse.Notice();
        notice.setTitle("Holiday rota");
        // The workbench hands the notices over as soon as they load, maybe before the strip is laid out.
        notices.setNotices(Collections.singletonList(notice));
        // Auto-scroll is stopped before the lookup, so the check reads the strip as it stands
        // right after `setNotices`.
        strip.stopAutoScroll();
        assertNotNull(findText(strip, "Holiday rota"));
    }
}
