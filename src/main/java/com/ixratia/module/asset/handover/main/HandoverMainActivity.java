/*
 * Shows handover tasks in three tabs on top of CommonAssetListActivity. Each tab is a
 * HandoverListFragment that getFragments creates or restores and wires to this activity as its
 * item listener. loadFilterOptions pushes fetched filter conditions into the fragments already
 * built, and showDataList sets tab badges. Tapping an item opens a cancel overlay in
 * containerLayout, and its submit button goes through HandoverMainPresenter. onCancelSuccess then
 * closes the overlay and refreshes the current tab.
 */
package com.ixratia.module.asset.handover.main;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.renbeto.component.R;
import app.handover.cancel.CheckableListView;
import app.handover.cancel.HandoverCancelView;

import app.helper.android.base.util.text.PhoneFormatter;
import app.toast.ToastUtils;

import com.ixratia.module.asset.common.widget.CounterEditText;
import com.ixratia.module.asset.commonbusiness.activity.CommonAssetListActivity;
import com.ixratia.module.asset.commonbusiness.fragment.CommonListFragment;
import com.ixratia.module.asset.commonbusiness.model.CodeLabel;
import com.ixratia.module.asset.commonbusiness.model.CommonFilterOptionsResponse;
import com.ixratia.module.asset.handover.create.CreateHandoverTaskActivity;
import com.ixratia.module.asset.handover.list.HandoverListFragment;
import com.ixratia.module.asset.handover.list.OnHandoverItemClickListener;
import com.ixratia.module.asset.handover.model.dto.HandoverFilterOptionsRequest;
import com.ixratia.module.asset.handover.model.vo.HandoverListItemVo;
import com.ixratia.module.asset.handover.search.HandoverTaskSearchActivity;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/asset/handover")
public class HandoverMainActivity extends CommonAssetListActivity<HandoverMainPresenter>
        implements OnHandoverItemClickListener, HandoverCancelView,
        CheckableListView {
    /**
     * getFragments passes entry i to the fragment for position i. There are three entries to match
     * the three titles from getTabTitles, so change both together.
     */
    private final int[] tabTypes = {0, 1, 2};
    /**
     * Holds the overlay attached to containerLayout, or null when none is shown; removeCancelView
     * relies on that null.
     */
    private View cancelDialogView;

    /**
     * The field is cleared after detaching, so a repeat call (cancel button, then onCancelSuccess)
     * does nothing. The keyboard is hidden because the reason field may still hold focus.
     */
    private void removeCancelView() {
        if (cancelDialogView != null) {
            containerLayout.removeView(cancelDialogView);
            cancelDialogView = null;
            hideKeyboard();
        }
    }

    /**
     * The overlay is removed first, so the reloaded tab is not left covered by the dialog.
     */
    @Override
    public void onCancelSuccess() {
        removeCancelView();
        refreshCurrentFragment();
    }

    /**
     * The plus action is wired to CreateHandoverTaskActivity but starts hidden, and only
     * setCheckedAll shows it. Filter options are requested after super.initViews, once the base
     * views exist.
     */
    @Override
    public void initViews() {
        super.initViews();
        header.getHeaderTitleContainer().setOnClickListener(null);
        arrowView.setVisibility(View.GONE);
        header.setActionIcon(R.drawable.biz_icon_more_plus);
        header.setActionVisible(false);
        header.setActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateHandoverTaskActivity.start(HandoverMainActivity.this);
            }
        });
        loadFilterOptions();
    }


    @Override
    public HandoverMainPresenter createPresenter() {
        // The activity serves as both the Context and the view the presenter reports to.
        return new HandoverMainPresenter(this, this);
    }

    @Override
    protected List<String> getTabTitles() {
        return Arrays.asList(getString(R.string.asset_wait_dispose), getString(R.string.asset_done),
                getString(R.string.asset_cancel));
    }

    @Override
    protected List<CommonListFragment> getFragments() {
        // Builds the list only once. After the activity is recreated, the FragmentManager already
        // holds the tab fragments under the tag fragmentTag builds from the pager id and position.
        // Those are reused instead of creating duplicates, and they get setItemListener again
        // because a restored instance was not built through newInstance with this activity. Given
        // the cast, that tag must only ever hold a HandoverListFragment.
        if (fragments == null || fragments.isEmpty()) {
            fragments = new ArrayList<>();
            FragmentManager fm = getSupportFragmentManager();
            for (int i = 0; i < tabTypes.length; i++) {
                Fragment fragment = fm.findFragmentByTag(fragmentTag(viewPager.getId(), i));
                if (fragment == null) {
                    fragments.add(HandoverListFragment
                            .newInstance(tabTypes[i], HandoverMainActivity.this));
                } else {
                    HandoverListFragment handoverListFragment = (HandoverListFragment) fragment;
                    handoverListFragment.setItemListener(HandoverMainActivity.this);
                    fragments.add(handoverListFragment);
                }
            }
        }
        return fragments;
    }

    @Override
    protected int getSearchHintRes() {
        return R.string.asset_search_by_vehicle_vin_number;
    }

    @Override
    protected int getAllTitleRes() {
        return R.string.asset_hand_over_task;
    }

    @Override
    protected int getMineTitleRes() {
        return R.string.asset_hand_over_task;
    }

    @Override
    protected void loadTabData() {

    }

    @Override
    protected void onSearchClick() {
        HandoverTaskSearchActivity.start(HandoverMainActivity.this);
    }

    /**
     * On success, every HandoverListFragment in fragments receives the conditions. Nothing is
     * applied, and the options are not kept, if fragments is still null or empty when the response
     * arrives, or if the content or its conditions are null.
     */
    public void loadFilterOptions() {
        MapiRequestHelper.execute(new HandoverFilterOptionsRequest(this),
                new MapiCallback<MapiHttpResponse<CommonFilterOptionsResponse>>() {
                    @Override
                    public void onSuccess(MapiHttpResponse<CommonFilterOptionsResponse> response) {
                        if (fragments != null && !fragments.isEmpty()) {
                            if (response.getContent() != null && response.getContent().getConditions() != null) {
                                for (final Object fragmentObj : fragments) {
                                    if (fragmentObj instanceof HandoverListFragment) {
                                        ((HandoverListFragment) fragmentObj)
                                                .setFilterOptions(response.getContent().getConditions());
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFinished(boolean isException, Object data) {

                    }
                });
    }

    @Override
    public void showDataList(List<CodeLabel> dataInfoList) {
        // dataInfoList must be non-null. Codes 1 and 2 are skipped, and each other code goes to
        // setUnreadText with its label; for codes 0, 1 and 2, only code 0 sets a badge.
        for (int i = 0; i < dataInfoList.size(); i++) {
            CodeLabel codeLabel = dataInfoList.get(i);
            if (codeLabel.getCode() == 1 || codeLabel.getCode() == 2) {
                continue;
            }
            tabLayout.setUnreadText(codeLabel.getCode(), codeLabel.getLabel());
        }
    }

    @Override
    public void onItemClick(final HandoverListItemVo item) {
        // Inflated against containerLayout only to get its layout params. The view is attached by
        // addView at the end, after both buttons are wired.
        cancelDialogView = LayoutInflater.from(HandoverMainActivity.this).inflate(R.layout.asset_handover_cancel_view, containerLayout, false);
        // Swallow taps on the overlay background
        cancelDialogView.setOnClickListener(v -> {
        });
        cancelDialogView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeCancelView();
            }
        });
        // Reads the reason on each tap. If PhoneFormatter.isEmpty reports it empty, a toast is
        // shown and nothing is sent; otherwise the presenter cancels the task of the tapped item.
        // The overlay stays up until onCancelSuccess removes it.
        cancelDialogView.findViewById(R.id.submit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String reason = ((CounterEditText) cancelDialogView.findViewById(R.id.reason_text)).getText().toString();
                if (PhoneFormatter.isEmpty(reason)) {
                    ToastUtils.showResource(HandoverMainActivity.this, R.string.asset_handover_cancel_reason_not_empty, true);
                } else {
                    getPresenter().cancelTask(HandoverMainActivity.this, item.getTaskId(), reason);
                }
            }
        });
        containerLayout.addView(cancelDialogView);
    }

    @Override
    public void setCheckedAll(boolean checkedAll) {
        header.setActionVisible(checkedAll);
    }
}
