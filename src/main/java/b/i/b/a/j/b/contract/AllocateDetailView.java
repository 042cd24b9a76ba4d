/*
 * Receives an allocation task's detail or a load-error signal, on top of what AllocateDataView
 * defines.
 */
package b.i.b.a.j.b.contract;

import app.asset.allocate.presenter.AllocateDataView;

import com.ixratia.module.asset.allocate.model.vo.AllocateDetail;

public interface AllocateDetailView extends AllocateDataView {

    void showDetail(AllocateDetail detail);
    void showLoadError();
}
