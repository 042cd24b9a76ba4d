/*
 * Uploads one local image per call. upload turns the path into a content Uri,
 * getCompressObservable reads and shrinks the image on an IO thread and writes it to a temp file,
 * and uploadFile posts that file through CommonApiHelper and reports the outcome through
 * UploadListener. Each subscription goes into a CompositeDisposable and each request tag into a
 * list, so cancelUploads can stop both the local work and the network requests. release cancels
 * everything and drops the listener, context and disposables; a later upload rebuilds the
 * disposables and falls back to the application's base context.
 */
package com.sz.ucar.library.uploadimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.file.FileUriUtils;
import base.helper.android.ui.image.size.ImageSizeUtils;

import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;
import com.sz.ucar.commonsdk.http.core.CommonApiHelper;
import com.sz.ucar.commonsdk.http.core.CommonFileUploadCallback;
import com.sz.ucar.commonsdk.http.core.CommonHttpMultiRequest;
import com.sz.ucar.commonsdk.http.key.MapiResultCode;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import com.renbeto.component.R;

public class UploadImageHelper {

    /**
     * Read from UploadImageConfig once, at construction; later config changes don't reach an
     * existing helper.
     */
    private String uploadUrl = UploadImageConfig.getUploadUrl();
    private int maxSize = UploadImageConfig.getMaxSize();
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Tags handed to CommonApiHelper, kept so cancelUploads can cancel each one; they are cleared
     * only there, not when a request finishes.
     */
    private List<Object> requestTags = new ArrayList<>();
    private boolean compressEnabled = UploadImageConfig.isCompressEnabled();
    /**
     * Not taken from UploadImageConfig. true picks sampling by screen dimension, false picks the
     * byte-estimate loop.
     */
    private boolean sampleByDimension = true;
    /**
     * When true, a source whose available() count is within maxSize is written out unchanged, with
     * no decoding.
     */
    private boolean sendRawIfSmall = false;
    private boolean multiple;
    private UploadListener listener;
    private Context context;

    public UploadImageHelper(@NonNull Context context) {
        // Keeps the application context so the helper doesn't hold an Activity; setContext can
        // replace it.
        this.context = context.getApplicationContext();

    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void upload(String path) {

        // onStart fires before any work, so it is sent even when compression later fails.
        if (listener != null) {
            listener.onStart();
        }

        File sourceFile = new File(path);
        // context is null after release() or setContext(null).
        if (context == null) {
            context = BaseApplication.getInstance().getBaseContext();
        }
        // The same Uri is opened twice during compression and is also passed on in the result.
        final Uri uri = FileUriUtils.getUriForFile(context, sourceFile);

        // Any compression error reaches the listener only as the generic failure message; the
        // original exception is dropped here.
        Disposable disposable = getCompressObservable(uri)
                .subscribe(file -> {
                    uploadFile(path, uri, file);
                }, throwable -> {
                    if (listener != null) {
                        listener.onError(new Exception(context.getString(R.string.upload_image_view_fail_to_upload_pictures)));
                    }
                });

        // A disposed CompositeDisposable disposes whatever is added to it at once, so after
        // cancelUploads or release a fresh one is made first.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    /**
     * Copies the buffered bytes to temp_<millis>.jpg in the app's private files directory and
     * returns that file. uploadFile deletes it once the request ends. Two calls in the same
     * millisecond share a name, and the second overwrites the first.
     */
    public File saveToTempFile(ByteArrayOutputStream byteArrayOutputStream) {

        File tempFile = null;
        FileOutputStream fos = null;
        ByteArrayInputStream bais = null;

        try {
            // With a null context this throws inside the try, so the method returns null.
            String tempFilePath = context.getFilesDir().getAbsolutePath() + "/temp_" + System.currentTimeMillis() + ".jpg";
            tempFile = new File(tempFilePath);
            if (!tempFile.exists()) {
                tempFile.createNewFile();
            }
            fos = new FileOutputStream(tempFile);
            bais = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());

            byte[] msg = new byte[1024 * 100];
            int len;
            while ((len = bais.read(msg)) != -1) {
                fos.write(msg, 0, len);
            }
            // Closed here so the data is flushed before returning; the close in finally then has
            // no effect on a FileOutputStream.
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            // After a failed write, the returned File no longer exists. uploadFile then reports
            // it to the listener as an error.
            if (tempFile != null && tempFile.exists()) {
                tempFile.delete();
            }
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bais != null) {
                try {
                    bais.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return tempFile;
    }

    /**
     * Sends the prepared file under a new tag. On success it builds a PhotoSelectResult that
     * carries the original path and Uri together with the URL the server returned.
     */
    public void uploadFile(final String originImagePath,
                           final Uri originImageUri,
                           final File file) {

        // A missing file is reported to the listener as onError.
        if (file == null || !file.exists()) {
            if (listener != null) {
                listener.onError(new Exception(context.getString(R.string.upload_image_view_fail_to_upload_pictures)));
            }
            return;
        }

        // The class name plus the current millisecond forms the key that cancelUploads later
        // passes to cancelRequest.
        String tag = UploadImageHelper.class.getSimpleName() + System.currentTimeMillis();
        final CommonHttpMultiRequest request = createRequest(tag);
        // 处理文件数据
        request.setFile(file);
        requestTags.add(tag);
        CommonApiHelper.upload(context, request, new CommonFileUploadCallback<UploadResponse>() {

            @Override
            public void handleResponse(UploadResponse response) {
                // With no listener the response is not inspected at all; the temp file is still
                // deleted below.
                if (listener != null) {
                    // A non-success code goes through handleError. The listener gets the generic
                    // message, the server's msg is only printed in the stack trace, and the file
                    // is deleted there.
                    if (response.getCode() != MapiResultCode.SUCCESS.value()) {
                        handleError(new IllegalStateException(response.getMsg()));
                        return;
                    } else {
                        UploadResponse.ContentBean content = response.getContent();
                        if (content == null) {
                            handleError(new IllegalStateException(context.getString(R.string.upload_image_view_illegal_data_from_server)));
                            return;
                        }
                        // The URL is taken from content first and, if empty, from its nested re
                        // object. It can still be null or empty when it is passed on.
                        String imageUrl = content.getImageUrl();
                        if (TextUtils.isEmpty(imageUrl)) {
                            if (content.getRe() != null) {
                                imageUrl = content.getRe().getImageUrl();
                            }
                        }

                        PhotoSelectResult photoSelectResult = new PhotoSelectResult();
                        photoSelectResult.setUploaded(true);
                        photoSelectResult.setImagePath(originImagePath);
                        photoSelectResult.setImageUri(originImageUri);
                        photoSelectResult.setImageUrl(imageUrl); // 上传成功后返回url

                        if (compressEnabled) {
                        }

                        listener.onUploaded(photoSelectResult);
                    }
                }
                // The result refers to the original path and Uri, not to this temp file, so
                // deleting it after onUploaded leaves the result usable.
                file.delete();
            }

            @Override
            public void updateProgress(long curr, long total) {
            }

            @Override
            public void handleError(Throwable e) {
                // onError is sent only when a listener is set; the file is deleted either way.
                if (listener != null) {
                    if (e != null) {
                        e.printStackTrace();
                    }
                    listener.onError(new Exception(context.getString(R.string.upload_image_view_fail_to_upload_pictures)));
                }
                file.delete();
            }

            @Override
            public void start() {

            }

        });

    }

    /**
     * Emits one temp JPEG file for the Uri. It is either the raw bytes, or a downsampled RGB_565
     * decode that is re-encoded at falling JPEG quality until it fits maxSize.
     */
    private Observable<File> getCompressObservable(final Uri uri) {
        return Observable.create((ObservableOnSubscribe<File>) emitter -> {
            InputStream inputStream = null;
            try {
                inputStream = context.getContentResolver().openInputStream(uri);
                int outWidth = 0;
                int outHeight = 0;

                // The raw branch treats available() as the file size and reads that many bytes
                // with a single read call.
                if (sendRawIfSmall && inputStream.available() <= maxSize) {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[inputStream.available()];
                    inputStream.read(buffer);
                    byteArrayOutputStream.write(buffer);
                    // A null or deleted file from saveToTempFile is turned into onError by
                    // uploadFile.
                    File f = saveToTempFile(byteArrayOutputStream);
                    byteArrayOutputStream.close();
                    emitter.onNext(f);
                    emitter.onComplete();
                } else {
                    // 获取源图片的宽高
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A bounds-only decode fills outWidth and outHeight without allocating pixels.
                    // The stream is used up by it, so it is closed here and reopened for the real
                    // decode.
                    options.inJustDecodeBounds = true;
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                    outWidth = options.outWidth;
                    outHeight = options.outHeight;
                    inputStream.close();

                    // 图源最长边的采样率
                    int inSampleSizeForMaxEdge = 1;

                    long estimatedSize;

                    if (sampleByDimension) {
                        int requestSize = ImageSizeUtils.getMaxImageSide(context);
                        int nowWidth, nowHeight;
                        inSampleSizeForMaxEdge = 0;
                        while (true) {
                            // Each step shifts both sides right by one more bit. For a 4000x3000
                            // image and a requestSize of 1080, k=1 gives 2000x1500 and k=2 gives
                            // 1000x750, so the loop stops at 2 and the sample size is 1 << 2 = 4.
                            // It starts at 0, so an image that already fits keeps sample size 1.
                            nowWidth = (outWidth >> inSampleSizeForMaxEdge);
                            nowHeight = (outHeight >> inSampleSizeForMaxEdge);
                            if (nowWidth <= requestSize && nowHeight <= requestSize) {
                                break;
                            }
                            inSampleSizeForMaxEdge++;
                        }
                        inSampleSizeForMaxEdge = 1 << inSampleSizeForMaxEdge;
                    } else {
                        // Assumes 2 bytes per pixel and doubles s until width*height*2/s² is at
                        // most maxSize*2.8 + 2 MB. With the 5 MB default the limit is 16,777,216
                        // bytes. A 4000x3000 image estimates 24,000,000 bytes at s=1 and 6,000,000
                        // at s=2, so s ends at 2.
                        while (true) {
                            estimatedSize = outWidth * outHeight * 2;
                            estimatedSize = estimatedSize / inSampleSizeForMaxEdge / inSampleSizeForMaxEdge;
                            if (estimatedSize > maxSize * 2.8 + 2 * 1024 * 1024) {
                                inSampleSizeForMaxEdge *= 2;
                            } else {
                                break;
                            }
                        }
                    }

                    // 重新读取原文件，目的是进行缩放读取生成较小的bitmap
                    inputStream = context.getContentResolver().openInputStream(uri);
                    options = new BitmapFactory.Options();
                    // Both branches produce a power of two here, and the decoder shrinks each side
                    // by about that factor.
                    options.inSampleSize = inSampleSizeForMaxEdge;
                    // RGB_565 uses 2 bytes per pixel, which matches the estimate above, and it
                    // drops alpha.
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    // If either decode fails, bitmap is null; the compress call below then throws,
                    // and the catch turns that into onError.
                    bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                    inputStream.close();

                    int quality = 100;
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                    // Quality drops 90, 80, ..., 10, then 9, ..., 1, with a re-encode at each
                    // step. If quality 1 is still too large, the next pass reaches 0 and breaks,
                    // so the quality-1 bytes are kept and the file can exceed maxSize. That is at
                    // most 18 re-encodes after the first one.
                    while (baos.toByteArray().length > maxSize) {
                        if (quality > 10) {
                            quality -= 10;
                        } else {
                            quality--;
                            if (quality <= 0) {
                                break;
                            }
                        }
                        // reset drops the previous attempt's bytes so that only the newest
                        // encoding is measured.
                        baos.reset();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                    }
                    File compressImageFile = saveToTempFile(baos);
                    emitter.onNext(compressImageFile);
                    emitter.onComplete();
                }
            } catch (Exception e) {
                // Any failure, including a missing stream or bitmap, ends the observable with
                // onError instead of a file.
                e.printStackTrace();
                emitter.onError(e);
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Protected so a subclass can build a different request. The default one reads uploadUrl each
     * time getUrlAction is called, not when it is created.
     */
    protected CommonHttpMultiRequest createRequest(Object tag) {
        return new CommonHttpMultiRequest(tag) {
            @Override
            public String getUrlAction() {
                return uploadUrl;
            }
        };
    }

    /**
     * Disposing stops pending compression and drops results not yet delivered; the container stays
     * disposed until the next upload replaces it. Each recorded tag is then cancelled and the list
     * is emptied.
     */
    public void cancelUploads() {
        if (disposables != null) {
            disposables.dispose();
        }

        int size = requestTags.size();
        for (int i = 0; i < size; i++) {
            CommonApiHelper.cancelRequest(requestTags.get(i));
        }
        requestTags.clear();
    }

    /**
     * After this, listener calls are skipped. A later upload still works, using the application
     * base context and a new CompositeDisposable.
     */
    public void release() {
        cancelUploads();
        listener = null;
        context = null;
        disposables = null;
    }

    public void setUploadUrl(@NonNull final String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    /**
     * false switches to the byte-estimate branch, which scales by maxSize rather than by the
     * screen's largest image side.
     */
    public void setSampleByDimension(boolean sampleByDimension) {
        this.sampleByDimension = sampleByDimension;
    }

    /**
     * Raw sends skip decoding, so the original bytes and format are kept even though the temp name
     * ends in .jpg.
     */
    public void setSendRawIfSmall(boolean sendRawIfSmall) {
        this.sendRawIfSmall = sendRawIfSmall;
    }

    public void setCompressEnabled(boolean compressEnabled) {
        this.compressEnabled = compressEnabled;
    }

    /**
     * maxSize is the raw-send threshold and the JPEG target, and it also sets the limit in the
     * byte-estimate sampling branch.
     */
    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public String getUploadUrl() {
        return uploadUrl;
    }

    /**
     * upload sends onStart first. After that, each upload normally ends in either onUploaded or
     * onError, unless it is cancelled or released.
     */
    public interface UploadListener {
        void onStart();

        void onUploaded(PhotoSelectResult result);

        void onError(Throwable throwable);
    }

    public void setListener(UploadListener listener) {
        this.listener = listener;
    }

    /*
     * The same settings under the names the asset upload helper uses.
     */

    public void setUploadListener(UploadListener listener) {
        setListener(listener);
    }

    public void setCompress(boolean compress) {
        setCompressEnabled(compress);
    }

    public void setCompressSize(int size) {
        setMaxSize(size);
    }

    public void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }

}
