/*
 * Wraps the list of image entries returned for a repair order in one serializable holder.
 */
package com.ixratia.module.asset.repairorder.repairdetail.mapi;

import com.ixratia.module.asset.repairorder.repairdetail.model.PictureMaterialListItem;

import java.io.Serializable;
import java.util.ArrayList;

public class PictureMaterialResponse implements Serializable {
    /**
     * Null until set, and the getter hands back this same list, so callers that change it change
     * the response.
     */
    private ArrayList<PictureMaterialListItem> repairImageList;

    public ArrayList<PictureMaterialListItem> getRepairImageList() {
        return repairImageList;
    }

    public void setRepairImageList(ArrayList<PictureMaterialListItem> repairImageList) {
        this.repairImageList = repairImageList;
    }
}
