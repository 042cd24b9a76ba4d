/*
 * Lets the host activity pick photos from the album or take one with the camera, fixes each
 * image's EXIF rotation, uploads it, and reports each result to a caller callback. The host calls
 * init, then checkPermissionAndPick. After permission is granted, either an action sheet routes to
 * onActionSelected or the camera opens directly. The host must forward onActivityResult so
 * returned images pass through compressImage and uploadPhoto. The single shared instance keeps the
 * activity, the upload helper, selectedResults and a pending-upload counter across calls; the
 * counter blocks new picks while uploads run and decides when the loading dialog closes. Click and
 * lambda bodies report a join point to ClickAspect in a finally block.
 */
package app.flutter.upload;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import app.aspect.ClickAspect;
import app.file.PhotoUtils;
import app.permission2.PermissionUtils;
import app.res.anim.StringIds;
import app.toast.ToastUtils;

import com.sz.ucar.commonsdk.commonlib.dialog.LoadingDialog;
import com.sz.ucar.library.photofactory.photo.PhotoPicker;
import com.sz.ucar.library.photofactory.photo.utils.CameraHelper;
import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.sz.ucar.library.uploadimage.UploadImageConfig;
import com.sz.ucar.library.uploadimage.UploadImageHelper;
import com.ixratia.module.asset.common.widget.AssetActionSheetView;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 快速拍摄选择功能
 *
 */

public class FlutterUploadImageUtil implements AssetActionSheetView.OnActionSheetSelected{

    /**
     * Receives the choice from the action sheet that checkPermissionAndPick shows with this object
     * as listener. Codes other than 100 and 200 do nothing, and the finally block reports the
     * click to ClickAspect even if opening the album or camera throws.
     */
    @Override
    public void onActionSelected(int which) {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, Conversions.intObject(which));
        try {
            // 100：相册，200：拍照
            if (which == 100) {
                openAlbum();
            } else if (which == 200) {
                takePhoto();
            }
        } finally {
            ClickAspect.aspectOf().onClickExecuted(joinPoint);
        }
    }

    private void takePhoto() {
        openCamera();
    }



    /**
     * Caller hook: onUploaded gets the uploaded image URL and whether no uploads remain. onError
     * returns true when it has handled the error, which suppresses the toast that the upload
     * listener and openCamera otherwise show.
     */
    public interface UploadCallback {
        void onUploaded(String path, boolean allFinished);

        boolean onError(Throwable t);
    }

    /**
     * uploadState marks which flow is running: UPLOADING is set for album picks and UPLOAD for
     * camera shots. Only UPLOAD lets saveUploadedPath record uploadingPath.
     */
    private final static int UPLOADING = 100;
    private final static int UPLOAD = 101;
    private int uploadState;

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Number of images in the latest batch: one for a camera shot, the list size for an album
     * pick.
     */
    private int totalCount;
    /**
     * Passed to PhotoPicker together with selectedResults.size(), the count of results already
     * held.
     */
    private int maxCount = 9;
    private boolean needPermission;
    /**
     * Read once from UploadImageConfig in the constructor; it gates saveUploadedPath.
     */
    private boolean compressEnabled;
    private String uploadingPath;
    private Set<String> uploadedPaths;
    private Activity activity;
    private FragmentActivity fragmentActivity;

    private CameraHelper photoUtils;
    private UploadImageHelper uploadImageHelper;
    private UploadImageHelper.UploadListener uploadHelperCallback;
    private LoadingDialog uploadingDialog;
    private Context context;
    private UploadCallback uploadCallback;

    /**
     * Grows by one per finished upload and shrinks when the preview screen reports a deleted
     * photo; setSelectedResults can replace it.
     */
    private ArrayList<PhotoSelectResult> selectedResults = new ArrayList<>();
    /**
     * Counts uploads still outstanding; hasPendingUploads and the dialog-closing checks in the
     * upload listener both read it.
     */
    private AtomicInteger pendingUploads = new AtomicInteger();

    private FlutterUploadImageUtil() {
        compressEnabled = UploadImageConfig.isSampleByDimension();
        uploadedPaths = new HashSet<>();
    }

    /**
     * checkPermissionAndPick returns early while this is true, so no new pick starts until every
     * image of the batch has finished or failed.
     */
    public boolean hasPendingUploads() {
        return pendingUploads.get() > 0;
    }

    /**
     * Activity中的onActivityResult调用
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_PREVIEW) {
                // The preview returns the path of a removed photo, and the filter keeps every
                // result whose path differs: with a, b, c and deletedPhoto b, the list becomes a,
                // c. A null extra removes nothing, since equals(null) is false.
                final String deletedPhoto = data.getStringExtra("deleted_photo");
                Observable.fromIterable(selectedResults)
                        .filter((Predicate<PhotoSelectResult>) photoSelectResult -> !photoSelectResult.getImagePath().equals(deletedPhoto))
                        .toList()
                        .map((Function<List<PhotoSelectResult>, ArrayList<PhotoSelectResult>>) ArrayList::new)
                        .subscribe(photoSelectResults -> {
                            JoinPoint joinPoint = Factory.makeJP(activityResultListJoinPoint, this, this, photoSelectResults);
                            try {
                                // Assigns a new list rather than editing the old one, so a list
                                // passed earlier to setSelectedResults is no longer the one this
                                // object updates.
                                selectedResults = photoSelectResults;
                            } finally {
                                ClickAspect.aspectOf().onLambdaExecuted(joinPoint);
                            }
                        });
                return;
            }

            //拍照返回
            if (requestCode == REQUEST_CAMERA) {

                // The captured photo's path, read from CameraHelper, is rotated if needed before
                // upload.
                compressImage(photoUtils.getCurrentPhotoPath())
                        .subscribe(imagePath -> {
                            JoinPoint joinPoint = Factory.makeJP(activityResultImageJoinPoint, this, this, imagePath);
                            try {
                                // Counter, state and path are set only after rotation succeeds,
                                // making a camera shot a batch of one whose path saveUploadedPath
                                // may record.
                                pendingUploads.set(1);
                                uploadState = UPLOAD;
                                uploadingPath = imagePath;
                                totalCount = 1;
                                uploadPhoto(imagePath);
                            } finally {
                                ClickAspect.aspectOf().onLambdaExecuted(joinPoint);
                            }

                        }, throwable -> {
                            JoinPoint joinPoint = Factory.makeJP(activityResultErrorJoinPoint, this, this, throwable);
                            try {
                                // Routing the failure through the upload listener reuses its
                                // counter, dialog and toast handling. The listener is null only
                                // before init.
                                if (uploadHelperCallback != null)
                                    uploadHelperCallback.onError(new Throwable(context.getResources().getString(StringIds
                                            .upload_image_view_fail_to_upload_pictures)));
                            } finally {
                                ClickAspect.aspectOf().onLambdaExecuted(joinPoint);
                            }
                        });
            }
            // 相册返回
            else if (requestCode == REQUEST_ALBUM) {
                handleSelectedPhotos(data);
            }
        }
    }

    /**
     * 处理所选相册
     *
     */
    private void handleSelectedPhotos(Intent data) {
        // A null or empty SELECTED_PHOTOS list leaves all state untouched and uploads nothing.
        ArrayList<String> listResult = data.getStringArrayListExtra("SELECTED_PHOTOS");
        if (listResult != null && !listResult.isEmpty()) {
            uploadState = UPLOADING;
            // The counter starts at the number of images, and each finished upload or failure
            // lowers it by one. totalCount still counts images whose rotation fails.
            pendingUploads.set(listResult.size());
            totalCount = listResult.size();
            // Each path gets its own rotation stream. A rotation failure calls
            // uploadHelperCallback.onError, which lowers the counter just as a failed upload does.
            for (String imagePath : listResult) {
                compressImage(imagePath)
                        .subscribe(s -> {
                            JoinPoint joinPoint = Factory.makeJP(pickPhotoImageJoinPoint, this, this, s);
                            try {
                                uploadPhoto(s);
                            } finally {
                                ClickAspect.aspectOf().onLambdaExecuted(joinPoint);
                            }
                        }, throwable -> {
                            JoinPoint joinPoint = Factory.makeJP(pickPhotoErrorJoinPoint, this, this, throwable);
                            try {
                                if (uploadHelperCallback != null)
                                    uploadHelperCallback.onError(new Throwable(context.getResources().getString(StringIds
                                            .upload_image_view_fail_to_upload_pictures)));
                            } finally {
                                ClickAspect.aspectOf().onLambdaExecuted(joinPoint);
                            }
                        });
            }
        }
    }


    /**
     * 拍照上传
     */
    private void openCamera() {
        // Without a camera feature, a toast is shown and no activity starts.
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            ToastUtils.showResource(StringIds.upload_image_view_no_camera_feature);
            return;
        }
        try {
            Intent intent = photoUtils.createTakePictureIntent();
            // The capture result returns through the host's onActivityResult under REQUEST_CAMERA.
            if (fragmentActivity != null) {
                fragmentActivity.startActivityForResult(intent, REQUEST_CAMERA);
            }
            if (activity != null) {
                activity.startActivityForResult(intent, REQUEST_CAMERA);
            }
        } catch (IOException e) {
            // A failure to create the capture intent is logged and reported. No camera opens.
            e.printStackTrace();
            // A callback that returns true from onError takes over reporting; otherwise the
            // exception message is shown as a toast.
            if (uploadCallback == null || !uploadCallback.onError(e)) {
                ToastUtils.showMessage(context, e.getMessage(), true);
            }
        }
    }

    /**
     * 相册上传
     */
    private void openAlbum() {
        // fragmentActivity is used when set. The picker result comes back as REQUEST_ALBUM, where
        // handleSelectedPhotos reads it.
        if (fragmentActivity != null) {
            PhotoPicker.pickPhotos(fragmentActivity, maxCount, selectedResults.size(), REQUEST_ALBUM);
            return;
        }
        if (activity != null) {
            PhotoPicker.pickPhotos(activity, maxCount, selectedResults.size(), REQUEST_ALBUM);
        }
    }

    public void setUploadCallback(UploadCallback callback) {
        this.uploadCallback = callback;
    }

    /**
     * Forwards to UploadImageHelper.setMaxSize. uploadImageHelper exists only after init, so init
     * must run first.
     */
    public void setQuality(int quality) {
        uploadImageHelper.setMaxSize(quality);
    }

    private void uploadPhoto(String path) {
        uploadImageHelper.upload(path);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * 显示加载动画
     */
    private void showLoading() {
        showUploadingDialog();
    }

    /**
     * A dialog that is already showing is reused, so overlapping rotations in one album batch
     * share one dialog.
     */
    private void showUploadingDialog() {
        if (uploadingDialog == null) {
            uploadingDialog = new LoadingDialog(context, StringIds.upload_image_view_uploading);
        }
        if (!uploadingDialog.isShowing()) {
            uploadingDialog.show();
        }
    }

    /**
     * Nulling the field after dismiss makes the next showUploadingDialog build a fresh dialog with
     * the current context.
     */
    private void dismissDialog() {
        if (uploadingDialog != null) {
            uploadingDialog.dismiss();
            uploadingDialog = null;
        }
    }

    /**
     * Request codes matched in onActivityResult. REQUEST_PREVIEW works out to 4096 + 2 = 4098.
     */
    private int REQUEST_CAMERA = 0x01;
    private int REQUEST_ALBUM = 4096;
    private int REQUEST_PREVIEW = REQUEST_ALBUM + 2;

    /**
     * Single shared instance created when the class loads. The constructor is private, and each
     * init call rebinds this instance to a new activity.
     */
    private static FlutterUploadImageUtil instance = new FlutterUploadImageUtil();

    public static FlutterUploadImageUtil getInstance() {
        return instance;
    }

    /**
     * Must run before checkPermissionAndPick or setQuality. It sets the context used for dialogs,
     * toasts and resources, creates the camera helper, and builds a new upload helper with its
     * listener.
     */
    public void init(Activity activity) {
        this.context = activity;
        this.activity = activity;
        photoUtils = new CameraHelper(this.activity);
        initUploadHelper();
    }

    public void setSelectedResults(ArrayList<PhotoSelectResult> selectedResults) {
        this.selectedResults = selectedResults;
    }

    public void setNeedPermission(boolean needPermission){
        this.needPermission = needPermission;
    }

    /*
     * 预览图片、删除不需要上传的图片
     *
     */
    public void previewPhotos(int position, ArrayList<String> originalPhotos) {
        if (!originalPhotos.isEmpty()) {
            if (activity != null) {
                PhotoPicker.previewPhotos(activity, originalPhotos, position, false, REQUEST_PREVIEW);
            } else {
                PhotoPicker.previewPhotos(fragmentActivity, originalPhotos, position, false, REQUEST_PREVIEW);
            }
        }
    }

    /**
     * Entry point for picking. Returns silently while uploads are pending, throws if init has not
     * set an activity, and then requests CameraHelper.PERMISSIONS; a refusal does nothing.
     */
    public void checkPermissionAndPick() {
        if (hasPendingUploads()) {
            return;
        }

        if (fragmentActivity == null && activity == null) {
            throw new IllegalArgumentException("it must call init(Activity) or init(Fragment) at first");
        }

        Activity currentActivity = fragmentActivity != null ? fragmentActivity : activity;
        PermissionUtils.requestPermissions(currentActivity,
                CameraHelper.PERMISSIONS, agree -> {
                    JoinPoint joinPoint = Factory.makeJP(permissionJoinPoint, this, this, currentActivity,
                            Conversions.booleanObject(agree));
                    try {
                        if (agree) {
                            // True shows the album/camera action sheet; false skips the choice and
                            // opens the camera directly.
                            if (needPermission) {
                                //底部弹窗
                                AssetActionSheetView.showActionSheet(currentActivity, this, null);
                            } else {
                                openCamera();

                            }
                        }
                    } finally {
                        ClickAspect.aspectOf().onLambdaExecuted(joinPoint);
                    }

                });
    }

    private void initUploadHelper() {
        uploadImageHelper = new UploadImageHelper(context);
        uploadHelperCallback = new UploadImageHelper.UploadListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onUploaded(PhotoSelectResult result) {
                // Adds the result, lowers the counter and closes the dialog at zero. allFinished
                // is computed after the decrement, so in a batch of 3 with no failures only the
                // third success reports true.
                selectedResults.add(result);
                if (pendingUploads.decrementAndGet() == 0) {
                    dismissDialog();
                }
                saveUploadedPath();

                if (uploadCallback != null) {
                    uploadCallback.onUploaded(result.getImageUrl(), !hasPendingUploads());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Uses <= 0 because a failed camera rotation reaches here without the counter
                // having been set to 1, so it can fall from 0 to -1; the dialog shown by
                // compressImage still closes.
                if (pendingUploads.decrementAndGet() <= 0) {
                    dismissDialog();
                }
                saveUploadedPath();

                if (uploadCallback == null || !uploadCallback.onError(throwable)) {
                    ToastUtils.showMessage(context, throwable.getMessage(), true);
                }
            }

            private void saveUploadedPath() {
                // Only camera uploads (UPLOAD) with sampling enabled and a non-empty uploadingPath
                // are recorded; album uploads leave uploadedPaths unchanged.
                if (compressEnabled && uploadState == UPLOAD && uploadedPaths != null && !TextUtils.isEmpty(uploadingPath)) {
                    uploadedPaths.add(uploadingPath);
                }
            }
        };
        uploadImageHelper.setListener(uploadHelperCallback);
    }

    /**
     * Produces the path to upload. When EXIF reports a rotation, the bitmap is rotated and saved,
     * and the saved path replaces the original if non-empty. Otherwise the original path passes
     * through, and an empty input path ends in an error.
     */
    private Observable<String> compressImage(final String originalPath) {
        return Observable.create((ObservableOnSubscribe<String>) e -> {
            JoinPoint joinPoint = Factory.makeJP(rotatePathJoinPoint, this, this, originalPath, e);
            try {
                String path = originalPath;
                if (TextUtils.isEmpty(path)) {
                    e.onError(new Throwable("upload photo path is null!"));
                } else {
                    // A degree of 0 skips decoding entirely, so unrotated images upload from their
                    // original file.
                    int degree = PhotoUtils.readExifRotation(path); // 获取旋转角度

                    if (degree != 0) {
                        Bitmap bitmap = BitmapFactory.decodeFile(path);
                        // A null bitmap, or an empty path from savePhotoToSD, leaves the original
                        // path to be emitted instead of failing.
                        if (bitmap != null) {
                            // 对位图进行旋转，并把位图保存到sd卡
                            String photo = PhotoUtils.savePhotoToSD(
                                    PhotoUtils.rotateBitmap(bitmap, degree), path, context.getApplicationContext(), true);
                            if (!TextUtils.isEmpty(photo)) {
                                path = photo;
                            }
                        }
                    }

                    // Exactly one path is emitted per call, followed by completion.
                    e.onNext(path);
                    e.onComplete();
                }
            } finally {
                ClickAspect.aspectOf().onLambdaExecuted(joinPoint);
            }
        })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    JoinPoint joinPoint = Factory.makeJP(rotateDisposableJoinPoint, this, this, disposable);
                    try {
                        // Runs on the main thread because the later subscribeOn(mainThread)
                        // governs subscription. The earlier subscribeOn(io) moves the EXIF read,
                        // decode and save off that thread, and observeOn returns the path and
                        // errors to the main thread for uploadPhoto and the listener.
                        showLoading();
                    } finally {
                        ClickAspect.aspectOf().onLambdaExecuted(joinPoint);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }


    static {
        initJoinPoints();
    }
    /**
     * These fields carry no initializer. One added here would run after initJoinPoints, because
     * static initializers run in textual order, and would overwrite the value it sets.
     */
    private static JoinPoint.StaticPart onClickJoinPoint;
    private static JoinPoint.StaticPart permissionJoinPoint;
    private static JoinPoint.StaticPart rotateDisposableJoinPoint;
    private static JoinPoint.StaticPart rotatePathJoinPoint;
    private static JoinPoint.StaticPart pickPhotoErrorJoinPoint;
    private static JoinPoint.StaticPart pickPhotoImageJoinPoint;
    private static JoinPoint.StaticPart activityResultErrorJoinPoint;
    private static JoinPoint.StaticPart activityResultImageJoinPoint;
    private static JoinPoint.StaticPart activityResultListJoinPoint;
    private static void initJoinPoints() {
        // Each static part records a method signature. The matching makeJP call passes it, with
        // runtime arguments, to ClickAspect.
        Factory factory = new Factory("FlutterUploadImageUtil.java", FlutterUploadImageUtil.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ixratia.module.asset.common.utils.FlutterUploadImageUtil", "int", "whichButton", "", "void"), 120);
        permissionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$addPhoto$9", "com.ixratia.module.asset.common.utils.FlutterUploadImageUtil", "android.app.Activity:boolean", "checkPermissionsActivity:agree", "", "void"), 401);
        rotateDisposableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$getRotate$8", "com.ixratia.module.asset.common.utils.FlutterUploadImageUtil", "io.reactivex.disposables.Disposable", "disposable", "java.lang.Exception", "void"), 371);
        rotatePathJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$getRotate$7", "com.ixratia.module.asset.common.utils.FlutterUploadImageUtil", "java.lang.String:io.reactivex.ObservableEmitter", "path:emitter", "java.lang.Exception", "void"), 351);
        pickPhotoErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$pickPhotoRequest$6", "com.ixratia.module.asset.common.utils.FlutterUploadImageUtil", "java.lang.Throwable", "throwable", "java.lang.Exception", "void"), 337);
        pickPhotoImageJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$pickPhotoRequest$5", "com.ixratia.module.asset.common.utils.FlutterUploadImageUtil", "java.lang.String", "imagePath", "java.lang.Exception", "void"), 334);
        activityResultErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onActivityResult$4", "com.ixratia.module.asset.common.utils.FlutterUploadImageUtil", "java.lang.Throwable", "throwable", "java.lang.Exception", "void"), 315);
        activityResultImageJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onActivityResult$3", "com.ixratia.module.asset.common.utils.FlutterUploadImageUtil", "java.lang.String", "imagePath", "java.lang.Exception", "void"), 309);
        activityResultListJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onActivityResult$2", "com.ixratia.module.asset.common.utils.FlutterUploadImageUtil", "java.util.ArrayList", "photoSelectResults", "java.lang.Exception", "void"), 304);
    }
}
