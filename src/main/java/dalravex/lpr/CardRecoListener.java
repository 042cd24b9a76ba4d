/*
 * Callback contract for delivering a bitmap and a rectangle, and reporting flash, rotation, scale,
 * back and release.
 */
package dalravex.lpr;

import android.graphics.Bitmap;
import android.graphics.Rect;

public interface CardRecoListener {

    void onBitmap(Bitmap result);

    Rect getRect(int what);

    void setFlash2(boolean what);

    void setRotation(int rotation);

    void setScale(float scale);

    void onBack();

    void release();

}
