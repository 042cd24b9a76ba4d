/*
 * Settlement list fragment for search results. It reuses SettleListFragment's list behaviour and
 * replaces only the empty state with search-specific texts.
 */
package com.ixratia.module.asset.settle.search;

import android.os.Bundle;
import android.view.View;

import app.ui.state.AbstractStatePage;
import app.ui.state.StateRefreshAdapter;
import app.res.anim.StringIds;

import com.ixratia.module.asset.settle.list.SettleListFragment;

public class SettleSearchListFragment extends SettleListFragment {
    public static SettleSearchListFragment newInstance() {
        SettleSearchListFragment fragment = new SettleSearchListFragment();
        Bundle args = new Bundle();
        args.putInt("taskType", 0);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void bindEmptyView() {
        // 搜索界面，空白页
        this.listPresenter.bindStateWithTexts(new AbstractStatePage(this.getContext()) {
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
}
