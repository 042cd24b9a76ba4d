/*
 * Shows a title taken from a string resource, with an optional line of detail text beneath or
 * beside it, using a layout inflated into this RelativeLayout; the detail line is hidden when
 * there is no text.
 */
package com.ixratia.module.asset.online.detail.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.res.anim.Layout;
import app.res.anim.ViewIds;

public class TitleDetailView extends RelativeLayout {
    private TextView titleView;
    private TextView infoView;

    public TitleDetailView(Context context) {
        this(context, null);
    }

    public TitleDetailView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(Layout.asset_online_detail_info_text_view, this, true);
        titleView = findViewById(ViewIds.tv_detail_title);
        infoView = findViewById(ViewIds.tv_detail_info);
    }

    /**
     * resId must be a valid string resource. A null or "" value sets the info line to GONE, so it
     * takes no space. A non-empty value sets it back to VISIBLE, which matters when an earlier
     * call on the same view had hidden it.
     */
    public void setTitleContent(int resId, String value) {
        titleView.setText(resId);
        if (TextUtils.isEmpty(value)) {
            infoView.setVisibility(GONE);
        } else {
            infoView.setVisibility(VISIBLE);
            infoView.setText(value);
        }
    }

}
