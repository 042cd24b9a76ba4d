package com.sz.ucar.framework.image;

import android.content.Context;
import android.widget.ImageView;

/**
 * An image load being set up: placeholder and error drawables, then the target view.
 */
public interface ImageObject {

    ImageObject placeholder(int placeholderRes);

    ImageObject error(int errorRes);

    void into(Context context, ImageView imageView);
}
