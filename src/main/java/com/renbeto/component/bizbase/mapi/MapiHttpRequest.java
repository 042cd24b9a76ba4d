/*
 * Base request that records the last known location as longitude and latitude strings and keeps
 * its page context in the request tag, from where MapiCallback reads it to show or hide the
 * loading view.
 */
package com.renbeto.component.bizbase.mapi;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.sz.ucar.commonsdk.http.core.CommonHttpRequest;

import app.interact.InteractManager;

public abstract class MapiHttpRequest extends CommonHttpRequest {

    private String lon;
    private String lat;

    public MapiHttpRequest(ActivityFlagSettable context) {
        super(context);

        // Without a last location, lon and lat stay null.
        if (InteractManager.getInstance().getLastLocation() != null) {
            lon = String.valueOf(InteractManager.getInstance().getLastLocation().getLongitude());
            lat = String.valueOf(InteractManager.getInstance().getLastLocation().getLatitude());
        }

    }

    public ActivityFlagSettable getContext() {
        return (ActivityFlagSettable) getTag();
    }

    public void setContext(ActivityFlagSettable context) {
        setTag(context);
    }
}
