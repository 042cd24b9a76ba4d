/*
 * Maps each named string entry to a fixed int, so other code can refer to an entry by field name
 * instead of by a bare number. Most fields get their value in the declaration. That makes them
 * compile-time constants, which the compiler copies into every class that reads them. The rest are
 * blank finals that the static block at the end fills in once, when the class is first
 * initialized. Values rise with declaration order in a few unbroken runs, and the static block's
 * values fill the holes between the declared ones, so both places must be kept in step when an
 * entry is added or renumbered. The class declares no methods and no mutable state.
 */
package app.resources2;

/**
 * String resource ids.
 */
public final class StringResources {
    /**
     * Opens the first unbroken run of values. Each field from here down to alias, whether declared
     * with a value or blank, is exactly one above the field before it, so alias, 41 fields further
     * on, holds 2131623936 + 41 = 2131623977. Across the whole class the numbers span 2131623936
     * to 2131625602, which is 1,667 values; 763 of them belong to a field here and 904 have no
     * field.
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
     * The twelve abc_font_family fields take 2131623944 through 2131623955, from body_1 to title.
     * The run has no spare value, so a field added among them needs a number that no neighbour
     * already uses, or two names would carry the same int.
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
     * The nine abc_menu shortcut-label fields, alt through sym, hold 2131623956 to 2131623964, and
     * abc_prepend_shortcut_label continues the count at 2131623965 with no gap.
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
    /**
     * The five abc_searchview_description fields run from 2131623967 to 2131623971. They start one
     * above abc_search_hint at 2131623966 and end just before abc_shareactionprovider_share_with
     * at 2131623972.
     */
    public static final int abc_searchview_description_clear = 2131623967;
    public static final int abc_searchview_description_query = 2131623968;
    public static final int abc_searchview_description_search = 2131623969;
    public static final int abc_searchview_description_submit = 2131623970;
    public static final int abc_searchview_description_voice = 2131623971;
    public static final int abc_shareactionprovider_share_with = 2131623972;
    public static final int abc_shareactionprovider_share_with_application = 2131623973;
    /**
     * Last initialized value before the first blank finals. The two fields that follow have no
     * initializer and take 2131623975 and 2131623976 from the static block, so the count reaches
     * alias at 2131623977 without a break.
     */
    public static final int abc_toolbar_collapse_description = 2131623974;
    /**
     * A blank final: with no initializer here, this field is not a compile-time constant, and the
     * static block gives it 2131623975. Reading it from another class forces StringResources to be
     * initialized first. It also cannot serve as a switch case label or an annotation element
     * value, unlike the initialized fields around it, whose numbers are copied into the reading
     * class when that class is compiled.
     */
    public static final int action_cancel;
    /**
     * Also a blank final. The static block sets it to 2131623976, which completes the sequence
     * 2131623974, 2131623975, 2131623976, 2131623977 across this field and its neighbours.
     */
    public static final int action_sure;
    /**
     * Closes the first run at 2131623977. The run is 42 values long and covers the abc_ fields,
     * both action fields and this one.
     */
    public static final int alias = 2131623977;
    /**
     * No field in the class holds 2131623978, so app_name sits at 2131623979, one step past a hole
     * rather than directly after alias. Code that steps through ids by adding one from alias would
     * reach a number that no name here carries.
     */
    public static final int app_name = 2131623979;
    /**
     * Ends the second, two-value run at 2131623980. The next declared value, base_action_submit,
     * jumps to 2131624542, 562 higher, and no field in the class, declared or set in the static
     * block, takes any of the 561 numbers in between.
     */
    public static final int appbar_scrolling_view_behavior = 2131623980;
    /**
     * Starts the longest unbroken run. From here through log_info_warn, each field is one more
     * than the one above it, ending at 2131624840, which is 298 past this value. That makes 299
     * fields with no hole across the base, biz, dev_kit, dk, hms and log_info groups and the
     * single names among them.
     */
    public static final int base_action_submit = 2131624542;
    /**
     * Blank final set to 2131624543. Because its number is not copied into the classes that read
     * it, they see the value held by this class at run time. The initialized neighbours
     * base_action_submit (2131624542) and base_app_name (2131624544) are fixed into readers at
     * compile time instead.
     */
    public static final int base_all;
    public static final int base_app_name = 2131624544;
    /**
     * base_btn_cancel, base_btn_delete and base_btn_sure are blank finals, while base_btn_done
     * between them is initialized in place. All four still form the run 2131624545 to 2131624548.
     * Moving a field from one style to the other changes whether readers inline its number, not
     * the number itself.
     */
    public static final int base_btn_cancel;
    public static final int base_btn_delete;
    public static final int base_btn_done = 2131624547;
    public static final int base_btn_sure;
    public static final int base_confirm = 2131624549;
    public static final int base_empty_history_main = 2131624550;
    public static final int base_empty_history_sub = 2131624551;
    public static final int base_hint_please_input_remark = 2131624552;
    /**
     * base_list_footer_end, _loading and _network_error hold 2131624553 to 2131624555. The
     * sdk_recyclerload_list_footer fields with the same endings hold 2131624994 to 2131624996, 441
     * higher, so the two sets are distinct ints and one cannot stand in for the other.
     */
    public static final int base_list_footer_end = 2131624553;
    public static final int base_list_footer_loading = 2131624554;
    public static final int base_list_footer_network_error = 2131624555;
    public static final int base_listview_header_hint_normal = 2131624556;
    public static final int base_listview_header_hint_release = 2131624557;
    public static final int base_listview_header_last_time = 2131624558;
    public static final int base_listview_loading = 2131624559;
    /**
     * The six base_location fields take 2131624560 to 2131624565 in name order: fail_title, msg,
     * permission_fail_txt, service_fail_txt, set, title.
     */
    public static final int base_location_fail_title = 2131624560;
    public static final int base_location_msg = 2131624561;
    public static final int base_location_permission_fail_txt = 2131624562;
    public static final int base_location_service_fail_txt = 2131624563;
    public static final int base_location_set = 2131624564;
    public static final int base_location_title = 2131624565;
    public static final int base_nomore_loading = 2131624566;
    /**
     * Seven base_perimission_not_remind fields, camera through title, occupy 2131624567 to
     * 2131624573. In name order tel (2131624571) comes before tip (2131624572) and title
     * (2131624573).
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
     * The base_text fields follow name order, not any time unit. So base_text_day_ago (2131624578)
     * comes before base_text_hour_ago (2131624581), with base_text_empty and base_text_empty_sub
     * at 2131624579 and 2131624580 between them, and base_text_year_ago closes the base group at
     * 2131624587.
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
     * Starts the biz group at 2131624588. It runs for 135 fields without a hole, down to
     * biz_whether_use_mock_data at 2131624588 + 134 = 2131624722.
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
    /**
     * This pair and the two biz_common_tip fields a little lower are blank finals, set in the
     * static block to 2131624606, 2131624607, 2131624610 and 2131624611. biz_common_search_empty
     * and biz_common_search_empty_sub keep 2131624608 and 2131624609 between them, so the six
     * fields still count up by one.
     */
    public static final int biz_common_please_pick_end_time;
    public static final int biz_common_please_pick_start_time;
    public static final int biz_common_search_empty = 2131624608;
    public static final int biz_common_search_empty_sub = 2131624609;
    public static final int biz_common_tip_end_cannot_before_start;
    public static final int biz_common_tip_start_cannot_after_end;
    public static final int biz_confirm = 2131624612;
    public static final int biz_confirm_call = 2131624613;
    public static final int biz_current_mode = 2131624614;
    public static final int biz_current_operation = 2131624615;
    public static final int biz_default_operation_mode = 2131624616;
    public static final int biz_dept_no_authority_msg1 = 2131624617;
    public static final int biz_dept_no_authority_msg2 = 2131624618;
    public static final int biz_dept_select = 2131624619;
    public static final int biz_dial_confirm_call = 2131624620;
    public static final int biz_dial_confirm_desc = 2131624621;
    public static final int biz_dial_confirm_modify_number = 2131624622;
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
     * First of the 27 biz_oil_mileage fields, which hold 2131624643 through 2131624669. Only
     * biz_oil_mileage_fuel (2131624648) and biz_oil_mileage_mileage (2131624655) among them are
     * blank finals.
     */
    public static final int biz_oil_mileage_confirm = 2131624643;
    public static final int biz_oil_mileage_confirm_invalid_params = 2131624644;
    public static final int biz_oil_mileage_dispatch_in_address = 2131624645;
    public static final int biz_oil_mileage_et_mileage_unit = 2131624646;
    public static final int biz_oil_mileage_et_oil_conversion = 2131624647;
    /**
     * Blank final set to 2131624648 in the static block, between biz_oil_mileage_et_oil_conversion
     * (2131624647) and biz_oil_mileage_ground (2131624649).
     */
    public static final int biz_oil_mileage_fuel;
    public static final int biz_oil_mileage_ground = 2131624649;
    public static final int biz_oil_mileage_hint_input_dispatch_in_remark = 2131624650;
    public static final int biz_oil_mileage_hint_input_fuel = 2131624651;
    public static final int biz_oil_mileage_hint_input_mileage = 2131624652;
    public static final int biz_oil_mileage_hint_input_remark = 2131624653;
    public static final int biz_oil_mileage_hint_input_remark_limit = 2131624654;
    public static final int biz_oil_mileage_mileage;
    public static final int biz_oil_mileage_photo = 2131624656;
    public static final int biz_oil_mileage_remark = 2131624657;
    public static final int biz_oil_mileage_supplement = 2131624658;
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
     * The eleven biz_privacy fields, from dialog_title through the statement entries to tip_title,
     * take 2131624675 to 2131624685 with no gap.
     */
    public static final int biz_privacy_dialog_title = 2131624675;
    public static final int biz_privacy_statement_btn_left = 2131624676;
    public static final int biz_privacy_statement_btn_right = 2131624677;
    public static final int biz_privacy_statement_content_down = 2131624678;
    public static final int biz_privacy_statement_content_up = 2131624679;
    public static final int biz_privacy_statement_title = 2131624680;
    /**
     * Holds the int 2131624681, as every field in this class holds an int. The field carries no
     * text of its own, whatever its name suggests.
     */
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
    /**
     * A blank final set to 2131624691, whereas biz_fail at 2131624627 is initialized in place. Of
     * the two, only biz_fail can be a case label in a switch, because a case label needs a
     * compile-time constant.
     */
    public static final int biz_success;
    public static final int biz_upgrade_file_is_downing = 2131624692;
    public static final int biz_upgrade_sure = 2131624693;
    public static final int biz_upgrade_title = 2131624694;
    public static final int biz_vehicle_oil_mileage_label = 2131624695;
    /**
     * First of 26 biz_vehicle_operation fields, 2131624696 to 2131624721. Only
     * biz_vehicle_operation_label (2131624704) among them is a blank final; the others are inlined
     * wherever they are read.
     */
    public static final int biz_vehicle_operation_bw_no_fuel_elec_tip = 2131624696;
    public static final int biz_vehicle_operation_car_door_open_fail = 2131624697;
    public static final int biz_vehicle_operation_car_door_opened = 2131624698;
    public static final int biz_vehicle_operation_car_locked = 2131624699;
    public static final int biz_vehicle_operation_check_flashing_car = 2131624700;
    public static final int biz_vehicle_operation_close_fuel_elec_fail = 2131624701;
    public static final int biz_vehicle_operation_close_fuel_elec_success = 2131624702;
    public static final int biz_vehicle_operation_close_oil = 2131624703;
    public static final int biz_vehicle_operation_label;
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
     * Continues the long run straight after the biz group at 2131624723. Names without a group
     * prefix, such as this one, category and character_counter_pattern, take the next free number
     * in name order like any other field.
     */
    public static final int bottom_sheet_behavior = 2131624723;
    /**
     * A blank final set to 2131624724. Several fields end in cancel: action_cancel (2131623975),
     * base_btn_cancel (2131624545), this one, hms_cancel (2131624812), sdk_photofactory_cancel,
     * upsdk_cancel and wo_cancel. Each has its own number, so choosing the wrong name selects a
     * different entry.
     */
    public static final int cancel;
    public static final int category = 2131624725;
    public static final int character_counter_content_description = 2131624726;
    public static final int character_counter_pattern = 2131624727;
    /**
     * A blank final set to 2131624728. Its neighbours category,
     * character_counter_content_description and character_counter_pattern hold 2131624725 to
     * 2131624727, between this field and cancel.
     */
    public static final int confirm;
    /**
     * The seventeen dev_kit fields hold 2131624729 to 2131624745 without a gap; dev_kit_ui_blank
     * takes the last of them.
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
     * Starts 56 dk fields, 2131624746 to 2131624801. They follow dev_kit directly, because in name
     * order the "dk" prefix comes after every "dev_kit" name.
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
     * The eight dk_frameinfo fields, from avg_value to upstream, take 2131624760 to 2131624767.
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
     * The eight dk_weak_network fields, 2131624792 to 2131624799, end just before the two
     * dk_web_door fields that close the dk group at 2131624801.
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
    public static final int environment_swither = 2131624802;
    public static final int fab_transformation_scrim_behavior = 2131624803;
    public static final int fab_transformation_sheet_behavior = 2131624804;
    public static final int flash_light_tips_light = 2131624805;
    public static final int flash_light_tips_normal = 2131624806;
    public static final int hide_bottom_view_on_scroll_behavior = 2131624807;
    /**
     * Starts 26 hms fields at 2131624808; hms_update_title ends them at 2131624808 + 25 =
     * 2131624833. host follows at 2131624834.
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
    public static final int host = 2131624834;
    public static final int input_search_key_words = 2131624835;
    /**
     * The five log_info fields, debug through warn, hold 2131624836 to 2131624840. warn closes the
     * 299-value run that began at base_action_submit.
     */
    public static final int log_info_debug = 2131624836;
    public static final int log_info_error = 2131624837;
    public static final int log_info_info = 2131624838;
    public static final int log_info_verbose = 2131624839;
    public static final int log_info_warn = 2131624840;
    /**
     * Jumps to 2131624890, 50 above log_info_warn. None of the 49 numbers between them is held by
     * a field here. From this field a new run of twelve values reaches
     * path_password_strike_through at 2131624901.
     */
    public static final int monitor_record = 2131624890;
    public static final int mtrl_chip_close_icon_content_description = 2131624891;
    /**
     * The five nai_ttscontroller fields hold consecutive values from 2131624892 to 2131624896.
     * They are initialized in place, so code that reads them gets these numbers fixed in at
     * compile time.
     */
    public static final int nai_ttscontroller_appid = 2131624892;
    public static final int nai_ttscontroller_default_tts_role = 2131624893;
    public static final int nai_ttscontroller_key_tts_pitch = 2131624894;
    public static final int nai_ttscontroller_key_tts_speed = 2131624895;
    public static final int nai_ttscontroller_key_tts_volume = 2131624896;
    /**
     * password_toggle_content_description (2131624897) and the four path_password fields
     * (2131624898 to 2131624901) end the twelve-value run that started at monitor_record.
     */
    public static final int password_toggle_content_description = 2131624897;
    public static final int path_password_eye = 2131624898;
    public static final int path_password_eye_mask_strike_through = 2131624899;
    public static final int path_password_eye_mask_visible = 2131624900;
    public static final int path_password_strike_through = 2131624901;
    /**
     * Jumps to 2131624974, 73 past path_password_strike_through, leaving 72 numbers with no field.
     * From here an unbroken run of 81 fields reaches upsdk_update_check_no_new_version at
     * 2131624974 + 80 = 2131625054.
     */
    public static final int push_cat_body = 2131624974;
    public static final int push_cat_head = 2131624975;
    public static final int scan_camera_authority_tips = 2131624976;
    public static final int scan_plate_tipe = 2131624977;
    /**
     * The sixteen sdk_photofactory fields take 2131624978 to 2131624993. They follow the two scan
     * fields at 2131624976 and 2131624977.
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
     * The fifteen sdk_recyclerload fields hold 2131624994 to 2131625008. Their names mirror many
     * base fields, but each value here is its own number.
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
    /**
     * The two sdk_upgrade fields (2131625009, 2131625010) are followed by
     * sdk_webview_network_problem_tips and sdk_widget_resend_verification_code at 2131625011 and
     * 2131625012.
     */
    public static final int sdk_upgrade_download_no_sdcard = 2131625009;
    public static final int sdk_upgrade_download_sign_error = 2131625010;
    public static final int sdk_webview_network_problem_tips = 2131625011;
    public static final int sdk_widget_resend_verification_code = 2131625012;
    public static final int search_menu_title = 2131625013;
    public static final int share = 2131625014;
    public static final int status_bar_notification_info_overflow = 2131625015;
    /**
     * The seven sys_info_permission fields, camera through sdcard, take 2131625016 to 2131625022.
     */
    public static final int sys_info_permission_camera = 2131625016;
    public static final int sys_info_permission_contact = 2131625017;
    public static final int sys_info_permission_info = 2131625018;
    public static final int sys_info_permission_location = 2131625019;
    public static final int sys_info_permission_read_phone = 2131625020;
    public static final int sys_info_permission_record = 2131625021;
    public static final int sys_info_permission_sdcard = 2131625022;
    /**
     * A blank final set to 2131625023, which lies between sys_info_permission_sdcard (2131625022)
     * and unify_tips (2131625024).
     */
    public static final int task_detail_no_location_tips;
    public static final int unify_tips = 2131625024;
    /**
     * Seven upload_image_view fields span 2131625025 to 2131625031. The last of them,
     * upload_image_view_uploading, is a blank final while the other six are initialized in place.
     */
    public static final int upload_image_view_delete_confirm = 2131625025;
    public static final int upload_image_view_fail_to_upload_pictures = 2131625026;
    public static final int upload_image_view_illegal_data_from_server = 2131625027;
    public static final int upload_image_view_no_camera_feature = 2131625028;
    public static final int upload_image_view_select_from_gallery = 2131625029;
    public static final int upload_image_view_take_photo = 2131625030;
    public static final int upload_image_view_uploading;
    /**
     * Starts 23 upsdk fields, 2131625032 to 2131625054. The last value closes the 81-field run
     * begun at push_cat_body.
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
     * A blank final set to 2131625276, 222 above upsdk_update_check_no_new_version, so 221 numbers
     * have no field. From here every field down to wo_workload is one more than the last: 327
     * fields ending at 2131625276 + 326 = 2131625602.
     */
    public static final int wo_accept_work_order_title;
    /**
     * wo_all is initialized in place at 2131625277, while wo_all_car just below is a blank final
     * at 2131625278. Similar names do not share a style.
     */
    public static final int wo_all = 2131625277;
    public static final int wo_all_car;
    public static final int wo_all_select_desc = 2131625279;
    public static final int wo_appearance_detail_delete_content;
    public static final int wo_appearance_no_problem = 2131625281;
    public static final int wo_associate_task_title = 2131625282;
    public static final int wo_btn_refuse_cancel;
    public static final int wo_btn_refuse_sure;
    public static final int wo_buy_protection_default_text = 2131625285;
    public static final int wo_buy_s_vip = 2131625286;
    public static final int wo_can_buy_travel_protection;
    public static final int wo_can_dispatch_emp = 2131625288;
    /**
     * A blank final set to 2131625289. wo_cancel_ed right after it is initialized at 2131625290,
     * and wo_cancel_work_order_title is again a blank final at 2131625291.
     */
    public static final int wo_cancel;
    public static final int wo_cancel_ed = 2131625290;
    public static final int wo_cancel_work_order_title;
    public static final int wo_cancel_work_order_title_st = 2131625292;
    public static final int wo_car_long_rent_btn_text = 2131625293;
    public static final int wo_car_long_rent_date_tip = 2131625294;
    public static final int wo_car_long_rent_money_tip = 2131625295;
    public static final int wo_car_long_rent_plan_title;
    /**
     * Twelve wo_car_order fields hold 2131625297 to 2131625308. Of these, wo_car_order_detail
     * (2131625301) and wo_car_order_status (2131625308) are blank finals.
     */
    public static final int wo_car_order = 2131625297;
    public static final int wo_car_order_cancel_time = 2131625298;
    public static final int wo_car_order_change_time = 2131625299;
    public static final int wo_car_order_create_time = 2131625300;
    public static final int wo_car_order_detail;
    public static final int wo_car_order_from = 2131625302;
    public static final int wo_car_order_info = 2131625303;
    public static final int wo_car_order_list_filter_title = 2131625304;
    public static final int wo_car_order_no = 2131625305;
    public static final int wo_car_order_product_type = 2131625306;
    public static final int wo_car_order_return_car_hint = 2131625307;
    public static final int wo_car_order_status;
    public static final int wo_choose;
    public static final int wo_choose_car;
    public static final int wo_choose_dispatch_emp_hint = 2131625311;
    public static final int wo_choose_emp_dispatch;
    public static final int wo_clear;
    public static final int wo_complete = 2131625314;
    public static final int wo_complete_handle_validate_vehcile = 2131625315;
    public static final int wo_complete_same_time = 2131625316;
    public static final int wo_confirm_msg_hand_sign_hint;
    public static final int wo_confirm_pick_up_car;
    public static final int wo_confirm_return_ed_car;
    public static final int wo_confirm_wash_car_tip = 2131625320;
    public static final int wo_copy_vin_success;
    public static final int wo_current_dispatch_emp = 2131625322;
    public static final int wo_day;
    public static final int wo_device_read_exception = 2131625324;
    public static final int wo_dispatch = 2131625325;
    public static final int wo_dispatch_car_please_select = 2131625326;
    public static final int wo_dispatch_success;
    public static final int wo_dispatch_terminate_desc = 2131625328;
    public static final int wo_dispatch_vehicle_desc = 2131625329;
    public static final int wo_distance = 2131625330;
    public static final int wo_do_ing = 2131625331;
    public static final int wo_emp_free = 2131625332;
    public static final int wo_emp_status = 2131625333;
    public static final int wo_emp_work_ing = 2131625334;
    public static final int wo_emp_work_off = 2131625335;
    public static final int wo_expect_get_car_time = 2131625336;
    public static final int wo_expect_return_car_time = 2131625337;
    public static final int wo_get_car_time = 2131625338;
    public static final int wo_go_home_get_car_format;
    public static final int wo_go_home_return_car_format;
    public static final int wo_got_car = 2131625341;
    public static final int wo_handle_validtate_vehicle_title;
    public static final int wo_has_buy_travel_protection;
    public static final int wo_has_validtate_vehicle_title;
    public static final int wo_icon_text_get = 2131625345;
    public static final int wo_icon_text_return = 2131625346;
    public static final int wo_icon_text_store = 2131625347;
    public static final int wo_infact_time_format;
    public static final int wo_maintenance_mileage_btn;
    public static final int wo_man_cancel_work_order_title;
    public static final int wo_member_info;
    public static final int wo_need_pay = 2131625352;
    public static final int wo_no_device_flag = 2131625353;
    public static final int wo_no_v;
    public static final int wo_oil_handle_label = 2131625355;
    public static final int wo_order_buy_protection_title;
    public static final int wo_order_call_log = 2131625357;
    /**
     * Starts eighteen blank finals in a row, from wo_order_continue_renewal to
     * wo_pickerview_month, which the static block sets to 2131625358 through 2131625375. All of
     * their numbers live only in this class, so readers fetch them at run time.
     */
    public static final int wo_order_continue_renewal;
    public static final int wo_order_continue_renewal_text;
    public static final int wo_order_continue_renewal_title;
    public static final int wo_order_continue_terminate;
    public static final int wo_order_dialog_dismiss;
    public static final int wo_order_dialog_title;
    public static final int wo_order_emp_no_data_content;
    public static final int wo_order_emp_no_data_title;
    public static final int wo_order_has_not_pay;
    public static final int wo_order_please_select_cancel_reason_tip;
    public static final int wo_order_renewal_car_time_picker_title;
    public static final int wo_order_title_desc;
    public static final int wo_pay_info;
    public static final int wo_pick_up_car_success;
    /**
     * Of the six wo_pickerview fields (2131625372 to 2131625377), only wo_pickerview_seconds is
     * initialized in its declaration; day, hours, minutes, month and year are set in the static
     * block.
     */
    public static final int wo_pickerview_day;
    public static final int wo_pickerview_hours;
    public static final int wo_pickerview_minutes;
    public static final int wo_pickerview_month;
    public static final int wo_pickerview_seconds = 2131625376;
    public static final int wo_pickerview_year;
    public static final int wo_plan_car = 2131625378;
    public static final int wo_please_choose;
    public static final int wo_please_choose_get_car_time;
    public static final int wo_please_choose_return_car_time;
    public static final int wo_please_input_emp_name = 2131625382;
    public static final int wo_please_input_license_plate_number = 2131625383;
    public static final int wo_please_input_remark = 2131625384;
    public static final int wo_read_contract;
    public static final int wo_recommend = 2131625386;
    public static final int wo_refuse_work_order_title;
    public static final int wo_renewal_name = 2131625388;
    public static final int wo_repayment_plan = 2131625389;
    public static final int wo_replace_reason;
    public static final int wo_reserve_ed = 2131625391;
    public static final int wo_reset = 2131625392;
    public static final int wo_return_car = 2131625393;
    /**
     * The three wo_return_car blanks that follow take 2131625394, 2131625395 and 2131625396. They
     * lie between wo_return_car (2131625393) and wo_return_car_time (2131625397), which are
     * initialized in place.
     */
    public static final int wo_return_car_and_lock_success;
    public static final int wo_return_car_success;
    public static final int wo_return_car_success_and_lock_failed;
    public static final int wo_return_car_time = 2131625397;
    public static final int wo_return_ed_car = 2131625398;
    public static final int wo_return_get_detail;
    public static final int wo_search_car_order;
    public static final int wo_search_hint_please_input_phone_name_vehicle = 2131625401;
    public static final int wo_search_hint_please_input_store = 2131625402;
    public static final int wo_search_vehicle;
    public static final int wo_search_work_order;
    public static final int wo_select_renewal_title = 2131625405;
    public static final int wo_status = 2131625406;
    public static final int wo_task_handle_data_desc = 2131625407;
    public static final int wo_task_handle_result_desc = 2131625408;
    public static final int wo_task_operation_record_title;
    public static final int wo_terminate_work_order_title;
    public static final int wo_terminate_work_order_title_st;
    public static final int wo_this_car_other_wo_order_emp = 2131625412;
    public static final int wo_today_wait_get;
    public static final int wo_today_wait_return;
    public static final int wo_unfinish_task_num;
    public static final int wo_user_report_desc = 2131625416;
    public static final int wo_user_report_modify_title;
    public static final int wo_user_report_title;
    public static final int wo_user_report_vehicle_desc = 2131625419;
    public static final int wo_user_signature_clear = 2131625420;
    public static final int wo_user_signature_pick_up = 2131625421;
    public static final int wo_user_signature_title = 2131625422;
    public static final int wo_v;
    public static final int wo_vaildate_data_desc = 2131625424;
    public static final int wo_validate_car_operate_desc;
    public static final int wo_validate_data_view_desc = 2131625426;
    public static final int wo_validate_info_desc = 2131625427;
    public static final int wo_validate_note_error;
    public static final int wo_validate_save_desc;
    public static final int wo_validate_time_desc = 2131625430;
    public static final int wo_validate_user_sign;
    public static final int wo_validate_vehcile_fee_title = 2131625432;
    public static final int wo_validate_vehcile_go_to_charge = 2131625433;
    public static final int wo_validate_vehcile_go_to_charge_hint = 2131625434;
    public static final int wo_validate_vehcile_no_charge = 2131625435;
    /**
     * The nine wo_validate_vehicle fields take 2131625436 to 2131625444. Only
     * wo_validate_vehicle_dialog_tip (2131625440) and wo_validate_vehicle_fault_dialog_tip
     * (2131625442) among them are initialized in place.
     */
    public static final int wo_validate_vehicle_appearance_problem;
    public static final int wo_validate_vehicle_back_tip;
    public static final int wo_validate_vehicle_car_not_lock_tip;
    public static final int wo_validate_vehicle_create_data;
    public static final int wo_validate_vehicle_dialog_tip = 2131625440;
    public static final int wo_validate_vehicle_edit_data;
    public static final int wo_validate_vehicle_fault_dialog_tip = 2131625442;
    public static final int wo_validate_vehicle_save_data;
    public static final int wo_validate_vehicle_user_report_tip;
    public static final int wo_vehicle_appearance_desc = 2131625445;
    public static final int wo_vehicle_appearance_issue_select;
    public static final int wo_vehicle_interior_desc = 2131625447;
    public static final int wo_vehicle_last_order_desc = 2131625448;
    public static final int wo_vehicle_manage;
    public static final int wo_vehicle_problem_content_desc = 2131625450;
    public static final int wo_vehicle_problem_desc = 2131625451;
    public static final int wo_vehicle_problem_type_desc = 2131625452;
    public static final int wo_vehicle_things_desc = 2131625453;
    public static final int wo_vehicle_validate_remark_desc = 2131625454;
    public static final int wo_view_contract_desc = 2131625455;
    public static final int wo_vihecle_detail_title;
    public static final int wo_wait_do = 2131625457;
    public static final int wo_wait_order_confirm_success;
    public static final int wo_wait_order_confirm_tip;
    public static final int wo_wait_order_confirm_title = 2131625460;
    public static final int wo_wait_order_fee_money = 2131625461;
    public static final int wo_wait_order_fee_project = 2131625462;
    public static final int wo_wait_order_fee_title = 2131625463;
    public static final int wo_wait_order_support_store = 2131625464;
    public static final int wo_wait_order_support_store_hint = 2131625465;
    /**
     * wo_work_list_menu_start_receive and _stop_receive are blank finals at 2131625466 and
     * 2131625467. The wo_work_order fields start next at 2131625468.
     */
    public static final int wo_work_list_menu_start_receive;
    public static final int wo_work_list_menu_stop_receive;
    /**
     * First of 134 wo_work_order fields, which run from 2131625468 to
     * wo_work_order_wash_upload_see_example at 2131625601.
     */
    public static final int wo_work_order_after_dispatch_time_out = 2131625468;
    public static final int wo_work_order_after_handle_time_out = 2131625469;
    public static final int wo_work_order_all = 2131625470;
    public static final int wo_work_order_arrived_store = 2131625471;
    public static final int wo_work_order_automatic_order = 2131625472;
    public static final int wo_work_order_change;
    public static final int wo_work_order_change_vehicle_location = 2131625474;
    public static final int wo_work_order_close_auto_accept_order;
    public static final int wo_work_order_confirm_gas_info;
    public static final int wo_work_order_confirm_task_handle_complete = 2131625477;
    public static final int wo_work_order_confirm_task_handle_complete_when_no_consistent = 2131625478;
    public static final int wo_work_order_create_new_order;
    public static final int wo_work_order_create_new_order_success;
    public static final int wo_work_order_create_time = 2131625481;
    public static final int wo_work_order_current_oil_num = 2131625482;
    public static final int wo_work_order_dispatch_in_address = 2131625483;
    public static final int wo_work_order_dispatch_time_out = 2131625484;
    public static final int wo_work_order_distribute_wash;
    public static final int wo_work_order_end_gas_info;
    /**
     * The ten wo_work_order_external_wash fields hold 2131625487 to 2131625496.
     * wo_work_order_external_wash_detail (2131625489) is the only blank final among them.
     */
    public static final int wo_work_order_external_wash_arrived_wash = 2131625487;
    public static final int wo_work_order_external_wash_back_store = 2131625488;
    public static final int wo_work_order_external_wash_detail;
    public static final int wo_work_order_external_wash_go_wash = 2131625490;
    public static final int wo_work_order_external_wash_item = 2131625491;
    public static final int wo_work_order_external_wash_tip = 2131625492;
    public static final int wo_work_order_external_wash_tip_two = 2131625493;
    public static final int wo_work_order_external_wash_title_one = 2131625494;
    public static final int wo_work_order_external_wash_title_three = 2131625495;
    public static final int wo_work_order_external_wash_title_two = 2131625496;
    public static final int wo_work_order_filter;
    /**
     * Seventeen wo_work_order_gas fields span 2131625498 to 2131625514. The detail (2131625502),
     * info (2131625504) and please_input_num (2131625509) fields are blank finals.
     */
    public static final int wo_work_order_gas_arrived_gas = 2131625498;
    public static final int wo_work_order_gas_back_store = 2131625499;
    public static final int wo_work_order_gas_card = 2131625500;
    public static final int wo_work_order_gas_cash = 2131625501;
    public static final int wo_work_order_gas_detail;
    public static final int wo_work_order_gas_go_gas = 2131625503;
    public static final int wo_work_order_gas_info;
    public static final int wo_work_order_gas_liter = 2131625505;
    public static final int wo_work_order_gas_money = 2131625506;
    public static final int wo_work_order_gas_num = 2131625507;
    public static final int wo_work_order_gas_payment_type = 2131625508;
    public static final int wo_work_order_gas_please_input_num;
    public static final int wo_work_order_gas_tip_two = 2131625510;
    public static final int wo_work_order_gas_title_one = 2131625511;
    public static final int wo_work_order_gas_title_three = 2131625512;
    public static final int wo_work_order_gas_title_two = 2131625513;
    public static final int wo_work_order_gas_yuan = 2131625514;
    public static final int wo_work_order_gentleman = 2131625515;
    public static final int wo_work_order_get_oil_info_failure = 2131625516;
    public static final int wo_work_order_get_vehicle_info_failure = 2131625517;
    public static final int wo_work_order_handle_complete = 2131625518;
    public static final int wo_work_order_handle_gas_info;
    public static final int wo_work_order_handle_time_out = 2131625520;
    public static final int wo_work_order_has_select_wash = 2131625521;
    public static final int wo_work_order_inner_wash_detail;
    public static final int wo_work_order_inner_wash_item = 2131625523;
    public static final int wo_work_order_inner_wash_tip = 2131625524;
    public static final int wo_work_order_input_clean_car;
    public static final int wo_work_order_input_clean_type_dialog;
    public static final int wo_work_order_input_clean_type_tip;
    public static final int wo_work_order_lady = 2131625528;
    public static final int wo_work_order_last_validate_data = 2131625529;
    public static final int wo_work_order_last_wash_date = 2131625530;
    public static final int wo_work_order_list_all_order;
    public static final int wo_work_order_list_my_order;
    public static final int wo_work_order_manual_order = 2131625533;
    public static final int wo_work_order_mine = 2131625534;
    public static final int wo_work_order_money_please_input_num;
    public static final int wo_work_order_myself_wash;
    public static final int wo_work_order_new_oil_task;
    public static final int wo_work_order_no_device = 2131625538;
    public static final int wo_work_order_oil_conversion = 2131625539;
    public static final int wo_work_order_open_auto_accept_order;
    public static final int wo_work_order_permissions_denied;
    public static final int wo_work_order_please_input_remark = 2131625542;
    public static final int wo_work_order_please_select;
    public static final int wo_work_order_please_select_dispatch_in_dept;
    public static final int wo_work_order_please_select_order_type;
    public static final int wo_work_order_please_select_vehicle;
    public static final int wo_work_order_please_select_wash_type = 2131625547;
    public static final int wo_work_order_please_upload_wash_photo = 2131625548;
    public static final int wo_work_order_remark_counter_unit = 2131625549;
    public static final int wo_work_order_reset = 2131625550;
    public static final int wo_work_order_return_car_exception;
    public static final int wo_work_order_return_car_info = 2131625552;
    public static final int wo_work_order_return_car_time = 2131625553;
    public static final int wo_work_order_select_dispatch_in_dept;
    public static final int wo_work_order_select_wash = 2131625555;
    public static final int wo_work_order_src;
    public static final int wo_work_order_take_car_time;
    public static final int wo_work_order_task_handle_complete = 2131625558;
    public static final int wo_work_order_task_remain_number = 2131625559;
    public static final int wo_work_order_task_src_format_brackets;
    public static final int wo_work_order_tip_abandon_create_order;
    public static final int wo_work_order_tip_arrived_store = 2131625562;
    public static final int wo_work_order_tip_open_auto_accept_task = 2131625563;
    public static final int wo_work_order_toast;
    /**
     * This field and the four wo_work_order_type fields after it are blank finals holding
     * 2131625565 to 2131625569, so none of the five can be a switch case label.
     */
    public static final int wo_work_order_type;
    public static final int wo_work_order_type_dispatch;
    public static final int wo_work_order_type_gas;
    public static final int wo_work_order_type_validate;
    public static final int wo_work_order_type_wash;
    public static final int wo_work_order_upload_photo_after_wash = 2131625570;
    public static final int wo_work_order_upload_wash_choose_result_tip;
    public static final int wo_work_order_upload_wash_photo_not_enough;
    public static final int wo_work_order_vehicle_num = 2131625573;
    public static final int wo_work_order_warn_submit = 2131625574;
    public static final int wo_work_order_wash_address = 2131625575;
    public static final int wo_work_order_wash_detail_address = 2131625576;
    public static final int wo_work_order_wash_detail_title;
    public static final int wo_work_order_wash_distribute;
    public static final int wo_work_order_wash_distribute_tip = 2131625579;
    public static final int wo_work_order_wash_list_check_certificate = 2131625580;
    public static final int wo_work_order_wash_list_check_remark = 2131625581;
    public static final int wo_work_order_wash_list_check_result = 2131625582;
    /**
     * The wash_list check_result pair, no_pass and pass, are blank finals at 2131625583 and
     * 2131625584. The wash_upload pair with the same endings is initialized in place at 2131625596
     * and 2131625597.
     */
    public static final int wo_work_order_wash_list_check_result_no_pass;
    public static final int wo_work_order_wash_list_check_result_pass;
    public static final int wo_work_order_wash_list_check_time = 2131625585;
    public static final int wo_work_order_wash_list_handler_name = 2131625586;
    public static final int wo_work_order_wash_myself = 2131625587;
    public static final int wo_work_order_wash_other = 2131625588;
    public static final int wo_work_order_wash_photo = 2131625589;
    public static final int wo_work_order_wash_submit = 2131625590;
    public static final int wo_work_order_wash_type = 2131625591;
    public static final int wo_work_order_wash_upload_check_info = 2131625592;
    /**
     * A blank final at 2131625593, set between wo_work_order_wash_upload_check_info (2131625592)
     * and wo_work_order_wash_upload_check_remark (2131625594), both initialized in place.
     */
    public static final int wo_work_order_wash_upload_check_list_record;
    public static final int wo_work_order_wash_upload_check_remark = 2131625594;
    public static final int wo_work_order_wash_upload_check_result = 2131625595;
    public static final int wo_work_order_wash_upload_check_result_no_pass = 2131625596;
    public static final int wo_work_order_wash_upload_check_result_pass = 2131625597;
    public static final int wo_work_order_wash_upload_image_camera_hint = 2131625598;
    public static final int wo_work_order_wash_upload_photo = 2131625599;
    public static final int wo_work_order_wash_upload_please_input_remark = 2131625600;
    public static final int wo_work_order_wash_upload_see_example = 2131625601;
    /**
     * The highest number in the class, 2131625602, and the end of the 327-field run. It is
     * 15,858,045 below Integer.MAX_VALUE (2147483647), so every value here is a positive int.
     */
    public static final int wo_workload = 2131625602;

    static {
        // Runs once, when the JVM first initializes StringResources, and gives each blank final
        // its only value. The compiler rejects the class if a blank final is left unassigned or
        // assigned twice. No assignment reads another field, so their order does not change the
        // result; they follow declaration order, which makes each easy to match to its field. Code
        // that reads one of these fields during a circular class initialization, before this block
        // finishes, sees 0.
        action_cancel = 2131623975;
        action_sure = 2131623976;
        base_all = 2131624543;
        base_btn_cancel = 2131624545;
        base_btn_delete = 2131624546;
        base_btn_sure = 2131624548;
        // The eight biz blanks are set here: four biz_common, two biz_oil_mileage, then
        // biz_success and biz_vehicle_operation_label. This block holds 18 assignments to fields
        // outside the wo group and 138 to wo fields, 156 in all.
        biz_common_please_pick_end_time = 2131624606;
        biz_common_please_pick_start_time = 2131624607;
        biz_common_tip_end_cannot_before_start = 2131624610;
        biz_common_tip_start_cannot_after_end = 2131624611;
        biz_oil_mileage_fuel = 2131624648;
        biz_oil_mileage_mileage = 2131624655;
        biz_success = 2131624691;
        biz_vehicle_operation_label = 2131624704;
        // cancel and confirm are set back to back here, although the ids 2131624725 to 2131624727
        // lie between them. Those belong to category and the two character_counter fields, which
        // are initialized in their declarations.
        cancel = 2131624724;
        confirm = 2131624728;
        task_detail_no_location_tips = 2131625023;
        upload_image_view_uploading = 2131625031;
        // From here on every assignment targets a wo field. Their values stay inside the single
        // run 2131625276 to 2131625602, interleaved with the wo fields that are initialized in
        // place.
        wo_accept_work_order_title = 2131625276;
        wo_all_car = 2131625278;
        wo_appearance_detail_delete_content = 2131625280;
        wo_btn_refuse_cancel = 2131625283;
        wo_btn_refuse_sure = 2131625284;
        wo_can_buy_travel_protection = 2131625287;
        wo_cancel = 2131625289;
        wo_cancel_work_order_title = 2131625291;
        wo_car_long_rent_plan_title = 2131625296;
        wo_car_order_detail = 2131625301;
        wo_car_order_status = 2131625308;
        wo_choose = 2131625309;
        wo_choose_car = 2131625310;
        wo_choose_emp_dispatch = 2131625312;
        wo_clear = 2131625313;
        wo_confirm_msg_hand_sign_hint = 2131625317;
        wo_confirm_pick_up_car = 2131625318;
        wo_confirm_return_ed_car = 2131625319;
        wo_copy_vin_success = 2131625321;
        wo_day = 2131625323;
        wo_dispatch_success = 2131625327;
        wo_go_home_get_car_format = 2131625339;
        wo_go_home_return_car_format = 2131625340;
        wo_handle_validtate_vehicle_title = 2131625342;
        wo_has_buy_travel_protection = 2131625343;
        wo_has_validtate_vehicle_title = 2131625344;
        wo_infact_time_format = 2131625348;
        wo_maintenance_mileage_btn = 2131625349;
        wo_man_cancel_work_order_title = 2131625350;
        wo_member_info = 2131625351;
        wo_no_v = 2131625354;
        wo_order_buy_protection_title = 2131625356;
        wo_order_continue_renewal = 2131625358;
        wo_order_continue_renewal_text = 2131625359;
        wo_order_continue_renewal_title = 2131625360;
        wo_order_continue_terminate = 2131625361;
        wo_order_dialog_dismiss = 2131625362;
        wo_order_dialog_title = 2131625363;
        wo_order_emp_no_data_content = 2131625364;
        wo_order_emp_no_data_title = 2131625365;
        wo_order_has_not_pay = 2131625366;
        wo_order_please_select_cancel_reason_tip = 2131625367;
        wo_order_renewal_car_time_picker_title = 2131625368;
        wo_order_title_desc = 2131625369;
        wo_pay_info = 2131625370;
        wo_pick_up_car_success = 2131625371;
        wo_pickerview_day = 2131625372;
        wo_pickerview_hours = 2131625373;
        wo_pickerview_minutes = 2131625374;
        // wo_pickerview_seconds does not appear between month and year because it is initialized
        // in its declaration at 2131625376. An assignment to it here would not compile, since a
        // final field that already has an initializer cannot be assigned again.
        wo_pickerview_month = 2131625375;
        wo_pickerview_year = 2131625377;
        wo_please_choose = 2131625379;
        wo_please_choose_get_car_time = 2131625380;
        wo_please_choose_return_car_time = 2131625381;
        wo_read_contract = 2131625385;
        wo_refuse_work_order_title = 2131625387;
        wo_replace_reason = 2131625390;
        wo_return_car_and_lock_success = 2131625394;
        wo_return_car_success = 2131625395;
        wo_return_car_success_and_lock_failed = 2131625396;
        wo_return_get_detail = 2131625399;
        wo_search_car_order = 2131625400;
        wo_search_vehicle = 2131625403;
        wo_search_work_order = 2131625404;
        wo_task_operation_record_title = 2131625409;
        wo_terminate_work_order_title = 2131625410;
        wo_terminate_work_order_title_st = 2131625411;
        wo_today_wait_get = 2131625413;
        wo_today_wait_return = 2131625414;
        wo_unfinish_task_num = 2131625415;
        wo_user_report_modify_title = 2131625417;
        // The wo_user_report pair is set to 2131625417 and 2131625418; wo_user_report_desc
        // (2131625416) and wo_user_report_vehicle_desc (2131625419) are initialized in their
        // declarations.
        wo_user_report_title = 2131625418;
        wo_v = 2131625423;
        wo_validate_car_operate_desc = 2131625425;
        wo_validate_note_error = 2131625428;
        wo_validate_save_desc = 2131625429;
        wo_validate_user_sign = 2131625431;
        wo_validate_vehicle_appearance_problem = 2131625436;
        wo_validate_vehicle_back_tip = 2131625437;
        wo_validate_vehicle_car_not_lock_tip = 2131625438;
        wo_validate_vehicle_create_data = 2131625439;
        wo_validate_vehicle_edit_data = 2131625441;
        wo_validate_vehicle_save_data = 2131625443;
        wo_validate_vehicle_user_report_tip = 2131625444;
        wo_vehicle_appearance_issue_select = 2131625446;
        wo_vehicle_manage = 2131625449;
        wo_vihecle_detail_title = 2131625456;
        wo_wait_order_confirm_success = 2131625458;
        wo_wait_order_confirm_tip = 2131625459;
        wo_work_list_menu_start_receive = 2131625466;
        wo_work_list_menu_stop_receive = 2131625467;
        wo_work_order_change = 2131625473;
        wo_work_order_close_auto_accept_order = 2131625475;
        wo_work_order_confirm_gas_info = 2131625476;
        wo_work_order_create_new_order = 2131625479;
        wo_work_order_create_new_order_success = 2131625480;
        wo_work_order_distribute_wash = 2131625485;
        wo_work_order_end_gas_info = 2131625486;
        wo_work_order_external_wash_detail = 2131625489;
        wo_work_order_filter = 2131625497;
        wo_work_order_gas_detail = 2131625502;
        wo_work_order_gas_info = 2131625504;
        wo_work_order_gas_please_input_num = 2131625509;
        wo_work_order_handle_gas_info = 2131625519;
        wo_work_order_inner_wash_detail = 2131625522;
        wo_work_order_input_clean_car = 2131625525;
        wo_work_order_input_clean_type_dialog = 2131625526;
        wo_work_order_input_clean_type_tip = 2131625527;
        wo_work_order_list_all_order = 2131625531;
        wo_work_order_list_my_order = 2131625532;
        wo_work_order_money_please_input_num = 2131625535;
        wo_work_order_myself_wash = 2131625536;
        wo_work_order_new_oil_task = 2131625537;
        wo_work_order_open_auto_accept_order = 2131625540;
        wo_work_order_permissions_denied = 2131625541;
        wo_work_order_please_select = 2131625543;
        wo_work_order_please_select_dispatch_in_dept = 2131625544;
        wo_work_order_please_select_order_type = 2131625545;
        wo_work_order_please_select_vehicle = 2131625546;
        wo_work_order_return_car_exception = 2131625551;
        wo_work_order_select_dispatch_in_dept = 2131625554;
        wo_work_order_src = 2131625556;
        wo_work_order_take_car_time = 2131625557;
        wo_work_order_task_src_format_brackets = 2131625560;
        wo_work_order_tip_abandon_create_order = 2131625561;
        wo_work_order_toast = 2131625564;
        // The five wo_work_order_type assignments give consecutive values 2131625565 through
        // 2131625569 in the same order as the declarations.
        wo_work_order_type = 2131625565;
        wo_work_order_type_dispatch = 2131625566;
        wo_work_order_type_gas = 2131625567;
        wo_work_order_type_validate = 2131625568;
        wo_work_order_type_wash = 2131625569;
        wo_work_order_upload_wash_choose_result_tip = 2131625571;
        wo_work_order_upload_wash_photo_not_enough = 2131625572;
        wo_work_order_wash_detail_title = 2131625577;
        wo_work_order_wash_distribute = 2131625578;
        wo_work_order_wash_list_check_result_no_pass = 2131625583;
        wo_work_order_wash_list_check_result_pass = 2131625584;
        // The last assignment, at 2131625593. A blank final added to the declarations needs its
        // own assignment in this block; without one, compilation fails because the field might not
        // have been initialized.
        wo_work_order_wash_upload_check_list_record = 2131625593;
    }
}
