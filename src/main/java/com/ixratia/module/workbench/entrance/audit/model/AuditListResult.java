/*
 * Wraps the list of AuditBean entries returned for an audit list query.
 */
package com.ixratia.module.workbench.entrance.audit.model;

import java.io.Serializable;
import java.util.List;

public class AuditListResult implements Serializable {

    /**
     * Package-private and null until setDataList is called.
     */
    List<AuditBean> dataList;

    public List<AuditBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<AuditBean> dataList) {
        this.dataList = dataList;
    }
}
