/*
 * Collects feedback text and up to three images, and submits them through FeedbackPresenter
 * together with app, system and device info. The confirm button starts disabled, and
 * afterTextChanged enables it only for text that has a non-space character. Activity results go to
 * the UploadImageView. On success the screen shows a toast, sets RESULT_OK and finishes.
 */
package com.ixratia.module.personalcenter.entrance.personal;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import app.ui.state.StateToggle;
import app.ui.state.Transaction;
import app.res.anim.Layout;
import app.res.strings.StringIds;
import app.toast.ToastUtils;

import com.sz.ucar.commonsdk.widget.EditTextWithCounter;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.module.personalcenter.entrance.personal.account.FeedbackPresenter;
import com.ixratia.module.personalcenter.entrance.personal.mapi.FeedbackRequest;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.utils.ClientInfoUtils;
import com.renbeto.component.base.utils.InputUtils;
import com.renbeto.component.base.widget.HeaderView;

public class FeedbackActivity extends BaseMvpHeaderFragmentActivity<FeedbackPresenter> implements Transaction.TransactionCallback<String> {

    EditTextWithCounter etOtherReason;
    UploadImageView uploadImage;
    Button confirm;

    public static void start(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initHeader(HeaderView headerView) {
        super.initHeader(headerView);
        headerView.setTitle(StringIds.pc_feedback);
    }

    public void afterTextChanged(Editable s) {
        // Trimming makes whitespace-only input count as empty. For example, three spaces trim to
        // length 0, so confirm stays disabled.
        confirm.setEnabled(!TextUtils.isEmpty(s) && s.toString().trim().length() > 0);
    }

    @Override
    public int getLayoutId() {
        return Layout.pc_activity_feedback;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the first press is checked, so a drag that starts inside the focused field keeps
        // the keyboard open.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (InputUtils.isTouchOutside(v, event)) {
                InputUtils.hideKeyboard(this, v);
            }
        }
        // The event is always passed on, so hiding the keyboard does not consume the touch.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void initViews() {
        confirm.setOnClickListener(v -> {
            // The text and image list are read when the button is tapped, so the request holds
            // whatever the view contains at that moment.
            getPresenter().request(new FeedbackRequest(FeedbackActivity.this, etOtherReason.getText().toString(), uploadImage.getUploadImageUrlList(), ClientInfoUtils.getAppInfo(context),
                    ClientInfoUtils.getSystemInfo(), ClientInfoUtils.getDeviceInfo()));
        });
        // Starts disabled, and only afterTextChanged turns it on.
        confirm.setEnabled(false);
        uploadImage.initWithActivity(this);
        // A submission can carry at most three images.
        uploadImage.setMaxImageCount(3);
        uploadImage.setSupportGallery(true);
        uploadImage.setCameraHint(getString(StringIds.pc_question_pic_hint));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the upload view, whatever its request code.
        uploadImage.onPhotoResult(requestCode, resultCode, data);
    }

    @Override
    public void onSuccess() {
        ToastUtils.showSuccess(this, StringIds.pc_commit_success, false);
        // RESULT_OK tells a caller that opened this screen for a result that the feedback was
        // sent.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public FeedbackPresenter createPresenter() {
        FeedbackPresenter presenter = new FeedbackPresenter(this, this);
        // The callback is set here so onSuccess reaches this activity.
        presenter.setCallback(this);
        return presenter;
    }

    @Override
    public void onData(String response) {
    }

    @Override
    public void setLoading(boolean result) {

    }

    @Override
    public void setCompleted(boolean result) {
        StateToggle.apply(this, result);
    }
}
