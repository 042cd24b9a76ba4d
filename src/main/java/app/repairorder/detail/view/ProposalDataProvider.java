/*
 * Supplies a SubmitProposalResponse on request; unlike the views, it does not extend PageHost.
 */
package app.repairorder.detail.view;

import com.ixratia.module.asset.repairorder.submit.mapi.SubmitProposalResponse;

public interface ProposalDataProvider {
    SubmitProposalResponse getData();
}
