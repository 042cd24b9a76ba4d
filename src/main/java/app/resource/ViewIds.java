/*
 * Maps each name to a fixed int identifier held in a public static final field, with no methods
 * and no call order to follow. Every value lies between 2131296309 and 2131298782, which is
 * 0x7F090000 plus a low 16-bit index from 0x35 to 0x9DE, and the numbers mostly rise with the
 * names in alphabetical order. Many names and numbers also appear in app.resources.ViewIds, for
 * example container at 2131296805 and content at 2131296806. Editing a value in one class alone
 * leaves the two disagreeing.
 */
package app.resource;

/**
 * Holds only static final int identifiers, one number per name, with nothing computed: each value
 * is a literal, given either on the declaration or in the static block. The class is final and has
 * no instance state, so code only ever reads its fields. Any field added here must take a number
 * that no other field in the class already holds.
 */
public final class ViewIds {
    /**
     * Fields given an inline literal are compile-time constants. Classes compiled against them
     * copy the number into their own code, so changing a value here has no effect on those classes
     * until they are recompiled as well. Unlike the blank finals set in the static block, these
     * may serve as switch case labels.
     */
    public static final int action0 = 2131296309;
    /**
     * Together with action0 above, the names through action_image take the unbroken run 2131296309
     * to 2131296320, twelve values, one per line in listing order.
     */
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
    /**
     * The numbers are not contiguous. No field in this class holds 2131296321, which falls between
     * action_image (2131296320) and this entry (2131296322). A gap does not by itself mean the
     * number is free to reuse elsewhere.
     */
    public static final int action_menu_divider = 2131296322;
    /**
     * From action_menu_divider (2131296322) through add (2131296331) the values run without a
     * break, with activity filling 2131296329 from the static block. A number inside this run is
     * already taken even where no inline literal on these lines shows it.
     */
    public static final int action_menu_presenter = 2131296323;
    public static final int action_mode_bar = 2131296324;
    public static final int action_mode_bar_stub = 2131296325;
    public static final int action_mode_close_button = 2131296326;
    public static final int action_text = 2131296327;
    public static final int actions = 2131296328;
    /**
     * A blank final like this one is not a constant expression. Its number comes from the static
     * block at the end of the class. Every read goes through the field at run time and triggers
     * initialization of this class. It cannot be used as a case label in a switch. The compiler
     * requires the static block to assign it exactly once: dropping that assignment or adding a
     * second one stops the build.
     */
    public static final int activity;
    public static final int activity_chooser_view_content = 2131296330;
    public static final int add = 2131296331;
    /**
     * alertTitle jumps from add's 2131296331 to 2131296344, leaving the twelve numbers 2131296332
     * to 2131296343 held by no field here.
     */
    public static final int alertTitle = 2131296344;
    /**
     * The api_ names occupy 2131296388 to 2131296394 with no gap. api_log_page (2131296392) is the
     * one inline constant inside that run, with api_log_info_list_view just below it and
     * api_log_time_tv just above, both set in the static block.
     */
    public static final int api_detail_tv;
    public static final int api_header_view;
    public static final int api_log_base_url_tv;
    public static final int api_log_info_list_view;
    public static final int api_log_page = 2131296392;
    public static final int api_log_time_tv;
    public static final int api_log_url_tv;
    public static final int async = 2131296415;
    public static final int auto = 2131296422;
    public static final int avg_data_txt;
    public static final int block_list;
    public static final int blocking = 2131296475;
    public static final int bottom = 2131296480;
    public static final int buttonPanel = 2131296534;
    public static final int cancel_action = 2131296600;
    public static final int center = 2131296709;
    public static final int checkbox = 2131296739;
    public static final int chronometer = 2131296755;
    /**
     * clear_data_tv, close and commit are 2131296779, 2131296784 and 2131296791, so the static
     * block's values need not be consecutive either.
     */
    public static final int clear_data_tv;
    public static final int close;
    public static final int commit;
    /**
     * container (2131296805) is set inline, while content (2131296806) is set in the static block,
     * and contentPanel follows at 2131296809. Neighbours in the listing can come from either
     * group.
     */
    public static final int container = 2131296805;
    public static final int content;
    public static final int contentPanel = 2131296809;
    /**
     * content_message1 and content_message2 are consecutive (2131296818, 2131296819) and come from
     * the static block here. app.resources.ViewIds gives the same two names the same numbers as
     * inline literals, so only that class's copies can be case labels.
     */
    public static final int content_message1;
    public static final int content_message2;
    public static final int coordinator = 2131296827;
    /**
     * Each _item name here is followed by a _txt name one higher, as with cpu_item 2131296833 and
     * cpu_txt 2131296834. The same holds for the down_network, fps, memory and up_network pairs.
     */
    public static final int cpu_item;
    public static final int cpu_txt;
    public static final int custom = 2131296847;
    public static final int customPanel = 2131296848;
    public static final int data_detail;
    public static final int data_name_txt;
    public static final int data_show;
    public static final int date;
    public static final int decor_content_parent = 2131296879;
    public static final int default_activity_button = 2131296880;
    public static final int define_layout;
    public static final int desc;
    public static final int design_bottom_sheet = 2131296899;
    public static final int design_menu_item_action_area = 2131296900;
    public static final int design_menu_item_action_area_stub = 2131296901;
    public static final int design_menu_item_text = 2131296902;
    public static final int design_navigation_view = 2131296903;
    /**
     * dialog_horizontal_divider_line (2131296919, inline) sits between dialog_divider_line at
     * 2131296918 and dialog_title at 2131296920, both assigned later, so the three form one run
     * split across the two ways of setting a value.
     */
    public static final int dialog_divider_line;
    public static final int dialog_horizontal_divider_line = 2131296919;
    public static final int dialog_title;
    public static final int down_network_item;
    public static final int down_network_txt;
    public static final int edit_query = 2131296959;
    /**
     * edittext_alias and edittext_host take 2131296960 and 2131296961, directly after edit_query's
     * inline 2131296959.
     */
    public static final int edittext_alias;
    public static final int edittext_host;
    public static final int end = 2131296981;
    public static final int end_padder = 2131296982;
    public static final int expand_activities_button = 2131297016;
    public static final int expanded_menu = 2131297017;
    public static final int file_list;
    public static final int fill = 2131297042;
    public static final int fixed = 2131297061;
    public static final int forever = 2131297070;
    public static final int fps_item;
    public static final int fps_txt;
    public static final int fragment;
    public static final int ghost_view = 2131297110;
    public static final int gone = 2131297111;
    public static final int group_kit_container;
    public static final int header_view;
    public static final int high_data_txt;
    public static final int history_list;
    public static final int home = 2131297186;
    /**
     * icon (2131297192) and image (2131297199) are blank finals here, yet app.resources.ViewIds
     * declares both as inline constants with the same numbers. A switch that compiles against that
     * class would not compile if pointed at these fields.
     */
    public static final int icon;
    public static final int icon_group = 2131297193;
    public static final int id;
    public static final int image;
    public static final int info = 2131297257;
    public static final int info_list;
    public static final int invisible = 2131297265;
    public static final int italic = 2131297273;
    public static final int item_touch_helper_previous_elevation = 2131297288;
    public static final int iv_mark;
    /**
     * label is 2131297363 from the static block, one below the inline label_request_speed
     * (2131297364). label_timeout at 2131297366 is followed by largeLabel at 2131297368, leaving
     * 2131297367 held by no field here.
     */
    public static final int label;
    public static final int label_request_speed = 2131297364;
    public static final int label_response_speed = 2131297365;
    public static final int label_timeout = 2131297366;
    public static final int largeLabel = 2131297368;
    public static final int layout_limit_request = 2131297372;
    public static final int layout_limit_response = 2131297373;
    public static final int layout_speed_limit;
    public static final int layout_timeout_option;
    public static final int left = 2131297384;
    public static final int left_button;
    public static final int left_icon;
    /**
     * line1 is 2131297392 and line3 is 2131297393. The digit in a name says nothing about its
     * value: no line2 is declared and the two numbers are adjacent.
     */
    public static final int line1 = 2131297392;
    public static final int line3 = 2131297393;
    public static final int line_chart_view;
    public static final int listMode = 2131297426;
    public static final int list_item = 2131297430;
    public static final int list_view;
    /**
     * The thirteen log_ names from log_hint to log_text are all blank finals with values
     * 2131297499 through 2131297511, one apart, in listing order. log_info_radio_group
     * (2131297503) lands between the error and info radios because the numbers follow the names,
     * not the grouping.
     */
    public static final int log_hint;
    public static final int log_info_list_view;
    public static final int log_info_radio_debug;
    public static final int log_info_radio_error;
    public static final int log_info_radio_group;
    public static final int log_info_radio_info;
    public static final int log_info_radio_verbose;
    public static final int log_info_radio_warn;
    public static final int log_info_search;
    public static final int log_level_text;
    public static final int log_output_text;
    public static final int log_page;
    public static final int log_text;
    public static final int low_data_txt;
    public static final int lv_crash;
    public static final int lv_table_name;
    public static final int masked = 2131297538;
    public static final int media_actions = 2131297540;
    public static final int memory_item;
    public static final int memory_txt;
    public static final int menu_switch;
    public static final int message = 2131297544;
    public static final int mini = 2131297555;
    /**
     * model, more and name come from the static block as 2131297556, 2131297561 and 2131297573,
     * while multiply between them is the inline 2131297572.
     */
    public static final int model;
    public static final int more;
    public static final int multiply = 2131297572;
    public static final int name;
    public static final int navigation_header_container = 2131297578;
    public static final int negative_button;
    public static final int none = 2131297606;
    public static final int normal = 2131297607;
    public static final int notification_background = 2131297614;
    public static final int notification_main_column = 2131297615;
    public static final int notification_main_column_container = 2131297616;
    public static final int off_network;
    public static final int packed = 2131297716;
    /**
     * From packed to parent the two kinds alternate: packed 2131297716 inline, page_name_txt
     * 2131297717 static, parallax 2131297718 inline, parameter 2131297719 static, parent
     * 2131297720 inline.
     */
    public static final int page_name_txt;
    public static final int parallax = 2131297718;
    public static final int parameter;
    public static final int parent = 2131297720;
    public static final int parentPanel = 2131297721;
    public static final int parent_matrix = 2131297722;
    public static final int percent = 2131297734;
    public static final int pid_text;
    public static final int pin = 2131297762;
    public static final int position;
    public static final int positive_button;
    public static final int progress_circular = 2131297784;
    public static final int progress_horizontal = 2131297785;
    public static final int radio = 2131297801;
    public static final int rect_view;
    public static final int request_speed;
    public static final int response_speed;
    /**
     * The right_ group runs 2131297897, 2131297899, then 2131297900 to 2131297904, and no field
     * here holds 2131297898. right_side (2131297903, inline) separates right_icon and right_text,
     * both static.
     */
    public static final int right = 2131297897;
    public static final int right_arrow_iv = 2131297899;
    public static final int right_button;
    public static final int right_desc;
    public static final int right_icon;
    public static final int right_side = 2131297903;
    public static final int right_text;
    public static final int save_image_matrix = 2131297943;
    public static final int save_non_transition_alpha = 2131297945;
    public static final int save_scale_type = 2131297946;
    public static final int screen = 2131297952;
    /**
     * Declaration order does not follow numeric order. This field is set to 2131297962 in the
     * static block, which is above scrollIndicatorDown (2131297957) on the next line. Lookups by
     * value must scan every field, not stop at the first larger number.
     */
    public static final int scroll_layout;
    public static final int scrollIndicatorDown = 2131297957;
    public static final int scrollIndicatorUp = 2131297958;
    public static final int scrollView = 2131297959;
    public static final int scrollable = 2131297964;
    /**
     * The search_ values are not dense. search_bar 2131297971 and search_button 2131297974 leave
     * 2131297972 and 2131297973 unheld, and similar gaps recur down to search_voice_btn.
     */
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
    public static final int setting_list;
    public static final int shortcut = 2131298014;
    public static final int show_full;
    public static final int smallLabel = 2131298030;
    public static final int snackbar_action = 2131298031;
    public static final int snackbar_text = 2131298032;
    public static final int spacer = 2131298037;
    /**
     * speed_limit (2131298041) and spinner (2131298042) from the static block lead straight into
     * the inline split_action_bar through src_over, forming a contiguous run from 2131298041 to
     * 2131298048.
     */
    public static final int speed_limit;
    public static final int spinner;
    public static final int split_action_bar = 2131298043;
    public static final int spread = 2131298044;
    public static final int spread_inside = 2131298045;
    public static final int src_atop = 2131298046;
    public static final int src_in = 2131298047;
    public static final int src_over = 2131298048;
    public static final int start = 2131298051;
    public static final int status_bar_latest_event_content = 2131298062;
    public static final int submenuarrow = 2131298103;
    public static final int submit_area = 2131298104;
    /**
     * table is assigned 2131298126 in the static block, but tabMode on the next line is
     * 2131298124, another spot where listing order and numeric order differ.
     */
    public static final int table;
    public static final int tabMode = 2131298124;
    /**
     * tag_text is 2131298134 from the static block, just below the inline tag_transition_group at
     * 2131298135. test_insert then jumps to 2131298192.
     */
    public static final int tag_text;
    public static final int tag_transition_group = 2131298135;
    public static final int test_insert;
    public static final int text;
    public static final int text2 = 2131298195;
    public static final int textSpacerNoButtons = 2131298196;
    public static final int textSpacerNoTitle = 2131298197;
    public static final int text_input_password_toggle = 2131298207;
    /**
     * text_list (2131298208) is static and sits between text_input_password_toggle at 2131298207
     * and textinput_counter at 2131298210.
     */
    public static final int text_list;
    public static final int textinput_counter = 2131298210;
    public static final int textinput_error = 2131298211;
    /**
     * time, timeout and timestamp_text are 2131298219, 2131298228 and 2131298231. title at
     * 2131298234 is static, but titleDividerNoCustom at 2131298235 is inline.
     */
    public static final int time;
    public static final int timeout;
    public static final int timestamp_text;
    public static final int title;
    public static final int titleDividerNoCustom = 2131298235;
    public static final int title_icon;
    public static final int title_template = 2131298241;
    public static final int top = 2131298247;
    public static final int topPanel = 2131298248;
    public static final int touch_outside = 2131298253;
    public static final int transition_current_scene = 2131298278;
    public static final int transition_layout_save = 2131298279;
    public static final int transition_position = 2131298280;
    public static final int transition_scene_layoutid_cache = 2131298281;
    public static final int transition_transform = 2131298282;
    /**
     * The tv_ ids spread widely. tv_crash_item is 2131298337, but tv_name is 2131298455 and
     * tv_title is 2131298583, 128 apart, so neighbours in the listing can be far apart
     * numerically.
     */
    public static final int tv_crash_detail;
    public static final int tv_crash_item;
    public static final int tv_name;
    public static final int tv_title;
    public static final int tv_url;
    public static final int tx_block_detail;
    public static final int uniform = 2131298634;
    public static final int up = 2131298636;
    public static final int up_network_item;
    public static final int up_network_txt;
    /**
     * url_explore (2131298654) is declared here but not in app.resources.ViewIds, which has
     * url_content_message and url_layout with the same numbers 2131298653 and 2131298655.
     */
    public static final int upload_server_cb;
    public static final int url_content_message;
    public static final int url_explore;
    public static final int url_layout;
    public static final int value_timeout;
    public static final int view_offset_helper = 2131298701;
    public static final int visible = 2131298722;
    /**
     * weak_network_layout, weak_network_option, web_address_input and web_view hold 2131298747 to
     * 2131298750 in a row, all set in the static block.
     */
    public static final int weak_network_layout;
    public static final int weak_network_option;
    public static final int web_address_input;
    public static final int web_view;
    /**
     * wrap_content at 2131298782 is the highest value in the class and the last field declared, so
     * every other field's value lies below it.
     */
    public static final int wrap = 2131298781;
    public static final int wrap_content = 2131298782;

    static {
        // The fields assigned here and the inline constants share one number space. For example,
        // activity is 2131296329, which lies between actions (2131296328) and
        // activity_chooser_view_content (2131296330), both set inline. Before adding an
        // identifier, check its number against both the declarations and this block, or two names
        // will resolve to the same value.
        activity = 2131296329;
        // The assignments here run in strictly increasing value, from activity at 2131296329 to
        // web_view at 2131298750, and in the same order as the blank finals are declared. Placing
        // a new line by its value keeps that order and lets a duplicate show up against its
        // neighbours.
        api_detail_tv = 2131296388;
        api_header_view = 2131296389;
        api_log_base_url_tv = 2131296390;
        api_log_info_list_view = 2131296391;
        api_log_time_tv = 2131296393;
        api_log_url_tv = 2131296394;
        avg_data_txt = 2131296425;
        block_list = 2131296474;
        clear_data_tv = 2131296779;
        close = 2131296784;
        commit = 2131296791;
        content = 2131296806;
        content_message1 = 2131296818;
        content_message2 = 2131296819;
        cpu_item = 2131296833;
        cpu_txt = 2131296834;
        data_detail = 2131296858;
        data_name_txt = 2131296859;
        data_show = 2131296860;
        date = 2131296864;
        define_layout = 2131296882;
        desc = 2131296896;
        dialog_divider_line = 2131296918;
        dialog_title = 2131296920;
        down_network_item = 2131296949;
        down_network_txt = 2131296950;
        edittext_alias = 2131296960;
        edittext_host = 2131296961;
        file_list = 2131297041;
        fps_item = 2131297071;
        fps_txt = 2131297072;
        fragment = 2131297073;
        group_kit_container = 2131297122;
        header_view = 2131297179;
        high_data_txt = 2131297181;
        history_list = 2131297182;
        icon = 2131297192;
        id = 2131297194;
        image = 2131297199;
        info_list = 2131297260;
        iv_mark = 2131297323;
        label = 2131297363;
        layout_speed_limit = 2131297378;
        layout_timeout_option = 2131297381;
        left_button = 2131297385;
        left_icon = 2131297386;
        line_chart_view = 2131297400;
        // list_view (2131297431) is one past the inline list_item (2131297430), so a value
        // assigned here and an inline constant can be neighbours with no gap between them.
        list_view = 2131297431;
        log_hint = 2131297499;
        log_info_list_view = 2131297500;
        log_info_radio_debug = 2131297501;
        log_info_radio_error = 2131297502;
        log_info_radio_group = 2131297503;
        log_info_radio_info = 2131297504;
        log_info_radio_verbose = 2131297505;
        log_info_radio_warn = 2131297506;
        log_info_search = 2131297507;
        log_level_text = 2131297508;
        log_output_text = 2131297509;
        log_page = 2131297510;
        log_text = 2131297511;
        low_data_txt = 2131297514;
        lv_crash = 2131297519;
        lv_table_name = 2131297522;
        memory_item = 2131297541;
        memory_txt = 2131297542;
        menu_switch = 2131297543;
        model = 2131297556;
        more = 2131297561;
        name = 2131297573;
        negative_button = 2131297581;
        off_network = 2131297624;
        page_name_txt = 2131297717;
        parameter = 2131297719;
        pid_text = 2131297760;
        position = 2131297773;
        positive_button = 2131297774;
        rect_view = 2131297843;
        request_speed = 2131297873;
        response_speed = 2131297874;
        right_button = 2131297900;
        right_desc = 2131297901;
        right_icon = 2131297902;
        right_text = 2131297904;
        scroll_layout = 2131297962;
        setting_list = 2131297998;
        show_full = 2131298019;
        speed_limit = 2131298041;
        spinner = 2131298042;
        // table's 2131298126 is two above tabMode's inline 2131298124, leaving 2131298125 held by
        // no field in this class.
        table = 2131298126;
        tag_text = 2131298134;
        test_insert = 2131298192;
        text = 2131298194;
        text_list = 2131298208;
        time = 2131298219;
        timeout = 2131298228;
        timestamp_text = 2131298231;
        title = 2131298234;
        title_icon = 2131298237;
        tv_crash_detail = 2131298336;
        tv_crash_item = 2131298337;
        tv_name = 2131298455;
        // tv_title keeps 2131298583, the same value app.resources.ViewIds assigns to its own blank
        // final of that name in its static block.
        tv_title = 2131298583;
        tv_url = 2131298606;
        tx_block_detail = 2131298622;
        up_network_item = 2131298637;
        up_network_txt = 2131298638;
        upload_server_cb = 2131298646;
        url_content_message = 2131298653;
        url_explore = 2131298654;
        url_layout = 2131298655;
        value_timeout = 2131298666;
        weak_network_layout = 2131298747;
        weak_network_option = 2131298748;
        web_address_input = 2131298749;
        // web_view at 2131298750 ends the block. wrap (2131298781) and wrap_content (2131298782)
        // are inline, so the block's last value is not the class's maximum.
        web_view = 2131298750;
    }
}
