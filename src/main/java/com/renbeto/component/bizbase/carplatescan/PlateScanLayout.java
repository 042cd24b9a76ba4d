/*
 * Acts as the recognizer's custom screen and turns its callbacks into events on a Subject supplied
 * by PlateScanHelper. initScanner configures LPRManager, inflates the overlay, binds its views and
 * hands the overlay to LPRManager. getRect tells the recognizer where the scan frame is, setFlash2
 * delivers the result, and the back and torch views are bound to click handlers.
 */
package com.renbeto.component.bizbase.carplatescan;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renbeto.component.R;
import app.toast.ToastUtils;

import butterknife.ButterKnife;

import dalravex.lpr.CardRecoListener;
import dalravex.lpr.LPRManager;

import io.reactivex.subjects.Subject;

/**
 * 牌照扫描界面
 */
public class PlateScanLayout extends FrameLayout implements CardRecoListener {
    private Subject<String> resultSubject;
    View scanRect;

    ImageView mCloseImg;

    TextView mFlashTv;

    ImageView mFlashImg;
    private boolean flashOn = false;

    private View rootView;

    public PlateScanLayout(Context context, Subject<String> resultSubject) {
        super(context);
        initScanner();
        this.resultSubject = resultSubject;
    }

    private void initScanner() {
        LPRManager.getInstance().setOrientation(LPRManager.supportOrientations.onlyPortrait);
        LPRManager.getInstance().setSavePath("com.ixratia.caroperate");

        // The context must be an Activity; inflating with attach set to true puts the overlay
        // inside this FrameLayout, and the returned rootView is this layout itself.
        rootView = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.plate_scan_layout, this, true);
        ButterKnife.bind(this, rootView);

        LPRManager.getInstance().setCustomView(rootView);
    }


    @Override
    public void onBack() {


    }

    /**
     * 识别中画面回调
     *
     * @param bitmap
     */
    @Override
    public void onBitmap(Bitmap bitmap) {

    }

    @Override
    public void setRotation(int rotation) {
        rootView.invalidate();
    }

    @Override
    public void setScale(float scale) {

    }

    @Override
    public void release() {
        ToastUtils.showMessage(getContext(), getResources().getString(R.string.scan_camera_authority_tips), false, new boolean[0]);
    }

    @Override
    public Rect getRect(int what) {
        Rect rect = new Rect();
        // Takes the screen-space bounds of the scan frame and moves them up by the dd_dimen_45px
        // dimension; for example, a frame with top 600 and a 45-pixel dimension gives top 555.
        scanRect.getGlobalVisibleRect(rect);
        rect.offset(0, -(getResources().getDimensionPixelSize(R.dimen.dd_dimen_45px)));
        return rect;
    }

    /**
     * 识别结果回调，如果识别成功，success=true,反之，success =false
     *
     * @param success
     */
    @Override
    public void setFlash2(boolean success) {
        // A success emits the plate text read from LPRManager's tag and then completes; a failure
        // ends the stream with an error. Either way, recognition stops afterwards.
        if (success) {
            String pmpPlate = LPRManager.getInstance().getTag();
            resultSubject.onNext(pmpPlate);
            resultSubject.onComplete();
        } else {
            resultSubject.onError(new Throwable());
        }
        LPRManager.getInstance().stopRecognizing();
    }

    public void onBtnBack() {
        LPRManager.getInstance().stopRecognizing();
        // Leaving completes the stream without a value, as a denied permission does; the null
        // check covers layouts built by the attribute constructors, which get no subject.
        if (resultSubject != null) {
            resultSubject.onComplete();
        }
    }

    public void onFlashClick() {
        if (flashOn) {
            setFlash(false);
        } else {
            setFlash(true);
        }
    }

    /**
     * Keeps the torch, the icon, the label and flashOn in step, so that onFlashClick can flip all
     * of them on the next tap.
     */
    private void setFlash(boolean on) {
        if (on) {
            LPRManager.getInstance().setTorch(true);
            mFlashImg.setImageResource(R.drawable.flashlight_light);
            mFlashTv.setText(R.string.flash_light_tips_light);
            flashOn = true;
        } else {
            LPRManager.getInstance().setTorch(false);
            mFlashImg.setImageResource(R.drawable.flashlight_normal);
            mFlashTv.setText(R.string.flash_light_tips_normal);
            flashOn = false;
        }
    }

    public PlateScanLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initScanner();
    }

    public PlateScanLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScanner();
    }
}
