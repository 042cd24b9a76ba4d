/*
 * Records finger strokes as Paths and draws them all with one shared paint. onTouchEvent starts a
 * Path on ACTION_DOWN and adds it to the list at once, then extends it with straight segments on
 * each move and when the finger lifts. onDraw replays every stored Path. Because one paint draws
 * everything, setPaintColor recolours the old strokes along with new ones.
 */
package com.sz.ucar.commonsdk.widget.graffit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A hand-writing pad: each touch from down to up draws one stroke. The listener is told the
 * number of strokes whenever it changes (clear() brings it back to 0).
 */
public class LineView extends View {

    /**
     * 笔画数变化监听
     */
    public interface CountChangedListener {
        void onCountChanged(int count);
    }

    /**
     * Holds every stroke started since the last clear, in touch order; its size is the count the
     * listener hears.
     */
    private final List<Path> strokes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The stroke still under the finger, or null between touches. Moves that arrive while it is
     * null are ignored.
     */
    private Path current;
    private CountChangedListener countChangedListener;

    public LineView(Context context) {
        this(context, null);
    }

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // The stroke width is 3 dp converted to pixels for this screen; for example, it is 9 px at
        // density 3.0.
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics()));
    }

    public void setPaintColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setCountChangedListener(CountChangedListener listener) {
        this.countChangedListener = listener;
    }

    /**
     * Wipes every stroke.
     */
    public void clear() {
        strokes.clear();
        current = null;
        destroyDrawingCache();
        invalidate();
        // The listener hears 0 after the wipe, even if there were no strokes to clear.
        notifyCount();
    }

    private void notifyCount() {
        if (countChangedListener != null) {
            countChangedListener.onCountChanged(strokes.size());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Path();
                current.moveTo(x, y);
                // A stroke is counted as soon as the finger goes down, so a tap with no movement
                // still raises the count by one.
                strokes.add(current);
                invalidate();
                notifyCount();
                // Returning true on ACTION_DOWN claims the gesture, so the MOVE and UP events that
                // follow are delivered to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.lineTo(x, y);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            // A cancelled touch ends the stroke just as a lift does, and the stroke stays in the
            // list.
            case MotionEvent.ACTION_CANCEL:
                if (current != null) {
                    current.lineTo(x, y);
                    current = null;
                    invalidate();
                }
                return true;
            default:
                // Other actions, such as a second finger going down, get the default handling.
                // getX and getY read the first pointer, so only that finger draws.
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Path stroke : strokes) {
            canvas.drawPath(stroke, paint);
        }
    }
}
