/*
 * Binds one handover task row: a status text, up to two tags, department and type, a handover
 * time, and a contact with a tap-to-call phone. bindSpecificItem fills the fields for each item
 * and calls bindTags, which hands each shown tag to bindTagView. The listType given at
 * construction decides whether the status text can show at all. HandoverListFragment passes its
 * taskType here, which is 0 for fragments made by newInstance.
 */
package com.ixratia.module.asset.handover.list;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renbeto.component.R;
import app.helper.android.base.util.text.PhoneFormatter;
import app.dialog.TelDialog;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.asset.commonbusiness.adapter.CommonListAdapter;
import com.ixratia.module.asset.commonbusiness.model.TaskTag;
import com.ixratia.module.asset.handover.model.vo.HandoverListItemVo;

import java.util.List;

public class HandoverListAdapter extends CommonListAdapter<HandoverListItemVo, BaseViewHolder> {
    /**
     * When this is 0, the status text is hidden for every row, whatever the item's status string
     * is.
     */
    private int listType;

    public HandoverListAdapter(Context context, int listType) {
        super(context);
        this.listType = listType;
    }

    @Override
    protected void bindSpecificItem(BaseViewHolder holder, HandoverListItemVo item) {
        // The status text shows only when listType is not 0 and the item has a status string. For
        // example, listType 1 with an empty status string still hides it.
        boolean textStatusGone = listType == 0 || PhoneFormatter.isEmpty(item.getStatusStr());
        bindTags(holder, item);

        holder.setVisible(R.id.order_status, !textStatusGone);
        if (!textStatusGone) {
            // STATUS_TO_PROCESS is drawn in red; every other status is grey.
            if (item.getStatus() == HandoverListItemVo.STATUS_TO_PROCESS) {
                holder.setTextColor(R.id.order_status, context.getResources().getColor(R.color.base_color_F56C6C));
            } else {
                holder.setTextColor(R.id.order_status, context.getResources().getColor(R.color.color_999999));
            }
        }
        holder.setText(R.id.dept_name, item.getDeptName());
        holder.setText(R.id.type_name, item.getTypeName());

        // Rows are reused across items, so each branch sets the visibility of both the label and
        // the value instead of relying on the layout's defaults.
        if (PhoneFormatter.isEmpty(item.getTimeStr())) {
            holder.setVisible(R.id.plan_time_label, false);
            holder.setVisible(R.id.plan_time, false);
        } else {
            holder.setVisible(R.id.plan_time_label, true);
            // STATUS_COMPLETE labels the time as actual handover time. Other statuses label the
            // same time string as planned.
            if (item.getStatus() == HandoverListItemVo.STATUS_COMPLETE) {
                holder.setTextRes(R.id.plan_time_label, R.string.asset_actual_handover_time);
            } else {
                holder.setTextRes(R.id.plan_time_label, R.string.asset_plan_handover_time);
            }
            holder.setVisible(R.id.plan_time, true);
            holder.setText(R.id.plan_time, item.getTimeStr());
        }

        // With no contact name, the whole contact block is hidden, phone included, even if a phone
        // number exists.
        if (PhoneFormatter.isEmpty(item.getContactName())) {
            holder.setVisible(R.id.receiver_label, false);
            holder.setVisible(R.id.receiver, false);

            holder.setVisible(R.id.contactPhone, false);
            holder.setVisible(R.id.phone_icon, false);
        } else {
            holder.setVisible(R.id.receiver_label, true);
            holder.setVisible(R.id.receiver, true);
            // DIRECTION_IN labels the contact as sender, anything else as receiver. The loader sets
            // DIRECTION_IN when the server sends no type.
            if (item.getDirection() == HandoverListItemVo.DIRECTION_IN) {
                holder.setTextRes(R.id.receiver_label, R.string.asset_handover_car_sender);
            } else {
                holder.setTextRes(R.id.receiver_label, R.string.asset_handover_car_receiver);
            }
            holder.setText(R.id.receiver, item.getContactName());

            boolean hasPhone = !PhoneFormatter.isEmpty(item.getContactPhone());
            holder.setVisible(R.id.contactPhone, hasPhone);
            holder.setVisible(R.id.phone_icon, hasPhone);

            if (hasPhone) {
                holder.setText(R.id.contactPhone, item.getContactPhone());
                // The listener reads the phone from the captured item at tap time. The same
                // instance is set on both the icon and the number text.
                View.OnClickListener clickListener = new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        TelDialog.showToCall(v.getContext(), item.getContactPhone());
                    }
                };
                holder.findView(R.id.phone_icon).setOnClickListener(clickListener);
                holder.findView(R.id.contactPhone).setOnClickListener(clickListener);
            } else {
                // Clearing the listeners keeps a reused row from dialing the number of a previous
                // item.
                holder.findView(R.id.phone_icon).setOnClickListener(null);
                holder.findView(R.id.contactPhone).setOnClickListener(null);
            }
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.asset_handover_list_item;
    }

    /**
     * Shows at most two tags. A null or empty list hides both labels, one tag fills the first
     * label, and two or more fill both, so a third tag onward is never drawn.
     */
    private void bindTags(BaseViewHolder holder, HandoverListItemVo vo) {
        List<TaskTag> tags = vo.getTags();
        if (tags == null || tags.isEmpty()) {
            holder.setVisible(R.id.order_label_first, false);
            holder.setVisible(R.id.order_label_second, false);
        } else if (tags.size() == 1) {
            holder.setVisible(R.id.order_label_first, true);
            holder.setVisible(R.id.order_label_second, false);
            TaskTag tag = tags.get(0);
            bindTagView(tag, (TextView) holder.findView(R.id.order_label_first));
        } else {
            holder.setVisible(R.id.order_label_first, true);
            holder.setVisible(R.id.order_label_second, true);
            bindTagView(tags.get(0), (TextView) holder.findView(R.id.order_label_first));
            bindTagView(tags.get(1), (TextView) holder.findView(R.id.order_label_second));
        }
    }

    /**
     * Type 0 gets the yellow background and text colour. Any other type, for example 1, gets the
     * red ones, the same red used for STATUS_TO_PROCESS.
     */
    private void bindTagView(TaskTag tag, TextView tv) {
        if (tag.getType() == 0) {
            tv.setBackgroundResource(R.drawable.asset_task_tag_yellow);
            tv.setText(tag.getText());
            tv.setTextColor(context.getResources().getColor(R.color.asset_color_ffac00));
        } else {
            tv.setBackgroundResource(R.drawable.asset_task_tag_red);
            tv.setText(tag.getText());
            tv.setTextColor(context.getResources().getColor(R.color.base_color_F56C6C));
        }
    }
}
