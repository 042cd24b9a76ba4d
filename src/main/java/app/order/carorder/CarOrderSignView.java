/*
 * Page host that CarOrderHandoverPresenter switches through setSignEnabled(true) once the contract
 * has loaded.
 */
package app.order.carorder;

import app.ui.state.PageHost;

public interface CarOrderSignView extends PageHost {
    void setSignEnabled(boolean isEnable);
}
