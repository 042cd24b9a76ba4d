/*
 * Gives a page its Android Context and a way to start activities for a result.
 */
package app.ui.host;

import android.content.Context;
import android.content.Intent;

public interface PageContext {
    Context getContext();
    void startActivityForResult(Intent intent, int requestCode);

}
