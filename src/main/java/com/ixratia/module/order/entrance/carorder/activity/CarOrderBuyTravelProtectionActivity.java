/*
 * Lets the user pick travel protection for one order and submit the change, returning RESULT_OK to
 * the caller. start passes the order number under "order_id" and opens this page for a result;
 * initData then hands the intent to the presenter, which also receives this activity as its view.
 * onPageCreated builds the list before asking the presenter to load it, so that the adapter exists
 * when showProtectionItems, showProtectionText, setAgreeChecked and addHeaderDecoration arrive.
 * Tapping a selectable row makes it the adapter's value, new values reach onNewValue for a price
 * query, and the submit button leads to changeProtection.
 */
package com.ixratia.module.order.entrance.carorder.activity;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources2.DrawableIds;
import app.res.anim.Layout;
import app.resources2.StringResources;
import app.order.carorder.TravelProtectionPresenter;
import app.order.carorder.TravelProtectionView;
import app.recycler.StickyHeaderDecoration;
import app.dialog.ThemedDialogBuilder;
import app.ui.host.PageContext;
import app.ui.state.ValueSource;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.sz.ucar.commonsdk.widget.StateView;
import com.ixratia.module.order.entrance.carorder.adapter.ChooseTravelProtectionAdapter;
import com.ixratia.module.order.entrance.carorder.mapi.travel.TravelProtectionItemInfo;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.utils.ClickThrottle;
import com.renbeto.component.base.widget.BottomSpaceItemDecoration;

import java.util.List;

/**
 * 订单购买出行保障
 */
public class CarOrderBuyTravelProtectionActivity extends BaseMvpHeaderFragmentActivity<TravelProtectionPresenter>
        implements TravelProtectionView, PageContext,
        BaseRecyclerViewAdapter.OnItemClickListener<TravelProtectionItemInfo, ChooseTravelProtectionAdapter.ViewHolder>,
        ValueSource.ValueListener<TravelProtectionItemInfo> {

    /**
     * Passed to startActivityForResult in start, so the calling page can match the RESULT_OK that
     * finishWithResult sets.
     */
    private static final int REQUEST_CODE = 0x60;

    /**
     * These four views are assigned by CarOrderBuyTravelProtectionActivity_ViewBinding and set
     * back to null by its unbind, so they can only be used while the binding is live.
     */
    LinearLayout bottomLayout;
    TextView tvPriceTitle;
    TextView tvSubmit;
    RecyclerView canBuyRecyclerView;

    private ChooseTravelProtectionAdapter adapter;

    /**
     * Reports RESULT_OK to the page that called start, then closes this one. showTipsDialog calls
     * it when its button is pressed.
     */
    @Override
    public void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * With no intent the presenter is never given the order id, and later loads run without it.
     */
    @Override
    public void initData() {
        final Intent intent = this.getIntent();
        if (intent != null) {
            getPresenter().readOrderId(intent);
        }
    }

    /**
     * The views must be set up first, because loading can call back into showProtectionItems,
     * which uses the adapter created in initViews.
     */
    @Override
    public void onPageCreated(final Context context) {
        initViews();
        getPresenter().loadProtectionList(this);
    }

    @Override
    public int getContentLayoutId() {
        return Layout.wo_activity_order_buy_travel_protection;
    }

    @Override
    public void initViews() {
        setTitle(StringResources.wo_order_buy_protection_title);
        // A retry repeats the same list load that onPageCreated started.
        getStateView().setOnRetryClickListener(new StateView.OnRetryClickListener() {
            @Override
            public void onRetryClick() {
                getPresenter().loadProtectionList(CarOrderBuyTravelProtectionActivity.this);
            }
        });
        adapter = new ChooseTravelProtectionAdapter();
        canBuyRecyclerView.setLayoutManager(new LinearLayoutManager(canBuyRecyclerView.getContext()));
        canBuyRecyclerView.addItemDecoration(new BottomSpaceItemDecoration());
        canBuyRecyclerView.setAdapter(adapter);
        // The activity registers itself both for row clicks and for value changes, so one
        // selection flows from onItemClick to onNewValue.
        getAdapter().setOnItemClickListener(this);
        getAdapter().addListener(this);
    }

    @Override
    public void showTipsDialog(final String tips) {
        final SZDialog.Builder builder = new ThemedDialogBuilder(this);
        builder.setTitle(StringResources.wo_order_dialog_title);
        builder.setMessage(tips);
        // The only button both closes the dialog and ends the page with RESULT_OK, so any tip
        // shown here finishes the flow.
        builder.setPositiveButton(StringResources.wo_order_dialog_dismiss, (dialogInterface, witch) -> {
            dialogInterface.dismiss();
            finishWithResult();
        });
        builder.create().show();
    }

    @Override
    public void addHeaderDecoration() {
        final StickyHeaderDecoration decoration = new StickyHeaderDecoration(getAdapter(), false);
        decoration.setSticky(false);
        // Index 0 puts the header decoration ahead of the BottomSpaceItemDecoration added in
        // initViews, and setSticky(false) lets headers scroll away with their rows.
        canBuyRecyclerView.addItemDecoration(decoration, 0);//添加分割线

    }

    @Override
    public Context getContext() {
        return this;
    }

    public ChooseTravelProtectionAdapter getAdapter() {
        return adapter;
    }

    /**
     * The submit button is usable only while the agreement is checked, and its background switches
     * between the two drawables to show this.
     */
    @Override
    public void setAgreeChecked(final boolean checked) {
        if (checked) {
            tvSubmit.setEnabled(true);
            tvSubmit.setBackgroundResource(DrawableIds.biz_shape_button_background_ffc75d);
        } else {
            tvSubmit.setEnabled(false);
            tvSubmit.setBackgroundResource(DrawableIds.biz_shape_button_background_dddddd);
        }
    }

    public void submitChangeProtect() {
        // Repeated taps within the throttle window are dropped, so only one change request is sent
        // per burst.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        getPresenter().changeProtection(this);
    }

    @Override
    public void showProtectionItems(final List<TravelProtectionItemInfo> list) {
        adapter.setNewData(list);
    }

    public static void start(@NonNull final PageContext context, final String orderNo) {
        final Intent intent = new Intent(context.getContext(), CarOrderBuyTravelProtectionActivity.class);
        intent.putExtra("order_id", orderNo);
        context.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public TravelProtectionPresenter createPresenter() {
        return new TravelProtectionPresenter(this, this);
    }


    @Override
    public void onItemClick(final BaseRecyclerViewAdapter<TravelProtectionItemInfo, ChooseTravelProtectionAdapter.ViewHolder> adapter, final View view, final int position) {
        // Only rows whose group type is 1 can be chosen; taps on rows of any other group type do
        // nothing.
        if (adapter.getItem(position).getGroupType() == 1) {
            getAdapter().setValue(adapter.getItem(position));
        }
    }

    @Override
    public void showProtectionText(final SpannableStringBuilder text) {
        tvPriceTitle.setText(text);
    }

    @Override
    public void onChanged() {

    }

    /**
     * Each new selection asks the presenter for the price of the change, and the result comes back
     * through showProtectionText.
     */
    @Override
    public void onNewValue(@NonNull final TravelProtectionItemInfo item) {
        getPresenter().queryChangePrice(item, this);
    }

    /**
     * The list has no pull-to-refresh, so there is no indicator to stop.
     */
    @Override
    public void stopRefreshing() {
    }
}
