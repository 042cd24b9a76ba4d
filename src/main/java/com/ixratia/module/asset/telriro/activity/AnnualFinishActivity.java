/*
 * Form that records a finished annual inspection: the next inspection month, the cost and up to
 * three voucher photos. The presenter fills the month through showNextMot at startup. On submit,
 * the presenter reads the form through getNextMot, getCost and getImageList. The date picker
 * writes the chosen year and month back into nextDateTv, and the next picker then starts from that
 * text. Activity results go to the upload view first, so that photo picks and captures come back
 * to it.
 */
package com.ixratia.module.asset.telriro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import telriro.presenter.AnnualFinishPresenter;
import asset.annual.view.AnnualFinishView;

import com.sz.ucar.commonsdk.view.datepicker.CustomDatePicker;
import com.sz.ucar.commonsdk.view.datepicker.OnDateSelectListener;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.utils.DateTimeUtils;
import com.renbeto.component.base.utils.DecimalDigitsKeyListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class AnnualFinishActivity extends BaseMvpHeaderFragmentActivity<AnnualFinishPresenter> implements AnnualFinishView {

    TextView nextDateTv;
    EditText costEt;
    UploadImageView voucherUploadImageView;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The upload view gets first look at every result, then super handles it too.
        voucherUploadImageView.onPhotoResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }


    @Override
    public AnnualFinishPresenter createPresenter() {
        return new AnnualFinishPresenter(this, this);
    }

    @Override
    public int getContentLayoutId() {
        return Layout.asset_annual_finish_activity;
    }

    @Override
    public void initViews() {
        setTitle(StringIds.asset_annual_finish_title);
        voucherUploadImageView.initWithActivity(this);
        voucherUploadImageView.setSupportGallery(true);
        voucherUploadImageView.setSupportPreview(true);
        // Example: at most 3 images, each at most 10 × 1024 × 1024 = 10,485,760 bytes.
        voucherUploadImageView.setMaxImageCount(3);
        voucherUploadImageView.setMaxImageSize(10 * 1024 * 1024);
        // Combines the decimal-digit key listener with a 9-character cap on the whole text,
        // decimal point included.
        costEt.setFilters(new InputFilter[]{new DecimalDigitsKeyListener(), new InputFilter.LengthFilter(9)});
        // Asks for a suggested next inspection month, which arrives through showNextMot.
        getPresenter().loadNextMot();
    }

    /**
     * 选择下次年审时间
     */
    public void showTimePicker() {
        // Hides the keyboard first so the picker is not covered by it.
        hideKeyboard();
        CustomDatePicker picker = CustomDatePicker.create(getSupportFragmentManager());
        picker.setTitle("");
        //计算下次年检提醒时间可选范围
        Calendar minDate = Calendar.getInstance();
        // Adding zero years leaves the minimum at the current moment, so months in the past cannot
        // be chosen.
        minDate.add(Calendar.YEAR, 0);
        picker.setMinDate(minDate);
        Calendar maxDate = Calendar.getInstance();
        maxDate.add(Calendar.YEAR, 20);
        picker.setMaxDate(maxDate);

        Calendar initDate;
        String string = nextDateTv.getText().toString();
        if (TextUtils.isEmpty(string)) {
            initDate = Calendar.getInstance();
        } else {
            // The text must be in year-month form, the same one formatYearMonth writes below, for
            // the earlier choice to be parsed back.
            initDate = DateTimeUtils.parseWithPattern(string, "yyyy-MM");
        }

        picker.setSelectedDate(initDate);
        // Only year and month columns are set, each stepping by 1, to match the year-month text
        // the picker writes back.
        picker.setTimeType(CustomDatePicker.TimeType.YEAR, new SimpleDateFormat("yyyy年", Locale.getDefault()), 1);
        picker.setTimeType(CustomDatePicker.TimeType.MONTH, new SimpleDateFormat("MM月", Locale.getDefault()), 1);

        picker.show(ViewIds.content_layout, new OnDateSelectListener() {
            @Override
            public void onDateSelected(Calendar calendar, CustomDatePicker dialog) {
                String timeString = DateTimeUtils.formatYearMonth(calendar.getTimeInMillis());
                nextDateTv.setText(timeString);
                dialog.dismiss();
            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * 提交
     */
    public void toSubmit(View view) {
        getPresenter().submitFinish();
    }

    @Override
    public String getNextMot() {
        return nextDateTv.getText().toString();
    }

    @Override
    public void showNextMot(String dateTime) {
        nextDateTv.setText(dateTime);
    }

    @Override
    public List<String> getImageList() {
        return voucherUploadImageView.getUploadImageUrlList();
    }

    @Override
    public String getCost() {
        String string = costEt.getText().toString();
        // A trailing decimal point that the input allowed is removed. For example, "120." becomes
        // "120", while "120.5" is left as it is.
        if (string.endsWith(".")) {
            string = string.substring(0, string.length() - 1);
        }
        return string;
    }
}
