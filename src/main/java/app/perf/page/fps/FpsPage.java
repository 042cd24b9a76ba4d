/*
 * FPS version of the performance page. onCreate initialises the shared PerformanceMonitor
 * singleton, and the base class then builds a switch row and a record row. The switch starts
 * frame-rate sampling and opens its overlay, or stops sampling and closes the overlay. The record
 * row opens PerformanceRecordFragment with type 2.
 */
package app.perf.page.fps;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.perf.page.PerformancePage;
import app.res.anim.DrawableIds;
import app.resource.StringIds;

import app.devkit.core.kit.monitor.PerformanceMonitor;
import app.devkit.core.kit.setting.SettingItem;

import com.ixratia.devkit.kit.crash.adapter.SettingItemAdapter;
import com.ixratia.devkit.kit.performance.record.PerformanceRecordFragment;
import com.ixratia.devkit.ui.widget.AbsRecyclerAdapter;

import java.util.Collection;
import java.util.List;

/**
 * FPS
 */
public class FpsPage extends PerformancePage {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialises the monitor before the view exists, so it is ready the first time the switch
        // is turned on.
        PerformanceMonitor.getInstance().init(getContext());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected int getTitleRes() {
        // Uses the same string as the launcher entry's name.
        return StringIds.dev_kit_fps;
    }

    @Override
    protected Collection<SettingItem> buildItems(List<SettingItem> items) {
        // The switch row goes first and starts unchecked. The base clearBadge depends on it being
        // at position 0.
        items.add(new SettingItem(StringIds.dk_frameinfo_detection_switch, false));
        items.add(new SettingItem(StringIds.dk_item_cache_log, DrawableIds.dk_more_icon));
        return items;
    }

    @Override
    protected AbsRecyclerAdapter.OnItemClickListener getItemClickListener() {
        return new AbsRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, Object vh) {
                // Treats the clicked object as the row's SettingItem and matches rows by title
                // resource, so a tap on the switch row does nothing.
                int titleRes = ((SettingItem) vh).titleRes;
                if (titleRes == StringIds.dk_item_cache_log) {
                    Bundle bundle = new Bundle();
                    // Type 2 selects the FPS records, as against 0 for CPU and 1 for RAM.
                    bundle.putInt("PERFORMANCE_TYPE", 2);
                    showContent(PerformanceRecordFragment.class, bundle);
                }
            }
        };
    }

    @Override
    protected SettingItemAdapter.OnSettingItemSwitchListener getSwitchListener() {
        return new SettingItemAdapter.OnSettingItemSwitchListener() {
            @Override
            public void onSettingItemSwitch(View v, SettingItem item, boolean isChecked) {
                // Reached only after the base gate: turned on with permission granted, or turned
                // off.
                if (isChecked) {
                    enableMonitoring();
                } else {
                    disableMonitoring();
                }
            }
        };
    }

    private void enableMonitoring() {
        // Sampling starts before the overlay with id 4 opens.
        PerformanceMonitor.getInstance().startFpsMonitor();
        openOverlay(StringIds.dk_frameinfo_fps, 4);
    }

    private void disableMonitoring() {
        PerformanceMonitor.getInstance().stopFpsMonitor();
        // Stops sampling first, then closes the overlay opened by openOverlay.
        stopMonitoring();
    }
}
