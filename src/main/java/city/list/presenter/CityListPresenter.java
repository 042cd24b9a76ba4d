/*
 * Fetches the user's city list through MapiRequestHelper, converts each returned item into an
 * RCarCityInfo and hands the list to the attached view. Each view call is skipped once the view is
 * detached.
 */
package city.list.presenter;

import android.content.Context;
import android.text.TextUtils;

import app.ui.state.BasePresenter;

import com.renbeto.component.bizbase.citylist.mapi.UserCityRequest;
import com.renbeto.component.bizbase.citylist.model.CityItem;
import com.renbeto.component.bizbase.citylist.model.RCarCityInfo;
import com.renbeto.component.bizbase.citylist.model.UserCityResult;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.ArrayList;

public class CityListPresenter extends BasePresenter<CityListView> {

    public CityListPresenter(Context context, CityListView view) {
        super(context, view);
    }

    public void loadCities(final UserCityRequest request) {
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<UserCityResult>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
                // isException and data are not read, so every call to onFinished tells an attached
                // view to show its error state.
                if (isViewAttached()) {
                    getView().showError();
                }

            }

            @Override
            public void onSuccess(MapiHttpResponse<UserCityResult> response) {
                // A missing response or content ends the call without any view update.
                if (null == response || null == response.getContent()) {
                    return;
                }
                ArrayList<RCarCityInfo> cities = convertCities(response.getContent());
                if (isViewAttached()) {
                    getView().showCities(cities);
                }
            }
        });
    }

    private static RCarCityInfo toCityInfo(CityItem cityItem) {
        RCarCityInfo cityInfo = new RCarCityInfo();

        long cityId = cityItem.getCityId();
        String cityEn = cityItem.getFirstEnName();
        String cityName = cityItem.getCityName();

        cityInfo.setCityId(cityId);
        // A null or empty English name becomes "#", so the adapter's first-character lookups
        // always find a character.
        cityInfo.setCityEn(TextUtils.isEmpty(cityEn) ? "#" : cityEn);
        cityInfo.setCityName(cityName);

        return cityInfo;
    }

    private static ArrayList<RCarCityInfo> convertCities(UserCityResult userCityResult) {
        ArrayList<RCarCityInfo> cityInfos = new ArrayList<>();
        for (CityItem cityItem : userCityResult.getCityList()) {
            RCarCityInfo cityInfo = toCityInfo(cityItem);
            // extra_flag holds the uppercased English name, which the "#" fallback keeps
            // non-empty, so the adapter's letter collection counts every city.
            cityInfo.extra_flag = cityInfo.getCityEn().toUpperCase();
            cityInfos.add(cityInfo);
        }
        return cityInfos;
    }
}
