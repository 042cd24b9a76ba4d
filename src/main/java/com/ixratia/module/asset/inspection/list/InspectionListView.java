/*
 * View contract for the inspection list, adding nothing beyond PageHost.
 */
package com.ixratia.module.asset.inspection.list;

import app.ui.state.PageHost;

public interface InspectionListView extends PageHost {

}
