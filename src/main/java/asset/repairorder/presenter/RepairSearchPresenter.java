/*
 * Supplies the repair-order search screen with its filter states and opens it. getSearchStates
 * builds a new list on each call, holding eight order states in a fixed sequence from waiting for
 * assignment to ended, so callers may change it without affecting later calls. openSearch starts
 * the search activity from the context stored by the base presenter and passes no extras.
 */
package asset.repairorder.presenter;

import android.content.Context;
import android.content.Intent;

import app.ui.state.BasePresenter;
import app.repairorder.list.view.RepairListFilterProvider;

import com.ixratia.module.asset.repairorder.repairlist.activity.RepairListSearchActivity;
import com.ixratia.module.asset.repairorder.repairlist.constant.Constants$RepairOrderStateEnum;

import java.util.ArrayList;
import java.util.List;

public class RepairSearchPresenter extends BasePresenter<RepairListFilterProvider> {

    public RepairSearchPresenter(Context context, RepairListFilterProvider view) {
        super(context, view);
    }

    public List<Constants$RepairOrderStateEnum> getSearchStates() {
        List<Constants$RepairOrderStateEnum> data = new ArrayList<>();
        data.add(Constants$RepairOrderStateEnum.WAIT_ASSIGN);
        data.add(Constants$RepairOrderStateEnum.ALREADY_ASSIGN);
        data.add(Constants$RepairOrderStateEnum.WAIT_SUBMIT);
        data.add(Constants$RepairOrderStateEnum.REPAIRING);
        data.add(Constants$RepairOrderStateEnum.WAIT_EXAMINE);
        data.add(Constants$RepairOrderStateEnum.BACK_EXAMINE);
        data.add(Constants$RepairOrderStateEnum.REPAIR_END);
        data.add(Constants$RepairOrderStateEnum.ALREADY_END);
        return data;
    }

    public void openSearch() {
        Intent intent = new Intent(context, RepairListSearchActivity.class);
        context.startActivity(intent);
    }
}
