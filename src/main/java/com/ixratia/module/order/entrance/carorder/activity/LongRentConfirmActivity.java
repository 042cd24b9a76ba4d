/*
 * Shows a long-rent renewal confirmation built from the LongRentPlanVo passed through start: the
 * new rent end time, the amount to pay and the installment plan list. Tapping the renewal button
 * asks RenewalCarSurePresenter to submit. showRenewalResult then sets the result and finishes. The
 * presenter is created once, cached and attached to this view in createPresenter, and it is
 * detached in onDestroy.
 */
package com.ixratia.module.order.entrance.carorder.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.order.carorder.RenewalCarSurePresenter;
import app.order.carorder.RenewalCarSureView;
import app.res.anim.Layout;
import app.resources2.StringResources;
import app.resources2.ViewIdResources;
import app.ui.host.PageContext;

import com.ixratia.module.order.entrance.carorder.adapter.RenewalInstallmentPlanListAdapter;
import com.ixratia.module.order.entrance.carorder.mapi.renewal.RenewalCarSureCheckResponse;
import com.ixratia.module.order.entrance.carorder.mapi.renewal.RenewalCarSureResponse;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;

/**
 * 长租订单续租确认
 */
public class LongRentConfirmActivity extends BaseMvpHeaderFragmentActivity<RenewalCarSurePresenter> implements RenewalCarSureView, PageContext {

    TextView mDateTip;
    TextView mMoneyTip;
    LinearLayout mMoneyLayout;
    RecyclerView mInstallmentRV;
    TextView mConfirmRenewal;

    private RenewalInstallmentPlanListAdapter installmentAdapter;
    /**
     * Read from the "Long_Rent_Plan" extra. initViews dereferences it, so callers must pass a
     * plan through start.
     */
    private RenewalCarSureCheckResponse.LongRentPlanVo longRentPlan;
    /**
     * Cached so createPresenter always returns the same instance and onDestroy can detach it.
     */
    private RenewalCarSurePresenter renewalCarSurePresenter;

    @Override
    public void initData() {
        if (getIntent() != null) {
            longRentPlan = (RenewalCarSureCheckResponse.LongRentPlanVo) getIntent().getSerializableExtra("Long_Rent_Plan");
            // The presenter reads the other extras from start itself: the order id and the two
            // time strings.
            getPresenter().readIntent(getIntent());
        }
    }

    @Override
    public int getContentLayoutId() {
        return Layout.wo_activity_car_confirm_long_rent_detail;
    }

    @Override
    public void initViews() {
        // Clicks are routed to widgetClick.
        mConfirmRenewal.setOnClickListener(this);
        setTitle(getString(StringResources.wo_order_continue_renewal_title));
        mDateTip.setText(longRentPlan.getRentEndTime());
        // A null or empty amount hides the whole amount row instead of showing a blank value.
        if (!TextUtils.isEmpty(longRentPlan.getNeedPayAmount())) {
            mMoneyLayout.setVisibility(View.VISIBLE);
            mMoneyTip.setText(longRentPlan.getNeedPayAmount());
        } else {
            mMoneyLayout.setVisibility(View.GONE);
        }
        installmentAdapter = new RenewalInstallmentPlanListAdapter();
        mInstallmentRV.setLayoutManager(new LinearLayoutManager(mInstallmentRV.getContext()));
        mInstallmentRV.setAdapter(installmentAdapter);
        installmentAdapter.setNewData(longRentPlan.getPayPlanList());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (renewalCarSurePresenter != null) {
            renewalCarSurePresenter.detachView();
        }
    }

    @Override
    public void widgetClick(View v) {
        // tv_renewal is the id bound to mConfirmRenewal.
        if (v.getId() == ViewIdResources.tv_renewal) {
            getPresenter().submitRenewal(this);
        }
    }

    @Override
    public RenewalCarSurePresenter createPresenter() {
        // Builds and attaches the presenter only on the first call; later calls reuse it.
        if (renewalCarSurePresenter == null) {
            renewalCarSurePresenter = new RenewalCarSurePresenter(this, this);
            renewalCarSurePresenter.attachView(this);
        }
        return renewalCarSurePresenter;
    }

    @Override
    public void showRenewalResult(RenewalCarSureResponse response) {
        // Status 0 returns RESULT_OK with no data. Any other status also returns RESULT_OK and
        // adds "Long_Rent_Tips" only when tips are present, so the caller can tell the outcomes
        // apart only by that extra.
        if (response.getStatus() == 0) {
            setResult(Activity.RESULT_OK);
        } else {
            Intent intent = new Intent();
            if (!TextUtils.isEmpty(response.getRenewalFailTips())) {
                intent.putExtra("Long_Rent_Tips", response.getRenewalFailTips());
            }
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Launches with request code 31313. The keys used here must match the ones read in initData
     * and by the presenter.
     */
    public static void start(PageContext PageContext, String orderId, String rentEndTime, String lastInventoryTime, RenewalCarSureCheckResponse.LongRentPlanVo longRentPlanVo) {
        Intent intent = new Intent();
        intent.setClass(PageContext.getContext(), LongRentConfirmActivity.class);
        intent.putExtra("Long_Rent_Plan", longRentPlanVo);
        intent.putExtra("id", orderId);
        intent.putExtra("Long_Rent_Return_Time", rentEndTime);
        intent.putExtra("Long_Rent_Inventory_Time", lastInventoryTime);
        PageContext.startActivityForResult(intent, 31313);
    }
}
