/*
 * Lets the user choose whether to join a number group and which area group to use, then passes the
 * choice to ConfirmModifyGroupPresenter. initViews reads the current MiddleNoManageVO from
 * NumberGroupManager. It copies that object's area id, group id and group area name into
 * selectedArea, and it sets the switch and the area label from the join status. Toggling the
 * switch writes the new status back into that VO and lets the area label take taps only while the
 * switch is on. A successful area pick replaces selectedArea, and confirm sends the switch state
 * with selectedArea's group and area ids. ModifyNumberGroupActivity_ViewBinding fills the four
 * view fields.
 */
package com.ixratia.module.personalcenter.entrance.numbergroup.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.res.anim.Layout;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;
import app.personalcenter.numbergroup.manager.NumberGroupManager;
import app.personalcenter.numbergroup.presenter.ConfirmModifyGroupPresenter;
import app.personalcenter.numbergroup.view.NumberGroupModifyView;

import com.sz.ucar.commonsdk.commonlib.activity.BaseActivity;
import com.ixratia.module.personalcenter.entrance.personal.mapi.MiddleNoManageVO;
import com.ixratia.module.personalcenter.entrance.selectarea.activity.AreaSelectActivity;
import com.ixratia.module.personalcenter.entrance.selectarea.mapi.SmallAreaItem;
import com.renbeto.component.base.activity.BaseMvpHeaderFragmentActivity;
import com.renbeto.component.base.widget.SwitchButton;

public class ModifyNumberGroupActivity extends BaseMvpHeaderFragmentActivity<ConfirmModifyGroupPresenter>
        implements NumberGroupModifyView {

    SwitchButton switchButton;
    TextView areaValue;
    Button confirm;
    Button cancel;

    /**
     * Holds the area sent on confirm. It starts as a copy of the stored VO's ids and name, so
     * confirming without picking an area sends the current ids.
     */
    private SmallAreaItem selectedArea;


    //启动方式
    public static void start(final BaseActivity activity) {

        final Intent intent = new Intent(activity, ModifyNumberGroupActivity.class);
        // The extras bundle is empty because the screen reads its starting state from
        // NumberGroupManager, not from the intent.
        intent.putExtras(new Bundle());
        activity.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return Layout.pc_modify_number_group_activity;
    }

    @Override
    public void initViews() {
        setTitle(StringIds.pc_add_number_group);
        confirm.setOnClickListener(this);
        cancel.setOnClickListener(this);

        MiddleNoManageVO middleNoManageVO = NumberGroupManager.getInstance().getMiddleNoManageVO();
        selectedArea = new SmallAreaItem();
        selectedArea.setAreaId(middleNoManageVO.getAreaId());
        selectedArea.setGroupId(middleNoManageVO.getGroupId());
        selectedArea.setAreaGroupName(middleNoManageVO.getGroupAreaName());
        // Only JOINED counts as joined. Any other value leaves the switch off.
        switchButton.setChecked(middleNoManageVO.getJoinStatus() == MiddleNoManageVO.JOINED);
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The label stays visible but takes taps only while the switch is on, which keeps
                // it in step with the setClickable call at the end of initViews.
                areaValue.setClickable(isChecked);
                middleNoManageVO.setJoinStatus(isChecked ? MiddleNoManageVO.JOINED : MiddleNoManageVO.NO_JOIN);
            }
        });
        // Joined shows the group area name. NO_JOIN with a non-empty belong area shows that name.
        // Everything else shows the placeholder.
        if (middleNoManageVO.getJoinStatus() == MiddleNoManageVO.JOINED) {
            areaValue.setText(middleNoManageVO.getGroupAreaName());
        } else if(middleNoManageVO.getJoinStatus() == MiddleNoManageVO.NO_JOIN && !TextUtils.isEmpty(middleNoManageVO.getBelongAreaName())){
            areaValue.setText(middleNoManageVO.getBelongAreaName());
        } else {
            areaValue.setText("未选择");
        }
        // setOnClickListener makes a view clickable, so the setClickable call must come after it
        // to set the real initial state.
        areaValue.setOnClickListener(this);
        areaValue.setClickable(middleNoManageVO.getJoinStatus() == MiddleNoManageVO.JOINED);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 区域选择返回结果
        if (requestCode == 292 && resultCode == RESULT_OK) {
            selectedArea = (SmallAreaItem) data.getSerializableExtra("extra_result_data_dept");
            areaValue.setText(selectedArea.getAreaGroupName());
        }
    }

    @Override
    public void widgetClick(View v) {
        if (v.getId() == ViewIds.confirm) {
            // Sends the switch state rather than reading the VO, and the switch listener keeps the
            // two equal. The ids come from the initial copy or from the last successful pick.
            getPresenter().confirmModifyGroup(ModifyNumberGroupActivity.this, switchButton.isChecked(), selectedArea.getGroupId(), selectedArea.getAreaId());
        } else if (v.getId() == ViewIds.cancel) {
            finish();
        } else if (v.getId() == ViewIds.area_value) {
            AreaSelectActivity.start(ModifyNumberGroupActivity.this);
        }
    }


    @Override
    public ConfirmModifyGroupPresenter createPresenter() {
        return new ConfirmModifyGroupPresenter(this, this);
    }
}
