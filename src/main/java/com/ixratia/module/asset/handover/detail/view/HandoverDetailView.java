package com.ixratia.module.asset.handover.detail.view;

import app.ui.state.PageHost;

import com.ixratia.module.asset.handover.model.HandoverDetail;

/**
 * Page contract for handover detail. The outcomes of the draft saves and of the direct submit are
 * reported separately from the detail data.
 */
public interface HandoverDetailView extends PageHost {
    void showHandoverDetail(HandoverDetail handoverDetail);

    void onSignDraftSaved(boolean success);

    void hideProgress();

    void onDraftSaved(boolean success);

    void onHandoverSubmitted(boolean success);
}
