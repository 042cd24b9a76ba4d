/*
 * Nests HandoverView, through which the handover presenter reports submit failures and shows
 * toasts.
 */
package app.order.carorder;

public interface HandoverContract {

    interface HandoverView {
        void onSubmitFailed();

        void showToast(String toast);
    }
}
