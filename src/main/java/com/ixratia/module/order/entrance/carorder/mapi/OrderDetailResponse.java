/*
 * Holds an order detail reply as a tree of plain objects. The top level points to a guarantee
 * block, a list of bottom buttons, a list of car entries, the current vehicle, department
 * addresses, the order, the renter and a travel security block, plus two pay-plan strings. Each
 * nested class is a static Serializable bean with an implicit public no-argument constructor. An
 * instance can therefore be filled field by field through setters and serialized with its whole
 * tree. Nothing is computed: each getter returns its field as stored and each setter replaces it,
 * with no null or range checks.
 */
package com.ixratia.module.order.entrance.carorder.mapi;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情Response
 */

public class OrderDetailResponse implements Serializable {
    /**
     * Object fields stay null until set and the getters return them unchanged, so callers must
     * check each block before reading into it.
     */
    private AssureVO assureVO;
    /**
     * The getter returns the stored list itself, not a copy. Changing the returned list changes
     * this response's contents.
     */
    private List<BottomBtn> bottomButtonList;
    /**
     * Despite the singular name, this field holds a list of CarVO entries, not a single one.
     */
    private List<CarVO> carVO;
    private CurrentVehicle currentVehicle;
    private DeptVO deptVO;
    private OrderVO orderVO;
    /**
     * Both pay-plan values are bare strings; no format checking happens here.
     */
    private String payPlanDesc;
    private String payPlanH5Url;
    private RentVO rentVO;
    /**
     * The qualified name refers to the nested class declared below; it is the same type as plain
     * TravelSecurityVO.
     */
    private OrderDetailResponse.TravelSecurityVO travelSecurityVO;

    public AssureVO getAssureVO() {
        return assureVO;
    }

    public void setAssureVO(AssureVO assureVO) {
        this.assureVO = assureVO;
    }

    public List<BottomBtn> getBottomButtonList() {
        return bottomButtonList;
    }

    public void setBottomButtonList(List<BottomBtn> bottomButtonList) {
        this.bottomButtonList = bottomButtonList;
    }

    public List<CarVO> getCarVO() {
        return carVO;
    }

    public void setCarVO(List<CarVO> carVO) {
        this.carVO = carVO;
    }

    /**
     * currentVehicle is a single object kept apart from the carVO list. Nothing here checks that
     * its ids match any entry in that list.
     */
    public CurrentVehicle getCurrentVehicle() {
        return currentVehicle;
    }

    public void setCurrentVehicle(CurrentVehicle currentVehicle) {
        this.currentVehicle = currentVehicle;
    }

    public DeptVO getDeptVO() {
        return deptVO;
    }

    public void setDeptVO(DeptVO deptVO) {
        this.deptVO = deptVO;
    }

    public OrderVO getOrderVO() {
        return orderVO;
    }

    public void setOrderVO(OrderVO orderVO) {
        this.orderVO = orderVO;
    }

    public String getPayPlanDesc() {
        return payPlanDesc;
    }

    public void setPayPlanDesc(String payPlanDesc) {
        this.payPlanDesc = payPlanDesc;
    }

    public String getPayPlanH5Url() {
        return payPlanH5Url;
    }

    public void setPayPlanH5Url(String payPlanH5Url) {
        this.payPlanH5Url = payPlanH5Url;
    }

    public RentVO getRentVO() {
        return rentVO;
    }

    public void setRentVO(RentVO rentVO) {
        this.rentVO = rentVO;
    }

    public OrderDetailResponse.TravelSecurityVO getTravelSecurityVO() {
        return travelSecurityVO;
    }

    public void setTravelSecurityVO(OrderDetailResponse.TravelSecurityVO travelSecurityVO) {
        this.travelSecurityVO = travelSecurityVO;
    }

    /**
     * Nested types must be Serializable because serializing the response walks every non-transient
     * field. One non-serializable block would make the whole write fail with
     * NotSerializableException. No serialVersionUID is declared in these classes, so the JVM
     * derives one from each class's shape. Adding or removing a field changes it and makes older
     * serialized copies unreadable.
     */
    public static class AssureVO implements Serializable {
        private String assureMethod;
        private String guarantorName;

        public String getAssureMethod() {
            return assureMethod;
        }

        public void setAssureMethod(String assureMethod) {
            this.assureMethod = assureMethod;
        }

        public String getGuarantorName() {
            return guarantorName;
        }

        public void setGuarantorName(String guarantorName) {
            this.guarantorName = guarantorName;
        }
    }

    /**
     * buttonCode is a primitive int, so an absent value reads as 0. Code that branches on it
     * cannot tell a missing code from a real 0.
     */
    public static class BottomBtn implements Serializable {
        private int buttonCode;
        private String buttonName;
        private String buttonTips;

        public int getButtonCode() {
            return buttonCode;
        }

        public void setButtonCode(int buttonCode) {
            this.buttonCode = buttonCode;
        }

        public String getButtonName() {
            return buttonName;
        }

        public void setButtonName(String buttonName) {
            this.buttonName = buttonName;
        }

        public String getButtonTips() {
            return buttonTips;
        }

        public void setButtonTips(String buttonTips) {
            this.buttonTips = buttonTips;
        }
    }

    public static class CarVO implements Serializable {
        private String carDesc;

        public String getCarDesc() {
            return carDesc;
        }

        public void setCarDesc(String carDesc) {
            this.carDesc = carDesc;
        }

        public int getCarStatus() {
            return carStatus;
        }

        public void setCarStatus(int carStatus) {
            this.carStatus = carStatus;
        }

        public String getChangeReason() {
            return changeReason;
        }

        public void setChangeReason(String changeReason) {
            this.changeReason = changeReason;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getDeviceNo() {
            return deviceNo;
        }

        public void setDeviceNo(String deviceNo) {
            this.deviceNo = deviceNo;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }

        private String deptName;
        private String deviceNo;
        private String orderVehicleId;
        private String vehicleId;
        private String vehicleNo;
        /**
         * carStatus defaults to 0 when unset, so 0 cannot be told apart from a missing status.
         * These fields sit after the accessors but belong to the same class.
         */
        private int carStatus;
        private String changeReason;
    }

    /**
     * Holds three ids for the vehicle tied to the order. Unlike CarVO, this class exposes
     * orderVehicleId through accessors.
     */
    public static class CurrentVehicle implements Serializable {

        private String orderVehicleId;
        private String deviceNo;
        private String vehicleId;

        public String getOrderVehicleId() {
            return orderVehicleId;
        }

        public void setOrderVehicleId(String orderVehicleId) {
            this.orderVehicleId = orderVehicleId;
        }

        public String getDeviceNo() {
            return deviceNo;
        }

        public void setDeviceNo(String deviceNo) {
            this.deviceNo = deviceNo;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }
    }

    /**
     * Only the return side carries a department id; the pickup side has just an address and a
     * city-department string.
     */
    public static class DeptVO implements Serializable {
        private String pickupAddress;

        public String getPickupAddress() {
            return pickupAddress;
        }

        public void setPickupAddress(String pickupAddress) {
            this.pickupAddress = pickupAddress;
        }

        public String getPickupCityDept() {
            return pickupCityDept;
        }

        public void setPickupCityDept(String pickupCityDept) {
            this.pickupCityDept = pickupCityDept;
        }

        public String getReturnAddress() {
            return returnAddress;
        }

        public void setReturnAddress(String returnAddress) {
            this.returnAddress = returnAddress;
        }

        public String getReturnCityDept() {
            return returnCityDept;
        }

        public void setReturnCityDept(String returnCityDept) {
            this.returnCityDept = returnCityDept;
        }

        public String getReturnDeptId() {
            return returnDeptId;
        }

        public void setReturnDeptId(String returnDeptId) {
            this.returnDeptId = returnDeptId;
        }

        private String pickupCityDept;
        private String returnAddress;
        private String returnCityDept;
        private String returnDeptId;
    }

    public static class OrderVO implements Serializable {
        private String cancelReason;
        private String cancelTime;

        public String getCancelReason() {
            return cancelReason;
        }

        public void setCancelReason(String cancelReason) {
            this.cancelReason = cancelReason;
        }

        public String getCancelTime() {
            return cancelTime;
        }

        public void setCancelTime(String cancelTime) {
            this.cancelTime = cancelTime;
        }

        /**
         * getChainFlag and isChainFlag both read the same chainFlag field. Either name gives the
         * same value, and setChainFlag changes what both return.
         */
        public boolean getChainFlag() {
            return chainFlag;
        }

        public void setChainFlag(boolean chainFlag) {
            this.chainFlag = chainFlag;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public void setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderSource() {
            return orderSource;
        }

        public void setOrderSource(String orderSource) {
            this.orderSource = orderSource;
        }

        /**
         * The numeric code and the descriptive text are separate fields, as with priceType and
         * priceTypeDesc. Nothing here keeps them in step, so setting one leaves the other
         * unchanged.
         */
        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderStatusDesc() {
            return orderStatusDesc;
        }

        public void setOrderStatusDesc(String orderStatusDesc) {
            this.orderStatusDesc = orderStatusDesc;
        }

        /**
         * pickupTime and returnTime are longs, while createTime, cancelTime and lastUpdateTime are
         * strings. The two groups need different handling when shown or compared.
         */
        public long getPickupTime() {
            return pickupTime;
        }

        public void setPickupTime(long pickupTime) {
            this.pickupTime = pickupTime;
        }

        public int getPriceType() {
            return priceType;
        }

        public void setPriceType(int priceType) {
            this.priceType = priceType;
        }

        public String getPriceTypeDesc() {
            return priceTypeDesc;
        }

        public void setPriceTypeDesc(String priceTypeDesc) {
            this.priceTypeDesc = priceTypeDesc;
        }

        /**
         * rentDays is a string, not a number. Arithmetic on it needs parsing first, which fails on
         * a non-numeric value.
         */
        public String getRentDays() {
            return rentDays;
        }

        public void setRentDays(String rentDays) {
            this.rentDays = rentDays;
        }

        public long getReturnTime() {
            return returnTime;
        }

        public void setReturnTime(long returnTime) {
            this.returnTime = returnTime;
        }

        public boolean isChainFlag() {
            return chainFlag;
        }

        public boolean isShowTakeCarInfo() {
            return showTakeCarInfo;
        }

        public void setShowTakeCarInfo(boolean showTakeCarInfo) {
            this.showTakeCarInfo = showTakeCarInfo;
        }

        /**
         * The primitive fields here (chainFlag, orderStatus, pickupTime, priceType, returnTime,
         * showTakeCarInfo) start at false or 0, not null. An unset value reads as a real one.
         */
        private boolean chainFlag;
        private String createTime;
        private String lastUpdateTime;
        private String orderId;
        private String orderNo;
        private String orderSource;
        private int orderStatus;
        private String orderStatusDesc;
        private long pickupTime;
        private int priceType;
        private String priceTypeDesc;
        private String rentDays;
        private long returnTime;
        private boolean showTakeCarInfo;
    }

    public static class RentVO implements Serializable {
        /**
         * authenticationStatus is a primitive boolean, so an unset value reads as false. Its
         * accessors sit at the end of the class, after the string fields.
         */
        private boolean authenticationStatus;

        public String getMemberLevel() {
            return memberLevel;
        }

        public void setMemberLevel(String memberLevel) {
            this.memberLevel = memberLevel;
        }

        public String getMemberPhone() {
            return memberPhone;
        }

        public void setMemberPhone(String memberPhone) {
            this.memberPhone = memberPhone;
        }

        public String getRenterId() {
            return renterId;
        }

        public void setRenterId(String renterId) {
            this.renterId = renterId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        private String memberLevel;
        private String memberPhone;
        private String renterId;
        private String userName;

        public boolean isAuthenticationStatus() {
            return authenticationStatus;
        }

        public void setAuthenticationStatus(boolean authenticationStatus) {
            this.authenticationStatus = authenticationStatus;
        }
    }

    /**
     * changeFlag and payFlag use get-prefixed getters rather than is-prefixed ones. Both default
     * to false when the reply leaves them unset.
     */
    public static class TravelSecurityVO implements Serializable {
        private boolean changeFlag;
        private boolean payFlag;

        public boolean getChangeFlag() {
            return changeFlag;
        }

        public void setChangeFlag(boolean changeFlag) {
            this.changeFlag = changeFlag;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean getPayFlag() {
            return payFlag;
        }

        public void setPayFlag(boolean payFlag) {
            this.payFlag = payFlag;
        }

        public int getTravelSecurityType() {
            return travelSecurityType;
        }

        public void setTravelSecurityType(int travelSecurityType) {
            this.travelSecurityType = travelSecurityType;
        }

        /**
         * travelSecurityType defaults to 0 and name to null until their setters run.
         */
        private String name;
        private int travelSecurityType;
    }
}
