/*
 * Draws a route on a map through a list of location points received in the intent. start puts the
 * list under the "data" extra and initData reads it back. initView adds the map view to map_layout
 * and defers drawRoute until the map has loaded. No presenter is used.
 */
package com.ixratia.module.workbench.entrance.attendance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;
import android.widget.FrameLayout;

import app.file.ListUtils;
import app.res.anim.Colors;
import app.res.anim.Dimens;
import app.res.anim.Layout;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.ui.state.BasePresenter;

import com.sz.ucar.commonsdk.map.common.ILatLng;
import com.ixratia.module.workbench.entrance.attendance.mapi.LocationPoint;
import com.renbeto.component.base.activity.BaseMapHeaderActivity;

import java.util.ArrayList;
import java.util.List;

public class AttendanceMapActivity extends BaseMapHeaderActivity {

    public static void start(Context context, List<LocationPoint> list) {
        Intent intent = new Intent(context, AttendanceMapActivity.class);
        // The cast requires the caller's list to be an ArrayList at runtime; any other List
        // implementation throws ClassCastException here.
        intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) list);
        context.startActivity(intent);
    }

    private List<LocationPoint> locationPoints;

    private void drawRoute() {
        // A null or empty list draws nothing and leaves the camera where it is.
        if (ListUtils.isEmpty(locationPoints)) {
            return;
        }
        // Points keep their list order, which sets the order in which the route connects them.
        List<ILatLng> list = new ArrayList<>(locationPoints.size());
        for (LocationPoint point : locationPoints) {
            list.add(new ILatLng(point.getLat(), point.getLon()));
        }
        // The route uses a 2px width, a line colour and a second colour resource. Whatever
        // addRoute returns is passed to moveToCentroid to reposition the camera.
        moveToCentroid(addRoute(list, getResources().getDimensionPixelOffset(Dimens.dd_dimen_2px),
                getResources().getColor(Colors.color_feab00),
                getResources().getColor(Colors.wb_color_1AFEAB00)));
    }

    @Override
    public void initData() {
        locationPoints = getIntent().getParcelableArrayListExtra("data");
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getContentLayoutId() {
        return Layout.wb_attendance_map_activity;
    }

    @Override
    public void initView(View rootView) {
        header.setTitle(StringIds.wb_attendance_map_title);
        FrameLayout frameLayout = rootView.findViewById(ViewIds.map_layout);
        View view = getMapHelper().getMapView();
        frameLayout.addView(view);
        // Drawing waits for the map-loaded callback, because the route and camera move need a
        // ready map.
        getMapController().setOnMapLoadedListener(this::drawRoute);
    }

    @Override
    public void onPageCreated(Context context) {
    }
}
