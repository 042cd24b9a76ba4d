/*
 * Loads the two data sets the area-selection screen needs and hands them to SelectAreaView.
 * loadGroupAreas fetches one city's group areas and shows either the empty state or the list;
 * loadUserCity fetches the user's cities and picks the one to show. Both hide the loading
 * indicator in onFinished and touch the view only while it is attached, so a reply that arrives
 * after the page is gone is dropped.
 */
package app.personalcenter.selectarea.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import app.file.ListUtils;
import app.personalcenter.selectarea.view.SelectAreaView;
import app.ui.state.BasePresenter;

import com.ixratia.module.personalcenter.entrance.selectarea.mapi.GroupAreaRequest;
import com.ixratia.module.personalcenter.entrance.selectarea.mapi.GroupAreaResponse;
import com.renbeto.component.bizbase.citylist.mapi.UserCityRequest;
import com.renbeto.component.bizbase.citylist.model.CityItem;
import com.renbeto.component.bizbase.citylist.model.RCarCityInfo;
import com.renbeto.component.bizbase.citylist.model.UserCityResult;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

/**
 * 大小区选择Presenter
 *
 */
public class SelectAreaPresenter extends BasePresenter<SelectAreaView> {

    public SelectAreaPresenter(Context context, SelectAreaView view) {
        super(context, view);
    }

    public void loadGroupAreas(long cityId) {
        GroupAreaRequest groupAreasRequest = new GroupAreaRequest(getView());
        // Narrowed to int; a value outside the int range wraps instead of failing.
        groupAreasRequest.setCityId((int) cityId);
        MapiRequestHelper.execute(groupAreasRequest, new MapiCallback<MapiHttpResponse<GroupAreaResponse>>() {
            @Override
            public void onFinished(boolean isException, Object data) {
                // Hides loading for every outcome while the view is still attached.
                if (isViewAttached()) {
                    getView().hideLoading();
                }
            }

            @Override
            public void onSuccess(MapiHttpResponse<GroupAreaResponse> data) {
                if(null!=data && null!=data.getContent() && isViewAttached()){
                    renderGroupAreas(data.getContent());
                }
            }
        });
    }

    private void renderGroupAreas(GroupAreaResponse groupAreaResponse) {
        if (isViewAttached()) {
            // An empty list yields the empty page; otherwise the content state is shown before the
            // list is handed over.
            if (ListUtils.isEmpty(groupAreaResponse.getGroupAreaList())) {
                getView().showEmpty();
            } else {
                getView().showContent();
                getView().showGroupAreaList(groupAreaResponse.getGroupAreaList());
            }
        }
    }
    public void loadUserCity(final long cityId) {
        UserCityRequest request = new UserCityRequest(getView());
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<UserCityResult>>() {
            @Override
            public void onSuccess(MapiHttpResponse<UserCityResult> data) {
                if (null != data && null != data.getContent() && isViewAttached()) {

                    UserCityResult userCityResult = data.getContent();
                    // With no cities the view gets null and no arrow, and buildCityInfo is never
                    // reached, so its get(0) always has an element.
                    if (ListUtils.isEmpty(userCityResult.getCityList())) {
                        getView().showCityInfo(null, false);
                        return;
                    }
                    // The arrow flag is true only for more than one city: two cities give true,
                    // one gives false.
                    getView().showCityInfo(buildCityInfo(userCityResult, cityId), userCityResult.getCityList().size() > 1 ? true : false);
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                if (isViewAttached()) {
                    getView().hideLoading();
                }
            }

            // -1 means no preferred city. Otherwise the first city whose id equals cityId wins,
            // and if none matches, the first city in the list is used. With cities 10 and 20,
            // cityId 20 gives 20, while 30 or -1 gives 10.
            private RCarCityInfo buildCityInfo(@NonNull UserCityResult userCityResult, long cityId) {
                RCarCityInfo rCarCityInfo = new RCarCityInfo();
                if (cityId != -1) {
                    for (CityItem cityItem : userCityResult.getCityList()) {
                        if (cityItem.getCityId() == cityId) {
                            rCarCityInfo.setCityId(cityItem.getCityId());
                            rCarCityInfo.setCityName(cityItem.getCityName());
                            return rCarCityInfo;
                        }
                    }
                }
                rCarCityInfo.setCityId(userCityResult.getCityList().get(0).getCityId());
                rCarCityInfo.setCityName(userCityResult.getCityList().get(0).getCityName());
                return rCarCityInfo;
            }
        });
    }
}
