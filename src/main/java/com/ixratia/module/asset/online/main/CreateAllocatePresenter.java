/*
 * Drives the allocation-form screen. It reads a task id from the launching intent and fetches the
 * form for that task. It keeps the returned form and hands it to the view, stores the store the
 * view reports, and submits the task id with that store's department id. Store selection needs a
 * loaded form and submission needs a chosen store; until then both calls return without doing
 * anything.
 */
package com.ixratia.module.asset.online.main;

import android.app.Activity;
import android.content.Context;

import app.res.anim.StringIds;
import app.toast.ToastUtils;
import app.ui.state.BasePresenter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.online.model.dto.OnlineCreateAllocateRequest;
import com.ixratia.module.asset.online.model.dto.OnlineGetCreateAllocateFormRequest;
import com.ixratia.module.asset.online.model.dto.OnlineGetCreateAllocateFormResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;
import com.renbeto.component.bizbase.storelist.activity.StoreSelectActivity;
import com.renbeto.component.bizbase.storelist.model.StoreInfo;

public class CreateAllocatePresenter extends BasePresenter<OnlineCreateAllocateView> {

    /**
     * Last form delivered by loadForm. It stays null until a non-empty response arrives, and while
     * it is null openStoreSelect does nothing.
     */
    private OnlineGetCreateAllocateFormResponse allocateForm;
    /**
     * Read once from the "taskId" intent extra and sent with both the form request and the submit
     * request. It is null if the launching intent had no such extra.
     */
    private String taskId;
    private StoreInfo selectedStore;

    public CreateAllocatePresenter(Context context, OnlineCreateAllocateView view) {
        super(context, view);
        // The context must be the hosting Activity; submitAllocation casts it the same way.
        taskId = ((Activity) context).getIntent().getStringExtra("taskId");
    }

    public void loadForm() {
        MapiRequestHelper.execute(new OnlineGetCreateAllocateFormRequest((ActivityFlagSettable) context, taskId), new MapiCallback<MapiHttpResponse<OnlineGetCreateAllocateFormResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<OnlineGetCreateAllocateFormResponse> mapiHttpResponse) {
                // A null response or null content leaves both the stored form and the screen
                // unchanged.
                if (mapiHttpResponse != null && mapiHttpResponse.getContent() != null) {
                    allocateForm = mapiHttpResponse.getContent();
                    getView().showForm(mapiHttpResponse.getContent());
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }

    public void submitAllocation() {
        // With no store chosen there is no department id to send, so the tap is ignored.
        if (selectedStore == null) return;
        // The department id is sent as text built by string concatenation, so an id of 1024 is
        // sent as "1024".
        MapiRequestHelper.execute(
            new OnlineCreateAllocateRequest((ActivityFlagSettable) context, taskId, selectedStore.getDeptId() + ""),
            new MapiCallback<MapiHttpResponse<?>>() {
                // On success the activity reports RESULT_OK to its caller, shows a toast and
                // closes. A failed request only reaches onFinished, which does nothing, so the
                // screen stays open.
                @Override
                public void onSuccess(MapiHttpResponse<?> res) {
                    ((Activity) context).setResult(Activity.RESULT_OK);
                    ToastUtils.showResource(context, StringIds.asset_online_toast_allocate_submit_success, true);
                    ((Activity) context).finish();
                }

                @Override
                public void onFinished(boolean isException, Object data) {
                }
            }
        );
    }

    public void openStoreSelect() {
        // The picker needs the vehicle id from the form, so it cannot open before loadForm has
        // succeeded.
        if (allocateForm == null) return;
        Activity activity = (Activity) getView();
        // When no store has been chosen yet, -1 is passed as the current department.
        StoreSelectActivity.start(activity, allocateForm.getVehicleId(), selectedStore == null ? -1L : selectedStore.getDeptId(), "", 4, "");
    }

    /**
     * The view calls this for every store it shows, whether preselected from the form or picked,
     * so submit always uses the store on screen.
     */
    public void setStore(StoreInfo store) {
        this.selectedStore = store;
    }
}
