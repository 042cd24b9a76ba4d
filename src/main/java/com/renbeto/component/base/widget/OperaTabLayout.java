package com.renbeto.component.base.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * A tab strip whose tabs show their title with an unread badge beside it. Each tab's view holder
 * (TabHolder) is its tag.
 */
public class OperaTabLayout extends TabLayout {

    /**
     * The views of one tab.
     */
    public static class TabHolder {
        public TextView title;
        public TextView unread;
    }

    public OperaTabLayout(Context context) {
        this(context, null);
    }

    public OperaTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OperaTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Fixed tabs share the width equally. When a tab's title and badge need more than its share
     * (five tabs on a phone), the strip scrolls instead, so no title or count is cut off.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getTabMode() == MODE_FIXED && tabCutOff()) {
            setTabMode(MODE_SCROLLABLE);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Whether a tab's title-and-badge view got less width than its shown texts need.
     */
    private boolean tabCutOff() {
        for (int i = 0; i < getTabCount(); i++) {
            Tab tab = getTabAt(i);
            if (tab == null || !(tab.getCustomView() instanceof ViewGroup)) {
                continue;
            }
            ViewGroup custom = (ViewGroup) tab.getCustomView();
            float needed = custom.getPaddingLeft() + custom.getPaddingRight();
            for (int j = 0; j < custom.getChildCount(); j++) {
                View child = custom.getChildAt(j);
                if (child.getVisibility() == GONE || !(child instanceof TextView)) {
                    continue;
                }
                TextView text = (TextView) child;
                ViewGroup.LayoutParams params = text.getLayoutParams();
                if (params instanceof MarginLayoutParams) {
                    needed += ((MarginLayoutParams) params).leftMargin + ((MarginLayoutParams) params).rightMargin;
                }
                needed += text.getPaint().measureText(text.getText().toString())
                        + text.getPaddingLeft() + text.getPaddingRight();
            }
            if (custom.getMeasuredWidth() > 0 && needed > custom.getMeasuredWidth()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The pager's pages become the tabs, each with its badge.
     */
    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager, boolean autoRefresh) {
        super.setupWithViewPager(viewPager, autoRefresh);
        initTabs();
    }

    /**
     * Gives every tab that has none its title-and-badge view; call after adding tabs by hand.
     */
    public void initTabs() {
        for (int i = 0; i < getTabCount(); i++) {
            Tab tab = getTabAt(i);
            if (tab != null && !(tab.getTag() instanceof TabHolder)) {
                bindTab(tab);
            }
        }
    }

    private void bindTab(Tab tab) {
        Context context = getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);

        TabHolder holder = new TabHolder();
        holder.title = new TextView(context);
        holder.title.setGravity(Gravity.CENTER);
        holder.title.setText(tab.getText());
        holder.title.setSingleLine();
        layout.addView(holder.title);

        holder.unread = new TextView(context);
        holder.unread.setTextColor(Color.WHITE);
        holder.unread.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        holder.unread.setGravity(Gravity.CENTER);
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));
        holder.unread.setPadding(padding, 0, padding, 0);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(Color.RED);
        badge.setCornerRadius(padding * 2);
        holder.unread.setBackground(badge);
        holder.unread.setVisibility(View.GONE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = padding;
        layout.addView(holder.unread, params);

        tab.setCustomView(layout);
        tab.setTag(holder);
    }

    private TabHolder holderAt(int index) {
        if (index < 0 || index >= getTabCount()) {
            return null;
        }
        Tab tab = getTabAt(index);
        if (tab == null) {
            return null;
        }
        if (!(tab.getTag() instanceof TabHolder)) {
            bindTab(tab);
        }
        return (TabHolder) tab.getTag();
    }

    /**
     * Shows the count on the tab's badge ("99+" above 99); 0 or less hides the badge. A position
     * with no tab is ignored.
     */
    public void setUnreadCount(int index, int count) {
        setUnreadText(index, count <= 0 ? null : (count > 99 ? "99+" : String.valueOf(count)));
    }

    /**
     * Shows the text on the tab's badge; empty text hides the badge. A position with no tab is
     * ignored.
     */
    public void setUnreadText(int index, String text) {
        TabHolder holder = holderAt(index);
        if (holder == null) {
            return;
        }
        holder.unread.setText(text);
        holder.unread.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
