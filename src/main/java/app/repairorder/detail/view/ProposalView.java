/*
 * View contract for ProposalPresenter, which passes it the whole proposal response content.
 */
package app.repairorder.detail.view;

import app.ui.state.PageHost;

import com.ixratia.module.asset.repairorder.submit.mapi.SubmitProposalResponse;

public interface ProposalView extends PageHost {
    void showProposal(SubmitProposalResponse response);
}
