/*
 * Contract through which the inspection presenter displays the task and reads the submit form.
 */
package com.ixratia.module.asset.inspection.detail;

import app.ui.state.PageHost;

import com.ixratia.module.asset.inspection.model.dto.InspectionItem;
import com.ixratia.module.asset.inspection.model.dto.InspectionSubmitForm;

public interface InspectionDetailView extends PageHost {

    void showItem(InspectionItem item);

    InspectionSubmitForm getData();

}
