/*
 * Marker view contract for proposal pages, adding no methods to PageHost.
 */
package app.repairorder.detail.view;

import app.ui.state.PageHost;

public interface ProposalBaseView extends PageHost {
}
