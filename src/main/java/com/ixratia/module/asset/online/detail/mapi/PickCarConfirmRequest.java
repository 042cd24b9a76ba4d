/*
 * Request with the pickcar confirm action as its path, carrying five condition flags, image URLs,
 * a Material, a remark and a task id. It holds the same fields as PickCarDamageRequest and differs
 * from it only in getUrlAction.
 */
package com.ixratia.module.asset.online.detail.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

import java.util.List;

public class PickCarConfirmRequest extends MapiHttpRequest {

    /**
     * The names match ConditionCheck's, but these are Boolean wrappers that may be null. Copying
     * them from a ConditionCheck autoboxes its primitives, so every copied flag is true or false,
     * never null.
     */
    private Boolean appearance;
    private Boolean brandModel;
    private Boolean carColor;
    private Boolean engine;
    private Boolean upholstery;
    private List<String> imageList;
    /**
     * Material keeps a primitive certificate flag, so inside it the flag is true or false, but
     * this field itself may still be null.
     */
    private Material  material;
    private String remark;
    private String taskId;

    public Boolean getAppearance() {
        return appearance;
    }

    public Boolean getBrandModel() {
        return brandModel;
    }

    public Boolean getCarColor() {
        return carColor;
    }

    public Boolean getEngine() {
        return engine;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public Material getMaterial() {
        return material;
    }

    public String getRemark() {
        return remark;
    }

    public String getTaskId() {
        return taskId;
    }

    public Boolean getUpholstery() {
        return upholstery;
    }

    public void setAppearance(Boolean appearance) {
        this.appearance = appearance;
    }

    public void setBrandModel(Boolean brandModel) {
        this.brandModel = brandModel;
    }

    public void setCarColor(Boolean carColor) {
        this.carColor = carColor;
    }

    public void setEngine(Boolean engine) {
        this.engine = engine;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setMaterial(Material material) {
        this.material = material;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setUpholstery(Boolean upholstery) {
        this.upholstery = upholstery;
    }

    /**
     * Only this path tells this request apart from PickCarDamageRequest.
     */
    @Override
    public String getUrlAction() {
        return "action/bos/ams/newcar/task/pickcar/confirm";
    }

    /**
     * The ActivityFlagSettable is passed straight to MapiHttpRequest; this class does nothing else
     * with it.
     */
    public PickCarConfirmRequest(ActivityFlagSettable activityFlagSettable) {
        super(activityFlagSettable);
    }
}
