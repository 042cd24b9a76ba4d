/*
 * Holds a flat table of int identifiers, one public static final field per name, with no methods
 * and no instance state. Callers read the fields directly. Every initializer is an integer
 * literal, so each field is a constant variable: the Java compiler copies its number into every
 * class that uses it. Reading a field therefore does not run this class's initialization, and a
 * changed value reaches a caller only after that caller is recompiled. Names that differ only in
 * letter case or by one character are separate fields with different values.
 */
package app.resources2;

/**
 * View id constants.
 */
public final class ViewIdResources {

  /**
   * The lower-case bottom field further down is a separate constant holding 2131296480, which is
   * 223 above this one. Java names are case-sensitive, so the two cannot be swapped.
   */
  public static final int BOTTOM = 2131296257;
  
  /**
   * Distinct from the lower-case left (2131297384). The gap is 1124, so code that compares against
   * one will not match the other.
   */
  public static final int LEFT = 2131296260;
  
  /**
   * The fields MULTI (2131296262), SINGLE (2131296266), SINGLE_IRREVOCABLY (2131296267) and
   * SINGLE_IRREVOCABLY_DEFAULT_SELECTED (2131296268) share no grouping beyond their names, so a
   * test for any single-type value has to name each SINGLE field explicitly.
   */
  public static final int MULTI = 2131296262;
  
  /**
   * Distinct from the lower-case none (2131297606), which is 1343 higher.
   */
  public static final int NONE = 2131296263;
  
  /**
   * Distinct from the lower-case right (2131297897), which is 1633 higher.
   */
  public static final int RIGHT = 2131296264;
  
  public static final int SINGLE = 2131296266;
  
  /**
   * One above SINGLE and one below SINGLE_IRREVOCABLY_DEFAULT_SELECTED. These values are only
   * adjacent numbers and carry no order or ranking meaning in this class.
   */
  public static final int SINGLE_IRREVOCABLY = 2131296267;
  
  public static final int SINGLE_IRREVOCABLY_DEFAULT_SELECTED = 2131296268;
  
  /**
   * Distinct from the lower-case top (2131298247), which is 1977 higher.
   */
  public static final int TOP = 2131296270;
  
  public static final int TextViewInfo = 2131296271;
  
  /**
   * acc_close and acc_open (2131296272, 2131296273) are different fields from net_acc_close and
   * net_acc_open (2131297582, 2131297583) further down. Matching on one pair does not catch the
   * other.
   */
  public static final int acc_close = 2131296272;
  
  public static final int acc_open = 2131296273;
  
  public static final int accessibility_action_clickable_span = 2131296274;
  
  /**
   * The 32 accessibility_custom_action fields, suffixes 0 to 31, cover exactly the values
   * 2131296275 to 2131296306. The values follow the text order of the names, not the numeric
   * suffix, so the id for index n cannot be computed as this value plus n. For n = 2, 2131296275 +
   * 2 gives 2131296277, which belongs to _10.
   */
  public static final int accessibility_custom_action_0 = 2131296275;
  
  public static final int accessibility_custom_action_1 = 2131296276;
  
  /**
   * Holds 2131296277, one above _1 (2131296276), because _10 directly follows _1 in this
   * numbering.
   */
  public static final int accessibility_custom_action_10 = 2131296277;
  
  public static final int accessibility_custom_action_11 = 2131296278;
  
  public static final int accessibility_custom_action_12 = 2131296279;
  
  public static final int accessibility_custom_action_13 = 2131296280;
  
  public static final int accessibility_custom_action_14 = 2131296281;
  
  public static final int accessibility_custom_action_15 = 2131296282;
  
  public static final int accessibility_custom_action_16 = 2131296283;
  
  public static final int accessibility_custom_action_17 = 2131296284;
  
  public static final int accessibility_custom_action_18 = 2131296285;
  
  public static final int accessibility_custom_action_19 = 2131296286;
  
  /**
   * Holds 2131296287, which is 12 above _0, not 2. This is because _10 through _19 take the ten
   * values between _1 and _2.
   */
  public static final int accessibility_custom_action_2 = 2131296287;
  
  public static final int accessibility_custom_action_20 = 2131296288;
  
  public static final int accessibility_custom_action_21 = 2131296289;
  
  public static final int accessibility_custom_action_22 = 2131296290;
  
  public static final int accessibility_custom_action_23 = 2131296291;
  
  public static final int accessibility_custom_action_24 = 2131296292;
  
  public static final int accessibility_custom_action_25 = 2131296293;
  
  public static final int accessibility_custom_action_26 = 2131296294;
  
  public static final int accessibility_custom_action_27 = 2131296295;
  
  public static final int accessibility_custom_action_28 = 2131296296;
  
  public static final int accessibility_custom_action_29 = 2131296297;
  
  /**
   * Holds 2131296298, 23 above _0. Indexing the series by arithmetic would land on _29
   * (2131296297) or _30 (2131296299) instead.
   */
  public static final int accessibility_custom_action_3 = 2131296298;
  
  public static final int accessibility_custom_action_30 = 2131296299;
  
  public static final int accessibility_custom_action_31 = 2131296300;
  
  public static final int accessibility_custom_action_4 = 2131296301;
  
  public static final int accessibility_custom_action_5 = 2131296302;
  
  public static final int accessibility_custom_action_6 = 2131296303;
  
  public static final int accessibility_custom_action_7 = 2131296304;
  
  public static final int accessibility_custom_action_8 = 2131296305;
  
  /**
   * Holds 2131296306, the highest value of the series even though 9 is not the highest suffix. _31
   * holds 2131296300, six lower.
   */
  public static final int accessibility_custom_action_9 = 2131296306;
  
  /**
   * action (2131296308) and action0 (2131296309) are adjacent but separate constants. actions
   * (2131296328) is a third, unrelated one.
   */
  public static final int action = 2131296308;
  
  public static final int action0 = 2131296309;
  
  public static final int action_bar = 2131296310;
  
  public static final int action_bar_activity_content = 2131296311;
  
  public static final int action_bar_container = 2131296312;
  
  public static final int action_bar_root = 2131296313;
  
  public static final int action_bar_spinner = 2131296314;
  
  public static final int action_bar_subtitle = 2131296315;
  
  public static final int action_bar_title = 2131296316;
  
  public static final int action_container = 2131296317;
  
  public static final int action_context_bar = 2131296318;
  
  public static final int action_divider = 2131296319;
  
  public static final int action_image = 2131296320;
  
  public static final int action_menu_divider = 2131296322;
  
  public static final int action_menu_presenter = 2131296323;
  
  public static final int action_mode_bar = 2131296324;
  
  public static final int action_mode_bar_stub = 2131296325;
  
  public static final int action_mode_close_button = 2131296326;
  
  public static final int action_text = 2131296327;
  
  /**
   * Differs from action only by the trailing s; its value is 20 higher, 2131296328 against
   * 2131296308.
   */
  public static final int actions = 2131296328;
  
  public static final int activity = 2131296329;
  
  public static final int activity_chooser_view_content = 2131296330;
  
  /**
   * add is 2131296331 and add_imageview is 2131296333. They differ by 2, not 1, so neither can be
   * derived from the other.
   */
  public static final int add = 2131296331;
  
  public static final int add_imageview = 2131296333;
  
  public static final int alertTitle = 2131296344;
  
  public static final int allsize_textview = 2131296350;
  
  /**
   * always (2131296357) and never (2131297598) are independent constants. Nothing in the class
   * relates them as opposites.
   */
  public static final int always = 2131296357;
  
  public static final int animation_view = 2131296358;
  
  public static final int api_detail_tv = 2131296388;
  
  public static final int api_header_view = 2131296389;
  
  public static final int api_log_base_url_tv = 2131296390;
  
  public static final int api_log_info_list_view = 2131296391;
  
  public static final int api_log_page = 2131296392;
  
  public static final int api_log_time_tv = 2131296393;
  
  public static final int api_log_url_tv = 2131296394;
  
  public static final int appsize_textview = 2131296400;
  
  public static final int async = 2131296415;
  
  public static final int auto = 2131296422;
  
  public static final int auto_focus = 2131296423;
  
  public static final int avatar = 2131296424;
  
  public static final int avg_data_txt = 2131296425;
  
  public static final int back_title = 2131296430;
  
  public static final int banner_image = 2131296433;
  
  public static final int banner_view_pager = 2131296434;
  
  public static final int base_extra_layout = 2131296437;
  
  public static final int base_header = 2131296438;
  
  public static final int base_title = 2131296439;
  
  public static final int base_title_layout = 2131296440;
  
  public static final int basis_fragment_bottom = 2131296459;
  
  public static final int basis_fragment_top = 2131296460;
  
  public static final int beginning = 2131296464;
  
  public static final int biz_constraintlayout = 2131296469;
  
  public static final int biz_provide_car_type_im = 2131296470;
  
  public static final int biz_select_frame = 2131296471;
  
  public static final int ble_layout = 2131296472;
  
  public static final int ble_net_ge = 2131296473;
  
  public static final int block_list = 2131296474;
  
  public static final int blocking = 2131296475;
  
  public static final int bluetooth = 2131296476;
  
  public static final int bluetooth_network = 2131296477;
  
  /**
   * The lower-case counterpart of BOTTOM (2131296257). A switch may list both as separate case
   * labels because their values differ.
   */
  public static final int bottom = 2131296480;
  
  public static final int bottom_btn_view = 2131296481;
  
  public static final int bottom_default_item_title = 2131296486;
  
  public static final int bottom_default_list_view = 2131296487;
  
  public static final int bottom_default_title = 2131296488;
  
  public static final int bottom_dialog_ll = 2131296489;
  
  public static final int bottom_dialog_title_line = 2131296490;
  
  public static final int bottom_dialog_title_tv = 2131296491;
  
  public static final int bottom_ge = 2131296492;
  
  public static final int bottom_layout = 2131296493;
  
  public static final int bottom_space = 2131296495;
  
  public static final int bottom_title_divider = 2131296496;
  
  public static final int bt_submit = 2131296499;
  
  public static final int btn_back = 2131296507;
  
  public static final int btn_cancel = 2131296508;
  
  public static final int btn_confirm = 2131296512;
  
  public static final int btn_exit = 2131296514;
  
  public static final int btn_ok = 2131296519;
  
  public static final int btn_reset = 2131296522;
  
  /**
   * button and buttonPanel hold consecutive values, 2131296533 and 2131296534. Being adjacent does
   * not make one part of the other.
   */
  public static final int button = 2131296533;
  
  public static final int buttonPanel = 2131296534;
  
  public static final int button_all_container = 2131296550;
  
  public static final int button_container = 2131296551;
  
  public static final int button_layout = 2131296553;
  
  public static final int call_log = 2131296569;
  
  public static final int call_log_duration = 2131296571;
  
  public static final int call_log_et_other_reason = 2131296572;
  
  public static final int call_log_icon = 2131296573;
  
  public static final int call_log_link_cancel = 2131296574;
  
  public static final int call_log_link_car_name = 2131296575;
  
  public static final int call_log_link_license_plate = 2131296576;
  
  public static final int call_log_link_ok = 2131296577;
  
  public static final int call_log_link_order_no = 2131296578;
  
  public static final int call_log_link_order_status = 2131296579;
  
  public static final int call_log_link_order_view_shadow = 2131296580;
  
  public static final int call_log_link_return_time = 2131296581;
  
  public static final int call_log_link_send_time = 2131296582;
  
  public static final int call_log_link_tel_no = 2131296583;
  
  public static final int call_log_link_user_name = 2131296584;
  
  public static final int call_log_name_or_tel = 2131296585;
  
  public static final int call_log_other_check_iv = 2131296586;
  
  public static final int call_log_other_check_layout = 2131296587;
  
  public static final int call_log_remark_list = 2131296588;
  
  public static final int call_log_shadow_bg = 2131296589;
  
  public static final int call_log_time = 2131296590;
  
  public static final int call_log_type = 2131296591;
  
  public static final int call_phone = 2131296592;
  
  public static final int call_to_order_layout = 2131296593;
  
  public static final int call_to_order_number = 2131296594;
  
  public static final int call_to_order_title = 2131296595;
  
  public static final int can_buy_list = 2131296597;
  
  public static final int cancel = 2131296598;
  
  public static final int cancel_action = 2131296600;
  
  public static final int cancel_bg = 2131296601;
  
  public static final int cancel_btn = 2131296602;
  
  public static final int cancel_imageview = 2131296603;
  
  public static final int cancel_reason = 2131296607;
  
  public static final int cancel_time = 2131296610;
  
  public static final int cancel_time_layout = 2131296612;
  
  public static final int car_color = 2131296618;
  
  public static final int car_color_text = 2131296619;
  
  public static final int car_data_layout = 2131296622;
  
  public static final int car_detail_arrow = 2131296624;
  
  public static final int car_device_flag = 2131296626;
  
  public static final int car_device_label = 2131296627;
  
  public static final int car_first_container = 2131296630;
  
  public static final int car_info_container = 2131296632;
  
  public static final int car_layout = 2131296636;
  
  public static final int car_list = 2131296637;
  
  public static final int car_location_icon = 2131296638;
  
  public static final int car_location_text = 2131296639;
  
  public static final int car_maintain_layout = 2131296640;
  
  public static final int car_maintain_mile_layout = 2131296641;
  
  public static final int car_maintain_mile_text = 2131296642;
  
  public static final int car_maintain_mile_tip = 2131296643;
  
  public static final int car_mile_icon = 2131296644;
  
  public static final int car_mile_text = 2131296645;
  
  /**
   * car_model_text (2131296647) and car_modle_text (2131296649) are separate fields whose names
   * differ by two swapped letters and whose values differ by 2. Choosing one in place of the other
   * refers to a different id.
   */
  public static final int car_model_text = 2131296647;
  
  /**
   * See car_model_text. This field holds 2131296649, two higher, and neither name is an alias of
   * the other.
   */
  public static final int car_modle_text = 2131296649;
  
  public static final int car_name = 2131296650;
  
  public static final int car_oil_icon = 2131296654;
  
  public static final int car_oil_text = 2131296655;
  
  public static final int car_operate_container = 2131296656;
  
  public static final int car_operate_entrance = 2131296657;
  
  public static final int car_order_info = 2131296658;
  
  public static final int car_plate_text = 2131296661;
  
  public static final int car_second_container = 2131296662;
  
  public static final int car_status_text = 2131296664;
  
  public static final int car_store_navigate = 2131296665;
  
  public static final int car_store_text = 2131296666;
  
  public static final int car_third_container = 2131296668;
  
  public static final int car_url = 2131296671;
  
  public static final int card = 2131296673;
  
  public static final int carstation_icon = 2131296702;
  
  public static final int carstation_text = 2131296704;
  
  public static final int cb_auto_accept_order = 2131296705;
  
  public static final int cd_associate = 2131296706;
  
  public static final int cd_dispatch_info = 2131296707;
  
  public static final int cd_validate_info = 2131296708;
  
  public static final int center = 2131296709;
  
  public static final int change_time = 2131296715;
  
  public static final int change_time_layout = 2131296716;
  
  public static final int changing = 2131296717;
  
  /**
   * check_box (2131296718) and checkbox (2131296739) differ only by the underscore, yet their
   * values are 21 apart.
   */
  public static final int check_box = 2131296718;
  
  public static final int check_certificate = 2131296720;
  
  public static final int check_certificate_layout = 2131296721;
  
  public static final int check_done_layout = 2131296722;
  
  public static final int check_remark = 2131296729;
  
  public static final int check_remark_content = 2131296730;
  
  public static final int check_remark_layout = 2131296731;
  
  public static final int check_result = 2131296732;
  
  public static final int check_result_content = 2131296733;
  
  public static final int check_result_layout = 2131296734;
  
  public static final int check_time = 2131296735;
  
  public static final int check_time_content = 2131296736;
  
  public static final int check_time_layout = 2131296737;
  
  /**
   * The underscore-free counterpart of check_box; 2131296739 is 21 above check_box's 2131296718.
   */
  public static final int checkbox = 2131296739;
  
  public static final int chooseStoreSecondRL = 2131296753;
  
  public static final int chooseStoreThreeRL = 2131296754;
  
  public static final int chronometer = 2131296755;
  
  public static final int city_name = 2131296758;
  
  public static final int cl_bottom = 2131296760;
  
  public static final int cl_content = 2131296762;
  
  public static final int cl_content_one = 2131296763;
  
  public static final int cl_content_three = 2131296764;
  
  public static final int cl_content_two = 2131296765;
  
  public static final int cl_oi_handle = 2131296766;
  
  public static final int cl_oil_mileage = 2131296767;
  
  public static final int cl_tab = 2131296769;
  
  public static final int cl_time = 2131296770;
  
  public static final int cl_tip = 2131296771;
  
  public static final int cl_toolbar = 2131296772;
  
  public static final int cl_type = 2131296773;
  
  public static final int cl_vehicle_operate = 2131296774;
  
  public static final int clean_sure_time = 2131296775;
  
  public static final int clean_sure_time_container = 2131296776;
  
  public static final int clean_sure_time_title = 2131296777;
  
  public static final int clear_data_tv = 2131296779;
  
  public static final int close = 2131296784;
  
  public static final int close_btn = 2131296785;
  
  public static final int close_icon_iv = 2131296786;
  
  public static final int collapseActionView = 2131296788;
  
  public static final int collapsing_toolbar = 2131296789;
  
  public static final int commit = 2131296791;
  
  public static final int complete = 2131296792;
  
  public static final int confirm = 2131296797;
  
  public static final int confirm_btn = 2131296798;
  
  public static final int confirm_layout = 2131296799;
  
  public static final int container = 2131296805;
  
  public static final int content = 2131296806;
  
  public static final int contentLabel = 2131296807;
  
  public static final int contentPanel = 2131296809;
  
  public static final int content_layout = 2131296815;
  
  public static final int content_list = 2131296816;
  
  public static final int content_message1 = 2131296818;
  
  public static final int content_message2 = 2131296819;
  
  public static final int content_textview = 2131296822;
  
  public static final int coordinator = 2131296827;
  
  public static final int copy_vin_text = 2131296828;
  
  public static final int cpu_item = 2131296833;
  
  public static final int cpu_txt = 2131296834;
  
  public static final int create_time = 2131296836;
  
  public static final int create_time_container = 2131296837;
  
  public static final int create_time_title = 2131296838;
  
  public static final int crop_image = 2131296840;
  
  public static final int custom = 2131296847;
  
  public static final int customPanel = 2131296848;
  
  public static final int cv_oil_mileage = 2131296855;
  
  public static final int data_detail = 2131296858;
  
  public static final int data_name_txt = 2131296859;
  
  public static final int data_show = 2131296860;
  
  public static final int date = 2131296864;
  
  public static final int date_container = 2131296865;
  
  public static final int day = 2131296872;
  
  public static final int day_end = 2131296873;
  
  public static final int day_from = 2131296874;
  
  public static final int day_range = 2131296875;
  
  /**
   * decode, decode_failed and decode_succeeded hold the consecutive values 2131296876 to
   * 2131296878. The encode_failed and encode_succeeded pair further down holds 2131296979 and
   * 2131296980.
   */
  public static final int decode = 2131296876;
  
  public static final int decode_failed = 2131296877;
  
  public static final int decode_succeeded = 2131296878;
  
  public static final int decor_content_parent = 2131296879;
  
  public static final int default_activity_button = 2131296880;
  
  public static final int default_mode = 2131296881;
  
  public static final int define_layout = 2131296882;
  
  public static final int dept_name = 2131296894;
  
  public static final int desc = 2131296896;
  
  public static final int design_bottom_sheet = 2131296899;
  
  public static final int design_menu_item_action_area = 2131296900;
  
  public static final int design_menu_item_action_area_stub = 2131296901;
  
  public static final int design_menu_item_text = 2131296902;
  
  public static final int design_navigation_view = 2131296903;
  
  public static final int dialog_button = 2131296917;
  
  public static final int dialog_divider_line = 2131296918;
  
  public static final int dialog_horizontal_divider_line = 2131296919;
  
  public static final int dialog_title = 2131296920;
  
  public static final int disableHome = 2131296923;
  
  public static final int dispatch = 2131296925;
  
  public static final int divider = 2131296932;
  
  public static final int door_close = 2131296947;
  
  public static final int door_open = 2131296948;
  
  public static final int down_network_item = 2131296949;
  
  public static final int down_network_txt = 2131296950;
  
  public static final int download_info_progress = 2131296951;
  
  public static final int edit = 2131296958;
  
  public static final int edit_query = 2131296959;
  
  public static final int edittext_alias = 2131296960;
  
  public static final int edittext_host = 2131296961;
  
  public static final int emergency_icon = 2131296968;
  
  public static final int empty_view = 2131296977;
  
  public static final int enable_service_text = 2131296978;
  
  /**
   * encode_failed and encode_succeeded are one apart, as are decode_failed and decode_succeeded.
   * The two pairs are separate constants, 102 apart (2131296979 minus 2131296877).
   */
  public static final int encode_failed = 2131296979;
  
  public static final int encode_succeeded = 2131296980;
  
  public static final int end = 2131296981;
  
  public static final int end_padder = 2131296982;
  
  public static final int end_viewstub = 2131296984;
  
  public static final int entrance_oper_record = 2131296987;
  
  public static final int et_dispatch_in_remark = 2131296989;
  
  public static final int et_fee = 2131296990;
  
  public static final int et_gas_money = 2131296991;
  
  public static final int et_gas_num = 2131296992;
  
  public static final int et_mileage = 2131296993;
  
  public static final int et_oil = 2131296994;
  
  public static final int et_other_reason = 2131296995;
  
  /**
   * et_remak (2131297000) and et_remark (2131297001) are two fields one letter apart whose values
   * differ by one. Code reading one does not see the other.
   */
  public static final int et_remak = 2131297000;
  
  /**
   * One above et_remak. The names are near-identical, but the ids are not interchangeable.
   */
  public static final int et_remark = 2131297001;
  
  public static final int expand_activities_button = 2131297016;
  
  public static final int expanded_menu = 2131297017;
  
  public static final int fail_config = 2131297029;
  
  public static final int fbtn_filter = 2131297036;
  
  public static final int file_list = 2131297041;
  
  /**
   * fill (2131297042), fill_parent (2131297044) and filled (2131297046) step by 2 each. They are
   * three independent constants, not variants of one value.
   */
  public static final int fill = 2131297042;
  
  public static final int fill_parent = 2131297044;
  
  public static final int filled = 2131297046;
  
  public static final int filter_container = 2131297047;
  
  public static final int filter_icon = 2131297050;
  
  public static final int filter_recycler_item = 2131297053;
  
  public static final int filter_recycler_view = 2131297054;
  
  public static final int filter_title = 2131297056;
  
  public static final int filter_view = 2131297057;
  
  public static final int fixed = 2131297061;
  
  public static final int fl_container = 2131297062;
  
  public static final int fl_container_list = 2131297063;
  
  public static final int fl_vehicle_operate = 2131297064;
  
  public static final int flash_light_img = 2131297065;
  
  public static final int flash_light_tv = 2131297066;
  
  public static final int foot_layout = 2131297068;
  
  public static final int forever = 2131297070;
  
  public static final int fps_item = 2131297071;
  
  public static final int fps_txt = 2131297072;
  
  public static final int fragment = 2131297073;
  
  public static final int fragment_content = 2131297074;
  
  public static final int framework_extra_container = 2131297077;
  
  public static final int framework_header_action = 2131297078;
  
  public static final int framework_header_back = 2131297079;
  
  public static final int framework_header_close = 2131297080;
  
  public static final int framework_header_container = 2131297081;
  
  public static final int framework_left_container = 2131297082;
  
  public static final int framework_right_container = 2131297083;
  
  public static final int framework_title = 2131297084;
  
  public static final int framework_title_action = 2131297085;
  
  public static final int framework_title_container = 2131297086;
  
  public static final int free = 2131297087;
  
  public static final int frist_layout = 2131297088;
  
  public static final int gas_info_one_image = 2131297090;
  
  public static final int gas_info_three_image = 2131297091;
  
  public static final int gas_info_two_image = 2131297092;
  
  public static final int gas_info_upload_image = 2131297093;
  
  /**
   * ge (2131297103) and ge_2 (2131297104) are adjacent. iv_ge, iv_ge_1 and iv_ge_2 further down
   * form their own consecutive run from 2131297317 to 2131297319.
   */
  public static final int ge = 2131297103;
  
  public static final int ge_2 = 2131297104;
  
  public static final int get_address = 2131297105;
  
  public static final int get_car_time_delete = 2131297106;
  
  public static final int get_car_time_end = 2131297107;
  
  public static final int get_car_time_start = 2131297108;
  
  public static final int get_store = 2131297109;
  
  public static final int ghost_view = 2131297110;
  
  public static final int gone = 2131297111;
  
  public static final int gradient_img = 2131297112;
  
  public static final int grid_src = 2131297113;
  
  public static final int grid_type = 2131297114;
  
  public static final int group_bottom = 2131297115;
  
  public static final int group_camera = 2131297116;
  
  public static final int group_change_vehicle_location = 2131297117;
  
  public static final int group_dispatch = 2131297118;
  
  public static final int group_dispatch_address_info = 2131297119;
  
  public static final int group_dispatch_in = 2131297120;
  
  public static final int group_divider = 2131297121;
  
  public static final int group_kit_container = 2131297122;
  
  public static final int group_one_camera = 2131297123;
  
  public static final int group_one_remark = 2131297124;
  
  public static final int group_person = 2131297125;
  
  public static final int group_store = 2131297126;
  
  public static final int group_submit = 2131297127;
  
  public static final int group_tab = 2131297128;
  
  public static final int group_take_car_time = 2131297129;
  
  public static final int group_three_camera = 2131297130;
  
  public static final int group_three_remark = 2131297131;
  
  public static final int group_two_camera = 2131297132;
  
  public static final int group_validate = 2131297133;
  
  public static final int group_vehicle = 2131297134;
  
  public static final int guarantee = 2131297136;
  
  public static final int guarantee_layout = 2131297137;
  
  public static final int guide_line = 2131297138;
  
  public static final int hand_write = 2131297139;
  
  public static final int handler_btn = 2131297148;
  
  public static final int handler_btn_layout = 2131297149;
  
  public static final int handler_btn_rl = 2131297150;
  
  public static final int handler_convert_entrance = 2131297151;
  
  public static final int handler_info_container = 2131297152;
  
  public static final int handler_info_title = 2131297154;
  
  public static final int handler_info_title_container = 2131297155;
  
  public static final int handler_name = 2131297157;
  
  public static final int handler_name_content = 2131297158;
  
  public static final int handler_name_layout = 2131297159;
  
  public static final int handler_phone_call_icon = 2131297160;
  
  public static final int handler_username = 2131297162;
  
  public static final int handler_userphone = 2131297163;
  
  public static final int has_handler_layout = 2131297172;
  
  public static final int has_select = 2131297173;
  
  public static final int has_select_frame = 2131297174;
  
  public static final int header_layout = 2131297176;
  
  public static final int header_name = 2131297177;
  
  public static final int header_right_ext = 2131297178;
  
  public static final int header_view = 2131297179;
  
  public static final int high_data_txt = 2131297181;
  
  public static final int history_list = 2131297182;
  
  public static final int hms_message_text = 2131297183;
  
  public static final int hms_progress_bar = 2131297184;
  
  public static final int hms_progress_text = 2131297185;
  
  public static final int home = 2131297186;
  
  public static final int homeAsUp = 2131297187;
  
  public static final int hot_appearance_view = 2131297190;
  
  public static final int hour = 2131297191;
  
  public static final int icon = 2131297192;
  
  public static final int icon_group = 2131297193;
  
  /**
   * A field named id. In code that statically imports it, a local variable or parameter also named
   * id shadows this constant within its scope.
   */
  public static final int id = 2131297194;
  
  public static final int ifRoom = 2131297195;
  
  /**
   * image holds 2131297199, and image_1 to image_6 hold 2131297200 to 2131297205. For these six,
   * image_n equals image plus n; for n = 4 that is 2131297199 + 4 = 2131297203. The
   * accessibility_custom_action series shows this relation is not general.
   */
  public static final int image = 2131297199;
  
  public static final int image_1 = 2131297200;
  
  public static final int image_2 = 2131297201;
  
  public static final int image_3 = 2131297202;
  
  public static final int image_4 = 2131297203;
  
  public static final int image_5 = 2131297204;
  
  /**
   * Last of the image_n run. Its value, 2131297205, is image (2131297199) plus 6.
   */
  public static final int image_6 = 2131297205;
  
  public static final int img_car = 2131297211;
  
  public static final int img_icon = 2131297212;
  
  public static final int img_replace = 2131297214;
  
  public static final int immersion_fits_layout_overlap = 2131297219;
  
  public static final int in_fact_time = 2131297234;
  
  public static final int in_fact_time_hint = 2131297235;
  
  public static final int indicator_view = 2131297256;
  
  public static final int info = 2131297257;
  
  public static final int info_list = 2131297260;
  
  public static final int input_location_edit = 2131297264;
  
  public static final int invisible = 2131297265;
  
  public static final int italic = 2131297273;
  
  public static final int item_has_buy_layout = 2131297276;
  
  public static final int item_iv = 2131297277;
  
  public static final int item_list = 2131297281;
  
  public static final int item_name = 2131297282;
  
  public static final int item_touch_helper_previous_elevation = 2131297288;
  
  public static final int iv_all_check = 2131297292;
  
  public static final int iv_arrow = 2131297293;
  
  public static final int iv_arrow_one = 2131297294;
  
  public static final int iv_arrow_three = 2131297295;
  
  public static final int iv_arrow_two = 2131297296;
  
  public static final int iv_associate_select = 2131297297;
  
  public static final int iv_back = 2131297302;
  
  public static final int iv_car_img = 2131297305;
  
  public static final int iv_check = 2131297306;
  
  public static final int iv_dir_cover = 2131297310;
  
  public static final int iv_empty = 2131297312;
  
  public static final int iv_end = 2131297313;
  
  public static final int iv_end_navi = 2131297314;
  
  /**
   * iv_ge is 2131297317, iv_ge_1 is 2131297318 and iv_ge_2 is 2131297319. Here the suffixed name
   * equals the base plus its suffix, the same shape as image_n.
   */
  public static final int iv_ge = 2131297317;
  
  public static final int iv_ge_1 = 2131297318;
  
  public static final int iv_ge_2 = 2131297319;
  
  public static final int iv_in_address = 2131297321;
  
  public static final int iv_item_check = 2131297322;
  
  public static final int iv_mark = 2131297323;
  
  public static final int iv_message = 2131297324;
  
  public static final int iv_more = 2131297325;
  
  public static final int iv_nocontent = 2131297326;
  
  public static final int iv_other_check = 2131297327;
  
  public static final int iv_out_address = 2131297328;
  
  public static final int iv_pager = 2131297329;
  
  public static final int iv_person = 2131297330;
  
  public static final int iv_photo = 2131297331;
  
  public static final int iv_rent_type = 2131297335;
  
  public static final int iv_retry = 2131297336;
  
  public static final int iv_scan = 2131297337;
  
  public static final int iv_select = 2131297338;
  
  public static final int iv_select_store = 2131297342;
  
  public static final int iv_shadow = 2131297343;
  
  public static final int iv_shadow_bottom = 2131297344;
  
  public static final int iv_shadow_bottom_btn = 2131297345;
  
  public static final int iv_shadow_tab = 2131297346;
  
  public static final int iv_shadow_title = 2131297347;
  
  public static final int iv_start = 2131297348;
  
  public static final int iv_start_navi = 2131297349;
  
  public static final int iv_store = 2131297350;
  
  public static final int iv_tab_icon = 2131297351;
  
  public static final int iv_tab_title = 2131297352;
  
  public static final int iv_take_car_time = 2131297353;
  
  public static final int iv_urgency = 2131297357;
  
  public static final int iv_vehicle_num = 2131297358;
  
  public static final int key_tv = 2131297359;
  
  public static final int label = 2131297363;
  
  public static final int label_request_speed = 2131297364;
  
  public static final int label_response_speed = 2131297365;
  
  public static final int label_timeout = 2131297366;
  
  public static final int labeled = 2131297367;
  
  public static final int largeLabel = 2131297368;
  
  public static final int last_refresh_time = 2131297369;
  
  public static final int launch_product_query = 2131297370;
  
  public static final int layout_limit_request = 2131297372;
  
  public static final int layout_limit_response = 2131297373;
  
  public static final int layout_speed_limit = 2131297378;
  
  public static final int layout_timeout_option = 2131297381;
  
  public static final int layout_user_info = 2131297383;
  
  /**
   * The lower-case counterpart of LEFT (2131296260), 1124 higher.
   */
  public static final int left = 2131297384;
  
  public static final int left_button = 2131297385;
  
  public static final int left_icon = 2131297386;
  
  public static final int left_layout = 2131297387;
  
  public static final int left_list = 2131297388;
  
  public static final int left_title_text = 2131297389;
  
  public static final int license_plate = 2131297390;
  
  /**
   * line is 2131297391, line1 is 2131297392 and line3 is 2131297393. Stepping from line1 by one
   * therefore lands on line3.
   */
  public static final int line = 2131297391;
  
  public static final int line1 = 2131297392;
  
  /**
   * One above line1. The numeric suffix in the name does not predict the value.
   */
  public static final int line3 = 2131297393;
  
  public static final int line_bottom = 2131297399;
  
  public static final int line_chart_view = 2131297400;
  
  public static final int line_create_time = 2131297401;
  
  public static final int line_divider = 2131297413;
  
  public static final int line_down = 2131297414;
  
  public static final int line_middle_time = 2131297417;
  
  public static final int line_top = 2131297421;
  
  public static final int line_up = 2131297422;
  
  public static final int line_vehicle = 2131297423;
  
  public static final int line_vehicle_num = 2131297424;
  
  /**
   * list (2131297425), listMode (2131297426), list_index (2131297428), list_item (2131297430) and
   * list_view (2131297431) are separate constants with gaps between some of them. None can be
   * reached from list by a fixed offset.
   */
  public static final int list = 2131297425;
  
  public static final int listMode = 2131297426;
  
  public static final int list_index = 2131297428;
  
  public static final int list_item = 2131297430;
  
  public static final int list_view = 2131297431;
  
  public static final int listview_header_arrow = 2131297433;
  
  public static final int listview_header_content = 2131297434;
  
  public static final int listview_header_loading = 2131297435;
  
  public static final int listview_header_progressbar = 2131297436;
  
  public static final int listview_header_text = 2131297437;
  
  public static final int ll_action = 2131297438;
  
  public static final int ll_appearance_type = 2131297439;
  
  public static final int ll_associate = 2131297440;
  
  public static final int ll_associate_select = 2131297441;
  
  public static final int ll_bottom = 2131297442;
  
  public static final int ll_car_oil_layout = 2131297443;
  
  public static final int ll_check = 2131297444;
  
  public static final int ll_content_layout = 2131297446;
  
  public static final int ll_dispatch_actual_position = 2131297448;
  
  public static final int ll_dispatch_end = 2131297449;
  
  public static final int ll_dispatch_end_position = 2131297450;
  
  public static final int ll_dispatch_start = 2131297451;
  
  public static final int ll_dispatch_tip = 2131297452;
  
  public static final int ll_interior = 2131297454;
  
  public static final int ll_item = 2131297455;
  
  public static final int ll_item_list = 2131297456;
  
  public static final int ll_layout = 2131297457;
  
  public static final int ll_list_layout = 2131297458;
  
  public static final int ll_no_appearance = 2131297459;
  
  public static final int ll_oil_mileage = 2131297460;
  
  public static final int ll_pic = 2131297464;
  
  public static final int ll_problem = 2131297465;
  
  public static final int ll_report = 2131297466;
  
  public static final int ll_right = 2131297467;
  
  public static final int ll_supplement_layout = 2131297469;
  
  public static final int ll_support_store = 2131297470;
  
  public static final int ll_tap = 2131297471;
  
  public static final int ll_terminate_other_reason = 2131297472;
  
  public static final int ll_things = 2131297473;
  
  public static final int ll_tip = 2131297474;
  
  public static final int ll_upload_image = 2131297476;
  
  public static final int ll_validate_layout = 2131297477;
  
  public static final int ll_validate_result = 2131297478;
  
  public static final int ll_vehicle_validate_remark = 2131297479;
  
  public static final int ll_wait_order_fee = 2131297480;
  
  public static final int ll_wait_product = 2131297481;
  
  public static final int load_fail_layout = 2131297482;
  
  public static final int loading_end_text = 2131297483;
  
  public static final int loading_image = 2131297484;
  
  public static final int loading_progress = 2131297485;
  
  public static final int loading_progressbar = 2131297486;
  
  public static final int loading_text = 2131297487;
  
  public static final int loading_title = 2131297488;
  
  public static final int loading_view = 2131297489;
  
  public static final int loading_viewstub = 2131297490;
  
  public static final int lock_close = 2131297497;
  
  public static final int lock_open = 2131297498;
  
  public static final int log_hint = 2131297499;
  
  public static final int log_info_list_view = 2131297500;
  
  public static final int log_info_radio_debug = 2131297501;
  
  public static final int log_info_radio_error = 2131297502;
  
  public static final int log_info_radio_group = 2131297503;
  
  public static final int log_info_radio_info = 2131297504;
  
  public static final int log_info_radio_verbose = 2131297505;
  
  public static final int log_info_radio_warn = 2131297506;
  
  public static final int log_info_search = 2131297507;
  
  public static final int log_level_text = 2131297508;
  
  public static final int log_output_text = 2131297509;
  
  public static final int log_page = 2131297510;
  
  public static final int log_text = 2131297511;
  
  public static final int low_data_txt = 2131297514;
  
  public static final int lrv_task = 2131297515;
  
  public static final int lv_crash = 2131297519;
  
  public static final int lv_table_name = 2131297522;
  
  public static final int map_content = 2131297529;
  
  public static final int mark_layout = 2131297534;
  
  public static final int masked = 2131297538;
  
  /**
   * match_parent (2131297539) and fill_parent (2131297044) are different values here. A comparison
   * against one never matches the other.
   */
  public static final int match_parent = 2131297539;
  
  public static final int media_actions = 2131297540;
  
  public static final int memory_item = 2131297541;
  
  public static final int memory_txt = 2131297542;
  
  public static final int menu_switch = 2131297543;
  
  public static final int message = 2131297544;
  
  public static final int middle = 2131297545;
  
  public static final int middle_ge = 2131297546;
  
  public static final int mile_container = 2131297549;
  
  public static final int mile_oil_container = 2131297550;
  
  public static final int min = 2131297551;
  
  public static final int mini = 2131297555;
  
  public static final int model = 2131297556;
  
  public static final int modify_number = 2131297559;
  
  public static final int month = 2131297560;
  
  public static final int more = 2131297561;
  
  public static final int mtrl_child_content_container = 2131297570;
  
  public static final int mtrl_internal_children_alpha_tag = 2131297571;
  
  public static final int multiply = 2131297572;
  
  public static final int name = 2131297573;
  
  public static final int name_layout = 2131297575;
  
  public static final int name_textview = 2131297576;
  
  public static final int navigation_header_container = 2131297578;
  
  public static final int negative_button = 2131297581;
  
  /**
   * net_acc_close and net_acc_open (2131297582, 2131297583) are separate from acc_close and
   * acc_open near the top, 1310 lower.
   */
  public static final int net_acc_close = 2131297582;
  
  public static final int net_acc_open = 2131297583;
  
  public static final int net_door_close = 2131297584;
  
  public static final int net_door_open = 2131297585;
  
  public static final int net_fail_config = 2131297586;
  
  public static final int net_layout = 2131297587;
  
  public static final int net_lock_close = 2131297588;
  
  public static final int net_lock_open = 2131297589;
  
  public static final int net_radio_fail = 2131297590;
  
  public static final int net_radio_success = 2131297591;
  
  public static final int net_spinner = 2131297592;
  
  public static final int net_success_config = 2131297593;
  
  public static final int network = 2131297594;
  
  public static final int network_bluetooth = 2131297595;
  
  public static final int network_error_text = 2131297596;
  
  public static final int network_error_viewstub = 2131297597;
  
  public static final int never = 2131297598;
  
  public static final int no_device = 2131297600;
  
  public static final int no_handler_tv = 2131297601;
  
  public static final int no_net_icon = 2131297602;
  
  /**
   * The lower-case counterpart of NONE (2131296263), 1343 higher.
   */
  public static final int none = 2131297606;
  
  public static final int normal = 2131297607;
  
  public static final int notification_background = 2131297614;
  
  public static final int notification_main_column = 2131297615;
  
  public static final int notification_main_column_container = 2131297616;
  
  public static final int number = 2131297617;
  
  public static final int off_network = 2131297624;
  
  public static final int off_work = 2131297625;
  
  public static final int oh_ge = 2131297626;
  
  public static final int oil_container = 2131297627;
  
  public static final int oil_mileage = 2131297628;
  
  public static final int okButton = 2131297629;
  
  public static final int ol_ge = 2131297630;
  
  public static final int operate_date = 2131297633;
  
  public static final int operate_detail = 2131297634;
  
  public static final int operate_layout = 2131297642;
  
  public static final int operate_time = 2131297650;
  
  public static final int operation_title = 2131297653;
  
  public static final int operation_title_tip = 2131297654;
  
  public static final int operator = 2131297655;
  
  public static final int options_ll = 2131297656;
  
  public static final int order_address_list_layout = 2131297657;
  
  public static final int order_address_select_group_layout = 2131297658;
  
  public static final int order_address_select_layout = 2131297659;
  
  public static final int order_from = 2131297660;
  
  public static final int order_info_list = 2131297662;
  
  public static final int order_no = 2131297667;
  
  public static final int order_number_id = 2131297669;
  
  public static final int order_src_desc = 2131297673;
  
  public static final int order_status = 2131297674;
  
  public static final int order_type = 2131297675;
  
  public static final int order_type_name = 2131297676;
  
  public static final int order_user_portrait_icon = 2131297678;
  
  public static final int outline = 2131297710;
  
  public static final int packed = 2131297716;
  
  public static final int page_name_txt = 2131297717;
  
  public static final int parallax = 2131297718;
  
  public static final int parameter = 2131297719;
  
  public static final int parent = 2131297720;
  
  public static final int parentPanel = 2131297721;
  
  public static final int parent_matrix = 2131297722;
  
  public static final int pay_info = 2131297732;
  
  public static final int pb_loading = 2131297733;
  
  public static final int percent = 2131297734;
  
  public static final int person_phone_container = 2131297742;
  
  public static final int phone = 2131297743;
  
  public static final int phone_call_icon = 2131297744;
  
  public static final int phone_number = 2131297749;
  
  public static final int phone_text = 2131297752;
  
  public static final int phone_title = 2131297753;
  
  public static final int photoPagerFragment = 2131297755;
  
  public static final int pid_text = 2131297760;
  
  public static final int pilot = 2131297761;
  
  public static final int pin = 2131297762;
  
  public static final int position = 2131297773;
  
  public static final int positive_button = 2131297774;
  
  public static final int price_group = 2131297776;
  
  public static final int progress_circular = 2131297784;
  
  public static final int progress_horizontal = 2131297785;
  
  public static final int progressbar = 2131297786;
  
  public static final int province_simple_name = 2131297789;
  
  public static final int pull_to_refresh_layout = 2131297790;
  
  public static final int query_layout = 2131297795;
  
  public static final int query_list = 2131297796;
  
  public static final int query_state_view = 2131297797;
  
  public static final int quit = 2131297798;
  
  public static final int radio = 2131297801;
  
  public static final int radioGroup1 = 2131297802;
  
  public static final int radio_btn = 2131297803;
  
  public static final int radio_fail = 2131297804;
  
  public static final int radio_success = 2131297807;
  
  public static final int rb_report_false = 2131297812;
  
  public static final int rb_report_true = 2131297813;
  
  public static final int rbtn_all = 2131297815;
  
  public static final int rbtn_create_order = 2131297816;
  
  public static final int rbtn_distribute_store = 2131297817;
  
  public static final int rbtn_gas_card = 2131297818;
  
  public static final int rbtn_gas_cash = 2131297819;
  
  public static final int rbtn_ground = 2131297820;
  
  public static final int rbtn_mine = 2131297821;
  
  public static final int rbtn_myself_store = 2131297822;
  
  public static final int rbtn_no_pass = 2131297823;
  
  public static final int rbtn_other_store = 2131297824;
  
  public static final int rbtn_pass = 2131297825;
  
  public static final int rbtn_underground = 2131297826;
  
  public static final int realcar_mode = 2131297828;
  
  public static final int reason = 2131297829;
  
  public static final int reason_arrow = 2131297830;
  
  public static final int reason_title = 2131297835;
  
  public static final int rect_view = 2131297843;
  
  /**
   * recyclerView (2131297845) and recycler_view (2131297847) differ only in naming style, and
   * their values are 2 apart. recyclerView_order_list sits between them at 2131297846.
   */
  public static final int recyclerView = 2131297845;
  
  public static final int recyclerView_order_list = 2131297846;
  
  /**
   * The underscore form, two above recyclerView. Each is a separate id.
   */
  public static final int recycler_view = 2131297847;
  
  public static final int recycler_view_container = 2131297849;
  
  public static final int refresh_status_textview = 2131297851;
  
  public static final int refresh_time_textview = 2131297852;
  
  public static final int remark_content = 2131297862;
  
  public static final int remark_layout = 2131297864;
  
  public static final int remark_title = 2131297866;
  
  public static final int repayment_plan = 2131297872;
  
  public static final int request_speed = 2131297873;
  
  public static final int response_speed = 2131297874;
  
  public static final int restart_preview = 2131297875;
  
  public static final int return_address = 2131297881;
  
  public static final int return_car_time_delete = 2131297882;
  
  public static final int return_car_time_end = 2131297883;
  
  public static final int return_car_time_start = 2131297884;
  
  public static final int return_get_detail = 2131297885;
  
  public static final int return_scan_result = 2131297886;
  
  public static final int return_store = 2131297887;
  
  public static final int return_time = 2131297888;
  
  public static final int rg_dispatch_position = 2131297889;
  
  public static final int rg_payment_type = 2131297890;
  
  public static final int rg_query_type = 2131297891;
  
  public static final int rg_report = 2131297892;
  
  public static final int rg_wash_address_type = 2131297895;
  
  public static final int rg_wash_check = 2131297896;
  
  /**
   * The lower-case counterpart of RIGHT (2131296264), 1633 higher.
   */
  public static final int right = 2131297897;
  
  public static final int right_arrow = 2131297898;
  
  public static final int right_arrow_iv = 2131297899;
  
  public static final int right_button = 2131297900;
  
  public static final int right_desc = 2131297901;
  
  public static final int right_icon = 2131297902;
  
  public static final int right_side = 2131297903;
  
  public static final int right_text = 2131297904;
  
  public static final int right_title_text = 2131297905;
  
  public static final int rl_appearance = 2131297906;
  
  public static final int rl_installment_plan = 2131297907;
  
  public static final int rl_nocontent = 2131297908;
  
  public static final int rl_operate_layout = 2131297909;
  
  public static final int rl_other_check = 2131297910;
  
  public static final int rl_rent_type_list = 2131297911;
  
  public static final int rl_task_status = 2131297913;
  
  public static final int rl_terminate_layout = 2131297914;
  
  public static final int root = 2131297915;
  
  public static final int root_down = 2131297916;
  
  public static final int round_angle_imageview = 2131297918;
  
  public static final int rtv_msg_tip = 2131297919;
  
  public static final int rv_appearance = 2131297920;
  
  public static final int rv_appearance_list = 2131297921;
  
  public static final int rv_distributor_view = 2131297927;
  
  public static final int rv_interior = 2131297929;
  
  public static final int rv_photos = 2131297932;
  
  public static final int rv_reason_list = 2131297934;
  
  public static final int rv_things = 2131297937;
  
  public static final int rv_type_list = 2131297938;
  
  public static final int save_image_matrix = 2131297943;
  
  public static final int save_non_transition_alpha = 2131297945;
  
  public static final int save_scale_type = 2131297946;
  
  public static final int scan_rect = 2131297949;
  
  public static final int screen = 2131297952;
  
  public static final int scrollIndicatorDown = 2131297957;
  
  public static final int scrollIndicatorUp = 2131297958;
  
  /**
   * scrollView (2131297959) and scrollview (2131297965) differ only in the case of one letter.
   * Java treats them as two fields whose values are 6 apart.
   */
  public static final int scrollView = 2131297959;
  
  public static final int scroll_layout = 2131297962;
  
  public static final int scrollable = 2131297964;
  
  /**
   * Six above scrollView. A case-insensitive lookup by field name would conflate the two.
   */
  public static final int scrollview = 2131297965;
  
  public static final int sdk_widget_popup_view = 2131297966;
  
  public static final int sdk_widget_tag_key_data = 2131297967;
  
  public static final int sdk_widget_tag_key_position = 2131297968;
  
  public static final int search_badge = 2131297970;
  
  public static final int search_bar = 2131297971;
  
  public static final int search_book_contents_failed = 2131297972;
  
  public static final int search_book_contents_succeeded = 2131297973;
  
  public static final int search_button = 2131297974;
  
  public static final int search_cancel = 2131297975;
  
  public static final int search_close_btn = 2131297976;
  
  public static final int search_edit = 2131297977;
  
  public static final int search_edit_frame = 2131297978;
  
  public static final int search_go_btn = 2131297979;
  
  public static final int search_hint = 2131297980;
  
  public static final int search_icon = 2131297981;
  
  public static final int search_mag_icon = 2131297982;
  
  public static final int search_plate = 2131297983;
  
  public static final int search_select_city_layout = 2131297985;
  
  public static final int search_src_text = 2131297986;
  
  public static final int search_voice_btn = 2131297987;
  
  public static final int select_dialog_listview = 2131297989;
  
  public static final int select_frame = 2131297990;
  
  public static final int selected = 2131297993;
  
  public static final int send_time = 2131297995;
  
  public static final int setting_list = 2131297998;
  
  public static final int sgv_status = 2131298005;
  
  public static final int shadow = 2131298007;
  
  public static final int shadow_bg = 2131298011;
  
  public static final int shortcut = 2131298014;
  
  public static final int showCustom = 2131298015;
  
  public static final int showHome = 2131298016;
  
  public static final int showTitle = 2131298017;
  
  public static final int show_contract = 2131298018;
  
  public static final int show_full = 2131298019;
  
  public static final int sideIndex = 2131298020;
  
  public static final int simplenavimap = 2131298027;
  
  public static final int size_layout = 2131298028;
  
  public static final int smallLabel = 2131298030;
  
  public static final int snackbar_action = 2131298031;
  
  public static final int snackbar_text = 2131298032;
  
  public static final int spacer = 2131298037;
  
  public static final int speed_limit = 2131298041;
  
  public static final int spinner = 2131298042;
  
  public static final int split_action_bar = 2131298043;
  
  public static final int spread = 2131298044;
  
  public static final int spread_inside = 2131298045;
  
  public static final int src_atop = 2131298046;
  
  public static final int src_in = 2131298047;
  
  public static final int src_over = 2131298048;
  
  public static final int start = 2131298051;
  
  public static final int state_view = 2131298057;
  
  public static final int status_bar_latest_event_content = 2131298062;
  
  public static final int status_card = 2131298063;
  
  public static final int status_icon = 2131298068;
  
  public static final int status_line = 2131298070;
  
  public static final int status_text = 2131298083;
  
  public static final int sticky_list = 2131298090;
  
  public static final int store_layout = 2131298095;
  
  public static final int store_leftlist_verticalline = 2131298096;
  
  public static final int store_name = 2131298097;
  
  public static final int store_tel = 2131298098;
  
  public static final int stretch = 2131298101;
  
  public static final int submenuarrow = 2131298103;
  
  public static final int submit_area = 2131298104;
  
  public static final int success_config = 2131298110;
  
  public static final int support_store = 2131298111;
  
  public static final int support_store_layout = 2131298112;
  
  public static final int svip_layout = 2131298114;
  
  public static final int svip_layout_arrow = 2131298115;
  
  public static final int svip_layout_status = 2131298116;
  
  public static final int svip_layout_title = 2131298117;
  
  public static final int switch_change_vehicle_location = 2131298118;
  
  public static final int tabMode = 2131298124;
  
  public static final int tab_layout = 2131298125;
  
  public static final int table = 2131298126;
  
  public static final int tag_accessibility_actions = 2131298127;
  
  public static final int tag_accessibility_clickable_spans = 2131298128;
  
  public static final int tag_accessibility_heading = 2131298129;
  
  public static final int tag_accessibility_pane_title = 2131298130;
  
  /**
   * tag_key_data (2131298131) and tag_key_position (2131298132) are distinct from
   * sdk_widget_tag_key_data (2131297967) and sdk_widget_tag_key_position (2131297968), though each
   * pair is consecutive.
   */
  public static final int tag_key_data = 2131298131;
  
  public static final int tag_key_position = 2131298132;
  
  public static final int tag_screen_reader_focusable = 2131298133;
  
  public static final int tag_text = 2131298134;
  
  public static final int tag_transition_group = 2131298135;
  
  public static final int tag_unhandled_key_event_manager = 2131298136;
  
  public static final int tag_unhandled_key_listeners = 2131298137;
  
  public static final int take_car_time_id = 2131298138;
  
  public static final int task_detail_fragment_content = 2131298153;
  
  public static final int task_detail_one_btn = 2131298154;
  
  public static final int task_detail_three_btn = 2131298155;
  
  public static final int task_detail_two_btn = 2131298156;
  
  public static final int task_fragment_content_down = 2131298158;
  
  public static final int task_fragment_content_up = 2131298159;
  
  public static final int task_info_container = 2131298161;
  
  public static final int task_info_title = 2131298163;
  
  public static final int task_no = 2131298164;
  
  public static final int task_no_title = 2131298166;
  
  public static final int task_operate_detail = 2131298167;
  
  public static final int task_operate_time = 2131298168;
  
  public static final int task_operator_title = 2131298169;
  
  public static final int task_order_pick_up_time = 2131298170;
  
  public static final int task_order_time_container = 2131298171;
  
  public static final int task_order_time_title = 2131298172;
  
  public static final int task_source_container = 2131298179;
  
  public static final int task_source_name = 2131298180;
  
  public static final int task_source_title = 2131298181;
  
  public static final int task_source_title_container = 2131298182;
  
  public static final int task_status_container = 2131298183;
  
  public static final int task_status_name = 2131298184;
  
  public static final int tel_no = 2131298189;
  
  public static final int test_insert = 2131298192;
  
  public static final int test_tv_license = 2131298193;
  
  /**
   * text is 2131298194 and text2 is 2131298195. text_1 to text_6 run from 2131298200 to
   * 2131298205, so text2 and text_2 (2131298201) are different ids six apart.
   */
  public static final int text = 2131298194;
  
  /**
   * No underscore, and not the same field as text_2. This one holds 2131298195.
   */
  public static final int text2 = 2131298195;
  
  public static final int textSpacerNoButtons = 2131298196;
  
  public static final int textSpacerNoTitle = 2131298197;
  
  /**
   * Start of a consecutive run where text_n equals 2131298199 plus n. For n = 3 that gives
   * 2131298202, matching text_3.
   */
  public static final int text_1 = 2131298200;
  
  public static final int text_2 = 2131298201;
  
  public static final int text_3 = 2131298202;
  
  public static final int text_4 = 2131298203;
  
  public static final int text_5 = 2131298204;
  
  /**
   * Last of the text_n run: 2131298199 + 6 = 2131298205.
   */
  public static final int text_6 = 2131298205;
  
  public static final int text_btn = 2131298206;
  
  public static final int text_input_password_toggle = 2131298207;
  
  public static final int text_list = 2131298208;
  
  public static final int text_tv = 2131298209;
  
  public static final int textinput_counter = 2131298210;
  
  public static final int textinput_error = 2131298211;
  
  public static final int textinput_helper_text = 2131298212;
  
  public static final int third_app_dl_progress_text = 2131298214;
  
  public static final int third_app_dl_progressbar = 2131298215;
  
  public static final int third_app_warn_text = 2131298216;
  
  public static final int time = 2131298219;
  
  public static final int time_value = 2131298227;
  
  public static final int timeout = 2131298228;
  
  public static final int timepicker = 2131298230;
  
  public static final int timestamp_text = 2131298231;
  
  public static final int tip = 2131298232;
  
  public static final int tip_layout = 2131298233;
  
  public static final int title = 2131298234;
  
  public static final int titleDividerNoCustom = 2131298235;
  
  public static final int titleLabel = 2131298236;
  
  public static final int title_icon = 2131298237;
  
  public static final int title_line = 2131298239;
  
  public static final int title_template = 2131298241;
  
  public static final int title_text = 2131298242;
  
  public static final int title_view = 2131298244;
  
  public static final int toastimg = 2131298245;
  
  public static final int toolbar = 2131298246;
  
  /**
   * The lower-case counterpart of TOP (2131296270), 1977 higher.
   */
  public static final int top = 2131298247;
  
  public static final int topPanel = 2131298248;
  
  public static final int top_ge = 2131298249;
  
  public static final int top_layout = 2131298250;
  
  public static final int top_search_layout = 2131298251;
  
  public static final int top_space = 2131298252;
  
  public static final int touch_outside = 2131298253;
  
  public static final int transition_current_scene = 2131298278;
  
  public static final int transition_layout_save = 2131298279;
  
  public static final int transition_position = 2131298280;
  
  public static final int transition_scene_layoutid_cache = 2131298281;
  
  public static final int transition_transform = 2131298282;
  
  public static final int tv_add_problem = 2131298284;
  
  public static final int tv_address = 2131298293;
  
  public static final int tv_address_content = 2131298294;
  
  public static final int tv_address_title = 2131298295;
  
  public static final int tv_all_select = 2131298296;
  
  public static final int tv_answer = 2131298297;
  
  public static final int tv_appearance_desc = 2131298298;
  
  public static final int tv_appearance_name = 2131298299;
  
  public static final int tv_appearance_type = 2131298300;
  
  public static final int tv_automatic_order = 2131298306;
  
  public static final int tv_bottom_tip = 2131298307;
  
  public static final int tv_camera = 2131298310;
  
  public static final int tv_camera_hint = 2131298311;
  
  public static final int tv_cancel = 2131298312;
  
  public static final int tv_car_num = 2131298317;
  
  public static final int tv_car_type = 2131298321;
  
  public static final int tv_change_vehicle_location = 2131298323;
  
  public static final int tv_check_list = 2131298325;
  
  public static final int tv_check_remark = 2131298328;
  
  public static final int tv_check_remark_content = 2131298329;
  
  public static final int tv_check_result = 2131298330;
  
  public static final int tv_check_title = 2131298331;
  
  public static final int tv_crash_detail = 2131298336;
  
  public static final int tv_crash_item = 2131298337;
  
  public static final int tv_create_time = 2131298338;
  
  public static final int tv_current_oil_num = 2131298341;
  
  public static final int tv_current_status = 2131298342;
  
  public static final int tv_data_title = 2131298344;
  
  public static final int tv_data_view = 2131298345;
  
  public static final int tv_date = 2131298346;
  
  public static final int tv_delete = 2131298348;
  
  public static final int tv_dept_address_detail = 2131298352;
  
  public static final int tv_dept_address_name = 2131298353;
  
  public static final int tv_desc = 2131298354;
  
  public static final int tv_dir_count = 2131298357;
  
  public static final int tv_dir_name = 2131298358;
  
  public static final int tv_dispatch_action = 2131298359;
  
  public static final int tv_dispatch_actual_position = 2131298360;
  
  public static final int tv_dispatch_address = 2131298361;
  
  public static final int tv_dispatch_end_mileage = 2131298362;
  
  public static final int tv_dispatch_end_name = 2131298363;
  
  public static final int tv_dispatch_end_oil = 2131298364;
  
  public static final int tv_dispatch_end_position = 2131298365;
  
  public static final int tv_dispatch_end_tip = 2131298366;
  
  public static final int tv_dispatch_in_remark = 2131298367;
  
  public static final int tv_dispatch_in_title = 2131298368;
  
  public static final int tv_dispatch_start_mileage = 2131298369;
  
  public static final int tv_dispatch_start_oil = 2131298370;
  
  public static final int tv_dispatch_start_tip = 2131298371;
  
  public static final int tv_dispatch_tip = 2131298372;
  
  public static final int tv_distribute_name = 2131298374;
  
  public static final int tv_empty_main = 2131298380;
  
  public static final int tv_empty_sub = 2131298381;
  
  public static final int tv_end_detail = 2131298383;
  
  public static final int tv_end_store = 2131298384;
  
  public static final int tv_extension_date = 2131298386;
  
  public static final int tv_external_wash = 2131298387;
  
  public static final int tv_fee = 2131298391;
  
  public static final int tv_gallery = 2131298396;
  
  public static final int tv_gas_money = 2131298397;
  
  public static final int tv_gas_money_content = 2131298398;
  
  public static final int tv_gas_num = 2131298399;
  
  public static final int tv_gas_num_content = 2131298400;
  
  public static final int tv_gas_one_mileage = 2131298401;
  
  public static final int tv_gas_one_mileage_content = 2131298402;
  
  public static final int tv_gas_one_oil = 2131298403;
  
  public static final int tv_gas_one_oil_content = 2131298404;
  
  public static final int tv_gas_one_pic = 2131298405;
  
  public static final int tv_gas_one_remark = 2131298406;
  
  public static final int tv_gas_one_remark_content = 2131298407;
  
  public static final int tv_gas_pic = 2131298408;
  
  public static final int tv_gas_three_mileage = 2131298409;
  
  public static final int tv_gas_three_mileage_content = 2131298410;
  
  public static final int tv_gas_three_oil = 2131298411;
  
  public static final int tv_gas_three_oil_content = 2131298412;
  
  public static final int tv_gas_three_pic = 2131298413;
  
  public static final int tv_gas_three_remark = 2131298414;
  
  public static final int tv_gas_three_remark_content = 2131298415;
  
  public static final int tv_gas_two_pic = 2131298416;
  
  public static final int tv_gas_unit = 2131298417;
  
  public static final int tv_handle_result = 2131298418;
  
  public static final int tv_has_select = 2131298422;
  
  public static final int tv_has_select_content = 2131298423;
  
  public static final int tv_has_select_title = 2131298424;
  
  public static final int tv_in_address = 2131298426;
  
  public static final int tv_inner_wash = 2131298427;
  
  public static final int tv_issue_desc = 2131298428;
  
  public static final int tv_issue_name = 2131298429;
  
  public static final int tv_item_name = 2131298430;
  
  public static final int tv_item_value = 2131298431;
  
  public static final int tv_label = 2131298435;
  
  public static final int tv_last_validate_time = 2131298436;
  
  public static final int tv_last_wash_time = 2131298437;
  
  public static final int tv_left = 2131298440;
  
  public static final int tv_manual_order = 2131298446;
  
  public static final int tv_mileage = 2131298449;
  
  public static final int tv_mileage_label = 2131298450;
  
  public static final int tv_mileage_tip = 2131298451;
  
  public static final int tv_mileage_unit = 2131298452;
  
  public static final int tv_money = 2131298453;
  
  public static final int tv_money_unit = 2131298454;
  
  public static final int tv_name = 2131298455;
  
  public static final int tv_oil = 2131298460;
  
  public static final int tv_oil_conversion = 2131298461;
  
  public static final int tv_oil_handle = 2131298462;
  
  public static final int tv_oil_label = 2131298463;
  
  public static final int tv_oil_mileage = 2131298464;
  
  public static final int tv_oil_tip = 2131298466;
  
  public static final int tv_order_address_detail = 2131298469;
  
  public static final int tv_order_address_name = 2131298470;
  
  public static final int tv_other_desc = 2131298475;
  
  public static final int tv_out_address = 2131298476;
  
  public static final int tv_payment_type = 2131298490;
  
  public static final int tv_payment_type_content = 2131298491;
  
  public static final int tv_person = 2131298494;
  
  public static final int tv_photo = 2131298495;
  
  public static final int tv_price_title = 2131298504;
  
  public static final int tv_problem_content = 2131298505;
  
  public static final int tv_product_type = 2131298506;
  
  public static final int tv_remark = 2131298514;
  
  public static final int tv_renewal = 2131298516;
  
  public static final int tv_repayment_plan = 2131298517;
  
  public static final int tv_report_time = 2131298518;
  
  public static final int tv_reset = 2131298519;
  
  public static final int tv_retry = 2131298521;
  
  public static final int tv_retry_info = 2131298522;
  
  public static final int tv_right = 2131298523;
  
  public static final int tv_select_title = 2131298534;
  
  public static final int tv_start_detail = 2131298541;
  
  public static final int tv_start_store = 2131298543;
  
  public static final int tv_store = 2131298559;
  
  public static final int tv_store_address = 2131298560;
  
  public static final int tv_store_distance = 2131298561;
  
  public static final int tv_store_name = 2131298562;
  
  public static final int tv_submit = 2131298563;
  
  public static final int tv_supplement_money = 2131298564;
  
  public static final int tv_support_arrow = 2131298565;
  
  public static final int tv_support_store = 2131298566;
  
  public static final int tv_sure = 2131298567;
  
  public static final int tv_tab_title = 2131298568;
  
  public static final int tv_take_car_time = 2131298569;
  
  public static final int tv_task_name = 2131298570;
  
  public static final int tv_task_src = 2131298571;
  
  public static final int tv_task_status = 2131298572;
  
  public static final int tv_terminate_other_reason_desc = 2131298573;
  
  public static final int tv_terminate_reason = 2131298574;
  
  public static final int tv_time_data = 2131298575;
  
  public static final int tv_time_end = 2131298576;
  
  public static final int tv_time_start = 2131298578;
  
  public static final int tv_time_title = 2131298579;
  
  public static final int tv_tip = 2131298580;
  
  public static final int tv_tip_action = 2131298581;
  
  public static final int tv_title = 2131298583;
  
  public static final int tv_title_one = 2131298584;
  
  public static final int tv_title_three = 2131298586;
  
  public static final int tv_title_two = 2131298587;
  
  public static final int tv_type = 2131298596;
  
  public static final int tv_type_arrow = 2131298597;
  
  public static final int tv_type_content = 2131298598;
  
  public static final int tv_type_name = 2131298599;
  
  public static final int tv_type_price = 2131298600;
  
  public static final int tv_type_selected = 2131298601;
  
  public static final int tv_type_tip = 2131298602;
  
  public static final int tv_type_title = 2131298603;
  
  public static final int tv_url = 2131298606;
  
  public static final int tv_validate = 2131298607;
  
  public static final int tv_validate_person = 2131298608;
  
  public static final int tv_validate_time = 2131298609;
  
  public static final int tv_vehicle_num = 2131298611;
  
  public static final int tv_vehicle_num_selected = 2131298612;
  
  public static final int tv_vehicle_operate = 2131298613;
  
  public static final int tv_view_detail = 2131298614;
  
  public static final int tv_yuan = 2131298621;
  
  public static final int tx_block_detail = 2131298622;
  
  public static final int type_name = 2131298626;
  
  public static final int un_read_text = 2131298632;
  
  public static final int uniform = 2131298634;
  
  public static final int unlabeled = 2131298635;
  
  public static final int up = 2131298636;
  
  public static final int up_network_item = 2131298637;
  
  public static final int up_network_txt = 2131298638;
  
  public static final int upgrade_fragment_container = 2131298640;
  
  /**
   * upload_image (2131298642), upload_image_view (2131298645) and uploadiamge_view (2131298651)
   * are three separate fields. The last two are 6 apart despite near-identical names.
   */
  public static final int upload_image = 2131298642;
  
  public static final int upload_image_tip = 2131298643;
  
  public static final int upload_image_tip_title = 2131298644;
  
  public static final int upload_image_view = 2131298645;
  
  public static final int upload_server_cb = 2131298646;
  
  public static final int uploaded_image_example = 2131298648;
  
  public static final int uploaded_image_number = 2131298649;
  
  /**
   * Not an alias of upload_image_view. Its value is 6 higher, so code must use the exact name it
   * needs.
   */
  public static final int uploadiamge_view = 2131298651;
  
  public static final int url_content_message = 2131298653;
  
  public static final int url_explore = 2131298654;
  
  public static final int url_layout = 2131298655;
  
  public static final int useLogo = 2131298656;
  
  public static final int user_mock = 2131298657;
  
  public static final int user_name = 2131298658;
  
  public static final int user_report_layout = 2131298660;
  
  public static final int user_v = 2131298661;
  
  public static final int v_selected = 2131298662;
  
  public static final int v_type = 2131298663;
  
  public static final int validate_data_content = 2131298664;
  
  public static final int value_timeout = 2131298666;
  
  public static final int value_tv = 2131298667;
  
  public static final int vehicle_layout = 2131298668;
  
  public static final int vehicle_no = 2131298669;
  
  public static final int vehicle_operate = 2131298673;
  
  public static final int vehicle_operation = 2131298674;
  
  public static final int vehicle_operation_divider = 2131298675;
  
  public static final int version_layout = 2131298679;
  
  public static final int version_textview = 2131298680;
  
  public static final int viewPager = 2131298682;
  
  public static final int view_offset_helper = 2131298701;
  
  public static final int view_right = 2131298707;
  
  public static final int view_selected = 2131298708;
  
  public static final int view_shadow = 2131298710;
  
  public static final int view_state_closed = 2131298713;
  
  public static final int view_state_opened = 2131298714;
  
  public static final int vin_icon = 2131298718;
  
  public static final int vin_text = 2131298719;
  
  /**
   * visible (2131298722), invisible (2131297265) and gone (2131297111) are just three distinct
   * ints in this table. Nothing here links them to one another.
   */
  public static final int visible = 2131298722;
  
  public static final int vo_ge = 2131298723;
  
  public static final int vp_photos = 2131298727;
  
  public static final int vp_work_order = 2131298728;
  
  public static final int wait_car_order_fee_list = 2131298729;
  
  public static final int wait_dept_list = 2131298730;
  
  public static final int wait_order_layout = 2131298731;
  
  public static final int wash_has_select_content = 2131298732;
  
  public static final int wb_iv_indicator = 2131298737;
  
  public static final int weak_network_layout = 2131298747;
  
  public static final int weak_network_option = 2131298748;
  
  public static final int web_address_input = 2131298749;
  
  public static final int web_view = 2131298750;
  
  public static final int week_end = 2131298751;
  
  public static final int week_from = 2131298752;
  
  /**
   * wheel_item is 2131298754, and wheel_item_1 and wheel_item_2 follow at 2131298755 and
   * 2131298756. wheelContainer sits just below at 2131298753.
   */
  public static final int wheelContainer = 2131298753;
  
  public static final int wheel_item = 2131298754;
  
  public static final int wheel_item_1 = 2131298755;
  
  public static final int wheel_item_2 = 2131298756;
  
  public static final int withText = 2131298757;
  
  public static final int wo_car_status = 2131298758;
  
  public static final int wo_emp_dept_name = 2131298759;
  
  public static final int wo_emp_list = 2131298760;
  
  public static final int wo_emp_name = 2131298761;
  
  public static final int wo_emp_status = 2131298762;
  
  public static final int wo_header_name = 2131298763;
  
  public static final int wo_protection_content = 2131298764;
  
  public static final int wo_protection_desc = 2131298765;
  
  public static final int wo_protection_desc_list = 2131298766;
  
  public static final int wo_protection_name = 2131298767;
  
  public static final int wo_protection_normal_price = 2131298768;
  
  public static final int wo_protection_price = 2131298769;
  
  public static final int wo_protection_price_selector = 2131298770;
  
  public static final int wo_protection_price_type = 2131298771;
  
  public static final int wo_select_frame = 2131298772;
  
  public static final int work_ing = 2131298773;
  
  /**
   * wrap (2131298781) and wrap_content (2131298782) are adjacent but independent constants.
   */
  public static final int wrap = 2131298781;
  
  public static final int wrap_content = 2131298782;
  
  /**
   * year holds 2131298783, which is 16184864 below Integer.MAX_VALUE (2147483647). Adding more
   * than that to it in int arithmetic overflows to a negative number.
   */
  public static final int year = 2131298783;
}
