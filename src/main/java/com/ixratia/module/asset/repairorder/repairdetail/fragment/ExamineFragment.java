/*
 * Lists the audit records of one repair order and opens a record's detail on tap. The repair id
 * comes from the fragment arguments or, when none was passed, from the base info of a
 * ProposalDataProvider set by the host; refresh asks the ExaminePresenter to load by that id, and
 * the presenter answers through showExamineList, which fills the adapter. initViews must have
 * created the adapter before results arrive.
 */
package com.ixratia.module.asset.repairorder.repairdetail.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.anim.Layout;
import app.repairorder.detail.presenter.ExaminePresenter;
import app.repairorder.detail.view.ExamineView;
import app.repairorder.detail.view.ProposalDataProvider;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.asset.repairorder.repairdetail.adapter.ExamineAdapter;
import com.ixratia.module.asset.repairorder.repairdetail.model.ExamineListItem;
import com.ixratia.module.asset.repairorder.submit.mapi.SubmitProposalResponse;
import com.renbeto.component.base.fragment.BaseMvpFragment;
import com.renbeto.component.base.widget.BottomSpaceItemDecoration;

import java.util.ArrayList;

public class ExamineFragment extends BaseMvpFragment<ExaminePresenter> implements ExamineView {
    RecyclerView recyclerView;
    private ExamineAdapter adapter;
    /**
     * Holds -1 when the arguments carry no id; see initArguments.
     */
    private long repairId;
    private ProposalDataProvider proposalDetail;

    public static ExamineFragment newInstance(long repairId) {

        Bundle args = new Bundle();
        args.putLong("extra_repairid", repairId);
        ExamineFragment fragment = new ExamineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArguments(Bundle args) {
        // -1 means no id was passed, and refresh tests for it. An actual id of -1
        // would therefore take the proposal fallback.
        repairId = args.getLong("extra_repairid", -1);
    }

    @Override
    public int getLayoutId() {
        return Layout.asset_examine_fragment;
    }

    @Override
    public void initViews(View rootView) {
        adapter = new ExamineAdapter();
        // The list scrolls vertically with one audit row per item, spaced by the bottom-space
        // decoration.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new BottomSpaceItemDecoration());
        adapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<ExamineListItem, BaseViewHolder>() {
            @Override
            public void onItemClick(BaseRecyclerViewAdapter<ExamineListItem, BaseViewHolder> adapter, View view, int position) {

                // Both the repair id and the audit record id of the tapped row go to the
                // presenter.
                ExamineListItem item = adapter.getItem(position);
                getPresenter().openReviewDetail(item.getRepairId(), item.getAuditRecordId());
            }
        });
    }

    @Override
    public void initData(Context context) {
        // Loading starts as soon as data init runs; with no passed id and no provider yet, refresh
        // does nothing and must be called again once setProposalDetail has run.
        refresh();
    }

    public void refresh() {
        if (repairId != -1) {
            getPresenter().loadExamine(repairId);
        } else {
            // No repair id was passed in: fall back to the one of the loaded proposal
            if (proposalDetail != null && proposalDetail.getData() != null) {
                SubmitProposalResponse response = proposalDetail.getData();
                getPresenter().loadExamine(response.getBaseInfo().getRepairId());
            }
        }
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public ExaminePresenter createPresenter() {
        return new ExaminePresenter(getContext(), this);
    }

    @Override
    public void showExamineList(ArrayList<ExamineListItem> names) {
        // A null or empty result returns early, so rows from an earlier load stay on screen.
        if (names == null || names.isEmpty()) {
            return;
        }
        adapter.setNewData(names);
    }

    /**
     * Only read by refresh, and only when no repair id was passed in.
     */
    public void setProposalDetail(ProposalDataProvider proposalDetail) {
        this.proposalDetail = proposalDetail;
    }
}
