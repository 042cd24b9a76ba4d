package com.ixratia.module.asset.settle.dispatch;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.ixratia.module.asset.commonbusiness.dispatch.CommonTaskDispatchActivity;

public class SettleTaskDispatchActivity extends CommonTaskDispatchActivity {

    /**
     * 启动结算任务派单页面
     *
     * @param activity   启动页面
     * @param taskId     任务id
     * @param reDispatch 是否是改派
     * @param empUrl     获取人员信息地址
     * @param dispatchUrl    派单地址
     * @param reDispatchUrl  改派地址
     * @param requestCode    请求码
     */
    public static void start(FragmentActivity activity, String taskId, boolean reDispatch, String empUrl, String dispatchUrl,
                             String reDispatchUrl, int requestCode) {
        Intent intent = new Intent(activity, SettleTaskDispatchActivity.class);
        // Extra keys are literal strings, so any reader of this intent has to use exactly these
        // names.
        intent.putExtra("taskId", taskId);
        intent.putExtra("is_redispatch", reDispatch);
        intent.putExtra("emp_url", empUrl);
        intent.putExtra("dispatch_url", dispatchUrl);
        intent.putExtra("redispatch_url", reDispatchUrl);
        // Started for a result, so the outcome comes back to the caller's onActivityResult under
        // this requestCode.
        activity.startActivityForResult(intent, requestCode);
    }
}
