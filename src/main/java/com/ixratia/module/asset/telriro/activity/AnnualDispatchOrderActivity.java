/*
 * Dispatch screen for an annual task that differs from DispatchOrderActivity only in the
 * presenter, which gets the task id, department and current handler from the parent.
 */
package com.ixratia.module.asset.telriro.activity;

import telriro.presenter.AnnualDispatchPresenter;

import com.ixratia.module.asset.commonbusiness.activity.DispatchOrderActivity;

public class AnnualDispatchOrderActivity extends DispatchOrderActivity {

    @Override
    protected AnnualDispatchPresenter newPresenter() {
        return new AnnualDispatchPresenter(this, this, taskId, performDeptId, currentHandlerId);
    }
}
