/*
 * Builds the handover filter form that sits inside a FilterBottomDialog: an option list, name and
 * phone inputs, and start and end date fields. getData reads the current inputs into a new
 * HandoverFilterModel, setData copies a model back into them, and reset restores the empty state.
 * The date TextViews carry the state themselves: their placeholder text means "no date", and
 * getData compares against the same literal strings that reset writes. Tapping a date opens a
 * CustomDatePicker through the FragmentManagerSupplier given to setIFilterInterface. Without that
 * supplier, a tap only hides the keyboard.
 */
package com.ixratia.module.asset.handover.filter;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import app.res.anim.Colors;
import app.res.anim.Layout;
import app.res.anim.ViewIds;

import com.sz.ucar.commonsdk.view.datepicker.CustomDatePicker;
import com.sz.ucar.commonsdk.view.datepicker.OnDateSelectListener;
import com.ixratia.module.asset.common.widget.filterview.FilterContentBaseLayout;
import com.ixratia.module.asset.common.widget.filterview.FilterOptionalLayout;
import com.ixratia.module.asset.common.widget.filterview.model.FilterOptionalItem;
import com.ixratia.module.asset.handover.filter.model.HandoverFilterModel;
import com.renbeto.component.base.utils.DateTimeUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class HandoverFilterContentLayout extends FilterContentBaseLayout<HandoverFilterModel> {

    FilterOptionalLayout filterOptionalLayout;
    EditText nameEditText;
    EditText phoneEditText;
    TextView startTimeView;
    TextView endTimeView;

    /**
     * Lets the layout fetch a FragmentManager only when a date is tapped, so the host can supply
     * one that exists only after its dialog is shown.
     */
    public interface FragmentManagerSupplier {
        FragmentManager getFragmentManager();
    }

    /**
     * Stays null until setIFilterInterface is called; showDatePicker returns early while it is
     * null.
     */
    FragmentManagerSupplier filterInterface;

    public HandoverFilterContentLayout(Context context) {
        super(context);
        initViews();
    }

    /**
     * The listeners capture the fields, so they must be assigned before any click can arrive. This
     * is why they are bound straight after inflation.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(Layout.asset_handover_filter_content_layout, this);
        filterOptionalLayout = (FilterOptionalLayout) findViewById(ViewIds.filter_optional_layout);

        nameEditText = (EditText) findViewById(ViewIds.name_et);
        phoneEditText = (EditText) findViewById(ViewIds.phone_et);
        // Restricts the phone field to numeric input.
        phoneEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        startTimeView = (TextView) findViewById(ViewIds.start_time_tv);
        startTimeView.setOnClickListener(view -> showDatePicker(startTimeView));
        endTimeView = (TextView) findViewById(ViewIds.end_time_tv);
        endTimeView.setOnClickListener(view -> showDatePicker(endTimeView));
    }

    public void setIFilterInterface(FragmentManagerSupplier filterInterface) {
        this.filterInterface = filterInterface;
    }

    public void setInitOptions(List<FilterOptionalItem> initOptions) {
        filterOptionalLayout.setInitOptions(initOptions);
    }

    @Override
    public HandoverFilterModel getData() {
        // Each call returns a new model. Name and phone are always copied, even as empty strings.
        // A date is copied only when its field no longer shows the placeholder, so an unpicked
        // date stays whatever HandoverFilterModel defaults to.
        HandoverFilterModel handoverFilterModel = new HandoverFilterModel();
        if (filterOptionalLayout != null) {
            handoverFilterModel.setCondition(filterOptionalLayout.getData());
        }
        handoverFilterModel.setHandoverName(nameEditText.getText().toString());
        handoverFilterModel.setHandoverTel(phoneEditText.getText().toString());
        String startTime = startTimeView.getText().toString();
        // The placeholder written by reset marks "no start date". Any other text, such as a picked
        // date from setDateMillis, is passed on unchanged.
        if (!startTime.equals("开始日期")) {
            handoverFilterModel.setCreateStartDate(startTime);
        }
        String endTime = endTimeView.getText().toString();
        if (!endTime.equals("结束日期")) {
            handoverFilterModel.setCreateEndDate(endTime);
        }
        return handoverFilterModel;
    }

    @Override
    public void setData(HandoverFilterModel filterModel) {
        // Only non-empty values overwrite a field, so an empty field in the model leaves the
        // current input as it is. A null model clears the option layout only.
        if (filterModel != null) {
            if (!TextUtils.isEmpty(filterModel.getHandoverName())) {
                nameEditText.setText(filterModel.getHandoverName());
            }
            if (!TextUtils.isEmpty(filterModel.getHandoverTel())) {
                phoneEditText.setText(filterModel.getHandoverTel());
            }
            if (!TextUtils.isEmpty(filterModel.getCreateStartDate())) {
                setDateText(startTimeView, filterModel.getCreateStartDate());
            }
            if (!TextUtils.isEmpty(filterModel.getCreateEndDate())) {
                setDateText(endTimeView, filterModel.getCreateEndDate());
            }
            if (filterOptionalLayout != null) {
                filterOptionalLayout.setData(filterModel.getCondition());
            }
        } else {
            if (filterOptionalLayout != null) {
                filterOptionalLayout.setData(null);
            }
        }
    }

    public void showDatePicker(TextView timeText) {
        // The keyboard is hidden first, because the name or phone input may still have focus when
        // a date is tapped. This happens even when no picker can be shown.
        if (getContext() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(timeText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        if (filterInterface == null) {
            return;
        }
        FragmentManager fragmentManager = filterInterface.getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        CustomDatePicker datePicker = CustomDatePicker.create(filterInterface.getFragmentManager());
        datePicker.setTitle("");
        // Selectable dates run from exactly ten years before now up to now. Future dates cannot be
        // picked.
        Calendar minCalendar = Calendar.getInstance();
        minCalendar.add(Calendar.YEAR, -10);
        datePicker.setMinDate(minCalendar);
        datePicker.setMaxDate(Calendar.getInstance());
        String date = timeText.getText().toString();
        // An empty field opens the picker on today. Any other text is parsed with the pattern
        // yyyy-MM-dd to preselect that day.
        datePicker.setSelectedDate(TextUtils.isEmpty(date) ? Calendar.getInstance() : DateTimeUtils.parseWithPattern(date, "yyyy-MM-dd"));
        datePicker.setTimeType(CustomDatePicker.TimeType.YEAR, new SimpleDateFormat("yyyy年", Locale.getDefault()), 1);
        datePicker.setTimeType(CustomDatePicker.TimeType.MONTH, new SimpleDateFormat("MM月", Locale.getDefault()), 1);
        datePicker.setTimeType(CustomDatePicker.TimeType.DAY, new SimpleDateFormat("dd日", Locale.getDefault()), 1);
        // The picker shows inside content_frame_layout. Choosing a date writes it into the tapped
        // field and closes the picker. Cancelling leaves the field unchanged.
        datePicker.show(ViewIds.content_frame_layout, new OnDateSelectListener() {
            @Override
            public void onDateSelected(Calendar selectCalendar, CustomDatePicker picker) {
                setDateMillis(timeText, selectCalendar.getTimeInMillis());
                picker.dismiss();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Formats the chosen instant with DateTimeUtils.formatDate and applies it through setDateText,
     * so the text color also changes.
     */
    private void setDateMillis(TextView timeText, long millis) {
        String text = DateTimeUtils.formatDate(millis);
        setDateText(timeText, text);
    }

    /**
     * Switching to color_333333 separates a real date from the placeholder, which reset shows in
     * color_CCCCCC.
     */
    private void setDateText(TextView timeText, String content) {
        timeText.setText(content);
        int color333 = ContextCompat.getColor(getContext(), Colors.color_333333);
        timeText.setTextColor(color333);
    }

    @Override
    public void reset() {
        // Clears every input and restores both date placeholders and their hint color. getData
        // then reports no dates again.
        if (filterOptionalLayout != null) {
            filterOptionalLayout.reset();
        }
        nameEditText.setText("");
        phoneEditText.setText("");
        startTimeView.setText("开始日期");
        int hintColor = ContextCompat.getColor(getContext(), Colors.color_CCCCCC);
        startTimeView.setTextColor(hintColor);
        endTimeView.setText("结束日期");
        endTimeView.setTextColor(hintColor);
    }
}
