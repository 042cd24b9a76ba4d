package app.dispatch.callback;

/**
 * Adds showTip2 on top of the showMessage it gets from MessageView.
 */
public interface TextResultView extends MessageView {
    void showTip2(String message);
}
