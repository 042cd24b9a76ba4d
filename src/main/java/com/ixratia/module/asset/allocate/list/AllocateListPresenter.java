/*
 * Allocation list presenter that inherits all its button and dispatch-result handling from
 * AbstractAllocateButtonPresenter, adding only a constructor.
 */
package com.ixratia.module.asset.allocate.list;

import android.content.Context;

import app.asset.allocate.presenter.AbstractAllocateButtonPresenter;
import app.asset.allocate.presenter.AllocateDataView;

public class AllocateListPresenter extends AbstractAllocateButtonPresenter<AllocateDataView> {

    public AllocateListPresenter(Context context, AllocateDataView view) {
        super(context, view);
    }

}
