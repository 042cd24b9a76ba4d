/*
 * Shows a car order list filtered by a keyword and a start/end date range. Each row can call the
 * renter, and tapping a row opens the order detail. initViews builds the presenter and the paged
 * list, and initData then writes the default dates into both date views and sends them to the
 * presenter, so initData needs the presenter to exist. Dates are picked through the hosting
 * activity when it implements DateSelectListener. An accepted date is written to its view, then
 * both views' text is sent to the presenter before the list reloads.
 */
package com.ixratia.module.order.entrance.search.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.log.AppLogger;
import app.util.DateFormatUtils;
import app.util.NumberUtils;
import recyclerload.list.AbstractRefreshLoadView;
import app.toast.ToastUtils;
import app.mvp.presenter.MvpView;
import app.ui.state.AbstractStatePage;
import app.dial.manager.DialManager;
import app.res.anim.Layout;
import app.resources2.StringResources;
import app.resources2.ViewIdResources;
import order.search.CarOrderListPresenter;
import app.datepicker.DateSelectListener;
import app.datepicker.DatePickerView;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.adapter.BaseViewHolder;
import com.sz.ucar.commonsdk.commonlib.fragment.RBaseFragment;
import com.sz.ucar.commonsdk.view.datepicker.CustomDatePicker;
import com.sz.ucar.commonsdk.view.datepicker.OnDateSelectListener;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.ixratia.module.order.entrance.carorder.activity.CarOrderDetailActivity;
import com.ixratia.module.order.entrance.carorder.mapi.CarOrder;
import com.renbeto.component.base.utils.DateTimeUtils;
import com.renbeto.component.base.widget.BottomSpaceItemDecoration;

import java.util.Calendar;

/**
 * 车单列表
 */
public class SearchCarOrderListFragment extends RBaseFragment implements MvpView, DatePickerView.DatePickerCallback {
    /**
     * Assigned by SearchCarOrderListFragment_ViewBinding and set back to null by its unbind. The
     * two date text views also serve as the store for the date range: every update to the
     * presenter reads its dates back from their text.
     */
    ConstraintLayout mClTime;
    TextView mTvTimeStart;
    TextView mTvTimeEnd;


    /**
     * Read from the "type" argument in initViews and handed to the presenter's constructor.
     */
    private int orderType;
    private CarOrderListPresenter presenter;
    /**
     * Holds a keyword that arrives before the presenter exists. initViews passes it on only when
     * it is non-empty.
     */
    private String keyword;
    private long pendingRefreshId;
    private AbstractRefreshLoadView<CarOrder, BaseViewHolder> adapter;
    /**
     * Hold the formatted default dates from initDefaultDates. Later picks change only the text
     * views and the presenter, not these fields.
     */
    private String startDate;
    private String endDate;
    /**
     * The hosting activity when it implements DateSelectListener, set in initArguments. While it
     * is null, both pickers only log a message.
     */
    private DateSelectListener datePickerView;

    /**
     * Stores the type under "type", the key that initViews reads back.
     */
    public static SearchCarOrderListFragment newInstance(int type) {

        Bundle args = new Bundle();

        args.putInt("type", type);
        SearchCarOrderListFragment fragment = new SearchCarOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Context context) {
        // Both date views get their text before the click listeners are attached, so a picker
        // never opens on an empty view.
        initDefaultDates();
        mTvTimeStart.setOnClickListener(this);
        mTvTimeEnd.setOnClickListener(this);
    }

    /**
     * Sets the range from 90 days before today to 90 days after, both formatted yyyy-MM-dd, which
     * spans 181 calendar days counting both ends. Calendar.add carries the shift across month and
     * year boundaries. The presenter gets the same strings back by reading them from the views.
     */
    private void initDefaultDates() {
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.add(Calendar.DAY_OF_MONTH, -90);
        startDate = DateFormatUtils.format(startCalendar.getTime(), "yyyy-MM-dd");
        mTvTimeStart.setText(startDate);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.add(Calendar.DAY_OF_MONTH, 90);
        endDate = DateFormatUtils.format(endCalendar.getTime(), "yyyy-MM-dd");
        mTvTimeEnd.setText(endDate);
        presenter.setStartTime(getTextValue(mTvTimeStart));
        presenter.setEndTime(getTextValue(mTvTimeEnd));
    }

    @Override
    public int getLayoutId() {
        return Layout.wo_fragment_search_order;
    }

    @Override
    public void initViews(View contentView) {
        // Needs the argument bundle that newInstance sets.
        orderType = getArguments().getInt("type");
        presenter = new CarOrderListPresenter(this, orderType);
        // Applies a keyword that setKeyword stored before the presenter was created.
        if (!TextUtils.isEmpty(keyword)){
            presenter.setKeyword(keyword);
        }
        adapter = new AbstractRefreshLoadView<CarOrder, BaseViewHolder>() {
            @Override
            protected BaseRecyclerViewAdapter<CarOrder, BaseViewHolder> createAdapter() {
                return new BaseRecyclerViewAdapter<CarOrder, BaseViewHolder>(Layout.wo_item_order) {
                    @Override
                    protected void convert(BaseViewHolder helper, CarOrder carOrder) {
                        helper.setText(ViewIdResources.order_status, carOrder.getOrderStatusDesc());
                        helper.setText(ViewIdResources.send_time, carOrder.getPickupTime());
                        helper.setText(ViewIdResources.return_time, carOrder.getReturnTime());
                        helper.setText(ViewIdResources.car_name, carOrder.getModelDesc());
                        helper.setText(ViewIdResources.license_plate, carOrder.getVehicleNo());
                        helper.setText(ViewIdResources.user_name, carOrder.getRenterName());
                        helper.setText(ViewIdResources.tel_no, carOrder.getRenterMobile());
                        // Passes the renter id and the order id, converted to a long by
                        // NumberUtils.toLong, so the renter's phone can be looked up from this
                        // fragment.
                        helper.findView(ViewIdResources.phone_call_icon).setOnClickListener(view -> {
                            DialManager.getInstance().queryMemberPhoneFromFragment(SearchCarOrderListFragment.this, carOrder.getRenterId(), 0, NumberUtils.toLong(carOrder.getOrderId()), null);
                        });
                    }
                };
            }

            @Override
            public void onItemClick(BaseRecyclerViewAdapter<CarOrder, BaseViewHolder> adapter, View view, int position) {
                // The clicked position is one ahead of the data index, so position 1 maps to the
                // first order. A null item is ignored.
                CarOrder carOrder = adapter.getItem(position - 1);
                if (carOrder != null) {
                    CarOrderDetailActivity.start(SearchCarOrderListFragment.this.getContext(),carOrder.getOrderId());
                }
            }
        };

        LRecyclerView listView = contentView.findViewById(ViewIdResources.list_view);
        listView.addItemDecoration(new BottomSpaceItemDecoration());
        // The adapter is bound to the list before it is attached to the presenter. The state page
        // wraps the same list view as its content.
        adapter.bindRecyclerView(listView);
        presenter.attachView(adapter);
        presenter.setStatePage(new AbstractStatePage(listView.getContext()) {
            @Override
            public View getContentView() {
                return listView;
            }
        });
        presenter.setOrderId(pendingRefreshId);


    }

    /**
     * Opens the picker at the date currently shown in the end view. The check compares the end of
     * the picked day with the start of the start day, so picking the same day as the start is
     * accepted.
     */
    protected void showEndDatePicker() {
        String endDate = getTextValue(mTvTimeEnd);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateFormatUtils.parse(endDate));
        String title = getString(StringResources.biz_common_please_pick_end_time);
        if (datePickerView != null) {
            datePickerView.selectDate(calendar, title, new OnDateSelectListener() {
                @Override
                public void onDateSelected(Calendar calendar, CustomDatePicker picker) {
                    String startDate = getTextValue(mTvTimeStart);
                    //将终止时间拉到当天结束
                    Calendar select = DateTimeUtils.getDayBoundary(calendar.getTime(), false);
                    //将开始时间拉到当天开始
                    Calendar start = DateTimeUtils.getDayBoundary(DateFormatUtils.parse(startDate), true);
                    if (select.getTimeInMillis() < start.getTimeInMillis()) {
                        ToastUtils.showResource(StringResources.biz_common_tip_end_cannot_before_start);
                    } else {
                        // Only an accepted date updates the view. Both bounds are then resent from
                        // the views before reload is called.
                        String dayTime = DateTimeUtils.formatDate(calendar.getTimeInMillis());
                        mTvTimeEnd.setText(dayTime);
                        presenter.setStartTime(getTextValue(mTvTimeStart));
                        presenter.setEndTime(getTextValue(mTvTimeEnd));
                        reload();
                    }
                    // The picker closes in both branches, so a rejected date shows the toast and
                    // the picker still closes.
                    picker.dismiss();
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            AppLogger.d("SearchWorkOrderFragment", "activity 未实现IDatePickerView接口，不能弹出日期选择");
        }
    }

    /**
     * Opens the picker at the current start date. A start day is rejected only when its first
     * moment is after the last moment of the end day, so start and end may be the same day.
     */
    protected void showStartDatePicker() {
        String startDate = getTextValue(mTvTimeStart);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateFormatUtils.parse(startDate));
        String title = getString(StringResources.biz_common_please_pick_start_time);
        if (datePickerView != null) {
            datePickerView.selectDate(calendar, title, new OnDateSelectListener() {
                @Override
                public void onDateSelected(Calendar calendar, CustomDatePicker picker) {
                    //截止时间
                    String endDate = getTextValue(mTvTimeEnd);
                    //将开始时间拉到当天开始
                    Calendar select = DateTimeUtils.getDayBoundary(calendar.getTime(), true);
                    //将截止时间拉到当天结束
                    Calendar end = DateTimeUtils.getDayBoundary(DateFormatUtils.parse(endDate), false);
                    if (select.getTimeInMillis() > end.getTimeInMillis()) {
                        ToastUtils.showResource(StringResources.biz_common_tip_start_cannot_after_end);
                    } else {
                        String dayTime = DateTimeUtils.formatDate(calendar.getTimeInMillis());
                        mTvTimeStart.setText(dayTime);
                        presenter.setStartTime(getTextValue(mTvTimeStart));
                        presenter.setEndTime(getTextValue(mTvTimeEnd));
                        reload();
                    }
                    picker.dismiss();
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            AppLogger.d("SearchWorkOrderFragment", "activity 未实现IDatePickerView接口，不能弹出日期选择");
        }
    }

    @Override
    public void initArguments(Bundle arguments) {
        // The activity is captured here so that both date pickers can use it later.
        if (getActivity() instanceof DateSelectListener) {
            datePickerView = (DateSelectListener) getActivity();
        }
    }

    @Override
    public void widgetClick(View v) {
        // Only the two date views trigger an action. initData registers this fragment as their
        // click listener.
        int id = v.getId();
        if (id == ViewIdResources.tv_time_start) {//开始时间
            showStartDatePicker();
        } else if (id == ViewIdResources.tv_time_end) {//截止时间
            showEndDatePicker();
        }
    }

    /**
     * Reloads the list from its first page. Does nothing before initViews has built it.
     */
    public void reload() {
        if (adapter != null) {
            adapter.reload();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 9 leads to reload.
        if (resultCode == Activity.RESULT_OK && requestCode == 9) {
            reload();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean isFragmentVisible = isVisible(); // 这里判断当前 Fragment 是否可见

        // When the fragment is nested, the parent fragment must also be visible with its user hint
        // set, or the reload is skipped.
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            isFragmentVisible &= parentFragment.isVisible() && parentFragment.getUserVisibleHint();
        }
        // 只有当前 Fragment 的父 Fragment 可见时, 才进行自身是否可见的判断
        if (!getUserVisibleHint() || !isFragmentVisible || !isAdded()) {
            return;
        }
        reload();
    }

    @Override
    public void onResult(@NonNull String keyword) {
        // Before initViews has run, the keyword is only stored and reload does nothing. initViews
        // then applies the stored keyword.
        setKeyword(keyword);
        reload();
    }

    /**
     * Sends the keyword to the presenter when one exists, and otherwise keeps it until initViews.
     */
    public void setKeyword(String keywords) {
        if (presenter == null){
            keyword = keywords;
        }else {
            presenter.setKeyword(keywords);
        }
    }

    /**
     * Returns the view's current text as a String. The pickers parse this text as a date, so it
     * must stay in the format the views are set with.
     */
    private String getTextValue(TextView tv) {
        String text = tv.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return tv.getText().toString();
        }
        return text;
    }
}
