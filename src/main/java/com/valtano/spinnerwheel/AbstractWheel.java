/*
 * Shows a window of rows from a WheelViewAdapter centred on the current item, rebuilding every row
 * from the adapter whenever the item, the adapter, its data or the window size changes.
 * Out-of-range slots at either end are filled with invisible placeholders of one row's height so
 * the current item stays in the middle. A vertical drag, measured on release, becomes a whole-row
 * scroll. Scroll listeners hear the start and end of a scroll, and change listeners hear each real
 * change of the current item.
 */
package com.valtano.spinnerwheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of rows from a WheelViewAdapter with the current item in the middle. A vertical drag
 * moves the current item by whole rows; listeners hear of scroll start/end and of each change.
 */
public abstract class AbstractWheel extends LinearLayout {

    /**
     * Five rows means two above and two below the current item.
     */
    private static final int DEFAULT_VISIBLE_ITEMS = 5;

    private WheelViewAdapter viewAdapter;
    private int currentItem;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    private float downY;
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    public AbstractWheel(Context context) {
        this(context, null);
    }

    public AbstractWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        WheelViewAdapter oldAdapter = this.viewAdapter;
        this.viewAdapter = adapter;
        // An observer is registered only for a text adapter that differs from the current one, so
        // setting the same adapter again adds no second observer.
        if (adapter instanceof AbstractWheelTextAdapter && adapter != oldAdapter) {
            ((AbstractWheelTextAdapter) adapter).registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    // Observers of an adapter that was later replaced stay registered, so this
                    // check makes them do nothing once another adapter is shown.
                    if (viewAdapter == adapter) {
                        if (currentItem >= adapter.getItemsCount()) {
                            currentItem = Math.max(0, adapter.getItemsCount() - 1);
                        }
                        rebuildItems();
                    }
                }
            });
        }
        // Pulls the current item back into range of the new data; an empty adapter leaves it at 0.
        if (adapter != null && currentItem >= adapter.getItemsCount()) {
            currentItem = Math.max(0, adapter.getItemsCount() - 1);
        }
        rebuildItems();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setVisibleItems(int count) {
        // The window is visibleItems / 2 rows on each side of the current item, so an even count
        // shows one row more: 4 gives half 2 and 5 rows.
        this.visibleItems = count;
        rebuildItems();
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * Indexes outside the adapter are clamped to its first or last item.
     */
    public void setCurrentItem(int index, boolean animated) {
        // With no adapter or no items there is nothing to select, and the current item stays as it
        // is.
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        int count = viewAdapter.getItemsCount();
        // Clamps into the adapter: with 10 items, index 15 becomes 9 and -3 becomes 0. Listeners
        // are told only when the clamped value differs from the current one.
        int newItem = Math.max(0, Math.min(count - 1, index));
        if (newItem != currentItem) {
            int old = currentItem;
            currentItem = newItem;
            rebuildItems();
            // Listeners are called over a copy, so one may add or remove listeners while being
            // told.
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, newItem);
            }
        }
    }

    /**
     * Lays the rows out again around the current item.
     */
    public void invalidateItemsLayout(boolean clearCaches) {
        // clearCaches has no effect; every call rebuilds all rows.
        rebuildItems();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void removeScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.remove(listener);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    /**
     * Moves by whole rows as if the user had scrolled, telling the scroll listeners.
     */
    public void scroll(int itemsToScroll) {
        // Start and finish are reported even when clamping leaves the current item unchanged.
        for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
            listener.onScrollingStarted(this);
        }
        setCurrentItem(currentItem + itemsToScroll);
        for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
            listener.onScrollingFinished(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch event is consumed, and only the press and release positions matter.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int rowHeight = getChildCount() > 0 ? getChildAt(0).getHeight() : 0;
                if (rowHeight > 0) {
                    // Dragging up gives a positive count and moves to later items. Rows are taken
                    // from the first child's height after layout: a 90 px drag up with 40 px rows
                    // rounds 2.25 to 2 and calls scroll(2).
                    int rows = Math.round((downY - event.getY()) / rowHeight);
                    if (rows != 0) {
                        scroll(rows);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private void rebuildItems() {
        // Every rebuild drops all rows and asks the adapter for fresh ones, passing no view to
        // reuse.
        removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        int half = visibleItems / 2;
        int rowHeight = rowHeight();
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            View row = i >= 0 && i < viewAdapter.getItemsCount() ? viewAdapter.getItem(i, null, this) : null;
            if (row == null) {
                row = new View(getContext());
                row.setVisibility(INVISIBLE);
                // A bare View would take all the height offered; an empty slot takes one row's height.
                row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));
            }
            // The centre row is drawn fully opaque, the rows around it faded.
            row.setAlpha(i == currentItem ? 1f : 0.4f);
            addView(row);
        }
    }

    /** Height of one real row of the adapter: its layout height, or its measured height when it wraps. */
    private int rowHeight() {
        int count = viewAdapter.getItemsCount();
        // Measures the current item's row, or the last row when the current index is past the end.
        // With no items the height is 0, so empty slots take no space.
        View row = count > 0 ? viewAdapter.getItem(Math.min(currentItem, count - 1), null, this) : null;
        if (row == null) {
            return 0;
        }
        android.view.ViewGroup.LayoutParams params = row.getLayoutParams();
        // A row with a fixed layout height is measured at exactly that height; otherwise it is
        // measured unconstrained to take its natural height.
        row.measure(MeasureSpec.UNSPECIFIED, params != null && params.height >= 0
                ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY) : MeasureSpec.UNSPECIFIED);
        return row.getMeasuredHeight();
    }
}
