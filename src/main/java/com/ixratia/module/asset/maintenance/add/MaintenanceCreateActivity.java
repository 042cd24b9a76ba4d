/*
 * Lets a user raise a maintenance request for a vehicle and sends it through
 * MaintenanceAddPresenter. The user picks a car in another screen, chooses the owning city, store
 * and repair factory from wheel dialogs, writes a problem description and attaches photos. The
 * choices form a chain: a new vehicle, city or store resets the choices after it.
 * updateFieldsEnabled then enables the city panel only once a vehicle is set, the store panel only
 * once a city is set, and the factory panel only once a store is set. Each panel tap fetches its
 * options from the presenter. The presenter calls back into showCityList, showStoreList or
 * showFactoryList, which store the list and open the dialog.
 */
package com.ixratia.module.asset.maintenance.add;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.res.anim.Layout;
import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import app.toast.ToastUtils;

import asset.maintenance.dialog.WheelDialogHelper;

import com.sz.ucar.commonsdk.widget.EditTextWithCounter;
import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.module.asset.commonbusiness.model.AssetCityModel;
import com.ixratia.module.asset.commonbusiness.model.AssetStoreModel;
import com.ixratia.module.asset.commonbusiness.model.AssetVehicleModel;
import com.ixratia.module.asset.commonbusiness.model.CityInfo;
import com.ixratia.module.asset.commonbusiness.model.StoreInfo;
import com.ixratia.module.asset.maintenance.add.mapi.FactoryInfo;
import com.ixratia.module.asset.maintenance.car.SelectCarForMaintenanceActivity;
import com.ixratia.module.asset.maintenance.main.mapi.UserInfo;
import com.ixratia.module.asset.maintenance.model.AssetFactoryModel;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.widget.HeaderView;
import com.renbeto.component.bizbase.user.UserInfoManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MaintenanceCreateActivity extends BaseMvpHeaderFragmentActivity<MaintenanceAddPresenter> implements MaintenanceAddView {

    /**
     * The view fields are package-private so that MaintenanceCreateActivity_ViewBinding can assign
     * them directly.
     */
    View belongCityPanel;
    View belongStorePanel;
    View factoryPanel;

    TextView vehicleNumber;
    TextView currentCity;
    TextView currentStore;
    TextView belongCityText;
    TextView belongStoreText;
    TextView factoryText;

    UploadImageView uploadImageView;
    TextView submitButton;
    EditTextWithCounter problemDesc;

    /**
     * The current chain of choices, where null means not chosen yet. submit refuses to send until
     * all four are set.
     */
    private AssetVehicleModel vehicle;
    private AssetCityModel belongCity;
    private AssetStoreModel belongStore;
    private AssetFactoryModel factory;

    /**
     * The applicant's own city and store. They are filled once in initViews, never changed on this
     * screen, and sent with the request.
     */
    private AssetCityModel locationCity;
    private AssetStoreModel locationStore;

    /**
     * Option lists from the last fetch. They are set to null whenever an earlier choice changes,
     * so lists for a previous vehicle, city or store are not kept.
     */
    private List<CityInfo> cityInfos;
    private List<StoreInfo> storeInfos;
    private List<FactoryInfo> factoryInfos;

    /**
     * UserInfo is optional, and initViews falls back to UserInfoManager when it is absent. The
     * caller gets RESULT_OK after a successful submit and RESULT_CANCELED from the header back
     * button.
     */
    public static void start(Activity activity, UserInfo userInfo, int requestCode) {
        Intent starter = new Intent(activity, MaintenanceCreateActivity.class);
        if (userInfo != null) {
            starter.putExtra("UserInfo", userInfo);
        }
        activity.startActivityForResult(starter, requestCode);
    }

    @Override
    public MaintenanceAddPresenter createPresenter() {
        return new MaintenanceAddPresenter(this, this);
    }

    @Override
    public void initHeaderView(HeaderView headerView) {
        super.initHeaderView(headerView);
        headerView.setTitle(StringIds.asset_create_maintenance);
        setBackListener(view -> {
            setResult(Activity.RESULT_CANCELED);
            finish();
        });
    }

    @Override
    public int getLayoutId() {
        return Layout.asset_maintenance_create_activity;
    }

    @Override
    public void initViews() {

        uploadImageView.initWithActivity(this);
        uploadImageView.setSupportGallery(true);
        uploadImageView.setSupportPreview(true);
        // Allows up to 10 images. The size limit 1 * 1024 * 1024 evaluates to 1,048,576.
        uploadImageView.setMaxImageCount(10);
        uploadImageView.setMaxImageSize(1 * 1024 * 1024);

        // The plate panel has no bound field, so it is looked up here. All five click handlers
        // branch by view id in widgetClick.
        findViewById(ViewIds.plate_number_panel).setOnClickListener(this);
        belongCityPanel.setOnClickListener(this);
        belongStorePanel.setOnClickListener(this);
        factoryPanel.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        TextView applyCity = findViewById(ViewIds.apply_city);
        TextView applyStore = findViewById(ViewIds.apply_store);
        Serializable seri = getIntent().getSerializableExtra("UserInfo");

        locationCity = new AssetCityModel();
        locationStore = new AssetStoreModel();
        // The extra wins when present. Without a UserInfo extra, every value comes from
        // UserInfoManager instead.
        if (seri instanceof UserInfo) {
            UserInfo userInfo = (UserInfo)seri;
            locationCity.setId(userInfo.getCityId());
            locationCity.setName(userInfo.getCityName());
            locationStore.setId(userInfo.getDeptId());
            locationStore.setName(userInfo.getDeptName());
        } else {
            locationCity.setId(UserInfoManager.getCityId());
            locationCity.setName(UserInfoManager.getCityName());
            locationStore.setId(UserInfoManager.getDeptId());
            locationStore.setName(UserInfoManager.getDeptName());
        }

        applyCity.setText(locationCity.getName());
        applyStore.setText(locationStore.getName());

        // No vehicle is chosen yet at this point, so all three choice panels start disabled.
        updateFieldsEnabled();
    }

    @Override
    public void widgetClick(View v) {
        if (v.getId() == ViewIds.plate_number_panel) {
            // Request code 100 is the one onActivityResult checks for a chosen car.
            startActivityForResult(new Intent(this, SelectCarForMaintenanceActivity.class), 100);
        } else if (v.getId() == ViewIds.belong_city_panel) {
            loadCities();
        } else if (v.getId() == ViewIds.belong_store_panel) {
            loadStores();
        } else if (v.getId() == ViewIds.factory_panel) {
            loadFactories();
        } else if (v.getId() == ViewIds.tv_submit) {
            submit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request 100 is taken as a car choice. Every other result,
        // including a cancelled car pick, goes to uploadImageView for photo handling and then to
        // super.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            Serializable o = data.getSerializableExtra("car_info");
            if (o instanceof AssetVehicleModel) {
                vehicle = (AssetVehicleModel)o;
                // Dropping the cached lists forces a fresh fetch for the new vehicle.
                cityInfos = null;
                storeInfos = null;
                factoryInfos = null;
                vehicleNumber.setText(vehicle.getVehicleNo());
                // The owning city and store start as the vehicle's own, and the user can then
                // change them. The current labels keep showing the vehicle's values, and the
                // factory is reset.
                setBelongCity(vehicle.getCity());
                updateCurrentCity(vehicle.getCity());
                setBelongStore(vehicle.getStore());
                updateCurrentStore(vehicle.getStore());
                setBelongFactory(null);
                updateFieldsEnabled();
            }
        } else {
            uploadImageView.onPhotoResult(requestCode, resultCode, data);
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSubmitSuccess() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Keeps the field and its label in step; a null city blanks the label.
     */
    private void setBelongCity(AssetCityModel city) {
        belongCity = city;
        if (belongCity != null) {
            belongCityText.setText(belongCity.getName());
        } else {
            belongCityText.setText("");
        }
    }

    private void setBelongStore(AssetStoreModel store) {
        belongStore = store;
        if (belongStore != null) {
            belongStoreText.setText(belongStore.getName());
        } else {
            belongStoreText.setText("");
        }
    }

    /**
     * A null city clears the label, as setBelongCity clears its text.
     */
    private void updateCurrentCity(AssetCityModel city) {
        if (city != null) {
            currentCity.setText(city.getName());
        } else {
            currentCity.setText("");
        }
    }

    private void updateCurrentStore(AssetStoreModel store) {
        if (store != null) {
            currentStore.setText(store.getName());
        } else {
            currentStore.setText("");
        }
    }

    private void setBelongFactory(AssetFactoryModel factory) {
        this.factory = factory;
        if (this.factory != null) {
            factoryText.setText(this.factory.getName());
        } else {
            factoryText.setText("");
        }
    }

    @Override
    public void showCityList(List<CityInfo> cityInfos) {
        // A null or empty city list is ignored without notice. No dialog opens and the earlier
        // cache stays.
        if (cityInfos == null || cityInfos.isEmpty()) {
            return;
        }
        this.cityInfos = cityInfos;
        showCityPopup();
    }

    @Override
    public void showStoreList(List<StoreInfo> storeInfos) {
        if (storeInfos == null || storeInfos.isEmpty()) {
            return;
        }
        this.storeInfos = storeInfos;
        showStorePopup();
    }

    @Override
    public void showFactoryList(List<FactoryInfo> factoryInfos) {
        // Unlike cities and stores, an empty factory list tells the user with a toast.
        if (factoryInfos == null || factoryInfos.isEmpty()) {
            ToastUtils.showResource(this, StringIds.asset_no_factory, true);
            return;
        }
        this.factoryInfos = factoryInfos;
        showFactoryPopup();
    }

    private void loadCities() {
        MaintenanceAddPresenter presenter = getPresenter();
        presenter.loadCityList(this);
    }

    private void loadStores() {
        MaintenanceAddPresenter presenter = getPresenter();
        // Stores are requested for the currently chosen owning city.
        presenter.loadStoreList(this, belongCity);
    }

    private void loadFactories() {
        MaintenanceAddPresenter presenter = getPresenter();
        // The presenter receives both the chosen city and store and the vehicle's own city and
        // store.
        presenter.loadFactoryList(this, vehicle, belongCity, belongStore, vehicle.getCity(), vehicle.getStore());
    }

    private void showCityPopup() {
        WheelDialogHelper<CityAdapter> helper = new WheelDialogHelper<>(this, getSupportFragmentManager());
        // The dialog is given the current owning city, if any, as its selection, along with the
        // title text.
        helper.setSelection(toCityItem(belongCity), getString(StringIds.asset_sheet_belong_city));
        helper.setItems(buildCityItems());
        helper.setListener(
            item -> {
                // A new city makes the chosen store and factory, and their cached lists, stale, so
                // all of them are cleared.
                setBelongCity(item.model);
                setBelongStore(null);
                storeInfos = null;
                factoryInfos = null;
                setBelongFactory(null);
                updateFieldsEnabled();
            }
        );
        helper.show();
    }

    private void showStorePopup() {
        WheelDialogHelper<StoreAdapter> helper = new WheelDialogHelper<>(this, getSupportFragmentManager());
        helper.setSelection(toStoreItem(belongStore), getString(StringIds.asset_sheet_belong_store));
        helper.setItems(buildStoreItems());
        helper.setListener(
            item -> {
                // A new store only makes the factory stale, so the city and the store list stay.
                setBelongStore(item.model);
                setBelongFactory(null);
                factoryInfos = null;
                updateFieldsEnabled();
            }
        );
        helper.show();
    }

    private void showFactoryPopup() {
        WheelDialogHelper<FactoryAdapter> helper = new WheelDialogHelper<>(this, getSupportFragmentManager());
        helper.setSelection(toFactoryItem(factory), getString(StringIds.asset_factory));
        helper.setItems(buildFactoryItems());
        helper.setListener(
            item -> {
                // The factory is the last step, so picking one resets nothing.
                setBelongFactory(item.model);
            }
        );
        helper.show();
    }

    /**
     * For example, after a car whose store is null is picked, the city and store panels are
     * enabled and the factory panel is disabled.
     */
    private void updateFieldsEnabled() {
        belongCityPanel.setEnabled(vehicle != null);
        belongStorePanel.setEnabled(belongCity != null);
        factoryPanel.setEnabled(belongStore != null);
    }

    private ArrayList<CityAdapter> buildCityItems() {
        // Unlike the two builders below, there is no null check here. It relies on showCityList
        // having just stored a non-empty list.
        ArrayList<CityAdapter> cityItems = new ArrayList<>(cityInfos.size());
        for (CityInfo cityInfo : cityInfos) {
            cityItems.add(toCityItem(AssetCityModel.fromCityRsp(cityInfo)));
        }
        return cityItems;
    }

    private ArrayList<StoreAdapter> buildStoreItems() {
        if (storeInfos == null || storeInfos.isEmpty()) {
            return new ArrayList<>(0);
        }
        ArrayList<StoreAdapter> storeItems = new ArrayList<>(storeInfos.size());
        for (StoreInfo storeInfo : storeInfos) {
            storeItems.add(toStoreItem(AssetStoreModel.fromStoreRsp(storeInfo)));
        }
        return storeItems;
    }

    private List<FactoryAdapter> buildFactoryItems() {
        if (factoryInfos == null || factoryInfos.isEmpty()) {
            return new ArrayList<>(0);
        }
        ArrayList<FactoryAdapter> factoryItems = new ArrayList<>(factoryInfos.size());
        for (FactoryInfo factoryInfo : factoryInfos) {
            factoryItems.add(toFactoryItem(AssetFactoryModel.fromRsp(factoryInfo)));
        }
        return factoryItems;
    }

    /**
     * Fields are checked in chain order, and only the first missing one is reported. The
     * description fails only when it is empty.
     */
    private void submit() {
        if (vehicle == null) {
            showMissingItemToast(getString(StringIds.asset_plate_number));
            return;
        }
        if (belongCity == null) {
            showMissingItemToast(getString(StringIds.asset_sheet_belong_city));
            return;
        }
        if (belongStore == null) {
            showMissingItemToast(getString(StringIds.asset_sheet_belong_store));
            return;
        }
        if (factory == null) {
            showMissingItemToast(getString(StringIds.asset_factory));
            return;
        }
        if (problemDesc.getText().toString().isEmpty()) {
            showMissingItemToast(getString(StringIds.asset_problem_desc));
            return;
        }
        
        MaintenanceAddPresenter presenter = getPresenter();
        // On success the presenter is expected to call onSubmitSuccess, which returns RESULT_OK
        // and closes the screen.
        presenter.submitMaintenance(this, vehicle, belongCity, belongStore, factory, locationCity, locationStore, problemDesc.getText().toString(), uploadImageView.getUploadImageUrlList());
    }

    private CityAdapter toCityItem(AssetCityModel cityInfo) {
        return cityInfo == null ? null : new CityAdapter(cityInfo);
    }

    private StoreAdapter toStoreItem(AssetStoreModel storeInfo) {
        return storeInfo == null ? null : new StoreAdapter(storeInfo);
    }

    private FactoryAdapter toFactoryItem(AssetFactoryModel factoryInfo) {
        return factoryInfo == null ? null : new FactoryAdapter(factoryInfo);
    }

    private void showMissingItemToast(String itemName) {
        // The item name fills the asset_missing_item format string. The empty boolean array
        // supplies no optional flags.
        ToastUtils.showMessage(this, getResources().getString(StringIds.asset_missing_item, itemName), true, new boolean[0]);
    }

    /**
     * Wraps a city so the wheel dialog can show its name.
     */
    private static class CityAdapter implements TextProvider, Comparable<CityAdapter>  {
        AssetCityModel model;
        public CityAdapter(AssetCityModel city) {
            this.model = city;
        }

        @Override
        public String getText() {
            return model.getName();
        }

        @Override
        public int hashCode() {
            // Uses the id's intValue, so a city with id 7 hashes to 7. A null model hashes to 0.
            return model == null ? 0 : model.getId().intValue();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (obj == null || obj.getClass() != CityAdapter.class) {
                return false;
            }
            CityAdapter item = (CityAdapter)obj;
            // Equality compares only ids, so wrappers around two separate model objects with the
            // same id are equal.
            return model.getId().equals(item.model.getId());
        }

        @Override
        public int compareTo(@NonNull CityAdapter it) {
            // Orders cities by ascending id.
            return this.model.getId().compareTo(it.model.getId());
        }
    }

    /**
     * Same wrapper for stores.
     */
    private static class StoreAdapter implements TextProvider, Comparable<StoreAdapter>  {
        AssetStoreModel model;
        public StoreAdapter(AssetStoreModel store) {
            this.model = store;
        }

        @Override
        public String getText() {
            return model.getName();
        }

        @Override
        public int hashCode() {
            return model == null ? 0 : model.getId().intValue();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (obj == null || obj.getClass() != StoreAdapter.class) {
                return false;
            }
            StoreAdapter item = (StoreAdapter)obj;
            return model.getId().equals(item.model.getId());
        }

        @Override
        public int compareTo(@NonNull StoreAdapter item) {
            // Unlike cities and factories, stores are ordered by AssetStoreModel's own compareTo
            // rather than by id here.
            return this.model.compareTo(item.model);
        }
    }

    /**
     * Same wrapper for repair factories, with equality, hash and order all based on id.
     */
    private static class FactoryAdapter implements TextProvider, Comparable<FactoryAdapter>  {
        AssetFactoryModel model;
        public FactoryAdapter(AssetFactoryModel factory) {
            this.model = factory;
        }

        @Override
        public String getText() {
            return model.getName();
        }

        @Override
        public int hashCode() {
            return model == null ? 0 : model.getId().intValue();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (obj == null || obj.getClass() != FactoryAdapter.class) {
                return false;
            }
            FactoryAdapter item = (FactoryAdapter)obj;
            return model.getId().equals(item.model.getId());
        }

        @Override
        public int compareTo(@NonNull FactoryAdapter it) {
            return this.model.getId().compareTo(it.model.getId());
        }
    }
}
