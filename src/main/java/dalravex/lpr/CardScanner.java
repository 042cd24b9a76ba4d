/*
 * Drives the device camera for licence plate recognition: it opens and sizes the preview, receives
 * preview frames into a reused callback buffer, and hands a copy of each accepted frame to a
 * one-thread executor. On that thread a RecoTask measures focus inside a scan rectangle, calls the
 * native recognizer and, when the callback accepts the text, posts bitmap building and delivery to
 * the handler thread. The usual order is constructor, setResultCallback, resumeScanning (which
 * runs prepareScanner and starts the preview now or from surfaceCreated), then pauseScanning or
 * release. The static recognizing and resultFound flags, lastFrame and scanRect are shared between
 * the preview thread, the worker and the handler thread. The recognizing flag keeps at most one
 * frame in recognition at a time.
 */
package dalravex.lpr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import dalravex.exocrengine.EXOCRLPREngine;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 车牌识别类，主要负责摄像头数据的获取，摄像头功能相关设置，以及使用识别引擎。
 */
class CardScanner implements Camera.PreviewCallback,
        Camera.AutoFocusCallback, SurfaceHolder.Callback {

    /**
     * accept runs on the worker thread and gets the prefix and plate text joined by a newline.
     * Only when it returns true is onPlateRecognized posted to the handler thread, with the two
     * parts apart, the cropped plate bitmap and the whole frame.
     */
    public interface ScanCallback {
        boolean accept(String code);
        void onPlateRecognized(String code, String num, Bitmap plate, Bitmap image);
    }

    private static final String TAG = CardScanner.class.getSimpleName();

    /**
     * Sized and queued once in resumeScanning; null means the next resumeScanning must allocate a
     * buffer and queue it on the current camera.
     */
    private  byte[] frameBuffer;
    /**
     * Set just before camera.autoFocus in triggerAutoFocus; focusTime is set when onAutoFocus
     * answers, and comparing the two gives isFocusPending.
     */
    private long focusRequestTime = 0;
    private long focusTime = 0;
    private Camera camera = null;
    private int previewFormat;
    /**
     * When false, camera opening, preview start, buffer queuing and autofocus are all skipped.
     */
    protected boolean useCamera = true;
    private boolean surfaceReady = false;
    /**
     * Cleared by the first preview frame, which is only reported through onFirstFrame and never
     * recognized; computeScanRect also reads it.
     */
    private boolean  firstFrame=true;
    private Point previewSize;
    /**
     * Values 1 to 4 select the scan rectangle layout and the recognition mode; 1 and 2 share one
     * layout, 3 and 4 another.
     */
    private int orientation = 1;
    /**
     * When true, computeScanRect uses the centred wide layout and RecoTask always uses recoMode 1.
     */
    private boolean wideRoi = false;

    /**
     * Copied from previewSize in prepareScanner; these are the frame dimensions handed to the
     * native engine and to the crop code.
     */
    public int previewWidth;
    public int previewHeight;
    /**
     * Rebuilt by each RecoTask in frame pixel coordinates, then read again by the posted runnable
     * to crop the plate.
     */
    private Rect scanRect;
    private ScanCallback resultCallback;
    /**
     * Static, so they outlive the instance; the constructor and resumeScanning reset them. While
     * recognizing is true, incoming frames are dropped.
     */
    private static volatile boolean recognizing = false;
    private static boolean resultFound = false;
    private String result = null;
    /**
     * Bound to the looper of the thread that constructs the scanner; result delivery is posted
     * here.
     */
    private Handler mainHandler = new Handler();
    private ExecutorService recoExecutor = null;
    private  int recoMode;
    /**
     * Length of the last recognition step; when LPRManager reports it is already recognizing, only
     * the time between the two clock reads is counted.
     */
    private long recoTimeMillis;
    /**
     * Consecutive in-focus frames with no accepted result; reset whenever focus is lost or
     * autofocus is requested.
     */
    private int stableFrames = 0;
    /**
     * Real display size from getRealScreenSize, set in configurePreview; RecoTask and getScanRect
     * divide or lay out by it, so it must be set before either runs.
     */
    private Point screenSize;

    List<Camera.Size> supportedSizes;
    
    /**
     * prepareScanner sets both times to 0, which reads as no request pending.
     */
    boolean isFocusPending() {
		// true while an autofocus request has not been answered yet
		return focusTime < focusRequestTime;
	}

    /**
     * Reads the camera parameters on every call; true only when the flash mode is torch, false
     * with no camera or no flash mode.
     */
    public boolean isFlashOn() {
        if (!useCamera)
            return false;

        Camera c = camera;
        if (c == null)
            return false;

        Camera.Parameters params = c.getParameters();
        if (params.getFlashMode() == null)
            return false;

        return params.getFlashMode().equals(Camera.Parameters.FLASH_MODE_TORCH);
    }

    public boolean isWideRoi() {
        return wideRoi;
    }

    protected WeakReference<CardRecoActivity> activityRef;
    private final Context context;
    
    /**
     * Resets the static flags because they outlive earlier scanner instances, creates the
     * executor, and runs the native signature check.
     */
    CardScanner(CardRecoActivity activity, int device_orientation) {
    	
        activity.getIntent();

        this.activityRef = new WeakReference<CardRecoActivity>(activity);
        this.orientation = device_orientation;
        this.context = activity;
        
        
        focused = false;
    	createRecoExecutor();
        resultFound = false;
        recognizing = false;
        // Validity is assumed first and cleared only when the native check returns something other
        // than 1.
        EXOCRLPREngine.signatureValid = true;
        
        if(EXOCRLPREngine.nativeCheckSignature(context)!=1)
        	EXOCRLPREngine.signatureValid = false;
    }

    /**
     * Starts from getMetrics, which can leave out system decorations, then replaces the values
     * with the full panel size: hidden getRawHeight/getRawWidth by reflection on API 14 to 16,
     * getRealSize on 17 and later. If reflection fails the metrics values are kept.
     */
    private Point getRealScreenSize(){
    	Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		DisplayMetrics dm= new DisplayMetrics();
		display.getMetrics(dm);
		int h = dm.heightPixels;
		int w = dm.widthPixels;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
		    try {
		        h = (Integer) Display.class.getMethod("getRawHeight").invoke(display);
		        w = (Integer) Display.class.getMethod("getRawWidth").invoke(display);
		    } catch (Exception e) {}
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
		    try {
		        Point realSize = new Point();
		        Display.class.getMethod("getRealSize", Point.class).invoke(display, realSize);
		        h = realSize.y;
		        w = realSize.x;
		    } catch (Exception e) {}
		}
		
		return new Point(w, h);
    }

    /**
     * Set only by onAutoFocus and cleared by resumeScanning; onPreviewFrame drops frames while it
     * is false, so no recognition starts before one successful autofocus.
     */
    private boolean focused;
    
    /**
     * Recording the answer time ends isFocusPending, so triggerAutoFocus may send the next
     * request.
     */
    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        // Camera has focused
        focusTime = System.currentTimeMillis();
        focused = success;
        if (success)
            Log.d(TAG, "onAutoFocus success@@@@@@@@@@@@@@@@@@@@@@@@@");
        else
        	Log.d(TAG, "onAutoFocus failed###########################");
    }
    
    /**
     * Runs on the executor thread on the shared lastFrame buffer; onPreviewFrame does not copy
     * into it while recognizing is true.
     */
    class RecoTask implements Runnable{
    	private byte[] frame;
    	
    	RecoTask(CardScanner parent,byte[] frame){
    		this.frame = frame;
    	}

        @Override
        public void run() {
        	synchronized(this){
        		Log.d(TAG, "recoThread id:" + Thread.currentThread().getId());
        		recognizing = true;
        		// Position the scan ROI according to the LPR view
                boolean my_view_is_ready = LPRManager.getInstance().isViewReady();

                // The view rectangle is in screen pixels; scaling by previewHeight over screen
                // width maps it into preview pixels. Example: screen width 1440, preview height
                // 1080 gives 0.75, so a view left of 200 becomes 150; compound assignment on int
                // fields truncates.
                if (my_view_is_ready) {
                    Rect rectCustom = new Rect();
                    if (LPRManager.getInstance().getScanRect(orientation) != null) {
                        rectCustom.set(LPRManager.getInstance().getScanRect(orientation));
                        Log.d(TAG,"rectCustom:"+rectCustom.left+","+rectCustom.top+","+rectCustom.right+","+rectCustom.bottom);
                    }
                    else{
                        rectCustom.set(0, 0, 0, 0);
                        Log.d(TAG,"rectCustom:"+"null:0,0,0,0");
                    }

					float ratio = previewHeight / (float) (screenSize.x);
                    rectCustom.left *= ratio;
                    rectCustom.top *= ratio;
                    rectCustom.right *= ratio;
                    rectCustom.bottom *= ratio;

                    // Generate the real scanRect for LPR from the rectCustom for the view
                    switch (orientation) {
                        // The preview frame is landscape while the view is portrait, so view top
                        // and bottom become frame left and right and view left and right become
                        // frame top and bottom.
                        case 1: {
                            scanRect = new Rect(rectCustom.top, rectCustom.left, rectCustom.bottom,
                                    rectCustom.right);
                            break;
                        }
                        case 2: {
                            scanRect = new Rect(rectCustom.top, rectCustom.left, rectCustom.bottom,
                                    rectCustom.right);
                            break;
                        }
                        // Same swap with the vertical range mirrored. Example: previewHeight 1080
                        // with view left 100 and right 500 gives frame top 580 and bottom 980.
                        case 3: {
                            scanRect = new Rect(rectCustom.top, previewHeight - rectCustom.right,
                                    rectCustom.bottom, previewHeight - rectCustom.left);
                            break;
                        }
                        case 4: {
                            scanRect = new Rect(rectCustom.top, previewHeight - rectCustom.right,
                                    rectCustom.bottom, previewHeight - rectCustom.left);
                            break;
                        }
                        // Other orientation values keep the scanRect left by the previous task.
                        default: {
                            break;
                        }
                    }
                } else {
                    // Without the view, the default layout is used with orientation plus 100 and
                    // width and height passed swapped, so computeScanRect's 101 to 104 branches
                    // return a rectangle already in frame coordinates.
                    scanRect = computeScanRect(orientation + 100, previewHeight, previewWidth);
                }
                
                // The focus score is measured only inside scanRect; 5 or more counts as in focus.
                float focusScore = EXOCRLPREngine.nativeGetFocusScore(frame, previewWidth,
                        previewHeight,
                        scanRect.left, scanRect.top, scanRect.right,
                        scanRect.bottom);

                boolean focused = false;
                if (focusScore >= 5)
                    focused = true;
                
                // Out of focus: refocus, restart the stable count and tell the activity that no
                // edges were found.
                if (!focused) {
                    triggerAutoFocus(false);
                    stableFrames = 0;
                    activityRef.get().onEdgeUpdate(false, false, false, false);
                } else {
                    stableFrames++;
                    
                    // Output buffer for the engine: byte 0 indexes prefixTable and the following
                    // ret minus 1 bytes are GB2312 text.
                    byte[] buf = new byte[4096];
                    // recoMode also becomes the crop rotation later: 1 none, 2 is 180 degrees, 3
                    // is 90 degrees.
                    if(isWideRoi())
                    	recoMode = 1;
                    else{
                        switch (orientation) {
                            case 1:
                                recoMode = 3;
                                break;
                            case 2:
                                recoMode = 3;
                                break;
                            case 3:
                                recoMode = 1;
                                break;
                            case 4:
                                recoMode = 2;
                                break;
                            default:
                                recoMode = 1;
                                break;
                        }
                    }
                    long startime = System.currentTimeMillis();
                    int ret=0;
                    boolean is_plate_recognizing=LPRManager.getInstance().isRecognizing();
                    // While LPRManager reports recognition in progress the engine is skipped and
                    // ret stays 0, which falls through to the stable frame check.
                    if(!is_plate_recognizing){
                        Log.i("TAGA","orientation:"+orientation);
                        ret = EXOCRLPREngine.nativeRecoPlateNV21(frame, buf,
                                4096, previewWidth, previewHeight, scanRect.left,
                            scanRect.top, scanRect.right, scanRect.bottom, recoMode);  			
                    }
                    
                    long endtime = System.currentTimeMillis();
                    recoTimeMillis = endtime - startime;

                    if (ret > 0) {
                        Log.d(TAG, "ret:" + "[" + ret + "]");
                        result = null;
                        String bIdx = null;
                        try {
                            Log.i("TAGBUF","buf[0]:"+buf[0]);
                            bIdx = EXOCRLPREngine.prefixTable[buf[0]];
                            // Example: ret 7 decodes buf[1] to buf[6], six bytes of plate text,
                            // after the prefix looked up from buf[0].
                            String indexStr = new String(buf, 1, ret - 1, "gb2312");
                            result = bIdx + "\n" + indexStr;
                            Log.d(TAG, "result:" + result);
                            // Setting resultFound makes the next onPreviewFrame shut the executor
                            // down, so no further tasks start.
                            if (resultCallback.accept(result)) {
                                resultFound = true;

                                final String  fbIdx=bIdx;
                                final String findexStr=indexStr;

                                mainHandler.post(new Runnable() {

                                    @Override
                                    public void run() {
                                        // Clearing the field makes getPreviewBitmap return null
                                        // and the next copy allocate a new buffer, while this
                                        // runnable keeps the captured frame reference.
                                        lastFrame = null;
                                        Bitmap rectifiedCard;
                                        int rotation = recoMode;
                                        // The plate crop is converted pixel by pixel and rotated
                                        // by recoMode; the full frame goes through a JPEG round
                                        // trip.
                                        rectifiedCard = nv21CropToBitmap(
                                                frame,
                                                previewWidth,
                                                previewHeight,
                                                previewFormat, scanRect, rotation );

                                        byte[] data = frame;
                                        Bitmap fullImage = decodeYuvRegion(data, previewWidth, previewHeight, previewFormat, new Rect(0, 0,
                                                previewWidth, previewHeight));

                                        resultCallback.onPlateRecognized(
                                                fbIdx,
                                                findexStr,
                                                rectifiedCard,
                                                fullImage
                                        );
                                    }
                                });
                            }

                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    } else if (stableFrames > 6) {
                        triggerAutoFocus(false);
                        stableFrames = 0;
                    }
                }
		
                // Lets onPreviewFrame submit the next frame; any exception thrown above would
                // leave this flag set.
                recognizing = false;
        	}
        }
    
    }
    
    /**
     * Copy of the last frame handed to a RecoTask; grown when a longer frame arrives and read by
     * getPreviewBitmap.
     */
    private byte[] lastFrame;
    
    @Override
	public void onPreviewFrame(byte[] frame, Camera camera) {
    	// With setPreviewCallbackWithBuffer the camera fills only queued buffers, so the paths
    	// below hand the frame buffer back or frame delivery stops.
    	if (null == frame) {
    		Log.w(TAG, "frame is null! skipping");
    		return;
    	}
		
    	// A frame arriving mid-recognition is dropped, not queued, so recognition always works on
    	// a recent frame.
    	if(recognizing){
    		if(camera!=null)
    		camera.addCallbackBuffer(frame);
    		return;
    	}
    	
    	if(firstFrame){
    		activityRef.get().onFirstFrame();
    		firstFrame = false;
    		if(camera!=null)
    			camera.addCallbackBuffer(frame);
    		return;
    	}

    	// Frames before a successful autofocus only request another focus; isFocusPending stops
    	// repeated requests.
    	if(!focused){
	    	if(camera!=null)
	    		camera.addCallbackBuffer(frame);
	    	triggerAutoFocus(false);
	    	stableFrames = 0;
	    	return;
    	}
    	
    	// After a result no more tasks are queued; pauseScanning drops the shut-down executor so
    	// resumeScanning creates a new one.
    	if(resultFound){
    		if(recoExecutor != null && !recoExecutor.isShutdown()){
    			recoExecutor.shutdown();
    		}
    	}
    	
		Log.d(TAG, "mainThread id:" + Thread.currentThread().getId());
    	if(recoExecutor != null && !recoExecutor.isShutdown()){
    		if(lastFrame == null)
    			lastFrame = new byte[frame.length];
    		if(lastFrame.length < frame.length){
    			lastFrame = null;
    			lastFrame = new byte[frame.length];
    		}
    		System.arraycopy(frame, 0, lastFrame, 0, lastFrame.length);
    		// Set before execute so frames arriving before the task starts are already dropped.
    		recognizing = true;
    		recoExecutor.execute(new RecoTask(this, lastFrame));
    	}
    	
		if(camera!=null)
			camera.addCallbackBuffer(frame);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
        // Only logs; preview size is fixed in prepareScanner, not here.
        Log.d(TAG, String.format("Preview.surfaceChanged(holder?:%b, f:%d, w:%d, h:%d )",
                holder != null, format, width, height));
}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {

        Log.d(TAG, "Preview.surfaceCreated()");

        // Without an open camera the surface is not marked ready, so a later resumeScanning will
        // not start the preview on it.
        if (camera == null && useCamera) {
            Log.wtf(TAG, "CardScanner.surfaceCreated() - camera is null!");
            return;
        }

        surfaceReady = true;
        startPreview(holder);

        Log.d(TAG, "Preview.surfaceCreated(), surface is valid");
	
}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
        Log.d(TAG, "Preview.surfaceDestroyed()");
        // Errors from a camera already released are logged and ignored.
        if (camera != null) {
            try {
                camera.stopPreview();
                camera.setPreviewCallback(null);
            } catch (Exception e) {
                Log.e(TAG, "error stopping camera", e);
            }
        }
        // With surfaceReady false, resumeScanning leaves starting the preview to surfaceCreated.
        surfaceReady = false;
	
}

public Bitmap getPreviewBitmap(){
	// Assumes NV21 at the preview size; returns null when no frame was kept or on any exception
	// during the quality 80 JPEG round trip.
	if(lastFrame == null)
		return null;
	Log.i("TEST", "数据不为空"+lastFrame.length);
	try{
        YuvImage localYuvImage = new YuvImage(lastFrame, ImageFormat.NV21, previewWidth, previewHeight, null);
        ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
        Rect r=new Rect(0, 0, previewWidth, previewHeight);
        localYuvImage.compressToJpeg(r,80, localByteArrayOutputStream);
		return BitmapFactory.decodeByteArray(localByteArrayOutputStream.toByteArray(), 0, localByteArrayOutputStream.size());
		}catch(Exception e){
			return null;
		}
}


    /**
     * Pauses the preview, turns the flash off and releases the camera.
     */
    public void pauseScanning() {
        // The flash is turned off first because setFlashOn does nothing once the camera is
        // released.
        setFlashOn(false);
        if (camera != null) {
            try {
                camera.stopPreview();
                camera.setPreviewDisplay(null);
            } catch (IOException e) {
                Log.w(TAG, "can't stop preview display", e);
            }
            camera.setPreviewCallback(null);
            camera.release();
            // Cleared so resumeScanning allocates and queues a buffer on the next camera.
            frameBuffer = null;
            Log.d(TAG, "- released camera");
            camera = null;
        }
        
        // The executor is dropped only after a result shut it down; a running one is kept for the
        // next resume.
        if(recoExecutor!=null && recoExecutor.isShutdown())
        	recoExecutor = null;
        
        Log.i(TAG, "scan paused");
    }

    /**
     * Opens and configures the camera if it isn't open yet.
     */
    void prepareScanner() {
        Log.v(TAG, "prepareScanner()");

        // Zeroing both times makes isFocusPending false, so the first triggerAutoFocus is sent.
        focusRequestTime = 0;
        focusTime = 0;

        Log.i("DEBUG_TIME","CardScanner_prepareScanner1=" + System.currentTimeMillis());
        
        if (useCamera && camera == null) {
            // **** CAMERA CONNECTION AND SETUP
            camera = openCamera(50, 5000);

            if (camera == null) {
                Log.e(TAG, "prepare scanner couldn't connect to camera!");
                return;
            }
            Log.v(TAG, "camera is connected");

            try {
                // Rotates only the on-screen preview; frame data stays in sensor orientation,
                // which is why RecoTask swaps coordinates.
                camera.setDisplayOrientation(90);
            } catch (Exception e) {
                
            }

            Log.i("DEBUG_TIME","CardScanner_prepareScanner2=" + System.currentTimeMillis());
            
            // Must run before previewWidth and previewHeight are read, since it sets previewSize
            // and screenSize.
            configurePreview(camera);
            previewWidth = previewSize.x;
            previewHeight = previewSize.y;

            if(previewHeight < 720) {
            	wideRoi = false;
            	Log.i(TAG, "mPreviewHeight < 720");
            }
            
            // setup camera parameters
            applyPreviewSize(camera);
            Log.i("DEBUG_TIME","CardScanner_prepareScanner3=" + System.currentTimeMillis());
        } else if (!useCamera) {
            Log.w(TAG, "useCamera is false!");
        } else if (camera != null) {
            Log.v(TAG, "we already have a camera instance: " + camera);
        }
    }

    
    /**
     * Requires previewSize from configurePreview; a size the camera rejects makes setParameters
     * throw.
     */
    void applyPreviewSize(final Camera camera) {
    	
    	Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(previewSize.x, previewSize.y);

        Log.d(TAG, "Setting preview size: " + previewSize);

        camera.setParameters(parameters);

    }
    
    int getOrientation() {
		return orientation;
	}

    /**
     * Returns the default rectangle in screen coordinates for the current orientation; screenSize
     * must be set.
     */
    Rect getScanRect(){
    	return computeScanRect(orientation, screenSize.x, screenSize.y);
    }

    /**
     * A RuntimeException, for example while another client holds the camera, waits and retries
     * until the timeout; any other exception zeroes the timeout so the loop ends after that try.
     * With 50 and 5000 that is at most about a hundred attempts. Returns null when useCamera is
     * false or time runs out.
     */
    private Camera openCamera(int sleep, int timeout) {
        final long now = System.currentTimeMillis();
        if (useCamera) {
            do {
                try {
                    return Camera.open();
                } catch (RuntimeException e) {
                    try {
                        Log.w(TAG, "Wasn't able to connect to camera service. Waiting and trying again...");
                        Thread.sleep(sleep);
                    } catch (InterruptedException e1) {
                        Log.e(TAG, "Interrupted while waiting for camera", e1);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Unexpected exception. Please report it to support@card.io", e);
                    timeout = 0;
                }
            } while (System.currentTimeMillis() - now < timeout);
        }
        Log.w(TAG, "camera connect timeout");
        return null;
    }
    
    public void setResultCallback(ScanCallback cb){
    	resultCallback = cb;
    }
    
    /**
     * availableProcessors is at least 1, so the minimum is always 1: one worker, and tasks run in
     * submission order.
     */
    void createRecoExecutor(){
    	recoExecutor = Executors.newFixedThreadPool(Math.min(Runtime.getRuntime().availableProcessors(), 1));
    }
    
    void configurePreview(Camera camera) {
        final Camera.Parameters parameters = camera.getParameters();
        // Kept for the crop and decode calls, which accept only NV21 or YUY2.
        previewFormat = parameters.getPreviewFormat();

        Display display = ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        screenSize = getRealScreenSize();

        Log.d(TAG, "Screen resolution: " + screenSize);

        supportedSizes = this.camera.getParameters().getSupportedPreviewSizes();

        // The longer screen side is passed as width so the target ratio is at least 1, like the
        // landscape sizes a camera lists. Example: a 1080 by 2340 screen is passed as 2340 by
        // 1080.
        if(screenSize.y > screenSize.x){
        	previewSize = findBestPreviewSize(supportedSizes, screenSize.y, screenSize.x);
        }
        else{
        	previewSize = findBestPreviewSize(supportedSizes, screenSize.x, screenSize.y);
        }
    }
    
    /**
     * Releases the camera through pauseScanning, then shuts down and drops the executor so
     * resumeScanning creates a new one.
     */
    public void release() {
        if (camera != null)
        	pauseScanning();
        frameBuffer = null;
        if (recoExecutor != null) {
            recoExecutor.shutdown();
            recoExecutor = null;
        }
    }

    /**
     * The autofocus here does not set focusRequestTime, so isFocusPending is not changed by it.
     */
    private boolean startPreview(SurfaceHolder surface) {

        Log.d(TAG, "surfaceFrame: " + surface.getSurfaceFrame());
        if (useCamera) {
            try {
                camera.setPreviewDisplay(surface);
            } catch (IOException e) {
                Log.e(TAG, "can't set preview display", e);
                return false;
            }

            try {
                camera.startPreview();
                camera.autoFocus(this);
                Log.d(TAG, "startPreview success");
            } catch (RuntimeException e) {
                Log.e(TAG, "startPreview failed on camera. Error: ", e);
                return false;
            }
        }
        return true;
    }
    
    /**
     * First pass keeps sizes whose ratio is within 0.1 of the target and picks the height closest
     * to ScreenHeight; if none qualify, the second pass ignores ratio. Ties keep the earlier size.
     * Example: for 1920 by 1080 the target is 1.778; 1920x1080 wins over 1280x720 with a height
     * gap of 0 against 360. A null list returns null.
     */
    private Point findBestPreviewSize(List<Camera.Size> supportedSizes, int ScreenWidth, int ScreenHeight){
    	Camera.Size bestSize = null;
        double targetRatio = (double)ScreenWidth / ScreenHeight;
        if (supportedSizes == null) return null;

        double minDiff = Double.MAX_VALUE;
        double ratioDiff = Double.MAX_VALUE;

        for ( Camera.Size size : supportedSizes ) {
            double fr = (double)size.width / (double)size.height;
            if ( Math.abs( fr - targetRatio ) > 0.1 ) continue;

            if ( Math.abs( size.height - ScreenHeight ) < ratioDiff ) {
            	ratioDiff = Math.abs( size.height - ScreenHeight );
                bestSize = size;
            }
        }
        if ( bestSize == null ) {
            for ( Camera.Size size : supportedSizes ) {
                if ( Math.abs( size.height - ScreenHeight ) < minDiff ) {
                    bestSize = size;
                    minDiff = Math.abs( size.height - ScreenHeight );
                }
            }
        }
        return new Point(bestSize.width, bestSize.height);
    }

    void triggerAutoFocus(boolean continuous) {
        // Only one autofocus request may be outstanding; the request time is recorded before
        // calling the camera.
        if (useCamera && !isFocusPending()) {
            try {
                focusRequestTime = System.currentTimeMillis();
                camera.autoFocus(this);
            } catch (RuntimeException e) {
                Log.w(TAG, "could not trigger auto focus: " + e);
            }
        }
    }
    
    

    /**
     * Opens the camera if needed and starts delivering preview frames to the recognizer.
     */
    boolean resumeScanning(SurfaceHolder surface) {
    	Log.i("DEBUG_TIME","CardScanner_resumeScanning1=" + System.currentTimeMillis());
        Log.v(TAG, "resumeScanning(" + surface + ")");

        if (camera == null) {
            Log.v(TAG, "preparing the scanner...");
            prepareScanner();
            Log.v(TAG, "preparations complete");
        }

        if (useCamera && camera == null) {
            Log.i(TAG, "null camera. failure");
            return false;
        }

        // A fresh successful autofocus is required before frames are recognized again.
        focused = false;

        Log.i("DEBUG_TIME","CardScanner_resumeScanning2=" + System.currentTimeMillis());
        
        if(recoExecutor==null)
        	createRecoExecutor();

        // Cleared here as well because a previous result or a task that ended early may have left
        // them set.
        resultFound = false;
        recognizing = false;

        // Allocate the preview callback buffer
        if (useCamera && frameBuffer == null) {
            int bitsPerPixel = ImageFormat.getBitsPerPixel(camera.getParameters().getPreviewFormat());
            // Integer division makes NV21's 12 bits per pixel count as 1 byte, so the buffer is
            // width times height times 3. Example: 1920 by 1080 gives 6,220,800 bytes, enough for
            // the 3,110,400 an NV21 frame needs.
            frameBuffer = new byte[previewWidth * previewHeight * (bitsPerPixel / 8) * 3];
            camera.addCallbackBuffer(frameBuffer);
        }
        
        // Registering on every resume lets surfaceCreated and surfaceDestroyed keep surfaceReady
        // current.
        surface.addCallback(CardScanner.this);
        surface.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        if (useCamera)
            camera.setPreviewCallbackWithBuffer(this);

        // if surface is already valid, the lifecycle events of the CardScanner's surface holder won't be triggered; we have
        // to start the preview manually.
        if (surfaceReady) {
            startPreview(surface);
        }

        Log.i("DEBUG_TIME","CardScanner_resumeScanning3=" + System.currentTimeMillis());
        Log.i("DEBUG_TIME","CardScanner_resumeScanning4=" + System.currentTimeMillis());
        
        return true;
    }

    /**
     * Returns a centred rectangle whose sides keep the ratio 0.659, shrunk to 90 percent of the
     * limiting side when it would not fit; orientations above 100 return it with x and y swapped
     * for frame coordinates. Any other orientation returns an empty rectangle.
     */
    Rect computeScanRect(int device_orientation, int background_width, int background_height){
    	Rect rectScan = new Rect();

        if(isWideRoi()){
            // Example: background 1080 by 1920 gives height 960 and width 632, offsets 224 and
            // 480, so the rectangle is 224, 480, 856, 1440.
            int defaultRectH = background_height*50/100;
            int defaultRectW =(int) (defaultRectH * 0.659);

            if(background_width < defaultRectW){
                defaultRectW = background_width * 90/100;
                defaultRectH =(int) (defaultRectW/0.659);
            }
            int offsetX = (background_width - defaultRectW) / 2;
            int offsetY = (background_height - defaultRectH) / 2;
            int right = defaultRectW + offsetX;
            int bottom = defaultRectH + offsetY;

            rectScan = device_orientation > 100 ?
                    new Rect(offsetY, offsetX, bottom, right):
                    new Rect(offsetX, offsetY, right, bottom);
        } else {
            // Before the first frame the passed orientation, including values above 100, is
            // replaced by 3 for landscape-left-only or by 1.
            if (firstFrame){
                boolean my_full_screen = LPRManager.getInstance().getOrientation() == LPRManager.supportOrientations.onlyLandscapeLeft;
                if (my_full_screen)
                    device_orientation = 3;
                else
                    device_orientation = 1;
            }
            if (device_orientation == 1 || device_orientation  == 2)
            {
                // Portrait: a wide box, 70 percent of the background width across. Example: 1080
                // by 1920 gives 756 by 498 at 162, 711, so the rectangle ends at 918, 1209.
                int defaultRectH = background_width*70/100;
                int defaultRectW =(int) (defaultRectH * 0.659);

                if(background_height < defaultRectW){
                    defaultRectW = background_height * 90/100;
                    defaultRectH =(int) (defaultRectW/0.659);
                }
                int offsetX = (background_width - defaultRectH) / 2;
                int offsetY = (background_height - defaultRectW) / 2;

                rectScan = new Rect(offsetX, offsetY,
                        defaultRectH + offsetX, defaultRectW + offsetY);
            }
            else
            if (device_orientation == 3 || device_orientation  == 4)
            {
                // Landscape: the box height is half the background height, centred in both
                // directions.
                int defaultRectH = background_height*50/100;
                int defaultRectW =(int) (defaultRectH * 0.659);

                if(background_width < defaultRectW){
                    defaultRectW = background_width * 90/100;
                    defaultRectH =(int) (defaultRectW/0.659);
                }
                int offsetX = (background_width - defaultRectW) / 2;
                int offsetY = (background_height - defaultRectH) / 2;

                rectScan = new Rect(offsetX, offsetY,
                        defaultRectW + offsetX, defaultRectH + offsetY);
            }
            else
            switch(device_orientation){
                case 101:
                case 102:{
                    // Same sizes as 1 and 2 with width and height passed swapped by RecoTask.
                    // Example: a 1920 by 1080 preview arrives as 1080 by 1920 and yields 711, 162,
                    // 1209, 918 in frame pixels.
                    int defaultRectH = background_width*70/100;
                    int defaultRectW =(int) (defaultRectH * 0.659);

                    if(background_height < defaultRectW){
                        defaultRectW = background_height * 90/100;
                        defaultRectH =(int) (defaultRectW/0.659);
                    }
                    int offsetX = (background_width - defaultRectH) / 2;
                    int offsetY = (background_height - defaultRectW) / 2;

                    rectScan = new Rect(offsetY, offsetX,
                            defaultRectW + offsetY, defaultRectH + offsetX);
                    break;
                }
                case 103:
                case 104:{
                    int defaultRectH = background_height*50/100;
                    int defaultRectW =(int) (defaultRectH * 0.659);

                    if(background_width < defaultRectW){
                        defaultRectW = background_width * 90/100;
                        defaultRectH =(int) (defaultRectW/0.659);
                    }
                    int offsetX = (background_width - defaultRectW) / 2;
                    int offsetY = (background_height - defaultRectH) / 2;

                    rectScan = new Rect(offsetY, offsetX,
                            defaultRectH + offsetY, defaultRectW + offsetX);
                }
                break;
            }
        }
        return rectScan;
    }

    Rect getScanRectFor(int width, int height) {
        return computeScanRect(orientation, width, height);
    }

    void setOrientation(int o) {
        orientation = o;
    }

    /**
     * Returns false with no camera or when the camera rejects the flash mode.
     */
    public boolean setFlashOn(boolean on) {
        if (camera == null)
            return false;

        Log.d(TAG, "setFlashOn: " + on);
        try {
            Camera.Parameters params = camera.getParameters();
            params.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(params);
        } catch (RuntimeException e) {
            Log.w(TAG, "Could not set lprflash mode: " + e);
            return false;
        }

        return true;
    }

    
    /**
     * Only NV21 and YUY2 are accepted, otherwise null; the crop is encoded to a quality 100 JPEG
     * and decoded back.
     */
    public static Bitmap decodeYuvRegion(byte[] imageData, int width, int height, int imageFormat, Rect crop) {
		if (imageFormat == ImageFormat.NV21 || imageFormat == ImageFormat.YUY2) {
			YuvImage yuvImage = new YuvImage(imageData, imageFormat, width, height, null);
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			yuvImage.compressToJpeg(crop, 100, byteArrayOutputStream);
			return BitmapFactory.decodeByteArray(byteArrayOutputStream.toByteArray(), 0, byteArrayOutputStream.size());
		}

		return null;
	}
    public static Bitmap nv21CropToBitmap(byte[] imageData, int width,
			int height, int imageFormat, Rect crop, int rotation) {
		int cropWidth = crop.width();
		int cropHeight = crop.height();

		if (imageFormat != ImageFormat.NV21 && imageFormat != ImageFormat.YUY2)
			return null;

		// The NV21 luma plane holds frameSize bytes, followed by interleaved V and U bytes, one
		// pair per 2 by 2 block of pixels.
		int frameSize = width * height;
		int[] pixels = new int[cropWidth * cropHeight];
		byte[] yuv = imageData;
		int top = crop.top;
		int left = crop.left;
		int inputOffset = top * width + left;
		// start of the interleaved VU row that belongs to the current luma row
		int uvRowStart = top / 2 * width + left / 2 * 2 + frameSize;

		for (int row = 0; row < cropHeight; row++) {
			int outputOffset = row * cropWidth;
			for (int col = 0; col < cropWidth; col++) {
				// gray/intensity
				int Y = (0xFF & ((int) yuv[inputOffset + col])) - 16;

				// Rounding col down to even picks the V and U pair shared by two neighbouring
				// pixels.
				int uvOffset = (col >> 1 << 1) + uvRowStart;

				int V = (0xFF & ((int) yuv[uvOffset])) - 128;
				int U = (0xFF & ((int) yuv[uvOffset + 1])) - 128;

				// Fixed point with 10 fraction bits; the clamp to 262143, 18 bits, leaves 8
				// integer bits per channel. Example: Y 235 with neutral U and V gives 219 times
				// 1192 = 261048, which is 254 after the shifts.
				int Y1192 = 1192 * Y;

				int R = Y1192 + 1634 * V;
				int G = Y1192 - 833 * V - 400 * U;
				int B = Y1192 + 2066 * U;

				if (R < 0)
					R = 0;
				else if (R > 262143)
					R = 262143;
				if (G < 0)
					G = 0;
				else if (G > 262143)
					G = 262143;
				if (B < 0)
					B = 0;
				else if (B > 262143)
					B = 262143;

				// Shifting R left 6, G right 2 and B right 10 moves each channel's bits 10 to 17
				// into its byte of the ARGB word.
				int p = 0xff000000 | ((R << 6) & 0xff0000)
						| ((G >> 2) & 0xff00) | ((B >> 10) & 0xff);

				pixels[outputOffset + col] = p;
			}

			inputOffset += width;
			// The chroma row advances only after an odd absolute row. Example: with top 10, rows
			// 10 and 11 share one chroma row and row 12 starts the next.
			if (1 == (1 & (crop.top + row)))
				uvRowStart += width;
		}

		Bitmap bitmap = Bitmap.createBitmap(cropWidth, cropHeight, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0/* offset */, cropWidth /* stride */, 0, 0,
				cropWidth, cropHeight);

		// Rotation 1 returns the bitmap unrotated; other values build a rotated copy, with unknown
		// values copied at 0 degrees.
		if(rotation==1)
			return bitmap;

		Matrix matrix = new Matrix();
		matrix.postScale(1, 1); //长和宽放大缩小的比例
		
		int rtt = 0;
		switch(rotation){
		case 1:
			rtt = 0;
			break;
		case 2:
			rtt = 180;
			break;
		case 3:
			rtt = 90;
			break;
		default:
			rtt = 0;
			break;
		}
		matrix.postRotate(rtt);
		 
		return Bitmap.createBitmap(bitmap,0,0,bitmap.getWidth(),bitmap.getHeight(),matrix,true);
	}
   
}
