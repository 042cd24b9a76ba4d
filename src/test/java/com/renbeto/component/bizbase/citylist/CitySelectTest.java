/*
 * Opens the city picker the way callers do, through CitySelectActivity.start with the current
 * city's id. It checks that the answered cities are listed, that the current one is marked and
 * that the retry state view is hidden. It also checks that an item click finishes with RESULT_OK.
 */
package com.renbeto.component.bizbase.citylist;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.router.ShadowRouteClassUtils;

import com.renbeto.component.R;
import com.renbeto.component.bizbase.citylist.activity.CitySelectActivity;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The city picker the department and area pickers open. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class CitySelectTest extends HttpTestSupport {

    private static final String CITIES = "resource/carbosapi/user/getUserCityList/v1";

    @Test
    public void twoCitiesAreListedWithTheCurrentOneCheckedAndATapHandsOneBack() throws Exception {
        // Beijing carries cityId 10, the id passed to start() below, so its row is the one
        // expected to show the check mark.
        backend.answer(CITIES, ok("{\"cityList\":[{\"cityId\":10,\"cityName\":\"Beijing\",\"firstEnName\":\"B\"},"
                + "{\"cityId\":11,\"cityName\":\"Chengdu\",\"firstEnName\":\"C\"}]}"));
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CitySelectActivity.start(caller, 10L);
        // start() only fires an intent. The test takes that intent from the caller's shadow and
        // builds the picker from it.
        Intent intent = shadowOf(caller).getNextStartedActivity();

        CitySelectActivity picker = Robolectric.buildActivity(CitySelectActivity.class, intent).setup().get();
        awaitText(picker, "Beijing");
        awaitText(picker, "Chengdu");
        // The row is the parent of the "Beijing" text, so its own check icon is looked up rather
        // than another row's.
        View beijingRow = (View) findText(picker.getWindow().getDecorView(), "Beijing").getParent();
        assertEquals(View.VISIBLE, beijingRow.findViewById(R.id.iv_check).getVisibility());
        // The list, not the retry page, is what the user sees.
        assertEquals(View.GONE, picker.getStateView().getVisibility());

        ((StickyListHeadersListView) picker.findViewById(R.id.sticky_list)).getWrappedList().performItemClick(null, 1, 1);
        // Only the result code is checked, not which city the returned intent carries.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
    }
}
