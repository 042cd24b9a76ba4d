/*
 * Lets the user choose where a vehicle is washed: at its own parking dept or at another dept
 * picked from DeptListActivity. Each choice and each picked dept is reported to
 * WashSelectPresenter, and the submit button returns the choice to the hosting activity as its
 * result. initArguments calls getPresenter, so the presenter must exist before arguments are
 * applied, and doBusiness reads the vehicle stored there. setViewPager has to be called before
 * initViews for this fragment's view to be added to the pager.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.wash.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.renbeto.component.R;

import com.ixratia.module.order.entrance.workorder.taskdetail.base.model.VehicleVo;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.activity.DeptListActivity;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.model.DeptListItem;
import com.ixratia.module.order.entrance.workorder.wash.presenter.WashSelectPresenter;
import com.ixratia.module.order.entrance.workorder.callback.WashTaskView;
import com.renbeto.component.base.fragment.BaseMvpFragment;
import com.renbeto.component.base.widget.WrapContentHeightViewPager;

public class MyselfWashFragment extends BaseMvpFragment<WashSelectPresenter>
        implements WashTaskView {

    RadioGroup washAddressGroup;
    TextView hasSelectText;
    Group hasSelectGroup;
    TextView mTvSubmit;
    ImageView ivArrow;
    ConstraintLayout root;

    private VehicleVo vehicle;
    private String orderId;
    /**
     * 1 uses the vehicle's parking dept, 2 uses selectedDept; finishWithResult writes it into the
     * result intent.
     */
    private int addressStyle;
    /**
     * Kept when switching back to mode 1, so re-selecting mode 2 shows the earlier pick again.
     */
    private DeptListItem selectedDept;
    private WrapContentHeightViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.wo_fragment_myself_wash;
    }

    @Override
    public void doBusiness(Context context) {
        // Mode 1 is the starting state: the parking dept name is shown and the arrow is hidden.
        addressStyle = 1;
        hasSelectText.setText(vehicle.getParkDeptName());
        ivArrow.setVisibility(View.GONE);
        washAddressGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbtn_other_store) {
                addressStyle = 2;
                getPresenter().onCleanTypeSelected(addressStyle);
                // Click listeners are attached only in mode 2 and removed in mode 1, so the dept
                // list can open only while another store is selected.
                hasSelectText.setOnClickListener(this);
                if (selectedDept != null) {
                    hasSelectText.setText(selectedDept.getDeptName());
                } else {
                    // Without an earlier pick the field is cleared rather than left showing the
                    // parking dept.
                    hasSelectText.setText("");
                }
                ivArrow.setVisibility(View.VISIBLE);
                ivArrow.setOnClickListener(this);
            } else if (checkedId == R.id.rbtn_myself_store) {
                addressStyle = 1;
                getPresenter().onCleanTypeSelected(addressStyle);
                ivArrow.setVisibility(View.GONE);
                hasSelectText.setText(vehicle.getParkDeptName());
                hasSelectText.setOnClickListener(null);
                ivArrow.setOnClickListener(null);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 300 is the request code passed to startDeptList below; a null data intent, such as after
        // cancelling, leaves the previous pick untouched.
        if (requestCode == 300 && data != null) {
            selectedDept = (DeptListItem) data
                    .getSerializableExtra("extra_result_data_dept");
            hasSelectText.setText(selectedDept.getDeptName());
            // The presenter is told the new dept id right after the text updates.
            getPresenter().onDeptSelected(selectedDept.getDeptId());
        }
    }

    @Override
    public void widgetClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            finishWithResult();
        } else if (v.getId() == R.id.iv_arrow || v.getId() == R.id.tv_has_select_content) {
            if (selectedDept != null) {
                // The current pick's id is passed along with the parking dept id, or an empty
                // string when nothing is picked yet.
                DeptListActivity.startDeptList(this, vehicle.getParkDeptId(), selectedDept.getDeptId(), 300);
            } else {
                DeptListActivity.startDeptList(this, vehicle.getParkDeptId(), "", 300);
            }
        }
    }


    @Override
    public WashSelectPresenter createPresenter() {
        return new WashSelectPresenter(getContext(), this);
    }

    @Override
    public void initArguments(Bundle arguments) {
        if (null != arguments) {
            orderId = arguments.getString("id");
            vehicle = (VehicleVo) arguments.getSerializable("car_info");
            // Order id and vehicle go to the presenter before any view work; without a vehicle
            // only the order id is set.
            WashSelectPresenter presenter = getPresenter();
            presenter.setOrderId(orderId);
            if (vehicle != null) {
                presenter.onVehicleSelected(vehicle);
            }
        }

    }

    @Override
    public void initViews(View view) {
        if (viewPager != null) {
            // Registers this fragment's root view as page 0 of the pager, so the pager can size
            // itself to it.
            viewPager.addPageView(view, 0);
        }
        // A null listener clears any click handling on the root view.
        root.setOnClickListener(null);
        mTvSubmit.setOnClickListener(this);
    }

    public static MyselfWashFragment newInstance(VehicleVo vehicleVo, String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putSerializable("car_info", vehicleVo);
        MyselfWashFragment fragment = new MyselfWashFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Has effect only if called before initViews, which is where the pager is read.
     */
    public void setViewPager(WrapContentHeightViewPager viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * wash_style is always 1. For addressStyle 2 a picked dept is required; without one the tip
     * text goes to closeFragment as a tag and no result is set. Otherwise the parking dept is
     * returned.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("wash_style", 1);
        intent.putExtra("wash_address_style", addressStyle);
        if (addressStyle == 2) {
            if (selectedDept == null) {
                closeFragment(getString(R.string.wo_work_order_input_clean_type_tip));
                return;
            }
            intent.putExtra("wash_choose_dept", selectedDept.getDeptId());
            intent.putExtra("wash_choose_dept_name", selectedDept.getDeptName());
        } else {
            intent.putExtra("wash_choose_dept", vehicle.getParkDeptId());
            intent.putExtra("wash_choose_dept_name", vehicle.getParkDeptName());
        }
        // The hosting activity receives the intent as its RESULT_OK result and closes.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

}
