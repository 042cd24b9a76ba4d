/*
 * Handler for notice event types 1 to 7 that opens the task detail route with the task id and task
 * type taken from the notice's JSON expansion.
 */
package com.renbeto.component.bizbase.noticerouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.renbeto.component.bizbase.push.mapi.NoticeContentBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 执行任务相关处理策略
 */
@NoticeJumpStrategy({1, 2, 3,
        4, 5, 6, 7})
public class TaskDetailJumpStrategy implements NoticeJumpHandler {

    @Override
    public void handle(Context context, NoticeContentBean contentBean) {
        try {
            // Without an expansion, nothing opens.
            if (contentBean.getExpansion() == null) {
                return;
            }
            JSONObject jsonObject = new JSONObject(contentBean.getExpansion());
            // Missing keys default to 0, so {"taskId":7,"taskType":2} passes "7" and 2, while an
            // empty object passes "0" and 0.
            String taskId = String.valueOf(jsonObject.optLong("taskId"));
            int taskType = jsonObject.optInt("taskType");

            Postcard postcard = ARouter.getInstance().build("/order/taskdetail");
            postcard.withString("taskId", taskId)
                    .withInt("taskType", taskType)
                    .navigation(context);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
