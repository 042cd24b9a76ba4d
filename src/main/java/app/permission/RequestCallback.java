package app.permission;

/**
 * Receives the outcome of requestPermissions. Below M, or when nothing is left to ask for, it gets
 * 0 immediately.
 */
public interface RequestCallback {
	
	/**
	 * @param resultCode 0 when the request succeeded, otherwise it failed
	 * @param deniedPermission the denied permission when the request failed, null on success
	 */
	void onResult(int resultCode, String deniedPermission);

}
