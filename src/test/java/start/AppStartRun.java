/*
 * Boots the app under Robolectric with a local backend that answers login, user config and the
 * employee list with canned envelopes. It then walks splash, consent dialog, login, home and one
 * workbench menu screen in order, opening each screen from the intent the previous one started.
 * shot draws every screen to a PNG and prints its visible texts, numbering the files with a
 * counter in visit order. The backend is stopped in finally whichever step fails, and the run ends
 * by waiting for the push link and printing whether it connected.
 */
package start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.res2.Id;
import app.router.ShadowRouteClassUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stub.backend.BackendStandIn;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): Robolectric boots the Application from the manifest and opens the
 * launcher activity with the backend stand-in, then goes on as a user would (privacy consent,
 * login with the stand-in's demo account, home). Each screen it reaches is saved as a PNG under
 * target/screens and its texts are printed. Run only by name; the job tests cover the same path.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowRouteClassUtils.class,
        instrumentedPackages = "com.alibaba.android.arouter.utils")
public class AppStartRun {

    private static final String LOGIN = "resource/carbosapi/common/login/v1";
    private static final String USER_CONFIG = "resource/carbosapi/common/getUserConfig/v1";

    /**
     * The screens.dir system property overrides the output folder, and target/screens is the
     * default.
     */
    private final File dir = new File(System.getProperty("screens.dir", "target/screens"));
    /**
     * Incremented before each save, so files are numbered from 01 in the order the screens are
     * shot.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        BackendStandIn backend = BackendStandIn.start();
        backend.configureEnvironment("demo-app", "demo-static-key");
        // Answers success with account a1 only when field q contains the quoted string demo. Any
        // other request gets code 2 with an error message, which keeps a wrong login from moving
        // on.
        backend.answer(LOGIN, request -> request.getField("q") != null && request.getField("q").contains("\"demo\"")
                ? BackendStandIn.envelope(1, "", "{\"accountId\":\"a1\",\"empId\":\"e1\",\"empType\":1}")
                : BackendStandIn.envelope(2, "Wrong account or password", null));
        // Only Employees among the menu items is tapped later, and the test finds it by its exact
        // menuName text.
        backend.answer(USER_CONFIG, BackendStandIn.envelope(1, "", "{\"tel\":\"13800000000\",\"cityName\":\"Demo City\","
                + "\"deptName\":\"Demo Store\",\"permission\":{\"workbench\":{\"menuCode\":\"070001000000000000\","
                + "\"menuName\":\"Workbench\",\"allApplicationMenus\":[{\"menuCode\":\"070001001000000000\","
                + "\"menuName\":\"Store\",\"applicationMenus\":[{\"menuCode\":\"070001001004000000\",\"menuName\":\"Employees\"},"
                + "{\"menuCode\":\"070001001003000000\",\"menuName\":\"Vehicles\"}]}]},"
                + "\"mine\":{\"menuCode\":\"070003000000000000\",\"menuName\":\"Mine\"}}}"));
        backend.answer("action/carbosapi/employee/getEmployeeList/v1", BackendStandIn.envelope(1, "", "{\"total\":2,"
                + "\"dataList\":[{\"empId\":100,\"name\":\"Li Lei\",\"empNo\":\"E100\",\"deptName\":\"Demo Store\"},"
                + "{\"empId\":101,\"name\":\"Han Mei\",\"empNo\":\"E101\",\"deptName\":\"Demo Store\"}]}"));
        // The result of mkdirs is ignored, so a folder left by an earlier run is reused.
        dir.mkdirs();
        // The host's part: a phone has an Android id (the push device id).
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "demo-device");
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            assertNotNull("the manifest names no launcher", launch);
            Activity splash = open(launch);
            // Read right after the splash is built. It is null when no dialog has shown, and in
            // that case the consent click is skipped.
            Dialog consent = ShadowDialog.getLatestDialog();
            shot("launcher", splash, consent);
            if (consent != null) {
                consent.findViewById(Id.positive_button).performClick();
            }
            // Idling for a simulated second lets delayed posts from consent and splash run before
            // the next intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Called after the consent click, so any service started by it is already in the
            // started-services queue.
            startPushService();
            Activity login = open(next(splash));
            shot("login", login, null);

            ((EditText) login.findViewById(Id.edt_account)).setText("demo");
            ((EditText) login.findViewById(Id.edt_password)).setText("demo");
            login.findViewById(Id.btn_login).performClick();
            // Polls against the wall clock for up to 15 s, idling the looper each pass, because
            // the next activity starts only once the login answer has come back. If none starts in
            // time, next fails the test.
            long end = System.currentTimeMillis() + 15000;
            while (shadowOf(login).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // Home is opened from whichever context started it.
            Activity home = open(next(login));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            shot("home", home, null);

            // A workbench menu item, tapped as a user taps it, opens its screen. Taps closer than
            // the app's throttle (wall clock) to the login tap would be dropped.
            Thread.sleep(1000);
            // Searched by exact text from the decor view. The click goes to the text's parent,
            // which is treated as the item view.
            View employees = find(home.getWindow().getDecorView(), "Employees");
            assertNotNull("no Employees menu on the workbench", employees);
            ((View) employees.getParent()).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The menu screen is opened from the intent the tap started.
            Activity menuScreen = open(next(home));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            shot("employees", menuScreen, null);
            // Waits up to 10 s for the push connection without failing, and only prints the
            // outcome.
            long pushEnd = System.currentTimeMillis() + 10000;
            while (!backend.getPushNode().isConnected() && System.currentTimeMillis() < pushEnd) {
                Thread.sleep(50);
            }
            System.out.println("push link connected: " + backend.getPushNode().isConnected());
        } finally {
            // Runs even when an assertion fails, so the backend never outlives the test.
            backend.stop();
        }
    }

    /**
     * Robolectric runs no service the app starts: the push service consent started is run here,
     * as the host would.
     */
    private static void startPushService() {
        Intent service;
        // Drains started services in order, discarding those with no component or of another
        // class. It returns after starting the first PushService found, leaving any later ones
        // queued.
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (com.lorvalix.push.PushService.class.getName().equals(service.getComponent() == null
                    ? null : service.getComponent().getClassName())) {
                // create, then startCommand with flags 0 and start id 1, following the service
                // lifecycle order.
                Robolectric.buildService(com.lorvalix.push.PushService.class, service).create().startCommand(0, 1);
                return;
            }
        }
    }

    private Activity open(Intent intent) throws Exception {
        // Loads the class named in the intent and checks that it is an Activity. setup and then
        // visible attach the window, so its decor view has a size for shot.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    private static Intent next(Activity from) {
        // Looks first at what this activity started.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            // Routes open pages from the application context.
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // fail throws, so this method never returns null.
        if (next == null) {
            fail(from.getClass().getSimpleName() + " opened nothing");
        }
        return next;
    }

    /**
     * Draws the activity's window and, over it, the dialog it shows, then prints their texts.
     */
    private void shot(String name, Activity activity, Dialog dialog) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Uses the decor view's laid-out size. A zero width or height would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        if (dialog != null && dialog.isShowing()) {
            View top = dialog.getWindow().getDecorView();
            canvas.save();
            // Centres the dialog over the screen: for a 720 px root and a 600 px dialog the shift
            // is (720 - 600) / 2 = 60 px. save and restore keep that shift off any later drawing.
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
            canvas.restore();
            collect(top, texts);
        }
        // %02d yields names such as 01-launcher.png and 02-login.png.
        File file = new File(dir, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality argument has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + file + " (" + activity.getClass().getName() + "): " + texts);
    }

    private static View find(View view, String text) {
        // contentEquals compares the CharSequence directly. The walk is depth first and returns
        // the first match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        // Hidden or gone views are skipped along with their whole subtree, so only visible texts
        // are printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out of the printed list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
