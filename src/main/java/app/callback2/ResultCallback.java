/*
 * Callback that receives an outcome as a code, a message, a data object and a custom JSON string.
 */
package app.callback2;

public interface ResultCallback {
	void onResult(int code, String message, Object data, String customJson);
}
