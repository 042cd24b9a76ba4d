/*
 * Wraps an ArrayList of SelectAdditionProjectBundleBean entries so the whole selection is one
 * Serializable object. The getter returns the stored list itself.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi;

import java.io.Serializable;
import java.util.ArrayList;

public class SelectAdditionListBundleBean implements Serializable{
    private ArrayList<SelectAdditionProjectBundleBean> bundleBeans;

    public ArrayList<SelectAdditionProjectBundleBean> getBundleBeans() {
        return bundleBeans;
    }

    public void setBundleBeans(ArrayList<SelectAdditionProjectBundleBean> bundleBeans) {
        this.bundleBeans = bundleBeans;
    }
}
