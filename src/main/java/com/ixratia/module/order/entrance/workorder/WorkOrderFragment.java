package com.ixratia.module.order.entrance.workorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.prefs.PreferenceUtil;
import app.res.anim.Dimens;
import app.resources2.DrawableIds;
import app.resources2.ViewIdResources;
import app.res.anim.Layout;
import app.resources2.StringResources;
import app.util.NumberUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.sz.ucar.commonsdk.widget.NoSlideViewPager;
import com.sz.ucar.commonsdk.widget.StateView;
import com.ixratia.module.order.entrance.workorder.activity.CreateNewOrderActivity;
import com.ixratia.module.order.entrance.workorder.activity.WorkOrderFilterActivity;
import com.ixratia.module.order.entrance.workorder.adapter.OrderStatusPagerAdapter;
import com.ixratia.module.order.entrance.workorder.contract.OrderTabView;
import com.ixratia.module.order.entrance.workorder.event.TaskEvent;
import com.ixratia.module.order.entrance.workorder.model.TaskFragmentCache;
import com.ixratia.module.order.entrance.workorder.model.WorkOrderQueryParams;
import com.ixratia.module.order.entrance.workorder.presenter.CreateNewOrderDialogHelper;
import com.ixratia.module.order.entrance.workorder.presenter.WorkOrderPresenter;
import com.renbeto.component.base.common.Constants;
import com.renbeto.component.base.fragment.BaseMvpFragment;
import com.renbeto.component.base.utils.RxBus;
import com.renbeto.component.base.widget.OperaTabLayout;
import com.renbeto.component.bizbase.deptlist.model.DeptInfo;
import com.renbeto.component.bizbase.user.UserInfoManager;
import com.renbeto.component.bizbase.user.config.UserPermissionModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.List;

/**
 * 工单列表
 */
public class WorkOrderFragment extends BaseMvpFragment<WorkOrderPresenter> implements View.OnClickListener, OrderTabView {

    private WorkOrderQueryParams queryParams = new WorkOrderQueryParams();
    private Context context;
    private PopupWindow moreMenuPop;

    //查询类型弹窗
    private PopupWindow queryTypePop;
    //新建工单弹窗
    private CreateNewOrderDialogHelper createOrderHelper;
    //订单列表Adapter
    private OrderStatusPagerAdapter orderListAdapter;
    private ImageView moreIcon;

    private OperaTabLayout tabLayout;
    private StateView stateView;
    private NoSlideViewPager viewPager;

    private TextView storeNameView;
    private ImageView selectStoreIcon;
    private ImageView messageIcon;
    private FloatingActionButton filterButton;

    public void updateFilterIcon() {
        // The filter button icon reflects whether the current query params contain any filters.
        int resId = queryParams.hasFilters() ? DrawableIds.biz_icon_filter : DrawableIds.biz_icon_nofilter;
        filterButton.setImageResource(resId);
    }

    public WorkOrderQueryParams getQueryParams() {
        return queryParams;
    }

    public void openCreateNewOrder() {
        if (createOrderHelper == null) {
            createOrderHelper = new CreateNewOrderDialogHelper(this, context, getChildFragmentManager());
            // The helper and its listener are created once and reused. onDestroy releases the
            // helper and nulls it.
            createOrderHelper.setListener(supportTypesBean -> {
                CreateNewOrderActivity.start(this, createOrderHelper.getCreateBaseData(),
                    supportTypesBean.getType());
            });
        }
        createOrderHelper.showDialog();
    }

    public void refreshCurrentList() {
        int position = tabLayout.getSelectedTabPosition();
        // The position is -1 when there are no tabs, either before setupTabLayout or when the
        // permission menus map to no states. Returning here keeps an invalid index away from the
        // adapter.
        if (position < 0 || position >= tabLayout.getTabCount()) {
            return;
        }
        orderListAdapter.setQueryParams(position, queryParams);
    }

    public void showOrderQueryTypePop() {
        //如果查询类型pop已经显示则不重复显示
        if (queryTypePop != null && queryTypePop.isShowing()) {
            return;
        }

        View content = LayoutInflater.from(context).inflate(Layout.wo_layout_work_order_query_type_pop, null);
        queryTypePop = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RadioGroup queryTypeRadioGroup = content.findViewById(ViewIdResources.rg_query_type);
        RadioButton allQueryTypeRBtn = content.findViewById(ViewIdResources.rbtn_all);
        RadioButton myQueryTypeRBtn = content.findViewById(ViewIdResources.rbtn_mine);
        // Query type 1 checks "all". Every other value, including unexpected ones, checks "mine".
        int checkedId = queryParams.getQueryType() == 1 ? ViewIdResources.rbtn_all : ViewIdResources.rbtn_mine;
        queryTypeRadioGroup.check(checkedId);
        ImageView ivCheck = content.findViewById(ViewIdResources.iv_check);
        ConstraintLayout.LayoutParams layoutParams
            = (ConstraintLayout.LayoutParams) ivCheck.getLayoutParams();
        adjustCheckIconLayout(checkedId, layoutParams);
        ivCheck.setLayoutParams(layoutParams);
        View.OnClickListener clickListener = v -> {
            // Only rbtn_all maps to 1, and any other button maps to 0. The value is persisted
            // under the same key initData reads, with 1 as the default there.
            int tempType = v.getId() == ViewIdResources.rbtn_all ? 1 : 0;
            PreferenceUtil.putInt("key_query_type", tempType);
            // Order matters: setQueryType must update queryParams before refreshCurrentList passes
            // them to the current page.
            queryTypePop.dismiss();
            setQueryType(tempType);
            refreshCurrentList();
        };
        allQueryTypeRBtn.setOnClickListener(clickListener);
        myQueryTypeRBtn.setOnClickListener(clickListener);
        // Focusable plus outside-touchable lets a tap outside the window or the back key dismiss
        // it.
        queryTypePop.setOutsideTouchable(true);
        queryTypePop.setFocusable(true);
        queryTypePop.showAsDropDown(storeNameView, (int) getResources().getDimension(Dimens.dd_dimen_25px), 0);
    }

    @Override
    public int getLayoutId() {
        return Layout.wo_fragment_work_order_list;
    }

    @Override
    public void initArguments(Bundle arguments) {

    }

    @Override
    public void initViews(@NonNull View root) {
        storeNameView = root.findViewById(ViewIdResources.tv_store);
        selectStoreIcon = root.findViewById(ViewIdResources.iv_select_store);
        messageIcon = root.findViewById(ViewIdResources.iv_message);
        moreIcon = root.findViewById(ViewIdResources.iv_more);
        tabLayout = root.findViewById(ViewIdResources.tab_layout);
        ConstraintLayout clToolbar = root.findViewById(ViewIdResources.cl_toolbar);
        filterButton = root.findViewById(ViewIdResources.fbtn_filter);
        viewPager = root.findViewById(ViewIdResources.vp_work_order);
        LinearLayout llTip = root.findViewById(ViewIdResources.ll_tip);
        TextView tvTip = root.findViewById(ViewIdResources.tv_tip);
        TextView tvTipAction = root.findViewById(ViewIdResources.tv_tip_action);
        stateView = root.findViewById(ViewIdResources.state_view);

        root.findViewById(ViewIdResources.search_bar).setOnClickListener(this);

        viewPager.setScanScroll(false);

        // This runs before setupTabLayout, when the tab layout has no tabs and orderListAdapter is
        // still null. refreshCurrentList returns early only because the selected position is then
        // -1. Moving this below the tab setup would make it reach the adapter.
        onDeptSelected(UserInfoManager.getDeptId(), UserInfoManager.getDeptName());

        setupTabLayout(tabLayout);

        moreIcon.setOnClickListener(this);
        messageIcon.setOnClickListener(this);
        filterButton.setOnClickListener(this);
        storeNameView.setOnClickListener(this);
        selectStoreIcon.setOnClickListener(this);
        tvTipAction.setOnClickListener(this);
    }

    private void setupTabLayout(TabLayout tabLayout) {

        // 获取TaskMenus
        List<UserPermissionModel.TaskBean.TaskMenusBean> menus = UserInfoManager.getPermission().getTask().getTaskMenus();
        // 获取预置订单状态类型
        List<Constants.OrderStateEnum> orderStates = getPresenter().convertMenusToStates(menus);
        // 设置Tab监听器
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Every tab selection re-queries the unread message state.
                getPresenter().queryUnreadMessages();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // 设置订单Tab
        setupOrderTabs(orderStates);

        // 绑定ViewPager
        tabLayout.setupWithViewPager(viewPager);

        // 更新状态视图
        if (orderStates != null && !orderStates.isEmpty()) {
            stateView.showContent();
            viewPager.setVisibility(View.VISIBLE);
        } else {
            stateView.showEmpty();
            viewPager.setVisibility(View.GONE);
        }
    }


    private void setupOrderTabs(List<Constants.OrderStateEnum> orderStates) {
        orderListAdapter = new OrderStatusPagerAdapter(getChildFragmentManager(), orderStates);
        viewPager.setAdapter(orderListAdapter);
    }

    @Override
    public void initData(Context context) {
        this.context = context;
        setQueryType(PreferenceUtil.getInt("key_query_type", 1));

        //默认选中待接单
        List<Constants.OrderStateEnum> orderStates = orderListAdapter.getOrderStatuses();
        if (orderStates != null && !orderStates.isEmpty()) {
            for (int i = 0; i < orderStates.size(); i++) {
                Constants.OrderStateEnum state = orderStates.get(i);
                // The first tab whose status equals 10 is selected. If none matches, the selection
                // made by setupWithViewPager stays. Selecting a tab also triggers the
                // unread-message query.
                if (state.getOrderStatus() == 10) {
                    TabLayout.Tab tab = tabLayout.getTabAt(i);
                    if (tab != null) {
                        tab.select();
                        break;
                    }
                }
            }
        }

        //注册领取任务事件
        registerTaskEventListener();
    }

    private void registerTaskEventListener() {
        // The subscription is tied to this fragment and removed in onDestroy. Events without a
        // task, or arriving after detach, are ignored.
        RxBus.getInstance().register(this, TaskEvent.class, taskUpdateEvent -> {
            if (taskUpdateEvent.getTask() == null) {
                return;
            }
            if (this.isDetached())  return;
            this.getPresenter().toggleAutoTake(taskUpdateEvent.getTask());
        });
    }

    @Override
    public void widgetClick(View v) {
        int id = v.getId();
        if (id == ViewIdResources.fbtn_filter) {
            WorkOrderFilterActivity.start(this, queryParams);
        } else if (id == ViewIdResources.iv_select_store || id == ViewIdResources.tv_store) {     // 选择查询类型
            showOrderQueryTypePop();
        } else if (id == ViewIdResources.iv_message) {   //消息
            ARouter.getInstance()
                .build("/pc/messagecenter")
                .navigation();
        } else if (id == ViewIdResources.iv_more) {     // 工作台右上角的

            // 检查任务权限控制
            List<UserPermissionModel.TaskBean.TaskBtnsBean> taskBtnsBeanList = UserInfoManager.getPermission().getTask().getTaskBtns();

            // permission to deny
            if (taskBtnsBeanList == null || taskBtnsBeanList.isEmpty()) {
                showToast(StringResources.wo_work_order_permissions_denied);
                return;
            }

            // show the menu
            showMoreMenu(taskBtnsBeanList);

        } else if (id == ViewIdResources.tv_tip_action) {
            // The tip action only ever enables auto-take (1).
            getPresenter().toggleAutoTake(1);
        } else if (id == ViewIdResources.search_bar) {     // 去搜索
            ARouter.getInstance()
                .build("/order/globalsearch")
                .navigation();
        }
    }

    @Override
    public WorkOrderPresenter createPresenter() {
        return new WorkOrderPresenter(getContext(), this);
    }

    /**
     * 构建菜单消息显示弹出窗口
     */
    private PopupWindow buildMenuItemPop(List<UserPermissionModel.TaskBean.TaskBtnsBean> taskBtnsBeanList) {
        // inflate view
        View layout = LayoutInflater.from(context).inflate(Layout.wo_layout_work_order_menu_more_item_pop, null);

        // setup PopupWindow
        PopupWindow menuPop = new PopupWindow(layout, getResources().getDimensionPixelSize(Dimens.dd_dimen_230px), ViewGroup.LayoutParams.WRAP_CONTENT);

        // setup buttons
        CheckBox cbAutoAcceptOrder = layout.findViewById(ViewIdResources.cb_auto_accept_order);
        RadioButton rbtnCreateOrder = layout.findViewById(ViewIdResources.rbtn_create_order);

        // Each known button code makes only its own item visible and wires it. Unknown codes are
        // ignored, and items whose code is absent keep the layout's default visibility.
        for (UserPermissionModel.TaskBean.TaskBtnsBean entity : taskBtnsBeanList) {
            String menuCode = entity.getBtnCode();
            if ("070001001001001001".equals(menuCode)) {
                // 新建工单
                rbtnCreateOrder.setVisibility(View.VISIBLE);
                rbtnCreateOrder.setOnClickListener(v -> {
                    menuPop.dismiss();
                    openCreateNewOrder();
                });
            } else if ("070001001001001002".equals(menuCode)) {
                // 自动接单
                cbAutoAcceptOrder.setVisibility(View.VISIBLE);

                // 自动接单的控制逻辑：1）service状态优先 （2）本地缓存的状态其次
                boolean isAutoAcceptOrder = getPresenter().getAutoTakeStatus() != -1 ?
                        (getPresenter().getAutoTakeStatus() == 1 ? true : false) :
                        (UserInfoManager.getReceiveType() == 1 ? true : false);
                // The checked state is set before the listener is attached, so showing the menu
                // never calls toggleAutoTake. Attaching the listener first would send a toggle
                // every time the menu opens.
                cbAutoAcceptOrder.setChecked(isAutoAcceptOrder);
                if (isAutoAcceptOrder) {
                    // The label names the action the tap will take, so an enabled state shows the
                    // "close" text.
                    cbAutoAcceptOrder.setText(StringResources.wo_work_order_close_auto_accept_order);
                } else {
                    cbAutoAcceptOrder.setText(StringResources.wo_work_order_open_auto_accept_order);
                }
                // The popup is dismissed after every toggle, so its label is never refreshed in
                // place.
                cbAutoAcceptOrder.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        getPresenter().toggleAutoTake(1);
                    } else {
                        getPresenter().toggleAutoTake(0);
                    }
                    menuPop.dismiss();
                });
            }
        }
        menuPop.setOutsideTouchable(true);
        menuPop.setFocusable(true);

        return menuPop;
    }

    /**
     * 调整对勾图片的布局
     *
     * @param checkId    点击的RadioButton的id
     * @param leftParams LayoutParams
     * @return 选中全部时返回1，否则返回0
     */
    private int adjustCheckIconLayout(int checkId, ConstraintLayout.LayoutParams
        leftParams) {
        // topMargin becomes the top margin for "all" and the bottom margin for "mine". Setting the
        // opposite constraint to -1 clears it, so the icon is anchored to only one edge. An
        // unknown id leaves the params unchanged and returns 0.
        int topMargin = (int) getResources().getDimension(Dimens.dd_dimen_36px);
        int rightMargin = (int) getResources().getDimension(Dimens.dd_dimen_30px);
        if (checkId == ViewIdResources.rbtn_all) {
            leftParams.topToTop = ViewIdResources.rg_query_type;
            leftParams.bottomToBottom = -1;
            leftParams.setMargins(0, topMargin, rightMargin, 0);
            return 1;
        } else if (checkId == ViewIdResources.rbtn_mine) {
            leftParams.bottomToBottom = ViewIdResources.rg_query_type;
            leftParams.topToTop = -1;
            leftParams.setMargins(0, 0, rightMargin, topMargin);
        }
        return 0;
    }


    /**
     * 展示 菜单"..."按钮的Pop框 显示
     */
    public void showMoreMenu(List<UserPermissionModel.TaskBean.TaskBtnsBean> taskBtnsBeanList) {
        //如果菜单pop已经显示则不重复显示
        if (moreMenuPop != null && moreMenuPop.isShowing()) {
            return;
        }
        // The popup is rebuilt on each show rather than reused, so the checkbox and its label
        // reflect the auto-take status at that moment.
        moreMenuPop = buildMenuItemPop(taskBtnsBeanList);
        moreMenuPop.showAsDropDown(moreIcon);
    }

    @Override
    public void showMessageUnread(boolean unread) {
        int resId = unread ? DrawableIds.biz_icon_message_unread : DrawableIds.biz_icon_message;
        messageIcon.setImageResource(resId);
    }

    public void onDeptSelected(long deptId, String deptName) {
        storeNameView.setText(deptName);
        refreshCurrentList();
    }

    @Override
    public void updateBadges(@NonNull HashMap<String, Integer> info) {
        List<Constants.OrderStateEnum> orderStates = orderListAdapter.getOrderStatuses();
        if (orderStates == null) {
            return;
        }
        for (int i = 0; i < orderStates.size(); i++) {
            Constants.OrderStateEnum state = orderStates.get(i);
            String key = String.valueOf(state.getOrderStatus());
            // Keys are the order status as a decimal string, for example status 10 looks up "10".
            // Tabs with no key keep their previous badge.
            if (info.containsKey(key)) {
                Integer count = info.get(key);
                // Null or negative counts are shown as 0, so -3 becomes 0.
                if (count == null || count < 0) {
                    count = 0;
                }
                setTabBadge(i, count, state);
                tabLayout.setUnreadCount(i, count);
            }
        }
    }

    protected void setTabBadge(int index, int count, Constants.OrderStateEnum state) {
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        if (tab == null) {
            return;
        }
        String text = state.getOrderStatusDescrption();
        setTabText(tab, text, index == tabLayout.getSelectedTabPosition());
    }

    private void setTabText(TabLayout.Tab tab, String text, boolean selected) {
        if (tab == null || TextUtils.isEmpty(text)) {
            return;
        }
        Object tag = tab.getTag();
        // Only tabs carrying an OperaTabLayout holder get their title updated. Any other tag is a
        // no-op.
        if (tag instanceof OperaTabLayout.TabHolder) {
            OperaTabLayout.TabHolder tabHolder = (OperaTabLayout.TabHolder) tag;
            tabHolder.title.setText(text.trim());
        }
    }

    public void setQueryType(int queryType) {
        // Values other than 0 and 1 leave the title unchanged but are still stored in queryParams.
        if (queryType == 1) {
            storeNameView.setText(StringResources.wo_work_order_list_all_order);
        } else if (queryType == 0) {
            storeNameView.setText(StringResources.wo_work_order_list_my_order);
        }
        queryParams.setQueryType(queryType);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. data is only read after RESULT_OK.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // 选择部门
        if (requestCode == 292) {
            DeptInfo resultDept = (DeptInfo) data.getSerializableExtra("extra_result_data_dept");
            if (resultDept != null) {
                onDeptSelected(NumberUtils.toLong(resultDept.getDeptId()), resultDept.getDeptName());
            }
        // 筛选条件
        } else if (requestCode == 2000) {
            // The whole params object is replaced by the filter screen's result, then the filter
            // icon is updated to match.
            queryParams = data.getParcelableExtra("parcelable");
            updateFilterIcon();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Popups are dismissed and helpers released so no window or listener outlives the
        // fragment.
        if (moreMenuPop != null) {
            moreMenuPop.dismiss();
            moreMenuPop = null;
        }
        if (createOrderHelper != null) {
            createOrderHelper.release();
            createOrderHelper = null;
        }
        if (queryTypePop != null) {
            queryTypePop.dismiss();
            queryTypePop = null;
        }
        TaskFragmentCache.clearCache();
        RxBus.getInstance().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, both the current list and the unread state are
        // refreshed.
        if (!hidden) {
            refreshCurrentList();
            getPresenter().queryUnreadMessages();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // isVisible is false while hidden, so resuming in that state skips the query.
        // onHiddenChanged covers the later reshow.
        if (isVisible()) {
            getPresenter().queryUnreadMessages();
        }
    }

    /**
     * 自动接单开启状态
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface AutoAcceptTask {
    }
}
