/*
 * Shows the past repair orders linked to one repair id and opens a history entry on tap.
 * initArguments reads the id, initViews builds the list and its click handling, and initData asks
 * the RepairHistoryPresenter to load once; the presenter's answer arrives in showRepairHistory,
 * which replaces the adapter's rows. The adapter must exist before that call.
 */
package com.ixratia.module.asset.repairorder.repairdetail.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.anim.Layout;
import app.repairorder.detail.presenter.RepairHistoryPresenter;
import app.repairorder.detail.view.RepairHistoryView;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.asset.repairorder.repairdetail.adapter.RepairHistoryAdapter;
import com.ixratia.module.asset.repairorder.repairdetail.model.RepairHistoryListItem;
import com.renbeto.component.base.fragment.BaseMvpFragment;
import com.renbeto.component.base.widget.BottomSpaceItemDecoration;

import java.util.ArrayList;

public class RepairHistoryFragment extends BaseMvpFragment<RepairHistoryPresenter> implements RepairHistoryView {
    RecyclerView recyclerView;
    private RepairHistoryAdapter adapter;
    /**
     * Read with no default, so a missing argument yields 0 and that id is loaded.
     */
    private long repairId;

    public static RepairHistoryFragment newInstance(long repairId) {

        Bundle args = new Bundle();
        args.putLong("extra_repairid", repairId);
        RepairHistoryFragment fragment = new RepairHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArguments(Bundle args) {
        repairId = args.getLong("extra_repairid");
    }

    @Override
    public int getLayoutId() {
        return Layout.asset_repair_history_fragment;
    }

    @Override
    public void initViews(View rootView) {
        adapter = new RepairHistoryAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new BottomSpaceItemDecoration());
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<RepairHistoryListItem, BaseViewHolder>() {
            @Override
            public void onItemClick(BaseRecyclerViewAdapter<RepairHistoryListItem, BaseViewHolder> adapter,
                                    View view, int position) {
                // Taps on a position with no item are ignored; otherwise only the tapped order's
                // repair id is passed to the presenter.
                if (adapter.getItem(position) != null) {
                    getPresenter().openHistoryDetail(adapter.getItem(position).getRepairId());
                }
            }
        });
    }

    @Override
    public void initData(Context context) {
        // The id from the arguments is used as is, with no fallback like the examine list has.
        getPresenter().loadRepairHistory(repairId);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public RepairHistoryPresenter createPresenter() {
        return new RepairHistoryPresenter(getContext(), this);
    }

    @Override
    public void showRepairHistory(ArrayList<RepairHistoryListItem> names) {
        // The list is passed on without a null or empty check, so each result replaces what is
        // shown.
        adapter.setNewData(names);
    }

    public void refresh() {

    }
}
