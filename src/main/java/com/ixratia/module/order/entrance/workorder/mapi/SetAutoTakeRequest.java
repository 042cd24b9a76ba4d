package com.ixratia.module.order.entrance.workorder.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.order.entrance.workorder.WorkOrderFragment;
import com.renbeto.component.bizbase.mapi.MapiHttpRequest;

/**
 * Request that switches automatic task acceptance on or off at a fixed endpoint.
 */
public class SetAutoTakeRequest extends MapiHttpRequest {
    private static final String URL = "action/carbosapi/task/common/topPowerUpdate/v1";

    private int startOrEndAccept;

    /**
     * The argument is tagged with WorkOrderFragment.AutoAcceptTask, so callers pass values from
     * that set. It is fixed here because the class has no setter.
     */
    public SetAutoTakeRequest(ActivityFlagSettable activity, @WorkOrderFragment.AutoAcceptTask int startOrEndAccept) {
        super(activity);
        this.startOrEndAccept = startOrEndAccept;
    }

    @Override
    public String getUrlAction() {
        return URL;
    }
}
