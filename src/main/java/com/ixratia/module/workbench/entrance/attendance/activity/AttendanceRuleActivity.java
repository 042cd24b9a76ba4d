/*
 * Shows an attendance rule page in three collapsible sections. initViews puts the page into its
 * loading state and wires the arrow clicks. onPageCreated asks the presenter for the rule info,
 * and showRuleInfo then fills the times, the exception rules, the inflated rule rows and the
 * address rows. The expand helpers are built in a runnable posted to contentLayout, after the
 * sections have real heights. They are kept in a SelectionGroup that every arrow click toggles
 * through. The schedule button opens the schedule plan page, and each address row opens a map with
 * that address's points.
 */
package com.ixratia.module.workbench.entrance.attendance.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.anim.Layout;
import app.resources3.StringIds;
import app.resources3.ViewIds;
import app.attendance.clock.RuleInfoPresenter;
import app.attendance.view.RuleInfoView;

import com.ixratia.module.workbench.entrance.attendance.mapi.GetRuleInfoResponse;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.widget.ExpandAnimUtils;
import com.renbeto.component.base.widget.SelectionGroup;

import java.util.List;

/**
 * 考勤规则<br/>
 */
public class AttendanceRuleActivity extends BaseMvpHeaderFragmentActivity<RuleInfoPresenter> implements RuleInfoView {
    /**
     * Assigned by AttendanceRuleActivity_ViewBinding from layout ids and set back to null by its
     * unbind; package-private so that class can write them.
     */
    ViewGroup contentLayout;
    TextView tvRuleTimeArrow;
    ImageView imgRuleTimeArrow;
    TextView tvViewSchedule;
    TextView tvRuleTimeStart;
    TextView tvRuleTimeStop;
    LinearLayout layoutRuleTime;
    TextView tvRuleOtherArrow;
    TextView tvRuleOtherNone;
    ImageView imgRuleOtherArrow;
    LinearLayout layoutRuleOther;
    TextView tvRuleMapArrow;
    ImageView imgRuleMapArrow;
    LinearLayout layoutRuleMap;

    /*出勤时间规则动画帮助类*/
    private ExpandAnimUtils timeAnimHelper;
    /*其他规则动画帮助类*/
    private ExpandAnimUtils otherAnimHelper;
    /*地图信息动画帮助类*/
    private ExpandAnimUtils mapAnimHelper;
    /*单选组*/
    private SelectionGroup animGroup;

    @Override
    public int getContentLayoutId() {
        return Layout.wb_attendance_rule_activity;
    }

    @Override
    public void initViews() {
        showLoading();
        // The loading state stays up until showRuleInfo calls showContent; retry asks the presenter
        // to load the rule info again.
        getStateView().setOnRetryClickListener(() -> getPresenter().loadRuleInfo());

        setTitle(StringIds.wb_attendance_rule_title);
        // 初始化动画帮助类
        initAnimUtils();

        // The text and the arrow icon share one listener, so either tap toggles the same helper;
        // animGroup and the helpers are only assigned once the runnable posted in initAnimUtils
        // has run.
        View.OnClickListener listenerTime = v -> animGroup.toggleItem(timeAnimHelper);
        tvRuleTimeArrow.setOnClickListener(listenerTime);
        imgRuleTimeArrow.setOnClickListener(listenerTime);

        View.OnClickListener listenerOther = v -> animGroup.toggleItem(otherAnimHelper);
        tvRuleOtherArrow.setOnClickListener(listenerOther);
        imgRuleOtherArrow.setOnClickListener(listenerOther);

        View.OnClickListener listenerMap = v -> animGroup.toggleItem(mapAnimHelper);
        tvRuleMapArrow.setOnClickListener(listenerMap);
        imgRuleMapArrow.setOnClickListener(listenerMap);
    }

    @Override
    public void onPageCreated(Context context) {
        // Starts the load whose loading state initViews already showed; the result comes back
        // through showRuleInfo.
        getPresenter().loadRuleInfo();
    }

    /**
     * The binding class attaches this to tvViewSchedule through a debounced listener; that button
     * is visible only for scheduling-type rules.
     */
    public void onViewClicked() {
        startActivity(new Intent(this, AttendanceSchedulePlanActivity.class));
    }

    @Override
    protected void onDestroy() {
        // Runs the base teardown first, then drops the helpers held by the group and the group
        // itself.
        super.onDestroy();
        // 清除动画相关
        animGroup.clearItems();
        animGroup = null;
    }

    @Override
    public RuleInfoPresenter createPresenter() {
        // Passes this activity for both arguments; it implements RuleInfoView, whose showRuleInfo
        // fills the page.
        return new RuleInfoPresenter(this, this);
    }

    private void initAnimUtils() {
        // Posting defers the work until after layout, so getHeight returns each section's measured
        // height rather than 0; each helper is given its section's full height, and its listener
        // switches the arrow label between wb_expand and wb_shrink according to the toExpand flag.
        contentLayout.post(() -> {
            // 出勤时间规则
            timeAnimHelper = ExpandAnimUtils.createWithDefaultAngle(this, layoutRuleTime, imgRuleTimeArrow, layoutRuleTime.getHeight());
            timeAnimHelper.setListener(toExpand -> tvRuleTimeArrow.setText(toExpand ? StringIds.wb_expand : StringIds.wb_shrink));
            // 其他规则
            otherAnimHelper = ExpandAnimUtils.createWithDefaultAngle(this, layoutRuleOther, imgRuleOtherArrow, layoutRuleOther.getHeight());
            otherAnimHelper.setListener(toExpand -> tvRuleOtherArrow.setText(toExpand ? StringIds.wb_expand : StringIds.wb_shrink));
            // 地图信息
            mapAnimHelper = ExpandAnimUtils.createWithDefaultAngle(this, layoutRuleMap, imgRuleMapArrow, layoutRuleMap.getHeight());
            mapAnimHelper.setListener(toExpand -> tvRuleMapArrow.setText(toExpand ? StringIds.wb_expand : StringIds.wb_shrink));
            // 单选组
            animGroup = new SelectionGroup();
            // All three helpers join one group, so the arrow listeners in initViews act on them
            // through toggleItem.
            animGroup.addItems(timeAnimHelper, otherAnimHelper, mapAnimHelper);
            // 默认展开出勤时间规则
            animGroup.selectExclusively(timeAnimHelper, false);
        });
    }

    @Override
    public void showRuleInfo(GetRuleInfoResponse response) {
        // Ends the loading state that initViews started.
        showContent();
        // 出勤计划按钮显示情况
        if (response.getAttendanceType() == GetRuleInfoResponse.TYPE_SCHEDULING) {
            // The view-schedule button appears only when the attendance type is TYPE_SCHEDULING
            // and is hidden for any other type.
            tvViewSchedule.setVisibility(View.VISIBLE);
        } else {
            tvViewSchedule.setVisibility(View.GONE);
        }
        // 出勤时间
        setTextLines(response.getAttendanceTimes(), tvRuleTimeStart);
        // 异常规则
        setTextLines(response.getExceptionRules(), tvRuleTimeStop);
        // 其他规则
        if (response.getHumanizationRules() != null && !response.getHumanizationRules().isEmpty()) {
            // Each humanization rule becomes one inflated row with a title and its detail lines
            // joined by setTextLines.
            tvRuleOtherNone.setVisibility(View.GONE);
            for (GetRuleInfoResponse.HumanizationRulesBean bean : response.getHumanizationRules()) {
                // A null root means the row's own root layout params are not applied; addView
                // gives it the parent's defaults.
                View view = LayoutInflater.from(this).inflate(Layout.wb_attendance_item_rule, null, false);
                TextView tvTitle = view.findViewById(ViewIds.item_rule_title);
                TextView tvContent = view.findViewById(ViewIds.item_rule_content);
                tvTitle.setText(bean.getTitle());
                setTextLines(bean.getDetailRules(), tvContent);
                layoutRuleOther.addView(view);
            }
        } else {
            /*没有数据，显示空*/
            tvRuleOtherNone.setVisibility(View.VISIBLE);
        }
        // 地图信息
        if (response.getAddressList() != null && !response.getAddressList().isEmpty()) {
            // No empty-state view exists for addresses, so a null or empty list leaves the map
            // section as the layout defines it.
            for (GetRuleInfoResponse.AddressListBean bean : response.getAddressList()) {
                View view = LayoutInflater.from(this).inflate(Layout.wb_attendance_item_address, null, false);
                TextView tvAddress = view.findViewById(ViewIds.item_address);
                tvAddress.setText(bean.getDeptName());
                // The lambda captures this row's bean, so each row opens the map with its own
                // point list.
                tvAddress.setOnClickListener(v -> AttendanceMapActivity.start(this, bean.getPointList()));
                layoutRuleMap.addView(view);
            }
        }

    }

    /**
     * Joins the list with newlines between entries and none after the last, e.g. ["09:00",
     * "18:00"] becomes "09:00\n18:00". A null or empty list leaves the TextView's current text
     * untouched.
     */
    private void setTextLines(List<String> list, TextView tv) {
        if (list != null && !list.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                sb.append(list.get(i));
                if (i != size - 1) {
                    sb.append("\n");
                }
            }
            tv.setText(sb);
        }
    }
}
