/*
 * Describes one call record from the call-record list: the contact's name and number, when the
 * call happened and how long it lasted, why it ended, its tag value, the linked order and the
 * attached remark detail. Time and duration are kept as the strings received, and nothing here
 * parses them. The class also defines two int constants, 1 for an outgoing call and 2 for an
 * incoming one.
 */
package com.renbeto.component.bizbase.calllog.model;

import java.io.Serializable;

/**
 * Description: 某条电话记录
 */

public class CallLogItem implements Serializable{

    /**
     * 外呼
     */
    public static final int CALL_OUT = 1;
    /**
     * 来电
     */
    public static final int CALL_INT = 2;

    //时长
    private String callDuration;

    //通话时间
    private String callTime;
    //挂机原因
    private String hangUpReason;
    //通话唯一id
    private String id;
    //标签值
    private int labelValue;
    //联系人姓名
    private String name;
    //订单id
    private long orderId;
    //订单号
    private long orderNo;
    //电话号码
    private String phone;
    //备注内容
    private RemarkDetail remarkDetail;
    //电话唯一id
    private long ticketId;

    public String getCallDuration() {
        return callDuration;
    }

    public String getCallTime() {
        return callTime;
    }

    public String getHangUpReason() {
        return hangUpReason;
    }

    /**
     * id is a String, separate from the numeric ticketId. The two are held independently, and
     * nothing here links them.
     */
    public String getId() {
        return id;
    }

    public int getLabelValue() {
        return labelValue;
    }

    public String getName() {
        return name;
    }

    /**
     * Order id and order number default to 0 when no order was set on the record.
     */
    public long getOrderId() {
        return orderId;
    }

    public long getOrderNo() {
        return orderNo;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * remarkDetail has no initializer, so this returns null for a record whose remark detail was
     * never set.
     */
    public RemarkDetail getRemarkDetail() {
        return remarkDetail;
    }

    public long getTicketId() {
        return ticketId;
    }

    public void setCallDuration(String callDuration) {
        this.callDuration = callDuration;
    }

    public void setCallTime(String callTime) {
        this.callTime = callTime;
    }

    public void setHangUpReason(String hangUpReason) {
        this.hangUpReason = hangUpReason;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabelValue(int labelValue) {
        this.labelValue = labelValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(long orderNo) {
        this.orderNo = orderNo;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemarkDetail(RemarkDetail remarkDetail) {
        this.remarkDetail = remarkDetail;
    }

    public void setTicketId(long ticketId) {
        this.ticketId = ticketId;
    }
}
