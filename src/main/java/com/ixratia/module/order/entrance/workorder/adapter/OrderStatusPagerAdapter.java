/*
 * Pager adapter with one page per order status in the given list, each titled by that status's
 * description. Pages are not created here; getItem obtains them from TaskFragmentCache by the
 * status's order status value. setQueryParams fetches a tab's page through getItem and tells its
 * TaskFragment to load tasks with the given parameters.
 */
package com.ixratia.module.order.entrance.workorder.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixratia.module.order.entrance.workorder.fragment.TaskFragment;
import com.ixratia.module.order.entrance.workorder.model.TaskFragmentCache;
import com.ixratia.module.order.entrance.workorder.model.WorkOrderQueryParams;
import com.renbeto.component.base.common.Constants;

import java.util.List;

public class OrderStatusPagerAdapter extends FragmentPagerAdapter {
    private List<Constants.OrderStateEnum> orderStatuses = null;

    public OrderStatusPagerAdapter(FragmentManager fm, @NonNull List<Constants.OrderStateEnum> orderStatuses) {
        super(fm);
        this.orderStatuses = orderStatuses;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, even though the constructor marks the list as
        // non-null.
        return orderStatuses == null ? 0 : orderStatuses.size();
    }

    @Override
    public Fragment getItem(int position) {
        return TaskFragmentCache.getTaskFragment(orderStatuses.get(position).getOrderStatus());
    }

    public List<Constants.OrderStateEnum> getOrderStatuses() {
        return orderStatuses;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return orderStatuses.get(position).getOrderStatusDescrption();
    }

    /**
     * 加载指定tab的任务数据
     */
    public void setQueryParams(int position, WorkOrderQueryParams params) {
        // The cast expects the cache to return a TaskFragment for every status in the list. The
        // position must be between 0 and getCount() - 1.
        TaskFragment taskFragment = (TaskFragment) getItem(position);
        taskFragment.loadTasks(params);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        //不复用缓存Fragment，让ViewPager刷新时重建页面
        return POSITION_NONE;
    }
}
