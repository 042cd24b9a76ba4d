/*
 * Shows one tab of the handover task list and wires it to its loader, adapter, presenter and
 * filter dialog. createListPresenter and createAdapter both receive taskType, so one value sets
 * the loader's list mode and whether the adapter shows status text. Row taps open the task detail,
 * and row buttons go to HandoverListPresenter. That presenter can call back onItemClick, which
 * forwards to the itemListener given to newInstance.
 */
package com.ixratia.module.asset.handover.list;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.renbeto.component.R;
import app.asset.list.AssetListPresenter;
import app.handover.cancel.CheckableListView;

import com.ixratia.module.asset.common.widget.filterview.FilterBottomDialog;
import com.ixratia.module.asset.common.widget.filterview.model.FilterOptionalItem;
import com.ixratia.module.asset.commonbusiness.activity.CommonAssetListActivity;
import com.ixratia.module.asset.commonbusiness.adapter.CommonListAdapter;
import com.ixratia.module.asset.commonbusiness.fragment.CommonListFragment;
import com.ixratia.module.asset.handover.detail.activity.HandoverDetailActivity;
import com.ixratia.module.asset.handover.filter.HandoverFilterContentLayout;
import com.ixratia.module.asset.handover.filter.HandoverFilterResultActivity;
import com.ixratia.module.asset.handover.filter.model.HandoverFilterModel;
import com.ixratia.module.asset.handover.model.vo.HandoverListItemVo;

import java.util.ArrayList;
import java.util.List;

public class HandoverListFragment extends CommonListFragment<HandoverListPresenter, HandoverListItemVo> implements HandoverListView {
    View filterButton;
    protected int taskType;

    List<FilterOptionalItem> filterOptions = new ArrayList<>();

    @Override
    protected AssetListPresenter createListPresenter() {
        // type becomes the loader's status and taskType its list mode. The inherited listType is
        // cast to CheckableListView, so it must be one.
        return new HandoverListDataLoader(this, (CheckableListView) listType, type, taskType);
    }

    @Override
    protected CommonListAdapter createAdapter(Context context) {
        return new HandoverListAdapter(getBaseActivity(), taskType);
    }

    @Override
    protected void reloadData(String keyword) {
        // Reloads only while this fragment is visible to the user and its loader exists; otherwise
        // the keyword is dropped.
        if (getUserVisibleHint() && listPresenter != null) {
            listPresenter.reloadPage(keyword, getListType());
        }
    }

    @Override
    public HandoverListPresenter createPresenter() {
        return new HandoverListPresenter(getActivity(), this);
    }

    public static HandoverListFragment newInstance(int type, OnHandoverItemClickListener itemListener) {
        HandoverListFragment fragment = new HandoverListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        // taskType is always 0 here, so fragments from newInstance use the status list mode and
        // hide the row status text.
        args.putInt("taskType", 0);
        fragment.setArguments(args);
        fragment.setItemListener(itemListener);
        return fragment;
    }

    protected OnHandoverItemClickListener itemListener;

    public void setItemListener(OnHandoverItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        if (arguments != null) {
            // A missing taskType reads as 0, the status list mode.
            taskType = arguments.getInt("taskType");
        }
    }

    @Override
    protected void onItemSelected(HandoverListItemVo data, int position) {
        HandoverDetailActivity.start(getActivity(), data.getTaskId(), false);
    }

    @Override
    protected void onItemAction(String code, HandoverListItemVo data) {
        getPresenter().onOperationClick(getBaseActivity(), code, data);
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        if (isFilterEnabled()) {
            filterButton = rootView.findViewById(R.id.task_filter);
            filterButton.setVisibility(View.VISIBLE);
            filterButton.setOnClickListener(v -> {
                // A fresh layout is built on each tap from the current filterOptions, with null
                // data so no earlier choice is restored.
                HandoverFilterContentLayout contentLayout = new HandoverFilterContentLayout(getActivity());
                contentLayout.setInitOptions(filterOptions);
                contentLayout.setData(null);
                FilterBottomDialog<HandoverFilterModel> dialog = new FilterBottomDialog<>(getFragmentManager(), contentLayout);
                dialog.setListener(data -> {
                    // The result screen opens only when the host is a CommonAssetListActivity;
                    // from any other host, confirming does nothing.
                    if (getActivity() instanceof CommonAssetListActivity) {
                        HandoverFilterResultActivity.start(getActivity(), filterOptions, data);
                    }
                });
                dialog.show();
                // The supplier asks the dialog for its fragment manager each time it is called,
                // not once here.
                contentLayout.setIFilterInterface(() -> dialog.getFragmentManager());
            });
        }
    }

    /**
     * Subclasses can return false to skip finding and wiring the filter button.
     */
    protected boolean isFilterEnabled() {
        return true;
    }

    public void setFilterOptions(List<FilterOptionalItem> options) {
        this.filterOptions = options;
    }

    @Override
    public void onItemClick(HandoverListItemVo item) {
        if (itemListener != null) {
            itemListener.onItemClick(item);
        }
    }
}
