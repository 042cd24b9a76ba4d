/*
 * Shows a bottom dialog with two linked wheels, provinces on the left and that province's cities
 * on the right, built from an ordered map of province name to city list. Callers set the map, an
 * optional preselected city and a title, then call show(). onBind fills the wheels each time the
 * dialog view is bound, and a province change swaps the city list. Confirm hands the city under
 * the right wheel to the CitySelectListener, cancel only closes, and clicks and wheel changes are
 * both reported to ClickAspect.
 */
package asset.maintenance.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.aspect.ClickAspect;
import com.renbeto.component.R;

import com.sz.ucar.commonsdk.commonlib.dialog.AbstractSzDialog;
import com.sz.ucar.commonsdk.commonlib.dialog.BottomDialog;
import com.sz.ucar.commonsdk.view.datepicker.fragment.StringWheelAdapter;
import com.ixratia.module.asset.commonbusiness.model.AssetCityModel;
import com.valtano.spinnerwheel.AbstractWheel;
import com.valtano.spinnerwheel.WheelVerticalView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProvinceCityDialogHelper implements BottomDialog.OnBindListener, View.OnClickListener {

    /**
     * Static join-point parts used to report clicks to ClickAspect; the static initializer at the
     * end of the class fills them.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    private static JoinPoint.StaticPart lambdaJoinPoint = null;

    private FragmentManager fragmentManager;
    private ArrayList<String> provinceNames;
    public interface CitySelectListener {
        void onCitySelected(AssetCityModel city);
    }
 
    private BottomDialog dialog;
    private CitySelectListener listener;
    private WheelVerticalView cityWheel;
    /**
     * Cities of the province currently on the left wheel; onClick reads the confirmed city from
     * this list, so it must stay in step with the wheel.
     */
    private List<AssetCityModel> cities;

    /**
     * Remembered wheel positions; -1 means no preselected city was matched, and the wheel then
     * starts at 0.
     */
    private int provinceIndex = -1;
    private int cityIndex = -1;
    /**
     * The insertion order of this map sets the province order on the wheel, so the first key is
     * position 0.
     */
    private LinkedHashMap<String, List<AssetCityModel>> cityMap;
    private String title = "";

    public ProvinceCityDialogHelper(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    public void setListener(CitySelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        final View view = v;
        // The finally block reports the click to ClickAspect even when the listener throws.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
        try {
            // The dialog is dropped after dismissing, so the next show() builds a fresh one and
            // onBind runs again.
            if (dialog != null) {
                dialog.dismiss();
                dialog = null;
            }
            // Any click other than cancel picks the city at the right wheel's current position.
            if (view.getId() != R.id.cancel) {
                if (listener != null) {
                    listener.onCitySelected(cities.get(cityWheel.getCurrentItem()));
                }
            }
        } finally {
            ClickAspect.getInstance().onViewClick(joinPoint);
        }
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void show() {
        // An existing dialog is reused; onClick nulls it after each dismiss.
        if (dialog == null) {
            dialog = createDialog(fragmentManager);
        }
        dialog.showDialog();
    }

    private BottomDialog createDialog(FragmentManager fragmentManager) {
        BottomDialog.Builder builder = new BottomDialog.Builder<>(fragmentManager)
                .setLayoutRes(R.layout.asset_validate_vehicle_select_dialog_layout);
        builder.setDimEnabled(true);
        builder.setCancelable(true);
        return builder.setBindListener(this).build();
    }

    private boolean selectCityIndices(Map.Entry<String, List<AssetCityModel>> entry, int cityIndex) {
        // Finds the entry's province name in provinceNames and stores both positions, so
        // provinceNames must be filled first. For a map {A:[x,y], B:[z]} with z selected, entry B
        // and city 0 give provinceIndex 1 and cityIndex 0.
        for (int i = 0; i < provinceNames.size(); i++) {
            if (provinceNames.get(i).equals(entry.getKey())) {
                this.provinceIndex = i;
                this.cityIndex = cityIndex;
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBind(AbstractSzDialog dialog, View view) {
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.confirm).setOnClickListener(this);
        final AbstractWheel provinceWheel = (WheelVerticalView) view.findViewById(R.id.wheel_item_1);
        cityWheel = (WheelVerticalView) view.findViewById(R.id.wheel_item_2);
        if (!TextUtils.isEmpty(this.title)) {
            TextView titleView = (TextView) view.findViewById(R.id.title_view);
            titleView.setText(this.title);
        }
        StringWheelAdapter provinceAdapter = new StringWheelAdapter(context);
        StringWheelAdapter cityAdapter = new StringWheelAdapter(context);
        if (provinceNames == null) {
            provinceNames = new ArrayList<>();
        }
        // provinceNames is rebuilt from the map on each bind, so a changed map replaces the old
        // names.
        provinceNames.clear();
        if (cities == null) {
            cities = new ArrayList<>();
        }
        // Without a map the method stops before any adapter is set, and both wheels stay empty.
        if (cityMap == null) {
            return;
        }
        for (String key : cityMap.keySet()) {
            if (key == null) {
                return;
            } else {
                provinceNames.add(key);
            }
        }
        // Matching runs only after provinceNames is filled, because selectCityIndices looks the
        // province up there.
        if (selectedCity != null) {
            highlightSelectedCity();
        }
        provinceAdapter.setItems(provinceNames);
        // The right wheel starts with the first province's cities; a different preselected
        // province is applied later through the change listener.
        cities = cityMap.get(provinceNames.get(0));
        ArrayList<String> cityNames = new ArrayList<>(cities.size());
        for (AssetCityModel city : cities) {
            cityNames.add(city.getName());
        }
        cityAdapter.setItems(cityNames);
        // On each province change the city list and right wheel are replaced with the new
        // province's cities and reset to the first one, which keeps cities in step with what the
        // wheel shows.
        provinceWheel.addChangingListener((wheel, oldValue, newValue) -> {
            JoinPoint joinPoint = Factory.makeJP(lambdaJoinPoint, this, this,
                    new Object[]{wheel, Conversions.intObject(oldValue), Conversions.intObject(newValue)});
            try {
                StringWheelAdapter someCityAdapter = new StringWheelAdapter(context);
                cities = cityMap.get(provinceNames.get(newValue));
                ArrayList<String> someCityNames = new ArrayList<>(cities.size());
                for (AssetCityModel city : cities) {
                    someCityNames.add(city.getName());
                }
                someCityAdapter.setItems(someCityNames);
                cityWheel.setViewAdapter(someCityAdapter);
                cityWheel.setCurrentItem(0);
            } finally {
                ClickAspect.getInstance().onLambdaClick(joinPoint);
            }

        });
        provinceWheel.setViewAdapter(provinceAdapter);
        cityWheel.setViewAdapter(cityAdapter);

        // The province is set before the city because a province change runs the listener above
        // and resets the city wheel to 0; setting the city afterwards keeps the preselected
        // position.
        if (provinceIndex == -1) {
            provinceWheel.setCurrentItem(0);
        } else {
            provinceWheel.setCurrentItem(provinceIndex);
        }
        if (cityIndex == -1) {
            cityWheel.setCurrentItem(0);
        } else {
            cityWheel.setCurrentItem(cityIndex);
        }
        provinceWheel.setVisibleItems(3);
        cityWheel.setVisibleItems(3);
    }

    /**
     * Scans every province's list for a city whose id equals the selected city's id and stops at
     * the first match. Provinces with a null list are skipped, and when nothing matches both
     * indices stay as they were, -1 at first.
     */
    private void highlightSelectedCity() {
        for (Map.Entry<String, List<AssetCityModel>> entry : cityMap.entrySet()) {
            if (entry.getValue() == null)
                continue;
            for (int j = 0; j < entry.getValue().size(); j++) {
                if (entry.getValue().get(j).getId().equals(selectedCity.getId()) && selectCityIndices(entry, j)) {
                    return;
                }
            }
        }
    }

    private Context context;

    public void setCityMap(LinkedHashMap<String, List<AssetCityModel>> cityMap) {
        this.cityMap = cityMap;
    }

    private AssetCityModel selectedCity;

    public void setSelectedCity(AssetCityModel selectedCity) {
        this.selectedCity = selectedCity;
    }

    // AspectJ static join point setup for the woven click handlers
    private static void initJoinPoints() {
        Factory factory = new Factory("ProvinceCityDialogHelper.java", ProvinceCityDialogHelper.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ixratia.module.asset.maintenance.util.ProvinceCityDialogHelper", "android.view.View", "v", "", "void"), 218);
        lambdaJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$onViewBind$0", "com.ixratia.module.asset.maintenance.util.ProvinceCityDialogHelper", "com.valtano.spinnerwheel.AbstractWheel:int:int", "wheel:oldValue:newValue", "", "void"), 157);
    }

    static {
        // Runs once when the class loads, so the join-point parts exist before any click.
        initJoinPoints();
    }
}
