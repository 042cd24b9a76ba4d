/*
 * Drives the debug kit's environment switch page under Robolectric and checks both the rows it
 * shows and what a tap stores. Each test opens the page, either through openSwitcher or by
 * building the activity itself, and then calls relayout before searching rows. setUp fixes the
 * starting environment through JVM system properties, and tearDown removes them. Rows are told
 * apart by their leading mark: a filled dot for the environment in use and an empty dot for the
 * others.
 */
package app.environment;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.app.Dialog;
import android.widget.Button;
import android.widget.EditText;

import com.devkit.environmentswitcher.bean.EnvironmentBean;
import com.devkit.environmentswitcher.bean.ModuleBean;
import com.ixratia.devkit.ui.base.WrapperActivity;
import com.renbeto.component.R;
import com.renbeto.component.base.evnconfig.EnvConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.prefs.PreferenceUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The debug kit's environment switch: the page opened from the tool panel (fragment_index 10)
 * lists EnvConfig's environments with the one in use checked; tapping another saves it for the
 * next start.
 */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentSwitchTest {

    @Before
    public void setUp() {
        // These properties are set before any activity is built. env.default names Test, which the
        // first test expects checked without ever calling setEnvironment. env.Pre.mapiUrl is the
        // address the Pre row must show.
        System.setProperty("env.enabled", "true");
        System.setProperty("env.default", "Test");
        System.setProperty("env.Pre.mapiUrl", "http://127.0.0.1:1/pre/");
        PreferenceUtil.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // System properties live for the whole JVM, so the same three keys are cleared here to
        // keep them from reaching later tests.
        System.clearProperty("env.enabled");
        System.clearProperty("env.default");
        System.clearProperty("env.Pre.mapiUrl");
    }

    /**
     * Index 10 makes WrapperActivity host the switch page. setup() runs the activity through
     * create, start and resume, and the list is then laid out so its rows exist as children.
     */
    private WrapperActivity openSwitcher() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WrapperActivity.class);
        intent.putExtra("fragment_index", 10);
        ActivityController<WrapperActivity> controller = Robolectric.buildActivity(WrapperActivity.class, intent).setup();
        WrapperActivity activity = controller.get();
        relayout((RecyclerView) activity.findViewById(R.id.list_view));
        return activity;
    }

    /**
     * Idling the main looper first runs any posted adapter work. The RecyclerView only creates
     * child rows after it has been measured and laid out, so it is given exactly 1080x1920. Tests
     * call this again after every change so the rebound rows carry their new marks.
     */
    private static void relayout(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /**
     * Only direct children that are TextViews are checked, in order, and the first whose text
     * starts with the prefix is returned. Rows that are not attached, or are of another view type,
     * are never found, and the method returns null when nothing matches.
     */
    private static TextView rowStartingWith(ViewGroup list, String prefix) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (child instanceof TextView && ((TextView) child).getText().toString().startsWith(prefix)) {
                return (TextView) child;
            }
        }
        return null;
    }

    @Test
    public void tappingAnEnvironmentSavesItForTheNextStart() {
        WrapperActivity activity = openSwitcher();
        RecyclerView list = activity.findViewById(R.id.list_view);

        // Test is in use here only because of env.default, since this test never calls
        // setEnvironment.
        assertNotNull("current environment is checked", rowStartingWith(list, "● Test"));
        TextView pre = rowStartingWith(list, "○ Pre");
        assertNotNull(pre);
        // The row text carries the environment's address, and for Pre that address comes from the
        // env.Pre.mapiUrl property.
        assertTrue(pre.getText().toString().contains("http://127.0.0.1:1/pre/"));

        pre.performClick();

        // The stored choice can be read back through EnvConfig straight after the click, with no
        // restart in between.
        assertEquals(EnvConfig.EnvSetting.Pre, EnvConfig.getEnvironment());
        // The marks only change on the rebound rows, so the list must be idled and laid out again
        // before it is searched.
        relayout(list);
        assertNotNull(rowStartingWith(list, "● Pre"));
        assertNotNull(rowStartingWith(list, "○ Test"));
    }

    @Test
    public void theSwitcherComesBackAfterARotation() {
        // The environment is fixed first so the check does not depend on what another test has
        // stored.
        EnvConfig.setEnvironment(EnvConfig.EnvSetting.Test);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WrapperActivity.class);
        intent.putExtra("fragment_index", 10);
        ActivityController<WrapperActivity> controller = Robolectric.buildActivity(WrapperActivity.class, intent).setup();
        // recreate() tears the activity down and builds a new one, as a configuration change does.
        // The list must therefore be looked up on controller.get() afterwards, because the old
        // activity's views are gone.
        controller.recreate();
        RecyclerView list = controller.get().findViewById(R.id.list_view);
        relayout(list);
        assertNotNull(rowStartingWith(list, "● Test"));
    }

    @Test
    public void loaderMarksOnlyTheEnvironmentInUse() {
        EnvConfig.setEnvironment(EnvConfig.EnvSetting.Product);
        List<ModuleBean> modules = EnvironmentLoader.getInstance().loadModules(RuntimeEnvironment.getApplication());

        assertEquals(1, modules.size());
        // Every bean is counted instead of stopping at the first checked one, so a second checked
        // environment would still fail the final count.
        int checked = 0;
        for (EnvironmentBean bean : modules.get(0).getEnvironments()) {
            if (bean.isChecked()) {
                checked++;
                assertEquals("Product", bean.getName());
            }
        }
        assertEquals(1, checked);
    }

    @Test
    public void anEntryAddedByHandIsListedButNotSaved() {
        EnvConfig.setEnvironment(EnvConfig.EnvSetting.Test);
        WrapperActivity activity = openSwitcher();
        RecyclerView list = activity.findViewById(R.id.list_view);
        // The header row opens the entry dialog. Alias and host are filled in, and the right
        // button confirms.
        rowStartingWith((ViewGroup) activity.findViewById(R.id.header_view), "自定义").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edittext_alias)).setText("mine");
        ((EditText) dialog.findViewById(R.id.edittext_host)).setText("http://127.0.0.1:2/");
        ((Button) dialog.findViewById(R.id.right_button)).performClick();
        // With both fields filled, confirming closes the dialog, unlike the refused case below.
        assertTrue(!dialog.isShowing());
        relayout(list);

        TextView mine = rowStartingWith(list, "○ mine");
        assertNotNull(mine);
        // Clicking the hand-added row must neither change the stored environment nor move the
        // check away from Test.
        mine.performClick();

        assertEquals(EnvConfig.EnvSetting.Test, EnvConfig.getEnvironment());
        relayout(list);
        assertNotNull(rowStartingWith(list, "● Test"));
    }

    @Test
    public void anEntryWithoutAHostIsRefused() {
        WrapperActivity activity = openSwitcher();
        RecyclerView list = activity.findViewById(R.id.list_view);
        // The row count is taken before the dialog opens, so the final assertion shows that
        // nothing was added.
        int rows = list.getAdapter().getItemCount();
        rowStartingWith((ViewGroup) activity.findViewById(R.id.header_view), "自定义").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edittext_alias)).setText("mine");
        ((Button) dialog.findViewById(R.id.right_button)).performClick();

        // Leaving the host empty keeps the dialog open with this toast and leaves the adapter's
        // size unchanged.
        assertEquals("请填写地址", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(rows, list.getAdapter().getItemCount());
    }
}
