/*
 * Shows a paged, refreshable list of notices and opens NoticeDetailActivity for a tapped item.
 * initViews wires three pieces together: listHelper drives the LRecyclerView and NoticeAdapter,
 * NoticeListDataSource issues the requests, and an AbstractStatePage switches between list, empty
 * and error states. The data source receives the helper through setLoadView, so its callbacks feed
 * rows into the same recycler view. onPageCreated then starts loading through autoRefresh.
 */
package com.ixratia.module.workbench.entrance.notice;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import recyclerload.list.AbstractRefreshLoadView;
import recyclerload.list.LoadView;
import app.ui.state.AbstractStatePage;
import app.res.anim.Layout;
import app.resources3.StringIds;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.ixratia.module.workbench.entrance.notice.mapi.NoticeResponse;
import com.ixratia.module.workbench.entrance.notice.presenter.NoticeListDataSource;
import com.renbeto.component.base.activity.BaseHeaderFragmentActivity;
import com.renbeto.component.base.widget.BottomSpaceItemDecoration;

/**
 * 公告列表
 */

public class NoticeListActivity extends BaseHeaderFragmentActivity {

    /**
     * Package-private so that NoticeListActivity_ViewBinding can assign it; it stays null until
     * that binding runs, and initViews depends on it.
     */
    LRecyclerView listView;

    public static void start(Context context) {
        context.startActivity(new Intent(context, NoticeListActivity.class));
    }

    private LoadView<NoticeResponse.Notice, BaseViewHolder> listHelper = new AbstractRefreshLoadView<NoticeResponse.Notice, BaseViewHolder>() {
        @Override
        protected BaseRecyclerViewAdapter<NoticeResponse.Notice, BaseViewHolder> createAdapter() {
            return new NoticeAdapter();
        }

        @Override
        public void onItemClick(BaseRecyclerViewAdapter<NoticeResponse.Notice, BaseViewHolder> adapter, View view, int position) {
            // list positions are one ahead of the adapter's items
            if(position > 0){
                // Position 3 opens the notice at adapter index 2, while position 0 never reaches
                // this line.
                NoticeResponse.Notice notice = adapter.getItem(position - 1);
                NoticeDetailActivity.launch(NoticeListActivity.this.context, notice.getId());
            }
        }
    };

    @Override
    public void initData() {

    }

    @Override
    public void onPageCreated(Context context) {
        listHelper.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return Layout.base_layout_only_recycler_view;
    }

    @Override
    public void initViews() {
        header.setTitle(StringIds.wb_notice);
        listHelper.bindRecyclerView(listView);
        NoticeListDataSource dataSource = new NoticeListDataSource(this);
        // The data source's stateHost calls land on this page, whose content view is listView.
        dataSource.bindStateView(new AbstractStatePage(this) {
            @Override
            public View getContentView() {
                return listView;
            }

            @Override
            public void initStateView() {
                super.initStateView();
                getStateView().setEmptyResource(Layout.base_layout_stateview_base_empty);
            }
        });
        listView.addItemDecoration(new BottomSpaceItemDecoration());
        // This must happen before any refresh, since refresh reads loadView.getPageSize() and both
        // callbacks write into loadView.
        dataSource.setLoadView(listHelper);
    }

}
