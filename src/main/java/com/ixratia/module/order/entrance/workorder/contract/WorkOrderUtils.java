/*
 * Static pair of bind and unbind hooks for an OrderSubmitCallback. Neither hook dereferences its
 * argument, so a null view is tolerated.
 */
package com.ixratia.module.order.entrance.workorder.contract;

public final class WorkOrderUtils {

    public static void bindCallback(OrderSubmitCallback view) {
        // No-op.
    }

    public static void unbindCallback(OrderSubmitCallback view) {
        // No-op.
    }
}
