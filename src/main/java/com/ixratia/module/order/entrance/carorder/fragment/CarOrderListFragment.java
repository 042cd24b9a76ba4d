/*
 * Shows one tab of the car order list as a refreshable recycler list and passes user actions to a
 * CarOrderListPresenter. newInstance puts the tab type in the arguments. initViews reads it back
 * and builds the presenter, the row adapter and the state page, then hands over any keyword and
 * dept id that arrived earlier. After that, search results, filter changes, a matching activity
 * result and visible resumes all end in reload. City and dept data loaded by the presenter is
 * passed up through the result callback.
 */
package com.ixratia.module.order.entrance.carorder.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import recyclerload.list.AbstractRefreshLoadView;
import app.util.NumberUtils;
import app.dial.manager.DialManager;
import app.ui.host.PageContext;
import app.ui.state.AbstractStatePage;
import app.res.anim.Layout;
import app.resources2.ViewIdResources;
import app.datepicker.DatePickerView;
import app.order.carorder.CarOrderListPresenter;
import app.order.carorder.CityDeptCallback;
import app.order.carorder.OrderSelectionState;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.commonsdk.commonlib.fragment.RBaseFragment;
import com.sz.ucar.commonsdk.commonlib.fragment.ResultCallback;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.ixratia.module.order.entrance.carorder.activity.CarOrderDetailActivity;
import com.ixratia.module.order.entrance.carorder.mapi.CarOrder;
import com.ixratia.module.order.entrance.carorder.mapi.CityDeptVo;
import com.renbeto.component.base.widget.BottomSpaceItemDecoration;

/**
 * 类名：CarOrderListFragment
 * 类功能描述： 车单列表
 */
public class CarOrderListFragment extends RBaseFragment implements PageContext, DatePickerView.DatePickerCallback, CityDeptCallback {

    /**
     * Tab type read from the arguments in initViews and passed to the presenter's constructor.
     */
    private int orderType;
    /**
     * Kept so that a dept id set before initViews is still applied; it stays 0 until setDeptId is
     * called.
     */
    private long deptId;
    /**
     * Null until initViews; every use outside initViews checks for null first.
     */
    private CarOrderListPresenter presenter;
    /**
     * Search keyword received while the presenter was still null; initViews passes it on only if
     * it is non-empty.
     */
    private String pendingKeyword;

    /**
     * Stores the tab type under the argument key that initViews reads back, and sets the result
     * callback.
     */
    public static CarOrderListFragment newInstance(int tabType, ResultCallback callback) {
        Bundle args = new Bundle();
        args.putInt("type", tabType);
        CarOrderListFragment fragment = new CarOrderListFragment();
        fragment.setArguments(args);
        fragment.setResultCallback(callback);
        return fragment;
    }

    /**
     * Owns the recycler list and its adapter; it is created in initViews, so reload does nothing
     * before then.
     */
    private AbstractRefreshLoadView<CarOrder, BaseViewHolder> orderAdapter;

    /**
     * Stores the id and, once the presenter exists, passes it on to the presenter's setOrderId at
     * once; before that, initViews passes the stored value at its end.
     */
    public void setDeptId(long deptId) {
        this.deptId = deptId;
        if (presenter != null) {
            presenter.setOrderId(deptId);
        }
    }

    @Override
    public int getLayoutId() {
        return Layout.base_layout_only_recycler_view;
    }

    @Override
    public void initArguments(Bundle arguments) {
    }

    @Override
    public void initData(Context context) {
    }

    @Override
    public void initViews(View view) {
        // Assumes newInstance set the arguments; without them getArguments returns null and this
        // line throws.
        orderType = getArguments().getInt("type");
        presenter = new CarOrderListPresenter(this, orderType);
        presenter.setCityDeptCallback(this);
        if (!TextUtils.isEmpty(pendingKeyword)) {
            presenter.setOrderNo(pendingKeyword);
        }
        orderAdapter = new AbstractRefreshLoadView<CarOrder, BaseViewHolder>() {
            @Override
            protected BaseRecyclerViewAdapter<CarOrder, BaseViewHolder> createAdapter() {
                return new BaseRecyclerViewAdapter<CarOrder, BaseViewHolder>(Layout.wo_item_order) {
                    @Override
                    protected void convert(BaseViewHolder holder, CarOrder item) {
                        // Fills one row from the order's text fields; the phone icon gets a new
                        // listener on every bind, so the call always uses the item now shown in
                        // that row.
                        holder.setText(ViewIdResources.order_status, item.getOrderStatusDesc());
                        holder.setText(ViewIdResources.send_time, item.getPickupTime());
                        holder.setText(ViewIdResources.return_time, item.getReturnTime());
                        holder.setText(ViewIdResources.car_name, item.getModelDesc());
                        holder.setText(ViewIdResources.license_plate, item.getVehicleNo());
                        holder.setText(ViewIdResources.user_name, item.getRenterName());
                        holder.setText(ViewIdResources.tel_no, item.getRenterMobile());
                        holder.findView(ViewIdResources.phone_call_icon).setOnClickListener((v) -> {
                            DialManager.getInstance().queryMemberPhoneFromFragment(CarOrderListFragment.this, item.getRenterId(), 0, NumberUtils.parse(item.getOrderId()), null);
                        });
                    }
                };
            }

            @Override
            public void onItemClick(BaseRecyclerViewAdapter<CarOrder, BaseViewHolder> adapter, View view, int position) {
                // the list has a header row, so item indices are shifted by one
                CarOrder item = adapter.getItem(position - 1);
                if (item == null) {
                    return;
                }
                CarOrderDetailActivity.start(CarOrderListFragment.this, item.getOrderId());
            }
        };
        // The view with id list_view in the layout is cast to LRecyclerView; any other view type
        // there throws ClassCastException.
        LRecyclerView orderListView = (LRecyclerView) view.findViewById(ViewIdResources.list_view);
        orderListView.addItemDecoration(new BottomSpaceItemDecoration());
        orderAdapter.bindRecyclerView(orderListView);
        presenter.attachView(orderAdapter);
        presenter.setStatePage(new AbstractStatePage(orderListView.getContext()) {
            @Override
            public View getContentView() {
                return orderListView;
            }
        });
        // Applies a dept id that setDeptId stored before the presenter existed, or 0 if none was
        // set.
        presenter.setOrderId(deptId);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads only when this fragment is attached and visible to the user, and its
        // parent too when nested.
        boolean currentVisible = isVisible();
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            currentVisible = currentVisible && parentFragment.isVisible() && parentFragment.getUserVisibleHint();
        }
        if (getUserVisibleHint() && currentVisible && isAdded()) {
            reload();
        }
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onResult(@NonNull String s) {
        setSearchKey(s);
        reload();
    }

    public void setSearchKey(String searchKey) {
        if (presenter == null) {
            pendingKeyword = searchKey;
        } else {
            presenter.setOrderNo(searchKey);
        }
    }

    /**
     * Reloads the list from its first page. It does nothing until initViews has created the adapter.
     */
    public void reload() {
        if (orderAdapter != null) {
            orderAdapter.reload();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result for request code 9 reloads; other results keep the current list.
        if (resultCode == Activity.RESULT_OK && requestCode == 9) {
            reload();
        }
    }

    @Override
    public void onCityDeptLoaded(CityDeptVo value) {
        // A null value or an unset callback drops the data without notice.
        if (value != null && callback != null) {
            callback.onResult(value);
        }
    }

    /**
     * Applies a new filter and reloads, but only while the fragment is added; when it is not, the
     * filter is thrown away rather than kept for later.
     */
    public void applyOrderData(OrderSelectionState body) {
        if (isAdded()) {
            if (presenter != null) {
                presenter.setFilter(body);
            }
            reload();
        }
    }
}
