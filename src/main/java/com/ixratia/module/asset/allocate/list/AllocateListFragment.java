/*
 * Shows a page of allocation tasks and routes taps to the detail screen and to actions.
 * newInstance sets taskType 0, and newInstanceOfType stores a list type and sets taskType 1.
 * initArguments reads taskType back, and it then becomes the adapter mode and is also handed to
 * the data source. Button actions and activity results go to AllocateListPresenter, and data
 * changes refresh the list.
 */
package com.ixratia.module.asset.allocate.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.asset.allocate.presenter.AllocateDataView;

import com.ixratia.module.asset.allocate.detail.activity.AllocateDetailActivity;
import com.ixratia.module.asset.allocate.model.vo.AllocateListItemVo;
import com.ixratia.module.asset.commonbusiness.fragment.CommonListFragment;

public class AllocateListFragment extends CommonListFragment<AllocateListPresenter, AllocateListItemVo> implements AllocateDataView {

    /**
     * 0 from newInstance and 1 from newInstanceOfType. As the adapter mode, only fragments made by
     * newInstance can show status badges.
     */
    private int taskType;

    public static AllocateListFragment newInstance() {
        AllocateListFragment fragment = new AllocateListFragment();
        Bundle args = new Bundle();
        args.putInt("taskType", 0);
        fragment.setArguments(args);
        return fragment;
    }

    public static AllocateListFragment newInstanceOfType(int listType) {
        AllocateListFragment fragment = new AllocateListFragment();
        Bundle args = new Bundle();
        args.putInt("type", listType);
        args.putInt("taskType", 1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request and result codes are forwarded; the returned intent is ignored.
        getPresenter().onDispatchResult(getActivity(), requestCode, resultCode);
    }

    @Override
    public void onDataChanged() {
        listPresenter.refresh();
    }

    @Override
    protected void reloadData(String keyword) {
        // Reloads only while the fragment is visible to the user and the list presenter exists,
        // passing the list type as the filter.
        if (getUserVisibleHint()) {
            if (listPresenter != null) {
                listPresenter.reloadPage(keyword, getListType());
            }
        }
    }

    @Override
    public AllocateListPresenter createPresenter() {
        return new AllocateListPresenter(getActivity(), this);
    }

    @Override
    protected AllocateListDataSource createListPresenter() {
        return new AllocateListDataSource(getBaseActivity(), listType, taskType, type);
    }

    @Override
    protected AllocateListAdapter createAdapter(Context context) {
        return new AllocateListAdapter(getBaseActivity(), taskType);
    }


    @Override
    public void initArguments(Bundle arguments) {
        super.initArguments(arguments);
        if (arguments != null) {
            // A missing key reads as 0 through the Bundle.getInt default.
            taskType = arguments.getInt("taskType");
        }
    }

    @Override
    protected void onItemSelected(AllocateListItemVo listItemVo, int position) {
        Intent intent = new Intent(getActivity(), AllocateDetailActivity.class);
        // The detail screen receives only the task id.
        intent.putExtra("taskId", listItemVo.getTaskId());
        getActivity().startActivity(intent);
    }

    @Override
    protected void onItemAction(String roleCode, AllocateListItemVo item) {
        getPresenter().handleButtonCode(getActivity(), roleCode, item);
    }
}
