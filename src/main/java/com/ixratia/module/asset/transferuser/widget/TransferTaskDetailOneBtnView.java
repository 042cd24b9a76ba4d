/*
 * Wraps a single button behind setters for its text, enabled state, background, click listener and
 * text color. Each constructor calls initView, so the button reference is set before any setter
 * can run. Each setter does nothing if the inflated layout had no view with that id.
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

public class TransferTaskDetailOneBtnView extends LinearLayout {

    private TextView oneBtn;

    public TransferTaskDetailOneBtnView(Context context) {
        super(context);
        initView();
    }

    public TransferTaskDetailOneBtnView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TransferTaskDetailOneBtnView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Attaching with true makes the inflated layout a child of this view, so the findViewById
        // below searches inside it.
        LayoutInflater.from(getContext()).inflate(Layout.asset_task_detail_one_button_layout, this, true);
        oneBtn = (TextView) findViewById(ViewIds.task_detail_one_btn);
    }

    public void setBtnText(String btnText) {
        if (oneBtn != null) {
            oneBtn.setText(btnText);
        }
    }

    public void setBtnEnable(boolean enable) {
        if (oneBtn != null) {
            oneBtn.setEnabled(enable);
        }
    }

    /**
     * bgRes is a resource id, not a color value, because setBackgroundResource looks the value up
     * as a resource.
     */
    public void setBtnBgRes(int bgRes) {
        if (oneBtn != null) {
            oneBtn.setBackgroundResource(bgRes);
        }
    }

    public void setBtnClick(OnClickListener onClickListener) {
        if (oneBtn != null) {
            oneBtn.setOnClickListener(onClickListener);
        }
    }

    /**
     * color is a resolved ARGB color, not a resource id, because setTextColor(int) takes the color
     * itself.
     */
    public void setBtnColor(int color) {
        if (oneBtn != null) {
            oneBtn.setTextColor(color);
        }
    }

}
