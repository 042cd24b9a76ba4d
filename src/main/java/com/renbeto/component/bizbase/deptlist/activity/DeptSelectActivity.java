/*
 * Screen for picking a dept within a city, shown as groups in a left list and the chosen group's
 * child depts in a right list; it returns the picked dept and city as an activity result. initData
 * reads the incoming ids and scene. onPageCreated then asks the presenter for either the
 * franchisee dept list or the user's city. The city path calls back into showCity, which calls
 * loadDeptList, and showDepts builds both adapters. Tapping the title can open city selection, and
 * a city result reloads the depts for that city.
 */
package com.renbeto.component.bizbase.deptlist.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import app.dept.list.DeptListPresenter;
import app.dept.list.DeptListView;
import dept.list.adapter.DeptLeftAdapter;
import dept.list.adapter.DeptRightAdapter;
import app.monitor.EventReporter;
import app.util.NumberUtils;

import com.sz.ucar.commonsdk.widget.StateView;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.R;
import com.renbeto.component.bizbase.citylist.activity.CitySelectActivity;
import com.renbeto.component.bizbase.citylist.model.RCarCityInfo;
import com.renbeto.component.bizbase.deptlist.model.DeptInfo;
import com.renbeto.component.bizbase.user.UserInfoManager;

import java.util.ArrayList;
import java.util.List;

public class DeptSelectActivity extends BaseMvpHeaderFragmentActivity<DeptListPresenter> implements DeptListView {

    /**
     * -1 when the intent lacks the extra; replaced by showCity and by a city result.
     */
    private long cityId;
    /**
     * Preselected dept id, used to find the group to open and handed to the right adapter; -1 when
     * absent.
     */
    private long deptId;
    private SceneValue sceneValue;
    private DeptLeftAdapter leftAdapter;
    private DeptRightAdapter rightAdapter;
    ListView leftList;
    ListView rightList;
    StateView rightStateView;
    private View arrowView;
    TextView titleView;
    private RCarCityInfo cityInfo;

    /**
     * 进入场景
     */
    public enum SceneValue {
        FRANCHISEES_ORDER, EMP_MANAGE_ZONE
    }

    /**
     * @param selectedCity 选中的城市id
     * @param selectedDept 选中的网点id
     */
    public static void start(Activity activity, long selectedCity, long selectedDept) {
        Intent intent = new Intent(activity, DeptSelectActivity.class);
        intent.putExtra("extra_scene_value", SceneValue.EMP_MANAGE_ZONE);
        intent.putExtra("extra_city_id", selectedCity);
        intent.putExtra("extra_dept_id", selectedDept);
        // The caller gets the result under request code 292, with the extras that finishWithResult
        // sets.
        activity.startActivityForResult(intent, 292);
    }

    private void loadDeptList() {
        getPresenter().loadDeptList(cityId);
    }

    private void showNoAnyCityPage() {
        header.setVisibility(View.GONE);
        // Hides the whole header and turns the empty view's exit button into a logout; the null
        // check covers an empty layout without that button.
        final Button btn = getStateView().showEmpty().findViewById(R.id.btn_exit);
        if(btn != null){
            btn.setOnClickListener(v -> {
                UserInfoManager.requestLogout(this);
            });
        }
    }

    @Override
    public void showNoDepts() {
        Button button = getStateView().showEmpty().findViewById(R.id.btn_exit);
        if (button != null) {
            button.setOnClickListener(v -> {
                UserInfoManager.requestLogout(this);
            });
        }
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            cityId = getIntent().getLongExtra("extra_city_id", -1);
            deptId = getIntent().getLongExtra("extra_dept_id", -1);
            getIntent().getLongExtra("extra_emp_id", -1);
            sceneValue = (SceneValue) getIntent().getSerializableExtra("extra_scene_value");
        }
    }

    @Override
    public void onPageCreated(Context context) {
        // sceneValue is assigned only from the intent extra in initData; start always puts
        // EMP_MANAGE_ZONE.
        EventReporter.getInstance().reportEventValue(this, "XQ_APP_DeptList_SceneValue", sceneValue.name());
        // Employee type 3 loads the franchisee list and does not call loadUserCity; every other
        // type resolves the city first, and depts load from showCity.
        if (UserInfoManager.getKeyEmpType() == 3) {
            getPresenter().loadFranchiseeDeptList();
        } else {
            getPresenter().loadUserCity(cityId);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.biz_activity_dept_select;
    }

    @Override
    public void initViews() {
        header.setCustomTitleContent(R.layout.biz_layout_title_dept);

        titleView = header.findViewById(R.id.tv_title);
        arrowView = header.findViewById(R.id.iv_arrow);
        getStateView().setEmptyResource(R.layout.biz_layout_empty_dept_no_authority);
        // Retry repeats the whole start sequence from onPageCreated, including the analytics
        // event.
        getStateView().setOnRetryClickListener(() -> {
            onPageCreated(this);
        });

        setBackListener(v -> {
            onBackPressed();
        });
    }

    @Override
    public void showMessage(String message) {
        // showCity passes the city name here; an empty message switches to the fixed store-select
        // title and hides the arrow.
        if (!TextUtils.isEmpty(message)) {
            setTitle(message);
        } else {
            arrowView.setVisibility(View.GONE);
            setTitle(getString(R.string.biz_store_select));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 18 is handled; cityInfo and cityId change
        // before the reload, so a later finishWithResult returns the new city.
        if (resultCode == Activity.RESULT_OK && requestCode == 18) {
            cityInfo = (RCarCityInfo) data.getSerializableExtra("extra_result_data_city");
            cityId = cityInfo.getCityId();
            setTitle(cityInfo.getCityName());
            loadDeptList();
        }
    }

    /**
     * Writes into the custom header title. It must not run before initViews assigns titleView.
     */
    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    private void onRightItemClick(int position) {
        EventReporter.getInstance().reportSimpleEvent(this, "XQ_APP_DeptList_ResultClick");
        // Positions at or past the adapter count only report the click event and return nothing.
        if (position < rightAdapter.getCount()) {
            DeptInfo item = rightAdapter.getItem(position);
            finishWithResult(item);
        }
    }

    @Override
    public DeptListPresenter createPresenter() {
        return new DeptListPresenter(this, this);
    }

    @Override
    public void showDepts(ArrayList<DeptInfo> allList) {
        // An empty list leaves adapters and listeners as they were.
        if (allList.isEmpty()) {
            return;
        }
        // The right adapter starts empty and must exist before showRightList below calls setDepts
        // on it.
        rightAdapter = new DeptRightAdapter(this, new ArrayList<>(), deptId);
        rightList.setAdapter(rightAdapter);
        leftAdapter = new DeptLeftAdapter(context, allList);
        leftList.setAdapter(leftAdapter);
        leftList.setOnItemClickListener((parent, view, position, id) -> {
            showRightList(allList.get(position).getChildren(), position);
        });
        rightList.setOnItemClickListener((parent, view, position, id) -> {
            onRightItemClick(position);
        });

        int position = findDeptPosition(allList, deptId);
        int index;
        // Example: if deptId sits in group 2, group 2 is highlighted and opened; if it is not
        // found, group 0 is opened while -1 is passed as the highlight.
        if(position == -1){
            index = 0;
        } else {
            index = position;
        }
        leftAdapter.setHighlightPosition(position);
        showRightList(allList.get(index).getChildren(), index);
    }

    @Override
    public void showCity(RCarCityInfo cityByCityId, boolean showArrow) {
        cityInfo = cityByCityId;
        if (cityByCityId == null) {
            showNoAnyCityPage();
        } else {
            showMessage(cityByCityId.getCityName());
            arrowView.setVisibility(showArrow ? View.VISIBLE : View.GONE);
            // The listener is set on every call, but the container accepts clicks only when
            // showArrow is true.
            header.getHeaderTitleContainer().setOnClickListener(v -> {
                EventReporter.getInstance().reportSimpleEvent(this, "XQ_APP_CityList_Entry");
                // Reads the cityId field at click time, which is set to this city just below,
                // before any click can happen.
                CitySelectActivity.start(DeptSelectActivity.this, cityId);
            });
            header.getHeaderTitleContainer().setClickable(showArrow);
            cityId = cityByCityId.getCityId();
            loadDeptList();
        }
    }

    /**
     * Returns the index of the first group holding a child whose parsed id equals deptId, or -1.
     * A group with no children list (null, as showRightList also allows) holds none.
     */
    private int findDeptPosition(ArrayList<DeptInfo> allList, long deptId) {
        for (int i = 0; allList != null && i < allList.size(); i++) {
            List<DeptInfo> children = allList.get(i).getChildren();
            if (children == null) {
                continue;
            }
            for (DeptInfo dept : children) {
                long integer = NumberUtils.parseLong(dept.getDeptId());
                if (integer == deptId) {
                    return i;
                }
            }
        }
        return -1;
    }

    private void showRightList(List<DeptInfo> children, int position) {
        leftAdapter.setSelectedPosition(position);
        leftAdapter.notifyDataSetChanged();
        if (children == null || children.isEmpty()) {
            rightStateView.setEmptyResource(R.layout.biz_layout_empty_dept_no_authority);
            // For view type 0 the exit button is hidden, so the right pane's empty state offers no
            // logout, unlike the page-level empty view.
            rightStateView.setOnInflateListener((viewType, view) -> {
                if (viewType == 0) {
                    view.findViewById(R.id.btn_exit).setVisibility(View.GONE);
                }
            });

            rightStateView.showEmpty();
        } else {
            rightAdapter.setDepts(children);
            rightStateView.showContent();
        }
    }




    public void finishWithResult(DeptInfo deptInfo) {
        Intent data = new Intent();
        data.putExtra("extra_result_data_dept", deptInfo);
        // cityInfo can be null on the franchisee path, since only showCity and a city result
        // assign it.
        data.putExtra("extra_result_data_city", cityInfo);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

}
