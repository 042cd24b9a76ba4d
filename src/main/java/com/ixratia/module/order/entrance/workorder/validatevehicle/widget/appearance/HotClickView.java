/*
 * Draws a car outline bitmap and paints translucent boxes over chosen positions. loadFigureData
 * decodes the bitmap and parses an XML layout into an id-to-rectangle map, in the figure's own
 * units. setOverlayAreaList picks which ids to mark. onDraw stretches the bitmap to the view and
 * scales each marked rectangle by view size over figure size. Ids are looked up only at draw time,
 * so the two setters may be called in either order, and an id with no area is silently skipped.
 */
package com.ixratia.module.order.entrance.workorder.validatevehicle.widget.appearance;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.View;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Car outline figure on which the positions that have issues are marked.
 */
public class HotClickView extends View {

    /**
     * Ids to mark, in given order; a duplicate id is drawn twice and its translucent box comes out
     * darker.
     */
    private final List<String> overlayAreas = new ArrayList<>();
    private Bitmap figure;
    /** Area of each position, in the pixels of the figure data's width x height. */
    private final Map<String, RectF> areas = new HashMap<>();
    /**
     * Stay 0 until a figure element is parsed; onDraw draws no overlay while either is not
     * positive.
     */
    private float figureWidth;
    private float figureHeight;
    /**
     * One paint reused across draws to avoid allocating during onDraw.
     */
    private final Paint overlayPaint = new Paint();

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
        // The ids are copied, so later changes to the caller's collection have no effect; passing
        // null clears all marks.
        overlayAreas.clear();
        if (areas != null) {
            overlayAreas.addAll(areas);
        }
        // postInvalidate rather than invalidate, so this may be called off the UI thread.
        postInvalidate();
    }

    /**
     * Loads the figure from the bitmap stream and the position areas from the area layout stream
     * (a figure element with width and height, holding area elements with id, left, top, right
     * and bottom).
     */
    public void loadFigureData(InputStream areaConfig, InputStream bitmap, short sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Values below 1 become 1. A sample size of 2 decodes half width and height; overlays are
        // unaffected because they scale against the view, not the bitmap.
        options.inSampleSize = Math.max(1, sampleSize);
        // Null when the stream cannot be decoded; onDraw then draws overlays without a background.
        figure = BitmapFactory.decodeStream(bitmap, null, options);
        // Cleared before parsing, so a failure partway leaves only the areas read before the
        // error. It may also leave the previous figure size in place.
        areas.clear();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(areaConfig, "utf-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("figure".equals(parser.getName())) {
                    // A missing attribute makes parseFloat throw, which ends parsing through the
                    // catch below.
                    figureWidth = Float.parseFloat(parser.getAttributeValue(null, "width"));
                    figureHeight = Float.parseFloat(parser.getAttributeValue(null, "height"));
                } else if ("area".equals(parser.getName())) {
                    // A later area with the same id replaces the earlier one.
                    areas.put(parser.getAttributeValue(null, "id"), new RectF(
                            Float.parseFloat(parser.getAttributeValue(null, "left")),
                            Float.parseFloat(parser.getAttributeValue(null, "top")),
                            Float.parseFloat(parser.getAttributeValue(null, "right")),
                            Float.parseFloat(parser.getAttributeValue(null, "bottom"))));
                }
            }
        } catch (Exception e) {
            // Errors are only printed; the view keeps whatever state was parsed and still redraws.
            e.printStackTrace();
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (figure != null) {
            // A null source rectangle takes the whole bitmap and stretches it to the view, so the
            // aspect ratio is not kept.
            canvas.drawBitmap(figure, null, new Rect(0, 0, getWidth(), getHeight()), null);
        }
        if (figureWidth > 0 && figureHeight > 0) {
            // Half-transparent fill so the outline stays visible under each box.
            overlayPaint.setColor(Color.argb(128, 244, 67, 54));
            // Example: figure 400x200 in a view 800x300 gives sx 2 and sy 1.5, so area
            // (10,20,50,60) is drawn at (20,30,100,90).
            float sx = getWidth() / figureWidth;
            float sy = getHeight() / figureHeight;
            for (String id : overlayAreas) {
                RectF area = areas.get(id);
                if (area != null) {
                    canvas.drawRect(area.left * sx, area.top * sy, area.right * sx, area.bottom * sy, overlayPaint);
                }
            }
        }
    }
}
