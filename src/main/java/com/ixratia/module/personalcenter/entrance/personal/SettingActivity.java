/*
 * Builds the settings screen: it shows the app version and a masked phone number, and wires rows
 * for message settings, upgrade checks, password and phone changes, logout and account
 * cancellation. SettingActivity_ViewBinding assigns the view fields. Which rows are visible
 * depends on UserInfoManager.getAccountType(). Password and phone actions branch on whether
 * UserInfoManager.getTel() is empty, so users without a phone go through VerifyPasswordActivity
 * first. Upgrade checks call back into showUpgradeController.
 */
package com.ixratia.module.personalcenter.entrance.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.renbeto.component.base.activity.BaseHeaderFragmentActivity;
import com.renbeto.component.base.utils.AppUtils;
import com.renbeto.component.bizbase.upgrade.fragment.UpgradeFragment;
import com.renbeto.component.bizbase.upgrade.mode.UpgradeResult;
import com.renbeto.component.bizbase.user.UserInfoManager;

import app.upgrade.CheckUpgradeUtil;
import app.res.strings2.StringResIds;
import app.dialog.ThemedDialogBuilder;
import app.res.anim.Layout;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;

public class SettingActivity extends BaseHeaderFragmentActivity {

  LinearLayout msgSetting;
  LinearLayout changePwd;
  LinearLayout changePwdPhone;
  TextView version;
  TextView userPhone;
  LinearLayout checkVision;
  Button logout;
  LinearLayout msgCancel;

  public static void start(Context context) {
    Intent starter = new Intent(context, SettingActivity.class);
    context.startActivity(starter);
  }

  @Override
  public int getContentLayoutId() {
    return Layout.pc_activity_setting;
  }

  @Override
  public void initViews() {
    header.setTitle(StringIds.pc_setting);
    version.setText("v " + AppUtils.getVersionName(this));
    //消息设置仅对用户类型1显示
    msgSetting.setVisibility(UserInfoManager.getAccountType() == 1 ? View.VISIBLE : View.GONE);

    //消息设置
    msgSetting.setOnClickListener(view -> MsgAttentionSettingActivity.start(this));
    // Each tap starts a new check, and showUpgradeController decides from the result whether
    // anything is shown.
    checkVision.setOnClickListener(
        view -> CheckUpgradeUtil.checkUpgradeWithCallback(this, this::showUpgradeController, true));

    //修改密码
    findViewById(ViewIds.pwd_and_phone_layout).setVisibility(
        UserInfoManager.getAccountType() == 2 ? View.VISIBLE : View.GONE);
    //先判断手机号是否存在，如果不存在，提示他绑定手机号，然后点击按钮跳转到绑定手机号界面，存在，则直接跳转到修改密码
    changePwd.setOnClickListener(view -> {
      // With no phone bound, a dialog offers VerifyPasswordActivity, which leads on to
      // BindPhoneActivity, instead of setting a new password.
      if (TextUtils.isEmpty(UserInfoManager.getTel())) {
        SZDialog.Builder builder = new ThemedDialogBuilder(SettingActivity.this);
        builder.setMessage(StringIds.pc_no_setting_verify_phone_hint);
        builder.setPositiveButton(StringIds.pc_to_setting, (dialog, which) -> {
          VerifyPasswordActivity.start(view.getContext());
          dialog.dismiss();
        });
        builder.setNegativeButton(StringIds.action_cancel, (dialog, which) -> dialog.dismiss());
        builder.create().show();
      } else {
        // With a phone bound, it goes straight to setting a new password and passes the current
        // number.
        SetNewPwdActivity.start(view.getContext(), UserInfoManager.getTel(), 2);
      }
    });
    //无论有没有绑定，都可以进行修改手机号的操作
    changePwdPhone.setOnClickListener(view -> {
      // No phone means the password is verified first; otherwise the existing phone is verified.
      if (TextUtils.isEmpty(UserInfoManager.getTel())) {
        VerifyPasswordActivity.start(changePwd.getContext());
      } else {
        VerifyPhoneActivity.start(changePwd.getContext());
      }
    });

    //退出登录
    logout.setOnClickListener(view -> {
      SZDialog.Builder builder = new ThemedDialogBuilder(context);
      builder.setMessage(StringIds.pc_logout_msg);
      builder.setPositiveButton(StringResIds.confirm, (dialog, which) -> {
        UserInfoManager.requestLogout(SettingActivity.this);
        dialog.dismiss();
      });
      builder.setNegativeButton(StringResIds.cancel, (dialog, which) -> dialog.dismiss());
      builder.create().show();
    });

    //注销
    msgCancel.setOnClickListener(view -> {
      SZDialog.Builder builder = new ThemedDialogBuilder(context);
      // The message is a fixed string, not a resource, and confirming calls the same requestLogout
      // as the logout row.
      builder.setMessage("注销账号将会无法使用：门店运营，维修管理，资产作业以及加盟商等功能");
      builder.setPositiveButton(StringResIds.confirm, (dialog, which) -> {
        UserInfoManager.requestLogout(SettingActivity.this);
        dialog.dismiss();
      });
      builder.setNegativeButton(StringResIds.cancel, (dialog, which) -> dialog.dismiss());
      builder.create().show();
    });
  }

  private void showUpgradeController(UpgradeResult upgradeResult) {
    // Nothing is shown when no upgrade is available. Otherwise the upgrade info goes into the
    // bundle under "data", and UpgradeFragment, tagged "upgrade", replaces the contents of
    // upgrade_fragment_container.
    if (CheckUpgradeUtil.isUpgradeAvailable(upgradeResult)) {
      Bundle bundle = new Bundle();
      bundle.putSerializable("data", upgradeResult.info);
      replaceFragmentNoAnim(UpgradeFragment.class, "upgrade", ViewIds.upgrade_fragment_container, bundle,
          null);
    }
  }

  @Override
  public void onBackPressed() {
    // Calls finish instead of super.onBackPressed(), so back closes this screen even while the
    // upgrade fragment is shown.
    this.finish();
  }

  @Override protected void onResume() {
    super.onResume();
    // Runs on every resume, so the number refreshes after returning from phone binding; an empty
    // number leaves the text as it was. Characters 3 to 6 become stars, so 13812345678 shows as
    // 138****5678; an end index past the length is clamped, so 12345 shows as 123****.
    if (!TextUtils.isEmpty(UserInfoManager.getTel())) {
      userPhone.setText(new StringBuilder(UserInfoManager.getTel()).replace(3, 7, "****"));
    }
  }
}
