/*
 * Requests runtime permissions through PermissionHelper and maps each result code to
 * GrantCallback.onGranted. Results 1 and 2 also go to a single static PermissionCallback set
 * through setCallback. Every run of the result lambda builds a JoinPoint from static information
 * prepared in the static initializer and hands it to ClickAspect.
 */
package app.permission2;

import android.content.Context;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import app.aspect.ClickAspect;
import app.permission.GrantCallback;
import app.permission.PermissionHelper;

import org.aspectj.lang.JoinPoint;

public class PermissionUtils {

    /**
     * Set by initJoinPoints while the class initializes, so it is filled in before any request can
     * build a JoinPoint from it.
     */
    private static JoinPoint.StaticPart lambdaJoinPoint = null;

    static {
        initJoinPoints();
    }

    // Static parts of the join points woven around the permission result lambdas
    private static void initJoinPoints() {
        Factory factory = new Factory("PermissionUtils.java", PermissionUtils.class);

        factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$checkPermission$1", "com.sz.ucar.commonsdk.permission.PermissionUtils", "com.sz.ucar.common.permission.PermissionResult:android.content.Context:int:java.lang.String", "permissionResult:context:result:permission1", "", "void"), 77);

        lambdaJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda$checkPermissions$0", "com.sz.ucar.commonsdk.permission.PermissionUtils", "com.sz.ucar.common.permission.PermissionResult:android.content.Context:int:java.lang.String", "permissionResult:context:result:permission", "", "void"), 43);
    }

    /**
     * Only one listener for the whole process: setCallback replaces it, and null turns forwarding
     * off.
     */
    private static PermissionCallback callback;

    public static void setCallback(PermissionCallback callback) {
        PermissionUtils.callback = callback;
    }

    public static void requestPermissions(Context context, String[] permissions, GrantCallback callback) {
        // A null context returns at once, and neither callback is ever called.
        if (context == null) return;
        PermissionHelper helper = new PermissionHelper();
        helper.requestPermissions(context, permissions, (result, deniedPermission) -> {
            // Arguments are the request's GrantCallback, the context, the boxed result and the
            // denied permission. The this and target are null because the lambda is static.
            JoinPoint joinPoint = Factory.makeJP(lambdaJoinPoint, null, null, new Object[]{callback, context, Conversions.intObject(result), deniedPermission});
            try {
                // 0 calls onGranted(true); 1 and 2 call onGranted(false) and forward to the static
                // listener, which must be named as PermissionUtils.callback because the parameter
                // hides it. Any other code calls nothing.
                switch (result) {
                    case 0:
                        if (callback != null) {
                            callback.onGranted(true);
                        }
                        break;
                    case 1:
                    case 2:
                        if (callback != null) {
                            callback.onGranted(false);
                        }
                        if (PermissionUtils.callback != null) {
                            PermissionUtils.callback.onPermissionResult(context, result, deniedPermission);
                        }
                }
            } finally {
                // Runs even if a callback throws, so ClickAspect receives the join point for every
                // result.
                ClickAspect.getInstance().onLambdaClick(joinPoint);
            }
        });
    }
}
