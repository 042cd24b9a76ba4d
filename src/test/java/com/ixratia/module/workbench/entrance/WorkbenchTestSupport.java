package com.ixratia.module.workbench.entrance;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sz.ucar.commonsdk.http.core.HttpTestSupport;

import java.util.List;

import stub.backend.BackendRequest;
import stub.backend.BackendStandIn;

/**
 * Shared by the workbench screen tests: the backend stand-in (from the http tests), answers and
 * lookups of the texts a screen shows.
 */
public final class WorkbenchTestSupport {

    private WorkbenchTestSupport() {
    }

    public static BackendStandIn backend() throws Exception {
        return HttpTestSupport.backend();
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

    public static void awaitRequest(String path) throws Exception {
        BackendStandIn b = backend();
        HttpTestSupport.await(() -> !b.requests(path).isEmpty());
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

    private static void awaitTextOnly(Activity activity, String text) throws Exception {
        HttpTestSupport.await(() -> {
            View decor = activity.getWindow().getDecorView();
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
            return findText(decor, text) != null;
        });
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
}
