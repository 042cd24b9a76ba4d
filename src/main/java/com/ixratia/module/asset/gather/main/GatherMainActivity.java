/*
 * Main screen for gather tasks, reached through the ARouter path "/asset/gather". It builds on
 * CommonAssetListActivity with three GatherListFragment tabs whose types come from tabTypes and
 * whose titles come from getTabTitles. Tabs the FragmentManager restored are reused by tag instead
 * of being recreated. The search button opens GatherTaskSearchActivity. Tab counts arrive through
 * showDataList, which puts badge text on every tab except the one with code 2.
 */
package com.ixratia.module.asset.gather.main;

import app.ui.state.BasePresenter;
import app.ui.state.PageHost;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.res.anim.StringIds;

import com.ixratia.module.asset.commonbusiness.activity.CommonAssetListActivity;
import com.ixratia.module.asset.commonbusiness.fragment.CommonListFragment;
import com.ixratia.module.asset.commonbusiness.model.CodeLabel;
import com.ixratia.module.asset.gather.list.GatherListFragment;
import com.ixratia.module.asset.gather.search.GatherTaskSearchActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @desc 集结归还主页
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/asset/gather")
public class GatherMainActivity extends CommonAssetListActivity<BasePresenter<PageHost>> {

    /**
     * Tab type for each pager position. The values 0, 1, 2 match the STATUS_ constants in
     * GatherListItemVo, and their order must match getTabTitles.
     */
    private final int[] tabTypes = new int[]{0, 1, 2};

    @Override
    public void initViews() {
        // getAllTitleRes and getMineTitleRes return the same string, so the title arrow is hidden
        // and its click listener is cleared here.
        super.initViews();
        arrowView.setVisibility(View.GONE);
        header.getHeaderTitleContainer().setOnClickListener(null);
    }

    @Override
    protected List<CommonListFragment> getFragments() {
        // Builds the list once and returns the same list on later calls. For each position it
        // first asks the FragmentManager for a fragment restored under fragmentTag(pager id, i),
        // and creates a new one only if none exists.
        if (fragments == null || fragments.isEmpty()) {
            fragments = new ArrayList<>();
            FragmentManager fm = getSupportFragmentManager();
            for (int i = 0; i < tabTypes.length; i++) {
                // 系统会保存Fragment的状态，在Activity恢复时会自动保存和重建
                // 当返回Activity 时，系统会重建之前添加的 Fragment
                Fragment tab = fm.findFragmentByTag(fragmentTag(viewPager.getId(), i));
                // Both branches add at position i, so list order always follows tabTypes.
                if (tab == null) {
                    tab = GatherListFragment.newInstance(tabTypes[i]);
                    fragments.add((GatherListFragment) tab);
                } else {
                    fragments.add((GatherListFragment) tab);
                }
            }
        }
        return fragments;
    }

    /**
     * A no-op, so this page runs no tab-data load of its own.
     */
    @Override
    protected void loadTabData() {
        // 不需要
    }

    @Override
    protected int getSearchHintRes() {
        return StringIds.asset_search_by_vehicle_vin_number;
    }

    @Override
    protected int getAllTitleRes() {
        return StringIds.asset_quit_gather;
    }

    @Override
    protected int getMineTitleRes() {
        return StringIds.asset_quit_gather;
    }

    @Override
    protected List<String> getTabTitles() {
        // Titles in tab order: to-gather, ongoing, finished.
        return Arrays.asList(getString(StringIds.asset_to_gather), getString(StringIds.asset_gather_ongoing), getString(StringIds.asset_gather_finish));
    }

    @Override
    protected void onSearchClick() {
        GatherTaskSearchActivity.start(this);
    }

    /**
     * Each code is used directly as the tab index. For codes 0, 1 and 2, tabs 0 and 1 get their
     * labels and tab 2 gets no badge. An empty list leaves every badge unchanged.
     */
    @Override
    public void showDataList(List<CodeLabel> dataList) {
        for (int i = 0; i < dataList.size(); i++) {
            CodeLabel codeLabel = dataList.get(i);
            if (codeLabel.getCode() != 2) {
                tabLayout.setUnreadText(codeLabel.getCode(), codeLabel.getLabel());
            }
        }
    }
}
