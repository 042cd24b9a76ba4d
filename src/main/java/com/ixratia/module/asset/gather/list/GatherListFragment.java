/*
 * Hosts the gather list and wires three collaborators: a GatherListLoader for data, a
 * GatherListAdapter for rows and a GatherListPresenter for row actions. The tab index and taskType
 * come from the fragment arguments, and taskType selects both the loader's mode and the adapter's
 * status display. Tapping a row opens the vehicle detail, and row buttons go to the presenter as
 * action codes.
 */
package com.ixratia.module.asset.gather.list;

import android.content.Context;
import android.os.Bundle;

import app.asset.list.AssetListPresenter;

import com.ixratia.module.asset.commonbusiness.adapter.CommonListAdapter;
import com.ixratia.module.asset.commonbusiness.fragment.CommonListFragment;
import com.ixratia.module.asset.gather.model.vo.GatherListItemVo;
import com.ixratia.module.asset.gather.vehicle.GatherVehicleDetailActivity;

/**
 * 车辆集中列表
 */
public class GatherListFragment extends CommonListFragment<GatherListPresenter, GatherListItemVo> implements GatherListView {

    private int taskType;

    public static GatherListFragment newInstance(int type) {
        GatherListFragment fragment = new GatherListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        // newInstance always stores taskType 0, which makes the loader build status-filtered list
        // requests instead of keyword searches.
        bundle.putInt("taskType", 0);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected AssetListPresenter createListPresenter() {
        // Arguments map by position: listType becomes the loader's listener, type becomes its tab
        // index and taskType becomes its mode.
        return new GatherListLoader(this, listType, type, taskType);
    }

    @Override
    protected CommonListAdapter createAdapter(Context context) {
        return new GatherListAdapter(getBaseActivity(), taskType);
    }

    @Override
    protected void reloadData(String text) {
        // Reloads only while this fragment is the visible page and its loader exists, so hidden
        // tabs send no request.
        if (getUserVisibleHint() && listPresenter != null) {
            listPresenter.reloadPage(text, getListType());
        }
    }

    @Override
    public GatherListPresenter createPresenter() {
        return new GatherListPresenter(getActivity(), this);
    }

    @Override
    public void initArguments(Bundle args) {
        super.initArguments(args);
        if (args != null) {
            // Bundle.getInt returns 0 for a missing key, so absent arguments give the list mode.
            taskType = args.getInt("taskType");
        }
    }

    @Override
    protected void onItemSelected(GatherListItemVo viewModel, int position) {
        GatherVehicleDetailActivity.start(getActivity(), viewModel.getVehicleId());
    }

    @Override
    protected void onItemAction(String action, GatherListItemVo viewModel) {
        getPresenter().handleAction(getActivity(), action, viewModel);
    }
}
