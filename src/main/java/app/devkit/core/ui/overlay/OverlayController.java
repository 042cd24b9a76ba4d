package app.devkit.core.ui.overlay;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.devkit.core.kit.monitor.PerformanceMonitor;

/**
 * The live-value overlay of a performance page: a small label over the page's activity that shows
 * the newest sample of one monitor, refreshed every interval. One overlay at a time.
 * Overlay ids: 2 CPU, 3 memory, 4 FPS.
 */
public final class OverlayController {

    /**
     * The tag a page receives in clearBadge when the overlay closes.
     */
    public static final String TAG = "RealTimeChartIconPage";

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private static String title;
    private static int type = -1;
    private static int interval;
    private static PageRefresher refresher;
    private static TextView label;

    private static final Runnable REFRESH = new Runnable() {
        @Override
        public void run() {
            if (label != null && type >= 0) {
                String value = PerformanceMonitor.getInstance().getLatest(type);
                label.setText(title + ": " + (value == null ? "-" : value));
                HANDLER.postDelayed(this, interval);
            }
        }
    };

    private OverlayController() {
    }

    /**
     * Shows the overlay for the monitor with the given id over the page's activity, replacing any
     * overlay already open.
     */
    public static void open(String title, int id, int interval, PageRefresher refresher) {
        removeLabel();
        OverlayController.title = title;
        OverlayController.type = id - 2;
        OverlayController.interval = interval;
        OverlayController.refresher = refresher;
        Activity activity = refresher instanceof Fragment ? ((Fragment) refresher).getActivity() : null;
        if (activity == null) {
            return;
        }
        label = new TextView(activity);
        label.setBackgroundColor(0x99000000);
        label.setTextColor(Color.WHITE);
        label.setPadding(16, 8, 16, 8);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(label, params);
        REFRESH.run();
    }

    /**
     * The page is going away: its label is removed and it is no longer told of a close. The monitor
     * keeps sampling.
     */
    public static void detach() {
        removeLabel();
        refresher = null;
    }

    /**
     * Closes the overlay and tells the page that opened it.
     */
    public static void close() {
        removeLabel();
        type = -1;
        PageRefresher page = refresher;
        refresher = null;
        if (page != null) {
            page.clearBadge(TAG);
        }
    }

    private static void removeLabel() {
        HANDLER.removeCallbacks(REFRESH);
        if (label != null && label.getParent() instanceof ViewGroup) {
            ((ViewGroup) label.getParent()).removeView(label);
        }
        label = null;
    }
}
