/*
 * Page that shows a task's dispatch detail as loaded by DispatchDetailPresenter.
 */
package b.i.b.a.j.b.contract;

import app.ui.state.PageHost;

import com.ixratia.module.asset.allocate.detail.mapi.DispatchDetailResponse;

public interface DispatchDetailView extends PageHost {

    void showDispatchDetail(DispatchDetailResponse response);
}
