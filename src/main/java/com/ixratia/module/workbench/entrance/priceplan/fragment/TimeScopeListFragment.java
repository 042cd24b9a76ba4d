/*
 * Shows a price plan's time scopes in a RecyclerView and opens a scope's detail screen when one is
 * tapped. The generated binding injects the list view, then initView builds the adapter, attaches
 * it to the list and sets the empty-state layout. Callers then push data through showTimeScopes,
 * which switches between the empty and content states.
 */
package com.ixratia.module.workbench.entrance.priceplan.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.file.ListUtils;
import app.res.anim.Layout;
import app.ui.state.BasePresenter;

import com.ixratia.module.workbench.entrance.priceplan.TimeScopeDetailActivity;
import com.ixratia.module.workbench.entrance.priceplan.adapter.TimeScopeAdapter;
import com.ixratia.module.workbench.entrance.priceplan.model.PricePlanTimeScope;
import com.renbeto.component.base.fragment.BaseMvpFragment;
import com.renbeto.component.base.widget.BottomSpaceItemDecoration;

import java.util.List;

public class TimeScopeListFragment extends BaseMvpFragment {

    /**
     * Left package-private so the generated binding class in this package can assign it; it stays
     * null until binding runs.
     */
    RecyclerView timeScopeRv;

    private TimeScopeAdapter timeScopeAdapter;

    /**
     * Attaches an empty argument bundle, and initArguments reads nothing from it.
     */
    public static TimeScopeListFragment newInstance() {
        Bundle args = new Bundle();

        TimeScopeListFragment fragment = new TimeScopeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArguments(Bundle arguments) {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return Layout.wb_fragment_time_scope_list;
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initView(View rootView) {
        timeScopeAdapter = new TimeScopeAdapter();
        // A tap whose position falls outside 0 to itemCount-1, such as a stale position, does
        // nothing; otherwise the tapped item's scope id goes to the detail screen.
        timeScopeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position >= 0 && position < adapter.getItemCount()) {
                PricePlanTimeScope pricePlanTimeScope = adapter.getItem(position);
                TimeScopeDetailActivity.start(getContext(), pricePlanTimeScope.getScopeId());
            }
        });
        timeScopeRv.setAdapter(timeScopeAdapter);
        timeScopeRv.addItemDecoration(new BottomSpaceItemDecoration());
        getStateView().setEmptyResource(Layout.wb_layout_empty_price_plan_time_scope);
    }

    @Override
    public void initData(Context mContext) {

    }

    /**
     * Must run after initView, which creates the adapter. Calls made while the fragment is not
     * visible are dropped, not queued. An empty list shows the empty layout and leaves the
     * adapter's previous rows in place.
     */
    public void showTimeScopes(List<PricePlanTimeScope> timeScopeList) {
        if (!isVisible()) {
            return;
        }
        if (ListUtils.isEmpty(timeScopeList)) {
            showEmpty();
        } else {
            showContent();
            timeScopeAdapter.setNewData(timeScopeList);
        }
    }
}
