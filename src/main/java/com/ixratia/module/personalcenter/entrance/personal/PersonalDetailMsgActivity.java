/*
 * Shows the signed-in user's personal details. When the page is created it shows a loading
 * indicator and sends a PersonalRequest, and the content of a successful response fills the name,
 * department, phone, email, source and account-type texts. The account type stored in
 * UserInfoManager decides which of two detail sections is visible. The view fields are assigned by
 * PersonalDetailMsgActivity_ViewBinding, so they are package-visible and not private.
 */
package com.ixratia.module.personalcenter.entrance.personal;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sz.ucar.commonsdk.commonlib.activity.BaseFragmentActivity;
import com.ixratia.module.personalcenter.entrance.personal.mapi.PersonalRequest;
import com.ixratia.module.personalcenter.entrance.personal.mapi.PersonalResponse;
import com.renbeto.component.bizbase.mapi.MapiCallback;
import com.renbeto.component.bizbase.mapi.MapiHttpResponse;
import com.renbeto.component.bizbase.mapi.MapiRequestHelper;
import com.renbeto.component.bizbase.user.UserInfoManager;

import com.renbeto.component.R;
import lib.ui.kit.widget.hint.loading.LoadingHelper;

public class PersonalDetailMsgActivity extends BaseFragmentActivity {
    /**
     * Assigned by PersonalDetailMsgActivity_ViewBinding; null until that binding runs.
     */
    ImageView avatar;
    TextView userName;
    ImageView back;
    TextView dept;
    TextView phone;
    TextView email;
    TextView from;
    TextView accountType;
    View empLayout;
    View thirdLayout;

    @Override
    public int getLayoutId() {
        return R.layout.pc_activity_personal_msg;
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getBackgroundColor() {
        return getResources().getColor(R.color.base_color_746C5B);
    }

    @Override
    public void onPageCreated(Context context) {
        // The indicator goes up before the request is sent, and the callback below handles success
        // and completion.
        LoadingHelper.show(this, true);
        MapiRequestHelper.execute(new PersonalRequest(this), new MapiCallback<MapiHttpResponse<PersonalResponse>>() {
            @Override
            public void onSuccess(MapiHttpResponse<PersonalResponse> response) {
                // Only the response content goes to fillUserInfo, and each text view receives the
                // matching getter's value unchanged.
                fillUserInfo(response.getContent());
            }

            @Override
            public void onFinished(boolean isException, Object data) {

            }
        });
    }


    @Override
    public void initView(View rootView) {
        back.setOnClickListener(v -> finish());
        // Account type 1 counts as employee: it shows empLayout and hides thirdLayout. Any other
        // value, 0 for example, does the reverse, so exactly one of the two sections is visible.
        final boolean isEmp = UserInfoManager.getAccountType() == 1;
        empLayout.setVisibility(isEmp ? View.VISIBLE : View.GONE);
        thirdLayout.setVisibility(isEmp ? View.GONE : View.VISIBLE);
    }

    private void fillUserInfo(PersonalResponse response) {
        userName.setText(response.getEmpName());
        dept.setText(response.getDeptName());
        phone.setText(response.getEmpMobile());
        email.setText(response.getEmpEmail());
        from.setText(response.getDistributorName());
        accountType.setText(response.getDistributorAccountType());
    }

    @Override
    protected boolean isStatusBarDark() {
        return false;
    }


    /**
     * Starts the activity with no extras; all the data it shows comes from the request made when
     * the page is created.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, PersonalDetailMsgActivity.class);
        context.startActivity(intent);
    }
}
