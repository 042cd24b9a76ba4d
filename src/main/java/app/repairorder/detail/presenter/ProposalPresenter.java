/*
 * Submits a proposal for one repair order and shows the server's reply. submitProposal builds a
 * SubmitProposalRequest from the current view, sets the repair id and executes it through
 * MapiRequestHelper. On success it hands the whole response content to ProposalView.showProposal.
 * The class extends RepairBasePresenter rather than BasePresenter.
 */
package app.repairorder.detail.presenter;

import android.content.Context;

import app.repairorder.detail.view.ProposalView;
import asset.repairorder.presenter.RepairBasePresenter;

import com.ixratia.module.asset.repairorder.submit.mapi.SubmitProposalRequest;
import com.ixratia.module.asset.repairorder.submit.mapi.SubmitProposalResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class ProposalPresenter extends RepairBasePresenter<ProposalView> {
    public ProposalPresenter(Context context, ProposalView pageHost) {
        super(context, pageHost);
    }

    public void submitProposal(long repairId) {
        SubmitProposalRequest request = new SubmitProposalRequest(getView());
        request.setRepairId(repairId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<SubmitProposalResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<SubmitProposalResponse> response) {
                // The content is passed on unchanged only when the view, the response and the
                // content are all non-null; otherwise the reply is dropped.
                if (getView() != null && response != null && response.getContent() != null) {
                    getView().showProposal(response.getContent());
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }
}
