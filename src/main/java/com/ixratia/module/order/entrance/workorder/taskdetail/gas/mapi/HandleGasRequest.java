/*
 * Request for submitting the fuelling record of an oil task: the fee, litres, payment method and
 * photo URLs, sent to the commitOilInfo action that getUrlAction returns.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.gas.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

import java.util.List;

public class HandleGasRequest extends MapiHttpRequest {
    /**
     * These are the allowed payType values. payType is an int that defaults to 0, which matches
     * neither, so setPayType should be called with one of these.
     */
    public static final int PAY_METHOD_CARD = 1;
    public static final int PAY_METHOD_CASH = 2;

    private static final String URL = "action/carbosapi/task/oilTask/commitOilInfo/v1";

    // 任务id
    private String taskId;

    // 加油费用
    private String payOilFee;

    // 加油量
    private String oilLiter;

    // 支付方式 PAY_METHOD_CARD:刷卡 PAY_METHOD_CASH:现金
    private int payType;

    // 图片url列表
    private List<String> picUrlList;

    public HandleGasRequest(ActivityFlagSettable activity) {
        super(activity);
    }

    @Override
    public String getUrlAction() {
        return URL;
    }

    public String getOilLiter() {
        return oilLiter;
    }

    public String getPayOilFee() {
        return payOilFee;
    }

    public int getPayType() {
        return payType;
    }

    public List<String> getPicUrlList() {
        return picUrlList;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setOilLiter(String oilLiter) {
        this.oilLiter = oilLiter;
    }

    public void setPayOilFee(String payOilFee) {
        this.payOilFee = payOilFee;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up in this
     * request.
     */
    public void setPicUrlList(List<String> picUrlList) {
        this.picUrlList = picUrlList;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
