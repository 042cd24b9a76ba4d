/*
 * Page contract for the add-app screen, adding nothing to PageHost.
 */
package app.workbench.view;

import app.ui.state.PageHost;

public interface AddAppView extends PageHost {

}
