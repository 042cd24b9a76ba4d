/*
 * Asks for camera permission and, once it is granted, starts the plate recognizer with a
 * PlateScanLayout as its screen, returning an Observable of the recognized plate text. The same
 * ReplaySubject is handed to that layout, which pushes the plate and completes, or errors. A
 * denied permission completes the subject with no value.
 */
package com.renbeto.component.bizbase.carplatescan;

import android.Manifest;
import android.app.Activity;

import com.renbeto.component.R;
import app.monitor.EventReporter;
import app.permission.PermissionHelper;
import app.permission.PermissionResult;
import app.toast.ToastUtils;

import dalravex.lpr.LPRManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.ReplaySubject;

/**
 * 扫描牌照
 */
public class PlateScanHelper {

    /**
     * 请求扫描牌照
     *
     * @param activity 当前页面
     * @return 车牌文字, 可能返回onError
     */
    public static Observable<String> requestScan(Activity activity) {
        // A ReplaySubject keeps events emitted before the caller subscribes, because the
        // permission result can arrive before the returned Observable is subscribed.
        final ReplaySubject<String> subject = ReplaySubject.create();
        new PermissionHelper().requestPermissionRx(activity, Manifest.permission.CAMERA).subscribe(new Consumer<PermissionResult>() {
            @Override
            public void accept(PermissionResult permissionResult) throws Exception {
                // Code 0 is treated as granted here and in the branch below; the report records
                // that outcome as true or false.
                EventReporter.getInstance().reportEventValue(activity, "scan_camera_permission", Boolean.valueOf(permissionResult.getCode() == 0));
                if (permissionResult.getCode() == 0) {
                    PlateScanLayout plateScanLayout = new PlateScanLayout(activity, subject);
                    LPRManager.getInstance().start(plateScanLayout, activity);
                } else {
                    ToastUtils.showMessage(activity, activity.getResources().getString(R.string.scan_camera_authority_tips), false, new boolean[0]);
                    subject.onComplete();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                subject.onError(new Throwable());
            }
        });
        return subject.observeOn(AndroidSchedulers.mainThread());
    }

}
