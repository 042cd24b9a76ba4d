/*
 * Receives the source and target positions of a list item being moved.
 */
package com.ixratia.module.main.workbench.adapter;

public interface ItemMoveListener {
    void onItemMove(int fromPosition, int toPosition);
}
