/*
 * Callback interface that receives an Intent carrying an operation's result.
 */
package app.callback;

import android.content.Intent;

/**
 * Intent Callback
 *
 *
 */
public interface IntentCallback {
    void onIntentResult(Intent data);
}
