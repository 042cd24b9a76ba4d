package lib.ui.kit.widget.hint.loading;

import com.sz.ucar.commonsdk.commonlib.activity.ActivityFlagSettable;

/**
 * Shows or hides a screen's loading view through its setLoadingShown (which MapiCallback also
 * drives).
 */
public class LoadingHelper {

    public static void show(ActivityFlagSettable screen, boolean show) {
        if (screen != null) {
            screen.setLoadingShown(show);
        }
    }
}
