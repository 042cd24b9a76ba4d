/*
 * Lists transfer tasks that match chosen filter options, reusing the base transfer list but
 * loading through a TransferFilterPresenter. Arguments supply the available options, the selected
 * options and the search type. These are pushed into the presenter before the first reload. The
 * filter button reopens a dialog that replaces the options and reloads. When the user opens or
 * acts on a task, its id is remembered, so returning to the screen or finishing an action
 * refetches only that task and swaps its row in place.
 */
package com.ixratia.module.asset.transferuser.filter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.res.anim.ViewIds;

import com.ixratia.module.asset.common.widget.filterview.FilterBottomDialog;
import com.ixratia.module.asset.common.widget.filterview.FilterOptionalLayout;
import com.ixratia.module.asset.common.widget.filterview.model.FilterOptionalItem;
import com.ixratia.module.asset.transferuser.fragment.TransferListFragment;
import com.ixratia.module.asset.transferuser.mapi.DataList;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class TransferFilterResultFragment extends TransferListFragment {

    private ArrayList<FilterOptionalItem> initOptions;
    private ArrayList<FilterOptionalItem> selectedOptions;
    /**
     * Read from arguments with getInt, so it is 0 if the key is missing from the bundle.
     */
    int searchType;
    /**
     * Set on item selection or action and never cleared, so every later onResume refetches this
     * task.
     */
    private String lastTaskId;

    @Override
    protected TransferFilterPresenter createListPresenter() {
        return new TransferFilterPresenter(this, new TransferFilterPresenter.PresenterCallback() {
            @Override
            public ArrayList<String> getTaskIds() {
                return TransferFilterResultFragment.this.getTaskIds();
            }

            @Override
            public void onTaskUpdated(String id, DataList data) {
                // The adapter's own list is changed in place. Rows are matched on the returned
                // row's task id rather than the id argument, and every matching row is replaced
                // and repainted with notifyItemChanged.
                List<DataList> list = adapter.getData();
                if (list == null || list.isEmpty()) {
                    return;
                }
                for (int idx = 0; idx < list.size(); idx++) {
                    DataList item = list.get(idx);
                    if (item.getTaskId().equals(data.getTaskId())) {
                        list.set(idx, data);
                        adapter.notifyItemChanged(idx);
                    }
                }
            }
        });
    }

    /**
     * Returns the ids of all loaded rows in display order, or an empty list when nothing is
     * loaded; the presenter reports these as its selected ids.
     */
    private ArrayList<String> getTaskIds() {
        List<DataList> old = adapter.getData();
        if (old == null || old.isEmpty()) {
            return new ArrayList<>();
        }
        ArrayList<String> selectedIds = new ArrayList<>();
        for (DataList datalist : old) {
            selectedIds.add(datalist.getTaskId());
        }
        return selectedIds;
    }


    @Override
    public void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        if (arguments != null) {
            // The keys match those the result activity writes; a missing key leaves the field
            // null.
            initOptions = (ArrayList<FilterOptionalItem>) arguments.getSerializable("initOptions");
            selectedOptions = (ArrayList<FilterOptionalItem>) arguments.getSerializable("selectedOptions");
            searchType = arguments.getInt("searchType");
        }
    }

    @Override
    public void initViews(View view) {
        // Search type and selected options go to the presenter before the first reload below,
        // because the request is built from them.
        super.initViews(view);
        ((TransferFilterPresenter) listPresenter).setSearchType(searchType);
        ((TransferFilterPresenter) listPresenter).setFilterOptions(selectedOptions);
        // The dialog offers initOptions as the choices and preselects the presenter's current
        // options; on confirm, the new options replace the old ones and the list reloads with an
        // empty keyword.
        view.findViewById(ViewIds.task_filter).setOnClickListener(v -> {
            // 弹出过滤条件
            FilterOptionalLayout filterView = new FilterOptionalLayout(getActivity());
            filterView.setInitOptions(initOptions);
            filterView.setData(((TransferFilterPresenter) listPresenter).getFilterOptions());
            FilterBottomDialog<List<FilterOptionalItem>> dialog = new FilterBottomDialog<>(getFragmentManager(), filterView);
            dialog.setListener(data -> {
                ((TransferFilterPresenter) listPresenter).setFilterOptions(data);
                listPresenter.reloadPage("", searchType);
            });
            dialog.show();
        });
        listPresenter.reloadPage("", searchType);
    }

    /**
     * After an action on a task, only that task is refetched and replaced, instead of reloading
     * the whole list.
     */
    @Override
    public void onTaskActionDone(String transferOrderId) {
        ((TransferFilterPresenter) listPresenter).searchById((BaseMvpHeaderFragmentActivity) getActivity(), transferOrderId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the last opened or acted-on task on each resume, so changes made on another
        // screen show up here.
        if (!TextUtils.isEmpty(lastTaskId)) {
            // 刷新下
            ((TransferFilterPresenter) listPresenter).searchById((BaseMvpHeaderFragmentActivity) getActivity(), lastTaskId);
        }
    }

    /**
     * The keyword is ignored; refresh reloads with the presenter's current filter options and
     * search type.
     */
    @Override
    protected void reloadData(String keyword) {
        listPresenter.refresh();
    }

    @Override
    protected void onItemSelected(DataList data, int taskStatus) {
        // Stored before delegating so the id is already set when the screen resumes.
        lastTaskId = data.getTaskId();
        super.onItemSelected(data, taskStatus);
    }

    @Override
    protected void onItemAction(String action, DataList item) {
        lastTaskId = item.getTaskId();
        super.onItemAction(action, item);
    }

    @Override
    public boolean supportsRedispatch() {
        return true;
    }
}
