/*
 * Fills two text views from the bound return record and turns task actions into vehicle-inspection
 * screens. bindContent keeps the response in taskDetail, which the action methods read instead of
 * the inherited response. handleOperation ignores every type until a non-null response has been
 * bound. Views come from ReturnExceptionFragment_ViewBinding.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.retrunexception;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.res.anim.Colors;
import app.res.anim.Layout;
import app.resources2.StringResources;

import com.ixratia.module.order.entrance.workorder.taskaction.StartTaskPresenter;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.fragment.BaseTaskDetailFragment;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.mapi.TaskDetailHttpResponse;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.model.ReturnCarVo;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.model.VehicleVo;
import com.ixratia.module.order.entrance.workorder.validatevehicle.activity.UserReportOrHasValidatedVehicleDetailActivity;
import com.ixratia.module.order.entrance.workorder.validatevehicle.activity.ValidateVehicleDataActivity;

//展示还车异常的里程和油量
public class ReturnExceptionFragment extends BaseTaskDetailFragment {
	TextView mTvMileage;
	TextView mTvOil;

	/**
	 * Set only by bindContent, possibly to null. Every action checks it before doing anything.
	 */
	private TaskDetailHttpResponse taskDetail;

	@Override
	protected int getContentUpLayoutId() {
		return Layout.wo_layout_wo_order_return_exception_detail;
	}

	/**
	 * Needs taskDetail to be set, and handleOperation checks that first. With no vehicle
	 * info this is a no-op.
	 */
	public void startVehicleValidation() {
		VehicleVo vehicleVo = taskDetail.getVehicleVo();
		if (null == vehicleVo) {
			return;
		}
		// The last argument is 1 here, where InspectionOtherFragment passes 2.
		ValidateVehicleDataActivity.start(ReturnExceptionFragment.this,
			taskId, String.valueOf(vehicleVo.getVehicleId()), taskDetail.getTaskVo().getTaskType(), 1);
	}

	/**
	 * True replaces the text with the exception string and applies the highlight colour. False
	 * only restores the normal colour and leaves the text alone, so callers set the value first.
	 */
	protected void setExceptionHighlight(boolean isRedColor, TextView tv) {
		if (isRedColor) {
			tv.setText(StringResources.wo_work_order_return_car_exception);
			tv.setTextColor(ContextCompat.getColor(getContext(), Colors.base_color_F56C6C));
		} else {
			tv.setTextColor(ContextCompat.getColor(getContext(), Colors.color_333333));
		}
	}

	@Override
	public void bindContent(TaskDetailHttpResponse response) {
		taskDetail = response;
		// A null response changes nothing on screen, so values from an earlier bind remain
		// visible.
		if (taskDetail != null) {//有值
			ReturnCarVo returnCarVo = taskDetail.getReturnCarVo();
			if (returnCarVo != null) {
				String mileage = returnCarVo.getReturnMileage();
				// For example, a mileage of "1200" is shown in the normal colour. An empty mileage
				// keeps no value and shows the exception text in the highlight colour instead.
				if (!TextUtils.isEmpty(mileage)) {
					mTvMileage.setText(mileage);
					setExceptionHighlight(false, mTvMileage);
				} else {
					setExceptionHighlight(true, mTvMileage);
				}
				String oil = returnCarVo.getReturnOilNum();
				if (!TextUtils.isEmpty(oil)) {
					mTvOil.setText(oil);
					setExceptionHighlight(false, mTvOil);
				} else {
					setExceptionHighlight(true, mTvOil);
				}
			} else {
				// When there is no return record at all, both fields are marked as exceptions.
				setExceptionHighlight(true, mTvMileage);
				setExceptionHighlight(true, mTvOil);
			}
		}
	}

	@Override
	public void handleOperation(int type) {
		if (taskDetail != null) {
			if (2 == type) {//任务接单
				StartTaskPresenter presenter = new StartTaskPresenter(getContext());
				presenter.setTaskId(taskId);
				// Starting the task is asynchronous. Validation opens only when the callback
				// reports true.
				presenter.setListener(result -> {
					if (result) {
						startVehicleValidation();
					}
				});
				presenter.startTask();
			} else if (3 == type) {
				startVehicleValidation();
			} else if (13 == type) {//查看验车详情
				openReportDetail();
			}
		}
	}

	private void openReportDetail() {
		if (null != taskDetail && null != taskDetail.getTaskVo()) {
			// Passes an empty validation id and true, the same arguments InspectionOtherFragment
			// uses for operation 13.
			UserReportOrHasValidatedVehicleDetailActivity.start(this, taskId
					, taskDetail.getTaskVo().getTaskType(), "", true);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void widgetClick(View v) {

	}
}
