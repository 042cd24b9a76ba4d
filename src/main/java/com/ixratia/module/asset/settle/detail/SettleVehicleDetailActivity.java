/*
 * Shows read-only details of one vehicle in a settlement task. initViews hides the content and
 * asks the presenter to load. The presenter answers with showVehicleDetail, which reveals the
 * content and fills in the photo, VIN, model and a key-value list. It may instead answer with
 * showLoadError, which shows the error state, and that state's retry button loads again.
 */
package com.ixratia.module.asset.settle.detail;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.aspect.ClickAspect;
import app.image.ImageLoader;
import app.res.anim.DrawableIds;
import app.res.anim.StringIds;
import app.res.anim.Layout;

import com.sz.ucar.commonsdk.widget.StateView;
import com.sz.ucar.framework.image.ImageRequest;
import com.ixratia.module.asset.settle.detail.model.SettleVehicleDetailInfo;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.widget.keyvalueview.KeyValuePairView;
import com.renbeto.component.bizbase.application.BizBaseApplication;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.LinkedHashMap;

public class SettleVehicleDetailActivity extends BaseMvpHeaderFragmentActivity<SettleVehiclePresenter>
        implements SettleVehicleDetailView {


    ImageView carUrl;
    TextView vinTv;
    TextView carModelTv;
    KeyValuePairView infoKeyValueView;
    StateView emptyView;
    LinearLayout contentLayout;

    @Override
    public SettleVehiclePresenter createPresenter() {
        return new SettleVehiclePresenter(this, this);
    }

    @Override
    public int getContentLayoutId() {
        return Layout.asset_settle_vehicle_detail_activity;
    }

    @Override
    public void initViews() {
        setTitle(StringIds.asset_settle_vehicle_title);
        // Retry reports its join point to ClickAspect in finally, so the aspect sees the click
        // even if loading throws.
        emptyView.setOnRetryClickListener(() -> {
            JoinPoint joinPoint = Factory.makeJP(joinPointRetryClick, this, this);
            try {
                getPresenter().loadVehicleDetail();
            } finally {
                ClickAspect.aspectOf().afterExecution(joinPoint);
            }
        });
        // INVISIBLE keeps the layout's space while nothing is loaded. The content stays hidden
        // until showVehicleDetail receives data, so a failed first load leaves only the error view
        // visible.
        contentLayout.setVisibility(View.INVISIBLE);
        getPresenter().loadVehicleDetail();
    }

    @Override
    public void showVehicleDetail(SettleVehicleDetailInfo info) {
        // A null result changes nothing, so whatever state is on screen stays.
        if (info == null) {
            return;
        }
        contentLayout.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
        // The photo is requested only for a non-empty URL, with a placeholder until it loads;
        // otherwise carUrl is left untouched.
        if (!TextUtils.isEmpty(info.getVehicleModelPic())) {
            ImageRequest request = ImageLoader.load(info.getVehicleModelPic());
            request.placeholder(DrawableIds.unify_rcar_default_placeholder);
            request.into(BizBaseApplication.getInstance(), carUrl);
        }
        vinTv.setText(info.getVin());
        carModelTv.setText(info.getVehicleModel());

        // Rows appear in insertion order and are keyed by the label's string resource id. If two
        // rows used the same id they would collapse into one, and the later value would win.
        LinkedHashMap<Integer, String> models = new LinkedHashMap<>();
        putRow(models, StringIds.asset_settle_vehicle_contract_no, info.getContractNo());
        putRow(models, StringIds.asset_settle_vehicle_engine_no, info.getEngineNo());
        putRow(models, StringIds.asset_settle_vehicle_brand, info.getBrand());
        putRow(models, StringIds.asset_settle_vehicle_series, info.getSeries());
        putRow(models, StringIds.asset_settle_vehicle_short_rent_model, info.getShortRentModel());
        putRow(models, StringIds.asset_settle_vehicle_color, info.getBodyColor());
        putRow(models, StringIds.asset_settle_vehicle_business_type, info.getBusinessType());
        putRow(models, StringIds.asset_settle_vehicle_use_nature_name, info.getUseNatureName());
        putRow(models, StringIds.asset_settle_vehicle_owner, info.getVehicleOwner());
        putRow(models, StringIds.asset_settle_vehicle_now_city, info.getNowCityName());
        putRow(models, StringIds.asset_settle_vehicle_now_dept, info.getNowDeptName());
        putRow(models, StringIds.asset_settle_vehicle_stop_city, info.getParkCityName());
        putRow(models, StringIds.asset_settle_vehicle_stop_dept, info.getParkDeptName());
        putRow(models, StringIds.asset_settle_vehicle_city, info.getCityName());
        putRow(models, StringIds.asset_settle_vehicle_dept, info.getDeptName());
        putRow(models, StringIds.asset_settle_vehicle_seats, info.getSeats());
        infoKeyValueView.setData(models);
    }

    /**
     * A null or empty value still gets its row, shown as "-". For example, a missing engine number
     * shows "-" beside its label.
     */
    private void putRow(LinkedHashMap<Integer, String> models, int name, String value) {
        models.put(name, TextUtils.isEmpty(value) ? "-" : value);
    }

    static {
        // Fills joinPointRetryClick at class load. The field is declared below without an
        // initializer, and it must stay that way, or the initializer would overwrite this value.
        initJoinPoints();
    }

    // AspectJ join point for the retry click handler
    private static void initJoinPoints() {
        Factory factory = new Factory("SettleVehicleDetailActivity.java", SettleVehicleDetailActivity.class);
        joinPointRetryClick = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda$initViews$0", "com.ixratia.module.asset.settle.detail.SettleVehicleDetailActivity", "", "", "", "void"), 106);
    }

    private static JoinPoint.StaticPart joinPointRetryClick;


    @Override
    public void showLoadError() {
        // Only shows the error view; the content keeps whatever state it had.
        emptyView.setVisibility(View.VISIBLE);
        emptyView.showError();
    }

    /**
     * Passes the task id and vehicle id under the extra keys "taskId" and "vehicle_id_params".
     */
    public static void start(Activity activity, String taskId, String vehicleId) {
        Intent intent = new Intent(activity, SettleVehicleDetailActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("vehicle_id_params", vehicleId);
        activity.startActivity(intent);
    }
}
