/*
 * View contract for the submission list, adding nothing beyond PageHost.
 */
package com.ixratia.module.asset.repairorder.submit.contract;

import app.ui.state.PageHost;

public interface SubmitListView extends PageHost {
}
