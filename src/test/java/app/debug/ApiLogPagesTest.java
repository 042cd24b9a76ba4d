/*
 * Checks the API log pages on rows written straight into ApiLogStore, with no backend involved.
 * store inserts one row per call. The list page opens as WrapperActivity with fragment_index 14
 * and is laid out so its rows exist. Clicking the newest row starts the detail page, index 16,
 * with the row's url, and that intent is then built into a second activity whose text is
 * inspected.
 */
package app.debug;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ixratia.devkit.ui.base.WrapperActivity;
import com.renbeto.component.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.debug.util.ApiLogStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The debug kit's API log: the list page (fragment_index 14) shows the stored calls, newest
 * first; tapping one opens its detail page (fragment_index 16) with request and response.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiLogPagesTest {

    /**
     * Fills the columns the list and detail pages read. update_time is in milliseconds and decides
     * the order: the second row is 60000 ms later, so it is the one expected first.
     */
    private static void store(Application app, String url, String request, String response, long time) {
        ContentValues values = new ContentValues();
        values.put("base_url", "http://127.0.0.1:9/");
        values.put("url", url);
        values.put("package_name", app.getPackageName());
        values.put("request", request);
        values.put("response", response);
        values.put("has_update", 0);
        values.put("update_time", time);
        ApiLogStore.insert(app, values);
    }

    /**
     * Rows of a list exist only after measure and layout at a fixed size, as in ApiLogKitTest.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void storedCallsAreListedAndOpenTheirDetail() {
        Application app = RuntimeEnvironment.getApplication();
        store(app, "resource/bos/attendance/getRuleInfo", "{\"a\":1}", "{\"code\":1}", 1700000000000L);
        store(app, "resource/bos/order/getOrderList/v1", "{\"currentPage\":1}", "{\"code\":1,\"content\":{}}", 1700000060000L);

        Intent open = new Intent(app, WrapperActivity.class).putExtra("fragment_index", 14);
        WrapperActivity listPage = Robolectric.buildActivity(WrapperActivity.class, open).setup().get();
        ListView list = listPage.findViewById(R.id.api_log_info_list_view);
        layout(list);

        // getCount is taken from the adapter, so it reports both rows whether or not they are laid
        // out.
        assertEquals(2, list.getCount());
        View newest = list.getChildAt(0);
        assertEquals("resource/bos/order/getOrderList/v1",
                ((TextView) newest.findViewById(R.id.api_log_url_tv)).getText().toString());
        // The list page's test_insert control is expected to stay hidden.
        assertEquals(View.GONE, listPage.findViewById(R.id.test_insert).getVisibility());

        newest.performClick();
        // The click on the row view starts the detail page. The intent carries index 16 and the
        // clicked row's url, which the detail page uses to find its row.
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals(16, detail.getIntExtra("fragment_index", 0));
        assertEquals("resource/bos/order/getOrderList/v1", detail.getStringExtra("url"));

        WrapperActivity detailPage = Robolectric.buildActivity(WrapperActivity.class, detail).setup().get();
        String text = ((TextView) detailPage.findViewById(R.id.api_detail_tv)).getText().toString();
        // The detail text is expected to hold the base URL, the url and the stored request's JSON.
        assertTrue(text, text.contains("baseUrl: http://127.0.0.1:9/"));
        assertTrue(text, text.contains("url: resource/bos/order/getOrderList/v1"));
        assertTrue(text, text.contains("\"currentPage\""));
    }
}
