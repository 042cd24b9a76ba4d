/*
 * Hosts the transfer filter-result list screen. start packs the initial filter options, the
 * selected options and the search type into the intent. initViews copies these into the arguments
 * of a new TransferFilterResultFragment, with auto_refresh set to false, and adds that fragment to
 * the filter_result_layout container. The activity has no presenter of its own, and the fragment
 * does all loading.
 */
package com.ixratia.module.asset.transferuser.filter;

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

public class TransferFilterResultActivity extends BaseMvpHeaderFragmentActivity {

    @Override
    public BasePresenter createPresenter() {
        // No presenter is needed here, because list loading belongs to the fragment's own
        // presenter.
        return null;
    }

    @Override
    public void initHeader(HeaderView headerView) {
        super.initHeader(headerView);
        headerView.setTitle(StringIds.asset_filter_result);
    }

    @Override
    public int getContentLayoutId() {
        return Layout.asset_transfer_filter_result_activity;
    }

    @Override
    public void initViews() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment card = new TransferFilterResultFragment();
        Bundle args = new Bundle();
        Intent intent = getIntent();
        if (intent != null) {
            args.putSerializable("initOptions", intent.getSerializableExtra("initOptions"));
            args.putSerializable("selectedOptions", intent.getSerializableExtra("selectedOptions"));
            // Falls back to 1 when the intent lacks a search type, which matches the presenter's
            // default.
            args.putInt("searchType", intent.getIntExtra("searchType", 1));
            // Set to false because the fragment starts its own first load at the end of its
            // initViews.
            args.putBoolean("auto_refresh", false);
        }
        card.setArguments(args);

        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(ViewIds.filter_result_layout, card);
        transaction.commit();
    }

    @Override
    public void initData() {
    }

    /**
     * Neither list may be null, since each is copied with addAll.
     */
    public static void start(Context context, List<FilterOptionalItem> initOptions, List<FilterOptionalItem> selectedOptions, int searchType) {
        Intent intent = new Intent(context, TransferFilterResultActivity.class);

        // Copying into an ArrayList gives putExtra a Serializable value whatever List
        // implementation the caller passed; the fragment later casts it back to ArrayList.
        ArrayList<FilterOptionalItem> temp = new ArrayList<>();
        temp.addAll(initOptions);
        intent.putExtra("initOptions", temp);

        temp = new ArrayList<>();
        temp.addAll(selectedOptions);
        intent.putExtra("selectedOptions", temp);
        intent.putExtra("searchType", searchType);

        context.startActivity(intent);
    }
}
