package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the AMap maps SDK's texture map view (the SDK is served by no registry): a plain view that
 * draws nothing. Its map reports itself loaded after onCreate, on the next turn of the main loop.
 */
public class TextureMapView extends FrameLayout {

    private final AMap map;

    public TextureMapView(Context context) {
        this(context, (AMapOptions) null);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.map = new AMap(null);
    }

    public TextureMapView(Context context, AMapOptions options) {
        super(context);
        this.map = new AMap(options);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                map.markLoaded();
            }
        });
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
    }
}
