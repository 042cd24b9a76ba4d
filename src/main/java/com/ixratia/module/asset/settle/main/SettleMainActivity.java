/*
 * Hosts the settlement-task screen, routed at /asset/settle, as four tabs (awaiting dispatch, in
 * process, done, cancelled), each a SettleListFragment built from tabTypes. The selected tab is
 * kept in a static field, so a later instance of the activity reopens on it; the first time, it
 * opens on tab 2. Search opens a separate search activity, and dispatch results are routed to the
 * visible tab's fragment.
 */
package com.ixratia.module.asset.settle.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.ui.state.BasePresenter;
import app.ui.state.PageHost;

import com.ixratia.module.asset.commonbusiness.activity.CommonAssetListActivity;
import com.ixratia.module.asset.commonbusiness.fragment.CommonListFragment;
import com.ixratia.module.asset.settle.list.SettleListFragment;
import com.ixratia.module.asset.settle.search.SettleTaskSearchActivity;

import com.renbeto.component.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/asset/settle")
public class SettleMainActivity extends CommonAssetListActivity<BasePresenter<PageHost>> {
    /**
     * One entry per tab, in the same order as getTabTitles; each value becomes the fragment's type
     * argument.
     */
    private final int[] tabTypes = new int[]{0, 1, 2, 3};

    /**
     * Static, so it outlives the activity for the rest of the process; -1 means no tab has been
     * chosen yet.
     */
    private static int lastTab = -1;

    private static void setLastTab(int currentTab) {
        lastTab = currentTab;
    }

    @Override
    protected void setCurrentType(int currentType) {
        super.setCurrentType(currentType);
        setLastTab(currentType);
    }

    @Override
    protected void loadTabData() {
        // A remembered tab is restored by assigning type directly; otherwise setCurrentType(2)
        // selects tab 2 and also records it in lastTab.
        if (lastTab != -1) {
            type = lastTab;
        } else {
            setCurrentType(2);
        }
    }

    @Override
    protected List<CommonListFragment> getFragments() {
        if (null != fragments && !fragments.isEmpty()) {
            return fragments;
        }

        fragments = new ArrayList<>();
        FragmentManager fragmentManager = getSupportFragmentManager();
        for (int i = 0; i < tabTypes.length; i++) {
            // Reuses fragments the FragmentManager restored under the pager's tag, as after
            // recreation, so no tab gets a second copy.
            Fragment fragment = fragmentManager
                    .findFragmentByTag(fragmentTag(viewPager.getId(), i));
            if (null == fragment) {
                fragments.add(SettleListFragment.newInstance(tabTypes[i]));
            } else {
                fragments.add((SettleListFragment) fragment);
            }
        }
        return fragments;
    }

    @Override
    protected int getSearchHintRes() {
        return R.string.asset_search_by_vehicle_vin_number;
    }

    @Override
    protected int getAllTitleRes() {
        return R.string.asset_all_settle_task;
    }

    @Override
    protected int getMineTitleRes() {
        return R.string.asset_my_settle_task;
    }

    @Override
    protected List<String> getTabTitles() {
        return Arrays.asList(
                getString(R.string.asset_wait_dispatch),
                getString(R.string.asset_in_process),
                getString(R.string.asset_done),
                getString(R.string.asset_cancel));
    }

    @Override
    protected void onSearchClick() {
        SettleTaskSearchActivity.start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The row buttons open the dispatch screens from this activity: the shown list handles their result.
        fragments.get(tabLayout.getSelectedTabPosition()).onActivityResult(requestCode, resultCode, data);
    }
}
