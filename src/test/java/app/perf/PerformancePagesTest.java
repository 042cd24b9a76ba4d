/*
 * Opens the debug kit's CPU page in WrapperActivity and works its settings list. The first row's
 * checkbox starts and stops sampling and a live overlay, and the second row opens the record list.
 * layout idles the main looper and measures and lays out the whole decor view, so list rows and
 * the overlay can be found in the view tree. Time is moved forward with idleFor on the main
 * looper, and that is what lets samples build up during the test.
 */
package app.perf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.devkit.ui.base.WrapperActivity;
import com.renbeto.component.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.devkit.core.kit.monitor.PerformanceMonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The debug kit's CPU page (fragment_index 6): the switch starts sampling and the live overlay,
 * the cache row lists the samples, and the switch stays off without storage permission.
 */
@RunWith(RobolectricTestRunner.class)
public class PerformancePagesTest {

    private static WrapperActivity openCpuPage() {
        // Index 6 makes WrapperActivity host the CPU page.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WrapperActivity.class).putExtra("fragment_index", 6);
        WrapperActivity page = Robolectric.buildActivity(WrapperActivity.class, open).setup().get();
        layout(page);
        return page;
    }

    /**
     * The decor view is measured rather than only the list, so views added over the page are laid
     * out as well.
     */
    private static void layout(WrapperActivity page) {
        shadowOf(Looper.getMainLooper()).idle();
        View decor = page.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

    /**
     * Searches depth first, checking a view before its children, and returns the first TextView
     * whose text starts with the prefix, or null if there is none.
     */
    private static TextView findTextStartingWith(View view, String prefix) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findTextStartingWith(((ViewGroup) view).getChildAt(i), prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theSwitchSamplesAndTheCacheRowListsTheSamples() {
        Application app = RuntimeEnvironment.getApplication();
        // Both storage permissions are granted here, because without them the switch stays off, as
        // the second test shows.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WrapperActivity page = openCpuPage();
        RecyclerView rows = page.findViewById(R.id.setting_list);
        // The overlay's text is this title, a colon and a space, then a value ending in a percent
        // sign.
        String title = app.getString(R.string.dk_frameinfo_cpu);

        // The checkbox is child 1 of the first row.
        CheckBox detection = (CheckBox) ((ViewGroup) rows.getChildAt(0)).getChildAt(1);
        detection.performClick();
        // Three seconds of looper time pass, so at least one CPU sample is expected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertFalse(PerformanceMonitor.getInstance().getRecords(PerformanceMonitor.TYPE_CPU).isEmpty());
        TextView overlay = findTextStartingWith(page.getWindow().getDecorView(), title + ": ");
        assertNotNull("live value shown over the page", overlay);
        assertTrue(overlay.getText().toString().endsWith("%"));

        // A second click turns the switch off, and the overlay must then be gone from the tree.
        detection.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(findTextStartingWith(page.getWindow().getDecorView(), title + ": "));
        // The count is taken after switching off. Another three seconds must leave it unchanged.
        int samples = PerformanceMonitor.getInstance().getRecords(PerformanceMonitor.TYPE_CPU).size();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("sampling stopped", samples, PerformanceMonitor.getInstance().getRecords(PerformanceMonitor.TYPE_CPU).size());

        // Clicking the second row opens the record page, and layout is run again so its list has
        // been laid out before it is searched.
        rows.getChildAt(1).performClick();
        layout(page);
        RecyclerView records = null;
        // The record fragment is found by its simple name. If several match, the last one wins.
        for (androidx.fragment.app.Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass().getSimpleName().equals("PerformanceRecordFragment")) {
                records = fragment.getView().findViewById(R.id.setting_list);
            }
        }
        assertNotNull("record page opened", records);
        // The record list shows one row per stored sample.
        assertEquals(samples, records.getAdapter().getItemCount());
    }

    @Test
    public void withoutStoragePermissionTheSwitchStaysOff() {
        // No permissions are granted in this test, so the click is expected to leave the switch
        // unchecked and show no overlay.
        WrapperActivity page = openCpuPage();
        RecyclerView rows = page.findViewById(R.id.setting_list);

        CheckBox detection = (CheckBox) ((ViewGroup) rows.getChildAt(0)).getChildAt(1);
        detection.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(detection.isChecked());
        assertNull(findTextStartingWith(page.getWindow().getDecorView(), RuntimeEnvironment.getApplication().getString(R.string.dk_frameinfo_cpu) + ": "));
    }
}
