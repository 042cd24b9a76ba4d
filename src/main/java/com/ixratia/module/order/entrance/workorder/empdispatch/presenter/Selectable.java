/*
 * A marker interface with no members; its element type must be comparable with itself.
 */
package com.ixratia.module.order.entrance.workorder.empdispatch.presenter;

public interface Selectable<T extends Comparable<T>> {
}
