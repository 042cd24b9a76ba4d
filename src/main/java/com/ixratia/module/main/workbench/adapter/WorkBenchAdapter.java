/*
 * Lists workbench applications with a title and icon per row and opens a tapped entry through
 * WorkbenchNavigator. Rows come from the stored app list or from one permission group. reloadItems
 * shows the stored list as is, loadSavedItems shows a copy, and loadItemsWithAddTile shows a copy
 * with an extra add-app entry; loadGroup supplies a permission group. Every loader runs
 * applyRoutePaths before setNewData, setting icons and route paths on the beans in place by menu
 * code. removeItem and onItemMove act on the items field, which only loadSavedItems fills; the
 * other loaders leave it untouched.
 */
package com.ixratia.module.main.workbench.adapter;

import android.text.TextUtils;
import android.view.View;

import app.res2.DrawableResources;
import app.res2.Id;
import app.res2.StringResources;
import app.workbench.navigation.AppListStore;
import app.workbench.navigation.WorkbenchNavigator;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.renbeto.component.base.utils.ClickThrottle;
import com.renbeto.component.bizbase.application.BizBaseApplication;
import com.renbeto.component.bizbase.user.UserInfoManager;
import com.renbeto.component.bizbase.user.config.UserPermissionModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 工作台适配器
 */
public class WorkBenchAdapter extends BaseRecyclerViewAdapter<UserPermissionModel.WorkbenchBean.ApplicationBean, BaseViewHolder>
        implements BaseRecyclerViewAdapter.OnItemClickListener, ItemMoveListener {
    /**
     * Working list for deletions and moves; stays empty until loadSavedItems replaces it with a
     * copy of the stored list.
     */
    private List<UserPermissionModel.WorkbenchBean.ApplicationBean> items = new ArrayList<>();

    public WorkBenchAdapter(int layoutResId) {
        super(layoutResId);
        // The adapter is its own click listener, so every row tap goes to onItemClick.
        setOnItemClickListener(this);
    }

    /**
     * Builds the synthetic add-app row: not marked added, the add icon at both sizes, a fixed
     * code, the add-app route and a title read from application resources. Its code matches no
     * case in applyRoutePaths, and it is appended after decoration anyway, so these values stay as
     * set.
     */
    private UserPermissionModel.WorkbenchBean.ApplicationBean createAddAppItem() {
        UserPermissionModel.WorkbenchBean.ApplicationBean applicationBean = new UserPermissionModel.WorkbenchBean.ApplicationBean();
        applicationBean.setAdded(false);
        applicationBean.setMenuSmallIcon(DrawableResources.main_work_bench_add_app_icon);
        applicationBean.setMenuIcon(DrawableResources.main_work_bench_add_app_icon);
        applicationBean.setMenuCode("11");
        applicationBean.setMenuName(BizBaseApplication.getInstance().getResources().getString(StringResources.main_add_app_title));
        applicationBean.setRoutePath("/workbench/addapp");
        return applicationBean;
    }

    public void loadItemsWithAddTile() {
        applyRoutePaths(AppListStore.getAppList());
        List<UserPermissionModel.WorkbenchBean.ApplicationBean> items = AppListStore.getAppList();
        // The copy is shallow, so the beans decorated above are the ones displayed, while
        // appending the tile leaves the list returned by the store without it.
        items = new ArrayList<>(items);
        items.add(createAddAppItem());
        setNewData(items);
    }

    public void reloadItems() {
        applyRoutePaths(AppListStore.getAppList());
        // Passes the store's list itself, without copying, without the add tile and without
        // touching the items field.
        setNewData(AppListStore.getAppList());
    }

    public void loadSavedItems() {
        applyRoutePaths(AppListStore.getAppList());
        items = new ArrayList<>(AppListStore.getAppList());
        setNewData(items);
    }

    @Override
    protected void convertItem(BaseViewHolder holder, UserPermissionModel.WorkbenchBean.ApplicationBean item) {
        // The cast picks the CharSequence overload of setText.
        holder.setText(Id.title, (CharSequence) item.getMenuName());
        holder.setImageRes(Id.icon, item.getMenuIcon());
    }

    /**
     * position is a layout position. The bean found there is removed from items by equality, first
     * match only, and the removal is announced whatever the outcome; e.g. with items A, B, C and
     * position 1, items becomes A, C and row 1 is animated out.
     */
    public void removeItem(int position) {
        if (items.contains(getItem(position))) {
            items.remove(getItem(position));
        }
        notifyItemRemoved(position);
    }

    /**
     * Sets the large icon, small icon and route path on each bean whose menu code is listed, e.g.
     * code 070001001002000000 gets the order icons and route /order/orderlist. It mutates the
     * beans of the given list, which shadows the items field. A null menu code throws
     * NullPointerException because a String switch hashes its selector.
     */
    private void applyRoutePaths(List<UserPermissionModel.WorkbenchBean.ApplicationBean> items) {
        for (UserPermissionModel.WorkbenchBean.ApplicationBean applicationBean : items) {
            String menuCode = applicationBean.getMenuCode();
            switch (menuCode) {
                case "070001001001001000":
                    applicationBean.setMenuIcon(DrawableResources.main_work_bench_work_order_icon);
                    applicationBean.setMenuSmallIcon(DrawableResources.main_work_bench_work_order_small_icon);
                    applicationBean.setRoutePath("/order/worklist");
                    break;
                case "070001001002000000":
                    applicationBean.setMenuIcon(DrawableResources.main_work_bench_order_icon);
                    applicationBean.setMenuSmallIcon(DrawableResources.main_work_bench_order_small_icon);
                    applicationBean.setRoutePath("/order/orderlist");
                    break;

                case "070001001003000000":
                    applicationBean.setMenuIcon(DrawableResources.main_work_bench_car_query_icon);
                    applicationBean.setMenuSmallIcon(DrawableResources.main_work_bench_car_query_small_icon);
                    applicationBean.setRoutePath("/order/vehiclelist");
                    break;

                case "070001001004000000":
                    applicationBean.setMenuIcon(DrawableResources.main_work_bench_worker_icon);
                    applicationBean.setMenuSmallIcon(DrawableResources.main_work_bench_worker_small_icon);
                    applicationBean.setRoutePath("/workbench/empmanager");
                    break;

                case "070001002001000000":
                    applicationBean.setMenuIcon(DrawableResources.main_work_bench_maintenance_icon);
                    applicationBean.setMenuSmallIcon(DrawableResources.main_work_bench_maintenance_small_icon);
                    applicationBean.setRoutePath("/asset/maintenance");
                    break;

                case "070001002002000000":
                    applicationBean.setMenuIcon(DrawableResources.main_work_bench_repair_icon);
                    applicationBean.setMenuSmallIcon(DrawableResources.main_work_bench_repair_small_icon);
                    applicationBean.setRoutePath("/asset/repair");
                    break;

                case "070001003002000000":
                    applicationBean.setMenuIcon(DrawableResources.main_work_bench_year_check_icon);
                    applicationBean.setMenuSmallIcon(DrawableResources.main_work_bench_year_check_small_icon);
                    applicationBean.setRoutePath("/ai/annualinsepection");
                    break;

                case "070001003003000000":
                    applicationBean.setMenuIcon(DrawableResources.main_work_bench_allocation_icon);
                    applicationBean.setMenuSmallIcon(DrawableResources.main_work_bench_allocation_small_icon);
                    applicationBean.setRoutePath("/asset/allocate");
                    break;

                case "070001003001000000":
                    applicationBean.setMenuIcon(DrawableResources.main_work_bench_transfer_icon);
                    applicationBean.setMenuSmallIcon(DrawableResources.main_work_bench_transfer_small_icon);
                    applicationBean.setRoutePath("/tu/transferuser");
                    break;

                case "070001004001000000":
                    applicationBean.setMenuIcon(DrawableResources.main_work_bench_change_price_icon);
                    applicationBean.setMenuSmallIcon(DrawableResources.main_work_bench_change_price_small_icon);
                    applicationBean.setRoutePath("/workbench/changeprice");
                    break;

                case "070001003004000000":
                    applicationBean.setMenuIcon(DrawableResources.main_work_bench_online_icon);
                    applicationBean.setMenuSmallIcon(DrawableResources.main_work_bench_online_small_icon);
                    applicationBean.setRoutePath("/asset/online");
                    break;

                case "070001003005000000":
                    applicationBean.setMenuIcon(DrawableResources.main_work_bench_settle_icon);
                    applicationBean.setMenuSmallIcon(DrawableResources.main_work_bench_settle_small_icon);
                    applicationBean.setRoutePath("/asset/settle");
                    break;

                case "070001004002000000":
                    applicationBean.setMenuIcon(DrawableResources.main_work_bench_transport_icon);
                    applicationBean.setMenuSmallIcon(DrawableResources.main_work_bench_transport_small_icon);
                    applicationBean.setRoutePath("/workbench/transport");
                    break;

                case "070001002003000000":
                    applicationBean.setMenuIcon(DrawableResources.main_work_bench_inpsection_icon);
                    applicationBean.setMenuSmallIcon(DrawableResources.main_work_bench_inpsection_small_icon);
                    applicationBean.setRoutePath("/asset/inspect");
                    break;

                case "070001004003000000":
                    applicationBean.setMenuIcon(DrawableResources.main_work_bench_violation_icon);
                    applicationBean.setMenuSmallIcon(DrawableResources.main_work_bench_violation_small_icon);
                    applicationBean.setRoutePath("/workbench/violation");
                    break;

                case "070001003007000000":
                    applicationBean.setMenuIcon(DrawableResources.main_work_bench_gather_icon);
                    applicationBean.setMenuSmallIcon(DrawableResources.main_work_bench_gather_small_icon);
                    applicationBean.setRoutePath("/asset/gather");
                    break;

                case "070001003006000000":
                    applicationBean.setMenuIcon(DrawableResources.main_work_bench_handover_icon);
                    applicationBean.setMenuSmallIcon(DrawableResources.main_work_bench_handover_small_icon);
                    applicationBean.setRoutePath("/asset/handover");
                    break;

                // Unlisted codes keep whatever icons and route the bean already carries.
                default:
                    break;
            }
        }
    }

    public void loadGroup(String groupCode) {
        // Scans every permission group; TextUtils.equals also matches a null groupCode to a null
        // code. If several groups match the last one wins, and if none matches an empty list is
        // shown.
        List<UserPermissionModel.WorkbenchBean.AllApplicationBean> groups = UserInfoManager.getPermission().getWorkbench().getAllApplicationMenus();
        List<UserPermissionModel.WorkbenchBean.ApplicationBean> groupApplications = new ArrayList<>();
        for (UserPermissionModel.WorkbenchBean.AllApplicationBean allApplicationMenus : groups) {
            if (TextUtils.equals(groupCode, allApplicationMenus.getMenuCode())) {
                // A new list, so later changes to the adapter's list leave the group's list in the
                // permission model as it is; the beans themselves are shared and get decorated
                // below.
                groupApplications = new ArrayList<>(allApplicationMenus.getApplicationMenus());
            }
        }

        applyRoutePaths(groupApplications);
        setNewData(groupApplications);
    }

    @Override
    public void onItemClick(BaseRecyclerViewAdapter adapter, View view, int position) {
        // Taps that ClickThrottle reports as fast clicks are ignored.
        if (!ClickThrottle.isFastClick()) {
            UserPermissionModel.WorkbenchBean.ApplicationBean item;
            // The item is read from the adapter passed in, that is the displayed data, not from
            // items.
            item = (UserPermissionModel.WorkbenchBean.ApplicationBean) adapter.getItem(position);
            WorkbenchNavigator.getInstance().navigate(context, item);
        }
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Swaps the two entries instead of shifting the ones between them; for neighbouring
        // positions that equals a move, e.g. A, B, C with 0 to 1 becomes B, A, C. Positions must
        // lie within items, or Collections.swap throws IndexOutOfBoundsException.
        Collections.swap(items, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

}
