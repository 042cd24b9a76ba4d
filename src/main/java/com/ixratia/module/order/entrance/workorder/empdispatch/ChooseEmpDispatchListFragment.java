/*
 * Shows a list of employees for one task and lets the user pick one, offering the pick through
 * ValueSource. initViews wires everything together. It binds an EmpLoadView to the recycler view,
 * builds the presenter with the task id read in initArguments, wraps the list in a state page with
 * empty-state texts, and hands the load view to the presenter. A reload from initData or
 * setSearchKeyword makes the presenter request the list again. Selection calls go straight to the
 * adapter, so they rely on initViews having run first.
 */
package com.ixratia.module.order.entrance.workorder.empdispatch;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import recyclerload.list.AbstractRefreshLoadView;
import recyclerload.list.LoadView;
import app.res.anim.Layout;
import app.resources2.StringResources;
import app.resources2.ViewIdResources;
import app.ui.state.AbstractStatePage;
import app.ui.state.StateDefaults;
import app.ui.state.StatePage;
import app.ui.state.StateRefreshAdapter;
import app.ui.state.ValueSource;

import com.sz.ucar.commonsdk.commonlib.adapter.BaseRecyclerViewAdapter;
import com.sz.ucar.commonsdk.commonlib.fragment.RBaseFragment;
import com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView;
import com.ixratia.module.order.entrance.workorder.empdispatch.presenter.ChooseEmpDispatchPresenter;
import com.ixratia.module.order.entrance.workorder.empdispatch.mapi.ChooseEmpDispatchBean;

/**
 * Description：人员派车
 */
public class ChooseEmpDispatchListFragment extends RBaseFragment implements ValueSource<ChooseEmpDispatchBean> {

    protected StatePage statusView;
    /**
     * Created in initViews. Its adapter is the ChooseEmpDispatchAdapter that holds the current
     * selection, so getValue, setValue and clearValue need initViews to have run.
     */
    private LoadView<ChooseEmpDispatchBean, ChooseEmpDispatchAdapter.ViewHolder> recyclerAdapter;
    /**
     * Kept so that a listener added before initViews can still be attached to the adapter once the
     * adapter exists.
     */
    private ValueSource.ValueListener<ChooseEmpDispatchBean> selectionListener;

    /**
     * Read from the "taskId" argument; it stays null when no arguments were given.
     */
    private String taskId;
    private ChooseEmpDispatchPresenter presenter;

    /**
     * The cast holds because EmpLoadView.createAdapter always builds a ChooseEmpDispatchAdapter.
     */
    private ChooseEmpDispatchAdapter getEmpAdapter() {
        return (ChooseEmpDispatchAdapter) recyclerAdapter.getAdapter();
    }

    @Override
    public void clearValue() {
        getEmpAdapter().clearValue();
    }

    @Override
    public int getLayoutId() {
        return Layout.wo_fragment_choose_emp_dispatch_list;
    }

    public void reload() {
        recyclerAdapter.reload();
    }

    public void refreshStatus() {
        statusView.getStateView();
    }

    /**
     * The keyword is stored on the presenter before the reload, so the request made by the reload
     * carries it.
     */
    public void setSearchKeyword(String keyword) {
        presenter.setSearchEmpName(keyword);
        recyclerAdapter.reload();
    }

    /**
     * Load view for the employee list; its rows come from the presenter's refresh, and a tap on a
     * row becomes the adapter's selected value.
     */
    private class EmpLoadView extends AbstractRefreshLoadView<ChooseEmpDispatchBean, ChooseEmpDispatchAdapter.ViewHolder> {

        @Override
        protected BaseRecyclerViewAdapter<ChooseEmpDispatchBean, ChooseEmpDispatchAdapter.ViewHolder> createAdapter() {
            return new ChooseEmpDispatchAdapter();
        }

        @Override
        public void onItemClick(BaseRecyclerViewAdapter<ChooseEmpDispatchBean, ChooseEmpDispatchAdapter.ViewHolder> adapter, View view, int position) {
            // the list has a header row, so the item index is shifted by one
            getEmpAdapter().setValue(adapter.getItem(position - 1));
        }

        @Override
        public int getPageSize() {
            // Page size handed to the load view; the presenter's loadMore does not use it and
            // appends nothing.
            return 20;
        }
    }

    @Nullable
    @Override
    public ChooseEmpDispatchBean getValue() {
        return getEmpAdapter().getValue();
    }

    @Override
    public void initData(Context context) {
        recyclerAdapter.reload();
    }

    @Override
    public void initArguments(Bundle bundle) {
        // Without arguments, taskId stays null and the presenter is built with null.
        if (bundle == null) return;
        taskId = bundle.getString("taskId");
    }

    @Override
    public void initViews(View v) {
        LRecyclerView recyclerView = (LRecyclerView) v.findViewById(ViewIdResources.wo_emp_list);
        recyclerAdapter = new EmpLoadView();
        recyclerAdapter.bindRecyclerView(recyclerView);
        // Attaches any listener registered through addListener before this point; if none was
        // registered, selectionListener is still null here.
        getEmpAdapter().addListener(selectionListener);
        // The presenter captures taskId now, so initArguments must have stored it before initViews
        // runs; the fragment itself is passed as the host for requests.
        presenter = new ChooseEmpDispatchPresenter(this, taskId);
        // State page whose content is the recycler view, so the presenter can replace the list
        // with the empty or error view.
        statusView = new AbstractStatePage(recyclerView.getContext()) {
            @Override
            public View getContentView() {
                return recyclerView;
            }
        };
        // Texts shown when the state page is empty: a title and a detail line, both taken from
        // string resources.
        presenter.bindStateWithTexts(statusView, new StateRefreshAdapter.StateTexts() {
            @Override
            public String getMainText() {
                return getResources().getString(StringResources.wo_order_emp_no_data_title);
            }

            @Override
            public String getSubText() {
                return getResources().getString(StringResources.wo_order_emp_no_data_content);
            }

            @Override
            public int getIconRes() {
                return StateDefaults.defaultIconRes(this);
            }
        });
        // Hands the load view to the presenter, whose refresh fills it with employees.
        presenter.attachView(recyclerAdapter);

    }

    @Override
    public void setValue(@Nullable ChooseEmpDispatchBean selected) {
        getEmpAdapter().setValue(selected);
    }

    @Override
    public void addListener(ValueListener<ChooseEmpDispatchBean> listener) {
        selectionListener = listener;
        // Before initViews the adapter does not exist yet, so the listener is only stored here and
        // is attached later in initViews.
        if (recyclerAdapter != null && getEmpAdapter() != null) {
            getEmpAdapter().addListener(selectionListener);
        }
    }

    @Override
    public void widgetClick(View v) {

    }
}
