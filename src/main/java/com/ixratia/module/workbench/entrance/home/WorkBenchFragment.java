/*
 * Builds the workbench home screen: a header with a search action, up to two lists of permitted
 * menu entries, and a scrolling notice strip in the header when the user has the notice menu code.
 * Permission data comes from UserInfoManager, is filtered down to known codes, and is shown
 * through MenuItemAdapter. A tap reports an analytics event and then opens an activity or router
 * path chosen by the entry's code. The presenter loads notices and reports back through
 * showNotices, and the lifecycle hooks start and stop the strip's auto scroll. The notice methods
 * depend on setupHeader having set noticeList, and each returns early while it is null.
 */
package com.ixratia.module.workbench.entrance.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.file.ListUtils;
import app.monitor.EventReporter;
import com.valtano.flyco.tablayout.ColorResources;
import app.res.anim.Dimens;
import app.resources3.DrawableIds;
import app.res.anim.Layout;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sz.ucar.commonsdk.widget.RecyclerViewDivider;
import com.ixratia.module.workbench.entrance.attendance.activity.AttendanceHomeActivity;
import com.ixratia.module.workbench.entrance.audit.activity.AuditMainActivity;
import com.ixratia.module.workbench.entrance.employee.EmpManageListActivity;
import com.ixratia.module.workbench.entrance.home.notice.HomeNoticePresenter;
import com.ixratia.module.workbench.entrance.home.notice.HomeNoticeView;
import com.ixratia.module.workbench.entrance.notice.NoticeDetailActivity;
import com.ixratia.module.workbench.entrance.notice.NoticeListActivity;
import com.ixratia.module.workbench.entrance.notice.mapi.NoticeResponse;
import com.ixratia.module.workbench.entrance.notice.widget.NoticeListView;
import com.ixratia.module.workbench.entrance.notice.widget.NoticeWheelAdapter;
import com.ixratia.module.workbench.entrance.priceplan.PricePlanHomeActivity;
import com.renbeto.component.base.fragment.BaseMvpHeaderFragment;
import com.renbeto.component.base.widget.HeaderView;
import com.renbeto.component.bizbase.user.UserInfoManager;
import com.renbeto.component.bizbase.user.config.UserPermissionModel;

import java.util.ArrayList;
import java.util.List;

public class WorkBenchFragment extends BaseMvpHeaderFragment<HomeNoticePresenter> implements HomeNoticeView {

    /**
     * WorkBenchFragment_ViewBinding assigns these views and sets them back to null on unbind, so
     * they cannot be private.
     */
    HeaderView headerView;

    View attendanceGroupView;
    View otherGroupView;

    RecyclerView attendanceRv;
    RecyclerView otherRv;

    View assetGroupView;

    RecyclerView assetRv;

    View repairGroupView;

    RecyclerView repairRv;


    /**
     * Set only in setupHeader when hasNoticeMenu is true and null otherwise; every notice method
     * checks it first.
     */
    NoticeListView noticeList;
    /**
     * Created in initNotice once noticeList exists, so showNotices only reaches it after passing
     * the same null check.
     */
    private NoticeWheelAdapter noticeAdapter;

    /**
     * 判断是否有待办通知权限
     *
     * @return boolean
     */
    private boolean hasNoticeMenu() {
        // Searches the attendance group and then the other group, returning true at the first
        // entry whose code equals the notice code. Entries with a null code are skipped rather
        // than calling equals on them, and a null workbench means the strip is never added.
        UserPermissionModel.WorkbenchBean data = UserInfoManager.getPermission().getWorkbench();
        if (data == null) {
            return false;
        }
        for (UserPermissionModel.WorkbenchBean.MenusBean menu : data.getAttendanceMenus()) {
            if (menu.getMenuCode() == null) {
                continue;
            }
            // 待办通知
            if (menu.getMenuCode().equals("060003006004000000")) {
                return true;
            }
        }

        for (UserPermissionModel.WorkbenchBean.MenusBean menu : data.getOtherMenus()) {
            if (menu.getMenuCode() == null) {
                continue;
            }
            // 待办通知
            if (menu.getMenuCode().equals("060003006004000000")) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void initView(View view) {
        // The header has no back icon and no divider line, and its action icon opens the global
        // search route through ARouter.
        headerView.setBackIcon(null);
        headerView.setVisibleLine(false);
        headerView.setTitle(StringIds.wb_work_bench);
        headerView.setActionIcon(DrawableIds.biz_icon_search);
        headerView.setActionListener(searchView -> ARouter.getInstance().build("/order/globalsearch")
                .navigation());
    }

    @Override
    public int getLayoutId() {
        return Layout.wb_fragment_work_bench;
    }

    @Override
    public void setupHeader(HeaderView header) {
        super.setupHeader(header);
        // The notice layout is added only for users with the notice menu, and the strip is looked
        // up after setCustomExtraView so that it is searched for in the header that now holds that
        // layout.
        if (hasNoticeMenu()) {
            header.setCustomExtraView(Layout.wb_layout_header_notice);
            noticeList = header.findViewById(ViewIds.view_notice_list);
        }
    }

    @Override
    public void initData(Context context) {
        // Menus are built before the notice strip; initNotice does nothing if setupHeader left
        // noticeList null.
        initMenus();
        initNotice();
    }

    @Override
    public void initArguments(Bundle arguments) {

    }

    @Override
    public void widgetClick(View v) {

    }

    private List<UserPermissionModel.WorkbenchBean.MenusBean> filterMenus(
            List<UserPermissionModel.WorkbenchBean.MenusBean> menus) {
        // Returns a new list that keeps, in input order, only entries whose code is one of the ten
        // codes also handled by onItemClick and iconFor. A null or empty input gives an empty
        // list, duplicates are kept, and null codes are dropped, so the later switches never see
        // null. For example, codes [0619010000, X, null] give a list holding only the 0619010000
        // entry.
        List<UserPermissionModel.WorkbenchBean.MenusBean> newMenus = new ArrayList<>();
        if (ListUtils.isEmpty(menus)) {
            return newMenus;
        }

        for (UserPermissionModel.WorkbenchBean.MenusBean menu : menus) {
            if (menu.getMenuCode() == null) {
                continue;
            }
            switch (menu.getMenuCode()) {
                // 考勤打卡
                case "060003006002000000":
                    // 在办审批
                case "060003006003000000":
                    // 待办通知
                case "060003006004000000":

                    // 价格方案
                case "070001004000000000":
                    // 员工管理
                case "070001001004000000":
                    // 车辆管理
                case "070001001003000000":

                    // 移车
                case "0619010000":
                    // 年检业务
                case "0619020000":
                    // 保养作业
                case "070001002001000000":
                    // 维修作业
                case "070001002002000000":
                    // Every listed case falls through to this add, and a code not listed matches
                    // no case and is left out.
                    newMenus.add(menu);
                    break;
            }
        }
        return newMenus;
    }

    private void initMenus() {
        // One divider spec is shared by both lists: a dd_dimen_1px line in color_e5e5e5 with no
        // line after the last row. Each list gets its own RecyclerViewDivider built from that
        // spec.
        int splitLineWidth = getResources().getDimensionPixelOffset(Dimens.dd_dimen_1px);
        RecyclerViewDivider.Builder divide = new RecyclerViewDivider.Builder(getContext());
        divide.setColorRes(ColorResources.color_e5e5e5);
        divide.setShowLastLine(false);
        divide.setHeight(splitLineWidth);
        UserPermissionModel.WorkbenchBean data = UserInfoManager.getPermission()
                .getWorkbench();
        // With no workbench data, neither group's visibility is touched, so both groups keep
        // whatever the layout sets.
        if (data != null) {
            // A group is shown only when its filtered list is non-empty. The click listener reads
            // from this same filtered list, so a position maps to the entry drawn at that row.
            List<UserPermissionModel.WorkbenchBean.MenusBean> attendanceMenus = filterMenus(data.getAttendanceMenus());
            if (!ListUtils.isEmpty(attendanceMenus)) {
                MenuItemAdapter adapter = new MenuItemAdapter(attendanceMenus);
                attendanceRv.setAdapter(adapter);
                attendanceRv.addItemDecoration(new RecyclerViewDivider(divide));
                adapter.setOnItemClickListener((clickAdapter, view, position) -> onItemClick(attendanceMenus.get(position)));
                attendanceGroupView.setVisibility(View.VISIBLE);
            } else {
                attendanceGroupView.setVisibility(View.GONE);
            }

            // The other group goes through the same steps with its own filtered list and adapter.
            List<UserPermissionModel.WorkbenchBean.MenusBean> otherMenus = filterMenus(data.getOtherMenus());
            if (!ListUtils.isEmpty(otherMenus)) {
                MenuItemAdapter adapter = new MenuItemAdapter(otherMenus);
                otherRv.setAdapter(adapter);
                otherRv.addItemDecoration(new RecyclerViewDivider(divide));

                adapter.setOnItemClickListener((clickAdapter, view, position) -> onItemClick(otherMenus.get(position)));
                otherGroupView.setVisibility(View.VISIBLE);
            } else {
                otherGroupView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 打开指定的功能模块
     *
     * @param bean 功能信息
     */
    private void onItemClick(UserPermissionModel.WorkbenchBean.MenusBean bean) {
        // Each case reports an analytics event named for the entry and then opens it, either by
        // starting an activity directly or by navigating to an ARouter path. A code with no case
        // does nothing, and the switch would throw on a null code; filterMenus keeps both of these
        // out of the lists.
        switch (bean.getMenuCode()) {
            // 考勤打卡
            case "060003006002000000":
                EventReporter.getInstance()
                        .reportSimpleEvent(getContext(), "XQ_WB_HOME_AttendanceEntry");
                AttendanceHomeActivity.start(getActivity(), null);
                break;
            // 在办审批
            case "060003006003000000":
                EventReporter.getInstance()
                        .reportSimpleEvent(getContext(), "XQ_WB_HOME_AuditEntry");
                AuditMainActivity.start(getContext());
                break;
            // 待办通知
            case "060003006004000000":
                EventReporter.getInstance()
                        .reportSimpleEvent(getContext(), "XQ_WB_HOME_NoticeEntry");
                NoticeListActivity.start(getActivity());
                break;

            // 价格方案
            case "070001004000000000":
                EventReporter.getInstance()
                        .reportSimpleEvent(getContext(), "XQ_WB_HOME_PricePlanEntry");
                PricePlanHomeActivity.start(getActivity());
                break;
            // 员工管理
            case "070001001004000000":
                EventReporter.getInstance()
                        .reportSimpleEvent(getContext(), "XQ_WB_HOME_EmployeeEntry");
                EmpManageListActivity.start(getContext());
                break;
            // 车辆管理
            case "070001001003000000":
                EventReporter.getInstance()
                        .reportSimpleEvent(getContext(), "XQ_WB_HOME_VehicleEntry");
                ARouter.getInstance().build("/order/vehiclelist").navigation();
                break;
            // 移车
            case "0619010000":
                EventReporter.getInstance()
                        .reportSimpleEvent(getContext(), "XQ_WB_HOME_TransferEntry");
                ARouter.getInstance().build("/tu/transferuser").navigation();
                break;
            // 年检业务
            case "0619020000":
                EventReporter.getInstance()
                        .reportSimpleEvent(getContext(), "XQ_WB_HOME_Annual");
                ARouter.getInstance().build("/ai/annualinsepection").navigation();
                break;
            // 保养作业
            case "070001002001000000":
                EventReporter.getInstance()
                        .reportSimpleEvent(getContext(), "XQ_WB_HOME_MaintenanceEntry");
                ARouter.getInstance().build("/asset/maintenance").navigation();
                break;
            // 维修作业
            case "070001002002000000":
                EventReporter.getInstance()
                        .reportSimpleEvent(getContext(), "XQ_WB_HOME_RepairEntry");
                ARouter.getInstance().build("/asset/repair").navigation();
                break;
        }
    }

    private void initNotice() {
        if (noticeList == null) {
            return;
        }
        // The more button opens the full notice list. A selection opens the detail of the notice
        // at that index only when the index lies within 0 to count minus 1, so with 3 notices only
        // indexes 0, 1 and 2 launch.
        noticeAdapter = new NoticeWheelAdapter(getContext());
        noticeList.setAdapter(noticeAdapter);
        noticeList.setOnMoreBtnClickListener(v -> {
            NoticeListActivity.start(getActivity());
        });

        noticeList.setOnSelectClickListener(itemIndex -> {
            if (itemIndex >= 0 && itemIndex < noticeAdapter.getItemsCount()) {
                NoticeDetailActivity.launch(getContext(), noticeAdapter.getNotice(itemIndex)
                        .getId());
            }
        });


        // The first load is requested only after noticeAdapter is created and attached, because
        // showNotices writes the results into it.
        getPresenter().loadNotices();
    }

    @Override
    public HomeNoticePresenter createPresenter() {
        return new HomeNoticePresenter(getContext(), this);
    }

    @Override
    public void showNotices(List<NoticeResponse.Notice> notices) {
        if (noticeList == null) {
            return;
        }
        if (!ListUtils.isEmpty(notices)) {
            noticeList.setVisibility(View.VISIBLE);
            // Scrolling stops while the items are replaced and restarts afterwards so that it runs
            // over the new list; a null or empty result stops scrolling and hides the strip
            // instead.
            noticeList.stopAutoScroll();
            noticeAdapter.setNotices(notices);
            noticeList.startAutoScroll();
        } else {
            noticeList.stopAutoScroll();
            noticeList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (noticeList == null) {
            return;
        }
        // When the fragment becomes visible again it reloads notices and resumes scrolling; when
        // it is hidden, scrolling only stops.
        if (isVisible()) {
            getPresenter().loadNotices();
            noticeList.startAutoScroll();
        } else {
            noticeList.stopAutoScroll();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resume reloads and restarts scrolling only while the fragment is visible, so a hidden
        // fragment's strip stays stopped.
        if (noticeList != null && isVisible()) {
            getPresenter().loadNotices();
            noticeList.startAutoScroll();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping the fragment always halts scrolling, whether or not the fragment is visible.
        if (noticeList != null) {
            noticeList.stopAutoScroll();
        }
    }

}
