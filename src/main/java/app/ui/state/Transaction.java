package app.ui.state;

public interface Transaction<INIT, COMMIT> {

    /**
     * Receives start, loading and completion flags, plus typed data of type T.
     */
    interface TransactionCallback<T> {
        void onStart2();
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
