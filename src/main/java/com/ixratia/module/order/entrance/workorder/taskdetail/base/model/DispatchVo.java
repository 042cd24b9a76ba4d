/*
 * Holds the dispatch part of a task detail. The outbound and inbound ends sit in two nested beans
 * with matching fields, next to a few task-level flags and texts. Every value is stored and
 * returned as is. Coordinates, oil and mileage all arrive as strings, so any arithmetic needs
 * parsing first. Either end may be null when the reply leaves it out.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.base.model;

import java.io.Serializable;

/**
 * Dispatch part of a task detail: where the car goes out and in, with the oil and mileage at each end.
 */
public class DispatchVo implements Serializable {

    /**
     * Outbound end; null when absent, so null-check before reading its fields.
     */
    private DispatchOutVo dispatchOutVo;
    /**
     * Inbound end; this nested type is distinct from the DispatchInVo in the oil-mileage package
     * that the dispatch confirm view returns.
     */
    private DispatchInVo dispatchInVo;
    /**
     * Message text, null when unset.
     */
    private String changeDeptFlagMsg;
    private String carCurrentAddress;
    private String addressAdd;
    /**
     * Primitive flag: false both when the server sends false and when it sends nothing.
     */
    private boolean terminateFlag;

    public DispatchOutVo getDispatchOutVo() {
        return dispatchOutVo;
    }

    public DispatchInVo getDispatchInVo() {
        return dispatchInVo;
    }

    public String getChangeDeptFlagMsg() {
        return changeDeptFlagMsg;
    }

    public String getCarCurrentAddress() {
        return carCurrentAddress;
    }

    public String getAddressAdd() {
        return addressAdd;
    }

    public boolean getTerminateFlag() {
        return terminateFlag;
    }

    public void setDispatchOutVo(DispatchOutVo dispatchOutVo) {
        this.dispatchOutVo = dispatchOutVo;
    }

    public void setDispatchInVo(DispatchInVo dispatchInVo) {
        this.dispatchInVo = dispatchInVo;
    }

    public void setChangeDeptFlagMsg(String changeDeptFlagMsg) {
        this.changeDeptFlagMsg = changeDeptFlagMsg;
    }

    public void setCarCurrentAddress(String carCurrentAddress) {
        this.carCurrentAddress = carCurrentAddress;
    }

    public void setAddressAdd(String addressAdd) {
        this.addressAdd = addressAdd;
    }

    public void setTerminateFlag(boolean terminateFlag) {
        this.terminateFlag = terminateFlag;
    }

    /**
     * Outbound end: location, store and the oil and mileage recorded there.
     */
    public static class DispatchOutVo implements Serializable {

        /**
         * Latitude and longitude are strings, so a map or distance use must parse them and handle
         * null or non-numeric text.
         */
        private String outLat;
        private String outLon;
        private String outDeptName;
        private String outAddress;
        /**
         * Oil, mileage and their message are kept as text as received; no unit or range is
         * enforced here.
         */
        private String outOilNum;
        private String outMileage;
        private String outOilMsg;

        public String getOutLat() {
            return outLat;
        }

        public String getOutLon() {
            return outLon;
        }

        public String getOutDeptName() {
            return outDeptName;
        }

        public String getOutAddress() {
            return outAddress;
        }

        public String getOutOilNum() {
            return outOilNum;
        }

        public String getOutMileage() {
            return outMileage;
        }

        public String getOutOilMsg() {
            return outOilMsg;
        }

        public void setOutLat(String outLat) {
            this.outLat = outLat;
        }

        public void setOutLon(String outLon) {
            this.outLon = outLon;
        }

        public void setOutDeptName(String outDeptName) {
            this.outDeptName = outDeptName;
        }

        public void setOutAddress(String outAddress) {
            this.outAddress = outAddress;
        }

        public void setOutOilNum(String outOilNum) {
            this.outOilNum = outOilNum;
        }

        public void setOutMileage(String outMileage) {
            this.outMileage = outMileage;
        }

        public void setOutOilMsg(String outOilMsg) {
            this.outOilMsg = outOilMsg;
        }
    }

    /**
     * Inbound end, field for field the mirror of the outbound one with an "in" prefix.
     */
    public static class DispatchInVo implements Serializable {

        /**
         * Strings as well; parse before any numeric use.
         */
        private String inLat;
        private String inLon;
        private String inDeptName;
        private String inAddress;
        /**
         * Inbound oil and mileage text; comparing it with the outbound values needs both parsed
         * first.
         */
        private String inOilNum;
        private String inMileage;
        private String inOilMsg;

        public String getInLat() {
            return inLat;
        }

        public String getInLon() {
            return inLon;
        }

        public String getInDeptName() {
            return inDeptName;
        }

        public String getInAddress() {
            return inAddress;
        }

        public String getInOilNum() {
            return inOilNum;
        }

        public String getInMileage() {
            return inMileage;
        }

        public String getInOilMsg() {
            return inOilMsg;
        }

        public void setInLat(String inLat) {
            this.inLat = inLat;
        }

        public void setInLon(String inLon) {
            this.inLon = inLon;
        }

        public void setInDeptName(String inDeptName) {
            this.inDeptName = inDeptName;
        }

        public void setInAddress(String inAddress) {
            this.inAddress = inAddress;
        }

        public void setInOilNum(String inOilNum) {
            this.inOilNum = inOilNum;
        }

        public void setInMileage(String inMileage) {
            this.inMileage = inMileage;
        }

        public void setInOilMsg(String inOilMsg) {
            this.inOilMsg = inOilMsg;
        }
    }
}
