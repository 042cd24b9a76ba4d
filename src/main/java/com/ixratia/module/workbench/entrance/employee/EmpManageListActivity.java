/*
 * Employee list page with a header search bar, a department selector and a refreshable list that
 * loads 20 per page through EmployeeManagePresenter, which holds the department id and keyword and
 * feeds results into the list loader. initHeader creates the search view, and initView builds the
 * loader, the presenter and the starting department from UserInfoManager. Each filter change is
 * pushed to the presenter and followed by autoRefresh. Department picking goes through
 * DeptSelectActivity and returns in onActivityResult. The dispatch button first asks the presenter
 * to verify the employee, and the dispatch page opens only from onStateVerified.
 */
package com.ixratia.module.workbench.entrance.employee;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.util.NumberUtils;
import recyclerload.list.AbstractRefreshLoadView;
import recyclerload.list.LoadView;
import app.ui.state.AbstractStatePage;
import com.renbeto.component.R;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.ixratia.module.workbench.entrance.employee.mapi.Employee;
import com.ixratia.module.workbench.entrance.employee.mapi.VerifyEmpStateRequest;
import com.ixratia.module.workbench.entrance.employee.permission.EmployeeManagePresenter;
import com.renbeto.component.base.activity.BaseHeaderFragmentActivity;
import com.renbeto.component.base.utils.InputUtils;
import com.renbeto.component.base.widget.BottomSpaceItemDecoration;
import com.renbeto.component.base.widget.HeaderView;
import com.renbeto.component.base.widget.SearchEditTextAspect;
import com.renbeto.component.bizbase.citylist.model.RCarCityInfo;
import com.renbeto.component.bizbase.deptlist.activity.DeptSelectActivity;
import com.renbeto.component.bizbase.deptlist.model.DeptInfo;
import com.renbeto.component.bizbase.user.UserInfoManager;
import com.renbeto.component.bizbase.view.SearchView;

import java.util.List;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 员工列表管理页
 *
 */
@Route(path = "/workbench/empmanager")
public class EmpManageListActivity extends BaseHeaderFragmentActivity implements SearchView.SearchViewListener, EmployeeManagePresenter.StateCallback {

    public static void start(Context context) {
        Intent intent = new Intent(context, EmpManageListActivity.class);
        context.startActivity(intent);
    }

    /**
     * The loader owns the adapter and the paging, and every reload in this class goes through its
     * autoRefresh.
     */
    private LoadView<Employee, BaseViewHolder> listLoader;
    LRecyclerView lRecyclerView;

    TextView dept;
    View locationLayout;

    SearchView searchView;

    private EmployeeManagePresenter presenter;

    /**
     * Current filter: deptId is sent to the presenter on each change, and cityId is passed to the
     * department picker and to the dispatch page.
     */
    private long deptId;
    private long cityId;

    @Override
    public int getContentLayoutId() {
        return R.layout.wb_activity_emp_manage_list;
    }

    public void initListener() {
    }

    @Override
    public void initView() {
        listLoader = new AbstractRefreshLoadView<Employee, BaseViewHolder>() {
            @Override
            public int getPageSize() {
                return 20;
            }

            @Override
            protected BaseRecyclerViewAdapter<Employee, BaseViewHolder> createAdapter() {
                // Extends the row adapter with click actions that need this activity. The base
                // binding runs first, then the authorize and dispatch listeners are attached.
                return new EmpManageAdapter() {
                    @Override
                    protected void convert(BaseViewHolder helper, Employee item) {
                        super.convert(helper, item);
                        // 授权
                        helper.findView(R.id.btn_auth).setOnClickListener(v -> {
                            EmpAuthActivity.start(v.getContext(), item.getEmpId(), item.getName(), 0);
                        });
                        // 派工
                        helper.findView(R.id.btn_worker_send).setOnClickListener(v -> {
                            // Dispatch does not open here; verifyState hands the check to the
                            // presenter, and the dispatch page is opened from onStateVerified with
                            // the id and name.
                            presenter.verifyState(new VerifyEmpStateRequest(EmpManageListActivity.this, item.getEmpId()), item.getName());
                        });
                    }
                };
            }

            @Override
            public void setData(List<Employee> data) {
                // Re-enables the search keyboard that initHeader disabled, once a page of data has
                // been set; relies on searchView already being assigned in initHeader.
                super.setData(data);
                searchView.setKeyBoardEnable(true);
            }

            @Override
            public void onItemClick(BaseRecyclerViewAdapter<Employee, BaseViewHolder> adapter, View view, int position) {
                // The click position is one above the adapter index, so a click at position 1
                // opens the employee at item 0.
                EmpDetailActivity.start(EmpManageListActivity.this, adapter.getItem(position - 1).getEmpId());
            }
        };
        lRecyclerView.addItemDecoration(new BottomSpaceItemDecoration());
        listLoader.bindRecyclerView(lRecyclerView);
        // The presenter must exist before updateDept below, which calls presenter.setDeptId.
        presenter = new EmployeeManagePresenter(this);
        presenter.setVerifyCallback(this);
        presenter.attachView(listLoader);
        // to add state view
        presenter.setStatePage(new AbstractStatePage(this) {
            @Override
            public View getContentView() {
                return lRecyclerView;
            }
        });
        // init dept
        this.cityId = UserInfoManager.getCityId();
        this.deptId = NumberUtils.toLong(UserInfoManager.getSmallDeptId());
        updateDept(deptId, UserInfoManager.getSmallDeptName());
        // init click
        locationLayout.setOnClickListener(v -> {
            // The picker receives the current city and department, and its result comes back
            // through onActivityResult.
            DeptSelectActivity.start(EmpManageListActivity.this, cityId, deptId);
        });
        // init search view
        searchView.setSearchListener(this);
    }

    /**
     * Stores, shows and forwards the department id but does not reload; callers trigger
     * autoRefresh themselves.
     */
    private void updateDept(long deptId, String deptName) {
        this.deptId = deptId;
        dept.setText(deptName);
        presenter.setDeptId(this.deptId);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN outside the focused view the keyboard is hidden, and if that call reports
        // success the touch is consumed and goes no further.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (InputUtils.isTouchOutside(v, ev)) {
                if (InputUtils.hideKeyboard(this, v)) {
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        // Hides the keyboard before the activity finishes.
        hideKeyboard();
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 292 returns the picked department and, optionally, a city; cityId changes only
        // when the city extra is present. Any other OK result just reloads the list, and non-OK
        // results go to super.
        if (Activity.RESULT_OK == resultCode && requestCode == 292) {
            DeptInfo result = (DeptInfo) data.getSerializableExtra("extra_result_data_dept");
            RCarCityInfo rCarCityInfo = (RCarCityInfo) data.getSerializableExtra("extra_result_data_city");
            if (rCarCityInfo != null) this.cityId = rCarCityInfo.getCityId();
            updateDept(NumberUtils.toLong(result.getDeptId()), result.getDeptName());
            // 刷新员工列表
            listLoader.autoRefresh();
        } else if (Activity.RESULT_OK == resultCode) {
            listLoader.autoRefresh();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void initHeader(HeaderView headerView) {
        super.initHeader(headerView);
        // init search bar
        headerView.setTitle(R.string.wb_emp_manage);
        headerView.setCustomExtraView(R.layout.wb_layout_head_search_emp_dept);
        searchView = headerView.findViewById(R.id.search_bar);
        // Cancel clears the text and reloads only when there was text, and it hides the keyboard
        // in every case.
        searchView.setClickCancel(v -> {
            if (!TextUtils.isEmpty(searchView.getSearchText())) {
                searchView.setText("");
                presenter.setKeyword("");
                listLoader.autoRefresh();
            }
            searchView.hideKeyboard();
        });
        // Posted so it runs after the header view is in place. The keyboard stays disabled until
        // setData.
        searchView.post(() -> {
            searchView.setKeyBoardEnable(false);
            searchView.expand();
        });

    }

    @Override
    public void onFocusGained() {
        SearchEditTextAspect.onEnter(this);
    }

    @Override
    public void onIdleTyping() {
        SearchEditTextAspect.onClear(this);
    }

    @Override
    public void onFocusChanged(boolean hasFocus) {
        SearchEditTextAspect.onFocusChanged(this, hasFocus);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onTextChanged(View view, String text) {
        // Each text change is treated as a submit, so the list filters while the user types.
        onSearchSubmit(view, text);
        if (!TextUtils.isEmpty(text)) searchView.expand();
    }

    @Override
    public void onSearchSubmit(View view, String text) {
        // At least two characters are needed: "a" leaves the keyword and the list unchanged, while
        // "ab" sets the keyword and reloads.
        if (!TextUtils.isEmpty(text) && text.length() > 1) {
            presenter.setKeyword(text);
            listLoader.autoRefresh();
        }
    }

    @Override
    public void onClearClick() {
        // Unlike cancel, clear resets the keyword and reloads even when the keyword is already
        // empty.
        presenter.setKeyword("");
        listLoader.autoRefresh();
    }

    @Override
    public void onStateVerified(long empId, String name) {
        // Passes the current cityId, which the department picker may have changed.
        EmpWorkSendActivity.start(EmpManageListActivity.this, empId, name, cityId, 0);
    }

    @Override
    public void onPageCreated(Context context) {
        // The first load of the list happens here, not in initView.
        listLoader.autoRefresh();
    }
}
