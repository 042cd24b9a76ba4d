/*
 * Drives the maintenance list as opened from the workbench, against answers set for each request
 * path before its screen starts. openList answers the list path and waits for the second sheet's
 * plate, so each test begins with rows drawn and the user's home city and store loaded. The search
 * test follows the search bar's started intent into the search screen. The create test follows the
 * "+" through the sheet, the car picker and three wheel pickers, handing each child screen's
 * result back with returnResult, then checks every id the create request carries.
 */
package com.ixratia.module.asset.maintenance.add;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import com.ixratia.module.asset.AssetWorkbenchSupport;
import com.ixratia.module.asset.maintenance.car.SelectCarForMaintenanceActivity;
import com.ixratia.module.asset.maintenance.list.SearchMaintenanceActivity;
import com.ixratia.module.asset.maintenance.main.MaintenanceActivity;

import com.renbeto.component.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.res.anim.ViewIds;
import app.router.ShadowRouteClassUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Maintenance jobs from the workbench's maintenance app: the search bar, and creating a sheet
 * through the "+" (car, owning city and store, factory, problem).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class MaintenanceFromWorkbenchTest extends AssetWorkbenchSupport {

    private static final String LIST = "action/bos/maintenance/list";

    /**
     * The list answer also carries a button role and userInfo. The sheet later awaits its "Home
     * Store", and the create request is checked for its cityId 10 sent back as applyCityId.
     */
    private MaintenanceActivity openList() throws Exception {
        backend.answer(LIST, ok("{\"maintainList\":[{\"maintenanceId\":5,\"vehicleNo\":\"LB-0005\",\"status\":402},"
                + "{\"maintenanceId\":6,\"vehicleNo\":\"LB-0006\",\"status\":402}],"
                + "\"buttonRoles\":[{\"code\":\"070001002001005000\"}],"
                + "\"userInfo\":{\"cityId\":10,\"cityName\":\"Home City\",\"deptId\":20,\"deptName\":\"Home Store\"}}"));
        MaintenanceActivity list = openFromWorkbench("070001002001000000", MaintenanceActivity.class);
        // Waiting on the last row's plate means both rows are bound before a test clicks anything.
        awaitText(list, "LB-0006");
        return list;
    }

    /** Taps a picker row as a user finds it: the row shows its label on the screen. */
    private static void tapRow(Activity sheet, int row, int label) {
        // The label must be on screen and inside the row view itself, so a row whose label sits
        // elsewhere fails here instead of opening the wrong picker.
        assertOnScreen(sheet, sheet.getString(label));
        assertNotNull("the row does not hold its label", findText(sheet.findViewById(row), sheet.getString(label)));
        sheet.findViewById(row).performClick();
    }

    @Test
    public void searchListsTheServersSheets() throws Exception {
        String search = "action/bos/maintenance/search";
        backend.answer(search, ok("{\"maintainList\":[{\"maintenanceId\":8,\"vehicleNo\":\"LB-0008\",\"status\":402},"
                + "{\"maintenanceId\":9,\"vehicleNo\":\"LB-0009\",\"status\":402}],\"buttonRoles\":[]}"));
        MaintenanceActivity list = openList();
        list.findViewById(ViewIds.search_bar).performClick();
        // The search bar starts the search screen without a result request, so its intent comes
        // from the plain started-activity queue and is built into a real activity.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull(next);
        SearchMaintenanceActivity searchScreen = Robolectric.buildActivity(SearchMaintenanceActivity.class, next).setup().get();
        // Submits the keyword directly through onSearchSubmit with a null first argument. The
        // request's keyword must be the typed "LB-000", and both answered plates must appear.
        searchScreen.onSearchSubmit(null, "LB-000");
        awaitText(searchScreen, "LB-0008");
        awaitText(searchScreen, "LB-0009");
        assertEquals("LB-000", lastQuery(search).getString("keyword"));
    }

    @Test
    public void aSheetIsCreatedForTheChosenCarAndFactory() throws Exception {
        String cars = "action/bos/maintenance/vehicle/search";
        String cities = "action/bos/maintenance/city/list";
        String stores = "action/bos/maintenance/store/list";
        String factories = "action/bos/maintenance/repairfactory/search";
        String create = "action/bos/maintenance/create";
        // Only the first car, 61, carries a current city and store. Picking it must fill the sheet
        // with "North Store" before the owner fields are changed by hand.
        backend.answer(cars, ok("{\"vehicleList\":[{\"vehicleId\":61,\"vehicleNo\":\"LB-0061\",\"nowCityId\":1,\"nowCityName\":\"North City\","
                + "\"nowDeptId\":11,\"nowDeptName\":\"North Store\"},{\"vehicleId\":62,\"vehicleNo\":\"LB-0062\"}]}"));
        backend.answer(cities, ok("{\"cityList\":[{\"cityId\":1,\"cityName\":\"North City\"},{\"cityId\":2,\"cityName\":\"South City\"}]}"));
        backend.answer(stores, ok("{\"deptList\":[{\"deptId\":21,\"deptName\":\"South Store A\"},{\"deptId\":22,\"deptName\":\"South Store B\"}]}"));
        backend.answer(factories, ok("{\"factoryList\":[{\"id\":71,\"name\":\"Factory One\"},{\"id\":72,\"name\":\"Factory Two\"}]}"));
        backend.answer(create, ok("\"ok\""));
        MaintenanceActivity list = openList();
        View plus = headerAction(list);
        await(plus::isShown);
        plus.performClick();
        // The "+" starts the sheet for a result. createStart is kept so the sheet's result can be
        // handed back to the list at the end.
        ShadowActivity.IntentForResult createStart = shadowOf(list).getNextStartedActivityForResult();
        MaintenanceCreateActivity sheet = Robolectric.buildActivity(MaintenanceCreateActivity.class, createStart.intent).setup().get();
        awaitText(sheet, "Home Store");
        userPauses();

        tapRow(sheet, ViewIds.plate_number_panel, R.string.asset_plate_number);
        ShadowActivity.IntentForResult carPick = shadowOf(sheet).getNextStartedActivityForResult();
        SelectCarForMaintenanceActivity picker = Robolectric.buildActivity(SelectCarForMaintenanceActivity.class,
                carPick.intent).setup().get();
        awaitText(picker, "LB-0061");
        View row = rowShowing(picker, "LB-0061");
        row.performClick();
        View confirm = picker.findViewById(ViewIds.confirm);
        await(confirm::isEnabled);
        confirm.performClick();
        // Passes the picker's result back to the sheet through the carPick request, as the system
        // would on return. Without it the sheet never receives the chosen car.
        returnResult(sheet, carPick, picker);
        awaitText(sheet, "LB-0061");
        awaitText(sheet, "North Store");

        userPauses();
        tapRow(sheet, ViewIds.belong_city_panel, R.string.asset_sheet_belong_city);
        awaitRequest(cities);
        // Wheel index 1 of the cities answer is South City, id 2, which the store request must
        // then send as cityId. The same index in the stores answer picks "South Store B", id 22.
        pickOnWheel(sheet, 1);
        awaitText(sheet, "South City");
        userPauses();
        tapRow(sheet, ViewIds.belong_store_panel, R.string.asset_sheet_belong_store);
        awaitRequest(stores);
        pickOnWheel(sheet, 1);
        awaitText(sheet, "South Store B");
        assertEquals(2L, lastQuery(stores).getLongValue("cityId"));
        userPauses();
        tapRow(sheet, ViewIds.factory_panel, R.string.asset_factory);
        awaitRequest(factories);
        // Index 0 of the factories answer is Factory One, id 71, which is sent as repairFactoryId.
        pickOnWheel(sheet, 0);
        awaitText(sheet, "Factory One");

        ((TextView) sheet.findViewById(ViewIds.problem_desc)).setText("Brakes squeal");
        userPauses();
        tapLabel(sheet, R.string.asset_submit);
        awaitRequest(create);
        // The create request combines every choice. It carries car 61; owner city 2 and store 22
        // from the wheels rather than the car's city 1 and store 11; factory 71; apply city 10
        // from the list's userInfo; and the typed problem text.
        assertEquals(61L, lastQuery(create).getLongValue("vehicleId"));
        assertEquals(2L, lastQuery(create).getLongValue("cityId"));
        assertEquals(22L, lastQuery(create).getLongValue("deptId"));
        assertEquals(71L, lastQuery(create).getLongValue("repairFactoryId"));
        assertEquals(10L, lastQuery(create).getLongValue("applyCityId"));
        assertEquals("Brakes squeal", lastQuery(create).getString("vehicleMalfunctionRemark"));
        // Handing the sheet's result back to the list comes last, after which the sheet's result
        // code must be RESULT_OK.
        returnResult(list, createStart, sheet);
        assertEquals(Activity.RESULT_OK, shadowOf(sheet).getResultCode());
    }
}
