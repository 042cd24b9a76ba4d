/*
 * Binds cancel-or-terminate reasons into the base adapter's item layout, showing each reason's
 * value as text and a radio-style icon chosen from the item's own select flag. Selection lives on
 * the items, so code that changes those flags must refresh the adapter before the icons change.
 */
package com.ixratia.module.asset.transferuser.adapter;

import android.widget.ImageView;

import app.res.anim.DrawableIds;
import app.res.anim.Layout;
import app.res.anim.ViewIds;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.asset.transferuser.mapi.taskdetail.TaskCancelOrTerminateReason;

public class ReasonAdapter extends BaseRecyclerViewAdapter<TaskCancelOrTerminateReason, BaseViewHolder> {

    public ReasonAdapter() {
        super(Layout.asset_reason_select_dialog_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskCancelOrTerminateReason item) {
        helper.setText(ViewIds.tv_desc, (CharSequence) item.getValue());
        ImageView ivCheck = (ImageView) helper.findView(ViewIds.iv_check);
        if (item.getIsSelect()) {
            ivCheck.setImageResource(DrawableIds.base_icon_rbtn_select);
        } else {
            ivCheck.setImageResource(DrawableIds.base_icon_rbtn_unselect);
        }
    }
}
