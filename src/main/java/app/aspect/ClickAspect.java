/*
 * Turns intercepted UI callbacks (view clicks, list and adapter item clicks, focus gains,
 * expandable list child clicks and tab selections) into analytics events. Each handler reads the
 * call's arguments from the JoinPoint and checks their count and types, skipping shapes it does
 * not know. It builds a key from the buildOperateKey prefix plus ids, labels or positions, and
 * passes it to EventReporter. isDuplicate first drops a repeat of the last key within 200 ms. The
 * single instance is created in the static initializer and handed out through aspectOf, and all
 * handlers share the static last-key and last-time state.
 */
package app.aspect;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import app.log.AppLogger;
import app.monitor.EventReporter;
import app.ui.viewtext.ViewTextHelper;

import com.google.android.material.tabs.TabLayout;
import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;
import com.sz.ucar.commonsdk.commonlib.fragment.BaseFragment;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.Aspect;

/**
 * 点击事件埋点 切面
 */
@Aspect
public class ClickAspect {

    /**
     * Assigned once by the static initializer. It stays null only if init() threw.
     */
    public static ClickAspect instance;

    /**
     * Shared by every handler, so an event with a different key in between ends the duplicate
     * window for the earlier key.
     */
    private static String lastClickKey;
    private static long lastClickTime;
    
    /**
     * Keeps the throwable from init() so getInstance can attach it as the cause of the exception
     * it throws.
     */
    private static Throwable initError;
    static {
        try {
            init();
        } catch (Throwable e) {
            initError = e;
        }
        // lastClickTime starts at 0, so the first event is never a duplicate, and the empty key
        // lets equals run without a null.
        lastClickKey = "";
    }
    
    private static void init() {
        instance = new ClickAspect();
    }
    
    /**
     * Throws NoAspectBoundException, carrying initError as the cause, when the initializer failed
     * to create the instance.
     */
    public static ClickAspect getInstance() {
        if (instance == null) {
            throw new NoAspectBoundException("com.sz.ucar.common.aspect.OnClickAspectj", initError);
        } else {
            return instance;
        }
    }

    /**
     * aspectOf is the AspectJ name by which woven code fetches an aspect instance, so it just
     * returns the singleton.
     */
    public static ClickAspect aspectOf() {
        return getInstance();
    }

    /**
     * Handles two argument shapes: (parent, view, position, id) with four arguments, and
     * (RecyclerView.Adapter, view, position) with three.
     */
    public void onViewItemClick(JoinPoint joinPoint) {
        if (joinPoint == null) return;
        AppLogger.logVerbose("viewOnItemClickMethods enter");
        Object[] params = joinPoint.getArgs();
        // Matches AdapterView.OnItemClickListener.onItemClick(parent, view, position, id).
        // Position falls back to 0 when the third argument is not an Integer.
        if (params != null && params.length == 4 && params[1] instanceof View) {
            View view = (View)params[1];
            Context context = view.getContext();
            int position = 0;
            if (params[2] instanceof Integer) {
                position = (int)params[2];
            }
            String item = "";
            if (params[1] instanceof View) {
                item = ViewTextHelper.getResourceEntryName(((View)params[1]).getId());
            }
            String parent = "";
            if (params[0] instanceof AdapterView) {
                // parent stays empty when the first argument is not an AdapterView, which leaves
                // the key with an empty segment.
                parent = ViewTextHelper.getResourceEntryName(((View)params[0]).getId());
            }
            String key = buildOperateKey((View) params[1],joinPoint);
            // The position is part of the key, so taps on different rows are not deduplicated.
            // Example: prefix "Operate#MainActivity#", parent "list", position 3 and item "row"
            // give "Operate#MainActivity#list#3#row#OnItemClick".
            key += parent +"#" + position + "#" + item + "#OnItemClick";
            if (isDuplicate(key)) return;
            EventReporter.getInstance().reportEventDefault(context, false, key,"",
                    "",key,"");
        } else if (params != null && params.length == 3
                && params[1] != null && params[1] instanceof View
                && params[2] != null && params[2] instanceof Integer
                && params[0] != null && params[0] instanceof RecyclerView.Adapter) {

            // Unlike the branch above, the adapter form goes through reportItemClick, where the
            // key is built from the adapter class and not from the position.
            RecyclerView.Adapter adapter = (RecyclerView.Adapter) params[0];
            View view = (View) params[1];
            Integer pos = (Integer) params[2];
            reportItemClick(adapter, view, pos, joinPoint);
        }
    }

    public void onViewClick(JoinPoint joinPoint) {
        AppLogger.logVerbose("viewOnClickMethods enter");
        Object[] params = joinPoint.getArgs();
        // Only calls with exactly one non-null View argument are reported, matching
        // OnClickListener.onClick(View).
        if (params.length == 1 && params[0] != null && params[0] instanceof View) {
            View view = (View)params[0];
            Context context = view.getContext();
            String key = buildOperateKey(view,joinPoint);
            // There is no "#" between the label and "OnClick". Id "btn_submit" with label "Submit"
            // gives "...btn_submit#SubmitOnClick".
            key += ViewTextHelper.getResourceEntryName(view.getId()) + "#"
                    + ViewTextHelper.getViewLabel(view) + "OnClick";
            if (isDuplicate(key)) return;
            EventReporter.getInstance().reportEventDefault(context, false,
                    key,"", "",key,"");
        }
    }

    /**
     * 补充拦截 lambda 函数内 view click
     */
    public void onLambdaClick(JoinPoint joinPoint) {
        AppLogger.logVerbose("lambdaAspectj enter");
        Object[] params = joinPoint.getArgs();
        if (params.length >= 1
            && params[params.length - 1] != null
            && params[params.length - 1] instanceof View) {
            // 最后一个参数是已设置 OnClickListener 的 View 时才上报
            View view = (View)params[params.length - 1];
            // Views without a click listener are skipped, so a lambda that merely takes a View as
            // its last argument is not reported as a click.
            View.OnClickListener l = ViewTextHelper.getClickListener(view);
            if (l == null) {
                return;
            }
            Context context = view.getContext();
            String key = buildOperateKey(view,joinPoint);
            key += ViewTextHelper.getResourceEntryName(view.getId()) + "#"
                    + ViewTextHelper.getViewLabel(view) + "OnClick";
            if (isDuplicate(key)) return;
            EventReporter.getInstance().reportEventDefault(context, false, key,
                    "", "", key,"");
        }
        // 参数末尾为 (adapter, view, position) 时按列表项点击上报
        if (params.length >= 3) {
            // Indexes count from the end. For arguments (x, adapter, view, 5), apos is 1, ipos is
            // 2 and spos is 3.
            int spos = params.length - 1;
            int ipos = params.length - 2;
            int apos = params.length - 3;
            if (params[ipos] != null && params[ipos] instanceof View
                    && params[spos] != null && params[spos] instanceof Integer
                    && params[apos] != null && params[apos] instanceof RecyclerView.Adapter) {

                RecyclerView.Adapter adapter = (RecyclerView.Adapter) params[apos];
                View view = (View) params[ipos];
                Integer pos = (Integer) params[spos];
                reportItemClick(adapter, view, pos, joinPoint);
            }
        }
    }

    // The hand-woven call sites name the lambda/click advice in several ways; all report like
    // onLambdaClick, and beforeClick like onViewItemClick.
    public void afterExecution(JoinPoint joinPoint) {
        onLambdaClick(joinPoint);
    }

    public void afterClick(JoinPoint joinPoint) {
        onLambdaClick(joinPoint);
    }

    public void afterMethodExecution(JoinPoint joinPoint) {
        onLambdaClick(joinPoint);
    }

    public void onLambdaExecuted(JoinPoint joinPoint) {
        onLambdaClick(joinPoint);
    }

    public void onClickExecuted(JoinPoint joinPoint) {
        onLambdaClick(joinPoint);
    }

    public void onLambdaViewClick(JoinPoint joinPoint) {
        onLambdaClick(joinPoint);
    }

    public void beforeClick(JoinPoint joinPoint) {
        onViewItemClick(joinPoint);
    }

    public void onFocusChange(JoinPoint joinPoint) {
        if (joinPoint == null) return;
        Object[] params = joinPoint.getArgs();
        // Matches OnFocusChangeListener.onFocusChange(View, boolean). Only gaining focus is
        // reported and losing it returns early.
        if (params != null && params.length == 2 && params[0] instanceof View) {
            View view = (View)params[0];
            if (params[1] instanceof Boolean) {
                boolean hasFocus = (boolean)params[1];
                if (!hasFocus) {
                    return;
                }
                String key = buildOperateKey(view,joinPoint);
                key += ViewTextHelper.getResourceEntryName(view.getId()) + "#OnGotFocus";
                if (isDuplicate(key)) return;
                EventReporter.getInstance().reportEventDefault(view.getContext(), false, key,
                        "", "", key,"");
            }
        }
    }

    public void onExpandableItemClick(JoinPoint joinPoint) {
        if (joinPoint == null) return;
        Object[] params = joinPoint.getArgs();
        // Matches the onChildClick shape (parent, view, groupPosition, childPosition, id). If
        // either position is not an Integer, nothing is reported.
        if (params != null && params.length >= 5 && params[0] instanceof ExpandableListView) {
            ExpandableListView expandable = (ExpandableListView)params[0];

            Integer groupPosition = -1;
            if (params[2] instanceof Integer) {
                groupPosition = (Integer)params[2];
            } else {
                return;
            }
            Integer childPosition = -1;
            if (params[3] instanceof Integer) {
                childPosition = (Integer)params[3];
            } else {
                return;
            }
            String key = buildOperateKey(expandable,joinPoint);
            key += ViewTextHelper.getResourceEntryName(expandable.getId()) + "#OnItemClick";
            // Positions are added only for deduplication, so taps on different children are not
            // merged. The reported key omits them, and they travel in the map instead.
            if (isDuplicate(key + "#" + groupPosition + "#" + childPosition)) return;

            Map<String, String> map = new HashMap<>();
            map.put("groupIndex", groupPosition.toString());
            // Turns the group's flat list position into an index among the list's child views.
            // Example: flat position 7 with first visible 5 gives child index 2.
            long flat = expandable.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(
                    groupPosition)) - expandable.getFirstVisiblePosition();
            // Group and child text are added only when the row is visible, i.e. its index among
            // the visible children is within getChildCount(); otherwise only the indexes are sent.
            if (flat >= 0 && flat < expandable.getChildCount()) {
                map.put("groupText", ViewTextHelper.getViewLabelWithSuffix(expandable.getChildAt(new
                        Long(flat).intValue()), null));
            }
            map.put("childIndex", childPosition.toString());
            flat = expandable.getFlatListPosition(ExpandableListView.getPackedPositionForChild(
                    groupPosition, childPosition)) - expandable.getFirstVisiblePosition();
            if (flat >= 0 && flat < expandable.getChildCount()) {
                map.put("childText", ViewTextHelper.getViewLabelWithSuffix(expandable.getChildAt(new
                        Long(flat).intValue()), null));
            }
            EventReporter.getInstance().reportEventDefault(expandable.getContext(), false, key, map,
                    "", key,"");
        }
    }

    public void onTabItemClick(JoinPoint joinPoint) {
        if (joinPoint == null) return;
        AppLogger.logVerbose("tabOnClickMethods enter");
        Object[] params = joinPoint.getArgs();
        // The key uses the tab's text, and both the prefix and the context come from tab.parent.
        // Example: "Operate#MainActivity#Orders#OnClick".
        if (params != null && params.length == 1 && params[0] instanceof TabLayout.Tab) {
            TabLayout.Tab tab = (TabLayout.Tab)params[0];
            String key = buildOperateKey(tab.parent,joinPoint);
            key +=  tab.getText() + "#OnClick";
            if (isDuplicate(key)) return;
            EventReporter.getInstance().reportEventDefault(tab.parent.getContext(), false, key,
                    "","", key,"");
        }
    }

    /**
     * All rows of one adapter share a key, so taps on different rows within 200 ms count as
     * duplicates. The row's position and label go in the map.
     */
    private void reportItemClick(RecyclerView.Adapter adapter, View view, Integer position, JoinPoint joinPoint) {
        Context context = view.getContext();
        String key = buildOperateKey(view,joinPoint);
        String adpName = ViewTextHelper.lastSegment(adapter.getClass().getName());
        key += adpName + "#OnItemClick";
        if (isDuplicate(key)) return;
        Map<String, String> map = new HashMap<>();
        map.put("position", position + "");
        map.put("text", ViewTextHelper.getViewLabelWithSuffix(view, null));
        EventReporter.getInstance().reportEventDefault(context, false, key, map,
                "", key,"");
    }

    /**
     * Prefix is Operate#<activity># or Operate#<activity>#<fragment>#, e.g.
     * Operate#UnknownActivity# when there is no current activity. The fragment part is added only
     * when joinPoint.getThis() is a BaseFragment.
     */
    private String buildOperateKey(View view, JoinPoint joinPoint) {
        String activity = "UnknownActivity";
        String fragment = "";
        // as fragment or activity name at key prefix
        Activity act = BaseApplication.getInstance().getCurrentActivity();
        if (act != null) activity = ViewTextHelper.lastSegment(act.getClass().getName());
        // getThis() is the object running the intercepted code, so the fragment segment appears
        // only when that object is a BaseFragment. The activity segment comes from the
        // application's current activity and not from the view.
        if (joinPoint != null && joinPoint.getThis() instanceof BaseFragment) {
            fragment = ViewTextHelper.lastSegment(joinPoint.getThis().getClass().getName());
        }
        if (!TextUtils.isEmpty(fragment)) {
            return "Operate#" + activity + "#" + fragment + "#";
        } else {
            return "Operate#" + activity + "#";
        }
    }

    private boolean isDuplicate(String key) {
        // 过滤重复点击
        long time = System.currentTimeMillis();
        // A duplicate also moves lastClickTime forward, so steady taps stay suppressed. Same key
        // at 1000, 1150 and 1300 ms reports only the first, because each gap is 150.
        if (time - lastClickTime < 200 && lastClickKey != null && lastClickKey.equals(key)) {
            lastClickTime = time;
            return true;
        }
        // A new key, or a gap of 200 ms or more, becomes the reference for the next event.
        lastClickKey = key;
        lastClickTime = time;
        return false;
    }
}
