/*
 * Loads the brand list from the server for the attached BrandView. loadBrands sends a request
 * without parameters and, when the response carries content, passes its brand list to
 * onBrandsLoaded.
 */
package asset.repairorder.project.presenter;

import android.content.Context;

import app.ui.state.BasePresenter;

import b.i.b.a.q.e.a.view.BrandView;

import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.BrandListRequest;
import com.ixratia.module.asset.repairorder.repairproject.submissionlist.mapi.BrandListResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class BrandPresenter extends BasePresenter<BrandView> {
    public BrandPresenter(Context context, BrandView view) {
        super(context, view);
    }

    /**
     * Sends a fresh request on every call, so a view that calls it repeatedly gets onBrandsLoaded
     * once per successful response.
     */
    public void loadBrands() {
        BrandListRequest request = new BrandListRequest(getView());

        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<BrandListResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<BrandListResponse> response) {
                // A null view, response or content means the list is dropped silently.
                if (getView() != null && response != null && response.getContent() != null) {
                    getView().onBrandsLoaded(response.getContent().getBrandList());
                }
            }

            // Empty, so nothing here reacts to the end or failure of the request.
            @Override
            public void onFinished(boolean isException, Object data) {
            }
        });
    }
}
