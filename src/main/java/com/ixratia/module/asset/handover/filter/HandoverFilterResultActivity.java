/*
 * Shows filtered handover tasks and lets the user cancel one through an overlay. start packs the
 * options and filter model into the Intent, and initViews moves them into the arguments of a
 * HandoverFilterResultFragment along with taskType 2 and auto_refresh false. An item click
 * inflates a cancel overlay into containerLayout. Submitting a non-empty reason calls the
 * presenter's cancelTask. The presenter reports back through onCancelSuccess, which removes the
 * overlay and asks the fragment to refresh the last task. cancelView holds the overlay while it is
 * shown and is null otherwise.
 */
package com.ixratia.module.asset.handover.filter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import app.handover.cancel.HandoverCancelView;
import app.toast.ToastUtils;
import app.helper.android.base.util.text.PhoneFormatter;

import com.ixratia.module.asset.common.widget.CounterEditText;
import com.ixratia.module.asset.common.widget.filterview.model.FilterOptionalItem;
import com.ixratia.module.asset.handover.filter.model.HandoverFilterModel;
import com.ixratia.module.asset.handover.list.OnHandoverItemClickListener;
import com.ixratia.module.asset.handover.model.vo.HandoverListItemVo;
import com.ixratia.module.asset.handover.search.HandoverTaskSearchPresenter;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.widget.HeaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * 交接任务筛选
 *
 */
public class HandoverFilterResultActivity extends BaseMvpHeaderFragmentActivity<HandoverTaskSearchPresenter> implements OnHandoverItemClickListener, HandoverCancelView {

    /**
     * Non-null only while a cancel overlay is attached to containerLayout.
     */
    private View cancelView;

    @Override
    public void initData() {
    }

    @Override
    public int getContentLayoutId() {
        return Layout.asset_transfer_filter_result_activity;
    }

    HandoverFilterResultFragment filterFragment;

    @Override
    public void initViews() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        filterFragment = new HandoverFilterResultFragment();
        Bundle bundle = new Bundle();
        Intent intent = getIntent();
        // Without an Intent the bundle stays empty, so the fragment also gets no taskType or
        // auto_refresh values.
        if (intent != null) {
            bundle.putSerializable("initOptions", intent.getSerializableExtra("initOptions"));
            bundle.putSerializable("filter_model", intent.getSerializableExtra("filter_model"));
            bundle.putInt("taskType", 2);
            bundle.putBoolean("auto_refresh", false);
        }
        filterFragment.setArguments(bundle);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(ViewIds.filter_result_layout, filterFragment);
        transaction.commit();
        filterFragment.setItemListener(this);
    }

    @Override
    public void initHeader(HeaderView headerView) {
        super.initHeader(headerView);
        headerView.setTitle(StringIds.asset_filter_result);
    }

    @Override
    public void onItemClick(HandoverListItemVo vo) {
        // Inflated without attaching so the listeners can be wired first. It is added to
        // containerLayout at the end of this method.
        cancelView = LayoutInflater.from(this).inflate(Layout.asset_handover_cancel_view, containerLayout, false);
        // Swallows clicks so they don't reach the views underneath the overlay
        cancelView.setOnClickListener(view -> {
        });
        cancelView.findViewById(ViewIds.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeCancelView();
            }
        });
        cancelView.findViewById(ViewIds.submit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String reason = ((CounterEditText) cancelView.findViewById(ViewIds.reason_text)).getText().toString();
                // An empty reason shows a toast and keeps the overlay open for another try.
                if (PhoneFormatter.isEmpty(reason)) {
                    ToastUtils.showResource(HandoverFilterResultActivity.this, StringIds.asset_handover_cancel_reason_not_empty, true);
                } else {
                    // vo is the clicked item captured by this listener. The result arrives later
                    // through onCancelSuccess rather than here.
                    getPresenter().cancelTask(HandoverFilterResultActivity.this, vo.getTaskId(), reason);
                }
            }
        });
        containerLayout.addView(cancelView);
    }

    @Override
    public HandoverTaskSearchPresenter createPresenter() {
        // This activity is passed for both constructor arguments.
        return new HandoverTaskSearchPresenter(this, this);
    }

    @Override
    public void onCancelSuccess() {
        // Removing the overlay first and then refreshing makes the fragment reload the row for the
        // task that was just cancelled.
        removeCancelView();
        if (filterFragment != null) {
            filterFragment.refreshLastTask();
        }
    }

    private void removeCancelView() {
        // The null check makes a repeated call a no-op. Clearing the field stops a later call from
        // removing a view that is already detached.
        if (cancelView != null) {
            containerLayout.removeView(cancelView);
            cancelView = null;
            // Closes the keyboard opened for the reason field.
            hideKeyboard();
        }
    }

    /**
     * The list is copied into an ArrayList so it can travel as a Serializable extra. initOptions
     * must not be null, because addAll would throw. Both extras are read back in initViews.
     */
    public static void start(Context context, List<FilterOptionalItem> initOptions, HandoverFilterModel filterModel) {
        Intent intent = new Intent(context, HandoverFilterResultActivity.class);
        ArrayList<FilterOptionalItem> filterOptionalItems = new ArrayList<>();
        filterOptionalItems.addAll(initOptions);
        intent.putExtra("initOptions", filterOptionalItems);
        intent.putExtra("filter_model", filterModel);
        context.startActivity(intent);
    }
}
