/*
 * Lists annual tasks for one list type and routes the user's actions on them. createListPresenter
 * builds an AnnualListPresenter from the superclass's listType and type, and reloadData asks it to
 * reload only while the fragment is visible. Tapping an item opens the task detail. An item action
 * is either refused with a tip (a violation lookup on status 4 or 0) or packed into a TelriRoText
 * and passed to the detail presenter's handleOrderAction. The filter button opens the filter
 * screen for the current list type.
 */
package com.ixratia.module.asset.telriro.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import telriro.presenter.AnnualListPresenter;
import telriro.presenter.AnnualTaskDetailPresenter;
import app.asset.list.AssetListPresenter;
import app.dispatch.callback.MessageView;
import app.toast.ToastUtils;

import com.ixratia.module.asset.telriro.activity.AnnualTaskDetailActivity;
import com.ixratia.module.asset.telriro.activity.AnnualTaskFilterActivity;
import com.ixratia.module.asset.telriro.adapter.AnnualListAdapter;
import com.ixratia.module.asset.telriro.mapi.AnnualListResponse;
import com.ixratia.module.asset.telriro.model.TelriRoText;
import com.ixratia.module.asset.telriro.model.DataList;
import com.ixratia.module.asset.commonbusiness.fragment.CommonListFragment;

public class AnnualListFragment extends CommonListFragment<AnnualTaskDetailPresenter, DataList> implements MessageView {
    /**
     * Stores only "type". Unlike the filter variant, it puts no auto-refresh flag in the
     * arguments.
     */
    public static AnnualListFragment newInstance(int type) {
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        AnnualListFragment fragment = new AnnualListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected AssetListPresenter<AnnualListResponse, DataList> createListPresenter() {
        // listType and type come from the superclass.
        return new AnnualListPresenter<>(this, listType, type);
    }

    @Override
    protected void reloadData(String keyword) {
        // The reload is skipped while the fragment is not visible to the user, or before
        // listPresenter has been created.
        if (getUserVisibleHint()) {
            if (listPresenter != null) {
                listPresenter.reloadPage(keyword, getListType());
            }
        }
    }

    @Override
    public AnnualTaskDetailPresenter createPresenter() {
        return new AnnualTaskDetailPresenter(getContext(), this);
    }

    @Override
    protected AnnualListAdapter createAdapter(Context activity) {
        return new AnnualListAdapter(activity);
    }

    @Override
    protected void onItemSelected(DataList item, int position) {
        // Opens the detail screen by the item's task id, passing false as the third argument.
        AnnualTaskDetailActivity.startDetail(getContext(), item.getTaskId(), false);
    }

    @Override
    protected void onItemAction(String action, DataList item) {
        // Only "violation_list" is checked. For status 4 or 0 it shows the tip and returns before
        // the presenter is called; status 2, for example, falls through. Every other action always
        // reaches handleOrderAction.
        if (action.equals("violation_list")) {
            if (item.getStatus() == 4 || item.getStatus() == 0) {
                ToastUtils.showMessage(getContext().getString(StringIds.annual_can_not_query_peccancy_tips));
                return;
            }
        }
        // Maps the item onto text slots: first is the task id, second the dept id, third the
        // vehicle id, fourth the handler id, fifth the due time and sixth the vin. The fourth slot
        // keeps its default when the item has no handler info.
        TelriRoText text = new TelriRoText();
        text.secondText = item.getDeptId();
        text.fifthText = item.getDueTimeStr();
        if (item.getHandlerInfo() != null) {
            text.fourthText = item.getHandlerInfo().getHandlerId();
        }
        text.firstText = item.getTaskId(); // 代办code
        text.thirdText = item.getVehicleId();  // 车辆code
        text.sixthText = item.getVin();
        // Passes this fragment as the MessageView; the subclasses override showMessage to reload
        // the list.
        getPresenter().handleOrderAction(getContext(), this, action, text);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        View filterView = view.findViewById(ViewIds.task_filter);
        filterView.setVisibility(View.VISIBLE);
        // Plain startFilter with the list type, not started for a result, unlike
        // AnnualFilterFragment.
        filterView.setOnClickListener(v ->
                AnnualTaskFilterActivity.startFilter(getActivity(), getListType()));
    }
}
