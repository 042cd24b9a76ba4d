/*
 * Wraps one TextView button in a LinearLayout and forwards its background, click listener, text
 * color, enabled state and text. Every constructor runs initView, so the button exists whether the
 * view is built in code or from XML.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.res.anim.Layout;
import app.resources2.ViewIdResources;

public class TaskDetailOneBtnView extends LinearLayout {
    private TextView button;

    public TaskDetailOneBtnView(Context context) {
        super(context);
        initView();
    }

    public TaskDetailOneBtnView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TaskDetailOneBtnView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Attaching to this puts the layout under this view so findViewById can find the button; a
        // missing id leaves button null and every setter becomes a no-op.
        LayoutInflater.from(getContext()).inflate(Layout.wo_task_detail_one_button_layout, this, true);
        button = findViewById(ViewIdResources.task_detail_one_btn);
    }

    public void setBtnBgRes(int res) {
        if (button != null) button.setBackgroundResource(res);
    }

    public void setBtnClick(View.OnClickListener listener) {
        if (button != null) button.setOnClickListener(listener);
    }

    /**
     * Expects a resolved ARGB color value, not a color resource id.
     */
    public void setBtnColor(int color) {
        if (button != null) button.setTextColor(color);
    }

    public void setBtnEnable(boolean enable) {
        if (button != null) button.setEnabled(enable);
    }

    public void setBtnText(String text) {
        if (button != null) button.setText(text);
    }
}
