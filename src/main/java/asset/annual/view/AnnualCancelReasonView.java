/*
 * Contract the disable-reason presenter uses to show reasons and to read back both the selected
 * beans and the submit parameters.
 */
package asset.annual.view;

import app.ui.state.PageHost;

import com.ixratia.module.asset.telriro.model.AnnualCancelReasonBean;
import com.ixratia.module.asset.telriro.model.AnnualCancelReasonParam;

import java.util.ArrayList;
import java.util.List;

/** 典检禁用原因 View */
public interface AnnualCancelReasonView extends PageHost {

    void showCancelReasons(ArrayList<AnnualCancelReasonBean> cancelReasons);

    List<AnnualCancelReasonBean> getSelectedReasons();

    List<AnnualCancelReasonParam> getReasonParams();

}
