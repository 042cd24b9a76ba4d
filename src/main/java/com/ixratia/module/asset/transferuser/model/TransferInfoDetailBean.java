/*
 * Holds the full detail of a transfer. This covers buyer and handover addresses split into parts
 * with ids and names, six string lists for document images, names, a handover date, an int status
 * and a nested vehicle object. It is a plain carrier filled through setters and has no logic.
 * Getters hand back the stored references themselves, and unset object fields stay null. Nothing
 * keeps the combined address text in step with its separate parts.
 */
package com.ixratia.module.asset.transferuser.model;

import com.ixratia.module.asset.transferuser.mapi.taskdetail.TaskVehicleVo;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, so the nested vehicle object and the list contents must also be serializable for
 * Java serialization to succeed.
 */
public class TransferInfoDetailBean implements Serializable {

    /**
     * Null unless set. The getter returns this same list object, so changes made through it change
     * this bean.
     */
    private List<String> authorizeImageList;// 授权委托书
    /**
     * The buyer city id and city name are separate fields, and nothing here checks that they refer
     * to the same city.
     */
    private String buyAddressCityId;// 购车人城市id
    private String buyAddressCityName;// 购车人城市
    private String buyAddressCounty;// 购车人地区
    /**
     * Combined province-and-city text stored alongside the separate province and city fields.
     * Setting one never updates the others.
     */
    private String buyAddressProvinceCity;// 购车人省份及城市
    private String buyAddressProvinceId;// 购车人省份id
    private String buyAddressProvinceName;// 购车人省份
    /**
     * The zone is another free-text part of the buyer address and is independent of the county
     * field.
     */
    private String buyAddressZone;// 购车人区域
    private String customerName;// 会员名称
    /**
     * This list, like the other image lists, may be null as well as empty, so callers should test
     * for both.
     */
    private List<String> drivingPermitList;// 行驶证
    /**
     * The handover address fields mirror the buyer address fields one for one, with the same id
     * and name split.
     */
    private String inAddressCityId;// 交车城市id
    private String inAddressCityName;//  交车城市
    private String inAddressCounty;// 交车地区
    /**
     * Combined handover province-and-city text, kept separately from the individual parts just
     * like the buyer version.
     */
    private String inAddressProvinceCity;// 交车省份及城市
    private String inAddressProvinceId;// 交车省份id
    private String inAddressProvinceName;// 交车省份
    private List<String> invoiceImageList;//发票
    private List<String> otherImageList;//其他
    private String ownerName;// 车主名称
    private List<String> registerImageList;//登记证
    /**
     * The screenshots list is a separate group from the other image lists. Nothing merges or
     * deduplicates entries across lists.
     */
    private List<String> screenshotsList;//截图
    /**
     * Being a primitive int, status reads 0 when never set, so 0 cannot be told apart from "not
     * provided". No meaning of the values is defined here.
     */
    private int status;
    /**
     * The handover date is unparsed text with no format check.
     */
    private String transferDate;// 交车日期
    /**
     * Vehicle details reuse TaskVehicleVo from the task detail package. This field is null until
     * set, so callers must check before reading it.
     */
    private TaskVehicleVo vehicleInfo;// 车辆信息	object

    public List<String> getAuthorizeImageList() {
        return authorizeImageList;
    }

    public String getBuyAddressCityId() {
        return buyAddressCityId;
    }

    public String getBuyAddressCityName() {
        return buyAddressCityName;
    }

    public String getBuyAddressCounty() {
        return buyAddressCounty;
    }

    public String getBuyAddressProvinceCity() {
        return buyAddressProvinceCity;
    }

    public String getBuyAddressProvinceId() {
        return buyAddressProvinceId;
    }

    public String getBuyAddressProvinceName() {
        return buyAddressProvinceName;
    }

    public String getBuyAddressZone() {
        return buyAddressZone;
    }

    public String getCustomerName() {
        return customerName;
    }

    public List<String> getDrivingPermitList() {
        return drivingPermitList;
    }

    public String getInAddressCityId() {
        return inAddressCityId;
    }

    public String getInAddressCityName() {
        return inAddressCityName;
    }

    public String getInAddressCounty() {
        return inAddressCounty;
    }

    public String getInAddressProvinceCity() {
        return inAddressProvinceCity;
    }

    public String getInAddressProvinceId() {
        return inAddressProvinceId;
    }

    public String getInAddressProvinceName() {
        return inAddressProvinceName;
    }

    public List<String> getInvoiceImageList() {
        return invoiceImageList;
    }

    public List<String> getOtherImageList() {
        return otherImageList;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public List<String> getRegisterImageList() {
        return registerImageList;
    }

    public List<String> getScreenshotsList() {
        return screenshotsList;
    }

    public int getStatus() {
        return status;
    }

    public String getTransferDate() {
        return transferDate;
    }

    public TaskVehicleVo getVehicleInfo() {
        return vehicleInfo;
    }

    public void setAuthorizeImageList(List<String> authorizeImageList) {
        this.authorizeImageList = authorizeImageList;
    }

    public void setBuyAddressCityId(String buyAddressCityId) {
        this.buyAddressCityId = buyAddressCityId;
    }

    public void setBuyAddressCityName(String buyAddressCityName) {
        this.buyAddressCityName = buyAddressCityName;
    }

    public void setBuyAddressCounty(String buyAddressCounty) {
        this.buyAddressCounty = buyAddressCounty;
    }

    public void setBuyAddressProvinceCity(String buyAddressProvinceCity) {
        this.buyAddressProvinceCity = buyAddressProvinceCity;
    }

    public void setBuyAddressProvinceId(String buyAddressProvinceId) {
        this.buyAddressProvinceId = buyAddressProvinceId;
    }

    public void setBuyAddressProvinceName(String buyAddressProvinceName) {
        this.buyAddressProvinceName = buyAddressProvinceName;
    }

    public void setBuyAddressZone(String buyAddressZone) {
        this.buyAddressZone = buyAddressZone;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDrivingPermitList(List<String> drivingPermitList) {
        this.drivingPermitList = drivingPermitList;
    }

    public void setInAddressCityId(String inAddressCityId) {
        this.inAddressCityId = inAddressCityId;
    }

    public void setInAddressCityName(String inAddressCityName) {
        this.inAddressCityName = inAddressCityName;
    }

    public void setInAddressCounty(String inAddressCounty) {
        this.inAddressCounty = inAddressCounty;
    }

    public void setInAddressProvinceCity(String inAddressProvinceCity) {
        this.inAddressProvinceCity = inAddressProvinceCity;
    }

    public void setInAddressProvinceId(String inAddressProvinceId) {
        this.inAddressProvinceId = inAddressProvinceId;
    }

    public void setInAddressProvinceName(String inAddressProvinceName) {
        this.inAddressProvinceName = inAddressProvinceName;
    }

    public void setInvoiceImageList(List<String> invoiceImageList) {
        this.invoiceImageList = invoiceImageList;
    }

    public void setOtherImageList(List<String> otherImageList) {
        this.otherImageList = otherImageList;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setRegisterImageList(List<String> registerImageList) {
        this.registerImageList = registerImageList;
    }

    public void setScreenshotsList(List<String> screenshotsList) {
        this.screenshotsList = screenshotsList;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }

    public void setVehicleInfo(TaskVehicleVo vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
    }
}
