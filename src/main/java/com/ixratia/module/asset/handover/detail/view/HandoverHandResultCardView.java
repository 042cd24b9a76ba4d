/*
 * Shows the handover result as either an editable yes/no radio pair or read-only text, and writes
 * the chosen status into a shared HandoverRequestData. setData seeds the request with the
 * server-provided status first. That way the request carries a value even if the user never
 * touches the radios.
 */
package com.ixratia.module.asset.handover.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renbeto.component.R;

import com.ixratia.module.asset.handover.model.HandleStatusInfo;
import com.ixratia.module.asset.handover.model.HandoverRequestData;

/**
 * 交接结果卡片
 **/
public class HandoverHandResultCardView extends LinearLayout {

    private TextView resultText;
    private RadioGroup resultRadio;

    public HandoverHandResultCardView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.asset_handover_detail_result_layout,this,true);

        this.resultRadio = (RadioGroup) findViewById(R.id.result_raido);
        this.resultText = (TextView) findViewById(R.id.tv_result);
    }

    public HandoverHandResultCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HandoverHandResultCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * An editable value of 1 lets the user change the answer; any other value hides the radios and
     * shows the status as text. Status 1 maps to yes and every other status to no. For example,
     * status 2 selects radio_no and shows no, yet data keeps 2 until the user picks a radio.
     */
    public void setData(HandleStatusInfo handleStatusInfo, final HandoverRequestData data){
        data.setHandleStatus(handleStatusInfo.getHandleStatus());
        if(handleStatusInfo.getEditable() == 1){
            // The initial selection is checked before the listener is registered, so it does not
            // fire the listener or overwrite the seeded status.
            resultRadio.check(handleStatusInfo.getHandleStatus() == 1 ? R.id.radio_yes : R.id.radio_no);
            resultRadio.setOnCheckedChangeListener((group, checkedId) -> {
                if(checkedId == R.id.radio_yes){
                    data.setHandleStatus(1);
                }else if(checkedId == R.id.radio_no){
                    data.setHandleStatus(0);
                }
            });
        }else{
            resultRadio.setVisibility(GONE);
            resultText.setVisibility(VISIBLE);
            resultText.setText(handleStatusInfo.getHandleStatus() == 1 ? "是" : "否");
        }
    }
}
