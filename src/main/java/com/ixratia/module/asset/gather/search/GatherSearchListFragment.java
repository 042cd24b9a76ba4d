/*
 * Search-result list built on GatherListFragment. Its factory passes taskType 1 and auto_refresh
 * false as arguments to the base fragment. The empty state uses search-specific texts.
 */
package com.ixratia.module.asset.gather.search;

import android.os.Bundle;
import android.view.View;

import app.res.anim.StringIds;
import app.ui.state.AbstractStatePage;
import app.ui.state.StateDefaults;
import app.ui.state.StateRefreshAdapter;

import com.ixratia.module.asset.gather.list.GatherListFragment;

/**
 * @desc 集结搜索列表
 */
public class GatherSearchListFragment extends GatherListFragment {

    /**
     * Arguments go into a Bundle rather than the constructor, so the framework can recreate the
     * fragment with the same values.
     */
    public static GatherSearchListFragment newInstance() {
        GatherSearchListFragment fragment = new GatherSearchListFragment();
        Bundle args = new Bundle();
        args.putInt("taskType", 1);
        args.putBoolean("auto_refresh", false);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void bindEmptyView() {
        // The state page wraps this fragment's recyclerView, so the empty state covers the list
        // area. It uses the search-empty main and sub texts, and StateDefaults supplies the icon
        // for these texts.
        listPresenter.bindStateWithTexts(new AbstractStatePage(getContext()) {
            @Override
            public View getContentView() {
                return GatherSearchListFragment.this.recyclerView;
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

            @Override
            public int getIconRes() {
                return StateDefaults.defaultIconRes(this);
            }
        });
    }
}
