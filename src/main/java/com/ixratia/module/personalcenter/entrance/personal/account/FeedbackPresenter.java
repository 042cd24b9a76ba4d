/*
 * Specialises MapiBasePresenter for FeedbackRequest input with a String result, and only hands
 * context and host to the base.
 */
package com.ixratia.module.personalcenter.entrance.personal.account;

import android.content.Context;

import app.mapi.base.MapiBasePresenter;
import app.ui.state.PageHost;

import com.ixratia.module.personalcenter.entrance.personal.mapi.FeedbackRequest;

public class FeedbackPresenter extends MapiBasePresenter<PageHost, String, FeedbackRequest> {

    public FeedbackPresenter(Context context, PageHost activity) {
        super(context, activity);
    }
}
