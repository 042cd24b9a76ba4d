package app.attendance.view;

import com.sz.ucar.commonsdk.map.common.LocationResult;
import com.ixratia.module.workbench.entrance.attendance.mapi.JudgeAddressResultResponse;

import app.ui.state.PageHost;

/**
 * Clock-in within a time-plan scope: the current location, whether it is inside the scope, and a
 * failed save.
 */
public interface AttendanceView extends PageHost {
    void showLocation(LocationResult location);

    void showAddressResult(JudgeAddressResultResponse response);

    void showSaveFailed();
}
