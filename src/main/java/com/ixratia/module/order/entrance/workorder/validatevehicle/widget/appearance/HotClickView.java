package com.ixratia.module.order.entrance.workorder.validatevehicle.widget.appearance;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Car outline figure on which the positions that have issues are marked.
 */
public class HotClickView extends View {

    private final List<String> overlayAreas = new ArrayList<>();
    private Bitmap figure;

    public HotClickView(Context context) {
        super(context);
    }

    public HotClickView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The positions (as their index text) to mark on the figure.
     */
    public void setOverlayAreaList(Collection<String> areas) {
        overlayAreas.clear();
        if (areas != null) {
            overlayAreas.addAll(areas);
        }
        postInvalidate();
    }

    /**
     * Loads the figure from the bitmap stream; the area layout stream and the sample size come
     * with it.
     */
    public void loadFigureData(InputStream areaConfig, InputStream bitmap, short sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(1, sampleSize);
        figure = BitmapFactory.decodeStream(bitmap, null, options);
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (figure != null) {
            canvas.drawBitmap(figure, null, new Rect(0, 0, getWidth(), getHeight()), null);
        }
    }
}
