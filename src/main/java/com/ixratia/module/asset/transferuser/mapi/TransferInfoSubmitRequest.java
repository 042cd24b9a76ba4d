/*
 * Request that carries a transfer order's scheme to the submitScheme action path: land-transfer
 * and purchaser addresses, owner and customer names, a transfer date and several lists of picture
 * strings. setData fills every field from a TransferInfoDetailBean in one call, mapping the bean's
 * in-address values to the land-transfer fields and its buy-address values to the purchaser
 * fields. Individual setters can then override single values. TransferInfoAddInfoRequest and
 * TransferInfoHoldRequest reuse this payload and change only the action path.
 */
package com.ixratia.module.asset.transferuser.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.transferuser.model.TransferInfoDetailBean;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

import java.util.List;

public class TransferInfoSubmitRequest extends MapiHttpRequest {
    private String customerName;
    /**
     * Like the other picture lists, setData assigns this straight from the bean, so the request
     * and the bean share one list instance.
     */
    private List<String> drivingPermitList;
    /**
     * setData fills this from the bean's authorize image list.
     */
    private List<String> entrustPicList;
    private List<String> invoicePicList;
    /**
     * The land-transfer province and city each have an id and a name, but the county has only a
     * name, so no county id is sent.
     */
    private String landTransferCityId;
    private String landTransferCityName;
    private String landTransferCountiesName;
    private String landTransferProvinceId;
    private String landTransferProvinceName;
    /**
     * setData fills this from the bean's register image list.
     */
    private List<String> licensePlatePicList;
    private List<String> otherDataPicList;
    /**
     * setData fills this from the bean's screenshots list.
     */
    private List<String> ottPicList;
    private String ownerName;
    private String purchaserCityId;
    private String purchaserCityName;
    private String purchaserCountiesName;
    private String purchaserProvinceId;
    private String purchaserProvinceName;
    /**
     * The purchaser address has one level more than the land-transfer address; setData fills it
     * from the bean's buy-address zone.
     */
    private String purchaserTownName;
    /**
     * Kept as a string exactly as it comes from the bean or the setter; it is never parsed or
     * checked here.
     */
    private String transferDate;
    private String transferOrderId;

    public TransferInfoSubmitRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public List<String> getDrivingPermitList() {
        return this.drivingPermitList;
    }

    public List<String> getEntrustPicList() {
        return this.entrustPicList;
    }

    public List<String> getInvoicePicList() {
        return this.invoicePicList;
    }

    public String getLandTransferCityId() {
        return this.landTransferCityId;
    }

    public String getLandTransferCityName() {
        return this.landTransferCityName;
    }

    public String getLandTransferCountiesName() {
        return this.landTransferCountiesName;
    }

    public String getLandTransferProvinceId() {
        return this.landTransferProvinceId;
    }

    public String getLandTransferProvinceName() {
        return this.landTransferProvinceName;
    }

    public List<String> getLicensePlatePicList() {
        return this.licensePlatePicList;
    }

    public List<String> getOtherDataPicList() {
        return this.otherDataPicList;
    }

    public List<String> getOttPicList() {
        return this.ottPicList;
    }

    public String getOwnerName() {
        return this.ownerName;
    }

    public String getPurchaserCityId() {
        return this.purchaserCityId;
    }

    public String getPurchaserCityName() {
        return this.purchaserCityName;
    }

    public String getPurchaserCountiesName() {
        return this.purchaserCountiesName;
    }

    public String getPurchaserProvinceId() {
        return this.purchaserProvinceId;
    }

    public String getPurchaserProvinceName() {
        return this.purchaserProvinceName;
    }

    public String getPurchaserTownName() {
        return this.purchaserTownName;
    }

    public String getTransferDate() {
        return this.transferDate;
    }

    public String getTransferOrderId() {
        return this.transferOrderId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * Precondition: the bean must not be null, because its getters are called without a check.
     * Every field is overwritten, including with null values from the bean, so setData must run
     * before any setter whose value should survive. For example, calling setOwnerName and then
     * setData replaces that name with the bean's owner name.
     */
    public void setData(String transferOrderId, TransferInfoDetailBean transferInfoDetailBean) {
        // The order id comes from the argument and not from the bean, so the bean needs no order
        // id of its own.
        this.transferOrderId = transferOrderId;
        this.landTransferProvinceName = transferInfoDetailBean.getInAddressProvinceName();
        this.landTransferProvinceId = transferInfoDetailBean.getInAddressProvinceId();
        this.landTransferCityName = transferInfoDetailBean.getInAddressCityName();
        this.landTransferCityId = transferInfoDetailBean.getInAddressCityId();
        // Only the county name is copied; the bean supplies no county id for this request.
        this.landTransferCountiesName = transferInfoDetailBean.getInAddressCounty();
        this.purchaserProvinceName = transferInfoDetailBean.getBuyAddressProvinceName();
        this.purchaserProvinceId = transferInfoDetailBean.getBuyAddressProvinceId();
        this.purchaserCityName = transferInfoDetailBean.getBuyAddressCityName();
        this.purchaserCityId = transferInfoDetailBean.getBuyAddressCityId();
        this.purchaserCountiesName = transferInfoDetailBean.getBuyAddressCounty();
        this.purchaserTownName = transferInfoDetailBean.getBuyAddressZone();
        // The lists are assigned, not copied, so later changes to the bean's lists also change
        // what this request sends.
        this.invoicePicList = transferInfoDetailBean.getInvoiceImageList();
        this.drivingPermitList = transferInfoDetailBean.getDrivingPermitList();
        // The screenshots list goes to ottPicList, and on the next lines register images go to
        // licensePlatePicList and authorize images go to entrustPicList, so the names do not line
        // up one to one.
        this.ottPicList = transferInfoDetailBean.getScreenshotsList();
        this.licensePlatePicList = transferInfoDetailBean.getRegisterImageList();
        this.entrustPicList = transferInfoDetailBean.getAuthorizeImageList();
        this.otherDataPicList = transferInfoDetailBean.getOtherImageList();
        this.ownerName = transferInfoDetailBean.getOwnerName();
        this.transferDate = transferInfoDetailBean.getTransferDate();
        this.customerName = transferInfoDetailBean.getCustomerName();
    }

    public void setDrivingPermitList(List<String> drivingPermitList) {
        this.drivingPermitList = drivingPermitList;
    }

    public void setEntrustPicList(List<String> entrustPicList) {
        this.entrustPicList = entrustPicList;
    }

    public void setInvoicePicList(List<String> invoicePicList) {
        this.invoicePicList = invoicePicList;
    }

    public void setLandTransferCityId(String landTransferCityId) {
        this.landTransferCityId = landTransferCityId;
    }

    public void setLandTransferCityName(String landTransferCityName) {
        this.landTransferCityName = landTransferCityName;
    }

    public void setLandTransferCountiesName(String landTransferCountiesName) {
        this.landTransferCountiesName = landTransferCountiesName;
    }

    public void setLandTransferProvinceId(String landTransferProvinceId) {
        this.landTransferProvinceId = landTransferProvinceId;
    }

    public void setLandTransferProvinceName(String landTransferProvinceName) {
        this.landTransferProvinceName = landTransferProvinceName;
    }

    public void setLicensePlatePicList(List<String> licensePlatePicList) {
        this.licensePlatePicList = licensePlatePicList;
    }

    public void setOtherDataPicList(List<String> otherDataPicList) {
        this.otherDataPicList = otherDataPicList;
    }

    public void setOttPicList(List<String> ottPicList) {
        this.ottPicList = ottPicList;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setPurchaserCityId(String purchaserCityId) {
        this.purchaserCityId = purchaserCityId;
    }

    public void setPurchaserCityName(String purchaserCityName) {
        this.purchaserCityName = purchaserCityName;
    }

    public void setPurchaserCountiesName(String purchaserCountiesName) {
        this.purchaserCountiesName = purchaserCountiesName;
    }

    public void setPurchaserProvinceId(String purchaserProvinceId) {
        this.purchaserProvinceId = purchaserProvinceId;
    }

    public void setPurchaserProvinceName(String purchaserProvinceName) {
        this.purchaserProvinceName = purchaserProvinceName;
    }

    public void setPurchaserTownName(String purchaserTownName) {
        this.purchaserTownName = purchaserTownName;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }

    public void setTransferOrderId(String transferOrderId) {
        this.transferOrderId = transferOrderId;
    }

    /**
     * Both subclasses override this to reuse the same fields for a different action.
     */
    @Override
    public String getUrlAction() {
        return "action/bos/ams/vsst/submitScheme";
    }
}
