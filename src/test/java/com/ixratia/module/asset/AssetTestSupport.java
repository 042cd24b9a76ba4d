package com.ixratia.module.asset;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import stub.backend.BackendStandIn;

/**
 * Shared by the asset screen tests: the backend stand-in (from the http tests) and view lookups.
 */
public final class AssetTestSupport {

    private AssetTestSupport() {
    }

    public static BackendStandIn backend() throws Exception {
        return HttpTestSupport.backend();
    }

    /** A success envelope (code 1) around the given content JSON. */
    public static String ok(String contentJson) {
        return BackendStandIn.envelope(1, "", contentJson);
    }

    public static void awaitRequest(String path) throws Exception {
        BackendStandIn b = backend();
        await(() -> !b.requests(path).isEmpty());
    }

    public static void awaitText(Activity activity, String text) throws Exception {
        try {
            awaitTextOnly(activity, text);
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown; screen:\n" + dump(activity.getWindow().getDecorView(), ""), e);
        }
    }

    private static String dump(View view, String indent) {
        StringBuilder b = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                b.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
            }
        }
        if (view instanceof TextView) {
            b.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView.Adapter<?> a = ((androidx.recyclerview.widget.RecyclerView) view).getAdapter();
            b.append(" items=").append(a == null ? "no adapter" : String.valueOf(a.getItemCount()));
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
     * Runs the main looper, moving its clock on (delayed posts run too), until the condition
     * holds; at most 15 s.
     */
    public static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    private static void awaitTextOnly(Activity activity, String text) throws Exception {
        await(() -> {
            activity.getWindow().getDecorView().measure(
                    View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            activity.getWindow().getDecorView().layout(0, 0, 1080, 1920);
            return findText(activity.getWindow().getDecorView(), text) != null;
        });
    }

    /** Text of the latest toast, whether shown as plain text or in the toast's own view. */
    public static String latestToastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        if (text == null && toast.getView() != null) {
            text = firstText(toast.getView());
        }
        return text;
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

    public static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
