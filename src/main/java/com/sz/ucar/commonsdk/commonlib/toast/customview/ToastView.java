/*
 * Builds a toast's content by inflating a layout into this LinearLayout and keeping its text and
 * image children. Every constructor ends in init, so textView and imageView are set before any
 * setter runs. setText stores the message and then waits for the next layout pass to choose the
 * alignment from the line count. setImageType swaps the icon, starting a spin for the loading case
 * and stopping it for the others.
 */
package com.sz.ucar.commonsdk.commonlib.toast.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.anim.AnimRes;
import app.res.anim.Layout;
import app.res.anim.DrawableIds;
import app.res.anim.ViewIds;

import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;

public class ToastView extends LinearLayout {
    TextView textView;
    ImageView imageView;

    public ToastView(Context context) {
        super(context);
        init(context, null);
    }

    public ToastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ToastView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(final Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);

        // Passing this as the root attaches the inflated layout to this view and returns this
        // view, so the lookups below search the inflated children.
        View contentView = inflater.inflate(Layout.sdk_commonlib_toast_layout,this);
        textView = contentView.findViewById(ViewIds.TextViewInfo);
        imageView = contentView.findViewById(ViewIds.toastimg);
    }

    public ToastView setText(CharSequence text) {
        textView.setText(text);
        // Alignment depends on the line count, which is only known once the new text has been laid
        // out, so it is set from a layout listener rather than here.
        updateGravity(textView);
        return this;
    }

    public String getText() {
        return textView.getText().toString();
    }

    public void setImageIsVisable(boolean visable) {
        if (visable) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }

    }

    /**
     * Type 3 shows the loading icon spinning, 1 the success icon and 2 the error icon; any other
     * value leaves the image and its animation unchanged.
     */
    public void setImageType(int type) {
        if (type == 3) {
            imageView.setImageResource(DrawableIds.sdk_commonlib_toast_loading);
            Animation rotate = AnimationUtils.loadAnimation(BaseApplication.getInstance(), AnimRes.sdk_commonlib_rotate_anim_loading);
            LinearInterpolator lin = new LinearInterpolator();
            // A linear interpolator keeps the spin at a constant speed instead of easing in and
            // out on each turn.
            rotate.setInterpolator(lin);
            imageView.setAnimation(rotate);
            imageView.startAnimation(rotate);
        } else if (type == 1) {
            // Stops a loading spin left over from an earlier call to type 3 before the static icon
            // is shown.
            imageView.clearAnimation();
            imageView.setImageResource(DrawableIds.sdk_commonlib_toast_success);
        } else if (type == 2) {
            imageView.clearAnimation();
            imageView.setImageResource(DrawableIds.sdk_commonlib_toast_error);
        }

    }

    // Multi-line text is left-aligned, single-line text is centered
    private void updateGravity(final TextView textView) {
        ViewTreeObserver viewTreeObserver = textView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int count = textView.getLineCount();
                if (count >= 2) {
                    // The gravity flags use separate bits, so adding them gives the same value as
                    // combining them with a bitwise or.
                    textView.setGravity(Gravity.LEFT + Gravity.CENTER_VERTICAL);
                } else {
                    textView.setGravity(Gravity.CENTER_HORIZONTAL + Gravity.CENTER_VERTICAL);
                }
                // Each setText adds a new listener, so removing it here makes each one run only on
                // the first layout after its own text change.
                textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }
}
