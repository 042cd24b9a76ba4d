package b.l.a.a.a;

import android.util.Log;

/**
 * Stand-in for the MiPush SDK's logger (the SDK is served by no registry; the name is the one the
 * tree's com.xiaomi.push.service.l1 uses): writes the throwable to the Android log.
 */
public class c_2 {

    public static void a(Throwable throwable) {
        Log.w("MiPush", throwable);
    }
}
