/*
 * Response body of the worker list request. workerList can be null when never set, and
 * showWorkerList treats null the same as an empty list.
 */
package com.ixratia.module.asset.repairorder.chooseworker.mapi;

import com.ixratia.module.asset.repairorder.chooseworker.model.ChooseWorkerListItem;

import java.io.Serializable;
import java.util.ArrayList;

public class ChooseWorkerResponse implements Serializable {
    private ArrayList<ChooseWorkerListItem> workerList;

    public ArrayList<ChooseWorkerListItem> getWorkerList() {
        return workerList;
    }

    public void setWorkerList(ArrayList<ChooseWorkerListItem> workerList) {
        this.workerList = workerList;
    }
}
