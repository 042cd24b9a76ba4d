/*
 * Shows one price plan: its name, start and end date and time, and two tabs listing its normal and
 * special time scopes. The plan id comes from the intent in initData, or from onNewIntent.
 * onPageCreated, retry, onNewIntent and TimeScopeHolder bus events all call loadPlanDetail. Its
 * result arrives in showPricePlanDetail, which keeps the plan for update and copy and hands each
 * scope list to its tab fragment. initViews must have created both fragments before the first
 * result arrives.
 */
package com.ixratia.module.workbench.entrance.priceplan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.pager.FragmentTabAdapter;
import app.res.anim.Layout;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import com.sz.ucar.commonsdk.widget.NoSlideViewPager;
import com.ixratia.module.workbench.entrance.priceplan.holder.TimeScopeHolder;
import com.ixratia.module.workbench.entrance.priceplan.view.PricePlanDetailView;
import com.ixratia.module.workbench.entrance.priceplan.fragment.TimeScopeListFragment;
import com.ixratia.module.workbench.entrance.priceplan.model.PricePlan;
import com.ixratia.module.workbench.entrance.priceplan.model.PricePlanDetail;
import com.ixratia.module.workbench.entrance.priceplan.presenter.PricePlanDetailPresenter;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.utils.RxBus;
import com.renbeto.component.base.widget.OperaTabLayout;

import java.util.Arrays;
import java.util.List;

/**
 * 价格计划详情
 */
public class PricePlanDetailActivity extends BaseMvpHeaderFragmentActivity<PricePlanDetailPresenter> implements PricePlanDetailView {

    /**
     * These views are assigned by PricePlanDetailActivity_ViewBinding.
     */
    View operaView;
    TextView titleTv;
    TextView planStartDateTv;
    TextView planEndDateTv;
    TextView planStartTimeTv;
    TextView planEndTimeTv;
    NoSlideViewPager viewPager;
    OperaTabLayout tabLayout;
    Button addTimeScopeBtn;
    View tabShadow;

    /**
     * Is -1 when the intent has no "id", and is still passed to loadPlanDetail and to the
     * add-time-scope screen.
     */
    private long planId;
    private TimeScopeListFragment specialScopeFragment;
    private TimeScopeListFragment normalScopeFragment;
    /**
     * Replaced by each detail result, including with null when the result has no plan.
     */
    private PricePlan pricePlan;

    public static void start(Context context, long id) {
        Intent intent = new Intent(context, PricePlanDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        planId = getIntent().getLongExtra("id", -1);
    }

    @Override
    public void onPageCreated(Context context) {
        super.onPageCreated(context);
        showLoading();
        // Retry runs this whole method again: the loading state, the request and the bus
        // registration.
        getStateView().setOnRetryClickListener(() -> {
            onPageCreated(this);
        });
        getPresenter().loadPlanDetail(planId);
        // Any TimeScopeHolder event reloads the current plan id. The subscription is keyed on
        // this activity and dropped in onDestroy.
        RxBus.getInstance().register(this, TimeScopeHolder.class, event -> {
            getPresenter().loadPlanDetail(planId);
        });
    }

    @Override
    public int getLayoutId() {
        return Layout.wb_activity_price_plan_details;
    }

    @Override
    public void initViews() {
        // Makes the operation area visible, which holds the update, copy and add-time-scope
        // buttons.
        operaView.setVisibility(View.VISIBLE);
        specialScopeFragment = TimeScopeListFragment.newInstance();
        normalScopeFragment = TimeScopeListFragment.newInstance();
        // Tab order is normalScopeFragment then specialScopeFragment, matching the titles normal
        // then special. showPricePlanDetail feeds normalScopeFragment the normal scopes and
        // specialScopeFragment the special ones, so these three orders must change together.
        List<Fragment> list = Arrays.asList(normalScopeFragment, specialScopeFragment);
        List<String> titles = Arrays.asList(getString(StringIds.wb_price_plan_time_normal), getString(StringIds.wb_price_plan_time_special));
        viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), list, titles));
        // The tabs take their titles and count from the pager's adapter, so the pager must get its
        // adapter first.
        tabLayout.setupWithViewPager(viewPager);
    }

    public void click(View view) {
        if (view.getId() == ViewIds.btn_update) {
            // pricePlan stays null until a detail with a plan arrives, so update and copy do
            // nothing before then.
            if (pricePlan == null) {
                return;
            }
            PricePlanOperaActivity.startUpdate(this, pricePlan);
        } else if (view.getId() == ViewIds.btn_copy) {
            if (pricePlan == null) {
                return;
            }
            PricePlanOperaActivity.startCopy(this, pricePlan);
        } else if (view.getId() == ViewIds.btn_add_time_scope) {
            // Needs only planId, so adding a scope works even before any detail has loaded.
            TimeScopeOperaActivity.startCreate(this, planId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Drop saved fragment state so the tab fragments are created anew
        if (savedInstanceState != null) {
            // This must come before super.onCreate, which is where saved fragments would be
            // restored. The tabs then show only the fragments built in initViews.
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getInstance().unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent replaces the plan id (-1 if it has none) and reloads without showing the
        // loading state.
        planId = intent.getLongExtra("id", -1);
        getPresenter().loadPlanDetail(planId);
    }

    @Override
    public void showPricePlanDetail(PricePlanDetail planDetail) {
        // When the detail has no plan, pricePlan becomes null and the header views keep their old
        // text. The scope lists below are still shown.
        pricePlan = planDetail.getPricePlanVo();
        if (pricePlan != null) {
            setTitle(pricePlan.getName());
            titleTv.setText(pricePlan.getName());
            planStartDateTv.setText(pricePlan.getStartDate());
            planStartTimeTv.setText(pricePlan.getStartTime());
            planEndDateTv.setText(pricePlan.getEndDate());
            planEndTimeTv.setText(pricePlan.getEndTime());
            // The shadow and add button are hidden only when the plan is both active and timed
            // out. For example, active but not timed out shows them, and inactive shows them
            // whatever the time flag is.
            boolean isTimeOut = pricePlan.getTimeValidFlag() == PricePlan.TimeValidFlag.TIMEOUT.val;
            boolean isActive = pricePlan.getStatus() == PricePlan.Status.ACTIVE.status;
            boolean isEditable = isActive && isTimeOut;
            tabShadow.setVisibility(isEditable ? View.GONE : View.VISIBLE);
            addTimeScopeBtn.setVisibility(isEditable ? View.GONE : View.VISIBLE);
        }
        // Runs whether or not the plan is null, so each scope list reaches its tab even without a
        // plan.
        normalScopeFragment.showTimeScopes(planDetail.getNormalScopeList());
        specialScopeFragment.showTimeScopes(planDetail.getSpecialScopeList());
    }

    @Override
    public PricePlanDetailPresenter createPresenter() {
        return new PricePlanDetailPresenter(this, this);
    }
}
