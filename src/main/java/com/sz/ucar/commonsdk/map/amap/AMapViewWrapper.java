/*
 * Hosts one AMap map view behind the app's MapHost interface, either a MapView or a TextureMapView
 * depending on the constructor. The two XML constructors always build a MapView. The programmatic
 * ones choose by isTextureView, and one of them also sets an initial camera. Lifecycle calls are
 * forwarded to whichever view exists. requestPermissions reads style files from assets and applies
 * them as a custom map style. getMap and getTextureMap share one cached MapController adapter.
 */
package com.sz.ucar.commonsdk.map.amap;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.MapView;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.sz.ucar.commonsdk.map.common.MapController;
import com.sz.ucar.commonsdk.map.common.MapHost;

import java.io.IOException;
import java.io.InputStream;

public class AMapViewWrapper extends FrameLayout implements MapHost {

    private com.amap.api.maps.MapView mapView;
    private com.amap.api.maps.TextureMapView textureMapView;
    /**
     * Created by the first getMap or getTextureMap call and reused after that by both.
     */
    private MapController mapWrapper ;
    private Context context;

    public AMapViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if(mapView == null){
            mapView = new com.amap.api.maps.MapView(this.context, attrs);
        }
    }

    public AMapViewWrapper(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        if(mapView == null) {
            mapView = new com.amap.api.maps.MapView(this.context, attrs);
        }
    }

    /**
     * Example: (context, 39.9, 116.4, 15f, false) builds a MapView whose camera starts at that
     * point with zoom 15, tilt 0 and bearing 0.
     */
    public AMapViewWrapper(Context context, double lantitude, double longtitude, float zoom, boolean isTextureView){
        super(context);
        this.context = context;
        final AMapOptions aMapOptions = new AMapOptions();
        aMapOptions.camera(new CameraPosition(new LatLng(lantitude,longtitude),zoom,0,0));
        if(isTextureView){
            if(textureMapView == null){
                textureMapView = new com.amap.api.maps.TextureMapView(this.context,aMapOptions);
            }

        }else{
            if(mapView==null) {
                mapView = new com.amap.api.maps.MapView(context,aMapOptions);
            }
        }
    }

    /**
     * Only one of the two view fields is set; the other stays null, which is why every method
     * below checks both.
     */
    public AMapViewWrapper(Context context, boolean isTextureView) {
        super(context);
        this.context = context;
        if(isTextureView){
            if(textureMapView == null) {
                textureMapView = new com.amap.api.maps.TextureMapView(this.context);
            }
        }else{
             if(mapView==null) {
                 mapView = new com.amap.api.maps.MapView(context);
             }
        }

    }

    // Loads a custom map style from assets; ext[0], if given, names the extra style file
    @Override
    public void requestPermissions(String fileName, String... ext) {
        InputStream styleStream = null;
        InputStream extraStyleStream = null;
        try {

            // Nothing is read when neither view exists.
            if(mapView != null || textureMapView != null) {
                styleStream = context.getAssets().open(fileName);
                byte[] extraStyleData = null;
                byte[] styleData = new byte[styleStream.available()];
                styleStream.read(styleData);

                // An absent or empty ext[0] applies the main style alone.
                if(ext.length > 0 && !TextUtils.isEmpty(ext[0])){
                    extraStyleStream =  context.getAssets().open(ext[0]);
                    extraStyleData = new byte[extraStyleStream.available()];
                    extraStyleStream.read(extraStyleData);
                }

                AMap  aMap = null;
                // Whichever view exists supplies the AMap; aMap stays null and no style is set if
                // getMap returns null.
                if(mapView != null) {
                    aMap = mapView.getMap();
                }else if(textureMapView != null) {
                    aMap = textureMapView.getMap();
                }else{
                    return;
                }
                if (aMap != null) {
                    // With extra data both arrays go into one CustomMapStyleOptions; otherwise
                    // only the main style data is set.
                    if(extraStyleData != null) {
                        CustomMapStyleOptions styleOptions = new CustomMapStyleOptions().setEnable(true)
                                .setStyleExtraData(extraStyleData)
                                .setStyleData(styleData);
                        aMap.setCustomMapStyle(styleOptions);
                    }else{
                        CustomMapStyleOptions styleOptions = new CustomMapStyleOptions().setEnable(true)
                                .setStyleData(styleData);
                        aMap.setCustomMapStyle(styleOptions);

                    }
                }

            }
        } catch (Exception e) {
            // Any failure, such as a missing asset, is printed, and the style is applied only if
            // every read before it succeeded.
            e.printStackTrace();
        } finally {
            // Both streams are closed here whether reading succeeded or not.
            try {
                if (null != styleStream) {
                    styleStream.close();
                }
                if(extraStyleStream != null){
                    extraStyleStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public MapController getMap() {
        // Returns null for a host built with a TextureMapView; getTextureMap serves that case.
        if(mapView != null) {
            AMap aMap = mapView.getMap();
            if(mapWrapper == null){
                mapWrapper = new AMapMapAdapter(aMap);
            }

            return mapWrapper;
        }
        return null;
    }

    @Override
    public TextureMapView getTextureMapView() {
            // Null when this host was built with a MapView.
            return textureMapView;
    }

    @Override
    public View getMapView() {
        // Null when this host was built with a TextureMapView.
        return mapView;
    }

    @Override
    public com.sz.ucar.commonsdk.map.common.MapController getTextureMap() {
        if(textureMapView != null) {
            AMap aMap = textureMapView.getMap();
            if(mapWrapper == null){
                mapWrapper = new AMapMapAdapter(aMap);
            }
            return mapWrapper;
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This and the lifecycle methods below forward to whichever view exists; the owner must
        // call each one from its own matching Activity or Fragment callback.
        if( mapView!=null) {
            mapView.onCreate(savedInstanceState);
        }
        if(textureMapView != null){
            textureMapView.onCreate(savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        if(  mapView !=null ){
            mapView.onDestroy();
        }
        if(textureMapView != null){
            textureMapView.onDestroy();
        }
    }

    @Override
    public void onPause() {
        if( mapView!=null){
            mapView.onPause();
        }
        if(textureMapView != null){
            textureMapView.onPause();
        }
    }

    @Override
    public void onResume() {
        if( mapView!=null ){
            mapView.onResume();
        }
        if(textureMapView != null){
            textureMapView.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if(mapView!=null) {
            mapView.onSaveInstanceState(outState);
        }
        if(textureMapView!=null){
            textureMapView.onSaveInstanceState(outState);
        }
    }
}
