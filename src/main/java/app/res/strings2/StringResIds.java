/*
 * Holds a flat table of named int constants, grouped by name prefix and listed so that both the
 * names and their values rise together in declaration order. Nothing runs at class load beyond
 * assigning literals, and there is no mutable state because every field is static, final and set
 * from a literal. Each field is a compile-time constant, so javac copies its value into any class
 * that reads it. A changed number therefore only reaches callers after they are recompiled.
 */
package app.res.strings2;

/**
 * Serves only as a namespace for its static fields, since it has no instance fields or methods;
 * being final, it cannot be subclassed to add constants under the same name.
 */
public final class StringResIds {
    /**
     * Starts the first run of consecutive values: the 39 abc_ entries from here to
     * abc_toolbar_collapse_description cover 2131623936 through 2131623974, since 2131623974 minus
     * 2131623936 is 38, plus one for this first entry.
     */
    public static final int abc_action_bar_home_description = 2131623936;
    public static final int abc_action_bar_up_description = 2131623937;
    public static final int abc_action_menu_overflow_description = 2131623938;
    public static final int abc_action_mode_done = 2131623939;
    public static final int abc_activity_chooser_view_see_all = 2131623940;
    public static final int abc_activitychooserview_choose_application = 2131623941;
    public static final int abc_capital_off = 2131623942;
    public static final int abc_capital_on = 2131623943;
    /**
     * Adjacent lines in this run differ by exactly one, so abc_font_family_title_material at
     * 2131623955 is eleven above abc_font_family_body_1_material at 2131623944.
     */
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
     * The shortcut_label entries keep the step of one, and abc_prepend_shortcut_label comes after
     * them at 2131623965 because "prepend" sorts after "menu_".
     */
    public static final int abc_menu_alt_shortcut_label = 2131623956;
    public static final int abc_menu_ctrl_shortcut_label = 2131623957;
    public static final int abc_menu_delete_shortcut_label = 2131623958;
    public static final int abc_menu_enter_shortcut_label = 2131623959;
    public static final int abc_menu_function_shortcut_label = 2131623960;
    public static final int abc_menu_meta_shortcut_label = 2131623961;
    public static final int abc_menu_shift_shortcut_label = 2131623962;
    public static final int abc_menu_space_shortcut_label = 2131623963;
    public static final int abc_menu_sym_shortcut_label = 2131623964;
    public static final int abc_prepend_shortcut_label = 2131623965;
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
     * action_cancel and action_sure continue the abc_ run without a break, so the sequence from
     * 2131623936 reaches 2131623976 even though the prefix changes.
     */
    public static final int action_cancel = 2131623975;
    public static final int action_sure = 2131623976;
    /**
     * alias holds 2131623977 while the next name, app_name, holds 2131623979, so the values are
     * not contiguous here. Deriving one identifier by adding an offset to another would land on
     * 2131623978, which no field in this class holds.
     */
    public static final int alias = 2131623977;


    /**
     * app_name sorts before appbar_scrolling_view_behavior because the underscore orders below
     * lower-case letters, which is why 2131623979 comes before 2131623980.
     */
    public static final int app_name = 2131623979;
    public static final int appbar_scrolling_view_behavior = 2131623980;
    /**
     * The base_ group starts 562 above the previous value (2131624542 minus 2131623980). It then
     * runs without gaps, with its 46 entries spanning 2131624542 to 2131624587.
     */
    public static final int base_action_submit = 2131624542;
    public static final int base_all = 2131624543;
    public static final int base_app_name = 2131624544;
    public static final int base_btn_cancel = 2131624545;
    public static final int base_btn_delete = 2131624546;
    public static final int base_btn_done = 2131624547;
    public static final int base_btn_sure = 2131624548;
    public static final int base_confirm = 2131624549;
    public static final int base_empty_history_main = 2131624550;
    public static final int base_empty_history_sub = 2131624551;
    public static final int base_hint_please_input_remark = 2131624552;
    public static final int base_list_footer_end = 2131624553;
    public static final int base_list_footer_loading = 2131624554;
    public static final int base_list_footer_network_error = 2131624555;
    public static final int base_listview_header_hint_normal = 2131624556;
    public static final int base_listview_header_hint_release = 2131624557;
    public static final int base_listview_header_last_time = 2131624558;
    public static final int base_listview_loading = 2131624559;
    public static final int base_location_fail_title = 2131624560;
    public static final int base_location_msg = 2131624561;
    public static final int base_location_permission_fail_txt = 2131624562;
    public static final int base_location_service_fail_txt = 2131624563;
    public static final int base_location_set = 2131624564;
    public static final int base_location_title = 2131624565;
    public static final int base_nomore_loading = 2131624566;
    /**
     * The perimission entries keep their spelling exactly as declared, so any reference must match
     * it. The seven of them run from 2131624567 through 2131624573.
     */
    public static final int base_perimission_not_remind_camera = 2131624567;
    public static final int base_perimission_not_remind_file = 2131624568;
    public static final int base_perimission_not_remind_location = 2131624569;
    public static final int base_perimission_not_remind_setting = 2131624570;
    public static final int base_perimission_not_remind_tel = 2131624571;
    public static final int base_perimission_not_remind_tip = 2131624572;
    public static final int base_perimission_not_remind_title = 2131624573;
    public static final int base_refresh_done = 2131624574;
    public static final int base_refreshing = 2131624575;
    public static final int base_retry_info = 2131624576;
    public static final int base_tel_msg = 2131624577;
    /**
     * The relative-time entries are not adjacent to one another, because base_text_empty and
     * base_text_empty_sub sort between them. As a result, base_text_day_ago at 2131624578 and
     * base_text_hour_ago at 2131624581 are three apart.
     */
    public static final int base_text_day_ago = 2131624578;
    public static final int base_text_empty = 2131624579;
    public static final int base_text_empty_sub = 2131624580;
    public static final int base_text_hour_ago = 2131624581;
    public static final int base_text_just = 2131624582;
    public static final int base_text_minute_ago = 2131624583;
    public static final int base_text_month_ago = 2131624584;
    public static final int base_text_retry = 2131624585;
    public static final int base_text_seconds_ago = 2131624586;
    public static final int base_text_year_ago = 2131624587;
    /**
     * A new run begins 136 above base_text_year_ago (2131624723 minus 2131624587). It stays
     * consecutive for 82 entries, through fab_transformation_sheet_behavior at 2131624804.
     */
    public static final int bottom_sheet_behavior = 2131624723;
    public static final int cancel = 2131624724;
    public static final int category = 2131624725;
    public static final int character_counter_content_description = 2131624726;
    public static final int character_counter_pattern = 2131624727;
    public static final int confirm = 2131624728;
    /**
     * The dev_kit_ entries precede the dk_ entries because 'e' orders below 'k', which gives
     * dev_kit_ the 17 values from 2131624729 to 2131624745.
     */
    public static final int dev_kit_api_log = 2131624729;
    public static final int dev_kit_category_biz = 2131624730;
    public static final int dev_kit_category_lab = 2131624731;
    public static final int dev_kit_category_performance = 2131624732;
    public static final int dev_kit_category_tool = 2131624733;
    public static final int dev_kit_category_ui = 2131624734;
    public static final int dev_kit_clear = 2131624735;
    public static final int dev_kit_close = 2131624736;
    public static final int dev_kit_cpu = 2131624737;
    public static final int dev_kit_crash = 2131624738;
    public static final int dev_kit_develop = 2131624739;
    public static final int dev_kit_exit = 2131624740;
    public static final int dev_kit_fps = 2131624741;
    public static final int dev_kit_info = 2131624742;
    public static final int dev_kit_log = 2131624743;
    public static final int dev_kit_ram = 2131624744;
    public static final int dev_kit_ui_blank = 2131624745;
    /**
     * The 56 dk_ entries, from 2131624746 to 2131624801, are ordered by full name. Sub-groups such
     * as crash_capture, frameinfo and weak_network therefore each stay contiguous.
     */
    public static final int dk_block_class_has_blocked = 2131624746;
    public static final int dk_block_notification_message = 2131624747;
    public static final int dk_capture_look = 2131624748;
    public static final int dk_category_performance = 2131624749;
    public static final int dk_cpu_detection_switch = 2131624750;
    public static final int dk_cpu_memory_remind_user = 2131624751;
    public static final int dk_cpu_title_cache_log = 2131624752;
    public static final int dk_crash_capture_clean_data = 2131624753;
    public static final int dk_crash_capture_look = 2131624754;
    public static final int dk_crash_capture_no_record = 2131624755;
    public static final int dk_crash_capture_summary_title = 2131624756;
    public static final int dk_crash_capture_switch = 2131624757;
    public static final int dk_crash_capture_tips = 2131624758;
    public static final int dk_error_tips_permissions_less = 2131624759;
    /**
     * Within the frameinfo sub-group, avg_value at 2131624760 sorts first and upstream at
     * 2131624767 sorts last, giving eight consecutive values.
     */
    public static final int dk_frameinfo_avg_value = 2131624760;
    public static final int dk_frameinfo_cpu = 2131624761;
    public static final int dk_frameinfo_custom = 2131624762;
    public static final int dk_frameinfo_detection_switch = 2131624763;
    public static final int dk_frameinfo_downstream = 2131624764;
    public static final int dk_frameinfo_fps = 2131624765;
    public static final int dk_frameinfo_ram = 2131624766;
    public static final int dk_frameinfo_upstream = 2131624767;
    public static final int dk_item_block_goto_list = 2131624768;
    public static final int dk_item_block_mock = 2131624769;
    public static final int dk_item_block_switch = 2131624770;
    public static final int dk_item_cache_log = 2131624771;
    public static final int dk_kit_block_monitor = 2131624772;
    public static final int dk_kit_block_monitor_detail = 2131624773;
    public static final int dk_kit_block_monitor_list = 2131624774;
    public static final int dk_kit_crash = 2131624775;
    public static final int dk_kit_file_explorer = 2131624776;
    public static final int dk_kit_net_monitor = 2131624777;
    public static final int dk_kit_view_check = 2131624778;
    public static final int dk_kit_weak_network = 2131624779;
    public static final int dk_kit_web_door = 2131624780;
    public static final int dk_platform_monitor_data_button = 2131624781;
    public static final int dk_platform_monitor_data_button_stop = 2131624782;
    public static final int dk_platform_monitor_view_stat_data = 2131624783;
    public static final int dk_ram_detection_switch = 2131624784;
    public static final int dk_ram_detection_title = 2131624785;
    public static final int dk_view_check_info_activity = 2131624786;
    public static final int dk_view_check_info_class = 2131624787;
    public static final int dk_view_check_info_desc = 2131624788;
    public static final int dk_view_check_info_fragment = 2131624789;
    public static final int dk_view_check_info_id = 2131624790;
    public static final int dk_view_check_info_size = 2131624791;
    /**
     * The dk_weak_network_ entries come before dk_web_door_ because 'a' orders below 'b' after the
     * shared "we".
     */
    public static final int dk_weak_network_limit_message = 2131624792;
    public static final int dk_weak_network_off = 2131624793;
    public static final int dk_weak_network_request_limit = 2131624794;
    public static final int dk_weak_network_response_limit = 2131624795;
    public static final int dk_weak_network_speed_limit = 2131624796;
    public static final int dk_weak_network_speed_unit = 2131624797;
    public static final int dk_weak_network_switch = 2131624798;
    public static final int dk_weak_network_timeout = 2131624799;
    public static final int dk_web_door_explore = 2131624800;
    public static final int dk_web_door_hint = 2131624801;
    /**
     * environment_swither keeps its declared spelling. Like every field here, it is a compile-time
     * constant, so it can also serve as a case label in a switch over int values.
     */
    public static final int environment_swither = 2131624802;
    public static final int fab_transformation_scrim_behavior = 2131624803;
    public static final int fab_transformation_sheet_behavior = 2131624804;
    /**
     * hide_bottom_view_on_scroll_behavior holds 2131624807, three above
     * fab_transformation_sheet_behavior at 2131624804. It opens a run of 34 consecutive values
     * that ends at log_info_warn with 2131624840.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 2131624807;
    /**
     * The 26 hms_ entries span 2131624808 to 2131624833. hms_download_retry precedes
     * hms_downloading_loading because an underscore orders below 'i'.
     */
    public static final int hms_abort = 2131624808;
    public static final int hms_abort_message = 2131624809;
    public static final int hms_bindfaildlg_message = 2131624810;
    public static final int hms_bindfaildlg_title = 2131624811;
    public static final int hms_cancel = 2131624812;
    public static final int hms_check_failure = 2131624813;
    public static final int hms_checking = 2131624814;
    public static final int hms_confirm = 2131624815;
    public static final int hms_download_failure = 2131624816;
    public static final int hms_download_no_space = 2131624817;
    public static final int hms_download_retry = 2131624818;
    public static final int hms_downloading_loading = 2131624819;
    public static final int hms_install = 2131624820;
    public static final int hms_install_message = 2131624821;
    public static final int hms_is_spoof = 2131624822;
    public static final int hms_push_channel = 2131624823;
    public static final int hms_push_google = 2131624824;
    public static final int hms_push_vmall = 2131624825;
    public static final int hms_retry = 2131624826;
    public static final int hms_spoof_hints = 2131624827;
    public static final int hms_update = 2131624828;
    public static final int hms_update_continue = 2131624829;
    public static final int hms_update_message = 2131624830;
    public static final int hms_update_message_new = 2131624831;
    public static final int hms_update_nettype = 2131624832;
    public static final int hms_update_title = 2131624833;
    /**
     * host and input_search_key_words follow the hms_ entries directly, at 2131624834 and
     * 2131624835.
     */
    public static final int host = 2131624834;
    public static final int input_search_key_words = 2131624835;
    /**
     * The numeric order of the five log_info_ entries follows their names (debug, error, info,
     * verbose, warn), not any ranking the suffixes might suggest.
     */
    public static final int log_info_debug = 2131624836;
    public static final int log_info_error = 2131624837;
    public static final int log_info_info = 2131624838;
    public static final int log_info_verbose = 2131624839;
    public static final int log_info_warn = 2131624840;
    /**
     * monitor_record jumps 50 above log_info_warn (2131624890 minus 2131624840), and
     * mtrl_chip_close_icon_content_description follows it at 2131624891.
     */
    public static final int monitor_record = 2131624890;
    public static final int mtrl_chip_close_icon_content_description = 2131624891;
    /**
     * The five password_ and path_ entries run from 2131624897 to 2131624901, after a step of six
     * from the previous value.
     */
    public static final int password_toggle_content_description = 2131624897;
    public static final int path_password_eye = 2131624898;
    public static final int path_password_eye_mask_strike_through = 2131624899;
    public static final int path_password_eye_mask_visible = 2131624900;
    public static final int path_password_strike_through = 2131624901;
    /**
     * push_cat_body and push_cat_head form a pair at 2131624974 and 2131624975, 73 above
     * path_password_strike_through.
     */
    public static final int push_cat_body = 2131624974;
    public static final int push_cat_head = 2131624975;
    /**
     * A run of 45 consecutive values starts here and lasts until the sys_info_permission_ entries
     * end at 2131625022. It covers sdk_photofactory_, sdk_recyclerload_, sdk_upgrade_,
     * sdk_webview_, sdk_widget_, search_menu_title, share and
     * status_bar_notification_info_overflow along the way.
     */
    public static final int sdk_photofactory_cancel = 2131624978;
    public static final int sdk_photofactory_delete_confirm = 2131624979;
    public static final int sdk_photofactory_photo_crop_title = 2131624980;
    public static final int sdk_photofactory_photo_save = 2131624981;
    public static final int sdk_photofactory_picker_all_image = 2131624982;
    public static final int sdk_photofactory_picker_delete = 2131624983;
    public static final int sdk_photofactory_picker_deleted_a_photo = 2131624984;
    public static final int sdk_photofactory_picker_done = 2131624985;
    public static final int sdk_photofactory_picker_done_with_count = 2131624986;
    public static final int sdk_photofactory_picker_image_count = 2131624987;
    public static final int sdk_photofactory_picker_image_index = 2131624988;
    public static final int sdk_photofactory_picker_over_max_count_tips = 2131624989;
    public static final int sdk_photofactory_picker_title = 2131624990;
    public static final int sdk_photofactory_picker_undo = 2131624991;
    public static final int sdk_photofactory_sure = 2131624992;
    public static final int sdk_photofactory_tips = 2131624993;
    /**
     * The sdk_recyclerload_ entries share suffixes with the base_ list and time entries, but their
     * values differ. For example, base_list_footer_end is 2131624553 and
     * sdk_recyclerload_list_footer_end is 2131624994, so each name is a distinct identifier.
     */
    public static final int sdk_recyclerload_list_footer_end = 2131624994;
    public static final int sdk_recyclerload_list_footer_loading = 2131624995;
    public static final int sdk_recyclerload_list_footer_network_error = 2131624996;
    public static final int sdk_recyclerload_listview_header_hint_normal = 2131624997;
    public static final int sdk_recyclerload_listview_header_hint_release = 2131624998;
    public static final int sdk_recyclerload_listview_header_last_time = 2131624999;
    public static final int sdk_recyclerload_refresh_done = 2131625000;
    public static final int sdk_recyclerload_refreshing = 2131625001;
    public static final int sdk_recyclerload_text_day_ago = 2131625002;
    public static final int sdk_recyclerload_text_hour_ago = 2131625003;
    public static final int sdk_recyclerload_text_just = 2131625004;
    public static final int sdk_recyclerload_text_minute_ago = 2131625005;
    public static final int sdk_recyclerload_text_month_ago = 2131625006;
    public static final int sdk_recyclerload_text_seconds_ago = 2131625007;
    public static final int sdk_recyclerload_text_year_ago = 2131625008;
    public static final int sdk_upgrade_download_no_sdcard = 2131625009;
    public static final int sdk_upgrade_download_sign_error = 2131625010;
    public static final int sdk_webview_network_problem_tips = 2131625011;
    public static final int sdk_widget_resend_verification_code = 2131625012;
    /**
     * search_menu_title follows the sdk_ entries because 'd' orders below 'e'.
     */
    public static final int search_menu_title = 2131625013;
    public static final int share = 2131625014;
    public static final int status_bar_notification_info_overflow = 2131625015;
    public static final int sys_info_permission_camera = 2131625016;
    public static final int sys_info_permission_contact = 2131625017;
    public static final int sys_info_permission_info = 2131625018;
    public static final int sys_info_permission_location = 2131625019;
    public static final int sys_info_permission_read_phone = 2131625020;
    public static final int sys_info_permission_record = 2131625021;
    public static final int sys_info_permission_sdcard = 2131625022;
    /**
     * unify_tips at 2131625024 begins the last run of 31 consecutive values, which ends with
     * upsdk_update_check_no_new_version at 2131625054.
     */
    public static final int unify_tips = 2131625024;
    /**
     * The upload_image_view_ entries precede upsdk_ because 'l' orders below 's'.
     */
    public static final int upload_image_view_delete_confirm = 2131625025;
    public static final int upload_image_view_fail_to_upload_pictures = 2131625026;
    public static final int upload_image_view_illegal_data_from_server = 2131625027;
    public static final int upload_image_view_no_camera_feature = 2131625028;
    public static final int upload_image_view_select_from_gallery = 2131625029;
    public static final int upload_image_view_take_photo = 2131625030;
    public static final int upload_image_view_uploading = 2131625031;
    /**
     * The 23 upsdk_ entries hold 2131625032 through 2131625054.
     */
    public static final int upsdk_app_download_info_new = 2131625032;
    public static final int upsdk_app_download_installing = 2131625033;
    public static final int upsdk_app_size = 2131625034;
    public static final int upsdk_app_version = 2131625035;
    public static final int upsdk_appstore_install = 2131625036;
    public static final int upsdk_cancel = 2131625037;
    public static final int upsdk_checking_update_prompt = 2131625038;
    public static final int upsdk_choice_update = 2131625039;
    public static final int upsdk_detail = 2131625040;
    public static final int upsdk_getting_message_fail_prompt_toast = 2131625041;
    public static final int upsdk_mobile_dld_warn = 2131625042;
    public static final int upsdk_no_available_network_prompt_toast = 2131625043;
    public static final int upsdk_ota_app_name = 2131625044;
    public static final int upsdk_ota_cancel = 2131625045;
    public static final int upsdk_ota_force_cancel_new = 2131625046;
    public static final int upsdk_ota_notify_updatebtn = 2131625047;
    public static final int upsdk_ota_title = 2131625048;
    public static final int upsdk_storage_utils = 2131625049;
    public static final int upsdk_store_url = 2131625050;
    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131625051;
    public static final int upsdk_third_app_dl_install_failed = 2131625052;
    public static final int upsdk_third_app_dl_sure_cancel_download = 2131625053;
    /**
     * At 2131625054, this is the largest value in the class. It is still below the int maximum of
     * 2147483647, so every literal here is a valid int without a suffix.
     */
    public static final int upsdk_update_check_no_new_version = 2131625054;
}
