package com.ixratia.devkit.ui.kit;

import android.content.Context;

/**
 * A panel entry that may also act when the panel closes. Nothing to do at app start by default.
 */
public interface ItemActionListener extends KitItem {

    @Override
    default void onAppInit(Context context) {
    }

    default void onClose(Context context) {
    }
}
