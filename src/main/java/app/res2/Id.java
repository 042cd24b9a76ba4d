package app.res2;

/**
 * Resource id constants for the project.
 */
public final class Id {
    /** Resource ID. */
    public static final int BOTTOM = 2131296257;
    /** Resource ID. */
    public static final int LEFT = 2131296260;
    /** Resource ID. */
    public static final int MULTI = 2131296262;
    /** Resource ID. */
    public static final int NONE = 2131296263;
    /** Resource ID. */
    public static final int RIGHT = 2131296264;
    /** Resource ID. */
    public static final int SINGLE = 2131296266;
    /** Resource ID. */
    public static final int SINGLE_IRREVOCABLY = 2131296267;
    /** Resource ID. */
    public static final int SINGLE_IRREVOCABLY_DEFAULT_SELECTED = 2131296268;
    /** Resource ID. */
    public static final int TOP = 2131296270;
    /** Resource ID. */
    public static final int TextViewInfo = 2131296271;
    /** Resource ID. */
    public static final int acc_close = 2131296272;
    /** Resource ID. */
    public static final int acc_open = 2131296273;
    /** Resource ID. */
    public static final int accessibility_action_clickable_span = 2131296274;
    /** Resource ID. */
    public static final int accessibility_custom_action_0 = 2131296275;
    /** Resource ID. */
    public static final int accessibility_custom_action_1 = 2131296276;
    /** Resource ID. */
    public static final int accessibility_custom_action_10 = 2131296277;
    /** Resource ID. */
    public static final int accessibility_custom_action_11 = 2131296278;
    /** Resource ID. */
    public static final int accessibility_custom_action_12 = 2131296279;
    /** Resource ID. */
    public static final int accessibility_custom_action_13 = 2131296280;
    /** Resource ID. */
    public static final int accessibility_custom_action_14 = 2131296281;
    /** Resource ID. */
    public static final int accessibility_custom_action_15 = 2131296282;
    /** Resource ID. */
    public static final int accessibility_custom_action_16 = 2131296283;
    /** Resource ID. */
    public static final int accessibility_custom_action_17 = 2131296284;
    /** Resource ID. */
    public static final int accessibility_custom_action_18 = 2131296285;
    /** Resource ID. */
    public static final int accessibility_custom_action_19 = 2131296286;
    /** Resource ID. */
    public static final int accessibility_custom_action_2 = 2131296287;
    /** Resource ID. */
    public static final int accessibility_custom_action_20 = 2131296288;
    /** Resource ID. */
    public static final int accessibility_custom_action_21 = 2131296289;
    /** Resource ID. */
    public static final int accessibility_custom_action_22 = 2131296290;
    /** Resource ID. */
    public static final int accessibility_custom_action_23 = 2131296291;
    /** Resource ID. */
    public static final int accessibility_custom_action_24 = 2131296292;
    /** Resource ID. */
    public static final int accessibility_custom_action_25 = 2131296293;
    /** Resource ID. */
    public static final int accessibility_custom_action_26 = 2131296294;
    /** Resource ID. */
    public static final int accessibility_custom_action_27 = 2131296295;
    /** Resource ID. */
    public static final int accessibility_custom_action_28 = 2131296296;
    /** Resource ID. */
    public static final int accessibility_custom_action_29 = 2131296297;
    /** Resource ID. */
    public static final int accessibility_custom_action_3 = 2131296298;
    /** Resource ID. */
    public static final int accessibility_custom_action_30 = 2131296299;
    /** Resource ID. */
    public static final int accessibility_custom_action_31 = 2131296300;
    /** Resource ID. */
    public static final int accessibility_custom_action_4 = 2131296301;
    /** Resource ID. */
    public static final int accessibility_custom_action_5 = 2131296302;
    /** Resource ID. */
    public static final int accessibility_custom_action_6 = 2131296303;
    /** Resource ID. */
    public static final int accessibility_custom_action_7 = 2131296304;
    /** Resource ID. */
    public static final int accessibility_custom_action_8 = 2131296305;
    /** Resource ID. */
    public static final int accessibility_custom_action_9 = 2131296306;
    /** Resource ID. */
    public static final int action = 2131296308;
    /** Resource ID. */
    public static final int action0 = 2131296309;
    /** Resource ID. */
    public static final int action_bar = 2131296310;
    /** Resource ID. */
    public static final int action_bar_activity_content = 2131296311;
    /** Resource ID. */
    public static final int action_bar_container = 2131296312;
    /** Resource ID. */
    public static final int action_bar_root = 2131296313;
    /** Resource ID. */
    public static final int action_bar_spinner = 2131296314;
    /** Resource ID. */
    public static final int action_bar_subtitle = 2131296315;
    /** Resource ID. */
    public static final int action_bar_title = 2131296316;
    /** Resource ID. */
    public static final int action_container = 2131296317;
    /** Resource ID. */
    public static final int action_context_bar = 2131296318;
    /** Resource ID. */
    public static final int action_divider = 2131296319;
    /** Resource ID. */
    public static final int action_image = 2131296320;
    /** Resource ID. */
    public static final int action_menu_divider = 2131296322;
    /** Resource ID. */
    public static final int action_menu_presenter = 2131296323;
    /** Resource ID. */
    public static final int action_mode_bar = 2131296324;
    /** Resource ID. */
    public static final int action_mode_bar_stub = 2131296325;
    /** Resource ID. */
    public static final int action_mode_close_button = 2131296326;
    /** Resource ID. */
    public static final int action_text = 2131296327;
    /** Resource ID. */
    public static final int actions = 2131296328;
    /** Resource ID. */
    public static final int activity = 2131296329;
    /** Resource ID. */
    public static final int activity_chooser_view_content = 2131296330;
    /** Resource ID. */
    public static final int add = 2131296331;
    /** Resource ID. */
    public static final int add_app;
    /** Resource ID. */
    public static final int add_imageview = 2131296333;
    /** Resource ID. */
    public static final int addition_panel = 2131296340;
    /** Resource ID. */
    public static final int additional_project_list = 2131296341;
    /** Resource ID. */
    public static final int additon_iv_arrow = 2131296342;
    /** Resource ID. */
    public static final int alertTitle = 2131296344;
    /** Resource ID. */
    public static final int all_app_title = 2131296346;
    /** Resource ID. */
    public static final int all_app_view_pager;
    /** Resource ID. */
    public static final int all_checked_img = 2131296348;
    /** Resource ID. */
    public static final int all_layout = 2131296349;
    /** Resource ID. */
    public static final int allsize_textview = 2131296350;
    /** Resource ID. */
    public static final int already_add;
    /** Resource ID. */
    public static final int already_add_container = 2131296352;
    /** Resource ID. */
    public static final int already_distance = 2131296353;
    /** Resource ID. */
    public static final int already_distance_value = 2131296354;
    /** Resource ID. */
    public static final int already_recycler_view;
    /** Resource ID. */
    public static final int already_title;
    /** Resource ID. */
    public static final int always = 2131296357;
    /** Resource ID. */
    public static final int animation_view = 2131296358;
    /** Resource ID. */
    public static final int annual_car_occupied_end_layout = 2131296359;
    /** Resource ID. */
    public static final int annual_car_occupied_end_title = 2131296360;
    /** Resource ID. */
    public static final int annual_car_occupied_end_tv = 2131296361;
    /** Resource ID. */
    public static final int annual_car_occupied_start_layout = 2131296362;
    /** Resource ID. */
    public static final int annual_car_occupied_start_title = 2131296363;
    /** Resource ID. */
    public static final int annual_car_occupied_start_tv = 2131296364;
    /** Resource ID. */
    public static final int annual_car_occupied_title = 2131296365;
    /** Resource ID. */
    public static final int annual_car_occupied_tv = 2131296366;
    /** Resource ID. */
    public static final int annual_cost_desc = 2131296367;
    /** Resource ID. */
    public static final int annual_cost_layout = 2131296368;
    /** Resource ID. */
    public static final int annual_cost_title = 2131296369;
    /** Resource ID. */
    public static final int annual_data_info_container = 2131296370;
    /** Resource ID. */
    public static final int annual_data_tv = 2131296371;
    /** Resource ID. */
    public static final int annual_deadline_date = 2131296372;
    /** Resource ID. */
    public static final int annual_deadline_tips = 2131296373;
    /** Resource ID. */
    public static final int annual_deploy_title = 2131296374;
    /** Resource ID. */
    public static final int annual_deploy_tv = 2131296375;
    /** Resource ID. */
    public static final int annual_next_date_title = 2131296376;
    /** Resource ID. */
    public static final int annual_next_date_title_desc = 2131296377;
    /** Resource ID. */
    public static final int annual_no = 2131296378;
    /** Resource ID. */
    public static final int annual_peccancy_count_tv = 2131296379;
    /** Resource ID. */
    public static final int annual_proof_images = 2131296380;
    /** Resource ID. */
    public static final int annual_proof_layout = 2131296381;
    /** Resource ID. */
    public static final int annual_proof_title = 2131296382;
    /** Resource ID. */
    public static final int annual_task_city_title = 2131296383;
    /** Resource ID. */
    public static final int annual_task_city_tv = 2131296384;
    /** Resource ID. */
    public static final int annual_task_dept_title = 2131296385;
    /** Resource ID. */
    public static final int annual_task_dept_tv = 2131296386;
    /** Resource ID. */
    public static final int annual_unable_info_container = 2131296387;
    /** Resource ID. */
    public static final int api_detail_tv = 2131296388;
    /** Resource ID. */
    public static final int api_header_view = 2131296389;
    /** Resource ID. */
    public static final int api_log_base_url_tv = 2131296390;
    /** Resource ID. */
    public static final int api_log_info_list_view = 2131296391;
    /** Resource ID. */
    public static final int api_log_page = 2131296392;
    /** Resource ID. */
    public static final int api_log_time_tv = 2131296393;
    /** Resource ID. */
    public static final int api_log_url_tv = 2131296394;
    /** Resource ID. */
    public static final int apply_city = 2131296395;
    /** Resource ID. */
    public static final int apply_city_panel = 2131296396;
    /** Resource ID. */
    public static final int apply_store = 2131296397;
    /** Resource ID. */
    public static final int apply_store_panel = 2131296398;
    /** Resource ID. */
    public static final int apply_store_value = 2131296399;
    /** Resource ID. */
    public static final int appsize_textview = 2131296400;
    /** Resource ID. */
    public static final int asset_annual_detail_fragment_content = 2131296404;
    /** Resource ID. */
    public static final int asset_annual_fragment_bottom = 2131296405;
    /** Resource ID. */
    public static final int asset_annual_fragment_top = 2131296406;
    /** Resource ID. */
    public static final int asset_base_info_fragment_base_info = 2131296407;
    /** Resource ID. */
    public static final int asset_base_info_fragment_bottom_button_2 = 2131296408;
    /** Resource ID. */
    public static final int asset_base_info_fragment_factory_fault_desc = 2131296409;
    /** Resource ID. */
    public static final int asset_base_info_fragment_fault_desc = 2131296410;
    /** Resource ID. */
    public static final int asset_submit_base_info_fragment_factory_fault_desc = 2131296411;
    /** Resource ID. */
    public static final int asset_task_detail_fragment_content = 2131296412;
    /** Resource ID. */
    public static final int asset_transfer_basis_fragment_bottom = 2131296413;
    /** Resource ID. */
    public static final int asset_transfer_basis_fragment_top = 2131296414;
    /** Resource ID. */
    public static final int async = 2131296415;
    /** Resource ID. */
    public static final int authorization_edit_layout = 2131296418;
    /** Resource ID. */
    public static final int authorization_show_layout = 2131296419;
    /** Resource ID. */
    public static final int authorization_title = 2131296420;
    /** Resource ID. */
    public static final int authorization_upload_image_view = 2131296421;
    /** Resource ID. */
    public static final int auto = 2131296422;
    /** Resource ID. */
    public static final int auto_focus = 2131296423;
    /** Resource ID. */
    public static final int avg_data_txt = 2131296425;
    /** Resource ID. */
    public static final int back_reason = 2131296428;
    /** Resource ID. */
    public static final int back_reason_value = 2131296429;
    /** Resource ID. */
    public static final int back_title = 2131296430;
    /** Resource ID. */
    public static final int background_layout = 2131296431;
    /** Resource ID. */
    public static final int banner;
    /** Resource ID. */
    public static final int banner_image = 2131296433;
    /** Resource ID. */
    public static final int banner_view_pager = 2131296434;
    /** Resource ID. */
    public static final int barrier = 2131296435;
    /** Resource ID. */
    public static final int baseInfo_info_layout = 2131296436;
    /** Resource ID. */
    public static final int base_extra_layout = 2131296437;
    /** Resource ID. */
    public static final int base_header = 2131296438;
    /** Resource ID. */
    public static final int base_title = 2131296439;
    /** Resource ID. */
    public static final int base_title_layout = 2131296440;
    /** Resource ID. */
    public static final int basic_cancel_time = 2131296441;
    /** Resource ID. */
    public static final int basic_cancel_time_title = 2131296442;
    /** Resource ID. */
    public static final int basic_create_time = 2131296443;
    /** Resource ID. */
    public static final int basic_create_time_title = 2131296444;
    /** Resource ID. */
    public static final int basic_dispatch_in_time = 2131296445;
    /** Resource ID. */
    public static final int basic_dispatch_in_time_title = 2131296446;
    /** Resource ID. */
    public static final int basic_dispatch_out_time = 2131296447;
    /** Resource ID. */
    public static final int basic_dispatch_out_time_title = 2131296448;
    /** Resource ID. */
    public static final int basic_finish_time = 2131296449;
    /** Resource ID. */
    public static final int basic_finish_time_title = 2131296450;
    /** Resource ID. */
    public static final int basic_from = 2131296451;
    /** Resource ID. */
    public static final int basic_from_title = 2131296452;
    /** Resource ID. */
    public static final int basic_info_title = 2131296453;
    /** Resource ID. */
    public static final int basic_no = 2131296454;
    /** Resource ID. */
    public static final int basic_no_title = 2131296455;
    /** Resource ID. */
    public static final int basic_panel = 2131296456;
    /** Resource ID. */
    public static final int basic_start_time_title = 2131296457;
    /** Resource ID. */
    public static final int basic_task_info_container = 2131296458;
    /** Resource ID. */
    public static final int begin_time = 2131296461;
    /** Resource ID. */
    public static final int begin_time_container = 2131296462;
    /** Resource ID. */
    public static final int begin_time_title = 2131296463;
    /** Resource ID. */
    public static final int beginning = 2131296464;
    /** Resource ID. */
    public static final int belong_city = 2131296465;
    /** Resource ID. */
    public static final int belong_city_panel = 2131296466;
    /** Resource ID. */
    public static final int belong_store = 2131296467;
    /** Resource ID. */
    public static final int belong_store_panel = 2131296468;
    /** Resource ID. */
    public static final int biz_constraintlayout = 2131296469;
    /** Resource ID. */
    public static final int biz_provide_car_type_im = 2131296470;
    /** Resource ID. */
    public static final int biz_select_frame = 2131296471;
    /** Resource ID. */
    public static final int ble_layout = 2131296472;
    /** Resource ID. */
    public static final int ble_net_ge = 2131296473;
    /** Resource ID. */
    public static final int block_list = 2131296474;
    /** Resource ID. */
    public static final int blocking = 2131296475;
    /** Resource ID. */
    public static final int bluetooth = 2131296476;
    /** Resource ID. */
    public static final int bluetooth_network = 2131296477;
    /** Resource ID. */
    public static final int body_color = 2131296478;
    /** Resource ID. */
    public static final int body_color_label = 2131296479;
    /** Resource ID. */
    public static final int bottom = 2131296480;
    /** Resource ID. */
    public static final int bottom_btn_view = 2131296481;
    /** Resource ID. */
    public static final int bottom_button = 2131296482;
    /** Resource ID. */
    public static final int bottom_button_view = 2131296483;
    /** Resource ID. */
    public static final int bottom_container = 2131296484;
    /** Resource ID. */
    public static final int bottom_content = 2131296485;
    /** Resource ID. */
    public static final int bottom_default_item_title = 2131296486;
    /** Resource ID. */
    public static final int bottom_default_list_view = 2131296487;
    /** Resource ID. */
    public static final int bottom_default_title = 2131296488;
    /** Resource ID. */
    public static final int bottom_dialog_ll = 2131296489;
    /** Resource ID. */
    public static final int bottom_dialog_title_line = 2131296490;
    /** Resource ID. */
    public static final int bottom_dialog_title_tv = 2131296491;
    /** Resource ID. */
    public static final int bottom_layout = 2131296493;
    /** Resource ID. */
    public static final int bottom_occupied_view = 2131296494;
    /** Resource ID. */
    public static final int bottom_space = 2131296495;
    /** Resource ID. */
    public static final int bottom_title_divider = 2131296496;
    /** Resource ID. */
    public static final int bottom_view = 2131296497;
    /** Resource ID. */
    public static final int bottombar = 2131296498;
    /** Resource ID. */
    public static final int btn_back = 2131296507;
    /** Resource ID. */
    public static final int btn_cancel = 2131296508;
    /** Resource ID. */
    public static final int btn_clear = 2131296509;
    /** Resource ID. */
    public static final int btn_commit;
    /** Resource ID. */
    public static final int btn_confirm = 2131296512;
    /** Resource ID. */
    public static final int btn_exit = 2131296514;
    /** Resource ID. */
    public static final int btn_layout = 2131296515;
    /** Resource ID. */
    public static final int btn_login;
    /** Resource ID. */
    public static final int btn_sure = 2131296529;
    /** Resource ID. */
    public static final int button = 2131296533;
    /** Resource ID. */
    public static final int buttonPanel = 2131296534;
    /** Resource ID. */
    public static final int button_1_1 = 2131296537;
    /** Resource ID. */
    public static final int button_1_2 = 2131296538;
    /** Resource ID. */
    public static final int button_1_3 = 2131296539;
    /** Resource ID. */
    public static final int button_2_1 = 2131296541;
    /** Resource ID. */
    public static final int button_2_2 = 2131296542;
    /** Resource ID. */
    public static final int button_all_container = 2131296550;
    /** Resource ID. */
    public static final int button_container = 2131296551;
    /** Resource ID. */
    public static final int button_divider = 2131296552;
    /** Resource ID. */
    public static final int button_panel = 2131296554;
    /** Resource ID. */
    public static final int buy_address_county_edit_tv = 2131296556;
    /** Resource ID. */
    public static final int buy_address_county_tv = 2131296557;
    /** Resource ID. */
    public static final int buy_address_detail_show_layout = 2131296558;
    /** Resource ID. */
    public static final int buy_address_layout = 2131296559;
    /** Resource ID. */
    public static final int buy_address_province_edit_tv = 2131296560;
    /** Resource ID. */
    public static final int buy_address_province_right_arrow = 2131296561;
    /** Resource ID. */
    public static final int buy_address_province_title = 2131296562;
    /** Resource ID. */
    public static final int buy_address_province_tv = 2131296563;
    /** Resource ID. */
    public static final int buy_address_zone_edit_tv = 2131296564;
    /** Resource ID. */
    public static final int buy_address_zone_tv = 2131296565;
    /** Resource ID. */
    public static final int call_log_duration = 2131296571;
    /** Resource ID. */
    public static final int call_log_et_other_reason = 2131296572;
    /** Resource ID. */
    public static final int call_log_icon = 2131296573;
    /** Resource ID. */
    public static final int call_log_link_cancel = 2131296574;
    /** Resource ID. */
    public static final int call_log_link_car_name = 2131296575;
    /** Resource ID. */
    public static final int call_log_link_license_plate = 2131296576;
    /** Resource ID. */
    public static final int call_log_link_ok = 2131296577;
    /** Resource ID. */
    public static final int call_log_link_order_no = 2131296578;
    /** Resource ID. */
    public static final int call_log_link_order_status = 2131296579;
    /** Resource ID. */
    public static final int call_log_link_order_view_shadow = 2131296580;
    /** Resource ID. */
    public static final int call_log_link_return_time = 2131296581;
    /** Resource ID. */
    public static final int call_log_link_send_time = 2131296582;
    /** Resource ID. */
    public static final int call_log_link_tel_no = 2131296583;
    /** Resource ID. */
    public static final int call_log_link_user_name = 2131296584;
    /** Resource ID. */
    public static final int call_log_name_or_tel = 2131296585;
    /** Resource ID. */
    public static final int call_log_other_check_iv = 2131296586;
    /** Resource ID. */
    public static final int call_log_other_check_layout = 2131296587;
    /** Resource ID. */
    public static final int call_log_remark_list = 2131296588;
    /** Resource ID. */
    public static final int call_log_shadow_bg = 2131296589;
    /** Resource ID. */
    public static final int call_log_time = 2131296590;
    /** Resource ID. */
    public static final int call_log_type = 2131296591;
    /** Resource ID. */
    public static final int call_to_order_layout = 2131296593;
    /** Resource ID. */
    public static final int call_to_order_number = 2131296594;
    /** Resource ID. */
    public static final int call_to_order_title = 2131296595;
    /** Resource ID. */
    public static final int camTextView = 2131296596;
    /** Resource ID. */
    public static final int cancel = 2131296598;
    /** Resource ID. */
    public static final int cancelTextView = 2131296599;
    /** Resource ID. */
    public static final int cancel_action = 2131296600;
    /** Resource ID. */
    public static final int cancel_bg = 2131296601;
    /** Resource ID. */
    public static final int cancel_btn = 2131296602;
    /** Resource ID. */
    public static final int cancel_imageview = 2131296603;
    /** Resource ID. */
    public static final int cancel_info_container = 2131296604;
    /** Resource ID. */
    public static final int cancel_info_key_value_View = 2131296605;
    /** Resource ID. */
    public static final int cancel_layout = 2131296606;
    /** Resource ID. */
    public static final int cancel_reason_layout = 2131296608;
    /** Resource ID. */
    public static final int cancel_remark_layout = 2131296609;
    /** Resource ID. */
    public static final int cancel_time = 2131296610;
    /** Resource ID. */
    public static final int cancel_time_container = 2131296611;
    /** Resource ID. */
    public static final int cancel_tv = 2131296613;
    /** Resource ID. */
    public static final int cancle_reason = 2131296614;
    /** Resource ID. */
    public static final int cancle_remark = 2131296615;
    /** Resource ID. */
    public static final int cancle_time = 2131296616;
    /** Resource ID. */
    public static final int cancle_time_title = 2131296617;
    /** Resource ID. */
    public static final int car_color = 2131296618;
    /** Resource ID. */
    public static final int car_container = 2131296620;
    /** Resource ID. */
    public static final int car_damage_layout = 2131296621;
    /** Resource ID. */
    public static final int car_desc = 2131296623;
    /** Resource ID. */
    public static final int car_detail_view = 2131296625;
    /** Resource ID. */
    public static final int car_device_label = 2131296627;
    /** Resource ID. */
    public static final int car_divider = 2131296628;
    /** Resource ID. */
    public static final int car_fault_desc = 2131296629;
    /** Resource ID. */
    public static final int car_first_container = 2131296630;
    /** Resource ID. */
    public static final int car_image = 2131296631;
    /** Resource ID. */
    public static final int car_info_container = 2131296632;
    /** Resource ID. */
    public static final int car_info_key_value_View = 2131296633;
    /** Resource ID. */
    public static final int car_info_right_arrow = 2131296634;
    /** Resource ID. */
    public static final int car_label = 2131296635;
    /** Resource ID. */
    public static final int car_location_icon = 2131296638;
    /** Resource ID. */
    public static final int car_location_text = 2131296639;
    /** Resource ID. */
    public static final int car_model = 2131296646;
    /** Resource ID. */
    public static final int car_model_text = 2131296647;
    /** Resource ID. */
    public static final int car_model_title = 2131296648;
    /** Resource ID. */
    public static final int car_name = 2131296650;
    /** Resource ID. */
    public static final int car_number = 2131296651;
    /** Resource ID. */
    public static final int car_number_tv = 2131296652;
    /** Resource ID. */
    public static final int car_number_value = 2131296653;
    /** Resource ID. */
    public static final int car_panel = 2131296659;
    /** Resource ID. */
    public static final int car_picture = 2131296660;
    /** Resource ID. */
    public static final int car_plate_text = 2131296661;
    /** Resource ID. */
    public static final int car_second_container = 2131296662;
    /** Resource ID. */
    public static final int car_select_btn = 2131296663;
    /** Resource ID. */
    public static final int car_status_text = 2131296664;
    /** Resource ID. */
    public static final int car_text = 2131296667;
    /** Resource ID. */
    public static final int car_type = 2131296669;
    /** Resource ID. */
    public static final int car_type_value = 2131296670;
    /** Resource ID. */
    public static final int car_url = 2131296671;
    /** Resource ID. */
    public static final int car_vin_text = 2131296672;
    /** Resource ID. */
    public static final int card_no = 2131296674;
    /** Resource ID. */
    public static final int card_no_title = 2131296675;
    /** Resource ID. */
    public static final int card_root = 2131296676;
    /** Resource ID. */
    public static final int cardprice = 2131296677;
    /** Resource ID. */
    public static final int carriage = 2131296678;
    /** Resource ID. */
    public static final int carriage_contact = 2131296679;
    /** Resource ID. */
    public static final int carriage_contact_title = 2131296680;
    /** Resource ID. */
    public static final int carriage_default = 2131296681;
    /** Resource ID. */
    public static final int carriage_in_addr = 2131296682;
    /** Resource ID. */
    public static final int carriage_in_addr_contact = 2131296683;
    /** Resource ID. */
    public static final int carriage_in_addr_title = 2131296684;
    /** Resource ID. */
    public static final int carriage_in_contact_title = 2131296685;
    /** Resource ID. */
    public static final int carriage_info_title = 2131296686;
    /** Resource ID. */
    public static final int carriage_layout = 2131296687;
    /** Resource ID. */
    public static final int carriage_layout_default = 2131296688;
    /** Resource ID. */
    public static final int carriage_name = 2131296689;
    /** Resource ID. */
    public static final int carriage_name_title = 2131296690;
    /** Resource ID. */
    public static final int carriage_out_addr = 2131296691;
    /** Resource ID. */
    public static final int carriage_out_addr_title = 2131296692;
    /** Resource ID. */
    public static final int carriage_out_contact = 2131296693;
    /** Resource ID. */
    public static final int carriage_out_contact_title = 2131296694;
    /** Resource ID. */
    public static final int carriage_task_info_container = 2131296695;
    /** Resource ID. */
    public static final int carriage_time = 2131296696;
    /** Resource ID. */
    public static final int carriage_time_title = 2131296697;
    /** Resource ID. */
    public static final int carriage_title = 2131296698;
    /** Resource ID. */
    public static final int carriage_title_default = 2131296699;
    /** Resource ID. */
    public static final int carrier = 2131296700;
    /** Resource ID. */
    public static final int carrierLabel = 2131296701;
    /** Resource ID. */
    public static final int carstation_icon = 2131296702;
    /** Resource ID. */
    public static final int carstation_layout = 2131296703;
    /** Resource ID. */
    public static final int carstation_text = 2131296704;
    /** Resource ID. */
    public static final int center = 2131296709;
    /** Resource ID. */
    public static final int changing = 2131296717;
    /** Resource ID. */
    public static final int check_box = 2131296718;
    /** Resource ID. */
    public static final int check_car_condition = 2131296719;
    /** Resource ID. */
    public static final int check_drive_license = 2131296723;
    /** Resource ID. */
    public static final int check_image = 2131296724;
    /** Resource ID. */
    public static final int check_key = 2131296725;
    /** Resource ID. */
    public static final int check_need_allocation = 2131296726;
    /** Resource ID. */
    public static final int check_other_condition = 2131296727;
    /** Resource ID. */
    public static final int check_plate = 2131296728;
    /** Resource ID. */
    public static final int checkbox = 2131296739;
    /** Resource ID. */
    public static final int checked_hint = 2131296740;
    /** Resource ID. */
    public static final int checkitem_appearance = 2131296741;
    /** Resource ID. */
    public static final int checkitem_brand = 2131296742;
    /** Resource ID. */
    public static final int checkitem_color = 2131296743;
    /** Resource ID. */
    public static final int checkitem_engine = 2131296744;
    /** Resource ID. */
    public static final int checkitem_internal = 2131296745;
    /** Resource ID. */
    public static final int checkitem_material = 2131296746;
    /** Resource ID. */
    public static final int checkview_appearance = 2131296747;
    /** Resource ID. */
    public static final int checkview_brand = 2131296748;
    /** Resource ID. */
    public static final int checkview_certification = 2131296749;
    /** Resource ID. */
    public static final int checkview_color = 2131296750;
    /** Resource ID. */
    public static final int checkview_engine = 2131296751;
    /** Resource ID. */
    public static final int checkview_internal = 2131296752;
    /** Resource ID. */
    public static final int chooseStoreSecondRL = 2131296753;
    /** Resource ID. */
    public static final int chooseStoreThreeRL = 2131296754;
    /** Resource ID. */
    public static final int chronometer = 2131296755;
    /** Resource ID. */
    public static final int city = 2131296756;
    /** Resource ID. */
    public static final int city_label = 2131296757;
    /** Resource ID. */
    public static final int city_name = 2131296758;
    /** Resource ID. */
    public static final int city_value = 2131296759;
    /** Resource ID. */
    public static final int cl_car_series_item = 2131296761;
    /** Resource ID. */
    public static final int cl_oil_mileage = 2131296767;
    /** Resource ID. */
    public static final int cl_project_item = 2131296768;
    /** Resource ID. */
    public static final int cl_vehicle_operate = 2131296774;
    /** Resource ID. */
    public static final int clear_data_tv = 2131296779;
    /** Resource ID. */
    public static final int clear_purchase_date_bt = 2131296780;
    /** Resource ID. */
    public static final int close = 2131296784;
    /** Resource ID. */
    public static final int close_btn = 2131296785;
    /** Resource ID. */
    public static final int close_tv = 2131296787;
    /** Resource ID. */
    public static final int collapseActionView = 2131296788;
    /** Resource ID. */
    public static final int comment_tv = 2131296790;
    /** Resource ID. */
    public static final int commit = 2131296791;
    /** Resource ID. */
    public static final int complete = 2131296792;
    /** Resource ID. */
    public static final int complete_time = 2131296793;
    /** Resource ID. */
    public static final int complete_time_container = 2131296794;
    /** Resource ID. */
    public static final int complete_time_title = 2131296795;
    /** Resource ID. */
    public static final int confirm = 2131296797;
    /** Resource ID. */
    public static final int confirm_btn = 2131296798;
    /** Resource ID. */
    public static final int confirm_layout = 2131296799;
    /** Resource ID. */
    public static final int confirm_quit_panel = 2131296800;
    /** Resource ID. */
    public static final int contact = 2131296801;
    /** Resource ID. */
    public static final int contactLabel = 2131296802;
    /** Resource ID. */
    public static final int contactPhone = 2131296803;
    /** Resource ID. */
    public static final int contact_title = 2131296804;
    /** Resource ID. */
    public static final int container;
    /** Resource ID. */
    public static final int content = 2131296806;
    /** Resource ID. */
    public static final int contentLabel = 2131296807;
    /** Resource ID. */
    public static final int contentPanel = 2131296809;
    /** Resource ID. */
    public static final int content_allocation = 2131296810;
    /** Resource ID. */
    public static final int content_allocation_info = 2131296811;
    /** Resource ID. */
    public static final int content_container;
    /** Resource ID. */
    public static final int content_cv = 2131296813;
    /** Resource ID. */
    public static final int content_frame_layout = 2131296814;
    /** Resource ID. */
    public static final int content_layout = 2131296815;
    /** Resource ID. */
    public static final int content_list = 2131296816;
    /** Resource ID. */
    public static final int content_message1 = 2131296818;
    /** Resource ID. */
    public static final int content_message2 = 2131296819;
    /** Resource ID. */
    public static final int content_reason = 2131296821;
    /** Resource ID. */
    public static final int content_textview = 2131296822;
    /** Resource ID. */
    public static final int content_tv = 2131296823;
    /** Resource ID. */
    public static final int contract_layout = 2131296824;
    /** Resource ID. */
    public static final int contract_phone = 2131296825;
    /** Resource ID. */
    public static final int contract_phone_txt = 2131296826;
    /** Resource ID. */
    public static final int coordinator = 2131296827;
    /** Resource ID. */
    public static final int cost_et = 2131296829;
    /** Resource ID. */
    public static final int cost_info_container = 2131296830;
    /** Resource ID. */
    public static final int cost_info_key_value_View = 2131296831;
    /** Resource ID. */
    public static final int cover_layer = 2131296832;
    /** Resource ID. */
    public static final int cpu_item = 2131296833;
    /** Resource ID. */
    public static final int cpu_txt = 2131296834;
    /** Resource ID. */
    public static final int crash_log;
    /** Resource ID. */
    public static final int create_time = 2131296836;
    /** Resource ID. */
    public static final int create_time_container = 2131296837;
    /** Resource ID. */
    public static final int create_time_title = 2131296838;
    /** Resource ID. */
    public static final int create_time_value = 2131296839;
    /** Resource ID. */
    public static final int crop_image = 2131296840;
    /** Resource ID. */
    public static final int current;
    /** Resource ID. */
    public static final int current_city = 2131296842;
    /** Resource ID. */
    public static final int current_city_label = 2131296843;
    /** Resource ID. */
    public static final int current_city_panel = 2131296844;
    /** Resource ID. */
    public static final int current_store = 2131296845;
    /** Resource ID. */
    public static final int current_store_panel = 2131296846;
    /** Resource ID. */
    public static final int custom = 2131296847;
    /** Resource ID. */
    public static final int customPanel = 2131296848;
    /** Resource ID. */
    public static final int custom_id_card = 2131296849;
    /** Resource ID. */
    public static final int customerItems_layout = 2131296850;
    /** Resource ID. */
    public static final int customer_name = 2131296851;
    /** Resource ID. */
    public static final int customer_pic_layout = 2131296852;
    /** Resource ID. */
    public static final int customer_tel = 2131296853;
    /** Resource ID. */
    public static final int cutoff_line = 2131296854;
    /** Resource ID. */
    public static final int dash_line = 2131296856;
    /** Resource ID. */
    public static final int dash_line_2 = 2131296857;
    /** Resource ID. */
    public static final int data_detail = 2131296858;
    /** Resource ID. */
    public static final int data_name_txt = 2131296859;
    /** Resource ID. */
    public static final int data_show = 2131296860;
    /** Resource ID. */
    public static final int dataconfirm_certification = 2131296861;
    /** Resource ID. */
    public static final int dataconfirm_insurance = 2131296862;
    /** Resource ID. */
    public static final int dataconfirm_invoice = 2131296863;
    /** Resource ID. */
    public static final int date = 2131296864;
    /** Resource ID. */
    public static final int date_edit_layout = 2131296866;
    /** Resource ID. */
    public static final int date_edit_tv = 2131296867;
    /** Resource ID. */
    public static final int date_right_arrow = 2131296868;
    /** Resource ID. */
    public static final int date_show_layout = 2131296869;
    /** Resource ID. */
    public static final int date_title = 2131296870;
    /** Resource ID. */
    public static final int date_tv = 2131296871;
    /** Resource ID. */
    public static final int decode = 2131296876;
    /** Resource ID. */
    public static final int decode_failed = 2131296877;
    /** Resource ID. */
    public static final int decode_succeeded = 2131296878;
    /** Resource ID. */
    public static final int decor_content_parent = 2131296879;
    /** Resource ID. */
    public static final int default_activity_button = 2131296880;
    /** Resource ID. */
    public static final int default_mode = 2131296881;
    /** Resource ID. */
    public static final int define_layout = 2131296882;
    /** Resource ID. */
    public static final int delegate_pic_layout = 2131296883;
    /** Resource ID. */
    public static final int delete;
    /** Resource ID. */
    public static final int dep_container = 2131296885;
    /** Resource ID. */
    public static final int dep_label = 2131296886;
    /** Resource ID. */
    public static final int dep_select_btn = 2131296887;
    /** Resource ID. */
    public static final int dep_text = 2131296888;
    /** Resource ID. */
    public static final int department = 2131296889;
    /** Resource ID. */
    public static final int department_title = 2131296890;
    /** Resource ID. */
    public static final int dept_label = 2131296893;
    /** Resource ID. */
    public static final int dept_name = 2131296894;
    /** Resource ID. */
    public static final int desc = 2131296896;
    /** Resource ID. */
    public static final int desc_label = 2131296897;
    /** Resource ID. */
    public static final int desc_text = 2131296898;
    /** Resource ID. */
    public static final int design_bottom_sheet = 2131296899;
    /** Resource ID. */
    public static final int design_menu_item_action_area = 2131296900;
    /** Resource ID. */
    public static final int design_menu_item_action_area_stub = 2131296901;
    /** Resource ID. */
    public static final int design_menu_item_text = 2131296902;
    /** Resource ID. */
    public static final int design_navigation_view = 2131296903;
    /** Resource ID. */
    public static final int detail_car_condition = 2131296904;
    /** Resource ID. */
    public static final int detail_car_info = 2131296905;
    /** Resource ID. */
    public static final int detail_car_material = 2131296906;
    /** Resource ID. */
    public static final int detail_cardoc_info = 2131296907;
    /** Resource ID. */
    public static final int detail_cartools_info = 2131296908;
    /** Resource ID. */
    public static final int detail_exception_imageinfo = 2131296909;
    /** Resource ID. */
    public static final int detail_exception_info = 2131296910;
    /** Resource ID. */
    public static final int detail_imageinfo = 2131296911;
    /** Resource ID. */
    public static final int detail_receive_carinfo = 2131296912;
    /** Resource ID. */
    public static final int details = 2131296913;
    /** Resource ID. */
    public static final int dialog_button = 2131296917;
    /** Resource ID. */
    public static final int dialog_divider_line = 2131296918;
    /** Resource ID. */
    public static final int dialog_horizontal_divider_line = 2131296919;
    /** Resource ID. */
    public static final int dialog_title = 2131296920;
    /** Resource ID. */
    public static final int disableHome = 2131296923;
    /** Resource ID. */
    public static final int disable_reason = 2131296924;
    /** Resource ID. */
    public static final int dispatch_order = 2131296926;
    /** Resource ID. */
    public static final int dispatch_time = 2131296927;
    /** Resource ID. */
    public static final int dispatch_time_container = 2131296928;
    /** Resource ID. */
    public static final int dispatch_time_title = 2131296929;
    /** Resource ID. */
    public static final int distance = 2131296930;
    /** Resource ID. */
    public static final int distance_value = 2131296931;
    /** Resource ID. */
    public static final int divider = 2131296932;
    /** Resource ID. */
    public static final int divider0 = 2131296933;
    /** Resource ID. */
    public static final int divider_1 = 2131296934;
    /** Resource ID. */
    public static final int divider_10 = 2131296935;
    /** Resource ID. */
    public static final int divider_11 = 2131296936;
    /** Resource ID. */
    public static final int divider_12 = 2131296937;
    /** Resource ID. */
    public static final int divider_13 = 2131296938;
    /** Resource ID. */
    public static final int divider_2 = 2131296939;
    /** Resource ID. */
    public static final int divider_3 = 2131296940;
    /** Resource ID. */
    public static final int divider_4 = 2131296941;
    /** Resource ID. */
    public static final int divider_5 = 2131296942;
    /** Resource ID. */
    public static final int divider_6 = 2131296943;
    /** Resource ID. */
    public static final int divider_7 = 2131296944;
    /** Resource ID. */
    public static final int divider_8 = 2131296945;
    /** Resource ID. */
    public static final int divider_9 = 2131296946;
    /** Resource ID. */
    public static final int door_close = 2131296947;
    /** Resource ID. */
    public static final int door_open = 2131296948;
    /** Resource ID. */
    public static final int down_network_item = 2131296949;
    /** Resource ID. */
    public static final int down_network_txt = 2131296950;
    /** Resource ID. */
    public static final int download_info_progress = 2131296951;
    /** Resource ID. */
    public static final int drag_icon;
    /** Resource ID. */
    public static final int driving_image_view = 2131296953;
    /** Resource ID. */
    public static final int driving_license_image = 2131296954;
    /** Resource ID. */
    public static final int driving_permit_edit_layout = 2131296955;
    /** Resource ID. */
    public static final int driving_permit_show_layout = 2131296956;
    /** Resource ID. */
    public static final int driving_permit_upload_image_view = 2131296957;
    /** Resource ID. */
    public static final int edit = 2131296958;
    /** Resource ID. */
    public static final int edit_query = 2131296959;
    /** Resource ID. */
    public static final int edittext_alias = 2131296960;
    /** Resource ID. */
    public static final int edittext_host = 2131296961;
    /** Resource ID. */
    public static final int edt_account;
    /** Resource ID. */
    public static final int edt_password;
    /** Resource ID. */
    public static final int empty_desc = 2131296973;
    /** Resource ID. */
    public static final int empty_icon = 2131296974;
    /** Resource ID. */
    public static final int empty_layout = 2131296975;
    /** Resource ID. */
    public static final int empty_title = 2131296976;
    /** Resource ID. */
    public static final int empty_view = 2131296977;
    /** Resource ID. */
    public static final int enable_service_text = 2131296978;
    /** Resource ID. */
    public static final int encode_failed = 2131296979;
    /** Resource ID. */
    public static final int encode_succeeded = 2131296980;
    /** Resource ID. */
    public static final int end = 2131296981;
    /** Resource ID. */
    public static final int end_padder = 2131296982;
    /** Resource ID. */
    public static final int end_time_tv = 2131296983;
    /** Resource ID. */
    public static final int end_viewstub = 2131296984;
    /** Resource ID. */
    public static final int entrance_oper_record = 2131296987;
    /** Resource ID. */
    public static final int et_callout_address = 2131296988;
    /** Resource ID. */
    public static final int et_dispatch_in_remark = 2131296989;
    /** Resource ID. */
    public static final int et_mileage = 2131296993;
    /** Resource ID. */
    public static final int et_oil = 2131296994;
    /** Resource ID. */
    public static final int et_other_reason = 2131296995;
    /** Resource ID. */
    public static final int et_part_number_info = 2131296996;
    /** Resource ID. */
    public static final int et_part_unit_price_info = 2131296997;
    /** Resource ID. */
    public static final int et_remark = 2131297001;
    /** Resource ID. */
    public static final int et_searchcontent = 2131297002;
    /** Resource ID. */
    public static final int et_transferin_value = 2131297004;
    /** Resource ID. */
    public static final int et_unit_price_info = 2131297005;
    /** Resource ID. */
    public static final int et_workhour_info = 2131297008;
    /** Resource ID. */
    public static final int examine_person = 2131297009;
    /** Resource ID. */
    public static final int examine_person_value = 2131297010;
    /** Resource ID. */
    public static final int examiner = 2131297011;
    /** Resource ID. */
    public static final int examiner_value = 2131297012;
    /** Resource ID. */
    public static final int example_layout = 2131297013;
    /** Resource ID. */
    public static final int example_show_tv = 2131297014;
    /** Resource ID. */
    public static final int expand_activities_button = 2131297016;
    /** Resource ID. */
    public static final int expanded_menu = 2131297017;
    /** Resource ID. */
    public static final int expire_date = 2131297018;
    /** Resource ID. */
    public static final int expire_date_layout = 2131297019;
    /** Resource ID. */
    public static final int factory = 2131297020;
    /** Resource ID. */
    public static final int factory_fault_desc = 2131297021;
    /** Resource ID. */
    public static final int factory_label = 2131297022;
    /** Resource ID. */
    public static final int factory_name = 2131297023;
    /** Resource ID. */
    public static final int factory_panel = 2131297024;
    /** Resource ID. */
    public static final int factory_qua = 2131297025;
    /** Resource ID. */
    public static final int factory_qua_value = 2131297026;
    /** Resource ID. */
    public static final int factory_text = 2131297027;
    /** Resource ID. */
    public static final int factory_value = 2131297028;
    /** Resource ID. */
    public static final int fail_config = 2131297029;
    /** Resource ID. */
    public static final int failure_reason_submit_time = 2131297030;
    /** Resource ID. */
    public static final int failure_reason_text = 2131297031;
    /** Resource ID. */
    public static final int failure_remark_desc = 2131297032;
    /** Resource ID. */
    public static final int failure_subreason_text = 2131297033;
    /** Resource ID. */
    public static final int fault_title = 2131297034;
    /** Resource ID. */
    public static final int fbtn_add = 2131297035;
    /** Resource ID. */
    public static final int fbtn_picture_add = 2131297037;
    /** Resource ID. */
    public static final int fee_total = 2131297038;
    /** Resource ID. */
    public static final int fee_total_value = 2131297039;
    /** Resource ID. */
    public static final int fee_tv = 2131297040;
    /** Resource ID. */
    public static final int file_list = 2131297041;
    /** Resource ID. */
    public static final int fill = 2131297042;
    /** Resource ID. */
    public static final int fill_parent = 2131297044;
    /** Resource ID. */
    public static final int filled = 2131297046;
    /** Resource ID. */
    public static final int filter_content = 2131297048;
    /** Resource ID. */
    public static final int filter_dim_view = 2131297049;
    /** Resource ID. */
    public static final int filter_list = 2131297051;
    /** Resource ID. */
    public static final int filter_optional_layout = 2131297052;
    /** Resource ID. */
    public static final int filter_result_layout = 2131297055;
    /** Resource ID. */
    public static final int finish_layout = 2131297058;
    /** Resource ID. */
    public static final int finish_time = 2131297059;
    /** Resource ID. */
    public static final int first_button = 2131297060;
    /** Resource ID. */
    public static final int fixed = 2131297061;
    /** Resource ID. */
    public static final int fl_container = 2131297062;
    /** Resource ID. */
    public static final int flash_light_img = 2131297065;
    /** Resource ID. */
    public static final int flash_light_tv = 2131297066;
    /** Resource ID. */
    public static final int fm_empty = 2131297067;
    /** Resource ID. */
    public static final int forever = 2131297070;
    /** Resource ID. */
    public static final int fps_item = 2131297071;
    /** Resource ID. */
    public static final int fps_txt = 2131297072;
    /** Resource ID. */
    public static final int fragment = 2131297073;
    /** Resource ID. */
    public static final int fragment_content = 2131297074;
    /** Resource ID. */
    public static final int fragment_layout;
    /** Resource ID. */
    public static final int frameEngine_layout = 2131297076;
    /** Resource ID. */
    public static final int framework_extra_container = 2131297077;
    /** Resource ID. */
    public static final int framework_header_action = 2131297078;
    /** Resource ID. */
    public static final int framework_header_back = 2131297079;
    /** Resource ID. */
    public static final int framework_header_close = 2131297080;
    /** Resource ID. */
    public static final int framework_header_container = 2131297081;
    /** Resource ID. */
    public static final int framework_left_container = 2131297082;
    /** Resource ID. */
    public static final int framework_right_container = 2131297083;
    /** Resource ID. */
    public static final int framework_title = 2131297084;
    /** Resource ID. */
    public static final int framework_title_action = 2131297085;
    /** Resource ID. */
    public static final int framework_title_container = 2131297086;
    /** Resource ID. */
    public static final int frist_layout = 2131297088;
    /** Resource ID. */
    public static final int gather_end_label = 2131297094;
    /** Resource ID. */
    public static final int gather_end_panel = 2131297095;
    /** Resource ID. */
    public static final int gather_end_time = 2131297096;
    /** Resource ID. */
    public static final int gather_start_label = 2131297097;
    /** Resource ID. */
    public static final int gather_start_panel = 2131297098;
    /** Resource ID. */
    public static final int gather_start_time = 2131297099;
    /** Resource ID. */
    public static final int gather_store_label = 2131297100;
    /** Resource ID. */
    public static final int gather_store_name = 2131297101;
    /** Resource ID. */
    public static final int gather_store_panel = 2131297102;
    /** Resource ID. */
    public static final int ghost_view = 2131297110;
    /** Resource ID. */
    public static final int gone = 2131297111;
    /** Resource ID. */
    public static final int gradient_img = 2131297112;
    /** Resource ID. */
    public static final int group_camera = 2131297116;
    /** Resource ID. */
    public static final int group_dispatch_in = 2131297120;
    /** Resource ID. */
    public static final int group_divider = 2131297121;
    /** Resource ID. */
    public static final int group_kit_container = 2131297122;
    /** Resource ID. */
    public static final int hand_write = 2131297139;
    /** Resource ID. */
    public static final int handle_car_remark = 2131297140;
    /** Resource ID. */
    public static final int handle_car_remark_tv = 2131297141;
    /** Resource ID. */
    public static final int handle_orig_no = 2131297142;
    /** Resource ID. */
    public static final int handle_orig_no_title = 2131297143;
    /** Resource ID. */
    public static final int handle_orig_operate = 2131297144;
    /** Resource ID. */
    public static final int handle_orig_operate_title = 2131297145;
    /** Resource ID. */
    public static final int handle_orig_type = 2131297146;
    /** Resource ID. */
    public static final int handle_orig_type_title = 2131297147;
    /** Resource ID. */
    public static final int handler_convert_entrance = 2131297151;
    /** Resource ID. */
    public static final int handler_info_container = 2131297152;
    /** Resource ID. */
    public static final int handler_info_layout = 2131297153;
    /** Resource ID. */
    public static final int handler_info_title = 2131297154;
    /** Resource ID. */
    public static final int handler_info_title_container = 2131297155;
    /** Resource ID. */
    public static final int handler_label = 2131297156;
    /** Resource ID. */
    public static final int handler_name = 2131297157;
    /** Resource ID. */
    public static final int handler_phone_call_icon = 2131297160;
    /** Resource ID. */
    public static final int handler_user_portrait_icon = 2131297161;
    /** Resource ID. */
    public static final int handler_username = 2131297162;
    /** Resource ID. */
    public static final int handler_userphone = 2131297163;
    /** Resource ID. */
    public static final int handover_hand_result_cardView = 2131297164;
    /** Resource ID. */
    public static final int handover_info_layout = 2131297165;
    /** Resource ID. */
    public static final int handover_no = 2131297166;
    /** Resource ID. */
    public static final int handover_no_title = 2131297167;
    /** Resource ID. */
    public static final int handover_pic_cardView = 2131297168;
    /** Resource ID. */
    public static final int handover_remark_cardView = 2131297169;
    /** Resource ID. */
    public static final int handover_sign_cardView = 2131297170;
    /** Resource ID. */
    public static final int handover_special_cardView = 2131297171;
    /** Resource ID. */
    public static final int header_name = 2131297177;
    /** Resource ID. */
    public static final int header_right_ext = 2131297178;
    /** Resource ID. */
    public static final int header_view = 2131297179;
    /** Resource ID. */
    public static final int high_data_txt = 2131297181;
    /** Resource ID. */
    public static final int history_list = 2131297182;
    /** Resource ID. */
    public static final int hms_message_text = 2131297183;
    /** Resource ID. */
    public static final int hms_progress_bar = 2131297184;
    /** Resource ID. */
    public static final int hms_progress_text = 2131297185;
    /** Resource ID. */
    public static final int home = 2131297186;
    /** Resource ID. */
    public static final int homeAsUp = 2131297187;
    /** Resource ID. */
    public static final int horizon_divider = 2131297189;
    /** Resource ID. */
    public static final int icon;
    /** Resource ID. */
    public static final int icon_group = 2131297193;
    /** Resource ID. */
    public static final int id = 2131297194;
    /** Resource ID. */
    public static final int ifRoom = 2131297195;
    /** Resource ID. */
    public static final int illegal_count = 2131297196;
    /** Resource ID. */
    public static final int illegal_flag = 2131297197;
    /** Resource ID. */
    public static final int illegal_layout = 2131297198;
    /** Resource ID. */
    public static final int image = 2131297199;
    /** Resource ID. */
    public static final int image_1 = 2131297200;
    /** Resource ID. */
    public static final int image_2 = 2131297201;
    /** Resource ID. */
    public static final int image_3 = 2131297202;
    /** Resource ID. */
    public static final int image_4 = 2131297203;
    /** Resource ID. */
    public static final int image_5 = 2131297204;
    /** Resource ID. */
    public static final int image_6 = 2131297205;
    /** Resource ID. */
    public static final int image_fl = 2131297206;
    /** Resource ID. */
    public static final int image_layout = 2131297207;
    /** Resource ID. */
    public static final int image_list = 2131297208;
    /** Resource ID. */
    public static final int imageview = 2131297209;
    /** Resource ID. */
    public static final int imgBack;
    /** Resource ID. */
    public static final int img_car = 2131297211;
    /** Resource ID. */
    public static final int immersion_fits_layout_overlap = 2131297219;
    /** Resource ID. */
    public static final int inStore = 2131297220;
    /** Resource ID. */
    public static final int inStoreLabel = 2131297221;
    /** Resource ID. */
    public static final int in_address_county_edit_tv = 2131297222;
    /** Resource ID. */
    public static final int in_address_county_tv = 2131297223;
    /** Resource ID. */
    public static final int in_address_layout = 2131297224;
    /** Resource ID. */
    public static final int in_address_province_edit_tv = 2131297225;
    /** Resource ID. */
    public static final int in_address_province_edit_tv_right_arrow = 2131297226;
    /** Resource ID. */
    public static final int in_address_province_title = 2131297227;
    /** Resource ID. */
    public static final int in_address_province_tv = 2131297228;
    /** Resource ID. */
    public static final int in_card = 2131297229;
    /** Resource ID. */
    public static final int in_card_layout = 2131297230;
    /** Resource ID. */
    public static final int in_card_title = 2131297231;
    /** Resource ID. */
    public static final int in_carriage_info_title = 2131297232;
    /** Resource ID. */
    public static final int in_carriage_upload_image = 2131297233;
    /** Resource ID. */
    public static final int in_handover_no = 2131297236;
    /** Resource ID. */
    public static final int in_handover_no_label = 2131297237;
    /** Resource ID. */
    public static final int in_handover_status = 2131297238;
    /** Resource ID. */
    public static final int in_handover_status_label = 2131297239;
    /** Resource ID. */
    public static final int in_out_user = 2131297240;
    /** Resource ID. */
    public static final int in_out_user_time = 2131297241;
    /** Resource ID. */
    public static final int in_out_user_time_title = 2131297242;
    /** Resource ID. */
    public static final int in_out_user_title = 2131297243;
    /** Resource ID. */
    public static final int in_person = 2131297244;
    /** Resource ID. */
    public static final int in_person_layout = 2131297245;
    /** Resource ID. */
    public static final int in_person_title = 2131297246;
    /** Resource ID. */
    public static final int in_phone = 2131297247;
    /** Resource ID. */
    public static final int in_phone_txt = 2131297248;
    /** Resource ID. */
    public static final int in_store = 2131297249;
    /** Resource ID. */
    public static final int in_store_layout = 2131297250;
    /** Resource ID. */
    public static final int in_store_tv = 2131297251;
    /** Resource ID. */
    public static final int in_store_value = 2131297252;
    /** Resource ID. */
    public static final int in_task_info_container = 2131297253;
    /** Resource ID. */
    public static final int include_bottombar = 2131297254;
    /** Resource ID. */
    public static final int incomplete = 2131297255;
    /** Resource ID. */
    public static final int indicator_view = 2131297256;
    /** Resource ID. */
    public static final int info = 2131297257;
    /** Resource ID. */
    public static final int info_key_value_view = 2131297258;
    /** Resource ID. */
    public static final int info_layout = 2131297259;
    /** Resource ID. */
    public static final int info_list = 2131297260;
    /** Resource ID. */
    public static final int input_desc = 2131297262;
    /** Resource ID. */
    public static final int input_layout = 2131297263;
    /** Resource ID. */
    public static final int input_location_edit = 2131297264;
    /** Resource ID. */
    public static final int invisible = 2131297265;
    /** Resource ID. */
    public static final int invoice_edit_layout = 2131297266;
    /** Resource ID. */
    public static final int invoice_layout = 2131297267;
    /** Resource ID. */
    public static final int invoice_title = 2131297268;
    /** Resource ID. */
    public static final int invoice_upload_image_view = 2131297269;
    /** Resource ID. */
    public static final int involved_layout = 2131297270;
    /** Resource ID. */
    public static final int is_delete = 2131297271;
    /** Resource ID. */
    public static final int is_delete_value = 2131297272;
    /** Resource ID. */
    public static final int italic = 2131297273;
    /** Resource ID. */
    public static final int item_iv = 2131297277;
    /** Resource ID. */
    public static final int item_key_value_pair_view = 2131297278;
    /** Resource ID. */
    public static final int item_layout = 2131297279;
    /** Resource ID. */
    public static final int item_list = 2131297281;
    /** Resource ID. */
    public static final int item_name = 2131297282;
    /** Resource ID. */
    public static final int item_root = 2131297284;
    /** Resource ID. */
    public static final int item_touch_helper_previous_elevation = 2131297288;
    /** Resource ID. */
    public static final int iv_add = 2131297290;
    /** Resource ID. */
    public static final int iv_addition_delete = 2131297291;
    /** Resource ID. */
    public static final int iv_arrow = 2131297293;
    /** Resource ID. */
    public static final int iv_back = 2131297302;
    /** Resource ID. */
    public static final int iv_check = 2131297306;
    /** Resource ID. */
    public static final int iv_check_mark = 2131297307;
    /** Resource ID. */
    public static final int iv_delete = 2131297309;
    /** Resource ID. */
    public static final int iv_dir_cover = 2131297310;
    /** Resource ID. */
    public static final int iv_down_arrow = 2131297311;
    /** Resource ID. */
    public static final int iv_empty = 2131297312;
    /** Resource ID. */
    public static final int iv_mark = 2131297323;
    /** Resource ID. */
    public static final int iv_nocontent = 2131297326;
    /** Resource ID. */
    public static final int iv_other_check = 2131297327;
    /** Resource ID. */
    public static final int iv_pager = 2131297329;
    /** Resource ID. */
    public static final int iv_photo = 2131297331;
    /** Resource ID. */
    public static final int iv_project_delete = 2131297332;
    /** Resource ID. */
    public static final int iv_qr = 2131297333;
    /** Resource ID. */
    public static final int iv_reduce = 2131297334;
    /** Resource ID. */
    public static final int iv_retry = 2131297336;
    /** Resource ID. */
    public static final int iv_scan = 2131297337;
    /** Resource ID. */
    public static final int iv_select_dropin_store = 2131297339;
    /** Resource ID. */
    public static final int iv_select_fallinto_store = 2131297340;
    /** Resource ID. */
    public static final int iv_select_part = 2131297341;
    /** Resource ID. */
    public static final int iv_shadow = 2131297343;
    /** Resource ID. */
    public static final int iv_shadow_bottom = 2131297344;
    /** Resource ID. */
    public static final int iv_shadow_title = 2131297347;
    /** Resource ID. */
    public static final int iv_tab_icon = 2131297351;
    /** Resource ID. */
    public static final int iv_tab_title = 2131297352;
    /** Resource ID. */
    public static final int iv_uncheck = 2131297356;
    /** Resource ID. */
    public static final int key_tv = 2131297359;
    /** Resource ID. */
    public static final int key_value_layout = 2131297360;
    /** Resource ID. */
    public static final int key_value_pair_view = 2131297361;
    /** Resource ID. */
    public static final int kilometres_tv = 2131297362;
    /** Resource ID. */
    public static final int label = 2131297363;
    /** Resource ID. */
    public static final int label_request_speed = 2131297364;
    /** Resource ID. */
    public static final int label_response_speed = 2131297365;
    /** Resource ID. */
    public static final int label_timeout = 2131297366;
    /** Resource ID. */
    public static final int labeled = 2131297367;
    /** Resource ID. */
    public static final int largeLabel = 2131297368;
    /** Resource ID. */
    public static final int last_refresh_time = 2131297369;
    /** Resource ID. */
    public static final int launch_product_query = 2131297370;
    /** Resource ID. */
    public static final int layout_limit_request = 2131297372;
    /** Resource ID. */
    public static final int layout_limit_response = 2131297373;
    /** Resource ID. */
    public static final int layout_speed_limit = 2131297378;
    /** Resource ID. */
    public static final int layout_timeout_option = 2131297381;
    /** Resource ID. */
    public static final int left = 2131297384;
    /** Resource ID. */
    public static final int left_button = 2131297385;
    /** Resource ID. */
    public static final int left_icon = 2131297386;
    /** Resource ID. */
    public static final int left_list = 2131297388;
    /** Resource ID. */
    public static final int left_title_text = 2131297389;
    /** Resource ID. */
    public static final int license_plate = 2131297390;
    /** Resource ID. */
    public static final int line = 2131297391;
    /** Resource ID. */
    public static final int line1 = 2131297392;
    /** Resource ID. */
    public static final int line3 = 2131297393;
    /** Resource ID. */
    public static final int line_1 = 2131297394;
    /** Resource ID. */
    public static final int line_2 = 2131297395;
    /** Resource ID. */
    public static final int line_3 = 2131297396;
    /** Resource ID. */
    public static final int line_4 = 2131297397;
    /** Resource ID. */
    public static final int line_5 = 2131297398;
    /** Resource ID. */
    public static final int line_chart_view = 2131297400;
    /** Resource ID. */
    public static final int line_customer_1 = 2131297402;
    /** Resource ID. */
    public static final int line_customer_10 = 2131297403;
    /** Resource ID. */
    public static final int line_customer_11 = 2131297404;
    /** Resource ID. */
    public static final int line_customer_2 = 2131297405;
    /** Resource ID. */
    public static final int line_customer_3 = 2131297406;
    /** Resource ID. */
    public static final int line_customer_4 = 2131297407;
    /** Resource ID. */
    public static final int line_customer_5 = 2131297408;
    /** Resource ID. */
    public static final int line_customer_6 = 2131297409;
    /** Resource ID. */
    public static final int line_customer_7 = 2131297410;
    /** Resource ID. */
    public static final int line_customer_8 = 2131297411;
    /** Resource ID. */
    public static final int line_customer_9 = 2131297412;
    /** Resource ID. */
    public static final int line_down = 2131297414;
    /** Resource ID. */
    public static final int line_left = 2131297416;
    /** Resource ID. */
    public static final int line_right = 2131297418;
    /** Resource ID. */
    public static final int line_space = 2131297419;
    /** Resource ID. */
    public static final int line_title = 2131297420;
    /** Resource ID. */
    public static final int line_up = 2131297422;
    /** Resource ID. */
    public static final int list = 2131297425;
    /** Resource ID. */
    public static final int listMode = 2131297426;
    /** Resource ID. */
    public static final int list_container = 2131297427;
    /** Resource ID. */
    public static final int list_index = 2131297428;
    /** Resource ID. */
    public static final int list_info = 2131297429;
    /** Resource ID. */
    public static final int list_item = 2131297430;
    /** Resource ID. */
    public static final int list_view = 2131297431;
    /** Resource ID. */
    public static final int listview = 2131297432;
    /** Resource ID. */
    public static final int listview_header_arrow = 2131297433;
    /** Resource ID. */
    public static final int listview_header_content = 2131297434;
    /** Resource ID. */
    public static final int listview_header_loading = 2131297435;
    /** Resource ID. */
    public static final int listview_header_progressbar = 2131297436;
    /** Resource ID. */
    public static final int listview_header_text = 2131297437;
    /** Resource ID. */
    public static final int ll_action = 2131297438;
    /** Resource ID. */
    public static final int ll_bottom = 2131297442;
    /** Resource ID. */
    public static final int ll_content = 2131297445;
    /** Resource ID. */
    public static final int ll_detail_part = 2131297447;
    /** Resource ID. */
    public static final int ll_filter = 2131297453;
    /** Resource ID. */
    public static final int ll_item_list = 2131297456;
    /** Resource ID. */
    public static final int ll_layout = 2131297457;
    /** Resource ID. */
    public static final int ll_list_layout = 2131297458;
    /** Resource ID. */
    public static final int ll_other_condition = 2131297461;
    /** Resource ID. */
    public static final int ll_parts_name = 2131297462;
    /** Resource ID. */
    public static final int ll_parts_spec = 2131297463;
    /** Resource ID. */
    public static final int ll_submit_parts_item = 2131297468;
    /** Resource ID. */
    public static final int ll_tap = 2131297471;
    /** Resource ID. */
    public static final int ll_tip_layout = 2131297475;
    /** Resource ID. */
    public static final int load_fail_layout = 2131297482;
    /** Resource ID. */
    public static final int loading_end_text = 2131297483;
    /** Resource ID. */
    public static final int loading_image = 2131297484;
    /** Resource ID. */
    public static final int loading_progress = 2131297485;
    /** Resource ID. */
    public static final int loading_progressbar = 2131297486;
    /** Resource ID. */
    public static final int loading_text = 2131297487;
    /** Resource ID. */
    public static final int loading_title = 2131297488;
    /** Resource ID. */
    public static final int loading_view = 2131297489;
    /** Resource ID. */
    public static final int loading_viewstub = 2131297490;
    /** Resource ID. */
    public static final int location_city = 2131297491;
    /** Resource ID. */
    public static final int location_city_panel = 2131297492;
    /** Resource ID. */
    public static final int location_store = 2131297495;
    /** Resource ID. */
    public static final int location_store_panel = 2131297496;
    /** Resource ID. */
    public static final int lock_close = 2131297497;
    /** Resource ID. */
    public static final int lock_open = 2131297498;
    /** Resource ID. */
    public static final int log_hint = 2131297499;
    /** Resource ID. */
    public static final int log_info_list_view = 2131297500;
    /** Resource ID. */
    public static final int log_info_radio_debug = 2131297501;
    /** Resource ID. */
    public static final int log_info_radio_error = 2131297502;
    /** Resource ID. */
    public static final int log_info_radio_group = 2131297503;
    /** Resource ID. */
    public static final int log_info_radio_info = 2131297504;
    /** Resource ID. */
    public static final int log_info_radio_verbose = 2131297505;
    /** Resource ID. */
    public static final int log_info_radio_warn = 2131297506;
    /** Resource ID. */
    public static final int log_info_search = 2131297507;
    /** Resource ID. */
    public static final int log_level_text = 2131297508;
    /** Resource ID. */
    public static final int log_output_text = 2131297509;
    /** Resource ID. */
    public static final int log_page = 2131297510;
    /** Resource ID. */
    public static final int log_text = 2131297511;
    /** Resource ID. */
    public static final int logo;
    /** Resource ID. */
    public static final int low_data_txt = 2131297514;
    /** Resource ID. */
    public static final int lv_car_brand = 2131297516;
    /** Resource ID. */
    public static final int lv_car_model = 2131297517;
    /** Resource ID. */
    public static final int lv_car_series = 2131297518;
    /** Resource ID. */
    public static final int lv_crash = 2131297519;
    /** Resource ID. */
    public static final int lv_projecttype = 2131297520;
    /** Resource ID. */
    public static final int lv_store = 2131297521;
    /** Resource ID. */
    public static final int lv_table_name = 2131297522;
    /** Resource ID. */
    public static final int main_title;
    /** Resource ID. */
    public static final int maintenance_number = 2131297526;
    /** Resource ID. */
    public static final int maintenance_number_value = 2131297527;
    /** Resource ID. */
    public static final int map_container = 2131297528;
    /** Resource ID. */
    public static final int map_content = 2131297529;
    /** Resource ID. */
    public static final int mark_checkbox = 2131297531;
    /** Resource ID. */
    public static final int mark_content = 2131297532;
    /** Resource ID. */
    public static final int mark_content_tv = 2131297533;
    /** Resource ID. */
    public static final int mark_layout = 2131297534;
    /** Resource ID. */
    public static final int mark_title = 2131297535;
    /** Resource ID. */
    public static final int mark_title_result = 2131297536;
    /** Resource ID. */
    public static final int masked = 2131297538;
    /** Resource ID. */
    public static final int match_parent = 2131297539;
    /** Resource ID. */
    public static final int media_actions = 2131297540;
    /** Resource ID. */
    public static final int memory_item = 2131297541;
    /** Resource ID. */
    public static final int memory_txt = 2131297542;
    /** Resource ID. */
    public static final int menu_switch = 2131297543;
    /** Resource ID. */
    public static final int message;
    /** Resource ID. */
    public static final int middle = 2131297545;
    /** Resource ID. */
    public static final int mile_oil_container = 2131297550;
    /** Resource ID. */
    public static final int mine_checked_img = 2131297553;
    /** Resource ID. */
    public static final int mine_layout = 2131297554;
    /** Resource ID. */
    public static final int mini = 2131297555;
    /** Resource ID. */
    public static final int model = 2131297556;
    /** Resource ID. */
    public static final int model_tv = 2131297557;
    /** Resource ID. */
    public static final int modify_button_layout = 2131297558;
    /** Resource ID. */
    public static final int modify_number = 2131297559;
    /** Resource ID. */
    public static final int more = 2131297561;
    /** Resource ID. */
    public static final int mtrl_child_content_container = 2131297570;
    /** Resource ID. */
    public static final int mtrl_internal_children_alpha_tag = 2131297571;
    /** Resource ID. */
    public static final int multiply = 2131297572;
    /** Resource ID. */
    public static final int name = 2131297573;
    /** Resource ID. */
    public static final int name_et = 2131297574;
    /** Resource ID. */
    public static final int name_layout = 2131297575;
    /** Resource ID. */
    public static final int name_textview = 2131297576;
    /** Resource ID. */
    public static final int name_tv = 2131297577;
    /** Resource ID. */
    public static final int navigation_header_container = 2131297578;
    /** Resource ID. */
    public static final int need_online = 2131297579;
    /** Resource ID. */
    public static final int need_online_layout = 2131297580;
    /** Resource ID. */
    public static final int negative_button = 2131297581;
    /** Resource ID. */
    public static final int net_acc_close = 2131297582;
    /** Resource ID. */
    public static final int net_acc_open = 2131297583;
    /** Resource ID. */
    public static final int net_door_close = 2131297584;
    /** Resource ID. */
    public static final int net_door_open = 2131297585;
    /** Resource ID. */
    public static final int net_fail_config = 2131297586;
    /** Resource ID. */
    public static final int net_layout = 2131297587;
    /** Resource ID. */
    public static final int net_lock_close = 2131297588;
    /** Resource ID. */
    public static final int net_lock_open = 2131297589;
    /** Resource ID. */
    public static final int net_radio_fail = 2131297590;
    /** Resource ID. */
    public static final int net_radio_success = 2131297591;
    /** Resource ID. */
    public static final int net_spinner = 2131297592;
    /** Resource ID. */
    public static final int net_success_config = 2131297593;
    /** Resource ID. */
    public static final int network = 2131297594;
    /** Resource ID. */
    public static final int network_bluetooth = 2131297595;
    /** Resource ID. */
    public static final int network_error_text = 2131297596;
    /** Resource ID. */
    public static final int network_error_viewstub = 2131297597;
    /** Resource ID. */
    public static final int never = 2131297598;
    /** Resource ID. */
    public static final int next_date_tv = 2131297599;
    /** Resource ID. */
    public static final int no_net_icon = 2131297602;
    /** Resource ID. */
    public static final int no_permission_group;
    /** Resource ID. */
    public static final int no_selector = 2131297604;
    /** Resource ID. */
    public static final int no_selector_layout = 2131297605;
    /** Resource ID. */
    public static final int none = 2131297606;
    /** Resource ID. */
    public static final int normal = 2131297607;
    /** Resource ID. */
    public static final int normal_panel = 2131297608;
    /** Resource ID. */
    public static final int normal_project_list = 2131297609;
    /** Resource ID. */
    public static final int notification_background = 2131297614;
    /** Resource ID. */
    public static final int notification_main_column = 2131297615;
    /** Resource ID. */
    public static final int notification_main_column_container = 2131297616;
    /** Resource ID. */
    public static final int number = 2131297617;
    /** Resource ID. */
    public static final int number_create_time = 2131297618;
    /** Resource ID. */
    public static final int number_create_time_value = 2131297619;
    /** Resource ID. */
    public static final int occupy_label = 2131297620;
    /** Resource ID. */
    public static final int occupy_panel = 2131297621;
    /** Resource ID. */
    public static final int occupy_time = 2131297622;
    /** Resource ID. */
    public static final int ocr_button = 2131297623;
    /** Resource ID. */
    public static final int off_network = 2131297624;
    /** Resource ID. */
    public static final int oil_mileage = 2131297628;
    /** Resource ID. */
    public static final int okButton = 2131297629;
    /** Resource ID. */
    public static final int ol_ge = 2131297630;
    /** Resource ID. */
    public static final int operate = 2131297631;
    /** Resource ID. */
    public static final int operate_button;
    /** Resource ID. */
    public static final int operate_date = 2131297633;
    /** Resource ID. */
    public static final int operate_detail = 2131297634;
    /** Resource ID. */
    public static final int operate_in_addr = 2131297635;
    /** Resource ID. */
    public static final int operate_in_addr_title = 2131297636;
    /** Resource ID. */
    public static final int operate_in_name = 2131297637;
    /** Resource ID. */
    public static final int operate_in_name_title = 2131297638;
    /** Resource ID. */
    public static final int operate_in_time = 2131297639;
    /** Resource ID. */
    public static final int operate_in_time_title = 2131297640;
    /** Resource ID. */
    public static final int operate_info_title = 2131297641;
    /** Resource ID. */
    public static final int operate_layout = 2131297642;
    /** Resource ID. */
    public static final int operate_out_addr = 2131297643;
    /** Resource ID. */
    public static final int operate_out_addr_title = 2131297644;
    /** Resource ID. */
    public static final int operate_out_name = 2131297645;
    /** Resource ID. */
    public static final int operate_out_name_title = 2131297646;
    /** Resource ID. */
    public static final int operate_out_time = 2131297647;
    /** Resource ID. */
    public static final int operate_out_time_title = 2131297648;
    /** Resource ID. */
    public static final int operate_task_info_container = 2131297649;
    /** Resource ID. */
    public static final int operate_time = 2131297650;
    /** Resource ID. */
    public static final int operate_value = 2131297651;
    /** Resource ID. */
    public static final int operation_layout = 2131297652;
    /** Resource ID. */
    public static final int operation_title = 2131297653;
    /** Resource ID. */
    public static final int operation_title_tip = 2131297654;
    /** Resource ID. */
    public static final int operator = 2131297655;
    /** Resource ID. */
    public static final int options_ll = 2131297656;
    /** Resource ID. */
    public static final int order_address_list_layout = 2131297657;
    /** Resource ID. */
    public static final int order_address_select_group_layout = 2131297658;
    /** Resource ID. */
    public static final int order_address_select_layout = 2131297659;
    /** Resource ID. */
    public static final int order_info_container = 2131297661;
    /** Resource ID. */
    public static final int order_info_list = 2131297662;
    /** Resource ID. */
    public static final int order_info_title = 2131297663;
    /** Resource ID. */
    public static final int order_info_title_container = 2131297664;
    /** Resource ID. */
    public static final int order_label_first = 2131297665;
    /** Resource ID. */
    public static final int order_label_second = 2131297666;
    /** Resource ID. */
    public static final int order_number = 2131297668;
    /** Resource ID. */
    public static final int order_number_id = 2131297669;
    /** Resource ID. */
    public static final int order_number_title = 2131297670;
    /** Resource ID. */
    public static final int order_number_value = 2131297671;
    /** Resource ID. */
    public static final int order_phone_title = 2131297672;
    /** Resource ID. */
    public static final int order_status = 2131297674;
    /** Resource ID. */
    public static final int order_type = 2131297675;
    /** Resource ID. */
    public static final int order_type_name = 2131297676;
    /** Resource ID. */
    public static final int order_type_value = 2131297677;
    /** Resource ID. */
    public static final int order_usericon = 2131297679;
    /** Resource ID. */
    public static final int order_username = 2131297680;
    /** Resource ID. */
    public static final int order_userphone = 2131297681;
    /** Resource ID. */
    public static final int origin_container = 2131297682;
    /** Resource ID. */
    public static final int other_info_layout = 2131297683;
    /** Resource ID. */
    public static final int other_layout = 2131297684;
    /** Resource ID. */
    public static final int other_pic_layout = 2131297685;
    /** Resource ID. */
    public static final int others_edit_layout = 2131297686;
    /** Resource ID. */
    public static final int others_show_layout = 2131297687;
    /** Resource ID. */
    public static final int others_upload_image_view = 2131297688;
    /** Resource ID. */
    public static final int outStore = 2131297689;
    /** Resource ID. */
    public static final int outStoreLabel = 2131297690;
    /** Resource ID. */
    public static final int out_card = 2131297691;
    /** Resource ID. */
    public static final int out_card_layout = 2131297692;
    /** Resource ID. */
    public static final int out_card_title = 2131297693;
    /** Resource ID. */
    public static final int out_carriage_info_title = 2131297694;
    /** Resource ID. */
    public static final int out_carriage_out_upload_image = 2131297695;
    /** Resource ID. */
    public static final int out_handover_no = 2131297696;
    /** Resource ID. */
    public static final int out_handover_no_label = 2131297697;
    /** Resource ID. */
    public static final int out_handover_status = 2131297698;
    /** Resource ID. */
    public static final int out_handover_status_label = 2131297699;
    /** Resource ID. */
    public static final int out_person = 2131297700;
    /** Resource ID. */
    public static final int out_person_layout = 2131297701;
    /** Resource ID. */
    public static final int out_person_title = 2131297702;
    /** Resource ID. */
    public static final int out_phone = 2131297703;
    /** Resource ID. */
    public static final int out_phone_txt = 2131297704;
    /** Resource ID. */
    public static final int out_task_info_container = 2131297705;
    /** Resource ID. */
    public static final int out_user = 2131297706;
    /** Resource ID. */
    public static final int out_user_time = 2131297707;
    /** Resource ID. */
    public static final int out_user_time_title = 2131297708;
    /** Resource ID. */
    public static final int out_user_title = 2131297709;
    /** Resource ID. */
    public static final int outline = 2131297710;
    /** Resource ID. */
    public static final int owner_name_edit_layout = 2131297711;
    /** Resource ID. */
    public static final int owner_name_edit_tv = 2131297712;
    /** Resource ID. */
    public static final int owner_name_show_layout = 2131297713;
    /** Resource ID. */
    public static final int owner_name_title = 2131297714;
    /** Resource ID. */
    public static final int owner_name_tv = 2131297715;
    /** Resource ID. */
    public static final int packed = 2131297716;
    /** Resource ID. */
    public static final int page_name_txt = 2131297717;
    /** Resource ID. */
    public static final int parallax = 2131297718;
    /** Resource ID. */
    public static final int parameter = 2131297719;
    /** Resource ID. */
    public static final int parent = 2131297720;
    /** Resource ID. */
    public static final int parentPanel = 2131297721;
    /** Resource ID. */
    public static final int parent_matrix = 2131297722;
    /** Resource ID. */
    public static final int park_city = 2131297723;
    /** Resource ID. */
    public static final int park_city_label = 2131297724;
    /** Resource ID. */
    public static final int park_store = 2131297725;
    /** Resource ID. */
    public static final int park_store_layout = 2131297726;
    /** Resource ID. */
    public static final int park_store_value = 2131297727;
    /** Resource ID. */
    public static final int parts = 2131297728;
    /** Resource ID. */
    public static final int parts_select_frame = 2131297729;
    /** Resource ID. */
    public static final int parts_value = 2131297730;
    /** Resource ID. */
    public static final int patch_next_tips = 2131297731;
    /** Resource ID. */
    public static final int percent = 2131297734;
    /** Resource ID. */
    public static final int permission_image = 2131297738;
    /** Resource ID. */
    public static final int permission_image_container = 2131297739;
    /** Resource ID. */
    public static final int permission_shadow = 2131297740;
    /** Resource ID. */
    public static final int permission_text = 2131297741;
    /** Resource ID. */
    public static final int person_phone_container = 2131297742;
    /** Resource ID. */
    public static final int phone = 2131297743;
    /** Resource ID. */
    public static final int phone_call_icon = 2131297744;
    /** Resource ID. */
    public static final int phone_et = 2131297745;
    /** Resource ID. */
    public static final int phone_icon = 2131297747;
    /** Resource ID. */
    public static final int phone_number = 2131297749;
    /** Resource ID. */
    public static final int phone_title = 2131297753;
    /** Resource ID. */
    public static final int photoPagerFragment = 2131297755;
    /** Resource ID. */
    public static final int picTextView = 2131297756;
    /** Resource ID. */
    public static final int pic_container = 2131297757;
    /** Resource ID. */
    public static final int picture_container = 2131297758;
    /** Resource ID. */
    public static final int picture_panel = 2131297759;
    /** Resource ID. */
    public static final int pid_text = 2131297760;
    /** Resource ID. */
    public static final int pilot = 2131297761;
    /** Resource ID. */
    public static final int pin = 2131297762;
    /** Resource ID. */
    public static final int place_holder = 2131297763;
    /** Resource ID. */
    public static final int plan_time = 2131297765;
    /** Resource ID. */
    public static final int plan_time_label = 2131297766;
    /** Resource ID. */
    public static final int plate_number = 2131297767;
    /** Resource ID. */
    public static final int plate_number_panel = 2131297768;
    /** Resource ID. */
    public static final int plate_number_tv = 2131297769;
    /** Resource ID. */
    public static final int popup_layout = 2131297770;
    /** Resource ID. */
    public static final int popup_menu = 2131297771;
    /** Resource ID. */
    public static final int popup_view = 2131297772;
    /** Resource ID. */
    public static final int position = 2131297773;
    /** Resource ID. */
    public static final int positive_button = 2131297774;
    /** Resource ID. */
    public static final int pre;
    /** Resource ID. */
    public static final int problem_desc = 2131297777;
    /** Resource ID. */
    public static final int problem_panel = 2131297778;
    /** Resource ID. */
    public static final int process_info_container = 2131297779;
    /** Resource ID. */
    public static final int process_info_key_value_View = 2131297780;
    /** Resource ID. */
    public static final int processor_layout = 2131297781;
    /** Resource ID. */
    public static final int processor_name = 2131297782;
    /** Resource ID. */
    public static final int product;
    /** Resource ID. */
    public static final int progress_circular = 2131297784;
    /** Resource ID. */
    public static final int progress_horizontal = 2131297785;
    /** Resource ID. */
    public static final int progressbar = 2131297786;
    /** Resource ID. */
    public static final int project = 2131297787;
    /** Resource ID. */
    public static final int province_layout = 2131297788;
    /** Resource ID. */
    public static final int province_simple_name = 2131297789;
    /** Resource ID. */
    public static final int pull_to_refresh_layout = 2131297790;
    /** Resource ID. */
    public static final int purchase_tax_date_layout = 2131297791;
    /** Resource ID. */
    public static final int purchase_tax_date_tv = 2131297792;
    /** Resource ID. */
    public static final int purchase_tax_fee_et = 2131297793;
    /** Resource ID. */
    public static final int query_layout = 2131297795;
    /** Resource ID. */
    public static final int query_list = 2131297796;
    /** Resource ID. */
    public static final int query_state_view = 2131297797;
    /** Resource ID. */
    public static final int quit = 2131297798;
    /** Resource ID. */
    public static final int quit_label = 2131297799;
    /** Resource ID. */
    public static final int quit_time = 2131297800;
    /** Resource ID. */
    public static final int radio = 2131297801;
    /** Resource ID. */
    public static final int radioGroup1 = 2131297802;
    /** Resource ID. */
    public static final int radio_btn = 2131297803;
    /** Resource ID. */
    public static final int radio_fail = 2131297804;
    /** Resource ID. */
    public static final int radio_group = 2131297805;
    /** Resource ID. */
    public static final int radio_no = 2131297806;
    /** Resource ID. */
    public static final int radio_success = 2131297807;
    /** Resource ID. */
    public static final int radio_yes = 2131297808;
    /** Resource ID. */
    public static final int rbtn_all = 2131297815;
    /** Resource ID. */
    public static final int rbtn_ground = 2131297820;
    /** Resource ID. */
    public static final int rbtn_mine = 2131297821;
    /** Resource ID. */
    public static final int rbtn_underground = 2131297826;
    /** Resource ID. */
    public static final int reSign_button = 2131297827;
    /** Resource ID. */
    public static final int realcar_mode = 2131297828;
    /** Resource ID. */
    public static final int reason = 2131297829;
    /** Resource ID. */
    public static final int reason_category = 2131297831;
    /** Resource ID. */
    public static final int reason_list = 2131297832;
    /** Resource ID. */
    public static final int reason_main_panel = 2131297833;
    /** Resource ID. */
    public static final int reason_text = 2131297834;
    /** Resource ID. */
    public static final int reason_title = 2131297835;
    /** Resource ID. */
    public static final int reason_tv = 2131297836;
    /** Resource ID. */
    public static final int reason_value = 2131297837;
    /** Resource ID. */
    public static final int receiver = 2131297840;
    /** Resource ID. */
    public static final int receiver_label = 2131297841;
    /** Resource ID. */
    public static final int receiver_title = 2131297842;
    /** Resource ID. */
    public static final int rect_view = 2131297843;
    /** Resource ID. */
    public static final int recycle_parts = 2131297844;
    /** Resource ID. */
    public static final int recyclerView = 2131297845;
    /** Resource ID. */
    public static final int recyclerView_order_list = 2131297846;
    /** Resource ID. */
    public static final int recycler_view;
    /** Resource ID. */
    public static final int recycler_view_container = 2131297849;
    /** Resource ID. */
    public static final int recyclerview = 2131297850;
    /** Resource ID. */
    public static final int refresh_status_textview = 2131297851;
    /** Resource ID. */
    public static final int refresh_time_textview = 2131297852;
    /** Resource ID. */
    public static final int register_edit_layout = 2131297853;
    /** Resource ID. */
    public static final int register_show_layout = 2131297854;
    /** Resource ID. */
    public static final int register_upload_image_view = 2131297855;
    /** Resource ID. */
    public static final int registration_date_tv = 2131297856;
    /** Resource ID. */
    public static final int registration_image = 2131297857;
    /** Resource ID. */
    public static final int registration_image_view = 2131297858;
    /** Resource ID. */
    public static final int registration_no_et = 2131297859;
    /** Resource ID. */
    public static final int remark = 2131297860;
    /** Resource ID. */
    public static final int remark_container = 2131297861;
    /** Resource ID. */
    public static final int remark_content = 2131297862;
    /** Resource ID. */
    public static final int remark_input = 2131297863;
    /** Resource ID. */
    public static final int remark_layout = 2131297864;
    /** Resource ID. */
    public static final int remark_text = 2131297865;
    /** Resource ID. */
    public static final int remark_title = 2131297866;
    /** Resource ID. */
    public static final int remark_value = 2131297867;
    /** Resource ID. */
    public static final int repair_item = 2131297868;
    /** Resource ID. */
    public static final int repair_item_value = 2131297869;
    /** Resource ID. */
    public static final int repair_label = 2131297870;
    /** Resource ID. */
    public static final int repair_no = 2131297871;
    /** Resource ID. */
    public static final int request_speed = 2131297873;
    /** Resource ID. */
    public static final int response_speed = 2131297874;
    /** Resource ID. */
    public static final int restart_preview = 2131297875;
    /** Resource ID. */
    public static final int result = 2131297876;
    /** Resource ID. */
    public static final int result_container = 2131297877;
    /** Resource ID. */
    public static final int result_raido = 2131297878;
    /** Resource ID. */
    public static final int result_tv = 2131297879;
    /** Resource ID. */
    public static final int result_value = 2131297880;
    /** Resource ID. */
    public static final int return_scan_result = 2131297886;
    /** Resource ID. */
    public static final int rg_dispatch_position = 2131297889;
    /** Resource ID. */
    public static final int right = 2131297897;
    /** Resource ID. */
    public static final int right_arrow = 2131297898;
    /** Resource ID. */
    public static final int right_arrow_iv = 2131297899;
    /** Resource ID. */
    public static final int right_button = 2131297900;
    /** Resource ID. */
    public static final int right_desc = 2131297901;
    /** Resource ID. */
    public static final int right_icon = 2131297902;
    /** Resource ID. */
    public static final int right_side = 2131297903;
    /** Resource ID. */
    public static final int right_text = 2131297904;
    /** Resource ID. */
    public static final int right_title_text = 2131297905;
    /** Resource ID. */
    public static final int rl_nocontent = 2131297908;
    /** Resource ID. */
    public static final int rl_other_check = 2131297910;
    /** Resource ID. */
    public static final int rl_repair = 2131297912;
    /** Resource ID. */
    public static final int root = 2131297915;
    /** Resource ID. */
    public static final int root_scrollview = 2131297917;
    /** Resource ID. */
    public static final int round_angle_imageview = 2131297918;
    /** Resource ID. */
    public static final int rtv_msg_tip = 2131297919;
    /** Resource ID. */
    public static final int rv_photos = 2131297932;
    /** Resource ID. */
    public static final int rv_reason_list = 2131297934;
    /** Resource ID. */
    public static final int sale_order_number = 2131297939;
    /** Resource ID. */
    public static final int sale_order_type = 2131297940;
    /** Resource ID. */
    public static final int sale_receipt = 2131297941;
    /** Resource ID. */
    public static final int save_button_layout = 2131297942;
    /** Resource ID. */
    public static final int save_image_matrix = 2131297943;
    /** Resource ID. */
    public static final int save_layout_button_tv = 2131297944;
    /** Resource ID. */
    public static final int save_non_transition_alpha = 2131297945;
    /** Resource ID. */
    public static final int save_scale_type = 2131297946;
    /** Resource ID. */
    public static final int save_tv = 2131297947;
    /** Resource ID. */
    public static final int scan_layout = 2131297948;
    /** Resource ID. */
    public static final int scan_rect = 2131297949;
    /** Resource ID. */
    public static final int scrap = 2131297950;
    /** Resource ID. */
    public static final int scrap_value = 2131297951;
    /** Resource ID. */
    public static final int screen = 2131297952;
    /** Resource ID. */
    public static final int screenshot_112_edit_layout = 2131297953;
    /** Resource ID. */
    public static final int screenshot_112_show_layout = 2131297954;
    /** Resource ID. */
    public static final int screenshot_112_upload_image_view = 2131297955;
    /** Resource ID. */
    public static final int scrollIndicatorDown = 2131297957;
    /** Resource ID. */
    public static final int scrollIndicatorUp = 2131297958;
    /** Resource ID. */
    public static final int scrollView = 2131297959;
    /** Resource ID. */
    public static final int scroll_content = 2131297960;
    /** Resource ID. */
    public static final int scroll_detail = 2131297961;
    /** Resource ID. */
    public static final int scroll_layout = 2131297962;
    /** Resource ID. */
    public static final int scroll_view = 2131297963;
    /** Resource ID. */
    public static final int scrollable = 2131297964;
    /** Resource ID. */
    public static final int scrollview = 2131297965;
    /** Resource ID. */
    public static final int sdk_widget_popup_view = 2131297966;
    /** Resource ID. */
    public static final int sdk_widget_tag_key_data = 2131297967;
    /** Resource ID. */
    public static final int sdk_widget_tag_key_position = 2131297968;
    /** Resource ID. */
    public static final int search;
    /** Resource ID. */
    public static final int search_badge = 2131297970;
    /** Resource ID. */
    public static final int search_bar = 2131297971;
    /** Resource ID. */
    public static final int search_book_contents_failed = 2131297972;
    /** Resource ID. */
    public static final int search_book_contents_succeeded = 2131297973;
    /** Resource ID. */
    public static final int search_button = 2131297974;
    /** Resource ID. */
    public static final int search_cancel = 2131297975;
    /** Resource ID. */
    public static final int search_close_btn = 2131297976;
    /** Resource ID. */
    public static final int search_edit_frame = 2131297978;
    /** Resource ID. */
    public static final int search_go_btn = 2131297979;
    /** Resource ID. */
    public static final int search_hint = 2131297980;
    /** Resource ID. */
    public static final int search_icon = 2131297981;
    /** Resource ID. */
    public static final int search_mag_icon = 2131297982;
    /** Resource ID. */
    public static final int search_plate = 2131297983;
    /** Resource ID. */
    public static final int search_result_layout = 2131297984;
    /** Resource ID. */
    public static final int search_select_city_layout = 2131297985;
    /** Resource ID. */
    public static final int search_src_text = 2131297986;
    /** Resource ID. */
    public static final int search_voice_btn = 2131297987;
    /** Resource ID. */
    public static final int second_button = 2131297988;
    /** Resource ID. */
    public static final int select_dialog_listview = 2131297989;
    /** Resource ID. */
    public static final int select_frame = 2131297990;
    /** Resource ID. */
    public static final int select_iv = 2131297991;
    /** Resource ID. */
    public static final int select_project_bar = 2131297992;
    /** Resource ID. */
    public static final int selected = 2131297993;
    /** Resource ID. */
    public static final int setting;
    /** Resource ID. */
    public static final int setting_list = 2131297998;
    /** Resource ID. */
    public static final int settle_car_title = 2131297999;
    /** Resource ID. */
    public static final int settle_driving_title = 2131298000;
    /** Resource ID. */
    public static final int settle_info_container = 2131298001;
    /** Resource ID. */
    public static final int settle_info_key_value_View = 2131298002;
    /** Resource ID. */
    public static final int shadow = 2131298007;
    /** Resource ID. */
    public static final int sheet_number = 2131298012;
    /** Resource ID. */
    public static final int sheet_type = 2131298013;
    /** Resource ID. */
    public static final int shortcut = 2131298014;
    /** Resource ID. */
    public static final int showCustom = 2131298015;
    /** Resource ID. */
    public static final int showHome = 2131298016;
    /** Resource ID. */
    public static final int showTitle = 2131298017;
    /** Resource ID. */
    public static final int show_full = 2131298019;
    /** Resource ID. */
    public static final int sideIndex = 2131298020;
    /** Resource ID. */
    public static final int sign_cardView = 2131298021;
    /** Resource ID. */
    public static final int sign_container = 2131298022;
    /** Resource ID. */
    public static final int sign_image = 2131298023;
    /** Resource ID. */
    public static final int sign_item_one = 2131298024;
    /** Resource ID. */
    public static final int sign_item_two = 2131298025;
    /** Resource ID. */
    public static final int sign_time = 2131298026;
    /** Resource ID. */
    public static final int size_layout = 2131298028;
    /** Resource ID. */
    public static final int sl_layout = 2131298029;
    /** Resource ID. */
    public static final int smallLabel = 2131298030;
    /** Resource ID. */
    public static final int snackbar_action = 2131298031;
    /** Resource ID. */
    public static final int snackbar_text = 2131298032;
    /** Resource ID. */
    public static final int source_order_info_layout = 2131298035;
    /** Resource ID. */
    public static final int space_view = 2131298036;
    /** Resource ID. */
    public static final int spacer = 2131298037;
    /** Resource ID. */
    public static final int special_mark_container = 2131298038;
    /** Resource ID. */
    public static final int specific_item_layout = 2131298039;
    /** Resource ID. */
    public static final int specific_time = 2131298040;
    /** Resource ID. */
    public static final int speed_limit = 2131298041;
    /** Resource ID. */
    public static final int spinner = 2131298042;
    /** Resource ID. */
    public static final int split_action_bar = 2131298043;
    /** Resource ID. */
    public static final int spread = 2131298044;
    /** Resource ID. */
    public static final int spread_inside = 2131298045;
    /** Resource ID. */
    public static final int src_atop = 2131298046;
    /** Resource ID. */
    public static final int src_in = 2131298047;
    /** Resource ID. */
    public static final int src_over = 2131298048;
    /** Resource ID. */
    public static final int staff_image = 2131298049;
    /** Resource ID. */
    public static final int start = 2131298051;
    /** Resource ID. */
    public static final int start_time = 2131298052;
    /** Resource ID. */
    public static final int start_time_tv = 2131298053;
    /** Resource ID. */
    public static final int state_view = 2131298057;
    /** Resource ID. */
    public static final int status = 2131298061;
    /** Resource ID. */
    public static final int status_bar_latest_event_content = 2131298062;
    /** Resource ID. */
    public static final int status_card = 2131298063;
    /** Resource ID. */
    public static final int status_finished_icon = 2131298064;
    /** Resource ID. */
    public static final int status_finished_text = 2131298065;
    /** Resource ID. */
    public static final int status_handling_icon = 2131298066;
    /** Resource ID. */
    public static final int status_handling_text = 2131298067;
    /** Resource ID. */
    public static final int status_layout = 2131298069;
    /** Resource ID. */
    public static final int status_line_one = 2131298071;
    /** Resource ID. */
    public static final int status_line_three = 2131298072;
    /** Resource ID. */
    public static final int status_line_two = 2131298073;
    /** Resource ID. */
    public static final int status_sp_last_icon = 2131298074;
    /** Resource ID. */
    public static final int status_sp_last_layout = 2131298075;
    /** Resource ID. */
    public static final int status_sp_last_text = 2131298076;
    /** Resource ID. */
    public static final int status_sp_line_one = 2131298077;
    /** Resource ID. */
    public static final int status_sp_line_two = 2131298078;
    /** Resource ID. */
    public static final int status_sp_one_icon = 2131298079;
    /** Resource ID. */
    public static final int status_sp_one_text = 2131298080;
    /** Resource ID. */
    public static final int status_sp_two_icon = 2131298081;
    /** Resource ID. */
    public static final int status_sp_two_text = 2131298082;
    /** Resource ID. */
    public static final int status_text = 2131298083;
    /** Resource ID. */
    public static final int status_undispatched_icon = 2131298084;
    /** Resource ID. */
    public static final int status_undispatched_text = 2131298085;
    /** Resource ID. */
    public static final int status_unhandled_container = 2131298086;
    /** Resource ID. */
    public static final int status_unhandled_icon = 2131298087;
    /** Resource ID. */
    public static final int status_unhandled_text = 2131298088;
    /** Resource ID. */
    public static final int status_value = 2131298089;
    /** Resource ID. */
    public static final int sticky_list = 2131298090;
    /** Resource ID. */
    public static final int store = 2131298093;
    /** Resource ID. */
    public static final int store_label = 2131298094;
    /** Resource ID. */
    public static final int store_leftlist_verticalline = 2131298096;
    /** Resource ID. */
    public static final int store_name = 2131298097;
    /** Resource ID. */
    public static final int store_tel = 2131298098;
    /** Resource ID. */
    public static final int store_title = 2131298099;
    /** Resource ID. */
    public static final int store_value = 2131298100;
    /** Resource ID. */
    public static final int stretch = 2131298101;
    /** Resource ID. */
    public static final int sub_reason_list = 2131298102;
    /** Resource ID. */
    public static final int submenuarrow = 2131298103;
    /** Resource ID. */
    public static final int submit_area = 2131298104;
    /** Resource ID. */
    public static final int submit_btn = 2131298105;
    /** Resource ID. */
    public static final int submit_button = 2131298106;
    /** Resource ID. */
    public static final int submit_layout = 2131298107;
    /** Resource ID. */
    public static final int submit_tv = 2131298108;
    /** Resource ID. */
    public static final int submitrecycleview = 2131298109;
    /** Resource ID. */
    public static final int success_config = 2131298110;
    /** Resource ID. */
    public static final int sure = 2131298113;
    /** Resource ID. */
    public static final int tabMode = 2131298124;
    /** Resource ID. */
    public static final int tab_layout;
    /** Resource ID. */
    public static final int table = 2131298126;
    /** Resource ID. */
    public static final int tag_accessibility_actions = 2131298127;
    /** Resource ID. */
    public static final int tag_accessibility_clickable_spans = 2131298128;
    /** Resource ID. */
    public static final int tag_accessibility_heading = 2131298129;
    /** Resource ID. */
    public static final int tag_accessibility_pane_title = 2131298130;
    /** Resource ID. */
    public static final int tag_key_data = 2131298131;
    /** Resource ID. */
    public static final int tag_key_position = 2131298132;
    /** Resource ID. */
    public static final int tag_screen_reader_focusable = 2131298133;
    /** Resource ID. */
    public static final int tag_text = 2131298134;
    /** Resource ID. */
    public static final int tag_transition_group = 2131298135;
    /** Resource ID. */
    public static final int tag_unhandled_key_event_manager = 2131298136;
    /** Resource ID. */
    public static final int tag_unhandled_key_listeners = 2131298137;
    /** Resource ID. */
    public static final int take_car_time_id = 2131298138;
    /** Resource ID. */
    public static final int taskNo = 2131298140;
    /** Resource ID. */
    public static final int taskNoLabel = 2131298141;
    /** Resource ID. */
    public static final int taskTime = 2131298142;
    /** Resource ID. */
    public static final int taskTimeLabel = 2131298143;
    /** Resource ID. */
    public static final int taskType = 2131298144;
    /** Resource ID. */
    public static final int taskTypeLabel = 2131298145;
    /** Resource ID. */
    public static final int task_cancel_reason = 2131298146;
    /** Resource ID. */
    public static final int task_cancel_reason_container = 2131298147;
    /** Resource ID. */
    public static final int task_cancel_reason_desc = 2131298148;
    /** Resource ID. */
    public static final int task_cancel_reason_title = 2131298149;
    /** Resource ID. */
    public static final int task_cancel_remark_desc = 2131298150;
    /** Resource ID. */
    public static final int task_cancel_remark_title = 2131298151;
    /** Resource ID. */
    public static final int task_detail_four_btn = 2131298152;
    /** Resource ID. */
    public static final int task_detail_one_btn = 2131298154;
    /** Resource ID. */
    public static final int task_detail_three_btn = 2131298155;
    /** Resource ID. */
    public static final int task_detail_two_btn = 2131298156;
    /** Resource ID. */
    public static final int task_filter = 2131298157;
    /** Resource ID. */
    public static final int task_handler_view = 2131298160;
    /** Resource ID. */
    public static final int task_info_container = 2131298161;
    /** Resource ID. */
    public static final int task_info_key_value_View = 2131298162;
    /** Resource ID. */
    public static final int task_info_title = 2131298163;
    /** Resource ID. */
    public static final int task_no = 2131298164;
    /** Resource ID. */
    public static final int task_no_label = 2131298165;
    /** Resource ID. */
    public static final int task_no_title = 2131298166;
    /** Resource ID. */
    public static final int task_operate_detail = 2131298167;
    /** Resource ID. */
    public static final int task_operate_time = 2131298168;
    /** Resource ID. */
    public static final int task_operator_title = 2131298169;
    /** Resource ID. */
    public static final int task_process_info_container = 2131298173;
    /** Resource ID. */
    public static final int task_process_title = 2131298174;
    /** Resource ID. */
    public static final int task_reason_label = 2131298175;
    /** Resource ID. */
    public static final int task_reason_time_label = 2131298176;
    /** Resource ID. */
    public static final int task_remark_title = 2131298177;
    /** Resource ID. */
    public static final int task_source = 2131298178;
    /** Resource ID. */
    public static final int task_source_title = 2131298181;
    /** Resource ID. */
    public static final int task_status_container = 2131298183;
    /** Resource ID. */
    public static final int task_time = 2131298185;
    /** Resource ID. */
    public static final int task_time_label = 2131298186;
    /** Resource ID. */
    public static final int task_transfer_failure_reason_container = 2131298187;
    /** Resource ID. */
    public static final int tel = 2131298188;
    /** Resource ID. */
    public static final int test;
    /** Resource ID. */
    public static final int test02;
    /** Resource ID. */
    public static final int test_insert = 2131298192;
    /** Resource ID. */
    public static final int test_tv_license = 2131298193;
    /** Resource ID. */
    public static final int text = 2131298194;
    /** Resource ID. */
    public static final int text2 = 2131298195;
    /** Resource ID. */
    public static final int textSpacerNoButtons = 2131298196;
    /** Resource ID. */
    public static final int textSpacerNoTitle = 2131298197;
    /** Resource ID. */
    public static final int text_1 = 2131298200;
    /** Resource ID. */
    public static final int text_2 = 2131298201;
    /** Resource ID. */
    public static final int text_3 = 2131298202;
    /** Resource ID. */
    public static final int text_4 = 2131298203;
    /** Resource ID. */
    public static final int text_5 = 2131298204;
    /** Resource ID. */
    public static final int text_6 = 2131298205;
    /** Resource ID. */
    public static final int text_btn = 2131298206;
    /** Resource ID. */
    public static final int text_input_password_toggle = 2131298207;
    /** Resource ID. */
    public static final int text_list = 2131298208;
    /** Resource ID. */
    public static final int text_tv = 2131298209;
    /** Resource ID. */
    public static final int textinput_counter = 2131298210;
    /** Resource ID. */
    public static final int textinput_error = 2131298211;
    /** Resource ID. */
    public static final int textinput_helper_text = 2131298212;
    /** Resource ID. */
    public static final int third_app_dl_progress_text = 2131298214;
    /** Resource ID. */
    public static final int third_app_dl_progressbar = 2131298215;
    /** Resource ID. */
    public static final int third_app_warn_text = 2131298216;
    /** Resource ID. */
    public static final int third_button = 2131298217;
    /** Resource ID. */
    public static final int time = 2131298219;
    /** Resource ID. */
    public static final int time_label = 2131298221;
    /** Resource ID. */
    public static final int time_layout = 2131298222;
    /** Resource ID. */
    public static final int time_title = 2131298226;
    /** Resource ID. */
    public static final int time_value = 2131298227;
    /** Resource ID. */
    public static final int timeout = 2131298228;
    /** Resource ID. */
    public static final int timeout_date = 2131298229;
    /** Resource ID. */
    public static final int timestamp_text = 2131298231;
    /** Resource ID. */
    public static final int title;
    /** Resource ID. */
    public static final int titleDividerNoCustom = 2131298235;
    /** Resource ID. */
    public static final int titleLabel = 2131298236;
    /** Resource ID. */
    public static final int title_icon = 2131298237;
    /** Resource ID. */
    public static final int title_layout = 2131298238;
    /** Resource ID. */
    public static final int title_line = 2131298239;
    /** Resource ID. */
    public static final int title_no_tv = 2131298240;
    /** Resource ID. */
    public static final int title_template = 2131298241;
    /** Resource ID. */
    public static final int title_text = 2131298242;
    /** Resource ID. */
    public static final int title_tv = 2131298243;
    /** Resource ID. */
    public static final int title_view = 2131298244;
    /** Resource ID. */
    public static final int toastimg = 2131298245;
    /** Resource ID. */
    public static final int toolbar = 2131298246;
    /** Resource ID. */
    public static final int top = 2131298247;
    /** Resource ID. */
    public static final int topPanel = 2131298248;
    /** Resource ID. */
    public static final int top_layout = 2131298250;
    /** Resource ID. */
    public static final int top_search_layout = 2131298251;
    /** Resource ID. */
    public static final int top_space = 2131298252;
    /** Resource ID. */
    public static final int touch_outside = 2131298253;
    /** Resource ID. */
    public static final int transfer_busiLine = 2131298254;
    /** Resource ID. */
    public static final int transfer_car_color = 2131298255;
    /** Resource ID. */
    public static final int transfer_city = 2131298256;
    /** Resource ID. */
    public static final int transfer_city_title = 2131298257;
    /** Resource ID. */
    public static final int transfer_city_tv = 2131298258;
    /** Resource ID. */
    public static final int transfer_department_title = 2131298259;
    /** Resource ID. */
    public static final int transfer_department_tv = 2131298260;
    /** Resource ID. */
    public static final int transfer_info_layout = 2131298261;
    /** Resource ID. */
    public static final int transfer_insurance_deadline_tv = 2131298262;
    /** Resource ID. */
    public static final int transfer_order_phone_layout = 2131298263;
    /** Resource ID. */
    public static final int transfer_own_type_title = 2131298264;
    /** Resource ID. */
    public static final int transfer_own_type_tv = 2131298265;
    /** Resource ID. */
    public static final int transfer_seats = 2131298266;
    /** Resource ID. */
    public static final int transfer_three_hundred_model = 2131298267;
    /** Resource ID. */
    public static final int transfer_vehicle_city_under_tv = 2131298268;
    /** Resource ID. */
    public static final int transfer_vehicle_current_city_tv = 2131298269;
    /** Resource ID. */
    public static final int transfer_vehicle_current_store_tv = 2131298270;
    /** Resource ID. */
    public static final int transfer_vehicle_frame_tv = 2131298271;
    /** Resource ID. */
    public static final int transfer_vehicle_operate_type_tv = 2131298272;
    /** Resource ID. */
    public static final int transfer_vehicle_owner_name_tv = 2131298273;
    /** Resource ID. */
    public static final int transfer_vehicle_registration_tv = 2131298274;
    /** Resource ID. */
    public static final int transfer_vehicle_stop_tv = 2131298275;
    /** Resource ID. */
    public static final int transfer_vehicle_use_tv = 2131298276;
    /** Resource ID. */
    public static final int transfer_vehicle_use_type_tv = 2131298277;
    /** Resource ID. */
    public static final int transition_current_scene = 2131298278;
    /** Resource ID. */
    public static final int transition_layout_save = 2131298279;
    /** Resource ID. */
    public static final int transition_position = 2131298280;
    /** Resource ID. */
    public static final int transition_scene_layoutid_cache = 2131298281;
    /** Resource ID. */
    public static final int transition_transform = 2131298282;
    /** Resource ID. */
    public static final int tv_abnormal = 2131298283;
    /** Resource ID. */
    public static final int tv_addition_major = 2131298285;
    /** Resource ID. */
    public static final int tv_addition_major_info = 2131298286;
    /** Resource ID. */
    public static final int tv_addition_paytype = 2131298287;
    /** Resource ID. */
    public static final int tv_addition_paytype_info = 2131298288;
    /** Resource ID. */
    public static final int tv_addition_price = 2131298289;
    /** Resource ID. */
    public static final int tv_addition_price_info = 2131298290;
    /** Resource ID. */
    public static final int tv_addition_projectname = 2131298291;
    /** Resource ID. */
    public static final int tv_addition_specific_name = 2131298292;
    /** Resource ID. */
    public static final int tv_address = 2131298293;
    /** Resource ID. */
    public static final int tv_answer = 2131298297;
    /** Resource ID. */
    public static final int tv_callout_title = 2131298308;
    /** Resource ID. */
    public static final int tv_callout_value = 2131298309;
    /** Resource ID. */
    public static final int tv_camera = 2131298310;
    /** Resource ID. */
    public static final int tv_camera_hint = 2131298311;
    /** Resource ID. */
    public static final int tv_cancel = 2131298312;
    /** Resource ID. */
    public static final int tv_car_brand = 2131298313;
    /** Resource ID. */
    public static final int tv_car_condition_title = 2131298314;
    /** Resource ID. */
    public static final int tv_car_condition_value = 2131298315;
    /** Resource ID. */
    public static final int tv_car_model = 2131298316;
    /** Resource ID. */
    public static final int tv_car_series = 2131298318;
    /** Resource ID. */
    public static final int tv_car_series_detail = 2131298319;
    /** Resource ID. */
    public static final int tv_car_series_name = 2131298320;
    /** Resource ID. */
    public static final int tv_car_type = 2131298321;
    /** Resource ID. */
    public static final int tv_check_detail = 2131298324;
    /** Resource ID. */
    public static final int tv_check_parts = 2131298326;
    /** Resource ID. */
    public static final int tv_check_project = 2131298327;
    /** Resource ID. */
    public static final int tv_check_title = 2131298331;
    /** Resource ID. */
    public static final int tv_crash_detail = 2131298336;
    /** Resource ID. */
    public static final int tv_crash_item = 2131298337;
    /** Resource ID. */
    public static final int tv_damage = 2131298343;
    /** Resource ID. */
    public static final int tv_delete = 2131298348;
    /** Resource ID. */
    public static final int tv_deliver_in_title = 2131298349;
    /** Resource ID. */
    public static final int tv_deliver_out_title = 2131298350;
    /** Resource ID. */
    public static final int tv_desc = 2131298354;
    /** Resource ID. */
    public static final int tv_detail_info = 2131298355;
    /** Resource ID. */
    public static final int tv_detail_title = 2131298356;
    /** Resource ID. */
    public static final int tv_dir_count = 2131298357;
    /** Resource ID. */
    public static final int tv_dir_name = 2131298358;
    /** Resource ID. */
    public static final int tv_dispatch_in_remark = 2131298367;
    /** Resource ID. */
    public static final int tv_dispatch_in_title = 2131298368;
    /** Resource ID. */
    public static final int tv_dispatch_title = 2131298373;
    /** Resource ID. */
    public static final int tv_drive_title = 2131298375;
    /** Resource ID. */
    public static final int tv_drive_value = 2131298376;
    /** Resource ID. */
    public static final int tv_dropin_address_title = 2131298377;
    /** Resource ID. */
    public static final int tv_dropin_title = 2131298378;
    /** Resource ID. */
    public static final int tv_dropin_value = 2131298379;
    /** Resource ID. */
    public static final int tv_empty_main = 2131298380;
    /** Resource ID. */
    public static final int tv_empty_sub = 2131298381;
    /** Resource ID. */
    public static final int tv_fallinto_address_title = 2131298388;
    /** Resource ID. */
    public static final int tv_fallinto_title = 2131298389;
    /** Resource ID. */
    public static final int tv_fallinto_value = 2131298390;
    /** Resource ID. */
    public static final int tv_forget_password;
    /** Resource ID. */
    public static final int tv_gallery = 2131298396;
    /** Resource ID. */
    public static final int tv_handler_title = 2131298419;
    /** Resource ID. */
    public static final int tv_handler_value = 2131298420;
    /** Resource ID. */
    public static final int tv_handover_title = 2131298421;
    /** Resource ID. */
    public static final int tv_image_title = 2131298425;
    /** Resource ID. */
    public static final int tv_key = 2131298432;
    /** Resource ID. */
    public static final int tv_key_title = 2131298433;
    /** Resource ID. */
    public static final int tv_key_value = 2131298434;
    /** Resource ID. */
    public static final int tv_label = 2131298435;
    /** Resource ID. */
    public static final int tv_login_target;
    /** Resource ID. */
    public static final int tv_major = 2131298442;
    /** Resource ID. */
    public static final int tv_major_info = 2131298443;
    /** Resource ID. */
    public static final int tv_manfee = 2131298444;
    /** Resource ID. */
    public static final int tv_manfee_info = 2131298445;
    /** Resource ID. */
    public static final int tv_mile_title = 2131298447;
    /** Resource ID. */
    public static final int tv_mile_value = 2131298448;
    /** Resource ID. */
    public static final int tv_mileage = 2131298449;
    /** Resource ID. */
    public static final int tv_mileage_tip = 2131298451;
    /** Resource ID. */
    public static final int tv_mileage_unit = 2131298452;
    /** Resource ID. */
    public static final int tv_name = 2131298455;
    /** Resource ID. */
    public static final int tv_need_allocate_value = 2131298456;
    /** Resource ID. */
    public static final int tv_normal = 2131298457;
    /** Resource ID. */
    public static final int tv_number = 2131298459;
    /** Resource ID. */
    public static final int tv_oil = 2131298460;
    /** Resource ID. */
    public static final int tv_oil_conversion = 2131298461;
    /** Resource ID. */
    public static final int tv_oil_mileage = 2131298464;
    /** Resource ID. */
    public static final int tv_oil_proportion = 2131298465;
    /** Resource ID. */
    public static final int tv_oil_tip = 2131298466;
    /** Resource ID. */
    public static final int tv_oil_title = 2131298467;
    /** Resource ID. */
    public static final int tv_oil_value = 2131298468;
    /** Resource ID. */
    public static final int tv_order_address_detail = 2131298469;
    /** Resource ID. */
    public static final int tv_order_address_name = 2131298470;
    /** Resource ID. */
    public static final int tv_order_number = 2131298471;
    /** Resource ID. */
    public static final int tv_other_condition_detail = 2131298472;
    /** Resource ID. */
    public static final int tv_other_condition_title = 2131298473;
    /** Resource ID. */
    public static final int tv_other_condition_value = 2131298474;
    /** Resource ID. */
    public static final int tv_other_desc = 2131298475;
    /** Resource ID. */
    public static final int tv_part = 2131298477;
    /** Resource ID. */
    public static final int tv_part_name = 2131298478;
    /** Resource ID. */
    public static final int tv_part_number = 2131298479;
    /** Resource ID. */
    public static final int tv_part_number_info = 2131298480;
    /** Resource ID. */
    public static final int tv_part_spec = 2131298481;
    /** Resource ID. */
    public static final int tv_part_totalprice = 2131298482;
    /** Resource ID. */
    public static final int tv_part_totalprice_info = 2131298483;
    /** Resource ID. */
    public static final int tv_part_unit_price = 2131298484;
    /** Resource ID. */
    public static final int tv_part_unit_price_info = 2131298485;
    /** Resource ID. */
    public static final int tv_parts_code = 2131298486;
    /** Resource ID. */
    public static final int tv_parts_name = 2131298487;
    /** Resource ID. */
    public static final int tv_parts_spec = 2131298488;
    /** Resource ID. */
    public static final int tv_parts_store = 2131298489;
    /** Resource ID. */
    public static final int tv_paytype = 2131298492;
    /** Resource ID. */
    public static final int tv_paytype_info = 2131298493;
    /** Resource ID. */
    public static final int tv_photo = 2131298495;
    /** Resource ID. */
    public static final int tv_plate_title = 2131298500;
    /** Resource ID. */
    public static final int tv_plate_value = 2131298501;
    /** Resource ID. */
    public static final int tv_price = 2131298502;
    /** Resource ID. */
    public static final int tv_project_info = 2131298507;
    /** Resource ID. */
    public static final int tv_projectname = 2131298508;
    /** Resource ID. */
    public static final int tv_projecttype = 2131298509;
    /** Resource ID. */
    public static final int tv_projecttype_name = 2131298510;
    /** Resource ID. */
    public static final int tv_protocol_agreement;
    /** Resource ID. */
    public static final int tv_protocol_privacy;
    /** Resource ID. */
    public static final int tv_remark = 2131298514;
    /** Resource ID. */
    public static final int tv_remark_title = 2131298515;
    /** Resource ID. */
    public static final int tv_reset = 2131298519;
    /** Resource ID. */
    public static final int tv_result = 2131298520;
    /** Resource ID. */
    public static final int tv_retry = 2131298521;
    /** Resource ID. */
    public static final int tv_retry_info = 2131298522;
    /** Resource ID. */
    public static final int tv_right = 2131298523;
    /** Resource ID. */
    public static final int tv_select = 2131298533;
    /** Resource ID. */
    public static final int tv_selected = 2131298535;
    /** Resource ID. */
    public static final int tv_selected_info = 2131298536;
    /** Resource ID. */
    public static final int tv_selected_item = 2131298537;
    /** Resource ID. */
    public static final int tv_specific_name = 2131298538;
    /** Resource ID. */
    public static final int tv_state_value = 2131298552;
    /** Resource ID. */
    public static final int tv_storage = 2131298558;
    /** Resource ID. */
    public static final int tv_store_address = 2131298560;
    /** Resource ID. */
    public static final int tv_store_name = 2131298562;
    /** Resource ID. */
    public static final int tv_submit = 2131298563;
    /** Resource ID. */
    public static final int tv_sure = 2131298567;
    /** Resource ID. */
    public static final int tv_tab_title = 2131298568;
    /** Resource ID. */
    public static final int tv_tip;
    /** Resource ID. */
    public static final int tv_tips = 2131298582;
    /** Resource ID. */
    public static final int tv_title = 2131298583;
    /** Resource ID. */
    public static final int tv_title_projecttype = 2131298585;
    /** Resource ID. */
    public static final int tv_total = 2131298589;
    /** Resource ID. */
    public static final int tv_totalfee = 2131298590;
    /** Resource ID. */
    public static final int tv_totoal_info = 2131298591;
    /** Resource ID. */
    public static final int tv_transterin_store_title = 2131298592;
    /** Resource ID. */
    public static final int tv_transterin_store_value = 2131298593;
    /** Resource ID. */
    public static final int tv_turnout_address = 2131298594;
    /** Resource ID. */
    public static final int tv_turnout_store_value = 2131298595;
    /** Resource ID. */
    public static final int tv_unit_price = 2131298604;
    /** Resource ID. */
    public static final int tv_unit_price_info = 2131298605;
    /** Resource ID. */
    public static final int tv_url = 2131298606;
    /** Resource ID. */
    public static final int tv_value = 2131298610;
    /** Resource ID. */
    public static final int tv_vehicle_operate = 2131298613;
    /** Resource ID. */
    public static final int tv_workhour = 2131298618;
    /** Resource ID. */
    public static final int tv_workhour_info = 2131298619;
    /** Resource ID. */
    public static final int tv_workhour_title = 2131298620;
    /** Resource ID. */
    public static final int tx_block_detail = 2131298622;
    /** Resource ID. */
    public static final int type = 2131298623;
    /** Resource ID. */
    public static final int type_container = 2131298624;
    /** Resource ID. */
    public static final int type_label = 2131298625;
    /** Resource ID. */
    public static final int type_name = 2131298626;
    /** Resource ID. */
    public static final int type_select_btn = 2131298627;
    /** Resource ID. */
    public static final int type_text = 2131298628;
    /** Resource ID. */
    public static final int type_title = 2131298629;
    /** Resource ID. */
    public static final int type_tv = 2131298630;
    /** Resource ID. */
    public static final int un_read_text = 2131298632;
    /** Resource ID. */
    public static final int unable_inspection_layout = 2131298633;
    /** Resource ID. */
    public static final int uniform = 2131298634;
    /** Resource ID. */
    public static final int unlabeled = 2131298635;
    /** Resource ID. */
    public static final int up = 2131298636;
    /** Resource ID. */
    public static final int up_network_item = 2131298637;
    /** Resource ID. */
    public static final int up_network_txt = 2131298638;
    /** Resource ID. */
    public static final int update_tv = 2131298639;
    /** Resource ID. */
    public static final int upgrade_fragment_container;
    /** Resource ID. */
    public static final int upload_exception_image = 2131298641;
    /** Resource ID. */
    public static final int upload_image = 2131298642;
    /** Resource ID. */
    public static final int upload_image_view = 2131298645;
    /** Resource ID. */
    public static final int upload_server_cb = 2131298646;
    /** Resource ID. */
    public static final int upload_time = 2131298647;
    /** Resource ID. */
    public static final int uploader = 2131298650;
    /** Resource ID. */
    public static final int uploadimage = 2131298652;
    /** Resource ID. */
    public static final int url_content_message = 2131298653;
    /** Resource ID. */
    public static final int url_explore = 2131298654;
    /** Resource ID. */
    public static final int url_layout = 2131298655;
    /** Resource ID. */
    public static final int useLogo = 2131298656;
    /** Resource ID. */
    public static final int user_mock = 2131298657;
    /** Resource ID. */
    public static final int v_selected = 2131298662;
    /** Resource ID. */
    public static final int validate_info_layout = 2131298665;
    /** Resource ID. */
    public static final int value_timeout = 2131298666;
    /** Resource ID. */
    public static final int value_tv = 2131298667;
    /** Resource ID. */
    public static final int vehicle_no = 2131298669;
    /** Resource ID. */
    public static final int vehicle_no_et = 2131298670;
    /** Resource ID. */
    public static final int vehicle_no_fee_et = 2131298671;
    /** Resource ID. */
    public static final int vehicle_no_title = 2131298672;
    /** Resource ID. */
    public static final int vehicle_operate = 2131298673;
    /** Resource ID. */
    public static final int vehicle_operation = 2131298674;
    /** Resource ID. */
    public static final int vehicle_pic_layout = 2131298676;
    /** Resource ID. */
    public static final int vehicle_type = 2131298677;
    /** Resource ID. */
    public static final int version_layout = 2131298679;
    /** Resource ID. */
    public static final int version_textview = 2131298680;
    /** Resource ID. */
    public static final int vertical_divider = 2131298681;
    /** Resource ID. */
    public static final int viewPager = 2131298682;
    /** Resource ID. */
    public static final int view_1 = 2131298683;
    /** Resource ID. */
    public static final int view_2 = 2131298684;
    /** Resource ID. */
    public static final int view_3 = 2131298685;
    /** Resource ID. */
    public static final int view_4 = 2131298686;
    /** Resource ID. */
    public static final int view_5 = 2131298687;
    /** Resource ID. */
    public static final int view_deliver_in = 2131298690;
    /** Resource ID. */
    public static final int view_deliver_out = 2131298691;
    /** Resource ID. */
    public static final int view_offset_helper = 2131298701;
    /** Resource ID. */
    public static final int view_pager;
    /** Resource ID. */
    public static final int view_right = 2131298707;
    /** Resource ID. */
    public static final int view_selected = 2131298708;
    /** Resource ID. */
    public static final int view_shadow = 2131298710;
    /** Resource ID. */
    public static final int view_space = 2131298711;
    /** Resource ID. */
    public static final int view_state_closed = 2131298713;
    /** Resource ID. */
    public static final int view_state_opened = 2131298714;
    /** Resource ID. */
    public static final int vin = 2131298717;
    /** Resource ID. */
    public static final int vin_tv = 2131298720;
    /** Resource ID. */
    public static final int violation_number_tv = 2131298721;
    /** Resource ID. */
    public static final int visible = 2131298722;
    /** Resource ID. */
    public static final int vo_ge = 2131298723;
    /** Resource ID. */
    public static final int voucher_upload_image_view = 2131298724;
    /** Resource ID. */
    public static final int vp_photos = 2131298727;
    /** Resource ID. */
    public static final int wb_iv_indicator = 2131298737;
    /** Resource ID. */
    public static final int weak_network_layout = 2131298747;
    /** Resource ID. */
    public static final int weak_network_option = 2131298748;
    /** Resource ID. */
    public static final int web_address_input = 2131298749;
    /** Resource ID. */
    public static final int web_view = 2131298750;
    /** Resource ID. */
    public static final int wheelContainer = 2131298753;
    /** Resource ID. */
    public static final int wheel_item = 2131298754;
    /** Resource ID. */
    public static final int wheel_item_1 = 2131298755;
    /** Resource ID. */
    public static final int wheel_item_2 = 2131298756;
    /** Resource ID. */
    public static final int withText = 2131298757;
    /** Resource ID. */
    public static final int work_order_create_time = 2131298776;
    /** Resource ID. */
    public static final int work_order_create_time_value = 2131298777;
    /** Resource ID. */
    public static final int work_order_number = 2131298778;
    /** Resource ID. */
    public static final int work_order_number_title = 2131298779;
    /** Resource ID. */
    public static final int wrap = 2131298781;
    /** Resource ID. */
    public static final int wrap_content = 2131298782;
    /** Resource ID. */
    public static final int yes_selector = 2131298784;
    /** Resource ID. */
    public static final int yes_selector_layout = 2131298785;

    // Assigned at class initialization, so these ids are not compile-time constants.
    static {
        // Every field without an initializer above must be assigned exactly once in this block.
        // Dropping a line here is a compile error for a blank static final, and so is assigning
        // one twice. Because these values are not constant expressions, none of these fields can
        // appear as a switch case label or an annotation value. Other classes also read them from
        // this class at run time rather than copying the number in at compile time, as they would
        // for the fields initialized inline. The order of lines here does not matter, since no
        // assignment reads another field. 2131296332 sits between add (2131296331) and
        // add_imageview (2131296333), keeping the declared ids ascending.
        add_app = 2131296332;
        // 2131296347 falls between all_app_title (2131296346) and all_checked_img (2131296348). No
        // other field in this class holds it.
        all_app_view_pager = 2131296347;
        // 2131296351 follows allsize_textview (2131296350) and comes just before
        // already_add_container (2131296352).
        already_add = 2131296351;
        // 2131296355 follows already_distance_value (2131296354). The next id, 2131296356, is the
        // one already_title receives on the line below, so these two lines fill adjacent slots.
        already_recycler_view = 2131296355;
        // 2131296356 is one above already_recycler_view and one below always (2131296357).
        // Changing either of these neighbouring assignments without the other would leave a gap or
        // a duplicate in that run.
        already_title = 2131296356;
        // 2131296432 lies between background_layout (2131296431) and banner_image (2131296433).
        // Code that compares against banner in a switch has to use if/else instead, because this
        // field is not a compile-time constant.
        banner = 2131296432;
        // 2131296511 falls between btn_clear (2131296509) and btn_confirm (2131296512). No field
        // in this class takes 2131296510.
        btn_commit = 2131296511;
        // 2131296516 comes right after btn_layout (2131296515). The next declared id, btn_sure, is
        // 2131296529, so this is the only value here in that span.
        btn_login = 2131296516;
        // 2131296805 lies between contact_title (2131296804) and content (2131296806).
        container = 2131296805;
        // 2131296812 lies between content_allocation_info (2131296811) and content_cv
        // (2131296813). It is distinct from container (2131296805) two lines up, even though the
        // names are close.
        content_container = 2131296812;
        // 2131296835 follows cpu_txt (2131296834) and precedes create_time (2131296836).
        crash_log = 2131296835;
        // 2131296841 follows crop_image (2131296840) and precedes current_city (2131296842).
        current = 2131296841;
        // 2131296884 falls between delegate_pic_layout (2131296883) and dep_container
        // (2131296885).
        delete = 2131296884;
        // 2131296952 falls between download_info_progress (2131296951) and driving_image_view
        // (2131296953).
        drag_icon = 2131296952;
        // 2131296962 directly follows edittext_host (2131296961). edt_password on the next line
        // takes 2131296963, so the two are consecutive.
        edt_account = 2131296962;
        // 2131296963 is one above edt_account. The next declared id, empty_desc, is 2131296973, so
        // no field in this class holds the nine values in between.
        edt_password = 2131296963;
        // 2131297075 lies between fragment_content (2131297074) and frameEngine_layout
        // (2131297076).
        fragment_layout = 2131297075;
        // 2131297192 follows horizon_divider (2131297189) and precedes icon_group (2131297193).
        icon = 2131297192;
        // 2131297210 falls between imageview (2131297209) and img_car (2131297211).
        imgBack = 2131297210;
        // 2131297512 follows log_text (2131297511). The next declared id is low_data_txt at
        // 2131297514.
        logo = 2131297512;
        // 2131297525 follows lv_table_name (2131297522) and precedes maintenance_number
        // (2131297526).
        main_title = 2131297525;
        // 2131297544 falls between menu_switch (2131297543) and middle (2131297545).
        message = 2131297544;
        // 2131297603 falls between no_net_icon (2131297602) and no_selector (2131297604).
        no_permission_group = 2131297603;
        // 2131297632 falls between operate (2131297631) and operate_date (2131297633).
        operate_button = 2131297632;
        // 2131297775 follows positive_button (2131297774). The next declared id, problem_desc, is
        // 2131297777.
        pre = 2131297775;
        // 2131297783 falls between processor_name (2131297782) and progress_circular (2131297784).
        product = 2131297783;
        // 2131297847 follows recyclerView_order_list (2131297846) and precedes
        // recycler_view_container (2131297849). It differs from recyclerView (2131297845) and
        // recyclerview (2131297850), so the three similar names are not interchangeable.
        recycler_view = 2131297847;
        // 2131297969 falls between sdk_widget_tag_key_position (2131297968) and search_badge
        // (2131297970).
        search = 2131297969;
        // 2131297997 follows selected (2131297993) and directly precedes setting_list
        // (2131297998).
        setting = 2131297997;
        // 2131298125 falls between tabMode (2131298124) and table (2131298126).
        tab_layout = 2131298125;
        // 2131298190 follows tel (2131298188). test02 on the next line takes 2131298191, one
        // higher.
        test = 2131298190;
        // 2131298191 is one above test and one below test_insert (2131298192).
        test02 = 2131298191;
        // 2131298234 follows timestamp_text (2131298231) and precedes titleDividerNoCustom
        // (2131298235).
        title = 2131298234;
        // 2131298395 follows tv_fallinto_value (2131298390) and directly precedes tv_gallery
        // (2131298396).
        tv_forget_password = 2131298395;
        // 2131298441 follows tv_label (2131298435) and directly precedes tv_major (2131298442).
        tv_login_target = 2131298441;
        // 2131298511 follows tv_projecttype_name (2131298510). tv_protocol_privacy on the next
        // line takes 2131298512.
        tv_protocol_agreement = 2131298511;
        // 2131298512 is one above tv_protocol_agreement. The next declared id is tv_remark at
        // 2131298514.
        tv_protocol_privacy = 2131298512;
        // 2131298580 follows tv_tab_title (2131298568) and precedes tv_tips (2131298582). It is a
        // different value from tv_tips despite the similar name.
        tv_tip = 2131298580;
        // 2131298640 falls between update_tv (2131298639) and upload_exception_image (2131298641).
        upgrade_fragment_container = 2131298640;
        // 2131298703 falls between view_offset_helper (2131298701) and view_right (2131298707). It
        // is also distinct from viewPager (2131298682), so the two spellings refer to different
        // ids.
        view_pager = 2131298703;
    }
}
