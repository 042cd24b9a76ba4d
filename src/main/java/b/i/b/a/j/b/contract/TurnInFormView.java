/*
 * Page that shows the turn-in form and is told when the confirmation gets a response.
 */
package b.i.b.a.j.b.contract;

import app.ui.state.PageHost;

import com.ixratia.module.asset.allocate.detail.mapi.TurnInFormResponse;

public interface TurnInFormView extends PageHost {
    void showTurnInForm(TurnInFormResponse response);
    void onTurnInConfirmed();
}
