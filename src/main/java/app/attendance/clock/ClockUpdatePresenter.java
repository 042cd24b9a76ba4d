/*
 * Holds the settings for changing one employee's clock result and sends them in a single request.
 * The caller sets the entry, employee id, minutes and result code through setters, then calls
 * submitClockUpdate with a remark and photos. Nothing is sent unless an entry was set first.
 */
package app.attendance.clock;

import android.content.Context;
import android.text.TextUtils;

import app.attendance.view.ClockStatusView;
import app.ui.state.BasePresenter;

import com.ixratia.module.workbench.entrance.attendance.mapi.GetClockInfoResponse;
import com.ixratia.module.workbench.entrance.attendance.mapi.UpdateEmployeeClockRequest;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.io.Serializable;
import java.util.List;

public class ClockUpdatePresenter extends BasePresenter<ClockStatusView> {
    private GetClockInfoResponse.ClockInfoBean clockInfo;
    private String remark;
    /**
     * Minutes sent when setMinute has not been called.
     */
    private int minute = 10;
    /**
     * Result code sent unless setNewClockResult overrides it; it is passed through without being
     * interpreted here.
     */
    private int newClockResult = 6;
    /**
     * Sent as it stands, so it is null if setEmpId was never called.
     */
    private Long empId;

    public ClockUpdatePresenter(Context context, ClockStatusView view) {
        super(context, view);
    }

    public GetClockInfoResponse.ClockInfoBean getClockInfo() {
        return clockInfo;
    }

    public String getRemark() {
        return remark;
    }

    public int getMinute() {
        return minute;
    }

    public void setClockInfo(GetClockInfoResponse.ClockInfoBean clockInfo) {
        this.clockInfo = clockInfo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setNewClockResult(int newClockResult) {
        this.newClockResult = newClockResult;
    }

    public void setEmpId(Long empId) {
        this.empId = empId;
    }

    /**
     * Combines the stored entry's clock id and type with the employee id, result code and minutes
     * held in fields. The remark argument is sent, not the remark field, and only when it is
     * non-empty.
     */
    public void submitClockUpdate(String remark, List<String> pics) {
        if (clockInfo == null) {
            return;
        }
        UpdateEmployeeClockRequest request = new UpdateEmployeeClockRequest(getView());
        request.setEmpId(empId);
        request.setClockId(clockInfo.getClockId());
        request.setClockType(clockInfo.getClockType());
        request.setNewClockResult(newClockResult);
        request.setMinute(minute);
        request.setPics(pics);
        if (!TextUtils.isEmpty(remark)) {
            request.setRemark(remark);
        }
        // The response is typed as any Serializable because its content is never read.
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<? extends Serializable>>() {
            @Override
            public void onSuccess(MapiHttpResponse<? extends Serializable> response) {
                getView().showLoading();
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }
}
