/*
 * Sets up the Logger library with exactly one output adapter and forwards the app's log calls to
 * it. initLogger clears any existing adapters, then installs either a disk adapter with CSV
 * formatting (show true) or a logcat adapter with pretty formatting (show false). Both adapters
 * answer isLoggable with the captured enabled flag for every priority and tag, so enabled false
 * silences all output. The remaining static methods call Logger directly, and the tagged variants
 * use Logger.t to attach a tag to a single call.
 */
package app.log;

import android.text.TextUtils;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.CsvFormatStrategy;
import com.orhanobut.logger.DiskLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public class AppLogger {

    /**
     * A null or empty tag falls back to "car_log". Adapters are cleared first, so calling this
     * again replaces the previous setup instead of adding a second adapter, which would print
     * every message twice.
     */
    public static void initLogger(boolean enabled, String tag, boolean show) {
        if (TextUtils.isEmpty(tag)) {
            tag = "car_log";
        }
        Logger.clearLogAdapters();
        if (show) {
            initLoggerInternal(enabled, tag);
        } else {
            initLoggerWithSwitch(enabled, tag);
        }
    }

    /**
     * Despite its name, this is the logcat path, used when show is false. The overridden
     * isLoggable ignores priority and tag, so enabled switches every level on or off together.
     */
    private static void initLoggerWithSwitch(boolean enabled, String tag) {
        PrettyFormatStrategy.Builder builder = PrettyFormatStrategy.newBuilder();
        builder.tag(tag);
        PrettyFormatStrategy config = builder.build();
        Logger.addLogAdapter(new AndroidLogAdapter(config) {
            @Override
            public boolean isLoggable(int priority, String logTag) {
                return enabled;
            }
        });
    }

    /**
     * Always takes the logcat path, because show is fixed to false.
     */
    public static void initDefaultLogger(boolean enabled, String tag) {
        initLogger(enabled, tag, false);
    }

    /**
     * Disk path, used when show is true: messages are written through DiskLogAdapter in CSV form,
     * with the same enabled gate as the logcat path.
     */
    private static void initLoggerInternal(boolean enabled, String tag) {
        CsvFormatStrategy.Builder builder = CsvFormatStrategy.newBuilder();
        builder.tag(tag);
        CsvFormatStrategy config = builder.build();
        Logger.addLogAdapter(new DiskLogAdapter(config) {
            @Override
            public boolean isLoggable(int priority, String logTag) {
                return enabled;
            }
        });
    }

    public static void logError(String message) {
        Logger.e(message);
    }

    public static void logWarn(String message) {
        Logger.w(message);
    }

    /**
     * Logger.t applies the tag to this one call only; later untagged calls go back to the
     * configured tag.
     */
    public static void errorWithTag(String tag, String message) {
        Logger.t(tag).e(message);
    }

    public static void warnWithTag(String tag, String message) {
        Logger.t(tag).w(message);
    }

    /**
     * The empty args array means the message is still passed through the formatting call, so a
     * stray '%' in it is read as a format specifier.
     */
    public static void logInfo(String message) {
        Logger.i(message, new Object[0]);
    }

    public static void infoWithTag(String tag, String message) {
        Logger.t(tag).i(message, new Object[0]);
    }

    /**
     * This logs at debug level, not verbose, through the Object overload, so the message is never
     * used as a format string.
     */
    public static void logVerbose(String message) {
        Logger.d((Object) message);
    }

    public static void verboseWithTag(String tag, String message) {
        Logger.t(tag).v(message);
    }

    /**
     * message is a format string that args are substituted into, for example ("id=%d", 5) becomes
     * "id=5".
     */
    public static void logArgs(String message, Object... args) {
        Logger.i(message, args);
    }

    public static void logTaggedArgs(String tag, String message, Object... args) {
        Logger.t(tag).i(message, args);
    }

    /**
     * Logs at error level with the throwable attached and message formatted with args.
     */
    public static void logException(Throwable throwable, String message, Object... args) {
        Logger.e(throwable, message, args);
    }

    public static void d(String message) {
        Logger.d(message);
    }

    public static void d(String tag, String message) {
        Logger.t(tag).d(message);
    }

    public static void log(String message) {
        Logger.d(message);
    }

    public static void warn(String message) {
        Logger.w(message);
    }

    public static void error(String message, Throwable throwable) {
        Logger.e(throwable, message);
    }
}
