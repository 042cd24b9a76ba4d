/*
 * Fetches the attendance rule details with a single parameterless request and passes a non-empty
 * result to the view through showRuleInfo.
 */
package app.attendance.clock;

import android.content.Context;

import app.attendance.view.RuleInfoView;
import app.ui.state.BasePresenter;

import com.ixratia.module.workbench.entrance.attendance.mapi.GetRuleInfoRequest;
import com.ixratia.module.workbench.entrance.attendance.mapi.GetRuleInfoResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class RuleInfoPresenter extends BasePresenter<RuleInfoView> {

    public RuleInfoPresenter(Context context, RuleInfoView view) {
        super(context, view);
    }

    /**
     * Each call sends a new request built only from the view.
     */
    public void loadRuleInfo() {
        GetRuleInfoRequest request = new GetRuleInfoRequest(getView());
        MapiRequestHelper.execute(request, new MapiCallback<MapiHttpResponse<GetRuleInfoResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<GetRuleInfoResponse> response) {
                // An empty body is skipped, so showRuleInfo is never called with null.
                if (response.getContent() != null) {
                    getView().showRuleInfo(response.getContent());
                }
            }

            @Override
            public void onFinished(boolean isException, Object data) {
                getView().showEmpty();
            }
        });
    }
}
