package com.ixratia.module.order.entrance.carorder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixratia.module.main.home.activity.HomeActivity;
import com.ixratia.module.order.entrance.carorder.activity.CarOrderDetailActivity;
import com.ixratia.module.order.entrance.carorder.activity.CarOrderListActivity;
import com.ixratia.module.order.entrance.carorder.fragment.CarOrderListFragment;
import com.renbeto.component.bizbase.user.UserInfoManager;
import com.renbeto.component.bizbase.user.config.UserConfigResponse;
import com.renbeto.component.bizbase.user.config.UserPermissionModel;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.privacy.PrivacyStorage;
import app.res2.Id;
import app.workbench.navigation.AppListStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Car orders as a user reaches them: the workbench's car-order menu, the order list, an order's
 * detail and the steps its buttons start, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CarOrderJobsTest extends HttpTestSupport {

    static final String LIST = "resource/bos/order/getOrderList/v1";
    static final String STATUSES = "resource/bos/order/getAllOrderStatus/v1";
    static final String DETAIL = "resource/bos/order/detail";

    @Before
    public void setUp() {
        PrivacyStorage.setPrivacyAgreed(true);
        UserInfoManager.setLogin(true);
        UserInfoManager.setUserId("e7");
        UserInfoManager.setPermission(new Gson().fromJson("{\"permission\":{\"workbench\":{"
                + "\"menuCode\":\"070001000000000000\",\"allApplicationMenus\":[{\"menuCode\":\"070001001000000000\","
                + "\"applicationMenus\":[{\"menuCode\":\"070001001002000000\",\"menuName\":\"Car orders\","
                + "\"routePath\":\"/order/orderlist\"}]}]}}}", UserConfigResponse.class).getPermission());
        UserInfoManager.clearPermissionCache();
    }

    /** The car-order menu tapped on the home workbench; the screen it opens. */
    static CarOrderListActivity openOrderList() {
        UserPermissionModel.WorkbenchBean.ApplicationBean menu = UserInfoManager.getPermission().getWorkbench()
                .getAllApplicationMenus().get(0).getApplicationMenus().get(0);
        AppListStore.saveAppList(Collections.singletonList(menu));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView grid = home.findViewById(Id.already_add);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CarOrderListActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CarOrderListActivity.class, next).setup().get();
    }

    @Test
    public void theWorkbenchMenuListsTwoOrdersAndARowOpensItsDetail() throws Exception {
        backend.answer(LIST, ok("{\"orderList\":[{\"orderId\":\"o1\",\"vehicleNo\":\"A123\",\"renterName\":\"Ann\"},"
                + "{\"orderId\":\"o2\",\"vehicleNo\":\"B456\",\"renterName\":\"Bob\"}],"
                + "\"cityDeptVo\":{\"deptId\":\"9\",\"deptName\":\"East store\",\"isSwitchDept\":true}}"));
        backend.answer(STATUSES, ok("{\"orderStatusEnum\":[{\"orderStatus\":1,\"statusDesc\":\"Booked\"},"
                + "{\"orderStatus\":4,\"statusDesc\":\"Returned\"}]}"));

        CarOrderListActivity list = openOrderList();
        awaitText(list, "B456");
        awaitText(list, "East store");
        awaitRequest(STATUSES);

        Fragment first = list.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = first.getView().findViewById(Id.list_view);
        // Row 0 is the list's refresh header.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals(CarOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("o1", detail.getStringExtra("id"));
    }
}
