package com.renbeto.component.bizbase.storelist.adapter;

import android.content.Context;

import app.storelist.adapter.DeptLeftAdapter;

/**
 * The area column of the store list: one row per area, the current area checked, the tapped one
 * marked.
 */
public class StoreLeftAdapter extends DeptLeftAdapter {

    public StoreLeftAdapter(Context context, String[] sections) {
        super(context, sections);
    }

    /**
     * Checks the area the list opens at; takes effect on the next getView.
     */
    public void setDefaultPosition(int position) {
        this.checkedPosition = position;
    }
}
