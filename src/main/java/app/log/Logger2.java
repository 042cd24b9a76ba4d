package app.log;

import android.text.TextUtils;

import b.g.a.b_2;
import b.g.a.c_2;
import b.g.a.i;
import b.g.a.k;

public class Logger2 {

    /**
     * A null or empty tag falls back to "car_log". The show flag only picks which of the two
     * config/adapter pairs below gets registered; both pass or drop output on enabled alone.
     */
    public static void initLogger(boolean enabled, String tag, boolean show) {
        if (TextUtils.isEmpty(tag)) {
            tag = "car_log";
        }
        // Runs on every init, before either adapter is registered.
        i.a();
        if (show) {
            initLoggerInternal(enabled, tag);
        } else {
            initLoggerWithSwitch(enabled, tag);
        }
    }

    private static void initLoggerWithSwitch(boolean enabled, String tag) {
        k.b_2 builder = k.a();
        builder.a(tag);
        k config = builder.a();
        // Priority and tag are ignored: with enabled true every level passes, with false nothing
        // does. The value is fixed when init is called.
        i.a(new b.g.a.a_2(config) {
            @Override
            public boolean a(int priority, String logTag) {
                return enabled;
            }
        });
    }

    /**
     * Same as initLogger with show false.
     */
    public static void initDefaultLogger(boolean enabled, String tag) {
        initLogger(enabled, tag, false);
    }

    private static void initLoggerInternal(boolean enabled, String tag) {
        b_2.b_3 builder = b_2.a();
        builder.a(tag);
        b_2 config = builder.a();
        i.a(new c_2(config) {
            @Override
            public boolean a(int priority, String logTag) {
                return enabled;
            }
        });
    }

    public static void logError(String message) {
        i.c(message);
    }

    public static void logWarn(String message) {
        i.b(message);
    }

    public static void errorWithTag(String tag, String message) {
        i.a(tag).b(message);
    }

    public static void warnWithTag(String tag, String message) {
        i.a(tag).c(message);
    }

    public static void logInfo(String message) {
        i.a(message, new Object[0]);
    }

    public static void infoWithTag(String tag, String message) {
        i.a(tag).a(message, new Object[0]);
    }

    public static void logVerbose(String message) {
        i.a((Object) message);
    }

    public static void verboseWithTag(String tag, String message) {
        i.a(tag).d(message);
    }

    public static void logArgs(String message, Object... args) {
        i.a(message, args);
    }

    public static void logTaggedArgs(String tag, String message, Object... args) {
        i.a(tag).a(message, args);
    }

    public static void logException(Throwable throwable, String message, Object... args) {
        i.a(throwable, message, args);
    }


}
