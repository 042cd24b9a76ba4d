/*
 * Shows the repair order list as tabs over a pager, with one page per search state from the
 * presenter. The header title opens a popup that switches between the all and mine scopes. The
 * scope lives in the static currentType: initViews reads it to set the title and radio buttons,
 * widgetClick rewrites it, and getType exposes it through RepairListFilterProvider. A scope change
 * refreshes only the selected page by handing the shared model to the adapter. initViews needs the
 * bound view fields set beforehand because it uses them without assigning them.
 */
package com.ixratia.module.asset.repairorder.repairlist.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.res.anim.DrawableIds;
import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import asset.repairorder.presenter.RepairSearchPresenter;
import app.repairorder.list.view.RepairListFilterProvider;

import com.google.android.material.tabs.TabLayout;
import com.sz.ucar.commonsdk.widget.NoSlideViewPager;
import com.ixratia.module.asset.repairorder.repairlist.adapter.RepairListPagerAdapter;
import com.ixratia.module.asset.repairorder.repairlist.constant.Constants$RepairOrderStateEnum;
import com.ixratia.module.asset.repairorder.repairlist.model.RepairListPlaceholder;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.widget.OperaTabLayout;

import java.util.List;

/**
 * Registers the activity for ARouter navigation under the path /asset/repair.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/asset/repair")
public class RepairListActivity extends BaseMvpHeaderFragmentActivity<RepairSearchPresenter> implements RepairListFilterProvider {
    /**
     * Because the field is static, every instance shares it and it lasts as long as the process,
     * so reopening the screen keeps the last choice instead of resetting to 1.
     */
    protected static int currentType = 1; // 1 全部; 2 我的

    /**
     * The non-private view fields are assigned by RepairListActivity_ViewBinding, which needs
     * package access to them.
     */
    ConstraintLayout searchView;
    OperaTabLayout tabLayout;
    NoSlideViewPager viewPager;
    LinearLayout popupView;
    RadioButton btnAll;
    RadioButton btnMine;
    ImageView allChecked;
    ImageView mineChecked;
    RelativeLayout allLayout;
    RelativeLayout mineLayout;
    View coverLayer;
    private TextView titleView;
    private ImageView arrowView;
    /**
     * The same instance is passed to the pager on every refresh and returned by getRepairListModel.
     */
    private RepairListPlaceholder model = new RepairListPlaceholder();
    /**
     * Created in setupPager; refreshCurrentList and onActivityResult dereference it, so setupPager
     * must run before either of them.
     */
    private RepairListPagerAdapter pagerAdapter;

    @Override
    public int getContentLayoutId() {
        return Layout.asset_repair_list_activity;
    }

    @Override
    public void initViews() {
        setShadowVisible(false);
        header.setCustomTitleContent(Layout.biz_layout_title_dept);
        titleView = (TextView) header.findViewById(ViewIds.tv_title);
        arrowView = (ImageView) header.findViewById(ViewIds.iv_arrow);
        arrowView.setImageResource(DrawableIds.asset_down_arrow);
        arrowView.setVisibility(View.VISIBLE);
        // The title and the checked radio button follow the saved scope; the radio labels are set
        // afterwards, whatever the scope.
        if (currentType == 1) {
            titleView.setText(getAllTabTitle());
            btnAll.setChecked(true);
        } else {
            titleView.setText(getMineTabTitle());
            btnMine.setChecked(true);
        }
        btnAll.setText(getAllTabTitle());
        btnMine.setText(getMineTabTitle());
        mineLayout.setOnClickListener(this);
        allLayout.setOnClickListener(this);
        btnMine.setOnClickListener(this);
        btnAll.setOnClickListener(this);
        coverLayer.setOnClickListener(this);
        // Clicking the title toggles the popup. When it is GONE, setPopupVisible(false) shows it
        // and the check marks are synced to whichever radio button is checked; otherwise the popup
        // is hidden.
        header.getHeaderTitleContainer().setOnClickListener(view -> {
            if (popupView.getVisibility() == View.GONE) {
                setPopupVisible(false);
                if (btnAll.isChecked()) {
                    allChecked.setVisibility(View.VISIBLE);
                    mineChecked.setVisibility(View.GONE);
                } else {
                    allChecked.setVisibility(View.GONE);
                    mineChecked.setVisibility(View.VISIBLE);
                }
            } else {
                setPopupVisible(true);
            }
        });
        // initTabs runs last because it needs the presenter's search states and the bound tab
        // layout and pager.
        initTabs();
    }

    // hide 为 true 时收起筛选弹层
    private void setPopupVisible(boolean hide) {
        popupView.setVisibility(hide ? View.GONE : View.VISIBLE);
        arrowView.setImageResource(hide ? DrawableIds.asset_down_arrow : DrawableIds.asset_title_up_arrow);
    }

    @Override
    public void widgetClick(View v) {
        // search_bar clicks arrive through the binding's debounced listener, and the other ids
        // through the listeners set in initViews.
        if (v.getId() == ViewIds.search_bar) {
            getPresenter().openSearch();
        } else if (v.getId() == ViewIds.cover_layer) {
            setPopupVisible(true);
        } else if (v.getId() == ViewIds.all_layout || v.getId() == ViewIds.rbtn_all) {
            btnAll.setChecked(true);
            btnMine.setChecked(false);
            allChecked.setVisibility(View.VISIBLE);
            mineChecked.setVisibility(View.GONE);
            titleView.setText(getAllTabTitle());
            currentType = 1;
            setPopupVisible(true);
            refreshCurrentList();
        } else if (v.getId() == ViewIds.mine_layout || v.getId() == ViewIds.rbtn_mine) {
            btnMine.setChecked(true);
            btnAll.setChecked(false);
            allChecked.setVisibility(View.GONE);
            mineChecked.setVisibility(View.VISIBLE);
            titleView.setText(getMineTabTitle());
            currentType = 2;
            setPopupVisible(true);
            refreshCurrentList();
        }
    }

    protected int getAllTabTitle() {
        return StringIds.asset_repair_task_all;
    }

    protected int getMineTabTitle() {
        return StringIds.asset_repair_task_mine;
    }

    private void initTabs() {
        // Every callback is empty, so a tab change does nothing beyond what setupWithViewPager
        // already does.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The pager needs its adapter before setupWithViewPager, which builds the tabs from the
        // adapter's pages; the first tab is then selected.
        setupPager(getPresenter().getSearchStates());
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(0).select();
    }

    public void refreshCurrentList() {
        int selectedIndex = tabLayout.getSelectedTabPosition();
        // getSelectedTabPosition returns -1 when no tab is selected, and the range check skips the
        // refresh in that case.
        if (selectedIndex >= 0 && selectedIndex < tabLayout.getTabCount()) {
            pagerAdapter.updateFragment(selectedIndex, model);
        }
    }

    private void setupPager(List<Constants$RepairOrderStateEnum> searchStates) {
        // The activity goes in as the adapter's third argument and implements
        // RepairListFilterProvider, whose getType answers from currentType.
        pagerAdapter = new RepairListPagerAdapter(getSupportFragmentManager(), searchStates, this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setScanScroll(false);
    }


    @Override
    public RepairSearchPresenter createPresenter() {
        // The activity is passed in both of the presenter's first two parameter roles.
        return new RepairSearchPresenter(this, this);
    }

    public RepairListPlaceholder getRepairListModel() {
        return model;
    }

    @Override
    public int getType() {
        return currentType;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the selected page's fragment gets the result. A -1 or out-of-range position, or a
        // null fragment, drops it.
        int selectedIndex = tabLayout.getSelectedTabPosition();
        if (selectedIndex >= 0 && selectedIndex < tabLayout.getTabCount()) {
            Fragment currentFragment = pagerAdapter.getItem(selectedIndex);
            if (currentFragment != null) {
                currentFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
