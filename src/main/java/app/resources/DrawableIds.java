/*
 * Holds integer identifiers for drawable resources as public static final fields that other code
 * reads by name; there are no methods, and nothing changes once the class has been initialized.
 * Most fields are set inline to a literal, which makes each a compile-time constant that javac
 * copies into every class reading it. Four fields are blank finals that get their values in the
 * static initializer at the end. Those four are read from this class at run time, and the first
 * such read triggers class initialization.
 */
package app.resources;

/** android 资源 */
public final class DrawableIds{
	/**
	 * Values rise in declaration order, from 2131230726 here to 2131231303 on the last field, and
	 * no two are equal. An inline constant is copied into each reading class when that class is
	 * compiled. Changing a number here therefore reaches another class only after that class is
	 * recompiled too.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha=2131230726;
	/**
	 * Most neighbours in this abc_ run differ by exactly 1, such as 2131230726 and 2131230727, but
	 * that step is not a rule for the whole class.
	 */
	public static final int abc_action_bar_item_background_material=2131230727;
	public static final int abc_btn_borderless_material=2131230728;
	public static final int abc_btn_check_material=2131230729;
	public static final int abc_btn_check_to_on_mtrl_000=2131230730;
	public static final int abc_btn_check_to_on_mtrl_015=2131230731;
	public static final int abc_btn_colored_material=2131230732;
	public static final int abc_btn_default_mtrl_shape=2131230733;
	public static final int abc_btn_radio_material=2131230734;
	public static final int abc_btn_radio_to_on_mtrl_000=2131230735;
	public static final int abc_btn_radio_to_on_mtrl_015=2131230736;
	public static final int abc_btn_switch_to_on_mtrl_00001=2131230737;
	public static final int abc_btn_switch_to_on_mtrl_00012=2131230738;
	public static final int abc_cab_background_internal_bg=2131230739;
	public static final int abc_cab_background_top_material=2131230740;
	public static final int abc_cab_background_top_mtrl_alpha=2131230741;
	public static final int abc_control_background_material=2131230742;
	public static final int abc_dialog_material_background=2131230743;
	public static final int abc_edit_text_material=2131230744;
	public static final int abc_ic_ab_back_material=2131230745;
	public static final int abc_ic_arrow_drop_right_black_24dp=2131230746;
	public static final int abc_ic_clear_material=2131230747;
	public static final int abc_ic_commit_search_api_mtrl_alpha=2131230748;
	public static final int abc_ic_go_search_api_material=2131230749;
	public static final int abc_ic_menu_copy_mtrl_am_alpha=2131230750;
	public static final int abc_ic_menu_cut_mtrl_alpha=2131230751;
	public static final int abc_ic_menu_overflow_material=2131230752;
	public static final int abc_ic_menu_paste_mtrl_am_alpha=2131230753;
	public static final int abc_ic_menu_selectall_mtrl_alpha=2131230754;
	public static final int abc_ic_menu_share_mtrl_alpha=2131230755;
	public static final int abc_ic_search_api_material=2131230756;
	public static final int abc_ic_star_black_16dp=2131230757;
	public static final int abc_ic_star_black_36dp=2131230758;
	public static final int abc_ic_star_black_48dp=2131230759;
	public static final int abc_ic_star_half_black_16dp=2131230760;
	public static final int abc_ic_star_half_black_36dp=2131230761;
	public static final int abc_ic_star_half_black_48dp=2131230762;
	public static final int abc_ic_voice_search_api_material=2131230763;
	public static final int abc_item_background_holo_dark=2131230764;
	public static final int abc_item_background_holo_light=2131230765;
	public static final int abc_list_divider_material=2131230766;
	public static final int abc_list_divider_mtrl_alpha=2131230767;
	public static final int abc_list_focused_holo=2131230768;
	public static final int abc_list_longpressed_holo=2131230769;
	public static final int abc_list_pressed_holo_dark=2131230770;
	public static final int abc_list_pressed_holo_light=2131230771;
	public static final int abc_list_selector_background_transition_holo_dark=2131230772;
	public static final int abc_list_selector_background_transition_holo_light=2131230773;
	public static final int abc_list_selector_disabled_holo_dark=2131230774;
	public static final int abc_list_selector_disabled_holo_light=2131230775;
	public static final int abc_list_selector_holo_dark=2131230776;
	public static final int abc_list_selector_holo_light=2131230777;
	public static final int abc_menu_hardkey_panel_mtrl_mult=2131230778;
	public static final int abc_popup_background_mtrl_mult=2131230779;
	public static final int abc_ratingbar_indicator_material=2131230780;
	public static final int abc_ratingbar_material=2131230781;
	public static final int abc_ratingbar_small_material=2131230782;
	public static final int abc_scrubber_control_off_mtrl_alpha=2131230783;
	public static final int abc_scrubber_control_to_pressed_mtrl_000=2131230784;
	public static final int abc_scrubber_control_to_pressed_mtrl_005=2131230785;
	public static final int abc_scrubber_primary_mtrl_alpha=2131230786;
	public static final int abc_scrubber_track_mtrl_alpha=2131230787;
	public static final int abc_seekbar_thumb_material=2131230788;
	public static final int abc_seekbar_tick_mark_material=2131230789;
	public static final int abc_seekbar_track_material=2131230790;
	public static final int abc_spinner_mtrl_am_alpha=2131230791;
	public static final int abc_spinner_textfield_background_material=2131230792;
	public static final int abc_switch_thumb_material=2131230793;
	public static final int abc_switch_track_mtrl_alpha=2131230794;
	public static final int abc_tab_indicator_material=2131230795;
	public static final int abc_tab_indicator_mtrl_alpha=2131230796;
	public static final int abc_text_cursor_material=2131230797;
	public static final int abc_text_select_handle_left_mtrl_dark=2131230798;
	public static final int abc_text_select_handle_left_mtrl_light=2131230799;
	public static final int abc_text_select_handle_middle_mtrl_dark=2131230800;
	public static final int abc_text_select_handle_middle_mtrl_light=2131230801;
	public static final int abc_text_select_handle_right_mtrl_dark=2131230802;
	public static final int abc_text_select_handle_right_mtrl_light=2131230803;
	public static final int abc_textfield_activated_mtrl_alpha=2131230804;
	public static final int abc_textfield_default_mtrl_alpha=2131230805;
	public static final int abc_textfield_search_activated_mtrl_alpha=2131230806;
	public static final int abc_textfield_search_default_mtrl_alpha=2131230807;
	public static final int abc_textfield_search_material=2131230808;
	/**
	 * After this value, 2131230809, the next field jumps to 2131230927, a gap of 118. Neighbouring
	 * names are not a fixed step apart, so an id cannot be derived from the one next to it.
	 */
	public static final int abc_vector_test=2131230809;
	public static final int avd_hide_password=2131230927;
	public static final int avd_show_password=2131230928;
	/**
	 * The design_ run is consecutive, from 2131231080 to 2131231085.
	 */
	public static final int design_bottom_navigation_item_background=2131231080;
	public static final int design_fab_background=2131231081;
	public static final int design_ic_visibility=2131231082;
	public static final int design_ic_visibility_off=2131231083;
	public static final int design_password_eye=2131231084;
	public static final int design_snackbar_background=2131231085;
	/**
	 * The value 2131231218 is skipped between this field and notification_action_background at
	 * 2131231219.
	 */
	public static final int navigation_empty_icon=2131231217;
	public static final int notification_action_background=2131231219;
	public static final int notification_bg=2131231220;
	public static final int notification_bg_low=2131231221;
	public static final int notification_bg_low_normal=2131231222;
	public static final int notification_bg_low_pressed=2131231223;
	public static final int notification_bg_normal=2131231224;
	public static final int notification_bg_normal_pressed=2131231225;
	public static final int notification_icon_background=2131231226;
	public static final int notification_template_icon_bg=2131231227;
	public static final int notification_template_icon_low_bg=2131231228;
	public static final int notification_tile_bg=2131231229;
	public static final int notify_panel_notification_icon_bg=2131231230;
	/**
	 * The next field is 2131231243, so 2131231242 is left unused between the two.
	 */
	public static final int sdk_commonlib_above_shadow=2131231241;
	public static final int sdk_commonlib_circle_progressbar_yellow_style=2131231243;
	public static final int sdk_commonlib_default_placeholder=2131231244;
	public static final int sdk_commonlib_dialog_bg=2131231245;
	public static final int sdk_commonlib_hourrent_car_operate_loading_bg=2131231246;
	public static final int sdk_commonlib_loading=2131231247;
	public static final int sdk_commonlib_loading_bg=2131231248;
	public static final int sdk_commonlib_loading_fg=2131231249;
	public static final int sdk_commonlib_question_mark=2131231250;
	public static final int sdk_commonlib_toast_bg=2131231251;
	public static final int sdk_commonlib_toast_error=2131231252;
	public static final int sdk_commonlib_toast_loading=2131231253;
	public static final int sdk_commonlib_toast_success=2131231254;
	/**
	 * This is 2131231256, one past the last sdk_commonlib value, 2131231254; 2131231255 is not
	 * used.
	 */
	public static final int sdk_photofactory_back=2131231256;
	public static final int sdk_photofactory_bg_material_item=2131231257;
	/**
	 * This is a blank final, assigned 2131231258 in the static block. That fills the slot between
	 * bg_material_item at 2131231257 and checkbox_bg at 2131231259. Because it is not a constant
	 * variable, it cannot serve as a switch case label or an annotation value, unlike the inline
	 * fields.
	 */
	public static final int sdk_photofactory_camera;
	public static final int sdk_photofactory_checkbox_bg=2131231259;
	public static final int sdk_photofactory_checkbox_marked=2131231260;
	public static final int sdk_photofactory_checkbox_n=2131231261;
	/**
	 * This is a blank final set to 2131231262 in the static block, just after checkbox_n at
	 * 2131231261.
	 */
	public static final int sdk_photofactory_default_placeholder;
	/**
	 * This is a blank final set to 2131231263 in the static block, so the ascending order is kept.
	 */
	public static final int sdk_photofactory_ic_broken_image_black_48dp;
	public static final int sdk_photofactory_ic_camera_n=2131231264;
	public static final int sdk_photofactory_ic_camera_p=2131231265;
	/**
	 * This is a blank final set to 2131231266 in the static block, between ic_camera_p at
	 * 2131231265 and photo_bg at 2131231267.
	 */
	public static final int sdk_photofactory_ic_photo_black_48dp;
	public static final int sdk_photofactory_photo_bg=2131231267;
	/**
	 * This is the highest drawable value, 2131231303, followed only by tooltip_frame_light at
	 * 2131231303 plus one.
	 */
	public static final int tooltip_frame_dark=2131231302;
	public static final int tooltip_frame_light=2131231303;

	static{
		// The block runs once, during class initialization. Each blank final above must be
		// definitely assigned exactly once here: leaving one out, or assigning it twice, is a
		// compile error. No assignment reads another field, so the order of these lines does not
		// matter.
		sdk_photofactory_camera=2131231258;
		sdk_photofactory_default_placeholder=2131231262;
		sdk_photofactory_ic_broken_image_black_48dp=2131231263;
		// This is the last of the four assignments, and it matches the four fields declared
		// without an initializer.
		sdk_photofactory_ic_photo_black_48dp=2131231266;
	}
}
