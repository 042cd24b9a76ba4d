package app.view.inflate.pump.helper;

import android.app.Application;

/**
 * Start-up hook for view inflation. The app inflates its views as the layouts define them, so
 * there is nothing to set up.
 */
public class ViewPumpHelper {

    public static void initViewPump(Application application) {
    }
}
