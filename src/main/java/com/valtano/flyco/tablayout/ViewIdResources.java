/*
 * Lists int ids as public static final constants with no methods or state; each is a compile-time
 * constant copied into the classes that read it, and the values rise from top to bottom with none
 * repeated.
 */
package com.valtano.flyco.tablayout;

public final class ViewIdResources {
    /**
     * BOTTOM (2131296257) and bottom (2131296480) are different ids, as are LEFT and left, RIGHT
     * and right, TOP and top; Java keeps both spellings, and using the wrong case refers to a
     * different id.
     */
    public static final int BOTTOM = 2131296257;
    public static final int LEFT = 2131296260;
    public static final int RIGHT = 2131296264;
    public static final int TOP = 2131296270;
    public static final int action0 = 2131296309;
    public static final int action_container = 2131296317;
    public static final int action_divider = 2131296319;
    public static final int action_image = 2131296320;
    public static final int action_text = 2131296327;
    public static final int actions = 2131296328;
    public static final int async = 2131296415;
    public static final int blocking = 2131296475;
    public static final int bottom = 2131296480;
    public static final int cancel_action = 2131296600;
    public static final int chronometer = 2131296755;
    public static final int end = 2131296981;
    public static final int end_padder = 2131296982;
    public static final int forever = 2131297070;
    public static final int icon = 2131297192;
    public static final int icon_group = 2131297193;
    public static final int info = 2131297257;
    public static final int italic = 2131297273;
    /**
     * iv_tab_icon and iv_tab_title take adjacent values 2131297351 and 2131297352, while
     * tv_tab_title near the end holds 2131298568; the shared tab_title part does not make the two
     * title fields interchangeable.
     */
    public static final int iv_tab_icon = 2131297351;
    public static final int iv_tab_title = 2131297352;
    public static final int left = 2131297384;
    public static final int line1 = 2131297392;
    public static final int line3 = 2131297393;
    public static final int ll_tap = 2131297471;
    public static final int media_actions = 2131297540;
    /**
     * none here (2131297606) is unrelated to ColorResources.none; qualify it with the class name
     * when both classes are in scope.
     */
    public static final int none = 2131297606;
    public static final int normal = 2131297607;
    public static final int notification_background = 2131297614;
    public static final int notification_main_column = 2131297615;
    public static final int notification_main_column_container = 2131297616;
    public static final int right = 2131297897;
    public static final int right_icon = 2131297902;
    public static final int right_side = 2131297903;
    public static final int rtv_msg_tip = 2131297919;
    public static final int start = 2131298051;
    public static final int status_bar_latest_event_content = 2131298062;
    public static final int tag_transition_group = 2131298135;
    public static final int text = 2131298194;
    public static final int text2 = 2131298195;
    public static final int time = 2131298219;
    public static final int title = 2131298234;
    public static final int top = 2131298247;
    public static final int tv_tab_title = 2131298568;
}
