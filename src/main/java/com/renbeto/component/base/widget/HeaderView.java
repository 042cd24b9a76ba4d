package com.renbeto.component.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Title bar of the header pages: back button, centred title (or a custom title view), one action
 * on the right (an icon, a text or a custom view), an optional extra view under the bar and a
 * bottom line.
 */
public class HeaderView extends LinearLayout {

    private RelativeLayout baseHeader;
    private ImageView backView;
    private TextView titleView;
    private FrameLayout titleContainer;
    private FrameLayout rightContainer;
    private ImageView actionView;
    private TextView actionTextView;
    private FrameLayout extraContainer;
    private View lineView;

    public HeaderView(Context context) {
        this(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        initViews(context);
    }

    private void initViews(Context context) {
        int barHeight = dp(48);
        baseHeader = new RelativeLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                // The title gets the width left between the back button and the action.
                MarginLayoutParams params = (MarginLayoutParams) titleContainer.getLayoutParams();
                if (params.leftMargin != sideWidth(backView) || params.rightMargin != sideWidth(rightContainer)) {
                    params.leftMargin = sideWidth(backView);
                    params.rightMargin = sideWidth(rightContainer);
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }

            @Override
            protected void onLayout(boolean changed, int l, int t, int r, int b) {
                super.onLayout(changed, l, t, r, b);
                // Centred on the bar where that keeps it clear of the back button and the action,
                // else moved just clear of them.
                titleContainer.offsetLeftAndRight(Math.max(sideWidth(backView) - titleContainer.getLeft(), 0)
                        + Math.min(getWidth() - sideWidth(rightContainer) - titleContainer.getRight(), 0));
            }
        };
        addView(baseHeader, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight));

        backView = new ImageView(context);
        backView.setImageResource(android.R.drawable.ic_menu_revert);
        backView.setScaleType(ImageView.ScaleType.CENTER);
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams(barHeight, barHeight);
        backParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        baseHeader.addView(backView, backParams);

        titleContainer = new FrameLayout(context);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        baseHeader.addView(titleContainer, titleParams);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.BLACK);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        titleContainer.addView(titleView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));

        rightContainer = new FrameLayout(context);
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, barHeight);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        baseHeader.addView(rightContainer, rightParams);

        actionView = new ImageView(context);
        actionView.setScaleType(ImageView.ScaleType.CENTER);
        actionView.setVisibility(GONE);
        rightContainer.addView(actionView, new FrameLayout.LayoutParams(barHeight, barHeight));

        actionTextView = new TextView(context);
        actionTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        actionTextView.setGravity(Gravity.CENTER);
        actionTextView.setPadding(dp(12), 0, dp(12), 0);
        actionTextView.setVisibility(GONE);
        rightContainer.addView(actionTextView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));

        extraContainer = new FrameLayout(context);
        extraContainer.setVisibility(GONE);
        addView(extraContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        lineView = new View(context);
        lineView.setBackgroundColor(Color.LTGRAY);
        addView(lineView, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    private int sideWidth(View side) {
        return side.getVisibility() == GONE ? 0 : side.getMeasuredWidth();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitle(int titleId) {
        titleView.setText(titleId);
    }

    public TextView getHeaderTitle() {
        return titleView;
    }

    /**
     * Shows or hides the bar itself (View.VISIBLE / View.GONE); the extra view stays as it is.
     */
    public void setBaseHeaderVisible(int visibility) {
        baseHeader.setVisibility(visibility);
    }

    public void setVisibleLine(boolean visible) {
        lineView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setBackListener(OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    /**
     * A null icon hides the back button.
     */
    public void setBackIcon(Drawable icon) {
        backView.setImageDrawable(icon);
        backView.setVisibility(icon == null ? GONE : VISIBLE);
    }

    public void setActionIcon(int iconRes) {
        restoreActionViews();
        actionView.setImageResource(iconRes);
        actionView.setVisibility(VISIBLE);
        actionTextView.setVisibility(GONE);
    }

    /**
     * The listener of the action, whether it shows as an icon or as a text.
     */
    public void setActionListener(OnClickListener listener) {
        actionView.setOnClickListener(listener);
        actionTextView.setOnClickListener(listener);
    }

    public void setActionVisible(boolean visible) {
        rightContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Shows the action as a text in the given colour, in place of the icon.
     */
    public void setActionText(CharSequence text, int color) {
        restoreActionViews();
        actionTextView.setText(text);
        actionTextView.setTextColor(color);
        actionTextView.setVisibility(VISIBLE);
        actionView.setVisibility(GONE);
        rightContainer.setVisibility(VISIBLE);
    }

    /**
     * Shows the action as a text in the title's colour.
     */
    public void setRightActionText(String text) {
        setActionText(text, titleView.getCurrentTextColor());
    }

    /**
     * Puts a custom view in place of the action; the action listener is not set on it.
     */
    public void setActionCustomView(View view) {
        rightContainer.removeAllViews();
        if (view != null) {
            rightContainer.addView(view);
        }
        rightContainer.setVisibility(VISIBLE);
    }

    private void restoreActionViews() {
        if (actionView.getParent() == null) {
            rightContainer.removeAllViews();
            rightContainer.addView(actionView);
            rightContainer.addView(actionTextView);
        }
    }

    public View getHeaderRightContainer() {
        return rightContainer;
    }

    public View getHeaderTitleContainer() {
        return titleContainer;
    }

    /**
     * Puts a custom view in place of the title text.
     */
    public void setCustomTitleContent(View view) {
        titleContainer.removeAllViews();
        titleContainer.addView(view);
    }

    /**
     * Inflates the layout in place of the title text and returns it.
     */
    public View setCustomTitleContent(int layoutId) {
        View view = LayoutInflater.from(getContext()).inflate(layoutId, titleContainer, false);
        setCustomTitleContent(view);
        return view;
    }

    public View setCustomExtraView(int layoutId) {
        View view = LayoutInflater.from(getContext()).inflate(layoutId, extraContainer, false);
        setCustomExtraView(view);
        return view;
    }

    public void setCustomExtraView(View view) {
        extraContainer.removeAllViews();
        if (view != null) {
            extraContainer.addView(view);
            extraContainer.setVisibility(VISIBLE);
        } else {
            extraContainer.setVisibility(GONE);
        }
    }
}
