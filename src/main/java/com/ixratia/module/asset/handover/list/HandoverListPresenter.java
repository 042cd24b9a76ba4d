/*
 * Routes the action buttons of a handover row by their code. One code opens the task detail,
 * another forwards the row to the view's onItemClick, and any other code is only logged.
 */
package com.ixratia.module.asset.handover.list;

import android.content.Context;

import app.log.AppLogger;
import app.ui.state.BasePresenter;

import com.sz.ucar.commonsdk.commonlib.activity.BaseActivity;
import com.ixratia.module.asset.handover.detail.activity.HandoverDetailActivity;
import com.ixratia.module.asset.handover.model.vo.HandoverListItemVo;

public class HandoverListPresenter extends BasePresenter<HandoverListView> {
    public HandoverListPresenter(Context context, HandoverListView view) {
        super(context, view);
    }

    public void onOperationClick(BaseActivity baseActivity, String code, HandoverListItemVo data) {
        // code must not be null, because a switch on a String throws on null.
        switch (code) {
            case "070001003006001003":
                openDetail(baseActivity, data);
                break;
            case "070001003006001002":
                onItemClick(data);
                break;
            default:
                AppLogger.logInfo("invalid code " + code);
                break;
        }
    }

    private void openDetail(BaseActivity baseActivity, HandoverListItemVo data) {
        HandoverDetailActivity.start(baseActivity, data.getTaskId(), false);
    }

    private void onItemClick(HandoverListItemVo data) {
        // The view may already be gone, and then the click is dropped.
        HandoverListView view = getView();
        if (view != null) {
            view.onItemClick(data);
        }
    }
}
