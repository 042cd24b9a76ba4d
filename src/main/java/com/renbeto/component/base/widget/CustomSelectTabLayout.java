package com.renbeto.component.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * The tab strip over the workbench's app groups; the tabs scroll when they do not fit.
 */
public class CustomSelectTabLayout extends TabLayout {

    public CustomSelectTabLayout(Context context) {
        this(context, null);
    }

    public CustomSelectTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTabMode(MODE_SCROLLABLE);
    }
}
