/*
 * Passes gesture and control toggles from the app's IUiSettings interface to an AMap UiSettings
 * object. Each setter forwards its flag unchanged. Each setter does nothing when the wrapped
 * settings object is null, so a wrapper built around null ignores every call.
 */
package com.sz.ucar.commonsdk.map.amap;

import com.amap.api.maps.UiSettings;
import com.sz.ucar.commonsdk.map.common.IUiSettings;

public class UiSettingsWrapper implements IUiSettings {
    private UiSettings uiSettings;
    public UiSettingsWrapper(UiSettings uiSettings){
        // Held by reference and never replaced, so every setter acts on this one settings object.
        this.uiSettings = uiSettings;
    }

    @Override
    public void setGestureScaleByMapCenter(boolean enable){
        // The same null guard appears in every setter below; none of them return a result or
        // report whether the call took effect.
        if(this.uiSettings != null) {
            this.uiSettings.setGestureScaleByMapCenter(enable);
        }
    }

    @Override
    public void setMyLocationButtonEnabled(boolean enable){
        if(this.uiSettings != null) {
            this.uiSettings.setMyLocationButtonEnabled(enable);
        }
    }

    @Override
    public void setRotateGesturesEnabled(boolean enable){
        if(this.uiSettings != null) {
            this.uiSettings.setRotateGesturesEnabled(enable);
        }

    }

    @Override
    public void setScrollGesturesEnabled(boolean enable){
        if(this.uiSettings != null) {
            this.uiSettings.setScrollGesturesEnabled(enable);
        }

    }

    @Override
    public void setTiltGesturesEnabled(boolean enable){
        if(this.uiSettings != null) {
            this.uiSettings.setTiltGesturesEnabled(enable);
        }

    }

    @Override
    public void setZoomControlsEnabled(boolean enable){
        if(this.uiSettings != null) {
            this.uiSettings.setZoomControlsEnabled(enable);
        }

    }

    @Override
    public void setZoomInByScreenCenter(boolean enable){
        if(this.uiSettings != null) {
            this.uiSettings.setZoomInByScreenCenter(enable);
        }

    }

}
