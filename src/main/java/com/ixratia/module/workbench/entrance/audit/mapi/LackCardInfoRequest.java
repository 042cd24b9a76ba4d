/*
 * Describes a request for missed-punch information that carries no fields of its own beyond the
 * flag holder given to the base class.
 */
package com.ixratia.module.workbench.entrance.audit.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

public class LackCardInfoRequest extends MapiHttpRequest {

    public LackCardInfoRequest(ActivityFlagSettable flagSettable) {
        super(flagSettable);
    }

    @Override
    public String getUrlAction() {
        return "resource/bos/fillCard/getLackCardInfo";
    }
}
