/*
 * Hosts the allocation task list screen as five tabs, each an AllocateListFragment built for one
 * entry of tabTypes, with titles taken from getTabTitles in the same order. It also supplies the
 * base list activity with its search hint and its all and mine titles, opens the search screen,
 * and passes activity results to the visible tab. The static selectedTab is shared by every
 * instance for the life of the process, so reopening the screen returns to the last chosen tab.
 */
package com.ixratia.module.asset.allocate.main;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.res.anim.StringIds;
import com.ixratia.module.asset.allocate.list.AllocateListFragment;
import com.ixratia.module.asset.allocate.search.AllocateSearchActivity;
import com.ixratia.module.asset.commonbusiness.activity.CommonAssetListActivity;
import com.ixratia.module.asset.commonbusiness.fragment.CommonListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 调拨管理列表
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/asset/allocate")
public class AllocateMainActivity extends CommonAssetListActivity<AllocateMainPresenter> implements AllocateMainView {

    /**
     * -1 means no tab has been chosen yet in this process; setCurrentType keeps it up to date
     * afterwards.
     */
    private static int selectedTab = -1;
    /**
     * Position i in the pager gets a fragment built from tabTypes[i].
     */
    private final int[] tabTypes = new int[]{0, 1, 2, 3, 4};

    @Override
    protected void setCurrentType(int type) {
        super.setCurrentType(type);
        selectedTab = type;
    }

    @Override
    protected List<CommonListFragment> getFragments() {
        // Returns the cached list so repeated calls never create a second set of fragments.
        if (fragments != null && !fragments.isEmpty()) return fragments;
        fragments = new ArrayList<>();
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment;
        for (int i = 0; i < tabTypes.length; i++) {
            // After the activity is recreated, the fragment manager may already hold fragments
            // restored under the pager's tags, and reusing them avoids duplicates.
            fragment = fm.findFragmentByTag(fragmentTag(viewPager.getId(), i));
            if (fragment == null) {
                fragments.add(AllocateListFragment.newInstanceOfType(tabTypes[i]));
            } else {
                // The cast assumes that any fragment stored under this tag is an
                // AllocateListFragment; any other type throws ClassCastException.
                fragments.add((AllocateListFragment) fragment);
            }
        }

        return fragments;
    }

    @Override
    protected int getSearchHintRes() {
        return StringIds.asset_search_by_vehicle_vin_number;
    }

    @Override
    protected int getAllTitleRes() {
        return StringIds.asset_all_allocate_task;
    }

    @Override
    protected int getMineTitleRes() {
        return StringIds.asset_my_allocate_task;
    }

    @Override
    protected List<String> getTabTitles() {
        return Arrays.asList(getString(StringIds.asset_wait_dispatch),
                getString(StringIds.asset_to_allocate_out), getString(StringIds.asset_to_allocate_in),
                getString(StringIds.asset_done), getString(StringIds.asset_cancel));
    }

    @Override
    protected void onSearchClick() {
        AllocateSearchActivity.start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int cur = getSelectedTabPosition();
        // Only the selected tab receives the result, and a position outside the list, such as -1,
        // drops it.
        if (cur >= 0 && cur < fragments.size()) {
            fragments.get(cur).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void loadTabData() {
        // On the first open, setCurrentType(2) also stores 2 in selectedTab, so later opens take
        // the else branch and restore the last tab.
        if (selectedTab == -1) {
            // no tab chosen yet: start on the third tab
            setCurrentType(2);
        } else {
            type = selectedTab;
        }
    }

    @Override
    public AllocateMainPresenter createPresenter() {
        // The activity serves as both the context and the view.
        return new AllocateMainPresenter(this, this);
    }

}
