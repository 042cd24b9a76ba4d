/*
 * Shows the delivery and receive signatures in two SignItemView slots, with deliverySignView using
 * sign type 0 and receiveSignView using sign type 1. setSignInfo fills both slots from a SignInfo.
 * setFeedBackSign then replaces just one slot with a returned signature, picking the slot by its
 * sign type and making it editable.
 */
package com.ixratia.module.asset.handover.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.res.anim.Layout;
import app.res.anim.ViewIds;

import com.ixratia.module.asset.handover.model.SignFeedBackInfo;
import com.ixratia.module.asset.handover.model.SignInfo;

import java.util.ArrayList;

public class SignConfirmSignCardView extends LinearLayout {

    private SignItemView deliverySignView;
    private SignItemView receiveSignView;

    public SignConfirmSignCardView(Context context) {
        super(context);
        initView(context);
    }

    public SignConfirmSignCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SignConfirmSignCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(Layout.asset_sign_confirm_sign_card_view, this, true);

        deliverySignView = findViewById(ViewIds.sign_item_two);
        receiveSignView = findViewById(ViewIds.sign_item_one);
    }

    public void setSignInfo(SignInfo signInfo, boolean editable, ArrayList<String> idList) {
        deliverySignView.setImageUrlAndTime(signInfo.getDeliverySignUrl(), signInfo.getDeliverySignTime(), editable, idList, 0);
        receiveSignView.setImageUrlAndTime(signInfo.getReceiveSignUrl(), signInfo.getReceiveSignTime(), editable, idList, 1);
    }

    /**
     * signType 1 updates the receive slot and 0 the delivery slot; any other value changes
     * nothing. The slot is forced editable, so a non-empty URL shows the re-sign button and an
     * empty one leaves the click-to-sign prompt.
     */
    public void setFeedBackSign(SignFeedBackInfo signFeedBackInfo, ArrayList<String> idList) {
        if(signFeedBackInfo.getSignType() == 1) {
            receiveSignView.setImageUrlAndTime(signFeedBackInfo.getSignUrl(),signFeedBackInfo.getSignTime(), true, idList, 1);
        } else if(signFeedBackInfo.getSignType() == 0) {
            deliverySignView.setImageUrlAndTime(signFeedBackInfo.getSignUrl(),signFeedBackInfo.getSignTime(), true, idList, 0);
        }
    }

    public void setIdList(ArrayList<String> idList) {

    }
}
