package app.sdk.base.core.util.tools;

/**
 * Comparison of doubles.
 */
public class DoubleUtil {

    /**
     * Whether the two values are the same double (NaN equals NaN).
     */
    public static boolean isEqual(double a, double b) {
        return Double.compare(a, b) == 0;
    }
}
