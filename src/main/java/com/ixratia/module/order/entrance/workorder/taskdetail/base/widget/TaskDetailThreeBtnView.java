/*
 * Wraps three TextView buttons in a LinearLayout built from one inflated layout. Separate setters
 * forward each button's text, text color, click listener and enabled state. Every constructor runs
 * initView, so the buttons exist whether the view is made in code or from XML.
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

public class TaskDetailThreeBtnView extends LinearLayout {
    private TextView oneBtn;
    private TextView twoBtn;
    private TextView threeBtn;

    public TaskDetailThreeBtnView(Context context) {
        super(context);
        initView();
    }

    public TaskDetailThreeBtnView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TaskDetailThreeBtnView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Attaching to this puts the layout under this view so the three findViewById calls can
        // search it; any id missing from the layout leaves that field null, and its setters do
        // nothing.
        LayoutInflater.from(getContext()).inflate(Layout.wo_task_detail_three_button_layout, this, true);
        oneBtn = findViewById(ViewIdResources.task_detail_one_btn);
        twoBtn = findViewById(ViewIdResources.task_detail_two_btn);
        threeBtn = findViewById(ViewIdResources.task_detail_three_btn);
    }

    /**
     * Takes a resolved ARGB color value, not a color resource id; setBtnTwoColor and
     * setBtnThreeColor take the same kind of value.
     */
    public void setBtnOneColor(int color) {
        if (oneBtn != null) oneBtn.setTextColor(color);
    }

    public void setBtnThreeColor(int color) {
        if (threeBtn != null) threeBtn.setTextColor(color);
    }

    public void setBtnTwoColor(int color) {
        if (twoBtn != null) twoBtn.setTextColor(color);
    }

    public void setOneBtnClick(View.OnClickListener listener) {
        if (oneBtn != null) oneBtn.setOnClickListener(listener);
    }

    /**
     * Only calls setEnabled and leaves the listener attached; a disabled view takes touches
     * without calling its click listener.
     */
    public void setOneBtnEnable(boolean enable) {
        if (oneBtn != null) oneBtn.setEnabled(enable);
    }

    public void setOneBtnText(String text) {
        if (oneBtn != null) oneBtn.setText(text);
    }

    public void setThreeBtnClick(View.OnClickListener listener) {
        if (threeBtn != null) threeBtn.setOnClickListener(listener);
    }

    public void setThreeBtnEnable(boolean enable) {
        if (threeBtn != null) threeBtn.setEnabled(enable);
    }

    public void setThreeBtnText(String text) {
        if (threeBtn != null) threeBtn.setText(text);
    }

    public void setTwoBtnClick(View.OnClickListener listener) {
        if (twoBtn != null) twoBtn.setOnClickListener(listener);
    }

    public void setTwoBtnEnable(boolean enable) {
        if (twoBtn != null) twoBtn.setEnabled(enable);
    }

    public void setTwoBtnText(String text) {
        if (twoBtn != null) twoBtn.setText(text);
    }
}
