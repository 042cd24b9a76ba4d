/*
 * Receives each operation's final result and its intermediate operation-type and result pairs.
 */
package com.sz.ucar.carlocklib.listener;

public interface OperateListener {
    void onResult(int code, String msg, Object data, String extraMsg);
    void onOperationTypeAndResult(int operationType, int result);
}
