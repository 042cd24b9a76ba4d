/*
 * Adapter contract the wrapper relies on: a header view for each position, and header ids that
 * group adjacent equal positions into one section.
 */
package com.renbeto.component.base.widget.stickylistheaders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

public interface StickyHeaderAdapter extends se.emilsjolander.stickylistheaders.StickyListHeadersAdapter {

    View getHeaderView(int position, View convertView, ViewGroup parent);

    long getHeaderId(int position);

}
