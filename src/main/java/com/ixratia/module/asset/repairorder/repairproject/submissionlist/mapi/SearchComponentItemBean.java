/*
 * One component entry of the list in SearchComponentListResponse. It has an id, names, codes,
 * brand, model match, sort-management group, specification, stock and unit. Its natural order is
 * by componentId alone, so a list of these can be sorted by id.
 */
package com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi;

import java.io.Serializable;

public class SearchComponentItemBean implements Serializable, Comparable<SearchComponentItemBean> {
    private String brandName;
    private String componentCode;
    private long   componentId;
    private String componentName;
    private String componentNo;
    private String matchModel;
    private String oemCode;                    //OEM编码
    private long   sortManagementId;
    private String sortManagementName;
    private String specification;
    /**
     * Stock is a String, so comparing or summing stock needs parsing first.
     */
    private String stockNum;
    private String unit;


    public String getBrandName() {
        return brandName;
    }

    public String getComponentCode() {
        return componentCode;
    }

    public long getComponentId() {
        return componentId;
    }

    public String getComponentName() {
        return componentName;
    }

    public String getComponentNo() {
        return componentNo;
    }

    public String getMatchModel() {
        return matchModel;
    }

    public String getOemCode() {
        return oemCode;
    }

    public long getSortManagementId() {
        return sortManagementId;
    }

    public String getSortManagementName() {
        return sortManagementName;
    }

    public String getSpecification() {
        return specification;
    }

    public String getStockNum() {
        return stockNum;
    }

    public String getUnit() {
        return unit;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setComponentCode(String componentCode) {
        this.componentCode = componentCode;
    }

    public void setComponentId(long componentId) {
        this.componentId = componentId;
    }

    public void setComponentName(String componentName) {
        this.componentName = componentName;
    }

    public void setComponentNo(String componentNo) {
        this.componentNo = componentNo;
    }

    public void setMatchModel(String matchModel) {
        this.matchModel = matchModel;
    }

    public void setOemCode(String oemCode) {
        this.oemCode = oemCode;
    }

    public void setSortManagementId(long sortManagementId) {
        this.sortManagementId = sortManagementId;
    }

    public void setSortManagementName(String sortManagementName) {
        this.sortManagementName = sortManagementName;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setStockNum(String stockNum) {
        this.stockNum = stockNum;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Only componentId is compared, so two beans with the same id but different names or codes
     * compare as 0. A TreeSet or TreeMap keyed on these keeps just one of them, since equals is
     * not overridden and compareTo alone decides.
     */
    @Override
    public int compareTo(SearchComponentItemBean bean) {
        // A null argument does not throw; it returns 1, so a non-null bean compares greater than
        // null.
        if (bean == null){
            return 1;
        }
        long ownId = this.componentId;
        long otherId =bean.componentId;
        // Explicit comparisons, rather than subtracting the ids, avoid long overflow. For example,
        // 5 against 9 gives -1, 9 against 5 gives 1, and 7 against 7 gives 0.
        if (ownId == otherId) {
            return 0;
        }else{
            if (ownId > otherId) {
                return 1;
            }else{
                return -1;
            }
        }
    }
}
