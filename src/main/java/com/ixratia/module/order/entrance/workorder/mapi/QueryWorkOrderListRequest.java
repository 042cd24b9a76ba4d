/*
 * Paged, filtered request for the work-order list. The caller sets the query type, a creation-time
 * window and up to three integer lists of filters, then sends it. Paging starts from the field
 * defaults unless the setters change it.
 */
package com.ixratia.module.order.entrance.workorder.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

import java.util.List;

public class QueryWorkOrderListRequest extends MapiHttpRequest {

    public static final String URL_WORK_ORDER_LIST = "resource/carbosapi/task/common/getTaskList/v1";

    private int queryType;
    /**
     * The time bounds are plain strings sent as given, with no check on their format or order.
     */
    private String createTimeBegin;
    private String createTimeEnd;
    /**
     * With these defaults the first call asks for page 1 with 20 rows; to get the next page, call
     * setPageIndex(2) and keep the same pageSize.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Each filter list stays null until its setter is called. The list is stored by reference, so
     * a change the caller makes after setting it shows up in the request.
     */
    private List<Integer> taskSrc;
    private List<Integer> taskStatus;
    private List<Integer> taskType;

    /**
     * queryType is the only field with a getter.
     */
    public int getQueryType() {
        return queryType;
    }

    public void setCreateTimeBegin(String createTimeBegin) {
        this.createTimeBegin = createTimeBegin;
    }

    public void setCreateTimeEnd(String createTimeEnd) {
        this.createTimeEnd = createTimeEnd;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    public void setTaskSrc(List<Integer> taskSrc) {
        this.taskSrc = taskSrc;
    }

    public void setTaskStatus(List<Integer> taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setTaskType(List<Integer> taskType) {
        this.taskType = taskType;
    }

    public QueryWorkOrderListRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return URL_WORK_ORDER_LIST;
    }
}
