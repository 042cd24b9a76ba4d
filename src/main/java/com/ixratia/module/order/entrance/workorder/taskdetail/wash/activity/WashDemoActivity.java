/*
 * Full-screen demo page for the wash check items whose only interaction is the close icon, which
 * finishes it. initView registers the activity as the click listener, and widgetClick finishes the
 * page on that icon.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.wash.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import app.res.anim.Layout;
import app.resources2.ViewIdResources;

import com.sz.ucar.commonsdk.commonlib.activity.BaseFragmentActivity;

/**
 * 洗车检查项演示页
 */
public class WashDemoActivity extends BaseFragmentActivity {

    ImageView closeIconIv;

    public static void start(Context context) {
        Intent intent = new Intent(context, WashDemoActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return Layout.wo_activity_wash_demo_layout;
    }

    @Override
    public void initView(View rootView) {
        closeIconIv.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View view) {
        super.widgetClick(view);
        // Calls the base handler first, then finishes only when the clicked view is the close
        // icon.
        if (view.getId() == ViewIdResources.close_icon_iv) {
            finish();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onPageCreated(Context pageContext) {

    }
}
