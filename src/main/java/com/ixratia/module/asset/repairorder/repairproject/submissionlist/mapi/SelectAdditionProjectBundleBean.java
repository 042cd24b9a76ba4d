/*
 * Pairs one SelectAdditionProjectInfo with an int count. SelectAdditionListBundleBean collects
 * these in a list.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi;

import java.io.Serializable;

public class SelectAdditionProjectBundleBean implements Serializable{
    private SelectAdditionProjectInfo additionProjectInfo;
    /**
     * Primitive int starting at 0. No bounds are enforced, so a negative value is stored as given.
     */
    private int          number;

    public SelectAdditionProjectInfo getAdditionProjectInfo() {
        return additionProjectInfo;
    }

    public int getNumber() {
        return number;
    }

    public void setAdditionProjectInfo(SelectAdditionProjectInfo additionProjectInfo) {
        this.additionProjectInfo = additionProjectInfo;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
