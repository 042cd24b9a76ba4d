package app.image;

import com.sz.ucar.framework.image.ImageRequest;

/**
 * Entry point for image loads: the returned request takes placeholder, error and target.
 */
public class ImageLoader {

    public static ImageRequest load(String url) {
        return new ImageRequest(url);
    }
}
