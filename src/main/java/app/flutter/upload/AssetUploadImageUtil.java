/*
 * Lets a FragmentActivity or Fragment take photos with the camera or pick them in a gallery
 * picker, straighten each one on a background thread, upload it through UploadImageHelper, and
 * pass each image URL to an UploadCallback. showSelectDialog asks for camera permissions, then
 * opens the camera or a bottom sheet. The host must forward its onActivityResult here, which
 * routes by request code to deletion, camera or gallery handling. pendingCount is shared by those
 * handlers and the upload listener: it is set before uploads start and falls once per finished or
 * failed upload, and the loading dialog closes when it reaches zero. Every lambda body reports its
 * join point to ClickAspect in a finally block.
 */
package app.flutter.upload;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.permission2.PermissionUtils;
import app.file.PhotoUtils;
import app.toast.ToastUtils;
import app.aspect.ClickAspect;
import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;

import com.sz.ucar.commonsdk.commonlib.dialog.BottomDialog;
import com.sz.ucar.commonsdk.commonlib.dialog.LoadingDialog;
import com.sz.ucar.library.photofactory.photo.PhotoPicker;
import com.sz.ucar.library.photofactory.photo.utils.CameraHelper;
import com.sz.ucar.library.uploadimage.PhotoSelectResult;
import com.sz.ucar.library.uploadimage.UploadImageConfig;
import com.sz.ucar.library.uploadimage.UploadImageHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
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

public class AssetUploadImageUtil {
    /**
     * Filled once by initJoinPoints from the static initializer. Each lambda builds its JoinPoint
     * from one of these, so they must be set before any lambda runs.
     */
    private static JoinPoint.StaticPart cameraErrorPart = null;
    private static JoinPoint.StaticPart pickResultPart = null;
    private static JoinPoint.StaticPart galleryClickPart = null;
    private static JoinPoint.StaticPart permissionResultPart = null;
    private static JoinPoint.StaticPart pickErrorPart = null;
    private static JoinPoint.StaticPart rotatePart = null;
    private static JoinPoint.StaticPart subscribePart = null;
    private static JoinPoint.StaticPart deleteResultPart = null;
    private static JoinPoint.StaticPart cameraResultPart = null;
    private static JoinPoint.StaticPart cameraClickPart = null;
    private static JoinPoint.StaticPart cancelClickPart = null;
    private static JoinPoint.StaticPart bindGalleryDialogPart = null;
    /**
     * Read once per instance from UploadImageConfig.isSampleByDimension(). When it is false,
     * recordUploadedPath never adds to uploadedPaths.
     */
    private boolean cacheEnabled = UploadImageConfig.isSampleByDimension();
    private UploadCallback callback;
    private Context context;
    /**
     * Set only by the camera path, so gallery uploads never change it; recordUploadedPath reads it
     * after an upload ends.
     */
    private String currentImagePath;
    private Fragment fragment;
    /**
     * Default request codes are 4096 for the gallery, 1 for the camera and 4098 for deletion.
     * onActivityResult tests delete, then camera, then gallery, so if two codes are set equal the
     * earlier branch wins.
     */
    private int galleryRequestCode = 4096;
    private LoadingDialog loadingDialog;
    private FragmentActivity mActivity;
    /**
     * Upper limit handed to PhotoPicker together with selectedPhotos.size(), the number already
     * chosen.
     */
    private int maxPhotoCount = 9;
    private CameraHelper photoUtils;
    /**
     * Grows by one for each successful upload. clearSelected and resetWithMaxCount empty it, and a
     * delete result replaces it with a filtered copy.
     */
    private ArrayList<PhotoSelectResult> selectedPhotos = new ArrayList<>();
    /**
     * Holds camera paths recorded after their upload finishes or fails. release empties this set
     * and sets it to null on another thread, which is why recordUploadedPath checks for null.
     */
    private Set<String> uploadedPaths = new HashSet<>();
    private UploadImageHelper uploadHelper;
    private UploadImageHelper.UploadListener uploadListener;
    private boolean useGallery;
    private int cameraRequestCode = 1;
    private int deleteRequestCode = 4098;
    /**
     * Number of uploads not yet finished or failed. isUploading reads it, and the listener's
     * onUploaded and onError decrement it.
     */
    private AtomicInteger pendingCount = new AtomicInteger();
    /**
     * 101 after a camera photo, 100 after a gallery pick; only 101 lets recordUploadedPath store a
     * path.
     */
    private int uploadType;

    static {
        initJoinPoints();
    }

    /**
     * Activity-bound instance: mActivity is set, so the camera and the gallery picker start from
     * the activity, and its support fragment manager hosts the dialogs.
     */
    public AssetUploadImageUtil(FragmentActivity activity) {
        this.mActivity = activity;
        this.context = activity;
        this.photoUtils = new CameraHelper(this.mActivity);
        initUploadHelper();
    }

    // Static parts of the join points passed to ClickAspect by the lambdas below.
    private static void initJoinPoints() {
        Factory factory = new Factory("AssetUploadImageUtil.java", AssetUploadImageUtil.class);
        bindGalleryDialogPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$showSelectGalleryDialog$13", "com.ixratia.module.asset.common.utils.AssetUploadImageUtil", "com.sz.ucar.commonsdk.commonlib.dialog.AbstractSzDialog:android.view.View", "dialog:v", "", "void"), 352);
        cancelClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$null$12", "com.ixratia.module.asset.common.utils.AssetUploadImageUtil", "com.sz.ucar.commonsdk.commonlib.dialog.AbstractSzDialog:android.view.View", "dialog:tvCancel", "", "void"), 367);
        cameraResultPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onActivityResult$3", "com.ixratia.module.asset.common.utils.AssetUploadImageUtil", "java.lang.String", "imagePath", "java.lang.Exception", "void"), 244);
        deleteResultPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onActivityResult$2", "com.ixratia.module.asset.common.utils.AssetUploadImageUtil", "java.util.ArrayList", "photoSelectResults", "java.lang.Exception", "void"), 239);
        cameraClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$null$11", "com.ixratia.module.asset.common.utils.AssetUploadImageUtil", "com.sz.ucar.commonsdk.commonlib.dialog.AbstractSzDialog:android.view.View", "dialog:tvCamera", "", "void"), 364);
        galleryClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$null$10", "com.ixratia.module.asset.common.utils.AssetUploadImageUtil", "com.sz.ucar.commonsdk.commonlib.dialog.AbstractSzDialog:android.view.View", "dialog:tvGallery", "", "void"), 356);
        permissionResultPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$addPhoto$9", "com.ixratia.module.asset.common.utils.AssetUploadImageUtil", "androidx.fragment.app.FragmentManager:boolean", "fragmentManager:agree", "", "void"), 337);
        subscribePart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$getRotate$8", "com.ixratia.module.asset.common.utils.AssetUploadImageUtil", "io.reactivex.disposables.Disposable", "disposable", "java.lang.Exception", "void"), 304);
        rotatePart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$getRotate$7", "com.ixratia.module.asset.common.utils.AssetUploadImageUtil", "java.lang.String:io.reactivex.ObservableEmitter", "path:emitter", "java.lang.Exception", "void"), 284);
        pickErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$pickPhotoRequest$6", "com.ixratia.module.asset.common.utils.AssetUploadImageUtil", "java.lang.Throwable", "throwable", "java.lang.Exception", "void"), 270);
        pickResultPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$pickPhotoRequest$5", "com.ixratia.module.asset.common.utils.AssetUploadImageUtil", "java.lang.String", "imagePath", "java.lang.Exception", "void"), 267);
        cameraErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onActivityResult$4", "com.ixratia.module.asset.common.utils.AssetUploadImageUtil", "java.lang.Throwable", "throwable", "java.lang.Exception", "void"), 249);
    }

    private void openCamera() {
        // Without a camera feature the user gets a toast and no intent is created.
        if (!this.context.getPackageManager().hasSystemFeature("android.hardware.camera")) {
            ToastUtils.showResource(StringIds.upload_image_view_no_camera_feature);
        } else {
            try {
                Intent takePictureIntent = this.photoUtils.createTakePictureIntent();
                // The activity takes priority; the fragment is used only by a fragment-built
                // instance. If the intent cannot be created, the error is printed and reported,
                // and nothing starts.
                if (this.mActivity != null) {
                    this.mActivity.startActivityForResult(takePictureIntent, this.cameraRequestCode);
                } else {
                    this.fragment.startActivityForResult(takePictureIntent, this.cameraRequestCode);
                }
            } catch (IOException e) {
                e.printStackTrace();
                // The toast is shown unless a callback is set and its onError returns true.
                if (this.callback == null || !this.callback.onError(e)) {
                    ToastUtils.showMessage(this.context, e.getMessage(), true);
                }
            }
        }
    }

    private void startUpload(String path) {
        // Results come back through the listener set in initUploadHelper, not through a return
        // value.
        this.uploadHelper.upload(path);
    }

    private void dismissLoadingDialog() {
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
            // Cleared so that showLoadingDialog builds a new dialog next time.
            this.loadingDialog = null;
        }
    }

    private void initUploadHelper() {
        this.uploadHelper = new UploadImageHelper(this.context);
        this.uploadListener = new UploadImageHelper.UploadListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onUploaded(PhotoSelectResult photoSelectResult) {
                AssetUploadImageUtil.this.selectedPhotos.add(photoSelectResult);
                // Example: 3 gallery photos set the count to 3. The first two uploads leave 2 and
                // then 1, so allFinished is false. The third reaches 0, closes the dialog and
                // reports allFinished true.
                if (AssetUploadImageUtil.this.pendingCount.decrementAndGet() == 0) {
                    AssetUploadImageUtil.this.dismissLoadingDialog();
                }
                // Runs after the decrement and before the callback, on success and failure alike.
                recordUploadedPath();
                if (AssetUploadImageUtil.this.callback != null) {
                    AssetUploadImageUtil.this.callback.onUploaded(photoSelectResult.getImageUrl(), !AssetUploadImageUtil.this.isUploading());
                }
            }

            @Override
            public void onError(Throwable th) {
                // Camera compression failures are also sent here, before the count is set, so any
                // count that is not positive closes the dialog.
                if (AssetUploadImageUtil.this.pendingCount.decrementAndGet() <= 0) {
                    AssetUploadImageUtil.this.dismissLoadingDialog();
                }
                recordUploadedPath();
                // The toast shows when no callback is set, or when the callback's onError returns
                // false, which is its default.
                if (AssetUploadImageUtil.this.callback != null ? !AssetUploadImageUtil.this.callback.onError(th) : true) {
                    ToastUtils.showMessage(AssetUploadImageUtil.this.context, th.getMessage(), true);
                }
            }

            private void recordUploadedPath() {
                // Only camera uploads (type 101) are stored, and only with the flag on and a
                // non-empty path. The null check covers use after release has set the set to null.
                if (AssetUploadImageUtil.this.cacheEnabled && AssetUploadImageUtil.this.uploadType == 101 && AssetUploadImageUtil.this.uploadedPaths != null && !TextUtils.isEmpty(AssetUploadImageUtil.this.currentImagePath)) {
                    AssetUploadImageUtil.this.uploadedPaths.add(AssetUploadImageUtil.this.currentImagePath);
                }
            }
        };
        this.uploadHelper.setUploadListener(this.uploadListener);
    }

    private void showLoading() {
        showLoadingDialog();
    }

    /**
     * One dialog is reused across calls and shown only if it is not already showing, so several
     * gallery photos open a single dialog.
     */
    private void showLoadingDialog() {
        if (this.loadingDialog == null) {
            this.loadingDialog = new LoadingDialog(this.context, StringIds.upload_image_view_uploading);
        }
        if (!this.loadingDialog.isShowing()) {
            this.loadingDialog.show();
        }
    }

    public void setCompressSize(int size) {
        this.uploadHelper.setCompressSize(size);
    }

    public void setUseGallery(boolean useGallery) {
        this.useGallery = useGallery;
    }

    public void setMaxPhotoCount(int count) {
        this.maxPhotoCount = count;
    }

    /**
     * A negative count, which a failed camera compression can leave behind, also reads as not
     * uploading. The next upload overwrites it with set.
     */
    public boolean isUploading() {
        return this.pendingCount.get() > 0;
    }

    public void setCameraRequestCode(int requestCode) {
        this.cameraRequestCode = requestCode;
    }

    // Rotates the photo upright according to its EXIF orientation before it is uploaded.
    private Observable<String> compressImage(String originalPath) {
        // The body runs on an io thread, because the subscribeOn closest to the source decides
        // where create runs. Decoding, rotating and saving the bitmap therefore stay off the main
        // thread.
        return Observable.create((ObservableOnSubscribe<String>) emitter -> {
            String path = originalPath;
            JoinPoint joinPoint = Factory.makeJP(rotatePart, this, this, path, emitter);
            try {
                if (TextUtils.isEmpty(path)) {
                    // An empty path ends the stream with an error, which the subscriber's error
                    // handler turns into a failed upload.
                    emitter.onError(new Throwable("upload photo path is null!"));
                } else {
                    int exifOrientation = PhotoUtils.readExifRotation(path);
                    // An orientation of 0 skips decoding, and the original path is emitted
                    // unchanged.
                    if (exifOrientation != 0) {
                        Bitmap bitmapDecodeFile = BitmapFactory.decodeFile(path);
                        if (bitmapDecodeFile != null) {
                            String photoPath = PhotoUtils.savePhotoToSD(PhotoUtils.rotateBitmap(bitmapDecodeFile, exifOrientation), path, this.context.getApplicationContext(), true);
                            // If decoding or saving gives nothing, the unrotated original path is
                            // still emitted and uploaded.
                            if (!TextUtils.isEmpty(photoPath)) {
                                path = photoPath;
                            }
                        }
                    }
                    emitter.onNext(path);
                    emitter.onComplete();
                }
            } finally {
                ClickAspect.getInstance().afterExecution(joinPoint);
            }
        }).subscribeOn(Schedulers.io()).doOnSubscribe((Consumer<Disposable>) disposable -> {
            JoinPoint joinPoint = Factory.makeJP(subscribePart, this, this, disposable);
            try {
                showLoading();
            } finally {
                ClickAspect.getInstance().afterExecution(joinPoint);
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
    }

    public void setCallback(UploadCallback uploadCallback) {
        this.callback = uploadCallback;
    }

    public void release() {
        if (this.uploadHelper != null) {
            this.uploadHelper.release();
        }
        dismissLoadingDialog();
        // Only a non-empty set is cleared. Afterwards uploadedPaths is null, and
        // recordUploadedPath stops recording.
        if (this.uploadedPaths != null && !this.uploadedPaths.isEmpty()) {
            new Thread() {
                @Override
                public void run() {
                    AssetUploadImageUtil.this.uploadedPaths.clear();
                    AssetUploadImageUtil.this.uploadedPaths = null;
                }
            }.start();
        }
    }

    /**
     * The host must call this with its own results. Request codes other than the three configured
     * ones are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Cancelled results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == this.deleteRequestCode) {
                // Path of the removed photo. If the extra is null, no path equals it, so the whole
                // list is kept.
                String stringExtra = intent.getStringExtra("deleted_photo");
                // Example: paths [a, b, c] with b deleted give a new list [a, c], which replaces
                // selectedPhotos. Every entry with that path is dropped.
                Observable.fromIterable(this.selectedPhotos).filter((Predicate<PhotoSelectResult>) photoSelectResult -> {
                    return !photoSelectResult.getImagePath().equals(stringExtra);
                }).toList().map((Function<List, ArrayList>) ArrayList::new).subscribe(photos -> {
                    JoinPoint joinPoint = Factory.makeJP(deleteResultPart, this, this, photos);
                    try {
                        this.selectedPhotos = photos;
                    } finally {
                        ClickAspect.getInstance().afterExecution(joinPoint);
                    }
                });
            } else if (requestCode == this.cameraRequestCode) {
                // getCurrentPhotoPath is read once the camera has returned. Rotation and then the
                // upload follow asynchronously.
                compressImage(this.photoUtils.getCurrentPhotoPath()).subscribe((Consumer<String>) imagePath -> {
                    JoinPoint joinPoint = Factory.makeJP(cameraResultPart, this, this, imagePath);
                    try {
                        // The count is set only once the straightened path is ready, so
                        // isUploading stays false during rotation.
                        this.pendingCount.set(1);
                        this.uploadType = 101;
                        // Kept for recordUploadedPath, which stores it after the upload ends.
                        this.currentImagePath = imagePath;
                        startUpload(imagePath);
                    } finally {
                        ClickAspect.getInstance().afterExecution(joinPoint);
                    }
                }, throwable -> {
                    JoinPoint joinPoint = Factory.makeJP(cameraErrorPart, this, this, throwable);
                    try {
                        if (this.uploadListener != null) {
                            // Rotation failures go to the same listener as upload failures, so the
                            // dialog closes and the callback or the toast gets one fixed message.
                            this.uploadListener.onError(new Throwable(this.context.getResources().getString(StringIds.upload_image_view_fail_to_upload_pictures)));
                        }
                    } finally {
                        ClickAspect.getInstance().afterExecution(joinPoint);
                    }
                });
            } else if (requestCode == this.galleryRequestCode) {
                handleGalleryResult(intent);
            }
        }
    }

    public void resetWithMaxCount(int count) {
        this.maxPhotoCount = count;
        this.selectedPhotos.clear();
    }

    public void setDeleteRequestCode(int requestCode) {
        this.deleteRequestCode = requestCode;
    }

    public void clearSelected() {
        this.selectedPhotos.clear();
    }

    public void setMultiple(boolean multiple) {
        this.uploadHelper.setMultiple(multiple);
    }

    public AssetUploadImageUtil(Fragment fragment) {
        // context is the fragment's host activity at construction time. mActivity stays null, so
        // the camera and the picker start from the fragment, and its child fragment manager hosts
        // the dialog.
        this.context = fragment.getActivity();
        this.fragment = fragment;
        this.photoUtils = new CameraHelper(this.fragment.getContext());
        initUploadHelper();
    }

    public void setGalleryRequestCode(int requestCode) {
        this.galleryRequestCode = requestCode;
    }

    private void handleGalleryResult(Intent intent) {
        ArrayList<String> arrayListStringArrayListExtra = intent.getStringArrayListExtra("SELECTED_PHOTOS");
        // A null or empty list starts nothing and leaves the count untouched.
        if (arrayListStringArrayListExtra != null && !arrayListStringArrayListExtra.isEmpty()) {
            this.uploadType = 100;
            // The count starts at the number of selected photos and falls once for each photo
            // that finishes or fails.
            this.pendingCount.set(arrayListStringArrayListExtra.size());
            for (String str : arrayListStringArrayListExtra) {
                // A failed rotation calls the listener's onError, which also decrements the count,
                // so the dialog still closes after the last photo.
                compressImage(str).subscribe((Consumer<String>) imagePath -> {
                    JoinPoint joinPoint = Factory.makeJP(pickResultPart, this, this, imagePath);
                    try {
                        startUpload(imagePath);
                    } finally {
                        ClickAspect.getInstance().afterExecution(joinPoint);
                    }
                }, throwable -> {
                    JoinPoint joinPoint = Factory.makeJP(pickErrorPart, this, this, throwable);
                    try {
                        if (this.uploadListener != null) {
                            this.uploadListener.onError(new Throwable(this.context.getResources().getString(StringIds.upload_image_view_fail_to_upload_pictures)));
                        }
                    } finally {
                        ClickAspect.getInstance().afterExecution(joinPoint);
                    }
                });
            }
        }
    }

    public void showSelectDialog() {
        // Returns silently while uploads are pending, so a second pick cannot start during one.
        if (isUploading()) {
            return;
        }
        if (this.mActivity == null && this.fragment == null) {
            throw new IllegalArgumentException("it must call init(Activity) or init(Fragment) at first");
        }
        FragmentActivity activity = this.mActivity;
        FragmentManager fragmentManager;
        // An activity-built instance uses its support fragment manager. A fragment-built one asks
        // for permissions through the fragment's host activity and shows the dialog through its
        // child fragment manager.
        if (activity != null) {
            fragmentManager = activity.getSupportFragmentManager();
        } else {
            activity = this.fragment.getActivity();
            fragmentManager = this.fragment.getChildFragmentManager();
        }
        PermissionUtils.requestPermissions(activity, CameraHelper.PERMISSIONS, granted -> {
            JoinPoint joinPoint = Factory.makeJP(permissionResultPart, this, this, fragmentManager, Conversions.booleanObject(granted));
            // When permission is refused, nothing opens. useGallery chooses between the bottom
            // sheet and going straight to the camera.
            if (granted) {
                try {
                    if (this.useGallery) {
                        showBottomDialog(fragmentManager);
                    } else {
                        openCamera();
                    }
                } catch (Throwable th) {
                    ClickAspect.getInstance().afterExecution(joinPoint);
                    throw th;
                }
            }
            ClickAspect.getInstance().afterExecution(joinPoint);
        });
    }

    private void showBottomDialog(FragmentManager fragmentManager) {
        // The layout must provide views tv_gallery, tv_camera and tv_cancel, which the bind
        // listener looks up.
        BottomDialog.Builder builder = new BottomDialog.Builder<>(fragmentManager).setLayoutRes(Layout.unify_layout_upload_image_bottom_dialog);
        builder.setDimEnabled(true);
        builder.setBindListener((dialog, view) -> {
            JoinPoint joinPoint = Factory.makeJP(bindGalleryDialogPart, this, this, dialog, view);
            try {
                TextView tvGallery = (TextView) view.findViewById(ViewIds.tv_gallery);
                TextView tvCamera = (TextView) view.findViewById(ViewIds.tv_camera);
                TextView tvCancel = (TextView) view.findViewById(ViewIds.tv_cancel);
                tvGallery.setOnClickListener(v -> {
                    JoinPoint clickJoinPoint = Factory.makeJP(galleryClickPart, this, this, dialog, v);
                    try {
                        if (this.mActivity != null) {
                            // Passes the limit and the number already selected. The picked paths
                            // come back to onActivityResult under galleryRequestCode.
                            PhotoPicker.startForActivity(this.mActivity, this.maxPhotoCount, this.selectedPhotos.size(), this.galleryRequestCode);
                        } else {
                            PhotoPicker.startForFragment(this.fragment, this.maxPhotoCount, this.selectedPhotos.size(), this.galleryRequestCode);
                        }
                        dialog.dismiss();
                    } finally {
                        ClickAspect.getInstance().afterExecution(clickJoinPoint);
                    }
                });
                tvCamera.setOnClickListener(v -> {
                    JoinPoint clickJoinPoint = Factory.makeJP(cameraClickPart, this, this, dialog, v);
                    try {
                        // Opens the same camera path that is used directly when useGallery is
                        // false.
                        openCamera();
                        dialog.dismiss();
                    } finally {
                        ClickAspect.getInstance().afterExecution(clickJoinPoint);
                    }
                });
                tvCancel.setOnClickListener(v -> {
                    JoinPoint clickJoinPoint = Factory.makeJP(cancelClickPart, null, null, dialog, v);
                    try {
                        dialog.dismiss();
                    } finally {
                        ClickAspect.getInstance().afterExecution(clickJoinPoint);
                    }
                });
            } finally {
                ClickAspect.getInstance().afterExecution(joinPoint);
            }
        }).show();
    }

    public void setCompress(boolean compress) {
        this.uploadHelper.setCompress(compress);
    }

    /**
     * Return true from onError to handle an error yourself; the default false lets this class show
     * a toast.
     */
    public interface UploadCallback {
        /**
         * allFinished is true when no other upload is still pending.
         */
        void onUploaded(String imageUrl, boolean allFinished);

        default boolean onError(Throwable th) {
            return false;
        }
    }
}
