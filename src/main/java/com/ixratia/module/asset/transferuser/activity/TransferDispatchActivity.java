/*
 * Dispatch screen for transfer tasks. It keeps DispatchOrderActivity's flow and only supplies a
 * TransferDispatchPresenter built from the inherited taskId and currentHandlerId.
 */
package com.ixratia.module.asset.transferuser.activity;

import app.dispatch.list.DispatchPresenter;
import asset.transfer.user.presenter.TransferDispatchPresenter;

import com.ixratia.module.asset.commonbusiness.activity.DispatchOrderActivity;

/**
 * 过户-派单
 */
public class TransferDispatchActivity extends DispatchOrderActivity {

    @Override
    protected DispatchPresenter newPresenter() {
       return new TransferDispatchPresenter(this, this, taskId, currentHandlerId);
    }

}
