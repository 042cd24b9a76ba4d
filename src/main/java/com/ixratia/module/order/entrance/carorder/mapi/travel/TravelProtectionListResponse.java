/*
 * Travel protection list for an order: the item already bought and the items it can be changed to.
 */
package com.ixratia.module.order.entrance.carorder.mapi.travel;

import java.io.Serializable;
import java.util.ArrayList;

public class TravelProtectionListResponse implements Serializable {

    /**
     * A single item rather than a list, and null when nothing was returned for it.
     */
    private TravelProtectionItemInfo boughtTravelSecurity;
    /**
     * Entries are TravelProtectionItemInfo, which can be sorted by travelSecurityType and grouped
     * by groupType.
     */
    private ArrayList<TravelProtectionItemInfo> changeTravelSecurityList;

    public TravelProtectionItemInfo getBoughtTravelSecurity() {
        return boughtTravelSecurity;
    }

    public ArrayList<TravelProtectionItemInfo> getChangeTravelSecurityList() {
        return changeTravelSecurityList;
    }

    public void setBoughtTravelSecurity(TravelProtectionItemInfo boughtTravelSecurity) {
        this.boughtTravelSecurity = boughtTravelSecurity;
    }

    public void setChangeTravelSecurityList(ArrayList<TravelProtectionItemInfo> changeTravelSecurityList) {
        this.changeTravelSecurityList = changeTravelSecurityList;
    }

}
