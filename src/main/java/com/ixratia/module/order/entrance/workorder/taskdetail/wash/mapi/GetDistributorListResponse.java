/*
 * Carries the wash-supplier list reply as one list, stored and returned by reference; the list is
 * null when the reply omits it.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.wash.mapi;

import com.ixratia.module.order.entrance.workorder.taskdetail.wash.model.Distributor;
import java.io.Serializable;
import java.util.List;

/**
 * Wash suppliers near the car's park store.
 */
public class GetDistributorListResponse implements Serializable {

    /**
     * Null rather than empty when no list was received.
     */
    private List<Distributor> distributorList;

    public List<Distributor> getDistributorList() {
        return distributorList;
    }

    public void setDistributorList(List<Distributor> distributorList) {
        this.distributorList = distributorList;
    }
}
