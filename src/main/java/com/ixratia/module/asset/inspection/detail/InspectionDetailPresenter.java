/*
 * Holds the inspection task on screen and submits the photos and remark gathered by the view. The
 * constructor takes the task from the launching Intent and displays it at once. submit validates
 * the form, sends the request and finishes the activity on success.
 */
package com.ixratia.module.asset.inspection.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.res.anim.StringIds;
import app.ui.state.BasePresenter;

import com.ixratia.module.asset.inspection.model.dto.InspectionItem;
import com.ixratia.module.asset.inspection.model.dto.InspectionSubmitForm;
import com.ixratia.module.asset.inspection.model.dto.InspectionSubmitRequest;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.io.Serializable;

public class InspectionDetailPresenter extends BasePresenter<InspectionDetailView> {

    private InspectionItem inspectionItem;

    /**
     * The context must be an Activity: it is cast to read the launching Intent here and to finish
     * the screen after a successful submit.
     */
    public InspectionDetailPresenter(Context context, InspectionDetailView view) {
        super(context, view);
        Intent intent = ((Activity) context).getIntent();
        if (intent != null) {
            Serializable data = intent.getSerializableExtra(InspectionDetailActivity.INSPECTION_DATA);
            if (data != null) {
                inspectionItem = (InspectionItem) data;
                // showItem runs during construction, so the view's fields must already be bound
                // when the presenter is created.
                getView().showItem(this.inspectionItem);
            }
        }
    }

    public void submit() {
        InspectionSubmitForm inspectionSubmitForm = getView().getData();

        // At least one uploaded image is required; a remark alone is not enough.
        if (inspectionSubmitForm.imageList == null || inspectionSubmitForm.imageList.isEmpty()) {
            getView().showResource(StringIds.asset_inspection_image_toast);
            return;
        }

        InspectionSubmitRequest inspectionSubmitRequest = new InspectionSubmitRequest(getView());
        inspectionSubmitRequest.taskId = inspectionItem.getTaskId();
        inspectionSubmitRequest.imageList = inspectionSubmitForm.imageList;
        // A null or empty remark leaves the request's remark unset.
        if (!TextUtils.isEmpty(inspectionSubmitForm.remark)) {
            inspectionSubmitRequest.remark = inspectionSubmitForm.remark;
        }
        MapiRequestHelper.execute(inspectionSubmitRequest, new MapiCallback<MapiHttpResponse<?>>() {
            @Override
            public void onSuccess(MapiHttpResponse response) {
                // The toast and the finish happen only on success; onFinished is empty, so nothing
                // here reacts to a failure.
                getView().showResource(StringIds.asset_inspection_finish_toast_success);
                ((Activity) context).finish();
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }


}
