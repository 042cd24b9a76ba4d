/*
 * Builds event IDs joined by # from the host activity, the view or fragment and adapter class
 * names and an operation, then sends them to EventReporter.
 */
package asset.tracking;

import static app.ui.viewtext.ViewTextHelper.lastSegment;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.monitor.EventReporter;

import com.ixratia.module.asset.allocate.detail.widget.CheckItemView;
import com.ixratia.module.asset.commonbusiness.fragment.CommonListFragment;

import java.util.HashMap;
import java.util.Map;

public class OperateTracker {
    public static void logOperate(CheckItemView view, String operate, int pos) {
        Context context = view.getContext();
        // Reports only when the view's context is itself an Activity; any other context sends
        // nothing.
        if (context instanceof Activity) {
            String simpleClass = ((Activity) context).getLocalClassName();
            String name = view.getClass().getName();
            String first = "Operate#" + lastSegment(simpleClass) + "#" + lastSegment(name) + "#";
            // Example: operate delete at pos 2 gives Operate#<activity part>#<view part>#delete#2.
            String eventId = first + operate + "#" + pos;
            EventReporter.getInstance().reportSimpleEvent(context, eventId);
        }
    }

    public static void logListOperate(CommonListFragment fragment, RecyclerView.Adapter adapter, int position, String operate) {
        Activity activity = fragment.getActivity();
        // A fragment not attached to an activity sends nothing.
        if (activity != null) {
            String className = activity.getLocalClassName();
            String first = "Operate#" + lastSegment(className) + "#" + lastSegment(fragment.getClass().getName()) + "#" + lastSegment(adapter.getClass().getName()) + "#" + operate;
            Map map = new HashMap<>();
            // The position goes into the value map as a string rather than into the event ID.
            map.put("position", position + "");
            EventReporter.getInstance().reportEventValue(activity, first, map);
        }
    }
}
