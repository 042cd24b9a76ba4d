/*
 * Draws a camera scanning overlay and routes taps on it to the hosting activity. onDraw dims
 * everything outside the guide rectangle, draws corner marks, lights the edges flagged by
 * setEdges, writes the top tip and optional bottom tip with a logo, and draws back, torch and
 * photo icons rotated to the current orientation. The icon hit areas are computed in
 * setGuideAndRotation from frameRect, so setFrameRect must be called first. onDraw needs both
 * rectangles and then reschedules itself every 100 ms. onTouchEvent checks the same icon
 * rectangles to toggle the torch, leave the screen or refocus.
 */
package dalravex.lpr;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

/**
 * Text, colours, size and tip visibility are read once from the LPRManager singleton in the
 * constructor, so later changes there are not picked up by an existing view.
 */
class CardGuideView extends View {

    private static final String TAG = CardGuideView.class.getSimpleName();
    /**
     * Every use dereferences activityRef.get() directly; if the activity is gone, onTouchEvent
     * catches the resulting NullPointerException.
     */
    private final WeakReference<CardRecoActivity> activityRef;
    private final Bitmap photoIcon;
    private final Bitmap backIcon;
    private final Paint paint;
    private final Bitmap logoIcon;
    private Bitmap torchIcon;
    /**
     * Static and shared by all instances; each constructor call overwrites it.
     */
    public static String bottomTipText;
    private Rect guideRect;
    /**
     * Degrees, expected to be 0, 90, 180 or 270; onDraw writes 270 into it whenever the activity
     * reports landscape.
     */
    private int guideRotation;
    /**
     * Written only by isRotated.
     */
    private int surfaceRotation;
    private int tipTextSize;
    private Rect frameRect;
    private Rect torchRect;
    private Rect photoRect;
    private Rect backRect;
    /**
     * Toggled through setTorchOn; onDraw chooses which torch bitmap to decode from it on every
     * frame.
     */
    private boolean torchOn = false; // 闪光灯是否打开
    /**
     * Edge flags are in card orientation; onDraw maps each one to a screen side according to the
     * rotation.
     */
    private boolean edgeLeft = false;
    private boolean edgeTop = false;
    private boolean edgeRight = false;
    private boolean edgeBottom = false;
    private boolean showTorch = true; //是否显示手电筒按钮
    /**
     * Density divided by 1.5, so icons are 60 px squares at density 1.5, and at density 3.0 scale
     * is 2 and they become 120 px.
     */
    private float scale = 1.0f;

    /**
     * Multiplied by the rotation for the text canvas rotation, so at 90 the text is turned by -90
     * degrees.
     */
    private int rotateDirection;// 旋转方向（1 或 -1）

    /**
     * Partially transparent black laid over the area outside the guide.
     */
    private int maskColor = 0x60000000;//框外区域颜色
    private int tipTextColor = 0xFF00FF00;//提示文字颜色
    private int cornerColor = 0xFF00FF00;
    private int edgeColor = 0xFF00FF00;
    private boolean showBottomTip = true;//是否显示下面的提示文字

    private boolean showPhoto = false;
    private int bottomTipColor = Color.WHITE; //画出提示文字的颜色
    /**
     * Static like bottomTipText; the constructor sets it from LPRManager's title and onDraw splits
     * it on newlines.
     */
    public static String tipText;//取景框顶部提示文字

    /**
     * isZoom only decides whether the torch button is drawn and hit-tested. The back, photo and
     * logo bitmaps are decoded once here, while the torch bitmap is decoded during drawing.
     */
    public CardGuideView(CardRecoActivity activity, AttributeSet attrs, boolean isZoom) {
        super(activity, attrs);
        activity.getApplicationContext();
        this.showTorch = isZoom;
        activityRef = new WeakReference<>(activity);
        rotateDirection = 1;
        Resources resources = getResources();
        scale = resources.getDisplayMetrics().density / 1.5F;
        photoIcon = BitmapFactory.decodeResource(getResources(), ViewHelper.getResourceId(LPRManager.getInstance().getSavePath(),"drawable", "lprphoto")); //放大照
        backIcon = BitmapFactory.decodeResource(getResources(), ViewHelper.getResourceId(LPRManager.getInstance().getSavePath(),"drawable", "lprback")); //返回
        logoIcon = BitmapFactory.decodeResource(getResources(), ViewHelper.getResourceId(LPRManager.getInstance().getSavePath(),"drawable", "yidaoboshi"));
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        cornerColor = LPRManager.getInstance().getMainColor(); // 四角颜色
        edgeColor = LPRManager.getInstance().getSubColor(); // 边框颜色
        tipText = LPRManager.getInstance().getTitle(); // 取景框提示文字
        tipTextColor = LPRManager.getInstance().getHighlightColor(); // 提示文字颜色
        tipTextSize = LPRManager.getInstance().getTextSize(); // 提示文字大小
        showBottomTip = LPRManager.getInstance().isShowTip();// 是否有识别提示
        bottomTipText = "本技术由示例科技提供"; // 识别提示文字

    }


    /**
     * Places three icon squares of 60*scale along the top of frameRect. With frameRect
     * (0,0,1080,1920) and scale 2, the offset is 120, giving centres of (120,120) for back,
     * (960,120) for torch and (540,120) for photo.
     */
    public void setGuideAndRotation(Rect guideRect, int rotation) {
        Log.d(TAG, "setGuideAndRotation: " + guideRect + ", " + rotation);
        this.guideRotation = rotation;
        this.guideRect = guideRect;

        Point flashGuideSize;
        // Both branches use the same size; only rotateDirection depends on whether the rotation is
        // sideways.
        if (guideRotation % 180 != 0) {
            flashGuideSize = new Point((int) (scale * 60), (int) (scale * 60));
            rotateDirection = -1;
        } else {
            flashGuideSize = new Point((int) (scale * 60), (int) (scale * 60));
            rotateDirection = 1;
        }
        // If frameRect is not set yet, the icon rectangles keep their previous values, which are
        // null on the first call.
        if (frameRect != null) {
            Point flashCenter = new Point(frameRect.right - flashGuideSize.x, frameRect.top + flashGuideSize.y);
            torchRect = ViewHelper.rectAround(flashCenter, (int) (scale * 60), (int) (scale * 60));

            WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            int width = wm.getDefaultDisplay().getWidth();
            wm.getDefaultDisplay().getHeight();
            // Half the display width is added to frameRect.left, so the photo icon is centred on
            // screen only when frameRect starts at x = 0.
            Point rectCenter = new Point(frameRect.left + width / 2, frameRect.top + flashGuideSize.y);
            photoRect = ViewHelper.rectAround(rectCenter, (int) (scale * 60), (int) (scale * 60));

            Point rectCenter_f = new Point(frameRect.left + flashGuideSize.x, frameRect.top + flashGuideSize.y);
            backRect = ViewHelper.rectAround(rectCenter_f, (int) (scale * 60), (int) (scale * 60));
            Log.i("TAGLPR", backRect.centerX() + "a" + backRect.centerY());
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Returning here also skips the postInvalidateDelayed at the end, so the periodic redraw
        // only runs once both rectangles exist.
        if (guideRect == null || frameRect == null) {
            return;
        }
        // The landscape override is stored in the field, so it persists until setGuideAndRotation
        // is called again.
        if (activityRef.get().isLandscape()) {
            guideRotation = 270;
        }
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        Rect r = guideRect;
        int rotation = guideRotation;
        // Corner arm length is one eighth of the guide side taken by rotation: the height at 0 or
        // 180, otherwise the width; a height of 400 px gives 50 px arms.
        int flashCornerHalfWidth = 0;
        if (rotation == 0 || rotation == 180) {
            flashCornerHalfWidth = (r.bottom - r.top) / 8;
        } else {
            flashCornerHalfWidth = (r.right - r.left) / 8;
        }
        canvas.save();
        paint.clearShadowLayer();
        //绘制框外四边区域
        paint.setColor(maskColor);
        // Four bands (top, left, right, bottom) cover everything outside r without overlapping;
        // the +1 on the right and bottom bands starts them just past the guide's right and bottom
        // edges.
        canvas.drawRect(0, 0, width, r.top, paint);
        canvas.drawRect(0, r.top, r.left, r.bottom + 1, paint);
        canvas.drawRect(r.right + 1, r.top, width, r.bottom + 1, paint);
        canvas.drawRect(0, r.bottom + 1, width, height, paint);
        //绘制四角
        paint.clearShadowLayer();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(cornerColor);
        // 左侧两角
        canvas.drawRect(lineRect(r.left, r.top, r.left + flashCornerHalfWidth, r.top), paint);
        canvas.drawRect(lineRect(r.left, r.bottom, r.left + flashCornerHalfWidth, r.bottom), paint);
        canvas.drawRect(lineRect(r.left, r.top + flashCornerHalfWidth, r.left, r.top), paint);
        canvas.drawRect(lineRect(r.left, r.bottom - flashCornerHalfWidth, r.left, r.bottom), paint);
        // 右侧两角
        canvas.drawRect(lineRect(r.right, r.top, r.right - flashCornerHalfWidth, r.top), paint);
        canvas.drawRect(lineRect(r.right, r.bottom, r.right - flashCornerHalfWidth, r.bottom), paint);
        canvas.drawRect(lineRect(r.right, r.top + flashCornerHalfWidth, r.right, r.top), paint);
        canvas.drawRect(lineRect(r.right, r.bottom - flashCornerHalfWidth, r.right, r.bottom), paint);

        //绘制边线
        paint.setColor(edgeColor);
        // Edge bars are 4 px thick and centred on the guide border.
        Rect topLine = new Rect(r.left, r.top - 2, r.right, r.top + 2);
        Rect leftLine = new Rect(r.left - 2, r.top, r.left + 2, r.bottom);
        Rect bottomLine = new Rect(r.left, r.bottom - 2, r.right, r.bottom + 2);
        Rect rightLine = new Rect(r.right - 2, r.top, r.right + 2, r.bottom);
        // At 90 the card's left edge shows at the screen bottom, its top at the left, its right at
        // the top and its bottom at the right. At 270 the mapping is the mirror image, and 0 and
        // 180 draw the same side.
        if (edgeLeft) {
            if (rotation == 0) {
                canvas.drawRect(leftLine, paint);
            } else if (rotation == 90) {
                canvas.drawRect(bottomLine, paint);
            } else if (rotation == 180) {
                canvas.drawRect(leftLine, paint);
            } else if (rotation == 270) {
                canvas.drawRect(topLine, paint);
            }
        }
        if (edgeTop) {
            if (rotation == 0) {
                canvas.drawRect(topLine, paint);
            } else if (rotation == 90) {
                canvas.drawRect(leftLine, paint);
            } else if (rotation == 180) {
                canvas.drawRect(topLine, paint);
            } else if (rotation == 270) {
                canvas.drawRect(rightLine, paint);
            }
        }
        if (edgeRight) {
            if (rotation == 0) {
                canvas.drawRect(rightLine, paint);
            } else if (rotation == 90) {
                canvas.drawRect(topLine, paint);
            } else if (rotation == 180) {
                canvas.drawRect(rightLine, paint);
            } else if (rotation == 270) {
                canvas.drawRect(bottomLine, paint);
            }
        }
        if (edgeBottom) {
            if (rotation == 0) {
                canvas.drawRect(bottomLine, paint);
            } else if (rotation == 90) {
                canvas.drawRect(rightLine, paint);
            } else if (rotation == 180) {
                canvas.drawRect(bottomLine, paint);
            } else if (rotation == 270) {
                canvas.drawRect(leftLine, paint);
            }
        }
        canvas.restore();


        /*** 提示文字** ***/
        canvas.save();
        // Line pitch is the text size plus 8, scaled; with size 30 and scale 1 this is 38.
        float lineSpace = (tipTextSize + 8.0F) * scale;
        ViewHelper.applyFont(paint);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(tipTextSize);
        paint.setColor(tipTextColor);
        // The origin moves to a point a third of the way into the guide from the card's top side,
        // then the canvas rotates so the text runs along the card.
        if (rotation == 0) {
            canvas.translate(r.left + r.width() / 2, r.top + r.height() / 3);
        } else if (rotation == 90) {
            canvas.translate(r.left + r.width() / 3, r.top + r.height() / 2);
        } else if (rotation == 180) {
            canvas.translate(r.left + r.width() / 2, r.top + r.height() * 2 / 3);
        } else if (rotation == 270) {
            canvas.translate(r.left + r.width() * 2 / 3, r.top + r.height() / 2);
        }
        canvas.rotate(rotateDirection * rotation);
        if (tipText != null && tipText != "") {
            String[] split = tipText.split("\n");
            // Centres the block vertically around the origin. With two lines, size 30 and pitch
            // 38, y starts at -((38-30)/2)-3 = -7 and the second line lands at 31.
            float y = -(((split.length - 1) * lineSpace - tipTextSize) / 2.0F) - 3.0F;
            for (int i = 0; i < split.length; i++) {
                canvas.drawText(split[i], 0, y, paint);
                y += lineSpace;
            }
        }
        canvas.restore();
        /** 绘制底部文字、Logo **/
        if (showBottomTip) {
            canvas.save();
            float bottomLineSpace = scale * 32;
            float bottomTextSize = scale * 22;
            ViewHelper.applyFont(paint);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(bottomTextSize);
            paint.setColor(bottomTipColor);
            // The bottom tip sits one text size inside the guide edge opposite the top tip.
            if (rotation == 0) {
                canvas.translate(r.left + r.width() / 2, r.top + r.height() - bottomTextSize);
            } else if (rotation == 90) {
                canvas.translate(r.left + r.width() - bottomTextSize, r.top + r.height() / 2);
            } else if (rotation == 180) {
                canvas.translate(r.left + r.width() / 2, r.top + bottomTextSize);
            } else if (rotation == 270) {
                canvas.translate(r.left + bottomTextSize, r.top + r.height() / 2);
            }
            canvas.rotate(rotateDirection * rotation);
            if (bottomTipText != null && bottomTipText != "") {
                String[] split = bottomTipText.split("\n");
                float y = -(((split.length - 1) * bottomLineSpace - bottomTextSize) / 2.0F) - 3.0F;
                for (int i = 0; i < split.length; i++) {
                    canvas.drawText(split[i], 0, y, paint);
                    // Places the logo to the left of each line. The line's half-width is estimated
                    // as characters times text size over 2, plus the logo width; 10 characters at
                    // size 22 give 110 plus the logo width. The logo is centred on the origin row,
                    // not on y.
                    int x = (int) (split[i].length() * bottomTextSize / 2.0F) + logoIcon.getWidth();
                    int y1 = logoIcon.getHeight()/2;
                    canvas.drawBitmap(logoIcon, -x, -y1, paint);
                    y += bottomLineSpace;
                }
            }
            canvas.restore();
        }
        canvas.save();
        paint.setAlpha(255);
        Matrix matrix = new Matrix();
        matrix.postScale(1, 1);
        int degree = 0;
        // Icons turn by 270 when the rotation is 90, by 90 when it is 270, and not at all at 0 or
        // 180. Any other value also leaves degree at 0.
        switch (rotation) {
            case 0:
                degree = 0;
                break;
            case 90:
                degree = 270;
                break;
            case 180:
                degree = 0;
                break;
            case 270:
                degree = 90;
                break;
            default:
                break;
        }
        matrix.postRotate(degree);
        Bitmap tmpBitmap = this.backIcon;
        // A rotated copy is created on every frame and scaled into backRect.
        tmpBitmap = Bitmap.createBitmap(tmpBitmap, 0, 0, tmpBitmap.getWidth(), this.backIcon.getHeight(), matrix, true);
        canvas.drawBitmap(tmpBitmap, null, backRect, paint);
        /** 画手电筒图像 **/
        if (showTorch) {
            canvas.save();
            if (torchOn) {
                this.torchIcon = BitmapFactory.decodeResource(getResources(), ViewHelper.getResourceId(LPRManager.getInstance().getSavePath(),"drawable", "lprflashon"));
            } else {
                this.torchIcon = BitmapFactory.decodeResource(getResources(), ViewHelper.getResourceId(LPRManager.getInstance().getSavePath(),"drawable", "lprflash"));
            }
            paint.setAlpha(255);
            Matrix matrixf = new Matrix();
            matrixf.postScale(1, 1);
            int degreef = 0;
            switch (rotation) {
                case 0:
                    degreef = 0;
                    break;
                case 90:
                    degreef = 270;
                    break;
                case 180:
                    degreef = 0;
                    break;
                case 270:
                    degreef = 90;
                    break;
                default:
                    break;
            }
            matrixf.postRotate(degreef);
            Bitmap flashBitmap = this.torchIcon;
            flashBitmap = Bitmap.createBitmap(flashBitmap, 0, 0, flashBitmap.getWidth(), this.torchIcon.getHeight(), matrixf, true);
            canvas.drawBitmap(flashBitmap, null, torchRect, paint);
        }
        if (showPhoto) {   //是否显示拍照图标
            canvas.save();
            paint.setAlpha(255);
            Matrix matrixp = new Matrix();
            matrixp.postScale(1, 1);
            // The initial 90 is overwritten in every case, including default, which sets 0.
            int degreep = 90;
            switch (rotation) {
                case 0:
                    degreep = 0;
                    break;
                case 90:
                    degreep = 270;
                    break;
                case 180:
                    degreep = 0;
                    break;
                case 270:
                    degreep = 90;
                    break;
                default:
                    degreep = 0;
                    break;
            }
            matrixp.postRotate(degreep);
            Bitmap photoBitmap = this.photoIcon;
            photoBitmap = Bitmap.createBitmap(photoBitmap, 0, 0, photoBitmap.getWidth(), this.photoIcon.getHeight(), matrixp, true);
            canvas.drawBitmap(photoBitmap, null, photoRect, paint);
        }
        // Requests another draw 100 ms after each completed one, about ten frames per second, so
        // flag and text changes appear without an explicit invalidate.
        postInvalidateDelayed(100L, 0, 0, width, height);
    }




    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // A masked action of 0 is ACTION_DOWN; every other action is ignored.
            if ((event.getAction() & MotionEvent.ACTION_MASK) == 0) {
                Point touchPoint = new Point((int) event.getX(), (int) event.getY());
                // The touch point is padded to a 20x20 area so near misses still intersect the
                // icon rectangles.
                Rect touchRect = ViewHelper.rectAround(touchPoint, 20, 20);
                Log.d(TAG, "onTouchEvent: " + touchPoint);
                // Torch hits are tested first and only when the torch is shown, then back. Every
                // other tap, including one on the photo icon, refocuses the camera.
                if (showTorch && (torchRect != null && Rect.intersects(torchRect, touchRect))) {
                    Log.d("TAGLPR", "torch touched");
                    activityRef.get().toggleTorch();
                } else if (backRect != null && Rect.intersects(backRect, touchRect)) {//返回
                    // Leaving clears the flash state and restarts preview in LPRManager before
                    // finishing the activity.
                    LPRManager.getInstance().setFlashOn(false);
                    Log.i("TAGLPR", "lprback");
                    LPRManager.getInstance().startPreview();
                    activityRef.get().finish();
                } else {
                    activityRef.get().focusCamera();
                }
            }
        } catch (NullPointerException e) {
            Log.d(TAG, "NullPointerException caught in onTouchEvent method");
        }
        // Returns false even for ACTION_DOWN, so the view does not claim the gesture and only the
        // first event of each gesture reaches this method.
        return false;
    }


    // 以线段为中心、向外扩展 3*scale 的矩形
    private Rect lineRect(int x1, int y1, int x2, int y2) {
        int halfThickness = (int) (3 * scale);
        Rect rect = new Rect();
        rect.left = Math.min(x1, x2) - halfThickness;
        rect.right = Math.max(x1, x2) + halfThickness;
        rect.top = Math.min(y1, y2) - halfThickness;
        rect.bottom = Math.max(y1, y2) + halfThickness;
        return rect;
    }

    /**
     * No invalidate here; the new edges appear on the next scheduled redraw from onDraw.
     */
    public void setEdges(boolean left, boolean top, boolean right, boolean bottom) {
        this.edgeLeft = left;
        this.edgeTop = top;
        this.edgeRight = right;
        this.edgeBottom = bottom;
    }

    /**
     * Returns true for every display rotation other than ROTATION_0 and caches the value in
     * surfaceRotation.
     */
    public boolean isRotated() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        surfaceRotation = wm.getDefaultDisplay().getRotation();
        return surfaceRotation != Surface.ROTATION_0;
    }

    /**
     * Stored by reference; setGuideAndRotation reads it to place the icons, so call this first.
     */
    public void setFrameRect(Rect rect) {
        frameRect = rect;
    }

    /**
     * Redraws immediately so the torch icon switches without waiting for the 100 ms cycle.
     */
    public void setTorchOn(boolean on) {
        torchOn = on;
        invalidate();
    }

}
