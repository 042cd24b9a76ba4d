/*
 * Maps each listed string resource name to a fixed int id, which can be passed wherever Android
 * takes a string resource id, such as Context.getString(StringIds.cancel). Fields appear in name
 * order, and checked down the list their values strictly increase, with no value used twice.
 * Inline fields are compile-time constants and the rest are filled by the static initializer, so a
 * value's place in the range does not tell which kind of field holds it.
 */
package app.resource;

/**
 * Same layout as ViewIds: inline constants plus blank finals assigned once in the static block. The
 * two classes use separate ranges. Identifiers in ViewIds run from 2131296309 to 2131298782, and
 * strings here run from 2131623936 to 2131625022, so as listed, a number alone shows which table
 * it belongs to.
 */
public final class StringIds {
    /**
     * An inline static final int with a literal value is a constant that javac copies into each
     * class that reads it. After a number here changes, those classes must be recompiled to see
     * the new value, and reading such a field does not initialize this class.
     */
    public static final int abc_action_bar_home_description = 2131623936;
    public static final int abc_action_bar_up_description = 2131623937;
    public static final int abc_action_menu_overflow_description = 2131623938;
    public static final int abc_action_mode_done = 2131623939;
    public static final int abc_activity_chooser_view_see_all = 2131623940;
    public static final int abc_activitychooserview_choose_application = 2131623941;
    public static final int abc_capital_off = 2131623942;
    public static final int abc_capital_on = 2131623943;
    public static final int abc_font_family_body_1_material = 2131623944;
    public static final int abc_font_family_body_2_material = 2131623945;
    public static final int abc_font_family_button_material = 2131623946;
    public static final int abc_font_family_caption_material = 2131623947;
    public static final int abc_font_family_display_1_material = 2131623948;
    public static final int abc_font_family_display_2_material = 2131623949;
    public static final int abc_font_family_display_3_material = 2131623950;
    public static final int abc_font_family_display_4_material = 2131623951;
    public static final int abc_font_family_headline_material = 2131623952;
    public static final int abc_font_family_menu_material = 2131623953;
    public static final int abc_font_family_subhead_material = 2131623954;
    public static final int abc_font_family_title_material = 2131623955;
    /**
     * No field here holds the ten numbers from 2131623956 through 2131623965, which lie between
     * abc_font_family_title_material (2131623955) and this entry (2131623966).
     */
    public static final int abc_search_hint = 2131623966;
    public static final int abc_searchview_description_clear = 2131623967;
    public static final int abc_searchview_description_query = 2131623968;
    public static final int abc_searchview_description_search = 2131623969;
    public static final int abc_searchview_description_submit = 2131623970;
    public static final int abc_searchview_description_voice = 2131623971;
    public static final int abc_shareactionprovider_share_with = 2131623972;
    public static final int abc_shareactionprovider_share_with_application = 2131623973;
    public static final int abc_toolbar_collapse_description = 2131623974;
    /**
     * After abc_toolbar_collapse_description (2131623974) no field holds 2131623975 or 2131623976,
     * and after alias no field holds 2131623978.
     */
    public static final int alias = 2131623977;
    public static final int app_name = 2131623979;
    public static final int appbar_scrolling_view_behavior = 2131623980;
    /**
     * The numbering jumps from 2131623980 on the previous line to 2131624723 here. No field in
     * this class holds any value in between.
     */
    public static final int bottom_sheet_behavior = 2131624723;
    public static final int cancel = 2131624724;
    public static final int category = 2131624725;
    /**
     * category is 2131624725 and this is 2131624727, so 2131624726 belongs to no field here.
     */
    public static final int character_counter_pattern = 2131624727;
    public static final int confirm = 2131624728;
    /**
     * Blank final, set in the static block to 2131624729, one past confirm. From here the dev_kit_
     * names mix static-block and inline values in one unbroken run up to 2131624745.
     */
    public static final int dev_kit_api_log;
    public static final int dev_kit_category_biz;
    public static final int dev_kit_category_lab;
    /**
     * dev_kit_category_performance (2131624732) and dk_category_performance (2131624749) are
     * separate fields with different values, as are dev_kit_crash (2131624738) and dk_kit_crash
     * (2131624775).
     */
    public static final int dev_kit_category_performance;
    public static final int dev_kit_category_tool;
    public static final int dev_kit_category_ui;
    public static final int dev_kit_clear;
    public static final int dev_kit_close;
    public static final int dev_kit_cpu;
    /**
     * Inline entries sit inside runs set in the static block. dev_kit_crash is 2131624738, between
     * dev_kit_cpu (2131624737) and dev_kit_develop (2131624739), both assigned below. A new string
     * must be checked against both lists.
     */
    public static final int dev_kit_crash = 2131624738;
    public static final int dev_kit_develop;
    /**
     * Inline 2131624740, between dev_kit_develop (2131624739) and dev_kit_fps (2131624741), which
     * both come from the static block.
     */
    public static final int dev_kit_exit = 2131624740;
    public static final int dev_kit_fps;
    public static final int dev_kit_info;
    public static final int dev_kit_log;
    public static final int dev_kit_ram;
    /**
     * Inline 2131624745 closes the dev_kit_ run; dk_block_class_has_blocked continues with
     * 2131624746 from the static block.
     */
    public static final int dev_kit_ui_blank = 2131624745;
    public static final int dk_block_class_has_blocked;
    public static final int dk_block_notification_message;
    public static final int dk_capture_look;
    public static final int dk_category_performance;
    public static final int dk_cpu_detection_switch;
    /**
     * These two inline values, 2131624751 and 2131624752, fall between dk_cpu_detection_switch
     * (2131624750) and dk_crash_capture_clean_data (2131624753), which are set in the static
     * block.
     */
    public static final int dk_cpu_memory_remind_user = 2131624751;
    public static final int dk_cpu_title_cache_log = 2131624752;
    /**
     * Static-block values resume at 2131624753 and run without a gap through
     * dk_view_check_info_size at 2131624791.
     */
    public static final int dk_crash_capture_clean_data;
    public static final int dk_crash_capture_look;
    public static final int dk_crash_capture_no_record;
    public static final int dk_crash_capture_summary_title;
    public static final int dk_crash_capture_switch;
    public static final int dk_crash_capture_tips;
    public static final int dk_error_tips_permissions_less;
    public static final int dk_frameinfo_avg_value;
    public static final int dk_frameinfo_cpu;
    public static final int dk_frameinfo_custom;
    public static final int dk_frameinfo_detection_switch;
    public static final int dk_frameinfo_downstream;
    public static final int dk_frameinfo_fps;
    public static final int dk_frameinfo_ram;
    public static final int dk_frameinfo_upstream;
    public static final int dk_item_block_goto_list;
    public static final int dk_item_block_mock;
    public static final int dk_item_block_switch;
    public static final int dk_item_cache_log;
    public static final int dk_kit_block_monitor;
    public static final int dk_kit_block_monitor_detail;
    public static final int dk_kit_block_monitor_list;
    public static final int dk_kit_crash;
    public static final int dk_kit_file_explorer;
    public static final int dk_kit_net_monitor;
    public static final int dk_kit_view_check;
    public static final int dk_kit_weak_network;
    public static final int dk_kit_web_door;
    public static final int dk_platform_monitor_data_button;
    public static final int dk_platform_monitor_data_button_stop;
    public static final int dk_platform_monitor_view_stat_data;
    public static final int dk_ram_detection_switch;
    public static final int dk_ram_detection_title;
    public static final int dk_view_check_info_activity;
    public static final int dk_view_check_info_class;
    public static final int dk_view_check_info_desc;
    public static final int dk_view_check_info_fragment;
    public static final int dk_view_check_info_id;
    public static final int dk_view_check_info_size;
    /**
     * 2131624792 through 2131624797 are inline, dk_weak_network_switch (2131624798) comes from the
     * static block, and dk_weak_network_timeout (2131624799) is inline again.
     */
    public static final int dk_weak_network_limit_message = 2131624792;
    public static final int dk_weak_network_off = 2131624793;
    public static final int dk_weak_network_request_limit = 2131624794;
    public static final int dk_weak_network_response_limit = 2131624795;
    public static final int dk_weak_network_speed_limit = 2131624796;
    public static final int dk_weak_network_speed_unit = 2131624797;
    public static final int dk_weak_network_switch;
    public static final int dk_weak_network_timeout = 2131624799;
    public static final int dk_web_door_explore = 2131624800;
    public static final int dk_web_door_hint = 2131624801;
    /**
     * Set to 2131624802 in the static block. host follows at 2131624834, so no field holds
     * 2131624803 through 2131624833.
     */
    public static final int environment_swither;
    /**
     * host through log_info_warn are inline and consecutive, 2131624834 to 2131624840.
     */
    public static final int host = 2131624834;
    public static final int input_search_key_words = 2131624835;
    public static final int log_info_debug = 2131624836;
    public static final int log_info_error = 2131624837;
    public static final int log_info_info = 2131624838;
    public static final int log_info_verbose = 2131624839;
    public static final int log_info_warn = 2131624840;
    /**
     * Set to 2131624890 in the static block, between log_info_warn (2131624840) and
     * password_toggle_content_description (2131624897); the numbers in between are held by no
     * field.
     */
    public static final int monitor_record;
    /**
     * password_toggle_content_description through path_password_strike_through are inline and
     * consecutive, 2131624897 to 2131624901.
     */
    public static final int password_toggle_content_description = 2131624897;
    public static final int path_password_eye = 2131624898;
    public static final int path_password_eye_mask_strike_through = 2131624899;
    public static final int path_password_eye_mask_visible = 2131624900;
    public static final int path_password_strike_through = 2131624901;
    /**
     * Jumps from 2131624901 on the line above to 2131625013. After it come share (2131625014,
     * static block) and status_bar_notification_info_overflow (2131625015, inline), one apart.
     */
    public static final int search_menu_title = 2131625013;
    public static final int share;
    public static final int status_bar_notification_info_overflow = 2131625015;
    /**
     * The seven sys_info_permission_ fields are set in the static block to 2131625016 through
     * 2131625022, the last values in the class.
     */
    public static final int sys_info_permission_camera;
    public static final int sys_info_permission_contact;
    public static final int sys_info_permission_info;
    public static final int sys_info_permission_location;
    public static final int sys_info_permission_read_phone;
    public static final int sys_info_permission_record;
    public static final int sys_info_permission_sdcard;

    static {
        // Assigned once when the class is initialized. These fields are not compile-time
        // constants, so they are read at run time and cannot be switch case labels. No assignment
        // reads another field, so their order within the block does not matter.
        dev_kit_api_log = 2131624729;
        // Every blank final in the class must be assigned exactly once in this block or the class
        // does not compile, so a new field declared without a value needs its own line here.
        dev_kit_category_biz = 2131624730;
        dev_kit_category_lab = 2131624731;
        dev_kit_category_performance = 2131624732;
        dev_kit_category_tool = 2131624733;
        dev_kit_category_ui = 2131624734;
        dev_kit_clear = 2131624735;
        dev_kit_close = 2131624736;
        dev_kit_cpu = 2131624737;
        // dev_kit_crash (2131624738) is inline, so the block steps from 2131624737 on the line
        // above to 2131624739.
        dev_kit_develop = 2131624739;
        // Skips 2131624740, which dev_kit_exit holds inline.
        dev_kit_fps = 2131624741;
        dev_kit_info = 2131624742;
        dev_kit_log = 2131624743;
        dev_kit_ram = 2131624744;
        // Skips 2131624745, which dev_kit_ui_blank holds inline.
        dk_block_class_has_blocked = 2131624746;
        dk_block_notification_message = 2131624747;
        dk_capture_look = 2131624748;
        dk_category_performance = 2131624749;
        dk_cpu_detection_switch = 2131624750;
        // Skips 2131624751 and 2131624752, the two inline dk_cpu_ entries.
        dk_crash_capture_clean_data = 2131624753;
        dk_crash_capture_look = 2131624754;
        dk_crash_capture_no_record = 2131624755;
        dk_crash_capture_summary_title = 2131624756;
        dk_crash_capture_switch = 2131624757;
        dk_crash_capture_tips = 2131624758;
        dk_error_tips_permissions_less = 2131624759;
        dk_frameinfo_avg_value = 2131624760;
        dk_frameinfo_cpu = 2131624761;
        dk_frameinfo_custom = 2131624762;
        dk_frameinfo_detection_switch = 2131624763;
        dk_frameinfo_downstream = 2131624764;
        dk_frameinfo_fps = 2131624765;
        dk_frameinfo_ram = 2131624766;
        dk_frameinfo_upstream = 2131624767;
        dk_item_block_goto_list = 2131624768;
        dk_item_block_mock = 2131624769;
        dk_item_block_switch = 2131624770;
        dk_item_cache_log = 2131624771;
        dk_kit_block_monitor = 2131624772;
        dk_kit_block_monitor_detail = 2131624773;
        dk_kit_block_monitor_list = 2131624774;
        dk_kit_crash = 2131624775;
        dk_kit_file_explorer = 2131624776;
        dk_kit_net_monitor = 2131624777;
        dk_kit_view_check = 2131624778;
        dk_kit_weak_network = 2131624779;
        dk_kit_web_door = 2131624780;
        dk_platform_monitor_data_button = 2131624781;
        dk_platform_monitor_data_button_stop = 2131624782;
        dk_platform_monitor_view_stat_data = 2131624783;
        dk_ram_detection_switch = 2131624784;
        dk_ram_detection_title = 2131624785;
        dk_view_check_info_activity = 2131624786;
        dk_view_check_info_class = 2131624787;
        dk_view_check_info_desc = 2131624788;
        dk_view_check_info_fragment = 2131624789;
        dk_view_check_info_id = 2131624790;
        dk_view_check_info_size = 2131624791;
        // Sits after the six inline values 2131624792 to 2131624797 and before the inline
        // 2131624799.
        dk_weak_network_switch = 2131624798;
        environment_swither = 2131624802;
        monitor_record = 2131624890;
        share = 2131625014;
        sys_info_permission_camera = 2131625016;
        sys_info_permission_contact = 2131625017;
        sys_info_permission_info = 2131625018;
        sys_info_permission_location = 2131625019;
        sys_info_permission_read_phone = 2131625020;
        sys_info_permission_record = 2131625021;
        sys_info_permission_sdcard = 2131625022;
    }
}
