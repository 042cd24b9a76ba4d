/*
 * Acts as an ItemActionListener: it casts each incoming object to a SelectableItemEntry, passes it
 * with the stored grid item view to CarOrderListActivity.access$3100, and returns the same entry.
 * Any other object type causes a ClassCastException.
 */
package com.ixratia.module.order.entrance.carorder.activity;

import app.util.ItemActionListener;

import com.renbeto.component.base.widget.selectablegrid.SelectableGridItemView;
import com.renbeto.component.base.widget.selectablegrid.SelectableItemEntry;

public final class SelectableEntryFunction implements ItemActionListener {
    private final SelectableGridItemView itemView;

    public SelectableEntryFunction(SelectableGridItemView selectableGridItemView) {
        this.itemView = selectableGridItemView;
    }

    @Override
    public final Object apply(Object obj) {
        SelectableItemEntry entry = (SelectableItemEntry) obj;
        CarOrderListActivity.access$3100(this.itemView, entry);
        return entry;
    }
}
