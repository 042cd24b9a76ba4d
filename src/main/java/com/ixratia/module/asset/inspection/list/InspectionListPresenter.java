/*
 * Fragment-level presenter bound to an InspectionListView; it adds nothing to BasePresenter, and
 * list paging is done by InspectionListLoader.
 */
package com.ixratia.module.asset.inspection.list;

import android.content.Context;

import app.ui.state.BasePresenter;

public class InspectionListPresenter extends BasePresenter<InspectionListView> {


    public InspectionListPresenter(Context context, InspectionListView hostView) {
        super(context, hostView);
    }

}
