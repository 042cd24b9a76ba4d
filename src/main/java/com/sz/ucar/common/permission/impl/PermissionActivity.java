/*
 * Activity that sets no content view and only asks for runtime permissions. onCreate requests the
 * names in the "permission" extra with request code 1. The answer is turned into a single
 * PermissionResult posted on the default EventBus, so the caller learns the outcome by subscribing
 * to that event, not through an activity result. The activity then finishes without a transition
 * animation.
 */
package com.sz.ucar.common.permission.impl;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import de.greenrobot.event.EventBus;

public class PermissionActivity extends Activity {

    //取消动画
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra("permission");
        // Request code 1 is the only code that onRequestPermissionsResult acts on.
        ActivityCompat.requestPermissions(this,permissions,1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if(requestCode == 1){
            boolean[] returnFlagArray = new boolean[permissions.length];
            for(int i = 0 ; i < permissions.length; i++){
                // Checked after the user has answered. For a denied permission, false is read as
                // the prompt no longer being shown, which handlePermissionResult reports as code
                // 2.
                returnFlagArray[i] = shouldShowRequestPermissionRationale(permissions[i]);
            }
            handlePermissionResult(permissions, grantResults, returnFlagArray);
        }
        // Finishes for any request code, so the activity does not stay open after a result
        // arrives.
        finish();
    }

    // 结果码：0 全部授权，1 被拒绝但可再次请求，2 被拒绝且不再提示
    private void handlePermissionResult(String[] permission, int[] grantResults, boolean[] shouldShowRationale) {
        // Stops at the first denied permission and reports only that one. An empty result (the
        // request was interrupted) is reported as code 1.
        if(grantResults.length == 0) {
            EventBus.getDefault().post(new PermissionResult(1, permission, null));
            finish();
            return;
        }
        // Indexes grantResults and shouldShowRationale with the same i, relying on both arrays
        // matching permissions in length and order. Example: permissions [CAMERA, RECORD_AUDIO]
        // with grants [GRANTED, DENIED] and rationale [false, true] posts code 1 naming
        // RECORD_AUDIO.
        for(int i = 0; i < permission.length; i++) {
            if(grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if(shouldShowRationale[i]) {
                    EventBus.getDefault().post(new PermissionResult(1, permission, permission[i]));
                    finish();
                    return;
                } else {
                    EventBus.getDefault().post(new PermissionResult(2, permission, permission[i]));
                    finish();
                    return;
                }
            }
        }
        PermissionResult permissionResult = new PermissionResult(0, permission, null);
        EventBus.getDefault().post(permissionResult);
        finish();
    }



}
