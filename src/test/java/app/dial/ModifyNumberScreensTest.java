package app.dial;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.router.ShadowRouteClassUtils;

import com.renbeto.component.R;
import com.renbeto.component.bizbase.dial.activity.ModifyNumberActivity;
import com.renbeto.component.bizbase.dial.activity.SearchStoreActivity;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Change the calling number: the departments' numbers and the store search, shown on screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class ModifyNumberScreensTest extends HttpTestSupport {

    private static final String DEPTS = "resource/carbosapi/virtualMiddleNumber/getDeptPhoneList/v1";
    private static final String SEARCH = "resource/carbosapi/virtualMiddleNumber/searchDeptPhone/v1";

    @Test
    public void twoDepartmentsShowAndTheStoreSearchListsTwoStores() throws Exception {
        backend.answer(DEPTS, ok("{\"deptList\":[{\"id\":\"d1\",\"deptNames\":\"East\",\"deptPhone\":\"0211\"},"
                + "{\"id\":\"d2\",\"deptNames\":\"West\",\"deptPhone\":\"0212\",\"selected\":true}]}"));
        backend.answer(SEARCH, ok("[{\"id\":\"s1\",\"deptNames\":\"Airport T1\",\"deptPhone\":\"0210\"},"
                + "{\"id\":\"s2\",\"deptNames\":\"Airport T2\",\"deptPhone\":\"0219\"}]"));
        Bundle extras = new Bundle();
        extras.putInt("SOURCE_TYPE", 1);
        extras.putString("MEMBER_PHONE", "13800000000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyNumberActivity.class).putExtras(extras);
        ModifyNumberActivity modify = Robolectric.buildActivity(ModifyNumberActivity.class, intent).setup().get();
        awaitText(modify, "East");
        awaitText(modify, "West");

        SearchStoreActivity.startForResult(modify);
        Intent searchIntent = shadowOf(modify).getNextStartedActivity();
        SearchStoreActivity search = Robolectric.buildActivity(SearchStoreActivity.class, searchIntent).setup().get();
        search.onSearchSubmit(null, "Airport");
        awaitText(search, "Airport T1");
        awaitText(search, "Airport T2");
        assertEquals("Airport", lastQuery(SEARCH).getString("keyword"));

        RecyclerView stores = search.findViewById(R.id.recycler_view);
        stores.findViewHolderForLayoutPosition(2).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
    }
}
