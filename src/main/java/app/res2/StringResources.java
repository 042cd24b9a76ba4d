/*
 * Gives each of 1041 names a fixed int value as a public static final constant, so other code can
 * pass or compare these identifiers by name instead of by raw number. Nothing here computes,
 * stores or changes state at run time. Every field is set from a literal, which makes each one a
 * compile-time constant that the Java compiler copies into any class that reads it. In the order
 * listed, the values climb one step per field from 2131623936 up to 2131625054, apart from three
 * jumps described where they occur.
 */
package app.res2;

/**
 * The class is final, so it cannot be extended, and it declares no constructor, so the compiler
 * supplies a public no-argument one. An instance would carry no data because every field is
 * static, so callers reach the values through the class name. The fields are final and set from
 * literals, so nothing can reassign them and a caller may use any of them as a switch case label.
 * Two fields sharing one value would make such a switch fail to compile with a duplicate label,
 * which is why each value here is distinct.
 */
public final class StringResources {
    /**
     * Opens the first unbroken run, which lasts through mtrl_chip_close_icon_content_description.
     * Inside it, a field's value is 2131623936 plus its zero-based position in the listing. For
     * example, abc_font_family_body_1_material is at position 8 and holds 2131623944. The 39
     * fields with the abc_ prefix take 2131623936 through 2131623974. A caller compiled against
     * these literals keeps the old number if a value here is later edited, until that caller is
     * rebuilt.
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
     * The twelve abc_font_family_ fields hold 2131623944 through 2131623955 in name order. The
     * digits inside names such as display_1 to display_4 play no part in the values: display_1 is
     * 2131623948 and display_4 is 2131623951, and the body_ and button fields come before all four
     * display ones. Code that picks one of these by a number has to map each number to its field
     * explicitly, not add it to a base value.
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
     * Nine abc_menu_*_shortcut_label fields run from alt at 2131623956 to sym at 2131623964 in
     * alphabetical order of the key word. abc_prepend_shortcut_label follows at 2131623965 because
     * p sorts after m. So delete, at 2131623958, lies between ctrl and enter, and any table
     * relating keys to labels has to name each field rather than step through the range.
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
     * action_cancel (2131623975) and action_sure (2131623976) are one of several look-alike sets
     * in this class. Other cancel-named fields are asset_cancel 2131624105, base_btn_cancel
     * 2131624545, cancel 2131624724, hms_cancel 2131624812, sdk_photofactory_cancel 2131624978,
     * upsdk_cancel 2131625037 and upsdk_ota_cancel 2131625045. Each is a separate value, so
     * swapping one for another compiles without error but passes a different number, and an
     * equality test against one never matches the rest.
     */
    public static final int action_cancel = 2131623975;

    public static final int action_sure = 2131623976;

    public static final int alias = 2131623977;

    /**
     * annual_can_not_query_peccancy_tips, at 2131623978, has no asset_ prefix. It therefore lies
     * 80 steps before asset_annual_disable_no_change_hint at 2131624058 (2131624058 − 2131623978),
     * not inside that group. A search for annual fields by the asset_annual_ prefix alone passes
     * over it.
     */
    public static final int annual_can_not_query_peccancy_tips = 2131623978;

    /**
     * app_name holds 2131623979. Three other fields end in the same words with unrelated values:
     * base_app_name 2131624544, main_app_name 2131624842 and upsdk_ota_app_name 2131625044. The
     * shared suffix gives no link between their numbers, so each use has to name the exact field
     * wanted.
     */
    public static final int app_name = 2131623979;

    public static final int appbar_scrolling_view_behavior = 2131623980;

    /**
     * The asset_ prefix covers 561 consecutive fields, from asset_actual_handover_time at
     * 2131623981 through asset_whether_need_online at 2131624541, the largest prefix group in the
     * class. Sub-groups such as asset_allocate_, asset_online_ and asset_repair_ nest inside it in
     * name order. A field's value alone says which sub-group it belongs to only after checking it
     * against the range bounds given at each sub-group below.
     */
    public static final int asset_actual_handover_time = 2131623981;

    public static final int asset_add_picture_tips = 2131623982;

    public static final int asset_additional_project = 2131623983;

    public static final int asset_all = 2131623984;

    public static final int asset_all_allocate_task = 2131623985;

    public static final int asset_all_annual_order = 2131623986;

    public static final int asset_all_car = 2131623987;

    public static final int asset_all_settle_task = 2131623988;

    public static final int asset_all_transfer_order = 2131623989;

    /**
     * asset_allocate_ spans 67 fields, from 2131623990 through
     * asset_allocate_verification_order_out at 2131624056 (2131624056 − 2131623990 + 1 = 67). A
     * test on those two bounds picks out exactly these fields, and does so only while no field
     * with another prefix is numbered between them.
     */
    public static final int asset_allocate_allocate_state = 2131623990;

    public static final int asset_allocate_baseinfo_handover = 2131623991;

    public static final int asset_allocate_callout_detail_title = 2131623992;

    public static final int asset_allocate_callout_title = 2131623993;

    public static final int asset_allocate_carrier = 2131623994;

    public static final int asset_allocate_checkinfo_abnormal = 2131623995;

    /**
     * Twenty-nine asset_allocate_confirm_ fields hold 2131623996 through 2131624024. They form a
     * contiguous slice of the allocate group that starts six steps after its first value
     * (2131623996 − 2131623990) and ends 32 steps before its last (2131624056 − 2131624024).
     */
    public static final int asset_allocate_confirm_allocation = 2131623996;

    public static final int asset_allocate_confirm_button_sure = 2131623997;

    public static final int asset_allocate_confirm_callout_address_hint = 2131623998;

    public static final int asset_allocate_confirm_callout_info = 2131623999;

    public static final int asset_allocate_confirm_callout_store_hint = 2131624000;

    public static final int asset_allocate_confirm_check_car_condition = 2131624001;

    public static final int asset_allocate_confirm_check_drive_license = 2131624002;

    public static final int asset_allocate_confirm_check_info = 2131624003;

    public static final int asset_allocate_confirm_check_key = 2131624004;

    public static final int asset_allocate_confirm_check_other_condition = 2131624005;

    public static final int asset_allocate_confirm_check_plate = 2131624006;

    /**
     * The four asset_allocate_confirm_common_ fields run abnormal 2131624007, no 2131624008,
     * normal 2131624009, yes 2131624010. Choosing yes or no from a boolean cannot be done by
     * adding 0 or 1 to the no value, because no + 1 gives normal. The two pairs interleave, so
     * code has to pick the field by name for each case.
     */
    public static final int asset_allocate_confirm_common_abnormal = 2131624007;

    public static final int asset_allocate_confirm_common_no = 2131624008;

    public static final int asset_allocate_confirm_common_normal = 2131624009;

    public static final int asset_allocate_confirm_common_yes = 2131624010;

    public static final int asset_allocate_confirm_dropin_address = 2131624011;

    public static final int asset_allocate_confirm_dropin_store = 2131624012;

    public static final int asset_allocate_confirm_fallinto_address = 2131624013;

    public static final int asset_allocate_confirm_fallinto_address_hint = 2131624014;

    public static final int asset_allocate_confirm_fallinto_handover = 2131624015;

    public static final int asset_allocate_confirm_fallinto_info = 2131624016;

    public static final int asset_allocate_confirm_fallinto_mileage = 2131624017;

    public static final int asset_allocate_confirm_fallinto_oil = 2131624018;

    public static final int asset_allocate_confirm_fallinto_order = 2131624019;

    public static final int asset_allocate_confirm_fallinto_store = 2131624020;

    public static final int asset_allocate_confirm_fallinto_store_hint = 2131624021;

    public static final int asset_allocate_confirm_fallinto_title = 2131624022;

    public static final int asset_allocate_confirm_need_allocate = 2131624023;

    public static final int asset_allocate_confirm_reason = 2131624024;

    public static final int asset_allocate_contact = 2131624025;

    public static final int asset_allocate_create_order_success = 2131624026;

    public static final int asset_allocate_createorder = 2131624027;

    public static final int asset_allocate_detail_title = 2131624028;

    public static final int asset_allocate_disable_submit_hint = 2131624029;

    public static final int asset_allocate_dispatch_all = 2131624030;

    public static final int asset_allocate_dispatch_asset = 2131624031;

    public static final int asset_allocate_dispatch_info = 2131624032;

    public static final int asset_allocate_dispatch_operate = 2131624033;

    public static final int asset_allocate_dispatch_state = 2131624034;

    public static final int asset_allocate_handler = 2131624035;

    public static final int asset_allocate_has_carriage = 2131624036;

    public static final int asset_allocate_in_store = 2131624037;

    public static final int asset_allocate_in_store_empty_tips = 2131624038;

    public static final int asset_allocate_mile_empty_tips = 2131624039;

    public static final int asset_allocate_mile_hint = 2131624040;

    public static final int asset_allocate_not_has_carriage = 2131624041;

    public static final int asset_allocate_oil_empty_tips = 2131624042;

    public static final int asset_allocate_oil_select_hint = 2131624043;

    public static final int asset_allocate_out_store = 2131624044;

    public static final int asset_allocate_out_store_empty_tips = 2131624045;

    public static final int asset_allocate_remark_null_tips = 2131624046;

    public static final int asset_allocate_search_init = 2131624047;

    public static final int asset_allocate_search_no_result = 2131624048;

    public static final int asset_allocate_search_no_result_sub = 2131624049;

    public static final int asset_allocate_search_store_hint = 2131624050;

    public static final int asset_allocate_select_reason_tips = 2131624051;

    public static final int asset_allocate_total_oil_tips = 2131624052;

    public static final int asset_allocate_transferin_detail_title = 2131624053;

    public static final int asset_allocate_turnout_cancel = 2131624054;

    public static final int asset_allocate_verification_order_in = 2131624055;

    public static final int asset_allocate_verification_order_out = 2131624056;

    public static final int asset_annaul_inspection_list = 2131624057;

    /**
     * Forty-three asset_annual_ fields occupy 2131624058 through 2131624100, ending at the last
     * violation_info_ entry. The disable_, finish_ and violation_ families come in that order only
     * because of spelling, so disable_title (2131624063) is numerically below finish_title
     * (2131624068).
     */
    public static final int asset_annual_disable_no_change_hint = 2131624058;

    public static final int asset_annual_disable_no_change_leave = 2131624059;

    public static final int asset_annual_disable_no_change_stay = 2131624060;

    public static final int asset_annual_disable_please_input_remark = 2131624061;

    public static final int asset_annual_disable_submit_hint = 2131624062;

    public static final int asset_annual_disable_title = 2131624063;

    public static final int asset_annual_disable_violation_info = 2131624064;

    public static final int asset_annual_expire_date = 2131624065;

    public static final int asset_annual_finish_cost = 2131624066;

    public static final int asset_annual_finish_next_date = 2131624067;

    public static final int asset_annual_finish_title = 2131624068;

    public static final int asset_annual_finish_toast_image = 2131624069;

    public static final int asset_annual_finish_toast_next_mot = 2131624070;

    public static final int asset_annual_finish_toast_success = 2131624071;

    public static final int asset_annual_finish_voucher = 2131624072;

    public static final int asset_annual_task_title_desc = 2131624073;

    public static final int asset_annual_violation_detail = 2131624074;

    public static final int asset_annual_violation_detail_close = 2131624075;

    /**
     * asset_annual_violation_info itself holds 2131624076. The 24 asset_annual_violation_info_
     * fields with suffixes follow from 2131624077 to 2131624100, because a name that is a prefix
     * of another sorts first. A form that lists these labels in some display order has to keep its
     * own ordering, since certificate_list comes first numerically only by alphabet.
     */
    public static final int asset_annual_violation_info = 2131624076;

    public static final int asset_annual_violation_info_certificate_list = 2131624077;

    public static final int asset_annual_violation_info_first_name = 2131624078;

    public static final int asset_annual_violation_info_handle_status = 2131624079;

    public static final int asset_annual_violation_info_modify_time = 2131624080;

    public static final int asset_annual_violation_info_off_site_serial_number = 2131624081;

    public static final int asset_annual_violation_info_organization = 2131624082;

    public static final int asset_annual_violation_info_pay_status = 2131624083;

    public static final int asset_annual_violation_info_pay_time = 2131624084;

    public static final int asset_annual_violation_info_penalty_cost = 2131624085;

    public static final int asset_annual_violation_info_penalty_point = 2131624086;

    public static final int asset_annual_violation_info_plate_type = 2131624087;

    public static final int asset_annual_violation_info_record_reason = 2131624088;

    public static final int asset_annual_violation_info_settlement_person = 2131624089;

    public static final int asset_annual_violation_info_settlement_status = 2131624090;

    public static final int asset_annual_violation_info_source = 2131624091;

    public static final int asset_annual_violation_info_vehicle_no = 2131624092;

    public static final int asset_annual_violation_info_vin = 2131624093;

    public static final int asset_annual_violation_info_violation_address = 2131624094;

    public static final int asset_annual_violation_info_violation_city = 2131624095;

    public static final int asset_annual_violation_info_violation_code = 2131624096;

    public static final int asset_annual_violation_info_violation_name = 2131624097;

    public static final int asset_annual_violation_info_violation_number = 2131624098;

    public static final int asset_annual_violation_info_violation_time = 2131624099;

    public static final int asset_annual_violation_info_violation_type = 2131624100;

    /**
     * Several fields name a city in different roles, each with its own value: asset_apply_city
     * 2131624101, asset_belong_city 2131624103, asset_current_city 2131624126, asset_gather_city
     * 2131624140, asset_park_city 2131624256, asset_sheet_belong_city 2131624456 and
     * asset_transfer_city 2131624492. Even asset_belong_city and asset_sheet_belong_city, which
     * share most of their spelling, are 353 apart.
     */
    public static final int asset_apply_city = 2131624101;

    public static final int asset_apply_store = 2131624102;

    public static final int asset_belong_city = 2131624103;

    public static final int asset_body_color = 2131624104;

    public static final int asset_cancel = 2131624105;

    public static final int asset_cancel_reason = 2131624106;

    public static final int asset_cancel_time = 2131624107;

    public static final int asset_cancel_work_order_title_st = 2131624108;

    public static final int asset_cannot_annual_check_reason = 2131624109;

    public static final int asset_car_pictures = 2131624110;

    public static final int asset_choose = 2131624111;

    public static final int asset_choose_worker_complete = 2131624112;

    public static final int asset_choose_worker_incomplete = 2131624113;

    public static final int asset_choose_worker_title = 2131624114;

    public static final int asset_comon_back_tips = 2131624115;

    public static final int asset_confirm_accept_allocate_task = 2131624116;

    public static final int asset_confirm_accept_order = 2131624117;

    public static final int asset_confirm_accept_task = 2131624118;

    public static final int asset_confirm_dispatch_order = 2131624119;

    public static final int asset_confirm_exit_without_saving = 2131624120;

    public static final int asset_confirm_start_operate = 2131624121;

    public static final int asset_create_handover_task = 2131624122;

    public static final int asset_create_maintenance = 2131624123;

    /**
     * asset_create_time (2131624124) and asset_create_time_1 (2131624125) are adjacent, distinct
     * values that differ only by the suffix. Other create-time fields are
     * asset_handover_create_time 2131624153, asset_inspection_task_create_time 2131624175,
     * asset_repair_detail_create_time 2131624284 and asset_repair_list_create_time 2131624345.
     * Each has to be chosen by name, because none can be derived from another.
     */
    public static final int asset_create_time = 2131624124;

    public static final int asset_create_time_1 = 2131624125;

    public static final int asset_current_city = 2131624126;

    public static final int asset_current_store = 2131624127;

    public static final int asset_delete_dialog_title = 2131624128;

    public static final int asset_delete_tips_dialog = 2131624129;

    public static final int asset_detail_all = 2131624130;

    public static final int asset_dispatch_order = 2131624131;

    public static final int asset_dispatch_success = 2131624132;

    public static final int asset_dispatch_time = 2131624133;

    public static final int asset_done = 2131624134;

    public static final int asset_exceed_max_component = 2131624135;

    public static final int asset_factory = 2131624136;

    public static final int asset_filte = 2131624137;

    public static final int asset_filter_result = 2131624138;

    public static final int asset_finish_time = 2131624139;

    /**
     * The six asset_gather_ fields go city 2131624140, end 2131624141, finish 2131624142, ongoing
     * 2131624143, start 2131624144, store 2131624145. Because the numbering follows spelling,
     * start is larger than both end and finish. Comparing these ints therefore says nothing about
     * which stage comes earlier, and any ordering of stages needs its own table.
     */
    public static final int asset_gather_city = 2131624140;

    public static final int asset_gather_end = 2131624141;

    public static final int asset_gather_finish = 2131624142;

    public static final int asset_gather_ongoing = 2131624143;

    public static final int asset_gather_start = 2131624144;

    public static final int asset_gather_store = 2131624145;

    public static final int asset_hand_over_task = 2131624146;

    public static final int asset_handover_cancel_reason_hint = 2131624147;

    public static final int asset_handover_cancel_reason_not_empty = 2131624148;

    public static final int asset_handover_car = 2131624149;

    public static final int asset_handover_car_receiver = 2131624150;

    public static final int asset_handover_car_sender = 2131624151;

    public static final int asset_handover_create_reason_hint = 2131624152;

    public static final int asset_handover_create_time = 2131624153;

    public static final int asset_handover_dept = 2131624154;

    public static final int asset_handover_detail_special_nulltips = 2131624155;

    public static final int asset_handover_detail_temp_save_success_tip = 2131624156;

    public static final int asset_handover_detail_title = 2131624157;

    public static final int asset_handover_name_hint = 2131624158;

    public static final int asset_handover_name_title = 2131624159;

    public static final int asset_handover_no = 2131624160;

    public static final int asset_handover_patch_next_tips = 2131624161;

    public static final int asset_handover_phone_hint = 2131624162;

    public static final int asset_handover_phone_title = 2131624163;

    public static final int asset_handover_status = 2131624164;

    public static final int asset_handover_task_type = 2131624165;

    public static final int asset_handover_type = 2131624166;

    public static final int asset_has_rule_break = 2131624167;

    public static final int asset_illegal_count = 2131624168;

    public static final int asset_illegal_title = 2131624169;

    public static final int asset_in_process = 2131624170;

    public static final int asset_input_plate_number = 2131624171;

    public static final int asset_inspection_finish_toast_success = 2131624172;

    public static final int asset_inspection_image_toast = 2131624173;

    public static final int asset_inspection_list = 2131624174;

    public static final int asset_inspection_task_create_time = 2131624175;

    public static final int asset_inspection_task_dept = 2131624176;

    public static final int asset_inspection_task_des = 2131624177;

    public static final int asset_inspection_task_factory = 2131624178;

    public static final int asset_inspection_task_image_des = 2131624179;

    public static final int asset_inspection_task_image_title = 2131624180;

    public static final int asset_inspection_task_kilometres = 2131624181;

    public static final int asset_inspection_task_number = 2131624182;

    public static final int asset_inspection_task_remark_title = 2131624183;

    public static final int asset_inspection_task_title = 2131624184;

    public static final int asset_item = 2131624185;

    public static final int asset_maintenance_detail = 2131624186;

    public static final int asset_maintenance_sheet = 2131624187;

    public static final int asset_mine_annual_order = 2131624188;

    public static final int asset_mine_transfer_order = 2131624189;

    public static final int asset_missing_item = 2131624190;

    public static final int asset_my_allocate_task = 2131624191;

    public static final int asset_my_settle_task = 2131624192;

    public static final int asset_new_car_online = 2131624193;

    public static final int asset_no_factory = 2131624194;

    public static final int asset_no_maintenance_record_with_car = 2131624195;

    public static final int asset_normal_project = 2131624196;

    public static final int asset_occupy_start = 2131624197;

    /**
     * asset_online_ covers 55 fields, from asset_online_button_sure at 2131624198 to
     * asset_online_toast_allocate_submit_success at 2131624252 (2131624252 − 2131624198 + 1 = 55).
     * The carcondition_, carmaterial_, dataconfirm_, detail_, page_ and receivecar_ families sit
     * inside it in that order.
     */
    public static final int asset_online_button_sure = 2131624198;

    public static final int asset_online_carcondition_abnormal = 2131624199;

    public static final int asset_online_carcondition_appearance = 2131624200;

    public static final int asset_online_carcondition_brandmodel = 2131624201;

    public static final int asset_online_carcondition_color = 2131624202;

    public static final int asset_online_carcondition_engine = 2131624203;

    public static final int asset_online_carcondition_internal = 2131624204;

    public static final int asset_online_carcondition_normal = 2131624205;

    public static final int asset_online_carmaterial_certification = 2131624206;

    /**
     * Here no (2131624207) and yes (2131624208) are adjacent, unlike the allocate confirm pair,
     * where normal falls between them. That adjacency holds for this pair only, so a no + 1
     * shortcut written for it does not carry over to the other yes/no fields.
     */
    public static final int asset_online_carmaterial_no = 2131624207;

    public static final int asset_online_carmaterial_yes = 2131624208;

    public static final int asset_online_create_allocate_title = 2131624209;

    public static final int asset_online_dataconfirm_cardata = 2131624210;

    public static final int asset_online_dataconfirm_insurance = 2131624211;

    public static final int asset_online_dataconfirm_invoice = 2131624212;

    /**
     * The 25 asset_online_detail_ fields run from 2131624213 to 2131624237. The 17 carinfo_ fields
     * within them take 2131624216 to 2131624232, so their numeric order is alphabetical, with city
     * first and vin last.
     */
    public static final int asset_online_detail_car_condition_title = 2131624213;

    public static final int asset_online_detail_car_material_title = 2131624214;

    public static final int asset_online_detail_cardocument_title = 2131624215;

    public static final int asset_online_detail_carinfo_city = 2131624216;

    public static final int asset_online_detail_carinfo_color = 2131624217;

    public static final int asset_online_detail_carinfo_contract = 2131624218;

    public static final int asset_online_detail_carinfo_currentcity = 2131624219;

    public static final int asset_online_detail_carinfo_currentstore = 2131624220;

    public static final int asset_online_detail_carinfo_engine = 2131624221;

    public static final int asset_online_detail_carinfo_model = 2131624222;

    public static final int asset_online_detail_carinfo_number = 2131624223;

    public static final int asset_online_detail_carinfo_parkcity = 2131624224;

    public static final int asset_online_detail_carinfo_parkstore = 2131624225;

    public static final int asset_online_detail_carinfo_stander = 2131624226;

    public static final int asset_online_detail_carinfo_store = 2131624227;

    public static final int asset_online_detail_carinfo_title = 2131624228;

    public static final int asset_online_detail_carinfo_usepurpose = 2131624229;

    public static final int asset_online_detail_carinfo_user = 2131624230;

    public static final int asset_online_detail_carinfo_usernature = 2131624231;

    public static final int asset_online_detail_carinfo_vin = 2131624232;

    public static final int asset_online_detail_cartools_title = 2131624233;

    public static final int asset_online_detail_exception_imageinfo_title = 2131624234;

    public static final int asset_online_detail_exception_title = 2131624235;

    public static final int asset_online_detail_imageinfo_title = 2131624236;

    public static final int asset_online_detail_receive_carinfo_title = 2131624237;

    public static final int asset_online_exception_info_hint = 2131624238;

    public static final int asset_online_exception_null_tips = 2131624239;

    public static final int asset_online_imageinfo_null_tips = 2131624240;

    public static final int asset_online_page_cardetail_title = 2131624241;

    public static final int asset_online_page_dataconfirm_title = 2131624242;

    public static final int asset_online_page_receivecar_title = 2131624243;

    public static final int asset_online_page_uploadexception_title = 2131624244;

    public static final int asset_online_receivecar_info_hint = 2131624245;

    public static final int asset_online_receivecar_null_tips = 2131624246;

    public static final int asset_online_receivecar_report_damage = 2131624247;

    public static final int asset_online_receivecar_sure = 2131624248;

    public static final int asset_online_search_hint = 2131624249;

    public static final int asset_online_search_tips = 2131624250;

    public static final int asset_online_title = 2131624251;

    public static final int asset_online_toast_allocate_submit_success = 2131624252;

    public static final int asset_operate_success = 2131624253;

    public static final int asset_operating = 2131624254;

    public static final int asset_operation_record_title = 2131624255;

    public static final int asset_park_city = 2131624256;

    public static final int asset_park_store = 2131624257;

    /**
     * Ten asset_parts_ fields fill 2131624258 through 2131624267. asset_parts_all is first because
     * all sorts before car_, and asset_parts_unit is last, directly before
     * asset_patch_confirm_activity_title at 2131624268.
     */
    public static final int asset_parts_all = 2131624258;

    public static final int asset_parts_car_brand = 2131624259;

    public static final int asset_parts_car_matchtype = 2131624260;

    public static final int asset_parts_car_series = 2131624261;

    public static final int asset_parts_car_type = 2131624262;

    public static final int asset_parts_no_data = 2131624263;

    public static final int asset_parts_select_series = 2131624264;

    public static final int asset_parts_spec = 2131624265;

    public static final int asset_parts_store = 2131624266;

    public static final int asset_parts_unit = 2131624267;

    public static final int asset_patch_confirm_activity_title = 2131624268;

    public static final int asset_plan_handover_time = 2131624269;

    public static final int asset_plan_quit = 2131624270;

    public static final int asset_plate_number = 2131624271;

    public static final int asset_please_select = 2131624272;

    public static final int asset_problem_desc = 2131624273;

    public static final int asset_processor = 2131624274;

    public static final int asset_quit_gather = 2131624275;

    public static final int asset_reason_memo = 2131624276;

    public static final int asset_redispatch_success = 2131624277;

    /**
     * asset_repair_detail_ is a run of 42 values, 2131624278 to 2131624319. asset_repair_fee at
     * 2131624320 comes directly after it, and asset_repair_history_detail_ starts at 2131624321. A
     * bounds check on this group has to stop at 2131624319 or it takes in the fee field.
     */
    public static final int asset_repair_detail_already_distance = 2131624278;

    public static final int asset_repair_detail_apply_store = 2131624279;

    public static final int asset_repair_detail_back_reason = 2131624280;

    public static final int asset_repair_detail_cancel = 2131624281;

    public static final int asset_repair_detail_car_number = 2131624282;

    public static final int asset_repair_detail_car_type = 2131624283;

    public static final int asset_repair_detail_create_time = 2131624284;

    public static final int asset_repair_detail_detail = 2131624285;

    public static final int asset_repair_detail_dispatch = 2131624286;

    public static final int asset_repair_detail_examine = 2131624287;

    public static final int asset_repair_detail_examine_detail = 2131624288;

    public static final int asset_repair_detail_examine_history = 2131624289;

    public static final int asset_repair_detail_examine_person = 2131624290;

    public static final int asset_repair_detail_examine_result = 2131624291;

    public static final int asset_repair_detail_examiner = 2131624292;

    public static final int asset_repair_detail_factory = 2131624293;

    public static final int asset_repair_detail_factory_fault_desc = 2131624294;

    public static final int asset_repair_detail_fault_desc = 2131624295;

    public static final int asset_repair_detail_grab = 2131624296;

    public static final int asset_repair_detail_history = 2131624297;

    public static final int asset_repair_detail_in_store = 2131624298;

    public static final int asset_repair_detail_inc_dec = 2131624299;

    public static final int asset_repair_detail_info = 2131624300;

    public static final int asset_repair_detail_item = 2131624301;

    public static final int asset_repair_detail_modify_dispatch = 2131624302;

    public static final int asset_repair_detail_operate = 2131624303;

    public static final int asset_repair_detail_order_create_time = 2131624304;

    public static final int asset_repair_detail_order_number = 2131624305;

    public static final int asset_repair_detail_order_type = 2131624306;

    public static final int asset_repair_detail_over = 2131624307;

    public static final int asset_repair_detail_park_store = 2131624308;

    public static final int asset_repair_detail_picture = 2131624309;

    public static final int asset_repair_detail_project = 2131624310;

    public static final int asset_repair_detail_remark = 2131624311;

    public static final int asset_repair_detail_remark_null = 2131624312;

    public static final int asset_repair_detail_repair_reason = 2131624313;

    public static final int asset_repair_detail_scrap = 2131624314;

    public static final int asset_repair_detail_start_repair = 2131624315;

    public static final int asset_repair_detail_submit = 2131624316;

    public static final int asset_repair_detail_title = 2131624317;

    public static final int asset_repair_detail_upload_time = 2131624318;

    public static final int asset_repair_detail_uploader = 2131624319;

    public static final int asset_repair_fee = 2131624320;

    /**
     * Fifteen asset_repair_history_detail_ fields occupy 2131624321 to 2131624335. The
     * asset_repair_list_ run begins at the very next value, 2131624336, with no gap between the
     * two families.
     */
    public static final int asset_repair_history_detail_city = 2131624321;

    public static final int asset_repair_history_detail_distance = 2131624322;

    public static final int asset_repair_history_detail_factory = 2131624323;

    public static final int asset_repair_history_detail_factory_qua = 2131624324;

    public static final int asset_repair_history_detail_fee_total = 2131624325;

    public static final int asset_repair_history_detail_is_delete = 2131624326;

    public static final int asset_repair_history_detail_maintenance_number = 2131624327;

    public static final int asset_repair_history_detail_number_create_time = 2131624328;

    public static final int asset_repair_history_detail_order_number = 2131624329;

    public static final int asset_repair_history_detail_parts = 2131624330;

    public static final int asset_repair_history_detail_repair_item = 2131624331;

    public static final int asset_repair_history_detail_status = 2131624332;

    public static final int asset_repair_history_detail_store = 2131624333;

    public static final int asset_repair_history_detail_title = 2131624334;

    public static final int asset_repair_history_detail_work_order_create_time = 2131624335;

    /**
     * asset_repair_list_ holds 33 fields, from 2131624336 to 2131624368. Status-like names here,
     * such as already_assign 2131624336, wait_assign 2131624366, wait_examine 2131624367 and
     * wait_submit 2131624368, are ordered by spelling, so their numbers encode no progression
     * between states.
     */
    public static final int asset_repair_list_already_assign = 2131624336;

    public static final int asset_repair_list_assign_order = 2131624337;

    public static final int asset_repair_list_cancel = 2131624338;

    public static final int asset_repair_list_cancel_order = 2131624339;

    public static final int asset_repair_list_cancel_reason_list_title = 2131624340;

    public static final int asset_repair_list_cancel_repair_toast = 2131624341;

    public static final int asset_repair_list_crate_borrow = 2131624342;

    public static final int asset_repair_list_crate_borrow_success = 2131624343;

    public static final int asset_repair_list_create_borrow_order = 2131624344;

    public static final int asset_repair_list_create_time = 2131624345;

    public static final int asset_repair_list_examine_back = 2131624346;

    public static final int asset_repair_list_factory = 2131624347;

    public static final int asset_repair_list_grab_order = 2131624348;

    public static final int asset_repair_list_grab_success = 2131624349;

    public static final int asset_repair_list_inc_dec = 2131624350;

    public static final int asset_repair_list_is_grab_order = 2131624351;

    public static final int asset_repair_list_is_repair = 2131624352;

    public static final int asset_repair_list_is_repair_complete = 2131624353;

    public static final int asset_repair_list_number = 2131624354;

    public static final int asset_repair_list_repair_complete = 2131624355;

    public static final int asset_repair_list_repair_end = 2131624356;

    public static final int asset_repair_list_repair_over = 2131624357;

    public static final int asset_repair_list_repairing = 2131624358;

    public static final int asset_repair_list_search_hint = 2131624359;

    public static final int asset_repair_list_start_repair = 2131624360;

    public static final int asset_repair_list_start_repair_success = 2131624361;

    public static final int asset_repair_list_store = 2131624362;

    public static final int asset_repair_list_submit = 2131624363;

    public static final int asset_repair_list_title = 2131624364;

    public static final int asset_repair_list_type = 2131624365;

    public static final int asset_repair_list_wait_assign = 2131624366;

    public static final int asset_repair_list_wait_examine = 2131624367;

    public static final int asset_repair_list_wait_submit = 2131624368;

    public static final int asset_repair_please_input = 2131624369;

    public static final int asset_repair_task_all = 2131624370;

    public static final int asset_repair_task_mine = 2131624371;

    /**
     * The 25 fields from asset_repairporject_add at 2131624372 to asset_repairproject_workhour at
     * 2131624396 run without a break. The four parts_ entries inside them take 2131624381 to
     * 2131624384.
     */
    public static final int asset_repairporject_add = 2131624372;

    public static final int asset_repairporject_name = 2131624373;

    public static final int asset_repairproject_addition_maintenance_conclusion = 2131624374;

    public static final int asset_repairproject_addition_project_type = 2131624375;

    public static final int asset_repairproject_addtion_add = 2131624376;

    public static final int asset_repairproject_addtion_name = 2131624377;

    public static final int asset_repairproject_adjust_parts = 2131624378;

    public static final int asset_repairproject_major = 2131624379;

    public static final int asset_repairproject_man_fee = 2131624380;

    public static final int asset_repairproject_parts = 2131624381;

    public static final int asset_repairproject_parts_number = 2131624382;

    public static final int asset_repairproject_parts_total_price = 2131624383;

    public static final int asset_repairproject_parts_unit_price = 2131624384;

    public static final int asset_repairproject_payment_type = 2131624385;

    public static final int asset_repairproject_paytype_hint = 2131624386;

    public static final int asset_repairproject_remark = 2131624387;

    public static final int asset_repairproject_select = 2131624388;

    public static final int asset_repairproject_selected = 2131624389;

    public static final int asset_repairproject_spec = 2131624390;

    public static final int asset_repairproject_submit = 2131624391;

    public static final int asset_repairproject_temporary_storage = 2131624392;

    public static final int asset_repairproject_totalfee = 2131624393;

    public static final int asset_repairproject_type = 2131624394;

    public static final int asset_repairproject_unit_price = 2131624395;

    public static final int asset_repairproject_workhour = 2131624396;

    public static final int asset_reset = 2131624397;

    public static final int asset_review_time = 2131624398;

    public static final int asset_rmb = 2131624399;

    public static final int asset_search = 2131624400;

    public static final int asset_search_by_vehicle_number = 2131624401;

    public static final int asset_search_by_vehicle_vin_number = 2131624402;

    public static final int asset_search_parts_repairproject = 2131624403;

    public static final int asset_search_repairproject = 2131624404;

    public static final int asset_select_add_projecttype = 2131624405;

    public static final int asset_select_addition_price = 2131624406;

    public static final int asset_select_addition_repairproject = 2131624407;

    public static final int asset_select_car = 2131624408;

    public static final int asset_select_gather_store = 2131624409;

    public static final int asset_select_handover_type = 2131624410;

    public static final int asset_select_handover_type_first = 2131624411;

    public static final int asset_select_quit_square = 2131624412;

    public static final int asset_select_repairproject = 2131624413;

    public static final int asset_select_sure = 2131624414;

    public static final int asset_selected = 2131624415;

    public static final int asset_selected_project = 2131624416;

    public static final int asset_selected_project_close = 2131624417;

    public static final int asset_selected_project_delete = 2131624418;

    /**
     * asset_settle_ gathers 37 fields, 2131624419 to 2131624455. Its finish_ entries (2131624421
     * to 2131624426) come before the task_ entries (2131624432 to 2131624437), which come before
     * the 18 vehicle_ fields starting at 2131624438.
     */
    public static final int asset_settle_cancel_reason = 2131624419;

    public static final int asset_settle_done = 2131624420;

    public static final int asset_settle_finish_driving = 2131624421;

    public static final int asset_settle_finish_error_toast = 2131624422;

    public static final int asset_settle_finish_ocr_error_toast = 2131624423;

    public static final int asset_settle_finish_ocr_success_toast = 2131624424;

    public static final int asset_settle_finish_title = 2131624425;

    public static final int asset_settle_finish_un_submit_msg = 2131624426;

    public static final int asset_settle_need_iron = 2131624427;

    public static final int asset_settle_purchase_tax_date = 2131624428;

    public static final int asset_settle_purchase_tax_fees = 2131624429;

    public static final int asset_settle_registration_date = 2131624430;

    public static final int asset_settle_registration_no = 2131624431;

    public static final int asset_settle_task_apply_dep = 2131624432;

    public static final int asset_settle_task_detail_title = 2131624433;

    public static final int asset_settle_task_no = 2131624434;

    public static final int asset_settle_task_settle_city = 2131624435;

    public static final int asset_settle_task_source = 2131624436;

    public static final int asset_settle_task_start = 2131624437;

    /**
     * The 18 asset_settle_vehicle_ fields hold 2131624438 through 2131624455. city 2131624440,
     * now_city 2131624446 and stop_city 2131624452 are three different values, as are the matching
     * dept fields 2131624443, 2131624447 and 2131624453, so each location label has to be taken by
     * its exact name.
     */
    public static final int asset_settle_vehicle_brand = 2131624438;

    public static final int asset_settle_vehicle_business_type = 2131624439;

    public static final int asset_settle_vehicle_city = 2131624440;

    public static final int asset_settle_vehicle_color = 2131624441;

    public static final int asset_settle_vehicle_contract_no = 2131624442;

    public static final int asset_settle_vehicle_dept = 2131624443;

    public static final int asset_settle_vehicle_engine_no = 2131624444;

    public static final int asset_settle_vehicle_no_fees = 2131624445;

    public static final int asset_settle_vehicle_now_city = 2131624446;

    public static final int asset_settle_vehicle_now_dept = 2131624447;

    public static final int asset_settle_vehicle_owner = 2131624448;

    public static final int asset_settle_vehicle_seats = 2131624449;

    public static final int asset_settle_vehicle_series = 2131624450;

    public static final int asset_settle_vehicle_short_rent_model = 2131624451;

    public static final int asset_settle_vehicle_stop_city = 2131624452;

    public static final int asset_settle_vehicle_stop_dept = 2131624453;

    public static final int asset_settle_vehicle_title = 2131624454;

    public static final int asset_settle_vehicle_use_nature_name = 2131624455;

    public static final int asset_sheet_belong_city = 2131624456;

    public static final int asset_sheet_belong_store = 2131624457;

    public static final int asset_sheet_number = 2131624458;

    public static final int asset_sheet_type = 2131624459;

    public static final int asset_sign_activity_confirm_tips = 2131624460;

    public static final int asset_sign_activity_title_delivery = 2131624461;

    public static final int asset_sign_activity_title_receiver = 2131624462;

    public static final int asset_start_time = 2131624463;

    /**
     * The four asset_status_ fields are consecutive: canceled 2131624464, dispatched 2131624465,
     * finished 2131624466, submitted 2131624467. Their numeric order is alphabetical, so canceled
     * is lowest and submitted highest. Code mapping a status code to one of them needs an explicit
     * switch or table, since no arithmetic on a status number reaches the right field.
     */
    public static final int asset_status_canceled = 2131624464;

    public static final int asset_status_dispatched = 2131624465;

    public static final int asset_status_finished = 2131624466;

    public static final int asset_status_submitted = 2131624467;

    public static final int asset_store_problem_desc = 2131624468;

    public static final int asset_storge_success = 2131624469;

    public static final int asset_submit = 2131624470;

    public static final int asset_submit_base_info_factory_fault_title = 2131624471;

    public static final int asset_submit_base_info_input_hint = 2131624472;

    public static final int asset_submit_base_info_input_hint_unit = 2131624473;

    public static final int asset_submit_success = 2131624474;

    public static final int asset_task_status = 2131624475;

    public static final int asset_time_out = 2131624476;

    public static final int asset_title_totalprice = 2131624477;

    public static final int asset_title_totalworkhour = 2131624478;

    public static final int asset_to_allocate_in = 2131624479;

    public static final int asset_to_allocate_out = 2131624480;

    public static final int asset_to_gather = 2131624481;

    public static final int asset_to_receive_car = 2131624482;

    public static final int asset_to_settle = 2131624483;

    public static final int asset_toast_submit_success = 2131624484;

    /**
     * asset_transfer_ covers 50 fields, from 2131624485 to asset_transfer_vin at 2131624534. The
     * 28 info_detail_ entries inside take 2131624497 to 2131624524. That leaves 12 fields before
     * them, among them the cancel_ and failreason_ ones, and 10 after.
     */
    public static final int asset_transfer_cancel_reason = 2131624485;

    public static final int asset_transfer_cancel_reason_wheel_title = 2131624486;

    public static final int asset_transfer_cancel_remark_hint = 2131624487;

    public static final int asset_transfer_cancel_select = 2131624488;

    public static final int asset_transfer_cancel_submit = 2131624489;

    public static final int asset_transfer_cancel_submit_success_toast = 2131624490;

    public static final int asset_transfer_cancel_title = 2131624491;

    public static final int asset_transfer_city = 2131624492;

    public static final int asset_transfer_failreason_exit_message = 2131624493;

    public static final int asset_transfer_failreason_leave = 2131624494;

    public static final int asset_transfer_failreason_remark = 2131624495;

    public static final int asset_transfer_failreason_stay = 2131624496;

    public static final int asset_transfer_info_detail_112 = 2131624497;

    public static final int asset_transfer_info_detail_address_detail_title = 2131624498;

    public static final int asset_transfer_info_detail_after_submit_save_success_toast = 2131624499;

    public static final int asset_transfer_info_detail_authorization = 2131624500;

    public static final int asset_transfer_info_detail_buy_address_info = 2131624501;

    public static final int asset_transfer_info_detail_driving_permit = 2131624502;

    public static final int asset_transfer_info_detail_edit_title = 2131624503;

    /**
     * asset_transfer_info_detail_in_address_info, at 2131624504, comes before its four longer
     * variants address, address_county, address_province and address_zone at 2131624505 to
     * 2131624508. county, province and zone are in alphabetical order, not ordered by size of
     * area.
     */
    public static final int asset_transfer_info_detail_in_address_info = 2131624504;

    public static final int asset_transfer_info_detail_in_address_info_address = 2131624505;

    public static final int asset_transfer_info_detail_in_address_info_address_county = 2131624506;

    public static final int asset_transfer_info_detail_in_address_info_address_province = 2131624507;

    public static final int asset_transfer_info_detail_in_address_info_address_zone = 2131624508;

    public static final int asset_transfer_info_detail_invoice = 2131624509;

    public static final int asset_transfer_info_detail_ocr_button = 2131624510;

    public static final int asset_transfer_info_detail_others = 2131624511;

    public static final int asset_transfer_info_detail_owner_name = 2131624512;

    public static final int asset_transfer_info_detail_please_add = 2131624513;

    public static final int asset_transfer_info_detail_please_input = 2131624514;

    public static final int asset_transfer_info_detail_register = 2131624515;

    public static final int asset_transfer_info_detail_save = 2131624516;

    public static final int asset_transfer_info_detail_save_button = 2131624517;

    public static final int asset_transfer_info_detail_save_success_toast = 2131624518;

    public static final int asset_transfer_info_detail_submit = 2131624519;

    public static final int asset_transfer_info_detail_submit_success_toast = 2131624520;

    public static final int asset_transfer_info_detail_title = 2131624521;

    public static final int asset_transfer_info_detail_transfer_date = 2131624522;

    public static final int asset_transfer_info_detail_transfer_info = 2131624523;

    public static final int asset_transfer_info_detail_update = 2131624524;

    public static final int asset_transfer_list_search_hint = 2131624525;

    public static final int asset_transfer_order_info = 2131624526;

    public static final int asset_transfer_search_alert = 2131624527;

    public static final int asset_transfer_select_fail_reason = 2131624528;

    public static final int asset_transfer_store = 2131624529;

    public static final int asset_transfer_transfer_fail_follow_up = 2131624530;

    public static final int asset_transfer_user_orders = 2131624531;

    public static final int asset_transfer_user_task_title_desc = 2131624532;

    public static final int asset_transfer_vehicle_title = 2131624533;

    public static final int asset_transfer_vin = 2131624534;

    public static final int asset_unable_annual_inspection = 2131624535;

    public static final int asset_up_10_pictures_upload = 2131624536;

    public static final int asset_wait_dispatch = 2131624537;

    public static final int asset_wait_dispose = 2131624538;

    public static final int asset_whether_cannot_annual_check = 2131624539;

    public static final int asset_whether_dial_mobile = 2131624540;

    public static final int asset_whether_need_online = 2131624541;

    /**
     * The 46 base_ fields span 2131624542 to 2131624587, from base_action_submit to
     * base_text_year_ago. base_btn_cancel 2131624545, base_btn_sure 2131624548 and base_confirm
     * 2131624549 are close in number but separate. base_btn_delete 2131624546 and base_btn_done
     * 2131624547 sit between cancel and sure purely by spelling.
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

    /**
     * base_list_footer_end (2131624553) has a same-suffix counterpart,
     * sdk_recyclerload_list_footer_end (2131624994), 441 higher. The gap is not fixed across such
     * pairs: base_refresh_done 2131624574 and sdk_recyclerload_refresh_done 2131625000 differ by
     * 426, because base_ has location and permission fields between its list and refresh entries.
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
     * The base_text_*_ago fields are day 2131624578, hour 2131624581, minute 2131624583, month
     * 2131624584, seconds 2131624586 and year 2131624587, with empty, empty_sub, just and retry
     * interleaved. A relative-time formatter cannot index into them by unit size. seconds, the
     * smallest unit, has the second-highest value, so each unit needs a named mapping.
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
     * biz_ is the second-largest prefix group, with 135 fields from biz_acc_setting at 2131624588
     * to biz_whether_use_mock_data at 2131624722 (2131624722 − 2131624588 + 1 = 135).
     */
    public static final int biz_acc_setting = 2131624588;

    public static final int biz_avatar = 2131624589;

    public static final int biz_background_download = 2131624590;

    /**
     * Four similarly worded mode fields are spread apart: biz_bluetooth_mode 2131624591,
     * biz_bt_network_mode 2131624592, biz_network_bt_mode 2131624640 and biz_network_mode
     * 2131624641. The two with bt and network in swapped order are 48 apart, so a mistyped word
     * order selects a different, valid value with no compile error.
     */
    public static final int biz_bluetooth_mode = 2131624591;

    public static final int biz_bt_network_mode = 2131624592;

    public static final int biz_bt_operation = 2131624593;

    public static final int biz_btn_exit = 2131624594;

    /**
     * The seven biz_call_log_ fields take 2131624595 to 2131624601. The other call-log names,
     * biz_member_call_log 2131624630, biz_my_call_log 2131624638 and biz_select_call_log
     * 2131624688, fall outside that range, so a range test on biz_call_log_ misses them.
     */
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

    /**
     * biz_fail (2131624627) and biz_success (2131624691) are 64 apart, so success and failure
     * labels in this group cannot be paired by a fixed offset. The vehicle-operation outcome
     * fields below also follow their own spelling order.
     */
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
     * biz_oil_mileage_ runs 27 fields, from 2131624643 to 2131624669. Its nine tip_ fields take
     * 2131624659 to 2131624667 in name order, from cannot_exceed_dispatch_in_column to
     * upload_modify_photo_please. Their numeric order carries no link to the order in which any
     * checks run.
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
     * The eleven biz_privacy_ fields, 2131624675 to 2131624685, carry the same eleven suffixes as
     * main_privacy_, in the same order, and each main_privacy_ value is exactly 199 higher. For
     * example, biz_privacy_dialog_title 2131624675 pairs with main_privacy_dialog_title
     * 2131624874. The offset holds because both runs are contiguous with matching suffixes. It is
     * not a general rule of the class.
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
     * biz_vehicle_operation_ spans 26 fields, 2131624696 to 2131624721. Paired actions are far
     * apart: lock is 2131624707 and unlock 2131624720, and close_fuel_elec_success is 2131624702
     * while open_fuel_elec_success is 2131624713. A handler has to select the message for each
     * direction by name.
     */
    public static final int biz_vehicle_operation_bw_no_fuel_elec_tip = 2131624696;

    public static final int biz_vehicle_operation_car_door_open_fail = 2131624697;

    public static final int biz_vehicle_operation_car_door_opened = 2131624698;

    public static final int biz_vehicle_operation_car_locked = 2131624699;

    public static final int biz_vehicle_operation_check_flashing_car = 2131624700;

    public static final int biz_vehicle_operation_close_fuel_elec_fail = 2131624701;

    public static final int biz_vehicle_operation_close_fuel_elec_success = 2131624702;

    public static final int biz_vehicle_operation_close_oil = 2131624703;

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

    public static final int bottom_sheet_behavior = 2131624723;

    /**
     * The unprefixed cancel (2131624724) and confirm (2131624728) bracket category and the two
     * character_counter_ fields. Other confirm-named values are base_confirm 2131624549,
     * biz_confirm 2131624612 and hms_confirm 2131624815. None equals confirm, so a check for the
     * plain confirm value does not match them.
     */
    public static final int cancel = 2131624724;

    public static final int category = 2131624725;

    public static final int character_counter_content_description = 2131624726;

    public static final int character_counter_pattern = 2131624727;

    public static final int confirm = 2131624728;

    /**
     * dev_kit_ holds 17 fields, 2131624729 to 2131624745, and the separate dk_ prefix follows at
     * once with 56 more, 2131624746 to 2131624801. Fields with related names across the two are
     * distinct values, such as dev_kit_cpu 2131624737 and dk_frameinfo_cpu 2131624761, or
     * dev_kit_crash 2131624738 and dk_kit_crash 2131624775.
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
     * The eight dk_frameinfo_ fields go avg_value, cpu, custom, detection_switch, downstream, fps,
     * ram and upstream, from 2131624760 to 2131624767. So fps is 2131624765 and ram 2131624766,
     * and any list that shows them in another order has to map each by name.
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
     * The eight dk_weak_network_ fields take 2131624792 to 2131624799, from limit_message to
     * timeout. dk_kit_weak_network sits earlier, at 2131624779, because kit_ sorts before weak_.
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
     * The hms_ prefix has 26 fields, 2131624808 to 2131624833, and its update_ entries (2131624828
     * to 2131624833) come last. hms_cancel 2131624812 and hms_confirm 2131624815 are three apart,
     * with check_failure and checking between them.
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
     * The five log_info_ fields run debug 2131624836, error 2131624837, info 2131624838, verbose
     * 2131624839, warn 2131624840. The order is alphabetical, so verbose is numerically above
     * error. A filter that compares log levels has to use its own ranking, not these ints.
     */
    public static final int log_info_debug = 2131624836;

    public static final int log_info_error = 2131624837;

    public static final int log_info_info = 2131624838;

    public static final int log_info_verbose = 2131624839;

    public static final int log_info_warn = 2131624840;

    /**
     * main_ holds 49 fields, 2131624841 to 2131624889. main_login_protocols (2131624870) and
     * biz_login_protocols (2131624629) share a suffix but differ by 241. main_app_name sits at
     * 2131624842, near the start of the group.
     */
    public static final int main_add_app_title = 2131624841;

    public static final int main_app_name = 2131624842;

    public static final int main_app_setting_activity_title = 2131624843;

    public static final int main_app_setting_complete = 2131624844;

    public static final int main_app_setting_empty_desc = 2131624845;

    public static final int main_app_setting_empty_title = 2131624846;

    public static final int main_app_setting_remove = 2131624847;

    public static final int main_app_setting_success = 2131624848;

    public static final int main_app_setting_tip = 2131624849;

    public static final int main_app_setting_tip_desc = 2131624850;

    public static final int main_forget_hint_account_franchisee = 2131624851;

    public static final int main_forget_next = 2131624852;

    public static final int main_forget_pwd = 2131624853;

    public static final int main_forget_pwd_btn = 2131624854;

    public static final int main_forget_pwd_success = 2131624855;

    public static final int main_forget_pwd_tip = 2131624856;

    /**
     * The 15 main_login_ fields take 2131624857 to 2131624871. The account and password hints
     * alternate by spelling: hint_account_franchisee 2131624860, hint_account_ucar 2131624861,
     * hint_pwd_franchisee 2131624862, hint_pwd_ucar 2131624863. For these two hints the ucar value
     * is the franchisee value plus one, while main_login_franchisee 2131624859 and main_login_ucar
     * 2131624871 are 12 apart.
     */
    public static final int main_login = 2131624857;

    public static final int main_login_forget_pwd = 2131624858;

    public static final int main_login_franchisee = 2131624859;

    public static final int main_login_hint_account_franchisee = 2131624860;

    public static final int main_login_hint_account_ucar = 2131624861;

    public static final int main_login_hint_pwd_franchisee = 2131624862;

    public static final int main_login_hint_pwd_ucar = 2131624863;

    public static final int main_login_protocol_agreement = 2131624864;

    public static final int main_login_protocol_agreement_title = 2131624865;

    public static final int main_login_protocol_and = 2131624866;

    public static final int main_login_protocol_enter_prefix = 2131624867;

    public static final int main_login_protocol_privacy = 2131624868;

    public static final int main_login_protocol_privacy_title = 2131624869;

    public static final int main_login_protocols = 2131624870;

    public static final int main_login_ucar = 2131624871;

    public static final int main_phone_msg = 2131624872;

    public static final int main_phone_ok = 2131624873;

    /**
     * main_privacy_ mirrors biz_privacy_ at a fixed distance of 199, from
     * main_privacy_dialog_title 2131624874 to main_privacy_tip_title 2131624884 (2131624685 + 199
     * = 2131624884).
     */
    public static final int main_privacy_dialog_title = 2131624874;

    public static final int main_privacy_statement_btn_left = 2131624875;

    public static final int main_privacy_statement_btn_right = 2131624876;

    public static final int main_privacy_statement_content_down = 2131624877;

    public static final int main_privacy_statement_content_up = 2131624878;

    public static final int main_privacy_statement_title = 2131624879;

    public static final int main_privacy_statement_url = 2131624880;

    public static final int main_privacy_tip_btn_left = 2131624881;

    public static final int main_privacy_tip_btn_right = 2131624882;

    public static final int main_privacy_tip_content = 2131624883;

    public static final int main_privacy_tip_title = 2131624884;

    public static final int main_work_bench_add_app = 2131624885;

    public static final int main_work_bench_all_app_title = 2131624886;

    public static final int main_work_bench_already_add_title = 2131624887;

    public static final int main_work_bench_no_permission = 2131624888;

    public static final int main_work_bench_setting = 2131624889;

    public static final int monitor_record = 2131624890;

    /**
     * Last field of the opening run: 2131624891 is 2131623936 plus its position 955. The field
     * after it breaks that pattern.
     */
    public static final int mtrl_chip_close_icon_content_description = 2131624891;

    /**
     * The values jump by six here, and no field in this class holds 2131624892 through 2131624896.
     * From this field through the path_password_ ones, value equals 2131623936 plus position plus
     * 5. For this field that is 2131623936 + 956 + 5 = 2131624897.
     */
    public static final int password_toggle_content_description = 2131624897;

    /**
     * The four path_password_ fields hold 2131624898 to 2131624901. path_password_eye comes first
     * because a shorter name that prefixes the others sorts ahead of them.
     */
    public static final int path_password_eye = 2131624898;

    public static final int path_password_eye_mask_strike_through = 2131624899;

    public static final int path_password_eye_mask_visible = 2131624900;

    public static final int path_password_strike_through = 2131624901;

    /**
     * A second, wider jump: this value is 73 above the previous field's 2131624901, so the 72
     * values 2131624902 to 2131624973 belong to no field here. From here to
     * sys_info_permission_sdcard, a field's value is 2131623936 plus position plus 77. Here that
     * is 2131623936 + 961 + 77 = 2131624974.
     */
    public static final int push_cat_body = 2131624974;

    public static final int push_cat_head = 2131624975;

    /**
     * scan_camera_authority_tips and scan_plate_tipe take 2131624976 and 2131624977, directly
     * after the two push_cat_ fields at 2131624974 and 2131624975.
     */
    public static final int scan_camera_authority_tips = 2131624976;

    public static final int scan_plate_tipe = 2131624977;

    /**
     * sdk_photofactory_ has 16 fields, 2131624978 to 2131624993. Its ten picker_ entries,
     * 2131624982 to 2131624991, sit between photo_save and sure in spelling order.
     * sdk_photofactory_cancel (2131624978) is the lowest value of the group and differs from every
     * other cancel field.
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
     * The 15 sdk_recyclerload_ fields occupy 2131624994 to 2131625008 and repeat suffixes found
     * under base_. base_ has location, permission, empty and retry entries between its matching
     * ones, so the distance to each base_ counterpart shrinks from 441 for the list fields to 421
     * for text_year_ago (2131625008 − 2131624587).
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

    public static final int search_menu_title = 2131625013;

    public static final int share = 2131625014;

    public static final int status_bar_notification_info_overflow = 2131625015;

    /**
     * Seven sys_info_permission_ fields, from camera at 2131625016 through sdcard at 2131625022,
     * end the second run. The next field begins the third.
     */
    public static final int sys_info_permission_camera = 2131625016;

    public static final int sys_info_permission_contact = 2131625017;

    public static final int sys_info_permission_info = 2131625018;

    public static final int sys_info_permission_location = 2131625019;

    public static final int sys_info_permission_read_phone = 2131625020;

    public static final int sys_info_permission_record = 2131625021;

    public static final int sys_info_permission_sdcard = 2131625022;

    /**
     * One more skip: this field holds 2131625024, and no field holds 2131625023. From here to the
     * end, value equals 2131623936 plus position plus 78. This field is at position 1010, and
     * 2131623936 + 1010 + 78 = 2131625024.
     */
    public static final int unify_tips = 2131625024;

    /**
     * The seven upload_image_view_ fields take 2131625025 to 2131625031. delete_confirm is lowest
     * and uploading highest, an order set by spelling, not by the steps of an upload.
     */
    public static final int upload_image_view_delete_confirm = 2131625025;

    public static final int upload_image_view_fail_to_upload_pictures = 2131625026;

    public static final int upload_image_view_illegal_data_from_server = 2131625027;

    public static final int upload_image_view_no_camera_feature = 2131625028;

    public static final int upload_image_view_select_from_gallery = 2131625029;

    public static final int upload_image_view_take_photo = 2131625030;

    public static final int upload_image_view_uploading = 2131625031;

    /**
     * upsdk_ is the final group, 23 fields from 2131625032 to 2131625054. Its ota_ entries
     * (2131625044 to 2131625048) and third_app_dl_ entries (2131625051 to 2131625053) are
     * contiguous slices inside it. upsdk_cancel 2131625037 and upsdk_ota_cancel 2131625045 are
     * different values.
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
     * The highest value in the class, 2131625054, is 15858593 below Integer.MAX_VALUE
     * (2147483647), and the lowest is 2131623936. The set therefore spans 1119 numbers (2131625054
     * − 2131623936 + 1) for 1041 fields. The 78 numbers held by no field are exactly those at the
     * three jumps: 5 + 72 + 1.
     */
    public static final int upsdk_update_check_no_new_version = 2131625054;
}
