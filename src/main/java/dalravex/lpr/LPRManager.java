/*
 * Holds the settings and callbacks for a licence plate scanning screen in one lazily created
 * shared instance. A caller must pass a non-null view to setCustomView before start. start then
 * stores the listener and context, probes the camera, and either opens CardRecoActivity or reports
 * that the camera is unavailable. After the activity calls bindActivity, its handler receives
 * torch and stop messages. The activity reads colours, title, timeout and orientation through
 * package-private getters and passes zoom, rotation and frames on to the listener.
 */
package dalravex.lpr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import dalravex.exocrengine.EXOCRLPREngine;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;

public class LPRManager {
    private static final String TAG = LPRManager.class.getSimpleName();

    private Context context;
    private CardRecoListener listener;
    private Handler handler;
    private ScanController scanController;
    /**
     * Held weakly so the long-lived singleton does not by itself keep a finished activity
     * reachable.
     */
    private WeakReference<Activity> activityRef;
    private String tag; //标签

    private boolean recognizing = false;  //是否开始识别
    private boolean autoRotate = false;
    /**
     * Colours are ARGB ints, and their getters OR in 0xFF000000 to force full opacity, so a value
     * set as 0x1a6cc7 is read back as 0xff1a6cc7.
     */
    private int mainColor = 0xff1a6cc7; //主要颜色
    private int subColor = 0xff1a6cc7;
    private int highlightColor = 0xff1a6cc7;
    private int textSize = 40;  //文字字体大小
    private String title = "车牌识别"; //标题
    private boolean showTip = true;
    private boolean vibrate = true;
    private boolean viewReady = false; //自定义视图是否已设置
    private boolean cameraAvailable;  //摄像头是否可用
    private View customView = null; //自定义视图

    private String savePath = null; //保存路径
    /**
     * Milliseconds: 10 * 1000 gives 10000.
     */
    private long timeout = 10 * 1000;//超时时间，默认10s
    private boolean previewing = false;
    private supportOrientations orientation = supportOrientations.allSupport;
    private boolean flashOn = false; //开关闪光灯
    public enum supportOrientations {
        onlyPortrait, onlyLandscapeLeft, allSupport
    }

    /**
     * The instance is built the first time getInstance touches this holder, and JVM class
     * initialization makes that thread-safe without locking.
     */
    private static class InstanceHolder {
        private static final LPRManager instance = new LPRManager();
    }

    private LPRManager() {}

    public static LPRManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Probes the default camera by opening it and writing its own parameters back. Any exception
     * counts as unavailable, and an opened camera is released either way so the scan activity can
     * open it.
     */
    private static boolean hasCamera() {
        boolean isAvailable = false;
        Camera camera = null;
        try {
            camera = Camera.open();
            Camera.Parameters parameters = camera.getParameters();
            camera.setParameters(parameters);
            isAvailable = true;
        } catch (Exception e) {
            isAvailable = false;
        }

        // camera stays null when Camera.open throws or returns null, which it does on a device
        // without a back-facing camera; either way the probe reports false.
        if (camera == null) {
            return false;
        }
        camera.release();
        return isAvailable;
    }

    private void startScan() {
        // 判断摄像头是否可用
        cameraAvailable = hasCamera();
        if (cameraAvailable) {
            // The activity is started from the stored context; the camera was released above so
            // the activity can open it.
            Intent intent = new Intent(context, CardRecoActivity.class);
            context.startActivity(intent);
        } else {
            if (scanController != null) {
                scanController.onCameraUnavailable();
            }
            if (listener != null) {
                listener.release();
            }
        }
    }

    /**
     * 绑定activity
     */
    void bindActivity(final Activity activity) {
        this.activityRef = new WeakReference<Activity>(activity);
        // The cast requires the bound activity to be a CardRecoActivity, and each binding replaces
        // the handler used by setTorch and stopRecognizing.
        handler = ((CardRecoActivity) activityRef.get()).getHandler();
    }

    /**
     * 设置标签
     */
    void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * 获取标签
     */
    public String getTag() {
        return tag;
    }

    int getMainColor() {
        return mainColor | 0xFF000000;
    }

    int getSubColor() {
        return subColor | 0xFF000000;
    }

    supportOrientations getOrientation() {
        return orientation;
    }

    long getTimeout() {
        return timeout;
    }

    String getTitle() {
        return title;
    }

    int getHighlightColor() {
        return highlightColor | 0xFF000000;
    }

    int getTextSize() {
        return textSize;
    }

    View getCustomView() {
        return customView;
    }

    boolean isVibrate() {
        return vibrate;
    }

    boolean isRecognizing() {
        return recognizing;
    }

    Rect getScanRect(int sideType) {
        Rect rt = null;
        // Returns null when no listener is set, for example after release.
        if (listener != null) {
            rt = listener.getRect(sideType);
        }
        return rt;
    }

    void setFlashOn(boolean flashOn) {
        this.flashOn = flashOn;
    }

    void setScanRect(int sideType) {
        if (listener != null) {
            listener.setRotation(sideType);
        }
    }

    boolean isAutoRotate() {
        return autoRotate;
    }

    String getSavePath() {
        return savePath;
    }

    boolean isPreviewing() {
        return previewing;
    }

    boolean isViewReady() {
        return viewReady;
    }

    boolean isCameraAvailable() {
        return cameraAvailable;
    }

    boolean isShowTip() {
        return showTip;
    }

    /**
     * 设置缩放
     */
    void setZoom(float scale) {
        // Zoom is dropped silently until a custom view is set.
        if (viewReady && listener != null) {
            listener.setScale(scale);
        }
    }

    /**
     * 设置路径
     */
    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    /**
     * 完成回调处理
     */
    void release() {
        if (listener != null) {
            listener.onBack();
            // Clearing the listener makes a second release a no-op, so a later scan needs a new
            // listener from start.
            listener = null;
        }
    }

    /**
     * 设置横屏或竖屏模式
     */
    public void setOrientation(supportOrientations specify) {
        this.orientation = specify;
    }

    void startRecognizing() {
        if (listener != null) {
            // The flag is only raised when a listener exists, and the current flashOn setting is
            // pushed to it at the same moment.
            recognizing = true;
            listener.setFlash2(flashOn);
        }
    }

    void startPreview() {
        if (scanController != null) {
            scanController.startPreview(flashOn);
        }
    }

    void onThumbnail(Bitmap bitmap) {


    }

    void onSnapshot(Bitmap bitmap) {
    }

    void onMessage(String message) {

    }

    void recognize(Bitmap bitmap) {
        if (viewReady) {
            listener.onBitmap(bitmap);
        }
    }

    public void setTorch(boolean onOff) {
        if (viewReady && handler != null) {
            // 1005: 开关闪光灯消息
            Message msg = handler.obtainMessage(1005, onOff);
            handler.sendMessage(msg);
        }
    }

    // 停止识别
    public void stopRecognizing() {
        if (!viewReady) {
            return;
        }
        // The flag is cleared before messaging, so it reads false even when no activity has bound
        // a handler yet.
        recognizing = false;
        // 1002: 停止识别消息
        if (handler != null) {
            Message msg = handler.obtainMessage(1002);
            handler.sendMessage(msg);
        }
    }


    /**
     * 获取车牌识别SDK版本
     */
    public String getVersion() {
        // The engine fills a fixed 128-byte buffer; a status other than 0 yields an empty string.
        byte[] szversion = new byte[128];
        if (EXOCRLPREngine.nativeGetVersion(szversion) == 0) {
            try {
                int len = 0;
                // The scan stops at the first zero byte, treating the text as zero-terminated; if
                // no zero is found, all 128 bytes are decoded.
                while (len < szversion.length && szversion[len] != 0) {
                    len++;
                }
                // GB2312 is a charset name, so an unsupported encoding falls through to the empty
                // string.
                return new String(szversion, 0, len, "GB2312");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * 开始
     */
    public void start(CardRecoListener listener, Context context) {
        // Returns before storing anything, so the previous listener and context stay in place.
        if (!viewReady) {
            Log.d(TAG, "调用自定义视图识别前需调用setView(view)接口设置自定义视图");
            return;
        }
        this.context = context;
        this.listener = listener;

        // With a null context the listener is still stored but no scan starts and no callback
        // fires.
        if (this.context != null) {
            startScan();
        }
    }

    /**
     * 设置自定义视图
     */
    public void setCustomView(View view) {
        customView = view;
        // viewReady tracks only whether a view is present; passing null turns off start, zoom,
        // torch, stop and recognize until another view is set.
        if (customView != null) {
            viewReady = true;
        } else {
            viewReady = false;
        }
    }
}
