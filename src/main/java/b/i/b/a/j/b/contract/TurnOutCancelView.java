/*
 * Page for a turn-out cancel that shows a list of cancel details, hands that list back on request
 * and is told when the cancel is confirmed.
 */
package b.i.b.a.j.b.contract;

import app.ui.state.PageHost;

import com.ixratia.module.asset.allocate.detail.mapi.TurnOutCancelDetailInfo;

import java.util.List;

public interface TurnOutCancelView extends PageHost {

    void onCancelConfirmed();

    void showCancelDetails(List<TurnOutCancelDetailInfo> data);

    List<TurnOutCancelDetailInfo> getCancelDetails();
}
