/*
 * Middle step of the gas-task flow: the user enters litres, amount paid and pay type and uploads
 * receipt photos, and HandleGasPresenter sends them. initData reads the task, vehicle and device
 * extras, onPageCreated hands the task id to the presenter, and initViews wires the watchers and
 * upload listener that keep the submit button in step with the input. The button enables only once
 * an amount is typed and at least one photo has uploaded, while the stricter positive-number
 * checks run on tap in submitGasInfo. A successful result opens ConfirmEndHandleGasActivity and
 * closes this page.
 */
package com.ixratia.module.order.entrance.workorder.taskdetail.gas.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.NumberUtils;
import app.ui.host.PageContext;
import app.res.anim.Layout;
import app.resources2.StringResources;
import app.resources2.ViewIdResources;

import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.sz.ucar.library.uploadimage.UploadListenerDefaults;
import com.ixratia.module.order.entrance.workorder.presenter2.HandleGasPresenter;
import com.ixratia.module.order.entrance.workorder.view.GasHandleView;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.utils.InputUtils;
import com.renbeto.component.bizbase.oilmileageconfirm.widget.VehicleOperationLayout;

import java.util.List;

public class ConfirmHandleGasActivity extends BaseMvpHeaderFragmentActivity<HandleGasPresenter> implements GasHandleView,PageContext {
    TextView mTvGasNumUnit;

    EditText mEtGasNum;

    EditText mEtGasMoney;

    TextView mTvGasMoneyUnit;

    RadioGroup mRgPayType;

    UploadImageView mUploadImageView;

    TextView mTvSubmit;

    protected VehicleOperationLayout mVehicleOperation;

    ConstraintLayout mVehicleOperateLayout;

    protected String taskId;

    /**
     * 1 when the gas-card radio button is checked, 2 for any other button; it is sent as-is with
     * the submission.
     */
    private int payType = 1;

    protected boolean deviceFlag;

    protected long vehicleId;

    private com.sz.ucar.commonsdk.widget.DecimalTextWatcher moneyWatcher;
    private com.sz.ucar.commonsdk.widget.DecimalTextWatcher numWatcher;

    @Override
    public void initData() {
        // Defaults of 0 and false apply when the extras are missing, and a false flag hides the
        // vehicle operation panel in initViews.
        vehicleId = getIntent().getLongExtra("vehicle_id",0);
        taskId = getIntent().getStringExtra("taskId");
        deviceFlag = getIntent().getBooleanExtra("device_flag",false);
    }

    @Override
    public void onPageCreated(Context context) {
        super.onPageCreated(context);
        // handleGas receives no task id, so the presenter depends on this call to know which task
        // it is handling.
        this.getPresenter().setTaskId(taskId);
    }

    @Override
    public int getLayoutId() {
        return Layout.wo_gas_oil_handle_content_layout;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On each finger-down outside the focused view the soft keyboard is closed; the event is
        // still passed on so that taps reach their targets.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (InputUtils.isTouchOutside(v, event)) {
                InputUtils.hideKeyboard(this, v);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void initViews() {
        setTitle(StringResources.wo_work_order_gas_info);
        mTvSubmit.setText(StringResources.wo_work_order_handle_gas_info);
        // Starts disabled because both the amount field and the photo list begin empty.
        mTvSubmit.setEnabled(false);
        mTvSubmit.setOnClickListener(this);
        payType = 1;
        mRgPayType.setOnCheckedChangeListener((group, checkedId) -> {
            if(checkedId == ViewIdResources.rbtn_gas_card){
                payType = 1;
            }else{
                payType = 2;
            }
        });
        // Without an installed device the vehicle operation panel is hidden and never receives a
        // vehicle id.
        if(!deviceFlag){
            mVehicleOperateLayout.setVisibility(View.GONE);
        }else{
            mVehicleOperateLayout.setVisibility(View.VISIBLE);
            mVehicleOperation.setVehicleId(vehicleId);
        }
        // Allows up to four receipt photos, which the user can remove; the hint is the text shown
        // in the camera slot.
        mUploadImageView.setMaxImageCount(4);
        mUploadImageView.setCanDelete(true);
        mUploadImageView.setEnable(true);
        mUploadImageView.setCameraHint("上传加油小票等照片");
        mUploadImageView.setLabelVisibility(View.GONE);
        mUploadImageView.initWithActivity(this);
        moneyWatcher = new com.sz.ucar.commonsdk.widget.DecimalTextWatcher(mEtGasMoney, 2) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Amounts above 999999 are replaced by 999999, with the cursor moved to the end;
                // for example, typing 1234567 leaves 999999. setText fires this watcher again, but
                // the second pass sees 999999, which is not above the cap, so it stops there.
                double b = NumberUtils.parseDouble(s.toString().trim());
                if (b > 999999) {
                    ConfirmHandleGasActivity.this.mEtGasMoney.setText("999999");
                    ConfirmHandleGasActivity.this.mEtGasMoney.setSelection(ConfirmHandleGasActivity.this.mEtGasMoney.getText().length());
                }
                // Only the amount and the photos decide the button, so this watcher re-evaluates
                // it while the litres watcher does not.
                updateSubmitState(isInputValid());
            }
        };
        numWatcher = new com.sz.ucar.commonsdk.widget.DecimalTextWatcher(mEtGasNum, 2) {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                double b = NumberUtils.parseDouble(s.toString().trim());
                // Litres are capped at 999 in the same way, so 1500 becomes 999; litres are
                // checked only when submit is tapped.
                if (b > 999) {
                    ConfirmHandleGasActivity.this.mEtGasNum.setText("999");
                    ConfirmHandleGasActivity.this.mEtGasNum.setSelection(ConfirmHandleGasActivity.this.mEtGasNum.getText().length());
                }
            }
        };
        // Start and error handling go to the library defaults. Finishing an upload or removing a
        // photo re-evaluates the submit button, because the photo count is half of the rule.
        mUploadImageView.setUploadListener(new UploadImageView.UploadListener() {
            @Override
            public boolean onStart() {
                return UploadListenerDefaults.onStart(this);
            }

            @Override
            public boolean onError(Throwable throwable) {
                return UploadListenerDefaults.onError(this, throwable);
            }

            @Override
            public void onUploadFinished(List<String> list, boolean allComplete) {
                updateSubmitState(isInputValid());
            }

            @Override
            public void onPhotoRemoved(PhotoSelectResult photoSelectResult, List<String> list) {
                updateSubmitState(isInputValid());
            }
        });
        mEtGasMoney.addTextChangedListener(moneyWatcher);
        mEtGasNum.addTextChangedListener(numWatcher);
    }

    private boolean isInputValid(){
        // Any non-empty text counts here, so an amount of 0 still enables the button and is
        // rejected later in submitGasInfo.
        boolean haveOilMoney = !TextUtils.isEmpty(mEtGasMoney.getText().toString());
        // A null list and an empty list both count as no photos.
        boolean haveTicketImages = mUploadImageView.getUploadImageUrlList()!=null&&mUploadImageView.getUploadImageUrlList().size() > 0;
        return haveOilMoney&&haveTicketImages;
    }

    private void updateSubmitState(boolean isEnable){
        // setEnabled is called only when the state actually changes.
        if(isEnable){
            if(!mTvSubmit.isEnabled()){
                mTvSubmit.setEnabled(true);
            }
        }else{
            if(mTvSubmit.isEnabled()){
                mTvSubmit.setEnabled(false);
            }
        }
    }

    @Override
    public void showResult(String msg) {
        // An empty message shows no toast; in either case the flow moves on to the end
        // confirmation and this page finishes.
        if (!TextUtils.isEmpty(msg)) {
            showToastMessage(msg);
        }
        ConfirmEndHandleGasActivity.launch(this,taskId,vehicleId,deviceFlag);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo picks come back here and are forwarded to the upload view; forwarding is skipped
        // while the field is null.
        if(mUploadImageView != null){
            mUploadImageView.onPhotoResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void widgetClick(View v) {
        super.widgetClick(v);
        int id = v.getId();
        // Only the submit view's id is handled; initViews attached this activity as its click
        // listener.
        if(id == ViewIdResources.tv_submit){
            submitGasInfo();
        }
    }

    @Override
    public HandleGasPresenter createPresenter() {
        return new HandleGasPresenter(this,this);
    }

    public static void launch(PageContext pageContext, String taskId, long vehicleId, boolean isDeviceInstalled) {
        Intent intent = new Intent(pageContext.getContext(), ConfirmHandleGasActivity.class);
        intent.putExtra("vehicle_id",vehicleId);
        intent.putExtra("taskId",taskId);
        intent.putExtra("device_flag",isDeviceInstalled);
        // Uses the same extra keys that initData reads back, with request code 1000.
        pageContext.startActivityForResult(intent, 1000);
    }

    private void submitGasInfo() {
        String gasNum = mEtGasNum.getText().toString();
        // Litres are checked first, so when both fields are bad only the litres toast shows. Empty
        // and non-positive values give the same message; for example, 0.00 parses to 0 and stops
        // here.
        if(!TextUtils.isEmpty(gasNum)){
            double b = NumberUtils.parseDouble(gasNum);
            if (b <= 0) {
                showToastResource(StringResources.wo_work_order_gas_please_input_num);
                return;
            }
        } else{
            showToastResource(StringResources.wo_work_order_gas_please_input_num);
            return;
        }
        String gasMoney = mEtGasMoney.getText().toString();
        // The amount gets the same empty-or-not-positive check, with its own message.
        if(!TextUtils.isEmpty(gasMoney)){
            double b = NumberUtils.parseDouble(gasMoney);
            if (b <= 0) {
                showToastResource(StringResources.wo_work_order_money_please_input_num);
                return;
            }
        }else{
            showToastResource(StringResources.wo_work_order_money_please_input_num);
            return;
        }
        // Sends the raw text strings rather than the parsed numbers, together with the current
        // upload URL list.
        this.getPresenter().handleGas(this,payType,gasMoney,gasNum,mUploadImageView.getUploadImageUrlList());
    }

    @Override
    public Context getContext() {
        return this;
    }
}
