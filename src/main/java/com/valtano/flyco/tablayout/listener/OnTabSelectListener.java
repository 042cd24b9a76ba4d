package com.valtano.flyco.tablayout.listener;

public interface OnTabSelectListener {

    /**
     * A tap on a tab that was not selected.
     */
    void onTabSelect(int position);

    /**
     * A tap on the tab already selected.
     */
    void onTabReselect(int position);
}
