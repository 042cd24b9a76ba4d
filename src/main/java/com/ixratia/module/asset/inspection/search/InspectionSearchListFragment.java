/*
 * Inspection list subclass used for search results. It fixes its own arguments, swaps the empty
 * state for search-specific texts, and skips reloads that have no usable keyword.
 */
package com.ixratia.module.asset.inspection.search;

import android.os.Bundle;
import android.view.View;

import app.res.anim.StringIds;
import app.ui.state.AbstractStatePage;
import app.ui.state.StateRefreshAdapter;

import com.ixratia.module.asset.inspection.list.InspectionListFragment;

/**
 * 类描述：点检单搜索结果列表页
 */

public class InspectionSearchListFragment extends InspectionListFragment {


    public static InspectionSearchListFragment newInstance() {
        InspectionSearchListFragment fragment = new InspectionSearchListFragment();
        Bundle args = new Bundle();
        // The fixed values taskType 1 and auto_refresh true are the same for every search
        // instance.
        args.putInt("taskType", 1);
        args.putBoolean("auto_refresh", true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void bindEmptyView() {
        // The state page wraps recyclerView, so an empty result replaces the list with the
        // search-empty main and sub texts.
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

    /**
     * 执行搜索（关键字为空且当前关键字不足两个字符时不搜索）
     * @param keywords 查询关键字
     */
    @Override
    protected void reloadData(String keywords) {
        // For example, a null argument with a stored keyword of "a" returns early, and "ab"
        // reloads. A non-null argument always reloads, even when it is empty.
        if (keywords == null && (this.keyword == null || this.keyword.length() < 2))
            return;
        super.reloadData(keywords);
    }
}
