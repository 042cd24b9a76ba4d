/*
 * Hosts the online task list. It reads the task type from its arguments and uses it to build the
 * loader, the adapter and the button presenter. Row taps open the detail screen, and row buttons
 * go to OnlineTaskListPresenter. Reloads are dropped while the fragment is not visible to the user
 * or has no loader. A filter entry opens a bottom dialog with one single-choice question;
 * submitting it opens a separate filter result screen rather than filtering this list. Listener
 * bodies report each click to ClickAspect in a finally block, so the report happens even when the
 * body throws.
 */
package com.ixratia.module.asset.online.list;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.res.anim.ViewIds;
import app.aspect.ClickAspect;

import com.ixratia.module.asset.common.widget.filterview.FilterBottomDialog;
import com.ixratia.module.asset.common.widget.filterview.FilterOptionalLayout;
import com.ixratia.module.asset.common.widget.filterview.model.FilterOption;
import com.ixratia.module.asset.common.widget.filterview.model.FilterOptionalItem;
import com.ixratia.module.asset.commonbusiness.fragment.CommonListFragment;
import com.ixratia.module.asset.online.detail.activity.OnLineDetailActivity;
import com.ixratia.module.asset.online.filter.OnlineFilterResultActivity;
import com.ixratia.module.asset.online.model.vo.OnlineTaskListItemVo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

public class OnlineTaskListFragment extends
        CommonListFragment<OnlineTaskListPresenter, OnlineTaskListItemVo> implements OnlineTaskListView {
    /**
     * Stays 0 when the arguments lack "taskType". In that case the loader builds keyword search
     * requests instead of status list requests.
     */
    protected int taskType;

    /**
     * Static descriptors of the two listener lambdas. Each click builds a JoinPoint from one of
     * them to hand to ClickAspect.
     */
    private static final JoinPoint.StaticPart clickJoinPoint;
    private static final JoinPoint.StaticPart submitJoinPoint;

    static {
        Factory factory = new Factory("OnlineTaskListFragment.java", OnlineTaskListFragment.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initView$1", "com.ixratia.module.asset.online.list.OnlineTaskListFragment", "android.view.View", "v", "", "void"), 76);
        submitJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$null$0", "com.ixratia.module.asset.online.list.OnlineTaskListFragment", "java.util.ArrayList:java.util.List", "initOptions:data", "", "void"), 83);
    }

    /**
     * status is stored under "type" and taskType is forced to 1. Instances made here therefore
     * load by status and hide the adapter's order status view.
     */
    public static OnlineTaskListFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("type", status);
        args.putInt("taskType", 1);

        OnlineTaskListFragment instance = new OnlineTaskListFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void refresh() {
        listPresenter.refresh();
    }

    @Override
    protected void reloadData(String requestKeyword) {
        // getUserVisibleHint keeps pages the user cannot see from firing requests. The null check
        // drops calls made while no loader is set.
        if (!getUserVisibleHint() || null == listPresenter) {
            return;
        }
        listPresenter.reloadPage(requestKeyword, getListType());
    }

    @Override
    public OnlineTaskListPresenter createPresenter() {
        return new OnlineTaskListPresenter(getBaseActivity(), this);
    }

    @Override
    protected OnlineTaskListLoader createListPresenter() {
        // type is passed as the loader's listStatus, which toRequestStatus maps to the server
        // status code.
        return new OnlineTaskListLoader(getBaseActivity(), listType, taskType, type);
    }

    @Override
    protected OnlineTaskListAdapter createAdapter(Context context) {
        // Uses the taskType read in initArguments. With 0 or 2, the adapter shows the order status
        // view.
        return new OnlineTaskListAdapter(getActivity(), taskType);
    }

    @Override
    public void initArguments(Bundle args) {
        super.initArguments(args);
        // Without arguments, taskType keeps its current value. Bundle.getInt returns 0 for a
        // missing key.
        if (args != null) {
            taskType = args.getInt("taskType");
        }
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);

        if (isFilterEnabled()) {
            View filterView = view.findViewById(ViewIds.task_filter);
            filterView.setVisibility(View.VISIBLE);
            // A new layout, option list and dialog are built on every tap, and setData gets null
            // each time.
            filterView.setOnClickListener(v -> {
                JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
                try {
                    FilterOptionalLayout filterLayout = new FilterOptionalLayout(getActivity());
                    final ArrayList<FilterOptionalItem> list = new ArrayList<>();
                    list.add(createTaskFilterItem());

                    filterLayout.setInitOptions(list);
                    filterLayout.setData(null);

                    final FilterBottomDialog<List<FilterOptionalItem>> dialog = new FilterBottomDialog<>(getFragmentManager(), filterLayout);
                    dialog.setListener(data -> {
                        JoinPoint dialogJoinPoint = Factory.makeJP(submitJoinPoint, this, this, list, data);
                        try {
                            // Hands over both the option definitions and the submitted selection;
                            // this list itself is not reloaded.
                            OnlineFilterResultActivity.start(getActivity(), list, data);
                        } finally {
                            ClickAspect.getInstance().onLambdaClick(dialogJoinPoint);
                        }
                    });
                    dialog.show();
                } finally {
                    // Runs in finally, so the tap is reported to ClickAspect even if building or
                    // showing the dialog throws.
                    ClickAspect.getInstance().onLambdaClick(joinPoint);
                }
            });
        }
    }

    /**
     * initViews shows and wires the filter only when this returns true. A subclass can override it
     * to keep the filter hidden.
     */
    public boolean isFilterEnabled() {
        return true;
    }

    private FilterOptionalItem createTaskFilterItem() {
        FilterOptionalItem taskItem = new FilterOptionalItem();
        taskItem.setTitle("是否调度");
        taskItem.setType(1);
        // Single mode allows one choice. "全部" with code -1 is preselected as the default, and
        // codes 1 and 2 carry yes and no.
        taskItem.setSingleMode(true);
        List<FilterOption> options = new ArrayList<>();
        FilterOption allOption = new FilterOption();
        allOption.setText("全部");
        allOption.setCode("-1");
        allOption.setDefaultOption(true);
        options.add(allOption);
        FilterOption yesOption = new FilterOption();
        yesOption.setText("是");
        yesOption.setCode("1");
        yesOption.setDefaultOption(false);
        options.add(yesOption);
        FilterOption noOption = new FilterOption();
        noOption.setText("否");
        noOption.setCode("2");
        noOption.setDefaultOption(false);
        options.add(noOption);
        taskItem.setOptions(options);
        return taskItem;
    }

    @Override
    protected void onItemSelected(OnlineTaskListItemVo viewModel, int position) {
        //跳转详情
        OnLineDetailActivity.start(getActivity(), viewModel.getTaskId());
    }

    @Override
    protected void onItemAction(String buttonCode, OnlineTaskListItemVo viewModel) {
        // The presenter dispatches on the button code string and opens the matching screen or
        // request.
        getPresenter().handleButtonCode(getBaseActivity(), buttonCode, viewModel);
    }
}
