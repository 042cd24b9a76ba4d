/*
 * Drives the cancel-transfer page. loadCancelReasons fetches the reasons into reasonList, and
 * selectReason records the user's choice and enables submit. submitCancel then sends the chosen
 * reason and the view's remark for the order id read from the launching intent. On success it
 * shows a toast and finishes the activity with result code 1003. Both requests show the loading
 * indicator.
 */
package asset.transfer.user.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.res.anim.StringIds;
import app.ui.state.BasePresenter;

import asset.transfer.user.view.TransferCancelView;

import com.ixratia.module.asset.transferuser.mapi.CancelReasonRequest;
import com.ixratia.module.asset.transferuser.mapi.CancelReasonResponse;
import com.ixratia.module.asset.transferuser.mapi.TransferCancelRequest;
import com.ixratia.module.asset.transferuser.model.TransferCancelReasonItemBean;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.List;

/**
 * 撤销业务Presenter
 */
public class TransferCancelPresenter extends BasePresenter<TransferCancelView> {

    /**
     * Read from the intent's "taskId" extra; it stays null when the intent has none.
     */
    private String transferOrderId;
    /**
     * Null until selectReason is called; submitCancel reads its reason id, so a non-null reason
     * must be selected first.
     */
    private TransferCancelReasonItemBean selectedReason;
    /**
     * Null until a load returns a non-empty list; a later empty or missing list leaves the
     * previous value in place.
     */
    private List<TransferCancelReasonItemBean> reasonList;

    public TransferCancelPresenter(Context context, TransferCancelView view) {
        super(context, view);
        // The context must be an Activity, since the constructor casts it to read the launch
        // intent.
        Intent intent = ((Activity) context).getIntent();
        if (intent != null) {
            transferOrderId = intent.getStringExtra("taskId");
        }
    }

    /**
     * Only asks the view to open the reason picker; no presenter state changes.
     */
    public void showError() {
        getView().showReasonPicker();
    }

    public void submitCancel() {
        TransferCancelRequest request = new TransferCancelRequest(getView());
        request.setReasonId(selectedReason.getReasonId());
        // The remark is read from the view at submit time, so text typed before tapping submit is
        // included.
        request.setRemark(getView().getRemark());
        request.setTransferOrderId(transferOrderId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<?>>() {
            @Override
            public void onFinished(boolean isException, Object data) {

            }

            @Override
            public void onSuccess(MapiHttpResponse<?> response) {
                Activity activity = (Activity) context;
                // Result code 1003 is set before finish so the calling page receives it in
                // onActivityResult.
                activity.setResult(1003);
                getView().showMessage(context.getResources().getString(StringIds.asset_transfer_cancel_submit_success_toast));
                activity.finish();
            }

            @Override
            public boolean shouldShowLoading() {
                return true;
            }
        });
    }

    /**
     * 获取已选择的取消理由
     *
     * @return 取消理由
     */
    public TransferCancelReasonItemBean getSelectedReason() {
        return selectedReason;
    }

    public List<TransferCancelReasonItemBean> getReasonList() {
        return reasonList;
    }

    public void loadCancelReasons() {
        MapiRequestHelper.execute(new CancelReasonRequest(getView()), new MapiCallback<MapiHttpResponse<CancelReasonResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {

            }

            @Override
            public void onSuccess(MapiHttpResponse<CancelReasonResponse> response) {
                if (response == null || response.getContent() == null
                        || response.getContent().getReasonList() == null
                        || response.getContent().getReasonList().isEmpty())
                    return;
                reasonList = response.getContent().getReasonList();
            }

            @Override
            public boolean shouldShowLoading() {
                return true;
            }
        });
    }

    /**
     * 选择取消原因
     */
    public void selectReason(TransferCancelReasonItemBean reason) {
        // A null reason is stored and shown as well, but then the submit button is left in
        // whatever state it already had.
        selectedReason = reason;
        getView().showSelectedReason(reason);
        if (reason != null) {
            getView().setSubmitEnabled(true);
        }
    }
}
