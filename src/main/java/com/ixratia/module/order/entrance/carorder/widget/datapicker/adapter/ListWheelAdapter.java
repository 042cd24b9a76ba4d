/*
 * Exposes a list to a wheel widget through WheelAdapter: the item count is the list size and each
 * index maps to the element at that position.
 */
package com.ixratia.module.order.entrance.carorder.widget.datapicker.adapter;

import java.util.List;

import wheel.view.adapter.WheelAdapter;

public class ListWheelAdapter<T> implements WheelAdapter {
	private List<T> items;

	public ListWheelAdapter(List<T> items) {
		this.items = items;
	}

	@Override
	public int getItemsCount() {
		return items.size();
	}

	@Override
	public Object getItem(int index) {
		if (index >= 0 && index < items.size()) {
			return items.get(index);
		}
		// An index outside the list yields an empty string instead of throwing.
		return "";
	}

}
