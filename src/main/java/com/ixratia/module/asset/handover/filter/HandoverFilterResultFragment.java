/*
 * A HandoverListFragment that lists tasks matching a filter passed in its arguments. initArguments
 * reads the option list and filter model. initViews gives the model to the HandoverListDataLoader,
 * loads the first page and wires the filter button to a bottom dialog whose confirm replaces the
 * model and reloads. The fragment remembers the task id of the last row selected or acted on.
 * refreshLastTask, run on resume and after a cancel, fetches that task with searchById. The loader
 * hands the fresh item to HandoverSelection.putItem, which swaps it into the adapter.
 */
package com.ixratia.module.asset.handover.filter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.res.anim.ViewIds;
import app.handover.cancel.CheckableListView;
import app.asset.list.AssetListPresenter;

import com.ixratia.module.asset.common.widget.filterview.FilterBottomDialog;
import com.ixratia.module.asset.common.widget.filterview.HandoverSelection;
import com.ixratia.module.asset.common.widget.filterview.model.FilterOptionalItem;
import com.ixratia.module.asset.handover.filter.model.HandoverFilterModel;
import com.ixratia.module.asset.handover.list.HandoverListDataLoader;
import com.ixratia.module.asset.handover.list.HandoverListFragment;
import com.ixratia.module.asset.handover.model.vo.HandoverListItemVo;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class HandoverFilterResultFragment extends HandoverListFragment {

    private ArrayList<FilterOptionalItem> initOptions;
    private HandoverFilterModel filterModel;

    @Override
    protected AssetListPresenter createListPresenter() {
        return new HandoverListDataLoader(this,
            (CheckableListView) listType,
            type,
            taskType,
            new HandoverSelection() {
                @Override
                public ArrayList<String> getSelectedCodes() {
                    // Returns every task id currently in the adapter, not only rows the user
                    // ticked.
                    return getTaskIds();
                }

                @Override
                public void putItem(String taskId, HandoverListItemVo handoverListItemVo) {
                    // Replaces each row whose task id matches the incoming item and redraws just
                    // that row. For example, a match at index 3 of five rows updates only row 3.
                    // With no match, nothing changes.
                    List<HandoverListItemVo> itemVoList = adapter.getData();
                    if (itemVoList != null && !itemVoList.isEmpty()) {
                        for (int index = 0; index < itemVoList.size(); index++) {
                            if (itemVoList.get(index).getTaskId().equals(handoverListItemVo.getTaskId())) {
                                itemVoList.set(index, handoverListItemVo);
                                adapter.notifyItemChanged(index);
                            }
                        }
                    }
                }
            });
    }

    /**
     * Keeps adapter order. An empty or null adapter list gives a new empty list, never null.
     */
    private ArrayList<String> getTaskIds() {
        List<HandoverListItemVo> itemVoList = adapter.getData();

        if (itemVoList != null && !itemVoList.isEmpty()) {
            ArrayList<String> taskIds = new ArrayList<>();
            for (HandoverListItemVo itemVo : itemVoList) {
                taskIds.add(itemVo.getTaskId());
            }
            return taskIds;
        } else {
            return new ArrayList<>();
        }
    }

    public void refreshLastTask() {
        // Does nothing until onItemSelected or onItemAction has recorded a task id.
        if (!TextUtils.isEmpty(taskId)) {
            ((HandoverListDataLoader) listPresenter).searchById((BaseMvpHeaderFragmentActivity) getActivity(), taskId);
        }
    }

    private String taskId;

    @Override
    public void onResume() {
        // Refreshing on resume brings the row up to date after returning from another screen.
        super.onResume();
        refreshLastTask();
    }

    @Override
    protected void reloadData(String keyword) {
        listPresenter.refresh();
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        if (bundle != null) {
            // Unchecked casts. A missing key yields null for that field.
            initOptions = (ArrayList<FilterOptionalItem>) bundle.getSerializable("initOptions");
            filterModel = (HandoverFilterModel) bundle.getSerializable("filter_model");
        }
    }

    @Override
    public void initViews(View view) {
        // The filter model is set before the first reloadPage below, so the first page is already
        // filtered.
        super.initViews(view);
        ((HandoverListDataLoader) listPresenter).setFilterModel(filterModel);
        view.findViewById(ViewIds.task_filter).setOnClickListener(view1 -> {
            // A new form is built on each tap, seeded with the loader's current model so the
            // dialog shows the latest applied filter.
            HandoverFilterContentLayout layout = new HandoverFilterContentLayout(getActivity());
            layout.setInitOptions(initOptions);
            layout.setData(((HandoverListDataLoader) listPresenter).getFilterModel());
            FilterBottomDialog<HandoverFilterModel> dialog = new FilterBottomDialog<>(getFragmentManager(), layout);
            dialog.setListener(model -> {
                ((HandoverListDataLoader) listPresenter).setFilterModel(model);
                listPresenter.reloadPage("", 0);
            });
            dialog.show();
            // The supplier is installed after show, and the method reference fetches the dialog's
            // manager only when a date is tapped.
            layout.setIFilterInterface(dialog::getFragmentManager);
        });
        listPresenter.reloadPage("", 0);
    }

    @Override
    protected void onItemSelected(HandoverListItemVo detail, int taskType) {
        // The id is kept so refreshLastTask can refresh this row later.
        taskId = detail.getTaskId();
        super.onItemSelected(detail, taskType);
    }

    @Override
    protected void onItemAction(String taskId, final HandoverListItemVo vo) {
        this.taskId = vo.getTaskId();
        super.onItemAction(taskId, vo);
    }
}
