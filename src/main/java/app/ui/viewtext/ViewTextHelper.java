/*
 * Static helpers that turn views and resource ids into short text labels. getViewLabel takes the
 * view's own text, or else the text of the first direct child that has some, and appends a suffix.
 * getResourceEntryName turns an id into the part after the slash of its full resource name.
 * getClickListener reads a view's click listener by reflection on View's internal listener fields.
 */
package app.ui.viewtext;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;

import app.log.AppLogger;

import java.lang.reflect.Field;

public class ViewTextHelper {
    public static String getResourceEntryName(int resid) {
        String resourceName;
        try {
            // An id of 0 or less gives NO_RES_ID; an id that the resources cannot resolve throws,
            // which is caught and gives RES_NOT_FOUND_ID.
            if (resid > 0) {
                resourceName = BaseApplication.getInstance().getResources().getResourceName(resid);
                // A full name in the form package:id/btn_ok becomes btn_ok.
                resourceName = secondSegment(resourceName);
            } else {
                resourceName = "NO_RES_ID";
            }
        } catch (Exception e) {
            resourceName = "RES_NOT_FOUND_ID";
        }

        return resourceName;
    }

    public static String secondSegment(String href) {
        String result;
        // For a/b/c the result is b; a string with no slash comes back whole.
        String[] segments = href.split("/");
        if (segments.length >= 2) result = segments[1];
        else result = href;
        return result;
    }

    public static String lastSegment(String href) {
        if (href == null) {
            return "";
        }
        String result;
        // split takes a regex, so the dot is escaped; com.example.Foo gives Foo, and "." alone
        // splits to an empty array and comes back unchanged.
        String[] segments = href.split("\\.");
        if (segments.length > 0) result = segments[segments.length - 1];
        else result = href;
        return result;
    }

    /**
     * @return Returns the {@link View.OnClickListener} registered for view clicks or null
     * if no such {@link View.OnClickListener} is found.
     */
    public static View.OnClickListener getClickListener(View v) {
        View.OnClickListener l = null;
        try {
            // The click listener lives in View's mListenerInfo object under mOnClickListener; when
            // that object was never created, o stays null and the result is null.
            Class viewClass = Class.forName("android.view.View");
            Field listenerInfoField = viewClass.getDeclaredField("mListenerInfo");
            Object o = null;
            if (listenerInfoField != null) {
                listenerInfoField.setAccessible(true);
                o = listenerInfoField.get(v);
            }
            Field clickListenerField = Class.forName("android.view.View$ListenerInfo").getDeclaredField("mOnClickListener");
            if (clickListenerField != null && o != null) {
                l = (View.OnClickListener) clickListenerField.get(o);
            }
        } catch (NoSuchFieldException e) {
            AppLogger.infoWithTag("Reflection", "No Such Field.");
        } catch (IllegalAccessException e) {
            AppLogger.infoWithTag("Reflection", "Illegal Access.");
        } catch (ClassNotFoundException e) {
            AppLogger.infoWithTag("Reflection", "Class Not Found.");
        }
        return l;
    }

    public static String getChildLabel(ViewGroup viewGroup) {
        String lable = "";
        int childCount = viewGroup.getChildCount();
        // Only direct children are checked, in order; the first non-empty text wins, and the
        // result is empty when none has text.
        for (int index = 0; index < childCount; index++) {
            View child = viewGroup.getChildAt(index);
            lable = getTextLabel(child);
            if (!TextUtils.isEmpty(lable)) {
                break;
            }
        }
        return lable;
    }

    public static String getTextLabel(View view) {
        // Button and CheckBox are TextView subclasses, so any text-bearing widget is read here;
        // every other view gives an empty string.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        } else if (view instanceof Button) {
            return ((Button) view).getText().toString();
        } else if (view instanceof CheckBox) {
            return ((CheckBox) view).getText().toString();
        }
        return "";
    }

    public static String getViewLabel(View view) {
        return getViewLabelWithSuffix(view, "#");
    }

    public static String getViewLabelWithSuffix(View view, String suffix) {
        String label = "";
        try {
            label = getTextLabel(view);
            // Children are searched only when the view itself has no text and is a ViewGroup; an
            // exception is printed and the label keeps whatever it held.
            if (TextUtils.isEmpty(label) && view instanceof ViewGroup) {//获取子元素对应的文本
                label = getChildLabel((ViewGroup) view);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The suffix is added only to a non-empty label, so OK becomes OK#; a null suffix leaves
        // the label as it is.
        if (!TextUtils.isEmpty(label) && suffix != null) {//文本后面加上后缀
            label = label + suffix;
        }
        return label;
    }


}
