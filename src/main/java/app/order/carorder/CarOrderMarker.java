/*
 * Contract of four methods: three take an ActivityFlagSettable, queryChangePrice also takes the
 * chosen TravelProtectionItemInfo, and readOrderId takes an Intent.
 */
package app.order.carorder;

import android.content.Intent;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.order.entrance.carorder.mapi.travel.TravelProtectionItemInfo;

/**
 * Travel-protection actions the car order screens call on their presenter.
 */
public interface CarOrderMarker {
    void changeProtection(ActivityFlagSettable settable);

    void loadProtectionList(ActivityFlagSettable settable);

    void readOrderId(Intent intent);

    void queryChangePrice(TravelProtectionItemInfo protection, ActivityFlagSettable settable);
}
