/*
 * Checks that, with notifications disabled, a plain message shown while a loading toast of type 3
 * is still up reaches the screen as well. The message is found by polling the views added to the
 * activity's window manager for the toast layout's text view holding "Saved".
 */
package app.toast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renbeto.component.R;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.toast.impl.ToastDisplay;
import app.toast.impl.ToastProvider;

/**
 * Toasts with notifications turned off, where the app draws its own toast window over the current
 * activity, one at a time.
 */
@RunWith(RobolectricTestRunner.class)
public class ToastTest extends HttpTestSupport {

    @Test
    public void aToastAfterALoadingToastIsShown() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Notifications are turned off through the shadow before any toast is shown, so both
        // toasts run with the setting this test is about.
        shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        ToastDisplay loading = ToastProvider.create(activity, "Loading");
        loading.setType(3);
        loading.show();

        ToastUtils.showMessage(activity, "Saved", true);

        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        // The toast view may be added after showMessage returns, so await polls rather than
        // checking once; views without R.id.TextViewInfo give null and are passed over.
        HttpTestSupport.await(() -> {
            for (View view : windows.getViews()) {
                TextView text = view.findViewById(R.id.TextViewInfo);
                if (text != null && "Saved".contentEquals(text.getText())) {
                    return true;
                }
            }
            return false;
        });
    }
}
