package app.map.ui;

import android.content.Context;

import app.map.factory.MapFactory;

import com.sz.ucar.commonsdk.map.common.ILatLng;
import com.sz.ucar.commonsdk.map.common.MapController;
import com.sz.ucar.commonsdk.map.common.IUiSettings;
import com.sz.ucar.commonsdk.map.common.callback.ReverseGeocodeCallback;
import com.sz.ucar.commonsdk.map.common.callback.ReverseGeocoder;

/**
 * Map ui Helper
 */

public class MapUiHelper {
    /**
     * Does nothing when the map or its IUiSettings is null, so it must run after the map exists to
     * have any effect.
     */
    public static void applyUiSettings(MapController map) {
        if (map == null) {
            return;
        }
        IUiSettings uiSettings = map.getUiSettings();
        if (uiSettings == null) {
            return;
        }
        //禁用定位按钮
        uiSettings.setMyLocationButtonEnabled(false);
        //缩放工具
        uiSettings.setZoomControlsEnabled(false);
        //旋转手势
        uiSettings.setRotateGesturesEnabled(false);
        //倾斜手势
        uiSettings.setTiltGesturesEnabled(false);
        //使用屏幕中心点放大
        uiSettings.setZoomInByScreenCenter(true);
        //地图中心点时缩放
        uiSettings.setGestureScaleByMapCenter(true);
    }

    public static void initOverlay(Context context, ILatLng target, ReverseGeocodeCallback callback) {
        ReverseGeocoder geocoder = MapFactory.getInstance().createOverlayManager(context);
        // The callback is registered before reverseGeocode starts, so the result has somewhere to
        // go. Each call builds a new geocoder.
        geocoder.reverseGeocodeWithCallback(callback, target);
        geocoder.reverseGeocode(target);
    }
}
