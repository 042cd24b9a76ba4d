/*
 * Row model for the transfer list. It extends CommonListBean with task ids, contacts, from and to
 * stores and cities, event times, dispatch permission and tags. It also declares shared constants
 * for transfer status and for button codes. Its only computed member is isHasDispatchTask, which
 * derives its answer from dispatchTaskId on each call; every other member just stores or returns a
 * field.
 */
package com.ixratia.module.asset.allocate.model.vo;

import app.helper.android.base.util.text.PhoneFormatter;

import com.ixratia.module.asset.allocate.model.dto.AllocateTaskTag;
import com.ixratia.module.asset.commonbusiness.model.CommonListBean;

import java.util.List;

/**
 * 调拨列表
 */
public class AllocateListItemVo extends CommonListBean {

    /**
     * Five status codes numbered 0 to 4: awaiting dispatch, awaiting transfer out, awaiting
     * transfer in, complete, and canceled. The int values are the contract, so renumbering would
     * change the meaning of any value already compared against them.
     */
    public static final int STATUS_TO_DISPATCH = 0;
    public static final int STATUS_TO_ALLOCATE_OUT = 1;
    public static final int STATUS_TO_ALLOCATE_IN = 2;
    public static final int STATUS_COMPLETE = 3;
    public static final int STATUS_CANCELED = 4;

    /**
     * Task type is kept as a string, not one of the int status constants above.
     */
    private String taskType;//任务类型
    /**
     * The three ids that follow identify separate tasks: the outbound handover, the inbound
     * handover and the dispatch. Only dispatchTaskId feeds a derived value, through
     * isHasDispatchTask.
     */
    private String outHandoverTaskId;//任务ID
    private String inHandoverTaskId;//任务ID
    private String dispatchTaskId;//任务ID
    private String contact; // 联系人
    private String contactPhone; // 联系人电话
    private String vehicleId; // 车辆ID
    private String carrier; // 承运商
    private String outStoreId; //调出地ID
    private String outStore; // 调出地
    private String inStore; // 调入地
    private String outAddress; // 收车地址
    private String outCityId; // 调出城市
    private String inCityId; // 调入城市
    private String createTime; // 分派时间
    private String finishTime; // 完成时间
    private String cancelTime; // 取消时间

    /**
     * Boxed Boolean, so it can be null as well as true or false. Unboxing it without a null check
     * throws NullPointerException. noDispatchTip carries the text that goes with a
     * non-dispatchable row.
     */
    private Boolean canDispatch; // 是否可以发车指派
    private String noDispatchTip; //不可发车指派提示
    private List<AllocateTaskTag> tags; // 调拨标签

    /**
     * Button codes are fixed digit strings compared as text, not as numbers. The codes in this
     * group share a long common prefix and differ only in the trailing digits, so a one-digit slip
     * selects a different button.
     */
    public static final String BUTTON_CODE_RECEIVE = "070001003003003001"; //调入接车入库 收车入库
    public static final String BUTTON_CODE_REDISPATCH = "070001003003004001"; //调入重新指派
    public static final String BUTTON_CODE_ALLOCATE = "070001003003004002"; //调出分派
    public static final String BUTTON_CODE_CAN_NOT_SEND = "070001003003004003"; //调出通知不能发车
    public static final String BUTTON_CODE_SEND = "070001003003004004"; //调出通知
    public static final String BUTTON_CODE_ACCEPT = "070001003003005001"; //调入接车交接
    public static final String BUTTON_CODE_DISPATCH = "070001003003005002"; //调入发车指派


    /**
     * May return null when the server omitted the flag. Treat null separately from false if the
     * difference matters.
     */
    public Boolean getCanDispatch() {
        return canDispatch;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public String getCarrier() {
        return carrier;
    }

    public String getContact() {
        return contact;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDispatchTaskId() {
        return dispatchTaskId;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getInCityId() {
        return inCityId;
    }

    public String getInHandoverTaskId() {
        return inHandoverTaskId;
    }

    public String getInStore() {
        return inStore;
    }

    public String getNoDispatchTip() {
        return noDispatchTip;
    }

    public String getOutAddress() {
        return outAddress;
    }

    public String getOutCityId() {
        return outCityId;
    }

    public String getOutHandoverTaskId() {
        return outHandoverTaskId;
    }

    public String getOutStore() {
        return outStore;
    }

    public String getOutStoreId() {
        return outStoreId;
    }

    /**
     * Returns the stored list itself, or null when never set. There is no empty-list default here,
     * unlike the lists in AllocateDetail.
     */
    public List<AllocateTaskTag> getTags() {
        return tags;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    /**
     * Derived on each call, with no backing field or setter. It negates
     * PhoneFormatter.isEmpty(dispatchTaskId), so after setDispatchTaskId with a non-empty id it
     * returns true, and it flips back whenever the id is cleared.
     */
    public boolean isHasDispatchTask() {
        return !PhoneFormatter.isEmpty(dispatchTaskId);
    }

    public void setCanDispatch(Boolean canDispatch) {
        this.canDispatch = canDispatch;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDispatchTaskId(String dispatchTaskId) {
        this.dispatchTaskId = dispatchTaskId;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setInCityId(String inCityId) {
        this.inCityId = inCityId;
    }

    public void setInHandoverTaskId(String inHandoverTaskId) {
        this.inHandoverTaskId = inHandoverTaskId;
    }

    public void setInStore(String inStore) {
        this.inStore = inStore;
    }

    public void setNoDispatchTip(String noDispatchTip) {
        this.noDispatchTip = noDispatchTip;
    }

    public void setOutAddress(String outAddress) {
        this.outAddress = outAddress;
    }

    public void setOutCityId(String outCityId) {
        this.outCityId = outCityId;
    }

    public void setOutHandoverTaskId(String outHandoverTaskId) {
        this.outHandoverTaskId = outHandoverTaskId;
    }

    public void setOutStore(String outStore) {
        this.outStore = outStore;
    }

    public void setOutStoreId(String outStoreId) {
        this.outStoreId = outStoreId;
    }

    /**
     * Stores the given list reference as is. Later changes the caller makes to that list show
     * through getTags.
     */
    public void setTags(List<AllocateTaskTag> tags) {
        this.tags = tags;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }
}
