/*
 * Carries the result code of a permission request, where PermissionHelper uses 0 for granted.
 */
package app.permission;

public class PermissionResult {
	private int code;

	public PermissionResult(int code, String permission) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

}
