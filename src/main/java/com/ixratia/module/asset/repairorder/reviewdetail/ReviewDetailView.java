/*
 * Contract through which the review presenter delivers the two lists of audit items to the screen.
 */
package com.ixratia.module.asset.repairorder.reviewdetail;

import app.ui.state.PageHost;

import com.ixratia.module.asset.repairorder.reviewdetail.mapi.AuditItemInfo;

import java.util.ArrayList;

public interface ReviewDetailView extends PageHost {
        void showAuditItems(ArrayList<AuditItemInfo> normalProject, ArrayList<AuditItemInfo> additionalProject);
}
