/*
 * Shows the signed-in user's profile card, entries to messages, settings and feedback, and a
 * middle-number section with its phone number, join status and area. The profile is requested on
 * initData, on every resume and each time the fragment is shown again, and every reply is stored
 * in personalResponse. The number-group, dial and middle-number actions read that stored reply and
 * do nothing while it is null. Showing or hiding the fragment also switches the status bar between
 * a colored dark style and a white light style.
 */
package com.ixratia.module.personalcenter.entrance.personal;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dial.manager.DialManager;
import app.dial.manual.DialInputCallback;
import app.dial.manual.ManualDialManager;
import app.dialog.ThemedDialogBuilder;
import app.personalcenter.numbergroup.manager.NumberGroupManager;
import app.res.anim.Colors;
import app.res.anim.Layout;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;
import lib.shared.base.ui.kit.statusbar.StatusBarHelper;
import app.util.NumberUtils;

import com.sz.ucar.commonsdk.commonlib.activity.BaseActivity;
import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.sz.ucar.commonsdk.commonlib.fragment.RBaseFragment;
import com.ixratia.module.personalcenter.entrance.msgcenter.MsgCenterActivity;
import com.ixratia.module.personalcenter.entrance.personal.mapi.MiddleNoManageVO;
import com.ixratia.module.personalcenter.entrance.personal.mapi.PersonalRequest;
import com.ixratia.module.personalcenter.entrance.personal.mapi.PersonalResponse;
import com.renbeto.component.base.utils.PhoneUtils;
import com.renbeto.component.bizbase.calllog.activity.CallLogActivity;
import com.renbeto.component.bizbase.dial.activity.ModifyNumberActivity;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;
import com.renbeto.component.bizbase.user.UserInfoManager;

public class PersonalCenterFragment extends RBaseFragment {
    View infoLayout;
    TextView userName;
    ImageView avatar;
    TextView userPhone;
    ImageView rightArrowIv;
    RelativeLayout msgCenter;
    RelativeLayout setting;
    RelativeLayout adjustReport;
    ConstraintLayout phoneManagerContainer;
    LinearLayout phoneGroupContainer;
    ConstraintLayout dialContainer;
    ConstraintLayout phoneRecordContainer;
    RelativeLayout middleNumberContainer;
    TextView phoneNumber;
    TextView statusValue;
    TextView areaValue;

    /**
     * Null until a profile arrives and set back to null if a reply has no content.
     */
    private PersonalResponse personalResponse;

    @Override
    public int getLayoutId() {
        return Layout.pc_fragment_personal_center;
    }

    @Override
    public void widgetClick(View v) {
    }

    public void loadPersonalInfo() {
        // Only success is handled; onFinished ignores failures, so the stored response and the
        // shown text stay as they were.
        MapiRequestHelper.execute(new PersonalRequest(this), new MapiCallback<MapiHttpResponse<PersonalResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<PersonalResponse> personalResponseMapiHttpResponse) {
                PersonalResponse response = personalResponseMapiHttpResponse.getContent();
                bindPersonalInfo(response);
            }

            @Override
            public void onFinished(boolean isException, Object data) {
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads on each reshow; on hiding, the status bar goes back to white so other screens
        // get the default look.
        if (!hidden) {
            loadPersonalInfo();
            StatusBarHelper.setColor(getBaseActivity(), getResources().getColor(Colors.base_color_746C5B));
            StatusBarHelper.setDarkMode(getActivity());
        } else {
            // 同样是默认设置成白色状态栏
            StatusBarHelper.setColor(getBaseActivity(), getResources().getColor(android.R.color.white));
            StatusBarHelper.setLightMode(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadPersonalInfo();
    }

    @Override
    public void initData(Context context) {
        loadPersonalInfo();
    }

    @Override
    public void initArguments(Bundle bundle) {
    }

    @Override
    public void initViews(View v) {
        // 初始化时，根据当前可见度进行状态栏色值自定义
        if (!isHidden()) {
            StatusBarHelper.setColor(getBaseActivity(), getResources().getColor(Colors.base_color_746C5B));
            StatusBarHelper.setDarkMode(getActivity());
        }

        // The message center entry appears only when the account type is 1.
        msgCenter.setVisibility(UserInfoManager.getAccountType() == 1 ? View.VISIBLE : View.GONE);
        rightArrowIv.setOnClickListener(view -> PersonalDetailMsgActivity.launch(view.getContext()));
        infoLayout.setOnClickListener(view -> PersonalDetailMsgActivity.launch(view.getContext()));
        msgCenter.setOnClickListener(view -> MsgCenterActivity.start(view.getContext()));
        setting.setOnClickListener(view -> SettingActivity.start(view.getContext()));
        adjustReport.setOnClickListener(view -> FeedbackActivity.start(view.getContext()));
        phoneManagerContainer.setOnClickListener(view -> callMiddleNumber());
        phoneGroupContainer.setOnClickListener(view -> openPhoneGroup());
        dialContainer.setOnClickListener(view -> showDialDialog());
        phoneRecordContainer.setOnClickListener(view -> openCallLog());
    }

    private void showDialDialog() {
        ManualDialManager.getInstance().showDialog(getBaseActivity(), getChildFragmentManager(), new DialInputCallback() {
            @Override
            public void onNumberConfirmed(String number) {
                // Typed numbers are ignored until a profile has loaded, although the number itself
                // does not come from the profile.
                if (personalResponse == null) {
                    return;
                }

                DialManager.getInstance().queryLocalPhone(getBaseActivity(), number);
            }
        });
    }

    private void callMiddleNumber() {
        // Does nothing without a middle number; otherwise it shows a confirm dialog for that
        // number.
        if (personalResponse == null || personalResponse.getMiddleNoManageVO() == null) {
            return;
        }

        showConfirmDialDialog(getBaseActivity(), personalResponse.getMiddleNoManageVO().getTelephone());
    }

    private void openPhoneGroup() {
        if (personalResponse == null) {
            return;
        }

        // The manager gets the current middle-number data, which may be null, before the jump, so
        // the next screen sees this profile's values.
        NumberGroupManager.getInstance().setMiddleNoManageVO(personalResponse.getMiddleNoManageVO());
        NumberGroupManager.getInstance().jumpToModifyNumberGroup(getBaseActivity());
    }

    private void openCallLog() {
        CallLogActivity.start(getBaseActivity(), NumberUtils.toLong(UserInfoManager.getUserId()).longValue(), 0L, 1);
    }

    private void showConfirmDialDialog(BaseActivity activity, String phone) {
        // Inflated without a parent because the dialog builder takes it as its custom view.
        View contentView = LayoutInflater.from(activity).inflate(Layout.biz_dial_confirm_call_content_layout, null);

        TextView numberView = contentView.findViewById(ViewIds.number);
        TextView descView = contentView.findViewById(ViewIds.desc);
        descView.setText(StringIds.pc_dial_dialog_desc);
        // addHyphens only changes how the number is shown; ModifyNumberActivity receives the raw
        // phone string.
        numberView.setText(PhoneUtils.addHyphens(phone));

        SZDialog.Builder builder = new ThemedDialogBuilder(activity);
        builder.setCustomView(contentView);
        builder.setPositiveButton(activity.getString(StringIds.pc_dial_dialog_confirm), (dialogInterface, which) -> dialogInterface.dismiss());
        builder.setPositiveTextColor(this.getResources().getColor(Colors.base_color_5c7df6));
        SZDialog dialog = builder.create();

        // The listener is set after create() because it needs the built dialog to dismiss it
        // before opening ModifyNumberActivity with this phone.
        builder.getView().findViewById(ViewIds.modify_number).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ModifyNumberActivity.startWithPhone(activity, 0, phone);
            }
        });

        dialog.show();
    }

    private void bindPersonalInfo(@Nullable PersonalResponse response) {
        // Stored before the null check, so a reply without content disables the actions while the
        // card keeps its old text.
        personalResponse = response;

        if (response == null) {
            return;
        }

        userName.setText(response.getEmpName());
        userPhone.setText(response.getEmpMobile());
        bindMiddleNumber(response.getMiddleNoManageVO());
    }

    private void bindMiddleNumber(MiddleNoManageVO middleNoManageVO) {
        // Without middle-number data the whole section is hidden, and its old values stay in the
        // hidden views.
        if (middleNoManageVO == null) {
            middleNumberContainer.setVisibility(View.GONE);
            return;
        }

        middleNumberContainer.setVisibility(View.VISIBLE);
        phoneNumber.setText(middleNoManageVO.getTelephone());
        // Only NO_JOIN reads as not joined; every other value reads as joined.
        if (middleNoManageVO.getJoinStatus() == MiddleNoManageVO.NO_JOIN) {
            statusValue.setText("未加入");
        } else {
            statusValue.setText("已加入");
        }
        areaValue.setText(middleNoManageVO.getGroupAreaName());
        // The dial entry is shown only when isCanCall allows calling.
        dialContainer.setVisibility(middleNoManageVO.isCanCall() ? View.VISIBLE : View.GONE);
    }
}
