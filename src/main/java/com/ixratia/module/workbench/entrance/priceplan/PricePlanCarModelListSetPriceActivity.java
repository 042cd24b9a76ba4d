/*
 * Lets the user enter a price for each car model in one time scope of a store's price plan, then
 * save them. start puts the store, the scope and the price list into the intent and opens this
 * screen for a result. initData reads them back, initViews builds the list and an adapter from the
 * scope, and onPageCreated fills the adapter in edit mode. The confirm button checks the prices
 * through the adapter and then asks the presenter to save; showSaveSuccess returns RESULT_OK and
 * closes. Back via the key or the header asks for confirmation first.
 */
package com.ixratia.module.workbench.entrance.priceplan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.SimpleItemAnimator;

import app.dialog.ThemedDialogBuilder;
import app.monitor.EventReporter;
import app.res.anim.Layout;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.res.anim.Dimens;
import com.valtano.flyco.tablayout.ColorResources;
import app.toast.ToastUtils;
import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerViewAdapter;
import com.ixratia.module.workbench.entrance.priceplan.adapter.CarModelListAdapter;
import com.ixratia.module.workbench.entrance.priceplan.model.PricePlanCarPriceModel;
import com.ixratia.module.workbench.entrance.priceplan.model.PricePlanTimeScope;
import com.ixratia.module.workbench.entrance.priceplan.model.StoreBean;
import com.ixratia.module.workbench.entrance.priceplan.presenter.CarPriceModelPresenter;
import com.ixratia.module.workbench.entrance.priceplan.view.CarPriceModelView;
import com.ixratia.module.workbench.entrance.priceplan.view.PricePlanViewBinder;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.widget.SkipFirstDividerDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 各个车型价格设置
 */
public class PricePlanCarModelListSetPriceActivity extends BaseMvpHeaderFragmentActivity<CarPriceModelPresenter> implements CarPriceModelView {

    /**
     * Read from the "data" extra; confirm reads its dept id for the save, so it must be present by
     * then.
     */
    private StoreBean store;
    private long scopeId;
    /**
     * Passed to the adapter's constructor in initViews, so it may reach the adapter as null when
     * the extra is missing.
     */
    private PricePlanTimeScope timeScope;
    private CarModelListAdapter carModelAdapter;
    /**
     * The prices passed in by start, shown and edited in the list; null when the extra is absent.
     */
    private ArrayList<PricePlanCarPriceModel> carPrices;

    /**
     * Assigned by PricePlanCarModelListSetPriceActivity_ViewBinding; initViews uses it at once, so
     * binding must already have run.
     */
    LRecyclerView carModelsRv;

    /**
     * The extra keys here must match the ones initData reads. The caller's onActivityResult
     * receives request code 18.
     */
    public static void start(Activity context, ArrayList<PricePlanCarPriceModel> list, PricePlanTimeScope pricePlanTimeScope, StoreBean bean) {
        Intent intent = new Intent(context, PricePlanCarModelListSetPriceActivity.class);
        intent.putExtra("data", (Parcelable) bean);
        intent.putExtra("extra_data_scope", (Parcelable) pricePlanTimeScope);
        intent.putParcelableArrayListExtra("extra_data_list", list);
        context.startActivityForResult(intent, 18);
    }

    @Override
    public CarPriceModelPresenter createPresenter() {
        return new CarPriceModelPresenter(this, this);
    }

    @Override
    public void initData() {
        super.initData();
        store = getIntent().getParcelableExtra("data");
        timeScope = getIntent().getParcelableExtra("extra_data_scope");
        // Without a scope extra, scopeId keeps its default of 0, and savePrices is then called
        // with 0.
        if (timeScope != null) {
            scopeId = timeScope.getScopeId();
        }
        carPrices = getIntent().getParcelableArrayListExtra("extra_data_list");
    }

    @Override
    public void onPageCreated(Context context) {
        super.onPageCreated(context);
        // carModelAdapter is created in initViews, so that must run before this. Editable is set
        // before the data so the rows are bound in edit mode.
        carModelAdapter.setEditable(true);
        carModelAdapter.setNewData(carPrices);
    }

    @Override
    public void showSaveSuccess() {
        ToastUtils.showSuccessResource(PricePlanCarModelListSetPriceActivity.this, StringIds.wb_price_plan_price_set_success, true);
        // RESULT_OK tells the caller that opened this screen through start that prices were saved.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showCarPriceModels(List<PricePlanCarPriceModel> list) {
        PricePlanViewBinder.bindCarPriceViewWithModels(this, list);
    }

    @Override
    public int getLayoutId() {
        return Layout.wb_activity_price_plan_set_price_model_list;
    }

    @Override
    public void initViews() {
        setTitle(StringIds.wb_price_plan_car_model_price_setting);
        // Uses timeScope from initData, so initData must run before initViews.
        carModelAdapter = new CarModelListAdapter(timeScope);
        carModelsRv.setAdapter(new LRecyclerViewAdapter(carModelAdapter));
        SkipFirstDividerDecoration.Builder builder = new SkipFirstDividerDecoration.Builder(this);
        builder.setSpacingRes(Dimens.dd_dimen_1px);
        builder.setColorRes(ColorResources.color_e5e5e5);
        builder.setLeftInsetRes(Dimens.dd_dimen_30px);
        SkipFirstDividerDecoration decoration = builder.build();
        // All item animations are set to zero length and change animations turned off, so edited
        // rows are redrawn in place without fades. The cast assumes the list keeps a
        // SimpleItemAnimator.
        carModelsRv.getItemAnimator().setAddDuration(0L);
        carModelsRv.getItemAnimator().setChangeDuration(0L);
        carModelsRv.getItemAnimator().setMoveDuration(0L);
        carModelsRv.getItemAnimator().setRemoveDuration(0L);
        ((SimpleItemAnimator)carModelsRv.getItemAnimator()).setSupportsChangeAnimations(false);
        // The list is fixed to the passed-in prices, so paging and pull-to-refresh are off.
        carModelsRv.setLoadMoreEnabled(false);
        carModelsRv.setPullRefreshEnabled(false);
        carModelsRv.addItemDecoration(decoration);
        // Routed through onBackPressed so the header back button shows the same confirmation
        // dialog as the back key.
        header.setBackListener(v -> {
            onBackPressed();
        });
    }

    /**
     * Previous closes at once, with no dialog and no setResult, so the caller gets the default
     * RESULT_CANCELED.
     */
    public void click(View view) {
        if (view.getId() == ViewIds.btn_pre) {
            finish();
        } else if (view.getId() == ViewIds.btn_confirm) {
            EventReporter.getInstance().reportSimpleEvent(this, "XQ_WB_PricePlan_SetPriceClick");
            // The two checks run in order: a false from checkEmptyPrice shows the empty-price
            // message, then a false from checkInvalidPrice shows the other. Only when both pass is
            // the second event reported and the save sent.
            if (!carModelAdapter.checkEmptyPrice(carModelsRv)) {
                showToastResource(StringIds.wb_price_plan_set_price_null);
                return;
            }
            if (!carModelAdapter.checkInvalidPrice(carModelsRv)) {
                showToastResource(StringIds.wb_price_plan_set_price_zero);
                return;
            }

            EventReporter.getInstance().reportSimpleEvent(this, "XQ_WB_PricePlan_CarModelCheckInput");
            // Sends the adapter's current, edited data; scopeId is 0 when no scope came in.
            // Success comes back through showSaveSuccess.
            getPresenter().savePrices(carModelAdapter.getData(), scopeId, store.getDeptId());
        }
    }

    @Override
    public void onBackPressed() {
        // Sure dismisses and then really goes back; cancel only dismisses and stays on the page.
        SZDialog.Builder builder = new ThemedDialogBuilder(this);
        builder.setMessage(StringIds.wb_price_plan_config_tips);
        builder.setPositiveButton(StringIds.action_sure, (dialog, which) -> {
            dialog.dismiss();
            // Calls super rather than this.onBackPressed, which would open the dialog again.
            super.onBackPressed();
        });
        builder.setNegativeButton(StringIds.action_cancel, (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }
}
