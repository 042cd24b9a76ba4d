package com.sz.ucar.commonsdk.http.core;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renbeto.component.base.utils.ClickThrottle;
import com.renbeto.component.bizbase.user.UserInfoManager;
import com.sz.ucar.common.util.view.StorageUtils;
import com.sz.ucar.commonsdk.commonlib.activity.BaseActivity;
import com.sz.ucar.commonsdk.commonlib.fragment.BaseFragment;
import com.sz.ucar.commonsdk.http.key.DynamicKeyManager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.BooleanSupplier;

import monitor.api.Monitor;
import monitor.api.MonitorState;

import app.aspect.ClickAspect;
import app.prefs.PreferenceUtil;
import app.privacy.PrivacyStorage;
import app.workbench.navigation.AppListStore;
import butterknife.internal.DebouncingOnClickListener;
import stub.backend.BackendRequest;
import stub.backend.BackendStandIn;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that reach the backend: one stand-in per Robolectric sandbox (each sandbox has
 * its own statics), the environment pointed at it before each class's Application builds its http
 * service (so a class never talks to another sandbox's stand-in), and before each test the statics
 * the previous test left behind put back.
 */
public abstract class HttpTestSupport {

    public static final String APP_ID = "test-app";
    public static final String STATIC_KEY = "test-static-key";

    private static BackendStandIn standIn;

    protected BackendStandIn backend;

    @BeforeClass
    public static void pointEnvironment() throws Exception {
        backend();
    }

    @Before
    public void resetState() throws Exception {
        backend = backend();
        reset();
    }

    /** The next test's Application reads its own preferences (consent, login), not this test's. */
    @After
    public void dropPreferences() throws Exception {
        setStatic(PreferenceUtil.class, "preferences", null);
    }

    public static synchronized BackendStandIn backend() throws Exception {
        if (standIn == null) {
            standIn = BackendStandIn.start();
        }
        standIn.configureEnvironment(APP_ID, STATIC_KEY);
        return standIn;
    }

    /**
     * Statics outlive one test's Application under Robolectric: the key and its refresh state,
     * the preferences instance, the crash handler chain, the cached permission, the added apps,
     * the tap throttles' time stamps and the context ARouter opens pages from; plus what the
     * stand-in recorded.
     */
    public static void reset() throws Exception {
        Thread.setDefaultUncaughtExceptionHandler(null);
        setStatic(PreferenceUtil.class, "preferences", null);
        PreferenceUtil.init(RuntimeEnvironment.getApplication());
        DynamicKeyManager.clearDynamicKey();
        // A key refresh still running when the previous test's looper went away never finishes.
        setStatic(DynamicKeyManager.class, "refreshing", false);
        setStatic(DynamicKeyManager.class, "handler", null);
        setStatic(DynamicKeyManager.class, "failCount", 0);
        ((Collection<?>) getStatic(DynamicKeyManager.class, "pendingRequests")).clear();
        backend().clearRequests();
        UserInfoManager.clearPermissionCache();
        AppListStore.saveAppList(new ArrayList<>());
        // Taps are throttled by static time stamps, and the looper clock starts afresh each test:
        // the first tap of a test always counts.
        userPauses();
        setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext",
                RuntimeEnvironment.getApplication());
        // The work-order tab's pages are cached statically until its fragment is destroyed.
        com.ixratia.module.order.entrance.workorder.model.TaskFragmentCache.clearCache();
        // FileProvider keeps each authority's roots, which name the previous test's folders.
        ((java.util.Map<?, ?>) getStatic(androidx.core.content.FileProvider.class, "sCache")).clear();
        // A monitor that a previous test's consent started is stopped the SDK's way.
        if (MonitorState.getState() == 2) {
            Monitor.setEnabled(true);
        }
        // The find-car command's 10 s rate limit is stamped on the car SDK's static Bluetooth client.
        setStatic(com.lorvalix.v2.sharecar.ble.BleClientManager.class, "mClient", null);
    }

    private static void setStatic(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    private static Object getStatic(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    /**
     * A user config whose permission holds the workbench (one group: employee management and
     * vehicle query) and the mine tab, no work-order tab.
     */
    public static String userConfig() {
        return "{\"tel\":\"13800000000\",\"cityId\":10,\"cityName\":\"Test City\",\"deptId\":20,"
                + "\"deptName\":\"Test Dept\",\"searchFlag\":true,\"permission\":{"
                + "\"workbench\":{\"menuCode\":\"070001000000000000\",\"menuName\":\"Workbench\","
                + "\"allApplicationMenus\":[{\"menuCode\":\"070001001000000000\",\"menuName\":\"Store\","
                + "\"applicationMenus\":[{\"menuCode\":\"070001001004000000\",\"menuName\":\"Employees\"},"
                + "{\"menuCode\":\"070001001003000000\",\"menuName\":\"Vehicles\"}]}]},"
                + "\"mine\":{\"menuCode\":\"070003000000000000\",\"menuName\":\"Mine\"}}}";
    }

    /** A success envelope (code 1) around the given content JSON. */
    public static String ok(String contentJson) {
        return BackendStandIn.envelope(1, "", contentJson);
    }

    /** The business fields ("q") of the last request posted to the path. */
    public static JSONObject lastQuery(String path) throws Exception {
        List<BackendRequest> requests = backend().requests(path);
        return JSON.parseObject(requests.get(requests.size() - 1).getField("q"));
    }

    /**
     * Runs the main looper, moving its clock on (delayed posts run too), until the condition
     * holds (server answers arrive there); at most 15 s.
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out; the stand-in got " + standIn.requests().size() + " requests");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    public static void awaitRequest(String path) throws Exception {
        BackendStandIn b = backend();
        await(() -> !b.requests(path).isEmpty());
    }

    public static void awaitText(Activity activity, String text) throws Exception {
        View decor = activity.getWindow().getDecorView();
        try {
            await(() -> findText(layOutScreen(activity), text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown; screen:\n" + dump(decor, ""), e);
        }
    }

    /**
     * Lays the screen out on a 1080 x 1920 screen and checks that a user sees the text there: a
     * shown view holding it whose box, cut by each parent's, is not empty (a text in the view tree
     * may still sit below the screen or in a group of no size).
     */
    public static void assertOnScreen(Activity activity, String text) {
        View decor = layOutScreen(activity);
        if (!onScreen(decor, text)) {
            throw new AssertionError("\"" + text + "\" is not on the screen; screen:\n" + dump(decor, ""));
        }
    }

    /**
     * Lays the screen out on a 1080 x 1920 screen and checks that the two views' boxes there do
     * not meet (one drawn over the other).
     */
    public static void assertApart(Activity activity, View one, View other) {
        View decor = layOutScreen(activity);
        android.graphics.Rect a = screenBox(one);
        android.graphics.Rect b = screenBox(other);
        if (android.graphics.Rect.intersects(a, b)) {
            throw new AssertionError(one + " at " + a + " lies on " + other + " at " + b);
        }
    }

    /**
     * Draws the screen laid out at 1080 x 1920 (the test runs in GraphicsMode NATIVE) and checks
     * that the view's text (or hint while empty) stands out from the colour most drawn in its box
     * on the screen: WCAG contrast 2:1 at least, 1.3:1 for a disabled view that shows its word grey.
     */
    public static void assertReadable(Activity activity, TextView view) {
        assertReadable(layOutScreen(activity), view);
    }

    /**
     * As assertReadable on a window's root as it is laid out (a dialog's or sheet's): the root is
     * drawn alone, so a text on a panel that draws nothing reads as on nothing.
     */
    public static void assertReadable(View root, TextView view) {
        android.graphics.Bitmap screen = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(screen));
        android.graphics.Rect box = screenBox(view);
        org.junit.Assert.assertTrue(view + " is not on the screen", box.intersect(0, 0, root.getWidth(), root.getHeight()));
        java.util.Map<Integer, Integer> counts = new java.util.HashMap<>();
        int best = 0;
        int back = 0;
        for (int y = box.top; y < box.bottom; y += 2) {
            for (int x = box.left; x < box.right; x += 2) {
                int n = counts.merge(screen.getPixel(x, y), 1, Integer::sum);
                if (n > best) {
                    best = n;
                    back = screen.getPixel(x, y);
                }
            }
        }
        int fore = view.getText().length() > 0 ? view.getCurrentTextColor() : view.getCurrentHintTextColor();
        double alpha = android.graphics.Color.alpha(fore) / 255.0;
        int mixed = android.graphics.Color.rgb(
                (int) (android.graphics.Color.red(fore) * alpha + android.graphics.Color.red(back) * (1 - alpha)),
                (int) (android.graphics.Color.green(fore) * alpha + android.graphics.Color.green(back) * (1 - alpha)),
                (int) (android.graphics.Color.blue(fore) * alpha + android.graphics.Color.blue(back) * (1 - alpha)));
        double one = luminance(mixed);
        double other = luminance(back);
        double ratio = (Math.max(one, other) + 0.05) / (Math.min(one, other) + 0.05);
        if (ratio < (view.isEnabled() ? 2.0 : 1.3)) {
            throw new AssertionError(String.format("\"%s\" #%06X on #%06X reads %.1f:1", view.getText(),
                    mixed & 0xFFFFFF, back & 0xFFFFFF, ratio));
        }
    }

    /**
     * Draws the screen laid out at 1080 x 1920 (GraphicsMode NATIVE) and checks that the view, a
     * button with no word, shows there and draws something of its own (its image or background).
     */
    public static void assertDrawn(Activity activity, View view) {
        layOutScreen(activity);
        android.graphics.Rect box = screenBox(view);
        org.junit.Assert.assertTrue(view + " at " + box + " is not on the screen", view.isShown()
                && box.width() > 0 && box.height() > 0 && box.intersect(0, 0, 1080, 1920));
        android.graphics.Bitmap own = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(own));
        for (int y = 0; y < own.getHeight(); y++) {
            for (int x = 0; x < own.getWidth(); x++) {
                if (android.graphics.Color.alpha(own.getPixel(x, y)) > 0) {
                    return;
                }
            }
        }
        throw new AssertionError(view + " draws nothing");
    }

    /** The activity's window laid out on a 1080 x 1920 screen. */
    private static View layOutScreen(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        return decor;
    }

    private static double luminance(int color) {
        double luminance = 0;
        double[] weights = {0.2126, 0.7152, 0.0722};
        int[] parts = {android.graphics.Color.red(color), android.graphics.Color.green(color),
                android.graphics.Color.blue(color)};
        for (int i = 0; i < 3; i++) {
            double v = parts[i] / 255.0;
            luminance += weights[i] * (v <= 0.03928 ? v / 12.92 : Math.pow((v + 0.055) / 1.055, 2.4));
        }
        return luminance;
    }

    private static android.graphics.Rect screenBox(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /**
     * Runs the frames the host does not draw, a pager's slide moving a step each, until the text is
     * on the screen (assertOnScreen); at most 15 s.
     */
    public static void awaitOnScreen(Activity activity, androidx.viewpager.widget.ViewPager pager, String text)
            throws InterruptedException {
        await(() -> {
            pager.computeScroll();
            try {
                assertOnScreen(activity, text);
                return true;
            } catch (AssertionError notYet) {
                return false;
            }
        });
    }

    private static boolean onScreen(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            android.graphics.Rect box = new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight());
            View cur = view;
            while (!box.isEmpty() && cur.getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) cur.getParent();
                box.offset(cur.getLeft() - parent.getScrollX(), cur.getTop() - parent.getScrollY());
                if (!box.intersect(0, 0, parent.getWidth(), parent.getHeight())) {
                    box.setEmpty();
                }
                cur = parent;
            }
            return !box.isEmpty();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (onScreen(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String dump(View view, String indent) {
        StringBuilder b = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                b.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id without a resource name
            }
        }
        if (view instanceof TextView) {
            b.append(" \"").append(((TextView) view).getText()).append('"');
        }
        b.append(' ').append(view.getWidth()).append('x').append(view.getHeight());
        b.append(view.getVisibility() == View.VISIBLE ? "" : " (hidden)").append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                b.append(dump(((ViewGroup) view).getChildAt(i), indent + "  "));
            }
        }
        return b.toString();
    }

    /**
     * Rows the list screen shows: the data rows of the recycler_view list in each of its fragments
     * of the given type.
     */
    public static int rowsShown(androidx.fragment.app.FragmentActivity activity,
                                Class<? extends androidx.fragment.app.Fragment> listFragment) {
        int rows = 0;
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (listFragment.isInstance(fragment) && fragment.getView() != null) {
                View list = fragment.getView().findViewById(com.renbeto.component.R.id.recycler_view);
                com.sz.ucar.library.recyclerload.recyclerview.LRecyclerViewAdapter adapter =
                        (com.sz.ucar.library.recyclerload.recyclerview.LRecyclerViewAdapter)
                                ((com.sz.ucar.library.recyclerload.recyclerview.LRecyclerView) list).getAdapter();
                rows += adapter == null ? 0 : adapter.getInnerAdapter().getItemCount();
            }
        }
        return rows;
    }

    public static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the date field, turns the picker's day wheel by days as a drag does, and taps Done. */
    public static void pickDay(Activity screen, int field, int days) {
        pickDay(screen, field, days, null);
    }

    /**
     * As pickDay, checking first that the open picker shows on the screen the day that many days
     * from today (its day wheel's "dd日" row).
     */
    public static void pickDay(Activity screen, int field, int days, Integer dayShownFromToday) {
        screen.findViewById(field).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        if (dayShownFromToday != null) {
            java.util.Calendar shown = java.util.Calendar.getInstance();
            shown.add(java.util.Calendar.DATE, dayShownFromToday);
            assertOnScreen(screen, new java.text.SimpleDateFormat("dd\u65e5", java.util.Locale.getDefault())
                    .format(shown.getTime()));
        }
        ((com.valtano.spinnerwheel.AbstractWheel) screen.getWindow().getDecorView()
                .findViewWithTag(com.sz.ucar.commonsdk.view.datepicker.CustomDatePicker.TimeType.DAY)).scroll(days);
        screen.findViewById(com.renbeto.component.R.id.complete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Text of the latest toast, whether shown as plain text or in the toast's own view. */
    public static String latestToastText() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        View view = ShadowToast.getLatestToast().getView();
        return text != null || view == null ? text : firstText(view);
    }

    private static String firstText(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return String.valueOf(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String t = firstText(((ViewGroup) view).getChildAt(i));
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The state a login leaves: consent given, logged in as e7 with the permission of userConfig(). */
    public static void logIn() {
        logIn(userConfig());
    }

    /**
     * Privacy consent the way the launcher takes it: the flag stored, then the Application's
     * onCreate run again (it starts the app's services now).
     */
    public static void agreePrivacy() {
        PrivacyStorage.setPrivacyAgreed(true);
        RuntimeEnvironment.getApplication().onCreate();
    }

    /**
     * The user looks at the screen before the next tap: the tap throttles (app-wide time stamps of
     * the wall clock) let it through, as they let a person's taps through.
     */
    public static void userPauses() throws Exception {
        for (Class<?> throttle : new Class<?>[]{ClickThrottle.class, BaseActivity.class, BaseFragment.class,
                ClickAspect.class, StorageUtils.class}) {
            setStatic(throttle, "lastClickTime", Long.MIN_VALUE / 2);
        }
        // butterknife's click listeners stay disabled after a tap until a main-looper post.
        setStatic(DebouncingOnClickListener.class, "enabled", true);
    }

    /**
     * The showing dialog that holds the text (a loading dialog may have been shown after it), laid
     * out on a 1080 x 1920 screen.
     */
    public static android.app.Dialog awaitDialogWithText(String text) throws Exception {
        android.app.Dialog[] found = new android.app.Dialog[1];
        await(() -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                View decor = d.getWindow().getDecorView();
                // a list's rows exist only once the window is laid out
                decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                decor.layout(0, 0, 1080, decor.getMeasuredHeight());
                if (d.isShowing() && findText(decor, text) != null) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The state a login leaves: consent given, logged in as e7 with the permission of the user config. */
    public static void logIn(String userConfig) {
        app.privacy.PrivacyStorage.setPrivacyAgreed(true);
        UserInfoManager.setLogin(true);
        UserInfoManager.setUserId("e7");
        UserInfoManager.setPermission(com.alibaba.fastjson.JSON.parseObject(userConfig,
                com.renbeto.component.bizbase.user.config.UserConfigResponse.class).getPermission());
        UserInfoManager.clearPermissionCache();
    }

    /** Waits for the screen the activity started, checks it is the one expected and opens it. */
    public static <T extends Activity> T opened(Activity from, Class<T> screen) throws Exception {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        android.content.Intent next = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(screen.getName(), next.getComponent().getClassName());
        T opened = org.robolectric.Robolectric.buildActivity(screen, next).setup().get();
        userPauses();
        return opened;
    }

    /** The row of a list on the screen that shows the text. */
    public static View rowShowing(Activity screen, String text) {
        View row = findText(screen.getWindow().getDecorView(), text);
        org.junit.Assert.assertNotNull("no row shows " + text, row);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The app grid of the home workbench, laid out so that its tiles take taps. */
    public static androidx.recyclerview.widget.RecyclerView workbenchGrid(Activity home) {
        androidx.recyclerview.widget.RecyclerView grid = home.findViewById(app.res2.Id.already_add);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        return grid;
    }

    /** Home opened and its "Mine" tab chosen, as a user taps it; the tab's fragment. */
    public static androidx.fragment.app.Fragment mineTab() {
        com.ixratia.module.main.home.activity.HomeActivity home =
                org.robolectric.Robolectric.buildActivity(com.ixratia.module.main.home.activity.HomeActivity.class).setup().get();
        home.getPresenter().selectTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentByTag("Mine");
    }

    /** A car-lock SDK answer: the envelope's content {status 0, re} encrypted with the SDK's key. */
    public static void answerCar(String path, String re) throws Exception {
        backend().answer(path, carAnswer(re));
    }

    public static BackendStandIn.Answer carAnswer(String re) {
        return request -> BackendStandIn.envelope(1, "ok", "\"" + com.lorvalix.v1.sharecar.utils.AESCryptor.getInstance()
                .encrypt("{\"status\":0,\"msg\":\"ok\",\"re\":" + re + "}", carKey()) + "\"");
    }

    /** The business fields of the last car-lock SDK command posted to the path, decrypted. */
    public static JSONObject carQuery(String path) throws Exception {
        List<BackendRequest> requests = backend().requests(path);
        return JSON.parseObject(com.lorvalix.v1.sharecar.utils.AESCryptor.getInstance()
                .decrypt(requests.get(requests.size() - 1).getField("q"), carKey()));
    }

    private static String carKey() {
        return com.lorvalix.common.UShareCarManager.getUShareCar().getDynamicKey();
    }
}
