/*
 * Groups five special-condition rows into one card. Each row is bound to a fixed mark type from 1
 * to 5, so each reads and writes its own status/text pair on a shared SpecialMarkInfo and
 * HandoverRequestData. After setMarkInfo has set up the rows, hasEmptyMark asks each row whether
 * it is checked but left without text.
 */
package com.ixratia.module.asset.handover.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.res.anim.Layout;
import app.res.anim.ViewIds;

import com.ixratia.module.asset.handover.model.HandoverRequestData;
import com.ixratia.module.asset.handover.model.SpecialMarkInfo;

/**
 * 特殊情况说明
 */
public class HandoverSpecialCardView extends LinearLayout {

    private HandoverSpecialMarkItemView involvedView;
    private HandoverSpecialMarkItemView frameEngineView;
    private HandoverSpecialMarkItemView customerItemsView;
    private HandoverSpecialMarkItemView carDamageView;
    private HandoverSpecialMarkItemView otherView;

    public HandoverSpecialCardView(Context context) {
        super(context);
        initView(context);
    }

    public HandoverSpecialCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HandoverSpecialCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(Layout.asset_handover_detail_special_mark_layout, this, true);

        involvedView = findViewById(ViewIds.involved_layout);
        frameEngineView = findViewById(ViewIds.frameEngine_layout);
        customerItemsView = findViewById(ViewIds.customerItems_layout);
        carDamageView = findViewById(ViewIds.car_damage_layout);
        otherView = findViewById(ViewIds.other_layout);
    }

    /**
     * The numbers are the mark types that HandoverSpecialMarkItemView switches on: 1 involved, 2
     * frame/engine, 3 customer items, 4 car damage, 5 other. All five rows write into the same
     * handoverRequestData, so once this returns that object holds all five status/text pairs.
     */
    public void setMarkInfo(SpecialMarkInfo markInfo, HandoverRequestData handoverRequestData) {
        involvedView.setMarkInfo(1, markInfo, handoverRequestData);
        frameEngineView.setMarkInfo(2, markInfo, handoverRequestData);
        customerItemsView.setMarkInfo(3, markInfo, handoverRequestData);
        carDamageView.setMarkInfo(4, markInfo, handoverRequestData);
        otherView.setMarkInfo(5, markInfo, handoverRequestData);
    }

    /**
     * True when at least one row is editable, checked and has an empty text box. Read-only rows
     * hide their checkbox and never count. The order of the checks does not change the result.
     */
    public boolean hasEmptyMark() {
        if (involvedView.isInputEmpty() || frameEngineView.isInputEmpty() || customerItemsView.isInputEmpty() || otherView.isInputEmpty() || carDamageView.isInputEmpty()) {
            return true;
        }
        return false;
    }
}
