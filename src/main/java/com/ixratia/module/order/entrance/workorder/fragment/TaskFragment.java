/*
 * Shows the work-order tasks for one order state in a paged, pull-to-refresh list nested inside a
 * WorkOrderFragment, and lets the user open a task or act on its role buttons. The state comes
 * from the "task_state" argument, becomes orderState in initData, and feeds the TaskListPresenter
 * that fetches pages into the LoadView built there. Every reload goes through loadTasks, which
 * needs the fragment to be user-visible, the list presenter to exist and the parent to supply
 * query params. Reloads are triggered by resume, by visibility changes, by an OK activity result
 * and by a successful start-task result. Role and item clicks are reported to ClickAspect after
 * their bodies run.
 */
package com.ixratia.module.order.entrance.workorder.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import app.res.anim.Layout;
import app.resources2.ViewIdResources;
import app.aspect.ClickAspect;
import app.ui.state.AbstractStatePage;
import recyclerload.list.AbstractRefreshLoadView;
import recyclerload.list.LoadView;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.ixratia.module.order.entrance.workorder.WorkOrderFragment;
import com.ixratia.module.order.entrance.workorder.adapter.BaseTaskItemViewHolder;
import com.ixratia.module.order.entrance.workorder.adapter.BaseTaskRvAdapter;
import com.ixratia.module.order.entrance.workorder.contract.OrderSubmitCallback;
import com.ixratia.module.order.entrance.workorder.contract.WorkOrderUtils;
import com.ixratia.module.order.entrance.workorder.empdispatch.ChooseEmpDispatchActivity;
import com.ixratia.module.order.entrance.workorder.model.TaskBean;
import com.ixratia.module.order.entrance.workorder.model.WorkOrderQueryParams;
import com.ixratia.module.order.entrance.workorder.presenter.TaskListPresenter;
import com.ixratia.module.order.entrance.workorder.presenter.TaskPresenter;
import com.ixratia.module.order.entrance.workorder.task.base.action.callback.ResultCallback;
import com.renbeto.component.base.common.Constants;
import com.renbeto.component.base.fragment.BaseMvpFragment;
import com.renbeto.component.base.utils.ClickThrottle;
import com.renbeto.component.base.widget.BottomSpaceItemDecoration;

import org.aspectj.lang.JoinPoint;

public class TaskFragment extends BaseMvpFragment<TaskPresenter> implements OrderSubmitCallback, BaseTaskRvAdapter.OnRoleActionListener, ResultCallback {

    /**
     * Created in initData and null until then, which makes loadTasks a no-op before the list is
     * set up.
     */
    protected TaskListPresenter taskListPresenter;
    private LRecyclerView recyclerView;
    /**
     * Derived from the "task_state" argument by initOrderState; stays null if the fragment has no
     * arguments.
     */
    protected Constants.OrderStateEnum orderState;
    /**
     * Created by the LoadView's createAdapter and released in onDestroyView; onRoleClick reads
     * items from it.
     */
    protected BaseTaskRvAdapter adapter;
    /**
     * Item whose role button was last clicked; it is set even when no role code matches.
     */
    protected TaskBean.TaskCardListItem selectedItem;

    /**
     * Stores the raw state int under "task_state"; initOrderState maps it back through
     * OrderStateEnum.getOrderStatus.
     */
    public static TaskFragment newInstance(int orderState) {
        Bundle args = new Bundle();
        args.putInt("task_state",orderState);
        TaskFragment fragment = new TaskFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return Layout.wo_fragment_base_task;
    }

    @Override
    public void initArguments(Bundle arguments) {

    }

    /**
     * Returns the filter held by the parent WorkOrderFragment, or null when there is no parent or
     * it is of another type, in which case loadTasks does nothing.
     */
    protected WorkOrderQueryParams getParentQueryParams() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof WorkOrderFragment) {
            return ((WorkOrderFragment) fragment).getQueryParams();
        }
        return null;
    }

    /**
     * Reads orderState, so initOrderState must run first. The fragment is passed both as
     * ActivityFlagSettable and as OrderSubmitCallback.
     */
    protected TaskListPresenter createTaskPresenter(){
        return new TaskListPresenter(this,this,orderState);
    }

    protected void initOrderState() {
        Bundle args = getArguments();
        if (args != null) {
            // A missing key reads as 0, which is then passed to getOrderStatus like any other
            // value.
            orderState = Constants.OrderStateEnum.getOrderStatus(args.getInt("task_state",0));
        }
    }

    /**
     * Loads only when this fragment is visible and, if nested, its parent is visible with its
     * user-visible hint set. A top-level fragment needs only its own visibility.
     */
    protected void loadIfVisible() {

        boolean canLoad = this.isVisible();
        Fragment parent = getParentFragment();
        if (parent!=null) {
            canLoad = canLoad && parent.isVisible() && parent.getUserVisibleHint();
        }

        if (canLoad) {
            loadTasks(getParentQueryParams());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is kept across activity recreation, so taskListPresenter and orderState
        // survive it.
        this.setRetainInstance(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 113 triggers a reload.
        if (resultCode == Activity.RESULT_OK && requestCode == 113) {
            loadTasks(getParentQueryParams());
        }
    }

    @Override
    public void initData(Context context) {


        // 初始化订单状态
        initOrderState();
        // 创建Presenter
        new TaskPresenter(context, this);
        // The LoadView drives paging: it owns the adapter, asks for 20 items per page and sends
        // item clicks to the task detail screen.
        LoadView<TaskBean.TaskCardListItem, BaseTaskItemViewHolder> loadSimpleView = new AbstractRefreshLoadView<TaskBean.TaskCardListItem, BaseTaskItemViewHolder>() {
            // Built once per LoadView instance and reused for every item click report.
            private final JoinPoint.StaticPart itemClickJoinPoint = createItemClickJoinPoint();

            // The anonymous class has no class literal, so its runtime class is used
            private JoinPoint.StaticPart createItemClickJoinPoint() {
                // Describes onItemClick of this class with its adapter, view and position
                // parameters, so ClickAspect can identify the call.
                Factory factory = new Factory("TaskFragment.java", getClass());
                return factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onItemClick", "com.ixratia.module.order.entrance.workorder.fragment.TaskFragment$1",
                                "com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter:android.view.View:int",
                                "adapter:view:position", "", "void"), 144);
            }

            @Override
            public void bindRecyclerView(LRecyclerView recyclerView) {
                super.bindRecyclerView(recyclerView);
                recyclerView.addItemDecoration(new BottomSpaceItemDecoration());
            }

            @Override
            protected BaseRecyclerViewAdapter<TaskBean.TaskCardListItem, BaseTaskItemViewHolder> createAdapter() {
                // Also stores the adapter in the fragment field so onRoleClick and onDestroyView
                // can reach it; role button clicks come back to the fragment.
                adapter = new BaseTaskRvAdapter(TaskFragment.this.getContext());
                adapter.setRoleListener(TaskFragment.this);
                return adapter;
            }

            @Override
            public void onItemClick(BaseRecyclerViewAdapter<TaskBean.TaskCardListItem, BaseTaskItemViewHolder> adapter, View view, int childAdapterPosition) {
                // Wraps this call's arguments for ClickAspect, which is notified in the finally
                // block whether or not the body throws.
                JoinPoint joinPoint = Factory.makeJP(itemClickJoinPoint, this, this,
                        new Object[]{adapter, view, Conversions.intObject(childAdapterPosition)});
                try {
                    // Rapid repeat taps are ignored.
                    if (!ClickThrottle.isFastClick()) {
                        // The click position is one ahead of the data index, so position 1 reads
                        // item 0. A null item opens nothing.
                        TaskBean.TaskCardListItem item = adapter.getItem(childAdapterPosition - 1);
                        if (item != null) {
                            TaskFragment.this.getPresenter().openTaskDetail(TaskFragment.this.getContext(), item);
                        }
                    }
                } finally {
                    ClickAspect.getInstance().onViewItemClick(joinPoint);
                }
            }

            @Override
            public int getPageSize() {
                return 20;
            }
        };
        // recyclerView must already be set by initViews, since it is bound here and is also used
        // as the state page content.
        loadSimpleView.bindRecyclerView(recyclerView);
        // 创建StatePage
        taskListPresenter = createTaskPresenter();
        taskListPresenter.setStatePage(new AbstractStatePage(context) {
            @Override
            public View getContentView() {
                return recyclerView;
            }
        });
        // Connects the presenter to the list so that refresh and loadMore results reach it.
        taskListPresenter.attachView(loadSimpleView);
    }

    @Override
    public TaskPresenter createPresenter() {
        return new TaskPresenter(getContext(),this);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initViews(View view) {
        recyclerView = view.findViewById(ViewIdResources.lrv_task);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter exists only after initData has run, so it may still be null here.
        if(adapter!=null){
            adapter.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every hint change. loadTasks itself skips the load when the new hint is false or
        // the list presenter does not exist yet.
        loadTasks(getParentQueryParams());
    }

    /**
     * Reloads with new filters; a null params value or a hidden fragment means nothing happens.
     */
    public void loadTasks(WorkOrderQueryParams params) {
        if (this.getUserVisibleHint() && taskListPresenter != null && params != null) {
            taskListPresenter.reloadWithParams(params);
        }
    }

    /**
     * Describes onRoleClick for ClickAspect and is built once, when the class loads.
     */
    private static JoinPoint.StaticPart roleClickJoinPoint;
    static {
        initJoinPoints();
    }
    private static void initJoinPoints(){
        Factory factory = new Factory("TaskFragment.java", TaskFragment.class);
        roleClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.ixratia.module.order.entrance.workorder.fragment.TaskFragment",
                        "com.ixratia.module.order.entrance.workorder.model.TaskBean$TaskCardListItem$RolesBean:int",
                        "rolesBean:position", "", "void"), 234);
    }

    @Override
    public void onRoleClick(TaskBean.TaskCardListItem.RolesBean rolesBean, int position) {
        // Reported to ClickAspect in the finally block even when the switch throws.
        JoinPoint joinPoint = Factory.makeJP(roleClickJoinPoint, this,this,rolesBean,Conversions.intObject(position));
        try {
            // Uses the same one-row shift as item clicks: position 1 selects item 0.
            selectedItem = adapter.getItem(position - 1);
            if (rolesBean != null && selectedItem != null) {
                // Codes 16 and 18 open employee dispatch with modes 1 and 2. Code 17 starts the
                // task and reports back through onResult. Other codes do nothing.
                switch (rolesBean.getCode()) {
                    case 16: //调度
                        ChooseEmpDispatchActivity.start(this, selectedItem.getTaskId(), 1);
                        break;
                    case 17: //开始处理
                        getPresenter().startTaskAction(selectedItem.getTaskId(),this);
                        break;
                    case 18: //调度
                        ChooseEmpDispatchActivity.start(this, selectedItem.getTaskId(), 2);
                        break;
                }
            }
        } finally {
            ClickAspect.getInstance().onViewClick(joinPoint);
        }
    }

    @Override
    public void onResult(boolean success) {
        // Only a successful start action triggers a reload; a failure leaves the list as it is.
        if (success) {
            loadTasks(getParentQueryParams());
        }
    }

    /**
     * Called by TaskListPresenter when a refresh fails or returns no tasks; the fragment then
     * binds itself through WorkOrderUtils.
     */
    @Override
    public void onError() {
        WorkOrderUtils.bindCallback(this);
    }

    /**
     * Called when a refresh shows content; it undoes the binding made in onError.
     */
    @Override
    public void onSuccess() {
        WorkOrderUtils.unbindCallback(this);
    }

}
