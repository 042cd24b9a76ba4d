/*
 * Screen for creating or editing one time scope of a price plan: a start date and an end date
 * picked in a date dialog, plus a normal or special type chosen in a radio group. startCreate and
 * startUpdate put the plan id, the mode and, for edits, the existing scope into the intent.
 * initData reads them back, and initViews sets the title and, when editing, fills in the dates and
 * locks the type. Each picker limits its range using the other chosen date, and every pick
 * refreshes the save button. Save builds a create or update request for the presenter, whose
 * callbacks move on to a detail screen.
 */
package com.ixratia.module.workbench.entrance.priceplan;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.util.DateFormatUtils;
import com.valtano.flyco.tablayout.ColorResources;
import app.res.anim.Layout;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import com.sz.ucar.commonsdk.view.datepicker.CustomDatePicker;
import com.sz.ucar.commonsdk.view.datepicker.OnDateSelectListener;
import com.ixratia.module.workbench.entrance.priceplan.holder.TimeScopeHolder;
import com.ixratia.module.workbench.entrance.priceplan.presenter.TimeScopeEditPresenter;
import com.ixratia.module.workbench.entrance.priceplan.mapi.TimeScopeCreateRequest;
import com.ixratia.module.workbench.entrance.priceplan.mapi.TimeScopeUpdateRequest;
import com.ixratia.module.workbench.entrance.priceplan.model.PricePlanTimeScope;
import com.ixratia.module.workbench.entrance.priceplan.view.TimeScopeEditView;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.utils.RxBus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 创建或更新时段
 */
public class TimeScopeOperaActivity extends BaseMvpHeaderFragmentActivity<TimeScopeEditPresenter> implements TimeScopeEditView {
    /**
     * These four views are assigned by TimeScopeOperaActivity_ViewBinding, and that binding also
     * routes their clicks to click().
     */
    TextView planStartTimeTv;
    TextView planEndTimeTv;
    RadioGroup scopeTypeRg;
    Button saveBtn;

    /**
     * Plan id from the "id" extra. It is -1 when the extra is absent, and it is sent only with
     * create requests and used to reopen the plan detail.
     */
    private long pricePlanId;
    /**
     * The scope being edited, read from the "data" extra. Only startUpdate supplies it, so in
     * create mode it stays null.
     */
    private PricePlanTimeScope timeScope;

    /**
     * Mode read from the "type" extra. initViews switches on it, so it must be set, and both start
     * methods set it.
     */
    private SceneValue sceneValue;
    /**
     * Chosen start and end dates. They stay null until picked, or until copied from the scope in
     * update mode. The save button and the save branch both require both of them.
     */
    private Calendar startCalendar;
    private Calendar endCalendar;

    /**
     * Save becomes clickable only once both dates exist. bindDateText calls this after every date
     * it shows, so the button follows each pick.
     */
    private void updateSaveEnabled() {
        saveBtn.setEnabled(endCalendar != null && startCalendar != null);
    }

    @Override
    public void initData() {
        super.initData();
        // The extra keys "id", "data" and "type" must match the ones written by startCreate and
        // startUpdate.
        pricePlanId = getIntent().getLongExtra("id", -1);
        timeScope = getIntent().getParcelableExtra("data");
        sceneValue = ((SceneValue) getIntent().getSerializableExtra("type"));
    }

    /**
     * Shared click handler for the two date fields and the save button, dispatched on the view id.
     */
    public void click(View view) {
        int resId = view.getId();
        if (resId == ViewIds.tv_plan_start_time) {
            // The earliest start is ten years before today. The latest start is ten years after
            // today, or one day before the chosen end, so the start cannot reach the end date.
            Calendar startDate = Calendar.getInstance();
            startDate.add(Calendar.YEAR, -10);
            Calendar endDate;
            if (endCalendar == null) {
                endDate = Calendar.getInstance();
                endDate.add(Calendar.YEAR, 10);
            } else {
                // The end date is cloned before one day is subtracted, so endCalendar itself is
                // not moved. For example, an end on day 10 of a month caps the start picker at day
                // 9.
                endDate = (Calendar) endCalendar.clone();
                endDate.add(Calendar.DATE, -1);
            }

            // The picker opens on the current start when there is one, and on today otherwise.
            Calendar selectedDate = startCalendar == null ? Calendar.getInstance() : startCalendar;
            showDatePicker(getString(StringIds.wb_start_time), startDate, endDate, selectedDate, new OnDateSelectListener() {
                @Override
                public void onDateSelected(Calendar date, CustomDatePicker picker) {
                    picker.dismiss();
                    // The picked Calendar replaces the stored start, and bindDateText then shows
                    // it and re-checks the save button.
                    startCalendar = date;
                    bindDateText(planStartTimeTv, date);
                }

                @Override
                public void onCancel() {

                }
            });
        } else if (resId == ViewIds.tv_plan_end_time) {
            // The end picker mirrors the start picker. Its minimum is the day after the chosen
            // start, or ten years ago when no start exists, and its maximum is always ten years
            // from today.
            Calendar startDate;
            if (startCalendar == null) {
                startDate = Calendar.getInstance();
                startDate.add(Calendar.YEAR, -10);
            } else {
                // The start is cloned so that adding a day does not move startCalendar.
                startDate = (Calendar) startCalendar.clone();
                startDate.add(Calendar.DATE, 1);
            }
            Calendar endDate = Calendar.getInstance();
            endDate.add(Calendar.YEAR, 10);
            Calendar selectedDate = endCalendar == null ? Calendar.getInstance() : endCalendar;
            showDatePicker(getString(StringIds.wb_end_time), startDate, endDate, selectedDate, new OnDateSelectListener() {
                @Override
                public void onDateSelected(Calendar date, CustomDatePicker picker) {
                    picker.dismiss();
                    endCalendar = date;
                    bindDateText(planEndTimeTv, date);
                }

                @Override
                public void onCancel() {

                }
            });
        } else if (resId == ViewIds.btn_save) {
            // This repeats the save-button condition, so a click can never send a request without
            // both dates.
            if (startCalendar == null) {
                return;
            }
            if (endCalendar == null) {
                return;
            }

            // CREATE sends the plan id. UPDATE sends the existing scope's id instead. Both send
            // the formatted dates and the type.
            if (sceneValue == SceneValue.CREATE) {
                TimeScopeCreateRequest request = new TimeScopeCreateRequest(this);
                request.setPricePlanId(pricePlanId);
                request.setStartTime(com.renbeto.component.base.utils.DateTimeUtils.formatDate(startCalendar.getTimeInMillis()));
                request.setEndTime(com.renbeto.component.base.utils.DateTimeUtils.formatDate(endCalendar.getTimeInMillis()));
                // Only rb_normal maps to NORMAL. Any other checked id, including none at all,
                // produces SPECIAL.
                TimeScopeCreateRequest.ScopeType scopeType = scopeTypeRg.getCheckedRadioButtonId() == ViewIds.rb_normal ?
                        TimeScopeCreateRequest.ScopeType.NORMAL : TimeScopeCreateRequest.ScopeType.SPECIAL;
                request.setScopeType(scopeType.value);
                getPresenter().create(request);
            } else if (sceneValue == SceneValue.UPDATE) {
                TimeScopeUpdateRequest request = new TimeScopeUpdateRequest(this);
                request.setScopeId(timeScope.getScopeId());
                request.setStartTime(com.renbeto.component.base.utils.DateTimeUtils.formatDate(startCalendar.getTimeInMillis()));
                request.setEndTime(com.renbeto.component.base.utils.DateTimeUtils.formatDate(endCalendar.getTimeInMillis()));
                // Update requests also take their type codes from
                // TimeScopeCreateRequest.ScopeType, so both requests send the same value for the
                // same radio choice.
                TimeScopeCreateRequest.ScopeType scopeType = scopeTypeRg.getCheckedRadioButtonId() == ViewIds.rb_normal ?
                        TimeScopeCreateRequest.ScopeType.NORMAL : TimeScopeCreateRequest.ScopeType.SPECIAL;
                request.setScopeType(scopeType.value);

                getPresenter().update(request);
            }
        }
    }

    @Override
    public int getContentLayoutId() {
        return Layout.wb_activity_time_scope_opera;
    }

    @Override
    public void initViews() {
        // Relies on sceneValue, and in update mode on timeScope, as read in initData. Switching on
        // a null enum would throw a NullPointerException.
        switch (sceneValue) {
            case CREATE:
                setTitle(StringIds.wb_price_plan_title_add_time_scope);
                break;
            case UPDATE:
                setTitle(StringIds.wb_price_plan_action_update_time_scope);
                // The scope's own Calendars become the working dates. Showing them also enables
                // save at once, because bindDateText re-checks both dates.
                startCalendar = timeScope.getStartCalendar();
                endCalendar = timeScope.getEndCalendar();
                bindDateText(planStartTimeTv, startCalendar);
                bindDateText(planEndTimeTv, endCalendar);

                scopeTypeRg.check(
                        timeScope.getScopeType() == TimeScopeCreateRequest.ScopeType.NORMAL.value ?
                        ViewIds.rb_normal : ViewIds.rb_special);
                // Locks the type during an update. The checked button is made unclickable so it
                // still looks active, and every other button is disabled.
                for (int i = 0; i < scopeTypeRg.getChildCount(); i++) {
                    if (scopeTypeRg.getChildAt(i).getId() == scopeTypeRg.getCheckedRadioButtonId()) {
                        scopeTypeRg.getChildAt(i).setClickable(false);
                    } else {
                        scopeTypeRg.getChildAt(i).setEnabled(false);
                    }
                }
                break;
        }
    }

    @Override
    public void showTimeScopeSaved(PricePlanTimeScope timeScope) {
        // Posts a TimeScopeHolder event on RxBus, then opens the detail screen. The detail screen
        // uses the scope id of this activity's timeScope field, not of the saved object passed in.
        RxBus.getInstance().post(new TimeScopeHolder());
        TimeScopeDetailActivity.start(this, TimeScopeOperaActivity.this.timeScope.getScopeId());
    }

    @Override
    public TimeScopeEditPresenter createPresenter() {
        return new TimeScopeEditPresenter(this, this);
    }

    /**
     * Passed through the intent as a Serializable extra, because Java enums are serializable.
     */
    enum SceneValue {
        CREATE,
        UPDATE
    }

    public static void startCreate(Context context, long pricePlanId) {
        Intent intent = new Intent(context, TimeScopeOperaActivity.class);
        intent.putExtra("id", pricePlanId);
        intent.putExtra("type", SceneValue.CREATE);
        context.startActivity(intent);
    }

    public static void startUpdate(Context context, long pricePlanId, PricePlanTimeScope timeScope) {
        Intent intent = new Intent(context, TimeScopeOperaActivity.class);
        intent.putExtra("id", pricePlanId);
        // The cast picks the Parcelable overload of putExtra, which matches the getParcelableExtra
        // call in initData.
        intent.putExtra("data", (Parcelable) timeScope);
        intent.putExtra("type", SceneValue.UPDATE);
        context.startActivity(intent);
    }

    /**
     * Colours the text and writes the date in the yyyy年MM月dd日 pattern, then refreshes the save
     * button, so every pick and every prefill updates it.
     */
    private void bindDateText(TextView textView, Calendar calendar) {
        textView.setTextColor(getResources().getColor(ColorResources.color_333333));
        textView.setText(DateFormatUtils.format(calendar.getTime(), "yyyy年MM月dd日"));

        updateSaveEnabled();
    }

    /**
     * A null minimum or a null selection falls back to now, while the maximum is passed through as
     * given. The year, month and day columns each get their own format label, and the dialog is
     * shown inside fragment_content.
     */
    public void showDatePicker(String title, Calendar startDate, Calendar endDate, Calendar selectedDate, OnDateSelectListener dateSelectListener) {
        CustomDatePicker customDatePicker = CustomDatePicker.newInstance(getHostFragmentManager());
        customDatePicker.setTitle(title);
        customDatePicker.setMinDate(startDate == null ? Calendar.getInstance() : startDate);
        customDatePicker.setMaxDate(endDate);
        customDatePicker.setSelectedDate((selectedDate == null ? Calendar.getInstance() : selectedDate));
        customDatePicker.setTimeType(CustomDatePicker.TimeType.YEAR, new SimpleDateFormat("yyyy年", Locale.getDefault()), 1);
        customDatePicker.setTimeType(CustomDatePicker.TimeType.MONTH, new SimpleDateFormat("MM月", Locale.getDefault()), 1);
        customDatePicker.setTimeType(CustomDatePicker.TimeType.DAY, new SimpleDateFormat("dd日", Locale.getDefault()), 1);
        customDatePicker.show(ViewIds.fragment_content, dateSelectListener);
    }

    @Override
    public void showTimeScope(PricePlanTimeScope timeScope) {
        // Reopens the plan detail using the plan id taken from the intent.
        PricePlanDetailActivity.start(this, pricePlanId);
    }
}
