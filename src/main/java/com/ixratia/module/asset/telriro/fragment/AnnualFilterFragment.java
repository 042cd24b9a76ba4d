/*
 * Shows annual tasks that match a filter chosen on another screen. newInstance packs the filter
 * list, type, info list and an auto-refresh flag into the arguments, and initArguments reads them
 * back into fields. createListPresenter then hands filterData and searchType to an
 * AnnualFilterListPresenter with loading disabled. The empty state uses the search-empty texts,
 * and any message passed to showMessage triggers a reload. The filter button reopens the filter
 * screen for a result, passing the current searchType and infoList.
 */
package com.ixratia.module.asset.telriro.fragment;

import android.os.Bundle;
import android.view.View;

import app.res.anim.StringIds;
import app.res.anim.ViewIds;
import telriro.presenter.AnnualEmptyPresenter;
import telriro.presenter.AnnualFilterListPresenter;
import telriro.presenter.AnnualTaskDetailPresenter;
import app.asset.list.AssetListPresenter;
import app.ui.state.AbstractStatePage;
import app.ui.state.StateRefreshAdapter;

import com.ixratia.module.asset.telriro.activity.AnnualFilterResultActivity;
import com.ixratia.module.asset.telriro.activity.AnnualTaskFilterActivity;
import com.ixratia.module.asset.telriro.mapi.AnnualListResponse;
import com.ixratia.module.asset.telriro.model.AnnualFilterInfo;
import com.ixratia.module.asset.telriro.model.DataList;

import java.util.ArrayList;

public class AnnualFilterFragment extends AnnualListFragment {

    /**
     * Filter criteria taken from the "data" argument and passed to the list presenter at creation.
     */
    private ArrayList<AnnualFilterInfo> filterData;
    /**
     * Taken from the "type" argument. It is used twice: once when the presenter is built and again
     * each time the filter screen is reopened.
     */
    private int searchType;
    /**
     * Taken from the "info" argument. It is only forwarded to the filter screen and never given to
     * the presenter.
     */
    private ArrayList<AnnualFilterInfo> infoList;

    @Override
    protected void bindEmptyView() {
        listPresenter.bindStateWithTexts(new AbstractStatePage(getContext()) {
            @Override
            public View getContentView() {
                return recyclerView;
            }
        }, new StateRefreshAdapter.StateTexts() {
            @Override
            public String getMainText() {
                return getString(StringIds.biz_common_search_empty);
            }

            @Override
            public String getSubText() {
                return getString(StringIds.biz_common_search_empty_sub);
            }
        });
    }

    @Override
    protected AssetListPresenter<AnnualListResponse, DataList> createListPresenter() {
        // Uses filterData and searchType as read by initArguments. Until that has run they are null
        // and 0.
        AssetListPresenter<AnnualListResponse, DataList> presenter = new AnnualFilterListPresenter(this, null, filterData, searchType);
        // Loading is disabled on the presenter here, and initViews also hides the footer on the
        // first page.
        presenter.setLoadEnabled(false);
        return presenter;
    }

    @Override
    public void showMessage(String message) {
        if (autoRefresh){
            autoRefresh = false;
        }
        reloadData(keyword);
    }

    /**
     * The keys must match those read in initArguments. "auto_refresh" is always stored as true and
     * is not read in this class.
     */
    public static AnnualFilterFragment newInstance(ArrayList<AnnualFilterInfo> filterData, int type, ArrayList<AnnualFilterInfo> infoList) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("data", filterData);
        arguments.putInt("type", type);
        arguments.putBoolean("auto_refresh", true);
        arguments.putSerializable("info", infoList);
        AnnualFilterFragment fragment = new AnnualFilterFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public AnnualTaskDetailPresenter createPresenter() {
        // Swaps the parent's AnnualTaskDetailPresenter for an AnnualEmptyPresenter.
        return new AnnualEmptyPresenter(getContext(), this);
    }

    @Override
    public void initArguments(Bundle arguments) {
        // The superclass reads its arguments first; the three fields of this class are then filled
        // from the same bundle.
        super.initArguments(arguments);
        // Each key is optional. A missing list stays null, and searchType falls back to 0 when
        // "type" is absent.
        if (arguments != null && arguments.containsKey("data")) {
            filterData = (ArrayList<AnnualFilterInfo>) arguments.getSerializable("data");
        }
        if (arguments != null && arguments.containsKey("info")) {
            infoList = (ArrayList<AnnualFilterInfo>) arguments.getSerializable("info");
        }
        if (arguments != null) {
            searchType = arguments.getInt("type");
        }
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        recyclerView.setShowFooterFirstPage(false);
        View filterView = view.findViewById(ViewIds.task_filter);
        filterView.setVisibility(View.VISIBLE);
        // Starts the filter activity for a result with AnnualFilterResultActivity.requestCode.
        // Because the lambda reads searchType and infoList when clicked, it sees their values as
        // they are at that moment.
        filterView.setOnClickListener(v ->
                AnnualTaskFilterActivity.startFilterForResult(getActivity(), searchType, infoList, AnnualFilterResultActivity.requestCode));
    }
}
