/*
 * Reuses the handover task list as the result list of the task search screen, with search-specific
 * empty texts and no filter. newInstance sets the arguments the base list reads and attaches the
 * item listener, and bindEmptyView points the state page at the base list's recyclerView.
 */
package com.ixratia.module.asset.handover.search;

import android.os.Bundle;
import android.view.View;

import app.res.anim.StringIds;
import app.ui.state.AbstractStatePage;
import app.ui.state.StateDefaults;
import app.ui.state.StateRefreshAdapter;

import com.ixratia.module.asset.handover.list.HandoverListFragment;
import com.ixratia.module.asset.handover.list.OnHandoverItemClickListener;

public class HandoverSearchListFragment extends HandoverListFragment {

    public static HandoverSearchListFragment newInstance(OnHandoverItemClickListener mListener) {
        HandoverSearchListFragment fragment = new HandoverSearchListFragment();
        Bundle args = new Bundle();
        // taskType is fixed at 1 and auto_refresh at false. The activity supplies the keyword
        // later through setKeyword.
        args.putInt("taskType", 1);
        args.putBoolean("auto_refresh", false);
        fragment.setArguments(args);
        // The listener is a plain field rather than an argument, so a fragment recreated by the
        // system comes back without it; the activity sets it again through setItemListener when it
        // finds the fragment by tag.
        fragment.itemListener = mListener;
        return fragment;
    }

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

                                             @Override
                                             public int getIconRes() {
                                                 // Only the two texts are search-specific; the icon
                                                 // is the shared default from StateDefaults.
                                                 return StateDefaults.defaultIconRes(this);
                                             }
                                         }
        );
    }

    @Override
    protected boolean isFilterEnabled() {
        return false;
    }
}
