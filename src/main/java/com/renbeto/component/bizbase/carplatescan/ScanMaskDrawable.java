/*
 * Draws a wrapped background with a region cut out. When a mask path is set, the background goes
 * onto an offscreen layer, the path area is cleared to transparent, and the layer is composited
 * back. Alpha, color filter and opacity are all passed through to the wrapped background.
 */
package com.renbeto.component.bizbase.carplatescan;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScanMaskDrawable extends Drawable {
    private Drawable background;
    private Paint paint;
    private Path maskPath = new Path();

    public ScanMaskDrawable(Drawable background) {
        this.background = background;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
    }

    public void setMaskPath(Path maskPath) {
        this.maskPath = maskPath;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        background.setBounds(getBounds());
        // A null or empty path skips the layer entirely and draws the background as it is.
        if (maskPath == null || maskPath.isEmpty()) {
            background.draw(canvas);
        } else {
            // 在离屏图层上绘制背景后清除遮罩路径区域
            int layerCount = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), paint, Canvas.ALL_SAVE_FLAG);
            background.draw(canvas);
            // CLEAR zeroes every layer pixel under the path; the mode is reset right after because
            // the same paint is used for the next saveLayer.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            canvas.drawPath(maskPath, paint);
            paint.setXfermode(null);
            canvas.restoreToCount(layerCount);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        background.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        background.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return background.getOpacity();
    }
}
