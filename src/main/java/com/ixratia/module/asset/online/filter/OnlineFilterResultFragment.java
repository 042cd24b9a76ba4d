/*
 * Lists online tasks that match a set of filter options and offers a control to change those
 * options. The activity's arguments supply the full option set and the current selection. The
 * selection is stored in OnlineTaskFilterListPresenter, which loads the pages, while
 * OnlineTaskListPresenter handles the buttons on each item. Opening a task or acting on one
 * records its id. On resume, that single task is fetched again and replaced in the adapter through
 * the presenter's TaskListCallback.
 */
package com.ixratia.module.asset.online.filter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.res.anim.ViewIds;

import com.ixratia.module.asset.common.widget.filterview.FilterBottomDialog;
import com.ixratia.module.asset.common.widget.filterview.FilterOptionalLayout;
import com.ixratia.module.asset.common.widget.filterview.model.FilterOptionalItem;
import com.ixratia.module.asset.commonbusiness.adapter.CommonListAdapter;
import com.ixratia.module.asset.commonbusiness.fragment.CommonListFragment;
import com.ixratia.module.asset.online.detail.activity.OnLineDetailActivity;
import com.ixratia.module.asset.online.list.OnlineTaskListAdapter;
import com.ixratia.module.asset.online.list.OnlineTaskListPresenter;
import com.ixratia.module.asset.online.list.OnlineTaskListView;
import com.ixratia.module.asset.online.model.vo.OnlineTaskListItemVo;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class OnlineFilterResultFragment extends CommonListFragment<OnlineTaskListPresenter, OnlineTaskListItemVo> implements OnlineTaskListView {
    /**
     * This value is read from the "taskType" argument and passed to the adapter and to every
     * reloadPage call.
     */
    protected int taskType;
    /**
     * This id is set by onItemSelected and onItemAction and is never cleared, so every later
     * onResume fetches that task again.
     */
    private String selectedTaskId;
    private ArrayList<FilterOptionalItem> initOptions;
    private ArrayList<FilterOptionalItem> selectedOptions;

    @Override
    protected OnlineTaskFilterListPresenter createListPresenter() {
        // The callback connects the presenter to the adapter's rows: it supplies the ids currently
        // shown and applies a task fetched again by id.
        return new OnlineTaskFilterListPresenter(getBaseActivity(), listType, new OnlineTaskFilterListPresenter.TaskListCallback() {
            @Override
            public ArrayList<String> getTaskIds() {
                return OnlineFilterResultFragment.this.getTaskIds();
            }

            @Override
            public void onTaskUpdated(String taskId, OnlineTaskListItemVo item) {
                // The row is matched on item.getTaskId(), not on the taskId argument, and every
                // matching row is replaced. For example, with rows [A, B, C] and a new B, index 1
                // is set and notifyItemChanged(1) is called. If no row matches, nothing changes.
                List<OnlineTaskListItemVo> mData = adapter.getData();
                if (mData != null && !mData.isEmpty()) {
                    for (int i = 0; i < mData.size(); i++) {
                        final OnlineTaskListItemVo current = mData.get(i);
                        if (current.getTaskId().equals(item.getTaskId())) {
                            mData.set(i, item);
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected CommonListAdapter createAdapter(Context context) {
        return new OnlineTaskListAdapter(getActivity(), taskType);
    }

    /**
     * Returns the task ids of the adapter's rows in list order, or a new empty list when there are
     * no rows. The presenter uses this for getSelectedIds.
     */
    private ArrayList<String> getTaskIds() {
        List<OnlineTaskListItemVo> mData = adapter.getData();
        if (mData == null || mData.isEmpty()) {
            return new ArrayList<>();
        }
        ArrayList<String> ids = new ArrayList<>();
        for (OnlineTaskListItemVo task : mData) {
            ids.add(task.getTaskId());
        }
        return ids;
    }

    /**
     * Keys match those written in OnlineFilterResultActivity.initViews. A missing taskType reads
     * as 0.
     */
    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        if (bundle != null) {
            // These are unchecked casts, and each list is null when its key is absent.
            initOptions = (ArrayList<FilterOptionalItem>) bundle.getSerializable("initOptions");
            selectedOptions = (ArrayList<FilterOptionalItem>) bundle.getSerializable("selectedOptions");
            taskType = bundle.getInt("taskType");
        }
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        final View filterLayout = view.findViewById(ViewIds.task_filter);
        filterLayout.setVisibility(View.VISIBLE);
        ((OnlineTaskFilterListPresenter)listPresenter).setFilterOptions(selectedOptions);
        filterLayout.setOnClickListener(v -> {
            // Each click builds a new layout and dialog. They are seeded with the full option set
            // and with the presenter's current options, so reopening the dialog shows the last
            // choice that was applied.
            final FilterOptionalLayout filterOptionalLayout = new FilterOptionalLayout(getActivity());
            filterOptionalLayout.setInitOptions(initOptions);
            filterOptionalLayout.setData(((OnlineTaskFilterListPresenter)listPresenter).getFilterOptions());
            final FilterBottomDialog<List<FilterOptionalItem>> filterBottomDialog = new FilterBottomDialog<>(getFragmentManager(), filterOptionalLayout);
            filterBottomDialog.setListener(data -> {
                ((OnlineTaskFilterListPresenter)listPresenter).setFilterOptions(data);
                listPresenter.reloadPage(null, taskType);
            });
            filterBottomDialog.show();
        });

        listPresenter.reloadPage(null, taskType);
    }

    @Override
    public void refresh() {
        listPresenter.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This brings the last opened or acted-on task up to date after returning to this screen,
        // without reloading the whole list.
        if (!TextUtils.isEmpty(selectedTaskId)) {
            ((OnlineTaskFilterListPresenter) listPresenter).loadTaskById((BaseMvpHeaderFragmentActivity)getActivity(), selectedTaskId);
        }
    }

    @Override
    protected void reloadData(String intentData) {
        listPresenter.refresh();
    }

    @Override
    public OnlineTaskListPresenter createPresenter() {
        return new OnlineTaskListPresenter(getBaseActivity(), this);
    }

    @Override
    protected void onItemSelected(OnlineTaskListItemVo e, int position) {
        selectedTaskId = e.getTaskId();
        OnLineDetailActivity.start(getActivity(), e.getTaskId());
    }

    @Override
    protected void onItemAction(String action, OnlineTaskListItemVo e) {
        selectedTaskId = e.getTaskId();
        // Button actions go to OnlineTaskListPresenter from createPresenter, not to the list
        // presenter.
        getPresenter().handleButtonCode(getBaseActivity(), action, e);
    }
}
