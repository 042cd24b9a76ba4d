/*
 * Builds the list of search tabs the current user may open, based on the menu permissions held by
 * UserInfoManager. The menus of all application groups are flattened into one list, and each tab
 * is added only if a probe bean carrying that tab's menu code is found in the list. Each tab pairs
 * an index and a localized title with a new fragment instance.
 */
package order.search;

import android.content.Context;

import app.datepicker.DatePickerView;
import app.resources2.StringResources;
import app.ui.state.BasePresenter;

import com.ixratia.module.order.entrance.search.fragment.SearchCarOrderListFragment;
import com.ixratia.module.order.entrance.search.fragment.SearchVehicleFragment;
import com.ixratia.module.order.entrance.search.fragment.SearchWorkOrderFragment;
import com.ixratia.module.order.entrance.search.model.SearchTabInfo;
import com.renbeto.component.base.common.Constants;
import com.renbeto.component.bizbase.user.UserInfoManager;
import com.renbeto.component.bizbase.user.config.UserPermissionModel;

import java.util.ArrayList;
import java.util.List;

public class SearchTabsPresenter extends BasePresenter<DatePickerView> {
    public SearchTabsPresenter(Context context, DatePickerView view) {
        super(context, view);
    }

    public List<SearchTabInfo> buildTabs() {
        List<SearchTabInfo> result = new ArrayList<>();
        //获取菜单权限
        UserInfoManager.getPermission();
        // Flattens every group's menus into one list so each permission check is a single contains
        // call.
        List<UserPermissionModel.WorkbenchBean.ApplicationBean> menus = new ArrayList<>();
        for (UserPermissionModel.WorkbenchBean.AllApplicationBean applicationBean : UserInfoManager.getPermission().getWorkbench().getAllApplicationMenus()) {
            menus.addAll(applicationBean.getApplicationMenus());
        }
        // The probes carry only a menu code, so contains matches them through
        // ApplicationBean.equals against the user's menus.
        UserPermissionModel.WorkbenchBean.ApplicationBean workOrderMenu = new UserPermissionModel.WorkbenchBean.ApplicationBean();
        workOrderMenu.setMenuCode("070001001001001000");
        UserPermissionModel.WorkbenchBean.ApplicationBean carOrderMenu = new UserPermissionModel.WorkbenchBean.ApplicationBean();
        carOrderMenu.setMenuCode("070001001002000000");
        UserPermissionModel.WorkbenchBean.ApplicationBean vehicleMenu = new UserPermissionModel.WorkbenchBean.ApplicationBean();
        vehicleMenu.setMenuCode("070001001003000000");
        // 按照权限添加不同的tabbtn
        if (menus.contains(workOrderMenu)) {
            SearchWorkOrderFragment fragment = SearchWorkOrderFragment.newInstance();
            result.add(new SearchTabInfo(0, context.getString(StringResources.wo_search_work_order), fragment));
        }
        if (menus.contains(vehicleMenu)) {
            SearchVehicleFragment fragment = SearchVehicleFragment.newInstance();
            result.add(new SearchTabInfo(1, context.getString(StringResources.wo_search_vehicle), fragment));
        }
        if (menus.contains(carOrderMenu)) {
            // The car-order search tab lists orders of every type.
            SearchCarOrderListFragment fragment = SearchCarOrderListFragment.newInstance(Constants.CarOrderTabType.ALL.getTabType());
            result.add(new SearchTabInfo(2, context.getString(StringResources.wo_search_car_order), fragment));
        }
        // Empty when the user holds none of the three menu codes.
        return result;
    }
}
