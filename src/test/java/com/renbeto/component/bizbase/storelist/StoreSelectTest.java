/*
 * Drives the store picker from launch to result. The backend answers the store-list path with one
 * city area that holds two stores. A plain host activity launches the picker through
 * StoreSelectActivity.start, and the picker is built from the intent that launch captured. The
 * test checks that both stores render and that the query carried the source type given to start.
 * It then checks that tapping a row returns RESULT_OK with that row's StoreInfo.
 */
package com.renbeto.component.bizbase.storelist;

import android.app.Activity;
import android.content.Intent;

import app.router.ShadowRouteClassUtils;

import com.renbeto.component.R;
import com.renbeto.component.bizbase.storelist.activity.StoreSelectActivity;
import com.renbeto.component.bizbase.storelist.model.StoreInfo;
import com.renbeto.component.base.widget.stickylistheaders.StickyListHeadersListView;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The dispatch store picker as the allocation form opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class StoreSelectTest extends HttpTestSupport {

    /**
     * The picker's list request path, used both to register the answer and to read back the last
     * query sent to it.
     */
    private static final String STORES = "resource/carbosapi/task/dispatch/addressChoose/v1";

    @Test
    public void twoStoresAreListedAndTheTappedOneIsHandedBack() throws Exception {
        // The answer is registered before the picker exists, so the request it sends once set up
        // is answered.
        backend.answer(STORES, ok("{\"cityId\":\"10\",\"cityName\":\"Test City\",\"cityAreaList\":[{\"name\":\"North\","
                + "\"deptList\":[{\"deptId\":31,\"name\":\"Harbour Store\",\"address\":\"1 Quay Rd\",\"cityAreaName\":\"North\"},"
                + "{\"deptId\":32,\"name\":\"Station Store\",\"address\":\"2 Rail St\",\"cityAreaName\":\"North\"}]}]}"));
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();
        // The fourth argument, 4, is the value later read back as srcType. start only queues an
        // intent on the host, which getNextStartedActivity then takes.
        StoreSelectActivity.start(form, "v1", -1L, "", 4, "");
        Intent intent = shadowOf(form).getNextStartedActivity();

        StoreSelectActivity picker = Robolectric.buildActivity(StoreSelectActivity.class, intent).setup().get();
        awaitText(picker, "Harbour Store");
        awaitText(picker, "2 Rail St");
        // Query values are read back as strings, so the int 4 passed to start is compared as "4".
        assertEquals("4", lastQuery(STORES).getString("srcType"));

        StickyListHeadersListView stores = picker.findViewById(R.id.sticky_list);
        // Position 1 of the wrapped list is expected to give deptId 32, the second store (Station
        // Store), as the assertion below checks.
        stores.getWrappedList().performItemClick(null, 1, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        StoreInfo chosen = (StoreInfo) shadowOf(picker).getResultIntent().getSerializableExtra("extra_result_data_store");
        assertEquals(Long.valueOf(32), chosen.getDeptId());
    }
}
