package com.ixratia.devkit.ui.kit;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * One entry of the debug tool panel: its category, name and icon, what a tap opens, and what runs
 * when the app starts.
 */
public interface KitItem {

    int getCategory();

    @StringRes
    int getName();

    @DrawableRes
    int getIcon();

    void onClick(Context context);

    void onAppInit(Context context);
}
