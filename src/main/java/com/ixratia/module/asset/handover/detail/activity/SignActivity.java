/*
 * Provides a signature pad: the user draws on a LineView, and confirming saves the drawing as a
 * JPEG in app storage and asks the presenter to upload it. It is started for result with request
 * code 1, a list of strings and a sign type; type 1 selects the receiver title, any other value
 * the delivery title. A response carrying sign info is tagged with the sign type and returned as
 * RESULT_OK under "sign_result". A call to showSignError passes the message to the presenter's
 * saveSign together with the list and the type. Back, from the header or the system, asks for
 * confirmation only after something has been drawn.
 */
package com.ixratia.module.asset.handover.detail.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.res.anim.Colors;
import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import asset.handover.presenter.SignPresenter;
import app.toast.ToastUtils;

import com.sz.ucar.commonsdk.widget.graffit.LineView;
import com.ixratia.module.asset.handover.detail.view.SignResponseView;
import com.ixratia.module.asset.handover.model.SignFeedBackInfo;
import com.ixratia.module.asset.handover.model.SignResponse;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.utils.ClickThrottle;
import com.renbeto.component.base.utils.DialogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * 签名画板页
 */

public class SignActivity extends BaseMvpHeaderFragmentActivity<SignPresenter> implements SignResponseView {

    /**
     * The two buttons come from the custom header view built in initActionView; handWrite is bound
     * from the layout.
     */
    TextView clearButton;
    TextView confirmButton;
    LineView handWrite;

    private ArrayList<String> signList;
    /**
     * Stays -1 when the extra is absent, which falls through to the delivery title.
     */
    private int signType = -1;
    /**
     * Stroke count reported by the LineView; it gates both the confirm action and the back prompt.
     */
    private int signCount = 0;

    @Override
    public void initData() {
        super.initData();
        if (getIntent() != null) {
            // A missing extra leaves signList null, which is then passed on to saveSign as is.
            signList = (ArrayList<String>) getIntent().getSerializableExtra("sign_list");
            signType = getIntent().getIntExtra("sign_type", -1);
        }
    }

    public static void start(Activity activity, ArrayList<String> signList, int signType) {
        Intent intent = new Intent(activity, SignActivity.class);
        intent.putExtra("sign_list", signList);
        intent.putExtra("sign_type", signType);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public int getContentLayoutId() {
        return Layout.asset_activity_sign_layout;
    }

    @Override
    public void initViews() {
        // Must run before the listeners below are set, because it creates clearButton and
        // confirmButton.
        initActionView();

        header.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBackTips();
            }
        });

        handWrite.setPaintColor(getResources().getColor(Colors.base_color_979797));
        handWrite.setCountChangedListener(count -> {
            signCount = count;
        });

        confirmButton.setOnClickListener(view -> {
            if (ClickThrottle.isFastClick()) {
                return;
            }
            // With nothing drawn, a tip is shown and nothing is saved or uploaded.
            if (signCount <= 0) {
                ToastUtils.showMessage(getString(StringIds.asset_sign_activity_confirm_tips));
                return;
            }

            // The drawing cache must be enabled and built, or getDrawingCache has no bitmap of the
            // pad to save.
            handWrite.setDrawingCacheEnabled(true);
            handWrite.buildDrawingCache();

            String path = saveSignImage(handWrite.getDrawingCache());
            // An empty path is the failure signal from saveSignImage.
            if (path.isEmpty()) {
                ToastUtils.showMessage(getString(StringIds.asset_sign_activity_confirm_tips));
                return;
            }
            getPresenter().uploadSignImage(this, path);
        });

        clearButton.setOnClickListener(view -> {
            handWrite.clear();
        });
    }

    private void initActionView() {
        setTitle(getString(signType == 1 ? StringIds.asset_sign_activity_title_receiver : StringIds.asset_sign_activity_title_delivery));
        // Inflated without a parent and then handed to the header, which hosts it as its action
        // view.
        View customActionView = LayoutInflater.from(this).inflate(Layout.asset_sign_activity_button_layout, null);
        clearButton = customActionView.findViewById(ViewIds.btn_clear);
        confirmButton = customActionView.findViewById(ViewIds.btn_confirm);
        header.setActionCustomView(customActionView);
    }

    @Override
    public void showSignError(String message) {
        getPresenter().saveSign(this, signList, signType, message);
    }

    @Override
    public void showSignResponse(SignResponse response) {
        // A null response or missing sign info leaves the screen open.
        if (response != null && response.getSignInfo() != null) {
            SignFeedBackInfo signInfo = response.getSignInfo();
            signInfo.setSignType(signType);
            Intent intent = new Intent();
            intent.putExtra("sign_result", signInfo);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        showBackTips();
    }

    private void showBackTips() {
        if (signCount > 0) {
            // The first callback only dismisses the dialog and stays; the second finishes,
            // discarding the drawing.
            DialogUtils.showConfirmDialog(SignActivity.this, getString(StringIds.asset_comon_back_tips), (dialog, which) -> {
                dialog.dismiss();
            }, (dialog, which) -> {
                finish();
            });
        } else {
            finish();
        }

    }

    private String saveSignImage(Bitmap bitmap) {
        // The file goes in internal app storage, named with the current time in milliseconds.
        File file = new File(this.getFilesDir().getAbsolutePath(), "sign_" + System.currentTimeMillis() + ".jpg");
        if (file.exists()) {
            file.delete();
        }

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // JPEG at quality 100; JPEG has no alpha, so transparent parts of the cache are not
            // kept as transparent.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            // The path is returned only after a successful flush, and the finally block still
            // closes the stream.
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                }
            }
        }

        // Any exception while writing ends here, and the empty string tells the caller the save
        // failed.
        return "";
    }

    @Override
    public SignPresenter createPresenter() {
        return new SignPresenter(this, this);
    }
}
