/*
 * Holds the context, the order id and the optional callback shared by transfer order actions. Set
 * the id and the callback before triggering an action, because subclasses read these fields when
 * they send.
 */
package transfer.presenter.action;

import android.content.Context;

public abstract class TransferOrderAction {
    protected Context context;

    protected String orderId;

    protected  TransferActionCallback callback;

    public TransferOrderAction(Context context) {
        this.context = context;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setCallback(TransferActionCallback callback) {
        this.callback = callback;
    }
}
