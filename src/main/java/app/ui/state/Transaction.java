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

}
