/*
 * Reply that lists the departments able to serve an order, with a flag for available stock and a
 * tips text. deptList and tips are null and haveInventory is false until they are set.
 */
package com.ixratia.module.order.entrance.carorder.mapi.wait;

import java.io.Serializable;
import java.util.ArrayList;

public class SupplyDeptListResponse implements Serializable{

    private ArrayList<WaitOrderDept> deptList;
    private boolean haveInventory;
    private String tips;

    public ArrayList<WaitOrderDept> getDeptList() {
        return deptList;
    }

    public boolean getHaveInventory() {
        return haveInventory;
    }

    public String getTips() {
        return tips;
    }

    public void setDeptList(ArrayList<WaitOrderDept> deptList) {
        this.deptList = deptList;
    }

    public void setHaveInventory(boolean haveInventory) {
        this.haveInventory = haveInventory;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
