/*
 * Page that DispatchOrderPresenter tells when a dispatch order has been created.
 */
package b.i.b.a.j.b.contract;

import app.ui.state.PageHost;

public interface DispatchCreateView extends PageHost {

    void onDispatchCreated();
}
