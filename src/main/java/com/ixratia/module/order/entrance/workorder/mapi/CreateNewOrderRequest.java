/*
 * Holds every field of an order-creation request for one fixed endpoint. It implements Parcelable,
 * so the same form state can pass between Android components. Callers fill it through the setters,
 * and NewOrderView.applyRequest is one place that takes and returns it. Through a Parcel, only the
 * thirteen data fields survive; the activity passed to super is not written out.
 */
package com.ixratia.module.order.entrance.workorder.mapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class CreateNewOrderRequest extends MapiHttpRequest implements Parcelable {

    public static final int NO_CHANGE_DEPT = 0;
    public static final int CHANGE_DEPT = 1;

    public static final int DISPATCH_TYPE_MANUAL = 1;
    public static final int DISPATCH_TYPE_AUTOMATIC = 2;
    private static final String URL = "action/carbosapi/task/common/createTask/v1";
    /**
     * Android uses CREATOR to rebuild the request: createFromParcel hands the parcel to the
     * protected constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<CreateNewOrderRequest> CREATOR = new Creator<CreateNewOrderRequest>() {
        @Override
        public CreateNewOrderRequest createFromParcel(Parcel source) {
            return new CreateNewOrderRequest(source);
        }

        @Override
        public CreateNewOrderRequest[] newArray(int size) {
            return new CreateNewOrderRequest[size];
        }
    };

    /**
     * Until a setter runs, every String field is null and both int fields are 0.
     */
    private int taskType;
    private String vehicleId;
    private String inDeptId;
    private String orderId;
    private String orderNo;
    private String orderVehicleId;
    /**
     * The coordinates are kept as strings and passed through unchanged, with no numeric parsing or
     * range check.
     */
    private String inLon;
    private String inLat;
    private String inAddress;
    private String remarks;
    private int changeAddress;
    private String parkDeptId;
    private String nowDeptId;

    public CreateNewOrderRequest(ActivityFlagSettable activity) {
        super(activity);
    }


    public int getChangeAddress() {
        return changeAddress;
    }

    public String getInAddress() {
        return inAddress;
    }

    public String getInDeptId() {
        return inDeptId;
    }

    public String getInLat() {
        return inLat;
    }

    public String getInLon() {
        return inLon;
    }

    public String getNowDeptId() {
        return nowDeptId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderVehicleId() {
        return orderVehicleId;
    }

    public String getParkDeptId() {
        return parkDeptId;
    }

    public String getRemarks() {
        return remarks;
    }

    public int getTaskType() {
        return taskType;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setChangeAddress(int changeAddress) {
        this.changeAddress = changeAddress;
    }

    public void setInAddress(String inAddress) {
        this.inAddress = inAddress;
    }

    public void setInDeptId(String inDeptId) {
        this.inDeptId = inDeptId;
    }

    public void setInLat(String inLat) {
        this.inLat = inLat;
    }

    public void setInLon(String inLon) {
        this.inLon = inLon;
    }

    public void setNowDeptId(String nowDeptId) {
        this.nowDeptId = nowDeptId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderVehicleId(String orderVehicleId) {
        this.orderVehicleId = orderVehicleId;
    }

    public void setParkDeptId(String parkDeptId) {
        this.parkDeptId = parkDeptId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that the parcel holds no file descriptors, because only ints and
        // strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is taskType, nine strings, changeAddress, then two more strings. The
        // Parcel constructor must read in exactly this order. If a field is added or moved on one
        // side only, every later read picks up the wrong value.
        dest.writeInt(this.taskType);
        dest.writeString(this.vehicleId);
        dest.writeString(this.inDeptId);
        dest.writeString(this.orderId);
        dest.writeString(this.orderNo);
        dest.writeString(this.orderVehicleId);
        dest.writeString(this.inLon);
        dest.writeString(this.inLat);
        dest.writeString(this.inAddress);
        dest.writeString(this.remarks);
        dest.writeInt(this.changeAddress);
        dest.writeString(this.parkDeptId);
        dest.writeString(this.nowDeptId);
    }

    protected CreateNewOrderRequest(Parcel in) {
        // Calling this() first gives the restored object a null activity in the base class, and
        // the same field order is then read back.
        this();
        this.taskType = in.readInt();
        this.vehicleId = in.readString();
        this.inDeptId = in.readString();
        this.orderId = in.readString();
        this.orderNo = in.readString();
        this.orderVehicleId = in.readString();
        this.inLon = in.readString();
        this.inLat = in.readString();
        this.inAddress = in.readString();
        this.remarks = in.readString();
        this.changeAddress = in.readInt();
        this.parkDeptId = in.readString();
        this.nowDeptId = in.readString();
    }

    /**
     * Passes a null activity to super. The Parcel constructor relies on this, and so can callers
     * that have no activity.
     */
    public CreateNewOrderRequest() {
        super(null);
    }

    @Override
    public String getUrlAction() {
        return URL;
    }
}
