/*
 * Screen where the user picks a store in a given city for a gather task and submits it. The city
 * id, city name and task id arrive as intent extras, and the screen closes if any of them is
 * missing. Tapping the store field or the select button fetches the city's stores through
 * GatherStorePresenter, which calls showStores to open a wheel picker. The picked StoreItem is
 * kept in selectedStore and enables submit. Submitting sends the task, the city and the store's
 * deptId, and the screen closes once the presenter reports success.
 */
package com.ixratia.module.asset.gather.store;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import asset.maintenance.dialog.WheelDialogHelper;
import app.helper.android.base.util.text.PhoneFormatter;
import app.toast.ToastUtils;

import com.ixratia.module.asset.commonbusiness.model.StoreInfo;
import com.ixratia.module.asset.maintenance.add.TextProvider;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class SelectGatherStoreActivity extends BaseMvpHeaderFragmentActivity<GatherStorePresenter> implements SelectGatherStoreView {

    private String cityId;
    private String cityName; // 城市名称
    private String taskId;
    private TextView storeNameView;
    private TextView submitView;
    /**
     * This is null until the user picks from the wheel, and submit stays disabled while it is
     * null.
     */
    private StoreItem selectedStore;

    /**
     * These extra keys must match the ones initData reads: "taskId", "city_id" and "city_name".
     */
    public static void start(Activity activity, String taskId, String cityId, String cityName) {
        Intent intent = new Intent(activity, SelectGatherStoreActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("city_id", cityId);
        intent.putExtra("city_name", cityName);
        activity.startActivity(intent);
    }

    private void updateSubmitState() {
        // A picked store is the only condition for submitting; cityId and taskId are already
        // checked in initData.
        submitView.setEnabled(selectedStore != null);
    }

    private List<StoreItem> toStoreItems(List<StoreInfo> storeInfoList) {
        ArrayList<StoreItem> storeItems = new ArrayList<>(storeInfoList.size());
        for (StoreInfo storeInfo : storeInfoList) {
            storeItems.add(new StoreItem(storeInfo));
        }
        return storeItems;
    }

    @Override
    public void initData() {
        super.initData();
        // 判断隐藏参数城市id
        cityId = getIntent().getStringExtra("city_id");
        // Each missing extra closes the screen, and the returns stop later extras from being read
        // after finish.
        if (PhoneFormatter.isEmpty(cityId)) {
            finish();
            return;
        }

        // 判断隐藏参数城市name
        cityName = getIntent().getStringExtra("city_name");
        if (PhoneFormatter.isEmpty(cityName)) {
            finish();
            return;
        }

        // 判断隐藏参数taskId
        taskId = getIntent().getStringExtra("taskId");
        if (PhoneFormatter.isEmpty(taskId)) {
            finish();
        }
    }

    @Override
    public int getContentLayoutId() {
        return Layout.asset_activity_gather_store_select;
    }

    @Override
    public void initViews() {
        setTitle(StringIds.asset_select_gather_store);
        setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView cityText = (TextView) findViewById(ViewIds.city_name);
        cityText.setText(cityName);

        storeNameView = (TextView) findViewById(ViewIds.store_name);
        storeNameView.setOnClickListener(this);
        findViewById(ViewIds.dep_select_btn).setOnClickListener(this);

        submitView = (TextView) findViewById(ViewIds.tv_submit);
        submitView.setOnClickListener(this);

        updateSubmitState();
    }

    @Override
    public void onSubmitSuccess() {
        finish();
    }

    @Override
    public void widgetClick(View v) {
        int id = v.getId();
        if (id == ViewIds.dep_select_btn || id == ViewIds.store_name) {
            getPresenter().searchStores(this, cityId);
        } else if (id == ViewIds.tv_submit) {
            // selectedStore is non-null here because tv_submit is enabled only after the wheel
            // listener sets it, and a disabled Android view does not deliver clicks.
            getPresenter().submitStore(this, taskId, cityId, selectedStore.getStoreInfo().getDeptId());
        }
    }

    @Override
    public GatherStorePresenter createPresenter() {
        return new GatherStorePresenter(this, this);
    }

    @Override
    public void showStores(List<StoreInfo> storeInfoList) {
        // The presenter sends an empty list, never null, when the reply has no stores, so this
        // toast also covers replies without content.
        if (storeInfoList.isEmpty()) {
            ToastUtils.showMessage(this, "未发现门店信息", true);
            return;
        }

        WheelDialogHelper<StoreItem> helper = new WheelDialogHelper<>(this, getSupportFragmentManager());
        // Passes the current pick, which is null on the first open, together with the picker
        // title.
        helper.setSelection(selectedStore, getString(StringIds.asset_select_gather_store));
        helper.setItems(toStoreItems(storeInfoList));

        // The picked item replaces selectedStore, its department name is shown in the field, and
        // submit becomes enabled.
        helper.setListener(item -> {
            selectedStore = item;
            storeNameView.setText(item.getText());
            updateSubmitState();
        });

        helper.show();
    }

    /**
     * Adapts StoreInfo for the wheel picker. Its label is the department name, and items compare
     * by deptId, so two items with the same deptId compare as 0.
     */
    public static class StoreItem implements TextProvider, Comparable<StoreItem> {

        private StoreInfo storeInfo;

        public StoreItem(StoreInfo storeInfo) {
            this.storeInfo = storeInfo;
        }

        public StoreInfo getStoreInfo() {
            return storeInfo;
        }

        @Override
        public String getText() {
            return storeInfo.getDeptName();
        }

        @Override
        public int compareTo(StoreItem o) {
            return storeInfo.getDeptId().compareTo(o.storeInfo.getDeptId());
        }
    }
}
