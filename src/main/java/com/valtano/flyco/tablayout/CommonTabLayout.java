/*
 * Builds a horizontal bar of equal-width tabs from a list of tab entries. Each tab is a vertical
 * layout with an icon view over a title. setTabData rebuilds all tab views and keeps the selection
 * in range. setCurrentTab swaps each icon between its selected and unselected drawable. Taps pick
 * or reselect a tab and report it to the listener when one is set.
 */
package com.valtano.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valtano.flyco.tablayout.listener.CustomTabEntity;
import com.valtano.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom bar of equal tabs, each an icon over a title; the selected tab shows its selected icon.
 */
public class CommonTabLayout extends LinearLayout {

    /**
     * Same order as the child views: child i shows tabs.get(i), which is how setCurrentTab finds
     * each tab's icons.
     */
    private final List<CustomTabEntity> tabs = new ArrayList<>();
    private OnTabSelectListener listener;
    private int currentTab;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(List<? extends CustomTabEntity> data) {
        tabs.clear();
        tabs.addAll(data);
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            // The icon must stay child 0 of each tab, because setCurrentTab casts that child to
            // ImageView.
            tab.addView(new ImageView(getContext()));
            TextView title = new TextView(getContext());
            title.setGravity(Gravity.CENTER);
            title.setText(tabs.get(i).getTabTitle());
            tab.addView(title);
            // With no listener, a tap just selects. With a listener, a tap on the current tab
            // reports a reselect and changes nothing; any other tab is selected first, then
            // reported.
            tab.setOnClickListener(v -> {
                if (listener == null) {
                    setCurrentTab(position);
                } else if (currentTab == position) {
                    listener.onTabReselect(position);
                } else {
                    setCurrentTab(position);
                    listener.onTabSelect(position);
                }
            });
            // Width 0 with weight 1 splits the bar evenly between all tabs.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Keeps the old selection when it still fits, otherwise takes the last tab: selection 4
        // with 3 new tabs becomes 2. An empty list gives 0 and selects nothing.
        setCurrentTab(Math.min(currentTab, Math.max(tabs.size() - 1, 0)));
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int position) {
        // There is no bounds check; a position no tab has leaves every tab unselected with its
        // unselected icon.
        currentTab = position;
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            CustomTabEntity entity = tabs.get(i);
            ((ImageView) tab.getChildAt(0)).setImageResource(
                    i == position ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
            tab.setSelected(i == position);
        }
    }
}
