package app.attendance.view;

import com.ixratia.module.workbench.entrance.attendance.mapi.GetRuleInfoResponse;

import app.ui.state.PageHost;

/**
 * The attendance rules of the current employee.
 */
public interface RuleInfoView extends PageHost {
    void showRuleInfo(GetRuleInfoResponse response);
}
