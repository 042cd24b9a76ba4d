/*
 * Gives fragments access to the proposal response held by the hosting screen.
 */
package com.ixratia.module.asset.repairorder.submit.contract;

import com.ixratia.module.asset.repairorder.submit.mapi.SubmitProposalResponse;

public interface ProposalResponseProvider {
    SubmitProposalResponse getProposalResponse();
}
