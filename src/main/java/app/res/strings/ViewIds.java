/*
 * Defines a flat table of named int identifiers as public static final fields, with no methods and
 * no shared state. Most fields get their value in the declaration, so they are constant variables
 * that javac copies into any class that reads them. The blank finals get their value once in the
 * static initializer at the end. Callers read those from the field at run time, and the first such
 * read starts class initialization. Values rise as the declarations go down, across both kinds of
 * field, so a new entry's number can be checked against its neighbours.
 */
package app.res.strings;

/**
 * Members are read as ViewIds.name with no instance. Java names are case-sensitive, so pairs such
 * as BOTTOM and bottom, or recyclerView and recycler_view, are separate fields with different
 * values. Picking the wrong spelling still compiles and silently yields another id.
 */
public final class ViewIds {

    /**
     * The upper-case names sit in their own block at the start because the values follow the
     * code-point order of the names, where 'A' to 'Z' (65 to 90) come before 'a' to 'z' (97 to
     * 122). BOTTOM is 2131296257 while bottom further down is 2131296480, so the two are not
     * interchangeable. Since this value is inline, a class that reads it holds its own copy, and
     * changing the number here only reaches that class once it is recompiled.
     */
    public static final int BOTTOM = 2131296257;

    /**
     * LEFT is 2131296260, three above BOTTOM, so neighbouring values are not contiguous and no id
     * should be computed from another by adding an offset. The lower-case left further down is
     * 2131297384.
     */
    public static final int LEFT = 2131296260;

    public static final int MULTI = 2131296262;

    /**
     * NONE (2131296263) and the lower-case none (2131297606) differ, so a check against one never
     * matches the other.
     */
    public static final int NONE = 2131296263;

    /**
     * RIGHT is 2131296264. The lower-case right is 2131297897, and the two are unrelated ints.
     */
    public static final int RIGHT = 2131296264;

    public static final int SINGLE = 2131296266;

    public static final int SINGLE_IRREVOCABLY = 2131296267;

    /**
     * A name that extends another sorts right after it, so SINGLE_IRREVOCABLY (2131296267) is
     * followed directly by SINGLE_IRREVOCABLY_DEFAULT_SELECTED (2131296268).
     */
    public static final int SINGLE_IRREVOCABLY_DEFAULT_SELECTED = 2131296268;

    /**
     * TOP is 2131296270, while the lower-case top is 2131298247.
     */
    public static final int TOP = 2131296270;

    /**
     * TextViewInfo (2131296271) follows TOP (2131296270) because 'O' (79) sorts before 'e' (101),
     * and it precedes acc_close (2131296272) because any upper-case first letter sorts before 'a'.
     */
    public static final int TextViewInfo = 2131296271;

    public static final int acc_close = 2131296272;

    public static final int acc_open = 2131296273;

    public static final int accessibility_action_clickable_span = 2131296274;

    /**
     * The numbered custom-action ids run from _0 to _31, 32 fields holding 2131296275 to
     * 2131296306 without a gap. They are ordered by name text, not by suffix value, so _0 + n is
     * not _n. For example, 2131296275 + 2 = 2131296277 is _10, while _2 is 2131296287. Looking one
     * up by index needs an explicit table of these fields.
     */
    public static final int accessibility_custom_action_0 = 2131296275;

    public static final int accessibility_custom_action_1 = 2131296276;

    /**
     * _10 (2131296277) comes right after _1 (2131296276), because "10" starts with '1' and is
     * longer than "1".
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
     * _2 (2131296287) comes only after _19 (2131296286), which places it 12 above _0 even though
     * its suffix is 2.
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

    public static final int accessibility_custom_action_3 = 2131296298;

    public static final int accessibility_custom_action_30 = 2131296299;

    public static final int accessibility_custom_action_31 = 2131296300;

    public static final int accessibility_custom_action_4 = 2131296301;

    public static final int accessibility_custom_action_5 = 2131296302;

    public static final int accessibility_custom_action_6 = 2131296303;

    public static final int accessibility_custom_action_7 = 2131296304;

    public static final int accessibility_custom_action_8 = 2131296305;

    /**
     * _9 (2131296306) closes the numbered run. The next value, 2131296307, belongs to
     * account_type, which gets its number in the static block rather than here.
     */
    public static final int accessibility_custom_action_9 = 2131296306;

    /**
     * Blank final, so the static initializer sets its value (2131296307), which sits between _9 at
     * 2131296306 and action at 2131296308. Because it is not a constant expression, it cannot
     * appear as a case label in a switch or as an annotation element value; code comparing against
     * it has to use if/else or ==.
     */
    public static final int account_type;

    public static final int action = 2131296308;

    /**
     * action0 (2131296309) directly follows action (2131296308), because a name that extends
     * another sorts after it. This holds whether the extra character is a digit or an underscore.
     */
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

    public static final int actions = 2131296328;

    public static final int activity = 2131296329;

    public static final int activity_chooser_view_content = 2131296330;

    public static final int add = 2131296331;

    public static final int add_imageview = 2131296333;

    public static final int add_number_group = 2131296334;

    public static final int add_number_group_container = 2131296335;

    public static final int add_number_info_group = 2131296336;

    public static final int add_status_title = 2131296337;

    /**
     * add_switch takes 2131296338 in the static block, between add_status_title (2131296337) and
     * add_title (2131296339). The first read of a blank final like this starts initialization of
     * ViewIds. A read of an inline constant such as add_title does not, because javac has already
     * copied the number into the caller.
     */
    public static final int add_switch;

    public static final int add_title = 2131296339;

    /**
     * adjust_report is 2131296343 from the static block, and alertTitle follows at 2131296344. A
     * field's value alone does not tell which of the two ways it was assigned.
     */
    public static final int adjust_report;

    public static final int alertTitle = 2131296344;

    public static final int allsize_textview = 2131296350;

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

    public static final int area_group = 2131296401;

    public static final int area_title = 2131296402;

    public static final int area_value;

    public static final int async = 2131296415;

    public static final int auto = 2131296422;

    public static final int auto_focus = 2131296423;

    /**
     * avatar gets 2131296424 in the static block, filling the slot between auto_focus (2131296423)
     * and avg_data_txt (2131296425).
     */
    public static final int avatar;

    public static final int avg_data_txt = 2131296425;

    /**
     * back and back_container take 2131296426 and 2131296427 in the static block. The inline
     * back_title follows at 2131296430, so it cannot be derived from them by adding one.
     */
    public static final int back;

    public static final int back_container;

    public static final int back_title = 2131296430;

    public static final int banner_image = 2131296433;

    public static final int banner_view_pager = 2131296434;

    public static final int base_extra_layout = 2131296437;

    public static final int base_header = 2131296438;

    public static final int base_title = 2131296439;

    public static final int base_title_layout = 2131296440;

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
     * Lower-case bottom (2131296480) is unrelated to the upper-case BOTTOM (2131296257) at the top
     * of the class.
     */
    public static final int bottom = 2131296480;

    public static final int bottom_default_item_title = 2131296486;

    public static final int bottom_default_list_view = 2131296487;

    public static final int bottom_default_title = 2131296488;

    public static final int bottom_dialog_ll = 2131296489;

    public static final int bottom_dialog_title_line = 2131296490;

    public static final int bottom_dialog_title_tv = 2131296491;

    public static final int bottom_layout = 2131296493;

    public static final int bottom_space = 2131296495;

    public static final int bottom_title_divider = 2131296496;

    public static final int btn_back = 2131296507;

    public static final int btn_cancel = 2131296508;

    /**
     * btn_commit is 2131296511 from the static block. Its inline neighbour btn_confirm is
     * 2131296512, and a switch can use btn_confirm as a case label but not btn_commit.
     */
    public static final int btn_commit;

    public static final int btn_confirm = 2131296512;

    public static final int btn_exit = 2131296514;

    public static final int button = 2131296533;

    public static final int buttonPanel = 2131296534;

    /**
     * button_0 to button_9 all get their values in the static block: 2131296535, 536, 540, 543,
     * then 544 to 549. The steps are uneven, so button_0 + 2 = 2131296537 matches none of them.
     * Turning a digit into its field needs an explicit mapping, and since these are not constants
     * that mapping cannot be a switch whose case labels are these fields.
     */
    public static final int button_0;

    public static final int button_1;

    /**
     * button_2 (2131296540) is four above button_1 (2131296536). This is the first break in the
     * digit run, and it is why arithmetic on these ids fails.
     */
    public static final int button_2;

    public static final int button_3;

    public static final int button_4;

    public static final int button_5;

    public static final int button_6;

    public static final int button_7;

    public static final int button_8;

    public static final int button_9;

    /**
     * button_all_container (2131296550) is inline and directly follows button_9 (2131296549) from
     * the static block. So one sequence of values runs through both assignment styles.
     */
    public static final int button_all_container = 2131296550;

    public static final int button_container = 2131296551;

    public static final int button_spot;

    public static final int call = 2131296566;

    public static final int call_confirm;

    public static final int call_icon = 2131296568;

    public static final int call_log = 2131296569;

    public static final int call_log_arrow = 2131296570;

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

    public static final int call_to_order_layout = 2131296593;

    public static final int call_to_order_number = 2131296594;

    public static final int call_to_order_title = 2131296595;

    /**
     * cancel (2131296598, static block), cancel_action (2131296600), cancel_btn (2131296602) and
     * btn_cancel (2131296508) are four distinct values. Code that treats them as one must test
     * each of them.
     */
    public static final int cancel;

    public static final int cancel_action = 2131296600;

    public static final int cancel_bg = 2131296601;

    public static final int cancel_btn = 2131296602;

    public static final int cancel_imageview = 2131296603;

    public static final int center = 2131296709;

    public static final int change_pwd;

    public static final int change_pwd_phone;

    public static final int changing = 2131296717;

    public static final int check_box = 2131296718;

    public static final int check_vision;

    /**
     * checkbox (2131296739) and check_box (2131296718) are separate fields. Every check_ name
     * sorts before checkbox because '_' (95) is below 'b' (98), which is why check_vision
     * (2131296738) lies between them.
     */
    public static final int checkbox = 2131296739;

    public static final int chooseStoreSecondRL = 2131296753;

    public static final int chooseStoreThreeRL = 2131296754;

    public static final int chronometer = 2131296755;

    public static final int city_name = 2131296758;

    public static final int cl_oil_mileage = 2131296767;

    public static final int cl_vehicle_operate = 2131296774;

    public static final int clear;

    public static final int clear_data_tv = 2131296779;

    public static final int close = 2131296784;

    public static final int close_btn = 2131296785;

    public static final int collapseActionView = 2131296788;

    public static final int commit = 2131296791;

    public static final int complete = 2131296792;

    public static final int config = 2131296796;

    /**
     * confirm is 2131296797 from the static block, next to the inline confirm_btn (2131296798).
     * The similarly named btn_confirm is far away at 2131296512.
     */
    public static final int confirm;

    public static final int confirm_btn = 2131296798;

    public static final int container = 2131296805;

    public static final int content = 2131296806;

    public static final int contentLabel = 2131296807;

    public static final int contentPanel = 2131296809;

    public static final int content_layout = 2131296815;

    /**
     * content_message (2131296817) and content_message_text (2131296820) come from the static
     * block, and content_message1 and content_message2 (2131296818, 2131296819) are inline. The
     * four form one run of values, whichever way each is assigned.
     */
    public static final int content_message;

    public static final int content_message1 = 2131296818;

    public static final int content_message2 = 2131296819;

    public static final int content_message_text;

    public static final int content_textview = 2131296822;

    public static final int coordinator = 2131296827;

    public static final int cpu_item = 2131296833;

    public static final int cpu_txt = 2131296834;

    public static final int crop_image = 2131296840;

    public static final int custom = 2131296847;

    public static final int customPanel = 2131296848;

    public static final int data_detail = 2131296858;

    public static final int data_name_txt = 2131296859;

    public static final int data_show = 2131296860;

    public static final int date = 2131296864;

    public static final int decode = 2131296876;

    public static final int decode_failed = 2131296877;

    public static final int decode_succeeded = 2131296878;

    public static final int decor_content_parent = 2131296879;

    public static final int default_activity_button = 2131296880;

    public static final int default_mode = 2131296881;

    public static final int define_layout = 2131296882;

    /**
     * dept gets 2131296891 in the static block and dept_name is inline at 2131296894, so the gap
     * of 3 between related names again rules out offset arithmetic.
     */
    public static final int dept;

    public static final int dept_name = 2131296894;

    public static final int desc;

    public static final int design_bottom_sheet = 2131296899;

    public static final int design_menu_item_action_area = 2131296900;

    public static final int design_menu_item_action_area_stub = 2131296901;

    public static final int design_menu_item_text = 2131296902;

    public static final int design_navigation_view = 2131296903;

    public static final int dial = 2131296914;

    public static final int dial_container;

    public static final int dial_icon = 2131296916;

    public static final int dialog_button = 2131296917;

    public static final int dialog_divider_line = 2131296918;

    public static final int dialog_horizontal_divider_line = 2131296919;

    public static final int dialog_title = 2131296920;

    public static final int disableHome = 2131296923;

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

    /**
     * edt_password, edt_phone and edt_verify_code are 2131296963, 2131296964 and 2131296966 from
     * the static block. The skipped 2131296965 matches no field in this class.
     */
    public static final int edt_password;

    public static final int edt_phone;

    public static final int edt_verify_code;

    public static final int email;

    public static final int emp_layout;

    public static final int enable_service_text = 2131296978;

    public static final int encode_failed = 2131296979;

    public static final int encode_succeeded = 2131296980;

    public static final int end = 2131296981;

    public static final int end_padder = 2131296982;

    public static final int end_viewstub = 2131296984;

    public static final int et_dispatch_in_remark = 2131296989;

    public static final int et_mileage = 2131296993;

    public static final int et_oil = 2131296994;

    /**
     * et_other_reason (2131296995, static block) and call_log_et_other_reason (2131296572, inline)
     * are different ids despite the shared suffix.
     */
    public static final int et_other_reason;

    public static final int et_remark = 2131297001;

    public static final int expand_activities_button = 2131297016;

    public static final int expanded_menu = 2131297017;

    public static final int fail_config = 2131297029;

    public static final int file_list = 2131297041;

    public static final int fill = 2131297042;

    public static final int fill_parent = 2131297044;

    public static final int filled = 2131297046;

    public static final int fixed = 2131297061;

    public static final int flash_light_img = 2131297065;

    public static final int flash_light_tv = 2131297066;

    public static final int footer_layout = 2131297069;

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

    public static final int frist_layout = 2131297088;

    /**
     * from takes 2131297089 in the static block, one above frist_layout (2131297088), whose name
     * sorts just before it ("fr" + 'i' is below "fr" + 'o').
     */
    public static final int from;

    public static final int ghost_view = 2131297110;

    public static final int gone = 2131297111;

    public static final int gradient_img = 2131297112;

    public static final int group_camera = 2131297116;

    public static final int group_dispatch_in = 2131297120;

    public static final int group_divider = 2131297121;

    public static final int group_kit_container = 2131297122;

    public static final int header = 2131297175;

    public static final int header_name = 2131297177;

    public static final int header_right_ext = 2131297178;

    public static final int header_view = 2131297179;

    public static final int hide_pwd;

    public static final int high_data_txt = 2131297181;

    public static final int history_list = 2131297182;

    public static final int hms_message_text = 2131297183;

    public static final int hms_progress_bar = 2131297184;

    public static final int hms_progress_text = 2131297185;

    public static final int home = 2131297186;

    /**
     * homeAsUp (2131297187) follows home (2131297186) because the shorter name sorts first.
     * Upper-case letters inside a name still sort by code point.
     */
    public static final int homeAsUp = 2131297187;

    public static final int icon = 2131297192;

    public static final int icon_group = 2131297193;

    public static final int id = 2131297194;

    public static final int ifRoom = 2131297195;

    public static final int image = 2131297199;

    /**
     * Unlike the button digits, image_1 to image_6 run without gaps from 2131297200 to 2131297205,
     * so image_1 + (n - 1) equals image_n here. This holds only while every suffix is a single
     * digit, since a two-digit suffix would sort between existing entries.
     */
    public static final int image_1 = 2131297200;

    public static final int image_2 = 2131297201;

    public static final int image_3 = 2131297202;

    public static final int image_4 = 2131297203;

    public static final int image_5 = 2131297204;

    public static final int image_6 = 2131297205;

    /**
     * imgBack (2131297210) comes from the static block, and its name sorts after every image_
     * entry because 'B' (66) is below 'a' (97) only at the fourth character.
     */
    public static final int imgBack;

    public static final int immersion_fits_layout_overlap = 2131297219;

    public static final int indicator_view = 2131297256;

    public static final int info = 2131297257;

    public static final int info_layout;

    public static final int info_list = 2131297260;

    public static final int input;

    public static final int input_location_edit = 2131297264;

    public static final int invisible = 2131297265;

    public static final int italic = 2131297273;

    public static final int item_iv = 2131297277;

    public static final int item_list = 2131297281;

    public static final int item_name = 2131297282;

    public static final int item_touch_helper_previous_elevation = 2131297288;

    public static final int iv_arrow = 2131297293;

    public static final int iv_back = 2131297302;

    public static final int iv_check = 2131297306;

    public static final int iv_dir_cover = 2131297310;

    public static final int iv_empty = 2131297312;

    public static final int iv_mark = 2131297323;

    public static final int iv_nocontent = 2131297326;

    public static final int iv_pager = 2131297329;

    public static final int iv_photo = 2131297331;

    public static final int iv_retry = 2131297336;

    public static final int iv_scan = 2131297337;

    public static final int iv_shadow = 2131297343;

    public static final int iv_tab_icon = 2131297351;

    public static final int iv_tab_title = 2131297352;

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

    public static final int left = 2131297384;

    public static final int left_button = 2131297385;

    public static final int left_icon = 2131297386;

    public static final int left_list = 2131297388;

    public static final int left_title_text = 2131297389;

    public static final int line = 2131297391;

    public static final int line1 = 2131297392;

    public static final int line3 = 2131297393;

    public static final int line_chart_view = 2131297400;

    public static final int line_down = 2131297414;

    public static final int line_up = 2131297422;

    /**
     * list (2131297425), listMode (2131297426), list_index (2131297428), list_item (2131297430),
     * list_view (2131297431, static block) and listview_header_arrow (2131297433) show the order
     * 'M' < '_' < 'v' after the shared prefix.
     */
    public static final int list = 2131297425;

    public static final int listMode = 2131297426;

    public static final int list_index = 2131297428;

    public static final int list_item = 2131297430;

    public static final int list_view;

    public static final int listview_header_arrow = 2131297433;

    public static final int listview_header_content = 2131297434;

    public static final int listview_header_loading = 2131297435;

    public static final int listview_header_progressbar = 2131297436;

    public static final int listview_header_text = 2131297437;

    public static final int ll_action = 2131297438;

    public static final int ll_layout = 2131297457;

    public static final int ll_list_layout = 2131297458;

    public static final int ll_tap = 2131297471;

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

    public static final int logout;

    public static final int low_data_txt = 2131297514;

    public static final int lv_crash = 2131297519;

    public static final int lv_table_name = 2131297522;

    /**
     * main_title gets 2131297525 in the static block; being a blank final, its value reaches
     * callers at run time, so changing it here needs no recompilation of the readers.
     */
    public static final int main_title;

    public static final int map_content = 2131297529;

    public static final int mark_layout = 2131297534;

    public static final int masked = 2131297538;

    public static final int match_parent = 2131297539;

    public static final int media_actions = 2131297540;

    public static final int memory_item = 2131297541;

    public static final int memory_txt = 2131297542;

    public static final int menu_switch = 2131297543;

    public static final int message = 2131297544;

    public static final int middle = 2131297545;

    public static final int middle_number_container;

    public static final int middle_number_title = 2131297548;

    public static final int mine = 2131297552;

    public static final int mini = 2131297555;

    public static final int model = 2131297556;

    public static final int modify_number;

    public static final int more = 2131297561;

    /**
     * The eight msg_ entries are all blank finals, holding 2131297562 to 2131297569 without a gap.
     * The inline mtrl_child_content_container continues at 2131297570.
     */
    public static final int msg_attention_setting_status;

    public static final int msg_attention_setting_status_arrow;

    public static final int msg_cancel;

    public static final int msg_center;

    public static final int msg_icon;

    public static final int msg_setting;

    public static final int msg_time;

    public static final int msg_title;

    public static final int mtrl_child_content_container = 2131297570;

    public static final int mtrl_internal_children_alpha_tag = 2131297571;

    public static final int multiply = 2131297572;

    public static final int name = 2131297573;

    public static final int name_layout = 2131297575;

    public static final int name_textview = 2131297576;

    public static final int navigation_header_container = 2131297578;

    public static final int negative_button = 2131297581;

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

    public static final int no_net_icon = 2131297602;

    /**
     * none (2131297606) is the lower-case counterpart of NONE (2131296263), and the two must not
     * be mixed.
     */
    public static final int none = 2131297606;

    public static final int normal = 2131297607;

    public static final int notification_background = 2131297614;

    public static final int notification_main_column = 2131297615;

    public static final int notification_main_column_container = 2131297616;

    public static final int number;

    public static final int off_network = 2131297624;

    public static final int oil_mileage = 2131297628;

    public static final int okButton = 2131297629;

    public static final int ol_ge = 2131297630;

    public static final int operate_layout = 2131297642;

    public static final int operation_title = 2131297653;

    public static final int operation_title_tip = 2131297654;

    public static final int options_ll = 2131297656;

    public static final int order_address_list_layout = 2131297657;

    public static final int order_address_select_group_layout = 2131297658;

    public static final int order_address_select_layout = 2131297659;

    public static final int order_info_list = 2131297662;

    public static final int order_number_id = 2131297669;

    public static final int outline = 2131297710;

    public static final int packed = 2131297716;

    public static final int page_name_txt = 2131297717;

    public static final int parallax = 2131297718;

    public static final int parameter = 2131297719;

    public static final int parent = 2131297720;

    public static final int parentPanel = 2131297721;

    public static final int parent_matrix = 2131297722;

    public static final int percent = 2131297734;

    public static final int person_phone_container = 2131297742;

    /**
     * phone (2131297743), phone_group_container (2131297746), phone_manager_container
     * (2131297748), phone_number (2131297749) and phone_record_container (2131297751) come from
     * the static block. phone_number_arrow (2131297750) and phone_title (2131297753) are inline
     * and fall between them.
     */
    public static final int phone;

    public static final int phone_group_container;

    public static final int phone_manager_container;

    public static final int phone_number;

    public static final int phone_number_arrow = 2131297750;

    public static final int phone_record_container;

    public static final int phone_title = 2131297753;

    public static final int photoPagerFragment = 2131297755;

    public static final int pid_text = 2131297760;

    public static final int pilot = 2131297761;

    public static final int pin = 2131297762;

    public static final int placeholder = 2131297764;

    public static final int position = 2131297773;

    public static final int positive_button = 2131297774;

    public static final int progress_circular = 2131297784;

    public static final int progress_horizontal = 2131297785;

    public static final int progressbar = 2131297786;

    public static final int province_simple_name = 2131297789;

    public static final int pull_to_refresh_layout = 2131297790;

    public static final int pwd_and_phone_layout;

    public static final int query_layout = 2131297795;

    public static final int query_list = 2131297796;

    public static final int query_state_view = 2131297797;

    public static final int quit = 2131297798;

    public static final int radio = 2131297801;

    public static final int radioGroup1 = 2131297802;

    public static final int radio_btn = 2131297803;

    public static final int radio_fail = 2131297804;

    public static final int radio_success = 2131297807;

    public static final int rbtn_ground = 2131297820;

    public static final int rbtn_underground = 2131297826;

    public static final int realcar_mode = 2131297828;

    public static final int rect_view = 2131297843;

    /**
     * recyclerView (2131297845) and recycler_view (2131297847) are separate fields, with the
     * camel-case one first because 'V' (86) is below '_' (95).
     */
    public static final int recyclerView = 2131297845;

    public static final int recycler_view = 2131297847;

    public static final int recycler_view_container = 2131297849;

    public static final int refresh_status_textview = 2131297851;

    public static final int refresh_time_textview = 2131297852;

    public static final int remark_content = 2131297862;

    public static final int remark_layout = 2131297864;

    public static final int remark_title = 2131297866;

    public static final int request_speed = 2131297873;

    public static final int response_speed = 2131297874;

    public static final int restart_preview = 2131297875;

    public static final int return_scan_result = 2131297886;

    public static final int rg_dispatch_position = 2131297889;

    public static final int right = 2131297897;

    public static final int right_arrow = 2131297898;

    /**
     * right_arrow_iv (2131297899) is set in the static block and sits between right_arrow
     * (2131297898) and right_button (2131297900).
     */
    public static final int right_arrow_iv;

    public static final int right_button = 2131297900;

    public static final int right_desc = 2131297901;

    public static final int right_icon = 2131297902;

    public static final int right_side = 2131297903;

    public static final int right_text = 2131297904;

    public static final int right_title_text = 2131297905;

    public static final int rl_nocontent = 2131297908;

    public static final int root = 2131297915;

    public static final int round_angle_imageview = 2131297918;

    public static final int rtv_msg_tip = 2131297919;

    public static final int rv_photos = 2131297932;

    public static final int save_image_matrix = 2131297943;

    public static final int save_non_transition_alpha = 2131297945;

    public static final int save_scale_type = 2131297946;

    public static final int scan_rect = 2131297949;

    public static final int screen = 2131297952;

    /**
     * The scroll entries show code-point order in one place. scrollIndicatorDown (2131297957),
     * scrollIndicatorUp (2131297958), scrollView (2131297959), scroll_layout (2131297962),
     * scrollable (2131297964) and scrollview (2131297965) follow 'I' < 'V' < '_' < 'a' < 'v'.
     */
    public static final int scrollIndicatorDown = 2131297957;

    public static final int scrollIndicatorUp = 2131297958;

    public static final int scrollView = 2131297959;

    public static final int scroll_layout = 2131297962;

    public static final int scrollable = 2131297964;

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

    public static final int send_verify_code;

    public static final int setting;

    public static final int setting_list = 2131297998;

    public static final int shortcut = 2131298014;

    public static final int showCustom = 2131298015;

    public static final int showHome = 2131298016;

    public static final int showTitle = 2131298017;

    public static final int show_full = 2131298019;

    public static final int sideIndex = 2131298020;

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

    /**
     * status_value comes from the static block as 2131298089, just below the inline sticky_list
     * (2131298090).
     */
    public static final int status_value;

    public static final int sticky_list = 2131298090;

    public static final int store_leftlist_verticalline = 2131298096;

    public static final int store_name = 2131298097;

    public static final int store_tel = 2131298098;

    public static final int stretch = 2131298101;

    public static final int submenuarrow = 2131298103;

    public static final int submit_area = 2131298104;

    public static final int success_config = 2131298110;

    /**
     * The four switch_ fields take 2131298120 to 2131298123 in the static block. tabMode
     * (2131298124, inline), tab_layout (2131298125, static) and table (2131298126) follow, again
     * ordered 'M' < '_' < 'l'.
     */
    public static final int switch_sys_notification_push;

    public static final int switch_voice_play;

    public static final int switch_wait_do_push;

    public static final int switch_work_order_push;

    public static final int tabMode = 2131298124;

    public static final int tab_layout;

    public static final int table = 2131298126;

    public static final int tag_accessibility_actions = 2131298127;

    public static final int tag_accessibility_clickable_spans = 2131298128;

    public static final int tag_accessibility_heading = 2131298129;

    public static final int tag_accessibility_pane_title = 2131298130;

    public static final int tag_key_data = 2131298131;

    public static final int tag_key_position = 2131298132;

    public static final int tag_screen_reader_focusable = 2131298133;

    public static final int tag_text = 2131298134;

    public static final int tag_transition_group = 2131298135;

    public static final int tag_unhandled_key_event_manager = 2131298136;

    public static final int tag_unhandled_key_listeners = 2131298137;

    public static final int take_car_time_id = 2131298138;

    public static final int test_insert = 2131298192;

    public static final int test_tv_license = 2131298193;

    public static final int text = 2131298194;

    public static final int text2 = 2131298195;

    public static final int textSpacerNoButtons = 2131298196;

    public static final int textSpacerNoTitle = 2131298197;

    /**
     * text_1 to text_6 run without gaps from 2131298200 to 2131298205, like image_1 to image_6. So
     * text_1 + (n - 1) gives text_n for these six single-digit suffixes.
     */
    public static final int text_1 = 2131298200;

    public static final int text_2 = 2131298201;

    public static final int text_3 = 2131298202;

    public static final int text_4 = 2131298203;

    public static final int text_5 = 2131298204;

    public static final int text_6 = 2131298205;

    public static final int text_btn = 2131298206;

    public static final int text_input_password_toggle = 2131298207;

    public static final int text_list = 2131298208;

    public static final int text_tv = 2131298209;

    public static final int textinput_counter = 2131298210;

    public static final int textinput_error = 2131298211;

    public static final int textinput_helper_text = 2131298212;

    public static final int textview = 2131298213;

    public static final int third_app_dl_progress_text = 2131298214;

    public static final int third_app_dl_progressbar = 2131298215;

    public static final int third_app_warn_text = 2131298216;

    public static final int third_layout;

    public static final int time = 2131298219;

    public static final int time_hint = 2131298220;

    public static final int time_value = 2131298227;

    public static final int timeout = 2131298228;

    public static final int timestamp_text = 2131298231;

    public static final int title = 2131298234;

    public static final int titleDividerNoCustom = 2131298235;

    public static final int titleLabel = 2131298236;

    public static final int title_icon = 2131298237;

    public static final int title_line = 2131298239;

    public static final int title_template = 2131298241;

    public static final int title_text = 2131298242;

    public static final int toastimg = 2131298245;

    public static final int toolbar = 2131298246;

    /**
     * Lower-case top (2131298247) is unrelated to the upper-case TOP (2131296270).
     */
    public static final int top = 2131298247;

    public static final int topPanel = 2131298248;

    public static final int top_search_layout = 2131298251;

    public static final int top_space = 2131298252;

    public static final int touch_outside = 2131298253;

    public static final int transition_current_scene = 2131298278;

    public static final int transition_layout_save = 2131298279;

    public static final int transition_position = 2131298280;

    public static final int transition_scene_layoutid_cache = 2131298281;

    public static final int transition_transform = 2131298282;

    public static final int tv_address = 2131298293;

    public static final int tv_answer = 2131298297;

    public static final int tv_camera = 2131298310;

    public static final int tv_camera_hint = 2131298311;

    public static final int tv_cancel = 2131298312;

    public static final int tv_crash_detail = 2131298336;

    public static final int tv_crash_item = 2131298337;

    public static final int tv_desc = 2131298354;

    public static final int tv_dir_count = 2131298357;

    public static final int tv_dir_name = 2131298358;

    public static final int tv_dispatch_in_remark = 2131298367;

    public static final int tv_dispatch_in_title = 2131298368;

    public static final int tv_empty_main = 2131298380;

    public static final int tv_empty_sub = 2131298381;

    public static final int tv_gallery = 2131298396;

    public static final int tv_label = 2131298435;

    public static final int tv_mileage = 2131298449;

    public static final int tv_mileage_tip = 2131298451;

    public static final int tv_mileage_unit = 2131298452;

    public static final int tv_name = 2131298455;

    public static final int tv_oil = 2131298460;

    public static final int tv_oil_conversion = 2131298461;

    public static final int tv_oil_mileage = 2131298464;

    public static final int tv_oil_tip = 2131298466;

    public static final int tv_order_address_detail = 2131298469;

    public static final int tv_order_address_name = 2131298470;

    public static final int tv_other_desc = 2131298475;

    public static final int tv_photo = 2131298495;

    public static final int tv_remark = 2131298514;

    public static final int tv_retry = 2131298521;

    public static final int tv_retry_info = 2131298522;

    public static final int tv_right = 2131298523;

    public static final int tv_store_address = 2131298560;

    public static final int tv_store_name = 2131298562;

    public static final int tv_submit = 2131298563;

    public static final int tv_tab_title = 2131298568;

    /**
     * tv_tip gets 2131298580 in the static block, between tv_tab_title (2131298568) and tv_title
     * (2131298583). As a non-constant it cannot be a case label, while tv_title can.
     */
    public static final int tv_tip;

    public static final int tv_title = 2131298583;

    public static final int tv_url = 2131298606;

    public static final int tv_vehicle_operate = 2131298613;

    public static final int tx_block_detail = 2131298622;

    /**
     * un_read (2131298631, static block) and un_read_text (2131298632, inline) are adjacent yet
     * assigned in different ways. Only un_read causes class initialization when first read.
     */
    public static final int un_read;

    public static final int un_read_text = 2131298632;

    public static final int uniform = 2131298634;

    public static final int unlabeled = 2131298635;

    public static final int up = 2131298636;

    public static final int up_network_item = 2131298637;

    public static final int up_network_txt = 2131298638;

    /**
     * upgrade_fragment_container (2131298640) and upload_image (2131298642) both come from the
     * static block, with upload_server_cb inline at 2131298646.
     */
    public static final int upgrade_fragment_container;

    public static final int upload_image;

    public static final int upload_server_cb = 2131298646;

    public static final int url_content_message = 2131298653;

    public static final int url_explore = 2131298654;

    public static final int url_layout = 2131298655;

    public static final int useLogo = 2131298656;

    public static final int user_mock = 2131298657;

    /**
     * user_name and user_phone take 2131298658 and 2131298659 in the static block, just after the
     * inline user_mock (2131298657).
     */
    public static final int user_name;

    public static final int user_phone;

    public static final int v_selected = 2131298662;

    public static final int value_timeout = 2131298666;

    public static final int value_tv = 2131298667;

    public static final int vehicle_operate = 2131298673;

    public static final int vehicle_operation = 2131298674;

    public static final int version;

    public static final int version_layout = 2131298679;

    public static final int version_textview = 2131298680;

    /**
     * viewPager gets 2131298682 in the static block, ahead of view_offset_helper (2131298701)
     * because 'P' (80) sorts below '_' (95).
     */
    public static final int viewPager;

    public static final int view_offset_helper = 2131298701;

    public static final int view_right = 2131298707;

    public static final int view_selected = 2131298708;

    public static final int view_shadow = 2131298710;

    public static final int view_state_closed = 2131298713;

    public static final int view_state_opened = 2131298714;

    public static final int visible = 2131298722;

    public static final int vo_ge = 2131298723;

    public static final int vp_photos = 2131298727;

    /**
     * wb_iv_indicator is 2131298737 from the static block, the largest value assigned there.
     */
    public static final int wb_iv_indicator;

    public static final int weak_network_layout = 2131298747;

    public static final int weak_network_option = 2131298748;

    public static final int web_address_input = 2131298749;

    public static final int web_view = 2131298750;

    public static final int wheelContainer = 2131298753;

    public static final int withText = 2131298757;

    public static final int wrap = 2131298781;

    /**
     * wrap_content (2131298782) holds the largest value in the class and BOTTOM (2131296257) the
     * smallest. A new entry whose name sorts last would go below this line with a higher number.
     */
    public static final int wrap_content = 2131298782;

    // Assigned here rather than inline, so these ids are not compile-time constants.
    static {
        // Java requires each blank final declared above to be definitely assigned exactly once by
        // the end of this block. Dropping a line here, or assigning a field twice, fails
        // compilation. The block runs once, during class initialization, which the JVM
        // synchronizes, so a thread that reads one of these fields sees the assigned value and not
        // the default 0.
        account_type = 2131296307;
        add_switch = 2131296338;
        adjust_report = 2131296343;
        area_value = 2131296403;
        avatar = 2131296424;
        back = 2131296426;
        back_container = 2131296427;
        btn_commit = 2131296511;
        // These ten assignments give button_0 to button_9 their uneven numbers (gaps after
        // button_1 and button_2). That is why the digit fields cannot be addressed by adding an
        // offset to button_0.
        button_0 = 2131296535;
        button_1 = 2131296536;
        button_2 = 2131296540;
        button_3 = 2131296543;
        button_4 = 2131296544;
        button_5 = 2131296545;
        button_6 = 2131296546;
        button_7 = 2131296547;
        button_8 = 2131296548;
        button_9 = 2131296549;
        button_spot = 2131296555;
        call_confirm = 2131296567;
        cancel = 2131296598;
        change_pwd = 2131296713;
        change_pwd_phone = 2131296714;
        check_vision = 2131296738;
        clear = 2131296778;
        confirm = 2131296797;
        content_message = 2131296817;
        content_message_text = 2131296820;
        dept = 2131296891;
        desc = 2131296896;
        dial_container = 2131296915;
        edt_password = 2131296963;
        edt_phone = 2131296964;
        edt_verify_code = 2131296966;
        email = 2131296967;
        emp_layout = 2131296970;
        et_other_reason = 2131296995;
        from = 2131297089;
        hide_pwd = 2131297180;
        imgBack = 2131297210;
        info_layout = 2131297259;
        input = 2131297261;
        list_view = 2131297431;
        logout = 2131297513;
        main_title = 2131297525;
        middle_number_container = 2131297547;
        modify_number = 2131297559;
        // The msg_ assignments are consecutive (2131297562 to 2131297569), matching the order of
        // their declarations above.
        msg_attention_setting_status = 2131297562;
        msg_attention_setting_status_arrow = 2131297563;
        msg_cancel = 2131297564;
        msg_center = 2131297565;
        msg_icon = 2131297566;
        msg_setting = 2131297567;
        msg_time = 2131297568;
        msg_title = 2131297569;
        number = 2131297617;
        phone = 2131297743;
        phone_group_container = 2131297746;
        phone_manager_container = 2131297748;
        phone_number = 2131297749;
        phone_record_container = 2131297751;
        pwd_and_phone_layout = 2131297794;
        right_arrow_iv = 2131297899;
        send_verify_code = 2131297996;
        setting = 2131297997;
        status_value = 2131298089;
        switch_sys_notification_push = 2131298120;
        switch_voice_play = 2131298121;
        switch_wait_do_push = 2131298122;
        switch_work_order_push = 2131298123;
        tab_layout = 2131298125;
        third_layout = 2131298218;
        tv_tip = 2131298580;
        un_read = 2131298631;
        upgrade_fragment_container = 2131298640;
        upload_image = 2131298642;
        user_name = 2131298658;
        user_phone = 2131298659;
        version = 2131298678;
        viewPager = 2131298682;
        // Last assignment of the block. After it runs, every blank final in the class holds its
        // number, and later reads go straight to the stored field.
        wb_iv_indicator = 2131298737;
    }
}
