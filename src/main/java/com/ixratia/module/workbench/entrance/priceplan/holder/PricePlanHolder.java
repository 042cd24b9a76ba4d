/*
 * Declares an empty public class with no fields or methods.
 */
package com.ixratia.module.workbench.entrance.priceplan.holder;

public class PricePlanHolder {
}
