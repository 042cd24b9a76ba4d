/*
 * Wraps a StickyHeaderAdapter so that every row the list gets is a WrapperView holding the
 * delegate's item view, plus a section header when that row begins a new header id. Plain adapter
 * calls go straight to the delegate. getView is the one method that adds work: it decides per
 * position whether to attach a header and reuses the row's old header or a pooled one. Change
 * events go from the delegate back to this wrapper through the observer registered in the
 * constructor.
 */
package com.renbeto.component.base.widget.stickylistheaders;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Checkable;

import java.util.LinkedList;
import java.util.List;

public class AdapterWrapper extends BaseAdapter implements StickyHeaderAdapter {

    public final StickyHeaderAdapter delegate;
    private final Context context;
    /**
     * Relays through super so the notice reaches this wrapper's own observers; this class's notify
     * methods would instead forward back to the delegate.
     */
    private DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            AdapterWrapper.super.notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            // Pooled headers were built for data that is now invalid, so they are dropped before
            // the list is told.
            scrapHeaders.clear();
            AdapterWrapper.super.notifyDataSetInvalidated();
        }
    };
    /**
     * Headers taken from rows that no longer start a section; obtainScrapHeader hands them out
     * first-in, first-out.
     */
    private final List<View> scrapHeaders = new LinkedList<>();

    private Drawable headerBackground;
    private int headerShadowHeight;
    private OnHeaderClickListener headerClickListener;

    public AdapterWrapper(Context context, StickyHeaderAdapter delegate) {
        this.context = context;
        this.delegate = delegate;
        delegate.registerDataSetObserver(dataSetObserver);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return delegate.areAllItemsEnabled();
    }

    @Override
    public boolean equals(Object o) {
        return delegate.equals(o);
    }

    @Override
    public int getCount() {
        return delegate.getCount();
    }

    /**
     * The delegate must be a BaseAdapter here, or the cast throws ClassCastException.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return ((BaseAdapter) delegate).getDropDownView(position, convertView, parent);
    }

    @Override
    public Object getItem(int position) {
        return delegate.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return delegate.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return delegate.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return delegate.getViewTypeCount();
    }

    @Override
    public boolean hasStableIds() {
        return delegate.hasStableIds();
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public boolean isEnabled(int position) {
        return delegate.isEnabled(position);
    }

    /**
     * The delegate's notification comes back through dataSetObserver to
     * super.notifyDataSetChanged, so one call reaches both adapters' observers.
     */
    @Override
    public void notifyDataSetChanged() {
        ((BaseAdapter) delegate).notifyDataSetChanged();
    }

    @Override
    public void notifyDataSetInvalidated() {
        ((BaseAdapter) delegate).notifyDataSetInvalidated();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }

    /**
     * The stored values reach rows only as getView rebuilds them, which the change notification
     * triggers.
     */
    public void setHeaderBackground(Drawable headerBackground, int headerShadowHeight) {
        this.headerBackground = headerBackground;
        this.headerShadowHeight = headerShadowHeight;

        notifyDataSetChanged();
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        return delegate.getHeaderView(position, convertView, parent);
    }

    @Override
    public long getHeaderId(int position) {
        return delegate.getHeaderId(position);
    }

    @Override
    public WrapperView getView(final int position, View convertView, ViewGroup parent) {
        // A recycled convertView must be a row this wrapper produced, since it is cast to
        // WrapperView; its inner item is offered to the delegate for reuse.
        WrapperView wv = (convertView == null) ? new WrapperView(context) : (WrapperView) convertView;
        View item = delegate.getView(position, wv.item, parent);
        View header = null;
        // A row that no longer starts a section gives its header to the pool; setContents then
        // detaches it from this row because it receives null.
        if (!isStartOfSection(position)) {
            recycleHeader(wv);
        } else {
            header = updateHeader(wv, position);
        }
        // The wrapper class must match whether the item is Checkable, so a mismatched recycled
        // wrapper is swapped for a new one, and setContents moves the item into it.
        if (item instanceof Checkable && !(wv instanceof CheckableWrapperView)) {
            wv = new CheckableWrapperView(context);
        } else if (!(item instanceof Checkable) && wv instanceof CheckableWrapperView) {
            wv = new WrapperView(context);
        }
        wv.setContents(item, header, headerBackground, headerShadowHeight);
        return wv;
    }

    private void recycleHeader(WrapperView wv) {
        View header = wv.header;
        if (header != null) {
            header.setVisibility(View.VISIBLE);
            scrapHeaders.add(header);
        }
    }

    /**
     * Reuses the row's own header, else a pooled one, else passes null so the delegate creates
     * one; the wrapper is given as the parent.
     */
    private View updateHeader(WrapperView wv, final int position) {
        View header = wv.header;
        if (header == null) {
            header = obtainScrapHeader();
        }
        header = delegate.getHeaderView(position, header, wv);
        if (header == null) {
            throw new NullPointerException("Header view must not be null.");
        }
        header.setClickable(true);
        // position is fixed per bind, but the listener and header id are read at click time, so a
        // listener set later still receives clicks.
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (headerClickListener != null) {
                    long headerId = delegate.getHeaderId(position);
                    headerClickListener.onHeaderClick(v, position, headerId);
                }
            }
        });
        return header;
    }

    private View obtainScrapHeader() {
        View header = null;
        if (scrapHeaders.size() > 0) {
            header = scrapHeaders.remove(0);
        }
        return header;
    }

    /**
     * For header ids 5, 5, 7 at positions 0 to 2, positions 0 and 2 start sections and get
     * headers, while position 1 does not.
     */
    private boolean isStartOfSection(int position) {
        return position == 0 || delegate.getHeaderId(position) != delegate
                .getHeaderId(position - 1);
    }

    public void setOnHeaderClickListener(OnHeaderClickListener onHeaderClickListener) {
        this.headerClickListener = onHeaderClickListener;

    }

    /**
     * Interface definition for a callback to be invoked when a header is clicked.
     */
    public interface OnHeaderClickListener {
        /**
         * @param headerView The header view that was clicked.
         * @param headerId   The ID of the header.
         * @param position   the clicked view position
         */
        void onHeaderClick(View headerView, int position, long headerId);
    }

}
