/*
 * Shows a handover remark either as an editable text field with a counter or as read-only text,
 * and mirrors edits into a shared HandoverRequestData. setData picks the mode from the remark's
 * editable flag and hides the whole container when no remark object is given.
 */
package com.ixratia.module.asset.handover.detail.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renbeto.component.R;

import com.sz.ucar.commonsdk.widget.EditTextWithCounter;
import com.ixratia.module.asset.handover.model.HandoverMark;
import com.ixratia.module.asset.handover.model.HandoverRequestData;

/**
 * 备注卡片
 **/
public class HandoverRemarkCardView extends LinearLayout {

    LinearLayout remarkContainer;

    EditTextWithCounter remarkEdit;
    TextView remarkText;

    public HandoverRemarkCardView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Inflates the remark layout into this view and caches the container, the editor and the
     * read-only label that setData switches between.
     */
    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.asset_handover_detail_remark_layout,this,true);

        this.remarkContainer = findViewById(R.id.remark_container);
        TextView remarkText = (TextView) findViewById(R.id.tv_remark);
        this.remarkEdit = (EditTextWithCounter) findViewById(R.id.handle_car_remark);
        this.remarkText = (TextView) findViewById(R.id.handle_car_remark_tv);
    }

    public HandoverRemarkCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HandoverRemarkCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Read-only mode (editable other than 1) never writes to data, so the remark in data keeps
     * whatever it held before. In editable mode the text is set before the watcher is added, so
     * that setText does not trigger it; data is seeded explicitly instead.
     */
    public void setData(HandoverMark remark, final HandoverRequestData data) {
        if(remark == null) {
            this.remarkContainer.setVisibility(GONE);
            return;
        }
        if(remark.getEditable() != 1){
            remarkEdit.setVisibility(GONE);
            remarkText.setVisibility(VISIBLE);
            remarkText.setText(remark.getRemark());
        }else {
            remarkEdit.setText(remark.getRemark());
            data.setRemark(remark.getRemark());
            remarkEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Each edit replaces the remark in data with the full current text, including
                    // an empty string once the field is cleared.
                    data.setRemark(editable.toString());
                }
            });
        }
    }
}
