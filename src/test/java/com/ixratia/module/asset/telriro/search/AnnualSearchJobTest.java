/*
 * Opens the search screen from the list's search bar, types part of a plate and presses Enter. It
 * then checks both the query sent to vaim/search and the rows shown. The answer is fixed, so the
 * rows shown do not depend on the text typed.
 */
package com.ixratia.module.asset.telriro.search;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import com.ixratia.module.asset.telriro.activity.AnnualListActivity;
import com.ixratia.module.asset.telriro.activity.AnnualSearchActivity;
import com.ixratia.module.asset.telriro.fragment.AnnualListSearchFragment;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.res.anim.ViewIds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Annual-inspection job "search": the list's search bar opens the search screen; a typed plate
 * submitted with Enter goes to action/bos/ams/vaim/search and the tasks found are listed.
 */
@RunWith(RobolectricTestRunner.class)
public class AnnualSearchJobTest extends HttpTestSupport {

    private static final String SEARCH = "action/bos/ams/vaim/search";

    @Test
    public void searchBarFindsTasksByPlate() throws Exception {
        // Both plates begin with the typed 京A12, as real matches would.
        backend.answer(SEARCH, ok("{\"dataList\":[{\"taskId\":\"A1\",\"vehicleNo\":\"京A123\",\"status\":1},"
                + "{\"taskId\":\"A2\",\"vehicleNo\":\"京A125\",\"status\":3}],\"pageSize\":20}"));
        AnnualListActivity list = Robolectric.buildActivity(AnnualListActivity.class).setup().get();
        list.findViewById(ViewIds.search_bar).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();

        AnnualSearchActivity search = Robolectric.buildActivity(AnnualSearchActivity.class, next).setup().get();
        EditText edit = search.findViewById(ViewIds.et_searchcontent);
        edit.setText("京A12");
        // Only the key-down of Enter is dispatched, and that alone must start the search.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        await(() -> rowsShown(search, AnnualListSearchFragment.class) == 2);

        // The partial plate is sent exactly as typed, under vehicleNo.
        assertEquals("京A12", lastQuery(SEARCH).getString("vehicleNo"));
        awaitText(search, "京A125");
    }
}
