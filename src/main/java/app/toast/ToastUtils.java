/*
 * Static entry points that turn a message or string resource into a toast. Each public method
 * checks the context and text, resolves resources through Context.getString, and ends in
 * showInternal, which asks ToastProvider for a ToastDisplay, sets its duration, icon and type,
 * then shows it. Which icon type a call gets depends on Java overload resolution: three-argument
 * showMessage and showResource calls bind to the non-varargs overloads (type 2, icon shown), while
 * calls with an extra boolean or boolean array bind to the varargs ones (type 1).
 */
package app.toast;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.StringRes;

import app.toast.impl.ToastDisplay;
import app.toast.impl.ToastProvider;

import com.sz.ucar.commonsdk.commonlib.application.BaseApplication;

public class ToastUtils {

    /**
     * Passing an empty boolean array selects the varargs overload, so this shows a type 1 toast
     * with the icon hidden, using the current activity as context.
     */
    public static void showMessage(String message) {
        showMessage(BaseApplication.getInstance().getCurrentActivity(),
                message, true, new boolean[0]);
    }

    /**
     * Goes to the varargs showResource, whose empty-array branch passes false, so the result is a
     * type 1 toast without an icon.
     */
    public static void showResource(@StringRes int resId) {
        showResource(BaseApplication.getInstance().getCurrentActivity(),
                resId, true, new boolean[0]);
    }


    // type: 1 成功图标, 2 失败图标, 3 加载中
    private static void showInternal(Context context, CharSequence value, boolean isShort, int type, boolean... isIconVisible) {
        // A null context, as when there is no current activity, drops the toast silently; null or
        // empty text does the same on the next check.
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(value)) {
            return;
        }
        ToastDisplay toast = ToastProvider.create(context, value);

        // Only the long case touches the duration: 1 maps to 3500 ms in CustomToast and
        // Toast.LENGTH_LONG in SystemToast, while short keeps the provider's initial 0, which is
        // 2000 ms or LENGTH_SHORT.
        if (!isShort) {
            toast.setDisplayDuration(1);
        }
        // Only the first element of the optional flag is read, and no element means the icon is
        // hidden.
        if (isIconVisible.length > 0) {
            toast.setIconVisible(isIconVisible[0]);
        } else {
            toast.setIconVisible(false);
        }

        toast.setType(type);
        toast.show();

    }

    public static void showSuccessMessage(Context context, CharSequence value, boolean isShort) {
        showInternal(context, value, isShort, 1, true);
    }

    public static void showSuccessResource(Context context, @StringRes int resId, boolean isShort) {
        if (context == null) {
            return;
        }

        String content = null;
        // getString throws for an unknown id; the exception is printed and content stays null, so
        // the empty check below returns without a toast.
        try {
            content = context.getString(resId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (TextUtils.isEmpty(content)) {
            return;
        }
        showSuccessMessage(context, content, isShort);
    }

    public static void showMessage(Context context, CharSequence value, boolean isShort, boolean... isIconVisible) {
        // Despite the shared name, this overload uses type 1, the success icon, not the type 2 of
        // the three-argument form.
        showInternal(context, value, isShort, 1, isIconVisible);
    }

    public static void showMessage(Context context, CharSequence value, boolean isShort) {
        // Chosen for any three-argument call, since Java tries non-varargs overloads first; gives
        // type 2 with the icon shown.
        showInternal(context, value, isShort, 2, true);
    }

    public static void showResource(Context context, @StringRes int resId, boolean isShort) {
        if (context == null) {
            return;
        }

        String content = null;
        // Same lookup and failure handling as showSuccessResource.
        try {
            content = context.getString(resId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (TextUtils.isEmpty(content)) {
            return;
        }
        showMessage(context, content, isShort);
    }

    public static void showResource(Context context, @StringRes int resId, boolean isShort, boolean... isIconVisible) {
        if (context == null) {
            return;
        }

        String content = null;
        // Same lookup and failure handling as showSuccessResource.
        try {
            content = context.getString(resId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (TextUtils.isEmpty(content)) {
            return;
        }

        // A fourth boolean argument binds showMessage to its varargs overload, so both branches
        // give type 1; the flag only decides the icon.
        if (isIconVisible.length > 0) {
            showMessage(context, content, isShort, isIconVisible[0]);
        } else {
            showMessage(context, content, isShort, false);
        }

    }

    // The names other screens call: show/showToast/showTip/showWarning give the plain (type 2)
    // toast, showSuccess the success (type 1) one.
    public static void show(Context context, CharSequence value, boolean isShort) {
        showMessage(context, value, isShort);
    }

    public static void show(Context context, @StringRes int resId, boolean isShort) {
        showResource(context, resId, isShort);
    }

    public static void showToast(Context context, CharSequence value, boolean isShort) {
        showMessage(context, value, isShort);
    }

    public static void showTip(Context context, @StringRes int resId, boolean isShort) {
        showResource(context, resId, isShort);
    }

    public static void showWarning(Context context, @StringRes int resId, boolean isShort) {
        showResource(context, resId, isShort);
    }

    public static void showSuccess(Context context, @StringRes int resId, boolean isShort) {
        showSuccessResource(context, resId, isShort);
    }
}
