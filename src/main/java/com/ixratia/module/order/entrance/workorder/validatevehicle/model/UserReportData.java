/*
 * A user's report on a vehicle: a time, pictures, problem text, a reportTrue boolean and a
 * three-state selection flag. selectFlag starts at UNSELECT, and its three named values are the
 * constants below, though the setter accepts any int.
 */
package com.ixratia.module.order.entrance.workorder.validatevehicle.model;

import java.io.Serializable;
import java.util.List;

public class UserReportData implements Serializable {

    /**
     * Three states let selectFlag tell "not yet chosen" apart from an explicit false, which the
     * reportTrue boolean alone cannot express.
     */
    public static final int UNSELECT = -1;
    public static final int FALSE = 0;
    public static final int TRUE = 1;
    private String reportTime;
    private List<String> pictureList;
    private String problemStr;
    private boolean reportTrue;
    private int selectFlag = UNSELECT;

    public List<String> getPictureList() {
        return pictureList;
    }

    public String getProblemStr() {
        return problemStr;
    }

    public String getReportTime() {
        return reportTime;
    }

    public boolean getReportTrue() {
        return reportTrue;
    }

    public int getSelectFlag() {
        return selectFlag;
    }

    public void setPictureList(List<String> pictureList) {
        this.pictureList = pictureList;
    }

    public void setProblemStr(String problemStr) {
        this.problemStr = problemStr;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public void setReportTrue(boolean reportTrue) {
        this.reportTrue = reportTrue;
    }

    public void setSelectFlag(int selectFlag) {
        this.selectFlag = selectFlag;
    }

}
