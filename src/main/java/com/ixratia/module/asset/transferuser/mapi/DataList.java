/*
 * One row of a transfer list, adding to CommonListBean three date values and the transfer city and
 * department names. The dates are kept as ready-made strings, so nothing here parses, orders or
 * validates them. Every getter returns the stored value as is, and that value is null when it was
 * never set.
 */
package com.ixratia.module.asset.transferuser.mapi;

import com.ixratia.module.asset.commonbusiness.model.CommonListBean;

public class DataList extends CommonListBean {
    private String cancelDateStr;
    private String completeDateStr;
    private String createDateStr;
    private String transferCityName;
    private String transferDeptName;

    public String getCancelDateStr() {
        return this.cancelDateStr;
    }

    public String getCompleteDateStr() {
        return this.completeDateStr;
    }

    public String getCreateDateStr() {
        return this.createDateStr;
    }

    public String getTransferCityName() {
        return this.transferCityName;
    }

    public String getTransferDeptName() {
        return this.transferDeptName;
    }

    public void setCancelDateStr(String cancelDateStr) {
        this.cancelDateStr = cancelDateStr;
    }

    public void setCompleteDateStr(String completeDateStr) {
        this.completeDateStr = completeDateStr;
    }

    public void setCreateDateStr(String createDateStr) {
        this.createDateStr = createDateStr;
    }

    public void setTransferCityName(String transferCityName) {
        this.transferCityName = transferCityName;
    }

    public void setTransferDeptName(String transferDeptName) {
        this.transferDeptName = transferDeptName;
    }
}
