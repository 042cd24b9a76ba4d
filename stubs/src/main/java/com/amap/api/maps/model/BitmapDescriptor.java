package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Stand-in for the AMap maps SDK's marker icon (the SDK is served by no registry): keeps the view
 * or bitmap it was made from.
 */
public class BitmapDescriptor {

    final View view;
    final Bitmap bitmap;

    BitmapDescriptor(View view, Bitmap bitmap) {
        this.view = view;
        this.bitmap = bitmap;
    }
}
