/*
 * Renders a single signature slot: a label with the signer role and time, the signature image, and
 * a re-sign button. setImageUrlAndTime chooses among four states from the editable flag and
 * whether a URL is present. In the editable states it opens SignActivity with the given id list
 * and sign type, so a signature can be captured or replaced.
 */
package com.ixratia.module.asset.handover.detail.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;
import app.res.anim.DrawableIds;
import app.res.anim.Layout;
import app.res.anim.ViewIds;

import com.sz.ucar.framework.image.ImageRequest;
import com.ixratia.module.asset.handover.detail.activity.SignActivity;

import java.util.ArrayList;

/**
 * 签字
 */
public class SignItemView extends LinearLayout {
    private TextView timeText;
    private ImageView signImage;
    private Button reSignButton;

    public SignItemView(Context context) {
        super(context);
        initView(context);
    }

    public SignItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SignItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(Layout.asset_item_sign, this, true);

        timeText = findViewById(ViewIds.sign_time);
        signImage = findViewById(ViewIds.sign_image);
        reSignButton = findViewById(ViewIds.reSign_button);
    }

    /**
     * signType 1 labels the time as the vehicle receiver's; every other value, including 0, labels
     * it as the deliverer's. A null or empty signTime leaves only the label, e.g. type 0 with no
     * time gives 交车人签名时间： followed by nothing.
     */
    public void setImageUrlAndTime(String signUrl, String signTime, boolean editable, ArrayList<String> idList, int signType) {
        StringBuilder timeBuilder = new StringBuilder();
        if (signType == 1) {
            timeBuilder.append("接车人签名时间： ");
        } else {
            timeBuilder.append("交车人签名时间： ");
        }

        signTime = TextUtils.isEmpty(signTime) ? "" : signTime;
        timeText.setText(timeBuilder.append(signTime).toString());

        // In the editable states the context is cast to Activity when a click happens, so this
        // view must be hosted in an Activity context or the click throws ClassCastException.
        if (editable) {
            if (!TextUtils.isEmpty(signUrl)) {
                ImageRequest builder = ImageLoader.load(signUrl);
                builder.error(DrawableIds.asset_handover_sign_error);
                builder.into(getContext(), signImage);
                // The image click is cleared because an existing signature is replaced through the
                // re-sign button instead.
                signImage.setOnClickListener(null);

                reSignButton.setVisibility(VISIBLE);
                reSignButton.setOnClickListener(view -> {
                    SignActivity.start((Activity) getContext(), idList, signType);
                });
            } else {
                reSignButton.setVisibility(GONE);

                // With no signature, the image shows a click-to-sign drawable and becomes the
                // trigger itself, while the re-sign button is hidden.
                signImage.setBackground(getResources().getDrawable(DrawableIds.asset_handover_click_sign));
                signImage.setOnClickListener(view -> {
                    SignActivity.start((Activity) getContext(), idList, signType);
                });
            }
        } else {
            // Read-only mode sets no listeners: it shows the loaded signature with an error
            // fallback, or a default drawable when there is no URL.
            if (!TextUtils.isEmpty(signUrl)) {
                ImageRequest builder = ImageLoader.load(signUrl);
                builder.error(DrawableIds.asset_handover_sign_error);
                builder.into(getContext(), signImage);
            } else {
                signImage.setBackground(getResources().getDrawable(DrawableIds.asset_handover_sign_default));
            }
        }
    }
}
