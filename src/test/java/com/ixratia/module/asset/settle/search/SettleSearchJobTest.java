/*
 * Tests the settle search flow: the list's search bar starts the search activity, a VIN typed
 * there is submitted with the Enter key, and the search path is stubbed to return two tasks. The
 * test checks the typed text sent as vinNo and that both rows are listed.
 */
package com.ixratia.module.asset.settle.search;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import com.ixratia.module.asset.settle.main.SettleMainActivity;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.res.anim.ViewIds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Settle job "search by VIN": the list's search bar opens the search screen; a typed VIN submitted
 * with Enter goes to action/bos/ams/settle/task/search and the tasks found are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class SettleSearchJobTest extends HttpTestSupport {

    /**
     * Search path, answered with two tasks whose VINs both start with "LVIN5".
     */
    private static final String SEARCH = "action/bos/ams/settle/task/search";

    @Test
    public void searchBarFindsTasksByVin() throws Exception {
        backend.answer(SEARCH, ok("{\"dataList\":[{\"taskId\":\"S1\",\"vin\":\"LVIN51\",\"status\":2},"
                + "{\"taskId\":\"S2\",\"vin\":\"LVIN52\",\"status\":2}]}"));
        SettleMainActivity list = Robolectric.buildActivity(SettleMainActivity.class).setup().get();
        list.findViewById(ViewIds.search_bar).performClick();
        // The search bar's tap starts the search screen, which is then built from that intent.
        Intent next = shadowOf(list).getNextStartedActivity();

        SettleTaskSearchActivity search = Robolectric.buildActivity(SettleTaskSearchActivity.class, next).setup().get();
        EditText edit = search.findViewById(ViewIds.et_searchcontent);
        edit.setText("LVIN5");
        // Only an ACTION_DOWN of Enter is dispatched, and that alone submits the search.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        await(() -> rowsShown(search, SettleSearchListFragment.class) == 2);

        // The partial text is sent as typed; both results sharing the prefix is the stub's doing.
        assertEquals("LVIN5", lastQuery(SEARCH).getString("vinNo"));
        awaitText(search, "LVIN52");
    }
}
