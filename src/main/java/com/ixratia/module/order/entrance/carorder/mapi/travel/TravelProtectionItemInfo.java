/*
 * A single travel protection option in a list, with name, content, original and present prices,
 * and description lines. It is tagged with a group type that marks it as already bought or as
 * selectable. The group type decides both whether two items belong together, through isSameGroup,
 * and the localized group header, through getGroupName. Items sort by travelSecurityType. The
 * class implements the recycler ViewHolderMarker interface, so the items themselves can be used as
 * list entries.
 */
package com.ixratia.module.order.entrance.carorder.mapi.travel;

import android.content.Context;

import app.resources2.StringResources;
import app.recycler.ViewHolderMarker;

import java.io.Serializable;
import java.util.ArrayList;

public class TravelProtectionItemInfo implements Comparable<TravelProtectionItemInfo>, Serializable, ViewHolderMarker<TravelProtectionItemInfo> {

    /**
     * The two recognized groupType values; any other value gives an empty group name.
     */
    public final static int POS_HAS_BUY_ID = 0;
    public final static int POS_CAN_SELECT_ID = 1;

    public int getTravelSecurityType() {
        return travelSecurityType;
    }

    public void setTravelSecurityType(int travelSecurityType) {
        this.travelSecurityType = travelSecurityType;
    }

    /**
     * Defaults to 0, which is POS_HAS_BUY_ID, so an item whose group is never set is treated as
     * already bought.
     */
    private int groupType;
    private int travelSecurityType;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private String content;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String name;

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    private String originalPrice;

    public String getPresentPrice() {
        return presentPrice;
    }

    public void setPresentPrice(String presentPrice) {
        this.presentPrice = presentPrice;
    }

    private String presentPrice;

    public ArrayList<String> getDescList() {
        return descList;
    }

    public void setDescList(ArrayList<String> descList) {
        this.descList = descList;
    }

    private ArrayList<String> descList;

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    /**
     * Ascending by travelSecurityType only: type 3 compared with type 5 returns -1, and items of
     * the same type compare equal whatever their group. A null argument returns 1.
     */
    @Override
    public int compareTo(TravelProtectionItemInfo another) {
        if (another == null) {
            return 1;
        }
        if (this.travelSecurityType == another.travelSecurityType) {
            return 0;
        }
        if (this.travelSecurityType > another.travelSecurityType) {
            return 1;
        }
        return -1;
    }

    /**
     * Returns false for null; otherwise it is true exactly when both group types are equal, for
     * example two items with group 1 are in the same group.
     */
    public boolean isSameGroup(TravelProtectionItemInfo another) {
        return another != null && this.groupType == another.groupType;
    }

    /**
     * Looks up the header text through the given Context's string resources, so the context must
     * be non-null for the two known groups.
     */
    public String getGroupName(Context context) {
        switch (groupType) {
            case POS_HAS_BUY_ID:
                return context.getString(StringResources.wo_has_buy_travel_protection);
            case POS_CAN_SELECT_ID:
                return context.getString(StringResources.wo_can_buy_travel_protection);
            default:
                // Unknown group types fall through to an empty string rather than a resource
                // lookup.
                return "";
        }
    }
}
