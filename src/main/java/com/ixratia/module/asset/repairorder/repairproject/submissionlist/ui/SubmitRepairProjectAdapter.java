/*
 * Shows the chosen repair projects of a repair order as a RecyclerView list with three row kinds.
 * Ordinary projects have editable hours, unit price and a nested list of components. Additional
 * projects are shown as text, and the last kind is a remark box. getItemViewType maps each
 * RepairProjectSelection's item type to a row kind, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder fills it. Text watchers write typed values, and the products from
 * calculateAmount, straight into the RepairProjectInfo or ComponentInfo objects, so the selections
 * list also holds the edits. Clicks leave through RepairItemActionListener as list positions, and
 * LoadingView receives hide and error calls.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;

import app.toast.ToastUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sz.ucar.commonsdk.widget.EditTextWithCounter;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.RepairProjectSelection;
import com.ixratia.module.asset.repairorder.submit.mapi.ComponentInfo;
import com.ixratia.module.asset.repairorder.submit.mapi.RepairProjectInfo;
import com.renbeto.component.base.utils.DecimalInputFilter;
import com.renbeto.component.base.utils.InputUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter keeps the list passed to its constructor rather than a copy. Changes to that list
 * appear only after the adapter is told about them in the usual RecyclerView way.
 */
public class SubmitRepairProjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Optional. Every use is guarded by a null check, so rows still work before setLoadingView is
     * called.
     */
    private LoadingView loadingView;
    /**
     * Optional receiver of delete, pay-type and component clicks. Each click handler drops the
     * event when this is null.
     */
    private RepairItemActionListener itemActionListener;

    public SubmitRepairProjectAdapter(List<RepairProjectSelection> selections, Context context) {
        this.selections = selections;
        // This inflater is used only for component rows. The row views themselves are inflated
        // with the parent's context in onCreateViewHolder.
        this.inflater = LayoutInflater.from(context);
        // Used to read the spec and unit labels and to show the toast when a quantity is over the
        // limit.
        this.context = context;
    }



    private List<RepairProjectSelection> selections;

    private LayoutInflater inflater;


    @Override
    public int getItemCount() {
        // The row count is the size of selections, which must not be null.
        return selections.size();
    }

    // 1: 普通项目, 2: 附加项目, 3: 备注
    @Override
    public int getItemViewType(int position) {
        // An item type other than 1, 2 or 3 falls through to the default view type 0.
        // onCreateViewHolder turns 0 into a remark row.
        if (selections.get(position).getItemType() == 1) {
            return 1;
        } else if (selections.get(position).getItemType() == 2) {
            return 2;
        } else if (selections.get(position).getItemType() == 3) {
            return 3;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Click listeners are set again on every bind, so they capture the position being bound
        // now rather than an earlier one.
        bindClickListeners(holder, position);
        final RepairProjectSelection selection = selections.get(position);
        if (holder instanceof SubmitOrdinaryItemViewHolder) {
            final SubmitOrdinaryItemViewHolder headerViewHolder = (SubmitOrdinaryItemViewHolder) holder;

            InputUtils.appendFilters(headerViewHolder.etUnitPrice, new DecimalInputFilter("########.#"));
            InputUtils.appendFilters(headerViewHolder.etWorkhour, new DecimalInputFilter("########.#"));
            // The tag carries this row's RepairProjectInfo. Both watchers read it at edit time
            // instead of capturing the selection, so a reused holder writes to whichever project
            // it was bound to last.
            headerViewHolder.etWorkhour.setTag(selection.getRepairProjectInfo());
            // The previous position's watchers are removed before the setText calls below.
            // Otherwise, filling the fields for the new position would run the old watchers and
            // overwrite the old row's model.
            headerViewHolder.etWorkhour.removeTextChangedListener(headerViewHolder.workhourWatcher);
            headerViewHolder.etUnitPrice.removeTextChangedListener(headerViewHolder.unitPriceWatcher);
            // Projects not marked selected get editable hours and price with new watchers.
            // Selected projects have both fields disabled and no watchers attached.
            if (!selection.isSelect()) {
                headerViewHolder.etWorkhour.setEnabled(true);
                headerViewHolder.etUnitPrice.setEnabled(true);
                headerViewHolder.workhourWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // A valid hours value is always stored. The fee is recomputed only when
                        // the price is valid too; for example, hours "2" and price "150.5" give
                        // "301.00". An empty or "null" value clears hours and hoursPrice in the
                        // model but leaves the shown fee as it was.
                        if (isValid(s.toString())) {
                            if (isValid(headerViewHolder.etUnitPrice.getText().toString())) {
                                headerViewHolder.tvManFee.setText(calculateAmount(s.toString(), headerViewHolder.etUnitPrice.getText().toString()));
                                if (headerViewHolder.etWorkhour.getTag() != null) {
                                    ((RepairProjectInfo) headerViewHolder.etWorkhour.getTag()).setHoursPrice(headerViewHolder.tvManFee.getText().toString());
                                }
                            }
                            if (headerViewHolder.etWorkhour.getTag() != null) {
                                ((RepairProjectInfo) headerViewHolder.etWorkhour.getTag()).setHours(s.toString());
                            }
                            // The loading view is hidden only once the fee field holds a real
                            // value.
                            if (loadingView != null) {
                                if (isValid(headerViewHolder.tvManFee.getText().toString())) {
                                    loadingView.hideLoading();
                                }
                            }
                        } else {
                            if (headerViewHolder.etWorkhour.getTag() != null) {
                                ((RepairProjectInfo) headerViewHolder.etWorkhour.getTag()).setHours("");
                                ((RepairProjectInfo) headerViewHolder.etWorkhour.getTag()).setHoursPrice("");
                            }
                        }
                    }
                };
                headerViewHolder.etWorkhour.addTextChangedListener(headerViewHolder.workhourWatcher);
                // Works like the hours watcher but stores price instead of hours. calculateAmount
                // receives its arguments in the other order, which gives the same product.
                headerViewHolder.unitPriceWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (isValid(s.toString())) {
                            if (isValid(headerViewHolder.etWorkhour.getText().toString())) {
                                headerViewHolder.tvManFee.setText(calculateAmount(s.toString(), headerViewHolder.etWorkhour.getText().toString()));
                                if (headerViewHolder.etWorkhour.getTag() != null) {
                                    ((RepairProjectInfo) headerViewHolder.etWorkhour.getTag()).setHoursPrice(headerViewHolder.tvManFee.getText().toString());
                                }
                            }
                            if (headerViewHolder.etWorkhour.getTag() != null) {
                                ((RepairProjectInfo) headerViewHolder.etWorkhour.getTag()).setPrice(s.toString());
                            }
                            if (loadingView != null) {
                                if (isValid(headerViewHolder.tvManFee.getText().toString())) {
                                    loadingView.hideLoading();
                                }
                            }
                        } else {
                            ((RepairProjectInfo) headerViewHolder.etWorkhour.getTag()).setPrice("");
                            ((RepairProjectInfo) headerViewHolder.etWorkhour.getTag()).setHoursPrice("");
                        }
                    }
                };
                headerViewHolder.etUnitPrice.addTextChangedListener(headerViewHolder.unitPriceWatcher);
            } else {
                headerViewHolder.etWorkhour.setEnabled(false);
                headerViewHolder.etUnitPrice.setEnabled(false);
            }

            headerViewHolder.tvProjectName.setText(selection.getProjectName());
            headerViewHolder.tvSpecificName.setText(selection.getRepairProjectInfo().getProjectName());
            // For unselected rows these setText calls run the watchers attached just above. The
            // model is then rewritten with its own values and the fee recomputed.
            headerViewHolder.etWorkhour.setText(selection.getRepairProjectInfo().getHours());
            headerViewHolder.etUnitPrice.setText(selection.getRepairProjectInfo().getPrice());
            // If hours or price is missing, the stored hoursPrice is shown unchanged. Otherwise
            // the fee is recomputed; for example, hours "1.5" and price "80" give "120.00".
            if (selection.getRepairProjectInfo().getHours() == null || selection.getRepairProjectInfo().getHours().isEmpty() ||
                    selection.getRepairProjectInfo().getPrice() == null || selection.getRepairProjectInfo().getPrice().isEmpty()) {
                headerViewHolder.tvManFee.setText(selection.getRepairProjectInfo().getHoursPrice());
            } else {
                headerViewHolder.tvManFee.setText(calculateAmount(selection.getRepairProjectInfo().getHours(), selection.getRepairProjectInfo().getPrice()));
            }
            headerViewHolder.tvPayType.setText(selection.getRepairProjectInfo().getPayTypeStr());
            headerViewHolder.tvMajor.setText(selection.getRepairProjectInfo().getRepairEmp());


            // Component rows are rebuilt on every bind because the container may still hold the
            // rows of the position this holder showed before.
            headerViewHolder.linearLayout.removeAllViews();
            if (selection.getRepairProjectInfo().getComponentList() != null && selection.getRepairProjectInfo().getComponentList().size() > 0) {
                ArrayList<ComponentInfo> list = selection.getRepairProjectInfo().getComponentList();
                for (int i = 0; i < list.size(); i++) {

                    // Each component row receives the row position and its own index, so a pick
                    // click can name both. The project's component limit decides whether its
                    // quantity is editable.
                    headerViewHolder.linearLayout.addView(createComponentView(list.get(i), position, i, selection.isSelect(),selection.getRepairProjectInfo().getComponentsLimit()));
                }
            }
        } else if (holder instanceof SubmitAdditionItemViewHolder) {
            SubmitAdditionItemViewHolder additionItemViewHolder = (SubmitAdditionItemViewHolder) holder;
            additionItemViewHolder.tvAdditionProjectName.setText(selection.getProjectName());
            additionItemViewHolder.tvAdditionSpecificName.setText(selection.getAdditionalProjectInfo().getAdditionalProjectName());
            // The amount is shown as stored, with a yuan sign in front and no number formatting.
            additionItemViewHolder.tvAdditionPrice.setText("¥" + selection.getAdditionalProjectInfo().getAmount());
            additionItemViewHolder.tvAdditionMajor.setText(selection.getAdditionalProjectInfo().getRepairEmp());
            additionItemViewHolder.tvAdditionPayType.setText(selection.getAdditionalProjectInfo().getPayTypeStr());

        } else {
            // Any holder that is neither ordinary nor addition is handled as a remark row. The
            // cast holds because onCreateViewHolder creates only these three holder types.
            final SubmitRemarkViewHolder viewHolder = (SubmitRemarkViewHolder) holder;
            viewHolder.remark.setText(selection.getRemark());
            viewHolder.remark.setTag(selection);
            // On each edit that leaves the remark non-empty, the remark text is passed to
            // loadingView.showError.
            viewHolder.remark.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!s.toString().isEmpty() && !viewHolder.remark.getText().toString().isEmpty()) {
                        if (loadingView != null) {
                            loadingView.showError(s.toString());
                        }
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types 1 and 2 get their own layouts. Every other value, including 3 and the default
        // 0, gets the remark layout.
        if (viewType == 1) {
            // Inflating with attachToRoot false keeps the parent's layout params while leaving it
            // to RecyclerView to add the view.
            View view = LayoutInflater.from(parent.getContext()).inflate(Layout.asset_submit_repair_ordinary_item, parent, false);
            return new SubmitOrdinaryItemViewHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(Layout.asset_submit_repair_addition_item, parent, false);
            return new SubmitAdditionItemViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(Layout.asset_submit_repair_remark, parent, false);
        return new SubmitRemarkViewHolder(view);
    }


    /**
     * The watchers read this field when they fire, so setting it later takes effect from the next
     * edit onward.
     */
    public void setLoadingView(LoadingView loadingView) {
        this.loadingView = loadingView;
    }


    /**
     * The listener is read when a click happens, so it can be set or replaced after rows are
     * bound.
     */
    public void setItemActionListener(RepairItemActionListener itemActionListener) {
        this.itemActionListener = itemActionListener;
    }

    /**
     * Holder for type-1 rows, filled by the matching view-binding class.
     */
    class SubmitOrdinaryItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.tv_projectname)
        TextView tvProjectName;//项目名称
        @BindView(ViewIds.tv_specific_name)
        TextView tvSpecificName;//具体事项
        @BindView(ViewIds.et_workhour_info)
        EditText etWorkhour;//工时
        @BindView(ViewIds.et_unit_price_info)
        EditText etUnitPrice;//单价
        @BindView(ViewIds.tv_manfee_info)
        TextView tvManFee;//工时费
        @BindView(ViewIds.tv_paytype_info)
        TextView tvPayType;//付费类型
        @BindView(ViewIds.tv_major_info)
        TextView tvMajor;//专业
        @BindView(ViewIds.iv_project_delete)
        ImageView delete;//删除
        @BindView(ViewIds.iv_arrow)
        ImageView selectPayType; //选择付费类型
        @BindView(ViewIds.ll_submit_parts_item)
        LinearLayout linearLayout;
        /**
         * The two watchers are kept on the holder so that the next bind can detach the ones
         * attached for the previous position.
         */
        TextWatcher workhourWatcher;
        TextWatcher unitPriceWatcher;

        public SubmitOrdinaryItemViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields, which are null until this call runs.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Builds one component row. It inflates the part layout and attaches quantity and price
     * watchers that write count, price and amount into partsDataInfo, which is kept on the
     * quantity field's tag. It also sets the name and spec text, sends pick-icon clicks to
     * onComponentClick, and fills the fields last.
     */
    private View createComponentView(final ComponentInfo partsDataInfo,
                                     final int position, final int childPosition, boolean isSelect,final Integer limit) {
        // The row is inflated without a parent, so the root layout params from its layout are not
        // applied. The caller adds the row to the container.
        View componentView = inflater.inflate(Layout.asset_submit_parts_item, null);


        final EditText number = componentView.findViewById(ViewIds.et_part_number_info);
        number.setTag(partsDataInfo);
        final EditText price = componentView.findViewById(ViewIds.et_part_unit_price_info);
        final TextView totalPrice = componentView.findViewById(ViewIds.tv_part_totalprice_info);
        final TextView selectComponent = componentView.findViewById(ViewIds.iv_select_part);
        InputUtils.appendFilters(price, new DecimalInputFilter("########.#"));
        InputUtils.appendFilters(number, new DecimalInputFilter("########.#"));


        // A limit of exactly 1 locks the quantity field, and no quantity watcher is attached. Any
        // other limit, or none, leaves the field editable.
        if (limit!=null&&limit == 1) {
            number.setEnabled(false);
        }else {

            number.setEnabled(true);
            number.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    if (isValid(s.toString())) {
                        // A quantity over the limit shows a toast and changes neither the total
                        // nor the model. For example, with limit 3, typing "4" keeps the previous
                        // count.
                        if (limit!=null&&Double.parseDouble(s.toString())>limit){
                            ToastUtils.showResource(context, StringIds.asset_exceed_max_component,true);
                        }else {
                            // Within the limit, the count is always stored, but the total is
                            // recomputed only when the price is valid.
                            if (isValid(price.getText().toString())) {
                                totalPrice.setText(calculateAmount(s.toString(), price.getText().toString()));
                                if (number.getTag() != null) {
                                    ((ComponentInfo) number.getTag()).setAmount(totalPrice.getText().toString());
                                }
                            }
                            if (number.getTag() != null) {
                                ((ComponentInfo) number.getTag()).setCount(s.toString());
                            }
                            if (loadingView != null) {
                                if (isValid(totalPrice.getText().toString())) {
                                    loadingView.hideLoading();
                                }
                            }
                        }

                    } else {

                        // An empty or "null" quantity clears count and amount in the model but
                        // leaves the shown total.
                        if (number.getTag() != null) {
                            ((ComponentInfo) number.getTag()).setCount("");
                            ((ComponentInfo) number.getTag()).setAmount("");
                        }

                    }
                }
            });
        }

        // For a selected project the component price is fixed and the pick icon is shown and
        // clickable. Otherwise the price is editable, and the icon is hidden and disabled, so its
        // click listener is never reached.
        if (isSelect) {
            price.setEnabled(false);
            selectComponent.setVisibility(View.VISIBLE);
            selectComponent.setEnabled(true);
        } else {
            selectComponent.setEnabled(false);
            selectComponent.setVisibility(View.INVISIBLE);
            // Works like the quantity watcher but stores price instead of count, and has no limit
            // check.
            price.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (isValid(s.toString())) {
                        if (isValid(number.getText().toString())) {
                            totalPrice.setText(calculateAmount(s.toString(), number.getText().toString()));
                            if (number.getTag() != null) {
                                ((ComponentInfo) number.getTag()).setAmount(totalPrice.getText().toString());
                            }
                        }
                        if (number.getTag() != null) {
                            ((ComponentInfo) number.getTag()).setPrice(s.toString());
                        }
                        if (loadingView != null) {
                            if (isValid(totalPrice.getText().toString())) {
                                loadingView.hideLoading();
                            }
                        }
                    } else {

                        if (number.getTag() != null) {
                            ((ComponentInfo) number.getTag()).setPrice("");
                            ((ComponentInfo) number.getTag()).setAmount("");
                        }
                    }
                }
            });
        }

        final TextView tv_partName = componentView.findViewById(ViewIds.tv_part_name);
        tv_partName.setText(partsDataInfo.getComponentName());
        // Builds "spec label + spec, two spaces, slash, unit label + unit". For example, spec "M8"
        // and unit "pcs" give the spec label, M8, "  / ", the unit label, then pcs. A missing
        // value leaves only its label.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(context.getString(StringIds.asset_parts_spec));
        if (isValid(partsDataInfo.getSpecification())) {
            stringBuilder.append(partsDataInfo.getSpecification());
        }

        stringBuilder.append(" ");
        stringBuilder.append(" / ");
        stringBuilder.append(context.getString(StringIds.asset_parts_unit));
        if (isValid(partsDataInfo.getUnit())) {
            stringBuilder.append(partsDataInfo.getUnit());
        }
        final TextView tv_partSpec = componentView.findViewById(ViewIds.tv_part_spec);
        tv_partSpec.setText(stringBuilder.toString());

        // position and childPosition are captured when the row is built. The receiver uses them to
        // find component childPosition of selections at position.
        selectComponent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemActionListener != null) {
                    itemActionListener.onComponentClick(position, childPosition);
                }
            }
        });

        // The fields are filled last so that any watchers attached above run and rewrite the model
        // with its own values.
        price.setText(partsDataInfo.getPrice());
        number.setText(partsDataInfo.getCount());
        // If price or count is missing, the stored amount is shown. Otherwise the total is
        // recomputed; for example, price "12.5" and count "4" give "50.00".
        if (!isValid(partsDataInfo.getPrice()) || !isValid(partsDataInfo.getCount())) {
            totalPrice.setText(partsDataInfo.getAmount());
        } else {
            totalPrice.setText(calculateAmount(partsDataInfo.getPrice(), partsDataInfo.getCount()));
        }
        return componentView;
    }

    /**
     * Treats null, the empty string and the literal text "null" as missing. Any other text counts
     * as present.
     */
    private boolean isValid(String str) {
        return str != null && !str.equals("null") && !str.isEmpty();
    }

    /**
     * Returns "" unless both inputs are valid. Otherwise it returns their product formatted to two
     * decimals with String.format in the default locale; for example, "3" and "19.99" give
     * "59.97". Text that is not a number makes parseDouble throw NumberFormatException.
     */
    public String calculateAmount(String price, String number) {
        double amount = 0;
        String p = "";
        if (isValid(price) && isValid(number)) {
            amount = Double.parseDouble(price) * Double.parseDouble(number);
            p = String.format("%.2f", amount);
        }

        return p;
    }

    /**
     * Sets delete and pay-type click handling for ordinary and addition rows. Remark rows get no
     * listeners here.
     */
    private void bindClickListeners(RecyclerView.ViewHolder holder,
                                    final int position) {
        if (holder instanceof SubmitOrdinaryItemViewHolder) {
            SubmitOrdinaryItemViewHolder viewHolder = (SubmitOrdinaryItemViewHolder) holder;
            viewHolder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemActionListener != null) {
                        itemActionListener.onDeleteClick(position);
                    }
                }
            });
            // The pay-type handler reads the position back from this tag when clicked, while the
            // delete handler captures it directly.
            viewHolder.selectPayType.setTag(position);
            viewHolder.selectPayType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getTag() != null) {
                        // The tag is the Integer set above, unboxed here.
                        int pos = (int) v.getTag();
                        if (itemActionListener != null) {
                            itemActionListener.onPayTypeClick(pos);
                        }
                    }
                }
            });
        } else if (holder instanceof SubmitAdditionItemViewHolder) {
            SubmitAdditionItemViewHolder viewHolder = (SubmitAdditionItemViewHolder) holder;
            viewHolder.additionDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemActionListener != null) {
                        itemActionListener.onDeleteClick(position);
                    }
                }
            });
            // Addition rows use the same scheme as ordinary rows, with the position stored on the
            // tag and read back at click time.
            viewHolder.additionSelectPayType.setTag(position);
            viewHolder.additionSelectPayType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getTag() != null) {
                        int pos = (int) v.getTag();
                        if (itemActionListener != null) {
                            itemActionListener.onPayTypeClick(pos);
                        }
                    }

                }
            });

        }

    }

    /**
     * Holder for type-2 rows. All of its fields are display text apart from the delete and
     * pay-type icons.
     */
    class SubmitAdditionItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.tv_addition_projectname)
        TextView tvAdditionProjectName;//项目名称
        @BindView(ViewIds.tv_addition_specific_name)
        TextView tvAdditionSpecificName;//具体事项
        @BindView(ViewIds.tv_addition_price_info)
        TextView tvAdditionPrice;//价格
        @BindView(ViewIds.tv_addition_paytype_info)
        TextView tvAdditionPayType;//付费类型
        @BindView(ViewIds.tv_addition_major_info)
        TextView tvAdditionMajor;//专业
        @BindView(ViewIds.iv_addition_delete)
        ImageView additionDelete;//删除
        @BindView(ViewIds.additon_iv_arrow)
        ImageView additionSelectPayType;

        public SubmitAdditionItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for remark rows. Its only field is the EditTextWithCounter the adapter fills from the
     * selection's remark.
     */
    class SubmitRemarkViewHolder extends RecyclerView.ViewHolder {
        @BindView(ViewIds.et_remark)
        EditTextWithCounter remark;

        public SubmitRemarkViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
