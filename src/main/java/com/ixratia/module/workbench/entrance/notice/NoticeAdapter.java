/*
 * Binds each notice to a row of the wb_item_notice layout, filling its title, start time and
 * author text views; NoticeListActivity creates it through its list helper.
 */
package com.ixratia.module.workbench.entrance.notice;

import app.res.anim.Layout;
import app.resources3.ViewIds;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.workbench.entrance.notice.mapi.NoticeResponse;

/**
 * 公告适配器
 */

public class NoticeAdapter extends BaseRecyclerViewAdapter<NoticeResponse.Notice, BaseViewHolder> {

    public NoticeAdapter() {
        super(Layout.wb_item_notice);
    }

    @Override
    protected void convert(BaseViewHolder holder, NoticeResponse.Notice item) {
        // Each getter's value is set as is, with no formatting of the start time.
        holder.setText(ViewIds.notice_title, item.getTitle());
        holder.setText(ViewIds.notice_time, item.getStartTime());
        holder.setText(ViewIds.notice_author, item.getAuthor());
    }

}
