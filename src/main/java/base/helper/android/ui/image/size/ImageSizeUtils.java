package base.helper.android.ui.image.size;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Image sizes taken from the screen.
 */
public class ImageSizeUtils {

    /**
     * The longest side, in pixels, an image needs to fill the screen: the screen's longer side.
     */
    public static int getMaxImageSide(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.max(metrics.widthPixels, metrics.heightPixels);
    }
}
