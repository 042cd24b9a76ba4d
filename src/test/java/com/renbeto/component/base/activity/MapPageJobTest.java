/*
 * Opens the attendance area page the way AttendanceMapActivity.start does and checks that the page
 * shows its title and that the map layout holds one shown child. LocationPoint values are made by
 * writing two doubles to a Parcel and reading them back through CREATOR.
 */
package com.renbeto.component.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.ixratia.module.workbench.entrance.attendance.activity.AttendanceMapActivity;
import com.ixratia.module.workbench.entrance.attendance.mapi.LocationPoint;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.resources3.ViewIds;

/**
 * A map page (BaseMapHeaderActivity/BaseMapActivity through AttendanceMapActivity, started as the
 * attendance rules start it with an area's points): its title and the map view in its frame. The
 * drawing itself is the AMap SDK's.
 */
@RunWith(RobolectricTestRunner.class)
public class MapPageJobTest extends HttpTestSupport {

    /**
     * Latitude is written before longitude, and the position is rewound to 0 so the creator reads
     * from the start of the written data.
     */
    private static LocationPoint point(double lat, double lon) {
        Parcel parcel = Parcel.obtain();
        parcel.writeDouble(lat);
        parcel.writeDouble(lon);
        parcel.setDataPosition(0);
        LocationPoint p = LocationPoint.CREATOR.createFromParcel(parcel);
        // The parcel is recycled once the point has been built.
        parcel.recycle();
        return p;
    }

    @Test
    public void theAreaPageShowsItsTitleAndTheMap() throws Exception {
        HttpTestSupport.logIn();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<LocationPoint> points = new ArrayList<>();
        points.add(point(31.20, 121.50));
        points.add(point(31.21, 121.51));
        // Under Robolectric, start only records an intent on the host, and the page is then built
        // from that intent.
        AttendanceMapActivity.start(host, points);
        Intent started = shadowOf(host).getNextStartedActivity();

        AttendanceMapActivity page = Robolectric.buildActivity(AttendanceMapActivity.class, started).setup().get();
        HttpTestSupport.awaitText(page, "Attendance area");
        ViewGroup frame = page.findViewById(ViewIds.map_layout);
        // The frame holds exactly one child, which is the map view.
        assertEquals(1, frame.getChildCount());
        assertTrue(frame.getChildAt(0).isShown());
    }
}
