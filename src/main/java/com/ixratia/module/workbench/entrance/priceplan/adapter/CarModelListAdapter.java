/*
 * Lists car models for one time scope and works in two modes. In selection mode, tapping a row
 * toggles its price-set flag, and getPriceSetModels and hasPriceSetModel read those flags. In edit
 * mode, each row shows price inputs for the scope type: workday and weekend for normal, a single
 * price for special. Typed text flows back into the bound model through text watchers that find
 * the model via a tag on the row. checkEmptyPrice and checkInvalidPrice scan the rows in order and
 * stop at the first problem: they mark the field to focus, scroll to the row and rebind it so that
 * convert can focus it.
 */
package com.ixratia.module.workbench.entrance.priceplan.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.DrawableIds;
import app.res.anim.Layout;
import app.resources3.ViewIds;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.workbench.entrance.priceplan.mapi.TimeScopeCreateRequest;
import com.ixratia.module.workbench.entrance.priceplan.model.PricePlanCarPriceModel;
import com.ixratia.module.workbench.entrance.priceplan.model.PricePlanTimeScope;
import com.renbeto.component.base.utils.DecimalInputFilter;
import com.renbeto.component.base.utils.InputUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

public class CarModelListAdapter extends BaseRecyclerViewAdapter<PricePlanCarPriceModel, BaseViewHolder> implements
        BaseRecyclerViewAdapter.OnItemClickListener<PricePlanCarPriceModel, BaseViewHolder> {
    /**
     * Only its scope type is read here. It decides which price fields are shown, kept, cleared and
     * validated.
     */
    private final PricePlanTimeScope timeScope;

    public CarModelListAdapter(PricePlanTimeScope timeScope) {
        super(Layout.wb_item_price_plan_car_model_with_price_editable);
        this.timeScope = timeScope;
    }

    /**
     * Leaves only afterTextChanged to implement, which each price watcher does.
     */
    private abstract class SimpleTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

    /**
     * Collects the models flagged as price-set, in list order. The result is an empty list when
     * none are flagged.
     */
    public ArrayList<PricePlanCarPriceModel> getPriceSetModels() {
        ArrayList<PricePlanCarPriceModel> carModels = new ArrayList<>();
        for (PricePlanCarPriceModel model : getData()) {
            if (model.isPriceSetFlag()) {
                carModels.add(model);
            }
        }
        return carModels;
    }

    public boolean hasPriceSetModel() {
        for (PricePlanCarPriceModel model : getData()) {
            if (model.isPriceSetFlag()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void convert(BaseViewHolder helper, PricePlanCarPriceModel item) {
        // The tag is set before any text is written, so that the watchers added in
        // onCreateViewHolder write into this row's item, including for changes caused by the
        // setText calls below.
        helper.setTag(ViewIds.view_set_price, item);
        helper.setImageUrl(ViewIds.iv_car, item.getModelPicUrl());
        helper.setText(ViewIds.tv_name, item.getModelName());
        helper.setText(ViewIds.tv_desc, item.getModelDesc());

        // The checkmark shows the selection state, and the next lines decide visibility: price
        // inputs in edit mode, the checkmark otherwise.
        helper.setVisible(ViewIds.iv_checked, true);
        helper.setImageRes(ViewIds.iv_checked, item.isPriceSetFlag() ?
                DrawableIds.biz_icon_radio_btn_check_ed : DrawableIds.biz_icon_radio_btn_un_check);

        helper.setVisible(ViewIds.view_set_price, editable);
        helper.setVisible(ViewIds.iv_checked, !editable);

        // Special scopes show one special-price block. Normal scopes show both the normal and the
        // weekend blocks.
        helper.setVisible(ViewIds.view_special, timeScope.getScopeType() == TimeScopeCreateRequest.ScopeType.SPECIAL.value);
        helper.setVisible(ViewIds.view_normal, timeScope.getScopeType() == TimeScopeCreateRequest.ScopeType.NORMAL.value);
        helper.setVisible(ViewIds.view_weekend, timeScope.getScopeType() == TimeScopeCreateRequest.ScopeType.NORMAL.value);

        // The cover is shown over models whose status is false.
        helper.setVisible(ViewIds.iv_car_cover, !item.getStatus());

        if (editable) {

            // Binding in edit mode overwrites the item's prices that do not apply. A special scope
            // drops workday and weekend prices, and a normal scope drops the special price, so
            // those stale values are not shown or kept.
            if (timeScope.getScopeType() == TimeScopeCreateRequest.ScopeType.SPECIAL.value) {
                item.setWeekendPrice(null);
                item.setWorkdayPrice(null);
            } else {
                item.setSpecialPrice(null);
            }
            helper.setText(ViewIds.et_workday_price, item.getWorkdayPrice());
            helper.setText(ViewIds.et_weekend_price, item.getWeekendPrice());
            helper.setText(ViewIds.et_special_price, item.getSpecialPrice());
            // The post runs focusing after the row has been laid out. The id is then reset to -1
            // so that later rebinds do not steal focus again.
            if (item.getFocusViewId() > -1) {
                helper.findView(item.getFocusViewId()).post(() -> {
                    helper.findView(item.getFocusViewId()).requestFocus();
                    item.setFocusViewId(-1);
                });
            }
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Watchers are added once per created holder rather than on every bind, so recycled
        // holders do not stack up listeners. Each watcher resolves its model through the tag at
        // change time.
        BaseViewHolder helper = super.onCreateViewHolder(parent, viewType);

        EditText workdayPriceEt = (EditText) helper.findView(ViewIds.et_workday_price);
        // Adds a DecimalInputFilter built from the pattern ####.## to this price field, and
        // likewise to the other two below.
        InputUtils.appendFilters(workdayPriceEt, new DecimalInputFilter("####.##"));
        workdayPriceEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // A row with no tag has not been bound yet, so its text has no model to update.
                if (helper.findView(ViewIds.view_set_price).getTag() != null) {
                    PricePlanCarPriceModel carModel = (PricePlanCarPriceModel) helper.findView(ViewIds.view_set_price).getTag();
                    carModel.setWorkdayPrice(s.toString());
                }
            }
        });
        EditText weekdendPriceEt = (EditText) helper.findView(ViewIds.et_weekend_price);
        InputUtils.appendFilters(weekdendPriceEt, new DecimalInputFilter("####.##"));
        weekdendPriceEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (helper.findView(ViewIds.view_set_price).getTag() != null) {
                    PricePlanCarPriceModel carModel = (PricePlanCarPriceModel) helper.findView(ViewIds.view_set_price).getTag();
                    carModel.setWeekendPrice(s.toString());
                }
            }
        });
        EditText specialPriceEt = (EditText) helper.findView(ViewIds.et_special_price);
        InputUtils.appendFilters(specialPriceEt, new DecimalInputFilter("####.##"));
        specialPriceEt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (helper.findView(ViewIds.view_set_price).getTag() != null) {
                    PricePlanCarPriceModel carModel = (PricePlanCarPriceModel) helper.findView(ViewIds.view_set_price).getTag();
                    carModel.setSpecialPrice(s.toString());
                }
            }
        });

        return helper;
    }

    /**
     * Returns false at the first filled-in price that equals zero. Empty fields are skipped here
     * and left to checkEmptyPrice. Normal scopes check workday before weekend, and special scopes
     * check only the special price. For example, "0.00" stops the scan, while "0.01" passes.
     */
    public boolean checkInvalidPrice(RecyclerView rvWeek) {
        for (int position = 0; position < getItemCount(); position++) {
            PricePlanCarPriceModel item = getItem(position);
            if (timeScope.getScopeType() == TimeScopeCreateRequest.ScopeType.NORMAL.value) {
                if (!TextUtils.isEmpty(item.getWorkdayPrice()) && isZeroPrice(item.getWorkdayPrice())) {
                    item.setFocusViewId(ViewIds.et_workday_price);
                    // The scroll target is one past the data index, which is the same one-row
                    // offset that onItemClick subtracts.
                    rvWeek.scrollToPosition(position + 1);
                    // Rebinding the row lets convert pick up the focus id and focus that field.
                    notifyItemChanged(position);
                    return false;
                }
                if (!TextUtils.isEmpty(item.getWeekendPrice()) && isZeroPrice(item.getWeekendPrice())) {
                    item.setFocusViewId(ViewIds.et_weekend_price);
                    rvWeek.scrollToPosition(position + 1);
                    notifyItemChanged(position);
                    return false;
                }
            } else {
                if (!TextUtils.isEmpty(item.getSpecialPrice()) && isZeroPrice(item.getSpecialPrice())) {
                    item.setFocusViewId(ViewIds.et_special_price);
                    rvWeek.scrollToPosition(position + 1);
                    notifyItemChanged(position);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns false at the first empty required price, using the same order, scroll and focus
     * steps as checkInvalidPrice. It returns true when every row has every price its scope type
     * needs.
     */
    public boolean checkEmptyPrice(RecyclerView rvWeek) {
        for (int position = 0; position < getItemCount(); position++) {
            PricePlanCarPriceModel item = getItem(position);
            if (timeScope.getScopeType() == TimeScopeCreateRequest.ScopeType.NORMAL.value) {
                if (TextUtils.isEmpty(item.getWorkdayPrice())) {
                    item.setFocusViewId(ViewIds.et_workday_price);
                    rvWeek.scrollToPosition(position + 1);
                    notifyItemChanged(position);
                    return false;
                }
                if (TextUtils.isEmpty(item.getWeekendPrice())) {
                    item.setFocusViewId(ViewIds.et_weekend_price);
                    rvWeek.scrollToPosition(position + 1);
                    notifyItemChanged(position);
                    return false;
                }
            } else {
                if (TextUtils.isEmpty(item.getSpecialPrice())) {
                    item.setFocusViewId(ViewIds.et_special_price);
                    rvWeek.scrollToPosition(position + 1);
                    notifyItemChanged(position);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * BigDecimal compares by value, so "0", "0.0" and "00.00" all count as zero. Text that cannot
     * be parsed returns false, so it is not reported as a zero price.
     */
    private boolean isZeroPrice(String price) {
        try {
            BigDecimal priceValue = new BigDecimal(price);
            return priceValue.compareTo(BigDecimal.ZERO) == 0;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    @Override
    public void onItemClick(BaseRecyclerViewAdapter<PricePlanCarPriceModel, BaseViewHolder> adapter, View view, int position) {
        if (!editable) {
            // The click position is one past the data index, so one is subtracted. Only selection
            // mode toggles the flag, and the whole list is then redrawn.
            PricePlanCarPriceModel item = getItem(position - 1);
            item.setPriceSetFlag(!item.isPriceSetFlag());
            notifyDataSetChanged();
        }
    }

    /**
     * Defaults to selection mode. setEditable does not refresh the list, so rows already bound
     * keep their old layout until they are rebound.
     */
    private boolean editable = false;

    public void setEditable(boolean editable) {
        this.editable = editable;
    }
}
