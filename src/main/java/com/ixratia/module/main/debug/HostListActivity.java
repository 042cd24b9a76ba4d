/*
 * Debug screen that shows the current environment and offers buttons to restart the app in the
 * Test, Pre, Product or Test02 environment, or to open the crash log. Clicks reach the
 * on...Clicked methods through HostListActivity_ViewBinding, and start opens the screen from any
 * Context.
 */
package com.ixratia.module.main.debug;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import app.res2.Id;
import app.res.anim.Layout;

import com.renbeto.component.base.activity.BaseHeaderFragmentActivity;
import com.renbeto.component.base.evnconfig.EnvConfig;
import com.renbeto.component.bizbase.debug.crashlog.LogActivity;
import com.renbeto.component.bizbase.user.UserInfoManager;

public class HostListActivity extends BaseHeaderFragmentActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, HostListActivity.class));
    }

    @Override
    public int getContentLayoutId() {
        return Layout.main_activity_host_convert;
    }

    @Override
    public void initViews() {
        setTitle("测试Debug页面");

        // The label shows the current EnvConfig environment's toString after a fixed prefix.
        StringBuilder sb = new StringBuilder();
        sb.append("当前环境：").append(EnvConfig.getEnvironment().toString());
        ((TextView)findViewById(Id.current)).setText(sb.toString());
    }

    public void onTestClicked() {
        // Each environment button passes its EnvConfig.EnvSetting to
        // UserInfoManager.restartWithEnv.
        UserInfoManager.restartWithEnv(EnvConfig.EnvSetting.Test);
    }

    public void onPreClicked() {
        UserInfoManager.restartWithEnv(EnvConfig.EnvSetting.Pre);
    }


    public void onProductClicked() {
        UserInfoManager.restartWithEnv(EnvConfig.EnvSetting.Product);
    }

    public void onTest02Clicked() {
        UserInfoManager.restartWithEnv(EnvConfig.EnvSetting.Test02);
    }

    public void onCrashLogClicked() {
        LogActivity.start(this);
    }
}
