/*
 * Assigns a task to an employee. loadDispatchData posts the task id to the employee-list endpoint,
 * converts the reply into department groups and sends them through a subject to the view until the
 * activity is destroyed. Selecting an employee posts the task id and the employee id to the
 * dispatch endpoint. Deselecting posts the same body to the redispatch endpoint. Either call
 * reports onDispatchSuccess to the view if a view is still attached. The task id and all three
 * endpoint paths are fixed at construction.
 */
package com.ixratia.module.asset.commonbusiness.dispatch;

import app.dispatch.list.DispatchPresenter;
import app.dispatch.list.DispatchOrderView;

import com.google.gson.Gson;
import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.commonlib.activity.RxBaseActivity;
import com.ixratia.module.asset.commonbusiness.mapi.AbstractTaskRequest;
import com.ixratia.module.asset.commonbusiness.mapi.DispatchListResponse;
import com.ixratia.module.asset.commonbusiness.model.DispatchVo;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.renbeto.component.base.common.observer.SimpleObserver;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import io.reactivex.annotations.NonNull;
import io.reactivex.subjects.PublishSubject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Desc 任务指派
 */
public class CommonDispatchPresenter extends DispatchPresenter {

    /**
     * The subject completes right after its first list, and a completed PublishSubject emits
     * nothing more. So only the first successful load reaches the view during this presenter's
     * life.
     */
    private PublishSubject<List<DispatchVo.DeptInfo>> deptInfoSubject = PublishSubject.create();
    protected RxBaseActivity activity;
    protected String taskId ;
    protected String  empUrl;
    protected String  dispatchUrl;
    protected String  redispatchUrl;

    /**
     * Each URL is used as the request's action as given, so a null extra becomes a null action.
     */
    protected CommonDispatchPresenter(RxBaseActivity baseActivities, DispatchOrderView view, String taskId, String empUrl, String dispatchUrl, String redispatchUrl) {
        super(baseActivities, view);
        this.activity = baseActivities;
        this.taskId = taskId;
        this.empUrl = empUrl;
        this.dispatchUrl = dispatchUrl;
        this.redispatchUrl = redispatchUrl;
    }

    @Override
    public void onEmpDeselected(ActivityFlagSettable activityFlagSettable, DispatchVo.EmpInfo empInfo) {
        // Deselection uses the same request body as a fresh dispatch; only the endpoint differs.
        requestDispatch(activityFlagSettable, empInfo, redispatchUrl);
    }

    @Override
    public void loadDispatchData(ActivityFlagSettable activityFlagSettable) {
        // The request body is a JSON object holding only the task id. For example, taskId "T1"
        // gives {"taskId":"T1"}.
        AbstractTaskRequest request = new AbstractTaskRequest(activityFlagSettable,taskId) {
            @Override
            public String getParamString() {
                Map<String,String> map = new HashMap<>();
                map.put("taskId",taskId);
                return new Gson().toJson(map);
            }

            @Override
            public String getUrlAction() {
                return empUrl;
            }
        };
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<DispatchListResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<DispatchListResponse> response) {
                // convertDeptList comes from the superclass, since this class does not define it.
                // It turns the raw response content into the department list the view shows.
                List<DispatchVo.DeptInfo> list = convertDeptList(response.getContent());
                deptInfoSubject.onNext(list);
                deptInfoSubject.onComplete();
            }

            @Override
            public void onFinished(boolean isException, Object data) {}
        });

        // bindUntilEvent(DESTROY) disposes this subscription when the activity is destroyed. The
        // null check below covers a view that is detached before the response arrives.
        activity.<List<DispatchVo.DeptInfo>>bindUntilEvent(ActivityEvent.DESTROY)
                .apply(deptInfoSubject)
                .subscribe(new SimpleObserver<List<DispatchVo.DeptInfo>>() {
                    @Override
                    public void onNext(@NonNull List<DispatchVo.DeptInfo> list) {
                        DispatchOrderView view = getView();
                        if(view == null){
                            return;
                        }
                        view.showDeptList(list);
                    }
                });
    }

    @Override
    public void onEmpSelected(ActivityFlagSettable activityFlagSettable, DispatchVo.EmpInfo empInfo) {
        requestDispatch(activityFlagSettable, empInfo, dispatchUrl);
    }

    /**
     * Shared by select and deselect. empInfo must be non-null, because its id becomes
     * dispatchedEmpId. For example, task "T1" and employee "E7" give the body
     * {"taskId":"T1","dispatchedEmpId":"E7"}.
     */
    private void requestDispatch(ActivityFlagSettable activityFlagSettable, DispatchVo.EmpInfo empInfo, String url) {
        CommonDispatchRequest request = new CommonDispatchRequest(activityFlagSettable,taskId,empInfo.getId()) {
            @Override
            public String getParamString() {
                Map<String,String> map = new HashMap<>();
                map.put("taskId",taskId);
                map.put("dispatchedEmpId",dispatchedEmpId);
                return new Gson().toJson(map);
            }

            @Override
            public String getUrlAction() {
                return url;
            }
        };
        // The response body is ignored: any success simply tells the view that the dispatch
        // finished.
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<? extends Serializable>>() {
            @Override
            public void onSuccess(MapiHttpResponse<? extends Serializable> response) {
                DispatchOrderView view = getView();
                if(view == null){
                    return;
                }
                view.onDispatchSuccess();
            }

            @Override
            public void onFinished(boolean isException, Object data) {}
        });
    }
}
