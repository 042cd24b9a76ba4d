/*
 * Abstract BaseAdapter whose notImplemented throws a NullPointerException, because throw null
 * raises one.
 */
package com.renbeto.component.base.widget.stickylistheaders;

import android.widget.BaseAdapter;

public abstract class PlaceholderAdapter extends BaseAdapter {

    public void notImplemented(int position) {
        throw null;
    }

}
