/*
 * Base for the task actions. It holds the context, the task id and type, and the result listener,
 * and provides the loading host and result callback that AcceptTaskPresenter and
 * CancelTaskPresenter reuse. Callers set the id, type and listener first, then trigger an action.
 * startTask sends its request right away.
 */
package com.ixratia.module.order.entrance.workorder.taskaction;

import android.content.Context;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.order.entrance.workorder.task.base.action.callback.ResultCallback;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.mapi.StartTaskHttpRequest;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

/**
 * Starts handling a task at once, with no dialog, and reports the result to the listener.
 */
public class StartTaskPresenter {

    protected final Context context;
    protected String taskId;
    /**
     * Only CancelTaskPresenter reads this, to choose which reasons to load; startTask does not
     * send it.
     */
    protected int taskType;
    /**
     * May stay null, in which case results are dropped.
     */
    protected ResultCallback listener;

    public StartTaskPresenter(Context context) {
        this.context = context;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setListener(ResultCallback listener) {
        this.listener = listener;
    }

    public void startTask() {
        StartTaskHttpRequest request = new StartTaskHttpRequest(flagHost());
        request.setTaskId(taskId);
        MapiRequestHelper.execute(request, resultCallback());
    }

    /**
     * The page that shows the loading flag, when the context is one.
     */
    protected ActivityFlagSettable flagHost() {
        // A plain context that is not a page, such as the application context, gives null.
        return context instanceof ActivityFlagSettable ? (ActivityFlagSettable) context : null;
    }

    /**
     * Success reports true; a failed reply or a network error reports false.
     */
    protected MapiCallback<MapiHttpResponse> resultCallback() {
        // A fresh callback is made for each request, and it reports through the listener held at
        // the time the reply arrives.
        return new MapiCallback<MapiHttpResponse>() {
            @Override
            public void onSuccess(MapiHttpResponse response) {
                report(true);
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                report(false);
            }
        };
    }

    /**
     * With no listener set, results are silently dropped.
     */
    protected void report(boolean success) {
        if (listener != null) {
            listener.onResult(success);
        }
    }
}
