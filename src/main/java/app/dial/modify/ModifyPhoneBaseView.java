/*
 * Marker page interface that adds nothing to PageHost.
 */
package app.dial.modify;

import app.ui.state.PageHost;

public interface ModifyPhoneBaseView extends PageHost {
}
