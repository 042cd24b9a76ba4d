package app.attendance.view;

import com.ixratia.module.workbench.entrance.attendance.mapi.GetClockInfoResponse;
import com.ixratia.module.workbench.entrance.attendance.mapi.JudgeAddressResultResponse;

import app.ui.state.PageHost;

/**
 * Today's clock records together with the check of the current address (null when unknown).
 */
public interface AddressCheckView extends PageHost {
    void showClockInfoWithAddress(GetClockInfoResponse clockInfo, JudgeAddressResultResponse addressResult);
}
