/*
 * Receives the single yes-or-no outcome of a permission request from PermissionHelper.
 */
package app.permission;

public interface GrantCallback {

	void onGranted(boolean granted);
}
