/*
 * Holds a source order's id, number, type text, operator name and an int click value. The
 * accessors do no checks, so unset strings stay null and click stays 0.
 */
package com.ixratia.module.asset.handover.model;

import java.io.Serializable;

public class SourceOrderInfo implements Serializable{
    private String sourceOrderId;
    /**
     * Kept as a raw int; nothing here limits its range or gives its values meaning.
     */
    private int click;
    private String sourceTypeStr;
    private String sourceOrderNo;
    private String sourceOperName;

    public int getClick() {
        return click;
    }

    public String getSourceTypeStr() {
        return sourceTypeStr;
    }

    public String getSourceOrderId() {
        return sourceOrderId;
    }

    public String getSourceOrderNo() {
        return sourceOrderNo;
    }

    public String getSourceOperName() {
        return sourceOperName;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public void setSourceTypeStr(String sourceTypeStr) {
        this.sourceTypeStr = sourceTypeStr;
    }

    public void setSourceOrderId(String sourceOrderId) {
        this.sourceOrderId = sourceOrderId;
    }

    public void setSourceOrderNo(String sourceOrderNo) {
        this.sourceOrderNo = sourceOrderNo;
    }

    public void setSourceOperName(String sourceOperName) {
        this.sourceOperName = sourceOperName;
    }
}
