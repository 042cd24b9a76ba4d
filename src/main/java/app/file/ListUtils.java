/*
 * Treats both a null list and a list of size zero as empty.
 */
package app.file;

import java.util.List;

public class ListUtils {
    public static boolean isEmpty(List<?> list) {
        return list == null || list.size() <= 0;
    }
}
