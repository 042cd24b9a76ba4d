/*
 * Captures a handwritten signature for a car pick-up or return, saves it as a JPEG and hands the
 * file path to CarOrderHandoverPresenter for upload. start packs the sign type and vehicle info
 * into the intent and launches this screen for a result. initData reads the type and passes the
 * whole intent to the presenter. initViews links the LineView stroke count to the clear action and
 * the confirm button, and confirm saves the drawing, shows a loading dialog and starts the upload.
 * The presenter's callbacks close the dialog: onSubmitFailed leaves the screen open, while
 * showToast returns the result string to the caller and finishes.
 */
package com.ixratia.module.order.entrance.carorder.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.order.carorder.CarOrderHandoverPresenter;
import app.order.carorder.CarOrderSignView;
import app.order.carorder.HandoverContract;
import app.res.anim.Colors;
import app.res.anim.Layout;
import app.resources2.StringResources;
import app.ui.host.PageContext;

import com.sz.ucar.commonsdk.commonlib.dialog.LoadingDialog;
import com.sz.ucar.commonsdk.widget.graffit.LineView;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.OrderValidateInfo;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.utils.ClickThrottle;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 取车/ 还车 手写签名
 */
public class HandSignActivity extends BaseMvpHeaderFragmentActivity<CarOrderHandoverPresenter>
        implements CarOrderSignView, HandoverContract.HandoverView {

    /**
     * 1 or 2, read from the "type" extra; initViews uses it only to choose the confirm button
     * text.
     */
    @SignType
    private int signType;

    TextView showContract;
    TextView confirm;
    LineView handWrite;

    private LoadingDialog progressDialog;

    /**
     * Launches with request code 200; on success the caller gets RESULT_OK and the presenter's
     * result string under "data" (see showToast).
     */
    public static void start(PageContext PageContext, @HandSignActivity.SignType int signType, OrderValidateInfo vehicleInfo) {
        Intent intent = new Intent(PageContext.getContext(), HandSignActivity.class);
        intent.putExtra("type", signType);
        intent.putExtra("vehicle_data", vehicleInfo);
        PageContext.startActivityForResult(intent, 200);
    }

    /**
     * Does nothing once the activity is finishing or destroyed. Clearing the field after a dismiss
     * makes the next showProgress build a new dialog.
     */
    private void dismissProgress() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Creates the dialog on first use and reuses it afterwards; returns early if it is already
     * showing, so repeated calls never stack dialogs.
     */
    private void showProgress() {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this, StringResources.upload_image_view_uploading);
        }
        if (progressDialog.isShowing()) {
            return;
        }
        progressDialog.show();
    }

    @Override
    public void onSubmitFailed() {
        dismissProgress();
    }

    @Override
    public void initData() {
        // Android only honours requestWindowFeature if it is called before content is added to the
        // window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (getIntent() != null) {
            // Falls back to 1 (pick-up) when the extra is missing.
            signType = getIntent().getIntExtra("type", 1);
        }
        getPresenter().readIntent(getIntent());
    }

    @Override
    public void onPageCreated(Context context) {
        getPresenter().loadContract();
    }

    @Override
    public int getContentLayoutId() {
        return Layout.wo_activity_hand_sign;
    }

    @Override
    public void initViews() {
        header.setTitle(StringResources.wo_confirm_msg_hand_sign_hint);
        header.setRightActionText(getString(StringResources.wo_clear));
        header.setActionListener(v -> handWrite.clear());
        header.getHeaderRightContainer().setVisibility(View.INVISIBLE);

        confirm.setEnabled(false);
        handWrite.setCountChangedListener((count) -> {
            // Stroke count drives both controls: at count 0 the clear action is hidden and confirm
            // is disabled, and at count 3 both are active.
            header.getHeaderRightContainer().setVisibility(count <= 0 ? View.INVISIBLE : View.VISIBLE);
            confirm.setEnabled(count > 0);
        });
        showContract.setVisibility(View.GONE);
        handWrite.setPaintColor(getResources().getColor(Colors.base_color_979797));
        confirm.setOnClickListener(v -> {
            // ClickThrottle drops rapid repeat taps, so one signature is not saved and uploaded
            // twice.
            if (!ClickThrottle.isFastClick()) {
                // Renders the LineView into its drawing cache so the strokes can be read back as a
                // Bitmap.
                handWrite.setDrawingCacheEnabled(true);
                handWrite.buildDrawingCache();
                Bitmap bitmap = handWrite.getDrawingCache();
                String img_path = saveBitmap(bitmap);
                // An empty path means saveBitmap failed; no dialog is shown and nothing is
                // uploaded.
                if (img_path.isEmpty()) {
                    return;
                }
                showProgress();
                getPresenter().uploadSignature(img_path);

            }
        });
        getPresenter().setView(this);
        showContract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ClickThrottle.isFastClick()) {
                    getPresenter().openContract();
                }
            }
        });
        // Any other type leaves the confirm button with the text from the layout.
        if (signType == 1) {
            confirm.setText(StringResources.wo_confirm_pick_up_car);
        } else if (signType == 2) {
            confirm.setText(StringResources.wo_confirm_return_ed_car);
        }
    }

    @Override
    protected void onDestroy() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
        super.onDestroy();
    }

    /**
     * Overridden as a no-op, so requests to change the screen orientation are ignored.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
    }

    /**
     * Despite its name, this ends the screen: it closes the dialog, returns RESULT_OK with the
     * result string under "data" and finishes.
     */
    @Override
    public void showToast(String result) {
        dismissProgress();
        Intent data = new Intent();
        data.putExtra("data", result);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    @Override
    public CarOrderHandoverPresenter createPresenter() {

        // Passes this activity as both constructor arguments.
        return new CarOrderHandoverPresenter(this, this);
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to sign_<current millis>.jpg in the app's
     * internal files directory. Returns the absolute path, or "" if any exception occurs. The
     * stream is closed in finally, and errors from close are ignored.
     */
    private String saveBitmap(Bitmap bitmap) {

        File tmpFile = new File(getFilesDir().getAbsolutePath(), "sign_" + System.currentTimeMillis() + ".jpg");
        // Removes any file that already has this name, so the new signature replaces it.
        if (tmpFile.exists()) {
            tmpFile.delete();
        }

        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(tmpFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.flush();
            return tmpFile.getAbsolutePath();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception e) {
                }
            }
        }

        return "";
    }

    @Override
    public void setSignEnabled(boolean enabled) {
        // Shows the contract link only while enabled; it starts hidden in initViews.
        showContract.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * 1 取车, 2 还车
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SignType {
    }
}
