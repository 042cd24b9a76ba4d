/*
 * Defines a fixed table of named int ids: every member is a public static final int field, with no
 * methods and no mutable state, so other code only reads these values through the class name. Each
 * field is a constant variable in the Java language, so a class that uses one gets its value
 * copied in when that class is compiled, and editing a number here reaches callers only after they
 * are recompiled too. The 651 ids are all different and grow in declaration order. The sequence
 * skips some values, so one id can be reached from another by adding an offset only inside an
 * unbroken run.
 */
package app.resources3;

/**
 * 字符串资源索引类
 */
public final class StringIds {

    /**
     * Starts the first unbroken run. The abc_ names take every value from 2131623936 through
     * 2131623974, 39 ids, one per field in declaration order. Inside the run an id equals the
     * first one plus its position: abc_action_mode_done is 2131623936 + 3 = 2131623939. The run
     * then continues without a break into action_cancel at 2131623975, so arithmetic that leaves
     * the abc_ names still lands on a field, just not an abc_ one.
     */
    public static final int abc_action_bar_home_description = 2131623936;

    public static final int abc_action_bar_up_description = 2131623937;

    public static final int abc_action_menu_overflow_description = 2131623938;

    public static final int abc_action_mode_done = 2131623939;

    public static final int abc_activity_chooser_view_see_all = 2131623940;

    /**
     * Declared after abc_activity_chooser_view_see_all because the names are ordered by character
     * code and '_' (95) sorts before 'c' (99). The two similar names are therefore neighbours at
     * 2131623940 and 2131623941, not grouped by meaning.
     */
    public static final int abc_activitychooserview_choose_application = 2131623941;

    public static final int abc_capital_off = 2131623942;

    public static final int abc_capital_on = 2131623943;

    /**
     * The abc_font_family_ names hold 2131623944 through 2131623955. Character-code order puts
     * body_1 and body_2 before button and caption, and display_1 through display_4 in suffix order
     * at 2131623948 to 2131623951. So display_n equals 2131623947 + n for n from 1 to 4, and
     * display_4 + 1 is headline.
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
     * The abc_menu_*_shortcut_label ids run from 2131623956 to 2131623964, ordered by the word
     * between menu_ and _shortcut (alt, ctrl, delete, enter, function, meta, shift, space, sym).
     * abc_prepend_shortcut_label follows at 2131623965 only because 'p' sorts after 'm', not
     * because it belongs to the same series.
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
     * action_cancel (2131623975) and action_sure (2131623976) are separate from the bare cancel
     * (2131624724) and from base_btn_sure (2131624548). A check against one of these ids never
     * matches a field with a similar word under another prefix.
     */
    public static final int action_cancel = 2131623975;

    public static final int action_sure = 2131623976;

    public static final int alias = 2131623977;

    /**
     * The first skip in the table is here. alias is 2131623977 and alias + 1 = 2131623978, which
     * no field holds, so app_name is alias + 2 = 2131623979. app_name also comes before
     * appbar_scrolling_view_behavior (2131623980) because '_' sorts before 'b'. base_app_name,
     * upsdk_ota_app_name and wb_app_name are separate ids from this one.
     */
    public static final int app_name = 2131623979;

    public static final int appbar_scrolling_view_behavior = 2131623980;

    /**
     * A large jump comes before this run. appbar_scrolling_view_behavior is 2131623980 and
     * base_action_submit is 2131624542, so the 561 values between them appear in no field here.
     * From this field the base_ names are unbroken: 2131624542 through 2131624587, 46 ids.
     */
    public static final int base_action_submit = 2131624542;

    public static final int base_all = 2131624543;

    public static final int base_app_name = 2131624544;

    /**
     * base_btn_cancel (2131624545) is one of several cancel ids that stay apart: action_cancel
     * 2131623975, cancel 2131624724, hms_cancel 2131624812, sdk_photofactory_cancel 2131624978 and
     * upsdk_cancel 2131625037. Replacing one with another changes which entry is looked up.
     */
    public static final int base_btn_cancel = 2131624545;

    public static final int base_btn_delete = 2131624546;

    public static final int base_btn_done = 2131624547;

    public static final int base_btn_sure = 2131624548;

    public static final int base_confirm = 2131624549;

    public static final int base_empty_history_main = 2131624550;

    public static final int base_empty_history_sub = 2131624551;

    public static final int base_hint_please_input_remark = 2131624552;

    /**
     * The base_list_footer_ and base_listview_header_ names have counterparts under
     * sdk_recyclerload_ with the same suffixes, but no single offset maps one set onto the other.
     * base_list_footer_end 2131624553 and sdk_recyclerload_list_footer_end 2131624994 differ by
     * 441. base_refresh_done 2131624574 and sdk_recyclerload_refresh_done 2131625000 differ by
     * only 426, because base_listview_loading, the base_location_ names and others sit between
     * them in this set.
     */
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
     * The seven base_perimission_not_remind_ ids run from 2131624567 to 2131624573, suffixes in
     * character order (camera, file, location, setting, tel, tip, title). They share no values
     * with the sys_info_permission_ ids at 2131625016 to 2131625022.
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
     * The base_text_*_ago names are not adjacent, because other base_text_ names fall between them
     * in character order. base_text_day_ago is 2131624578, base_text_empty and base_text_empty_sub
     * come next, then base_text_hour_ago at 2131624581. Code that picks a time unit must name each
     * field directly, not add a unit index to the day id.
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
     * Continues straight on from base_text_year_ago (2131624587), so base_ and biz_ together form
     * one unbroken stretch. The biz_ names take 2131624588 through 2131624722, 135 ids.
     */
    public static final int biz_acc_setting = 2131624588;

    public static final int biz_avatar = 2131624589;

    public static final int biz_background_download = 2131624590;

    public static final int biz_bluetooth_mode = 2131624591;

    public static final int biz_bt_network_mode = 2131624592;

    public static final int biz_bt_operation = 2131624593;

    public static final int biz_btn_exit = 2131624594;

    public static final int biz_call_log = 2131624595;

    public static final int biz_call_log_empty_title = 2131624596;

    public static final int biz_call_log_remark_desc_empty = 2131624597;

    public static final int biz_call_log_remark_empty = 2131624598;

    public static final int biz_call_log_search_empty_desc = 2131624599;

    public static final int biz_call_log_search_empty_title = 2131624600;

    public static final int biz_call_log_search_hint = 2131624601;

    public static final int biz_car_operate_memo = 2131624602;

    public static final int biz_city_select = 2131624603;

    public static final int biz_close = 2131624604;

    public static final int biz_common_no_authority = 2131624605;

    public static final int biz_common_please_pick_end_time = 2131624606;

    public static final int biz_common_please_pick_start_time = 2131624607;

    public static final int biz_common_search_empty = 2131624608;

    public static final int biz_common_search_empty_sub = 2131624609;

    public static final int biz_common_tip_end_cannot_before_start = 2131624610;

    public static final int biz_common_tip_start_cannot_after_end = 2131624611;

    public static final int biz_confirm = 2131624612;

    public static final int biz_confirm_call = 2131624613;

    public static final int biz_current_mode = 2131624614;

    public static final int biz_current_operation = 2131624615;

    public static final int biz_default_operation_mode = 2131624616;

    /**
     * The msg1 and msg2 suffixes sort in digit order, so the pair sits at 2131624617 and
     * 2131624618 and msg2 equals msg1 + 1. biz_dept_select follows at 2131624619.
     */
    public static final int biz_dept_no_authority_msg1 = 2131624617;

    public static final int biz_dept_no_authority_msg2 = 2131624618;

    public static final int biz_dept_select = 2131624619;

    public static final int biz_dial_confirm_call = 2131624620;

    public static final int biz_dial_confirm_desc = 2131624621;

    public static final int biz_dial_confirm_modify_number = 2131624622;

    /**
     * Upper-case suffixes are compared by character code like everything else. 'K' (75) sorts
     * before 'M' (77), so biz_distance_KM is 2131624623 and biz_distance_M is 2131624624.
     */
    public static final int biz_distance_KM = 2131624623;

    public static final int biz_distance_M = 2131624624;

    public static final int biz_door_status_setting = 2131624625;

    public static final int biz_error_code_setting = 2131624626;

    public static final int biz_fail = 2131624627;

    public static final int biz_lock_status_setting = 2131624628;

    public static final int biz_login_protocols = 2131624629;

    public static final int biz_member_call_log = 2131624630;

    public static final int biz_modify_dialog_contact = 2131624631;

    public static final int biz_modify_dialog_ok = 2131624632;

    public static final int biz_modify_phone_tel_title = 2131624633;

    public static final int biz_modify_phone_title = 2131624634;

    public static final int biz_monitor_params = 2131624635;

    public static final int biz_monitor_response = 2131624636;

    public static final int biz_monitor_url = 2131624637;

    public static final int biz_my_call_log = 2131624638;

    public static final int biz_network_bad_need_retry_tip = 2131624639;

    public static final int biz_network_bt_mode = 2131624640;

    public static final int biz_network_mode = 2131624641;

    public static final int biz_network_operation = 2131624642;

    /**
     * Every field from here down to biz_oil_mileage_underground carries the biz_oil_mileage_
     * prefix: 27 ids from 2131624643 to 2131624669. biz_vehicle_oil_mileage_label (2131624695)
     * sits outside this run because its prefix sorts under biz_v.
     */
    public static final int biz_oil_mileage_confirm = 2131624643;

    public static final int biz_oil_mileage_confirm_invalid_params = 2131624644;

    public static final int biz_oil_mileage_dispatch_in_address = 2131624645;

    public static final int biz_oil_mileage_et_mileage_unit = 2131624646;

    public static final int biz_oil_mileage_et_oil_conversion = 2131624647;

    public static final int biz_oil_mileage_fuel = 2131624648;

    public static final int biz_oil_mileage_ground = 2131624649;

    public static final int biz_oil_mileage_hint_input_dispatch_in_remark = 2131624650;

    public static final int biz_oil_mileage_hint_input_fuel = 2131624651;

    public static final int biz_oil_mileage_hint_input_mileage = 2131624652;

    public static final int biz_oil_mileage_hint_input_remark = 2131624653;

    public static final int biz_oil_mileage_hint_input_remark_limit = 2131624654;

    public static final int biz_oil_mileage_mileage = 2131624655;

    public static final int biz_oil_mileage_photo = 2131624656;

    public static final int biz_oil_mileage_remark = 2131624657;

    public static final int biz_oil_mileage_supplement = 2131624658;

    /**
     * The biz_oil_mileage_tip_ names run from 2131624659 to 2131624667 in character order. The
     * cannot_ names come before changed and corrected_data, and edit_mileage_ before edit_oil_.
     * biz_oil_mileage_title_oil_mileage_confirm comes right after them at 2131624668, because
     * "tip" sorts before "tit".
     */
    public static final int biz_oil_mileage_tip_cannot_exceed_dispatch_in_column = 2131624659;

    public static final int biz_oil_mileage_tip_cannot_exceed_max_oil_column = 2131624660;

    public static final int biz_oil_mileage_tip_cannot_less_than_last = 2131624661;

    public static final int biz_oil_mileage_tip_changed = 2131624662;

    public static final int biz_oil_mileage_tip_corrected_data = 2131624663;

    public static final int biz_oil_mileage_tip_edit_mileage_cannot_empty = 2131624664;

    public static final int biz_oil_mileage_tip_edit_mileage_must_greater_than_zero = 2131624665;

    public static final int biz_oil_mileage_tip_edit_oil_cannot_empty = 2131624666;

    public static final int biz_oil_mileage_tip_upload_modify_photo_please = 2131624667;

    public static final int biz_oil_mileage_title_oil_mileage_confirm = 2131624668;

    public static final int biz_oil_mileage_underground = 2131624669;

    public static final int biz_open = 2131624670;

    public static final int biz_operation_success_fail_setting = 2131624671;

    public static final int biz_order_address_title = 2131624672;

    public static final int biz_person_phone_title = 2131624673;

    public static final int biz_pic_upload = 2131624674;

    /**
     * The biz_privacy_ names cover 2131624675 to 2131624685. biz_privacy_dialog_title comes first,
     * then six biz_privacy_statement_ ids, then four biz_privacy_tip_ ids. Within each group the
     * order comes from the suffix text: btn_left, btn_right, content_..., then title or url.
     */
    public static final int biz_privacy_dialog_title = 2131624675;

    public static final int biz_privacy_statement_btn_left = 2131624676;

    public static final int biz_privacy_statement_btn_right = 2131624677;

    public static final int biz_privacy_statement_content_down = 2131624678;

    public static final int biz_privacy_statement_content_up = 2131624679;

    public static final int biz_privacy_statement_title = 2131624680;

    public static final int biz_privacy_statement_url = 2131624681;

    public static final int biz_privacy_tip_btn_left = 2131624682;

    public static final int biz_privacy_tip_btn_right = 2131624683;

    public static final int biz_privacy_tip_content = 2131624684;

    public static final int biz_privacy_tip_title = 2131624685;

    public static final int biz_province_simple_name = 2131624686;

    public static final int biz_real_operation_mode = 2131624687;

    public static final int biz_select_call_log = 2131624688;

    public static final int biz_store_search_hint = 2131624689;

    public static final int biz_store_select = 2131624690;

    public static final int biz_success = 2131624691;

    public static final int biz_upgrade_file_is_downing = 2131624692;

    public static final int biz_upgrade_sure = 2131624693;

    public static final int biz_upgrade_title = 2131624694;

    public static final int biz_vehicle_oil_mileage_label = 2131624695;

    /**
     * The biz_vehicle_operation_ names take 2131624696 through 2131624721, 26 ids, and end the
     * biz_ run together with biz_whether_use_mock_data at 2131624722. The ids inside are placed by
     * spelling, not by action: the lock and unlock names are 2131624707 and 2131624720.
     */
    public static final int biz_vehicle_operation_bw_no_fuel_elec_tip = 2131624696;

    public static final int biz_vehicle_operation_car_door_open_fail = 2131624697;

    public static final int biz_vehicle_operation_car_door_opened = 2131624698;

    public static final int biz_vehicle_operation_car_locked = 2131624699;

    public static final int biz_vehicle_operation_check_flashing_car = 2131624700;

    public static final int biz_vehicle_operation_close_fuel_elec_fail = 2131624701;

    public static final int biz_vehicle_operation_close_fuel_elec_success = 2131624702;

    public static final int biz_vehicle_operation_close_oil = 2131624703;

    /**
     * biz_vehicle_operation_label lands in the middle of its group at 2131624704, between the
     * close_ names and light_car_search, because "label" sorts by its first letter. It is not the
     * lowest id of the biz_vehicle_operation_ names.
     */
    public static final int biz_vehicle_operation_label = 2131624704;

    public static final int biz_vehicle_operation_light_car_search = 2131624705;

    public static final int biz_vehicle_operation_loading = 2131624706;

    public static final int biz_vehicle_operation_lock = 2131624707;

    public static final int biz_vehicle_operation_lock_all_car_door = 2131624708;

    public static final int biz_vehicle_operation_lock_confirm_dialog_title = 2131624709;

    public static final int biz_vehicle_operation_net_err_await = 2131624710;

    public static final int biz_vehicle_operation_open_fuel_elec_confirm_dialog_title = 2131624711;

    public static final int biz_vehicle_operation_open_fuel_elec_fail = 2131624712;

    public static final int biz_vehicle_operation_open_fuel_elec_success = 2131624713;

    public static final int biz_vehicle_operation_open_oil = 2131624714;

    public static final int biz_vehicle_operation_operate_fail = 2131624715;

    public static final int biz_vehicle_operation_refresh_key = 2131624716;

    public static final int biz_vehicle_operation_refresh_key_confirm_dialog_title = 2131624717;

    public static final int biz_vehicle_operation_refresh_key_fail_retry = 2131624718;

    public static final int biz_vehicle_operation_refresh_key_success = 2131624719;

    public static final int biz_vehicle_operation_unlock = 2131624720;

    public static final int biz_vehicle_operation_unlock_confirm_dialog_title = 2131624721;

    public static final int biz_whether_use_mock_data = 2131624722;

    /**
     * The unprefixed names from bottom_sheet_behavior to confirm follow the biz_ run directly,
     * 2131624723 to 2131624728. confirm here is a different id from base_confirm 2131624549,
     * biz_confirm 2131624612 and hms_confirm 2131624815.
     */
    public static final int bottom_sheet_behavior = 2131624723;

    public static final int cancel = 2131624724;

    public static final int category = 2131624725;

    public static final int character_counter_content_description = 2131624726;

    public static final int character_counter_pattern = 2131624727;

    public static final int confirm = 2131624728;

    /**
     * The dev_kit_ names take 2131624729 through 2131624745, 17 ids. Their suffixes sort with the
     * category_ entries together, so dev_kit_category_biz through dev_kit_category_ui are
     * 2131624730 to 2131624734, one apart.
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
     * The dk_ names take 2131624746 through 2131624801, 56 ids, directly after dev_kit_ because
     * "dev" sorts before "dk". dk_category_performance (2131624749) and
     * dev_kit_category_performance (2131624732) are distinct despite the shared suffix.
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
     * The eight dk_frameinfo_ ids run from 2131624760 to 2131624767 in suffix character order:
     * avg_value, cpu, custom, detection_switch, downstream, fps, ram, upstream. A lookup keyed by
     * a position in some other list of these suffixes has to go through the names.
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
     * The dk_weak_network_ names hold 2131624792 to 2131624799, eight ids, in the order
     * limit_message, off, request_limit, response_limit, speed_limit, speed_unit, switch, timeout.
     * dk_kit_weak_network (2131624779) belongs to the dk_kit_ block and is not part of this group.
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
     * From environment_swither to hide_bottom_view_on_scroll_behavior the ids stay unbroken,
     * 2131624802 to 2131624807, and they link the dk_ run to the hms_ run without a gap.
     */
    public static final int environment_swither = 2131624802;

    public static final int fab_transformation_scrim_behavior = 2131624803;

    public static final int fab_transformation_sheet_behavior = 2131624804;

    public static final int flash_light_tips_light = 2131624805;

    public static final int flash_light_tips_normal = 2131624806;

    public static final int hide_bottom_view_on_scroll_behavior = 2131624807;

    /**
     * The hms_ names take 2131624808 through 2131624833, 26 ids. hms_check_failure (2131624813)
     * comes before hms_checking (2131624814) and hms_download_retry before
     * hms_downloading_loading, because '_' sorts before 'i'.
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
     * host (2131624834) and input_search_key_words (2131624835) end the stretch that started at
     * base_action_submit. Every value from 2131624542 to 2131624840 belongs to exactly one field
     * here.
     */
    public static final int host = 2131624834;

    public static final int input_search_key_words = 2131624835;

    /**
     * The five log_info_ ids run from 2131624836 to 2131624840 in alphabetical order of the
     * suffix: debug, error, info, verbose, warn. Comparing two of these ids with < or > therefore
     * shows only that spelling order.
     */
    public static final int log_info_debug = 2131624836;

    public static final int log_info_error = 2131624837;

    public static final int log_info_info = 2131624838;

    public static final int log_info_verbose = 2131624839;

    public static final int log_info_warn = 2131624840;

    /**
     * The second skip is here. log_info_warn is 2131624840 and monitor_record is 2131624890, so
     * the 49 values 2131624841 to 2131624889 appear in no field. Walking ids by +1 from
     * log_info_warn does not reach monitor_record.
     */
    public static final int monitor_record = 2131624890;

    public static final int mtrl_chip_close_icon_content_description = 2131624891;

    /**
     * Another skip comes before this field. mtrl_chip_close_icon_content_description is 2131624891
     * and password_toggle_content_description is 2131624897, so 2131624892 to 2131624896 are
     * unused here. password_toggle sorts before path_password because 's' comes before 't'.
     */
    public static final int password_toggle_content_description = 2131624897;

    /**
     * The four path_password_ ids are adjacent, 2131624898 to 2131624901. The bare eye name comes
     * first and the mask_ names follow it, since a shorter name that is a prefix of another sorts
     * first.
     */
    public static final int path_password_eye = 2131624898;

    public static final int path_password_eye_mask_strike_through = 2131624899;

    public static final int path_password_eye_mask_visible = 2131624900;

    public static final int path_password_strike_through = 2131624901;

    /**
     * The largest skip after the base_ jump is here. path_password_strike_through is 2131624901
     * and push_cat_body is 2131624974, leaving 72 values, 2131624902 to 2131624973, outside every
     * field. push_cat_head follows at 2131624975, and from here to sys_info_permission_sdcard the
     * ids are unbroken.
     */
    public static final int push_cat_body = 2131624974;

    public static final int push_cat_head = 2131624975;

    public static final int scan_camera_authority_tips = 2131624976;

    public static final int scan_plate_tipe = 2131624977;

    /**
     * The sdk_photofactory_ names take 2131624978 through 2131624993, 16 ids.
     * sdk_photofactory_sure and sdk_photofactory_cancel are separate from base_btn_sure and
     * cancel, and sdk_photofactory_delete_confirm (2131624979) is separate from
     * upload_image_view_delete_confirm (2131625025).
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
     * The sdk_recyclerload_ names take 2131624994 through 2131625008, 15 ids. Unlike the base_
     * set, this set has no loading or location names mixed in, so its list footer, header and
     * refresh entries sit closer together.
     */
    public static final int sdk_recyclerload_list_footer_end = 2131624994;

    public static final int sdk_recyclerload_list_footer_loading = 2131624995;

    public static final int sdk_recyclerload_list_footer_network_error = 2131624996;

    public static final int sdk_recyclerload_listview_header_hint_normal = 2131624997;

    public static final int sdk_recyclerload_listview_header_hint_release = 2131624998;

    public static final int sdk_recyclerload_listview_header_last_time = 2131624999;

    public static final int sdk_recyclerload_refresh_done = 2131625000;

    public static final int sdk_recyclerload_refreshing = 2131625001;

    /**
     * Unlike base_text_*_ago, the seven sdk_recyclerload_text_*_ago ids are adjacent, from
     * 2131625002 to 2131625008 in the order day, hour, just, minute, month, seconds, year. As a
     * worked case, minute is 2131625002 + 3 = 2131625005. That index follows spelling order, not
     * the length of the time unit.
     */
    public static final int sdk_recyclerload_text_day_ago = 2131625002;

    public static final int sdk_recyclerload_text_hour_ago = 2131625003;

    public static final int sdk_recyclerload_text_just = 2131625004;

    public static final int sdk_recyclerload_text_minute_ago = 2131625005;

    public static final int sdk_recyclerload_text_month_ago = 2131625006;

    public static final int sdk_recyclerload_text_seconds_ago = 2131625007;

    public static final int sdk_recyclerload_text_year_ago = 2131625008;

    /**
     * The ids from sdk_upgrade_download_no_sdcard to status_bar_notification_info_overflow run
     * unbroken from 2131625009 to 2131625015. search_menu_title sits after the sdk_ names because
     * "sd" sorts before "se".
     */
    public static final int sdk_upgrade_download_no_sdcard = 2131625009;

    public static final int sdk_upgrade_download_sign_error = 2131625010;

    public static final int sdk_webview_network_problem_tips = 2131625011;

    public static final int sdk_widget_resend_verification_code = 2131625012;

    public static final int search_menu_title = 2131625013;

    public static final int share = 2131625014;

    public static final int status_bar_notification_info_overflow = 2131625015;

    /**
     * The sys_info_permission_ names take 2131625016 through 2131625022, seven ids, suffixes in
     * character order (camera, contact, info, location, read_phone, record, sdcard).
     */
    public static final int sys_info_permission_camera = 2131625016;

    public static final int sys_info_permission_contact = 2131625017;

    public static final int sys_info_permission_info = 2131625018;

    public static final int sys_info_permission_location = 2131625019;

    public static final int sys_info_permission_read_phone = 2131625020;

    public static final int sys_info_permission_record = 2131625021;

    public static final int sys_info_permission_sdcard = 2131625022;

    /**
     * A one-value skip comes before this field. sys_info_permission_sdcard is 2131625022 and
     * unify_tips is 2131625024, so 2131625023 is held by no field here.
     */
    public static final int unify_tips = 2131625024;

    /**
     * The upload_image_view_ names take 2131625025 through 2131625031, seven ids. From this field
     * to the end of the class the ids are unbroken.
     */
    public static final int upload_image_view_delete_confirm = 2131625025;

    public static final int upload_image_view_fail_to_upload_pictures = 2131625026;

    public static final int upload_image_view_illegal_data_from_server = 2131625027;

    public static final int upload_image_view_no_camera_feature = 2131625028;

    public static final int upload_image_view_select_from_gallery = 2131625029;

    public static final int upload_image_view_take_photo = 2131625030;

    public static final int upload_image_view_uploading = 2131625031;

    /**
     * The upsdk_ names take 2131625032 through 2131625054, 23 ids. upsdk_cancel (2131625037),
     * upsdk_ota_cancel (2131625045) and upsdk_ota_force_cancel_new (2131625046) are three
     * different ids.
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

    public static final int upsdk_update_check_no_new_version = 2131625054;

    /**
     * Starts the last run. The wb_ names take 2131625055 through 2131625275, 221 ids, and reach
     * the end of the class. The highest id, 2131625275, is still 15858372 below Integer.MAX_VALUE,
     * so every value here fits in an int.
     */
    public static final int wb_action_reset = 2131625055;

    public static final int wb_app_name = 2131625056;

    public static final int wb_asset = 2131625057;

    /**
     * wb_attendance (2131625058) begins the wb_attendance_ names, which continue without a break
     * to wb_attendance_view_schedule at 2131625121, 64 ids. The bare name comes first because a
     * name that is a prefix of the others sorts ahead of them.
     */
    public static final int wb_attendance = 2131625058;

    public static final int wb_attendance_address_in = 2131625059;

    public static final int wb_attendance_address_in_tip = 2131625060;

    public static final int wb_attendance_address_out = 2131625061;

    public static final int wb_attendance_address_out_tip = 2131625062;

    public static final int wb_attendance_can_not_clock = 2131625063;

    public static final int wb_attendance_change = 2131625064;

    public static final int wb_attendance_change_result = 2131625065;

    public static final int wb_attendance_change_result_apply = 2131625066;

    public static final int wb_attendance_change_result_commit = 2131625067;

    public static final int wb_attendance_change_result_early = 2131625068;

    public static final int wb_attendance_change_result_late = 2131625069;

    public static final int wb_attendance_change_result_remark = 2131625070;

    public static final int wb_attendance_change_result_tip = 2131625071;

    public static final int wb_attendance_clock_out = 2131625072;

    public static final int wb_attendance_group_info = 2131625073;

    public static final int wb_attendance_in_success = 2131625074;

    public static final int wb_attendance_location_error = 2131625075;

    public static final int wb_attendance_location_success = 2131625076;

    public static final int wb_attendance_map_address_title = 2131625077;

    public static final int wb_attendance_map_title = 2131625078;

    public static final int wb_attendance_minute_time = 2131625079;

    public static final int wb_attendance_my_address = 2131625080;

    public static final int wb_attendance_no_shift = 2131625081;

    public static final int wb_attendance_none = 2131625082;

    public static final int wb_attendance_not_address = 2131625083;

    public static final int wb_attendance_open = 2131625084;

    public static final int wb_attendance_relocation = 2131625085;

    public static final int wb_attendance_remark = 2131625086;

    public static final int wb_attendance_remark_hint = 2131625087;

    public static final int wb_attendance_rest = 2131625088;

    /**
     * No rule_1 field is defined, so wb_attendance_rule_2 - 1 = 2131625088 is wb_attendance_rest,
     * not a rule entry. rule_2, rule_3 and rule_title hold 2131625089 to 2131625091.
     */
    public static final int wb_attendance_rule_2 = 2131625089;

    public static final int wb_attendance_rule_3 = 2131625090;

    public static final int wb_attendance_rule_title = 2131625091;

    public static final int wb_attendance_schedule_info = 2131625092;

    public static final int wb_attendance_schedule_plan_error = 2131625093;

    public static final int wb_attendance_schedule_plan_none = 2131625094;

    public static final int wb_attendance_schedule_plan_rest = 2131625095;

    public static final int wb_attendance_schedule_plan_success = 2131625096;

    public static final int wb_attendance_schedule_plan_title = 2131625097;

    public static final int wb_attendance_start = 2131625098;

    public static final int wb_attendance_start_time = 2131625099;

    /**
     * state_0 through state_9 are adjacent, 2131625100 to 2131625109, so for n from 0 to 9 the id
     * equals wb_attendance_state_0 + n. An n of 10 gives 2131625110, which is wb_attendance_stop,
     * not a further state.
     */
    public static final int wb_attendance_state_0 = 2131625100;

    public static final int wb_attendance_state_1 = 2131625101;

    public static final int wb_attendance_state_2 = 2131625102;

    public static final int wb_attendance_state_3 = 2131625103;

    public static final int wb_attendance_state_4 = 2131625104;

    public static final int wb_attendance_state_5 = 2131625105;

    public static final int wb_attendance_state_6 = 2131625106;

    public static final int wb_attendance_state_7 = 2131625107;

    public static final int wb_attendance_state_8 = 2131625108;

    public static final int wb_attendance_state_9 = 2131625109;

    public static final int wb_attendance_stop = 2131625110;

    public static final int wb_attendance_stop_time = 2131625111;

    public static final int wb_attendance_submit = 2131625112;

    public static final int wb_attendance_time = 2131625113;

    /**
     * wb_attendance_time (2131625113), time_1 and time_2 sit one apart, so time_n is
     * wb_attendance_time + n for n of 1 or 2. Adding 3 gives 2131625116, which is
     * wb_attendance_update.
     */
    public static final int wb_attendance_time_1 = 2131625114;

    public static final int wb_attendance_time_2 = 2131625115;

    public static final int wb_attendance_update = 2131625116;

    public static final int wb_attendance_upload = 2131625117;

    public static final int wb_attendance_upload_size = 2131625118;

    public static final int wb_attendance_view_plan = 2131625119;

    public static final int wb_attendance_view_range = 2131625120;

    public static final int wb_attendance_view_schedule = 2131625121;

    /**
     * The wb_audit_ names, starting with bare wb_audit, take 2131625122 through 2131625159, 38
     * ids. The action_ names (agree, cancel, refuse, submit) are 2131625123 to 2131625126,
     * spelling order again.
     */
    public static final int wb_audit = 2131625122;

    public static final int wb_audit_action_agree = 2131625123;

    public static final int wb_audit_action_cancel = 2131625124;

    public static final int wb_audit_action_refuse = 2131625125;

    public static final int wb_audit_action_submit = 2131625126;

    public static final int wb_audit_agree_confirm_info = 2131625127;

    public static final int wb_audit_attendance_card_time = 2131625128;

    public static final int wb_audit_cancel_confirm_info = 2131625129;

    public static final int wb_audit_dept = 2131625130;

    public static final int wb_audit_empty_canceled = 2131625131;

    public static final int wb_audit_fill_card = 2131625132;

    public static final int wb_audit_fill_card_check_form = 2131625133;

    public static final int wb_audit_fill_card_check_no_auditor = 2131625134;

    public static final int wb_audit_fill_card_check_no_auth = 2131625135;

    public static final int wb_audit_fill_card_no_lack_card = 2131625136;

    public static final int wb_audit_fill_card_reason = 2131625137;

    public static final int wb_audit_fill_card_time = 2131625138;

    public static final int wb_audit_fill_card_time_select_info = 2131625139;

    public static final int wb_audit_filter = 2131625140;

    public static final int wb_audit_filter_all = 2131625141;

    /**
     * wb_audit_filter_status_canceled (2131625142) and wb_audit_filter_status_wait (2131625143)
     * are separate from wb_audit_status_canceled (2131625154) and wb_audit_status_wait
     * (2131625157). The filter and status sets share suffixes but not values.
     */
    public static final int wb_audit_filter_status_canceled = 2131625142;

    public static final int wb_audit_filter_status_wait = 2131625143;

    public static final int wb_audit_flow = 2131625144;

    public static final int wb_audit_for_one = 2131625145;

    public static final int wb_audit_hint_fill_card_reason = 2131625146;

    public static final int wb_audit_hint_fill_card_time = 2131625147;

    public static final int wb_audit_list = 2131625148;

    public static final int wb_audit_my_apply = 2131625149;

    public static final int wb_audit_no = 2131625150;

    public static final int wb_audit_received = 2131625151;

    public static final int wb_audit_sent = 2131625152;

    /**
     * The wb_audit_status_ group is wb_audit_status at 2131625153 followed by canceled, passed,
     * refused, wait and wrapper up to 2131625158. wrapper lands after wait because 'r' sorts after
     * 'a' in the second letter.
     */
    public static final int wb_audit_status = 2131625153;

    public static final int wb_audit_status_canceled = 2131625154;

    public static final int wb_audit_status_passed = 2131625155;

    public static final int wb_audit_status_refused = 2131625156;

    public static final int wb_audit_status_wait = 2131625157;

    public static final int wb_audit_status_wrapper = 2131625158;

    public static final int wb_audit_system_deliver = 2131625159;

    public static final int wb_auth = 2131625160;

    public static final int wb_auth_ing = 2131625161;

    public static final int wb_auth_permission_period = 2131625162;

    public static final int wb_auth_record = 2131625163;

    public static final int wb_chain_price_plan = 2131625164;

    public static final int wb_change_dispatch = 2131625165;

    public static final int wb_clock = 2131625166;

    public static final int wb_confirm_auth_emp_dispatch_format = 2131625167;

    public static final int wb_confirm_auth_emp_permission_format = 2131625168;

    public static final int wb_confirm_stop_auth_hint = 2131625169;

    public static final int wb_confirm_stop_work_send_hint = 2131625170;

    public static final int wb_dispatch = 2131625171;

    public static final int wb_dispatch_work_order = 2131625172;

    public static final int wb_edit = 2131625173;

    /**
     * The wb_emp_ names hold 2131625174 to 2131625182. wb_employee_manage (2131625183) follows
     * wb_emp_sex because '_' (95) sorts before 'l' (108), and it is a different id from
     * wb_emp_manage (2131625176).
     */
    public static final int wb_emp_dept = 2131625174;

    public static final int wb_emp_list = 2131625175;

    public static final int wb_emp_manage = 2131625176;

    public static final int wb_emp_msg = 2131625177;

    public static final int wb_emp_name_search = 2131625178;

    public static final int wb_emp_name_space_name_search = 2131625179;

    public static final int wb_emp_no = 2131625180;

    public static final int wb_emp_phone = 2131625181;

    public static final int wb_emp_sex = 2131625182;

    public static final int wb_employee_manage = 2131625183;

    public static final int wb_end_time = 2131625184;

    public static final int wb_expand = 2131625185;

    public static final int wb_hand_dispatch = 2131625186;

    public static final int wb_is_close = 2131625187;

    public static final int wb_more = 2131625188;

    public static final int wb_notice = 2131625189;

    public static final int wb_notice_detail = 2131625190;

    public static final int wb_office_email = 2131625191;

    public static final int wb_other = 2131625192;

    public static final int wb_period = 2131625193;

    public static final int wb_permission_face_to = 2131625194;

    public static final int wb_please_choose = 2131625195;

    public static final int wb_please_choose_permission = 2131625196;

    public static final int wb_please_choose_time_period = 2131625197;

    public static final int wb_please_choose_work_send = 2131625198;

    /**
     * The wb_price_plan names, bare name first, take 2131625199 through 2131625253, 55 ids.
     * wb_chain_price_plan (2131625164) is not among them, since its prefix sorts under wb_c.
     */
    public static final int wb_price_plan = 2131625199;

    public static final int wb_price_plan_action_add_price = 2131625200;

    public static final int wb_price_plan_action_add_time_scope = 2131625201;

    public static final int wb_price_plan_action_save = 2131625202;

    public static final int wb_price_plan_action_update_price = 2131625203;

    public static final int wb_price_plan_action_update_time_scope = 2131625204;

    public static final int wb_price_plan_all = 2131625205;

    public static final int wb_price_plan_btn_next = 2131625206;

    public static final int wb_price_plan_btn_pre = 2131625207;

    public static final int wb_price_plan_cannot_opera_active = 2131625208;

    public static final int wb_price_plan_cannot_opera_name_active = 2131625209;

    public static final int wb_price_plan_cannot_opera_name_timeout = 2131625210;

    public static final int wb_price_plan_car_model_price_setting = 2131625211;

    public static final int wb_price_plan_car_model_select_tips = 2131625212;

    public static final int wb_price_plan_car_removed = 2131625213;

    public static final int wb_price_plan_config_tips = 2131625214;

    public static final int wb_price_plan_confirm = 2131625215;

    public static final int wb_price_plan_copy = 2131625216;

    public static final int wb_price_plan_copy_enter = 2131625217;

    public static final int wb_price_plan_create = 2131625218;

    public static final int wb_price_plan_cur_store = 2131625219;

    public static final int wb_price_plan_date_format = 2131625220;

    public static final int wb_price_plan_day_unit = 2131625221;

    public static final int wb_price_plan_dialog_state_title = 2131625222;

    public static final int wb_price_plan_dialog_store_title = 2131625223;

    public static final int wb_price_plan_empty_main = 2131625224;

    public static final int wb_price_plan_empty_sub = 2131625225;

    public static final int wb_price_plan_enable = 2131625226;

    public static final int wb_price_plan_end_time_hint = 2131625227;

    public static final int wb_price_plan_name = 2131625228;

    public static final int wb_price_plan_name_format = 2131625229;

    public static final int wb_price_plan_name_hint = 2131625230;

    public static final int wb_price_plan_new = 2131625231;

    public static final int wb_price_plan_price_set_success = 2131625232;

    public static final int wb_price_plan_scope_type = 2131625233;

    public static final int wb_price_plan_set_price_null = 2131625234;

    public static final int wb_price_plan_set_price_zero = 2131625235;

    public static final int wb_price_plan_special_price = 2131625236;

    public static final int wb_price_plan_start_time_hint = 2131625237;

    public static final int wb_price_plan_state = 2131625238;

    /**
     * The state filter names wb_price_plan_state_all, _invalid and _valid are 2131625239 to
     * 2131625241. They follow wb_price_plan_state (2131625238) and differ from wb_price_plan_all
     * (2131625205) and wb_audit_filter_all (2131625141).
     */
    public static final int wb_price_plan_state_all = 2131625239;

    public static final int wb_price_plan_state_invalid = 2131625240;

    public static final int wb_price_plan_state_valid = 2131625241;

    public static final int wb_price_plan_time = 2131625242;

    /**
     * wb_price_plan_time_normal (2131625243) and wb_price_plan_time_special (2131625248) are not
     * adjacent. The time_scope names sort between them and take 2131625244 to 2131625247.
     */
    public static final int wb_price_plan_time_normal = 2131625243;

    public static final int wb_price_plan_time_scope = 2131625244;

    public static final int wb_price_plan_time_scope_empty_main = 2131625245;

    public static final int wb_price_plan_time_scope_empty_sub = 2131625246;

    public static final int wb_price_plan_time_scope_model_empty = 2131625247;

    public static final int wb_price_plan_time_special = 2131625248;

    public static final int wb_price_plan_title_add_time_scope = 2131625249;

    public static final int wb_price_plan_today = 2131625250;

    public static final int wb_price_plan_update = 2131625251;

    /**
     * wb_price_plan_weekend_price and wb_price_plan_workday_price close the price plan names at
     * 2131625252 and 2131625253. wb_question_answer_plan_time continues the count at 2131625254.
     */
    public static final int wb_price_plan_weekend_price = 2131625252;

    public static final int wb_price_plan_workday_price = 2131625253;

    public static final int wb_question_answer_plan_time = 2131625254;

    public static final int wb_question_answer_scope_time = 2131625255;

    public static final int wb_repair_mgmt = 2131625256;

    public static final int wb_save_auth = 2131625257;

    public static final int wb_save_work_send = 2131625258;

    public static final int wb_shrink = 2131625259;

    public static final int wb_start_time = 2131625260;

    public static final int wb_start_time_more_than_end_time = 2131625261;

    public static final int wb_stop = 2131625262;

    public static final int wb_take_time = 2131625263;

    public static final int wb_vehicle_manage = 2131625264;

    public static final int wb_wait_auth = 2131625265;

    public static final int wb_wait_worker_send = 2131625266;

    public static final int wb_work_bench = 2131625267;

    public static final int wb_work_order_permission = 2131625268;

    /**
     * wb_work_send_dept_in through wb_work_send_record (2131625269 to 2131625272) come before
     * wb_work_status and wb_worker_send, because '_' sorts before 's' and 'e'. Names that look
     * related can therefore sit a few ids apart.
     */
    public static final int wb_work_send_dept_in = 2131625269;

    public static final int wb_work_send_dept_out = 2131625270;

    public static final int wb_work_send_period = 2131625271;

    public static final int wb_work_send_record = 2131625272;

    public static final int wb_work_status = 2131625273;

    public static final int wb_worker_send = 2131625274;

    /**
     * Holds the highest id in the class, 2131625275, one above wb_worker_send. A new field added
     * past this one in the same pattern would take 2131625276, but whether that value is free
     * elsewhere cannot be told from this class alone.
     */
    public static final int wb_worker_send_ing = 2131625275;
}
