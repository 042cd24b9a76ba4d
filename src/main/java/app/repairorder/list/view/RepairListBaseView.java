/*
 * Marker view contract for repair list pages, adding no methods to PageHost.
 */
package app.repairorder.list.view;

import app.ui.state.PageHost;

public interface RepairListBaseView extends PageHost {
}
