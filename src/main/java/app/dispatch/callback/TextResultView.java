package app.dispatch.callback;

/**
 * Adds onTaskActionDone on top of the showMessage it gets from MessageView.
 */
public interface TextResultView extends MessageView {
    void onTaskActionDone(String transferOrderId);
}
