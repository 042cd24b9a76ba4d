/*
 * Binds transfer task rows for the shared list adapter, filling in city, store and task number. It
 * also fills a time label and a time value that both depend on the task status. The two status
 * helpers use the same mapping: 0 gives the cancel time, 2 gives the completion time, and any
 * other value gives the creation time. If either helper's mapping changes, the other must change
 * too, or the label and the date will disagree.
 */
package com.ixratia.module.asset.transferuser.adapter;

import android.content.Context;

import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.ixratia.module.asset.commonbusiness.adapter.CommonListAdapter;
import com.ixratia.module.asset.transferuser.mapi.DataList;

public class TransferListAdapter extends CommonListAdapter<DataList, BaseViewHolder> {

    public TransferListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindSpecificItem(BaseViewHolder viewHolder, DataList dataList) {
        viewHolder.setText(ViewIds.transfer_city, dataList.getTransferCityName());
        viewHolder.setText(ViewIds.store_name, dataList.getTransferDeptName());
        viewHolder.setText(ViewIds.order_number, dataList.getTaskNo());
        viewHolder.setText(ViewIds.create_time_title, getTitleForStatus(dataList.getStatus()));
        viewHolder.setText(ViewIds.create_time, getDateForStatus(dataList));
    }

    /**
     * For example, status 2 returns getCompleteDateStr here, and the title helper below returns
     * the finish-time string for the same row.
     */
    private String getDateForStatus(DataList item) {
        int status = item.getStatus();
        if (status == 0) {
            return item.getCancelDateStr();
        } else if (status == 2) {
            return item.getCompleteDateStr();
        } else {
            return item.getCreateDateStr();
        }
    }

    /**
     * Uses the adapter's context to resolve the string, with the same status branches as
     * getDateForStatus.
     */
    private String getTitleForStatus(int status) {
        if (status == 0) {
            return context.getString(StringIds.asset_cancel_time);
        } else if (status == 2) {
            return context.getString(StringIds.asset_finish_time);
        } else {
            return context.getString(StringIds.asset_create_time);
        }
    }

    @Override
    public int getItemLayoutId() {
        return Layout.asset_transfer_user_item;
    }
}
