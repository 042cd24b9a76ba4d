/*
 * Page contract for a workbench tab, adding nothing to PageHost.
 */
package app.workbench.view;

import app.ui.state.PageHost;

public interface WorkbenchTabView extends PageHost {
}
