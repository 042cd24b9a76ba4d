/*
 * Supplies fixed empty-state main text, sub text and icon; every method ignores its StateTexts
 * argument.
 */
package app.ui.state;

import app.res.strings2.DrawableIds;

public final class StateDefaults {
    public static String defaultMainText(StateRefreshAdapter.StateTexts unused) {
        return "空空如也";
    }

    public static String defaultSubText(StateRefreshAdapter.StateTexts unused) {
        return "当前列表没有更多数据";
    }

    public static int defaultIconRes(StateRefreshAdapter.StateTexts unused) {
        return DrawableIds.base_icon_empty_list;
    }
}
