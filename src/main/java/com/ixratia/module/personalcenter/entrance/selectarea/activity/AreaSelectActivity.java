/*
 * Lets the user pick a small area within a city through two linked lists. The left list shows
 * group areas and the right list shows the small areas of the selected group. Tapping a right row
 * returns that item and the current city as the activity result. initData copies the starting ids
 * from NumberGroupManager, onPageCreated asks the presenter for the user's city, showCityInfo then
 * loads the groups, and showGroupAreaList fills both lists. With permission, tapping the header
 * opens CitySelectActivity, and a city picked there comes back through onActivityResult to trigger
 * a reload.
 */
package com.ixratia.module.personalcenter.entrance.selectarea.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import app.monitor.EventReporter;
import app.personalcenter.numbergroup.manager.NumberGroupManager;
import app.personalcenter.selectarea.adapter.GroupAreaAdapter;
import app.personalcenter.selectarea.adapter.SmallAreaAdapter;
import app.personalcenter.selectarea.presenter.SelectAreaPresenter;
import app.personalcenter.selectarea.view.SelectAreaView;
import app.res.anim.Layout;
import app.res.drawable.StringResources;
import app.res.drawable.ViewIds;

import com.sz.ucar.commonsdk.commonlib.activity.BaseActivity;
import com.sz.ucar.commonsdk.widget.StateView;
import com.ixratia.module.personalcenter.entrance.selectarea.mapi.GroupAreaItem;
import com.ixratia.module.personalcenter.entrance.selectarea.mapi.SmallAreaItem;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.bizbase.citylist.activity.CitySelectActivity;
import com.renbeto.component.bizbase.citylist.model.RCarCityInfo;

import java.util.ArrayList;
import java.util.List;

public class AreaSelectActivity extends BaseMvpHeaderFragmentActivity<SelectAreaPresenter> implements SelectAreaView {
    ListView leftList;
    ListView rightList;
    StateView rightStateView;
    TextView titleView;
    private View arrowView;
    private int cityId;
    private String areaId;
    private String smallAreaId;
    private String groupId;
    /**
     * Holds the last city received and is returned beside the area in finishWithArea. It is null
     * until showCityInfo or onActivityResult sets it.
     */
    private RCarCityInfo cityInfo;

    private GroupAreaAdapter leftAdapter;
    private SmallAreaAdapter rightAdapter;

    /**
     * Starts with request code 292. The result carries the area and city extras set in
     * finishWithArea.
     */
    public static void start(BaseActivity activity) {
        activity.startActivityForResult(new Intent(activity, AreaSelectActivity.class), 292);
    }

    /**
     * Positions at or past the adapter's count are ignored, so getItem is only called for real
     * rows. The click event is reported even then.
     */
    private void onItemClick(int position) {
        EventReporter.getInstance().reportSimpleEvent(this, "XQ_APP_DeptList_ResultClick");
        if (position < rightAdapter.getCount()) {
            finishWithArea(rightAdapter.getItem(position));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 18 with RESULT_OK is handled. The extra is cast and used without a
        // null check, so data must hold an RCarCityInfo under that key. The city id is narrowed to
        // int before the groups are reloaded.
        if (resultCode == Activity.RESULT_OK && requestCode == 18) {
            cityInfo = (RCarCityInfo) data.getSerializableExtra("extra_result_data_city");
            cityId = (int)cityInfo.getCityId();
            setTitle(cityInfo.getCityName());
            reloadData();
        }
    }

    private void reloadData() {
        getPresenter().loadGroupAreas(cityId);
    }

    @Override
    public void initData() {
        // The intent's extras are never read. A non-null intent only gates copying the four ids
        // from NumberGroupManager; with a null intent, cityId stays 0 and the string ids stay
        // null.
        Intent intent = getIntent();
        if (intent != null) {
            cityId = NumberGroupManager.getInstance().getMiddleNoManageVO().getCityId();
            areaId = NumberGroupManager.getInstance().getMiddleNoManageVO().getAreaId();
            smallAreaId = NumberGroupManager.getInstance().getMiddleNoManageVO().getSmallAreaId();
            groupId = NumberGroupManager.getInstance().getMiddleNoManageVO().getGroupId();
        }
    }

    @Override
    public void onPageCreated(Context parent) {
        // Runs on first creation and again from the retry listener, each time starting from the
        // current cityId.
        getPresenter().loadUserCity(cityId);
    }

    @Override
    public int getLayoutId() {
        return Layout.biz_activity_dept_select;
    }

    @Override
    public void initViews() {
        header.setCustomTitleContent(Layout.biz_layout_title_dept);
        titleView = header.findViewById(ViewIds.tv_title);
        arrowView = header.findViewById(ViewIds.iv_arrow);
        // Retry repeats the whole city lookup rather than only the group load.
        getStateView().setOnRetryClickListener(() -> {
            onPageCreated(this);
        });
        setBackListener(view -> {
            onBackPressed();
        });
    }

    public void setCityTitle(String cityTitle) {
        // A null or empty name hides the arrow and shows the fixed select-store string instead.
        if (!TextUtils.isEmpty(cityTitle)) {
            setTitle(cityTitle);
        } else {
            arrowView.setVisibility(View.GONE);
            setTitle(getString(StringResources.biz_store_select));
        }
    }

    /**
     * Overrides Activity.setTitle to write into the custom header view, so titleView must be bound
     * in initViews before any title is set.
     */
    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    @Override
    public void showGroupAreaList(final List<GroupAreaItem> allList) {
        // An empty list returns early and leaves earlier adapters and listeners untouched.
        // Otherwise a new right adapter starts empty with the saved smallAreaId and groupId, and
        // the left adapter wraps the given list.
        if (allList.isEmpty()) {
            return;
        }

        rightAdapter = new SmallAreaAdapter(this, new ArrayList<>(), smallAreaId, groupId);
        rightList.setAdapter(rightAdapter);

        leftAdapter = new GroupAreaAdapter(context, allList);
        leftList.setAdapter(leftAdapter);
        leftList.setOnItemClickListener((parent, view, position, id) -> {
            showSmallAreas(allList.get(position).getSmallAreaList(), position);
        });

        rightList.setOnItemClickListener((parent, view, position, id) -> {
            onItemClick(position);
        });

        //初始化默认选中位置
        int initPos = findAreaIndex(allList, areaId);
        // When areaId is not found, the checked position gets -1 while the right list still shows
        // group 0. For example, an areaId absent from three groups gives checked -1 and group 0's
        // small areas.
        int leftInitPos = (initPos == -1) ? 0 : initPos;
        leftAdapter.setCheckedPosition(initPos);
        showSmallAreas(allList.get(leftInitPos).getSmallAreaList(), leftInitPos);
    }

    @Override
    public SelectAreaPresenter createPresenter() {
        return new SelectAreaPresenter(this, this);
    }

    @Override
    public void showCityInfo(RCarCityInfo currentCity, boolean hasPermission) {
        // cityInfo is set even to null here. For a null city only the empty state is shown and the
        // previous listeners remain. Otherwise the header click handler is reinstalled each time,
        // but the header is clickable only with permission. cityId is updated before reloadData,
        // so the group request uses the new city. The click handler reads cityId at click time.
        cityInfo = currentCity;
        if (currentCity == null) {
            //未获取到城市信息
            showEmpty();
        } else {
            setCityTitle(currentCity.getCityName());
            arrowView.setVisibility(hasPermission ? View.VISIBLE : View.GONE);

            header.getHeaderTitleContainer().setOnClickListener(view -> {
                EventReporter.getInstance().reportSimpleEvent(this, "XQ_APP_CityList_Entry");
                CitySelectActivity.start(this, cityId);
            });
            header.getHeaderTitleContainer().setClickable(hasPermission);

            cityId = (int)currentCity.getCityId();
            //加载左侧区域列表
            reloadData();
        }
    }

    /**
     * 寻找初始化areaId
     */
    private int findAreaIndex(List<GroupAreaItem> allList, String areaId) {
        // A linear scan with TextUtils.equals, so a null areaId matches an item whose areaId is
        // also null. Returns the first match, or -1 for a null list or no match.
        if (allList != null) {
            int length = allList.size();
            for (int i = 0; i < length; i++) {
                GroupAreaItem item = allList.get(i);
                if (TextUtils.equals(item.getAreaId(), areaId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    private void showSmallAreas(List<SmallAreaItem> areas, int selectedPosition) {
        // Marks the tapped group and redraws the left list before filling the right. A null or
        // empty area list shows the no-authority empty layout, whose exit button is hidden when
        // the inflate listener receives view type 0.
        leftAdapter.setSelectedPosition(selectedPosition);
        leftAdapter.notifyDataSetChanged();
        if (areas != null && !areas.isEmpty()) {
            rightAdapter.updateAreas(areas);
            rightStateView.showContent();
        } else {
            rightStateView.setEmptyResource(Layout.biz_layout_empty_dept_no_authority);
            rightStateView.setOnInflateListener((viewType, view) -> {
                if(viewType == 0){
                    view.findViewById(ViewIds.btn_exit).setVisibility(View.GONE);
                }
            });
            rightStateView.showEmpty();
        }
    }

    public void finishWithArea(SmallAreaItem area) {
        // The result holds the chosen item and cityInfo under fixed keys, and the caller of start
        // reads them back in its own onActivityResult.
        Intent data = new Intent();
        data.putExtra("extra_result_data_dept", area);
        data.putExtra("extra_result_data_city", cityInfo);
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
