/*
 * Holds view id resources as public int constants for widget code to use. Most are fixed
 * hexadecimal literals. The framework_ ids, item_iv, item_list, mark_layout, text_tv and the two
 * sdk_widget_tag_key_ ids take their values from R.id of com.renbeto.component instead. There are
 * no methods and no mutable fields, so the class is only read and never called into.
 */
package com.sz.ucar.commonsdk.widget;

import com.renbeto.component.R;

/**
 * 所有view的id
 */
public final class ViewIds {

    /**
     * The upper-case names sit alongside lower-case ones with the same letters, such as NONE and
     * none. They are distinct fields with different values (0x7f090007 against 0x7f090546), so a
     * caller must pick the one matching the id it needs.
     */
    public static final int MULTI = 0x7f090006;
    public static final int NONE = 0x7f090007;
    public static final int SINGLE = 0x7f09000a;
    public static final int SINGLE_IRREVOCABLY = 0x7f09000b;
    public static final int SINGLE_IRREVOCABLY_DEFAULT_SELECTED = 0x7f09000c;
    /**
     * Literal fields are compile-time constants, so they are inlined into any class that reads
     * them and can serve as switch case labels. A changed value reaches those classes only after
     * they are recompiled.
     */
    public static final int action_bar = 0x7f090036;
    public static final int action_bar_activity_content = 0x7f090037;
    public static final int action_bar_container = 0x7f090038;
    public static final int action_bar_root = 0x7f090039;
    public static final int action_bar_spinner = 0x7f09003a;
    public static final int action_bar_subtitle = 0x7f09003b;
    public static final int action_bar_title = 0x7f09003c;
    public static final int action_container = 0x7f09003d;
    public static final int action_context_bar = 0x7f09003e;
    public static final int action_divider = 0x7f09003f;
    public static final int action_image = 0x7f090040;
    public static final int action_menu_divider = 0x7f090042;
    public static final int action_menu_presenter = 0x7f090043;
    public static final int action_mode_bar = 0x7f090044;
    public static final int action_mode_bar_stub = 0x7f090045;
    public static final int action_mode_close_button = 0x7f090046;
    public static final int action_text = 0x7f090047;
    public static final int actions = 0x7f090048;
    public static final int activity_chooser_view_content = 0x7f09004a;
    public static final int add = 0x7f09004b;
    public static final int alertTitle = 0x7f090058;
    public static final int async = 0x7f09009f;
    public static final int blocking = 0x7f0900db;
    public static final int bottom = 0x7f0900e0;
    public static final int buttonPanel = 0x7f090116;
    public static final int checkbox = 0x7f0901e3;
    public static final int chronometer = 0x7f0901f3;
    public static final int contentPanel = 0x7f090229;
    public static final int custom = 0x7f09024f;
    public static final int customPanel = 0x7f090250;
    public static final int decor_content_parent = 0x7f09026f;
    public static final int default_activity_button = 0x7f090270;
    public static final int edit_query = 0x7f0902bf;
    public static final int end = 0x7f0902d5;
    public static final int expand_activities_button = 0x7f0902f8;
    public static final int expanded_menu = 0x7f0902f9;
    public static final int fill_parent = 0x7f090314;
    public static final int forever = 0x7f09032e;
    /**
     * The framework_ ids copy R.id, so they follow whatever ids the resource build assigns. The
     * literal fields around them keep their written numbers no matter what that build produces.
     */
    public static final int framework_header_action = R.id.framework_header_action;
    public static final int framework_header_back = R.id.framework_header_back;
    public static final int framework_header_close = R.id.framework_header_close;
    public static final int framework_header_container = R.id.framework_header_container;
    public static final int framework_left_container = R.id.framework_left_container;
    public static final int framework_right_container = R.id.framework_right_container;
    public static final int framework_title = R.id.framework_title;
    public static final int framework_title_action = R.id.framework_title_action;
    public static final int framework_title_container = R.id.framework_title_container;
    /**
     * From here the entries are literals again until item_iv, following the same compile-time
     * inlining rule as the earlier literal fields.
     */
    public static final int gone = 0x7f090357;
    public static final int header_right_ext = 0x7f09039a;
    public static final int home = 0x7f0903a2;
    public static final int icon = 0x7f0903a8;
    public static final int icon_group = 0x7f0903a9;
    public static final int image = 0x7f0903af;
    public static final int info = 0x7f0903e9;
    public static final int invisible = 0x7f0903f1;
    public static final int italic = 0x7f0903f9;
    /**
     * item_iv and item_list copy R.id like the framework_ group, so they cannot drift from the
     * resource build. Whether they count as constants for switch labels depends on the R fields.
     */
    public static final int item_iv = R.id.item_iv;
    public static final int item_list = R.id.item_list;
    /**
     * Back to literal values; item_touch_helper_previous_elevation and the ids after it are fixed
     * numbers.
     */
    public static final int item_touch_helper_previous_elevation = 0x7f090408;
    public static final int left = 0x7f090468;
    public static final int line1 = 0x7f090470;
    public static final int line3 = 0x7f090471;
    public static final int line_down = 0x7f090486;
    public static final int line_up = 0x7f09048e;
    public static final int listMode = 0x7f090492;
    public static final int list_item = 0x7f090496;
    public static final int match_parent = 0x7f090503;
    /**
     * mark_layout is another R.id alias set among literal neighbours. Changing how it is defined
     * would move it between the two kinds of field, which affects whether callers inline it.
     */
    public static final int mark_layout = R.id.mark_layout;
    /**
     * The literals resume here and run through the search_ ids. Their values rise with declaration
     * order only loosely, and nothing in this class depends on that order.
     */
    public static final int message = 0x7f090508;
    public static final int multiply = 0x7f090524;
    public static final int none = 0x7f090546;
    public static final int normal = 0x7f090547;
    public static final int notification_background = 0x7f09054e;
    public static final int notification_main_column = 0x7f09054f;
    public static final int notification_main_column_container = 0x7f090550;
    public static final int packed = 0x7f0905b4;
    public static final int parent = 0x7f0905b8;
    public static final int parentPanel = 0x7f0905b9;
    public static final int percent = 0x7f0905c6;
    public static final int progress_circular = 0x7f0905f8;
    public static final int progress_horizontal = 0x7f0905f9;
    public static final int radio = 0x7f090609;
    public static final int right = 0x7f090669;
    public static final int right_icon = 0x7f09066e;
    public static final int right_side = 0x7f09066f;
    public static final int screen = 0x7f0906a0;
    public static final int scrollIndicatorDown = 0x7f0906a5;
    public static final int scrollIndicatorUp = 0x7f0906a6;
    public static final int scrollView = 0x7f0906a7;
    public static final int search_badge = 0x7f0906b2;
    public static final int search_bar = 0x7f0906b3;
    public static final int search_button = 0x7f0906b6;
    public static final int search_close_btn = 0x7f0906b8;
    public static final int search_edit_frame = 0x7f0906ba;
    public static final int search_go_btn = 0x7f0906bb;
    public static final int search_mag_icon = 0x7f0906be;
    public static final int search_plate = 0x7f0906bf;
    public static final int search_src_text = 0x7f0906c2;
    public static final int search_voice_btn = 0x7f0906c3;
    /**
     * sdk_widget_popup_view is written as a literal, while the two sdk_widget_ ids below copy
     * R.id. Only the latter pick up a change to the resource ids.
     */
    public static final int sdk_widget_popup_view = 0x7f0906ae;
    /**
     * Both sdk_widget_tag_key_ ids take their values from R.id. Any code reading them gets
     * whatever the resource build assigned at compile time.
     */
    public static final int sdk_widget_tag_key_data = R.id.sdk_widget_tag_key_data;
    public static final int sdk_widget_tag_key_position = R.id.sdk_widget_tag_key_position;
    /**
     * select_dialog_listview and the ids after it down to text_tv are fixed literals.
     */
    public static final int select_dialog_listview = 0x7f0906c5;
    public static final int shortcut = 0x7f0906de;
    public static final int spacer = 0x7f0906f5;
    public static final int split_action_bar = 0x7f0906fb;
    public static final int spread = 0x7f0906fc;
    public static final int spread_inside = 0x7f0906fd;
    public static final int src_atop = 0x7f0906fe;
    public static final int src_in = 0x7f0906ff;
    public static final int src_over = 0x7f090700;
    public static final int start = 0x7f090703;
    public static final int submenuarrow = 0x7f090737;
    public static final int submit_area = 0x7f090738;
    public static final int tabMode = 0x7f09074c;
    public static final int tag_transition_group = 0x7f090757;
    public static final int text = 0x7f090792;
    public static final int text2 = 0x7f090793;
    public static final int textSpacerNoButtons = 0x7f090794;
    public static final int textSpacerNoTitle = 0x7f090795;
    /**
     * text_tv copies R.id. text and text2 just above are separate literal ids with values of their
     * own.
     */
    public static final int text_tv = R.id.text_tv;
    /**
     * The remaining ids through wrap_content are literals and close the class, which offers no
     * lookup by name.
     */
    public static final int time = 0x7f0907ab;
    public static final int title = 0x7f0907ba;
    public static final int titleDividerNoCustom = 0x7f0907bb;
    public static final int title_template = 0x7f0907c1;
    public static final int top = 0x7f0907c7;
    public static final int topPanel = 0x7f0907c8;
    public static final int uniform = 0x7f09094a;
    public static final int up = 0x7f09094c;
    public static final int wrap = 0x7f0909dd;
    public static final int wrap_content = 0x7f0909de;

}
