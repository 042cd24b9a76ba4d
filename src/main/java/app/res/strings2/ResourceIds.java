/*
 * Maps several hundred names to fixed int identifiers in one holder class that has no methods and
 * no mutable state, so callers only ever read its fields. Most fields are compile-time constants,
 * which javac copies into any class that references them. A smaller group is declared without an
 * initializer and gets its value from the static block at the bottom, so reads of those fields go
 * through this class at run time. Taken in declaration order, with each blank field placed at its
 * static-block value, the values rise strictly from top to bottom, so no two names here share a
 * number.
 */
package app.res.strings2;

/**
 * Declared final so it cannot be subclassed, and callers read its fields statically as
 * ResourceIds.NAME. The field order follows the character-code order of the names. Uppercase names
 * such as BOTTOM and TOP come before every lowercase one. Likewise alertTitle (2131296344) sorts
 * ahead of allsize_textview (2131296350), because 'e' comes before 'l'.
 */
public final class ResourceIds {
    /**
     * Java names are case-sensitive, so these uppercase fields are separate from the lowercase
     * fields spelled with the same letters. BOTTOM is 2131296257 while bottom is 2131296480. In
     * the same way LEFT, NONE, RIGHT and TOP each hold a different number from left, none, right
     * and top. Using one spelling where the other is meant still compiles, but yields a different
     * id.
     */
    public static final int BOTTOM = 2131296257;
    public static final int LEFT = 2131296260;
    /**
     * Values are not contiguous: LEFT is 2131296260 and MULTI, the next field, is 2131296262. Code
     * must therefore not reach one id from another by adding or subtracting one.
     */
    public static final int MULTI = 2131296262;
    public static final int NONE = 2131296263;
    public static final int RIGHT = 2131296264;
    public static final int SINGLE = 2131296266;
    public static final int SINGLE_IRREVOCABLY = 2131296267;
    public static final int SINGLE_IRREVOCABLY_DEFAULT_SELECTED = 2131296268;
    public static final int TOP = 2131296270;
    /**
     * Sits after TOP rather than among the lowercase t names because its first letter is
     * uppercase. It follows TOP because 'O' has a lower character code than 'e'.
     */
    public static final int TextViewInfo = 2131296271;
    public static final int accessibility_action_clickable_span = 2131296274;
    /**
     * The numeric suffixes sort as text, not as numbers. _0 is 2131296275 and _1 is 2131296276,
     * but the next value, 2131296277, belongs to _10, and _2 only comes at 2131296287. So the id
     * for suffix n is not _0 plus n, and code that picks an action by index has to go through the
     * named fields. The 32 fields from _0 to _31 do fill the range 2131296275 to 2131296306
     * without a gap.
     */
    public static final int accessibility_custom_action_0 = 2131296275;
    public static final int accessibility_custom_action_1 = 2131296276;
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
    public static final int accessibility_custom_action_9 = 2131296306;
    /**
     * action and action0 are distinct fields with consecutive values, 2131296308 and 2131296309. A
     * trailing digit sorts directly after the bare name, as with line and line1 (2131297391 and
     * 2131297392) further down.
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
    public static final int actions = 2131296328;
    public static final int activity = 2131296329;
    public static final int activity_chooser_view_content = 2131296330;
    public static final int add = 2131296331;
    public static final int add_imageview = 2131296333;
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
    public static final int async = 2131296415;
    public static final int auto = 2131296422;
    public static final int avg_data_txt = 2131296425;
    public static final int back_title = 2131296430;
    public static final int base_extra_layout = 2131296437;
    /**
     * Has no initializer, so it is a blank final that the static block must assign exactly once.
     * javac rejects the class if that assignment is left out or repeated. Its value, 2131296438,
     * falls between base_extra_layout and base_title, which keeps the rising order seen in the
     * constant fields.
     */
    public static final int base_header;
    public static final int base_title = 2131296439;
    public static final int base_title_layout = 2131296440;
    public static final int beginning = 2131296464;
    public static final int block_list = 2131296474;
    public static final int blocking = 2131296475;
    public static final int bottom = 2131296480;
    public static final int bottom_default_item_title = 2131296486;
    public static final int bottom_default_list_view = 2131296487;
    public static final int bottom_default_title = 2131296488;
    public static final int bottom_dialog_ll = 2131296489;
    public static final int bottom_dialog_title_line = 2131296490;
    public static final int bottom_dialog_title_tv = 2131296491;
    public static final int bottom_title_divider = 2131296496;
    public static final int button = 2131296533;
    public static final int buttonPanel = 2131296534;
    public static final int cancel = 2131296598;
    public static final int cancel_action = 2131296600;
    public static final int cancel_bg = 2131296601;
    public static final int cancel_imageview = 2131296603;
    public static final int center = 2131296709;
    public static final int changing = 2131296717;
    public static final int checkbox = 2131296739;
    public static final int chronometer = 2131296755;
    public static final int clear_data_tv = 2131296779;
    public static final int close = 2131296784;
    public static final int close_btn = 2131296785;
    public static final int collapseActionView = 2131296788;
    public static final int commit = 2131296791;
    public static final int complete = 2131296792;
    public static final int container = 2131296805;
    public static final int content = 2131296806;
    public static final int contentPanel = 2131296809;
    public static final int content_layout = 2131296815;
    public static final int content_message1 = 2131296818;
    public static final int content_message2 = 2131296819;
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
    public static final int decor_content_parent = 2131296879;
    public static final int default_activity_button = 2131296880;
    public static final int define_layout = 2131296882;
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
    public static final int divider = 2131296932;
    public static final int down_network_item = 2131296949;
    public static final int down_network_txt = 2131296950;
    public static final int download_info_progress = 2131296951;
    public static final int edit_query = 2131296959;
    public static final int edittext_alias = 2131296960;
    public static final int edittext_host = 2131296961;
    public static final int enable_service_text = 2131296978;
    public static final int end = 2131296981;
    public static final int end_padder = 2131296982;
    public static final int end_viewstub = 2131296984;
    public static final int expand_activities_button = 2131297016;
    public static final int expanded_menu = 2131297017;
    public static final int file_list = 2131297041;
    public static final int fill = 2131297042;
    public static final int fill_parent = 2131297044;
    public static final int filled = 2131297046;
    public static final int fixed = 2131297061;
    public static final int forever = 2131297070;
    public static final int fps_item = 2131297071;
    public static final int fps_txt = 2131297072;
    public static final int fragment = 2131297073;
    /**
     * fragment_content is assigned 2131297074 in the static block, one above fragment
     * (2131297073), which is a constant. The two differ at compile time: fragment may serve as a
     * switch case label, but fragment_content may not. A case label must be a constant expression,
     * and a blank final assigned in a static block is not one.
     */
    public static final int fragment_content;
    public static final int framework_extra_container;
    public static final int framework_header_action;
    public static final int framework_header_back;
    public static final int framework_header_close;
    public static final int framework_header_container;
    public static final int framework_left_container;
    public static final int framework_right_container;
    public static final int framework_title;
    /**
     * Unlike the framework_ fields around it, this one has an inline initializer, so it is a
     * compile-time constant. Its value, 2131297085, sits between framework_title (2131297084) and
     * framework_title_container (2131297086), both assigned in the static block. As a result, a
     * switch can name this field in a case label but cannot name either of its neighbours.
     */
    public static final int framework_title_action = 2131297085;
    public static final int framework_title_container;
    public static final int ghost_view = 2131297110;
    public static final int gone = 2131297111;
    public static final int group_divider = 2131297121;
    public static final int group_kit_container = 2131297122;
    public static final int header_right_ext = 2131297178;
    public static final int header_view = 2131297179;
    public static final int high_data_txt = 2131297181;
    public static final int history_list = 2131297182;
    public static final int hms_message_text = 2131297183;
    public static final int hms_progress_bar = 2131297184;
    public static final int hms_progress_text = 2131297185;
    public static final int home = 2131297186;
    public static final int homeAsUp = 2131297187;
    public static final int icon = 2131297192;
    public static final int icon_group = 2131297193;
    public static final int id = 2131297194;
    public static final int ifRoom = 2131297195;
    public static final int image = 2131297199;
    public static final int immersion_fits_layout_overlap = 2131297219;
    public static final int indicator_view = 2131297256;
    public static final int info = 2131297257;
    public static final int info_list = 2131297260;
    public static final int invisible = 2131297265;
    public static final int italic = 2131297273;
    public static final int item_iv = 2131297277;
    public static final int item_list = 2131297281;
    public static final int item_name = 2131297282;
    public static final int item_touch_helper_previous_elevation = 2131297288;
    public static final int iv_back = 2131297302;
    public static final int iv_dir_cover = 2131297310;
    /**
     * iv_empty (2131297312) is read from this class at run time, while iv_back and iv_mark on
     * either side are copied into callers when those callers are compiled. If a constant field's
     * value is edited, classes that used it keep the old number until they are recompiled as well.
     * For a blank field like this one, recompiling this class alone is enough.
     */
    public static final int iv_empty;
    public static final int iv_mark = 2131297323;
    public static final int iv_pager = 2131297329;
    public static final int iv_photo = 2131297331;
    public static final int iv_retry = 2131297336;
    public static final int iv_tab_icon = 2131297351;
    public static final int iv_tab_title = 2131297352;
    public static final int key_tv;
    public static final int label = 2131297363;
    public static final int label_request_speed = 2131297364;
    public static final int label_response_speed = 2131297365;
    public static final int label_timeout = 2131297366;
    public static final int labeled = 2131297367;
    public static final int largeLabel = 2131297368;
    public static final int last_refresh_time = 2131297369;
    public static final int layout_limit_request = 2131297372;
    public static final int layout_limit_response = 2131297373;
    public static final int layout_speed_limit = 2131297378;
    public static final int layout_timeout_option = 2131297381;
    public static final int left = 2131297384;
    public static final int left_button = 2131297385;
    public static final int left_icon = 2131297386;
    public static final int line = 2131297391;
    public static final int line1 = 2131297392;
    public static final int line3 = 2131297393;
    public static final int line_chart_view = 2131297400;
    public static final int line_down = 2131297414;
    public static final int line_up = 2131297422;
    public static final int listMode = 2131297426;
    public static final int list_item = 2131297430;
    public static final int list_view = 2131297431;
    public static final int listview_header_arrow = 2131297433;
    public static final int listview_header_content = 2131297434;
    public static final int listview_header_loading = 2131297435;
    public static final int listview_header_progressbar = 2131297436;
    public static final int listview_header_text = 2131297437;
    public static final int ll_action = 2131297438;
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
    public static final int lv_crash = 2131297519;
    public static final int lv_table_name = 2131297522;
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
    public static final int mini = 2131297555;
    public static final int model = 2131297556;
    public static final int more = 2131297561;
    public static final int mtrl_child_content_container = 2131297570;
    public static final int mtrl_internal_children_alpha_tag = 2131297571;
    public static final int multiply = 2131297572;
    public static final int name = 2131297573;
    public static final int name_layout = 2131297575;
    public static final int name_textview = 2131297576;
    public static final int navigation_header_container = 2131297578;
    public static final int negative_button = 2131297581;
    public static final int network_error_text = 2131297596;
    public static final int network_error_viewstub = 2131297597;
    public static final int never = 2131297598;
    public static final int no_net_icon = 2131297602;
    public static final int none = 2131297606;
    public static final int normal = 2131297607;
    public static final int notification_background = 2131297614;
    public static final int notification_main_column = 2131297615;
    public static final int notification_main_column_container = 2131297616;
    public static final int off_network = 2131297624;
    public static final int operate_layout = 2131297642;
    public static final int options_ll = 2131297656;
    public static final int outline = 2131297710;
    public static final int packed = 2131297716;
    public static final int page_name_txt = 2131297717;
    public static final int parallax = 2131297718;
    public static final int parameter = 2131297719;
    public static final int parent = 2131297720;
    public static final int parentPanel = 2131297721;
    public static final int parent_matrix = 2131297722;
    public static final int percent = 2131297734;
    public static final int photoPagerFragment = 2131297755;
    public static final int pid_text = 2131297760;
    public static final int pin = 2131297762;
    public static final int position = 2131297773;
    public static final int positive_button = 2131297774;
    public static final int progress_circular = 2131297784;
    public static final int progress_horizontal = 2131297785;
    public static final int progressbar = 2131297786;
    public static final int pull_to_refresh_layout = 2131297790;
    public static final int radio = 2131297801;
    public static final int rect_view = 2131297843;
    /**
     * recycler_view gets 2131297847 from the static block, between rect_view (2131297843) and
     * refresh_status_textview (2131297851). A first read of a static-block field from elsewhere
     * triggers initialization of ResourceIds, which runs the whole static block. Reading a
     * constant field such as rect_view does not trigger initialization, because its value is
     * already inlined at the call site.
     */
    public static final int recycler_view;
    public static final int refresh_status_textview = 2131297851;
    public static final int refresh_time_textview = 2131297852;
    public static final int request_speed = 2131297873;
    public static final int response_speed = 2131297874;
    public static final int right = 2131297897;
    public static final int right_arrow_iv = 2131297899;
    public static final int right_button = 2131297900;
    public static final int right_desc = 2131297901;
    public static final int right_icon = 2131297902;
    public static final int right_side = 2131297903;
    public static final int right_text = 2131297904;
    public static final int rl_nocontent = 2131297908;
    public static final int root;
    public static final int round_angle_imageview = 2131297918;
    public static final int rtv_msg_tip = 2131297919;
    public static final int rv_photos = 2131297932;
    public static final int save_image_matrix = 2131297943;
    public static final int save_non_transition_alpha = 2131297945;
    public static final int save_scale_type = 2131297946;
    public static final int screen = 2131297952;
    public static final int scrollIndicatorDown = 2131297957;
    public static final int scrollIndicatorUp = 2131297958;
    public static final int scrollView = 2131297959;
    public static final int scroll_layout = 2131297962;
    public static final int scrollable = 2131297964;
    /**
     * sdk_widget_tag_key_data (2131297967) and tag_key_data further down (2131298131) are separate
     * ids. The same holds for sdk_widget_tag_key_position and tag_key_position. The prefix gives
     * each pair different names and different numbers, so one cannot stand in for the other.
     */
    public static final int sdk_widget_popup_view = 2131297966;
    public static final int sdk_widget_tag_key_data = 2131297967;
    public static final int sdk_widget_tag_key_position = 2131297968;
    public static final int search_badge = 2131297970;
    public static final int search_bar = 2131297971;
    public static final int search_button = 2131297974;
    public static final int search_close_btn = 2131297976;
    public static final int search_edit_frame = 2131297978;
    public static final int search_go_btn = 2131297979;
    public static final int search_mag_icon = 2131297982;
    public static final int search_plate = 2131297983;
    public static final int search_src_text = 2131297986;
    public static final int search_voice_btn = 2131297987;
    public static final int select_dialog_listview = 2131297989;
    public static final int selected = 2131297993;
    public static final int setting_list = 2131297998;
    public static final int shortcut = 2131298014;
    public static final int showCustom = 2131298015;
    public static final int showHome = 2131298016;
    public static final int showTitle = 2131298017;
    public static final int show_full = 2131298019;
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
    public static final int status_bar_latest_event_content = 2131298062;
    public static final int store_leftlist_verticalline = 2131298096;
    public static final int stretch = 2131298101;
    public static final int submenuarrow = 2131298103;
    public static final int submit_area = 2131298104;
    public static final int tabMode = 2131298124;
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
    public static final int test_insert = 2131298192;
    /**
     * text is a blank final set to 2131298194 in the static block, while text2 just below is a
     * constant, 2131298195. The numbers are adjacent, but only text2 can appear where Java
     * requires a constant expression, such as a case label or an annotation element value.
     */
    public static final int text;
    public static final int text2 = 2131298195;
    public static final int textSpacerNoButtons = 2131298196;
    public static final int textSpacerNoTitle = 2131298197;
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
    public static final int timestamp_text = 2131298231;
    public static final int title = 2131298234;
    public static final int titleDividerNoCustom = 2131298235;
    public static final int title_icon = 2131298237;
    public static final int title_line;
    public static final int title_template = 2131298241;
    public static final int title_text = 2131298242;
    public static final int toastimg = 2131298245;
    public static final int toolbar = 2131298246;
    public static final int top = 2131298247;
    public static final int topPanel = 2131298248;
    public static final int touch_outside = 2131298253;
    public static final int transition_current_scene = 2131298278;
    public static final int transition_layout_save = 2131298279;
    public static final int transition_position = 2131298280;
    public static final int transition_scene_layoutid_cache = 2131298281;
    public static final int transition_transform = 2131298282;
    /**
     * The tv_ fields come in both kinds. tv_answer, tv_cancel, tv_empty_main, tv_empty_sub,
     * tv_label, tv_submit, tv_tab_title and tv_title are assigned in the static block. tv_camera,
     * tv_name, tv_retry, tv_url and the other tv_ fields carry inline constants. Whether a tv_
     * field can be used in a switch therefore has to be checked for each field.
     */
    public static final int tv_answer;
    public static final int tv_camera = 2131298310;
    public static final int tv_camera_hint = 2131298311;
    public static final int tv_cancel;
    public static final int tv_crash_detail = 2131298336;
    public static final int tv_crash_item = 2131298337;
    public static final int tv_dir_count = 2131298357;
    public static final int tv_dir_name = 2131298358;
    public static final int tv_empty_main;
    public static final int tv_empty_sub;
    public static final int tv_gallery = 2131298396;
    public static final int tv_label;
    public static final int tv_name = 2131298455;
    public static final int tv_retry = 2131298521;
    public static final int tv_retry_info = 2131298522;
    public static final int tv_right = 2131298523;
    public static final int tv_submit;
    public static final int tv_tab_title;
    public static final int tv_title;
    public static final int tv_url = 2131298606;
    public static final int tx_block_detail = 2131298622;
    public static final int un_read_text;
    public static final int uniform = 2131298634;
    public static final int unlabeled = 2131298635;
    public static final int up = 2131298636;
    public static final int up_network_item = 2131298637;
    public static final int up_network_txt = 2131298638;
    public static final int upload_server_cb = 2131298646;
    public static final int url_content_message = 2131298653;
    public static final int url_explore = 2131298654;
    public static final int url_layout = 2131298655;
    public static final int useLogo = 2131298656;
    public static final int v_selected = 2131298662;
    public static final int value_timeout = 2131298666;
    public static final int value_tv;
    public static final int version_layout = 2131298679;
    public static final int version_textview = 2131298680;
    public static final int view_offset_helper = 2131298701;
    /**
     * view_shadow, view_state_closed and view_state_opened are all static-block fields, with
     * values 2131298710, 2131298713 and 2131298714. The closed and opened values are consecutive
     * only because their names sort next to each other, so code needing both must read each field
     * by name.
     */
    public static final int view_shadow;
    public static final int view_state_closed;
    public static final int view_state_opened;
    public static final int visible = 2131298722;
    public static final int vp_photos = 2131298727;
    public static final int wb_iv_indicator;
    public static final int weak_network_layout = 2131298747;
    public static final int weak_network_option = 2131298748;
    public static final int web_address_input = 2131298749;
    public static final int web_view;
    public static final int wheelContainer = 2131298753;
    public static final int withText = 2131298757;
    public static final int wrap = 2131298781;
    /**
     * wrap_content, 2131298782, is both the last declaration and the largest value in the class.
     * Every value lies between BOTTOM's 2131296257 and this one, well inside the positive int
     * range, so none of these ids is negative or zero.
     */
    public static final int wrap_content = 2131298782;

    // These ids are assigned at class initialization rather than as compile-time constants.
    static {
        // Each blank final declared above is assigned exactly once here, and the assignments may
        // appear in any order. javac reports an error if any blank final is still unassigned when
        // the block ends. Outside code never sees these fields before assignment, because its
        // first read of one triggers class initialization, and that runs this block before the
        // read completes.
        base_header = 2131296438;
        fragment_content = 2131297074;
        framework_extra_container = 2131297077;
        framework_header_action = 2131297078;
        framework_header_back = 2131297079;
        framework_header_close = 2131297080;
        framework_header_container = 2131297081;
        framework_left_container = 2131297082;
        framework_right_container = 2131297083;
        framework_title = 2131297084;
        // Gets 2131297086. framework_title_action (2131297085) is absent from this block because
        // it already got its value at its declaration, and assigning it again here would not
        // compile.
        framework_title_container = 2131297086;
        iv_empty = 2131297312;
        key_tv = 2131297359;
        recycler_view = 2131297847;
        root = 2131297915;
        text = 2131298194;
        title_line = 2131298239;
        tv_answer = 2131298297;
        tv_cancel = 2131298312;
        tv_empty_main = 2131298380;
        tv_empty_sub = 2131298381;
        tv_label = 2131298435;
        tv_submit = 2131298563;
        tv_tab_title = 2131298568;
        tv_title = 2131298583;
        un_read_text = 2131298632;
        value_tv = 2131298667;
        view_shadow = 2131298710;
        view_state_closed = 2131298713;
        view_state_opened = 2131298714;
        wb_iv_indicator = 2131298737;
        // web_view gets 2131298750, one above web_address_input (2131298749), which is a constant.
        // This is the last assignment in the block. From here on, every blank final keeps its
        // value for as long as the class stays loaded.
        web_view = 2131298750;
    }
}
