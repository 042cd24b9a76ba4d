/*
 * Two-tab header switch made of a left and a right text label, where one is drawn as selected
 * (clicked background, white text) and the other as plain (plain background, dark text). The left
 * label starts selected. Clicking a label, or calling setSelected, repaints both labels and then
 * calls the matching TitleClickListener method if one is set. No selection state is stored; the
 * current choice exists only in how the labels are drawn.
 */
package com.renbeto.component.bizbase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valtano.flyco.tablayout.ColorResources;
import app.res.drawable.DrawableIds;
import app.res.drawable.ViewIds;
import app.res.anim.Layout;

public class SwitchTitleView extends FrameLayout {

    /**
     * Both are looked up from the inflated layout in initViews, and the setters below rely on them
     * being found.
     */
    private TextView leftText, rightText;
    private TitleClickListener titleClickListener;

    public SwitchTitleView(@NonNull Context context) {
        this(context, null);
    }

    public SwitchTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        initViews(context, attrs);

    }

    /**
     * The initial styling selects the left label without calling the listener, which cannot be set
     * yet during construction.
     */
    private void initViews(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(getContext())
                .inflate(Layout.biz_layout_header_switch_title, this, true);

        leftText = findViewById(ViewIds.left_title_text);
        rightText = findViewById(ViewIds.right_title_text);
        leftText.setBackgroundResource(DrawableIds.biz_shape_switch_title_clicked_background);
        rightText.setBackgroundResource(DrawableIds.biz_shape_switch_title_background);
        leftText.setTextColor(getResources().getColor(ColorResources.white));
        rightText.setTextColor(getResources().getColor(ColorResources.color_333333));

        // Clicking fires onLeftClick again even when the left label is already selected, since no
        // current state is checked.
        leftText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leftText.setBackgroundResource(DrawableIds.biz_shape_switch_title_clicked_background);
                rightText.setBackgroundResource(DrawableIds.biz_shape_switch_title_background);
                leftText.setTextColor(getResources().getColor(ColorResources.white));
                rightText.setTextColor(getResources().getColor(ColorResources.color_333333));

                if (titleClickListener != null) {
                    titleClickListener.onLeftClick();
                }
            }
        });
        // Mirror of the left handler: selects the right label and reports onRightClick.
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leftText.setBackgroundResource(DrawableIds.biz_shape_switch_title_background);
                rightText.setBackgroundResource(DrawableIds.biz_shape_switch_title_clicked_background);
                leftText.setTextColor(getResources().getColor(ColorResources.color_333333));
                rightText.setTextColor(getResources().getColor(ColorResources.white));

                if (titleClickListener != null) {
                    titleClickListener.onRightClick();
                }
            }
        });

    }

    /**
     * Only changes the text; selection styling is left as it is.
     */
    public void setLeftText(CharSequence text) {
        leftText.setText(text);
    }


    public void setRightText(CharSequence text) {
        rightText.setText(text);
    }

    /**
     * true selects the right label and false the left, exactly like a click including the listener
     * call, so calling this from inside a listener callback calls the listener again.
     */
    @Override
    public void setSelected(boolean selected) {

        if (selected) {
            leftText.setBackgroundResource(DrawableIds.biz_shape_switch_title_background);
            rightText.setBackgroundResource(DrawableIds.biz_shape_switch_title_clicked_background);
            leftText.setTextColor(getResources().getColor(ColorResources.color_333333));
            rightText.setTextColor(getResources().getColor(ColorResources.white));
            if (titleClickListener != null)
                titleClickListener.onRightClick();
        } else {
            leftText.setBackgroundResource(DrawableIds.biz_shape_switch_title_clicked_background);
            rightText.setBackgroundResource(DrawableIds.biz_shape_switch_title_background);
            leftText.setTextColor(getResources().getColor(ColorResources.white));
            rightText.setTextColor(getResources().getColor(ColorResources.color_333333));
            if (titleClickListener != null)
                titleClickListener.onLeftClick();
        }
    }

    /**
     * Replaces any earlier listener; passing null stops notifications, since every call site
     * checks for null.
     */
    public void setTitleClickListener(TitleClickListener titleClickListener) {
        this.titleClickListener = titleClickListener;
    }

    /**
     * Called after both labels are repainted, so a handler sees the new selection already drawn.
     */
    public interface TitleClickListener {
        void onLeftClick();

        void onRightClick();
    }
}
