/*
 * Hosts the inspection task list: it creates the adapter, the InspectionListPresenter and an
 * InspectionListLoader that pages the data, and opens the detail screen for a tapped row. The task
 * type read in initArguments is the value createListPresenter hands to the loader. The loader only
 * sees the argument value if initArguments runs before createListPresenter; otherwise it gets the
 * field's default of 0.
 */
package com.ixratia.module.asset.inspection.list;

import android.content.Context;
import android.os.Bundle;

import app.asset.list.AssetListPresenter;

import com.ixratia.module.asset.commonbusiness.adapter.CommonListAdapter;
import com.ixratia.module.asset.commonbusiness.fragment.CommonListFragment;
import com.ixratia.module.asset.inspection.detail.InspectionDetailActivity;
import com.ixratia.module.asset.inspection.model.vo.InspectionListItemVo;

/**
 * <p>
 * Des :巡检列表
 * </p>
 */

public class InspectionListFragment extends CommonListFragment<InspectionListPresenter, InspectionListItemVo>
        implements InspectionListView {

    private int taskType = 0;

    /**
     * Always stores 0 under "taskType", so a fragment made here gets a loader that builds the
     * plain list request rather than the vehicle-number search.
     */
    public static InspectionListFragment newInstance() {
        InspectionListFragment fragment = new InspectionListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("taskType", 0);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public InspectionListPresenter createPresenter() {
        return new InspectionListPresenter(getContext(), this);
    }

    @Override
    protected CommonListAdapter createAdapter(Context context) {
        return new InspectionListAdapter(context);
    }

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        if (bundle != null) {
            taskType = bundle.getInt("taskType");
        }
    }

    /**
     * Opens the detail screen with the original InspectionItem that toViewModels stored on the
     * row, whatever action string is passed.
     */
    @Override
    protected void onItemAction(String taskType, InspectionListItemVo itemData) {
        InspectionDetailActivity.start(getActivity(), itemData.getInspectionItem());
    }

    @Override
    protected void onItemSelected(InspectionListItemVo itemData, int adapterPosition) {

    }

    /**
     * Reloads only while the fragment is visible to the user and the loader exists, passing the
     * query string s and the list type on to the loader.
     */
    @Override
    protected void reloadData(String s) {
        if (getUserVisibleHint() && listPresenter != null) {
            listPresenter.reloadPage(s, getListType());
        }
    }

    @Override
    protected AssetListPresenter createListPresenter() {
        return new InspectionListLoader(this, null, taskType);
    }

}
