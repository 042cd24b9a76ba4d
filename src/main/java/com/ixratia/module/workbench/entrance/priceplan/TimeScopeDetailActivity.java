/*
 * Shows one price-plan time scope for a chosen store: plan dates and times, scope dates, type and
 * day count, and the car models with their prices. Loading runs in a fixed order. The page asks
 * the presenter for stores, and showScopeStores picks the first store. showStore then asks for
 * that store's detail, and showTimeScopeDetail fills the screen and keeps pricePlan and timeScope
 * for later clicks. Picking a store in the dialog, or a matching activity result, re-enters this
 * chain through showStore or loadTimeScopeDetail.
 */
package com.ixratia.module.workbench.entrance.priceplan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.file.ListUtils;
import app.monitor.EventReporter;
import com.valtano.flyco.tablayout.ColorResources;
import app.res.anim.Dimens;
import app.resources3.DrawableIds;
import app.res.anim.Layout;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.commonsdk.commonlib.dialog.BottomDialog;
import com.sz.ucar.commonsdk.widget.StateView;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerViewAdapter;
import com.ixratia.module.workbench.entrance.priceplan.adapter.StoreSelectAdapter;
import com.ixratia.module.workbench.entrance.priceplan.presenter.TimeScopeDetailPresenter;
import com.ixratia.module.workbench.entrance.priceplan.view.TimeScopeDetailView;
import com.ixratia.module.workbench.entrance.priceplan.mapi.TimeScopeCreateRequest;
import com.ixratia.module.workbench.entrance.priceplan.model.PricePlan;
import com.ixratia.module.workbench.entrance.priceplan.model.PricePlanCarPriceModel;
import com.ixratia.module.workbench.entrance.priceplan.model.PricePlanTimeScope;
import com.ixratia.module.workbench.entrance.priceplan.model.PricePlanTimeScopeDetail;
import com.ixratia.module.workbench.entrance.priceplan.model.StoreBean;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.widget.SkipFirstDividerDecoration;
import com.renbeto.component.bizbase.application.BizBaseApplication;

import java.util.ArrayList;

public class TimeScopeDetailActivity extends BaseMvpHeaderFragmentActivity<TimeScopeDetailPresenter> implements TimeScopeDetailView {

    /**
     * These view fields are package-private and never assigned in this class; the generated
     * _ViewBinding class sets them from the layout and nulls them on unbind.
     */
    TextView titleTv;
    TextView planStartDateTv;
    TextView planEndDateTv;
    TextView scopeStartDateTv;
    TextView scopeEndDateTv;
    ImageView scopeTypeIv;
    TextView daysTv;
    TextView planStartTimeTv;
    TextView planEndTimeTv;

    StateView stateView;
    TextView cityNameTv;
    TextView storeNameTv;
    LRecyclerView modelRv;
    Button scopeUpdateBtn;
    Button setPriceBtn;
    View shadowView;
    View divideView;
    View storeSelectBtn;

    /**
     * Read from the launching intent in initData, with -1 when the extra is absent; this value is
     * passed unchanged to every detail load.
     */
    private long scopeId;
    private PricePlan pricePlan;
    private PricePlanTimeScope timeScope;
    private StoreSelectAdapter storeAdapter;

    /**
     * The store whose detail is on screen. It stays null until a non-empty store list arrives, and
     * it is handed to the price-setting screen.
     */
    private StoreBean selectedStore;

    private BottomDialog storeDialog;

    /**
     * Rows read the timeScope field at bind time, so they follow the scope from the latest detail;
     * showTimeScopeDetail assigns timeScope before it calls setNewData on this adapter.
     */
    private BaseRecyclerViewAdapter<PricePlanCarPriceModel, BaseViewHolder> carModelAdapter =
            new BaseRecyclerViewAdapter<PricePlanCarPriceModel, BaseViewHolder>(Layout.wb_item_price_plan_car_model_with_price_info) {
                @Override
                protected void convert(BaseViewHolder holder, PricePlanCarPriceModel item) {
                    holder.setImageUrl(ViewIds.iv_car, item.getModelPicUrl());
                    holder.setText(ViewIds.tv_name, item.getModelName());
                    holder.setText(ViewIds.tv_desc, item.getModelDesc());
                    // With no scope yet, only the picture, name and description are bound.
                    if (timeScope != null) {
                        if (timeScope.getScopeType() == TimeScopeCreateRequest.ScopeType.NORMAL.value) {
                            holder.setVisible(ViewIds.view_price_weekend, true);
                            holder.setTextRes(ViewIds.tv_price_normal_special_hint, StringIds.wb_price_plan_workday_price);
                            holder.setText(ViewIds.tv_workday_price, item.getWorkdayPrice());
                            holder.setText(ViewIds.tv_weekend_price, item.getWeekendPrice());
                        } else {
                            holder.setVisible(ViewIds.view_price_weekend, false);
                            holder.setTextRes(ViewIds.tv_price_normal_special_hint, StringIds.wb_price_plan_special_price);
                            holder.setText(ViewIds.tv_workday_price, item.getSpecialPrice());
                        }
                    }

                }
            };

    private void initRecyclerView() {
        SkipFirstDividerDecoration.Builder builder = new SkipFirstDividerDecoration.Builder(this);
        builder.setSpacingRes(Dimens.dd_dimen_1px);
        builder.setColorRes(ColorResources.color_e5e5e5);
        builder.setLeftInsetRes(Dimens.dd_dimen_30px);
        SkipFirstDividerDecoration decoration = builder.build();
        modelRv.addItemDecoration(decoration);
        // The adapter is wrapped for LRecyclerView with pull-refresh and load-more turned off,
        // because each detail load brings its complete price list.
        modelRv.setAdapter(new LRecyclerViewAdapter(carModelAdapter));
        modelRv.setPullRefreshEnabled(false);
        modelRv.setLoadMoreEnabled(false);
    }

    private void initStoreDialog() {
        // showScopeStores calls setNewData on storeAdapter without a null check, so this must run
        // first; initViews creates it here.
        storeAdapter = new StoreSelectAdapter();
        storeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Choosing a store makes it the selection and logs an event. It then reloads the
            // detail for that store's dept id through showStore and closes the dialog.
            selectedStore = storeAdapter.getItem(position);
            EventReporter.getInstance().reportSimpleEvent(this, "XQ_WB_PricePlan_CarModelStoreSelect");
            showStore(selectedStore);
            storeDialog.dismiss();
        });


        BottomDialog.Builder builder = new BottomDialog.Builder<>(getHostFragmentManager())
                .setLayoutRes(Layout.wb_layout_dialog_store_select);
        builder.setDimEnabled(true);
        storeDialog = builder
                .setBindListener((dialog, view) -> {
                    TextView titleTv = view.findViewById(ViewIds.tv_title);
                    titleTv.setText(BizBaseApplication.getInstance().getString(StringIds.wb_price_plan_dialog_store_title));
                    RecyclerView rv = view.findViewById(ViewIds.rv_store);
                    view.findViewById(ViewIds.btn_cancel).setOnClickListener(v -> {
                        dialog.dismiss();
                    });
                    rv.setAdapter(storeAdapter);

                })
                .build();
    }

    @Override
    public void initData() {
        super.initData();
        // Rereads the id on every call, which onNewIntent relies on after setIntent.
        scopeId = getIntent().getLongExtra(KEY_ID, -1);
    }

    @Override
    public void showScopeStores(ArrayList<StoreBean> stores) {
        // When ListUtils reports the list empty, the previous selection and screen stay and no
        // detail is loaded, but the dialog list is still replaced with the given value.
        if (!ListUtils.isEmpty(stores)) {
            selectedStore = stores.get(0);
            // With one store the selector is not clickable and shows no arrow. With two or more it
            // gets the down arrow and can open the dialog; for example, with 3 stores the first is
            // shown and the other two are reachable through the dialog.
            boolean multiStore = stores.size() > 1;
            storeSelectBtn.setClickable(multiStore);
            storeNameTv.setCompoundDrawablesWithIntrinsicBounds(null, null, multiStore ? getResources().getDrawable(DrawableIds.biz_icon_arrow_down) : null, null);
            showStore(selectedStore);
        }
        storeAdapter.setNewData(stores);
    }

    @Override
    public void onPageCreated(Context context) {
        super.onPageCreated(context);
        showLoading();
        // Retry repeats the whole sequence, starting again from the store load.
        getStateView().setOnRetryClickListener(() -> onPageCreated(this));
        getPresenter().loadStores();
    }

    public void click(View view) {
        // Receives clicks forwarded by the binding class's debounced listeners and dispatches on
        // the view id.
        int i = view.getId();
        if (i == ViewIds.btn_scope_update) {
            // pricePlan and timeScope are assigned only in showTimeScopeDetail, so the update
            // opens only once a detail with both has been shown.
            if (pricePlan != null && timeScope != null) {
                TimeScopeOperaActivity.startUpdate(this, pricePlan.getId(), timeScope);
            }
        } else if (i == ViewIds.btn_set_price) {
            PricePlanCarModelListActivity.start(this, timeScope, selectedStore);
        } else if (i == ViewIds.btn_store_select) {
            // isAdded keeps the single dialog instance from being shown again while it is already
            // attached.
            if (!storeDialog.isAdded()) {
                storeDialog.showDialog();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return Layout.wb_activity_time_scope_details;
    }

    @Override
    public void initViews() {
        initRecyclerView();
        initStoreDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the current store's detail when request 18 returns RESULT_OK. Without a selected
        // store there is no dept id to load, so nothing happens.
        if (requestCode == 18 && resultCode == Activity.RESULT_OK && selectedStore != null) {
            getPresenter().loadTimeScopeDetail(scopeId, selectedStore.getDeptId());
        }
    }

    private final static String KEY_ID = "id";

    /**
     * Launches the screen for a scope id; the id travels under KEY_ID and is read back in
     * initData.
     */
    public static void start(Context context, long id) {
        Intent intent = new Intent(context, TimeScopeDetailActivity.class);
        intent.putExtra(KEY_ID, id);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps the new intent and rereads its scope id, then reruns the full load: stores first,
        // then the detail.
        setIntent(intent);
        initData();
        onPageCreated(this);
    }

    @Override
    public TimeScopeDetailPresenter createPresenter() {
        return new TimeScopeDetailPresenter(this, this);
    }

    @Override
    public void showTimeScopeDetail(PricePlanTimeScopeDetail detail) {
        // Either part of the detail may be null. Each block only touches its own views, so a
        // missing part leaves those views as they were, while the pricePlan and timeScope fields
        // are overwritten with null.
        pricePlan = detail.getPricePlanInfoVO();
        if (pricePlan != null) {
            setTitle(pricePlan.getName());
            titleTv.setText(pricePlan.getName());
            planStartDateTv.setText(pricePlan.getStartDate());
            planStartTimeTv.setText(pricePlan.getStartTime());
            planEndDateTv.setText(pricePlan.getEndDate());
            planEndTimeTv.setText(pricePlan.getEndTime());
            // The buttons, shadow and divider hide only when the plan is ACTIVE and also flagged
            // TIMEOUT; ACTIVE with any other flag keeps them visible. The divider turns INVISIBLE
            // rather than GONE, so it keeps its space.
            boolean isNeedSet = pricePlan.getTimeValidFlag() == PricePlan.TimeValidFlag.TIMEOUT.val;
            boolean isActive = pricePlan.getStatus() == PricePlan.Status.ACTIVE.status;
            boolean isPlanTimeout = isActive && isNeedSet;
            scopeUpdateBtn.setVisibility(isPlanTimeout ? View.GONE : View.VISIBLE);
            setPriceBtn.setVisibility(isPlanTimeout ? View.GONE : View.VISIBLE);
            shadowView.setVisibility(isPlanTimeout ? View.GONE : View.VISIBLE);
            divideView.setVisibility(isPlanTimeout ? View.INVISIBLE : View.VISIBLE);
        }
        timeScope = detail.getScopeInfoVO();
        if (timeScope != null) {
            scopeStartDateTv.setText(timeScope.getScopeStartTime());
            scopeEndDateTv.setText(timeScope.getScopeEndTime());
            scopeTypeIv.setImageResource(timeScope.getScopeType() == TimeScopeCreateRequest.ScopeType.NORMAL.value ? DrawableIds.wb_icon_time_scope_normal : DrawableIds.wb_icon_time_scope_special);
            // The scope's day count is formatted into the localized day-unit string.
            daysTv.setText(String.format(getString(StringIds.wb_price_plan_day_unit), timeScope.getScopeDays()));
        }
        // An empty price list switches the button to the add wording and shows the empty state. A
        // non-empty list switches it to the update wording and shows the list.
        if (ListUtils.isEmpty(detail.getPriceList())) {
            setPriceBtn.setText(StringIds.wb_price_plan_action_add_price);
            carModelAdapter.setNewData(detail.getPriceList());
            stateView.showEmpty();
        } else {
            setPriceBtn.setText(StringIds.wb_price_plan_action_update_price);
            stateView.showContent();
            carModelAdapter.setNewData(detail.getPriceList());
        }
    }

    /**
     * Updates the city and store labels and requests that store's detail for the current scopeId.
     * It is called for the first store of a loaded list and for each pick in the dialog.
     */
    public void showStore(StoreBean store) {
        cityNameTv.setText(store.getCityName());
        storeNameTv.setText(store.getDeptName());
        getPresenter().loadTimeScopeDetail(scopeId, store.getDeptId());
    }
}
