/*
 * Callback with no arguments that the grid adapter calls after clicks, resets and clears.
 */
package com.renbeto.component.base.widget.selectablegrid;

public interface SelectionChangeListener {
    void onSelectionChanged();
}
