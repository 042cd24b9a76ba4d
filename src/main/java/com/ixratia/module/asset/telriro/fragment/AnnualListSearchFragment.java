/*
 * Shows search results by reusing the annual task list with a different presenter and empty state.
 * createListPresenter builds an AnnualSearchListPresenter from the inherited type with loading
 * disabled, the empty state shows the search-empty texts, and the filter button inherited from the
 * parent is hidden. Any call to showMessage reloads the current keyword and then sets autoRefresh
 * to true, the opposite of what AnnualFilterFragment does.
 */
package com.ixratia.module.asset.telriro.fragment;

import android.view.View;

import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import telriro.presenter.AnnualSearchListPresenter;
import app.ui.state.AbstractStatePage;
import app.ui.state.StateRefreshAdapter;

public class AnnualListSearchFragment extends AnnualListFragment {

    @Override
    protected void bindEmptyView() {
        listPresenter.bindStateWithTexts(new AbstractStatePage(getContext()) {
            @Override
            public View getContentView() {
                return recyclerView;
            }
        }, new StateRefreshAdapter.StateTexts() {
            @Override
            public String getMainText() {
                return getString(StringIds.biz_common_search_empty);
            }

            @Override
            public String getSubText() {
                return getString(StringIds.biz_common_search_empty_sub);
            }
        });
    }

    @Override
    public void showMessage(String message) {
        reloadData(keyword);
        if (!autoRefresh){
            autoRefresh = true;
        }
    }

    @Override
    protected AnnualSearchListPresenter createListPresenter() {
        AnnualSearchListPresenter presenter = new AnnualSearchListPresenter(this, null, type);
        // Loading is disabled here, and initViews hides the footer on the first page.
        presenter.setLoadEnabled(false);
        return presenter;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        recyclerView.setShowFooterFirstPage(false);
        View filterView = view.findViewById(ViewIds.task_filter);
        // Overrides the VISIBLE state and click listener that super.initViews just applied, so no
        // filter entry appears in search results.
        filterView.setVisibility(View.GONE);
    }
}
