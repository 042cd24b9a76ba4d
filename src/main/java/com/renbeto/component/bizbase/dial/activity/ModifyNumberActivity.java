/*
 * Screen for changing the phone number used for a call, where the user picks either their own
 * phone or a department's phone and confirming sends that choice to ConfirmModifyPresenter. A
 * DeptListPresenter fills the department list and reports back through showEmployee and
 * showPhoneNumbers. Those calls store the phone and department id in shared fields that the
 * confirm button reads. A department can also be picked in SearchStoreActivity, whose result
 * arrives in onActivityResult. The extras set by startWithOrder or startWithPhone decide the
 * button label and whether confirming also queries the member phone for an order.
 */
package com.renbeto.component.bizbase.dial.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import recyclerload.list.AbstractRefreshLoadView;
import app.dialog.ThemedDialogBuilder;
import app.ui.state.AbstractStatePage;
import app.dial.manager.DialManager;
import app.dial.modify.ModifyPhoneView;
import app.dial.ui.ConfirmModifyPresenter;
import app.dial.ui.DeptListPresenter;
import app.dial.view.DialView;
import app.res.drawable.DrawableIds;
import app.res.anim.Layout;
import app.res.drawable.StringResources;
import app.res.drawable.ViewIds;

import com.sz.ucar.commonsdk.commonlib.activity.BaseActivity;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.utils.PhoneUtils;
import com.renbeto.component.base.widget.BottomSpaceItemDecoration;
import com.renbeto.component.bizbase.dial.adapter.ModifyNumberAdapter;
import com.renbeto.component.bizbase.dial.mapi.ConfirmModifyPhoneResponse;
import com.renbeto.component.bizbase.dial.mapi.DeptListItem;
import com.renbeto.component.bizbase.dial.mapi.EmployeeInfo;
import com.renbeto.component.bizbase.dial.mapi.SearchStoreResponse;

/**
 * 修改电话号码
 */

public class ModifyNumberActivity extends BaseMvpHeaderFragmentActivity<ConfirmModifyPresenter> implements
        ModifyPhoneView, DialView {

    /**
     * View fields are package-private so ModifyNumberActivity_ViewBinding can assign them before
     * initViews uses them.
     */
    TextView name;
    TextView phone;
    FrameLayout selectedLayout;
    LRecyclerView recyclerView;
    RelativeLayout personPhoneContainer;
    Button cancel;
    Button confirm;

    /**
     * Intent extras, left null when the intent carries none; initViews, widgetClick and
     * updateConfirmButtonText all read it, and both start helpers below always attach a bundle.
     */
    private Bundle arguments;
    /**
     * phoneNumber and deptId hold the pending choice sent on confirm; deptId is null when the
     * user's own phone is chosen.
     */
    private String phoneNumber;
    private String deptId;
    private DeptListPresenter deptListPresenter;
    private ModifyNumberAdapter adapter;
    private AbstractRefreshLoadView<DeptListItem, BaseViewHolder> deptListWrapper;

    /**
     * selectedLayout marks the user's own phone as chosen, so each department selection hides it
     * and tapping the own-phone row shows it.
     */
    private void setSelectedLayoutVisible(boolean visible) {
        selectedLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            arguments = getIntent().getExtras();
        }
    }

    @Override
    public void onPageCreated(Context context) {
        // Uses deptListPresenter, which is created in initViews, so this must run after initViews.
        deptListPresenter.loadDeptList();
    }

    @Override
    public int getContentLayoutId() {
        return Layout.biz_modify_number_activity;
    }

    @Override
    public void initViews() {
        setTitle(StringResources.biz_modify_phone_title);
        header.setActionIcon(DrawableIds.biz_modify_phone_search_icon);
        header.setActionListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchStoreActivity.startForResult(ModifyNumberActivity.this);
            }
        });
        // The presenter reports back through this activity, receives the member phone from the
        // extras, and later feeds both views attached below.
        deptListPresenter = new DeptListPresenter(this);
        deptListPresenter.setPhonePresenter(this);
        deptListPresenter.onPhone(arguments.getString("MEMBER_PHONE"));

        adapter = new ModifyNumberAdapter(Layout.biz_dept_list_item_layout);

        // Wraps the adapter field, so the presenter attached to this wrapper fills the same
        // instance that widgetClick clears.
        deptListWrapper = new AbstractRefreshLoadView<DeptListItem, BaseViewHolder>() {
            @Override
            protected ModifyNumberAdapter createAdapter() {
                return adapter;
            }

            @Override
            public void onItemClick(BaseRecyclerViewAdapter<DeptListItem, BaseViewHolder> adapter, View view, int position) {
                // Single selection: every row is cleared, then the clicked row is marked.
                // Positions are shifted by one before indexing the data, so a click reported at
                // position 3 selects data item 2. notifyDataSetChanged redraws every row, which
                // removes the old mark.
                setSelectedLayoutVisible(false);
                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.getData().get(i).setSelected(false);
                }
                adapter.getItem(position - 1).setSelected(true);
                showPhoneNumbers(adapter.getItem(position - 1).getDeptPhone(), adapter.getItem(position - 1).getId());
                adapter.notifyDataSetChanged();
            }
        };
        recyclerView.addItemDecoration(new BottomSpaceItemDecoration());
        deptListWrapper.bindRecyclerView(recyclerView);
        deptListPresenter.attachView(deptListWrapper);
        // A second view attached to the same presenter, using the recycler view as its content
        // view.
        deptListPresenter.attachView(new AbstractStatePage(this) {
            @Override
            public View getContentView() {
                return recyclerView;
            }
        });
        personPhoneContainer.setOnClickListener(this);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);

        // Runs last because it needs both the bound confirm button and the arguments read in
        // initData.
        updateConfirmButtonText();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a successful result with data is handled; a cancelled search leaves the current
        // choice as it was.
        if (null != data && resultCode == RESULT_OK) {
            // 1000 is the request code used by SearchStoreActivity.startForResult.
            if (requestCode == 1000) {
                SearchStoreResponse response = (SearchStoreResponse) data.getSerializableExtra(SearchStoreActivity.SEARCH_STORE_KEY);
                if (response == null)
                    return;
                showPhoneNumbers(response.getDeptPhone(), response.getId());
                // Turns the search hit into a selected list item so the presenter can mark it, and
                // hides the own-phone marker just as a list click does.
                DeptListItem item = new DeptListItem();
                item.setDeptNames(response.getDeptNames());
                item.setDeptPhone(response.getDeptPhone());
                item.setId(response.getId());
                item.setSelected(true);
                deptListPresenter.selectDept(item);
                setSelectedLayoutVisible(false);
            }
        }
    }

    @Override
    public void widgetClick(View v) {
        if (v.getId() == ViewIds.person_phone_container) {
            // Ignored until the department list response with employee info has loaded, since the
            // own phone comes from it.
            if (deptListPresenter.getDeptListResponse() == null || deptListPresenter.getDeptListResponse().getEmployeeInfo() == null)
                return;
            // Choosing the own phone clears every department row, shows the marker and stores a
            // null department id.
            adapter.clearSelection();
            setSelectedLayoutVisible(true);
            showPhoneNumbers(deptListPresenter.getDeptListResponse().getEmployeeInfo().getPhone(), null);
        } else if (v.getId() == ViewIds.confirm) {
            // Sends the pending deptId and phoneNumber. For SOURCE_TYPE 1 it also asks DialManager
            // to query the member phone for the order, using the extras saved by startWithOrder.
            getPresenter().confirmModifyPhone(this, deptId, phoneNumber);
            if (arguments.getInt("SOURCE_TYPE") == 1) {
                DialManager.getInstance().queryMemberPhoneWithOrder(this, phoneNumber, arguments.getInt("PHONE_OWNER"), arguments.getLong("MEMBER_ID"), arguments.getLong("ORDER_ID"), arguments
                        .getLong("ORDER_NO"));
            }
        } else if (v.getId() == ViewIds.cancel) {
            finish();
        }
    }

    @Override
    public ConfirmModifyPresenter createPresenter() {
        return new ConfirmModifyPresenter(this, this);
    }

    /**
     * Null ids are stored as 0 because Bundle.putLong takes a primitive long.
     */
    public static void startWithOrder(BaseActivity context, int sourceType, String number, int phoneOwner, Long memberId, Long orderId, Long orderNo) {
        Intent intent = new Intent(context, ModifyNumberActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("SOURCE_TYPE", sourceType);
        bundle.putString("MEMBER_PHONE", number);
        bundle.putInt("PHONE_OWNER", phoneOwner);
        bundle.putLong("MEMBER_ID", memberId == null ? 0 : memberId);
        bundle.putLong("ORDER_ID", orderId == null ? 0 : orderId);
        bundle.putLong("ORDER_NO", orderNo == null ? 0 : orderNo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Puts no owner, member or order keys; Bundle.getInt and getLong read those missing keys as 0.
     */
    public static void startWithPhone(BaseActivity context, int sourceType, String phone) {
        Intent intent = new Intent(context, ModifyNumberActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("SOURCE_TYPE", sourceType);
        bundle.putString("MEMBER_PHONE", phone);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void showEmployee(EmployeeInfo employeeInfo) {
        // A null employee leaves the header views unchanged; otherwise the employee's selected
        // flag decides whether the own-phone marker shows.
        if (employeeInfo == null)
            return;
        name.setText(employeeInfo.getName());
        phone.setText(employeeInfo.getPhone());
        setSelectedLayoutVisible(employeeInfo.getSelected());
    }

    @Override
    public void showPhoneNumbers(String dialPhone, String deptId) {
        // Only records the choice for the confirm button; nothing on screen changes here.
        phoneNumber = dialPhone;
        this.deptId = deptId;
    }

    @Override
    public void showModifyResult(ConfirmModifyPhoneResponse response) {
        // A successful modify closes the screen, the dialog popup type shows a dialog that can
        // call the returned phone, and any other case passes the tips to showToastMessage.
        if (response.getModifyStatus() == ConfirmModifyPhoneResponse.MODIFY_SUCCESS) {
            finish();
        } else if (response.getPopupType() == ConfirmModifyPhoneResponse.DIALOG_TYPE) {
            SZDialog.Builder builder = new ThemedDialogBuilder(this);
            builder.setMessage(response.getTips());
            builder.setPositiveButton(StringResources.biz_modify_dialog_contact, (DialogInterface dialog, int which) -> {
                PhoneUtils.callPhone(this, response.getPhoneNo());
                dialog.dismiss();
            });
            builder.setNegativeButton(StringResources.biz_modify_dialog_ok, (DialogInterface dialog, int which) ->
                    dialog.dismiss()
            );
            builder.create().show();
        } else {
            showToastMessage(response.getTips());
        }
    }

    private void updateConfirmButtonText() {
        // SOURCE_TYPE 1 is the case where confirming also queries the member phone, so it gets the
        // confirm-and-call label; any other value gets plain confirm.
        if (arguments.getInt("SOURCE_TYPE") == 1) {
            confirm.setText(StringResources.biz_confirm_call);
        } else {
            confirm.setText(StringResources.biz_confirm);
        }
    }
}
