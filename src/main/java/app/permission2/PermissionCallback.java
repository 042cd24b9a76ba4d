/*
 * Receives the context, result code and denied permission from PermissionUtils when the result is
 * 1 or 2.
 */
package app.permission2;

import android.content.Context;

public interface PermissionCallback {
    void onPermissionResult(Context context, int result, String permission);
}
