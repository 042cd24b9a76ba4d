/*
 * Store picker that lists cities on the left and the chosen city's stores on the right, with the
 * store passed to start preselected. initData reads that store id, and onPageCreated asks the
 * presenter for the list. The presenter's call to showStoreList then fills both lists and scrolls
 * to the preselected store. Picking a store, or getting a result back from the search page, ends
 * the activity with RESULT_OK and the DeptInfo under extra_result_data_dept. Each click handler
 * runs its body inside a try and reports to ClickAspect in finally, so the report happens even
 * when the body throws.
 */
package com.ixratia.module.order.entrance.carorder.deptlist.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.aspect.ClickAspect;
import app.deptlist.adapter.CityListAdapter;
import app.deptlist.adapter.DeptRightAdapter;
import app.deptlist.presenter.StoreListPresenter;
import app.deptlist.presenter.StoreListView;
import app.monitor.EventReporter;
import app.res.anim.Layout;
import app.resources2.ViewIdResources;
import app.ui.host.PageContext;

import com.sz.ucar.commonsdk.widget.StateView;
import com.ixratia.module.order.entrance.carorder.deptlist.mapi.OrderStoreListResponse;
import com.ixratia.module.order.entrance.carorder.deptlist.model.CityInfo;
import com.renbeto.component.bizbase.deptlist.model.DeptInfo;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.List;

public class OrderStoreSelectActivity extends BaseMvpHeaderFragmentActivity<StoreListPresenter> implements StoreListView, PageContext {
    private static JoinPoint.StaticPart rightItemClickJoinPoint = null;
    private static JoinPoint.StaticPart leftItemClickJoinPoint = null;
    private static JoinPoint.StaticPart backClickJoinPoint = null;
    private static JoinPoint.StaticPart retryClickJoinPoint = null;
    /**
     * Position of the city that holds deptId, or -1 when no city does.
     */
    private int cityIndex;
    private String deptId;
    /**
     * Index of deptId in the last store list shown. Only showDepts changes it, so it keeps its old
     * value (0 before any) when no city matches.
     */
    private int deptIndex;
    ListView leftList;
    private CityListAdapter mCityAdapter;
    private DeptRightAdapter mDeptAdapter;
    ListView rightList;
    StateView rightStateView;
    ConstraintLayout searchBar;

    static {
        // Fills the static join point fields when the class loads, before any listener can run.
        initJoinPoints();
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            this.deptId = getIntent().getStringExtra("extra_dept_id");
        }
    }

    @Override
    public void onPageCreated(Context context) {
        // The retry button also calls this to reload.
        getPresenter().loadStoreList();
    }

    @Override
    public int getLayoutId() {
        return Layout.wo_activity_order_store_select;
    }

    @Override
    public void initViews() {
        setTitle("选择门店");
        getStateView().setOnRetryClickListener(() -> {
            JoinPoint joinPoint = Factory.makeJP(retryClickJoinPoint, this, this);
            try {
                onPageCreated(this);
            } finally {
                ClickAspect.aspectOf().afterExecution(joinPoint);
            }
        });
        setBackListener(view -> {
            JoinPoint joinPoint = Factory.makeJP(backClickJoinPoint, this, this, view);
            try {
                onBackPressed();
            } finally {
                ClickAspect.aspectOf().afterExecution(joinPoint);
            }
        });
        this.searchBar.setOnClickListener(this);
        setShadowVisible(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 290 is the request code that SearchOrderStoreActivity.start uses. The store chosen there
        // is passed straight through as this page's result.
        if (resultCode == RESULT_OK && requestCode == 290) {
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void widgetClick(View view) {
        // searchBar was given this activity as its click listener in initViews.
        if (view.getId() == ViewIdResources.search_bar) {
            SearchOrderStoreActivity.start(this);
        }
    }

    /**
     * Opens the picker with request code 292. deptId is the store id to preselect and may be null.
     */
    public static void start(Activity activity, String deptId) {
        Intent intent = new Intent(activity, OrderStoreSelectActivity.class);
        intent.putExtra("extra_dept_id", deptId);
        activity.startActivityForResult(intent, 292);
    }

    @Override
    public StoreListPresenter createPresenter() {
        return new StoreListPresenter(this, this);
    }

    @Override
    public void showStoreList(final OrderStoreListResponse orderStoreListResponse) {
        // An empty city list leaves the page as it was: no adapters are set and no listeners are
        // attached.
        if (orderStoreListResponse.getCityList().isEmpty()) {
            return;
        }
        // The store adapter must exist before any showDepts call, and both the click listener and
        // the preselection below make one. It starts empty and is given deptId.
        this.mDeptAdapter = new DeptRightAdapter(this, new ArrayList<>(), this.deptId);
        this.rightList.setAdapter(this.mDeptAdapter);
        this.mCityAdapter = new CityListAdapter(this.context, orderStoreListResponse.getCityList());
        this.leftList.setAdapter(this.mCityAdapter);
        this.leftList.setOnItemClickListener((parent, view, position, id) -> {
            JoinPoint joinPoint = Factory.makeJP(leftItemClickJoinPoint, this, this,
                    new Object[]{orderStoreListResponse, parent, view, Conversions.intObject(position), Conversions.longObject(id)});
            try {
                // Uses the response captured at load, so positions map onto that same city list.
                showDepts(orderStoreListResponse.getCityList().get(position).getDeptList(), position);
            } finally {
                ClickAspect.aspectOf().afterExecution(joinPoint);
            }
        });
        this.rightList.setOnItemClickListener((parent, view, position, id) -> {
            JoinPoint joinPoint = Factory.makeJP(rightItemClickJoinPoint, this, this,
                    new Object[]{parent, view, Conversions.intObject(position), Conversions.longObject(id)});
            try {
                onDeptItemClick(position);
            } finally {
                ClickAspect.aspectOf().afterExecution(joinPoint);
            }
        });
        // Example: with city A holding stores d1 and d2, city B holding d3, and deptId d3,
        // cityIndex is 1, B's stores are shown and deptIndex becomes 0. With no match, cityIndex
        // is -1 and the store list stays empty.
        this.cityIndex = findCityIndex(orderStoreListResponse.getCityList(), this.deptId);
        this.mCityAdapter.setCheckedPosition(this.cityIndex);
        if (this.cityIndex != -1) {
            showDepts(orderStoreListResponse.getCityList().get(this.cityIndex).getDeptList(), this.cityIndex);
        }
        if (this.cityIndex != -1) {
            this.leftList.setSelection(this.cityIndex);
        }
        if (this.deptIndex != -1) {
            this.rightList.setSelection(this.deptIndex);
        }
    }

    private int findCityIndex(List<CityInfo> list, String deptId) {
        for (int i = 0; list != null && i < list.size(); i++) {
            for (DeptInfo deptInfo : list.get(i).getDeptList()) {
                // A null deptId never matches, so a page started without one selects no city.
                if (deptInfo.getDeptId().equals(deptId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Returns the first position whose store id equals deptId. Null entries are skipped, and -1
     * means not found.
     */
    private int findDeptIndex(List<DeptInfo> list, String deptId) {
        for (int i = 0; list != null && i < list.size(); i++) {
            if (list.get(i) != null && list.get(i).getDeptId().equals(deptId)) {
                return i;
            }
        }
        return -1;
    }

    private void showDepts(List<DeptInfo> list, int cityPosition) {
        // The city highlight moves even when the city has no stores. In that case the right list
        // keeps whatever it showed before.
        this.mCityAdapter.setSelectedPosition(cityPosition);
        this.mCityAdapter.notifyDataSetChanged();
        if (list == null || list.isEmpty()) {
            return;
        }
        this.deptIndex = findDeptIndex(list, this.deptId);
        this.mDeptAdapter.updateDepts(list);
        this.rightStateView.showContent();
    }

    private void onDeptItemClick(int position) {
        EventReporter.getInstance().reportSimpleEvent(this, "XQ_APP_Order_Store_List_ResultClick");
        // The event is reported for every click, but a result is returned only for a position
        // inside the adapter's range.
        if (position < this.mDeptAdapter.getCount()) {
            returnResult(this.mDeptAdapter.getItem(position));
        }
    }

    public void returnResult(DeptInfo deptInfo) {
        Intent intent = new Intent();
        // SearchOrderStoreActivity uses the same key, so the caller reads both results alike.
        intent.putExtra("extra_result_data_dept", deptInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    // Builds the AspectJ join point descriptors used by the listener lambdas.
    private static void initJoinPoints() {
        Factory factory = new Factory("OrderStoreSelectActivity.java", OrderStoreSelectActivity.class);
        // The parameter names and types listed here match, in order, the arguments each listener
        // passes to Factory.makeJP.
        retryClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initViews$0", "com.ixratia.module.order.entrance.carorder.deptlist.activity.OrderStoreSelectActivity", "", "", "", "void"), 113);
        backClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$initViews$1", "com.ixratia.module.order.entrance.carorder.deptlist.activity.OrderStoreSelectActivity", "android.view.View", "v", "", "void"), 114);
        leftItemClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$setupView$2", "com.ixratia.module.order.entrance.carorder.deptlist.activity.OrderStoreSelectActivity", "com.ixratia.module.order.entrance.carorder.deptlist.mapi.OrderStoreListResponse:android.widget.AdapterView:android.view.View:int:long", "response:parent:view:position:id", "", "void"), 146);
        rightItemClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda$setupView$3", "com.ixratia.module.order.entrance.carorder.deptlist.activity.OrderStoreSelectActivity", "android.widget.AdapterView:android.view.View:int:long", "parent:view:position:id", "", "void"), 148);
    }
}
