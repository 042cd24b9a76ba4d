/*
 * Base fragment for a task detail page: it inflates a shared layout whose up and down slots take
 * subclass layouts, adds two child info fragments, and fetches the task detail through
 * MapiRequestHelper using the taskId read from the arguments. Each successful fetch stores the
 * response, notifies the registered ResponseListeners, calls the subclass bindContent, and
 * rebuilds the bottom bar from the task's operation list. Bottom button clicks go through the
 * OperationListener. By default it handles type 15 with a cancel dialog and passes every other
 * type to handleOperation. The detail is reloaded on every resume, on a state view retry, after
 * the cancel dialog reports a result, and on an OK result for request code 113.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.resources2.DrawableIds;
import com.valtano.flyco.tablayout.ColorResources;
import app.res.anim.Layout;
import app.resources2.ViewIdResources;
import app.ui.host.PageContext;

import butterknife.ButterKnife;

import com.sz.ucar.commonsdk.commonlib.fragment.RBaseFragment;
import com.sz.ucar.commonsdk.widget.StateView;
import com.ixratia.module.order.entrance.workorder.taskaction.CancelTaskPresenter;
import com.ixratia.module.order.entrance.workorder.task.base.action.callback.ResultCallback;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.mapi.TaskDetailHttpRequest;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.mapi.TaskDetailHttpResponse;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.widget.TaskDetailOneBtnView;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.widget.TaskDetailThreeBtnView;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.widget.TaskDetailTwoBtnView;
import com.renbeto.component.base.utils.ClickThrottle;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 任务详情的Fragment基类，定义基础的接口和方法
 */

public abstract class BaseTaskDetailFragment extends RBaseFragment implements PageContext {

    /**
     * Container that receives the layout from getContentUpLayoutId. It stays empty when that id is
     * 0.
     */
    protected FrameLayout contentUpLayout;
    protected FrameLayout contentDownLayout;
    protected FrameLayout bottomBtnLayout;
    /**
     * Latest successful detail response. It is null until the first load succeeds, so the cancel
     * path checks it before reading the task type.
     */
    protected TaskDetailHttpResponse taskDetailResponse;
    /**
     * Created on the first type 15 click and reused afterwards. Its task id, type and listener are
     * reset on every click.
     */
    private CancelTaskPresenter workOrderDialog;

    private BasisTaskInfoTopFragment topFragment;
    private BasisTaskInfoBottomFragment bottomFragment;
    /**
     * Set only by initArguments from the "taskId" key. An empty or null id stops onResume from
     * loading.
     */
    protected String taskId;

    /**
     * Created lazily by addResponseListener, so it is null until a subclass registers a listener.
     */
    private List<ResponseListener> responseListeners;
    /**
     * Read when a button is clicked, not when the button is built. A later setOperationListener
     * call therefore also changes the buttons that already exist.
     */
    private OperationListener operationListener;
    private StateView stateView;


    /**
     * Notified in dispatchResponse with each new detail, before bindContent runs.
     */
    protected interface ResponseListener {
        void onTaskDetailLoaded(TaskDetailHttpResponse response);
    }

    /**
     * 当前主操作按钮
     */
    protected interface OperationListener {
        void onClick(int operationType);
    }

    @Override
    public int getLayoutId() {
        return Layout.wo_fragment_base_task_detail_fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled result, leaves the page as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 113) {
            loadTaskDetail(taskId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it. initViews (which reaches initView) runs
        // before initData, so views exist when data setup starts.
        rootView = inflater.inflate(getLayoutId(), container, false);
        initViews(rootView);
        initData(getActivity());
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without an id there is nothing to request, so the state view stays in loading.
        if (!TextUtils.isEmpty(taskId)) {
            loadTaskDetail(taskId);
        }
    }

    /**
     * 请求任务详情
     */
    protected void loadTaskDetail(String taskId) {
        // Each call builds a new request. Reloads triggered close together can therefore overlap,
        // and each success handler overwrites the stored response.
        TaskDetailHttpRequest httpRequest = new TaskDetailHttpRequest(getBaseActivity());
        httpRequest.setTaskId(taskId);
        MapiRequestHelper.execute(httpRequest, new MapiCallback<MapiHttpResponse<TaskDetailHttpResponse>>() {

            @Override
            public void onFinished(boolean isException, Object data) {
                // Runs only when the call fails, and hides the loading view then. A handled
                // response switches to the content view in onSuccess instead.
                stateView.hideLoading();
            }

            @Override
            public void onSuccess(MapiHttpResponse<TaskDetailHttpResponse> response) {
                // When the response or its content is missing, or the fragment no longer has a
                // context, nothing is bound and the state view is not switched to content here.
                if (response == null || response.getContent() == null || getContext() == null) {
                    return;
                }
                // The steps are ordered: the field is set first so later clicks see the new data,
                // listeners run next, and the subclass bind and the bottom bar come last.
                stateView.showContent();
                taskDetailResponse = response.getContent();
                dispatchResponse(taskDetailResponse);
                bindContent(taskDetailResponse);
                updateBottomView(taskDetailResponse);
            }
        });
    }

    @Override
    public void initView(View rootView) {
        contentUpLayout = rootView.findViewById(ViewIdResources.task_fragment_content_up);
        contentDownLayout = rootView.findViewById(ViewIdResources.task_fragment_content_down);
        bottomBtnLayout = rootView.findViewById(ViewIdResources.bottom_btn_view);
        stateView = rootView.findViewById(ViewIdResources.empty_view);
        // The loading state shows a shared page layout, and it is displayed until a load reaches
        // onSuccess or onFinished.
        stateView.setLoadingResource(Layout.sdk_widget_base_layout_stateview_base_page_null);
        stateView.showLoading();
        // A retry reuses the current taskId, so it depends on initArguments having run.
        stateView.setOnRetryClickListener(() -> {
            loadTaskDetail(taskId);
        });

        int upLayoutId = getContentUpLayoutId();
        // An id of 0 means the subclass has no layout for that slot. Inflating with the container
        // as parent attaches the inflated view directly.
        if (upLayoutId != 0) {
            View.inflate(getContext(), upLayoutId, contentUpLayout);
        }
        int downLayoutId = getContentDownLayoutId();
        if (downLayoutId != 0) {
            View.inflate(getContext(), downLayoutId, contentDownLayout);
        }

        // The child fragments must be added before ButterKnife binds, because the containers come
        // from the root layout that is already inflated.
        addTopAndBottomFragments();

        ButterKnife.bind(this, rootView);
        setOperationListener(new OperationListener() {

            @Override
            public void onClick(int operationType) {
                // When the throttle reports a fast click, the whole click is dropped, including
                // the cancel dialog path.
                if (ClickThrottle.isFastClick()) {
                    return;
                }
                switch (operationType) {
                    case 15:
                        if (workOrderDialog == null) {
                            workOrderDialog = new CancelTaskPresenter(getContext());
                        }
                        workOrderDialog.setTaskId(taskId);
                        if (taskDetailResponse != null) {
                            // The type is only set when a detail has loaded. Otherwise the
                            // presenter keeps whatever type it had before.
                            workOrderDialog.setTaskType(taskDetailResponse.getTaskVo().getTaskType());
                        }
                        workOrderDialog.setListener(new ResultCallback() {
                            @Override
                            public void onResult(boolean result) {
                                // The detail is reloaded whatever the boolean result is, so the
                                // page is refreshed after either outcome of the dialog.
                                loadTaskDetail(taskId);
                            }
                        });
                        workOrderDialog.showCancelDialog();
                        break;
                    default:
                        // Every operation type except 15 is left to the subclass.
                        handleOperation(operationType);
                        break;
                }
            }
        });
    }

    /**
     * Called on each successful load, after the response listeners and before the bottom bar is
     * rebuilt.
     */
    public abstract void bindContent(TaskDetailHttpResponse response);

    private void addTopAndBottomFragments() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        topFragment = new BasisTaskInfoTopFragment();
        // replace clears whatever sits in the container and tags the new fragment with its simple
        // class name. New instances are created each time the view is built.
        ft.replace(ViewIdResources.basis_fragment_top, topFragment, topFragment.getClass().getSimpleName());

        bottomFragment = new BasisTaskInfoBottomFragment();
        ft.replace(ViewIdResources.basis_fragment_bottom, bottomFragment, bottomFragment.getClass().getSimpleName());

        // commit is asynchronous, so the child fragments are not attached yet when initView
        // returns.
        ft.commit();
    }

    public void dispatchResponse(TaskDetailHttpResponse response) {
        if (responseListeners != null && responseListeners.size() > 0) {
            // Listeners run in the order they were added, and null entries are skipped. A listener
            // added twice is notified twice.
            for (ResponseListener listener : responseListeners) {
                if (listener != null) {
                    listener.onTaskDetailLoaded(response);
                }
            }
        }
    }

    protected void addResponseListener(ResponseListener responseListener) {
        if (responseListeners == null) {
            responseListeners = new ArrayList<>();
        }
        // Duplicates are not filtered. Listeners added after a load only receive later responses.
        responseListeners.add(responseListener);
    }

    protected abstract int getContentUpLayoutId();

    /**
     * The default of 0 leaves the down container empty. Subclasses override it to fill that slot.
     */
    protected int getContentDownLayoutId() {
        return 0;
    }

    /**
     * This replaces the default listener set in initView, including its type 15 handling.
     */
    public void setOperationListener(OperationListener operationListener) {
        this.operationListener = operationListener;
    }

    public abstract void handleOperation(int operationType);

    /**
     * 更新底部按钮view
     *
     * @param taskDetailData 接口返回数据
     */
    private void updateBottomView(TaskDetailHttpResponse taskDetailData) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // A null or empty list hides the bar. For one, two or three entries the bar is cleared and
        // rebuilt. With four or more it is cleared and left visible but empty.
        if (taskDetailData.getTaskOptList() == null || taskDetailData.getTaskOptList().size() <= 0) {
            bottomBtnLayout.setVisibility(View.GONE);
        } else {
            bottomBtnLayout.setVisibility(View.VISIBLE);
            bottomBtnLayout.removeAllViews();
            if (taskDetailData.getTaskOptList().size() == 1) {
                TaskDetailOneBtnView taskDetailOneBtnView = new TaskDetailOneBtnView(getContext());
                int operationType = taskDetailData.getTaskOptList().get(0).getOptType();
                boolean canOptFlag = taskDetailData.getTaskOptList().get(0).getCanOptFlag();

                // These three types get the white background selector, with dark 333333 text when
                // enabled and white text when disabled. Any other type gets the base selector and
                // white text, whatever its enable flag.
                if (operationType == 15
                        || operationType == 13
                        || operationType == 14) {
                    taskDetailOneBtnView.setBtnBgRes(DrawableIds.base_common_button_white_selector);
                    if (canOptFlag) {
                        taskDetailOneBtnView.setBtnEnable(true);
                        taskDetailOneBtnView.setBtnColor(getResources().getColor(ColorResources.color_333333));
                    } else {
                        taskDetailOneBtnView.setBtnEnable(false);
                        taskDetailOneBtnView.setBtnColor(getResources().getColor(ColorResources.color_ffffff));
                    }
                } else {
                    if (canOptFlag) {
                        taskDetailOneBtnView.setBtnEnable(true);
                    } else {
                        taskDetailOneBtnView.setBtnEnable(false);
                    }
                    taskDetailOneBtnView.setBtnBgRes(DrawableIds.base_common_button_selector);
                    taskDetailOneBtnView.setBtnColor(getResources().getColor(ColorResources.color_ffffff));
                }
                taskDetailOneBtnView.setBtnText(taskDetailData.getTaskOptList().get(0).getOptName());
                // The type is captured once here. The two- and three-button lambdas instead read
                // the list of this same response when they are clicked.
                taskDetailOneBtnView.setBtnClick((v) -> {
                    if (operationListener != null) {
                        operationListener.onClick(operationType);
                    }
                });
                bottomBtnLayout.addView(taskDetailOneBtnView, layoutParams);
            } else if (taskDetailData.getTaskOptList().size() == 2) {
                TaskDetailTwoBtnView taskDetailTwoBtnView = new TaskDetailTwoBtnView(getContext());
                taskDetailTwoBtnView.setOneBtnText(taskDetailData.getTaskOptList().get(0).getOptName());
                taskDetailTwoBtnView.setTwoBtnText(taskDetailData.getTaskOptList().get(1).getOptName());

                boolean oneEnable = taskDetailData.getTaskOptList().get(0).getCanOptFlag();
                boolean twoEnable = taskDetailData.getTaskOptList().get(1).getCanOptFlag();
                if (oneEnable) {
                    taskDetailTwoBtnView.setOneBtnEnable(true);
                } else {
                    // Only the first button gets white text when it is disabled. The second button
                    // is only disabled.
                    taskDetailTwoBtnView.setBtnOneColor(getResources().getColor(ColorResources.color_ffffff));
                    taskDetailTwoBtnView.setOneBtnEnable(false);
                }
                if (twoEnable) {
                    taskDetailTwoBtnView.setTwoBtnEnable(true);
                } else {
                    taskDetailTwoBtnView.setTwoBtnEnable(false);
                }
                taskDetailTwoBtnView.setOneBtnClick((v) -> {
                    if (operationListener != null) {
                        operationListener.onClick(taskDetailData.getTaskOptList().get(0).getOptType());
                    }
                });
                taskDetailTwoBtnView.setTwoBtnClick((v) -> {
                    if (operationListener != null) {
                        operationListener.onClick(taskDetailData.getTaskOptList().get(1).getOptType());
                    }
                });
                bottomBtnLayout.addView(taskDetailTwoBtnView, layoutParams);
            } else if (taskDetailData.getTaskOptList().size() == 3) {
                TaskDetailThreeBtnView taskDetailThreeBtnView = new TaskDetailThreeBtnView(getContext());
                taskDetailThreeBtnView.setOneBtnText(taskDetailData.getTaskOptList().get(0).getOptName());
                taskDetailThreeBtnView.setTwoBtnText(taskDetailData.getTaskOptList().get(1).getOptName());
                taskDetailThreeBtnView.setThreeBtnText(taskDetailData.getTaskOptList().get(2).getOptName());

                boolean oneEnable = taskDetailData.getTaskOptList().get(0).getCanOptFlag();
                boolean twoEnable = taskDetailData.getTaskOptList().get(1).getCanOptFlag();
                boolean threeEnable = taskDetailData.getTaskOptList().get(2).getCanOptFlag();
                if (oneEnable) {
                    taskDetailThreeBtnView.setOneBtnEnable(true);
                } else {
                    // A disabled first or second button also gets white text, while the third is
                    // only disabled.
                    taskDetailThreeBtnView.setBtnOneColor(getResources().getColor(ColorResources.color_ffffff));
                    taskDetailThreeBtnView.setOneBtnEnable(false);
                }
                if (twoEnable) {
                    taskDetailThreeBtnView.setTwoBtnEnable(true);
                } else {
                    taskDetailThreeBtnView.setBtnTwoColor(getResources().getColor(ColorResources.color_ffffff));
                    taskDetailThreeBtnView.setTwoBtnEnable(false);
                }
                if (threeEnable) {
                    taskDetailThreeBtnView.setThreeBtnEnable(true);
                } else {
                    taskDetailThreeBtnView.setThreeBtnEnable(false);
                }
                taskDetailThreeBtnView.setOneBtnClick((v) -> {
                    if (operationListener != null) {
                        operationListener.onClick(taskDetailData.getTaskOptList().get(0).getOptType());
                    }
                });
                taskDetailThreeBtnView.setTwoBtnClick((v) -> {
                    if (operationListener != null) {
                        operationListener.onClick(taskDetailData.getTaskOptList().get(1).getOptType());
                    }
                });
                taskDetailThreeBtnView.setThreeBtnClick((v) -> {
                    if (operationListener != null) {
                        operationListener.onClick(taskDetailData.getTaskOptList().get(2).getOptType());
                    }
                });
                bottomBtnLayout.addView(taskDetailThreeBtnView, layoutParams);
            }
        }
    }

    /**
     * Left empty. Subclasses that need data setup override it, and it runs after the views are
     * created.
     */
    @Override
    public void initData(Context context) {
    }

    @Override
    public void initArguments(Bundle bundle) {
        // A null bundle leaves taskId unchanged, so no load starts on resume.
        if (bundle == null) {
            return;
        }
        taskId = bundle.getString("taskId");
    }

}
