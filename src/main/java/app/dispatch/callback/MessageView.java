/*
 * Page host that can also show a text message.
 */
package app.dispatch.callback;

import app.ui.state.PageHost;

public interface MessageView extends PageHost {
    void showMessage(String message);
}
