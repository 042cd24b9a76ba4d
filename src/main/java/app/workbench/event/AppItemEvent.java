/*
 * Event type whose constructors accept an app item but store nothing.
 */
package app.workbench.event;

import com.renbeto.component.bizbase.user.config.UserPermissionModel;

public class AppItemEvent {

    public AppItemEvent(UserPermissionModel.WorkbenchBean.ApplicationBean item) {
    }

    public AppItemEvent() {
    }
}
