/*
 * Shows one selectable cancel reason as a card. bindData fills the title, remark and violation
 * text from an AnnualCancelReasonBean and applies its selected look. A tap on the title row flips
 * the bean's selected flag and restyles the card, and getData copies the typed remark back into
 * the bean before returning it. The bean and the listener are both set by bindData, so bindData
 * must run before any title tap or getData call, since both dereference the bean.
 */
package com.ixratia.module.asset.telriro.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.res.anim.DrawableIds;
import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;

import com.sz.ucar.commonsdk.widget.EditTextWithCounter;
import com.ixratia.module.asset.telriro.model.AnnualCancelReasonBean;

public class AnnualDisableItemView extends LinearLayout {
    private TextView titleText;
    private EditTextWithCounter remarkInput;
    private TextView violationText;
    private AnnualCancelReasonBean reasonBean;
    private LinearLayout backgroundLayout;
    private ImageView selectIcon;
    private SelectListener selectListener;

    public AnnualDisableItemView(Context context) {
        super(context);
        initView();
    }

    public AnnualDisableItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AnnualDisableItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(Layout.asset_annual_disable_item_layout, this, true);
        titleText = findViewById(ViewIds.title_tv);
        remarkInput = findViewById(ViewIds.remark_input);
        violationText = findViewById(ViewIds.violation_number_tv);
        backgroundLayout = findViewById(ViewIds.background_layout);
        selectIcon = findViewById(ViewIds.select_iv);
        // The tap reads the bean's current flag, writes the opposite back and then restyles the
        // card, so the bean, not the view, holds the selection state.
        findViewById(ViewIds.title_layout).setOnClickListener(view -> {
            if (reasonBean.getSelected()) {
                reasonBean.setSelected(false);
                setSelectStatus(false);
            } else {
                reasonBean.setSelected(true);
                setSelectStatus(true);
            }
        });
    }

    /**
     * Swaps the card background and the checkbox drawable, then reports the new state to the
     * listener if one is set. bindData also goes through here, so each bind fires the listener
     * once with the bean's initial state.
     */
    private void setSelectStatus(boolean selected) {
        // 更新选中样式
        if (!selected) {
            backgroundLayout.setBackground(getContext().getResources().getDrawable(DrawableIds.base_shape_shadow_bg));
            selectIcon.setBackground(getContext().getResources().getDrawable(DrawableIds.biz_icon_radio_square_btn_un_check));
        } else {
            backgroundLayout.setBackground(getContext().getResources().getDrawable(DrawableIds.base_shape_shadow_selected_bg));
            selectIcon.setBackground(getContext().getResources().getDrawable(DrawableIds.biz_icon_radio_square_btn_check_ed));
        }
        if (selectListener != null) {
            selectListener.onSelectChanged(selected);
        }
    }

    /**
     * 绑定数据
     */
    public void bindData(AnnualCancelReasonBean bean, SelectListener selectListener) {
        this.reasonBean = bean;
        // The listener is stored before setSelectStatus runs below, so this listener receives the
        // initial-state callback.
        this.selectListener = selectListener;
        titleText.setText(bean.getReasonName());
        remarkInput.setText(bean.getRemarks());
        setSelectStatus(bean.getSelected());

        // A null or empty count clears the text, so no count from an earlier bind stays on screen.
        if (!TextUtils.isEmpty(bean.getViolationCount())) {
            violationText.setText(String.format(getResources().getString(StringIds.asset_annual_disable_violation_info), bean.getViolationCount() + ""));
        } else {
            violationText.setText("");
        }
    }

    public interface SelectListener {
        void onSelectChanged(boolean selected);
    }

    public AnnualCancelReasonBean getData() {
        // Remarks the user types reach the bean only here. Until getData runs, the bean keeps the
        // value it was bound with.
        reasonBean.setRemarks(remarkInput.getText().toString());
        return reasonBean;
    }
}
