/*
 * Reuses the transfer task list for search results, with a search-specific empty state, no filter
 * button and no footer on the first page. Its list presenter is a TransferListPresenter built from
 * the type alone, and every message shown reloads the list with the current keyword.
 */
package com.ixratia.module.asset.transferuser.fragment;

import android.view.View;

import app.ui.state.AbstractStatePage;
import app.ui.state.StateRefreshAdapter;
import com.renbeto.component.R;
import asset.transfer.user.presenter.TransferListPresenter;
import asset.transfer.user.presenter.TransferTaskListPresenter;

/**
 * desc: 调拨任务列表
 */
public class TransferSearchResultFragment extends com.ixratia.module.asset.transferuser.fragment.TransferListFragment {

    @Override
    protected void bindEmptyView() {
        // The empty state wraps the recycler view and shows the search-empty main and sub texts in
        // place of the parent's.
        listPresenter.bindStateWithTexts(new AbstractStatePage(getContext()) {
            @Override
            public View getContentView() {
                return recyclerView;
            }

        }, new StateRefreshAdapter.StateTexts() {

            @Override
            public String getMainText() {
                return getString(R.string.biz_common_search_empty);
            }

            @Override
            public String getSubText() {
                return getString(R.string.biz_common_search_empty_sub);
            }

        });
    }

    @Override
    public void showMessage(String message) {
        // Any message triggers a reload that passes keyword as the query argument; reloadData
        // still skips it while the fragment is not visible to the user. autoRefresh is then
        // switched on.
        reloadData(keyword);
        if (!autoRefresh) {
            autoRefresh = true;
        }
    }

    @Override
    protected TransferTaskListPresenter createListPresenter() {
        TransferListPresenter listPresenter = new TransferListPresenter(this, type);
        listPresenter.setLoadEnabled(false);
        return listPresenter;
    }

    @Override
    public void initViews(View root) {
        super.initViews(root);
        // Runs after the parent's initViews, so recyclerView is already set up.
        recyclerView.setShowFooterFirstPage(false);
    }

    @Override
    public boolean supportsFilter() {
        // Returning false means the parent's initViews never looks up or shows the filter view.
        return false;
    }

}
