/*
 * Displays a vehicle's details as labelled rows. The view inflates a layout that holds a
 * KeyValuePairView. setCarDetailInfo builds an insertion-ordered map from a label's string
 * resource id to the field's value, leaving out blank fields, and passes that map to the
 * KeyValuePairView.
 */
package com.ixratia.module.asset.online.detail.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;

import com.ixratia.module.asset.online.detail.mapi.VehicleInfo;
import com.renbeto.component.base.widget.keyvalueview.KeyValuePairView;

import java.util.LinkedHashMap;

public class CarDetailInfoView extends LinearLayout{
    private KeyValuePairView keyValueView;

    public CarDetailInfoView(Context context) {
        this(context, null);
    }

    /**
     * The attrs argument may be null, as the one-argument constructor passes. initView runs here,
     * so keyValueView is set before any call to setCarDetailInfo.
     */
    public CarDetailInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        initView(context);
    }


    private void initView(Context context) {
        // attachToRoot is true, so the inflated children are added directly to this LinearLayout,
        // and the findViewById on this view on the next line can find them.
        LayoutInflater.from(context).inflate(Layout.asset_online_detail_carinfo_detail_view, this, true);
        keyValueView = findViewById(ViewIds.car_info_key_value_View);
    }

    /**
     * vehicleInfo must not be null, because every getter is called on it without a check. Each
     * call builds a fresh map and passes it to setData.
     */
    public void setCarDetailInfo(VehicleInfo vehicleInfo) {
        // A LinkedHashMap keeps entries in the order of the calls below, so the VIN entry comes
        // first and the vehicle number comes last.
        LinkedHashMap<Integer, String> data = new LinkedHashMap<>();
        putIfNotEmpty(data, StringIds.asset_online_detail_carinfo_vin, vehicleInfo.getVin());
        putIfNotEmpty(data, StringIds.asset_online_detail_carinfo_contract, vehicleInfo.getContractNo());
        putIfNotEmpty(data, StringIds.asset_online_detail_carinfo_engine, vehicleInfo.getEngineNo());
        putIfNotEmpty(data, StringIds.asset_online_detail_carinfo_model, vehicleInfo.getVehicleModel());
        putIfNotEmpty(data, StringIds.asset_online_detail_carinfo_user, vehicleInfo.getOwner());
        putIfNotEmpty(data, StringIds.asset_online_detail_carinfo_stander, vehicleInfo.getGreenStandards());
        putIfNotEmpty(data, StringIds.asset_online_detail_carinfo_color, vehicleInfo.getBodyColor());
        putIfNotEmpty(data, StringIds.asset_online_detail_carinfo_usernature, vehicleInfo.getFunction());
        putIfNotEmpty(data, StringIds.asset_online_detail_carinfo_city, vehicleInfo.getCity());
        putIfNotEmpty(data, StringIds.asset_online_detail_carinfo_store, vehicleInfo.getDept());
        putIfNotEmpty(data, StringIds.asset_online_detail_carinfo_currentcity, vehicleInfo.getNowCity());
        putIfNotEmpty(data, StringIds.asset_online_detail_carinfo_currentstore, vehicleInfo.getNowDept());
        putIfNotEmpty(data, StringIds.asset_online_detail_carinfo_parkcity, vehicleInfo.getParkCity());
        putIfNotEmpty(data, StringIds.asset_online_detail_carinfo_parkstore, vehicleInfo.getParkDept());
        putIfNotEmpty(data, StringIds.asset_online_detail_carinfo_usepurpose, vehicleInfo.getCarOrderName());
        putIfNotEmpty(data, StringIds.asset_online_detail_carinfo_number, vehicleInfo.getVehicleNo());
        keyValueView.setData(data);
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so those fields get no entry. A value of " "
     * counts as non-empty and is added as a row.
     */
    private void putIfNotEmpty(LinkedHashMap<Integer, String> data, Integer key, String value) {
        if (!TextUtils.isEmpty(value)) {
            data.put(key, value);
        }
    }
}
