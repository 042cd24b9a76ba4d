/*
 * Contract for a tab page of orders: it can set activity flags, act as a page host and context,
 * toggle an unread-message marker, and refresh badge counts keyed by string.
 */
package com.ixratia.module.order.entrance.workorder.contract;

import androidx.annotation.NonNull;

import app.ui.host.PageContext;
import app.ui.state.PageHost;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

import java.util.HashMap;

public interface OrderTabView extends PageContext, ActivityFlagSettable, PageHost {
    void showMessageUnread(boolean unread);

    void updateBadges(@NonNull HashMap<String, Integer> badges);
}
