package com.renbeto.component.base.widget;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import app.ui.state.ValueSource;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A list with at most one chosen item. Items are the same when compareTo gives 0. Choosing the
 * chosen item again clears the choice, unless setDeselectable(false).
 */
public abstract class BaseOneChooseAdapter<T extends Comparable<T>, K extends BaseViewHolder>
        extends BaseRecyclerViewAdapter<T, K> implements ValueSource<T> {

    private final List<ValueListener<T>> listeners = new ArrayList<>();
    private T selected;
    private boolean deselectable = true;

    /**
     * @param listener told of each choice; may be null (addListener adds one later)
     */
    public BaseOneChooseAdapter(@Nullable ValueListener<T> listener, @LayoutRes int layoutResId) {
        super(layoutResId);
        addListener(listener);
    }

    /**
     * Shows one row in its chosen or plain state.
     */
    public abstract void bindItemState(K holder, T item, boolean selected);

    @Override
    protected void convert(K holder, T item) {
        bindItemState(holder, item, isSelected(item));
    }

    private boolean isSelected(T item) {
        return selected != null && item != null && selected.compareTo(item) == 0;
    }

    public void setDeselectable(boolean deselectable) {
        this.deselectable = deselectable;
    }

    @Nullable
    @Override
    public T getValue() {
        return selected;
    }

    /**
     * Chooses the item (null clears). Listeners get onNewValue with the chosen item, or
     * onChanged when the choice is cleared.
     */
    @Override
    public void setValue(@Nullable T value) {
        if (value == null || (deselectable && isSelected(value))) {
            clearValue();
            return;
        }
        selected = value;
        notifyDataSetChanged();
        for (ValueListener<T> listener : new ArrayList<>(listeners)) {
            listener.onNewValue(value);
        }
    }

    @Override
    public void clearValue() {
        selected = null;
        notifyDataSetChanged();
        for (ValueListener<T> listener : new ArrayList<>(listeners)) {
            listener.onChanged();
        }
    }

    @Override
    public void addListener(ValueListener<T> listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
