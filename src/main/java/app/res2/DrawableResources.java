/*
 * Holds 575 public static final int constants, one number per name, so that other code can refer
 * to each value by its name rather than by the raw integer. The values rise by exactly one from
 * each declaration to the next, and the declarations are sorted by name character by character,
 * with ten places where the count jumps over unused numbers. Nothing runs at run time and no state
 * changes. Every field is a compile-time constant, so the Java compiler copies its value into each
 * class that reads it, and an edited value only reaches those classes once they are recompiled as
 * well.
 */
package app.res2;

/**
 * Final, so it cannot be subclassed; it declares no constructor, so Java supplies a public
 * no-argument one, but all members are static. The lowest value is 2131230726 and the highest is
 * 2131231479, a span of 754 numbers of which 575 are used and 179 are skipped. Values only
 * increase from top to bottom, which is what keeps them all distinct. Distinct values matter
 * because constants like these can serve as switch case labels, and two equal labels in one switch
 * will not compile. The largest value is 16252168 below Integer.MAX_VALUE, 2147483647, so every
 * value fits in an int.
 */
public final class DrawableResources {
  /**
   * Smallest value in the class. The abc_ fields run from here to abc_vector_test with no gap: 84
   * fields cover 2131230726 through 2131230809, since 2131230809 - 2131230726 + 1 = 84. While this
   * run stays contiguous, a field's zero-based position within the group equals its value minus
   * 2131230726. For example, abc_btn_check_material is 2131230729 and is the fourth field, so its
   * index is 3.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
  
  public static final int abc_action_bar_item_background_material = 2131230727;
  
  public static final int abc_btn_borderless_material = 2131230728;
  
  public static final int abc_btn_check_material = 2131230729;
  
  /**
   * The digits at the end of these names play no part in the values. The _000 and _015 variants
   * sit on 2131230730 and 2131230731, one apart, because each value follows only the declaration
   * order.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
  
  public static final int abc_btn_colored_material = 2131230732;
  
  public static final int abc_btn_default_mtrl_shape = 2131230733;
  
  public static final int abc_btn_radio_material = 2131230734;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
  
  /**
   * Likewise, _00001 and _00012 map to 2131230737 and 2131230738. The gap between the suffixes has
   * no effect on the gap between the values, which is always one inside a contiguous run.
   */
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
  
  /**
   * The three sizes and the three half variants sit on six consecutive values, 2131230757 to
   * 2131230762. The plain names come first because "star_black" sorts before "star_half" at the
   * letter after "star_".
   */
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
  
  public static final int abc_list_selector_holo_light = 2131230777;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230778;
  
  public static final int abc_popup_background_mtrl_mult = 2131230779;
  
  public static final int abc_ratingbar_indicator_material = 2131230780;
  
  public static final int abc_ratingbar_material = 2131230781;
  
  public static final int abc_ratingbar_small_material = 2131230782;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230783;
  
  /**
   * The _000 and _005 suffixes again become neighbours, 2131230784 and 2131230785, with no value
   * derived from the suffix.
   */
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
   * The amap_ fields take seven values, 2131230810 to 2131230816, and continue directly from
   * abc_vector_test at 2131230809 without skipping a number.
   */
  public static final int amap_bus = 2131230810;
  
  public static final int amap_car = 2131230811;
  
  public static final int amap_end = 2131230812;
  
  public static final int amap_man = 2131230813;
  
  public static final int amap_ride = 2131230814;
  
  public static final int amap_start = 2131230815;
  
  public static final int amap_through = 2131230816;
  
  /**
   * This field and main_login_rcar_icon further down end in the same words, yet they hold
   * different values, 2131230817 and 2131231171. Code that compares values treats them as
   * unrelated, whatever their names suggest.
   */
  public static final int app_login_rcar_icon = 2131230817;
  
  /**
   * The asset_ fields form the largest contiguous run: 109 fields from 2131230818 to 2131230926,
   * and 2131230926 - 2131230818 + 1 = 109.
   */
  public static final int asset_actionsheet_cam_normal = 2131230818;
  
  public static final int asset_actionsheet_cam_pressed = 2131230819;
  
  public static final int asset_actionsheet_cam_selector = 2131230820;
  
  public static final int asset_actionsheet_normal = 2131230821;
  
  public static final int asset_actionsheet_pic_normal = 2131230822;
  
  public static final int asset_actionsheet_pic_pressed = 2131230823;
  
  public static final int asset_actionsheet_pic_selector = 2131230824;
  
  public static final int asset_actionsheet_pressed = 2131230825;
  
  public static final int asset_actionsheet_selector = 2131230826;
  
  public static final int asset_all_selected_img = 2131230827;
  
  public static final int asset_all_unselected_img = 2131230828;
  
  public static final int asset_allocate_search_no_result = 2131230829;
  
  public static final int asset_allocate_store_search = 2131230830;
  
  public static final int asset_annual_option_bg = 2131230831;
  
  public static final int asset_black_down_arrow = 2131230832;
  
  public static final int asset_black_up_arrow = 2131230833;
  
  public static final int asset_btn_addition_add = 2131230834;
  
  public static final int asset_btn_addition_subtract = 2131230835;
  
  public static final int asset_call_icon = 2131230836;
  
  public static final int asset_car_image_holder = 2131230837;
  
  public static final int asset_check_mark = 2131230838;
  
  public static final int asset_checked = 2131230839;
  
  public static final int asset_checked_icon = 2131230840;
  
  public static final int asset_choose_worker_image = 2131230841;
  
  public static final int asset_common_bottom_button_bg_selector = 2131230842;
  
  public static final int asset_common_button_bg_50 = 2131230843;
  
  public static final int asset_common_button_bg_select_50 = 2131230844;
  
  public static final int asset_common_button_disable_bg_50 = 2131230845;
  
  public static final int asset_common_button_first_bg = 2131230846;
  
  public static final int asset_common_button_second_bg = 2131230847;
  
  public static final int asset_common_counter_edit_text_bg = 2131230848;
  
  public static final int asset_common_edit_text_bg = 2131230849;
  
  public static final int asset_common_white_bg_6 = 2131230850;
  
  public static final int asset_dash_bg = 2131230851;
  
  public static final int asset_default_worker_img = 2131230852;
  
  public static final int asset_delete = 2131230853;
  
  public static final int asset_down_arrow = 2131230854;
  
  public static final int asset_edit_text_delete_ic = 2131230855;
  
  public static final int asset_filter_selected = 2131230856;
  
  public static final int asset_handle_detail_toggle_off = 2131230857;
  
  public static final int asset_handle_detail_toggle_on = 2131230858;
  
  public static final int asset_handle_mark_bg = 2131230859;
  
  public static final int asset_handle_no = 2131230860;
  
  public static final int asset_handle_radio_bg = 2131230861;
  
  public static final int asset_handle_yes = 2131230862;
  
  public static final int asset_handover_click_sign = 2131230863;
  
  public static final int asset_handover_sign_default = 2131230864;
  
  public static final int asset_handover_sign_error = 2131230865;
  
  public static final int asset_header_search_icon = 2131230866;
  
  public static final int asset_header_search_shape = 2131230867;
  
  public static final int asset_horizontal_scroll_bar = 2131230868;
  
  public static final int asset_icon_allocate_detail_arrow = 2131230869;
  
  public static final int asset_item_checked_32 = 2131230870;
  
  public static final int asset_item_uncheck = 2131230871;
  
  public static final int asset_layerlist_more_option = 2131230872;
  
  public static final int asset_list_divider = 2131230873;
  
  public static final int asset_mine_selected_img = 2131230874;
  
  public static final int asset_mine_unselected_img = 2131230875;
  
  public static final int asset_more = 2131230876;
  
  public static final int asset_patch_confirm_checked_icon = 2131230877;
  
  public static final int asset_patch_confirm_item_checked_bg = 2131230878;
  
  public static final int asset_patch_confirm_item_unchecked_bg = 2131230879;
  
  public static final int asset_patch_confirm_top_card_bg = 2131230880;
  
  public static final int asset_picture_delete = 2131230881;
  
  public static final int asset_picture_upload = 2131230882;
  
  public static final int asset_pin_red = 2131230883;
  
  public static final int asset_reason_selected = 2131230884;
  
  public static final int asset_reason_unselect = 2131230885;
  
  public static final int asset_rent_ed_car = 2131230886;
  
  public static final int asset_repair_history_right_arrow = 2131230887;
  
  public static final int asset_required_tip = 2131230888;
  
  public static final int asset_right_arrow = 2131230889;
  
  public static final int asset_search_scan_img = 2131230890;
  
  public static final int asset_selected = 2131230891;
  
  public static final int asset_selector_all_bg = 2131230892;
  
  public static final int asset_selector_mine_bg = 2131230893;
  
  public static final int asset_selector_white_btn_press_bg = 2131230894;
  
  /**
   * This name sorts after asset_selector_white_btn_press_bg because the two names first differ
   * where 't' stands against 'c', and 't' comes later. That is why its value, 2131230895, is one
   * above 2131230894.
   */
  public static final int asset_seletor_feab00_btn_press_bg = 2131230895;
  
  public static final int asset_settle_example_close_image = 2131230896;
  
  public static final int asset_settle_example_image = 2131230897;
  
  public static final int asset_shape_56c6c = 2131230898;
  
  public static final int asset_shape_background_with_outline_radius_40 = 2131230899;
  
  public static final int asset_shape_corner_12 = 2131230900;
  
  public static final int asset_shape_dcdfe6_bg = 2131230901;
  
  public static final int asset_shape_feab00_25_bg = 2131230902;
  
  public static final int asset_shape_feb9e00_bg = 2131230903;
  
  public static final int asset_shape_grey_corner_12 = 2131230904;
  
  public static final int asset_shape_line_grey = 2131230905;
  
  public static final int asset_shape_line_yellow = 2131230906;
  
  public static final int asset_shape_search_bar_bg = 2131230907;
  
  public static final int asset_single_uncheck_view = 2131230908;
  
  public static final int asset_status_cancel = 2131230909;
  
  public static final int asset_status_finished = 2131230910;
  
  public static final int asset_status_four_undone = 2131230911;
  
  public static final int asset_status_one_finished = 2131230912;
  
  public static final int asset_status_three_finished = 2131230913;
  
  public static final int asset_status_three_undone = 2131230914;
  
  public static final int asset_status_two_finished = 2131230915;
  
  public static final int asset_status_two_undone = 2131230916;
  
  public static final int asset_status_view_started = 2131230917;
  
  public static final int asset_status_view_unstart = 2131230918;
  
  public static final int asset_store_icon = 2131230919;
  
  public static final int asset_submit_proposal_btn_add = 2131230920;
  
  public static final int asset_task_tag_red = 2131230921;
  
  public static final int asset_task_tag_yellow = 2131230922;
  
  public static final int asset_time_icon = 2131230923;
  
  public static final int asset_title_up_arrow = 2131230924;
  
  public static final int asset_transfer_avatar = 2131230925;
  
  public static final int asset_up_arrow = 2131230926;
  
  /**
   * The pair of avd_ fields holds 2131230927 and 2131230928 and sits between the asset_ and base_
   * runs without any gap on either side.
   */
  public static final int avd_hide_password = 2131230927;
  
  public static final int avd_show_password = 2131230928;
  
  /**
   * The base_ fields form a contiguous run of 55 fields, 2131230929 to 2131230983. Fields whose
   * names end in _normal, _pressed and _selector sort alphabetically, not by role, so their values
   * say nothing about how they relate to each other.
   */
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
  
  /**
   * base_ic_empty_history holds 2131230941 and base_ic_tip holds 2131230944, while the shorter
   * ic_tip further down holds 2131231149. Names that share a tail still get unrelated values.
   */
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
   * The biz_ fields form a contiguous run of 88 fields from 2131230984 to 2131231071. It passes
   * from 2131230999 at biz_global_search to 2131231000 at biz_icon_arrow_down with no break; the
   * carry into a new thousand has no meaning here.
   */
  public static final int biz_app_user = 2131230984;
  
  public static final int biz_avatar_default = 2131230985;
  
  public static final int biz_banner_background = 2131230986;
  
  public static final int biz_banner_default_place_holder = 2131230987;
  
  public static final int biz_banner_point_default = 2131230988;
  
  public static final int biz_banner_point_select = 2131230989;
  
  public static final int biz_base_list_selecor = 2131230990;
  
  public static final int biz_base_right_arrow = 2131230991;
  
  public static final int biz_call_log_in = 2131230992;
  
  public static final int biz_call_log_out = 2131230993;
  
  public static final int biz_divider_n_right_margin = 2131230994;
  
  public static final int biz_eyes_selector = 2131230995;
  
  public static final int biz_filter_list_divider = 2131230996;
  
  public static final int biz_filter_list_divider_margin = 2131230997;
  
  public static final int biz_filter_list_divider_no_margin = 2131230998;
  
  public static final int biz_global_search = 2131230999;
  
  public static final int biz_icon_arrow_down = 2131231000;
  
  public static final int biz_icon_arrow_down_full = 2131231001;
  
  public static final int biz_icon_arrow_right = 2131231002;
  
  public static final int biz_icon_arrow_right_black = 2131231003;
  
  public static final int biz_icon_arrow_up = 2131231004;
  
  public static final int biz_icon_attention = 2131231005;
  
  public static final int biz_icon_car = 2131231006;
  
  public static final int biz_icon_car_user = 2131231007;
  
  public static final int biz_icon_check_new_version = 2131231008;
  
  public static final int biz_icon_dept_no_authority = 2131231009;
  
  public static final int biz_icon_eyes_close = 2131231010;
  
  public static final int biz_icon_eyes_open = 2131231011;
  
  public static final int biz_icon_filter = 2131231012;
  
  public static final int biz_icon_has_selected = 2131231013;
  
  public static final int biz_icon_location = 2131231014;
  
  public static final int biz_icon_lock = 2131231015;
  
  public static final int biz_icon_message = 2131231016;
  
  public static final int biz_icon_message_unread = 2131231017;
  
  public static final int biz_icon_mileage = 2131231018;
  
  public static final int biz_icon_more_plus = 2131231019;
  
  public static final int biz_icon_msg_audit = 2131231020;
  
  public static final int biz_icon_msg_sys_notice = 2131231021;
  
  public static final int biz_icon_msg_work_order = 2131231022;
  
  public static final int biz_icon_new = 2131231023;
  
  public static final int biz_icon_no_header_back_ic = 2131231024;
  
  public static final int biz_icon_nofilter = 2131231025;
  
  public static final int biz_icon_notice = 2131231026;
  
  public static final int biz_icon_oil_quantity = 2131231027;
  
  public static final int biz_icon_order_no = 2131231028;
  
  public static final int biz_icon_phone = 2131231029;
  
  public static final int biz_icon_protect = 2131231030;
  
  public static final int biz_icon_qr_code = 2131231031;
  
  /**
   * A name that is a prefix of another sorts first. That is why biz_icon_radio_btn (2131231032)
   * comes before biz_icon_radio_btn_check_ed (2131231033) and biz_icon_radio_btn_un_check
   * (2131231034).
   */
  public static final int biz_icon_radio_btn = 2131231032;
  
  public static final int biz_icon_radio_btn_check_ed = 2131231033;
  
  public static final int biz_icon_radio_btn_un_check = 2131231034;
  
  public static final int biz_icon_radio_square_btn_check_ed = 2131231035;
  
  public static final int biz_icon_radio_square_btn_un_check = 2131231036;
  
  public static final int biz_icon_record = 2131231037;
  
  public static final int biz_icon_search = 2131231038;
  
  public static final int biz_icon_search_del = 2131231039;
  
  public static final int biz_icon_search_empty = 2131231040;
  
  public static final int biz_icon_select_null = 2131231041;
  
  public static final int biz_icon_selected = 2131231042;
  
  public static final int biz_icon_setting = 2131231043;
  
  public static final int biz_icon_store = 2131231044;
  
  public static final int biz_icon_telephone = 2131231045;
  
  public static final int biz_icon_text_selected = 2131231046;
  
  public static final int biz_layout_divider = 2131231047;
  
  public static final int biz_main_work_bench_tab_bg = 2131231048;
  
  public static final int biz_modify_phone_search_icon = 2131231049;
  
  public static final int biz_provide_car_icon = 2131231050;
  
  public static final int biz_search_gray_frame_shape = 2131231051;
  
  public static final int biz_select_oil_mileage_dispatch_in_rbtn_bg = 2131231052;
  
  public static final int biz_shape_button_background = 2131231053;
  
  public static final int biz_shape_button_background_dddddd = 2131231054;
  
  public static final int biz_shape_button_background_ffc75d = 2131231055;
  
  public static final int biz_shape_circle_746c5b = 2131231056;
  
  public static final int biz_shape_circle_e5e5e5 = 2131231057;
  
  public static final int biz_shape_circle_hollow_border_dcdfe6 = 2131231058;
  
  public static final int biz_shape_circle_transparent_1a5c7df6 = 2131231059;
  
  public static final int biz_shape_circle_transparent_1a67c23a = 2131231060;
  
  public static final int biz_shape_circle_transparent_1af56c6c = 2131231061;
  
  public static final int biz_shape_circle_transparent_1afeab00 = 2131231062;
  
  public static final int biz_shape_circle_transparent_hollow_dcdfe6 = 2131231063;
  
  public static final int biz_shape_corner_circle_transparent = 2131231064;
  
  public static final int biz_shape_hollow_facca1 = 2131231065;
  
  public static final int biz_shape_hollow_feab00 = 2131231066;
  
  public static final int biz_shape_select_city_index_text = 2131231067;
  
  public static final int biz_shape_stroke_feab00_solid_0e567f = 2131231068;
  
  public static final int biz_shape_switch_title_background = 2131231069;
  
  public static final int biz_shape_switch_title_clicked_background = 2131231070;
  
  public static final int biz_take_car_icon = 2131231071;
  
  /**
   * From border to dialog_bg, 16 fields with assorted prefixes take the contiguous values
   * 2131231072 to 2131231087. Each value is still one above its predecessor, even though no prefix
   * ties the fields together.
   */
  public static final int border = 2131231072;
  
  public static final int car_lock_loading = 2131231073;
  
  public static final int close_big = 2131231074;
  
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
  
  /**
   * dev_kit_divider sorts before dialog_bg because 'e' precedes 'i' in the second letter.
   * dialog_bg in turn precedes the dk_ fields because 'i' precedes 'k'.
   */
  public static final int dev_kit_divider = 2131231086;
  
  public static final int dialog_bg = 2131231087;
  
  /**
   * The first skip in the sequence. dialog_bg is 2131231087 and this field is 2131231091, so no
   * field here uses 2131231088 to 2131231090. Code that steps from one field to the next by adding
   * one would land on an unassigned number. After this jump, the dk_ fields run contiguously for
   * 45 values, up to 2131231135.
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
  
  /**
   * The nine dk_radio_button_ fields take 2131231117 to 2131231125. Base, left and right variants
   * alternate by sort order, so no fixed offset links a _left field to its _right counterpart
   * across the checked and normal groups.
   */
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
  
  /**
   * From edit_text_bg to icon_arrow_right, 16 fields are contiguous again, 2131231136 to
   * 2131231151. The run resumes directly after dk_web_door_history_item_background at 2131231135.
   */
  public static final int edit_text_bg = 2131231136;
  
  public static final int edit_white_shape = 2131231137;
  
  public static final int environment_switcher_bg_selector = 2131231138;
  
  public static final int environment_switcher_divider = 2131231139;
  
  public static final int environment_switcher_ic_bookmark = 2131231140;
  
  public static final int flashlight_light = 2131231141;
  
  public static final int flashlight_normal = 2131231142;
  
  public static final int ic_launcher = 2131231143;
  
  public static final int ic_launcher_background = 2131231144;
  
  public static final int ic_mtrl_chip_checked_black = 2131231145;
  
  public static final int ic_mtrl_chip_checked_circle = 2131231146;
  
  public static final int ic_mtrl_chip_close_circle = 2131231147;
  
  /**
   * ic_pulltorefresh_arrow holds 2131231148, which differs from base_ic_pulltorefresh_arrow at
   * 2131230943. Keeping them apart depends only on their distinct values, not on their names.
   */
  public static final int ic_pulltorefresh_arrow = 2131231148;
  
  public static final int ic_tip = 2131231149;
  
  /**
   * The icon_ names follow ic_tip because '_' (character code 95) sorts before 'o' (111). That
   * puts ic_tip at 2131231149 and icon_arrow_bottom at 2131231150.
   */
  public static final int icon_arrow_bottom = 2131231150;
  
  public static final int icon_arrow_right = 2131231151;
  
  /**
   * The second skip: 2131231152 and 2131231153 are unused. The four lpr fields then take
   * 2131231154 to 2131231157.
   */
  public static final int lprback = 2131231154;
  
  public static final int lprflash = 2131231155;
  
  public static final int lprflashon = 2131231156;
  
  public static final int lprphoto = 2131231157;
  
  /**
   * The main_ fields form a contiguous run of 56 fields from 2131231158 to 2131231213.
   */
  public static final int main_add_app_add_button = 2131231158;
  
  public static final int main_add_app_all_app_check_box_bg = 2131231159;
  
  public static final int main_add_app_remove_button = 2131231160;
  
  /**
   * Each _select field is exactly one below its _unselect partner (for example 2131231161 and
   * 2131231162), but only because "select" sorts directly before "unselect". Inserting a field
   * whose name falls between them would push the partner up. Code should therefore read both
   * constants by name and never add one to get the other.
   */
  public static final int main_home_tab_car_order_select = 2131231161;
  
  public static final int main_home_tab_car_order_unselect = 2131231162;
  
  public static final int main_home_tab_me_select = 2131231163;
  
  public static final int main_home_tab_me_unselect = 2131231164;
  
  public static final int main_home_tab_work_bench_select = 2131231165;
  
  public static final int main_home_tab_work_bench_unselect = 2131231166;
  
  public static final int main_home_tab_work_order_select = 2131231167;
  
  public static final int main_home_tab_work_order_unselect = 2131231168;
  
  public static final int main_launcher_icon = 2131231169;
  
  public static final int main_login_account_ic = 2131231170;
  
  public static final int main_login_rcar_icon = 2131231171;
  
  public static final int main_startup_bg = 2131231172;
  
  public static final int main_work_bench_add_app_bg = 2131231173;
  
  public static final int main_work_bench_add_app_icon = 2131231174;
  
  /**
   * The _icon and _small_icon pairs are neighbours in the same way, for example 2131231175 and
   * 2131231176. The adjacency comes from sorting alone and is no rule a caller can rely on.
   */
  public static final int main_work_bench_allocation_icon = 2131231175;
  
  public static final int main_work_bench_allocation_small_icon = 2131231176;
  
  public static final int main_work_bench_app_logo = 2131231177;
  
  public static final int main_work_bench_app_setting_empty_icon = 2131231178;
  
  public static final int main_work_bench_car_query_icon = 2131231179;
  
  public static final int main_work_bench_car_query_small_icon = 2131231180;
  
  public static final int main_work_bench_change_price_icon = 2131231181;
  
  public static final int main_work_bench_change_price_small_icon = 2131231182;
  
  public static final int main_work_bench_gather_icon = 2131231183;
  
  public static final int main_work_bench_gather_small_icon = 2131231184;
  
  public static final int main_work_bench_handover_icon = 2131231185;
  
  public static final int main_work_bench_handover_small_icon = 2131231186;
  
  public static final int main_work_bench_inpsection_icon = 2131231187;
  
  public static final int main_work_bench_inpsection_small_icon = 2131231188;
  
  public static final int main_work_bench_maintenance_icon = 2131231189;
  
  public static final int main_work_bench_maintenance_small_icon = 2131231190;
  
  public static final int main_work_bench_no_promission = 2131231191;
  
  public static final int main_work_bench_online_icon = 2131231192;
  
  public static final int main_work_bench_online_small_icon = 2131231193;
  
  public static final int main_work_bench_order_icon = 2131231194;
  
  public static final int main_work_bench_order_small_icon = 2131231195;
  
  public static final int main_work_bench_place_holder = 2131231196;
  
  public static final int main_work_bench_repair_icon = 2131231197;
  
  public static final int main_work_bench_repair_small_icon = 2131231198;
  
  public static final int main_work_bench_setting_app_drag_icon = 2131231199;
  
  public static final int main_work_bench_settle_icon = 2131231200;
  
  public static final int main_work_bench_settle_small_icon = 2131231201;
  
  public static final int main_work_bench_transfer_icon = 2131231202;
  
  public static final int main_work_bench_transfer_small_icon = 2131231203;
  
  public static final int main_work_bench_transport_icon = 2131231204;
  
  public static final int main_work_bench_transport_small_icon = 2131231205;
  
  public static final int main_work_bench_violation_icon = 2131231206;
  
  public static final int main_work_bench_violation_small_icon = 2131231207;
  
  public static final int main_work_bench_work_order_icon = 2131231208;
  
  public static final int main_work_bench_work_order_small_icon = 2131231209;
  
  public static final int main_work_bench_worker_icon = 2131231210;
  
  public static final int main_work_bench_worker_small_icon = 2131231211;
  
  public static final int main_work_bench_year_check_icon = 2131231212;
  
  public static final int main_work_bench_year_check_small_icon = 2131231213;
  
  /**
   * From mine_location to notify_panel_notification_icon_bg, 17 fields are contiguous, 2131231214
   * to 2131231230. Eleven of them are notification_ fields, 2131231219 to 2131231229.
   */
  public static final int mine_location = 2131231214;
  
  public static final int mtrl_snackbar_background = 2131231215;
  
  public static final int mtrl_tabs_default_indicator = 2131231216;
  
  public static final int navigation_empty_icon = 2131231217;
  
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
   * The third skip: five numbers, 2131231231 to 2131231235, are unused before this value of
   * 2131231236. A fourth skip of three numbers, 2131231237 to 2131231239, follows straight after
   * it.
   */
  public static final int privacy_gradient_img = 2131231236;
  
  /**
   * The sdk_ fields form a contiguous run of 38 fields from 2131231240 to 2131231277.
   * sdk_common_progressbar_bg sorts ahead of the sdk_commonlib_ names because '_' precedes 'l'.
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
   * Eight numbers, 2131231278 to 2131231285, are unused before this. The sz_ fields then take 14
   * contiguous values, 2131231286 to 2131231299.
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
   * A single number, 2131231300, is skipped here. The contiguous stretch from tooltip_frame_dark
   * to upsdk_third_download_bg that follows covers 11 fields, 2131231302 to 2131231312.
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
   * Four numbers, 2131231313 to 2131231316, are unused. The six vehicle_operate_ fields take
   * 2131231317 to 2131231322.
   */
  public static final int vehicle_operate_icon_close = 2131231317;
  
  public static final int vehicle_operate_icon_flash = 2131231318;
  
  public static final int vehicle_operate_icon_key = 2131231319;
  
  public static final int vehicle_operate_icon_lock = 2131231320;
  
  public static final int vehicle_operate_icon_open = 2131231321;
  
  public static final int vehicle_operate_icon_unlock = 2131231322;
  
  /**
   * The final fields are far apart. This one skips 27 numbers (2131231323 to 2131231349), so a
   * lookup table indexed by value minus 2131230726 would need slots for every unused number in
   * between.
   */
  public static final int wb_bg_plan_price_info = 2131231350;
  
  /**
   * The largest skip in the class: 97 numbers, 2131231351 to 2131231447, sit between
   * wb_bg_plan_price_info and this field.
   */
  public static final int wo_rectangle_ffffff_btn_bg = 2131231448;
  
  /**
   * 29 numbers, 2131231449 to 2131231477, are skipped before this field. Adding the ten skips
   * gives 3 + 2 + 5 + 3 + 8 + 1 + 4 + 27 + 97 + 29 = 179, which matches the 754 - 575 unused
   * numbers in the span.
   */
  public static final int yidaoboshi = 2131231478;
  
  /**
   * Largest value in the class, 2131231479. It follows yidaoboshi because a name sorts after its
   * own prefix, so any new field whose name sorts later would need a value above this one to keep
   * the order rising.
   */
  public static final int yidaoboshi96 = 2131231479;
}
