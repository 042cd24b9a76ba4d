/*
 * Defines a flat table of named int constants and nothing else: there are no methods, no instance
 * state and no call order to follow, so callers only read fields. Every value shares the upper
 * half 0x7f0e. The fields run in name sort order, and their values rise strictly from 0x7f0e0000
 * to 0x7f0e045e, so no two of the 502 fields share a number. Each field is a public static final
 * int with a constant initializer, which makes it a compile-time constant. javac copies the number
 * into every class that reads it, the field may serve as a switch case label, and a changed value
 * reaches callers only when they are recompiled.
 */
package app.res.strings;

/**
 * 常量定义
 */

public final class StringIds
{

    /**
     * The lowest value, 0x7f0e0000, is 2131623936 in decimal, and its low half (id & 0xFFFF) is 0.
     * Through the first unbroken run the low half equals the field's zero-based position in the
     * list. For example, abc_toolbar_collapse_description at 0x7f0e0026 has low half 38 and is
     * field 38 counting from zero. That link holds only up to alias.
     */
    public static final int abc_action_bar_home_description = 0x7f0e0000;
    public static final int abc_action_bar_up_description = 0x7f0e0001;
    public static final int abc_action_menu_overflow_description = 0x7f0e0002;
    public static final int abc_action_mode_done = 0x7f0e0003;
    public static final int abc_activity_chooser_view_see_all = 0x7f0e0004;
    public static final int abc_activitychooserview_choose_application = 0x7f0e0005;
    public static final int abc_capital_off = 0x7f0e0006;
    public static final int abc_capital_on = 0x7f0e0007;
    /**
     * The twelve abc_font_family_* fields sit side by side at 0x7f0e0008 through 0x7f0e0013
     * because their shared prefix keeps them together in sort order. A range test from the first
     * to the last of them matches exactly these twelve only while the values stay contiguous, as
     * they are here.
     */
    public static final int abc_font_family_body_1_material = 0x7f0e0008;
    public static final int abc_font_family_body_2_material = 0x7f0e0009;
    public static final int abc_font_family_button_material = 0x7f0e000a;
    public static final int abc_font_family_caption_material = 0x7f0e000b;
    public static final int abc_font_family_display_1_material = 0x7f0e000c;
    public static final int abc_font_family_display_2_material = 0x7f0e000d;
    public static final int abc_font_family_display_3_material = 0x7f0e000e;
    public static final int abc_font_family_display_4_material = 0x7f0e000f;
    public static final int abc_font_family_headline_material = 0x7f0e0010;
    public static final int abc_font_family_menu_material = 0x7f0e0011;
    public static final int abc_font_family_subhead_material = 0x7f0e0012;
    public static final int abc_font_family_title_material = 0x7f0e0013;
    /**
     * Nine abc_menu_*_shortcut_label ids fill 0x7f0e0014 to 0x7f0e001c. abc_prepend_shortcut_label
     * follows at 0x7f0e001d only because "menu" sorts before "prepend", so a range test meant to
     * cover every shortcut label has to extend to that later value.
     */
    public static final int abc_menu_alt_shortcut_label = 0x7f0e0014;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f0e0015;
    public static final int abc_menu_delete_shortcut_label = 0x7f0e0016;
    public static final int abc_menu_enter_shortcut_label = 0x7f0e0017;
    public static final int abc_menu_function_shortcut_label = 0x7f0e0018;
    public static final int abc_menu_meta_shortcut_label = 0x7f0e0019;
    public static final int abc_menu_shift_shortcut_label = 0x7f0e001a;
    public static final int abc_menu_space_shortcut_label = 0x7f0e001b;
    public static final int abc_menu_sym_shortcut_label = 0x7f0e001c;
    public static final int abc_prepend_shortcut_label = 0x7f0e001d;
    public static final int abc_search_hint = 0x7f0e001e;
    public static final int abc_searchview_description_clear = 0x7f0e001f;
    public static final int abc_searchview_description_query = 0x7f0e0020;
    public static final int abc_searchview_description_search = 0x7f0e0021;
    public static final int abc_searchview_description_submit = 0x7f0e0022;
    public static final int abc_searchview_description_voice = 0x7f0e0023;
    public static final int abc_shareactionprovider_share_with = 0x7f0e0024;
    public static final int abc_shareactionprovider_share_with_application = 0x7f0e0025;
    public static final int abc_toolbar_collapse_description = 0x7f0e0026;
    /**
     * action_cancel (0x7f0e0027) is one of several distinct cancel ids: base_btn_cancel is
     * 0x7f0e0261, cancel is 0x7f0e0314, hms_cancel is 0x7f0e036c, sdk_photofactory_cancel is
     * 0x7f0e0412, upsdk_cancel is 0x7f0e044d and upsdk_ota_cancel is 0x7f0e0455. Matching words in
     * the names do not mean matching numbers, so an equality check against one of these never
     * matches another.
     */
    public static final int action_cancel = 0x7f0e0027;
    public static final int action_sure = 0x7f0e0028;
    public static final int alias = 0x7f0e0029;
    /**
     * The value 0x7f0e002a is skipped, so app_name gets 0x7f0e002b although it is field 42
     * counting from zero. From here on the low half of each value runs ahead of the field's
     * position, so it cannot serve as an index into this list.
     */
    public static final int app_name = 0x7f0e002b;
    public static final int appbar_scrolling_view_behavior = 0x7f0e002c;
    /**
     * This is the largest jump in the table. After appbar_scrolling_view_behavior at 0x7f0e002c
     * the next value is 0x7f0e025e, which leaves 561 numbers (0x7f0e002d to 0x7f0e025d) that no
     * field here names. Code that steps by one from a known field lands on those unnamed values,
     * so neighbouring ids have to be taken by field name, not by arithmetic.
     */
    public static final int base_action_submit = 0x7f0e025e;
    public static final int base_all = 0x7f0e025f;
    public static final int base_app_name = 0x7f0e0260;
    public static final int base_btn_cancel = 0x7f0e0261;
    public static final int base_btn_delete = 0x7f0e0262;
    public static final int base_btn_done = 0x7f0e0263;
    public static final int base_btn_sure = 0x7f0e0264;
    public static final int base_confirm = 0x7f0e0265;
    /**
     * base_empty_history_main (0x7f0e0266) comes before base_empty_history_sub (0x7f0e0267) only
     * because "main" sorts before "sub". The same spelling rule places base_text_empty and
     * base_text_empty_sub one apart further down, at 0x7f0e0283 and 0x7f0e0284.
     */
    public static final int base_empty_history_main = 0x7f0e0266;
    public static final int base_empty_history_sub = 0x7f0e0267;
    public static final int base_hint_please_input_remark = 0x7f0e0268;
    /**
     * The base_list_footer_* ids pair by suffix with the sdk_recyclerload_list_footer_* ones. For
     * example, base_list_footer_end has low half 617 (0x7f0e0269) and
     * sdk_recyclerload_list_footer_end has 1058 (0x7f0e0422), a distance of 441. That distance
     * holds for the first six suffix pairs but not after them, so no id may be derived from its
     * partner by adding a fixed offset.
     */
    public static final int base_list_footer_end = 0x7f0e0269;
    public static final int base_list_footer_loading = 0x7f0e026a;
    public static final int base_list_footer_network_error = 0x7f0e026b;
    public static final int base_listview_header_hint_normal = 0x7f0e026c;
    public static final int base_listview_header_hint_release = 0x7f0e026d;
    public static final int base_listview_header_last_time = 0x7f0e026e;
    public static final int base_listview_loading = 0x7f0e026f;
    /**
     * The six base_location_* ids run from 0x7f0e0270 to 0x7f0e0275, and the seven
     * base_perimission_not_remind_* ids run from 0x7f0e0277 to 0x7f0e027d. base_nomore_loading
     * sits between the two runs at 0x7f0e0276 because 'n' sorts between 'l' and 'p'.
     */
    public static final int base_location_fail_title = 0x7f0e0270;
    public static final int base_location_msg = 0x7f0e0271;
    public static final int base_location_permission_fail_txt = 0x7f0e0272;
    public static final int base_location_service_fail_txt = 0x7f0e0273;
    public static final int base_location_set = 0x7f0e0274;
    public static final int base_location_title = 0x7f0e0275;
    public static final int base_nomore_loading = 0x7f0e0276;
    public static final int base_perimission_not_remind_camera = 0x7f0e0277;
    public static final int base_perimission_not_remind_file = 0x7f0e0278;
    public static final int base_perimission_not_remind_location = 0x7f0e0279;
    public static final int base_perimission_not_remind_setting = 0x7f0e027a;
    public static final int base_perimission_not_remind_tel = 0x7f0e027b;
    public static final int base_perimission_not_remind_tip = 0x7f0e027c;
    public static final int base_perimission_not_remind_title = 0x7f0e027d;
    /**
     * Here the pairing distance breaks. base_refresh_done is 0x7f0e027e and
     * sdk_recyclerload_refresh_done is 0x7f0e0428, which are 426 apart rather than 441. Fifteen
     * base_ names (base_listview_loading, the base_location_* and base_perimission_* ids and
     * others) sort between the header ids and this one, while the sdk_recyclerload run has none
     * there; 441 minus 15 gives the 426.
     */
    public static final int base_refresh_done = 0x7f0e027e;
    public static final int base_refreshing = 0x7f0e027f;
    public static final int base_retry_info = 0x7f0e0280;
    public static final int base_tel_msg = 0x7f0e0281;
    /**
     * The base_text_* values follow spelling, not the size of a time unit. base_text_day_ago is
     * 0x7f0e0282, base_text_hour_ago is 0x7f0e0285 and base_text_year_ago is 0x7f0e028b, and
     * base_text_empty and base_text_retry fall among them. Comparing these ints with < or > says
     * nothing about which unit is larger, so code that picks one has to map each case explicitly.
     */
    public static final int base_text_day_ago = 0x7f0e0282;
    public static final int base_text_empty = 0x7f0e0283;
    public static final int base_text_empty_sub = 0x7f0e0284;
    public static final int base_text_hour_ago = 0x7f0e0285;
    public static final int base_text_just = 0x7f0e0286;
    public static final int base_text_minute_ago = 0x7f0e0287;
    public static final int base_text_month_ago = 0x7f0e0288;
    public static final int base_text_retry = 0x7f0e0289;
    public static final int base_text_seconds_ago = 0x7f0e028a;
    public static final int base_text_year_ago = 0x7f0e028b;
    /**
     * The biz_ run starts at 0x7f0e028c, directly after base_text_year_ago at 0x7f0e028b with no
     * gap. It continues without a break through biz_whether_use_mock_data at 0x7f0e0312, 135
     * consecutive values in all.
     */
    public static final int biz_acc_setting = 0x7f0e028c;
    public static final int biz_avatar = 0x7f0e028d;
    public static final int biz_background_download = 0x7f0e028e;
    public static final int biz_bluetooth_mode = 0x7f0e028f;
    public static final int biz_bt_network_mode = 0x7f0e0290;
    public static final int biz_bt_operation = 0x7f0e0291;
    public static final int biz_btn_exit = 0x7f0e0292;
    public static final int biz_call_log = 0x7f0e0293;
    public static final int biz_call_log_empty_title = 0x7f0e0294;
    public static final int biz_call_log_remark_desc_empty = 0x7f0e0295;
    public static final int biz_call_log_remark_empty = 0x7f0e0296;
    public static final int biz_call_log_search_empty_desc = 0x7f0e0297;
    public static final int biz_call_log_search_empty_title = 0x7f0e0298;
    public static final int biz_call_log_search_hint = 0x7f0e0299;
    public static final int biz_car_operate_memo = 0x7f0e029a;
    public static final int biz_city_select = 0x7f0e029b;
    public static final int biz_close = 0x7f0e029c;
    public static final int biz_common_no_authority = 0x7f0e029d;
    /**
     * biz_common_please_pick_end_time (0x7f0e029e) sits below biz_common_please_pick_start_time
     * (0x7f0e029f) because "end" sorts before "start". The same rule orders the two
     * biz_common_tip_* ids that follow the search ids.
     */
    public static final int biz_common_please_pick_end_time = 0x7f0e029e;
    public static final int biz_common_please_pick_start_time = 0x7f0e029f;
    public static final int biz_common_search_empty = 0x7f0e02a0;
    public static final int biz_common_search_empty_sub = 0x7f0e02a1;
    public static final int biz_common_tip_end_cannot_before_start = 0x7f0e02a2;
    public static final int biz_common_tip_start_cannot_after_end = 0x7f0e02a3;
    public static final int biz_confirm = 0x7f0e02a4;
    public static final int biz_confirm_call = 0x7f0e02a5;
    public static final int biz_current_mode = 0x7f0e02a6;
    public static final int biz_current_operation = 0x7f0e02a7;
    public static final int biz_default_operation_mode = 0x7f0e02a8;
    public static final int biz_dept_no_authority_msg1 = 0x7f0e02a9;
    public static final int biz_dept_no_authority_msg2 = 0x7f0e02aa;
    public static final int biz_dept_select = 0x7f0e02ab;
    public static final int biz_dial_confirm_call = 0x7f0e02ac;
    public static final int biz_dial_confirm_desc = 0x7f0e02ad;
    public static final int biz_dial_confirm_modify_number = 0x7f0e02ae;
    /**
     * Identifiers are case-sensitive, and the order goes by character code. biz_distance_KM
     * (0x7f0e02af) comes before biz_distance_M (0x7f0e02b0) because 'K' is below 'M'. Both come
     * before biz_door_status_setting because "di" sorts before "do".
     */
    public static final int biz_distance_KM = 0x7f0e02af;
    public static final int biz_distance_M = 0x7f0e02b0;
    public static final int biz_door_status_setting = 0x7f0e02b1;
    public static final int biz_error_code_setting = 0x7f0e02b2;
    public static final int biz_fail = 0x7f0e02b3;
    public static final int biz_lock_status_setting = 0x7f0e02b4;
    public static final int biz_login_protocols = 0x7f0e02b5;
    public static final int biz_member_call_log = 0x7f0e02b6;
    public static final int biz_modify_dialog_contact = 0x7f0e02b7;
    public static final int biz_modify_dialog_ok = 0x7f0e02b8;
    public static final int biz_modify_phone_tel_title = 0x7f0e02b9;
    public static final int biz_modify_phone_title = 0x7f0e02ba;
    public static final int biz_monitor_params = 0x7f0e02bb;
    public static final int biz_monitor_response = 0x7f0e02bc;
    public static final int biz_monitor_url = 0x7f0e02bd;
    public static final int biz_my_call_log = 0x7f0e02be;
    public static final int biz_network_bad_need_retry_tip = 0x7f0e02bf;
    public static final int biz_network_bt_mode = 0x7f0e02c0;
    public static final int biz_network_mode = 0x7f0e02c1;
    public static final int biz_network_operation = 0x7f0e02c2;
    /**
     * The 27 biz_oil_mileage_* ids occupy 0x7f0e02c3 through 0x7f0e02dd without a break.
     * biz_vehicle_oil_mileage_label (0x7f0e02f7) lies outside that span because its name starts
     * with biz_vehicle, so a range check over this run does not include it.
     */
    public static final int biz_oil_mileage_confirm = 0x7f0e02c3;
    public static final int biz_oil_mileage_confirm_invalid_params = 0x7f0e02c4;
    public static final int biz_oil_mileage_dispatch_in_address = 0x7f0e02c5;
    public static final int biz_oil_mileage_et_mileage_unit = 0x7f0e02c6;
    public static final int biz_oil_mileage_et_oil_conversion = 0x7f0e02c7;
    public static final int biz_oil_mileage_fuel = 0x7f0e02c8;
    public static final int biz_oil_mileage_ground = 0x7f0e02c9;
    public static final int biz_oil_mileage_hint_input_dispatch_in_remark = 0x7f0e02ca;
    public static final int biz_oil_mileage_hint_input_fuel = 0x7f0e02cb;
    public static final int biz_oil_mileage_hint_input_mileage = 0x7f0e02cc;
    public static final int biz_oil_mileage_hint_input_remark = 0x7f0e02cd;
    public static final int biz_oil_mileage_hint_input_remark_limit = 0x7f0e02ce;
    public static final int biz_oil_mileage_mileage = 0x7f0e02cf;
    public static final int biz_oil_mileage_photo = 0x7f0e02d0;
    public static final int biz_oil_mileage_remark = 0x7f0e02d1;
    public static final int biz_oil_mileage_supplement = 0x7f0e02d2;
    /**
     * Nine biz_oil_mileage_tip_* ids sit at 0x7f0e02d3 to 0x7f0e02db, and the words after tip_
     * decide their order. For example, cannot_exceed_dispatch_in_column (0x7f0e02d3) comes before
     * cannot_exceed_max_oil_column (0x7f0e02d4) since 'd' is below 'm'.
     */
    public static final int biz_oil_mileage_tip_cannot_exceed_dispatch_in_column = 0x7f0e02d3;
    public static final int biz_oil_mileage_tip_cannot_exceed_max_oil_column = 0x7f0e02d4;
    public static final int biz_oil_mileage_tip_cannot_less_than_last = 0x7f0e02d5;
    public static final int biz_oil_mileage_tip_changed = 0x7f0e02d6;
    public static final int biz_oil_mileage_tip_corrected_data = 0x7f0e02d7;
    public static final int biz_oil_mileage_tip_edit_mileage_cannot_empty = 0x7f0e02d8;
    public static final int biz_oil_mileage_tip_edit_mileage_must_greater_than_zero = 0x7f0e02d9;
    public static final int biz_oil_mileage_tip_edit_oil_cannot_empty = 0x7f0e02da;
    public static final int biz_oil_mileage_tip_upload_modify_photo_please = 0x7f0e02db;
    public static final int biz_oil_mileage_title_oil_mileage_confirm = 0x7f0e02dc;
    public static final int biz_oil_mileage_underground = 0x7f0e02dd;
    public static final int biz_open = 0x7f0e02de;
    public static final int biz_operation_success_fail_setting = 0x7f0e02df;
    public static final int biz_order_address_title = 0x7f0e02e0;
    public static final int biz_person_phone_title = 0x7f0e02e1;
    public static final int biz_pic_upload = 0x7f0e02e2;
    public static final int biz_privacy_dialog_title = 0x7f0e02e3;
    public static final int biz_privacy_statement_btn_left = 0x7f0e02e4;
    public static final int biz_privacy_statement_btn_right = 0x7f0e02e5;
    public static final int biz_privacy_statement_content_down = 0x7f0e02e6;
    public static final int biz_privacy_statement_content_up = 0x7f0e02e7;
    public static final int biz_privacy_statement_title = 0x7f0e02e8;
    /**
     * Like every field here, biz_privacy_statement_url holds an int, not text. Its value
     * 0x7f0e02e9 is 2131624681 in decimal, and String.valueOf on it yields those ten digits. The
     * same applies to upsdk_store_url (0x7f0e045a).
     */
    public static final int biz_privacy_statement_url = 0x7f0e02e9;
    public static final int biz_privacy_tip_btn_left = 0x7f0e02ea;
    public static final int biz_privacy_tip_btn_right = 0x7f0e02eb;
    public static final int biz_privacy_tip_content = 0x7f0e02ec;
    public static final int biz_privacy_tip_title = 0x7f0e02ed;
    public static final int biz_province_simple_name = 0x7f0e02ee;
    public static final int biz_real_operation_mode = 0x7f0e02ef;
    public static final int biz_select_call_log = 0x7f0e02f0;
    public static final int biz_store_search_hint = 0x7f0e02f1;
    public static final int biz_store_select = 0x7f0e02f2;
    public static final int biz_success = 0x7f0e02f3;
    public static final int biz_upgrade_file_is_downing = 0x7f0e02f4;
    public static final int biz_upgrade_sure = 0x7f0e02f5;
    public static final int biz_upgrade_title = 0x7f0e02f6;
    public static final int biz_vehicle_oil_mileage_label = 0x7f0e02f7;
    /**
     * The 26 biz_vehicle_operation_* ids run from 0x7f0e02f8 to 0x7f0e0311. A fail id and its
     * success partner sit next to each other only when their names differ in the last word alone.
     * Examples are close_fuel_elec_fail and close_fuel_elec_success at 0x7f0e02fd and 0x7f0e02fe,
     * and the open_fuel_elec pair at 0x7f0e0308 and 0x7f0e0309.
     */
    public static final int biz_vehicle_operation_bw_no_fuel_elec_tip = 0x7f0e02f8;
    public static final int biz_vehicle_operation_car_door_open_fail = 0x7f0e02f9;
    public static final int biz_vehicle_operation_car_door_opened = 0x7f0e02fa;
    public static final int biz_vehicle_operation_car_locked = 0x7f0e02fb;
    public static final int biz_vehicle_operation_check_flashing_car = 0x7f0e02fc;
    public static final int biz_vehicle_operation_close_fuel_elec_fail = 0x7f0e02fd;
    public static final int biz_vehicle_operation_close_fuel_elec_success = 0x7f0e02fe;
    public static final int biz_vehicle_operation_close_oil = 0x7f0e02ff;
    public static final int biz_vehicle_operation_label = 0x7f0e0300;
    public static final int biz_vehicle_operation_light_car_search = 0x7f0e0301;
    public static final int biz_vehicle_operation_loading = 0x7f0e0302;
    public static final int biz_vehicle_operation_lock = 0x7f0e0303;
    public static final int biz_vehicle_operation_lock_all_car_door = 0x7f0e0304;
    /**
     * The *_confirm_dialog_title ids for lock, open_fuel_elec, refresh_key and unlock are
     * scattered at 0x7f0e0305, 0x7f0e0307, 0x7f0e030d and 0x7f0e0311, since each follows its own
     * action word in sort order. None of them can be reached from another by a fixed step.
     */
    public static final int biz_vehicle_operation_lock_confirm_dialog_title = 0x7f0e0305;
    public static final int biz_vehicle_operation_net_err_await = 0x7f0e0306;
    public static final int biz_vehicle_operation_open_fuel_elec_confirm_dialog_title = 0x7f0e0307;
    public static final int biz_vehicle_operation_open_fuel_elec_fail = 0x7f0e0308;
    public static final int biz_vehicle_operation_open_fuel_elec_success = 0x7f0e0309;
    public static final int biz_vehicle_operation_open_oil = 0x7f0e030a;
    public static final int biz_vehicle_operation_operate_fail = 0x7f0e030b;
    public static final int biz_vehicle_operation_refresh_key = 0x7f0e030c;
    public static final int biz_vehicle_operation_refresh_key_confirm_dialog_title = 0x7f0e030d;
    public static final int biz_vehicle_operation_refresh_key_fail_retry = 0x7f0e030e;
    public static final int biz_vehicle_operation_refresh_key_success = 0x7f0e030f;
    public static final int biz_vehicle_operation_unlock = 0x7f0e0310;
    public static final int biz_vehicle_operation_unlock_confirm_dialog_title = 0x7f0e0311;
    public static final int biz_whether_use_mock_data = 0x7f0e0312;
    public static final int bottom_sheet_behavior = 0x7f0e0313;
    /**
     * cancel (0x7f0e0314) and confirm (0x7f0e0318) carry no prefix and land between
     * bottom_sheet_behavior and dev_kit_api_log purely by spelling. They are distinct from the
     * other confirm-named ids, such as base_confirm (0x7f0e0265), biz_confirm (0x7f0e02a4) and
     * hms_confirm (0x7f0e036f).
     */
    public static final int cancel = 0x7f0e0314;
    public static final int category = 0x7f0e0315;
    public static final int character_counter_content_description = 0x7f0e0316;
    public static final int character_counter_pattern = 0x7f0e0317;
    public static final int confirm = 0x7f0e0318;
    /**
     * The dev_kit_* run (17 ids, 0x7f0e0319 to 0x7f0e0329) is followed directly by the dk_* run
     * (56 ids, 0x7f0e032a to 0x7f0e0361). The two runs do not interleave because "de" sorts before
     * "dk" on the second letter.
     */
    public static final int dev_kit_api_log = 0x7f0e0319;
    public static final int dev_kit_category_biz = 0x7f0e031a;
    public static final int dev_kit_category_lab = 0x7f0e031b;
    public static final int dev_kit_category_performance = 0x7f0e031c;
    public static final int dev_kit_category_tool = 0x7f0e031d;
    public static final int dev_kit_category_ui = 0x7f0e031e;
    public static final int dev_kit_clear = 0x7f0e031f;
    public static final int dev_kit_close = 0x7f0e0320;
    public static final int dev_kit_cpu = 0x7f0e0321;
    public static final int dev_kit_crash = 0x7f0e0322;
    public static final int dev_kit_develop = 0x7f0e0323;
    public static final int dev_kit_exit = 0x7f0e0324;
    public static final int dev_kit_fps = 0x7f0e0325;
    public static final int dev_kit_info = 0x7f0e0326;
    public static final int dev_kit_log = 0x7f0e0327;
    public static final int dev_kit_ram = 0x7f0e0328;
    public static final int dev_kit_ui_blank = 0x7f0e0329;
    public static final int dk_block_class_has_blocked = 0x7f0e032a;
    public static final int dk_block_notification_message = 0x7f0e032b;
    public static final int dk_capture_look = 0x7f0e032c;
    /**
     * dk_category_performance (0x7f0e032d) and dev_kit_category_performance (0x7f0e031c) share a
     * suffix, yet their values differ by 17. Code keyed on one of them does not respond to the
     * other.
     */
    public static final int dk_category_performance = 0x7f0e032d;
    public static final int dk_cpu_detection_switch = 0x7f0e032e;
    public static final int dk_cpu_memory_remind_user = 0x7f0e032f;
    public static final int dk_cpu_title_cache_log = 0x7f0e0330;
    public static final int dk_crash_capture_clean_data = 0x7f0e0331;
    public static final int dk_crash_capture_look = 0x7f0e0332;
    public static final int dk_crash_capture_no_record = 0x7f0e0333;
    public static final int dk_crash_capture_summary_title = 0x7f0e0334;
    public static final int dk_crash_capture_switch = 0x7f0e0335;
    public static final int dk_crash_capture_tips = 0x7f0e0336;
    public static final int dk_error_tips_permissions_less = 0x7f0e0337;
    /**
     * The eight dk_frameinfo_* ids fill 0x7f0e0338 to 0x7f0e033f. dk_frameinfo_avg_value takes the
     * first slot only because "avg" sorts before "cpu".
     */
    public static final int dk_frameinfo_avg_value = 0x7f0e0338;
    public static final int dk_frameinfo_cpu = 0x7f0e0339;
    public static final int dk_frameinfo_custom = 0x7f0e033a;
    public static final int dk_frameinfo_detection_switch = 0x7f0e033b;
    public static final int dk_frameinfo_downstream = 0x7f0e033c;
    public static final int dk_frameinfo_fps = 0x7f0e033d;
    public static final int dk_frameinfo_ram = 0x7f0e033e;
    public static final int dk_frameinfo_upstream = 0x7f0e033f;
    public static final int dk_item_block_goto_list = 0x7f0e0340;
    public static final int dk_item_block_mock = 0x7f0e0341;
    public static final int dk_item_block_switch = 0x7f0e0342;
    public static final int dk_item_cache_log = 0x7f0e0343;
    public static final int dk_kit_block_monitor = 0x7f0e0344;
    public static final int dk_kit_block_monitor_detail = 0x7f0e0345;
    public static final int dk_kit_block_monitor_list = 0x7f0e0346;
    public static final int dk_kit_crash = 0x7f0e0347;
    public static final int dk_kit_file_explorer = 0x7f0e0348;
    public static final int dk_kit_net_monitor = 0x7f0e0349;
    public static final int dk_kit_view_check = 0x7f0e034a;
    public static final int dk_kit_weak_network = 0x7f0e034b;
    public static final int dk_kit_web_door = 0x7f0e034c;
    public static final int dk_platform_monitor_data_button = 0x7f0e034d;
    public static final int dk_platform_monitor_data_button_stop = 0x7f0e034e;
    public static final int dk_platform_monitor_view_stat_data = 0x7f0e034f;
    public static final int dk_ram_detection_switch = 0x7f0e0350;
    public static final int dk_ram_detection_title = 0x7f0e0351;
    public static final int dk_view_check_info_activity = 0x7f0e0352;
    public static final int dk_view_check_info_class = 0x7f0e0353;
    public static final int dk_view_check_info_desc = 0x7f0e0354;
    public static final int dk_view_check_info_fragment = 0x7f0e0355;
    public static final int dk_view_check_info_id = 0x7f0e0356;
    public static final int dk_view_check_info_size = 0x7f0e0357;
    public static final int dk_weak_network_limit_message = 0x7f0e0358;
    public static final int dk_weak_network_off = 0x7f0e0359;
    public static final int dk_weak_network_request_limit = 0x7f0e035a;
    public static final int dk_weak_network_response_limit = 0x7f0e035b;
    public static final int dk_weak_network_speed_limit = 0x7f0e035c;
    public static final int dk_weak_network_speed_unit = 0x7f0e035d;
    public static final int dk_weak_network_switch = 0x7f0e035e;
    public static final int dk_weak_network_timeout = 0x7f0e035f;
    public static final int dk_web_door_explore = 0x7f0e0360;
    public static final int dk_web_door_hint = 0x7f0e0361;
    public static final int environment_swither = 0x7f0e0362;
    public static final int fab_transformation_scrim_behavior = 0x7f0e0363;
    public static final int fab_transformation_sheet_behavior = 0x7f0e0364;
    public static final int flash_light_tips_light = 0x7f0e0365;
    public static final int flash_light_tips_normal = 0x7f0e0366;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f0e0367;
    /**
     * The 26 hms_* ids span 0x7f0e0368 to 0x7f0e0381 with no gap. hms_update_message (0x7f0e037e)
     * and hms_update_message_new (0x7f0e037f) are separate values even though one name extends the
     * other.
     */
    public static final int hms_abort = 0x7f0e0368;
    public static final int hms_abort_message = 0x7f0e0369;
    public static final int hms_bindfaildlg_message = 0x7f0e036a;
    public static final int hms_bindfaildlg_title = 0x7f0e036b;
    public static final int hms_cancel = 0x7f0e036c;
    public static final int hms_check_failure = 0x7f0e036d;
    public static final int hms_checking = 0x7f0e036e;
    public static final int hms_confirm = 0x7f0e036f;
    public static final int hms_download_failure = 0x7f0e0370;
    public static final int hms_download_no_space = 0x7f0e0371;
    public static final int hms_download_retry = 0x7f0e0372;
    public static final int hms_downloading_loading = 0x7f0e0373;
    public static final int hms_install = 0x7f0e0374;
    public static final int hms_install_message = 0x7f0e0375;
    public static final int hms_is_spoof = 0x7f0e0376;
    public static final int hms_push_channel = 0x7f0e0377;
    public static final int hms_push_google = 0x7f0e0378;
    public static final int hms_push_vmall = 0x7f0e0379;
    public static final int hms_retry = 0x7f0e037a;
    public static final int hms_spoof_hints = 0x7f0e037b;
    public static final int hms_update = 0x7f0e037c;
    public static final int hms_update_continue = 0x7f0e037d;
    public static final int hms_update_message = 0x7f0e037e;
    public static final int hms_update_message_new = 0x7f0e037f;
    public static final int hms_update_nettype = 0x7f0e0380;
    public static final int hms_update_title = 0x7f0e0381;
    public static final int host = 0x7f0e0382;
    public static final int input_search_key_words = 0x7f0e0383;
    /**
     * The five log_info_* ids (0x7f0e0384 to 0x7f0e0388) are ordered by spelling. log_info_error
     * at 0x7f0e0385 is below log_info_warn at 0x7f0e0388 only because 'e' comes before 'w', so
     * comparing the ints ranks them in no other sense.
     */
    public static final int log_info_debug = 0x7f0e0384;
    public static final int log_info_error = 0x7f0e0385;
    public static final int log_info_info = 0x7f0e0386;
    public static final int log_info_verbose = 0x7f0e0387;
    public static final int log_info_warn = 0x7f0e0388;
    /**
     * After log_info_warn at 0x7f0e0388 the next value is 0x7f0e03ba, so 49 numbers (0x7f0e0389 to
     * 0x7f0e03b9) have no field here.
     */
    public static final int monitor_record = 0x7f0e03ba;
    public static final int mtrl_chip_close_icon_content_description = 0x7f0e03bb;
    /**
     * Five more values, 0x7f0e03bc through 0x7f0e03c0, are skipped before
     * password_toggle_content_description at 0x7f0e03c1.
     */
    public static final int password_toggle_content_description = 0x7f0e03c1;
    public static final int path_password_eye = 0x7f0e03c2;
    public static final int path_password_eye_mask_strike_through = 0x7f0e03c3;
    public static final int path_password_eye_mask_visible = 0x7f0e03c4;
    public static final int path_password_strike_through = 0x7f0e03c5;
    /**
     * The pc_* run holds 72 consecutive ids, from 0x7f0e03c6 to 0x7f0e040d. Within it, sub-groups
     * such as the five pc_add_number_group* ids (0x7f0e03c8 to 0x7f0e03cc) stay together only
     * through their shared spelling.
     */
    public static final int pc_account_from = 0x7f0e03c6;
    public static final int pc_account_type = 0x7f0e03c7;
    public static final int pc_add_number_group = 0x7f0e03c8;
    public static final int pc_add_number_group_area = 0x7f0e03c9;
    public static final int pc_add_number_group_confirm = 0x7f0e03ca;
    public static final int pc_add_number_group_title = 0x7f0e03cb;
    public static final int pc_add_number_group_unselected = 0x7f0e03cc;
    public static final int pc_add_status = 0x7f0e03cd;
    public static final int pc_adjust_report = 0x7f0e03ce;
    public static final int pc_all = 0x7f0e03cf;
    /**
     * pc_app_name (0x7f0e03d0) is one of four app-name ids, along with app_name (0x7f0e002b),
     * base_app_name (0x7f0e0260) and upsdk_ota_app_name (0x7f0e0454). Each is its own number, so
     * swapping one field for another changes the int handed on to whatever consumes it.
     */
    public static final int pc_app_name = 0x7f0e03d0;
    public static final int pc_audit_helper = 0x7f0e03d1;
    public static final int pc_auth_time = 0x7f0e03d2;
    public static final int pc_back_login = 0x7f0e03d3;
    public static final int pc_call_log = 0x7f0e03d4;
    public static final int pc_change_pwd = 0x7f0e03d5;
    public static final int pc_check_new_version = 0x7f0e03d6;
    public static final int pc_commit_success = 0x7f0e03d7;
    public static final int pc_confirm_you_account_pwd = 0x7f0e03d8;
    public static final int pc_confirm_you_pwd_protect_phone = 0x7f0e03d9;
    public static final int pc_contact_information = 0x7f0e03da;
    public static final int pc_department = 0x7f0e03db;
    public static final int pc_dial = 0x7f0e03dc;
    public static final int pc_dial_dialog_confirm = 0x7f0e03dd;
    public static final int pc_dial_dialog_desc = 0x7f0e03de;
    public static final int pc_email = 0x7f0e03df;
    public static final int pc_feedback = 0x7f0e03e0;
    public static final int pc_go_open = 0x7f0e03e1;
    public static final int pc_has_send_verify_code = 0x7f0e03e2;
    public static final int pc_in_area = 0x7f0e03e3;
    public static final int pc_logout = 0x7f0e03e4;
    public static final int pc_logout_msg = 0x7f0e03e5;
    public static final int pc_middle_number_title = 0x7f0e03e6;
    public static final int pc_mine = 0x7f0e03e7;
    public static final int pc_modify_group_toast_fail = 0x7f0e03e8;
    public static final int pc_modify_group_toast_success = 0x7f0e03e9;
    public static final int pc_msg_attention_setting = 0x7f0e03ea;
    public static final int pc_msg_center = 0x7f0e03eb;
    public static final int pc_msg_empty_text = 0x7f0e03ec;
    public static final int pc_msg_empty_title = 0x7f0e03ed;
    public static final int pc_msg_push = 0x7f0e03ee;
    public static final int pc_next_step = 0x7f0e03ef;
    public static final int pc_no_setting_verify_phone_hint = 0x7f0e03f0;
    public static final int pc_notify_open_hint = 0x7f0e03f1;
    public static final int pc_number_group_manger = 0x7f0e03f2;
    public static final int pc_open_ed = 0x7f0e03f3;
    public static final int pc_order_helper = 0x7f0e03f4;
    public static final int pc_phone_manager = 0x7f0e03f5;
    public static final int pc_please_input_new_pwd = 0x7f0e03f6;
    public static final int pc_please_input_phone = 0x7f0e03f7;
    public static final int pc_please_input_verify_code = 0x7f0e03f8;
    public static final int pc_please_input_you_account_pwd = 0x7f0e03f9;
    public static final int pc_pwd_input_rules_hint = 0x7f0e03fa;
    public static final int pc_pwd_protect_phone = 0x7f0e03fb;
    public static final int pc_question_desc = 0x7f0e03fc;
    public static final int pc_question_desc_hint = 0x7f0e03fd;
    public static final int pc_question_pic_hint = 0x7f0e03fe;
    public static final int pc_send_verify_code = 0x7f0e03ff;
    public static final int pc_set_new_pwd = 0x7f0e0400;
    public static final int pc_set_now = 0x7f0e0401;
    public static final int pc_set_pwd_protect_phone = 0x7f0e0402;
    public static final int pc_set_pwd_success = 0x7f0e0403;
    public static final int pc_set_verify_phone_success = 0x7f0e0404;
    public static final int pc_setting = 0x7f0e0405;
    public static final int pc_sys_notification = 0x7f0e0406;
    public static final int pc_to_setting = 0x7f0e0407;
    public static final int pc_verify_code_time_format = 0x7f0e0408;
    public static final int pc_verify_you_account_pwd = 0x7f0e0409;
    public static final int pc_voice_play = 0x7f0e040a;
    public static final int pc_work_order = 0x7f0e040b;
    public static final int pc_work_order_helper = 0x7f0e040c;
    public static final int pc_work_send_time = 0x7f0e040d;
    /**
     * push_cat_body and push_cat_head follow the pc_ run because "pc" sorts before "pu". Body
     * (0x7f0e040e) comes before head (0x7f0e040f) for the same reason.
     */
    public static final int push_cat_body = 0x7f0e040e;
    public static final int push_cat_head = 0x7f0e040f;
    public static final int scan_camera_authority_tips = 0x7f0e0410;
    public static final int scan_plate_tipe = 0x7f0e0411;
    /**
     * The sdk_ names split into sdk_photofactory (16 ids, 0x7f0e0412 to 0x7f0e0421),
     * sdk_recyclerload (15 ids, 0x7f0e0422 to 0x7f0e0430), two sdk_upgrade ids, then sdk_webview
     * and sdk_widget. The blocks meet end to end with no spare values.
     */
    public static final int sdk_photofactory_cancel = 0x7f0e0412;
    public static final int sdk_photofactory_delete_confirm = 0x7f0e0413;
    public static final int sdk_photofactory_photo_crop_title = 0x7f0e0414;
    public static final int sdk_photofactory_photo_save = 0x7f0e0415;
    public static final int sdk_photofactory_picker_all_image = 0x7f0e0416;
    public static final int sdk_photofactory_picker_delete = 0x7f0e0417;
    public static final int sdk_photofactory_picker_deleted_a_photo = 0x7f0e0418;
    public static final int sdk_photofactory_picker_done = 0x7f0e0419;
    public static final int sdk_photofactory_picker_done_with_count = 0x7f0e041a;
    public static final int sdk_photofactory_picker_image_count = 0x7f0e041b;
    public static final int sdk_photofactory_picker_image_index = 0x7f0e041c;
    public static final int sdk_photofactory_picker_over_max_count_tips = 0x7f0e041d;
    public static final int sdk_photofactory_picker_title = 0x7f0e041e;
    public static final int sdk_photofactory_picker_undo = 0x7f0e041f;
    public static final int sdk_photofactory_sure = 0x7f0e0420;
    public static final int sdk_photofactory_tips = 0x7f0e0421;
    public static final int sdk_recyclerload_list_footer_end = 0x7f0e0422;
    public static final int sdk_recyclerload_list_footer_loading = 0x7f0e0423;
    public static final int sdk_recyclerload_list_footer_network_error = 0x7f0e0424;
    public static final int sdk_recyclerload_listview_header_hint_normal = 0x7f0e0425;
    public static final int sdk_recyclerload_listview_header_hint_release = 0x7f0e0426;
    public static final int sdk_recyclerload_listview_header_last_time = 0x7f0e0427;
    public static final int sdk_recyclerload_refresh_done = 0x7f0e0428;
    public static final int sdk_recyclerload_refreshing = 0x7f0e0429;
    /**
     * The sdk_recyclerload_text_*_ago ids repeat the spelling order of base_text_*: day
     * (0x7f0e042a) comes below hour (0x7f0e042b), which comes below year (0x7f0e0430). No empty or
     * retry names sit between them here, so these are seven consecutive values.
     */
    public static final int sdk_recyclerload_text_day_ago = 0x7f0e042a;
    public static final int sdk_recyclerload_text_hour_ago = 0x7f0e042b;
    public static final int sdk_recyclerload_text_just = 0x7f0e042c;
    public static final int sdk_recyclerload_text_minute_ago = 0x7f0e042d;
    public static final int sdk_recyclerload_text_month_ago = 0x7f0e042e;
    public static final int sdk_recyclerload_text_seconds_ago = 0x7f0e042f;
    public static final int sdk_recyclerload_text_year_ago = 0x7f0e0430;
    public static final int sdk_upgrade_download_no_sdcard = 0x7f0e0431;
    public static final int sdk_upgrade_download_sign_error = 0x7f0e0432;
    public static final int sdk_webview_network_problem_tips = 0x7f0e0433;
    public static final int sdk_widget_resend_verification_code = 0x7f0e0434;
    /**
     * search_menu_title (0x7f0e0435) lands after sdk_widget_resend_verification_code because "sd"
     * sorts before "se". share, status_bar_notification_info_overflow and the sys_info_* ids
     * follow in the same spelling order.
     */
    public static final int search_menu_title = 0x7f0e0435;
    public static final int share = 0x7f0e0436;
    public static final int status_bar_notification_info_overflow = 0x7f0e0437;
    /**
     * Seven sys_info_permission_* ids occupy 0x7f0e0438 to 0x7f0e043e. sys_info_permission_info
     * (0x7f0e043a) sits among them only because of its spelling.
     */
    public static final int sys_info_permission_camera = 0x7f0e0438;
    public static final int sys_info_permission_contact = 0x7f0e0439;
    public static final int sys_info_permission_info = 0x7f0e043a;
    public static final int sys_info_permission_location = 0x7f0e043b;
    public static final int sys_info_permission_read_phone = 0x7f0e043c;
    public static final int sys_info_permission_record = 0x7f0e043d;
    public static final int sys_info_permission_sdcard = 0x7f0e043e;
    /**
     * A single value, 0x7f0e043f, is skipped before unify_tips. This is the last gap in the table;
     * from here to the end the values step by one.
     */
    public static final int unify_tips = 0x7f0e0440;
    public static final int upload_image_view_delete_confirm = 0x7f0e0441;
    public static final int upload_image_view_fail_to_upload_pictures = 0x7f0e0442;
    public static final int upload_image_view_illegal_data_from_server = 0x7f0e0443;
    public static final int upload_image_view_no_camera_feature = 0x7f0e0444;
    public static final int upload_image_view_select_from_gallery = 0x7f0e0445;
    public static final int upload_image_view_take_photo = 0x7f0e0446;
    public static final int upload_image_view_uploading = 0x7f0e0447;
    /**
     * upsdk_* comes after upload_image_view_* because "upl" sorts before "ups". Its 23 ids fill
     * 0x7f0e0448 to 0x7f0e045e.
     */
    public static final int upsdk_app_download_info_new = 0x7f0e0448;
    public static final int upsdk_app_download_installing = 0x7f0e0449;
    public static final int upsdk_app_size = 0x7f0e044a;
    public static final int upsdk_app_version = 0x7f0e044b;
    public static final int upsdk_appstore_install = 0x7f0e044c;
    public static final int upsdk_cancel = 0x7f0e044d;
    public static final int upsdk_checking_update_prompt = 0x7f0e044e;
    public static final int upsdk_choice_update = 0x7f0e044f;
    public static final int upsdk_detail = 0x7f0e0450;
    public static final int upsdk_getting_message_fail_prompt_toast = 0x7f0e0451;
    public static final int upsdk_mobile_dld_warn = 0x7f0e0452;
    public static final int upsdk_no_available_network_prompt_toast = 0x7f0e0453;
    public static final int upsdk_ota_app_name = 0x7f0e0454;
    public static final int upsdk_ota_cancel = 0x7f0e0455;
    public static final int upsdk_ota_force_cancel_new = 0x7f0e0456;
    public static final int upsdk_ota_notify_updatebtn = 0x7f0e0457;
    public static final int upsdk_ota_title = 0x7f0e0458;
    public static final int upsdk_storage_utils = 0x7f0e0459;
    public static final int upsdk_store_url = 0x7f0e045a;
    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f0e045b;
    public static final int upsdk_third_app_dl_install_failed = 0x7f0e045c;
    public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f0e045d;
    /**
     * This is the highest value, 0x7f0e045e, which is 2131625054 in decimal. Its top bit is clear,
     * as it is for every field, so all values are positive ints. Integer.MAX_VALUE is still
     * 15858593 above it, so adding a small offset to any of these ids cannot wrap to a negative
     * number.
     */
    public static final int upsdk_update_check_no_new_version = 0x7f0e045e;

}
