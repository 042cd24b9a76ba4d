/*
 * Builds the start call for one settle task. Its body is a one-entry JSON object keyed taskId,
 * sent under the settle start action path, and the presenter that created it is kept in presenter.
 */
package com.ixratia.module.asset.settle.common;

import com.google.gson.Gson;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.commonbusiness.mapi.AbstractTaskRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 开始任务请求
 *
 */
class SettleStartTaskRequest extends AbstractTaskRequest {
    /**
     * 构造函数
     *  @param caller 调用者
     */
    SettleStartTaskRequest(AbstractSettleButtonPresenter outer, ActivityFlagSettable caller, String taskId) {
        super(caller,taskId);
        presenter=outer;
    }

    @Override
    public String getParamString() {
        // Under Gson's default settings a null taskId is left out, which gives an empty object.
        Map m = new HashMap(1);
        m.put("taskId", taskId);
        return new Gson().toJson(m);
    }

    @Override
    public String getUrlAction() {
        return "action/bos/ams/settle/start";
    }
        final AbstractSettleButtonPresenter presenter;
}
