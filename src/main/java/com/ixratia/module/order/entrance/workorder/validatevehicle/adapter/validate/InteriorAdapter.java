/*
 * Lists interior check items, each shown as a name and a current value, and lets the user change
 * the value in a picker dialog opened by tapping the name. Type 0 items take their choices and
 * labels from NumEnum, and every other type uses DamageType1Enum. The chosen label is turned back
 * into an index and stored on the item. The right-hand background marks each value as intact or
 * damaged, and the same rules apply when a row is bound and when a choice is made.
 */
package com.ixratia.module.order.entrance.workorder.validatevehicle.adapter.validate;

import android.view.View;
import android.widget.TextView;

import app.resources2.DrawableIds;
import app.res.anim.Layout;
import app.resources2.ViewIdResources;

import com.sz.ucar.commonsdk.commonlib.activity.BaseActivity;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.order.entrance.workorder.picker.ValidateVehicleTypeDialogHelper;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.Interior;
import com.renbeto.component.base.common.Constants.DamageType1Enum;
import com.renbeto.component.base.common.Constants.NumEnum;

public class InteriorAdapter extends BaseRecyclerViewAdapter<Interior, BaseViewHolder> {

    /**
     * One picker is shared by all rows, so opening it for one row first closes any dialog still
     * held for another.
     */
    private ValidateVehicleTypeDialogHelper picker;
    private boolean readOnly = false;

    public InteriorAdapter() {
        super(Layout.wo_vehicle_item_view_layout, null);
    }

    /**
     * Callable from outside the adapter. It does nothing when no picker is held and clears the
     * field after dismissing.
     */
    public void dismissPicker() {
        if(null != picker) {
            picker.dismissDialog();
            picker = null;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Interior item) {
        TextView tvTypeName = (TextView) helper.findView(ViewIdResources.tv_name);
        TextView tvDesc = (TextView) helper.findView(ViewIdResources.tv_desc);
        tvTypeName.setText(item.getName());
        // A value of -1 means nothing has been chosen yet, so the row shows a fixed placeholder
        // text and the gray background.
        if (item.getVal() == -1) {
            helper.setText(ViewIdResources.tv_desc, "选择");
            helper.setBackgroundRes(ViewIdResources.ll_right, DrawableIds.vehicle_gray_icon);
        } else if (item.getType() == 0) {
            helper.setText(ViewIdResources.tv_desc, NumEnum.getNameByIndex(item.getVal()));
            // Type 0 values of 3 or more count as intact: 3 gets the intact background and 2 the
            // damage one.
            if (item.getVal() >= 3) {
                helper.setBackgroundRes(ViewIdResources.ll_right, DrawableIds.vehicle_intact_icon);
            } else {
                helper.setBackgroundRes(ViewIdResources.ll_right, DrawableIds.vehicle_damage_icon);
            }
        } else {
            helper.setText(ViewIdResources.tv_desc, DamageType1Enum.getNameByIndex(item.getVal()));
            // For the other types, 0 is the only damaged value, and any other index shows as
            // intact.
            if (item.getVal() == 0) {
                helper.setBackgroundRes(ViewIdResources.ll_right, DrawableIds.vehicle_damage_icon);
            } else {
                helper.setBackgroundRes(ViewIdResources.ll_right, DrawableIds.vehicle_intact_icon);
            }
        }
        if (readOnly) {
            // Cleared in read-only mode so a recycled view does not keep a listener from an
            // earlier binding.
            tvTypeName.setOnClickListener(null);
        } else {
            tvTypeName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The shown label, which may be the placeholder, is passed to the picker as
                    // its current selection.
                    String val = tvDesc.getText().toString().trim();
                    dismissPicker();
                    // context must be a BaseActivity, since its fragment manager hosts the dialog;
                    // otherwise the cast throws.
                    picker = new ValidateVehicleTypeDialogHelper(context, ((BaseActivity)context).getSupportFragmentManager());
                    if (item.getType() == 0) {
                        picker.setItems(NumEnum.getArrayList());
                    } else {
                        picker.setItems(DamageType1Enum.getArrayList());
                    }

                    picker.setSelectedValueAndTitle(val, item.getName());
                    picker.setListener(new ValidateVehicleTypeDialogHelper.OnTypeSelectedListener() {
                        @Override
                        public void onItemSelected(String selectedString) {
                            // The text is updated in place and the label is mapped back to its
                            // index on the item, so the choice still shows when the row is bound
                            // again.
                            tvDesc.setText(selectedString);
                            if (item.getType() == 0) {
                                item.setVal(NumEnum.getIndexByName(selectedString));
                            } else {
                                item.setVal(DamageType1Enum.getIndexByName(selectedString));
                            }

                            // Repeats the background rules of convert for the new value.
                            if (item.getType() == 0) {
                                if (item.getVal() >= 3) {
                                    helper.setBackgroundRes(ViewIdResources.ll_right, DrawableIds.vehicle_intact_icon);
                                } else {
                                    helper.setBackgroundRes(ViewIdResources.ll_right, DrawableIds.vehicle_damage_icon);
                                }
                            } else {
                                if (item.getVal() == 0) {
                                    helper.setBackgroundRes(ViewIdResources.ll_right, DrawableIds.vehicle_damage_icon);
                                } else {
                                    helper.setBackgroundRes(ViewIdResources.ll_right, DrawableIds.vehicle_intact_icon);
                                }
                            }
                        }
                    });
                    picker.show();
                }
            });

        }
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }
}
