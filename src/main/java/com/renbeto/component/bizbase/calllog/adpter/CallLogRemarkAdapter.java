/*
 * Binds a list of remark tags into rows. The constructor hands the row layout to the base adapter.
 * For each row, convert takes one RemarkListItem, shows its remark text and picks a checked or
 * unchecked square icon from its selection flag.
 */
package com.renbeto.component.bizbase.calllog.adpter;

import android.widget.ImageView;

import app.res.drawable.DrawableIds;
import app.res.anim.Layout;
import app.res.drawable.ViewIds;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.renbeto.component.bizbase.calllog.model.RemarkListItem;

/**
 * Description: 电话标签列表
 */

public class CallLogRemarkAdapter extends BaseRecyclerViewAdapter<RemarkListItem,
        BaseViewHolder> {

    public CallLogRemarkAdapter() {
        super(Layout.biz_remark_list_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RemarkListItem item) {
        helper.setText(ViewIds.tv_desc, item.getRemark());
        ImageView checkImage = (ImageView) helper.findView(ViewIds.iv_check);
        // Both branches set an image, so the icon always follows the item's current flag and never
        // keeps the one the view showed before.
        if (item.isHasSelect()) {
            checkImage.setImageResource(DrawableIds.biz_icon_radio_square_btn_check_ed);
        } else {
            checkImage.setImageResource(DrawableIds.biz_icon_radio_square_btn_un_check);
        }
    }
}
