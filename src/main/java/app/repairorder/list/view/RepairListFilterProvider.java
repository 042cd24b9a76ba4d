/*
 * View contract that reports an int filter type through getType.
 */
package app.repairorder.list.view;

import app.ui.state.PageHost;

public interface RepairListFilterProvider extends PageHost {
    int getType();
}
