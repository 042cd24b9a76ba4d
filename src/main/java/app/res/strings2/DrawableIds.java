/*
 * Binds several hundred names to fixed int values through public static final fields of one final
 * class. There are no methods, no instance state and nothing computed at run time. Each value is a
 * literal, so every field is a compile-time constant that the Java compiler copies into any class
 * that reads it. Read top to bottom, the names ascend in character order and the values strictly
 * ascend, in consecutive runs separated by skipped numbers. Being final, no field can be
 * reassigned after class initialization, so callers can only read them.
 */
package app.res.strings2;

/**
 * Being final, the class cannot be subclassed. With no constructor declared, Java supplies a
 * public no-argument one, yet an instance would carry nothing, since every field is static.
 * Because each field is a constant variable, reading it does not trigger initialization of this
 * class, and its values can serve as case labels in a switch. Such a switch compiles only while
 * the labels it uses stay distinct, which the strictly rising values here give.
 */
public final class DrawableIds {
  /**
   * First value of the run that climbs by exactly one per field from 2131230726 through
   * 2131230809, covering all eighty-four abc_ names. Because each number is a literal rather than
   * an offset from its position, inserting or deleting a line leaves every other value unchanged.
   * Editing a value here reaches already-compiled callers only after they are recompiled, because
   * each caller holds its own inlined copy.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;

  public static final int abc_action_bar_item_background_material = 2131230727;

  public static final int abc_btn_borderless_material = 2131230728;

  public static final int abc_btn_check_material = 2131230729;

  public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;

  public static final int abc_btn_colored_material = 2131230732;

  public static final int abc_btn_default_mtrl_shape = 2131230733;

  public static final int abc_btn_radio_material = 2131230734;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;

  public static final int abc_cab_background_internal_bg = 2131230739;

  public static final int abc_cab_background_top_material = 2131230740;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230741;

  public static final int abc_control_background_material = 2131230742;

  public static final int abc_dialog_material_background = 2131230743;

  public static final int abc_edit_text_material = 2131230744;

  public static final int abc_ic_ab_back_material = 2131230745;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;

  public static final int abc_ic_clear_material = 2131230747;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;

  public static final int abc_ic_go_search_api_material = 2131230749;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;

  public static final int abc_ic_menu_overflow_material = 2131230752;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;

  public static final int abc_ic_search_api_material = 2131230756;

  public static final int abc_ic_star_black_16dp = 2131230757;

  public static final int abc_ic_star_black_36dp = 2131230758;

  public static final int abc_ic_star_black_48dp = 2131230759;

  public static final int abc_ic_star_half_black_16dp = 2131230760;

  public static final int abc_ic_star_half_black_36dp = 2131230761;

  public static final int abc_ic_star_half_black_48dp = 2131230762;

  public static final int abc_ic_voice_search_api_material = 2131230763;

  public static final int abc_item_background_holo_dark = 2131230764;

  public static final int abc_item_background_holo_light = 2131230765;

  public static final int abc_list_divider_material = 2131230766;

  public static final int abc_list_divider_mtrl_alpha = 2131230767;

  public static final int abc_list_focused_holo = 2131230768;

  public static final int abc_list_longpressed_holo = 2131230769;

  public static final int abc_list_pressed_holo_dark = 2131230770;

  public static final int abc_list_pressed_holo_light = 2131230771;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230772;

  public static final int abc_list_selector_background_transition_holo_light = 2131230773;

  public static final int abc_list_selector_disabled_holo_dark = 2131230774;

  public static final int abc_list_selector_disabled_holo_light = 2131230775;

  public static final int abc_list_selector_holo_dark = 2131230776;

  /**
   * Inside this first run, subtracting the first value gives a field's zero-based position:
   * 2131230777 minus 2131230726 is 51, and this is the fifty-second field. The link breaks at the
   * first gap: avd_hide_password further down is 2131230927, a difference of 201, although it is
   * only the ninety-second field.
   */
  public static final int abc_list_selector_holo_light = 2131230777;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;

  public static final int abc_popup_background_mtrl_mult = 2131230779;

  public static final int abc_ratingbar_indicator_material = 2131230780;

  public static final int abc_ratingbar_material = 2131230781;

  public static final int abc_ratingbar_small_material = 2131230782;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230784;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230785;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230786;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230787;

  public static final int abc_seekbar_thumb_material = 2131230788;

  public static final int abc_seekbar_tick_mark_material = 2131230789;

  public static final int abc_seekbar_track_material = 2131230790;

  public static final int abc_spinner_mtrl_am_alpha = 2131230791;

  public static final int abc_spinner_textfield_background_material = 2131230792;

  public static final int abc_switch_thumb_material = 2131230793;

  public static final int abc_switch_track_mtrl_alpha = 2131230794;

  public static final int abc_tab_indicator_material = 2131230795;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230796;

  public static final int abc_text_cursor_material = 2131230797;

  public static final int abc_text_select_handle_left_mtrl_dark = 2131230798;

  public static final int abc_text_select_handle_left_mtrl_light = 2131230799;

  public static final int abc_text_select_handle_middle_mtrl_dark = 2131230800;

  public static final int abc_text_select_handle_middle_mtrl_light = 2131230801;

  public static final int abc_text_select_handle_right_mtrl_dark = 2131230802;

  public static final int abc_text_select_handle_right_mtrl_light = 2131230803;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230804;

  public static final int abc_textfield_default_mtrl_alpha = 2131230805;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230806;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230807;

  public static final int abc_textfield_search_material = 2131230808;

  public static final int abc_vector_test = 2131230809;

  /**
   * The amap_ entries carry on directly from 2131230809 with 2131230810 and end at 2131230816,
   * seven values in a row. A change of name prefix does not by itself mark a break in the
   * numbering.
   */
  public static final int amap_bus = 2131230810;

  public static final int amap_car = 2131230811;

  public static final int amap_end = 2131230812;

  public static final int amap_man = 2131230813;

  public static final int amap_ride = 2131230814;

  public static final int amap_start = 2131230815;

  public static final int amap_through = 2131230816;

  /**
   * Here the values jump from 2131230816 to 2131230927, leaving the 110 numbers from 2131230817 to
   * 2131230926 unnamed in this class. The following run then holds without a break through
   * 2131230983 for fifty-seven fields. Nothing in this class checks that a value is unique, so
   * giving a new field one of the numbers already listed would make two names equal without any
   * error from here.
   */
  public static final int avd_hide_password = 2131230927;

  public static final int avd_show_password = 2131230928;

  public static final int base_big_close_icon = 2131230929;

  public static final int base_common_button_disabled = 2131230930;

  public static final int base_common_button_normal = 2131230931;

  public static final int base_common_button_pressed = 2131230932;

  public static final int base_common_button_selector = 2131230933;

  public static final int base_common_button_white_normal = 2131230934;

  public static final int base_common_button_white_pressed = 2131230935;

  public static final int base_common_button_white_selector = 2131230936;

  public static final int base_default_downloading_image = 2131230937;

  public static final int base_edit_text_bg_focused = 2131230938;

  public static final int base_edit_text_bg_normal = 2131230939;

  public static final int base_edit_text_bg_selector = 2131230940;

  public static final int base_ic_empty_history = 2131230941;

  public static final int base_ic_network_null = 2131230942;

  public static final int base_ic_pulltorefresh_arrow = 2131230943;

  public static final int base_ic_tip = 2131230944;

  public static final int base_icon_back = 2131230945;

  public static final int base_icon_checkbox_selected = 2131230946;

  public static final int base_icon_empty_common = 2131230947;

  public static final int base_icon_empty_list = 2131230948;

  public static final int base_icon_empty_msg = 2131230949;

  public static final int base_icon_question = 2131230950;

  public static final int base_icon_question_orange = 2131230951;

  public static final int base_icon_rbtn_select = 2131230952;

  public static final int base_icon_rbtn_unselect = 2131230953;

  public static final int base_icon_switch_track_close = 2131230954;

  public static final int base_icon_switch_track_open = 2131230955;

  public static final int base_no_image_upload = 2131230956;

  public static final int base_selector_radio_button = 2131230957;

  public static final int base_selector_radio_button_bg = 2131230958;

  public static final int base_selector_selectable_grid_item_bg = 2131230959;

  public static final int base_selector_switch_track_bg = 2131230960;

  public static final int base_shadow_bg = 2131230961;

  public static final int base_shape_circle_transparent_f56c6c = 2131230962;

  public static final int base_shape_corner_30_fef7ea = 2131230963;

  public static final int base_shape_corner_top_20_white = 2131230964;

  public static final int base_shape_corner_top_36_white = 2131230965;

  public static final int base_shape_divider = 2131230966;

  public static final int base_shape_no_select_grid_item_ffffff_bg = 2131230967;

  public static final int base_shape_progress = 2131230968;

  public static final int base_shape_rectangle_999999 = 2131230969;

  public static final int base_shape_selected_grid_item_feab00_bg = 2131230970;

  public static final int base_shape_shadow_bg = 2131230971;

  public static final int base_shape_shadow_bg_border = 2131230972;

  public static final int base_shape_shadow_bottom_bg = 2131230973;

  public static final int base_shape_shadow_selected_bg = 2131230974;

  public static final int base_shape_shadow_up_bg = 2131230975;

  public static final int base_tab_background = 2131230976;

  public static final int base_tab_left_selected = 2131230977;

  public static final int base_tab_left_selector = 2131230978;

  public static final int base_tab_middle_selected = 2131230979;

  public static final int base_tab_middle_selector = 2131230980;

  public static final int base_tab_right_selected = 2131230981;

  public static final int base_tab_right_selector = 2131230982;

  public static final int base_tab_unselect = 2131230983;

  /**
   * This entry follows a gap of 89 skipped numbers after 2131230983 and stands alone at
   * 2131231073. The next field, close_icon, takes 2131231075 and leaves 2131231074 unused.
   */
  public static final int car_lock_loading = 2131231073;

  /**
   * From 2131231075 the run climbs by one per field for thirteen entries, ending with dialog_bg at
   * 2131231087.
   */
  public static final int close_icon = 2131231075;

  public static final int common_corner_background = 2131231076;

  public static final int default_ptr_loading_icon = 2131231077;

  public static final int default_ptr_rotate = 2131231078;

  public static final int default_ptr_rotate_ing = 2131231079;

  public static final int design_bottom_navigation_item_background = 2131231080;

  public static final int design_fab_background = 2131231081;

  public static final int design_ic_visibility = 2131231082;

  public static final int design_ic_visibility_off = 2131231083;

  public static final int design_password_eye = 2131231084;

  public static final int design_snackbar_background = 2131231085;

  public static final int dev_kit_divider = 2131231086;

  public static final int dialog_bg = 2131231087;

  /**
   * After 2131231087, the three numbers 2131231088 to 2131231090 are skipped. A run of fifty
   * values, one per field, then starts here and reaches environment_switcher_ic_bookmark at
   * 2131231140.
   */
  public static final int dk_block_monitor = 2131231091;

  public static final int dk_checkbox_checked = 2131231092;

  public static final int dk_checkbox_unchecked = 2131231093;

  public static final int dk_close_white = 2131231094;

  public static final int dk_confirm_button_background = 2131231095;

  public static final int dk_cpu = 2131231096;

  public static final int dk_crash_catch = 2131231097;

  public static final int dk_custom = 2131231098;

  public static final int dk_dir_icon = 2131231099;

  public static final int dk_divider = 2131231100;

  public static final int dk_divider_gray = 2131231101;

  public static final int dk_file_db = 2131231102;

  public static final int dk_file_explorer = 2131231103;

  public static final int dk_file_icon = 2131231104;

  public static final int dk_float_button = 2131231105;

  public static final int dk_frame_hist = 2131231106;

  public static final int dk_info_background = 2131231107;

  public static final int dk_input_cursor = 2131231108;

  public static final int dk_item_performance_detail = 2131231109;

  public static final int dk_jpg_icon = 2131231110;

  public static final int dk_line_chart_selected_background = 2131231111;

  public static final int dk_log_info = 2131231112;

  public static final int dk_more_icon = 2131231113;

  public static final int dk_perform_data_background = 2131231114;

  public static final int dk_performance_down_arrow = 2131231115;

  public static final int dk_performance_up_arrow = 2131231116;

  public static final int dk_radio_button_background = 2131231117;

  public static final int dk_radio_button_background_left = 2131231118;

  public static final int dk_radio_button_background_right = 2131231119;

  public static final int dk_radio_button_checked_background = 2131231120;

  public static final int dk_radio_button_checked_background_left = 2131231121;

  public static final int dk_radio_button_checked_background_right = 2131231122;

  public static final int dk_radio_button_normal_background = 2131231123;

  public static final int dk_radio_button_normal_background_left = 2131231124;

  public static final int dk_radio_button_normal_background_right = 2131231125;

  public static final int dk_ram = 2131231126;

  public static final int dk_setting_item_background = 2131231127;

  public static final int dk_shadow_bottom = 2131231128;

  public static final int dk_switch_background = 2131231129;

  public static final int dk_sys_info = 2131231130;

  public static final int dk_txt_icon = 2131231131;

  public static final int dk_view_check = 2131231132;

  public static final int dk_weak_network = 2131231133;

  public static final int dk_web_door = 2131231134;

  public static final int dk_web_door_history_item_background = 2131231135;

  public static final int edit_text_bg = 2131231136;

  public static final int edit_white_shape = 2131231137;

  public static final int environment_switcher_bg_selector = 2131231138;

  public static final int environment_switcher_divider = 2131231139;

  public static final int environment_switcher_ic_bookmark = 2131231140;

  /**
   * Two numbers, 2131231141 and 2131231142, are skipped before this entry. The nine fields from
   * here through icon_arrow_right hold 2131231143 to 2131231151.
   */
  public static final int ic_launcher = 2131231143;

  public static final int ic_launcher_background = 2131231144;

  public static final int ic_mtrl_chip_checked_black = 2131231145;

  public static final int ic_mtrl_chip_checked_circle = 2131231146;

  public static final int ic_mtrl_chip_close_circle = 2131231147;

  public static final int ic_pulltorefresh_arrow = 2131231148;

  public static final int ic_tip = 2131231149;

  public static final int icon_arrow_bottom = 2131231150;

  public static final int icon_arrow_right = 2131231151;

  /**
   * The values leap by 63 here, from 2131231151 to 2131231214, and the following seventeen fields
   * then run consecutively to 2131231230.
   */
  public static final int mine_location = 2131231214;

  public static final int mtrl_snackbar_background = 2131231215;

  public static final int mtrl_tabs_default_indicator = 2131231216;

  public static final int navigation_empty_icon = 2131231217;

  /**
   * The field named none holds an ordinary positive value, 2131231218, inside the same consecutive
   * run as its neighbours, not zero or a negative marker. It therefore compares unequal to zero
   * like every other field here.
   */
  public static final int none = 2131231218;

  public static final int notification_action_background = 2131231219;

  public static final int notification_bg = 2131231220;

  public static final int notification_bg_low = 2131231221;

  public static final int notification_bg_low_normal = 2131231222;

  public static final int notification_bg_low_pressed = 2131231223;

  public static final int notification_bg_normal = 2131231224;

  public static final int notification_bg_normal_pressed = 2131231225;

  public static final int notification_icon_background = 2131231226;

  public static final int notification_template_icon_bg = 2131231227;

  public static final int notification_template_icon_low_bg = 2131231228;

  public static final int notification_tile_bg = 2131231229;

  public static final int notify_panel_notification_icon_bg = 2131231230;

  /**
   * Nine numbers, 2131231231 to 2131231239, are skipped before this entry. From 2131231240 the run
   * lasts thirty-eight fields and ends at 2131231277 with sdk_widget_shape_btn_bg.
   */
  public static final int sdk_common_progressbar_bg = 2131231240;

  public static final int sdk_commonlib_above_shadow = 2131231241;

  public static final int sdk_commonlib_car_loading_bg = 2131231242;

  public static final int sdk_commonlib_circle_progressbar_yellow_style = 2131231243;

  public static final int sdk_commonlib_default_placeholder = 2131231244;

  public static final int sdk_commonlib_dialog_bg = 2131231245;

  public static final int sdk_commonlib_hourrent_car_operate_loading_bg = 2131231246;

  public static final int sdk_commonlib_loading = 2131231247;

  public static final int sdk_commonlib_loading_bg = 2131231248;

  public static final int sdk_commonlib_loading_fg = 2131231249;

  public static final int sdk_commonlib_question_mark = 2131231250;

  public static final int sdk_commonlib_toast_bg = 2131231251;

  public static final int sdk_commonlib_toast_error = 2131231252;

  public static final int sdk_commonlib_toast_loading = 2131231253;

  public static final int sdk_commonlib_toast_success = 2131231254;

  public static final int sdk_datepicker_divider_dark_gradient_horizontal = 2131231255;

  public static final int sdk_photofactory_back = 2131231256;

  public static final int sdk_photofactory_bg_material_item = 2131231257;

  public static final int sdk_photofactory_camera = 2131231258;

  public static final int sdk_photofactory_checkbox_bg = 2131231259;

  public static final int sdk_photofactory_checkbox_marked = 2131231260;

  public static final int sdk_photofactory_checkbox_n = 2131231261;

  public static final int sdk_photofactory_default_placeholder = 2131231262;

  public static final int sdk_photofactory_ic_broken_image_black_48dp = 2131231263;

  public static final int sdk_photofactory_ic_camera_n = 2131231264;

  public static final int sdk_photofactory_ic_camera_p = 2131231265;

  public static final int sdk_photofactory_ic_photo_black_48dp = 2131231266;

  public static final int sdk_photofactory_photo_bg = 2131231267;

  public static final int sdk_tablayout_common_biztype_new = 2131231268;

  public static final int sdk_webview_note_network_null = 2131231269;

  public static final int sdk_widget_app_delete_icon = 2131231270;

  public static final int sdk_widget_auth_code_border_nomal = 2131231271;

  public static final int sdk_widget_base_back = 2131231272;

  public static final int sdk_widget_base_more_divider = 2131231273;

  public static final int sdk_widget_close_page_icon = 2131231274;

  public static final int sdk_widget_edit_text_bg = 2131231275;

  public static final int sdk_widget_more_widget_bg = 2131231276;

  public static final int sdk_widget_shape_btn_bg = 2131231277;

  /**
   * A skip of eight numbers, 2131231278 to 2131231285, precedes this run of fourteen sz_ values
   * from 2131231286 to 2131231299.
   */
  public static final int sz_app_info = 2131231286;

  public static final int sz_cpu = 2131231287;

  public static final int sz_crash = 2131231288;

  public static final int sz_eraser = 2131231289;

  public static final int sz_folder = 2131231290;

  public static final int sz_fps = 2131231291;

  public static final int sz_h5 = 2131231292;

  public static final int sz_loading = 2131231293;

  public static final int sz_log = 2131231294;

  public static final int sz_memory = 2131231295;

  public static final int sz_setting = 2131231296;

  public static final int sz_switch = 2131231297;

  public static final int sz_ui_check = 2131231298;

  public static final int sz_windows = 2131231299;

  /**
   * The single skipped number 2131231300 separates the sz_ run from this one, which climbs from
   * 2131231301 to 2131231312 across twelve fields.
   */
  public static final int title_back = 2131231301;

  public static final int tooltip_frame_dark = 2131231302;

  public static final int tooltip_frame_light = 2131231303;

  public static final int unify_ic_add_picture = 2131231304;

  public static final int unify_icon_upload_image_close = 2131231305;

  public static final int unify_rcar_default_placeholder = 2131231306;

  public static final int unify_shape_divider = 2131231307;

  public static final int unify_shape_upload_image_bottom_dialog_bg = 2131231308;

  public static final int upsdk_cancel_bg = 2131231309;

  public static final int upsdk_cancel_normal = 2131231310;

  public static final int upsdk_cancel_pressed_bg = 2131231311;

  public static final int upsdk_third_download_bg = 2131231312;

  /**
   * After 2131231312 the spacing widens: this value is 38 above it, and the last field is 98 above
   * this one. Neither of the final two fields sits in a consecutive run.
   */
  public static final int wb_bg_plan_price_info = 2131231350;

  /**
   * The largest value in the class, 2131231448, is still 16,252,199 below Integer.MAX_VALUE of
   * 2147483647, so every field fits a signed int as a positive number. Subtracting the first
   * value, 2131230726, from it yields 722 without overflow.
   */
  public static final int wo_rectangle_ffffff_btn_bg = 2131231448;
}
