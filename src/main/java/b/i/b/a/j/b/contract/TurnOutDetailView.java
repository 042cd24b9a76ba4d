/*
 * Page showing the turn-out detail delivered by TurnOutDetailPresenter.
 */
package b.i.b.a.j.b.contract;

import app.ui.state.PageHost;

import com.ixratia.module.asset.allocate.detail.mapi.TurnOutDetailResponse;

public interface TurnOutDetailView extends PageHost {

    void showTurnOutDetail(TurnOutDetailResponse response);
}
