/*
 * Drives the global search end to end. A user whose config gains a work-order menu and a task
 * section logs in, home switches to its second tab, and the search bar there starts the search
 * screen. Typing a keyword must send it as searchKey to the task list and show the orders
 * returned. Switching the search screen's tab must then send the same keyword to the vehicle list
 * and show those vehicles. Both backend paths are answered before any screen is built, so each
 * request the flow makes already has a reply.
 */
package com.ixratia.module.order.entrance.search;

import android.content.Intent;
import android.os.Looper;

import com.google.android.material.tabs.TabLayout;
import com.ixratia.module.main.home.activity.HomeActivity;
import com.ixratia.module.order.entrance.search.activity.SearchActivity;
import com.renbeto.component.R;
import com.renbeto.component.bizbase.view.SearchView;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.router.ShadowRouteClassUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The global search opened from the work-order tab's search bar: a keyword in the work-order tab,
 * then the vehicle tab, each listing what the stand-in finds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class GlobalSearchTabsJobTest extends HttpTestSupport {

    static final String TASK_LIST = "resource/carbosapi/task/common/getTaskList/v1";
    static final String VEHICLES = "resource/bos/vehicle/getVehicleList/v1";

    @Test
    public void aKeywordListsTheWorkOrdersFoundThenTheVehiclesFound() throws Exception {
        // Puts a work-order menu entry at the front of the config's applicationMenus array; the
        // entries already there follow it.
        String config = userConfig().replace("\"applicationMenus\":[",
                "\"applicationMenus\":[{\"menuCode\":\"070001001001001000\",\"menuName\":\"Work orders\"},");
        // Cuts the config's last two characters and appends a task section ending in three closing
        // braces. This relies on the config ending in two closing braces, which are restored after
        // the task object.
        logIn(config.substring(0, config.length() - 2)
                + ",\"task\":{\"menuCode\":\"070002000000000000\",\"menuName\":\"Orders\","
                + "\"taskMenus\":[{\"menuCode\":\"10\",\"menuName\":\"Waiting\"}]}}}");
        backend.answer(TASK_LIST, ok("{\"taskNumMap\":{},\"taskCardList\":["
                + "{\"taskId\":\"t1\",\"type\":1,\"typeName\":\"Wash order\",\"vehicleNo\":\"A12345\"},"
                + "{\"taskId\":\"t2\",\"type\":2,\"typeName\":\"Gas order\",\"vehicleNo\":\"A12399\"}]}"));
        backend.answer(VEHICLES, ok("{\"vehicleList\":[{\"vehicleId\":\"5\",\"vehicleNo\":\"A12555\",\"modelName\":\"Sedan\"},"
                + "{\"vehicleId\":\"6\",\"vehicleNo\":\"A12666\",\"modelName\":\"Van\"}]}"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.getPresenter().selectTab(1);
        shadowOf(Looper.getMainLooper()).idle();

        home.findViewById(R.id.search_bar).performClick();
        // The click only records the started intent. The search screen is then built from that
        // same intent, so it gets whatever extras home put in.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Drops the requests made while the screens opened, so the task-list request awaited next
        // can only come from the typed keyword.
        backend.clearRequests();

        ((SearchView) search.findViewById(R.id.search_bar)).getSearchEdit().setText("A12");
        awaitRequest(TASK_LIST);
        assertEquals("A12", lastQuery(TASK_LIST).getString("searchKey"));
        awaitText(search, "Wash order");
        awaitText(search, "Gas order");

        assertOnScreen(search, "Wash order");
        TabLayout tabs = search.findViewById(R.id.tab_layout);
        assertApart(search, search.findViewById(R.id.search_bar), tabs);
        assertApart(search, tabs, rowShowing(search, "Wash order"));
        // Tab index 1 is the vehicle tab. Selecting it must send a vehicle query that carries the
        // keyword already typed, "A12", without typing it again.
        tabs.getTabAt(1).select();
        awaitRequest(VEHICLES);
        assertEquals("A12", lastQuery(VEHICLES).getString("searchKey"));
        awaitText(search, "A12555");
        awaitText(search, "A12666");
    }
}
