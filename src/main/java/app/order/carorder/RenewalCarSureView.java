/*
 * Page host that receives the renewal confirmation content from
 * RenewalCarSurePresenter.submitRenewal.
 */
package app.order.carorder;

import com.ixratia.module.order.entrance.carorder.mapi.renewal.RenewalCarSureResponse;

import app.ui.state.PageHost;

public interface RenewalCarSureView extends PageHost {
    void showRenewalResult(RenewalCarSureResponse content);
}
