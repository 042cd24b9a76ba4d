/*
 * Declares a single no-argument onChanged callback for change notifications.
 */
package com.ixratia.module.order.entrance.carorder.widget.datapicker.listener;

public interface OnWheelChangedListener {
	void onChanged() ;
}
