/*
 * Shows the car-order list as three pager tabs and lets the user filter the third tab by order
 * status and by pickup and return date ranges. Each list fragment reports its department through
 * fragmentCallback, and the store picker returns a new one through onActivityResult; either way
 * the id is pushed to every fragment. The presenter delivers order statuses to onData, which fills
 * filterItems and the inline filter view. The bottom dialog and its date picker edit the shared
 * timeFilter, and updateFilterIcon or the filter view's callback then hands it to the third
 * fragment.
 */
package com.ixratia.module.order.entrance.carorder.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.order.carorder.CarOrderStatusPresenter;
import app.order.carorder.OrderSelectionState;
import app.pager.FragmentTabAdapter;
import app.resources2.DrawableIds;
import app.res.anim.Layout;
import app.resources2.StringResources;
import app.resources2.ViewIdResources;
import app.ui.state.StateToggle;
import app.ui.state.Transaction;
import app.util.DateFormatUtils;
import app.util.NumberUtils;
import app.util.ViewBinders;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.sz.ucar.commonsdk.commonlib.dialog.BottomDialog;
import com.sz.ucar.commonsdk.commonlib.fragment.ResultCallback;
import com.sz.ucar.commonsdk.view.datepicker.CustomDatePicker;
import com.sz.ucar.commonsdk.view.datepicker.OnDateSelectListener;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.ixratia.module.order.entrance.carorder.deptlist.activity.OrderStoreSelectActivity;
import com.renbeto.component.bizbase.deptlist.model.DeptInfo;
import com.ixratia.module.order.entrance.carorder.fragment.CarOrderListFragment;
import com.ixratia.module.order.entrance.carorder.mapi.CarOrderStatusEnumResponse;
import com.ixratia.module.order.entrance.carorder.mapi.CityDeptVo;
import com.ixratia.module.order.entrance.carorder.widget.CarOrderFilterView;
import com.ixratia.module.order.entrance.search.activity.SearchActivity;
import com.renbeto.component.base.activity.BaseMvpFragmentActivity;
import com.renbeto.component.base.common.Constants;
import com.renbeto.component.base.utils.DateTimeUtils;
import com.renbeto.component.base.widget.OperaTabLayout;
import com.renbeto.component.base.widget.selectablegrid.SelectableGridItemView;
import com.renbeto.component.base.widget.selectablegrid.SelectableItemEntry;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Registered as a route for the order list; the activity is both the presenter's view and the
 * callback that receives the status enum response.
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/order/orderlist")
public class CarOrderListActivity extends BaseMvpFragmentActivity<CarOrderStatusPresenter> implements Transaction.TransactionCallback<CarOrderStatusEnumResponse> {
    ImageView ivBack;
    //区域选择
    TextView tvStore;
    //list
    ViewPager viewPager;
    OperaTabLayout tabLayout;
    //筛选
    FloatingActionButton filterBtn;
    CarOrderFilterView filterView;
    //搜索
    ConstraintLayout searchView;
    ImageView ivSelectStore;
    /**
     * Bottom sheet with the status grid and the four date fields; showDatePicker needs it attached
     * so it can host the picker on its child fragment manager.
     */
    private BottomDialog filterDialog;
    /**
     * Built lazily by getFragments; index 2 is the ALL tab, which is the only tab that takes
     * filter state.
     */
    private List<CarOrderListFragment> orderListFragments;
    /**
     * Shared filter state: the name, code, label and value slots hold pickup start, pickup end,
     * return start and return end as yyyy-MM-dd text, and ids holds the chosen status ids. Set
     * back to null on every page change.
     */
    private OrderSelectionState timeFilter;
    private CityDeptVo deptVo;
    private DeptInfo deptInfo;
    /**
     * Last known department id, passed to the store picker so it can start from the current
     * choice.
     */
    private String deptId ;
    /**
     * Latest status list, first from onData and then rewritten with the grid's selections when the
     * dialog is confirmed; the dialog opens only when this is non-empty.
     */
    private List<SelectableItemEntry> filterItems;
    /**
     * Only results with this request code and RESULT_OK are read as a store choice in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_ORDER_SELECT_STORE = 0x124;// 区域选择

    @Override
    public int getLayoutId() {
        return Layout.wo_fragment_car_order_list;
    }

    @Override
    public void widgetClick(View v) {
    }

    /**
     * Receives the department each list fragment reports; all three fragments share this one
     * callback, so whichever reports last sets the label.
     */
    private ResultCallback fragmentCallback = new ResultCallback() {

        @Override
        public void onResult(Object result) {
            if (result instanceof CityDeptVo) {
                deptVo = (CityDeptVo) result;
                // Switching is allowed only when the response says so; otherwise the label and
                // arrow stay disabled and the arrow is hidden, which matches the locked state
                // initView starts in.
                if (deptVo.getIsSwitchDept()) {
                    tvStore.setEnabled(true);
                    ivSelectStore.setEnabled(true);
                    ivSelectStore.setVisibility(View.VISIBLE);
                } else {
                    tvStore.setEnabled(false);
                    ivSelectStore.setEnabled(false);
                    ivSelectStore.setVisibility(View.GONE);
                }
                deptId = deptVo.getDeptId();
                // The id arrives as a string and is turned into a long for the fragments; the
                // label text is the department name.
                updateStore(NumberUtils.toLong(deptVo.getDeptId()).longValue(), deptVo.getDeptName());
            }
        }

    };

    @Override
    public void initView(View view) {

        View.OnClickListener selectStoreListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                OrderStoreSelectActivity.start(CarOrderListActivity.this, deptId);
            }

        };

        // The store label and the arrow share one listener, and both start locked until a fragment
        // reports a department that allows switching.
        ivSelectStore.setOnClickListener(selectStoreListener);
        ivSelectStore.setVisibility(View.GONE);
        tvStore.setOnClickListener(selectStoreListener);
        tvStore.setEnabled(false);

        //返回按钮
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //搜索按钮
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.start(v.getContext(), 2);
            }
        });
        // The title order must match the fragment order in getFragments, or tabs would show the
        // wrong list.
        List<String> titles = Arrays.asList(getString(StringResources.wo_today_wait_get), getString(StringResources.wo_today_wait_return), getString(StringResources.base_all));
        FragmentTabAdapter fragmentTabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), getFragments(), titles);
        viewPager.setAdapter(fragmentTabAdapter);
        // The limit equals the page count (three), so the pager keeps every page alive, and each
        // fragment keeps the department id set on it.
        viewPager.setOffscreenPageLimit(fragmentTabAdapter.getCount());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The inline filter bar is shown only on the third tab; every other page hides it.
                filterView.setVisibility(viewPager.getCurrentItem() == 2 ? View.VISIBLE : View.GONE);
                // Changing page drops any filter in progress, then clears the new page's filter
                // data and reloads it, so a page never keeps a filter from an earlier visit.
                timeFilter = null;
                getFragments().get(position).applyOrderData(null);
                getFragments().get(position).reload();
                // On the ALL tab the icon is reset, which also applies null to that fragment
                // again, and statuses are queried anew, so onData rebuilds filterItems and the
                // default selection.
                if (viewPager.getCurrentItem() == 2){
                    updateFilterIcon(null);
                    getPresenter().queryStatus(CarOrderListActivity.this);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        tabLayout.setupWithViewPager(viewPager);
        //筛选按钮
        filterBtn.setOnClickListener(v -> {
            // The button does not open the dialog itself; it asks for statuses again, and the
            // response lands in onData.
            getPresenter().queryStatus(CarOrderListActivity.this);
        });

        //获取状态筛选列表
        getPresenter().setStatusCallback(this);
        // Drops a filter sheet left from an earlier setup, dismissing it first if it is still on
        // screen, so later code starts with no dialog.
        if (filterDialog != null) {
            if (filterDialog.getDialog() != null && filterDialog.getDialog().isShowing()) {
                filterDialog.dismiss();
            }
            filterDialog = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both conditions must hold; any other result goes to the superclass so other request
        // codes still reach their handlers.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ORDER_SELECT_STORE) {
            // 选择区域 返回结果
            deptInfo = (DeptInfo) data.getSerializableExtra("extra_result_data_dept");
            // A result without the dept extra leaves the current store and deptId unchanged.
            if (null != deptInfo) {
                deptId = deptInfo.getDeptId();
                updateStore(NumberUtils.toLong(deptInfo.getDeptId()).longValue(), deptInfo.getDeptName());
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 不恢复已保存的Fragment状态
        if (savedInstanceState != null) {
            // Removing this key stops the fragment manager from restoring the old pages, so the
            // pager uses the fresh instances from getFragments, each wired to fragmentCallback.
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Updates the label and passes the id to every fragment, including pages not on screen.
     */
    public void updateStore(long cityId, String citiName) {
        tvStore.setText(citiName);
        for (CarOrderListFragment orderListFragment : getFragments()) {
            orderListFragment.setDeptId(cityId);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void setLoading(boolean isLoading) {
    }

    @Override
    public void setCompleted(boolean isCompleted) {
        StateToggle.apply(this, isCompleted);
    }

    /**
     * Works on copies of sourceItems, so ticking entries in the grid changes nothing outside until
     * OK is pressed; cancel leaves filterItems and timeFilter as they were.
     */
    public void showFilterDialog(List<SelectableItemEntry> sourceItems) {
        BottomDialog.Builder builder = new BottomDialog.Builder<>(getSupportFragmentManager())
                .setLayoutRes(Layout.wo_layout_car_order_filter_select);
        builder.setBindListener(ViewBinders.simpleViewBinder(findViewById(android.R.id.content)));
        builder.setDimEnabled(true);
        // This bind listener wires the whole sheet and its result becomes filterDialog, which the
        // OK handler and showDatePicker both use.
        filterDialog = builder.setBindListener((dialog, v) -> {
                    SelectableGridItemView statusSgv = v.findViewById(ViewIdResources.sgv_status);
                    TextView getCarTimeStart = v.findViewById(ViewIdResources.get_car_time_start);
                    TextView getCarTimeEnd = v.findViewById(ViewIdResources.get_car_time_end);
                    TextView returnCarTimeStart = v.findViewById(ViewIdResources.return_car_time_start);
                    TextView returnCarTimeEnd = v.findViewById(ViewIdResources.return_car_time_end);

                    // The first opening after a page change fills timeFilter with the default
                    // ranges, so the fields never start blank.
                    if (null == timeFilter){
                        timeFilter = new OrderSelectionState();
                        initDefaultDates(timeFilter);
                    }

                    getCarTimeStart.setText(timeFilter.getName());
                    getCarTimeEnd.setText(timeFilter.getCode());
                    returnCarTimeStart.setText(timeFilter.getLabel());
                    returnCarTimeEnd.setText(timeFilter.getValue());

                    // One listener serves all four date fields; showDatePicker works out which one
                    // was tapped from the view id.
                    View.OnClickListener onClickListener = clickedView -> {
                        showDatePicker(timeFilter, (TextView) clickedView, v);
                    };
                    getCarTimeStart.setOnClickListener(onClickListener);
                    getCarTimeEnd.setOnClickListener(onClickListener);
                    returnCarTimeStart.setOnClickListener(onClickListener);
                    returnCarTimeEnd.setOnClickListener(onClickListener);
                    // The delete buttons clear only the text; timeFilter keeps its old dates until
                    // OK copies the fields back.
                    v.findViewById(ViewIdResources.return_car_time_delete).setOnClickListener(view -> {
                        returnCarTimeStart.setText(null);
                        returnCarTimeEnd.setText(null);
                    });
                    v.findViewById(ViewIdResources.get_car_time_delete).setOnClickListener(view -> {
                        getCarTimeStart.setText(null);
                        getCarTimeEnd.setText(null);
                    });

                    Button btnOk = v.findViewById(ViewIdResources.btn_ok);
                    Button btnReset = v.findViewById(ViewIdResources.btn_reset);
                    View btnCancel = v.findViewById(ViewIdResources.btn_cancel);
                    statusSgv.setLabel(getString(StringResources.wo_car_order_status));

                    List<SelectableItemEntry> statusItems = new ArrayList<>();
                    for (int i = 0; i < sourceItems.size(); i++) {
                        SelectableItemEntry selectableItemEntry = sourceItems.get(i);
                        SelectableItemEntry itemCopy = new SelectableItemEntry(selectableItemEntry.getName(), selectableItemEntry.getId(), selectableItemEntry.isSelected());
                        statusItems.add(itemCopy);
                    }

                    statusSgv.setDatas(statusItems);

                    // Each observable emits the field's current text at subscribe time and again
                    // on every change, which the combined check below relies on.
                    InitialValueObservable<CharSequence> getStartChanges = RxTextView.textChanges(getCarTimeStart);
                    InitialValueObservable<CharSequence> getEndChanges = RxTextView.textChanges(getCarTimeEnd);
                    InitialValueObservable<CharSequence> returnStartChanges = RxTextView.textChanges(returnCarTimeStart);
                    InitialValueObservable<CharSequence> returnEndChanges = RxTextView.textChanges(returnCarTimeEnd);

                    // Grid taps do not change any text field, so the combined text stream would
                    // not fire; this listener repeats the rule that OK is enabled when any status
                    // is selected or any date field has text.
                    statusSgv.getGridAdapter().setOnSelectChangedListener(adapter -> {
                        if ((statusSgv.getGridAdapter().getSelectedItems().size() > 0)) {
                            btnOk.setEnabled(true);
                        } else {
                            btnOk.setEnabled(false);
                            if (!TextUtils.isEmpty(getCarTimeStart.getText().toString())
                                    || !TextUtils.isEmpty(getCarTimeEnd.getText().toString())
                                    || !TextUtils.isEmpty(returnCarTimeStart.getText().toString())
                                    || !TextUtils.isEmpty(returnCarTimeEnd.getText().toString())) {
                                btnOk.setEnabled(true);
                            }
                        }
                    });

                    // Re-evaluated on every text change: OK is disabled only when all four dates
                    // are empty and no status is selected. The subscription is not disposed here.
                    Observable.combineLatest(getStartChanges, getEndChanges, returnStartChanges, returnEndChanges, (getStart, getEnd, returnStart, returnEnd) -> {
                        if ((isAllEmpty(getStart))
                                && (isAllEmpty(getEnd))
                                && (isAllEmpty(returnStart))
                                && (isAllEmpty(returnEnd))
                                && statusSgv.getGridAdapter().getSelectedItems().size() <= 0) {
                            //确认按钮禁用
                            return false;
                        } else {
                            return true;
                        }
                    }).subscribe(enabled -> btnOk.setEnabled(enabled));

                    btnOk.setOnClickListener(view -> {
                        // Each range must be both empty or both filled; for example, a pickup
                        // start with an empty pickup end gives isAllEmpty false and hasEmpty true,
                        // so a toast is shown and the dialog stays open.
                        if (!isAllEmpty(getCarTimeStart.getText(), getCarTimeEnd.getText()) && hasEmpty(getCarTimeStart.getText(), getCarTimeEnd.getText())) {
                            filterDialog.showToastResource(StringResources.wo_please_choose_get_car_time);
                            return;
                        } else if (!isAllEmpty(returnCarTimeStart.getText(), returnCarTimeEnd.getText())
                                && hasEmpty(returnCarTimeStart.getText(), returnCarTimeEnd.getText())) {
                            filterDialog.showToastResource(StringResources.wo_please_choose_return_car_time);
                            return;
                        } else {

                            // Only a valid submit copies the four texts back into timeFilter; an
                            // empty field is stored as an empty string.
                            timeFilter.setName(getCarTimeStart.getText().toString());
                            timeFilter.setCode(getCarTimeEnd.getText().toString());
                            timeFilter.setLabel(returnCarTimeStart.getText().toString());
                            timeFilter.setValue(returnCarTimeEnd.getText().toString());

                            // 将网格中已选中的状态同步到条目上
                            filterItems = Stream.of(statusItems).map((com.annimon.stream.function.Function<SelectableItemEntry, SelectableItemEntry>) entry -> {
                                // An entry is marked selected when any grid selection has the same
                                // id; entries with no match keep the flag copied from the source
                                // list.
                                for (int i = 0; i < statusSgv.getGridAdapter().getSelectedItems().size(); i++) {
                                    SelectableItemEntry selectedEntry = (SelectableItemEntry) statusSgv.getGridAdapter().getSelectedItems().get(i);
                                    if (TextUtils.equals(entry.getId(), selectedEntry.getId())) {
                                        entry.setSelected(true);
                                    }
                                }
                                return entry;
                            }).toList();

                            // The inline filter bar shows the same selection as the dialog, and
                            // filterItems seeds the next dialog opening.
                            applyFilterData(filterItems);
                            //筛选id列表
                            Observable.fromIterable((List<SelectableItemEntry>) statusSgv.getGridAdapter().getSelectedItems())
                                    .map(entry -> {
                                        // Ids must be numeric text here; a non-numeric id makes
                                        // parseInt throw. The chain runs synchronously, so setIds
                                        // finishes before updateFilterIcon reads the ids.
                                        return Integer.parseInt(entry.getId());
                                    })
                                    .toList()
                                    .map((Function<List<Integer>, ArrayList<Integer>>) ArrayList::new)
                                    .subscribe(ids -> {
                                        timeFilter.setIds(ids);
                                    });
                            // Picks the icon from the new state and hands timeFilter to the ALL
                            // fragment before the sheet closes.
                            updateFilterIcon(timeFilter);
                            dialog.dismiss();
                        }
                    });

                    // Reset clears the grid and puts the default ranges back in the fields, but
                    // timeFilter changes only if OK is then pressed.
                    btnReset.setOnClickListener(view -> {
                        statusSgv.getGridAdapter().reset();

                        OrderSelectionState defaultState = new OrderSelectionState();

                        initDefaultDates(defaultState);

                        getCarTimeStart.setText(defaultState.getName());
                        getCarTimeEnd.setText(defaultState.getCode());
                        returnCarTimeStart.setText(defaultState.getLabel());
                        returnCarTimeEnd.setText(defaultState.getValue());

                    });
                    // Cancel only closes the sheet; field edits are lost and timeFilter keeps
                    // whatever date picks already wrote into it.
                    btnCancel.setOnClickListener(view -> dialog.dismiss());
                }).build();
        filterDialog.showDialog();
    }

    /**
     * Each date counts from the current moment on its own Calendar. Pickup runs from 14 days back
     * to 15 days ahead and return from 3 days back to 3 days ahead, so on day D the fields read
     * D-14, D+15, D-3 and D+3.
     */
    private void initDefaultDates(OrderSelectionState defaultState){
        Calendar getCarStartCalendar = Calendar.getInstance();
        getCarStartCalendar.add(Calendar.DAY_OF_MONTH, -14);
        defaultState.setName(DateFormatUtils.format(getCarStartCalendar.getTime(), "yyyy-MM-dd"));

        Calendar getCarEndCalendar = Calendar.getInstance();
        getCarEndCalendar.add(Calendar.DAY_OF_MONTH, 15);
        defaultState.setCode(DateFormatUtils.format(getCarEndCalendar.getTime(), "yyyy-MM-dd"));

        Calendar returnStartCalendar = Calendar.getInstance();
        returnStartCalendar.add(Calendar.DAY_OF_MONTH, -3);
        defaultState.setLabel(DateFormatUtils.format(returnStartCalendar.getTime(), "yyyy-MM-dd"));

        Calendar returnEndCalendar = Calendar.getInstance();
        returnEndCalendar.add(Calendar.DAY_OF_MONTH, 3);
        defaultState.setValue(DateFormatUtils.format(returnEndCalendar.getTime(), "yyyy-MM-dd"));
    }

    /**
     * True when every argument is null or empty; also true for no arguments.
     */
    private boolean isAllEmpty(CharSequence... args) {
        for (CharSequence arg : args) {
            if (!TextUtils.isEmpty(arg)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True as soon as one argument is null or empty; false for no arguments.
     */
    private boolean hasEmpty(CharSequence... args) {
        for (CharSequence arg : args) {
            if (TextUtils.isEmpty(arg)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens a day picker for the tapped field. Its allowed range depends on the field's partner in
     * the same pair, and the chosen date is written both to the field and to the matching slot of
     * orderSelectionState.
     */
    public void showDatePicker(OrderSelectionState orderSelectionState, TextView textView, View v) {
        // The picker is hosted by the sheet's child fragment manager, so it is skipped when the
        // sheet is not attached.
        if (!filterDialog.isAdded()) {
            return;
        }
        CustomDatePicker instance = null;
        try {
            // Creating the picker can fail with IllegalStateException; the trace is printed and no
            // picker is shown.
            instance = CustomDatePicker.create(filterDialog.getChildFragmentManager());
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return;
        }
        // The title is the shared prompt text followed by the tapped field's hint.
        instance.setTitle(getString(StringResources.wo_please_choose) + textView.getHint());

        TextView returnCarTimeStart = v.findViewById(ViewIdResources.return_car_time_start);
        TextView returnCarTimeEnd = v.findViewById(ViewIdResources.return_car_time_end);
        TextView getCarTimeStart = v.findViewById(ViewIdResources.get_car_time_start);
        TextView getCarTimeEnd = v.findViewById(ViewIdResources.get_car_time_end);

        // With the partner field empty, the full default range is allowed; otherwise the window is
        // tied to the partner's date.
        if (textView.getId() == ViewIdResources.get_car_time_start) {
            //开始时间必须小于结束时间
            if (TextUtils.isEmpty(getCarTimeEnd.getText().toString())) {
                setDefaultPickerRange(instance);
            } else {
                // The start may not pass the chosen end, and it may not go more than 29 days
                // before it; for an end on day 40 the earliest start is day 11, which is raised to
                // the fixed floor date if it falls before it.
                Calendar getCarTimeEndCalendar = DateTimeUtils.parseWithPattern(getCarTimeEnd.getText().toString(), "yyyy-MM-dd");
                instance.setMaxDate(getCarTimeEndCalendar);

                //不能大于结束时间-1月
                Calendar minStartCalendar = (Calendar) getCarTimeEndCalendar.clone();
                minStartCalendar.add(Calendar.DATE, -29);

                Calendar min = Calendar.getInstance();
                min.clear();
                min.set(2020, 0, 1, 0, 0, 0);

                if (minStartCalendar.before(min)) {
                    minStartCalendar.setTime(min.getTime());
                }

                instance.setMinDate(minStartCalendar);
            }
        } else if (textView.getId() == ViewIdResources.get_car_time_end) {
            if (TextUtils.isEmpty(getCarTimeStart.getText().toString())) {
                setDefaultPickerRange(instance);
            } else {
                //结束时间必须大于开始时间 不能大于开始时间+1月
                Calendar getCarTimeStartCalendar = DateTimeUtils.parseWithPattern(getCarTimeStart.getText().toString(), "yyyy-MM-dd");
                // The end may not come before the start, and it may go up to 29 days after it,
                // capped at December 31 of next year; a start on day 10 allows ends from day 10 to
                // day 39.
                instance.setMinDate(getCarTimeStartCalendar);

                Calendar max = (Calendar) getCarTimeStartCalendar.clone();
                max.add(Calendar.DATE, 29);

                Calendar today = Calendar.getInstance();
                today.clear();
                today.set(Calendar.getInstance().get(Calendar.YEAR) + 1, 11, 31, 0, 0, 0);

                if (max.after(today)) {
                    max.setTime(today.getTime());
                }

                instance.setMaxDate(max);
            }
        } else if (textView.getId() == ViewIdResources.return_car_time_start) {
            //开始时间必须小于结束时间
            if (TextUtils.isEmpty(returnCarTimeEnd.getText().toString())) {
                setDefaultPickerRange(instance);
            } else {
                Calendar returnCarTimeEndCalendar = DateTimeUtils.parseWithPattern(returnCarTimeEnd.getText().toString(), "yyyy-MM-dd");
                // Return ranges are narrower: the start may go at most 6 days before the chosen
                // end, so an end on day 20 allows starts from day 14 to day 20, raised to the
                // fixed floor if needed.
                instance.setMaxDate(returnCarTimeEndCalendar);

                Calendar min = (Calendar) returnCarTimeEndCalendar.clone();
                min.add(Calendar.DATE, -6);

                Calendar today = Calendar.getInstance();
                today.clear();
                today.set(2020, 0, 1, 0, 0, 0);

                if (min.before(today)) {
                    min.setTime(today.getTime());
                }

                instance.setMinDate(min);
            }
        } else if (textView.getId() == ViewIdResources.return_car_time_end) {
            if (TextUtils.isEmpty(returnCarTimeStart.getText().toString())) {
                setDefaultPickerRange(instance);
            } else {
                //结束时间必须大于开始时间
                Calendar orderStartCalender = DateTimeUtils.parseWithPattern(returnCarTimeStart.getText().toString(), "yyyy-MM-dd");
                // The return end may go at most 6 days past the start, capped at December 31 of
                // next year, which keeps the return window to seven days at most.
                instance.setMinDate(orderStartCalender);

                Calendar max = (Calendar) orderStartCalender.clone();
                max.add(Calendar.DATE, 6);

                Calendar today = Calendar.getInstance();
                today.clear();
                today.set(Calendar.getInstance().get(Calendar.YEAR) + 1, 11, 31, 0, 0, 0);

                if (max.after(today)) {
                    max.setTime(today.getTime());
                }

                instance.setMaxDate(max);
            }
        }

        // The wheel opens on the field's current date, or on now when the field is empty.
        Calendar cal = Calendar.getInstance();
        if (!TextUtils.isEmpty(textView.getText().toString())) {
            cal.setTime(DateTimeUtils.parseWithPattern(textView.getText().toString(), "yyyy-MM-dd").getTime());
        }
        instance.setSelectedDate(cal);
        // Each wheel column shows its number followed by the Chinese unit for year, month or day,
        // in steps of one.
        instance.setTimeType(CustomDatePicker.TimeType.YEAR, new SimpleDateFormat("yyyy" + "年", Locale.getDefault()), 1);
        instance.setTimeType(CustomDatePicker.TimeType.MONTH, new SimpleDateFormat("MM" + "月", Locale.getDefault()), 1);
        instance.setTimeType(CustomDatePicker.TimeType.DAY, new SimpleDateFormat("dd" + "日", Locale.getDefault()), 1);
        instance.show(ViewIdResources.content_layout, new OnDateSelectListener() {

            @Override
            public void onDateSelected(Calendar calendar, CustomDatePicker picker) {
                int id = textView.getId();
                // Setting the text also fires that field's text observable, so the OK button state
                // is checked again.
                String text = DateTimeUtils.formatDate(calendar.getTimeInMillis());
                textView.setText(text);

                // The field id decides the slot: name, code, label or value, in the same order
                // initDefaultDates fills them.
                if (id == ViewIdResources.get_car_time_start) {
                    orderSelectionState.setName(text);
                } else if (id == ViewIdResources.get_car_time_end) {
                    orderSelectionState.setCode(text);
                } else if (id == ViewIdResources.return_car_time_start) {
                    orderSelectionState.setLabel(text);
                } else if (id == ViewIdResources.return_car_time_end) {
                    orderSelectionState.setValue(text);
                }
                picker.dismiss();

            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Used when the partner field is empty: from the fixed floor date to December 31 of the year
     * after the current one, both at midnight.
     */
    private void setDefaultPickerRange(CustomDatePicker instance) {
        Calendar min = Calendar.getInstance();
        min.clear();
        min.set(2020, 0, 1, 0, 0, 0);
        instance.setMinDate(min);

        Calendar max = Calendar.getInstance();
        max.clear();
        max.set(Calendar.getInstance().get(Calendar.YEAR) + 1, 11, 31, 0, 0, 0);
        instance.setMaxDate(max);
    }

    @Override
    public void onPageCreated(Context context) {
        // Runs after the pages exist; the filter bar is shown only if the pager already starts on
        // the third tab.
        filterView.setVisibility(viewPager.getCurrentItem() == 2 ? View.VISIBLE : View.GONE);
        filterView.setFilterViewCallBack(new CarOrderFilterView.FilterViewCallback() {
            @Override
            public void onFilterChanged(List<SelectableItemEntry> items) {
                // Only entries marked selected count, and their ids go through NumberUtils.toInt
                // rather than parseInt.
                List<Integer> integers = Stream.of(items)
                        .filter((Predicate<SelectableItemEntry>) entry -> entry.isSelected())
                        .map((com.annimon.stream.function.Function<SelectableItemEntry, Integer>) entry -> NumberUtils.toInt(entry.getId()))
                        .toList();
                // A filter change made before any dialog use still carries the default date
                // ranges. The icon is not updated on this path.
                if (timeFilter == null) {
                    timeFilter = new OrderSelectionState();
                    initDefaultDates(timeFilter);
                }
                timeFilter.setIds(integers);
                // Applies the filter straight to the ALL fragment without going through the
                // dialog.
                getFragments().get(2).applyOrderData(timeFilter);
            }

            @Override
            public void onFilterClick(View v) {
                // Tapping the bar does nothing until onData or a confirmed dialog has filled
                // filterItems.
                if (filterItems != null && !filterItems.isEmpty()) {
                    showFilterDialog(filterItems);
                }
            }
        });

        // Posted so it runs after layout, when the third fragment may have its view; if it has
        // none yet, the filter bar gets no list.
        filterView.post(new Runnable() {
            @Override public void run() {
                if (orderListFragments != null && orderListFragments.get(2) != null && orderListFragments.get(2).getView() != null) {
                    LRecyclerView listView = orderListFragments.get(2).getView().findViewById(ViewIdResources.list_view);
                    filterView.setLRecyclerView(listView);
                }
            }
        });

        // Fetches statuses once at startup so filterItems is ready before the user opens the
        // filter.
        getPresenter().queryStatus(this);
    }

    /**
     * Builds the three fragments only once, or again if the list is somehow empty; every caller
     * shares this list, so index 2 is always the ALL tab.
     */
    private List<CarOrderListFragment> getFragments() {
        if (orderListFragments == null || orderListFragments.isEmpty()) {
            // Arrays.asList gives a fixed-size list, which is fine here since pages are never
            // added or removed.
            orderListFragments = Arrays.asList(
                    CarOrderListFragment.newInstance(Constants.CarOrderTabType.TODAY_WAIT_GET.getTabType(), fragmentCallback),
                    CarOrderListFragment.newInstance(Constants.CarOrderTabType.TODAY_WAIT_RETURN.getTabType(), fragmentCallback),
                    CarOrderListFragment.newInstance(Constants.CarOrderTabType.ALL.getTabType(), fragmentCallback)
            );
        }
        return orderListFragments;
    }

    @Override
    public CarOrderStatusPresenter createPresenter() {
        // The activity is passed twice, once as the view and once as the context the presenter
        // needs.
        return new CarOrderStatusPresenter(this, this);
    }

    /**
     * An empty status list returns early, so the previous filterItems and filter bar stay as they
     * were.
     */
    @Override
    public void onData(CarOrderStatusEnumResponse data) {
        if (data.getOrderStatusEnum().isEmpty()) {
            return;
        }
        List<SelectableItemEntry> list = new ArrayList<>();
        for (int i = 0; i < data.getOrderStatusEnum().size(); i++) {
            // Statuses whose code, as text, is 1, 2 or 3 start selected; all others start
            // unselected. Each entry keeps the description as its name and the code as its id.
            if (TextUtils.equals(String.valueOf(data.getOrderStatusEnum().get(i).getOrderStatus()), "2")
                    || TextUtils.equals(String.valueOf(data.getOrderStatusEnum().get(i).getOrderStatus()), "3")
                    || TextUtils.equals(String.valueOf(data.getOrderStatusEnum().get(i).getOrderStatus()), "1")) {
                list.add(new SelectableItemEntry(data.getOrderStatusEnum().get(i).getStatusDesc(),
                        String.valueOf(data.getOrderStatusEnum().get(i).getOrderStatus()), true));
            } else {
                list.add(new SelectableItemEntry(data.getOrderStatusEnum().get(i).getStatusDesc(),
                        String.valueOf(data.getOrderStatusEnum().get(i).getOrderStatus()), false));
            }
        }
        // Stored so the dialog can open from the filter bar, and pushed to the bar at once.
        this.filterItems = list;
        applyFilterData(list);
    }

    private void applyFilterData(List<SelectableItemEntry> items) {
        filterView.setFilterData(items);
    }

    /**
     * Decides whether the filter button shows the active or inactive icon and always passes the
     * state, null included, on to the ALL fragment.
     */
    public void updateFilterIcon(OrderSelectionState orderSelectionState) {

        OrderSelectionState defaultState = new OrderSelectionState();

        initDefaultDates(defaultState);

        // Null means no filter, as after a page change.
        if (orderSelectionState == null) {
            filterBtn.setImageResource(DrawableIds.biz_icon_nofilter);
        } else {
            // A state with no status ids whose dates match fresh defaults, according to
            // equalsSelection, counts as unfiltered; any selected status or changed date shows the
            // active icon.
            if ((orderSelectionState.getIds() == null || orderSelectionState.getIds().isEmpty())
                    && orderSelectionState.equalsSelection(defaultState)) {
                filterBtn.setImageResource(DrawableIds.biz_icon_nofilter);
            } else {
                filterBtn.setImageResource(DrawableIds.biz_icon_filter);
            }
        }

        // Runs for every state, so resetting the icon with null also clears that fragment's
        // filter.
        getFragments().get(2).applyOrderData(orderSelectionState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
