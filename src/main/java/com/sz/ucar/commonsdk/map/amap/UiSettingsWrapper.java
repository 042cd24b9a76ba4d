package com.sz.ucar.commonsdk.map.amap;

import com.amap.api.maps.UiSettings;
import com.sz.ucar.commonsdk.map.common.IUiSettings;

/**
 * Forwards each setting to AMap's UiSettings. Every call does nothing if the wrapper was built
 * with null, so callers need no null check.
 */
public class UiSettingsWrapper implements IUiSettings {
    private UiSettings uiSettings;
    public UiSettingsWrapper(UiSettings uiSettings){
        this.uiSettings = uiSettings;
    }

    @Override
    public void setGestureScaleByMapCenter(boolean b){
        if(this.uiSettings != null) {
            this.uiSettings.setGestureScaleByMapCenter(b);
        }
    }

    @Override
    public void setMyLocationButtonEnabled(boolean b){
        if(this.uiSettings != null) {
            this.uiSettings.setMyLocationButtonEnabled(b);
        }
    }

    @Override
    public void setRotateGesturesEnabled(boolean b){
        if(this.uiSettings != null) {
            this.uiSettings.setRotateGesturesEnabled(b);
        }

    }

    @Override
    public void setScrollGesturesEnabled(boolean b){
        if(this.uiSettings != null) {
            this.uiSettings.setScrollGesturesEnabled(b);
        }

    }

    @Override
    public void setTiltGesturesEnabled(boolean b){
        if(this.uiSettings != null) {
            this.uiSettings.setTiltGesturesEnabled(b);
        }

    }

    @Override
    public void setZoomControlsEnabled(boolean b){
        if(this.uiSettings != null) {
            this.uiSettings.setZoomControlsEnabled(b);
        }

    }

    @Override
    public void setZoomInByScreenCenter(boolean b){
        if(this.uiSettings != null) {
            this.uiSettings.setZoomInByScreenCenter(b);
        }

    }

}
