/*
 * Callback the presenter uses to ask its view to reload data.
 */
package app.asset.allocate.presenter;

import app.ui.state.PageHost;

public interface AllocateDataView extends PageHost {

    void onDataChanged();
}
