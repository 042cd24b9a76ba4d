/*
 * Response of a save-validation call: it inherits CommonMsgEntity's fields and adds one string,
 * needRepairTips, which stays null unless set.
 */
package com.ixratia.module.order.entrance.workorder.validatevehicle.mapi.save;

import com.renbeto.component.bizbase.oilmileageconfirm.model.CommonMsgEntity;

import java.io.Serializable;

public class CommonSaveValidHttpResponse extends CommonMsgEntity implements Serializable {

    private String needRepairTips ;

    public String getNeedRepairTips() {
        return needRepairTips;
    }

    public void setNeedRepairTips(String needRepairTips) {
        this.needRepairTips = needRepairTips;
    }
}
