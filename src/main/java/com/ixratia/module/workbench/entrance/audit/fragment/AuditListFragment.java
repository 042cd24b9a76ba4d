/*
 * One page of audit records, either sent or received, chosen by the AuditTab stored in its
 * arguments. initViews binds the list delegate to auditRv. doBusiness resolves the tab and creates
 * an AuditListPresenter with the tab's index. It then attaches both the list delegate and a state
 * page to the presenter and starts a refresh. Two RxBus subscriptions reload the list: a filter
 * selection event first updates the presenter's auditor and status ids, and an audit update event
 * just refreshes. onDestroy unregisters both subscriptions. Tapping an item opens
 * AuditDetailActivity with the apply id and a type of 0 for sent or 1 for received.
 */
package com.ixratia.module.workbench.entrance.audit.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.audit.presenter.AuditListPresenter;
import app.res.anim.Layout;
import app.ui.state.AbstractStatePage;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.commonsdk.commonlib.fragment.RBaseFragment;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.ixratia.module.workbench.entrance.audit.activity.AuditDetailActivity;
import com.ixratia.module.workbench.entrance.audit.adapter.AuditListAdapter;
import com.ixratia.module.workbench.entrance.audit.event.AuditListSelectEvent;
import com.ixratia.module.workbench.entrance.audit.event.AuditUpdateEvent;
import com.ixratia.module.workbench.entrance.audit.model.AuditBean;
import com.renbeto.component.base.utils.RxBus;
import com.renbeto.component.base.widget.BottomSpaceItemDecoration;

import recyclerload.list.AbstractRefreshLoadView;

/**
 * Title: AuditListFragment
 *
 */
public class AuditListFragment extends RBaseFragment {

    /**
     * Assigned by the generated view binding from the rv_audit view.
     */
    LRecyclerView auditRv;
    /**
     * Null until doBusiness resolves it; onItemClick depends on it being set.
     */
    private AuditRecordFragment.AuditTab auditTab;
    private AuditListPresenter presenter;

    @Override
    public int getLayoutId() {
        return Layout.wb_fragment_audit_list;
    }

    /**
     * Supplies AuditListAdapter as the list adapter and handles row taps; the presenter drives it
     * once attached in doBusiness.
     */
    private AbstractRefreshLoadView<AuditBean, BaseViewHolder> listDelegate = new AbstractRefreshLoadView<AuditBean, BaseViewHolder>() {
        @Override
        protected BaseRecyclerViewAdapter<AuditBean, BaseViewHolder> createAdapter() {
            return new AuditListAdapter();
        }

        @Override
        public void onItemClick(BaseRecyclerViewAdapter<AuditBean, BaseViewHolder> adapter, View view, int position) {
            // The click position is one ahead of the data index, so a tap at position 3 reads item
            // 2; when no item exists there, the tap is ignored.
            if (adapter.getItem(position - 1) != null) {
                // Maps the tab to the detail screen's type: 0 for sent, 1 for received.
                int type = auditTab.index == AuditRecordFragment.AuditTab.SENT.index ? 0 : 1;
                AuditDetailActivity.start(AuditListFragment.this.getContext(), adapter.getItem(position - 1).getApplyId(), type);
            }
        }
    };

    @Override
    public void initArguments(Bundle bundle) {

    }

    @Override
    public void initViews(View view) {
        listDelegate.bindRecyclerView(auditRv);
        auditRv.addItemDecoration(new BottomSpaceItemDecoration());
    }

    @Override
    public void doBusiness(Context context) {
        // Without arguments the page falls back to SENT; the key read here must match the one
        // written in newInstance.
        if (getArguments() != null) {
            auditTab = (AuditRecordFragment.AuditTab) getArguments().getSerializable("extra_audit_tab_type");
        } else {
            auditTab = AuditRecordFragment.AuditTab.SENT;
        }
        // The tab index (0 or 1) tells the presenter which record list to load.
        presenter = new AuditListPresenter(this, auditTab.index);
        presenter.attachView(listDelegate);
        // The state page uses auditRv as its content view and installs the empty-record layout for
        // the empty state.
        presenter.attachView(new AbstractStatePage(getContext()) {
            @Override
            public View getContentView() {
                return auditRv;
            }

            @Override
            public void initStateView() {
                super.initStateView();
                getStateView().setEmptyResource(Layout.base_layout_empty_record);
            }
        });
        listDelegate.autoRefresh();

        // The event's second value holds the status ids and its first the auditor ids; both are
        // stored before autoRefresh so that the reload uses the new filter.
        RxBus.getInstance().register(this, AuditListSelectEvent.class, event -> {
            presenter.setStatusIds(event.getSecond());
            presenter.setAuditorIds(event.getFirst());
            listDelegate.autoRefresh();
        });
        RxBus.getInstance().register(this, AuditUpdateEvent.class, event -> {
            listDelegate.autoRefresh();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus events from reaching a destroyed fragment and its presenter.
        RxBus.getInstance().unregister(this);
    }

    @Override
    public void widgetClick(View v) {

    }

    public static AuditListFragment newInstance(AuditRecordFragment.AuditTab tab) {
        Bundle args = new Bundle();
        AuditListFragment fragment = new AuditListFragment();
        args.putSerializable("extra_audit_tab_type", tab);
        fragment.setArguments(args);
        return fragment;
    }
}
