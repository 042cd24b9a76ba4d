/*
 * Marker interface with no methods; its type argument must be Comparable to itself.
 */
package com.ixratia.module.asset.maintenance.car;

public interface Sortable<T extends Comparable<T>> {
}
