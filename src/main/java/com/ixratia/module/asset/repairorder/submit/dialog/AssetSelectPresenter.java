/*
 * Presenter bound to a SubmitDetailView; it adds nothing to BasePresenter beyond passing the
 * context and view to it.
 */
package com.ixratia.module.asset.repairorder.submit.dialog;

import android.content.Context;

import app.ui.state.BasePresenter;

import com.ixratia.module.asset.repairorder.submit.contract.SubmitDetailView;

public class AssetSelectPresenter extends BasePresenter<SubmitDetailView> {

    public AssetSelectPresenter(Context context, SubmitDetailView view) {
        super(context, view);
    }
}
