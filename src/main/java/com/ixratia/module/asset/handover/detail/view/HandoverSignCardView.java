/*
 * Inflates a card with two signature slots and fills both from one SignInfo. deliverySignView
 * shows the delivery URL and time under sign type 0, and receiveSignView shows the receive values
 * under sign type 1. The editable flag and idList pass straight through to SignItemView, which
 * chooses whether to display, request or replace each signature.
 */
package com.ixratia.module.asset.handover.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.res.anim.Layout;
import app.res.anim.ViewIds;

import com.ixratia.module.asset.handover.model.SignInfo;

import java.util.ArrayList;

/**
 * 签字
 */
public class HandoverSignCardView extends LinearLayout {

    /**
     * Bound to the sign_item_two id; in this class it only ever renders the delivery signature,
     * with sign type 0.
     */
    private SignItemView deliverySignView;
    private SignItemView receiveSignView;

    public HandoverSignCardView(Context context) {
        super(context);
        initView(context);
    }

    public HandoverSignCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HandoverSignCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(Layout.asset_handover_detail_sign_layout, this, true);

        deliverySignView = findViewById(ViewIds.sign_item_two);
        receiveSignView = findViewById(ViewIds.sign_item_one);
    }

    /**
     * Both slots get the same editable flag and idList, so the two signatures are editable
     * together or not at all. signInfo must be non-null because its getters are called directly.
     */
    public void setSignInfo(SignInfo signInfo, boolean editable, ArrayList<String> idList) {
        deliverySignView.setImageUrlAndTime(signInfo.getDeliverySignUrl(), signInfo.getDeliverySignTime(), editable, idList, 0);
        receiveSignView.setImageUrlAndTime(signInfo.getReceiveSignUrl(), signInfo.getReceiveSignTime(), editable, idList, 1);
    }
}
