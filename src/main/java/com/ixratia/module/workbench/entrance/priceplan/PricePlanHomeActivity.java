/*
 * Shows a list of price plans filtered by a store (department) and a plan status, each picked from
 * its own bottom dialog. A pick updates the header text, stores the choice in selectedDeptId or
 * selectedStatusCode, and reloads through the presenter's loadPricePlans, where -1 for either
 * filter is sent as null. The presenter answers through showStoreList and showPricePlanList, which
 * use adapters created in initViews, so initViews must run before those results arrive.
 * onPageCreated loads stores and plans and subscribes to PricePlanHolder events on RxBus to
 * reload; onDestroy removes that subscription.
 */
package com.ixratia.module.workbench.entrance.priceplan;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renbeto.component.R;

import app.monitor.EventReporter;

import com.sz.ucar.commonsdk.commonlib.dialog.BottomDialog;
import com.ixratia.module.workbench.entrance.priceplan.adapter.PricePlanAdapter;
import com.ixratia.module.workbench.entrance.priceplan.adapter.StateSelectAdapter;
import com.ixratia.module.workbench.entrance.priceplan.adapter.StoreSelectAdapter;
import com.ixratia.module.workbench.entrance.priceplan.holder.PricePlanHolder;
import com.ixratia.module.workbench.entrance.priceplan.presenter.PricePlanListPresenter;
import com.ixratia.module.workbench.entrance.priceplan.view.PricePlanListView;
import com.ixratia.module.workbench.entrance.priceplan.model.PricePlan;
import com.ixratia.module.workbench.entrance.priceplan.model.StateBean;
import com.ixratia.module.workbench.entrance.priceplan.model.StoreBean;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.utils.RxBus;
import com.renbeto.component.base.widget.BottomSpaceItemDecoration;
import com.renbeto.component.base.widget.HeaderView;
import com.renbeto.component.bizbase.application.BizBaseApplication;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 价格计划首页
 */
@Route(path = "/workbench/changeprice")
public class PricePlanHomeActivity extends BaseMvpHeaderFragmentActivity<PricePlanListPresenter> implements PricePlanListView {
    /**
     * -1 means all stores, the same value as the deptId of the placeholder row that showStoreList
     * puts first, and it is sent to the presenter as null.
     */
    private long selectedDeptId = -1;

    /**
     * Starts at 1, the "valid" option built in fillStateOptions. -1 is the "all" option and is sent
     * as null.
     */
    private Integer selectedStatusCode = 1;

    /**
     * Assigned by PricePlanHomeActivity_ViewBinding and set back to null by its unbind, so these
     * views are usable only between those two calls.
     */
    RecyclerView pricePlanRv;

    TextView curStoreTv;
    TextView curStateTv;

    private StoreSelectAdapter storeSelectAdapter;

    /**
     * Built once in initStoreDialog and shown from onClick when the current-store label is tapped.
     */
    private BottomDialog storeDialog;


    private BottomDialog stateDialog;
    private StateSelectAdapter stateSelectAdapter;

    private PricePlanAdapter pricePlanAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PricePlanHomeActivity.class));
    }

    @Override
    public void initHeader(HeaderView headerView) {
        super.initHeader(headerView);
        headerView.setCustomExtraView(R.layout.wb_layout_header_price_plan);
    }

    @Override
    public int getLayoutId() {
        return R.layout.wb_activity_price_plan_home;
    }

    @Override
    public void initViews() {
        setTitle(R.string.wb_price_plan);

        getStateView().setEmptyResource(R.layout.wb_layout_empty_price_plan);
        // Wires the btn_new button inside the inflated content to the create screen, but only when
        // the view type is 0.
        getStateView().setOnInflateListener((viewType, contentView) -> {
      if (viewType != 0) {
        return;
      }
      contentView.findViewById(R.id.btn_new)
          .setOnClickListener(v -> PricePlanOperaActivity.startCreate(PricePlanHomeActivity.this));
        });
        // Retry reruns the full page load: stores, plans and the RxBus registration.
        getStateView().setOnRetryClickListener(() -> onPageCreated(PricePlanHomeActivity.this));
        showLoading();

        pricePlanAdapter = new PricePlanAdapter();
        pricePlanAdapter.setOnItemClickListener(
            (adapter, view, position) -> {
                // Guards against a position outside the adapter's current data before reading the
                // item's id.
                if (position >= 0 && position < adapter.getItemCount()) {
                    PricePlanDetailActivity.start(this, pricePlanAdapter.getItem(position).getId());
                }
            });
        pricePlanRv.setAdapter(pricePlanAdapter);
        pricePlanRv.addItemDecoration(new BottomSpaceItemDecoration());


        initStoreDialog();

        initStateDialog();
    }

    private void initStateDialog() {
        curStateTv.setText(getString(R.string.wb_price_plan_state));
        stateSelectAdapter = new StateSelectAdapter();
        // Uses the same dialog layout as the store dialog, so the title is set in the bind
        // callback to tell the two apart.
        final BottomDialog.Builder builder = new BottomDialog.Builder<>(getHostFragmentManager())
                .setLayoutRes(R.layout.wb_layout_dialog_store_select);
        builder.setDimEnabled(true);

        // Options are filled from inside this callback, so the state list has data only once the
        // dialog's view is bound.
        stateDialog = builder.setBindListener((dialog, v) -> {
            RecyclerView recyclerView = v.findViewById(R.id.rv_store);

            TextView titleTv = v.findViewById(R.id.tv_title);
            titleTv.setText(BizBaseApplication.getInstance().getString(R.string.wb_price_plan_dialog_state_title));

            View cancelTv = v.findViewById(R.id.btn_cancel);
            cancelTv.setOnClickListener(view -> dialog.dismiss());
            recyclerView.setAdapter(stateSelectAdapter);
            stateSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
                dialog.dismiss();
                EventReporter.getInstance().reportSimpleEvent(PricePlanHomeActivity.this, "XQ_WB_PricePlan_StateSelect");
                StateBean beanResp = stateSelectAdapter.getItem(position);

                curStateTv.setText(beanResp.getStatus());

                // For example, picking "invalid" stores 0 and loads with status 0, while picking
                // "all" stores -1 and loads with a null status; the current store filter is kept.
                selectedStatusCode = stateSelectAdapter.getItem(position).getStatusCode();
                getPresenter().loadPricePlans(selectedDeptId == -1 ? null : selectedDeptId,selectedStatusCode!=-1?selectedStatusCode:null);

            });
            fillStateOptions();
        }).build();
    }

    private void initStoreDialog() {
        // Starts on the "all" label to match the initial selectedDeptId of -1.
        curStoreTv.setText(getString(R.string.wb_price_plan_all));
        storeSelectAdapter = new StoreSelectAdapter();
        final BottomDialog.Builder builder = new BottomDialog.Builder<>(getHostFragmentManager())
                .setLayoutRes(R.layout.wb_layout_dialog_store_select);
        builder.setDimEnabled(true);

        storeDialog = builder.setBindListener((dialog, v) -> {
            TextView titleTv = v.findViewById(R.id.tv_title);
            titleTv.setText(BizBaseApplication.getInstance().getString(R.string.wb_price_plan_dialog_store_title));

            View cancelTv = v.findViewById(R.id.btn_cancel);
            cancelTv.setOnClickListener(view -> dialog.dismiss());

            ((RecyclerView) v.findViewById(R.id.rv_store)).setAdapter(storeSelectAdapter);
            storeSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
                dialog.dismiss();
                EventReporter.getInstance().reportSimpleEvent(PricePlanHomeActivity.this, "XQ_WB_PricePlan_StoreSelect");
                StoreBean beanResp = storeSelectAdapter.getItem(position);

                curStoreTv.setText(beanResp.getFullName());

                // Picking the placeholder row sets this back to -1, which is sent as null (all
                // stores).
                selectedDeptId = storeSelectAdapter.getItem(position).getDeptId();

                getPresenter().loadPricePlans(selectedDeptId == -1 ? null : selectedDeptId,selectedStatusCode!=-1?selectedStatusCode:null);

            });

        }).build();
    }

    @Override
    public void showPricePlanList(List<PricePlan> planList) {
        pricePlanAdapter.setNewData(planList);
    }

    @Override
    public PricePlanListPresenter createPresenter() {
        return new PricePlanListPresenter(this, this);
    }

    @Override
    public void showStoreList(List<StoreBean> storeList) {
        // A null result becomes an empty list so the placeholder row can still be inserted.
        if (storeList == null) {
            storeList = new ArrayList<>();
        }
        // The placeholder has cityId and deptId -1 and is added at index 0 of the list passed in,
        // so the "all" choice is always first in the dialog.
        StoreBean beanRep = new StoreBean();
        beanRep.setCityId(-1L);
        beanRep.setDeptId(-1L);
        storeList.add(0, beanRep);
        storeSelectAdapter.setNewData(storeList);
    }

    /**
     * Builds a new list each call in the order valid (1), invalid (0), all (-1) and replaces the
     * adapter's data, so repeated calls do not add duplicate rows.
     */
    public void fillStateOptions() {

        List<StateBean> beanList = new ArrayList<>();
        StateBean on = new StateBean();
        on.setStatus(BizBaseApplication.getInstance().getString(R.string.wb_price_plan_state_valid));
        on.setStatusCode(1);
        beanList.add(on);
        StateBean off = new StateBean();
        off.setStatus(BizBaseApplication.getInstance().getString(R.string.wb_price_plan_state_invalid));
        off.setStatusCode(0);
        beanList.add(off);

        //增加全部 状态码为全部-1
        StateBean all = new StateBean();
        all.setStatus(BizBaseApplication.getInstance().getString(R.string.wb_price_plan_state_all));
        all.setStatusCode(-1);
        beanList.add(all);

        stateSelectAdapter.setNewData(beanList);
    }


    @Override
    public void onClick(View view) {

      int id = view.getId();
      // The three ids are the views whose clicks PricePlanHomeActivity_ViewBinding routes here
      // through debouncing listeners.
      if (id == R.id.btn_new) {
          PricePlanOperaActivity.startCreate(this);
      } else if (id == R.id.tv_cur_store) {
        storeDialog.showDialog();
      } else if (id == R.id.tv_cur_state) {
        stateDialog.showDialog();
      }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the register call in onPageCreated so PricePlanHolder events stop triggering
        // reloads.
        RxBus.getInstance().unregister(this);
    }

    @Override
    public void onPageCreated(Context context) {
        super.onPageCreated(context);

        // The result comes back through showStoreList, which adds the "all" row.
        getPresenter().loadStores();
        // Both filters are passed as currently selected, with the same -1 to null step used by the
        // other loads.
        getPresenter().loadPricePlans(selectedDeptId == -1 ? null : selectedDeptId,selectedStatusCode!=-1?selectedStatusCode:null);

        // Any PricePlanHolder event reloads with whatever filters are currently selected.
        RxBus.getInstance().register(this, PricePlanHolder.class, event -> {
            getPresenter().loadPricePlans(selectedDeptId == -1 ? null : selectedDeptId,selectedStatusCode!=-1?selectedStatusCode:null);
        });
    }
}
