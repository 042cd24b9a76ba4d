/*
 * Shows the wash arrangement for one task in a single child fragment chosen by wash type. The
 * start method packs the task id, wash type, task type and vehicle into the intent, and initData
 * reads them back under the same keys. initViews then adds the inner or external wash fragment
 * under a fixed tag, or shows the empty state for any other type. A touch-down outside the focused
 * view hides the soft keyboard before normal dispatch continues.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.wash.activity;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.res.anim.Layout;
import app.resources2.StringResources;
import app.resources2.ViewIdResources;

import com.sz.ucar.commonsdk.widget.StateView;
import com.ixratia.module.order.entrance.workorder.wash.presenter.WashDetailPresenter;
import com.ixratia.module.order.entrance.workorder.callback.DispatchTaskView;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.model.VehicleVo;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.fragment.ExternalWashFragment;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.fragment.InnerWashFragment;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.utils.InputUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CheckAcceptHandleActivity extends BaseMvpHeaderFragmentActivity<WashDetailPresenter> implements DispatchTaskView {

    /**
     * Source-only annotation with no members. It is applied to wash_type in start but carries no
     * list of allowed values, so it does not limit what callers pass.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface WashType {
    }

    /**
     * 查看洗车安排
     */
    public static void start(Fragment fragment, @WashType int wash_type, @NonNull String task_id, int taskType, @NonNull VehicleVo vehicleVo, int requestCode) {
        // The extra keys here must match the ones read in initData. The result is delivered to the
        // calling fragment's onActivityResult with the given requestCode.
        Intent intent = new Intent(fragment.getActivity(), CheckAcceptHandleActivity.class);
        intent.putExtra("id", task_id);
        intent.putExtra("type", wash_type);
        intent.putExtra("taskType", taskType);
        intent.putExtra("car_info", vehicleVo);
        fragment.startActivityForResult(intent, requestCode);
    }

    private int type;//1：内部清洗，2：外部清洗
    private String taskId;
    private VehicleVo vehicle;
    private int taskType;


    @Override
    public void initData() {
        // A missing type defaults to 1, which selects the inner wash, and a missing task type
        // defaults to -1. The vehicle is read back through getSerializableExtra, so the VehicleVo
        // that start puts in must be Serializable.
        type = getIntent().getIntExtra("type", 1);
        taskId = getIntent().getStringExtra("id");
        taskType = getIntent().getIntExtra("taskType", -1);
        vehicle = (VehicleVo) getIntent().getSerializableExtra("car_info");
    }

    @Override
    public int getContentLayoutId() {
        return Layout.wo_activity_wash_handle_detail;
    }

    /**
     * 点击空白位置 隐藏输入法键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts only on ACTION_DOWN and never consumes the event, because super.dispatchTouchEvent
        // always runs afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (InputUtils.isTouchOutside(v, ev)) {
                InputUtils.hideKeyboard(this, v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initViews() {
        FragmentManager childFragmentManager = getSupportFragmentManager();
        // If a fragment with this tag already exists, for example one restored after the activity
        // was recreated, it is kept rather than added again. On that path the title is not set
        // here.
        Fragment fragment = childFragmentManager.findFragmentByTag("TAG_FRAGMENT");
        if (fragment == null) {
            // Type 1 gives the inner wash fragment and type 2 the external one. Any other value
            // leaves fragment null, and the empty state view is shown instead.
            switch (type) {
                case 1:
                    fragment = InnerWashFragment.newInstance(vehicle, taskType, taskId);
                    setTitle(StringResources.wo_work_order_inner_wash_detail);
                    break;
                case 2:
                    fragment = ExternalWashFragment.newInstance(vehicle, taskType, taskId);
                    setTitle(StringResources.wo_work_order_external_wash_detail);
                    break;
            }
            if (fragment != null) {
                FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
                fragmentTransaction.replace(ViewIdResources.container, fragment, "TAG_FRAGMENT");
                // commitAllowingStateLoss lets the transaction proceed even after the activity
                // state has been saved, at the cost of possibly losing it on restore.
                fragmentTransaction.commitAllowingStateLoss();
            } else {
                StateView stateView = findViewById(ViewIdResources.state_view);
                stateView.showEmpty();
            }
        }
    }

    @Override
    public WashDetailPresenter createPresenter() {
        // Passes this activity for both constructor arguments, as the context and as the
        // DispatchTaskView.
        return new WashDetailPresenter(this, this);
    }

}
