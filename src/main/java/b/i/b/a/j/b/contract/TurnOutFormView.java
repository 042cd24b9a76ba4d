/*
 * Page that shows the turn-out form and is told once the server answers the confirmation.
 */
package b.i.b.a.j.b.contract;

import app.ui.state.PageHost;

import com.ixratia.module.asset.allocate.detail.mapi.TurnOutFormResponse;

public interface TurnOutFormView extends PageHost {

    void showTurnOutForm(TurnOutFormResponse formResponse);
    void onTurnOutConfirmed();
}
