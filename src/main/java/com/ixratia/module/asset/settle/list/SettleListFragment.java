/*
 * One settlement-task tab page. It builds a SettleListLoader for the data, a SettleListAdapter for
 * the rows and a SettleListPresenter for row buttons. It opens the detail screen when a row is
 * tapped and reloads when a button action changes data.
 */
package com.ixratia.module.asset.settle.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixratia.module.asset.commonbusiness.fragment.CommonListFragment;
import com.ixratia.module.asset.settle.common.SettleButtonView;
import com.ixratia.module.asset.settle.detail.SettleDetailActivity;
import com.ixratia.module.asset.settle.model.vo.SettleTaskListItemVo;

public class SettleListFragment extends CommonListFragment<SettleListPresenter, SettleTaskListItemVo>
        implements SettleButtonView {
    /**
     * Read back from saved state in initArguments and passed to both the loader and the adapter,
     * where 0 lets the row status show.
     */
    private int taskType;

    /**
     * Stores the tab type under "type" and a fixed taskType of 1 in the arguments bundle.
     */
    public static SettleListFragment newInstance(int type) {
        SettleListFragment fragment = new SettleListFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("taskType", 1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards only the request and result codes to the presenter; the data intent is not
        // passed on.
        getPresenter().onActivityResult(getActivity(), requestCode, resultCode);
    }

    @Override
    public void onDataChanged() {
        listPresenter.refresh();
    }

    @Override
    protected void reloadData(String keyword) {
        // Skips the reload when the tab is not visible or the loader is not built yet; the list
        // type goes in as reloadPage's second argument.
        if (getUserVisibleHint() && listPresenter != null) {
            listPresenter.reloadPage(keyword, getListType());
        }
    }

    @Override
    public SettleListPresenter createPresenter() {
        return new SettleListPresenter(getBaseActivity(), this);
    }

    @Override
    protected SettleListLoader createListPresenter() {
        return new SettleListLoader(getBaseActivity(), listType, taskType, type);
    }

    @Override
    protected SettleListAdapter createAdapter(Context context) {
        return new SettleListAdapter(context, taskType);
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        super.initArguments(savedInstanceState);
        if (savedInstanceState != null) {
            taskType = savedInstanceState.getInt("taskType");
        }
    }

    @Override
    protected void onItemSelected(SettleTaskListItemVo item, int position) {
        SettleDetailActivity.start(getActivity(), item.getTaskId());
    }

    @Override
    protected void onItemAction(String action, SettleTaskListItemVo item) {
        getPresenter().onButtonClick(getActivity(), action, item);
    }
}
