/*
 * Lists cancellation reasons in a RecyclerView, showing each reason's description next to a
 * selected or unselected radio icon chosen from its isSelect flag.
 */
package com.ixratia.module.order.entrance.carorder.adapter;

import android.widget.ImageView;

import app.resources2.DrawableIds;
import app.res.anim.Layout;
import app.resources2.ViewIdResources;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.order.entrance.carorder.mapi.wait.CancelWaitOrderReason;

public class CancelWaitOrderReasonAdapter extends BaseRecyclerViewAdapter<CancelWaitOrderReason, BaseViewHolder> {
    public CancelWaitOrderReasonAdapter() {
        super(Layout.wo_reason_select_dialog_item_layout,null);
    }

    @Override
    protected void convert(BaseViewHolder holder, CancelWaitOrderReason reason) {
        holder.setText(ViewIdResources.tv_desc, reason.getReasonDesc());
        ImageView iv = (ImageView) holder.findView(ViewIdResources.iv_check);
        // Both branches set an image because rows are recycled; setting only one would leave the
        // icon from the reason the row showed before.
        if (reason.getIsSelect()) {
            iv.setImageResource(DrawableIds.base_icon_rbtn_select);
        } else {
            iv.setImageResource(DrawableIds.base_icon_rbtn_unselect);
        }

    }
}
