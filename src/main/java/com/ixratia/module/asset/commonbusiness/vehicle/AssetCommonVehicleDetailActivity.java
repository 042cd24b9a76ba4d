/*
 * Base screen showing one vehicle's details and, when a location is present, its position on a
 * map. initData reads the vehicle and task ids from the launching intent, and onPageCreated passes
 * them to the presenter's loadVehicle. The presenter answers through showVehicleInfo, which fills
 * the text fields, loads the picture and sets up the map. The coordinates and mapReady flag set
 * there are read later by the map-loaded callback, which places the marker only if they parsed.
 */
package com.ixratia.module.asset.commonbusiness.vehicle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageLoader;
import app.res.anim.DrawableIds;
import app.res.anim.Layout;
import app.res.anim.StringIds;

import com.sz.ucar.commonsdk.map.common.ILatLng;
import com.sz.ucar.commonsdk.map.common.MapController;
import com.sz.ucar.framework.image.ImageRequest;
import com.ixratia.module.asset.commonbusiness.vehicle.model.VehicleInfo;
import com.renbeto.component.base.activity.BaseMapHeaderActivity;
import com.renbeto.component.base.widget.HeaderView;

public abstract class AssetCommonVehicleDetailActivity extends BaseMapHeaderActivity<AssetVehicleDetailPresenter>
        implements AssetVehicleDetailView {
    //View start
    ImageView carUrl;//车辆图片
    TextView carStatusText;//车辆状态
    TextView carNumberTv;//车牌号
    TextView carModelTv;//车辆型号
    TextView carLocationText;//存放网点名称
    TextView carFrameNoTv;//车架号
    TextView carOperateTv;//自营外用
    TextView carBelongToCityTv;//归属城市
    TextView carUseTypeTv;//使用性质
    TextView carUseTv;//用车类型
    TextView carCurrentCityTv;//当前所在城市
    TextView carCurrentStoreTv;//当前所在网点
    TextView carStopCityTv;//停放地点
    TextView carOwnerNameTv;//车主名称
    TextView carRegistrationTv;//注册日期
    TextView carInsuranceDateTv;//保险期限
    TextView carSeatsTv;//座位数量
    TextView carColor;//车身颜色类型
    TextView threeHundredModel;//车辆型号3.0
    TextView busiLine;//业务线

    FrameLayout mapContainer;
    //View end


    private String vehicleId;
    private String taskId;

    /**
     * mapReady is true only while latitude and longitude hold parsed coordinates; mapLoaded is set
     * once the map reports it has loaded.
     */
    protected volatile boolean mapReady = false;
    protected volatile boolean mapLoaded;
    protected double latitude;
    protected double longitude;

    {
        latitude = -999d;
        longitude = -999d;
    }

    @Override
    protected void initHeader(HeaderView headerView) {
        super.initHeader(headerView);
        headerView.setTitle(StringIds.asset_transfer_vehicle_title);
    }


    @Override
    public void initData() {
        // Missing extras leave the ids null, and they are passed to loadVehicle unchanged.
        if (getIntent() != null) {
            vehicleId = getIntent().getStringExtra("vehicle_id_params");
             taskId = getIntent().getStringExtra("taskId");
        }
    }

    @Override
    public void initView(View contentView) {

    }

    @Override
    public void onPageCreated(Context context) {
        getPresenter().loadVehicle(this, this, vehicleId,taskId);
    }

    @Override
    public abstract AssetVehicleDetailPresenter createPresenter();

    @Override
    public int getContentLayoutId() {
        return Layout.asset_activity_common_vehicle_detail_layout;
    }


    /**
     * Within this class it is called only from the map-loaded callback, and only when mapReady is
     * true.
     */
    protected void showVehicleOnMap() {
        getMapController().setCenter(latitude, longitude);
        Bitmap pin = BitmapFactory.decodeResource(getResources(), DrawableIds.asset_pin_red);
        getMapController().addBitmapMarker(pin, 0.5f, 1.0f)
                .setPosition(new ILatLng(latitude, longitude));
    }


    @Override
    public void showVehicleInfo(VehicleInfo vehicleInfo) {
        // vehicleInfo must not be null, as its getters are called directly.
        showContent();
        // The picture is requested only for a non-empty URL; otherwise carUrl keeps whatever it
        // showed before.
        if (!TextUtils.isEmpty(vehicleInfo.getVehicleModelPic())) {
            ImageRequest request = ImageLoader.load(vehicleInfo.getVehicleModelPic());
            request.placeholder(DrawableIds.unify_rcar_default_placeholder);
            request.into(this, carUrl);
        }
        // Each text goes through valueOrDash, so a null or empty field shows "-" rather than a
        // blank.
        carSeatsTv.setText(valueOrDash(vehicleInfo.getSeats()));
        carStatusText.setText(valueOrDash(vehicleInfo.getSelfStatusName()));
        carNumberTv.setText(valueOrDash(vehicleInfo.getVehicleNo()));
        carModelTv.setText(valueOrDash(vehicleInfo.getVehicleModel()));
        carLocationText.setText(valueOrDash(vehicleInfo.getParkDeptName()));


        carFrameNoTv.setText(valueOrDash(vehicleInfo.getVehicleFrameNo()));

        carOperateTv.setText(valueOrDash(vehicleInfo.getBusinessType()));
        carBelongToCityTv.setText(valueOrDash(vehicleInfo.getVehicleNoCity()));
        carUseTypeTv.setText(valueOrDash(vehicleInfo.getUseNatureName()));
        carUseTv.setText(valueOrDash(vehicleInfo.getCarOrderName()));

        carCurrentCityTv.setText(valueOrDash(vehicleInfo.getNowCityName()));
        carCurrentStoreTv.setText(valueOrDash(vehicleInfo.getNowDeptName()));
        carStopCityTv.setText(valueOrDash(vehicleInfo.getNowDeptName()));

        carOwnerNameTv.setText(valueOrDash(vehicleInfo.getVehicleOwner()));
        carRegistrationTv.setText(valueOrDash(vehicleInfo.getRegistrationDate()));
        carInsuranceDateTv.setText(valueOrDash(vehicleInfo.getInsuranceDate()));
        carColor.setText(valueOrDash(vehicleInfo.getColorName()));
        threeHundredModel.setText(valueOrDash(vehicleInfo.getVehicleModel3ThName()));
        busiLine.setText(valueOrDash(vehicleInfo.getBusinessName()));

        // With no location, the map is hidden and mapReady cleared, so a map-loaded callback that
        // still fires places no marker.
        if (vehicleInfo.getLocation() == null) {
            mapContainer.setVisibility(View.GONE);
            mapReady = false;
        } else {
            String lat = vehicleInfo.getLocation().getLat();
            String lon = vehicleInfo.getLocation().getLon();
            try {
                // parseDouble throws on null or non-numeric text, such as "abc"; the catch then
                // resets both coordinates to -999 and hides the map. For example, lat "22.5"
                // parses to 22.5.
                latitude = Double.parseDouble(lat);
                longitude = Double.parseDouble(lon);
                mapReady = true;
                mapContainer.setVisibility(View.VISIBLE);
                // Clearing first means a repeated call re-adds the map view instead of stacking a
                // second copy.
                mapContainer.removeAllViews();
                mapContainer.addView(getMapView().getMapView());
                getMapController().setPivot(15f, 15f);
                // The callback checks mapReady again, so the marker uses whatever coordinates are
                // current when loading ends; scrolling is turned off so the user cannot pan away
                // from the vehicle.
                getMapController().setOnMapLoadedListener(new MapController.OnMapLoadedListener() {
                    @Override
                    public void onMapLoaded() {
                        AssetCommonVehicleDetailActivity.this.mapLoaded = true;
                        getMapController().getUiSettings().setScrollGesturesEnabled(false);
                        if (mapReady) {
                            showVehicleOnMap();
                        }
                    }
                });
            } catch (Exception e) {
                latitude = -999d;
                longitude = -999d;
                mapReady = false;
                mapContainer.setVisibility(View.GONE);
            }
        }
    }

    private String valueOrDash(String value) {
        if (TextUtils.isEmpty(value)) {
            return "-";
        } else {
            return value;
        }
    }
}
