/*
 * Sends the request that confirms joining or leaving a number group and reacts to the reply.
 * confirmModifyGroup packs the join flag, group id and area id into one ConfirmModifyGroupRequest
 * and runs it through MapiRequestHelper. On success it shows a toast and closes the calling
 * activity.
 */
package app.personalcenter.numbergroup.presenter;

import android.content.Context;

import app.res.strings.StringIds;
import app.toast.ToastUtils;
import app.personalcenter.numbergroup.view.NumberGroupModifyView;
import app.ui.state.BasePresenter;

import com.sz.ucar.commonsdk.commonlib.activity.BaseActivity;
import com.ixratia.module.personalcenter.entrance.numbergroup.mapi.ConfirmModifyGroupRequest;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.io.Serializable;

public class ConfirmModifyGroupPresenter extends BasePresenter<NumberGroupModifyView> {

    public ConfirmModifyGroupPresenter(Context context, NumberGroupModifyView view) {
        super(context, view);
    }

    public void confirmModifyGroup(final BaseActivity activity, final boolean joinGroupStatus, String groupId, String areaId) {

        ConfirmModifyGroupRequest request = new ConfirmModifyGroupRequest(activity);
        request.setJoinGroupStatus(joinGroupStatus);
        request.setAreaId(areaId);
        request.setGroupId(groupId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<? extends Serializable>>() {

            @Override
            public void onSuccess(MapiHttpResponse<? extends Serializable> response) {
                // The toast follows the flag that was sent, not the response body: true shows the
                // success string, false the failure string.
                if(joinGroupStatus) {
                    ToastUtils.showResource(activity, StringIds.pc_modify_group_toast_success, true);
                }else{
                    ToastUtils.showResource(activity, StringIds.pc_modify_group_toast_fail, true);
                }
                // The activity is closed only from onSuccess; onFinished is empty, so on any other
                // outcome the page stays open with no message.
                activity.finish();
            }

            @Override
            public void onFinished(boolean isException, Object data) {
            }
        });

    }


}
