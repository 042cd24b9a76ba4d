/*
 * Static, stateless helpers for screen and view geometry: dp-to-pixel conversion, screen width,
 * density and heights, a view's on-screen rectangle, fullscreen detection and a readable name for
 * a view's resource id. getViewRect depends on isFullscreen, which combines three separate checks,
 * and on getStatusBarHeight. getContentHeight subtracts the same status bar height from the real
 * screen height, which is read through reflection.
 */
package app.ui.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.AnyRes;

import java.lang.reflect.Method;

public class UiUtils {

    /**
     * Adding 0.5 before the cast rounds to nearest for positive values: 10 dp at density 2.75
     * gives 27.5 + 0.5 = 28 px. For negative input the cast truncates toward zero: -1 dp at 2.75
     * gives -2.25, which becomes -2.
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Starts from screen coordinates. When the window is not fullscreen, it moves top up by the
     * status bar height, so a view at screen y 300 with a 72 px bar gets top 228. Width and height
     * come from the laid-out size, so before layout the rect is empty.
     */
    public static Rect getViewRect(View view) {
        Rect outRect = new Rect();//view的位置
        int[] location = new int[2];//获取左上角坐标
        view.getLocationOnScreen(location);
        outRect.left = location[0];//view左边的偏移量
        outRect.top = location[1];//view上面的偏移量
        if(!UiUtils.isFullscreen(view.getContext())) {
            outRect.top -= getStatusBarHeight(view.getContext());
        }
        outRect.right = outRect.left + view.getWidth();//view右边的偏移量
        outRect.bottom = outRect.top + view.getHeight();//view底部的偏移量
        return outRect;
    }

    /**
     * 是否全屏主题
     *
     * @param context base context
     * @return fullscreen theme
     */
    public static boolean isFullscreenTheme(Context context) {
        // Only a resolved boolean attribute with nonzero data counts. An unresolved attribute or a
        // non-boolean type returns false, and because resolveRefs is false, a reference value is
        // not followed and also gives false.
        Resources.Theme theme = context.getTheme();
        if (theme != null) {
            TypedValue value = new TypedValue();
            if (theme.resolveAttribute(android.R.attr.windowFullscreen, value, false)) {
                value.coerceToString();
                return value.type == TypedValue.TYPE_INT_BOOLEAN &&
                        value.data != 0;
            }
        }
        return false;
    }

    /**
     * 是否为全屏界面
     *
     * @param uiContext context
     * @return boolean
     */
    public static boolean isFullscreen(Context uiContext) {
        // True if the theme attribute, the decor view's system UI flag or the window layout flag
        // says fullscreen. The checks run in that order and stop at the first true.
        return isFullscreenTheme(uiContext) || isFullscreenUiVisible(uiContext) ||
                hasFullscreenWindowFlag(uiContext);
    }

    /**
     * 全屏展示
     *
     * @return boolean
     */
    public static boolean isFullscreenUiVisible(Context uiContext) {
        // Contexts that are not an Activity, such as an application context, report false.
        if (uiContext instanceof Activity) {
            final Window window = ((Activity) uiContext).getWindow();
            if (window != null) {
                final View decorView = window.getDecorView();
                return decorView != null && (decorView.getSystemUiVisibility() &
                        View.SYSTEM_UI_FLAG_FULLSCREEN) == View.SYSTEM_UI_FLAG_FULLSCREEN;
            }
        }
        return false;
    }

    public static boolean hasFullscreenWindowFlag(Context uiContext) {
        // Limited to Activity contexts in the same way; masking means other flags set alongside
        // FLAG_FULLSCREEN don't change the result.
        return uiContext instanceof Activity && (((Activity) uiContext).getWindow().getAttributes().flags &
                WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    /**
     * Returns " pkg:type/entry" with a leading space. It returns an empty string when the view has
     * no id, the id is not positive, the top byte is zero or the lookup throws NotFoundException.
     */
    public static String getResourceName(View view) {
        int id = view.getId();
        final StringBuilder aid = new StringBuilder();
        if (id != View.NO_ID) {
            Resources r = view.getResources();
            if (id > 0 && isValidResourceId(id) && r != null) {
                try {
                    String pkgname;
                    // The top byte picks the package: 0x7f and 0x01 get fixed names, and any other
                    // value is looked up from Resources.
                    switch (id & 0xff000000) {
                        case 0x7f000000:
                            pkgname = "app";
                            break;
                        case 0x01000000:
                            pkgname = "android";
                            break;
                        default:
                            pkgname = r.getResourcePackageName(id);
                            break;
                    }
                    String typename = r.getResourceTypeName(id);
                    String entryname = r.getResourceEntryName(id);
                    aid.append(" ").append(pkgname).append(":")
                            .append(typename).append("/").append(entryname);
                } catch (Resources.NotFoundException ignored) {
                }
            }
        }
        return aid.toString();
    }

    /**
     * The unsigned shift isolates the top byte; the id is valid only when that byte is nonzero.
     */
    private static boolean isValidResourceId( @AnyRes int resId) {
        return  (resId >>> 24) != 0;
    }

    /**
     * Returns 0 when no window service is available; otherwise, the default display's width in
     * pixels as getMetrics reports it.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) return 0;
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Same lookup as getScreenWidth, returning 0 without a window service, otherwise the density
     * scale factor.
     */
    public static float getScreenDensity(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) return 0;
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.density;
    }

    /**
     * A real height of 2400 px with a 72 px status bar gives 2328. If reflection fails, the real
     * height is 0 and the result is -72.
     */
    public static int getContentHeight(Context context) {
        //获取内容区高度
        return getRealScreenHeight(context) - getStatusBarHeight(context);
    }

    /**
     * Finds the platform dimen by name and reads its pixel size from this context's resources.
     */
    public static int getStatusBarHeight(Context context) {
        //获取状态栏高度的资源id
        int resIdWithId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resIdWithId);
    }

    /**
     * Calls Display.getRealMetrics through reflection. Any exception is logged and leaves
     * realHeight at 0. Real metrics cover the full display, including areas such as system bars
     * that getMetrics can leave out.
     */
    public static int getRealScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        int realHeight = 0;
        try {
            Class<?> c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, metrics);
            realHeight = metrics.heightPixels;
        } catch (final Exception ex) {
            Log.e("UiUtils", ex.toString());
        }
        return realHeight;
    }
}
