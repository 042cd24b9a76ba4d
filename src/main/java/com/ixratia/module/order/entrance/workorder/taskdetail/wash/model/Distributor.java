package com.ixratia.module.order.entrance.workorder.taskdetail.wash.model;

import java.io.Serializable;

/**
 * A serializable distributor record holding an id and a name, with a natural order taken from the
 * id alone.
 */
public class Distributor implements Serializable,Comparable<Distributor>{

    private String distributorId;

    private String distributorName;

    public String getDistributorId() {
        return distributorId;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    @Override
    public int compareTo(Distributor another) {
        if (another == null) return 1;
        if (another.getDistributorId() == null) return 1;
        return distributorId.compareTo(another.getDistributorId());
    }
}
