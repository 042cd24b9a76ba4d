/*
 * Checks the licence-plate prefix keypad in the vehicle search screen. Prefixes saved in
 * AppBizConfig are offered when the search box gets focus, and tapping one writes it into the box
 * with the cursor after it. The saved list persists beyond the test, so an @After method empties
 * it again.
 */
package com.renbeto.component.bizbase.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.ixratia.module.order.entrance.workorder.car.CarSearchListActivity;
import com.renbeto.component.R;
import com.renbeto.component.bizbase.config.AppBizConfig;
import com.renbeto.component.bizbase.view.SearchView;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The licence-plate prefix keypad (LicensePlateInitialsFragment) in the vehicle search screen: the
 * stored prefixes shown when the search box gets focus, a tapped prefix put into the box.
 */
@RunWith(RobolectricTestRunner.class)
public class PlateInitialsJobTest extends HttpTestSupport {

    /**
     * Saves an empty prefix list, so "京" and "沪" are not offered in later tests that read the
     * stored config.
     */
    @After
    public void dropStoredPrefixes() {
        AppBizConfig config = new AppBizConfig();
        config.setVehicleFirstNoList(new ArrayList<>());
        AppBizConfig.save(config);
    }

    @Test
    public void theStoredPrefixesAreOfferedAndATappedOneStartsTheSearchText() throws Exception {
        HttpTestSupport.logIn();
        // The search screen requests the vehicle list as it opens. An empty list lets that request
        // finish.
        backend.answer("resource/bos/vehicle/getVehicleList/v1", ok("{\"vehicleList\":[]}"));
        AppBizConfig config = AppBizConfig.getInstance();
        config.setVehicleFirstNoList(Arrays.asList("京", "沪"));
        AppBizConfig.save(config);

        // visible() attaches the window. Without it isShown() would be false even for a displayed
        // keypad.
        CarSearchListActivity page = Robolectric.buildActivity(CarSearchListActivity.class).setup().visible().get();
        SearchView search = page.findViewById(R.id.search_bar);
        EditText edit = search.findViewById(R.id.edit);
        edit.requestFocus();
        HttpTestSupport.awaitText(page, "京");
        View shanghai = HttpTestSupport.findText(page.getWindow().getDecorView(), "沪");
        assertTrue("the keypad shows", shanghai.isShown());
        ((View) shanghai.getParent()).performClick();

        assertEquals("沪", edit.getText().toString());
        // The cursor sits after the one inserted character, so typing continues the plate.
        assertEquals(1, edit.getSelectionStart());
    }
}
