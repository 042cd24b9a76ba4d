/*
 * Lists check items, each shown as a name and a current value, and lets the user change the value
 * in a picker dialog opened by tapping the name. The item's type, 0 to 3, picks the enum that
 * supplies the labels: NumEnum, DamageType2Enum, DamageType3Enum or DamageType4Enum. The chosen
 * label is mapped back to an index stored on the item. The right-hand background marks the value
 * as intact or damaged, both when a row is bound and right after a choice.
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
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.Things;
import com.renbeto.component.base.common.Constants.DamageType2Enum;
import com.renbeto.component.base.common.Constants.DamageType3Enum;
import com.renbeto.component.base.common.Constants.DamageType4Enum;
import com.renbeto.component.base.common.Constants.NumEnum;

public class ThingsAdapter extends BaseRecyclerViewAdapter<Things, BaseViewHolder> {

    /**
     * One picker is held for the whole adapter, and each tap closes the previous one before
     * creating a new dialog.
     */
    private ValidateVehicleTypeDialogHelper picker;
    private boolean readOnly = false;

    public ThingsAdapter() {
        super(Layout.wo_vehicle_item_view_layout, null);
    }

    /**
     * Does nothing when no picker is held. Clearing the field means a later call does not dismiss
     * the same dialog again.
     */
    public void dismissPicker() {
        if(null != picker) {
            picker.dismissDialog();
            picker = null;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Things item) {
        TextView tvTypeName = (TextView) helper.findView(ViewIdResources.tv_name);
        TextView tvDesc = (TextView) helper.findView(ViewIdResources.tv_desc);
        tvTypeName.setText(item.getName());
        // -1 means nothing has been chosen, so the row shows placeholder text and the gray
        // background whatever its type. A type outside 0 to 3 matches no branch below, so tv_desc
        // and ll_right keep whatever an earlier binding of the view left.
        if (item.getVal() == -1) {
            helper.setText(ViewIdResources.tv_desc, "选择");
            helper.setBackgroundRes(ViewIdResources.ll_right, DrawableIds.vehicle_gray_icon);
        } else if (item.getType() == 0) {
            helper.setText(ViewIdResources.tv_desc, NumEnum.getNameByIndex(item.getVal()));
            // For type 0, any count above zero is intact: 1 shows intact and 0 shows damage.
            if (item.getVal() > 0) {
                helper.setBackgroundRes(ViewIdResources.ll_right, DrawableIds.vehicle_intact_icon);
            } else {
                helper.setBackgroundRes(ViewIdResources.ll_right, DrawableIds.vehicle_damage_icon);
            }
        } else if (item.getType() == 1) {
            helper.setText(ViewIdResources.tv_desc, DamageType2Enum.getNameByIndex(item.getVal()));
            // For types 1 to 3, only index 1 is intact; 0, 2 and higher all show the damage
            // background.
            if (item.getVal() == 1) {
                helper.setBackgroundRes(ViewIdResources.ll_right, DrawableIds.vehicle_intact_icon);
            } else {
                helper.setBackgroundRes(ViewIdResources.ll_right, DrawableIds.vehicle_damage_icon);
            }
        } else if (item.getType() == 2) {
            helper.setText(ViewIdResources.tv_desc, DamageType3Enum.getNameByIndex(item.getVal()));
            if (item.getVal() == 1) {
                helper.setBackgroundRes(ViewIdResources.ll_right, DrawableIds.vehicle_intact_icon);
            } else {
                helper.setBackgroundRes(ViewIdResources.ll_right, DrawableIds.vehicle_damage_icon);
            }
        } else if (item.getType() == 3) {
            helper.setText(ViewIdResources.tv_desc, DamageType4Enum.getNameByIndex(item.getVal()));
            if (item.getVal() == 1) {
                helper.setBackgroundRes(ViewIdResources.ll_right, DrawableIds.vehicle_intact_icon);
            } else {
                helper.setBackgroundRes(ViewIdResources.ll_right, DrawableIds.vehicle_damage_icon);
            }
        }
        if (readOnly) {
            // Cleared in read-only mode so a recycled view drops a listener from an earlier
            // binding.
            tvTypeName.setOnClickListener(null);
        } else {
            tvTypeName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The shown label, possibly the placeholder, becomes the picker's current
                    // selection.
                    String val = tvDesc.getText().toString().trim();
                    dismissPicker();
                    // Requires context to be a BaseActivity for its fragment manager; otherwise
                    // the cast throws.
                    picker = new ValidateVehicleTypeDialogHelper(context, ((BaseActivity)context).getSupportFragmentManager());
                    // The item list follows the same type-to-enum mapping as convert. For a type
                    // outside 0 to 3, no items are set.
                    if (item.getType() == 0) {
                        picker.setItems(NumEnum.getArrayList());
                    } else if (item.getType() == 1) {
                        picker.setItems(DamageType2Enum.getArrayList());
                    } else if (item.getType() == 2) {
                        picker.setItems(DamageType3Enum.getArrayList());
                    } else if (item.getType() == 3) {
                        picker.setItems(DamageType4Enum.getArrayList());
                    }

                    picker.setSelectedValueAndTitle(val, item.getName());
                    picker.setListener(new ValidateVehicleTypeDialogHelper.OnTypeSelectedListener() {
                        @Override
                        public void onItemSelected(String selectedString) {
                            // The label is mapped back to an index on the item, so the choice
                            // still shows when the row is bound again. For a type outside 0 to 3
                            // the stored value stays unchanged, though the text still changes.
                            tvDesc.setText(selectedString);
                            if (item.getType() == 0) {
                                item.setVal(NumEnum.getIndexByName(selectedString));
                            } else if (item.getType() == 1) {
                                item.setVal(DamageType2Enum.getIndexByName(selectedString));
                            } else if (item.getType() == 2) {
                                item.setVal(DamageType3Enum.getIndexByName(selectedString));
                            } else if (item.getType() == 3) {
                                item.setVal(DamageType4Enum.getIndexByName(selectedString));
                            }

                            // Follows the intact rules of convert: type 0 above zero, other types
                            // exactly 1. For example, type 2 with index 1 gets the intact
                            // background, and type 2 with index 2 gets the damage one.
                            if (item.getType() == 0) {
                                if (item.getVal() > 0) {
                                    helper.setBackgroundRes(ViewIdResources.ll_right, DrawableIds.vehicle_intact_icon);
                                } else {
                                    helper.setBackgroundRes(ViewIdResources.ll_right, DrawableIds.vehicle_damage_icon);
                                }
                            } else {
                                if (item.getVal() == 1) {
                                    helper.setBackgroundRes(ViewIdResources.ll_right, DrawableIds.vehicle_intact_icon);
                                } else {
                                    helper.setBackgroundRes(ViewIdResources.ll_right, DrawableIds.vehicle_damage_icon);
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
