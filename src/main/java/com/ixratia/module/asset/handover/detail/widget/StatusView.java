/*
 * Draws one step of a status sequence. Each constructor inflates asset_view_status into this
 * LinearLayout and caches its two connector lines, its image and its two text views. The caller
 * then passes a StatusInfo, its index and the list size to setStatus. setStatus hides the outer
 * connectors at the ends and chooses an icon and line colors from the type string. Types other
 * than "R" and "E" go to setNumberView, which uses the highlight flag instead and prints the type
 * itself as text.
 */
package com.ixratia.module.asset.handover.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.res.anim.Colors;
import app.res.anim.DrawableIds;
import app.res.anim.Layout;
import app.res.anim.ViewIds;

import java.io.Serializable;

public class StatusView extends LinearLayout {

    /**
     * Serializable holder for one step: type selects the branch in setStatus, name always fills
     * nameText, and isHighlight is read only when the type is neither "R" nor "E".
     */
    public static class StatusInfo implements Serializable {
        private String type;
        private String name;
        private boolean isHighlight;

        public boolean getIsHighlight() {
            return isHighlight;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setIsHighlight(boolean isHighlight) {
            this.isHighlight = isHighlight;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Bound to line_left and line_right in the layout; setStatus only ever hides them, never makes
     * them visible again.
     */
    private View topLine, bottomLine;
    private ImageView statusImage;
    private TextView contentText;
    private TextView nameText;

    public StatusView(Context context) {
        super(context);
        initViews(context);
    }

    public StatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public StatusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // With attachToRoot true, inflate returns this view itself, so the lookups below search
        // the children just merged in.
        View rootView = LayoutInflater.from(context).inflate(Layout.asset_view_status, this, true);
        topLine = rootView.findViewById(ViewIds.line_left);
        bottomLine = rootView.findViewById(ViewIds.line_right);
        statusImage = rootView.findViewById(ViewIds.image);
        contentText = rootView.findViewById(ViewIds.content);
        nameText = rootView.findViewById(ViewIds.name);
    }

    /**
     * position and count only decide which connectors are hidden. With count 3, position 0 hides
     * topLine and position 2 hides bottomLine. With count 1, both are hidden.
     */
    public void setStatus(StatusInfo statusInfo, int position, int count, boolean isDoingNext) {
        if (position == 0) {
            topLine.setVisibility(GONE);
        }
        if (position == count - 1) {
            bottomLine.setVisibility(GONE);
        }
        // Type "R" uses the finished icon with topLine in base_color_fda500. isDoingNext only
        // changes bottomLine, to color_D8D8D8, rather than continuing in base_color_fda500.
        if ("R".equals(statusInfo.getType())) {
            statusImage.setImageResource(DrawableIds.asset_status_finished);
            topLine.setBackgroundColor(getResources().getColor(Colors.base_color_fda500));
            if (isDoingNext) {
                bottomLine.setBackgroundColor(getResources().getColor(Colors.color_D8D8D8));
            } else {
                bottomLine.setBackgroundColor(getResources().getColor(Colors.base_color_fda500));
            }
        } else if ("E".equals(statusInfo.getType())) {
            // Type "E" uses the cancel icon and greys both lines, whatever the highlight flag or
            // isDoingNext.
            statusImage.setImageResource(DrawableIds.asset_status_cancel);
            topLine.setBackgroundColor(getResources().getColor(Colors.color_D8D8D8));
            bottomLine.setBackgroundColor(getResources().getColor(Colors.color_D8D8D8));
        } else {
            setNumberView(statusInfo);
        }
        // The name is set on every branch. contentText is only written by setNumberView.
        nameText.setText(statusInfo.getName());
    }

    private void setNumberView(StatusInfo statusInfo) {
        // A highlighted step colors only its upper connector and greys the lower one. A
        // non-highlighted step greys both.
        if (statusInfo.getIsHighlight()) {
            topLine.setBackgroundColor(getResources().getColor(Colors.base_color_fda500));
            bottomLine.setBackgroundColor(getResources().getColor(Colors.color_D8D8D8));
            statusImage.setImageResource(DrawableIds.asset_status_view_started);
        } else {
            topLine.setBackgroundColor(getResources().getColor(Colors.color_D8D8D8));
            bottomLine.setBackgroundColor(getResources().getColor(Colors.color_D8D8D8));
            statusImage.setImageResource(DrawableIds.asset_status_view_unstart);
        }
        // The type string is shown as-is. The "R" and "E" branches never touch contentText, so it
        // keeps whatever the layout or an earlier call left.
        contentText.setText(statusInfo.getType());
    }
}
