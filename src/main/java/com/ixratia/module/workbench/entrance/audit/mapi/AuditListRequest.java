/*
 * Describes a paged request for audit list entries, filtered by lists of application types and
 * audit statuses plus an int type. The full constructor sets every field. The short constructor
 * sets only the two filter lists, so the paging fields and type start at zero.
 */
package com.ixratia.module.workbench.entrance.audit.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

import java.util.List;

public class AuditListRequest extends MapiHttpRequest {

    private int pageIndex;

    private int pageSize;

    /**
     * Both filter lists are stored as the references passed in, so later changes the caller makes
     * to those lists also show up in this request.
     */
    private List<Integer> applyType;

    private List<Integer> auditStatus;

    private int type;

    public AuditListRequest(ActivityFlagSettable flagSettable, int pageIndex, int pageSize, List<Integer> applyType, List<Integer> auditStatus, int type) {
        super(flagSettable);
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.applyType = applyType;
        this.auditStatus = auditStatus;
        this.type = type;
    }

    /**
     * Passes a null flag holder to the base class and leaves pageIndex, pageSize and type at their
     * int default of 0. Callers that need paging must call the setters afterwards.
     */
    public AuditListRequest(List<Integer> applyType, List<Integer> auditStatus) {
        super(null);
        this.applyType = applyType;
        this.auditStatus = auditStatus;
    }

    @Override
    public String getUrlAction() {
        return "resource/bos/audit/getAuditList";
    }

    public List<Integer> getApplyType() {
        return applyType;
    }

    public List<Integer> getAuditStatus() {
        return auditStatus;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getType() {
        return type;
    }

    public void setApplyType(List<Integer> applyType) {
        this.applyType = applyType;
    }

    public void setAuditStatus(List<Integer> auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setType(int type) {
        this.type = type;
    }
}
