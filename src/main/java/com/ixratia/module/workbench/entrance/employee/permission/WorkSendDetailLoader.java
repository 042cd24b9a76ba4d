/*
 * Loads the WorkSendBean for the id given at construction, keeps its accepting department id, day
 * limit and start and end times, and runs a caller-built save request. Both calls report through
 * the one TransactionCallback set through setCallback, and every use of it is null-checked.
 * loadDetail updates the cached fields before it calls onData, so the getters already show the new
 * values inside that callback. The department id and both times also have setters, and a later
 * successful load overwrites them by the same rules.
 */
package com.ixratia.module.workbench.entrance.employee.permission;

import app.ui.state.Transaction;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.workbench.entrance.employee.mapi.WorkSendBean;
import com.ixratia.module.workbench.entrance.employee.mapi.WorkSendDetailRequest;
import com.ixratia.module.workbench.entrance.employee.mapi.WorkSendSaveRequest;
import com.renbeto.component.base.utils.DateTimeUtils;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.Date;

public class WorkSendDetailLoader implements Transaction<WorkSendBean, WorkSendSaveRequest> {

    private TransactionCallback<WorkSendBean> listener;
    private long workSendId;
    /**
     * Stays 0 until a load succeeds or setAcceptDeptId is called.
     */
    private long acceptDeptId;
    private int dayLimit;
    /**
     * Both defaults come from the clock at construction, so until a date is parsed or set the two
     * times are equal or differ by a few milliseconds.
     */
    private long startTime = System.currentTimeMillis();
    private long endTime = System.currentTimeMillis();

    public WorkSendDetailLoader(long workSendId) {
        this.workSendId = workSendId;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getAcceptDeptId() {
        return acceptDeptId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void loadDetail(ActivityFlagSettable host) {
        WorkSendDetailRequest request = new WorkSendDetailRequest(host, workSendId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<WorkSendBean>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
                if (listener != null) {
                    listener.setLoading(false);
                }
            }

            @Override
            public void onSuccess(MapiHttpResponse<WorkSendBean> response) {
                WorkSendBean bean = response.getContent();
                // acceptDeptId and dayLimit are overwritten by every successful response. The
                // times below change only when their date parses, so an unparsable end date keeps
                // the earlier endTime.
                acceptDeptId = bean.getAcceptDeptId();
                dayLimit = bean.getDayLimit();
                Date start = DateTimeUtils.parseDate(bean.getStartDate());
                if (start != null) {
                    startTime = start.getTime();
                }
                Date end = DateTimeUtils.parseDate(bean.getEndDate());
                if (end != null) {
                    endTime = end.getTime();
                }

                if (listener != null) {
                    // The callback runs after all four fields are updated.
                    listener.onData(bean);
                }
            }
        });
    }

    /**
     * No cached field is read here, so the stored department id and times reach the server only if
     * the caller put them into the request.
     */
    public void save(WorkSendSaveRequest request) {
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<?>>() {
            @Override
            public void onSuccess(MapiHttpResponse<?> response) {
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                // Called when the call fails, passing the isException flag.
                if (listener != null) {
                    listener.setCompleted(isException);
                }
            }
        });
    }

    /**
     * Changes only the cached value; this class never sends it.
     */
    public void setAcceptDeptId(long acceptDeptId) {
        this.acceptDeptId = acceptDeptId;
    }

    public int getDayLimit() {
        return dayLimit;
    }

    public void setCallback(TransactionCallback<WorkSendBean> listener) {
        // Only one listener is kept; a later call replaces it.
        this.listener = listener;
    }
}
