/*
 * Lists cancel or terminate reasons in the selection dialog. Each row shows the reason text and a
 * radio icon, selected or unselected according to the item's select flag. The flag is only read
 * here, so the icon changes only when the row is bound again.
 */
package com.ixratia.module.order.entrance.workorder.adapter;

import android.widget.ImageView;

import app.resources2.DrawableIds;
import app.res.anim.Layout;
import app.resources2.ViewIdResources;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.order.entrance.workorder.model.CancelOrTerminateReason;

public class ReasonAdapter extends BaseRecyclerViewAdapter<CancelOrTerminateReason, BaseViewHolder> {
    public ReasonAdapter() {
        // The base adapter gets the single row layout and null as its second argument.
        super(Layout.wo_reason_select_dialog_item_layout, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CancelOrTerminateReason item) {
        helper.setText(ViewIdResources.tv_desc, item.getValue())
        ;
        ImageView ivChecked = (ImageView) helper.findView(ViewIdResources.iv_check);
        // Both branches set an image, so a recycled row never keeps the previous row's icon.
        if (item.getIsSelect()) {
            ivChecked.setImageResource(DrawableIds.base_icon_rbtn_select);
        } else {
            ivChecked.setImageResource(DrawableIds.base_icon_rbtn_unselect);
        }
    }
}
