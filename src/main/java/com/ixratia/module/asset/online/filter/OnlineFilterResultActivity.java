/*
 * Hosts the filter result list. start copies two lists of filter options into the launching
 * Intent. initViews moves these options into the arguments of a new OnlineFilterResultFragment and
 * adds that fragment to filter_result_layout. The activity sets the header title and has no
 * presenter of its own, while the fragment creates its own presenters.
 */
package com.ixratia.module.asset.online.filter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import app.ui.state.BasePresenter;

import com.ixratia.module.asset.common.widget.filterview.model.FilterOptionalItem;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.widget.HeaderView;

import java.util.ArrayList;
import java.util.List;

public class OnlineFilterResultActivity extends BaseMvpHeaderFragmentActivity {
    @Override
    public void initHeader(HeaderView headerView) {
        super.initHeader(headerView);
        headerView.setTitle(StringIds.asset_filter_result);
    }

    @Override
    public int getContentLayoutId() {
        return Layout.asset_online_filter_result_activity;
    }

    @Override
    public void initData() {
    }

    @Override
    public BasePresenter createPresenter() {
        // Returning null means this activity has no presenter; loading and actions are handled in
        // the fragment.
        return null;
    }

    @Override
    public void initViews() {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = new OnlineFilterResultFragment();
        Bundle args = new Bundle();
        // The fragment reads this value under the "taskType" key in initArguments and passes it to
        // its adapter and to reloadPage.
        args.putInt("taskType", 2);
        Intent intent = getIntent();
        // The option lists are copied only when there is an intent. The keys must match those
        // written in start and those read by OnlineFilterResultFragment.initArguments.
        if (intent != null) {
            args.putSerializable("initOptions", intent.getSerializableExtra("initOptions"));
            args.putSerializable("selectedOptions", intent.getSerializableExtra("selectedOptions"));
            args.putBoolean("auto_refresh", false);
        }
        fragment.setArguments(args);
        FragmentTransaction transaction = manager.beginTransaction();
        // The fragment is added to the container rather than replacing what is there. commit
        // schedules the transaction instead of running it at once.
        transaction.add(ViewIds.filter_result_layout, fragment);
        transaction.commit();
    }

    /**
     * Both lists must be non-null, because addAll throws on null. Each list is copied into an
     * ArrayList so that putExtra can store it as a Serializable extra, which the List type alone
     * does not allow.
     */
    public static void start(Context context, List<FilterOptionalItem> initOptions, List<FilterOptionalItem> selectedOptions) {
        Intent intent = new Intent(context, OnlineFilterResultActivity.class);
        final ArrayList<FilterOptionalItem> optionsInit = new ArrayList<>();
        optionsInit.addAll(initOptions);
        intent.putExtra("initOptions", optionsInit);
        final ArrayList<FilterOptionalItem> optionsSelected = new ArrayList<>();
        optionsSelected.addAll(selectedOptions);
        intent.putExtra("selectedOptions", optionsSelected);

        context.startActivity(intent);
    }
}
