/*
 * Shows the attendance schedule plan as a list. initViews builds a refresh-load view that supplies
 * the adapter, a page size of 100 and a click handler that does nothing, then binds it to
 * listView. It attaches a SchedulePlanListPresenter to it and turns off load-more. onPageCreated
 * triggers the first refresh. createPresenter returns null, so the list is driven by the presenter
 * created in initViews rather than by the base class's presenter.
 */
package com.ixratia.module.workbench.entrance.attendance.activity;

import android.content.Context;
import android.view.View;

import app.ui.state.BasePresenter;
import app.res.anim.Layout;
import app.resources3.StringIds;
import app.attendance.clock.SchedulePlanListPresenter;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.ixratia.module.workbench.entrance.attendance.adapter.AttendanceSchedulePlanListAdapter;
import com.ixratia.module.workbench.entrance.attendance.mapi.GetSchedulePlanResponse;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;

import recyclerload.list.AbstractRefreshLoadView;
import recyclerload.list.LoadView;

/**
 * 考勤排班计划<br/>
 */
public class AttendanceSchedulePlanActivity extends BaseMvpHeaderFragmentActivity {

    @Override
    public int getContentLayoutId() {
        return Layout.wb_attendance_schedule_plan_activity;
    }

    /**
     * Created in initViews; onPageCreated calls autoRefresh on it, so it relies on this field
     * being set first.
     */
    private LoadView<GetSchedulePlanResponse.PlanInfosBean, BaseViewHolder> planAdapter;
    LRecyclerView listView;

    @Override
    public void initViews() {
        setTitle(StringIds.wb_attendance_schedule_plan_title);

        planAdapter = new AbstractRefreshLoadView<GetSchedulePlanResponse.PlanInfosBean, BaseViewHolder>() {
            @Override
            protected BaseRecyclerViewAdapter<GetSchedulePlanResponse.PlanInfosBean, BaseViewHolder> createAdapter() {
                return new AttendanceSchedulePlanListAdapter();
            }

            @Override
            public int getPageSize() {
                // Page size reported to the loading view; load-more is switched off on listView
                // after binding.
                return 100;
            }

            @Override
            public void onItemClick(BaseRecyclerViewAdapter<GetSchedulePlanResponse.PlanInfosBean, BaseViewHolder> adapter, View view, int position) {
                // 列表项点击无操作
            }
        };
        planAdapter.bindRecyclerView(listView);
        // The presenter is not kept in a field; attachLoadView links it to planAdapter, which is
        // how it reaches the list.
        new SchedulePlanListPresenter(this).attachLoadView(planAdapter);
        listView.setLoadMoreEnabled(false);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onPageCreated(Context context) {
        // autoRefresh starts the first load into the list bound in initViews.
        planAdapter.autoRefresh();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
