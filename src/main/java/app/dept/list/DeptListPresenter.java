/*
 * Drives a department list page: each public method starts one async request through
 * MapiRequestHelper and maps its reply onto DeptListView. Callbacks check isViewAttached before
 * touching the view, since a reply can arrive after the view is gone. Department replies end in
 * either content plus the list or the no-departments state. The city lookup picks which city to
 * show and whether others exist. Each callback's onFinished hides the loading indicator.
 */
package app.dept.list;

import android.content.Context;

import androidx.annotation.NonNull;

import app.file.ListUtils;
import app.ui.state.BasePresenter;

import com.renbeto.component.bizbase.citylist.mapi.UserCityRequest;
import com.renbeto.component.bizbase.citylist.model.CityItem;
import com.renbeto.component.bizbase.citylist.model.RCarCityInfo;
import com.renbeto.component.bizbase.citylist.model.UserCityResult;
import com.renbeto.component.bizbase.deptlist.mapi.DeptListRequest;
import com.renbeto.component.bizbase.deptlist.mapi.FranchiseeDeptListRequest;
import com.renbeto.component.bizbase.deptlist.model.DeptInfo;
import com.renbeto.component.bizbase.deptlist.model.DeptListResult;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.ArrayList;

public class DeptListPresenter extends BasePresenter<DeptListView> {

    public DeptListPresenter(Context context, DeptListView view) {
        super(context, view);
    }

    /**
     * Loads the departments for one city. onFinished hides loading when the request fails. The
     * content or empty state is set only when the response has a body.
     */
    public void loadDeptList(long cityId) {
        DeptListRequest request = new DeptListRequest(getView());
        request.setCityId(cityId);
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<DeptListResult>>() {

            @Override
            public void onFinished(boolean isException, Object data) {
                if (isViewAttached()) {
                    getView().hideLoading();
                }
            }

            @Override
            public void onSuccess(MapiHttpResponse<DeptListResult> response) {
                // A null response or null content changes nothing; onFinished, which hides the
                // loading indicator, runs only on failure.
                if (response != null && response.getContent() != null) {
                    // Returning here drops the result, and the presenter keeps no copy of it, so a
                    // reattached view needs a fresh load.
                    if (!isViewAttached()) {
                        return;
                    }
                    showDeptList(response.getContent());
                }
            }
        });
    }

    /**
     * Same flow as loadDeptList, but with no city filter and a reply body that is the list itself
     * rather than a DeptListResult wrapper.
     */
    public void loadFranchiseeDeptList() {
        FranchiseeDeptListRequest request = new FranchiseeDeptListRequest(getView());
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<ArrayList<DeptInfo>>>() {

            @Override
            public void onFinished(boolean isException, Object data) {
                if (isViewAttached()) {
                    getView().hideLoading();
                }
            }

            @Override
            public void onSuccess(MapiHttpResponse<ArrayList<DeptInfo>> response) {
                if (response != null && response.getContent() != null) {
                    if (!isViewAttached()) {
                        return;
                    }
                    // The message is set on both branches, before the empty or content state is
                    // chosen.
                    getView().showMessage("");
                    // Content is already known non-null here, so this only separates an empty list
                    // from a filled one.
                    if (ListUtils.isEmpty(response.getContent())) {
                        getView().showNoDepts();
                    } else {
                        getView().showContent();
                        getView().showDepts(response.getContent());
                    }

                }
            }
        });
    }

    /**
     * The caller has null-checked result but not its list; a null list is treated like an empty
     * one and shows the no-departments state.
     */
    private void showDeptList(DeptListResult result) {
        if (isViewAttached()) {
            if (result.getDeptList() != null && !result.getDeptList().isEmpty()) {
                getView().showContent();
                ArrayList<DeptInfo> deptList = result.getDeptList();
                getView().showDepts(deptList);
            } else {
                getView().showNoDepts();
            }
        }
    }

    /**
     * Fetches the user's cities and shows one; cityId is the preferred city, and -1 skips the
     * search. Example: cities [10, 20] with cityId 20 shows 20; with 30 or -1 it shows 10. The
     * flag passed to showCity is true only when more than one city came back.
     */
    public void loadUserCity(final long cityId) {
        MapiRequestHelper.execute(new UserCityRequest(getView()), new MapiCallback<MapiHttpResponse<UserCityResult>>() {

            @Override
            public void onSuccess(MapiHttpResponse<UserCityResult> response) {
                if (response != null && response.getContent() != null) {
                    if (!isViewAttached()) {
                        return;
                    }
                    UserCityResult result = response.getContent();
                    // selectCityInfo reads get(0), so it is only reached with a non-empty list;
                    // with no cities the view gets null and false.
                    if (!ListUtils.isEmpty(result.getCityList())) {
                        getView().showCity(selectCityInfo(result, cityId), result.getCityList().size() > 1);
                    } else {
                        getView().showCity(null, false);
                    }
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                if (isViewAttached()) {
                    getView().hideLoading();
                }
            }

            // Copies id and name into a new RCarCityInfo instead of returning the CityItem; if ids
            // repeat, the first match wins.
            private RCarCityInfo selectCityInfo(@NonNull UserCityResult result, long cityId) {
                RCarCityInfo cityInfo = new RCarCityInfo();
                if (cityId != -1) {
                    for (CityItem cityItem : result.getCityList()) {
                        if (cityItem.getCityId() == cityId) {
                            cityInfo.setCityId(cityItem.getCityId());
                            cityInfo.setCityName(cityItem.getCityName());
                            return cityInfo;
                        }
                    }
                }

                // 如果列表中找不到匹配的城市，返回列表第一项
                CityItem cityItem = result.getCityList().get(0);
                cityInfo.setCityId(cityItem.getCityId());
                cityInfo.setCityName(cityItem.getCityName());
                return cityInfo;
            }
        });
    }

}
