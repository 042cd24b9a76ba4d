/*
 * Data listener that can also check or uncheck every row at once.
 */
package app.handover.cancel;

import app.dispatch.callback.DataListener;

public interface CheckableListView extends DataListener {
    void setCheckedAll(boolean checkAll);
}
