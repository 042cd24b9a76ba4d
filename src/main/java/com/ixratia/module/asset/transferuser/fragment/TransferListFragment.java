/*
 * Shows a list of transfer tasks and routes the actions a user taps on a row. Two presenters work
 * together: the list presenter from createListPresenter loads pages, while the action presenter
 * from createPresenter starts or takes tasks with this fragment as its result view. Tapping a row
 * opens the task detail screen, and each operation code either opens a matching screen or calls
 * the action presenter. When supportsFilter is true, initViews shows a filter button whose dialog
 * starts from the current filterOptions and passes the chosen data on to a filter result screen.
 */
package com.ixratia.module.asset.transferuser.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.renbeto.component.R;
import app.asset.list.AssetListPresenter;
import app.dispatch.callback.TextResultView;
import asset.transfer.user.presenter.TransferTaskActionPresenter;
import asset.transfer.user.presenter.TransferTaskListPresenter;

import com.ixratia.module.asset.common.widget.filterview.FilterBottomDialog;
import com.ixratia.module.asset.common.widget.filterview.FilterOptionalLayout;
import com.ixratia.module.asset.common.widget.filterview.model.FilterOptionalItem;
import com.ixratia.module.asset.commonbusiness.activity.CommonAssetListActivity;
import com.ixratia.module.asset.commonbusiness.fragment.CommonListFragment;
import com.ixratia.module.asset.transferuser.activity.TransferCancelActivity;
import com.ixratia.module.asset.transferuser.activity.TransferDispatchActivity;
import com.ixratia.module.asset.transferuser.activity.TransferFailReasonActivity;
import com.ixratia.module.asset.transferuser.activity.TransferInfoDetailEditActivity;
import com.ixratia.module.asset.transferuser.activity.TransferTaskDetailActivity;
import com.ixratia.module.asset.transferuser.adapter.TransferListAdapter;
import com.ixratia.module.asset.transferuser.filter.TransferFilterResultActivity;
import com.ixratia.module.asset.transferuser.mapi.DataList;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 调拨任务列表
 */
public class TransferListFragment extends CommonListFragment<TransferTaskActionPresenter, DataList> implements TextResultView {

    /**
     * Filter button, looked up and shown only when supportsFilter returns true; otherwise it stays
     * null.
     */
    View taskFilterView;
    //筛选项
    List<FilterOptionalItem> filterOptions = new ArrayList<>();

    /**
     * Stores the list type in the arguments bundle under the key "type", which Android restores
     * when it re-creates the fragment.
     */
    public static TransferListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        TransferListFragment fragment = new TransferListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected AssetListPresenter createListPresenter() {
        return new TransferTaskListPresenter<>(this, listType, type);
    }

    @Override
    protected void reloadData(String isAllQuery) {
        // Skips the reload while the fragment is not marked visible to the user, so a hidden page
        // does not fetch. The null check covers calls made before the list presenter exists.
        if (!getUserVisibleHint()) {
            return;
        }
        if (listPresenter != null) {
            listPresenter.reloadPage(isAllQuery, getListType());
        }
    }

    protected void navigateToCancel(String itemId) {
        Intent intent = new Intent(getContext(), TransferCancelActivity.class);
        intent.putExtra("taskId", itemId);
        startActivity(intent);
    }

    @Override
    public void onTaskActionDone(String transferOrderId) {
    }

    @Override
    public TransferTaskActionPresenter createPresenter() {
        return new TransferTaskActionPresenter(getContext(), this);
    }

    @Override
    protected TransferListAdapter createAdapter(Context context) {
        return new TransferListAdapter(context);
    }

    @Override
    protected void onItemSelected(DataList item, int position) {
        // Tapping any row opens the detail screen by task id, whatever operations the row carries.
        TransferTaskDetailActivity.start(getContext(), item.getTaskId());
    }

    @Override
    protected void onItemAction(String operation, DataList item) {
        // Operation must be non-null, or equals throws. A code that matches no branch does
        // nothing, and each branch that runs passes along the row's task id.
        if (operation.equals("070001003001001001")) {
            Intent intent = new Intent(getContext(), TransferDispatchActivity.class);
            // The current handler id is added only when the row has handler info, so the dispatch
            // screen may get no handler.
            if (item.getHandlerInfo() != null) {
                intent.putExtra("current_handler_id", item.getHandlerInfo().getHandlerId());
            }
            intent.putExtra("taskId", item.getTaskId());
            startActivity(intent);
        } else if (operation.equals("070001003001002002")) {
            Intent intent = new Intent(getContext(), TransferDispatchActivity.class);
            if (item.getHandlerInfo() != null) {
                intent.putExtra("current_handler_id", item.getHandlerInfo().getHandlerId());
            }
            // Opens the same dispatch screen as the first branch, with is_redispatch set to mark
            // it as a redispatch.
            intent.putExtra("is_redispatch", true);
            intent.putExtra("taskId", item.getTaskId());
            startActivity(intent);
        } else if (operation.equals("070001003001002001")) {
            // Handled in place by the action presenter instead of a new screen; supportsRedispatch
            // is false here unless a subclass overrides it.
            getPresenter().startTask(TransferListFragment.this, item.getTaskId(), supportsRedispatch());
        } else if (operation.equals("070001003001003002")) {
            Intent intent = new Intent(getContext(), TransferInfoDetailEditActivity.class);
            intent.putExtra("taskId", item.getTaskId());
            startActivity(intent);
        } else if (operation.equals("070001003001001002")) {
            // 接单
            showDialog(null, getContext().getString(R.string.asset_confirm_accept_order),
                    (dialog, which) -> {
                        // The dialog closes first, then the take request is sent with the same
                        // redispatch flag that startTask gets.
                        dialog.dismiss();
                        getPresenter().takeTask(this, item.getTaskId(), supportsRedispatch());
                    });
        } else if (operation.equals("070001003001003001")) {
            navigateToCancel(item.getTaskId());
        } else if (operation.equals("070001003001003003")) {    //操作失败原因
            TransferFailReasonActivity.start(getActivity(), item.getTaskId());
        }
    }

    public void setFilterOptions(List<FilterOptionalItem> filterOptions) {
        // Replaces the list reference. The filter button reads this field on every click, so a
        // change applies to the next dialog that opens.
        this.filterOptions = filterOptions;
    }

    @Override
    public void initViews(View root) {
        // The parent sets up its views first, and the filter view is then looked up in the same
        // root.
        super.initViews(root);
        if (supportsFilter() ) {
            taskFilterView = root.findViewById(R.id.task_filter);
            taskFilterView.setVisibility(View.VISIBLE);
            taskFilterView.setOnClickListener(v -> {
                FilterBottomDialog<List<FilterOptionalItem>> filterBottomDialog;
                FilterOptionalLayout layout = new FilterOptionalLayout(getActivity());
                // Each time it opens, the dialog layout starts from the current options.
                layout.setInitOptions(filterOptions);
                layout.setData(null);
                filterBottomDialog = new FilterBottomDialog<List<FilterOptionalItem>>(getFragmentManager(), layout);
                filterBottomDialog.setListener(data -> {
                    //跳到筛选结果页面去
                    FragmentActivity activity = getActivity();
                    // The list type comes from the host activity, not from this fragment. Under
                    // any other host the chosen filter is dropped and nothing opens.
                    if (activity instanceof CommonAssetListActivity) {
                        int type = ((CommonAssetListActivity) activity).getType();
                        TransferFilterResultActivity.start(getActivity(), filterOptions, data, type);
                    }
                });
                filterBottomDialog.show();
            });
        }
    }

    /**
     * Subclasses return false to keep the filter button hidden.
     */
    public boolean supportsFilter() {
        return true;
    }

    /**
     * Passed to both startTask and takeTask; a subclass overrides it to change the value both
     * calls receive.
     */
    public boolean supportsRedispatch() {
        return false;
    }
}
