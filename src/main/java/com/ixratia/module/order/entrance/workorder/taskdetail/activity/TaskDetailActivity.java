/*
 * Shows a task's detail by placing one fragment, chosen by task type, into the
 * task_detail_fragment_content container and passing it the task id. The page is registered with
 * ARouter at "/order/taskdetail". initData reads the "taskId" and "taskType" extras and builds one
 * Bundle that holds only taskId. Types 2, 8 and 9 are added with addFragmentWithBackStack. The
 * other known types use addFragmentOnMainThread with a trailing 4.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.activity;

import android.content.Context;
import android.os.Bundle;

import app.res.anim.Layout;
import app.resources2.StringResources;
import app.resources2.ViewIdResources;

import com.ixratia.module.order.entrance.workorder.taskdetail.cardispatch.VehicleDispatchFragment;
import com.ixratia.module.order.entrance.workorder.taskdetail.checkaccept.CheckAcceptFragment;
import com.ixratia.module.order.entrance.workorder.taskdetail.gas.fragment.GasFragment;
import com.ixratia.module.order.entrance.workorder.taskdetail.otherinspection.InspectionOtherFragment;
import com.ixratia.module.order.entrance.workorder.taskdetail.retrunexception.ReturnExceptionFragment;
import com.ixratia.module.order.entrance.workorder.taskdetail.validatevehicle.ValidateVehicleFragment;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.fragment.WashFragment;
import com.renbeto.component.base.activity.BaseHeaderFragmentActivity;

/**
 * 任务详情页
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/order/taskdetail")
public class TaskDetailActivity extends BaseHeaderFragmentActivity {

    @Override
    public void initData() {
        // Without an intent, no fragment is added and the content area stays empty.
        if (getIntent() == null) {
            return;
        }

        // A missing extra gives null, which is put into the bundle unchanged. The fragment has to
        // cope with a null taskId.
        String taskId = getIntent().getStringExtra("taskId");
        // A missing extra defaults to -1. Like any value outside 1 to 9, it matches no case, so no
        // fragment is added.
        int taskType = getIntent().getIntExtra("taskType", -1);

        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);

        switch (taskType) {
            case 1:
                // Each fragment is tagged with its simple class name, for example "WashFragment",
                // so its tag is the same for every task.
                addFragmentOnMainThread(WashFragment.class, WashFragment.class.getSimpleName(), ViewIdResources.task_detail_fragment_content,
                        false, bundle, null, 4);
                break;
            case 2:
                addFragmentWithBackStack(GasFragment.class, GasFragment.class.getSimpleName(), ViewIdResources.task_detail_fragment_content,
                        false, bundle, null);
                break;
            case 3:
                addFragmentOnMainThread(ValidateVehicleFragment.class, ValidateVehicleFragment.class.getSimpleName(), ViewIdResources.task_detail_fragment_content,
                        false, bundle, null, 4);
                break;
            case 4:
                addFragmentOnMainThread(VehicleDispatchFragment.class, VehicleDispatchFragment.class.getSimpleName(), ViewIdResources.task_detail_fragment_content,
                        false, bundle, null, 4);
                break;
            // Types 5, 6 and 7 fall through to the same InspectionOtherFragment with the same
            // bundle. That fragment gets only taskId, not which of the three types it is.
            case 5:
            case 6:
            case 7:
                addFragmentOnMainThread(InspectionOtherFragment.class, InspectionOtherFragment.class.getSimpleName(), ViewIdResources.task_detail_fragment_content,
                        false, bundle, null, 4);
                break;
            case 8:
                addFragmentWithBackStack(ReturnExceptionFragment.class, ReturnExceptionFragment.class.getSimpleName(), ViewIdResources.task_detail_fragment_content,
                        false, bundle, null);
                break;
            case 9:
                addFragmentWithBackStack(CheckAcceptFragment.class, CheckAcceptFragment.class.getSimpleName(), ViewIdResources.task_detail_fragment_content,
                        false, bundle, null);
                break;
        }
    }

    @Override
    public int getContentLayoutId() {
        return Layout.wo_activity_task_detail_layout;
    }

    @Override
    public void onPageCreated(Context context) {
    }

    @Override
    public void initViews() {
        // The title is the same for every task type. Only the fragment below it changes.
        setTitle(StringResources.wo_order_title_desc);
    }
}
