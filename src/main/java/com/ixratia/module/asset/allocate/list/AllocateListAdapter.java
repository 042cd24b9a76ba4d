/*
 * Binds one allocation task row. It shows up to two coloured tags, an optional status badge, task
 * number and type, a time row chosen by status, the out and in stores, and carrier and contact
 * rows that hide when empty. The mode is fixed at construction, and only mode 0 lets the status
 * badge appear. bindSpecificItem drives the row and delegates to bindTag and bindTimeByStatus,
 * which writes through bindTimeRow.
 */
package com.ixratia.module.asset.allocate.list;

import android.content.Context;
import android.widget.TextView;

import app.res.anim.Colors;
import app.res.anim.DrawableIds;
import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;

import app.helper.android.base.util.text.PhoneFormatter;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.asset.allocate.model.dto.AllocateTaskTag;
import com.ixratia.module.asset.allocate.model.vo.AllocateListItemVo;
import com.ixratia.module.asset.commonbusiness.adapter.CommonListAdapter;

import java.util.List;

public class AllocateListAdapter extends CommonListAdapter<AllocateListItemVo, BaseViewHolder> {

    /**
     * Set by the fragment from its taskType.
     */
    private int mode;

    public AllocateListAdapter(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    protected void bindSpecificItem(BaseViewHolder viewHolder, AllocateListItemVo item) {
        // Needs mode 0 and a non-blank status string; e.g. mode 1 with status "Done" hides the
        // badge.
        boolean showStatus = (mode == 0) && !PhoneFormatter.isBlank(item.getStatusStr());

        List<AllocateTaskTag> tagList = item.getTags();
        // Every branch sets both label views, so no visibility from an earlier binding of the
        // holder survives. A null or empty list hides both labels and one tag fills only the
        // first. With three or more tags, everything after the second is dropped.
        if (tagList == null || tagList.isEmpty()) {
            // no tag, hide both
            viewHolder.setVisible(ViewIds.order_label_first, false);
            viewHolder.setVisible(ViewIds.order_label_second, false);
        } else if (tagList.size() == 1) {
            // one tag
            viewHolder.setVisible(ViewIds.order_label_first, true);
            viewHolder.setVisible(ViewIds.order_label_second, false);
            bindTag(tagList.get(0), (TextView) viewHolder.findView(ViewIds.order_label_first));
        } else {
            // 2 or more tag, use first2
            viewHolder.setVisible(ViewIds.order_label_first, true);
            viewHolder.setVisible(ViewIds.order_label_second, true);
            bindTag(tagList.get(0), (TextView) viewHolder.findView(ViewIds.order_label_first));
            bindTag(tagList.get(1), (TextView) viewHolder.findView(ViewIds.order_label_second));
        }

        viewHolder.setVisible(ViewIds.order_status, showStatus);
        viewHolder.setText(ViewIds.taskNo, item.getTaskNo());
        viewHolder.setText(ViewIds.taskType, item.getTaskType());
        bindTimeByStatus(viewHolder, item);
        viewHolder.setText(ViewIds.outStore, item.getOutStore());
        viewHolder.setText(ViewIds.inStore, item.getInStore());


        // Caption and value are hidden together, so an empty carrier leaves no caption without a
        // value.
        if (PhoneFormatter.isEmpty(item.getCarrier())) {
            viewHolder.setVisible(ViewIds.carrierLabel, false);
            viewHolder.setVisible(ViewIds.carrier, false);
        } else {
            viewHolder.setVisible(ViewIds.carrierLabel, true);
            viewHolder.setVisible(ViewIds.carrier, true);
            viewHolder.setText(ViewIds.carrier, item.getCarrier());
        }

        if (PhoneFormatter.isEmpty(item.getContact())) {
            viewHolder.setVisible(ViewIds.contactLabel, false);
            viewHolder.setVisible(ViewIds.contact, false);
            viewHolder.setVisible(ViewIds.contactPhone, false);
        } else {
            viewHolder.setVisible(ViewIds.contactLabel, true);
            viewHolder.setVisible(ViewIds.contact, true);
            viewHolder.setText(ViewIds.contact, item.getContact());

            // The phone is checked only inside the contact branch. With no contact name, the phone
            // stays hidden even if a number exists.
            if (PhoneFormatter.isEmpty(item.getContactPhone())) {
                viewHolder.setVisible(ViewIds.contactPhone, false);
            } else {
                viewHolder.setVisible(ViewIds.contactPhone, true);
                viewHolder.setText(ViewIds.contactPhone, item.getContactPhone());
            }
        }
    }

    @Override
    public int getItemLayoutId() {
        return Layout.asset_allocate_list_item;
    }

    /**
     * Status 3 shows the finish time and 4 the cancel time. Every other status shows the create
     * time, each under its own label.
     */
    private void bindTimeByStatus(BaseViewHolder viewHolder, AllocateListItemVo item) {
        int status = item.getStatus();
        switch (status) {
            case 3: // completed
                bindTimeRow(viewHolder, StringIds.asset_finish_time, item.getFinishTime());
                break;
            case 4: // canceled
                bindTimeRow(viewHolder, StringIds.asset_cancel_time, item.getCancelTime());
                break;
            default:
                bindTimeRow(viewHolder, StringIds.asset_create_time, item.getCreateTime());
        }
    }

    private void bindTag(AllocateTaskTag tag, TextView view) {
        // Type 0 gets the yellow background and text colour. Any other type, not only 1, gets the
        // red style.
        if (tag.getType() == 0) {
            view.setBackgroundResource(DrawableIds.asset_task_tag_yellow);
            view.setText(tag.getText());
            view.setTextColor(context.getResources().getColor(Colors.asset_color_ffac00));
        } else {
            view.setBackgroundResource(DrawableIds.asset_task_tag_red);
            view.setText(tag.getText());
            view.setTextColor(context.getResources().getColor(Colors.base_color_F56C6C));
        }
    }

    /**
     * Label and value are written together on every bind, so the caption always matches the time
     * shown.
     */
    private void bindTimeRow(BaseViewHolder viewHolder, int labelRes, String value) {
        viewHolder.setTextRes(ViewIds.taskTimeLabel, labelRes);
        viewHolder.setText(ViewIds.taskTime, value);
    }
}
