/*
 * Marker view contract for examine pages, adding no methods to PageHost.
 */
package app.repairorder.detail.view;

import app.ui.state.PageHost;

public interface ExamineBaseView extends PageHost {
}
