/*
 * Shows one vehicle's details as a list of label and value rows. start puts the id as a long
 * extra, initData reads it, and initViews sends the detail request with it. The vehicle id must
 * therefore be read before the request is built. A successful reply with content rebuilds every
 * row; a failure or empty content leaves the list as it was.
 */
package com.ixratia.module.order.entrance.workorder.vihecledetail;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.anim.Layout;
import app.resources2.StringResources;
import app.resources2.ViewIdResources;
import app.util.NumberUtils;

import com.renbeto.component.R;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renbeto.component.base.activity.BaseHeaderFragmentActivity;
import com.renbeto.component.base.widget.HeaderView;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

/**
 * 车辆详情: the vehicle's plate, model, stores, mileage, oil, status and maintenance tip. Opened from
 * the vehicle lists and search (start) and from a task's vehicle card (route, long extra).
 */
@Route(path = "/order/vihecle")
public class VehicleDetailActivity extends BaseHeaderFragmentActivity {

    /**
     * Shared key between start and initData; any other sender must put a long under it, since
     * getLongExtra ignores a value of another type and returns the default.
     */
    public static final String EXTRA_VEHICLE_ID = "vehicle_id_params";

    private long vehicleId;
    private LinearLayout rows;

    public static void start(Context context, String vehicleId) {
        Intent intent = new Intent(context, VehicleDetailActivity.class);
        // The string id is turned into a long here so initData can read it with getLongExtra.
        intent.putExtra(EXTRA_VEHICLE_ID, NumberUtils.toLong(vehicleId).longValue());
        context.startActivity(intent);
    }

    @Override
    public void initHeader(HeaderView headerView) {
        super.initHeader(headerView);
        headerView.setTitle(StringResources.wo_vihecle_detail_title);
    }

    @Override
    public void initData() {
        // With no extra the id is 0, and the request is still sent with 0.
        vehicleId = getIntent().getLongExtra(EXTRA_VEHICLE_ID, 0L);
    }

    @Override
    public int getContentLayoutId() {
        return Layout.wo_activity_vihecle_detail;
    }

    @Override
    public void initViews() {
        rows = findViewById(ViewIdResources.content_layout);
        VihecleDetailRequest request = new VihecleDetailRequest(this);
        request.setVehicleId(vehicleId);
        // Only onSuccess with non-null content changes the screen; onFinished does nothing, so
        // errors show no message here.
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<VihecleDetailResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<VihecleDetailResponse> response) {
                if (response.getContent() != null) {
                    showDetail(response.getContent());
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
            }
        });
    }

    void showDetail(VihecleDetailResponse detail) {
        // Cleared first so a second call replaces the rows instead of appending duplicates.
        rows.removeAllViews();
        addRow(R.string.wo_vihecle_detail_vehicle_no, detail.getVehicleNo());
        addRow(R.string.wo_vihecle_detail_model, detail.getModelName());
        addRow(R.string.wo_vihecle_detail_color, detail.getColor());
        addRow(R.string.wo_vihecle_detail_frame_no, detail.getFrameNo());
        addRow(R.string.wo_vihecle_detail_device_no, detail.getDeviceNo());
        addRow(R.string.wo_vihecle_detail_park_dept, detail.getParkDeptName());
        addRow(R.string.wo_vihecle_detail_now_dept, detail.getNowDeptName());
        addRow(R.string.wo_vihecle_detail_mileage, detail.getMileage());
        addRow(R.string.wo_vihecle_detail_oil, detail.getOil());
        // The three status levels are merged into one row.
        addRow(R.string.wo_vihecle_detail_status, joinStatus(detail));
        addRow(R.string.wo_vihecle_detail_next_inspect, detail.getNextInspectTime());
        addRow(R.string.wo_vihecle_detail_last_valid, detail.getLastVehicleValidTime());
        // 距下次保养: shown unless the server flags it hidden
        if (detail.getOverMainTipFlag() != VihecleDetailResponse.NOT_SHOW) {
            addRow(R.string.wo_vihecle_detail_maintain, detail.getOverMainTip());
        }
    }

    /**
     * Joins the non-empty levels with " / ". For example, "Idle", null and "Locked" give "Idle /
     * Locked". If all three are empty the result is "" and the row shows a blank value.
     */
    private static String joinStatus(VihecleDetailResponse detail) {
        StringBuilder builder = new StringBuilder();
        for (String status : new String[]{detail.getFirstLevelStatus(), detail.getSecondLevelStatus(), detail.getThirdLevelStatus()}) {
            if (status != null && !status.isEmpty()) {
                // The separator goes only before the second and later non-empty parts, so there is
                // never a leading or trailing " / ".
                if (builder.length() > 0) {
                    builder.append(" / ");
                }
                builder.append(status);
            }
        }
        return builder.toString();
    }

    private void addRow(int labelRes, String value) {
        // Inflated with attachToRoot false so it gets the container's layout params but is added
        // exactly once, by addView below.
        View row = LayoutInflater.from(this).inflate(Layout.wo_item_vihecle_detail_row, rows, false);
        ((TextView) row.findViewById(ViewIdResources.tv_name)).setText(labelRes);
        ((TextView) row.findViewById(R.id.tv_value)).setText(value == null ? "" : value);
        // Rows appear in call order, so the order of addRow calls in showDetail sets the screen
        // order.
        rows.addView(row);
    }
}
