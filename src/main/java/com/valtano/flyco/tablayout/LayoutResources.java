/*
 * Declares int ids as public static final constants in a final class with no methods or state;
 * callers read a field and pass its number on, and the values rise from top to bottom without
 * repeats.
 */
package com.valtano.flyco.tablayout;

public final class LayoutResources {
    public static final int notification_action = 2131493293;
    public static final int notification_action_tombstone = 2131493294;
    public static final int notification_media_action = 2131493295;
    public static final int notification_media_cancel_action = 2131493296;
    public static final int notification_template_big_media = 2131493297;
    public static final int notification_template_big_media_custom = 2131493298;
    public static final int notification_template_big_media_narrow = 2131493299;
    public static final int notification_template_big_media_narrow_custom = 2131493300;
    public static final int notification_template_custom_big = 2131493301;
    public static final int notification_template_icon_group = 2131493302;
    public static final int notification_template_lines_media = 2131493303;
    public static final int notification_template_media = 2131493304;
    public static final int notification_template_media_custom = 2131493305;
    public static final int notification_template_part_chronometer = 2131493306;
    public static final int notification_template_part_time = 2131493307;
    /**
     * The five sdk_tablayout_layout_tab fields, plain and with _bottom, _left, _right and _top,
     * hold consecutive values 2131493357 to 2131493361; no method here maps a side to its field,
     * so a caller must name the one it wants.
     */
    public static final int sdk_tablayout_layout_tab = 2131493357;
    public static final int sdk_tablayout_layout_tab_bottom = 2131493358;
    public static final int sdk_tablayout_layout_tab_left = 2131493359;
    public static final int sdk_tablayout_layout_tab_right = 2131493360;
    public static final int sdk_tablayout_layout_tab_top = 2131493361;
}
