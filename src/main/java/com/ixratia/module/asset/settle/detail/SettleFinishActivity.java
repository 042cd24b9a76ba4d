/*
 * Collects the closing details of a settlement task: two single-image uploads, the vehicle and
 * registration numbers, the registration and purchase-tax dates, a yes/no/unset choice and two fee
 * amounts. The presenter from createPresenter drives the flow. initViews sets up the widgets and
 * asks it to load the form, and loaded fees come back through showFees. Uploading the registration
 * photo starts recognition, and the values come back through showOcrResult. submit hands the
 * presenter the snapshot built by getFormModel, and leaving by the header back button or the back
 * key asks for confirmation whenever hasAnyFees returns true.
 */
package com.ixratia.module.asset.settle.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.aspect.ClickAspect;
import app.dialog.ThemedDialogBuilder;
import app.res.anim.DrawableIds;
import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;

import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.sz.ucar.commonsdk.view.datepicker.CustomDatePicker;
import com.sz.ucar.commonsdk.view.datepicker.OnDateSelectListener;
import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.module.asset.common.widget.ClearableEditText;
import com.ixratia.module.asset.settle.detail.model.SettleFinishFees;
import com.ixratia.module.asset.settle.detail.model.SettleFinishFormModel;
import com.ixratia.module.asset.settle.detail.model.SettleOcrResult;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.utils.DateTimeUtils;
import com.renbeto.component.base.utils.DecimalDigitsKeyListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SettleFinishActivity extends BaseMvpHeaderFragmentActivity<SettleFinishPresenter>
        implements SettleFinishView {
    RelativeLayout exampleLayout;
    UploadImageView registrationImage;
    UploadImageView drivingImage;
    ClearableEditText vehicleNoEt;
    TextView registrationDateTv;
    ClearableEditText registrationNoEt;
    TextView purchaseTaxDateTv;
    ImageView yesSelectorImage;
    ImageView noSelectorImage;
    /**
     * Three-state choice: null means neither option is picked, true means yes and false means no.
     * getFormModel passes it on as it is, including null.
     */
    Boolean needIron = null;
    ClearableEditText purchaseTaxFeeEt;
    ClearableEditText vehicleNoFeeEt;
    TextView clearPurchaseDateBt;

    @Override
    public int getContentLayoutId() {
        return Layout.asset_settle_finish_activity;
    }

    @Override
    public void initViews() {
        setTitle(StringIds.asset_settle_finish_title);
        // Both fee fields take input through the decimal-digit filter and are capped at 9
        // characters, so 123456.78 fits but any further character is rejected.
        vehicleNoFeeEt.setFilters(new InputFilter[]{new DecimalDigitsKeyListener(), new InputFilter.LengthFilter(9)});
        purchaseTaxFeeEt.setFilters(new InputFilter[]{new DecimalDigitsKeyListener(), new InputFilter.LengthFilter(9)});
        configureUploadImage(registrationImage);
        // 5 * 1024 * 1024 = 5,242,880 bytes is the size limit for each image.
        registrationImage.setMaxImageSize(5 * 1024 * 1024);
        registrationImage.setCompressByScreen(false);
        registrationImage.setSmallPicDirectUpload(true);
        // These request codes must match the cases in onActivityResult, which routes 10001 to
        // 10003 back to this widget. The driving image uses the 20001 to 20003 block so neither
        // widget receives the other's photos.
        registrationImage.setTakePhotoRequestCode(10001);
        registrationImage.setPickPhotoRequestCode(10002);
        registrationImage.setPreviewPhotoRequestCode(10003);
        registrationImage.setUploadListener(new UploadImageView.UploadListener() {
            @Override
            public boolean onStart() {
                return UploadImageView.UploadListener.super.onStart();
            }

            @Override
            public void onUploadFinished(List<String> list, boolean complete) {
                // Sends the first uploaded URL to the presenter for recognition.
                // configureUploadImage caps the count at one, so this is the registration photo,
                // and any recognized values arrive later through showOcrResult.
                getPresenter().recognizeRegistration(list.get(0));
            }

            @Override
            public void onPhotoRemoved(PhotoSelectResult taskData, List<String> list) {
            }

            @Override
            public boolean onError(Throwable throwable) {
                return UploadImageView.UploadListener.super.onError(throwable);
            }
        });
        configureUploadImage(drivingImage);
        drivingImage.setMaxImageSize(5 * 1024 * 1024);
        drivingImage.setTakePhotoRequestCode(20001);
        drivingImage.setPickPhotoRequestCode(20002);
        drivingImage.setPreviewPhotoRequestCode(20003);
        // The purchase-tax date starts as today with its clear button shown; clearPurchaseDate
        // empties the date and hides the button.
        String currentTime = DateTimeUtils.formatDate(System.currentTimeMillis());
        purchaseTaxDateTv.setText(currentTime);
        clearPurchaseDateBt.setVisibility(View.VISIBLE);
        getPresenter().loadForm();
        // Header back button: the join point is reported to ClickAspect in finally, so the aspect
        // sees the click even if the handler throws. Unlike onBackPressed it ignores the example
        // overlay and closes with finish().
        setBackListener(v -> {
            JoinPoint joinPoint = Factory.makeJP(joinPointViewClick, this, this, v);
            try {
                if (getPresenter().hasAnyFees()) {
                    showDiscardChangesDialog();
                } else {
                    finish();
                }
            } finally {
                ClickAspect.aspectOf().afterExecution(joinPoint);
            }
        });
    }

    private void configureUploadImage(UploadImageView imageView) {
        imageView.initWithActivity(this);
        imageView.setSupportGallery(true);
        imageView.setSupportPreview(true);
        imageView.setMaxImageCount(1);
    }

    public void showRegistrationTimePicker() {
        showDatePicker(registrationDateTv);
    }

    public void showPurchaseTaxDateTimePicker() {
        showDatePicker(purchaseTaxDateTv);
    }

    /**
     * Opens a picker limited to three years either side of today. The initial selection is the
     * field's text parsed with yyyy-MM-dd, or today when the field is empty. The chosen date is
     * written back into the same field, and choosing a purchase-tax date shows its clear button
     * again.
     */
    private void showDatePicker(TextView tvDate) {
        hideKeyboard();
        CustomDatePicker date = CustomDatePicker.create(getSupportFragmentManager());
        date.setTitle("");
        Calendar startDate = Calendar.getInstance();
        startDate.add(Calendar.YEAR, -3);
        date.setMinDate(startDate);
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, 3);
        date.setMaxDate(endDate);
        String time = tvDate.getText().toString();
        date.setSelectedDate(TextUtils.isEmpty(time) ? Calendar.getInstance() : DateTimeUtils.parseWithPattern(time, "yyyy-MM-dd"));
        // The year, month and day columns each get their own suffixed label pattern and a step of
        // 1.
        date.setTimeType(CustomDatePicker.TimeType.YEAR, new SimpleDateFormat("yyyy年", Locale.getDefault()), 1);
        date.setTimeType(CustomDatePicker.TimeType.MONTH, new SimpleDateFormat("MM月", Locale.getDefault()), 1);
        date.setTimeType(CustomDatePicker.TimeType.DAY, new SimpleDateFormat("dd日", Locale.getDefault()), 1);
        date.show(ViewIds.content_layout, new OnDateSelectListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onDateSelected(Calendar calendar, CustomDatePicker picker) {
                String selectedTime = DateTimeUtils.formatDate(calendar.getTimeInMillis());
                tvDate.setText(selectedTime);
                if (tvDate == purchaseTaxDateTv) {
                    clearPurchaseDateBt.setVisibility(View.VISIBLE);
                }
                picker.dismiss();
            }
        });
    }

    /**
     * Yes toggles: unset or no becomes yes, and yes becomes unset. For example, tapping yes twice
     * from unset leaves neither option picked.
     */
    public void selectorYesClick() {
        if (needIron == null) {
            updateSelector(true);
        } else if (needIron) {
            updateSelector(null);
        } else {
            updateSelector(true);
        }
    }

    /**
     * Mirror of selectorYesClick: unset or yes becomes no, and no becomes unset.
     */
    public void selectorNoClick() {
        if (needIron == null) {
            updateSelector(false);
        } else if (needIron) {
            updateSelector(false);
        } else {
            updateSelector(null);
        }
    }

    /**
     * Stores the state and redraws both marks so at most one shows the checked drawable; null
     * resets both.
     */
    private void updateSelector(Boolean checked) {
        needIron = checked;
        if (needIron == null) {
            yesSelectorImage.setBackground(ContextCompat.getDrawable(this, DrawableIds.asset_item_uncheck));
            noSelectorImage.setBackground(ContextCompat.getDrawable(this, DrawableIds.asset_item_uncheck));
        } else if (needIron) {
            yesSelectorImage.setBackground(ContextCompat.getDrawable(this, DrawableIds.asset_item_checked_32));
            noSelectorImage.setBackground(ContextCompat.getDrawable(this, DrawableIds.asset_item_uncheck));
        } else {
            yesSelectorImage.setBackground(ContextCompat.getDrawable(this, DrawableIds.asset_item_uncheck));
            noSelectorImage.setBackground(ContextCompat.getDrawable(this, DrawableIds.asset_item_checked_32));
        }
    }

    /**
     * Hiding the header lets the example overlay fill the screen; closeExample and the back key
     * reverse this.
     */
    public void showExample() {
        exampleLayout.setVisibility(View.VISIBLE);
        header.setVisibility(View.GONE);
    }

    public void closeExample() {
        exampleLayout.setVisibility(View.GONE);
        header.setVisibility(View.VISIBLE);
    }

    public void submit() {
        getPresenter().submitForm();
    }

    @Override
    public void onBackPressed() {
        // Back first dismisses the example overlay. Only when the overlay is hidden does back
        // consider leaving, and it asks first if hasAnyFees is true.
        if (exampleLayout.getVisibility() == View.VISIBLE) {
            closeExample();
        } else {
            if (getPresenter().hasAnyFees()) {
                showDiscardChangesDialog();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode shifts the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public SettleFinishFormModel getFormModel() {
        SettleFinishFormModel formModel = new SettleFinishFormModel();
        formModel.setRegistrationImages(registrationImage.getUploadImageUrlList());
        formModel.setDrivingLicenseImages(drivingImage.getUploadImageUrlList());
        formModel.setVehicleNo(vehicleNoEt.getText().toString());
        formModel.setRegistrationDate(registrationDateTv.getText().toString());
        formModel.setRegistrationNo(registrationNoEt.getText().toString());
        formModel.setPurchaseTaxDate(purchaseTaxDateTv.getText().toString());
        formModel.setNeedIron(needIron);
        formModel.setPurchaseTaxFees(purchaseTaxFeeEt.getText().toString());
        formModel.setVehicleNoFees(vehicleNoFeeEt.getText().toString());
        return formModel;
    }

    @Override
    public void showOcrResult(SettleOcrResult result) {
        // A field is overwritten only by a non-empty recognized value, so a partial result keeps
        // what the user already typed in the other fields.
        if (!TextUtils.isEmpty(result.getVehicleNo())) {
            vehicleNoEt.setText(result.getVehicleNo());
        }
        if (!TextUtils.isEmpty(result.getRegistrationNo())) {
            registrationNoEt.setText(result.getRegistrationNo());
        }
        if (!TextUtils.isEmpty(result.getRegistrationDate())) {
            registrationDateTv.setText(result.getRegistrationDate());
        }
    }

    @Override
    public void showFees(SettleFinishFees fees) {
        // Same rule for fees: an empty value leaves its field unchanged.
        if (!TextUtils.isEmpty(fees.getPurchaseTaxFees())) {
            purchaseTaxFeeEt.setText(fees.getPurchaseTaxFees());
        }
        if (!TextUtils.isEmpty(fees.getVehicleNoFees())) {
            vehicleNoFeeEt.setText(fees.getVehicleNoFees());
        }
    }

    public void clearPurchaseDate() {
        purchaseTaxDateTv.setText("");
        clearPurchaseDateBt.setVisibility(View.GONE);
    }

    private void showDiscardChangesDialog() {
        SZDialog.Builder builder = new ThemedDialogBuilder(this);
        builder.setMessage(StringIds.asset_settle_finish_un_submit_msg);
        builder.setPositiveButton(StringIds.action_sure, (dialog, which) -> {
            JoinPoint joinPoint = Factory.makeJP(joinPointConfirmDialog, this, this, dialog, Conversions.intObject(which));
            try {
                dialog.dismiss();
                // Calls the superclass back handling directly, so the activity closes without
                // onBackPressed asking again.
                super.onBackPressed();
            } finally {
                ClickAspect.aspectOf().afterExecution(joinPoint);
            }
        });
        builder.setNegativeButton(StringIds.action_cancel, (dialog, which) -> {
            JoinPoint joinPoint = Factory.makeJP(joinPointCancelDialog, null, null, dialog, Conversions.intObject(which));
            try {
                // Cancel only dismisses the dialog and keeps the form as it is.
                dialog.dismiss();
            } finally {
                ClickAspect.aspectOf().afterExecution(joinPoint);
            }
        });
        builder.create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Routes each photo result, by its block of request codes, to the upload widget that
        // started it. Any other code falls through, and the superclass is called in every case.
        switch (requestCode) {
            case 10001:
            case 10002:
            case 10003:
                registrationImage.onPhotoResult(requestCode, resultCode, intent);
                break;
            case 20001:
            case 20002:
            case 20003:
                drivingImage.onPhotoResult(requestCode, resultCode, intent);
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public SettleFinishPresenter createPresenter() {
        return new SettleFinishPresenter(this, this);
    }

    static {
        // Runs once at class load and fills the three static parts used by the click lambdas.
        // Those fields are declared further down without initializers, which must stay so, because
        // an initializer would run after this block and overwrite them.
        initJoinPoints();
    }

    // AspectJ join points for the click handlers above
    private static void initJoinPoints() {
        Factory factory = new Factory("SettleFinishActivity.java", SettleFinishActivity.class);
        joinPointViewClick = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initViews$0", "com.ixratia.module.asset.settle.detail.SettleFinishActivity", "android.view.View", "view", "", "void"), 133);
        joinPointConfirmDialog = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$showDiscardChangesDialog$1", "com.ixratia.module.asset.settle.detail.SettleFinishActivity", "android.content.DialogInterface:int", "dialog:which", "", "void"), 361);
        joinPointCancelDialog = factory.makeSJP("method-execution",
                factory.makeMethodSig("100a", "lambda$showDiscardChangesDialog$2", "com.ixratia.module.asset.settle.detail.SettleFinishActivity", "android.content.DialogInterface:int", "dialog:which", "", "void"), 364);
    }

    private static JoinPoint.StaticPart joinPointViewClick;
    private static JoinPoint.StaticPart joinPointConfirmDialog;
    private static JoinPoint.StaticPart joinPointCancelDialog;


    /**
     * Starts this screen for one task, passing the task id under the "taskId" extra key.
     */
    public static void start(Activity activity, String taskId) {
        Intent intent = new Intent(activity, SettleFinishActivity.class);
        intent.putExtra("taskId", taskId);
        activity.startActivity(intent);
    }
}
