/*
 * Dispatch screen for repair tasks. It plugs a RepairDispatchPresenter into the shared dispatch
 * activity, using the inherited taskId as repair id and performDeptId as repair factory id. On
 * success it returns RESULT_OK with a dispatch or redispatch message under the extra "msg", then
 * finishes.
 */
package com.ixratia.module.asset.repairorder.dispatch;

import android.content.Intent;

import app.res.anim.StringIds;
import app.dispatch.list.DispatchPresenter;

import com.ixratia.module.asset.commonbusiness.activity.DispatchOrderActivity;

public class RepairTaskDispatchActivity extends DispatchOrderActivity {

    @Override
    protected DispatchPresenter newPresenter() {
        return new RepairDispatchPresenter(this, this, taskId, performDeptId);
    }

    @Override
    public void onDispatchSuccess() {
        String msg = getString(StringIds.asset_dispatch_success);
        if (isRedispatch) {
            msg = getString(StringIds.asset_redispatch_success);
        }

        Intent intent = new Intent();
        intent.putExtra("msg", msg);
        setResult(RESULT_OK, intent);
        finish();
    }
}
