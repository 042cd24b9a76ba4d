/*
 * Parses a decimal string and truncates it toward zero, e.g. "3.7" gives "3".
 */
package asset.allocate.util;

public class IntStringUtil {

    /**
     * Double转整型字符串
     */
    public static String toIntString(String remark) {
        return new Double(remark).intValue() + "";
    }
}
