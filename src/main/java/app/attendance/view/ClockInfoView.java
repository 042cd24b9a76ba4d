package app.attendance.view;

import com.ixratia.module.workbench.entrance.attendance.mapi.GetClockInfoResponse;

import app.ui.state.PageHost;

/**
 * One employee's clock records for a day.
 */
public interface ClockInfoView extends PageHost {
    void showClockInfo(GetClockInfoResponse response);
}
