/*
 * Lists car models for one store and time scope of a price plan, so the user can pick models and
 * go on to set their prices. start passes the store and scope as parcelables, and initData reads
 * them back. onPageCreated fills the store header and asks the presenter to load models;
 * showCarPriceModels then fills the list or shows the empty state. The set-price button is enabled
 * only while the adapter reports a model picked for pricing. A matching successful result is
 * passed up to this screen's caller before it closes, and leaving by back asks for confirmation
 * first.
 */
package com.ixratia.module.workbench.entrance.priceplan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.SimpleItemAnimator;

import app.dialog.ThemedDialogBuilder;
import com.valtano.flyco.tablayout.ColorResources;
import app.res.anim.Dimens;
import app.res.anim.Layout;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.file.ListUtils;

import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.sz.ucar.commonsdk.widget.StateView;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerViewAdapter;
import com.ixratia.module.workbench.entrance.priceplan.adapter.CarModelListAdapter;
import com.ixratia.module.workbench.entrance.priceplan.model.PricePlanCarPriceModel;
import com.ixratia.module.workbench.entrance.priceplan.model.PricePlanTimeScope;
import com.ixratia.module.workbench.entrance.priceplan.model.StoreBean;
import com.ixratia.module.workbench.entrance.priceplan.presenter.CarPriceModelPresenter;
import com.ixratia.module.workbench.entrance.priceplan.view.CarPriceModelView;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.widget.SkipFirstDividerDecoration;

import java.util.List;

public class PricePlanCarModelListActivity extends BaseMvpHeaderFragmentActivity<CarPriceModelPresenter> implements CarPriceModelView {

    /**
     * Used both when this screen is started for a result and when matching results in
     * onActivityResult.
     */
    private static final int REQUEST_CODE = 18;
    TextView storeNameTv;
    LRecyclerView carModelsRv;
    Button setPriceBtn;
    View storeSelectedView;
    StateView stateView;
    private CarModelListAdapter adapter;
    private PricePlanTimeScope timeScope;
    private StoreBean store;
    /**
     * Stays 0 when no scope was passed; otherwise it holds the scope's id, sent to the presenter
     * with the store's city and department ids.
     */
    private long scopeId;

    public static void start(Activity context, PricePlanTimeScope scope, StoreBean store) {
        Intent intent = new Intent(context, PricePlanCarModelListActivity.class);
        // The casts pick the Parcelable overload of putExtra; initData reads the values back under
        // the same keys.
        intent.putExtra("data", (Parcelable) store);
        intent.putExtra("extra_data_scope", (Parcelable) scope);
        context.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void initData() {
        super.initData();
        store = getIntent().getParcelableExtra("data");
        timeScope = getIntent().getParcelableExtra("extra_data_scope");
        // A missing scope leaves scopeId at 0 and timeScope null, and openSetPriceActivity then
        // does nothing.
        if (timeScope != null) {
            scopeId = timeScope.getScopeId();
        }
    }

    @Override
    public void onPageCreated(Context context) {
        super.onPageCreated(context);
        // Retry runs the whole of onPageCreated again, including this registration and the reload.
        getStateView().setOnRetryClickListener(() -> {
            onPageCreated(this);
        });
        // Without a store, no header text is set and nothing is loaded.
        if (store != null) {
            // The format string receives the city name first, then the department name.
            storeNameTv.setText(String.format(getString(StringIds.wb_price_plan_name_format),
                    store.getCityName(), store.getDeptName()));
            getPresenter().loadModelList(scopeId, store.getCityId(), store.getDeptId());
        }
    }

    @Override
    public CarPriceModelPresenter createPresenter() {
        return new CarPriceModelPresenter(this, this);
    }

    public void click(View v) {
        // Reached through the binding's debounced click listener on the set-price button.
        if (v.getId() == ViewIds.btn_set_price) {
            openSetPriceActivity();
        }
    }

    @Override
    public int getLayoutId() {
        return Layout.wb_activity_price_plan_price_model_list;
    }

    @Override
    public void initViews() {
        setTitle(StringIds.wb_price_plan_car_model_price_setting);
        // The adapter is built with timeScope, which stays null until initData has read it.
        adapter = new CarModelListAdapter(timeScope);
        // The recycler view is given the wrapper, while data and click handling go through the
        // inner adapter.
        LRecyclerViewAdapter myAdapter = new LRecyclerViewAdapter(adapter);
        carModelsRv.setAdapter(myAdapter);
        SkipFirstDividerDecoration.Builder builder = new SkipFirstDividerDecoration.Builder(this);
        builder.setSpacingRes(Dimens.dd_dimen_1px);
        builder.setColorRes(ColorResources.color_e5e5e5);
        builder.setLeftInsetRes(Dimens.dd_dimen_30px);
        SkipFirstDividerDecoration dividerDecoration = builder.build();
        // 关闭条目动画
        carModelsRv.getItemAnimator().setAddDuration(0);
        carModelsRv.getItemAnimator().setChangeDuration(0);
        carModelsRv.getItemAnimator().setMoveDuration(0);
        carModelsRv.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) carModelsRv.getItemAnimator()).setSupportsChangeAnimations(false);

        // The list comes from a single load per page creation, with no paging or pull-to-refresh.
        carModelsRv.setLoadMoreEnabled(false);
        carModelsRv.setPullRefreshEnabled(false);
        carModelsRv.addItemDecoration(dividerDecoration);
        // The lambda parameter adapter shadows the field, hence the qualified this.adapter. After
        // the row's own click handling, the button follows the new selection state.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            PricePlanCarModelListActivity.this.adapter.onItemClick(adapter, view, position);
            setPriceBtn.setEnabled(this.adapter.hasPriceSetModel());
        });
        // The header's back arrow goes through the same confirmation dialog as the system back
        // key.
        header.setBackListener(v -> onBackPressed());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result for REQUEST_CODE is forwarded as RESULT_OK to this screen's caller,
        // and this screen closes.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not leave directly: only the positive button calls super.onBackPressed, and
        // cancel just dismisses the dialog.
        SZDialog.Builder builder = new ThemedDialogBuilder(this);
        builder.setMessage(StringIds.wb_price_plan_config_tips);
        builder.setPositiveButton(StringIds.action_sure, (dialog, which) -> {
            dialog.dismiss();
            super.onBackPressed();
        });
        builder.setNegativeButton(StringIds.action_cancel, (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }

    @Override
    public void showCarPriceModels(List<PricePlanCarPriceModel> models) {
        // An empty result shows the empty state and leaves the adapter's rows and the button state
        // unchanged.
        if (!ListUtils.isEmpty(models)) {
            stateView.showContent();
            adapter.setNewData(models);
            setPriceBtn.setEnabled(adapter.hasPriceSetModel());
        } else {
            stateView.showEmpty();
        }
    }

    /**
     * 打开设置信息页面
     */
    private void openSetPriceActivity() {
        // Does nothing unless the adapter, scope and store are all present. The models picked for
        // pricing are passed on with the scope and store.
        if (adapter != null && timeScope != null && store != null) {
            PricePlanCarModelListSetPriceActivity.start(this, adapter.getPriceSetModels(),
                    timeScope, store);
        }
    }
}
