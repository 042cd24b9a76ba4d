/*
 * Sends a list of car price models together with a scope id and a department id, and writes its
 * own JSON body instead of using the inherited parameter string. Only the three @Expose fields
 * reach the body, so any inherited state stays out of it.
 */
package com.ixratia.module.workbench.entrance.priceplan.mapi;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.http.core.CommonHttpLogger;
import com.ixratia.module.workbench.entrance.priceplan.model.PricePlanCarPriceModel;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

import java.util.List;

public class CarPriceModelSetPriceRequest extends MapiHttpRequest {

    public CarPriceModelSetPriceRequest(ActivityFlagSettable activity, List<PricePlanCarPriceModel> modelPriceList, long scopeId, long deptId) {
        super(activity);
        this.modelPriceList = modelPriceList;
        this.scopeId = scopeId;
        this.deptId = deptId;
    }

    @Expose
    private long deptId;

    @Expose
    private List<PricePlanCarPriceModel> modelPriceList;

    @Expose
    private long scopeId;

    public long getDeptId() {
        return deptId;
    }

    public List<PricePlanCarPriceModel> getModelPriceList() {
        return modelPriceList;
    }

    @Override
    public String getParamString() {
        // excludeFieldsWithoutExposeAnnotation makes Gson skip every field that lacks @Expose,
        // including the superclass's fields, so a new body field needs the annotation.
        String body = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create()
                .toJson(this);

        // An empty result or a literal "null" is replaced, so the returned body is always at least
        // an empty JSON object.
        if(TextUtils.isEmpty(body) || "null".equals(body)){
            body = "{}";
        }
        // Logs the final body under a fixed label before returning it.
        CommonHttpLogger.log("业务参数:", body);
        return body;

    }

    public long getScopeId() {
        return scopeId;
    }

    public void setDeptId(long deptId) {
        this.deptId = deptId;
    }

    public void setModelPriceList(List<PricePlanCarPriceModel> modelPriceList) {
        this.modelPriceList = modelPriceList;
    }

    public void setScopeId(long scopeId) {
        this.scopeId = scopeId;
    }

    @Override
    public String getUrlAction() {
        return "action/bos/allianceBusiness/configModelPrice/v1";
    }
}
