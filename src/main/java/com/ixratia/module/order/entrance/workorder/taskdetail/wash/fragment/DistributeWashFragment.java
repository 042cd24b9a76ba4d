/*
 * Tab page for handing a wash to a distributor, where the user picks a distributor from a
 * single-choice list and a wash address type. The types are 1 for own store, 2 for another store
 * chosen through DeptListActivity, and 3 for the distributor's store. newInstance packs the
 * vehicle, the work order id and the distributors into arguments, and initArguments reads them and
 * passes them to the presenter. initViews builds the list adapter, and doBusiness fills it and
 * wires the radio group. The selection lives in selectedDistributor, selectedDept and
 * washAddressType; submit checks them and returns them to the hosting activity as its result
 * before finishing it.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.wash.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.state.ValueSource;
import app.res.anim.Layout;
import app.resources2.StringResources;
import app.resources2.ViewIdResources;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.ixratia.module.order.entrance.workorder.wash.presenter.WashSelectPresenter;
import com.ixratia.module.order.entrance.workorder.callback.WashTaskView;
import com.ixratia.module.order.entrance.workorder.taskdetail.base.model.VehicleVo;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.activity.DeptListActivity;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.adapter.DistributeStoreItemAdapter;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.model.DeptListItem;
import com.ixratia.module.order.entrance.workorder.taskdetail.wash.model.Distributor;
import com.renbeto.component.base.fragment.BaseMvpFragment;
import com.renbeto.component.base.widget.WrapContentHeightViewPager;

import java.util.ArrayList;

public class DistributeWashFragment extends BaseMvpFragment<WashSelectPresenter> implements WashTaskView, ValueSource.ValueListener<Distributor> {

    /**
     * The view fields below are filled by DistributeWashFragment_ViewBinding.
     */
    RecyclerView distributorView;
    RadioGroup washAddressGroup;
    RadioButton washDistributeAddressBtn;
    Group hasSelectGroup;
    TextView hasSelectText;
    ImageView ivArrow;
    ConstraintLayout root;
    TextView mTvSubmit;
    private String workOrderId;
    private VehicleVo vehicleVo;
    private ArrayList<Distributor> distributors;
    /**
     * Set only by a list item click; submit refuses to proceed while it is null.
     */
    private Distributor selectedDistributor;
    private DistributeStoreItemAdapter distributorAdapter;
    /**
     * Comes from the DeptListActivity result and is kept across radio switches, so returning to
     * type 2 shows the earlier choice.
     */
    private DeptListItem selectedDept;
    // 洗车地址：1 本门店 / 2 其他门店 / 3 供应商门店
    private int washAddressType;
    /**
     * Set through setViewPager rather than arguments; initViews uses it to register this page.
     */
    private WrapContentHeightViewPager viewPager;


    @Override
    public int getLayoutId() {
        return Layout.wo_fragment_distribute_wash;
    }

    @Override
    public void doBusiness(Context mContext) {
        // Relies on distributorAdapter, which initViews creates. With no distributors, the list
        // stays empty and has no click listener, so selectedDistributor stays null and submit only
        // shows its tip.
        if (distributors != null && distributors.size() > 0) {
            distributorAdapter.setNewData(distributors);
            distributorAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<Distributor, DistributeStoreItemAdapter.ViewHolder>() {
                @Override
                public void onItemClick(BaseRecyclerViewAdapter<Distributor, DistributeStoreItemAdapter.ViewHolder> adapter, View view, int position) {
                    // The field keeps the choice for submit, and setValue passes the same item to
                    // the adapter so it repaints the selection icons.
                    selectedDistributor = distributors.get(position);
                    distributorAdapter.setValue(distributors.get(position));
                }
            });
        }
        // Starts at type 1, with the vehicle's park department shown and no arrow, which matches
        // the own-store branch below.
        washAddressType = 1;
        hasSelectText.setText(vehicleVo.getParkDeptName());
        ivArrow.setVisibility(View.GONE);
        // Each branch sets the type, tells the presenter, and sets whether the selected-store row
        // is shown. Only type 2 makes the text and the arrow open the department picker.
        washAddressGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == ViewIdResources.rbtn_distribute_store) {
                washAddressType = 3;
                getPresenter().onCleanTypeSelected(washAddressType);
                hasSelectGroup.setVisibility(View.GONE);
                ivArrow.setVisibility(View.GONE);
                hasSelectText.setOnClickListener(null);
                ivArrow.setOnClickListener(null);
            } else if (checkedId == ViewIdResources.rbtn_other_store) {
                washAddressType = 2;
                hasSelectGroup.setVisibility(View.VISIBLE);
                getPresenter().onCleanTypeSelected(washAddressType);
                ivArrow.setVisibility(View.VISIBLE);
                hasSelectText.setOnClickListener(this);
                // Coming back to type 2 shows any department picked earlier, or blank text if none
                // has been picked.
                if(selectedDept!=null){
                    hasSelectText.setText(selectedDept.getDeptName());
                }else{
                    hasSelectText.setText("");
                }
                ivArrow.setOnClickListener(this);
            } else if (checkedId == ViewIdResources.rbtn_myself_store) {
                washAddressType = 1;
                hasSelectGroup.setVisibility(View.VISIBLE);
                getPresenter().onCleanTypeSelected(washAddressType);
                ivArrow.setVisibility(View.GONE);
                hasSelectText.setText(vehicleVo.getParkDeptName());
                hasSelectText.setOnClickListener(null);
                ivArrow.setOnClickListener(null);
            }
        });

    }

    @Override
    public WashSelectPresenter createPresenter() {
        return new WashSelectPresenter(getContext(), this);
    }

    @Override
    public void onNewValue(@NonNull Distributor value) {
        // Passes the adapter's chosen value on to the presenter.
        getPresenter().onDistributorSelected(value);
    }

    @Override
    public void onChanged() {

    }


    @Override
    public void widgetClick(View v) {
        if (v.getId() == ViewIdResources.tv_submit) {
            submit();
        } else if (v.getId() == ViewIdResources.iv_arrow || v.getId() == ViewIdResources.tv_has_select_content) {
            if (selectedDept != null) {
                // Passes the currently chosen department id, or an empty string before any choice;
                // the result returns to onActivityResult under REQ_CODE_DEPT.
                DeptListActivity.startDeptList(this, vehicleVo.getParkDeptId(), selectedDept.getDeptId(), REQ_CODE_DEPT);
            } else {
                DeptListActivity.startDeptList(this, vehicleVo.getParkDeptId(), "", REQ_CODE_DEPT);
            }
        }
    }

    /**
     * Request code for the department picker, checked in onActivityResult.
     */
    private static final int REQ_CODE_DEPT = 0x12c;

    /**
     * Checks the distributor first, then for type 2 the department, and shows the same tip for
     * either gap. Type 1 sends the vehicle's park department, type 2 the picked one, and type 3
     * sends no department extras. For example, type 2 with no department picked returns early and
     * nothing is sent.
     */
    private void submit() {
        if (selectedDistributor == null) {
            showToastMessage(getString(StringResources.wo_work_order_input_clean_type_tip));
            return;
        }
        Intent intent = new Intent();
        // The constant 2 is sent on every submit from this page.
        intent.putExtra("wash_style", 2);
        intent.putExtra("wash_address_style", washAddressType);
        if (washAddressType == 2) {
            if (selectedDept == null) {
                showToastMessage(getString(StringResources.wo_work_order_input_clean_type_tip));
                return;
            } else {
                intent.putExtra("wash_choose_dept", selectedDept.getDeptId());
                intent.putExtra("wash_choose_dept_name", selectedDept.getDeptName());
            }
        } else if (washAddressType == 1) {
            intent.putExtra("wash_choose_dept", vehicleVo.getParkDeptId());
            intent.putExtra("wash_choose_dept_name", vehicleVo.getParkDeptName());
        }
        intent.putExtra("wash_choose_distributor", selectedDistributor.getDistributorId());
        intent.putExtra("wash_choose_distributor_name", selectedDistributor.getDistributorName());
        // The result goes to the hosting activity, which start() launched for a result under
        // REQ_CODE_WASH.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    /**
     * The pager cannot go into the Bundle, so it is held in a field instead. A fragment rebuilt
     * from its arguments alone has no pager, which is why initViews checks for null.
     */
    public static DistributeWashFragment newInstance(VehicleVo vehicleVo, String workOrderId, ArrayList<Distributor> distributor, WrapContentHeightViewPager viewPager) {
        Bundle bundle = new Bundle();
        bundle.putString("id", workOrderId);
        bundle.putSerializable("car_info", vehicleVo);
        bundle.putSerializable("info", distributor);
        DistributeWashFragment fragment = new DistributeWashFragment();
        fragment.setViewPager(viewPager);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initArguments(Bundle arguments) {
        if (arguments != null) {
            workOrderId = arguments.getString("id");
            vehicleVo = (VehicleVo) arguments.getSerializable("car_info");
            // Unchecked cast back to the ArrayList that newInstance stored under "info".
            distributors = (ArrayList<Distributor>) arguments.getSerializable("info");
            WashSelectPresenter presenter = getPresenter();
            // The work order id goes to the presenter through onAddressSelected; the vehicle goes
            // only when it is present.
            presenter.onAddressSelected(workOrderId);
            if (vehicleVo != null) {
                presenter.onVehicleSelected(vehicleVo);
            }
        }
    }

    @Override
    public void initViews(View view) {
        if (viewPager != null) {
            // Registers this view as page 1, matching its position in buildPages and in the tab
            // titles.
            viewPager.addPageView(view, 1);
        }
        // The distributor-store radio option is made visible only by this page.
        washDistributeAddressBtn.setVisibility(View.VISIBLE);
        // A null listener still makes root clickable, so taps on it are consumed rather than
        // passing through.
        root.setOnClickListener(null);
        mTvSubmit.setOnClickListener(this);
        distributorAdapter = new DistributeStoreItemAdapter(this, Layout.wo_fragment_distribute_wash_item);
        distributorAdapter.setDeselectable(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // A vertical linear layout gives a plain top-to-bottom list of distributors.
        distributorView.setLayoutManager(layoutManager);
        distributorView.setAdapter(distributorAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result carrying data under REQ_CODE_DEPT is taken, whatever its resultCode. The
        // department is read from the "extra_result_data_dept" extra.
        if (requestCode == REQ_CODE_DEPT && data != null) {
            selectedDept = (DeptListItem) data.getSerializableExtra("extra_result_data_dept");
            hasSelectText.setText(selectedDept.getDeptName());
            // The department id is passed to the presenter at once, alongside the text update.
            getPresenter().onDeptSelected(selectedDept.getDeptId());
        }
    }

    public void setViewPager(WrapContentHeightViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void onDestroyView() {
        // Adds nothing beyond the base class's onDestroyView.
        super.onDestroyView();
    }
}
