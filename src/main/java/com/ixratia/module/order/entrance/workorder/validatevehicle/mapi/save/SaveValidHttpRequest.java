/*
 * Hand-over variant of the save-validation request. It keeps every field of
 * CommonSaveValidHttpRequest and adds a hand-over id and number. It also overrides the path, so
 * the base class's getUrlAction never runs for its instances.
 */
package com.ixratia.module.order.entrance.workorder.validatevehicle.mapi.save;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

public class SaveValidHttpRequest extends CommonSaveValidHttpRequest {
    private String handOverId;
    private String handOverNo;

    public SaveValidHttpRequest(ActivityFlagSettable settable) {
        super(settable);
    }

    @Override
    public String getUrlAction() {
        return "resource/carbosapi/task/validate/handOver/saveValidData/v1";
    }

    public String getHandOverId() {
        return handOverId;
    }

    public String getHandOverNo() {
        return handOverNo;
    }

    public void setHandOverId(String handOverId) {
        this.handOverId = handOverId;
    }

    public void setHandOverNo(String handOverNo) {
        this.handOverNo = handOverNo;
    }
}
