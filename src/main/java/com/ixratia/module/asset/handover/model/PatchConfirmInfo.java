/*
 * Holds a list of handover car entries together with a department, name, certificate number and an
 * int inOutType for one confirmation. The nested HandoverCarItem carries each car's numbers,
 * model, task id, VIN and a checked flag. Serializing a PatchConfirmInfo also writes every item in
 * handoverCarList, so the list and its items must be serializable too. There is no logic beyond
 * the accessors.
 */
package com.ixratia.module.asset.handover.model;

import java.io.Serializable;
import java.util.List;

public class PatchConfirmInfo implements Serializable {
    private List<HandoverCarItem> handoverCarList;
    private String handoverDep;
    private String handoverName;
    private String handoverCertificateNo;
    /**
     * Starts at 0 when no value is set; the explicit initializer gives the same value as the int
     * default.
     */
    private int inOutType = 0;

    public List<HandoverCarItem> getHandoverCarList() {
        return handoverCarList;
    }

    public int getInOutType() {
        return inOutType;
    }

    public String getHandoverDep() {
        return handoverDep;
    }

    public String getHandoverName() {
        return handoverName;
    }

    public String getHandoverCertificateNo() {
        return handoverCertificateNo;
    }

    public void setHandoverCarList(List<HandoverCarItem> handoverCarList) {
        this.handoverCarList = handoverCarList;
    }

    public void setInOutType(int inOutType) {
        this.inOutType = inOutType;
    }

    public void setHandoverDep(String handoverDep) {
        this.handoverDep = handoverDep;
    }

    public void setHandoverName(String handoverName) {
        this.handoverName = handoverName;
    }

    public void setHandoverCertificateNo(String handoverCertificateNo) {
        this.handoverCertificateNo = handoverCertificateNo;
    }

    /**
     * Declared static, so items can be built and held without a PatchConfirmInfo instance.
     */
    public static class HandoverCarItem implements Serializable{
        private String handoverNo;
        private String vehicleNo;
        private String vehicleModel;
        private String taskId;
        private String vin;
        /**
         * Starts false; as a boolean it is read through isChecked rather than a get-prefixed
         * accessor.
         */
        private boolean checked;

        public String getHandoverNo() {
            return handoverNo;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }

        public String getVehicleModel() {
            return vehicleModel;
        }

        public String getTaskId() {
            return taskId;
        }

        public String getVin() {
            return vin;
        }

        public void setHandoverNo(String handoverNo) {
            this.handoverNo = handoverNo;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }

        public void setVehicleModel(String vehicleModel) {
            this.vehicleModel = vehicleModel;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isChecked() {
            return checked;
        }
    }
}
