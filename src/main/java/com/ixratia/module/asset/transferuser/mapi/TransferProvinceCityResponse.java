/*
 * Serializable holder for the province list. The setter stores the list reference as given, so the
 * list is null until it is set.
 */
package com.ixratia.module.asset.transferuser.mapi;

import com.ixratia.module.asset.transferuser.model.TransferProvinceBean;

import java.io.Serializable;
import java.util.List;

public class TransferProvinceCityResponse implements Serializable {
    private List<TransferProvinceBean> provinceCityList;

    public List<TransferProvinceBean> getProvinceCityList() {
        return this.provinceCityList;
    }

    public void setProvinceCityList(List<TransferProvinceBean> provinceCityList) {
        this.provinceCityList = provinceCityList;
    }
}
