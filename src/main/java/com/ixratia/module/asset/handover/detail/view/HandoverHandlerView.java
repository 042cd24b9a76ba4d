/*
 * Fills a card with three parties (a delivering person, a receiving person and a contact) from one
 * HandlerInfo. The constructors inflate the layout and cache every label, row container, divider
 * and phone icon. setData then copies each party's name, ID card number and phone into the labels
 * and decides row by row what stays visible. Non-empty phone numbers become tappable and open a
 * call dialog through TelDialog, and a party with nothing to show collapses entirely.
 */
package com.ixratia.module.asset.handover.detail.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renbeto.component.R;
import app.dialog.TelDialog;

import com.ixratia.module.asset.handover.model.HandlerInfo;

/**
 * 移交操作人员卡片
 **/
public class HandoverHandlerView extends LinearLayout {

    /**
     * Package-private fields assigned in initView; they stay null until a constructor has run it.
     */
    TextView outPersonName;
    TextView outCardText;
    TextView outPhoneText;

    TextView inPersonName;
    TextView inCardText;
    TextView inPhoneText;

    TextView contactName;
    TextView contactPhoneText;

    RelativeLayout outPersonLayout;
    RelativeLayout outCardLayout;
    RelativeLayout inPersonLayout;
    RelativeLayout inCardLayout;
    RelativeLayout contactLayout;

    /**
     * Dividers between sections: dashLine is hidden only when there is no delivering party, and
     * dashLine2 only when there is no contact.
     */
    View dashLine;
    View dashLine2;

    ImageView outPhoneIcon;
    ImageView inPhoneIcon;
    ImageView contactPhoneIcon;

    public HandoverHandlerView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * handlerInfo itself must be non-null, while each of its three parts may be null and is
     * handled in its own block. The click listeners re-read the phone from handlerInfo when
     * tapped, so they reflect the object's state at tap time, not at bind time.
     */
    public void setData(HandlerInfo handlerInfo) {
        if(handlerInfo.getDeliveryInfo() != null) {
            outPersonName.setText(handlerInfo.getDeliveryInfo().getName());
            outCardText.setText(handlerInfo.getDeliveryInfo().getIdCardNo());
            outPhoneText.setText(handlerInfo.getDeliveryInfo().getPhone());

            // A call listener is attached only for a non-empty phone; with an empty phone no
            // listener is set here.
            if(!TextUtils.isEmpty(handlerInfo.getDeliveryInfo().getPhone())) {
                outPhoneText.setOnClickListener(view -> {
                    TelDialog.showToCall(getContext(), handlerInfo.getDeliveryInfo().getPhone());
                });
            }

            // The ID-card row depends only on the ID number. For example, a person with a name and
            // phone but no ID shows the name row and hides the card row.
            if(TextUtils.isEmpty(handlerInfo.getDeliveryInfo().getIdCardNo())){
                outCardLayout.setVisibility(GONE);
            } else {
                outCardLayout.setVisibility(VISIBLE);
            }

            // The name row also carries the phone, so it stays visible if either name or phone is
            // present; only both empty hides it.
            if(TextUtils.isEmpty(handlerInfo.getDeliveryInfo().getName()) && TextUtils.isEmpty(handlerInfo.getDeliveryInfo().getPhone())){
                outPersonLayout.setVisibility(GONE);
            } else {
                outPersonLayout.setVisibility(VISIBLE);
            }

            // The icon shows exactly when the phone is non-empty, matching when the call listener
            // was attached.
            if(TextUtils.isEmpty(handlerInfo.getDeliveryInfo().getPhone())){
                outPhoneIcon.setVisibility(GONE);
            } else {
                outPhoneIcon.setVisibility(VISIBLE);
            }
        } else {
            // With no delivering party, both of its rows and the first divider are hidden.
            outCardLayout.setVisibility(GONE);
            outPersonLayout.setVisibility(GONE);
            dashLine.setVisibility(GONE);
        }

        // The receiving party follows the same visibility and call rules as the delivering party
        // above.
        if(handlerInfo.getReceiveInfo() != null) {
            inPersonName.setText(handlerInfo.getReceiveInfo().getName());
            inCardText.setText(handlerInfo.getReceiveInfo().getIdCardNo());
            inPhoneText.setText(handlerInfo.getReceiveInfo().getPhone());

            if(!TextUtils.isEmpty(handlerInfo.getReceiveInfo().getPhone())) {
                inPhoneText.setOnClickListener(view -> {
                    TelDialog.showToCall(getContext(), handlerInfo.getReceiveInfo().getPhone());
                });
            }

            if(TextUtils.isEmpty(handlerInfo.getReceiveInfo().getIdCardNo())){
                inCardLayout.setVisibility(GONE);
            } else {
                inCardLayout.setVisibility(VISIBLE);
            }

            if(TextUtils.isEmpty(handlerInfo.getReceiveInfo().getName()) && TextUtils.isEmpty(handlerInfo.getReceiveInfo().getPhone())){
                inPersonLayout.setVisibility(GONE);
            } else {
                inPersonLayout.setVisibility(VISIBLE);
            }

            if(TextUtils.isEmpty(handlerInfo.getReceiveInfo().getPhone())){
                inPhoneIcon.setVisibility(GONE);
            } else {
                inPhoneIcon.setVisibility(VISIBLE);
            }
        } else {
            // With no receiving party, only its two rows are hidden; neither divider is touched.
            inCardLayout.setVisibility(GONE);
            inPersonLayout.setVisibility(GONE);
        }

        // The contact has no ID-card row, so only its name/phone row and phone icon are managed.
        if(handlerInfo.getContactInfo() != null) {
            contactName.setText(handlerInfo.getContactInfo().getName());
            contactPhoneText.setText(handlerInfo.getContactInfo().getPhone());

            if(!TextUtils.isEmpty(handlerInfo.getContactInfo().getPhone())) {
                contactPhoneText.setOnClickListener(view -> {
                    TelDialog.showToCall(getContext(), handlerInfo.getContactInfo().getPhone());
                });
            }

            if(TextUtils.isEmpty(handlerInfo.getContactInfo().getName()) && TextUtils.isEmpty(handlerInfo.getContactInfo().getPhone())){
                contactLayout.setVisibility(GONE);
            } else {
                contactLayout.setVisibility(VISIBLE);
            }

            if(TextUtils.isEmpty(handlerInfo.getContactInfo().getPhone())){
                contactPhoneIcon.setVisibility(GONE);
            } else {
                contactPhoneIcon.setVisibility(VISIBLE);
            }
        } else {
            // With no contact, the second divider is hidden along with the contact row.
            dashLine2.setVisibility(GONE);
            contactLayout.setVisibility(GONE);
        }

    }


    /**
     * Inflates with attachToRoot true, so the card layout's views become children of this
     * LinearLayout. Every id looked up below must exist in that layout, or the field stays null
     * and setData fails on it.
     */
    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.asset_handover_detail_handler_card_layout,this,true);
        this.outPersonName = (TextView) findViewById(R.id.out_person);
        this.outCardText = (TextView) findViewById(R.id.out_card);
        this.outPhoneText = (TextView) findViewById(R.id.out_phone_txt);
        this.inPersonName = (TextView) findViewById(R.id.in_person);
        this.inCardText = (TextView) findViewById(R.id.in_card);
        this.inPhoneText = (TextView) findViewById(R.id.in_phone_txt);
        this.contactName = (TextView) findViewById(R.id.contact);
        this.contactPhoneText = (TextView) findViewById(R.id.contract_phone_txt);

        this.outPersonLayout = findViewById(R.id.out_person_layout);
        this.outCardLayout = findViewById(R.id.out_card_layout);
        this.inPersonLayout = findViewById(R.id.in_person_layout);
        this.inCardLayout = findViewById(R.id.in_card_layout);
        this.contactLayout = findViewById(R.id.contract_layout);

        this.dashLine = findViewById(R.id.dash_line);
        this.dashLine2 = findViewById(R.id.dash_line_2);

        this.outPhoneIcon = findViewById(R.id.out_phone);
        this.inPhoneIcon = findViewById(R.id.in_phone);
        this.contactPhoneIcon = findViewById(R.id.contract_phone);
    }

    public HandoverHandlerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HandoverHandlerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
