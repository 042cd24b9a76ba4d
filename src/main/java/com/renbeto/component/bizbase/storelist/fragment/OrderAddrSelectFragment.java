/*
 * Shows orders and their addresses in an expandable list and returns a tapped address to the
 * hosting activity as its result. start packs the order list and a packed selection-index string
 * into a bundle and hands them to the activity for the order_address_list_layout container.
 * initArguments reads them back, and initData then builds the adapter, expands every group and
 * scrolls to the preselected address. Tapping an order opens its detail route instead of returning
 * a result.
 */
package com.renbeto.component.bizbase.storelist.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import app.storelist.adapter.OrderAddrSelectAdapter;
import app.storelist.mvp.StoreListBasePresenter;
import app.res.anim.Layout;
import app.res.drawable.ViewIds;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sz.ucar.commonsdk.commonlib.activity.BaseFragmentActivity;
import com.renbeto.component.base.fragment.BaseMvpFragment;
import com.renbeto.component.base.widget.SZExpandableListView;
import com.renbeto.component.bizbase.storelist.constant.SelectDataType;
import com.renbeto.component.bizbase.storelist.model.AddressInfo;
import com.renbeto.component.bizbase.storelist.model.OrderInfo;
import com.renbeto.component.bizbase.storelist.model.SelectedAddressIndex;

import java.util.ArrayList;

public class OrderAddrSelectFragment extends BaseMvpFragment<StoreListBasePresenter> {
    /**
     * Assigned by the view binding; group clicks are consumed in initViews so groups keep their
     * expanded state.
     */
    SZExpandableListView orderInfoList;

    private OrderAddrSelectAdapter adapter;

    /**
     * Replaced wholesale in initArguments; initData hands whatever list is held at that moment to
     * the adapter, so it relies on the arguments having been read first.
     */
    private ArrayList<OrderInfo> orderInfos = new ArrayList<>();

    /**
     * Stays null when no index string was passed, which skips the initial scroll in initData.
     */
    private SelectedAddressIndex selectedAddressIndex;

    @Override
    public int getLayoutId() {
        return Layout.biz_order_addr_select_fragment_layout;
    }

    @Override
    public StoreListBasePresenter createPresenter() {
        return null;
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void initData(Context aActivity) {
        adapter = new OrderAddrSelectAdapter(aActivity, orderInfos, selectedAddressIndex);
        adapter.setAddressSelectedListener(new OrderAddrSelectAdapter.OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(AddressInfo item, String info) {
                // The adapter reports the id string separately; it is written into the address
                // before the address is returned.
                item.setAddressId(info);
                returnResult(item);
            }
        });
        adapter.setOrderSelectedListener(new OrderAddrSelectAdapter.OnOrderSelectedListener() {
            @Override
            public void onOrderSelected(String orderId) {
                openOrderDetail(orderId);
            }
        });
        orderInfoList.setAdapter(adapter);
        // One group per order is expanded up front, and since group clicks are consumed they stay
        // expanded.
        if (orderInfos.size() != 0) {
            for (int i = 0; i < orderInfos.size(); i++) {
                orderInfoList.expandGroup(i);
            }
        }
        adapter.notifyDataSetChanged();

        // Example: an index string of 1-0 scrolls to the first child of the second group.
        if (selectedAddressIndex != null) {
            orderInfoList.smoothScrollToGroupChild(selectedAddressIndex.getGroupIndex(), selectedAddressIndex.getChildrenIndex());
        }
    }

    public void openOrderDetail(String orderId) {
        // Navigates by ARouter path, passing the order id under the key id.
        Postcard p = ARouter.getInstance().build("/order/orderdetail");
        p.withString("id", orderId);
        p.navigation(getContext());
    }


    @Override
    public void initViews(View rootView) {
        orderInfoList.setGroupIndicator(null);
        orderInfoList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true marks the click handled, so the list does not toggle the group.
                return true;
            }
        });
    }

    private void returnResult(AddressInfo info) {
        // A tap can arrive after the fragment is detached; without an activity there is nothing to
        // receive the result or finish.
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent();
        // The address goes out with ORDER_ADDRESS_TYPE under extra_result_data_type, so a receiver
        // can tell which kind of selection the intent carries.
        intent.putExtra("extra_result_data_order_address", info);
        intent.putExtra("extra_result_data_type", SelectDataType.ORDER_ADDRESS_TYPE);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void initArguments(Bundle aBundle) {
        if (aBundle == null) {
            return;
        }
        orderInfos = (ArrayList<OrderInfo>) aBundle.getSerializable("orderInfo");

        // The index travels as a string, for example 2-3, and is parsed back into group and child
        // positions; a null or empty string leaves selectedAddressIndex null.
        String selectedAddressIndexStr = (String) aBundle.getSerializable("selectedAddressIndex");
        if (!TextUtils.isEmpty(selectedAddressIndexStr)) {
            selectedAddressIndex = SelectedAddressIndex.unpackageIndex(selectedAddressIndexStr);
        }
    }


    public static void start(BaseFragmentActivity activity, String tag, ArrayList<OrderInfo> orderInfos, String selectedAddressIndex) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderInfo", orderInfos);
        bundle.putSerializable("selectedAddressIndex", selectedAddressIndex);
        // Hands the bundle and tag to the activity to host this fragment in the
        // order_address_list_layout container.
        activity.replaceFragmentNoAnim(OrderAddrSelectFragment.class, tag, ViewIds.order_address_list_layout, bundle, null);
    }
}
