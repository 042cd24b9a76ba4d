/*
 * Builds one list fragment per repair order state up front, each given the same filter provider,
 * and serves them to a ViewPager with the state's description as the tab title. Pages are indexed
 * by the order of the statuses list, so updateFragment pushes a loaded result into the fragment at
 * that same index. Because getItemPosition reports every page as gone, a data-set change makes the
 * pager rebuild its pages rather than keep the old ones.
 */
package com.ixratia.module.asset.repairorder.repairlist.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.repairorder.list.view.RepairListFilterProvider;

import com.ixratia.module.asset.repairorder.repairlist.constant.Constants$RepairOrderStateEnum;
import com.ixratia.module.asset.repairorder.repairlist.fragment.RepairListFragment;
import com.ixratia.module.asset.repairorder.repairlist.model.RepairListPlaceholder;

import java.util.ArrayList;
import java.util.List;

public class RepairListPagerAdapter extends FragmentPagerAdapter {

    private List<Constants$RepairOrderStateEnum> statuses;
    private List<RepairListFragment> fragments = new ArrayList<>();

    public RepairListPagerAdapter(FragmentManager fragmentManager, @NonNull List<Constants$RepairOrderStateEnum> statuses, RepairListFilterProvider vehicleQueryParams) {
        super(fragmentManager);

        this.statuses = statuses;

        // The fragments list is filled here in statuses order and is not touched afterwards, so
        // getItem and getPageTitle refer to the same state for any position.
        for (Constants$RepairOrderStateEnum stateEnum : statuses) {
            RepairListFragment fragment = RepairListFragment.newInstance(stateEnum.getRepairOrderStatus());
            fragment.setFilter(vehicleQueryParams);
            fragments.add(fragment);
        }

    }

    @Override
    public int getCount() {
        return statuses == null ? 0 : statuses.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return statuses.get(position).getRepairOrderStatusDescription();
    }

    public void updateFragment(int position, RepairListPlaceholder result) {
        // The cast holds because every entry built in the constructor is a RepairListFragment; a
        // position outside 0 to getCount()-1 throws IndexOutOfBoundsException.
        RepairListFragment fragment = (RepairListFragment) getItem(position);
        fragment.loadList(result);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE，让ViewPager重建页面
        return -2;
    }
}
