/*
 * Wraps a list of SeriesInfo. The list is stored and returned by reference and is null until
 * setSeriesList is called.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi;

import java.io.Serializable;
import java.util.List;

public class SeriesListResponse implements Serializable{
    List<SeriesInfo> seriesList;

    public List<SeriesInfo> getSeriesList() {
        return seriesList;
    }

    public void setSeriesList(List<SeriesInfo> seriesList) {
        this.seriesList = seriesList;
    }
}
