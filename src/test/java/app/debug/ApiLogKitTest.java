/*
 * Covers the debug kit with the environment switch property on. The first test goes from the
 * splash through a login, waits until the monitor's store holds a row for the login path, then
 * opens the API log page through ApiLogEntry and reads the URLs from its laid-out list. The second
 * test plays the kit panel's role, calling onAppInit and then onClick on each entry and recording
 * which WrapperActivity fragment each one opens. switchOff undoes the process-wide state after
 * each test: the system property, the stored log rows and the event database.
 */
package app.debug;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixratia.devkit.ui.base.WrapperActivity;
import com.ixratia.devkit.ui.kit.KitItem;
import com.ixratia.module.main.login.activity.UserLoginActivity;
import com.ixratia.module.main.splash.SplashActivity;
import com.renbeto.component.R;
import com.sz.ucar.common.monitor.db.EventDatabase;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.debug.apilog.ApiLogEntry;
import app.debug.util.ApiLogStore;
import app.environment.EnvironmentEntry;
import app.perf.page.cpu.CpuEntry;
import app.perf.page.fps.FpsEntry;
import app.perf.page.ram.RamEntry;
import app.res2.Id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The debug kit with the environment switch on: API calls land in the API log page, and the kit's
 * entries open their pages the way the kit's panel (the maker's host, not rebuilt) opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiLogKitTest extends HttpTestSupport {

    private static final String LOGIN = "resource/carbosapi/common/login/v1";

    /** The switch, the API log and the monitor's store outlive the test otherwise. */
    @After
    public void switchOff() {
        System.clearProperty("env.enabled");
        // Trimming with 0 is used here to clear the stored rows between tests.
        ApiLogStore.trim(RuntimeEnvironment.getApplication(), 0);
        EventDatabase.getInstance().close();
    }

    @Test
    public void aCallMadeWithTheSwitchOnShowsInTheApiLog() throws Exception {
        // The property is set before the splash starts and before any call is made, so the login
        // call is made with the switch already on.
        System.setProperty("env.enabled", "true");
        backend.answer(LOGIN, ok(null));
        Application app = RuntimeEnvironment.getApplication();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash shows a dialog first; its positive button has to be pressed before the splash
        // moves on.
        ShadowDialog.getLatestDialog().findViewById(Id.positive_button).performClick();
        // Runs main-looper work due within 900 ms, after which the splash has started the next
        // activity and its intent can be taken.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        Intent toLogin = shadowOf(splash).getNextStartedActivity();

        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class, toLogin).setup().get();
        ((EditText) login.findViewById(Id.edt_account)).setText("alice");
        ((EditText) login.findViewById(Id.edt_password)).setText("secret");
        login.findViewById(Id.btn_login).performClick();
        awaitRequest(LOGIN);
        // The monitor writes the call's record once the answer has come back.
        await(() -> {
            // The cursor is opened and closed on every poll, and the poll succeeds as soon as any
            // row's url column equals the login path.
            try (android.database.Cursor logged = ApiLogStore.query(app)) {
                while (logged.moveToNext()) {
                    if (LOGIN.equals(logged.getString(logged.getColumnIndex("url")))) {
                        return true;
                    }
                }
                return false;
            }
        });

        // The entry starts WrapperActivity from the application context, so the intent is taken
        // from the application's shadow rather than from an activity.
        new ApiLogEntry().onClick(app);
        WrapperActivity page = Robolectric.buildActivity(WrapperActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ListView list = page.findViewById(R.id.api_log_info_list_view);
        // A ListView creates no child rows until it is measured and laid out; without these calls
        // getChildCount would be 0 and the URL list would stay empty.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            urls.add(((TextView) list.getChildAt(i).findViewById(R.id.api_log_url_tv)).getText().toString());
        }
        // The collected URLs are the failure message, so a miss shows what the page did list.
        assertTrue(urls.toString(), urls.contains(LOGIN));
    }

    /** The kit panel's part: each entry is initialised with the app and opens its page on a tap. */
    @Test
    public void eachKitEntryOpensItsPage() {
        Application app = RuntimeEnvironment.getApplication();
        // The order of this list fixes the order of the expected fragment indexes in the last
        // assertion.
        List<KitItem> entries = Arrays.asList(new ApiLogEntry(), new EnvironmentEntry(), new CpuEntry(),
                new RamEntry(), new FpsEntry());
        List<Integer> pages = new ArrayList<>();
        for (KitItem entry : entries) {
            entry.onAppInit(app);
            entry.onClick(app);
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(WrapperActivity.class.getName(), opened.getComponent().getClassName());
            // -1 is recorded if an entry starts the page without a fragment_index extra.
            pages.add(opened.getIntExtra("fragment_index", -1));
        }
        // In entry order: API log 14, environment 10, CPU 6, RAM 7, FPS 8.
        assertEquals(Arrays.asList(14, 10, 6, 7, 8), pages);
    }
}
