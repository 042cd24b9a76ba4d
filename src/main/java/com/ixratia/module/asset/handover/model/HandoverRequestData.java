/*
 * Holds one handover form's data: a task id, five status codes each paired with a text, a handle
 * status, four picture lists and a remark. deepClone makes a separate copy by writing the object
 * to an in-memory byte stream and reading it back, so the copy's lists are new objects rather than
 * shared references. equals and hashCode cover every field except taskId, and both treat null and
 * empty strings alike. Used together with deepClone, they let a caller keep a snapshot and later
 * test whether any compared field changed. The rest is plain accessors with no checks.
 */
package com.ixratia.module.asset.handover.model;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

public class HandoverRequestData implements Serializable{
    /**
     * Not part of equals or hashCode, so two objects with different task ids but the same content
     * compare equal.
     */
    private String taskId;
    /**
     * Each int status below is followed by its text; equals compares the int exactly but the text
     * through stringEqual, where null and empty match.
     */
    private int involvedStatus;
    private String involved;
    private int frameEngineStatus;
    private String frameEngine;
    private int customerItemsStatus;
    private String customerItems;
    private int carDamageStatus;
    private String carDamage;
    private int otherStatus;
    private String otherStr;
    /**
     * The four picture lists are compared in order, element by element, so the same entries in a
     * different order make two objects unequal.
     */
    private List<String> vehiclePicList;
    private List<String> custPicList;
    private List<String> agencyPicList;
    private List<String> otherPicList;
    private String remark;
    private int handleStatus;

    /**
     * 序列化深度拷贝
     */
    public static HandoverRequestData deepClone(HandoverRequestData pojo) {
        // Serializes pojo into a byte array and deserializes it again, so every field value,
        // including the list implementations and their elements, must be Serializable. Any
        // exception is printed and leaves o null, so callers get null on failure; a null pojo also
        // round-trips to null.
        HandoverRequestData o = null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(pojo);
            ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bis);
            o = (HandoverRequestData) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return o;
    }

    /**
     * Compares two lists in order and accepts null: two nulls are equal and one null is not;
     * otherwise sizes must match and each pair at the same index must be equal by String.equals.
     * For example [a, b] vs [a, b] gives true, [a, b] vs [b, a] gives false, and an empty list is
     * not equal to null.
     */
    private boolean listEqual(List<String> src, List<String> dest) {
        if (src == null && dest == null) {
            return true;
        } else if (src == null || dest == null) {
            return false;
        }

        if (src.size() != dest.size()) {
            return false;
        } else {
            boolean equal = true;
            // The loop runs to the end even after a mismatch; the result depends only on the flag,
            // so stopping early would not change it.
            for (int i = 0; i < src.size(); i++) {
                if (!src.get(i).equals(dest.get(i))) {
                    equal = false;
                }
            }
            return equal;
        }
    }

    /**
     * Treats null and empty as the same value, unlike listEqual: null vs empty gives true, a
     * non-empty string vs null or empty gives false, and two non-empty strings use String.equals.
     */
    private boolean stringEqual(String src, String dest){
        if(!TextUtils.isEmpty(src) && !TextUtils.isEmpty(dest)){
            return src.equals(dest);
        }else if(TextUtils.isEmpty(src) && TextUtils.isEmpty(dest)){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Checks the six status ints first, then the texts, picture lists and remark, returning false
     * at the first mismatch and true only when none is found.
     */
    @Override
    public boolean equals(Object obj) {
        HandoverRequestData newObj = (HandoverRequestData) obj;
        if(newObj == null){
            return false;
        }

        if(involvedStatus != newObj.involvedStatus){
            return false;
        }else if(frameEngineStatus != newObj.frameEngineStatus){
            return false;
        }else if(customerItemsStatus != newObj.customerItemsStatus){
            return false;
        }else if(carDamageStatus != newObj.carDamageStatus){
            return false;
        }else if(otherStatus != newObj.otherStatus){
            return false;
        }else if(handleStatus != newObj.handleStatus){
            return false;
        }else if(!stringEqual(involved, newObj.involved)){
            return false;
        }else if(!stringEqual(frameEngine, newObj.frameEngine)){
            return false;
        }else if(!stringEqual(customerItems, newObj.customerItems)){
            return false;
        }else if(!stringEqual(carDamage, newObj.carDamage)){
            return false;
        }else if(!stringEqual(otherStr, newObj.otherStr)){
            return false;
        }else if(!stringEqual(involved, newObj.involved)){
            return false;
        }else if(!listEqual(vehiclePicList, newObj.vehiclePicList)){
            return false;
        }else if(!listEqual(vehiclePicList, newObj.vehiclePicList)){
            return false;
        }else if(!listEqual(custPicList, newObj.custPicList)){
            return false;
        }else if(!listEqual(agencyPicList, newObj.agencyPicList)){
            return false;
        }else if(!listEqual(otherPicList, newObj.otherPicList)){
            return false;
        }else if(!stringEqual(remark, newObj.remark)){
            return false;
        }
        return true;
    }

    /**
     * Combines the fields equals compares, excluding taskId, in a chain that multiplies by 31 at
     * each step; int overflow wraps silently. A null string adds 0, the same as an empty string's
     * hashCode, so strings that stringEqual matches hash alike. A null list adds 0, and any other
     * list adds List.hashCode, which for standard lists depends on element order as listEqual
     * does. With every int 0 and every reference null the result is 0; with only handleStatus set
     * to 5 it is 5, because handleStatus is added last.
     */
    @Override
    public int hashCode() {
        int result = involvedStatus;
        result = 31 * result + (involved != null ? involved.hashCode() : 0);
        result = 31 * result + frameEngineStatus;
        result = 31 * result + (frameEngine != null ? frameEngine.hashCode() : 0);
        result = 31 * result + customerItemsStatus;
        result = 31 * result + (customerItems != null ? customerItems.hashCode() : 0);
        result = 31 * result + carDamageStatus;
        result = 31 * result + (carDamage != null ? carDamage.hashCode() : 0);
        result = 31 * result + otherStatus;
        result = 31 * result + (otherStr != null ? otherStr.hashCode() : 0);
        result = 31 * result + (vehiclePicList != null ? vehiclePicList.hashCode() : 0);
        result = 31 * result + (custPicList != null ? custPicList.hashCode() : 0);
        result = 31 * result + (agencyPicList != null ? agencyPicList.hashCode() : 0);
        result = 31 * result + (otherPicList != null ? otherPicList.hashCode() : 0);
        result = 31 * result + (remark != null ? remark.hashCode() : 0);
        result = 31 * result + handleStatus;
        return result;
    }

    public String getTaskId() {
        return taskId;
    }

    public int getInvolvedStatus() {
        return involvedStatus;
    }

    public String getInvolved() {
        return involved;
    }

    public int getFrameEngineStatus() {
        return frameEngineStatus;
    }

    public String getFrameEngine() {
        return frameEngine;
    }

    public int getCustomerItemsStatus() {
        return customerItemsStatus;
    }

    public String getCustomerItems() {
        return customerItems;
    }

    public int getCarDamageStatus() {
        return carDamageStatus;
    }

    public String getCarDamage() {
        return carDamage;
    }

    public int getOtherStatus() {
        return otherStatus;
    }

    public String getOtherStr() {
        return otherStr;
    }

    public List<String> getVehiclePicList() {
        return vehiclePicList;
    }

    public List<String> getCustPicList() {
        return custPicList;
    }

    public List<String> getAgencyPicList() {
        return agencyPicList;
    }

    public List<String> getOtherPicList() {
        return otherPicList;
    }

    public String getRemark() {
        return remark;
    }

    public int getHandleStatus() {
        return handleStatus;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setInvolvedStatus(int involvedStatus) {
        this.involvedStatus = involvedStatus;
    }

    public void setInvolved(String involved) {
        this.involved = involved;
    }

    public void setFrameEngineStatus(int frameEngineStatus) {
        this.frameEngineStatus = frameEngineStatus;
    }

    public void setFrameEngine(String frameEngine) {
        this.frameEngine = frameEngine;
    }

    public void setCustomerItemsStatus(int customerItemsStatus) {
        this.customerItemsStatus = customerItemsStatus;
    }

    public void setCustomerItems(String customerItems) {
        this.customerItems = customerItems;
    }

    public void setCarDamageStatus(int carDamageStatus) {
        this.carDamageStatus = carDamageStatus;
    }

    public void setCarDamage(String carDamage) {
        this.carDamage = carDamage;
    }

    public void setOtherStatus(int otherStatus) {
        this.otherStatus = otherStatus;
    }

    public void setOtherStr(String otherStr) {
        this.otherStr = otherStr;
    }

    /**
     * Stores the caller's list itself, so later changes made through that reference show up here
     * and in equals; deepClone gives a separate copy.
     */
    public void setVehiclePicList(List<String> vehiclePicList) {
        this.vehiclePicList = vehiclePicList;
    }

    public void setCustPicList(List<String> custPicList) {
        this.custPicList = custPicList;
    }

    public void setAgencyPicList(List<String> agencyPicList) {
        this.agencyPicList = agencyPicList;
    }

    public void setOtherPicList(List<String> otherPicList) {
        this.otherPicList = otherPicList;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setHandleStatus(int handleStatus) {
        this.handleStatus = handleStatus;
    }
}
