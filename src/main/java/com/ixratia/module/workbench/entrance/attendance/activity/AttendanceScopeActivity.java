/*
 * Shows a map with the attendance address areas and the user's live position, then lets the user
 * clock in or out from there. The time-plan id is passed in through start() and handed to the
 * presenter in initData(). Each onStart() reloads the scope. When loading is hidden, the
 * hidden-loading callback shows or hides the remark and photo sections and draws the address areas
 * once. After the map loads, every location fix moves the user marker and asks the presenter to
 * judge the address. showAddressResult() then sets the status views and the clock button, whose
 * click submits the remark and uploaded image URLs.
 */
package com.ixratia.module.workbench.entrance.attendance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.attendance.clock.AttendanceScopePresenter;
import app.attendance.view.AttendanceView;
import app.file.ListUtils;
import app.res.anim.Colors;
import app.res.anim.Dimens;
import app.resources3.DrawableIds;
import app.res.anim.Layout;
import app.resources3.StringIds;
import app.resources3.ViewIds;

import butterknife.ButterKnife;

import com.sz.ucar.commonsdk.map.common.ILatLng;
import com.sz.ucar.commonsdk.map.common.LocationResult;
import com.sz.ucar.commonsdk.map.common.MapController;
import com.sz.ucar.commonsdk.map.common.IMarker;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.module.workbench.entrance.attendance.mapi.GetAttendanceScopeResponse;
import com.ixratia.module.workbench.entrance.attendance.mapi.JudgeAddressResultResponse;
import com.ixratia.module.workbench.entrance.attendance.mapi.LocationPoint;
import com.renbeto.component.base.activity.BaseMapHeaderActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 考勤 - 上下班
 */
public class AttendanceScopeActivity extends BaseMapHeaderActivity<AttendanceScopePresenter> implements MapController.OnMapLoadedListener, AttendanceView {

    /**
     * These view fields are filled by the generated binding when ButterKnife.bind runs in
     * onCreate, and unbind() sets them back to null.
     */
    TextView tvStateText;
    TextView tvStateIcon;
    TextView tvAddress;

    EditText edtRemark;
    LinearLayout layoutRemark;

    UploadImageView uploadImageView;
    LinearLayout layoutUpload;

    Button btnClock;

    ImageView imgLocation;

    /**
     * Created on the first location fix, so it stays null until then, and updateInfoWindow() does
     * nothing while it is null.
     */
    private IMarker locationMarker;

    /**
     * The scope is reloaded on every onStart and on retry, so the hidden-loading callback can run
     * many times; this flag keeps the address areas from being added to the map again each time.
     */
    private boolean addressScopesDrawn;

    /**
     * The id is stored under the key "id", and initData() reads it back with -1 as the default
     * when the extra is absent.
     */
    public static void start(Context context, Long timePlanId) {
        Intent starter = new Intent(context, AttendanceScopeActivity.class);
        starter.putExtra("id", timePlanId);
        context.startActivity(starter);
    }

    @Override
    public int getInfoWindowLayoutId() {
        return Layout.wb_attendance_user_location_tip_layout;
    }

    @Override
    public int getContentLayoutId() {
        return Layout.wb_attendance_scope_activity;
    }

    @Override
    public AttendanceScopePresenter createPresenter() {
        return new AttendanceScopePresenter(this, this);
    }

    @Override
    public void initData() {
        getPresenter().setTimePlanId(getIntent().getLongExtra("id", -1));
    }

    @Override
    public void initView(View parentView) {
        header.setTitle(StringIds.wb_attendance_map_address_title);
        // The clock button stays invisible until the first address result arrives, so the user
        // cannot submit before the location has been judged.
        showLoading();
        btnClock.setVisibility(View.INVISIBLE);

        // Retry reruns the same scope load that onStart triggers.
        getStateView().setOnRetryClickListener(() -> getPresenter().loadAttendanceScope());

        // Location tracking is registered in onMapLoaded(), so no marker is placed before the map
        // is ready.
        getMapController().setOnMapLoadedListener(this);

        FrameLayout mapLayout = parentView.findViewById(ViewIds.map_layout);
        mapLayout.addView(getMapProvider().getMapView());

        uploadImageView.initWithActivity(this);
        // Up to three photos, picked from the camera flow or the gallery.
        uploadImageView.setMaxImageCount(3);
        uploadImageView.setSupportGallery(true);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the foreground, so the remark and photo requirements are
        // refreshed each time.
        getPresenter().loadAttendanceScope();
    }

    @Override
    public void hideLoading() {
        showContent();
        // Reads the scope response the presenter holds; its flags decide whether the remark and
        // photo inputs are shown.
        GetAttendanceScopeResponse response = getPresenter().getAttendanceScope();
        layoutRemark.setVisibility(response.isNeedRemark() ? View.VISIBLE : View.GONE);
        layoutUpload.setVisibility(response.isNeedPic() ? View.VISIBLE : View.GONE);

        if (!addressScopesDrawn) {
            drawAddressScopes(response);
            addressScopesDrawn = true;
        }
    }

    @Override
    public void showSaveFailed() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Location updates are stopped on pause and restarted in onResume, so they only run while
        // the screen is in front; both calls are guarded because getLocationClient() can return
        // null.
        if (getLocationClient() != null) {
            getLocationClient().stopLocation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (getLocationClient() != null) {
            getLocationClient().startLocation();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result so the upload view can take in the images the user picked
        // or captured.
        uploadImageView.onPhotoResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void onViewClicked() {
        // Sends the remark with surrounding spaces removed, together with the URLs of images
        // already uploaded.
        getPresenter().submitClock(edtRemark.getText().toString().trim(), uploadImageView.getUploadImageUrlList());
    }

    @Override
    public void showLocation(LocationResult iLocation) {
        moveCameraDefaultZoom(iLocation.getLatitude(), iLocation.getLongitude());
    }

    @Override
    public void showAddressResult(JudgeAddressResultResponse response) {
        // The button becomes visible for any result, including null, so the user always sees why
        // clocking is or is not possible.
        btnClock.setVisibility(View.VISIBLE);

        // With no result the status texts are left as they were and the button is disabled.
        if (response == null) {
            btnClock.setEnabled(false);
            btnClock.setText(StringIds.wb_attendance_can_not_clock);
        } else {
            LocationResult location = getPresenter().getLocation();
            GetAttendanceScopeResponse scope = getPresenter().getAttendanceScope();
            // Inside the scope the label shows the place returned with the result, and clock type
            // 0 selects the start text, while any other value selects the stop text.
            if (response.isResult()) {
                tvStateText.setText(StringIds.wb_attendance_address_in_tip);
                tvStateIcon.setText(StringIds.wb_attendance_address_in);
                tvStateIcon.setBackgroundResource(DrawableIds.biz_shape_circle_transparent_1a5c7df6);
                tvStateIcon.setTextColor(getResources().getColor(Colors.base_color_5C7DF6));
                tvAddress.setText(response.getPlace());
                //如果是上班
                if (scope.getClockType() == 0) {
                    btnClock.setText(StringIds.wb_attendance_start);
                } else {
                    btnClock.setText(StringIds.wb_attendance_stop);
                }

                btnClock.setEnabled(true);
            } else {
                tvStateText.setText(StringIds.wb_attendance_address_out_tip);
                tvStateIcon.setText(StringIds.wb_attendance_address_out);
                tvStateIcon.setBackgroundResource(DrawableIds.biz_shape_circle_transparent_1afeab00);
                tvStateIcon.setTextColor(getResources().getColor(Colors.base_color_FEAB00));
                tvAddress.setText(location.getAddress());
                if (scope.isAllowOutClock()) {
                    btnClock.setText(StringIds.wb_attendance_clock_out);
                    btnClock.setEnabled(true);
                } else {
                    btnClock.setText(StringIds.wb_attendance_can_not_clock);
                    btnClock.setEnabled(false);
                }
            }
        }
        // Keeps the marker's info window in step with the new in-scope state.
        updateInfoWindow();
    }

    @Override
    public void onPageCreated(Context context) {

    }

    @Override
    public void onMapLoaded() {
        // On each fix, the first call inflates the marker view and anchors it at its bottom centre
        // (0.5, 1) so the pin's tip sits on the position; later calls only move it. The presenter
        // then judges the address before the info window is updated.
        setLocationCallback(30, iLocation -> {
            ILatLng latLng = new ILatLng(iLocation.getLatitude(), iLocation.getLongitude());
            if (locationMarker == null) {
                View markerView = LayoutInflater.from(AttendanceScopeActivity.this).inflate(Layout.wb_attendance_user_location_layout, null);
                locationMarker = addMarker(markerView, latLng, false);
                locationMarker.setAnchor(0.5f, 1f);
            } else {
                locationMarker.setPosition(latLng);
            }
            getPresenter().judgeAddress(iLocation, false);
            updateInfoWindow();
        });
    }

    public void onLocationClicked() {
        // Lets the user request a fresh location and judgement on demand, outside the regular
        // callback.
        getPresenter().locateAndJudge();
    }

    /**
     * The tip window is shown only while the presenter reports the user in scope.
     */
    private void updateInfoWindow() {
        if (locationMarker == null) {
            return;
        }
        if (getPresenter().isInScope()) {
            locationMarker.showInfoWindow();
        } else {
            locationMarker.hideInfoWindow();
        }
    }

    /**
     * Each address with a non-empty point list becomes one addRoute call, with its points in list
     * order; for example, four LocationPoints become four ILatLng values from lat/lon. Addresses
     * with no points are skipped, and a null or empty address list draws nothing.
     */
    private void drawAddressScopes(GetAttendanceScopeResponse scope) {
        if (ListUtils.isEmpty(scope.getAddressList())) {
            return;
        }
        for (GetAttendanceScopeResponse.AddressListBean addressListBean : scope.getAddressList()) {
            if (ListUtils.isEmpty(addressListBean.getPointList())) {
                continue;
            }
            List<ILatLng> points = new ArrayList<>(addressListBean.getPointList().size());
            for (LocationPoint point : addressListBean.getPointList()) {
                ILatLng iLatLng = new ILatLng(point.getLat(), point.getLon());
                points.add(iLatLng);
            }
            addRoute(points, getResources().getDimensionPixelOffset(Dimens.dd_dimen_2px), getResources().getColor(Colors.color_feab00), getResources().getColor(Colors.wb_color_1AFEAB00));
        }
    }
}
