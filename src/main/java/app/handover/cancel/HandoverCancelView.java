/*
 * Page host told when a handover task cancel request succeeds.
 */
package app.handover.cancel;

import app.ui.state.PageHost;

public interface HandoverCancelView extends PageHost {
    void onCancelSuccess();
}
