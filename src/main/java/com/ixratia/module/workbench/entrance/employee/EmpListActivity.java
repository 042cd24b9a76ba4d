/*
 * Lists employees in pages of 20 with a search bar placed in the header, and opens the attendance
 * screen for a tapped employee. The list wrapper is bound to the recycler view and attached to
 * EmpListPresenter, which holds the search keyword. Each search change sets that keyword and calls
 * autoRefresh to reload. Focus and cancel callbacks from the SearchView hide and restore the base
 * header so the search bar can take its place. The search view is found in initHeader and used in
 * initViews, so the header must be set up first.
 */
package com.ixratia.module.workbench.entrance.employee;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.ui.state.AbstractStatePage;
import app.ui.state.BasePresenter;
import recyclerload.list.AbstractRefreshLoadView;
import app.res.anim.Layout;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.ixratia.module.workbench.entrance.attendance.activity.AttendanceEmpActivity;
import com.ixratia.module.workbench.entrance.employee.mapi.EmployeeSimple;
import com.ixratia.module.workbench.entrance.employee.permission.EmpListPresenter;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.widget.BottomSpaceItemDecoration;
import com.renbeto.component.base.widget.HeaderView;
import com.renbeto.component.base.widget.SearchEditTextAspect;
import com.renbeto.component.bizbase.view.SearchView;

/**
 * @Description: 员工列表页
 */
public class EmpListActivity extends BaseMvpHeaderFragmentActivity implements SearchView.SearchViewListener {

    /**
     * Package-private so the generated binding can assign it; searchView is found in initHeader
     * instead.
     */
    LRecyclerView lRecyclerView;
    SearchView searchView;
    private AbstractRefreshLoadView<EmployeeSimple, BaseViewHolder> adapter;
    private EmpListPresenter presenter;

    @Override
    public void initData() {
    }

    @Override
    public int getContentLayoutId() {
        return Layout.base_layout_only_recycler_view;
    }

    @Override
    public void initHeader(HeaderView headerView) {
        super.initHeader(headerView);
        headerView.setTitle(StringIds.wb_emp_list);
        headerView.setCustomExtraView(Layout.wb_layout_head_search_emp);
        searchView = headerView.findViewById(ViewIds.search_bar);
    }

    @Override
    public void initViews() {
        adapter = new AbstractRefreshLoadView<EmployeeSimple, BaseViewHolder>() {

            @Override
            protected BaseRecyclerViewAdapter<EmployeeSimple, BaseViewHolder> createAdapter() {
                return new BaseRecyclerViewAdapter<EmployeeSimple, BaseViewHolder>(Layout.wb_item_emp) {
                    @Override
                    protected void convert(final BaseViewHolder helper, EmployeeSimple item) {
                        helper.setText(ViewIds.emp_name, item.getName());
                        helper.setText(ViewIds.emp_no, item.getEmpNo());
                        helper.setText(ViewIds.emp_dept, item.getDeptName());
                    }
                };
            }

            @Override
            public void onItemClick(BaseRecyclerViewAdapter<EmployeeSimple, BaseViewHolder> adapter, View view, int position) {
                // The adapter is read one index below the clicked position, so position 1 gives
                // item 0. A null item is ignored.
                EmployeeSimple item = adapter.getItem(position - 1);
                if (item != null) {
                    AttendanceEmpActivity.launch(EmpListActivity.this, item.getEmpId(),item.getName());
                }
            }

            @Override
            public int getPageSize() {
                return 20;
            }
        };
        lRecyclerView.addItemDecoration(new BottomSpaceItemDecoration());
        adapter.bindRecyclerView(lRecyclerView);
        presenter = new EmpListPresenter(this);
        presenter.attachView(adapter);
        presenter.setStatePage(new AbstractStatePage(this) {
            @Override
            public View getContentView() {
                return lRecyclerView;
            }
        });
        searchView.setSearchListener(this);
    }

    @Override
    public void finish() {
        hideKeyboard();
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // A back press first clears a non-empty search and restores the full list. Only a back
        // press with an empty search box leaves the screen.
        if (searchView.hasContent()) {
            searchView.reset();
            onCancel();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClearClick() {
        SearchEditTextAspect.onExit(this);
    }

    @Override
    public void onCancel() {
        header.setBaseHeaderVisible(View.VISIBLE);
        // Refreshes only when a keyword was active, so cancelling an idle search causes no reload.
        if (!TextUtils.isEmpty(presenter.getKeyword())) {
            presenter.setKeyword("");
            adapter.autoRefresh();
        }
    }

    @Override
    public void onIdleTyping() {
        SearchEditTextAspect.onClear(this);
    }

    @Override
    public void onFocusChanged(boolean hasFocus) {
        // Focus hides the base header, and losing focus shows it again.
        if (!hasFocus) {
            header.setBaseHeaderVisible(View.VISIBLE);
        } else {
            header.setBaseHeaderVisible(View.GONE);
        }
    }

    @Override
    public void onFocusGained() {
        header.setBaseHeaderVisible(View.GONE);
    }

    @Override
    public void onTextChanged(View view, String keyword) {
        // Typing searches live through the same path as submit, and a non-empty keyword also
        // expands the bar.
        onSearchSubmit(view, keyword);
        if (!TextUtils.isEmpty(keyword)) {
            searchView.expand();
        }
    }

    @Override
    public void onSearchSubmit(View view, String s) {
        // Keywords shorter than two characters are ignored: 'a' leaves the list as is, while 'ab'
        // sets the keyword and reloads. Clearing the text does not reset the keyword; only
        // onCancel does.
        if (!TextUtils.isEmpty(s) && s.length() > 1) {
            presenter.setKeyword(s);
            adapter.autoRefresh();
        }
    }

    @Override
    public void onPageCreated(Context appContext) {
        adapter.autoRefresh();
    }

    /**
     * Starts the screen without expecting a result.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EmpListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
