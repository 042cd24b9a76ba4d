package dalravex.lpr;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;

/**
 * Stand-in for the plate-OCR SDK's drawing helpers (the SDK is served by no registry).
 */
class ViewHelper {

    /**
     * The id of the named resource of the given package, 0 when there is none.
     */
    static int getResourceId(String packageName, String type, String name) {
        return Resources.getSystem().getIdentifier(name, type, packageName);
    }

    /**
     * The rectangle of the given size centred on the point.
     */
    static Rect rectAround(Point center, int width, int height) {
        int left = center.x - width / 2;
        int top = center.y - height / 2;
        return new Rect(left, top, left + width, top + height);
    }

    /**
     * Draws the guide's text in the default bold face, smoothed.
     */
    static void applyFont(Paint paint) {
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setAntiAlias(true);
    }
}
