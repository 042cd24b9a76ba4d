/*
 * Keeps one employee selection in step across several list fragments and drives a content loader
 * from it. Each bound fragment reports picks to onNewValue, which records the pick, pushes it to
 * every fragment holding a different employee and makes the loader refreshable. onChanged clears
 * the pick everywhere and turns refreshing off. onRefresh answers the loader with the current
 * pick, and dispatchEmp sends the assignment request, calling the dispatch callback on success.
 */
package com.ixratia.module.order.entrance.workorder.empdispatch.presenter;

import androidx.annotation.NonNull;

import app.ui.state.ContentLoader;
import app.ui.state.ValueSource;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;
import com.ixratia.module.order.entrance.workorder.empdispatch.mapi.ChooseEmpDispatchBean;
import com.ixratia.module.order.entrance.workorder.empdispatch.mapi.DispatchEmpRequest;
import com.ixratia.module.order.entrance.workorder.empdispatch.mapi.DispatchEmpResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Description：多个页面的列表需要同步选择
 */

public class ChooseEmpDispatchSelector implements Selectable<ChooseEmpDispatchBean>, ValueSource.ValueListener<ChooseEmpDispatchBean>, ContentLoader.LoadCallback {

    /**
     * Current pick shared by all fragments; it is null after onChanged until the next onNewValue.
     */
    private ChooseEmpDispatchBean selectedEmp;
    /**
     * Fragments this selector listens to; bindFragments replaces the whole set.
     */
    private List<ValueSource<ChooseEmpDispatchBean>> fragments = new ArrayList<>();
    private ContentLoader<ChooseEmpDispatchBean> stateView;
    private DispatchCallback dispatchCallback;

    @Override
    public void onChanged() {
        selectedEmp = null;
        for (ValueSource<ChooseEmpDispatchBean> fragment : fragments) {
            // Only fragments that currently hold a value are cleared.
            if (fragment.getValue() != null) {
                fragment.clearValue();
            }
        }
        // Refreshing stays off until a new pick arrives in onNewValue.
        stateView.setRefreshable(false);
    }

    @Override
    public void onRefresh() {
        // Reports a successful load whose result is the current pick, which is null if nothing is
        // chosen.
        stateView.onLoaded(true, selectedEmp);
    }

    /**
     * Rebinding first passes null to each old fragment's addListener. For the list fragment this
     * replaces its stored listener, so old fragments stop reporting here.
     */
    public void bindFragments(ValueSource<ChooseEmpDispatchBean>... fragments) {
        if (!this.fragments.isEmpty()) {
            for (ValueSource<ChooseEmpDispatchBean> fragment : this.fragments) {
                fragment.addListener(null);
            }
            this.fragments.clear();
        }
        //现在这里必须是空
        this.fragments.addAll(Arrays.asList(fragments));
        for (ValueSource<ChooseEmpDispatchBean> fragment : this.fragments) {
            fragment.addListener(this);
        }
    }

    /**
     * Must be called before onNewValue or onChanged, which use stateView without a null check.
     */
    public void setStateView(ContentLoader<ChooseEmpDispatchBean> stateView) {
        this.stateView = stateView;
        stateView.addListener(this);
    }


    /**
     * operType is sent as given. Nothing happens on failure: onFinished is empty, and the callback
     * runs only from onSuccess and only if one was set.
     */
    public void dispatchEmp(ActivityFlagSettable host, String taskId, String empId, String empName, int operType) {
        MapiRequestHelper.execute(new DispatchEmpRequest(host, taskId, empId, empName, operType)
                , new MapiCallback<MapiHttpResponse<DispatchEmpResponse>>() {
                    @Override
                    public void onSuccess(MapiHttpResponse<DispatchEmpResponse> baseResponseMapiHttpResponse) {
                        if (dispatchCallback != null) {
                            dispatchCallback.onDispatched();
                        }
                    }

                    @Override
                    public void onFinished(boolean isException, Object data) {

                    }
                });
    }

    @Override
    public void onNewValue(@NonNull ChooseEmpDispatchBean data) {
        selectedEmp = data;
        for (ValueSource<ChooseEmpDispatchBean> fragment : fragments) {
            // A fragment that already holds the same id is skipped, so the fragment that raised
            // the change is left alone. For example, if A holds id "5" and B holds nothing,
            // picking id "5" in A skips A (compareTo gives 0) and sets B (compareTo with null
            // gives 1).
            if (selectedEmp.compareTo(fragment.getValue()) != 0) {
                fragment.setValue(selectedEmp);
            }
        }
        stateView.setRefreshable(true);
    }

    public void setDispatchCallback(DispatchCallback dispatchCallback) {
        this.dispatchCallback = dispatchCallback;
    }

    public interface DispatchCallback {
        void onDispatched();
    }
}
