/*
 * Holds the two image lists of a repair order inside SubmitProposalResponse, maintain images and
 * repair images. Both are ArrayLists of RepairImageInfo that are stored and returned by reference,
 * so either one is null if it was never set.
 */
package com.ixratia.module.asset.repairorder.submit.mapi;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageInfo implements Serializable {
    //维保图片
    private ArrayList<RepairImageInfo> maintainImageList;
    //修理图片
    private ArrayList<RepairImageInfo> repairImageList;

    public ArrayList<RepairImageInfo> getMaintainImageList() {
        return maintainImageList;
    }

    public ArrayList<RepairImageInfo> getRepairImageList() {
        return repairImageList;
    }

    public void setMaintainImageList(ArrayList<RepairImageInfo> maintainImageList) {
        this.maintainImageList = maintainImageList;
    }

    public void setRepairImageList(ArrayList<RepairImageInfo> repairImageList) {
        this.repairImageList = repairImageList;
    }
}
