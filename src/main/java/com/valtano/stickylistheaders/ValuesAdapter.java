package com.valtano.stickylistheaders;

import android.content.Context;
import android.widget.BaseAdapter;

/**
 * A list adapter over an array of labels, one row each; subclasses draw the rows. The row at
 * checkedPosition (the first, until changed) is the checked one.
 */
public abstract class ValuesAdapter extends BaseAdapter {

    protected final Context context;
    protected final String[] values;
    protected int checkedPosition = 0;

    public ValuesAdapter(Context context, String[] values) {
        this.context = context;
        this.values = values;
    }

    @Override
    public int getCount() {
        return values == null ? 0 : values.length;
    }

    @Override
    public Object getItem(int position) {
        return values[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
