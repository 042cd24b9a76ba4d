/*
 * Page contract for an app tab, adding nothing to PageHost.
 */
package app.workbench.view;

import app.ui.state.PageHost;

public interface AppTabView extends PageHost {
}
