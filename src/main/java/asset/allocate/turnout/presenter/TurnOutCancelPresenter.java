/*
 * Drives a screen where a task's cancel reasons are loaded, edited and submitted.
 * loadCancelReasons fetches the reasons for a task id, keeps them in originalCancelReasonList and
 * hands them to the view. finishWithConfirm later compares the view's current list with that kept
 * list to decide between closing at once or asking first. submitCancel checks the view's list
 * through validateRemarks, sends it with the task id, and tells the view on success. The context
 * is cast to Activity to close the screen, so it must be one.
 */
package asset.allocate.turnout.presenter;

import android.app.Activity;
import android.content.Context;

import app.dialog.ThemedDialogBuilder;
import app.res.anim.StringIds;
import app.toast.ToastUtils;
import app.ui.state.BasePresenter;

import b.i.b.a.j.b.contract.TurnOutCancelView;

import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.ixratia.module.asset.allocate.detail.mapi.TurnOutCancelDetailInfo;
import com.ixratia.module.asset.allocate.detail.mapi.TurnOutCancelListResponse;
import com.ixratia.module.asset.allocate.detail.mapi.TurnOutCancelRequest;
import com.ixratia.module.asset.allocate.detail.mapi.TurnOutCancelSubmitRequest;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.List;

/**
 * 待转况取消 - Presenter
 */
public class TurnOutCancelPresenter extends BasePresenter<TurnOutCancelView> {

    /**
     * Reasons as last returned by the server. isUnchanged reads this list by index, so
     * loadCancelReasons must have succeeded before finishWithConfirm runs.
     */
    private List<TurnOutCancelDetailInfo> originalCancelReasonList;

    public TurnOutCancelPresenter(Context context, TurnOutCancelView host) {
        super(context, host);
    }

    public void finishWithConfirm() {
        if (isUnchanged()) {
            ((Activity) context).finish();
            return;
        }
        SZDialog.Builder builder = new ThemedDialogBuilder(context);
        builder.setMessage(StringIds.asset_annual_disable_no_change_hint);
        // Confirming leaves without saving; cancelling just closes the dialog and keeps the screen
        // open.
        builder.setPositiveButton(StringIds.action_sure, (dialog, which) -> {
            dialog.dismiss();
            ((Activity) context).finish();
        });
        builder.setNegativeButton(StringIds.action_cancel, (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    /**
     * 加载待转况取消原因列表
     */
    public void loadCancelReasons(String taskId) {
        TurnOutCancelRequest request = new TurnOutCancelRequest(getView());
        request.setTaskId(taskId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<TurnOutCancelListResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
            }

            @Override
            public void onSuccess(MapiHttpResponse<TurnOutCancelListResponse> response) {
                // A detached view or a reply with no content leaves both the kept list and the
                // screen as they were.
                if (getView() == null || null == response || response.getContent() == null) {
                    return;
                }
                originalCancelReasonList = response.getContent().getCancelReasonList();
                getView().showCancelDetails(response.getContent().getCancelReasonList());
            }
        });
    }

    /**
     * 提交待转况取消原因
     */
    public void submitCancel(String taskId) {
        // A failed check has already shown a toast, so nothing is sent.
        if (!validateRemarks()) {
            return;
        }
        List<TurnOutCancelDetailInfo> cancelDetails = getView().getCancelDetails();
        TurnOutCancelSubmitRequest request = new TurnOutCancelSubmitRequest(getView());
        request.setCancelReasonList(cancelDetails);
        request.setTaskId(taskId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<String>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
            }

            @Override
            public void onSuccess(MapiHttpResponse<String> response) {
                if (getView() == null || null == response) {
                    return;
                }
                getView().onCancelConfirmed();
            }
        });
    }

    private boolean isUnchanged() {
        List<TurnOutCancelDetailInfo> cancelDetails = getView().getCancelDetails();
        // Walks the view's list by position, and the first item not equal to the kept one at the
        // same index means a change. An empty view list counts as unchanged.
        for (int i = 0; i < cancelDetails.size(); i++) {
            if (!cancelDetails.get(i).equals(originalCancelReasonList.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 校验：原因列表不能为空，且每个选中的原因必须填写备注
     */
    private boolean validateRemarks() {
        List<TurnOutCancelDetailInfo> cancelDetails = getView().getCancelDetails();
        if (null == cancelDetails || cancelDetails.isEmpty()) {
            ToastUtils.showResource(context, StringIds.asset_allocate_select_reason_tips, true);
            return false;
        }
        for (TurnOutCancelDetailInfo detail : cancelDetails) {
            // Only items whose selected flag is Boolean.TRUE need a remark; null or false are
            // skipped. E.g. items [unselected, selected with remark "", selected with "x"] stop at
            // the second item, show the remark toast and return false.
            if (!Boolean.TRUE.equals(detail.isSelected())) {
                continue;
            }
            if (detail.getRemark() == null || detail.getRemark().isEmpty()) {
                ToastUtils.showResource(context, StringIds.asset_allocate_remark_null_tips, true);
                return false;
            }
        }
        return true;
    }
}
