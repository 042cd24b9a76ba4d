/*
 * Static slot for one PageInfo, where getInfo creates an empty one whenever none is stored,
 * including after setInfo(null).
 */
package app.webview;

public class PageInfoHolder { private static PageInfo info;

    public static PageInfo getInfo() {
        if (info == null) {
            info = new PageInfo();
        }
        return info;
    }

    public static void setInfo(PageInfo info) {
        PageInfoHolder.info = info;
    }
}
