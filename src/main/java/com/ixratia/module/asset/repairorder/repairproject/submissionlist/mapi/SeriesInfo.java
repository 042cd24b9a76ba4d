/*
 * Describes a series with its id, its name and a second name in seriesEName, and its brand by id
 * and name. SeriesListResponse holds a list of these.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi;

import java.io.Serializable;

public class SeriesInfo implements Serializable{
    /**
     * Both ids are boxed Longs and may be null. Passing a null seriesId to a setter taking a
     * primitive long, such as ComponentUnitPriceRequest.setVehicleSeriesId, unboxes it and throws.
     */
    private Long brandId;
    private String brandName;
    private String seriesEName;
    private Long seriesId;
    private String seriesName;

    public Long getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getSeriesEName() {
        return seriesEName;
    }

    public Long getSeriesId() {
        return seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setSeriesEName(String seriesEName) {
        this.seriesEName = seriesEName;
    }

    public void setSeriesId(Long seriesId) {
        this.seriesId = seriesId;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }
}
