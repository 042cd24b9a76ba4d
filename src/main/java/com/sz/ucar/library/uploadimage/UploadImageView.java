/*
 * Shows a grid of photos that the user adds by camera or gallery, uploads each one through an
 * UploadImageHelper, and keeps the results in one shared list. addPhoto starts the camera or the
 * picker from the activity or fragment given to initWithActivity or initWithFragment, so one of
 * those must be called first, and the host must pass its activity results to onPhotoResult. Each
 * returned path is rotated by its EXIF angle on an io thread and then handed to the helper. The
 * helper's callbacks append the result, lower the pending-upload counter and notify the
 * UploadListener. While that counter is above zero, adding, previewing and removing are blocked,
 * and on detach the helper is released and recorded camera shots are removed from MediaStore.
 */
package com.sz.ucar.library.uploadimage;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.file.PhotoUtils;
import app.permission2.PermissionUtils;
import app.toast.ToastUtils;
import recyclerload.decoration.DividerDecoration;

import com.sz.ucar.commonsdk.commonlib.dialog.BottomDialog;
import com.sz.ucar.commonsdk.commonlib.dialog.LoadingDialog;
import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.sz.ucar.library.photofactory.photo.PhotoPicker;
import com.sz.ucar.library.photofactory.photo.utils.CameraHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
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
import com.renbeto.component.R;

/**
 * 上传多张图片组件
 */
public class UploadImageView extends RelativeLayout {

    //标签控件
    private TextView labelView;
    //图片列表控件
    private RecyclerView photoRecyclerView;

    //每行显示列数
    private int spanCount = 3;
    //最大图片个数
    private int maxImageCount = 9;
    //已选中的图片
    private ArrayList<PhotoSelectResult> selectedPhotos = new ArrayList<>(maxImageCount);
    //适配器
    private UploadImageViewAdapter adapter;
    //文件上传帮助类
    private UploadImageHelper helper;
    /**
     * The one listener given to every helper this view uses. onPhotoResult also calls its onError
     * directly when rotating a photo fails, so both kinds of failure take the same counter and
     * toast path.
     */
    private UploadImageHelper.UploadListener helperCallback;
    /**
     * Set to 101 by the camera branch of onPhotoResult and to 100 by the gallery branch.
     * recordUploadPath only stores a path for deletion when the value is 101.
     */
    private int uploadSource;
    /**
     * The rotated path of the latest camera shot. recordUploadPath adds it to uploadedPaths after
     * that upload succeeds or fails.
     */
    private String lastCameraPath;
    //正在上传的图片个数
    private AtomicInteger pendingUploadCount = new AtomicInteger();
    //拍照照片路径
    private CameraHelper photoUtils;
    //是否可删除
    private boolean canDelete = true;
    //删除已上传的图片
    private boolean deletePhotoAfterUpload = UploadImageConfig.isSampleByDimension();
    //图片可预览
    private boolean supportPreview = true;
    //拍照请求码
    private int takePhotoRequestCode = 1;
    //相册请求码
    private int pickPhotoRequestCode = 1 << 12;
    //预览请求码
    private int previewPhotoRequestCode = (1 << 12) + 2;

    /**
     * When both activity and fragment are set, the activity wins at every place that chooses
     * between them.
     */
    private FragmentActivity activity;
    private Fragment fragment;

    //是否带相册选取，默认没有
    private boolean supportGallery;
    //是否可用
    private boolean enabled = true;
    /**
     * Optional. When it is null, errors always end in a toast and every upload start shows the
     * built-in loading dialog.
     */
    private UploadListener uploadListener;
    /**
     * Created on first show and set back to null on dismiss, so each upload batch gets a new
     * dialog.
     */
    private LoadingDialog uploadingDialog;
    /**
     * Visible only while the photo list is empty and the view is enabled. updateHintVisibility is
     * the only method that switches it.
     */
    private TextView cameraHintView;
    /**
     * These paths are deleted from MediaStore on detach. The set is cleared once they are handed
     * off.
     */
    private final Set<String> uploadedPaths = new HashSet<>();


    /**
     * Every constructor ends in initViews, so the helper, the callback and the adapter exist as
     * soon as the view is built.
     */
    public UploadImageView(Context context) {
        super(context);
        initViews();
    }

    public UploadImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public UploadImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }


    public UploadImageViewAdapter getAdapter() {
        return adapter;
    }

    public UploadImageHelper getHelper() {
        return helper;
    }

    /**
     * 获取最大选择图片个数
     *
     * @return
     */
    public int getMaxImageCount() {
        return maxImageCount;
    }

    /**
     * Reads from whichever helper is current, so after setHelper it reports the new helper's
     * limit.
     */
    public int getMaxImageSize() {
        return helper.getMaxSize();
    }

    /**
     * 获取已选择照片绝对路径地址
     *
     * @return
     */
    public ArrayList<PhotoSelectResult> getSelectPhotoPathList() {
        // Returns the live list that uploads and removals change, not a copy.
        return selectedPhotos;
    }

    public TextView getTvHint() {
        return cameraHintView;
    }

    /**
     * Returns the URLs of the items whose image URL is not empty, in list order. The Rx chain has
     * no scheduler, so subscribe runs on the calling thread, and imageUrlList is full by the time
     * it is returned.
     */
    public List<String> getUploadImageUrlList() {
        List<String> imageUrlList = new ArrayList<>();
        Observable.fromIterable(selectedPhotos).filter(new Predicate<PhotoSelectResult>() {
            @Override
            public boolean test(@NonNull PhotoSelectResult photoSelectResult) throws Exception {
                return !TextUtils.isEmpty(photoSelectResult.getImageUrl());
            }
        }).map(new Function<PhotoSelectResult, String>() {
            @Override
            public String apply(@NonNull PhotoSelectResult photoSelectResult) throws Exception {
                return photoSelectResult.getImageUrl();
            }
        }).toList().subscribe(new Consumer<List<String>>() {//消费
            @Override
            public void accept(@NonNull List<String> strings) throws Exception {
                imageUrlList.addAll(strings);
            }
        });
        return imageUrlList;
    }

    public String getUploadUrl() {
        return helper.getUploadUrl();
    }


    @Override
    protected void onAttachedToWindow() {
        // Hands the helper the application context and the callback again. A view that is
        // detached, which calls helper.release(), and later re-attached then keeps reporting here.
        super.onAttachedToWindow();
        if (helper != null) {
            helper.setContext(getContext().getApplicationContext());
            helper.setListener(helperCallback);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the helper, closes the dialog and starts the MediaStore cleanup.
        releaseResources();
    }

    /**
     * 上传自动转缩略图
     *
     * @param isAutoTransform
     */
    public void setAutoTransformToThumbnail(boolean isAutoTransform) {
        // Goes to the current helper. Call setHelper before this, or the value is set on the
        // helper that gets replaced.
        helper.setCompressEnabled(isAutoTransform);
    }

    /**
     * 设置上传提示
     */
    public void setCameraHint(String hintText) {
        cameraHintView.setText(hintText);
    }

    /**
     * 设置是否可以删除
     *
     * @param canDelete
     */
    public void setCanDelete(boolean canDelete) {
        // The flag is also passed to the preview screen. The adapter is redrawn so existing items
        // show or hide their close button at once.
        this.canDelete = canDelete;
        if (adapter != null) {
            adapter.setShowCloseButton(canDelete);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置按屏幕宽高压缩
     *
     * @param compress
     */
    public void setCompressByScreen(boolean compress) {
        getHelper().setSampleByDimension(compress);
    }

    /**
     * 图片上传完成删除本地压缩图片
     *
     * @param deletePhotoAfterUpload
     */
    public void setDeletePhotoAfterUpload(boolean deletePhotoAfterUpload) {
        // Only checked in recordUploadPath. Setting it after a shot has been recorded does not
        // remove that path from uploadedPaths.
        this.deletePhotoAfterUpload = deletePhotoAfterUpload;
    }

    /**
     * 设置是否可用
     *
     * @param enabled
     */
    public void setEnable(boolean enabled) {
        // Being disabled hides the hint even when the list is empty. addPhoto and removePhotoTips
        // also do nothing while enabled is false.
        this.enabled = enabled;
        updateHintVisibility();
    }

    /**
     * 自定义UploadImageHelper
     *
     * @param helper
     */
    public void setHelper(UploadImageHelper helper) {
        // Replaces the default helper. The new one gets the shared callback, and setters called
        // earlier on the old helper do not carry over.
        this.helper = helper;
        this.helper.setListener(helperCallback);
    }

    /**
     * 显示图片列表
     *
     * @param imagePaths
     */
    public void setImageUrlList(ArrayList<PhotoSelectResult> imagePaths) {
        // Stores the caller's list itself. Later uploads and removals change that same list until
        // a preview result swaps in a new one. The list must not be null, because
        // updateHintVisibility calls isEmpty on it.
        selectedPhotos = imagePaths;
        if (adapter != null) {
            adapter.setItems(selectedPhotos);
        }
        updateHintVisibility();
    }

    /**
     * 设置标签文字
     *
     * @param label
     */
    public void setLabel(String label) {
        labelView.setText(label);
        // Setting any text also makes the label visible.
        setLabelVisibility(VISIBLE);
    }

    /**
     * 标签颜色
     *
     * @param color
     */
    public void setLabelColor(@ColorInt int color) {
        labelView.setTextColor(color);
    }

    /**
     * 设置标签字体大小
     *
     * @param textSize
     */
    public void setLabelSize(float textSize) {
        labelView.setTextSize(textSize);
    }

    /**
     * 设置标签显示隐藏
     *
     * @param labelVisibility
     */
    public void setLabelVisibility(int labelVisibility) {
        labelView.setVisibility(labelVisibility);
    }

    /**
     * 设置最大选择图片数量
     *
     * @param maxImageCount
     */
    public void setMaxImageCount(int maxImageCount) {
        // Only the adapter and later gallery picks see the new limit. Photos already selected are
        // not trimmed, so lowering it below the current count leaves extra items.
        this.maxImageCount = maxImageCount;
        if (null != adapter) {
            adapter.setMaxCount(maxImageCount);
        }
    }

    /**
     * 设置最大可上传图片容量
     *
     * @param size 要限制的图片大小
     */
    public void setMaxImageSize(int size) {
        helper.setMaxSize(size);
    }

    /**
     * 设置相册请求码
     *
     * @param pickRequestCode
     */
    public void setPickPhotoRequestCode(int pickRequestCode) {
        // The three request codes must differ. onPhotoResult tests preview first, then camera,
        // then gallery, so a shared code is always handled by the first matching branch.
        this.pickPhotoRequestCode = pickRequestCode;
    }

    /**
     * 设置预览请求码
     *
     * @param setPickRequestCode
     */
    public void setPreviewPhotoRequestCode(int setPickRequestCode) {
        previewPhotoRequestCode = setPickRequestCode;
    }

    /**
     * 设置小图直接上传
     *
     * @param smallPicDirectUpload
     */
    public void setSmallPicDirectUpload(boolean smallPicDirectUpload) {
        // Goes to the current helper, like the other helper setters.
        getHelper().setSendRawIfSmall(smallPicDirectUpload);
    }

    /**
     * 设置一行显示列数，默认三个
     *
     * @param spanCount
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        // A new GridLayoutManager is needed for the new column count. The divider decoration added
        // in initViews stays as it is.
        photoRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置是否可通过相册选取，默认只有拍照
     *
     * @param supportGallery
     */
    public void setSupportGallery(boolean supportGallery) {
        // When false, addPhoto skips the bottom sheet and opens the camera directly.
        this.supportGallery = supportGallery;
    }

    /**
     * 设置支持预览
     *
     * @param supportPreview
     */
    public void setSupportPreview(boolean supportPreview) {
        // Checked when an item is clicked, so it takes effect from the next click.
        this.supportPreview = supportPreview;
    }

    /**
     * 设置相机请求码
     *
     * @param takeRequestCode
     */
    public void setTakePhotoRequestCode(int takeRequestCode) {
        this.takePhotoRequestCode = takeRequestCode;
    }

    /**
     * 设置上传监听
     */
    public void setUploadListener(UploadListener listener) {
        this.uploadListener = listener;
    }

    public void setUploadUrl(String uploadUrl) {
        helper.setUploadUrl(uploadUrl);
    }

    /**
     * The helper and its callback are created before the layout is inflated, and the callback
     * reads adapter and cameraHintView only when uploads finish, after those views exist.
     */
    private void initViews() {
        helper = new UploadImageHelper(getContext());

        helperCallback = new UploadImageHelper.UploadListener() {
            @Override
            public void onUploaded(PhotoSelectResult photoSelectResult) {
                // Appends every finished upload, so a list handed in through setImageUrlList grows
                // here too.
                selectedPhotos.add(photoSelectResult);
                adapter.setItems(selectedPhotos);

                // With three gallery photos the count goes 3 to 2 to 1 to 0. Only the last success
                // closes the dialog.
                if (pendingUploadCount.decrementAndGet() == 0) {
                    dismissUploadingDialog();
                }
                updateHintVisibility();
                recordUploadPath();
                if (uploadListener != null) {
                    // Runs after each success, not only the last one. allComplete is read after
                    // the decrement: it is false at counts 2 and 1 and true at 0. Failures never
                    // reach this call.
                    uploadListener.onUploadFinished(getUploadImageUrlList(), !isUploading());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // This uses <= 0 rather than == 0 because in the camera path an error from
                // getRotate reaches here before set(1) ran, so the count can fall from 0 to -1,
                // and isUploading still reports false.
                int currentUpload = pendingUploadCount.decrementAndGet();
                if (currentUpload <= 0) {
                    dismissUploadingDialog();
                }
                updateHintVisibility();
                recordUploadPath();


                // The listener returns true to take over the error message. Otherwise a toast
                // shows the throwable's message.
                boolean handle = false;
                if (uploadListener != null) {
                    handle = uploadListener.onError(throwable);
                }

                if (!handle) {
                    ToastUtils.showMessage(getContext(), throwable.getMessage(), true);
                }
            }

            @Override
            public void onStart() {
            }

            // 拍照上传的图片记下路径，销毁时删除
            private void recordUploadPath() {
                // Only camera shots are recorded, and only when deletion after upload is on. A
                // failed camera upload is recorded as well, because onError also calls this.
                if (deletePhotoAfterUpload
                        && uploadSource == 101
                        && !TextUtils.isEmpty(lastCameraPath)) {
                    uploadedPaths.add(lastCameraPath);
                }
            }
        };

        helper.setListener(helperCallback);

        // The layout is attached to this view itself. The three findViewById calls below need
        // R.layout.unify_layout_upload_image_view to contain those ids.
        LayoutInflater.from(getContext()).inflate(R.layout.unify_layout_upload_image_view, this, true);

        labelView = (TextView) findViewById(R.id.tv_label);
        photoRecyclerView = (RecyclerView) findViewById(R.id.rv_photos);
        cameraHintView = (TextView) findViewById(R.id.tv_camera_hint);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
        photoRecyclerView.setLayoutManager(gridLayoutManager);
        DividerDecoration.Builder builder = new DividerDecoration.Builder(getContext());
        builder.setSize((int) getResources().getDimension(R.dimen.dd_dimen_30px));
        builder.setIncludeLastRow(false);
        DividerDecoration mItemDecoration = builder.build();
        photoRecyclerView.addItemDecoration(mItemDecoration);

        adapter = new UploadImageViewAdapter(getContext());
        // The adapter gets the same list object as selectedPhotos and the current maximum.
        // setMaxImageCount keeps that maximum in step later.
        adapter.setMaxCount(maxImageCount);
        adapter.setItems(selectedPhotos);

        adapter.setActionListener(new UploadImageViewAdapter.ItemActionListener() {
            @Override
            public void onAddClick() {
                addPhoto();
            }

            @Override
            public void onItemClick(int index) {
                // Clicks are ignored while any upload is pending, because the preview result
                // rebuilds selectedPhotos.
                if (supportPreview && !isUploading()) {
                    previewPhoto(index);
                }
            }

            @Override
            public void onItemRemove(int index) {
                removePhotoTips(index);
            }
        });

        photoRecyclerView.setAdapter(adapter);

        // Item width is only known after layout. The listener keeps running on every layout until
        // the width is positive, then removes itself, so the margin is set once.
        photoRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final int itemWidth = adapter.getItemWidth();
                if (itemWidth > 0) {
                    photoRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    RelativeLayout.LayoutParams layoutParams = (LayoutParams) cameraHintView.getLayoutParams();
                    // Shifts the hint one cell width plus a gap to the right, so it sits next to
                    // the first grid cell.
                    layoutParams.leftMargin = (int) (itemWidth + getResources().getDimension(R.dimen.dd_dimen_20px));
                    cameraHintView.setLayoutParams(layoutParams);
                }
            }
        });
    }

    /**
     * Release and dialog dismissal run on every detach. The MediaStore delete runs only when at
     * least one camera path was recorded.
     */
    private void releaseResources() {
        if (helper != null) {
            helper.release();
        }
        dismissUploadingDialog();
        // The MediaStore rows are deleted on a new thread, matched by the _data column. The paths
        // are copied and cleared first, so later shots are still recorded.
        if (!uploadedPaths.isEmpty()) {
            final List<String> paths = new ArrayList<>(uploadedPaths);
            uploadedPaths.clear();
            new Thread() {
                public void run() {
                    for (String path : paths) {
                        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        // Each recorded path removes the rows whose _data value matches it
                        // exactly.
                        getContext().getContentResolver().delete(uri, "_data=?", new String[]{path});
                    }
                }
            }.start();

        }
    }

    /**
     * Called once per getRotate subscription, so a gallery batch of n photos calls the listener's
     * onStart n times. showUploadingDialog opens at most one dialog.
     */
    private void notifyUploadStart() {
        boolean isHandled = false;
        if (uploadListener != null) {
            isHandled = uploadListener.onStart();
        }
        if (!isHandled) {
            showUploadingDialog();
        }
    }

    private void updateHintVisibility() {
        // Any photo in the list, or a disabled view, hides the hint.
        if (selectedPhotos.isEmpty() && enabled) {
            cameraHintView.setVisibility(VISIBLE);
        } else {
            cameraHintView.setVisibility(GONE);
        }
    }

    private void showUploadingDialog() {
        if (uploadingDialog == null) {
            uploadingDialog = new LoadingDialog(getContext(), R.string.upload_image_view_uploading);
        }
        // The isShowing check lets repeated starts in one batch reuse the open dialog.
        if (!uploadingDialog.isShowing()) {
            uploadingDialog.show();
        }
    }

    /**
     * Only reached from addPhoto after it has made sure an activity or a fragment is set.
     */
    private void openCamera() {
        PackageManager packageManager = getContext().getPackageManager();
        // Without a camera feature only a toast is shown. An IOException while creating the
        // capture intent is printed and reported, and no camera opens.
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            ToastUtils.showResource(R.string.upload_image_view_no_camera_feature);
            return;
        }
        try {
            // photoUtils exists only after init, so the camera needs initWithActivity or
            // initWithFragment first.
            Intent takePictureIntent = photoUtils.createTakePictureIntent();
            // Prefers the activity, so its onActivityResult must pass takePhotoRequestCode on to
            // onPhotoResult.
            if (activity != null) {
                activity.startActivityForResult(takePictureIntent, takePhotoRequestCode);
            } else {
                fragment.startActivityForResult(takePictureIntent, takePhotoRequestCode);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // The listener's onError is asked first. A toast shows only when there is no listener
            // or it returns false.
            if (uploadListener == null || !uploadListener.onError(e)) {
                ToastUtils.showMessage(getContext(), e.getMessage(), true);
            }
        }
    }

    private void dismissUploadingDialog() {
        // Setting the field to null lets showUploadingDialog build a new dialog for the next
        // batch.
        if (uploadingDialog != null) {
            uploadingDialog.dismiss();
            uploadingDialog = null;
        }
    }

    /**
     * 选择图片前须先调用此方法或initWithFragment
     *
     * @param activity
     */
    public void initWithActivity(FragmentActivity activity) {
        // Also creates the CameraHelper that openCamera and the camera branch of onPhotoResult
        // depend on. Calling it again replaces that helper and its current photo path.
        this.activity = activity;
        photoUtils = new CameraHelper(this.activity);
    }

    /**
     * Upload results come back through helperCallback, not through a return value.
     */
    private void trackTempFile(String imagePath) {
        helper.upload(imagePath);
    }

    /**
     * 选择图片前须先调用此方法或initWithActivity
     *
     * @param fragment
     */
    public void initWithFragment(Fragment fragment) {
        this.fragment = fragment;
        // Uses fragment.getContext(), so the fragment must be attached when this is called.
        photoUtils = new CameraHelper(this.fragment.getContext());
    }

    /**
     * 判断图片是否正在上传中
     *
     * @return
     */
    public boolean isUploading() {
        // Negative counts, which the onError path allows, count as not uploading.
        return pendingUploadCount.get() > 0;
    }

    /**
     * 选择图片
     */
    public void addPhoto() throws IllegalArgumentException {
        // Does nothing when disabled or while uploads are pending. It only throws when neither
        // initWithActivity nor initWithFragment has run.
        if (enabled) {
            if (!isUploading()) {
                final FragmentActivity context;
                final FragmentManager fm;
                if (this.activity != null) {
                    context = this.activity;
                    fm = this.activity.getSupportFragmentManager();
                } else if (fragment != null) {
                    context = fragment.getActivity();
                    fm = fragment.getChildFragmentManager();
                } else {
                    throw new IllegalArgumentException("it must call init(Activity) or init(Fragment) at first");
                }
                // The camera permissions are requested even when the user will go on to choose the
                // gallery. If they are denied, nothing further happens.
                PermissionUtils.requestPermissions(context, CameraHelper.PERMISSIONS, (agree) -> {
                    if (agree) {
                        if (supportGallery) {
                            // For a fragment host, fm is the child fragment manager, so the sheet
                            // belongs to that fragment.
                            BottomDialog.Builder builder = new BottomDialog.Builder<>(fm)
                                    .setLayoutRes(R.layout.unify_layout_upload_image_bottom_dialog);
                            builder.setDimEnabled(true);
                            builder.setBindListener((dialog, v) -> {
                                        TextView tvGallery = v.findViewById(R.id.tv_gallery);
                                        TextView tvCamera = v.findViewById(R.id.tv_camera);
                                        TextView tvCancel = v.findViewById(R.id.tv_cancel);

                                        tvGallery.setOnClickListener((view -> {
                                            if (this.activity != null) {
                                                // Passes the limit and the current count, for
                                                // example 9 and 4, so the picker can work out how
                                                // many more may be chosen.
                                                PhotoPicker.pickPhotos(this.activity, maxImageCount, selectedPhotos.size(), pickPhotoRequestCode);
                                            } else {
                                                PhotoPicker.pickPhotos(fragment, maxImageCount, selectedPhotos.size(), pickPhotoRequestCode);
                                            }
                                            dialog.dismiss();
                                        }));
                                        // The sheet is dismissed after openCamera returns, whether
                                        // or not a camera was found.
                                        tvCamera.setOnClickListener(view -> {
                                            openCamera();
                                            dialog.dismiss();
                                        });
                                        tvCancel.setOnClickListener(view -> dialog.dismiss());
                                    }).show();
                        } else {
                            openCamera();
                        }
                    }
                });
            }
        }
    }

    // 按EXIF角度旋转图片，返回可上传的图片路径
    private Observable<String> getRotate(final String source) {
        // Any failure inside subscribe, or an empty path, reaches the subscriber's error consumer,
        // which reports it as the generic upload failure.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                String path = source;
                if (TextUtils.isEmpty(path)) {
                    emitter.onError(new Throwable("upload photo path is null!"));
                } else {
                    //避免把系统相册里的图片旋转了
                    int rotate = PhotoUtils.readExifRotation(path);
                    // A rotation of 0 skips decoding, so a photo that needs no rotation is
                    // uploaded from its own path.
                    if (rotate != 0) {
                        Bitmap originalBitmap = BitmapFactory.decodeFile(path);
                        if (originalBitmap != null) {
                            Bitmap bitmap = PhotoUtils.rotateBitmap(originalBitmap, rotate);
                            // If decoding fails or saving returns an empty path, the unrotated
                            // original path is emitted instead.
                            String destPath = PhotoUtils.savePhotoToSD(bitmap, path, getContext().getApplicationContext(), true);
                            if (!TextUtils.isEmpty(destPath)) {
                                path = destPath;
                            }
                        }
                    }
                    emitter.onNext(path);
                    emitter.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io())//doOnSubscribe内部ui线程，所以放在这里
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        notifyUploadStart();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread())//doOnSubscribe在ui线程执行
                .observeOn(AndroidSchedulers.mainThread());//返回ui线程
    }

    private void removePhoto(int index) {
        // Only the upper bound is checked. A negative index would reach ArrayList.remove.
        if (selectedPhotos != null && index < selectedPhotos.size()) {
            PhotoSelectResult remove = selectedPhotos.remove(index);
            if (uploadListener != null) {
                // The remaining URLs are computed after the removal, so they leave out the removed
                // item.
                uploadListener.onPhotoRemoved(remove, getUploadImageUrlList());
            }
            // The adapter is told separately after the list changes, so its row removal can
            // animate.
            adapter.removeItem(index);
            updateHintVisibility();
        }
    }

    //移除图片
    private void removePhotoTips(final int index) {
        // Ignored while disabled or uploading. The item is only removed if the user confirms in
        // the dialog.
        if (enabled && !isUploading()) {
            SZDialog.Builder builder = new SZDialog.Builder(getContext());
            Resources resources = getResources();
            builder.setTitle(resources.getString(R.string.unify_tips));
            builder.setMessage(resources.getString(R.string.upload_image_view_delete_confirm));
            builder.setNegativeButton(resources.getString(R.string.action_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.setPositiveButton(resources.getString(R.string.action_sure), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    removePhoto(index);
                    dialog.dismiss();
                }
            });
            builder.setCustomView(null);
            SZDialog dialog = builder.create();
            // Not cancelable, so only the two buttons can close the dialog.
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    public void onPhotoResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == previewPhotoRequestCode) {
                // Every item whose photo path equals the returned value is removed. If the extra
                // is missing, equals(null) is false for all items and the list stays the same.
                // Each item's photo path must not be null.
                String deleted = data.getStringExtra("deleted_photo");
                Observable.fromIterable(selectedPhotos).filter(new Predicate<PhotoSelectResult>() {
                    @Override
                    public boolean test(@NonNull PhotoSelectResult photoSelectResult) throws Exception {
                        return !photoSelectResult.getPhotoPath().equals(deleted);
                    }
                }).toList().map(new Function<List<PhotoSelectResult>, ArrayList<PhotoSelectResult>>() {
                    @Override
                    public ArrayList<PhotoSelectResult> apply(@NonNull List<PhotoSelectResult> list) throws Exception {
                        return new ArrayList<>(list);
                    }
                }).subscribe(new Consumer<ArrayList<PhotoSelectResult>>() {
                    @Override
                    public void accept(@NonNull ArrayList<PhotoSelectResult> list) throws Exception {
                        // The list is rebuilt as a new object, so any list passed to
                        // setImageUrlList stops being shared from here on.
                        selectedPhotos = list;
                        adapter.setItems(selectedPhotos);
                        updateHintVisibility();
                    }
                });
            } else if (requestCode == takePhotoRequestCode) {
                // The rotated path is uploaded. A failure is replaced by the generic failure
                // message, and the onError handler that receives it also lowers the counter.
                getRotate(photoUtils.getCurrentPhotoPath()).subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String photoPath) throws Exception {
                        // The counter is set only after rotation has succeeded, so during rotation
                        // isUploading may still be false.
                        pendingUploadCount.set(1);
                        uploadSource = 101;
                        lastCameraPath = photoPath;
                        trackTempFile(photoPath);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (helperCallback != null) {
                            helperCallback.onError(new Throwable(getResources().getString(R.string.upload_image_view_fail_to_upload_pictures)));
                        }
                    }
                });
            } else if (requestCode == pickPhotoRequestCode) {
                // Every path is rotated and uploaded in its own subscription. These run in
                // parallel on io threads, so results may arrive in any order.
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (photos != null && !photos.isEmpty()) {
                    uploadSource = 100;
                    // The counter starts at the number of photos; each finished upload or failure
                    // lowers it by one.
                    pendingUploadCount.set(photos.size());
                    for (String path : photos) {
                        getRotate(path).subscribe(new Consumer<String>() {
                            @Override
                            public void accept(@NonNull String photoPath) throws Exception {
                                trackTempFile(photoPath);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(@NonNull Throwable throwable) throws Exception {
                                if (helperCallback != null) {
                                    helperCallback.onError(new Throwable(getResources().getString(R.string.upload_image_view_fail_to_upload_pictures)));
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    private void previewPhoto(int index) {
        // Does nothing when the list is empty. The index comes from the adapter click and is
        // passed through unchanged.
        if (selectedPhotos.size() > 0) {
            Observable.fromIterable(selectedPhotos)
                    .map(new Function<PhotoSelectResult, String>() {
                        @Override
                        public String apply(@NonNull PhotoSelectResult photoSelectResult) throws Exception {
                            return photoSelectResult.getPhotoPath();
                        }
                    }).toList().map(new Function<List<String>, ArrayList<String>>() {
                @Override
                public ArrayList<String> apply(@NonNull List<String> list) throws Exception {
                    return new ArrayList<>(list);
                }
            }).subscribe(new Consumer<ArrayList<String>>() {
                @Override
                public void accept(@NonNull ArrayList<String> list) throws Exception {
                    if (activity != null) {
                        // Passes canDelete so the preview can offer deletion. A deletion comes
                        // back as the deleted_photo extra under previewPhotoRequestCode.
                        PhotoPicker.previewPhotos(activity, list, index, canDelete, previewPhotoRequestCode);
                    } else {
                        PhotoPicker.previewPhotos(fragment, list, index, canDelete, previewPhotoRequestCode);
                    }

                }
            });
        }
    }


    public interface UploadListener {

        /**
         * Called after a confirmed removal with the removed item and the URLs of the items that
         * remain.
         */
        void onPhotoRemoved(PhotoSelectResult photoSelectResult, List<String> remainImagePaths);

        /**
         * Called after each successful upload with all current URLs. allComplete becomes true when
         * the pending count reaches zero.
         */
        void onUploadFinished(List<String> completeUrls, boolean allComplete);

        /**
         * 返回true，代表自己处理从提示
         *
         * @param throwable 异常
         * @return 是否处理过
         */
        default boolean onError(Throwable throwable) {
            return false;
        }

        /**
         * 返回true，代表自己处理从提示
         *
         * @return 是否处理过
         */
        default boolean onStart() {
            return false;
        }
    }
}
