/*
 * Loads one employee's authorization detail for the id given at construction, keeps its day limit
 * and start and end times, and runs a caller-built save request. Results of both calls go to the
 * single TransactionCallback set through setCallback. loadDetail updates the cached fields before
 * it calls onData, so the callback can read the new values through the getters. Every use of the
 * listener is null-checked, so without setCallback both calls run but report nothing.
 */
package com.ixratia.module.workbench.entrance.employee.permission;

import app.ui.state.Transaction;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.workbench.entrance.employee.mapi.AuthDetailRequest;
import com.ixratia.module.workbench.entrance.employee.mapi.AuthDetailResponse;
import com.ixratia.module.workbench.entrance.employee.mapi.EmpAuthSaveRequest;
import com.renbeto.component.base.utils.DateTimeUtils;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.Date;

public class AuthDetailLoader implements Transaction<AuthDetailResponse, EmpAuthSaveRequest> {

    private TransactionCallback<AuthDetailResponse> listener;
    private long empId;
    private int dayLimit;
    /**
     * Each default is read from the clock separately at construction, so before a load the range
     * is empty or only a few milliseconds long.
     */
    private long startTime = System.currentTimeMillis();
    private long endTime = System.currentTimeMillis();

    public AuthDetailLoader(long empId) {
        this.empId = empId;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void loadDetail(ActivityFlagSettable host) {
        AuthDetailRequest request = new AuthDetailRequest(host, empId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<AuthDetailResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
                if (listener != null) {
                    listener.setLoading(false);
                }
            }

            @Override
            public void onSuccess(MapiHttpResponse<AuthDetailResponse> response) {
                AuthDetailResponse bean = response.getContent();
                // getContent is used without a null check, so a successful response must carry a
                // body; dayLimit is overwritten on every success.
                dayLimit = bean.getDayLimit();
                Date start = DateTimeUtils.parseDate(bean.getStartDate());
                // A date that parseDate returns as null leaves the earlier value in place, either
                // the construction default or one set through setStartTime; the same holds for
                // endTime below.
                if (start != null) {
                    startTime = start.getTime();
                }
                Date end = DateTimeUtils.parseDate(bean.getEndDate());
                if (end != null) {
                    endTime = end.getTime();
                }

                // onData runs only after all cached fields are updated, so getDayLimit,
                // getStartTime and getEndTime already reflect this response inside the callback.
                if (listener != null) {
                    listener.onData(bean);
                }
            }
        });
    }

    /**
     * No cached field is read here: the dates and limit reach the server only if the caller put
     * them into the request.
     */
    public void save(EmpAuthSaveRequest request) {
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<?>>() {
            @Override
            public void onSuccess(MapiHttpResponse<?> response) {
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                if (listener != null) {
                    // Runs only when the save fails, and passes the isException flag on.
                    listener.setCompleted(isException);
                }
            }
        });
    }

    public int getDayLimit() {
        return dayLimit;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setCallback(TransactionCallback<AuthDetailResponse> listener) {
        this.listener = listener;
    }
}
