/*
 * Builds a horizontal bar in code: a text back button, a title that takes the remaining width, and
 * a right-hand text button kept hidden until setRightText gives it text. The three setListener
 * overloads all bind the back button, so whichever is called last is the one that runs;
 * setRightListener binds only the right button.
 */
package com.ixratia.devkit.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

/**
 * Title bar of the debug pages: a back button, the title and an optional right-hand text button.
 */
public class HeaderView extends LinearLayout {

    private final TextView backView;
    private final TextView titleView;
    private final TextView rightView;

    public HeaderView(Context context) {
        this(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 12 dp is turned into pixels for the screen's density, for example 24 px at density 2,
        // and used on all four sides.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        backView = new TextView(context);
        backView.setText("返回");
        addView(backView);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        // Zero width with weight 1 lets the title fill the space between the back and right
        // buttons and centre its text there.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightView = new TextView(context);
        rightView.setVisibility(GONE);
        addView(rightView);
    }

    public void setTitle(@StringRes int resId) {
        titleView.setText(resId);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setRightText(String text) {
        rightView.setText(text);
        rightView.setVisibility(VISIBLE);
    }

    /**
     * The listener must not be null; it is called on each tap of the back button.
     */
    public void setListener(final OnHeaderListener listener) {
        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBack();
            }
        });
    }

    public void setListener(final OnHeaderClickListener listener) {
        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick();
            }
        });
    }

    public void setListener(final OnBackClickListener listener) {
        backView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBackClick();
            }
        });
    }

    /**
     * Binding a listener does not show the button; it stays hidden until setRightText is called.
     */
    public void setRightListener(final OnHeaderClickListener listener) {
        rightView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick();
            }
        });
    }

    public interface OnHeaderListener {
        void onBack();
    }

    public interface OnHeaderClickListener {
        void onClick();
    }

    public interface OnBackClickListener {
        void onBackClick();
    }
}
