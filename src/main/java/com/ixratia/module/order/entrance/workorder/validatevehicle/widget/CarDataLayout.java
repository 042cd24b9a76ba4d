/*
 * Android view that inflates a vehicle summary layout and fills it from a VehicleVo: photo, plate
 * number, model and color, a device label and a validator name/time row. Each of the three
 * constructors calls initViews, which inflates the layout into this view and caches its child
 * views, so setCarDataInfo and hideValidateLayout rely on that having run. hideValidateLayout can
 * hide the validation row after data was set.
 */
package com.ixratia.module.order.entrance.workorder.validatevehicle.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.image.ImageLoader;
import com.renbeto.component.R;
import android.text.TextUtils;

import com.sz.ucar.framework.image.ImageObject;
import com.ixratia.module.order.entrance.workorder.validatevehicle.model.VehicleVo;

/**
 * 车辆数据
 **/
public class CarDataLayout extends LinearLayout {
    private ImageView carImageView;
    private TextView carNumberText;
    private TextView carTypeText;
    //车辆的设备标识
    private TextView deviceLabel;

    private LinearLayout validateLayout;
    private TextView validatePersonText;
    private TextView validateTimeText;

    public CarDataLayout(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        // attachToRoot is true, so the inflated views become children of this layout and the
        // findViewById calls below can reach them.
        LayoutInflater.from(getContext()).inflate(R.layout.wo_validate_vehicle_car_data_layout, this, true);
        carImageView = findViewById(R.id.iv_car_img);
        carNumberText = findViewById(R.id.tv_car_num);
        carTypeText = findViewById(R.id.tv_car_type);
        deviceLabel = findViewById(R.id.car_device_label);

        validateLayout = findViewById(R.id.ll_validate_layout);
        validatePersonText = findViewById(R.id.tv_validate_person);
        validateTimeText = findViewById(R.id.tv_validate_time);
    }

    public void setCarDataInfo(VehicleVo vehicleVo) {
        // A null vehicle leaves every child view unchanged.
        if (vehicleVo != null) {
            // With no picture no load starts, so the image view keeps whatever drawable it already
            // shows.
            if (vehicleVo.getVehiclePic() != null) {
                ImageObject imageObject = ImageLoader.load(vehicleVo.getVehiclePic());
                imageObject.placeholder(R.drawable.unify_rcar_default_placeholder);
                imageObject.into(getContext(), carImageView);
            }
            carNumberText.setText(vehicleVo.getVehicleNo());
            // Joins model and color with a bar, for example "Sedan" and "White" give
            // "Sedan|White".
            String modelAndColor = vehicleVo.getModelName() + "|" + vehicleVo.getColor();
            carTypeText.setText(modelAndColor);

            // The label shows only when the device flag is false and is hidden when it is true.
            deviceLabel.setVisibility(vehicleVo.getDeviceFlag() ? GONE : VISIBLE);

            // The row is hidden only when both name and time are empty; if just one is set, the
            // row shows and the other text view gets the empty value.
            if (TextUtils.isEmpty(vehicleVo.getHandleEmpName()) && TextUtils.isEmpty(vehicleVo.getValidTime())) {
                validateLayout.setVisibility(GONE);
            } else {
                validateLayout.setVisibility(VISIBLE);
                validatePersonText.setText(vehicleVo.getHandleEmpName());
                validateTimeText.setText(vehicleVo.getValidTime());
            }
        }
    }

    public void hideValidateLayout() {
        validateLayout.setVisibility(GONE);
    }

    public CarDataLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CarDataLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
}
