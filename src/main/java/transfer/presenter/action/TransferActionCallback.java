package transfer.presenter.action;

/**
 * The actions pass true from onSuccess and false from onFinished.
 */
public interface TransferActionCallback {
    void onResult(boolean isSuc);
}
