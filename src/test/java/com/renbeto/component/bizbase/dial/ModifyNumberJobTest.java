/*
 * Tests the screen for choosing the caller's own number in masked dialling. The @Before method
 * opens it through startWithPhone from a host activity and waits until the department list has
 * loaded, then stores the screen in page for both tests. One test picks a listed department and
 * confirms. The other finds a store through the header search screen, feeds that screen's result
 * back, and confirms the store. Each confirm must finish the screen and send the chosen
 * department's id and phone.
 */
package com.renbeto.component.bizbase.dial;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.renbeto.component.R;
import com.renbeto.component.bizbase.debug.crashlog.LogActivity;
import com.renbeto.component.bizbase.dial.activity.ModifyNumberActivity;
import com.renbeto.component.bizbase.dial.activity.SearchStoreActivity;
import com.renbeto.component.bizbase.view.SearchView;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Changing the caller's own number for masked dialling (ModifyNumberActivity, started the way the
 * dial confirmation and the personal centre start it) and searching a store's phone from its
 * header (SearchStoreActivity), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyNumberJobTest extends HttpTestSupport {

    /**
     * Endpoint paths: the department list, the store search and the confirm action.
     */
    private static final String DEPTS = "resource/carbosapi/virtualMiddleNumber/getDeptPhoneList/v1";
    private static final String SEARCH = "resource/carbosapi/virtualMiddleNumber/searchDeptPhone/v1";
    private static final String CONFIRM = "action/carbosapi/employee/confirmModifyPhone/v1";

    private ModifyNumberActivity page;

    @Before
    public void openFromAScreen() throws Exception {
        HttpTestSupport.logIn();
        // The second department arrives with "selected":true. The first test still expects its tap
        // on the first row to win.
        backend.answer(DEPTS, ok("{\"employeeInfo\":{\"name\":\"Li\",\"phone\":\"13900000000\"},\"deptList\":["
                + "{\"id\":\"d1\",\"deptNames\":\"East\",\"deptPhone\":\"0211\"},"
                + "{\"id\":\"d2\",\"deptNames\":\"West\",\"deptPhone\":\"0212\",\"selected\":true}]}"));
        // A confirm answer that lets the screen finish.
        backend.answer(CONFIRM, ok("{\"modifyStatus\":1}"));
        LogActivity host = Robolectric.buildActivity(LogActivity.class).setup().get();
        // The phone passed here is sent as memberPhone in the department query, as the check below
        // shows.
        ModifyNumberActivity.startWithPhone(host, 0, "13800000000");
        page = Robolectric.buildActivity(ModifyNumberActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Waiting for every text ensures the employee header and both department rows are bound
        // before any test taps.
        for (String text : new String[]{"Li", "13900000000", "East", "0211", "West", "0212"}) {
            HttpTestSupport.awaitText(page, text);
        }
        assertEquals("13800000000", lastQuery(DEPTS).getString("memberPhone"));
    }

    @Test
    public void aTappedDepartmentsPhoneIsConfirmedAndTheScreenCloses() throws Exception {
        LRecyclerView list = page.findViewById(R.id.recycler_view);
        // Layout position 1 is the first department, d1 with phone 0211.
        list.findViewHolderForLayoutPosition(1).itemView.performClick();
        page.findViewById(R.id.confirm).performClick();

        // Finishing the screen is the sign that the confirm request has completed.
        HttpTestSupport.await(page::isFinishing);
        JSONObject sent = lastQuery(CONFIRM);
        assertEquals("d1", sent.getString("deptId"));
        assertEquals("0211", sent.getString("phone"));
    }

    @Test
    public void aStoreFoundByTheHeaderSearchBecomesTheChoice() throws Exception {
        // The search endpoint answers with a bare array, not an object holding a list.
        backend.answer(SEARCH, ok("[{\"id\":\"s1\",\"deptNames\":\"Airport T1\",\"deptPhone\":\"0210\"},"
                + "{\"id\":\"s2\",\"deptNames\":\"Airport T2\",\"deptPhone\":\"0219\"}]"));
        ((ViewGroup) page.header.getHeaderRightContainer()).getChildAt(0).performClick();
        // The header button starts the search screen for result. The recorded request is kept, so
        // its intent can be matched when the result is handed back.
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(SearchStoreActivity.class.getName(), asked.intent.getComponent().getClassName());

        SearchStoreActivity search = Robolectric.buildActivity(SearchStoreActivity.class, asked.intent).setup().get();
        SearchView bar = search.findViewById(R.id.search_bar);
        ((EditText) bar.findViewById(R.id.edit)).setText("Airport");
        // Pressing enter in the search box starts the search with the typed text as "keyword".
        bar.findViewById(R.id.edit).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        for (String text : new String[]{"Airport T1", "0210", "Airport T2", "0219"}) {
            HttpTestSupport.awaitText(search, text);
        }
        assertEquals("Airport", lastQuery(SEARCH).getString("keyword"));
        ((LRecyclerView) search.findViewById(R.id.recycler_view)).findViewHolderForLayoutPosition(2).itemView.performClick();
        // Layout position 2 is the second store, s2 "Airport T2" with phone 0219.
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());

        // Robolectric does not pass results between separately built activities, so the search
        // screen's result intent is delivered to page by hand.
        shadowOf(page).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        HttpTestSupport.awaitText(page, "Airport T2");
        page.findViewById(R.id.confirm).performClick();
        HttpTestSupport.await(page::isFinishing);
        // The confirm now carries the store from the search, not a row of the original list.
        assertEquals("s2", lastQuery(CONFIRM).getString("deptId"));
        assertEquals("0219", lastQuery(CONFIRM).getString("phone"));
    }
}
