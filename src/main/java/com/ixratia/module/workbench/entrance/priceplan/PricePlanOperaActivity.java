/*
 * Runs one price plan form in one of three modes, update, copy or create, picked by the extras
 * that the static launchers put on the intent. initData reads the plan and the mode. initViews
 * sets the title and, in update mode, prefills the fields and locks some controls based on the
 * plan's status and time-valid flag. The two pickers bound each other's ranges, and the save
 * button is enabled only when a name and both times exist. submit builds a create or update/copy
 * request for the presenter, whose callbacks close the screen, open the detail screen and post a
 * list-refresh event.
 */
package com.ixratia.module.workbench.entrance.priceplan;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.renbeto.component.R;

import app.util.DateFormatUtils;

import com.sz.ucar.commonsdk.view.datepicker.CustomDatePicker;
import com.sz.ucar.commonsdk.view.datepicker.OnDateSelectListener;
import com.sz.ucar.commonsdk.widget.EditTextWithDel;
import com.ixratia.module.workbench.entrance.priceplan.holder.PricePlanHolder;
import com.ixratia.module.workbench.entrance.priceplan.presenter.PricePlanEditPresenter;
import com.ixratia.module.workbench.entrance.priceplan.mapi.PricePlanCreateRequest;
import com.ixratia.module.workbench.entrance.priceplan.mapi.PricePlanUpdateOrCopyRequest;
import com.ixratia.module.workbench.entrance.priceplan.model.PricePlan;
import com.ixratia.module.workbench.entrance.priceplan.view.PricePlanOperationView;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.utils.DateTimeUtils;
import com.renbeto.component.base.utils.InputUtils;
import com.renbeto.component.base.utils.RxBus;
import com.renbeto.component.base.widget.SwitchButton;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class PricePlanOperaActivity extends BaseMvpHeaderFragmentActivity<PricePlanEditPresenter> implements PricePlanOperationView {
    TextView planStartTimeTv;
    TextView planEndTimeTv;
    SwitchButton enableSwitch;
    EditTextWithDel planNameEt;
    Button saveBtn;

    /**
     * Stays null until a picker sets it or update mode prefills it from the plan; submit and the
     * save button both need it set.
     */
    private Calendar startTime;
    private Calendar endTime;
    /**
     * Null in create mode, because startCreate puts no "data" extra; copy and update submit
     * nothing while it is null.
     */
    private PricePlan plan;
    private SceneValue scene;

    /**
     * Sent through the intent as a Serializable extra, which Java enums support, and cast back in
     * initData.
     */
    private enum SceneValue {
        //更新
        UPDATE,
        //复制
        COPY,
        //新建
        CREATE
    }

    /**
     * The "data" and "type" keys must match the ones initData reads.
     */
    public static void startUpdate(Context context, PricePlan plan) {
        Intent intent = new Intent(context, PricePlanOperaActivity.class);
        intent.putExtra("data", plan);
        intent.putExtra("type", SceneValue.UPDATE);
        context.startActivity(intent);
    }

    public static void startCopy(Context context, PricePlan plan) {
        Intent intent = new Intent(context, PricePlanOperaActivity.class);
        intent.putExtra("data", plan);
        intent.putExtra("type", SceneValue.COPY);
        context.startActivity(intent);
    }

    public static void startCreate(Context context) {
        Intent intent = new Intent(context, PricePlanOperaActivity.class);
        intent.putExtra("type", SceneValue.CREATE);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.wb_activity_price_plan_opera;
    }

    @Override
    public void initData() {
        super.initData();
        // getSerializableExtra returns null when the key is absent, which is how plan ends up null
        // for create.
        this.plan = (PricePlan) getIntent().getSerializableExtra("data");
        this.scene = (SceneValue) getIntent().getSerializableExtra("type");
    }

    /**
     * Receives clicks from the view binding for the start time, end time and save views.
     */
    public void click(View v) {
        if (v.getId() == R.id.tv_plan_start_time) {
            showStartTimePicker();
        } else if (v.getId() == R.id.tv_plan_end_time) {
            showEndTimePicker();
        } else if (v.getId() == R.id.btn_save) {
            submit();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // hide the keyboard when touching outside the focused input
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (InputUtils.shouldHideKeyboard(v, ev)) {
                hideKeyboard();
            }
        }
        // Always passed on, so the touch still reaches the views after the keyboard is hidden.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Reopens the detail screen with the id of the plan passed in, while the copy and create
     * callbacks receive a new id.
     */
    @Override
    public void onOperationFinished() {
        finish();
        PricePlanDetailActivity.start(this, plan.getId());
        //通知列表更新
        RxBus.getInstance().post(new PricePlanHolder());
    }

    @Override
    public void onPricePlanCopied(long pricePlanId) {
        finish();
        PricePlanDetailActivity.start(this, pricePlanId);
        //通知列表更新
        RxBus.getInstance().post(new PricePlanHolder());
    }

    @Override
    public void onPricePlanCreated(long pricePlanId) {
        finish();
        PricePlanDetailActivity.start(this, pricePlanId);
        //通知列表更新
        RxBus.getInstance().post(new PricePlanHolder());
    }

    /**
     * Returns silently on the same conditions that keep the save button disabled. The three
     * branches set the same name, times and status; copy and update differ only in operType and in
     * which presenter method they call.
     */
    private void submit() {
        if (TextUtils.isEmpty(planNameEt.getText().toString())) {
            return;
        }
        if (startTime == null) {
            return;
        }
        if (endTime == null) {
            return;
        }
        if (scene == SceneValue.CREATE) {
            PricePlanCreateRequest request = new PricePlanCreateRequest(this);
            request.setPricePlanName(planNameEt.getText().toString());
            request.setStartTime(DateTimeUtils.formatDateTime(startTime.getTimeInMillis()));
            request.setEndTime(DateTimeUtils.formatDateTime(endTime.getTimeInMillis()));
            // A checked switch maps to ACTIVE, an unchecked one to IN_ACTIVE, and the request
            // carries the enum's numeric status.
            request.setStatus((enableSwitch.isChecked() ? PricePlan.Status.ACTIVE : PricePlan.Status.IN_ACTIVE).status);
            getPresenter().create(request);
        } else if (scene == SceneValue.COPY && plan != null) {
            PricePlanUpdateOrCopyRequest request = new PricePlanUpdateOrCopyRequest(this);
            request.setPricePlanId(plan.getId());
            request.setPricePlanName(planNameEt.getText().toString());
            request.setStartTime(DateTimeUtils.formatDateTime(startTime.getTimeInMillis()));
            request.setEndTime(DateTimeUtils.formatDateTime(endTime.getTimeInMillis()));
            request.setStatus((enableSwitch.isChecked() ? PricePlan.Status.ACTIVE : PricePlan.Status.IN_ACTIVE).status);
            request.setOperType(PricePlanUpdateOrCopyRequest.OpraType.COPY.value);
            getPresenter().copy(request);
        } else if (scene == SceneValue.UPDATE && plan != null) {
            PricePlanUpdateOrCopyRequest request = new PricePlanUpdateOrCopyRequest(this);
            request.setPricePlanId(plan.getId());
            request.setPricePlanName(planNameEt.getText().toString());
            request.setStartTime(DateTimeUtils.formatDateTime(startTime.getTimeInMillis()));
            request.setEndTime(DateTimeUtils.formatDateTime(endTime.getTimeInMillis()));
            request.setStatus((enableSwitch.isChecked() ? PricePlan.Status.ACTIVE : PricePlan.Status.IN_ACTIVE).status);
            request.setOperType(PricePlanUpdateOrCopyRequest.OpraType.UPDATE.value);
            getPresenter().update(request);
        }
    }

    @Override
    public void initViews() {
        switch (scene) {
            case UPDATE:
                setTitle(R.string.wb_price_plan_update);
                if (plan != null) {
                    // Prefilling the times lets submit and both pickers use the plan's existing
                    // values.
                    startTime = plan.getStartCalendar();
                    endTime = plan.getEndCalendar();
                    planNameEt.setText(plan.getName());
                    enableSwitch.setChecked(plan.getStatus() == PricePlan.Status.ACTIVE.status);

                    setDateText(planStartTimeTv, startTime);
                    setDateText(planEndTimeTv, endTime);

                    // Locking applies only to active plans; an inactive plan leaves every control
                    // editable.
                    if (plan.getStatus() == PricePlan.Status.ACTIVE.status) {
                        // Active and inside its valid time: the start time, the name and the
                        // enable switch are locked, and a lock icon is drawn at the right of the
                        // start time.
                        if (plan.getTimeValidFlag() == PricePlan.TimeValidFlag.ACTIVE.val) {
                            planStartTimeTv.setTextColor(getResources().getColor(R.color.color_999999));
                            planStartTimeTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                    getResources().getDrawable(R.drawable.wb_icon_price_plan_lock), null);
                            planStartTimeTv.setClickable(false);

                            planNameEt.setTextColor(getResources().getColor(R.color.color_999999));
                            planNameEt.setFocusable(false);
                            planNameEt.setOnClickListener(v -> {
                                showToast(R.string.wb_price_plan_cannot_opera_name_active, new boolean[0]);
                            });

                            // Returning true consumes every touch event, so the switch cannot
                            // toggle. The toast fires only on ACTION_UP, giving one message per
                            // tap.
                            enableSwitch.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    if (event.getAction() == MotionEvent.ACTION_UP) {
                                        showToast(R.string.wb_price_plan_cannot_opera_active, new boolean[0]);
                                    }
                                    return true;
                                }
                            });
                        } else if (plan.getTimeValidFlag() == PricePlan.TimeValidFlag.IN_ACTIVE.val) {
                            planStartTimeTv.setClickable(true);
                            planNameEt.setEnabled(true);
                        } else {
                            planStartTimeTv.setTextColor(getResources().getColor(R.color.color_999999));
                            planStartTimeTv.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                    getResources().getDrawable(R.drawable.wb_icon_price_plan_lock), null);
                            planStartTimeTv.setClickable(false);

                            planNameEt.setTextColor(getResources().getColor(R.color.color_999999));
                            planNameEt.setFocusable(false);
                            planNameEt.setOnClickListener(v -> {
                                showToast(R.string.wb_price_plan_cannot_opera_name_timeout, new boolean[0]);
                            });
                        }
                    }
                }
                break;
            case COPY:
                setTitle(R.string.wb_price_plan_copy);
                saveBtn.setText(getString(R.string.wb_price_plan_copy_enter));
                break;
            case CREATE:
                setTitle(R.string.wb_price_plan_create);
                break;
        }
    }

    /**
     * Switches the text colour from its placeholder colour and shows the time as year, month, day,
     * hours, minutes and seconds. It then rechecks the save button, because a time may just have
     * been set.
     */
    private void setDateText(TextView view, Calendar calendar) {
        view.setTextColor(getResources().getColor(R.color.color_333333));
        view.setText(DateFormatUtils.format(calendar.getTime(), "yyyy年MM月dd日 HH:mm:ss"));
        updateSaveButtonState();
    }

    public void onTextChanged(Editable e) {
        updateSaveButtonState();
    }

    /**
     * After only a name and a start time are entered, the button stays disabled until an end time
     * is picked.
     */
    private void updateSaveButtonState() {
        saveBtn.setEnabled(!TextUtils.isEmpty(planNameEt.getText().toString())
                && endTime != null && startTime != null);
    }

    /**
     * The earliest end time depends on the start. With no start, it is now. With a start in the
     * current hour or later, it is start plus one minute. With an earlier start, it is now. For
     * example, at 14:20 a start of 14:05 gives a minimum of 14:06, while a start of 09:00 gives
     * 14:20.
     */
    private void showEndTimePicker() {
        Calendar startDate;
        Calendar endDate;

        if (startTime == null) {
            startDate = Calendar.getInstance();
        } else if (isSameHour(startTime, Calendar.getInstance())
                || startTime.after(Calendar.getInstance())) {
            //start time within the current hour or later: end time must be at least one minute after it
            startDate = (Calendar) startTime.clone();
            startDate.add(Calendar.MINUTE, 1);
        } else if (startTime.before(Calendar.getInstance())) {
            startDate = Calendar.getInstance();
        } else {
            startDate = startTime;
        }

        endDate = Calendar.getInstance();
        // The latest allowed end is ten years from now.
        endDate.add(Calendar.YEAR, 10);

        Calendar selectCalendar = endTime == null ? Calendar.getInstance() : endTime;
        showDatePicker(getString(R.string.wb_end_time), startDate, endDate, selectCalendar, new OnDateSelectListener() {
            @Override
            public void onDateSelected(Calendar calendar, CustomDatePicker picker) {
                picker.dismiss();
                //设置seconds = 00
                calendar.set(Calendar.SECOND, 0);
                endTime = calendar;
                setDateText(planEndTimeTv, calendar);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * The start may lie up to ten years in the past. If an end is set, the latest start is one
     * minute before it, so an end of 18:00 allows starts up to 17:59; otherwise the upper limit is
     * ten years ahead.
     */
    private void showStartTimePicker() {
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.YEAR, -10);
        Calendar endDate;
        if (endTime == null) {
            endDate = Calendar.getInstance();
            endDate.add(Calendar.YEAR, 10);
        } else {
            // Cloned so the minute subtraction does not change endTime itself.
            endDate = (Calendar) endTime.clone();
            endDate.add(Calendar.MINUTE, -1);
        }
        Calendar selectCalendar = startTime == null ? Calendar.getInstance() : startTime;
        showDatePicker(getString(R.string.wb_start_time), startDate, endDate, selectCalendar, new OnDateSelectListener() {
            @Override
            public void onDateSelected(Calendar calendar, CustomDatePicker picker) {
                picker.dismiss();
                //设置seconds = 00
                calendar.set(Calendar.SECOND, 0);
                startTime = calendar;
                setDateText(planStartTimeTv, calendar);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * A null minimum or selected date falls back to now, while the maximum is passed on unchanged.
     */
    public void showDatePicker(String title, Calendar startDate, Calendar endDate, Calendar selectDate, OnDateSelectListener listener) {
        CustomDatePicker picker = CustomDatePicker.create(getHostFragmentManager());
        picker.setTitle(title);
        picker.setMinDate(startDate == null ? Calendar.getInstance() : startDate);
        picker.setMaxDate(endDate);
        picker.setSelectedDate(selectDate == null ? Calendar.getInstance() : selectDate);
        // Columns run from year down to minute, each stepping by one; with no seconds column, the
        // callers zero the seconds.
        picker.setTimeType(CustomDatePicker.TimeType.YEAR, new SimpleDateFormat("yyyy年", Locale.getDefault()), 1);
        picker.setTimeType(CustomDatePicker.TimeType.MONTH, new SimpleDateFormat("MM月", Locale.getDefault()), 1);
        picker.setTimeType(CustomDatePicker.TimeType.DAY, new SimpleDateFormat("dd日", Locale.getDefault()), 1);
        picker.setTimeType(CustomDatePicker.TimeType.HOUR, new SimpleDateFormat("HH点", Locale.getDefault()), 1);
        picker.setTimeType(CustomDatePicker.TimeType.MINUTE, new SimpleDateFormat("mm分", Locale.getDefault()), 1);

        // The picker is shown into the fragment_content container, and the listener receives the
        // choice or the cancel.
        picker.show(R.id.fragment_content, listener);
    }

    /**
     * Minutes are ignored, so 14:05 and 14:59 on the same day match, and 14:59 and 15:00 do not.
     */
    public boolean isSameHour(Calendar calendar, Calendar calendar2) {
        return calendar.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
                calendar.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH) &&
                calendar.get(Calendar.HOUR_OF_DAY) == calendar2.get(Calendar.HOUR_OF_DAY);
    }

    @Override
    public PricePlanEditPresenter createPresenter() {
        // The activity implements PricePlanOperationView, so it receives the presenter's finished,
        // copied and created callbacks above.
        return new PricePlanEditPresenter(this, this);
    }
}
