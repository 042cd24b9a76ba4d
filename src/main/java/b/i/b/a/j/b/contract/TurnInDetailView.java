/*
 * Page showing the turn-in detail delivered by TurnInDetailPresenter.
 */
package b.i.b.a.j.b.contract;

import app.ui.state.PageHost;

import com.ixratia.module.asset.allocate.detail.mapi.TurnInDetailResponse;

public interface TurnInDetailView extends PageHost {

    void showTurnInDetail(TurnInDetailResponse response);

}
