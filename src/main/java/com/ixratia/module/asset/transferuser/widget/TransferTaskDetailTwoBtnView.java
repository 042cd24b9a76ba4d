/*
 * Two-button counterpart of the one-button view: it inflates a layout with two buttons into this
 * LinearLayout and exposes text and click setters for each. The first button uses the same view id
 * as the single button. Every constructor calls initView, so the fields are set before any setter
 * runs, and each setter does nothing when its button was not found.
 */
package com.ixratia.module.asset.transferuser.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.res.anim.Layout;
import app.res.anim.ViewIds;

public class TransferTaskDetailTwoBtnView extends LinearLayout {

    private TextView oneBtn;
    private TextView twoBtn;

    public TransferTaskDetailTwoBtnView(Context context) {
        super(context);
        initView();
    }

    public TransferTaskDetailTwoBtnView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TransferTaskDetailTwoBtnView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Attached to this view, so both buttons can be found on it directly.
        LayoutInflater.from(getContext()).inflate(Layout.asset_task_detail_two_button_layout, this, true);
        oneBtn = (TextView) findViewById(ViewIds.task_detail_one_btn);
        twoBtn = (TextView) findViewById(ViewIds.task_detail_two_btn);
    }

    public void setOneBtnText(String btnText) {
        if (oneBtn != null) {
            oneBtn.setText(btnText);
        }
    }

    public void setTwoBtnText(String btnText) {
        if (twoBtn != null) {
            twoBtn.setText(btnText);
        }
    }

    public void setOneBtnClick(OnClickListener onClickListener) {
        if (oneBtn != null) {
            oneBtn.setOnClickListener(onClickListener);
        }
    }

    public void setTwoBtnClick(OnClickListener onClickListener) {
        if (twoBtn != null) {
            twoBtn.setOnClickListener(onClickListener);
        }
    }

    /**
     * Only the second button's text color changes; the first keeps the color from the layout.
     */
    public void setBtnColor(int color) {
        if (twoBtn != null) {
            twoBtn.setTextColor(color);
        }
    }
    
}
