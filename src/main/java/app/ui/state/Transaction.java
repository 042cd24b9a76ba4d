package app.ui.state;

public interface Transaction<INIT, COMMIT> {

    /**
     * Receives success, loading and completion signals, plus typed data of type T.
     */
    interface TransactionCallback<T> {
        void onSuccess();
        void setLoading(boolean loading);
        void onData(T data);
        void setCompleted(boolean completed);
    }

    /**
     * Implementers that report to a listener override this; the others keep no listener.
     */
    default void setListener(TransactionCallback<INIT> listener) {
    }

}
