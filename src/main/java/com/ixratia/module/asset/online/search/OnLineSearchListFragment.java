/*
 * Search-result version of the online task list fragment. It turns the filter off and replaces the
 * empty state with search-specific texts, while reusing the parent's presenter and recycler view.
 */
package com.ixratia.module.asset.online.search;

import android.view.View;

import app.res.anim.StringIds;
import app.ui.state.AbstractStatePage;
import app.ui.state.StateDefaults;
import app.ui.state.StateRefreshAdapter;

import com.ixratia.module.asset.online.list.OnlineTaskListFragment;

public class OnLineSearchListFragment extends OnlineTaskListFragment {

    @Override
    public boolean isFilterEnabled() {
        return false;
    }

    /**
     * Shows the search-specific empty state over the result list.
     */
    @Override
    protected void bindEmptyView() {
        // getContentView reads recyclerView each time it is called rather than when binding, so
        // the field must be set by the time the state page asks for it.
        listPresenter.bindStateWithTexts(new AbstractStatePage(getContext()) {
            @Override
            public View getContentView() {
                return OnLineSearchListFragment.this.recyclerView;
            }
        }, new StateRefreshAdapter.StateTexts() {
            @Override
            public String getMainText() {
                // The texts are looked up through getString on each call, so they follow the
                // fragment's current resources.
                return OnLineSearchListFragment.this.getString(StringIds.biz_common_search_empty);
            }

            @Override
            public String getSubText() {
                return OnLineSearchListFragment.this.getString(StringIds.biz_common_search_empty_sub);
            }

            @Override
            public int getIconRes() {
                // Here this is the anonymous StateTexts, not the fragment, so the default icon is
                // resolved from these texts.
                return StateDefaults.defaultIconRes(this);
            }
        });
    }
}
