/*
 * Lets the user pick one order to link to a call log ticket and submits that link. start passes
 * the ticket id and an optional preselected order number and id through the intent. initData reads
 * them, initViews wires the search bar, buttons, list adapter and CallLogLinkOrderLoader, and
 * onPageCreated seeds the selection and triggers the first refresh. The selection lives in
 * selectedOrderNo and selectedOrderId, which the row highlight, the item click handler, the
 * loader's empty listener and submitLinkOrder all share. Confirming sends that pair with the
 * ticket id and, once onResponse is called, finishes with RESULT_OK.
 */
package com.renbeto.component.bizbase.calllog.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.calllog.loader.CallLogLinkOrderLoader;
import app.res.anim.Layout;
import app.res.drawable.StringResources;
import app.res.drawable.ViewIds;
import app.ui.state.AbstractStatePage;
import app.ui.state.StateRefreshAdapter;

import com.sz.ucar.commonsdk.commonlib.activity.BaseActivity;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.renbeto.component.base.activity.BaseHeaderFragmentActivity;
import com.renbeto.component.base.widget.BottomSpaceItemDecoration;
import com.renbeto.component.bizbase.calllog.mapi.CallLogLinkOrderSubmitRequest;
import com.renbeto.component.bizbase.calllog.mapi.CallLogLinkOrderSubmitResponse;
import com.renbeto.component.bizbase.calllog.model.CallLogLinkOrderItem;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;
import com.renbeto.component.bizbase.view.SearchView;

import recyclerload.list.AbstractRefreshLoadView;
import recyclerload.list.LoadView;

/*
 * 呼叫留档-->关联订单操作
 */
public class CallLogLinkOrderActivity extends BaseHeaderFragmentActivity {
    /**
     * The four view fields are package-private so the companion view binding class in this package
     * can assign them directly; they are null until that binding has run.
     */
    LRecyclerView lRecyclerView;

    Button cancelView;

    Button confirmView;

    SearchView searchView;

    private CallLogLinkOrderLoader orderLoader;

    /**
     * Order preset by the caller; each stays 0 when the intent lacks the extra.
     */
    private long extraOrderId;
    private long extraOrderNo;

    /**
     * Current choice; 0 in selectedOrderNo means nothing is selected, which keeps the confirm
     * button disabled.
     */
    private long selectedOrderNo = 0;
    private long selectedOrderId = 0;

    private long ticketId;

    LoadView<CallLogLinkOrderItem, BaseViewHolder> loadView;

    /**
     * Opens the screen with request code 1000, so the caller's onActivityResult sees RESULT_OK
     * when a link submission gets a response here.
     */
    public static void start(BaseActivity activity,
            long ticketId,
            long extraOrderNo,
            long extraOrderId) {
        Intent intent = new Intent(activity, CallLogLinkOrderActivity.class);
        intent.putExtra("ticketId", ticketId);

        intent.putExtra("orderNo", extraOrderNo);
        intent.putExtra("orderId", extraOrderId);
        activity.startActivityForResult(intent, 1000);
    }

    @Override
    public int getContentLayoutId() {
        return Layout.biz_activity_call_log_link_order;
    }

    @Override
    public void initData() {
        super.initData();
        if (getIntent() != null) {
            // ticketId must be read here before initViews runs, because the loader receives its
            // value at construction and is not given it again.
            ticketId = getIntent().getLongExtra("ticketId", 0);

            extraOrderId = getIntent().getLongExtra("orderId", 0);
            extraOrderNo = getIntent().getLongExtra("orderNo", 0);
        }
    }

    @Override
    public void onPageCreated(Context context) {
        super.onPageCreated(context);
        // Copies the preset into the selection, so a caller passing orderNo 0 starts with confirm
        // disabled, while a nonzero preset enables it and highlights the matching row once loaded.
        selectedOrderNo = extraOrderNo;
        selectedOrderId = extraOrderId;
        confirmView.setEnabled(selectedOrderNo != 0);
        // loadView is only assigned in initViews, so that method must run before this one.
        loadView.autoRefresh();
    }

    @Override
    public void initViews() {
        setTitle(StringResources.biz_select_call_log);
        setShadowVisible(false);

        final EditText searchEdit =
                (EditText) searchView.findViewById(ViewIds.edit);

        // Limits search input to digits; the submitted text is handed to the loader as an order
        // number.
        searchEdit.setInputType(InputType.TYPE_CLASS_NUMBER);

        cancelView.setOnClickListener(v -> {
            finish();
        });

        confirmView.setOnClickListener(v -> {
            submitLinkOrder();
        });

        searchView.setSearchListener(new SearchView.SearchViewListener() {
            @Override
            public void onSearchSubmit(View searchBar, String text) {
                // Empty text leaves the loader's order number and list as they were, but the
                // cancel button is still hidden and the search empty texts are still bound.
                if (!TextUtils.isEmpty(text)) {
                    orderLoader.setOrderNo(text);
                    orderLoader.refresh();
                }
                cancelView.setVisibility(View.GONE);
                bindStateTexts(new SearchEmptyStateTexts());
            }

            @Override
            public void onCancel() {
                // Clearing the order number to an empty string and refreshing takes the loader out
                // of order-number search, while the cancel button and default empty texts come
                // back.
                orderLoader.hideLoadingView();
                cancelView.setVisibility(View.VISIBLE);
                bindStateTexts(new EmptyStateTexts());
                orderLoader.setOrderNo("");
                orderLoader.refresh();
            }
        });

        loadView = new AbstractRefreshLoadView<CallLogLinkOrderItem, BaseViewHolder>() {
            @Override
            protected BaseRecyclerViewAdapter<CallLogLinkOrderItem, BaseViewHolder> createAdapter() {
                return new BaseRecyclerViewAdapter<CallLogLinkOrderItem, BaseViewHolder>(
                        Layout.biz_call_log_link_order_item) {
                    @Override
                    protected void convert(BaseViewHolder helper,
                            CallLogLinkOrderItem item) {
                        helper.setText(ViewIds.call_log_link_order_no, "" + item.getOrderNo());
                        helper.setText(ViewIds.call_log_link_send_time, item.getPickupTime());
                        helper.setText(ViewIds.call_log_link_return_time, item.getReturnTime());
                        helper.setText(ViewIds.call_log_link_car_name, item.getModelDesc());
                        helper.setText(ViewIds.call_log_link_license_plate, item.getVehicleNo());
                        helper.setText(ViewIds.call_log_link_user_name, item.getMemberName());
                        helper.setText(ViewIds.call_log_link_tel_no, item.getMemberMobile());
                        helper.setText(ViewIds.call_log_link_order_status, item.getOrderStatusDesc());
                        // Highlights by comparing order numbers, not ids, so the frame follows
                        // whichever row carries selectedOrderNo; for example a preset orderNo of 5
                        // highlights the row for order 5 after every refresh.
                        helper.setVisibility(ViewIds.biz_select_frame,
                                item.getOrderNo() == selectedOrderNo ? View.VISIBLE : View.GONE);
                    }
                };
            }

            @Override
            public void onItemClick(BaseRecyclerViewAdapter<CallLogLinkOrderItem, BaseViewHolder> adapter,
                    View view,
                    int position) {
                // The click position is one ahead of the adapter index, so position 1 maps to
                // getItem(0); notifyDataSetChanged then rebinds every row so the old highlight
                // clears and the new one shows.
                CallLogLinkOrderItem orderItem = adapter.getItem(position - 1);
                selectedOrderNo = orderItem.getOrderNo();
                selectedOrderId = orderItem.getOrderId();
                confirmView.setEnabled(true);
                adapter.notifyDataSetChanged();
            }
        };
        lRecyclerView.addItemDecoration(new BottomSpaceItemDecoration());
        loadView.bindRecyclerView(lRecyclerView);
        orderLoader = new CallLogLinkOrderLoader(CallLogLinkOrderActivity.this, ticketId);
        orderLoader.setLoadView(loadView);
        // Binds the default empty texts first; bindStateTexts later rebinds with a fresh state
        // page whenever a search is submitted or cancelled.
        orderLoader
                .bindStateWithTexts(new AbstractStatePage(CallLogLinkOrderActivity.this) {

                    @Override
                    public View getContentView() {
                        return lRecyclerView;
                    }
                }, new EmptyStateTexts());
        lRecyclerView.setPullRefreshEnabled(true);
        lRecyclerView.setLoadMoreEnabled(true);

        // 如果没有订单数据的情况 不能点确定
        orderLoader.setListener(isEmpty -> confirmView.setEnabled(!isEmpty && selectedOrderNo != 0));

    }

    private void submitLinkOrder() {

        CallLogLinkOrderSubmitRequest request =
                new CallLogLinkOrderSubmitRequest(CallLogLinkOrderActivity.this);
        // No check is made here, so the confirm button's enabled state is what keeps an unselected
        // 0 order number from being sent.
        request.setOrderId(selectedOrderId);
        request.setOrderNo(selectedOrderNo);
        request.setTicketId(ticketId);
        MapiRequestHelper
                .execute(request,
                        new MapiCallback<MapiHttpResponse<CallLogLinkOrderSubmitResponse>>() {
                            @Override
                            public void onResponse(
                                    MapiHttpResponse<CallLogLinkOrderSubmitResponse> response) {
                                // Reports the link back to the caller and closes; onFinished does
                                // nothing, so no other callback path closes the screen and the
                                // selection stays as it was.
                                setResult(Activity.RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onFinished(boolean isException, Object data) {

                            }
                        });

    }

    private void bindStateTexts(StateRefreshAdapter.StateTexts stateTexts) {
        // Skips rebinding while orderLoader is still null, that is before initViews has built it.
        if (orderLoader != null) {
            orderLoader
                    .bindStateWithTexts(new AbstractStatePage(CallLogLinkOrderActivity.this) {
                        @Override
                        public View getContentView() {
                            return lRecyclerView;
                        }
                    }, stateTexts);
        }
    }

    /**
     * Default empty state: a title with an empty subtitle.
     */
    private class EmptyStateTexts implements StateRefreshAdapter.StateTexts {
        @Override
        public String getMainText() {
            return getString(StringResources.biz_call_log_empty_title);
        }

        @Override
        public String getSubText() {
            return "";
        }
    }

    /**
     * Empty state used after a search is submitted: both a title and a description.
     */
    private class SearchEmptyStateTexts implements StateRefreshAdapter.StateTexts {
        @Override
        public String getMainText() {
            return getString(StringResources.biz_call_log_search_empty_title);
        }

        @Override
        public String getSubText() {
            return getString(StringResources.biz_call_log_search_empty_desc);
        }
    }

}
