/*
 * Launch screen that gates startup on privacy consent and then routes the user by login state. On
 * creation it shows the privacy statement dialog if consent is not stored, and otherwise runs the
 * upgrade check and routes straight away. Declining the statement opens a tip dialog. Declining
 * that tip stores refusal and kills the process, while accepting it reopens the statement, so the
 * two dialogs loop until a final choice is made. Accepting the statement stores consent, runs the
 * application's onCreate again, checks for upgrades and routes. Routing sends logged-out users to
 * login after a delay and logged-in users to home once user config has loaded, carrying any push
 * extras along.
 */
package com.ixratia.module.main.splash;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import app.privacy.PrivacyDialog;
import app.privacy.PrivacyStorage;
import app.upgrade.CheckUpgradeUtil;
import com.sz.ucar.commonsdk.commonlib.activity.BaseFragmentActivity;
import com.sz.ucar.commonsdk.commonlib.dialog.SZDialog;
import com.renbeto.component.R;
import com.ixratia.module.main.home.activity.HomeActivity;
import com.ixratia.module.main.login.activity.UserLoginActivity;
import app.monitor.EventReporter;
import com.renbeto.component.base.utils.LocationPermissionUtil;
import com.renbeto.component.bizbase.application.BizBaseApplication;
import com.renbeto.component.bizbase.user.UserInfoManager;
import com.renbeto.component.bizbase.user.config.UserConfigLoader;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 启动页
 */

@Route(path = "/main/splash")
public class SplashActivity extends BaseFragmentActivity {

    /**
     * Routes only from onGranted, and is entered only through onActivityResult with request code
     * 101.
     */
    private void requestPermissionsThenNavigate() {
        LocationPermissionUtil.checkPermission(this, new LocationPermissionUtil.Callback() {
            @Override
            public void onGranted() {
                gotoNextScreen(UserInfoManager.isLogin());
            }
        });
    }

    /**
     * 隐藏系统设置栏
     */
    private void hideSystemUi() {
        // SYSTEM_UI_FLAG_IMMERSIVE_STICKY exists only from KitKat on, so older devices get plain
        // fullscreen with a hidden navigation bar, which comes back after any touch.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    private void showPrivacyTipDialog() {
        // context comes from the base activity, and the check stops a dialog from being shown on a
        // null context or a finishing activity.
        if (context != null && !isFinishing()) {
            SZDialog.Builder builder = new SZDialog.Builder(context);
            builder.setTitle(getString(R.string.main_privacy_tip_title));
            builder.setMessage(getString(R.string.main_privacy_tip_content));
            builder.setNegativeButton(getString(R.string.main_privacy_tip_btn_left), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Stores the refusal, finishes, then kills the process and exits, so nothing
                    // after this line runs.
                    PrivacyStorage.setPrivacyAgreed(false);
                    SplashActivity.this.finish();
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                }
            });
            builder.setPositiveButton(getString(R.string.main_privacy_tip_btn_right), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Accepting the tip leads back to the statement dialog rather than proceeding,
                    // so consent is only recorded through the statement's positive button.
                    showPrivacyStatementDialog();
                    dialog.dismiss();
                }
            });

            SZDialog dialog = builder.create();
            // With the dialog not cancelable, back cannot dismiss it without a choice.
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    private void gotoNextScreen(boolean isLoggedIn) {
        // Reports the login state that decided the target screen before navigating.
        EventReporter.getInstance().reportEventValue(this, "splash_jump_target", isLoggedIn);
        if (!isLoggedIn) {
            // The login screen opens 800 ms later, on the Handler created for the calling thread's
            // looper.
            new Handler().postDelayed(() -> {
                Intent intent = new Intent(this, UserLoginActivity.class);
                putPushExtras(intent);
                startActivity(intent);
                finish();
            }, 800);
        } else {
            // Home opens only from this callback, after the user config request completes, so a
            // callback that never fires leaves the splash showing.
            UserConfigLoader.requestUserConfig(this, () -> {
                Intent intent = new Intent(this, HomeActivity.class);
                putPushExtras(intent);
                startActivity(intent);
                finish();
            }, false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_splash;
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void initData() {

    }

    @Override
    public void onPageCreated(Context context) {
        // Both branches end in gotoNextScreen, either directly or from the statement dialog's
        // positive button.
        if (PrivacyStorage.isPrivacyNotAgreed()) {
            showPrivacyStatementDialog();
        } else {
            CheckUpgradeUtil.checkUpgrade();
            gotoNextScreen(UserInfoManager.isLogin());
        }
    }

    public void showPrivacyStatementDialog() {
        if (context != null && !isFinishing()) {
            PrivacyDialog dialog = new PrivacyDialog(context, R.style.CustomDialogStyle);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();

            dialog.setNegativeButton(getString(R.string.main_privacy_statement_btn_left), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    showPrivacyTipDialog();
                    dialog.dismiss();
                }
            });
            dialog.setPositiveButton(getString(R.string.main_privacy_statement_btn_right), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    PrivacyStorage.setPrivacyAgreed(true);
                    // Runs the application's onCreate again now that agreement is stored, before
                    // the upgrade check and routing.
                    BizBaseApplication.getInstance().onCreate();
                    CheckUpgradeUtil.checkUpgrade();
                    gotoNextScreen(UserInfoManager.isLogin());
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 is the only result handled here, and it re-enters navigation through
        // the location permission check.
        if (requestCode == 101) {
            requestPermissionsThenNavigate();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, including when focus returns from the privacy dialogs, so
        // the bars are hidden again each time.
        hideSystemUi();
    }

    /**
     * Copies the push flag and its payload only when this activity was itself started from a push,
     * so a plain launch adds no extras. It returns the same intent it was given.
     */
    private Intent putPushExtras(Intent intent) {
        if (getIntent().getBooleanExtra("init_from_push", false)) {
            intent.putExtra("init_from_push", true);
            intent.putExtra("init_push_data", getIntent().getSerializableExtra("init_push_data"));
        }
        return intent;
    }
}
