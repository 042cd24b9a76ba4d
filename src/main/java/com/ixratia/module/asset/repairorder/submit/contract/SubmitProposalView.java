/*
 * Callbacks the proposal screen receives: proposal loaded, draft stored, and proposal submitted.
 */
package com.ixratia.module.asset.repairorder.submit.contract;

import com.ixratia.module.asset.repairorder.submit.mapi.SubmitProposalResponse;
import app.ui.state.PageHost;

public interface SubmitProposalView extends PageHost {

    void onStorageSuccess();

    void onSubmitSuccess();

    void onProposalLoaded(SubmitProposalResponse response);
}
