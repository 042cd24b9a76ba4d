/*
 * Adds list-screen actions on top of the shared repair-button handling: opening a repair's detail
 * page and a confirmed borrow-creation request. The borrow result goes to BorrowCreateCallback,
 * which reads this presenter's view, listener and context from within the package.
 */
package asset.repairorder.presenter;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.res.anim.StringIds;
import app.repairorder.list.view.RepairListView;

import com.ixratia.module.asset.repairorder.repairdetail.activity.RepairDetailActivity;
import com.ixratia.module.asset.repairorder.repairlist.mapi.CreateBorrowRequest;
import com.ixratia.module.asset.repairorder.repairlist.model.RepairListItemBean;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

public class RepairListPresenter extends RepairBasePresenter {

    public RepairListPresenter(Context context, RepairListView view) {
        super(context, view);
    }


    public void openRepairDetail(Context context, RepairListItemBean repairListItemBean) {
        Intent intent = new Intent(context, RepairDetailActivity.class);
        // Only the repair id is passed, under the same "extra_repairid" key used for the proposal
        // screen.
        intent.putExtra("extra_repairid", repairListItemBean.getRepairId());
        context.startActivity(intent);
    }

    public void createBorrow(FragmentActivity activity) {
        // The confirm message comes from the presenter's stored context rather than the passed
        // activity; the borrow request is made only after confirmation.
        showConfirmDialog(activity, context.getResources().getString(StringIds.asset_repair_list_crate_borrow), (dialog, which) -> {
            dialog.dismiss();
            CreateBorrowRequest request = new CreateBorrowRequest(getView());
            MapiRequestHelper.execute(request, new BorrowCreateCallback(this));
        });
    }
}
