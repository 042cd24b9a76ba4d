/*
 * Wraps a three-button row inflated from one layout and gives each button a text setter and a
 * click setter. Each setter checks that its button was found by id and otherwise does nothing, so
 * a layout lacking one of the ids does not crash the caller.
 */
package com.ixratia.module.asset.telriro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.res.anim.Layout;
import app.res.anim.ViewIds;

public class AnnualThreeBtnView extends LinearLayout {
    private TextView oneBtn;
    private TextView twoBtn;
    private TextView threeBtn;

    public AnnualThreeBtnView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AnnualThreeBtnView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // attachToRoot is true, so the inflated views become children of this view and the
        // findViewById calls below can reach them.
        LayoutInflater.from(getContext()).inflate(Layout.asset_task_detail_three_button_layout, this, true);
        oneBtn = findViewById(ViewIds.task_detail_one_btn);
        twoBtn = findViewById(ViewIds.task_detail_two_btn);
        threeBtn = findViewById(ViewIds.task_detail_three_btn);
    }

    /**
     * 设置按钮颜色
     */
    public void setBtnColor(int colorId) {
        // Only the third button's text color changes, and the first two buttons keep their current
        // color.
        if (threeBtn != null) {
            threeBtn.setTextColor(colorId);
        }
    }

    /**
     * 一号按钮点击事件
     */
    public void setOneBtnClick(OnClickListener onClickListener) {
        if (oneBtn != null) {
            oneBtn.setOnClickListener(onClickListener);
        }
    }

    /**
     * 一号按钮文案
     */
    public void setOneBtnText(String text) {
        if (oneBtn != null) {
            oneBtn.setText(text);
        }
    }

    /**
     * 三号按钮点击事件
     */
    public void setThreeBtnClick (OnClickListener onClickListener) {
        // Each call replaces any listener set earlier on the third button.
        if (threeBtn != null) {
            threeBtn.setOnClickListener(onClickListener);
        }
    }

    /**
     * 三号按钮文案
     */
    public void setThreeBtnText(String text) {
        if (threeBtn != null) {
            threeBtn.setText(text);
        }
    }

    /**
     * 二号按钮点击事件
     */
    public void setTwoBtnClick (OnClickListener onClickListener) {
        if (twoBtn != null) {
            twoBtn.setOnClickListener(onClickListener);
        }
    }

    /**
     * 二号按钮文案
     */
    public void setTwoBtnText(String text) {
        if (twoBtn != null) {
            twoBtn.setText(text);
        }
    }
}
