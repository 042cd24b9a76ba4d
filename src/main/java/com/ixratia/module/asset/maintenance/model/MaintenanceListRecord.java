/*
 * Holds one maintenance order in the form the list shows, built from a server MaintenanceItemInfo
 * through fromRsp. fromRsp renames the fields and maps the server status code 401 to 404 onto this
 * class's own indices 0 to 3 through MaintenanceListConverter, and it keeps the server's status
 * description alongside. Records sort by id through compareTo.
 */
package com.ixratia.module.asset.maintenance.model;

import asset.maintenance.dialog.MaintenanceListConverter;

import com.ixratia.module.asset.maintenance.main.mapi.MaintenanceItemInfo;

import java.io.Serializable;

/**
 * Serializable with Comparable ordering. Its type field holds one of the STATUS_ indices below,
 * which are not the server codes of the same names in MaintenanceItemInfo.
 */
public class MaintenanceListRecord implements Serializable, Comparable<MaintenanceListRecord> {

    /**
     * 待提交状态
     */
    public static final int STATUS_SUBMITTED = 0;
    /**
     * 执行中状态
     */
    public static final int STATUS_DISPATCHED = 1;

    /**
     * 保养已取消
     */
    public static final int STATUS_CANCELED = 3;

    /**
     * 保养已完成
     */
    public static final int STATUS_FINISHED = 2;


    /**
     * ID
     */
    private Long id;

    /**
     * 车牌号
     */
    private String plateNumber;
    /**
     * 申请网点
     */
    private String applyStore;

    /**
     * 归属网点：车辆所属
     */
    private String belongStore;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 取消时间
     */
    private String cancelTime;

    /**
     * 完成时间
     */
    private String finishTime;

    /**
     * 状态（0待提交、1待接收、2已完成、3已取消）
     */
    private int type;

    /**
     * 车型
     */
    private String vehicleType;

    /**
     * 单据编号
     */
    private String sheetId;

    /**
     * 单据类别
     */
    private String sheetType;

    /**
     * The server's own status description, copied unchanged, so it is not derived from type.
     */
    private String statusText;



    /**
     * Creates a new record and fills it from rsp. rsp must not be null, because its getters are
     * called directly. orderType is not copied, because sheetType takes the description string
     * instead.
     */
    public static MaintenanceListRecord fromRsp(MaintenanceItemInfo rsp) {
        MaintenanceListRecord record = new MaintenanceListRecord();

        record.id = rsp.getMaintenanceId();
        record.applyStore = rsp.getApplyDeptName();
        record.belongStore = rsp.getNowDeptName();
        record.cancelTime = rsp.getCancelDateStr();
        record.finishTime = rsp.getCompleteDateStr();
        record.createTime = rsp.getCreateDateStr();
        record.plateNumber = rsp.getVehicleNo();
        // Converts the server code, for example one of 401 to 404, into this class's 0 to 3 index,
        // using mappings that live in the converter.
        record.type = MaintenanceListConverter.toStatusIndex(rsp.getStatus());
        record.vehicleType = rsp.getVehicleModel();

        record.sheetId = rsp.getMaintenanceNo();
        record.sheetType = rsp.getOrderTypeStr();
        record.statusText = rsp.getStatusStr();
        
        return record;
    }

    public String getApplyStore() {
        return applyStore;
    }

    public String getBelongStore() {
        return belongStore;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public Long getId() {
        return id;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getSheetId() {
        return sheetId;
    }

    public String getSheetType() {
        return sheetType;
    }

    public String getStatusText() {
        return statusText;
    }

    public int getType() {
        return type;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setApplyStore(String applyStore) {
        this.applyStore = applyStore;
    }

    public void setBelongStore(String belongStore) {
        this.belongStore = belongStore;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setSheetId(String sheetId) {
        this.sheetId = sheetId;
    }

    public void setSheetType(String sheetType) {
        this.sheetType = sheetType;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * Orders records by ascending id, so a record with id 5 sorts before one with id 9. When o is
     * null, it returns -1, which places this record before the null.
     */
    @Override
    public int compareTo(MaintenanceListRecord o) {
        if (o == null) {
            return -1;
        }
        return this.id.compareTo(o.id);
    }
}
