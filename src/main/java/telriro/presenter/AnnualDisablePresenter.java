/*
 * Manages the page for choosing reasons to disable an inspection task. The task id comes from the
 * launching Intent's "taskId" extra. loadReasons fetches the reasons, keeps the server list as
 * originalReasonList and shows a separate deep copy, so edits on the page do not touch the kept
 * list. showError compares the page's selection with that list and either closes the page or asks
 * first. submitReasons sends the page's parameters and closes the page on success. The context
 * must be an Activity.
 */
package telriro.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.res.anim.StringIds;

import asset.annual.view.AnnualCancelReasonView;

import com.alibaba.fastjson.JSON;
import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.ixratia.module.asset.telriro.mapi.AnnualCancelReasonRequest;
import com.ixratia.module.asset.telriro.mapi.AnnualCancelReasonResponse;
import com.ixratia.module.asset.telriro.mapi.AnnualCancelReasonSubmitRequest;
import com.ixratia.module.asset.telriro.model.AnnualCancelReasonBean;
import com.ixratia.module.asset.telriro.model.AnnualCancelReasonParam;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import app.ui.state.BasePresenter;
import app.dialog.ThemedDialogBuilder;

import java.util.ArrayList;
import java.util.List;

public class AnnualDisablePresenter extends BasePresenter<AnnualCancelReasonView> {

    private String taskId;
    private List<AnnualCancelReasonBean> originalReasonList;

    public AnnualDisablePresenter(Context context, AnnualCancelReasonView host) {
        super(context, host);
        // Read once at construction; a missing extra leaves taskId null for every later request.
        Intent intent = ((Activity) context).getIntent();
        if (intent != null) {
            taskId = intent.getStringExtra("taskId");
        }
    }

    /**
     * 离开前检查原因是否有改动，有改动时弹窗确认
     */
    public void showError() {
        if (isUnchanged()) {
            ((Activity) context).finish();
            return;
        }
        SZDialog.Builder builder = new ThemedDialogBuilder(context);
        builder.setMessage(StringIds.asset_annual_disable_no_change_hint);
        // Here the negative button leaves and the positive one stays, the reverse of a plain
        // sure/cancel pair.
        builder.setNegativeButton(StringIds.asset_annual_disable_no_change_leave, (dialog, which) -> {
            dialog.dismiss();
            ((Activity) context).finish();
        });
        builder.setPositiveButton(StringIds.asset_annual_disable_no_change_stay, (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    /**
     * 加载典检禁用原因列表
     */
    public void loadReasons() {
        AnnualCancelReasonRequest request = new AnnualCancelReasonRequest(getView());
        request.setTaskId(taskId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<AnnualCancelReasonResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
                originalReasonList = new ArrayList<>();
            }

            @Override
            public void onSuccess(MapiHttpResponse<AnnualCancelReasonResponse> response) {
                List<AnnualCancelReasonBean> dataList = response.getContent().getDataList();
                if (dataList != null) {
                    originalReasonList = dataList;
                    // Round-tripping through fastjson text builds new bean instances, so the page
                    // edits copies while originalReasonList keeps the server values for
                    // isUnchanged.
                    List<AnnualCancelReasonBean> showDataList = JSON.parseArray(JSON.toJSONString(originalReasonList)).toJavaList(AnnualCancelReasonBean.class);
                    getView().showCancelReasons((ArrayList<AnnualCancelReasonBean>) showDataList);
                }
            }
        });
    }

    /**
     * 提交典检禁用原因列表
     */
    public void submitReasons() {
        List<AnnualCancelReasonParam> reasonParams = getView().getReasonParams();
        AnnualCancelReasonSubmitRequest request = new AnnualCancelReasonSubmitRequest(getView());
        request.setTaskId(taskId);
        request.setReasonList(reasonParams);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<?>>() {
            @Override
            public void onFinished(boolean isException, Object data) {

            }

            @Override
            public void onSuccess(MapiHttpResponse response) {
                ((Activity) context).finish();
            }
        });
    }

    private boolean isUnchanged() {
        List<AnnualCancelReasonBean> newSelectedList = getView().getSelectedReasons();
        // Compares by position with equalsWithContent, and the first mismatch means a change. The
        // original list needs at least as many items as the page returns, and an empty page list
        // counts as unchanged.
        for (int i = 0; i < newSelectedList.size(); i++) {
            if (!newSelectedList.get(i).equalsWithContent(originalReasonList.get(i))) {
                return false;
            }
        }
        return true;
    }

}
