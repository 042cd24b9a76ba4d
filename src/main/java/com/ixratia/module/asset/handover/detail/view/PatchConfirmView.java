/*
 * Page contract for patch confirmation: one callback delivers the loaded data, another hides
 * progress.
 */
package com.ixratia.module.asset.handover.detail.view;

import app.ui.state.PageHost;

import com.ixratia.module.asset.handover.model.PatchConfirmInfo;

public interface PatchConfirmView extends PageHost {
    void showPatchConfirmInfo(PatchConfirmInfo data);

    void hideProgress();
}
