/*
 * Supplies announcement titles by index from a list it owns, for the rotating notice view.
 * setNotices replaces the list contents and fires the change event that observers such as
 * NoticeListView use to reset and restart.
 */
package com.ixratia.module.workbench.entrance.notice.widget;

import android.content.Context;

import app.res.anim.Layout;
import app.resources3.ViewIds;

import com.ixratia.module.workbench.entrance.notice.mapi.NoticeResponse;
import com.valtano.spinnerwheel.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.List;

public class NoticeWheelAdapter extends AbstractWheelTextAdapter {

    private ArrayList<NoticeResponse.Notice> notices = new ArrayList<>();

    public NoticeWheelAdapter(Context context) {
        super(context, Layout.wb_item_notice_wheel, ViewIds.tv_value);
        this.notices = new ArrayList<>();
    }

    @Override
    protected CharSequence getItemText(int index) {
        // An index outside 0 to size minus 1 throws from the list lookup.
        return getNotice(index).getTitle();
    }

    public NoticeResponse.Notice getNotice(int index) {
        return notices.get(index);
    }

    @Override
    public int getItemsCount() {
        return notices.size();
    }

    public void setNotices(List<NoticeResponse.Notice> notices) {
        // Copies into the owned list, so later changes to the caller's list are not seen here.
        this.notices.clear();
        this.notices.addAll(notices);
        notifyDataChangedEvent();
    }

}
