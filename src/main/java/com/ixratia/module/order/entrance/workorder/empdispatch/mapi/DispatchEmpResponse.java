package com.ixratia.module.order.entrance.workorder.empdispatch.mapi;

import java.io.Serializable;

/**
 * Reply to assigning a task to an employee; the caller reads nothing from it.
 */
public class DispatchEmpResponse implements Serializable {
}
