/*
 * Shows one tab of repair orders, or the search results, in a paged recycler list. Two presenters
 * split the work. The list presenter, created in initData from orderStatus and searchMode, drives
 * loading and the empty or error state page. getPresenter() handles detail navigation, row
 * buttons, borrow creation and activity results. Visibility changes, resume and refresh requests
 * all go through loadList, which only acts once initData has run and the fragment is the visible
 * page.
 */
package com.ixratia.module.asset.repairorder.repairlist.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import recyclerload.list.AbstractRefreshLoadView;
import recyclerload.list.LoadView;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.renbeto.component.R;
import com.ixratia.module.asset.repairorder.repairlist.activity.RepairListActivity;
import com.ixratia.module.asset.repairorder.repairlist.adapter.RepairListRecyclerAdapter;
import com.ixratia.module.asset.repairorder.repairlist.adapter.RepairListViewHolder;
import asset.repairorder.callback.RefreshListener;
import com.ixratia.module.asset.repairorder.repairlist.constant.Constants$RepairOrderStateEnum;
import com.ixratia.module.asset.repairorder.repairlist.mapi.ButtonRoleItem;
import com.ixratia.module.asset.repairorder.repairlist.model.RepairListItemBean;
import com.ixratia.module.asset.repairorder.repairlist.model.RepairListPlaceholder;
import asset.repairorder.presenter.RepairListPresenter;
import app.repairorder.list.view.RepairListFilterProvider;
import app.repairorder.list.view.RepairListView;
import com.renbeto.component.base.fragment.BaseMvpFragment;
import app.ui.state.AbstractStatePage;
import com.renbeto.component.base.widget.BottomSpaceItemDecoration;

import java.util.List;

/**
 * 维修单列表Fragment
 */
public class RepairListFragment extends BaseMvpFragment<RepairListPresenter> implements RepairListView, RepairListRecyclerAdapter.OnButtonClickListener,
        RefreshListener {
    /**
     * Package-private so RepairListFragment_ViewBinding can assign it and clear it on unbind.
     */
    LinearLayout bottomContainer;
    LRecyclerView recyclerView;
    /**
     * Null until initData runs, which is why loadList and search check it first.
     */
    private app.repairorder.list.presenter.RepairListPresenter repairListPresenter;
    private boolean searchMode;
    private RepairListRecyclerAdapter adapter;
    private RepairListFilterProvider filter;
    /**
     * Set in initArguments and read by createListPresenter, so arguments must be read before
     * initData builds the list presenter.
     */
    private Constants$RepairOrderStateEnum orderStatus;

    /**
     * No "repair_state" is stored here, so initArguments reads 0 and orderStatus becomes
     * WAIT_ASSIGN.
     */
    public static RepairListFragment newSearchInstance() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("search", true);
        RepairListFragment fragment = new RepairListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static RepairListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("repair_state", type);
        bundle.putBoolean("search", false);
        RepairListFragment fragment = new RepairListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.asset_repair_list_fragment;
    }

    /**
     * Captures orderStatus and searchMode at call time. Changing them later does not reach an
     * existing list presenter.
     */
    protected app.repairorder.list.presenter.RepairListPresenter createListPresenter() {
        return new app.repairorder.list.presenter.RepairListPresenter(this, this, orderStatus, searchMode);
    }

    @Override
    public RepairListPresenter createPresenter() {
        return new RepairListPresenter(getContext(), this);
    }

    /**
     * Returns null when the host activity is anything other than RepairListActivity.
     */
    protected RepairListPlaceholder getRepairListModel() {
        FragmentActivity activity = getActivity();
        if (activity instanceof RepairListActivity) {
            return ((RepairListActivity) activity).getRepairListModel();
        }
        return null;
    }


    @Override
    public void initData(Context context) {
        LoadView<RepairListItemBean, RepairListViewHolder> listDataLoadView = new AbstractRefreshLoadView<RepairListItemBean, RepairListViewHolder>() {

            @Override
            public void bindRecyclerView(LRecyclerView recyclerView) {
                super.bindRecyclerView(recyclerView);
                recyclerView.addItemDecoration(new BottomSpaceItemDecoration());
            }

            @Override
            public void setData(List<RepairListItemBean> list) {
                super.setData(list);
                // After the base class stores the new page, this forces the recycler to redraw
                // every row.
                RepairListFragment.this.recyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            protected BaseRecyclerViewAdapter<RepairListItemBean, RepairListViewHolder> createAdapter() {
                // Kept in a field so onDestroyView can release it. The fragment itself receives
                // the row button clicks.
                adapter = new RepairListRecyclerAdapter(getContext(), searchMode);
                adapter.setButtonClickListener(RepairListFragment.this);
                return adapter;
            }

            @Override
            public void onItemClick(BaseRecyclerViewAdapter<RepairListItemBean, RepairListViewHolder> adapter, View v, int position) {
                // the list has a header row, so positions are shifted by one
                RepairListItemBean item = adapter.getItem(position - 1);
                getPresenter().openRepairDetail(getContext(), item);
            }

            @Override
            public int getPageSize() {
                // 20 rows per page, the same as the default pageSize in RepairListRequest.
                return 20;
            }
        };
        // The load view is bound to the recycler before the list presenter is created and attached
        // to it.
        listDataLoadView.bindRecyclerView(recyclerView);
        repairListPresenter = createListPresenter();
        // The recycler view is the content the state page swaps with its own empty or error views.
        repairListPresenter.setStatePage(new AbstractStatePage(context) {
            @Override
            public View getContentView() {
                return RepairListFragment.this.recyclerView;
            }
        });
        repairListPresenter.attachView(listDataLoadView);
        // The cast picks the RefreshListener form of setListener. The fragment also implements
        // other listener interfaces.
        getPresenter().setListener((RefreshListener) this);
    }

    @Override
    public void initViews(View view) {
    }

    @Override
    public void initArguments(Bundle args) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key yields 0, which maps to WAIT_ASSIGN. A missing "search" flag yields
            // false.
            orderStatus = Constants$RepairOrderStateEnum.getRepairOrderStatus(arguments.getInt("repair_state", 0));
            searchMode = arguments.getBoolean("search");
        }
    }

    public void loadList(RepairListPlaceholder model) {
        // Calls before initData, or on a tab that is not visible, change nothing. Only the visible
        // page pushes the filter's search type.
        if (getUserVisibleHint() && repairListPresenter != null) {
            if (filter != null) {
                repairListPresenter.setSearchType(filter.getType());
            }
        }
    }

    public void setFilter(RepairListFilterProvider filter) {
        this.filter = filter;
    }

    @Override
    public void setBorrowVisibility(int visibility) {
        // Needs the view binding in place; after unbind bottomContainer is null.
        bottomContainer.setVisibility(visibility);
    }

    @Override
    public void onButtonClick(RepairListItemBean bean, ButtonRoleItem rolesBean, int position) {
        // The button role plus the row's repair and factory ids go to the presenter, which
        // performs the action.
        getPresenter().handleButton(getActivity(), rolesBean, bean.getRepairId(), bean.getRepairFactoryId());
    }

    @Override
    public void setRefreshing(boolean refresh) {
        // A false value is ignored; only a refresh request triggers loadList.
        if (refresh) {
            loadList(getRepairListModel());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadList(getRepairListModel());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every visibility change, so the newly visible tab applies the current filter.
        loadList(getRepairListModel());
    }

    public void search(String vehicleNo) {
        // A search made while the fragment is hidden or before initData is dropped, not queued.
        if (getUserVisibleHint() && repairListPresenter != null) {
            repairListPresenter.setVehicleNo(vehicleNo);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results the presenter does not consume reach the base class.
        if (getPresenter().handleActivityResult(getActivity(), requestCode, resultCode, data)) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void widgetClick(View v) {
        // The binding registers a click listener only for bottom_button, which starts borrow
        // creation.
        if (v.getId() == R.id.bottom_button) {
            getPresenter().createBorrow(getActivity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null if createAdapter never ran, e.g. when the view was destroyed before initData.
        if (adapter != null) {
            adapter.release();
        }
    }
}
