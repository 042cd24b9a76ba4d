/*
 * Presenter for the allocation list screen that adds nothing to BasePresenter beyond passing it
 * the context and the view.
 */
package com.ixratia.module.asset.allocate.main;

import android.content.Context;

import app.ui.state.BasePresenter;

class AllocateMainPresenter extends BasePresenter<AllocateMainView> {

    public AllocateMainPresenter(Context context, AllocateMainView body) {
        super(context, body);
    }

}
