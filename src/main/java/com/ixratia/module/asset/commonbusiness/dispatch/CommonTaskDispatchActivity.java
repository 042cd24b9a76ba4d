/*
 * Reads the employee-list, dispatch and redispatch endpoint paths from the intent extras
 * "emp_url", "dispatch_url" and "redispatch_url". It passes them, with the taskId inherited from
 * its base activity, to a CommonDispatchPresenter.
 */
package com.ixratia.module.asset.commonbusiness.dispatch;

import com.ixratia.module.asset.commonbusiness.activity.DispatchOrderActivity;

/**
 * @Desc 任务派发
 */
public class CommonTaskDispatchActivity extends DispatchOrderActivity {
    private String dispatchUrl,empUrl,redispatchUrl;

    @Override
    public void initData() {
        super.initData();
        // A missing extra leaves its field null. The presenter receives these fields as they are
        // when newPresenter runs, so they are set only if initData ran first.
        if(getIntent() !=null ) {
            empUrl = getIntent().getStringExtra("emp_url");
            dispatchUrl = getIntent().getStringExtra("dispatch_url");
            redispatchUrl = getIntent().getStringExtra("redispatch_url");
        }
    }

    @Override
    protected CommonDispatchPresenter newPresenter() {
        return new CommonDispatchPresenter(this,this,taskId,empUrl,dispatchUrl,redispatchUrl);
    }
}
