/*
 * Compound view that inflates a two-button layout into itself and exposes setters for each
 * button's text, text color, enabled state and click listener. Every constructor ends in initView,
 * which looks up both buttons once. After that, each setter forwards to its button and does
 * nothing if that button's id was not found in the inflated layout.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.res.anim.Layout;
import app.resources2.ViewIdResources;

public class TaskDetailTwoBtnView extends LinearLayout {
    private TextView btnOne;
    private TextView btnTwo;

    public TaskDetailTwoBtnView(Context context)
    {
        super(context);
        initView();
    }

    public TaskDetailTwoBtnView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    public TaskDetailTwoBtnView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView()
    {
        // Inflating with attachToRoot true adds the layout's children directly under this
        // LinearLayout, so findViewById on this view finds both buttons right after.
        LayoutInflater.from(getContext()).inflate(Layout.wo_task_detail_two_button_layout, this, true);
        btnOne = findViewById(ViewIdResources.task_detail_one_btn);
        btnTwo = findViewById(ViewIdResources.task_detail_two_btn);
    }

    /**
     * Each setter below touches only one button and is a no-op while that button reference is
     * null.
     */
    public void setBtnOneColor(int color){
        if (btnOne != null) {
            btnOne.setTextColor(color);
        }
    }

    public void setBtnTwoColor(int color){
        if (btnTwo != null) {
            btnTwo.setTextColor(color);
        }
    }

    public void setOneBtnClick(OnClickListener onClickListener){
        if (btnOne != null) {
            btnOne.setOnClickListener(onClickListener);
        }
    }

    public void setOneBtnEnable(boolean enable){
        if (btnOne != null) {
            btnOne.setEnabled(enable);
        }
    }

    public void setOneBtnText(String text){
        if (btnOne != null) {
            btnOne.setText(text);
        }
    }

    public void setTwoBtnClick(OnClickListener onClickListener){
        if (btnTwo != null) {
            btnTwo.setOnClickListener(onClickListener);
        }
    }

    public void setTwoBtnEnable(boolean enable){
        if (btnTwo != null) {
            btnTwo.setEnabled(enable);
        }
    }

    public void setTwoBtnText(String text){
        if (btnTwo != null) {
            btnTwo.setText(text);
        }
    }
}
