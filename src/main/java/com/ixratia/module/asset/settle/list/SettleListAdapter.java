/*
 * Renders one settlement-task row. bindSpecificItem fills the VIN, status, up to two tags, city
 * and task number, then passes the time row and the handler row to helper methods. Every path sets
 * the visibility of the views it handles, so a reused row does not keep the visibility left by its
 * previous item. The listType given at construction decides whether the status view may show at
 * all.
 */
package com.ixratia.module.asset.settle.list;

import android.content.Context;
import android.widget.TextView;

import com.renbeto.component.R;
import app.helper.android.base.util.text.PhoneFormatter;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.asset.commonbusiness.adapter.CommonListAdapter;
import com.ixratia.module.asset.commonbusiness.model.TaskTag;
import com.ixratia.module.asset.settle.model.vo.SettleTaskListItemVo;

import java.util.List;

public class SettleListAdapter extends CommonListAdapter<SettleTaskListItemVo, BaseViewHolder> {
    /**
     * The list fragment passes this in; only 0 lets the status view show.
     */
    private int listType;

    public SettleListAdapter(Context context, int listType) {
        super(context);
        this.listType = listType;
    }

    @Override
    protected void bindSpecificItem(BaseViewHolder holder, SettleTaskListItemVo item) {
        holder.setText(R.id.car_number, item.getVin());
        // The status shows only when listType is 0 and the item has a status text; listType 1 or
        // an empty status hides it.
        boolean visible = listType == 0 && !PhoneFormatter.isEmpty(item.getStatusStr());
        holder.setVisible(R.id.order_status, visible);

        // Only the first two tags are shown, so three tags show tags 0 and 1 and drop the third. A
        // null list and an empty list both hide both labels.
        List<TaskTag> tags = item.getTags();
        if (tags == null || tags.isEmpty()) {
            holder.setVisible(R.id.order_label_first, false);
            holder.setVisible(R.id.order_label_second, false);
        } else if (tags.size() == 1) {
            holder.setVisible(R.id.order_label_first, true);
            holder.setVisible(R.id.order_label_second, false);
            bindTag(tags.get(0), (TextView) holder.findView(R.id.order_label_first));
        } else {
            holder.setVisible(R.id.order_label_first, true);
            holder.setVisible(R.id.order_label_second, true);
            bindTag(tags.get(0), (TextView) holder.findView(R.id.order_label_first));
            bindTag(tags.get(1), (TextView) holder.findView(R.id.order_label_second));
        }

        holder.setText(R.id.belong_city, item.getBelongCity());
        holder.setText(R.id.task_no, item.getTaskNo());
        bindStatusTime(holder, item);
        bindHandler(holder, item);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.asset_settle_task_list_item;
    }

    /**
     * With no handler name the label is hidden together with the name, so a bare label never
     * shows.
     */
    private void bindHandler(BaseViewHolder holder, SettleTaskListItemVo item) {
        if (PhoneFormatter.isEmpty(item.getHandlerName())) {
            holder.setVisible(R.id.handler_label, false);
            holder.setVisible(R.id.handler_name, false);
            return;
        }

        holder.setVisible(R.id.handler_label, true);
        holder.setVisible(R.id.handler_name, true);
        holder.setText(R.id.handler_name, item.getHandlerName());
    }

    // status 2 shows the finish time, status 3 the cancel time
    private void bindStatusTime(BaseViewHolder holder, SettleTaskListItemVo item) {
        int status = item.getStatus();
        switch (status) {
            case 3:
                bindTimeLabel(holder, R.string.asset_cancel_time, item.getCancelTime());
                break;
            case 2:
                bindTimeLabel(holder, R.string.asset_finish_time, item.getFinishTime());
                break;
            default:
                bindTimeHidden(holder);
        }
    }

    private void bindTimeHidden(BaseViewHolder holder) {
        holder.setVisible(R.id.task_time_label, false);
        holder.setVisible(R.id.task_time, false);
    }

    /**
     * Tag type 0 gets the yellow style; every other type, not only 1, falls to the red style.
     */
    private void bindTag(TaskTag item, TextView textView) {
        if (item.getType() == 0) {
            textView.setBackgroundResource(R.drawable.asset_task_tag_yellow);
            textView.setText(item.getText());
            textView.setTextColor(context.getResources().getColor(R.color.asset_color_ffac00));
        } else {
            textView.setBackgroundResource(R.drawable.asset_task_tag_red);
            textView.setText(item.getText());
            textView.setTextColor(context.getResources().getColor(R.color.base_color_F56C6C));
        }
    }

    /**
     * Shows the time row with the given label string resource and value; bindStatusTime picks the
     * label from the status.
     */
    private void bindTimeLabel(BaseViewHolder holder, int label, String value) {
        holder.setVisible(R.id.task_time_label, true);
        holder.setVisible(R.id.task_time, true);
        holder.setTextRes(R.id.task_time_label, label);
        holder.setText(R.id.task_time, value);
    }

}
