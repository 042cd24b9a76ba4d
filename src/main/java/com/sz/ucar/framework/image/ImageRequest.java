package com.sz.ucar.framework.image;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads one image URL into an ImageView through Glide.
 */
public class ImageRequest implements ImageObject {

    private final String url;
    private int placeholderRes;
    private int errorRes;
    private boolean circle;

    public ImageRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public ImageRequest placeholder(int placeholderRes) {
        this.placeholderRes = placeholderRes;
        return this;
    }

    @Override
    public ImageRequest error(int errorRes) {
        this.errorRes = errorRes;
        return this;
    }

    /**
     * Crops the image to a circle.
     */
    public ImageRequest setCircle(boolean circle) {
        this.circle = circle;
        return this;
    }

    /**
     * Does nothing when the view is missing or the activity is already gone.
     */
    @Override
    public void into(Context context, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        RequestOptions options = new RequestOptions();
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes);
        }
        if (errorRes != 0) {
            options = options.error(errorRes);
        }
        if (circle) {
            options = options.circleCrop();
        }
        RequestBuilder<?> builder = Glide.with(context).load(url).apply(options);
        builder.into(imageView);
    }
}
