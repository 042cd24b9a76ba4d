/*
 * Fetches the annual-task filter options from the server and hands the list to the attached
 * AnnualFilterView. loadFilterOptions builds a request bound to the caller's activity flag. The
 * success callback passes the response content straight to the view, with no filtering or copying.
 */
package telriro.presenter;

import android.content.Context;

import asset.annual.view.AnnualFilterView;

import app.ui.state.BasePresenter;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.asset.telriro.mapi.AnnualTaskFilterOptionListRequest;
import com.ixratia.module.asset.telriro.model.AnnualFilterInfo;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.ArrayList;

/**
 * 筛选框Presenter
 */

public class AnnualFilterOptionPresenter extends BasePresenter<AnnualFilterView> {

    public AnnualFilterOptionPresenter(Context context, AnnualFilterView annualFilterView) {
        super(context, annualFilterView);
    }

    public void loadFilterOptions(ActivityFlagSettable context) {
        AnnualTaskFilterOptionListRequest request = new AnnualTaskFilterOptionListRequest((context));
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<ArrayList<AnnualFilterInfo>>>() {
            // The completion hook is empty, so a failed load changes nothing on screen and nothing
            // is retried.
            @Override
            public void onFinished(boolean isException, Object data) {

            }

            @Override
            public void onSuccess(MapiHttpResponse<ArrayList<AnnualFilterInfo>> response) {
                // The view can be detached while the request is in flight, so a null view drops
                // the result instead of throwing.
                AnnualFilterView view = getView();
                if (view == null) {
                    return;
                }
                view.showFilterList(response.getContent());
            }
        });
    }
}
