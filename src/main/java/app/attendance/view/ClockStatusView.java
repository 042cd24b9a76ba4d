package app.attendance.view;

import app.ui.state.PageHost;

/**
 * Changing an employee's clock result needs only the page states.
 */
public interface ClockStatusView extends PageHost {
}
