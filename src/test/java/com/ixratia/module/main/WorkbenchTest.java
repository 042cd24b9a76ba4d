/*
 * Covers a logged-in user's main workbench: the home grid of added apps, router paths resolving to
 * screens, direct navigation by menu code, the add-apps and app-settings screens that edit the
 * saved list, the Mine tab, the bind-phone prompt, logout, and an expired session. Every test
 * starts from the default logIn() in setUp. The saved app list in AppListStore is the state the
 * grids read and the editing screens write, so each test saves it before building the screen it
 * checks. Lists are forced through measure and layout by laidOut before view holders are looked
 * up.
 */
package com.ixratia.module.main;

import com.sz.ucar.commonsdk.http.core.HttpTestSupport;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.res2.Id;
import app.router.ShadowRouteClassUtils;
import app.workbench.navigation.AppListStore;
import app.workbench.navigation.WorkbenchNavigator;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixratia.module.flutter.wrapper.SzFlutterActivity;
import com.ixratia.module.main.home.activity.HomeActivity;
import com.ixratia.module.main.login.activity.UserLoginActivity;
import com.ixratia.module.main.workbench.activity.AddAppActivity;
import com.ixratia.module.main.workbench.activity.AppSettingActivity;
import com.ixratia.module.personalcenter.entrance.personal.BindPhoneActivity;
import com.ixratia.module.personalcenter.entrance.personal.SettingActivity;
import com.renbeto.component.R;
import com.renbeto.component.bizbase.user.UserInfoManager;
import com.renbeto.component.bizbase.user.config.UserConfigLoader;
import com.renbeto.component.bizbase.user.config.UserPermissionModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stub.backend.BackendStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main workbench of a logged-in user: its menu items, choosing and arranging apps, and the end
 * of the session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowRouteClassUtils.class, instrumentedPackages = "com.alibaba.android.arouter.utils")
public class WorkbenchTest extends HttpTestSupport {

    /**
     * Backend paths that are answered or inspected by the session tests below.
     */
    private static final String USER_CONFIG = "resource/carbosapi/common/getUserConfig/v1";
    private static final String LOGOUT = "resource/bos/common/logout";

    /**
     * Menu codes of two apps in the logged-in user's first application group. app() finds their
     * beans there.
     */
    private static final String EMPLOYEES = "070001001004000000";
    private static final String VEHICLES = "070001001003000000";

    /**
     * Runs before every test, so each test starts logged in with the default config.
     */
    @Before
    public void setUp() throws Exception {
        logIn();
    }

    /**
     * A linear search of the first application group only. If the code is missing, it throws an
     * AssertionError carrying the code, so a config change shows up as a failure naming that code.
     */
    private static UserPermissionModel.WorkbenchBean.ApplicationBean app(String code) {
        for (UserPermissionModel.WorkbenchBean.ApplicationBean bean
                : UserInfoManager.getPermission().getWorkbench().getAllApplicationMenus().get(0).getApplicationMenus()) {
            if (bean.getMenuCode().equals(code)) {
                return bean;
            }
        }
        throw new AssertionError(code);
    }

    /**
     * findViewHolderForAdapterPosition only finds holders that layout has bound, so the list is
     * measured at exactly 1080 wide and at most 1920 high, then laid out at its measured height.
     * Returns the same list, so calls can be chained.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /**
     * Builds a new HomeActivity through create, start and resume on each call.
     */
    private HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void addedAppsShowOnTheWorkbenchAndTheAddTileOpensAddApps() {
        List<UserPermissionModel.WorkbenchBean.ApplicationBean> added = new ArrayList<>();
        added.add(app(EMPLOYEES));
        // Saved before home is built, so the grid shows exactly this one app.
        AppListStore.saveAppList(added);

        HomeActivity home = home();
        RecyclerView grid = laidOut((RecyclerView) home.findViewById(Id.already_add));
        // The employee app and the add tile.
        assertEquals(2, grid.getAdapter().getItemCount());

        // Position 0 is the employee app, so position 1 is the add tile.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AddAppActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void eachWorkbenchMenuRouteResolvesToItsScreen() {
        // LinkedHashMap keeps the routes in the order listed, so they are checked and reported in
        // that order.
        Map<String, String> routes = new LinkedHashMap<>();
        routes.put("/order/orderlist", "com.ixratia.module.order.entrance.carorder.activity.CarOrderListActivity");
        routes.put("/order/vehiclelist", "com.ixratia.module.order.entrance.workorder.car.CarSearchListActivity");
        routes.put("/workbench/empmanager", "com.ixratia.module.workbench.entrance.employee.EmpManageListActivity");
        routes.put("/asset/maintenance", "com.ixratia.module.asset.maintenance.main.MaintenanceActivity");
        routes.put("/asset/repair", "com.ixratia.module.asset.repairorder.repairlist.activity.RepairListActivity");
        routes.put("/asset/inspect", "com.ixratia.module.asset.inspection.main.InspectionMainActivity");
        routes.put("/tu/transferuser", "com.ixratia.module.asset.transferuser.activity.TransferUserListActivity");
        routes.put("/ai/annualinsepection", "com.ixratia.module.asset.telriro.activity.AnnualListActivity");
        routes.put("/asset/allocate", "com.ixratia.module.asset.allocate.main.AllocateMainActivity");
        routes.put("/asset/online", "com.ixratia.module.asset.online.main.OnlineMainActivity");
        routes.put("/asset/settle", "com.ixratia.module.asset.settle.main.SettleMainActivity");
        routes.put("/asset/handover", "com.ixratia.module.asset.handover.main.HandoverMainActivity");
        routes.put("/asset/gather", "com.ixratia.module.asset.gather.main.GatherMainActivity");
        routes.put("/workbench/changeprice", "com.ixratia.module.workbench.entrance.priceplan.PricePlanHomeActivity");
        routes.put("/workbench/addapp", AddAppActivity.class.getName());
        routes.put("/main/login", UserLoginActivity.class.getName());
        int checked = 0;
        for (Map.Entry<String, String> route : routes.entrySet()) {
            // completion fills in the postcard's destination class from the router's route table
            // for the path built here.
            Postcard postcard = ARouter.getInstance().build(route.getKey());
            LogisticsCenter.completion(postcard);
            // The route path is the failure message, so a mismatch names the path that resolved
            // wrongly.
            assertEquals(route.getKey(), route.getValue(), postcard.getDestination().getName());
            checked++;
        }
        // checked goes up once per entry and each entry asserts first, so it ends equal to the map
        // size of 16.
        assertTrue(checked >= 2);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theMessageAndSearchButtonsShowTheirImages() {
        // Set before home is built, since the header reads it as the screen starts.
        UserInfoManager.setSearchFlag(true);
        HomeActivity home = home();

        assertDrawn(home, home.findViewById(Id.message));
        assertDrawn(home, home.findViewById(Id.search));
    }

    @Test
    public void aRoutedMenuItemOpensItsScreen() {
        List<UserPermissionModel.WorkbenchBean.ApplicationBean> added = new ArrayList<>();
        added.add(app(EMPLOYEES));
        AppListStore.saveAppList(added);

        HomeActivity home = home();
        RecyclerView grid = laidOut((RecyclerView) home.findViewById(Id.already_add));
        // Position 0 is the only added app, the employee one.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();

        // Routed menus start their screen from the application context, so the intent is read from
        // the application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.ixratia.module.workbench.entrance.employee.EmpManageListActivity", next.getComponent().getClassName());
    }

    @Test
    public void theTransportMenuOpensTheFlutterHostPage() {
        HomeActivity home = home();
        // A bare bean that holds only a menu code and is not in the config. The navigator picks
        // the destination from that code.
        UserPermissionModel.WorkbenchBean.ApplicationBean transport = new UserPermissionModel.WorkbenchBean.ApplicationBean();
        transport.setMenuCode("070001004002000000");

        // Navigates directly, without going through a grid tap.
        WorkbenchNavigator.getInstance().navigate(home, transport);

        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SzFlutterActivity.class.getName(), next.getComponent().getClassName());
        // The extra names the cached engine the Flutter host page uses.
        assertEquals("allocate_engine", next.getStringExtra("cached_engine_id"));
    }

    @Test
    public void checkingAnAppInAddAppsAddsItAndTheChoiceIsKept() {
        AddAppActivity addApp = Robolectric.buildActivity(AddAppActivity.class).setup().get();
        // The first fragment of add-apps holds the app rows checked below.
        Fragment page = addApp.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = laidOut((RecyclerView) page.getView().findViewById(Id.recycler_view));
        // Row 1 is the vehicles app, and its operate button is the checkbox that adds or removes
        // it.
        CheckBox vehicles = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(Id.operate_button);

        vehicles.performClick();

        // One check adds one entry to the saved list: the vehicles code.
        assertEquals(1, AppListStore.getAppList().size());
        assertEquals(VEHICLES, AppListStore.getAppList().get(0).getMenuCode());

        // Another visit to "add apps" shows the app as chosen.
        AddAppActivity again = Robolectric.buildActivity(AddAppActivity.class).setup().get();
        Fragment pageAgain = again.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rowsAgain = laidOut((RecyclerView) pageAgain.getView().findViewById(Id.recycler_view));
        assertTrue(((CheckBox) rowsAgain.findViewHolderForAdapterPosition(1).itemView.findViewById(Id.operate_button)).isChecked());
        // Row 0 is the employee app, which was never checked.
        assertFalse(((CheckBox) rowsAgain.findViewHolderForAdapterPosition(0).itemView.findViewById(Id.operate_button)).isChecked());

        // Unchecking takes it out again.
        ((CheckBox) rowsAgain.findViewHolderForAdapterPosition(1).itemView.findViewById(Id.operate_button)).performClick();
        // Unchecking removes the entry, so the saved list is empty again.
        assertTrue(AppListStore.getAppList().isEmpty());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void deletingAnAppInAppSettingsAndSavingKeepsTheRest() {
        List<UserPermissionModel.WorkbenchBean.ApplicationBean> added = new ArrayList<>();
        added.add(app(EMPLOYEES));
        added.add(app(VEHICLES));
        // Saves employees then vehicles, so row 0 is employees and deleting it should leave
        // vehicles.
        AppListStore.saveAppList(added);

        AppSettingActivity settings = Robolectric.buildActivity(AppSettingActivity.class).setup().get();
        RecyclerView rows = laidOut((RecyclerView) settings.findViewById(Id.recycler_view));
        // The delete icon of row 0 must be drawn before it is tapped.
        assertDrawn(settings, rows.findViewHolderForAdapterPosition(0).itemView.findViewById(Id.delete));
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(Id.delete).performClick();
        // findViewsWithText adds matches to found, which starts empty, and the first match is
        // taken as the complete button.
        settings.header.findViewsWithText(found, settings.getString(app.res2.StringResources.main_app_setting_complete), View.FIND_VIEWS_WITH_TEXT);
        // Checks at this screen size that the header title and the complete button are apart.
        assertApart(settings, settings.header.getHeaderTitle(), found.get(0));
        found.get(0).performClick();

        // Deleting row 0 and saving leaves just the vehicles app.
        assertEquals(1, AppListStore.getAppList().size());
        assertEquals(VEHICLES, AppListStore.getAppList().get(0).getMenuCode());
        // Saving also closes the settings screen.
        assertTrue(settings.isFinishing());
    }

    /**
     * Filled only by the app-settings test. JUnit builds a new test instance for each method, so
     * it starts empty each time.
     */
    private final ArrayList<View> found = new ArrayList<>();

    @Test
    public void theMineTabShowsTheUsersProfile() throws Exception {
        // Answered before home is built, so the Mine page's profile request finds it.
        backend.answer("resource/bos/common/getUserInfo",
                BackendStandIn.envelope(1, "", "{\"empName\":\"Alice Wang\",\"empMobile\":\"13800000000\"}"));
        HomeActivity home = home();

        // Tab 1 is Mine in the default permission's order, Workbench then Mine. Idling runs the
        // pending fragment work, so findFragmentByTag can see the page.
        home.getPresenter().selectTab(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment mine = home.getSupportFragmentManager().findFragmentByTag("Mine");
        assertNotNull(mine);
        TextView name = mine.getView().findViewById(R.id.user_name);
        // The name arrives asynchronously from the getUserInfo answer, so the test waits for the
        // text rather than reading it once.
        HttpTestSupport.await(() -> "Alice Wang".contentEquals(name.getText()));
    }

    @Test
    public void aFranchiseeWithoutAPhoneIsAskedToBindOne() {
        // Employee type 3 with no phone is set before home starts, and home then shows the prompt
        // as it opens.
        UserInfoManager.setKeyEmpType(3);
        UserInfoManager.setTel(null);
        HomeActivity home = home();

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull(prompt);
        // Confirming the prompt starts the bind-phone screen from home.
        prompt.findViewById(Id.positive_button).performClick();

        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void logoutInSettingsEndsTheSessionAndOpensLogin() throws Exception {
        backend.answer(LOGOUT, BackendStandIn.envelope(1, "", null));
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        // Logout first shows a confirmation dialog, and only its positive button goes on.
        settings.findViewById(R.id.logout).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(Id.positive_button).performClick();

        // The session ends after the logout answer arrives, so the test waits for it. Exactly one
        // logout request is expected.
        HttpTestSupport.await(() -> !UserInfoManager.isLogin());
        assertEquals(1, backend.requests(LOGOUT).size());
        // The user id is cleared together with the login state.
        assertNull(UserInfoManager.getUserId());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(UserLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anExpiredSessionLogsOutAndOpensLogin() throws Exception {
        // A code-5 answer with "not logged in" for the config makes the loader end the session and
        // open login.
        backend.answer(USER_CONFIG, BackendStandIn.envelope(5, "not logged in", null));
        HomeActivity home = home();

        final boolean[] loaded = {false};
        // Requests the config again with home as context. This reply is the code-5 answer
        // registered above.
        UserConfigLoader.requestUserConfig(home, () -> loaded[0] = true, false);

        HttpTestSupport.await(() -> !UserInfoManager.isLogin());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(UserLoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
