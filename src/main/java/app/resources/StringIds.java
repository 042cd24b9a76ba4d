/*
 * Holds integer identifiers for string resources as public static final fields, with no methods or
 * changing state. Most are compile-time constants set inline, which javac copies into the classes
 * that read them. Fifteen fields are blank finals assigned in the static initializer at the end.
 * Those are loaded from this class at run time and trigger its initialization on first access.
 */
package app.resources;

/** android string 资源 */
public final class StringIds{
	/**
	 * Values rise with declaration order, from 2131623936 here to 2131625015 on the last field.
	 * This range does not overlap the drawable or view id ranges in the sibling classes.
	 */
	public static final int abc_action_bar_home_description=2131623936;
	public static final int abc_action_bar_up_description=2131623937;
	public static final int abc_action_menu_overflow_description=2131623938;
	public static final int abc_action_mode_done=2131623939;
	public static final int abc_activity_chooser_view_see_all=2131623940;
	public static final int abc_activitychooserview_choose_application=2131623941;
	public static final int abc_capital_off=2131623942;
	public static final int abc_capital_on=2131623943;
	public static final int abc_font_family_body_1_material=2131623944;
	public static final int abc_font_family_body_2_material=2131623945;
	public static final int abc_font_family_button_material=2131623946;
	public static final int abc_font_family_caption_material=2131623947;
	public static final int abc_font_family_display_1_material=2131623948;
	public static final int abc_font_family_display_2_material=2131623949;
	public static final int abc_font_family_display_3_material=2131623950;
	public static final int abc_font_family_display_4_material=2131623951;
	public static final int abc_font_family_headline_material=2131623952;
	public static final int abc_font_family_menu_material=2131623953;
	public static final int abc_font_family_subhead_material=2131623954;
	public static final int abc_font_family_title_material=2131623955;
	public static final int abc_menu_alt_shortcut_label=2131623956;
	public static final int abc_menu_ctrl_shortcut_label=2131623957;
	public static final int abc_menu_delete_shortcut_label=2131623958;
	public static final int abc_menu_enter_shortcut_label=2131623959;
	public static final int abc_menu_function_shortcut_label=2131623960;
	public static final int abc_menu_meta_shortcut_label=2131623961;
	public static final int abc_menu_shift_shortcut_label=2131623962;
	public static final int abc_menu_space_shortcut_label=2131623963;
	public static final int abc_menu_sym_shortcut_label=2131623964;
	public static final int abc_prepend_shortcut_label=2131623965;
	public static final int abc_search_hint=2131623966;
	public static final int abc_searchview_description_clear=2131623967;
	public static final int abc_searchview_description_query=2131623968;
	public static final int abc_searchview_description_search=2131623969;
	public static final int abc_searchview_description_submit=2131623970;
	public static final int abc_searchview_description_voice=2131623971;
	public static final int abc_shareactionprovider_share_with=2131623972;
	public static final int abc_shareactionprovider_share_with_application=2131623973;
	public static final int abc_toolbar_collapse_description=2131623974;
	/**
	 * The value jumps from 2131623974 on the previous field to 2131623979 here, skipping four
	 * numbers, so ids cannot be counted from a neighbour.
	 */
	public static final int app_name=2131623979;
	public static final int appbar_scrolling_view_behavior=2131623980;
	/**
	 * This field is 2131624723, a jump of 743 from appbar_scrolling_view_behavior at 2131623980.
	 */
	public static final int bottom_sheet_behavior=2131624723;
	public static final int cancel=2131624724;
	public static final int character_counter_pattern=2131624727;
	public static final int confirm=2131624728;
	public static final int password_toggle_content_description=2131624897;
	public static final int path_password_eye=2131624898;
	public static final int path_password_eye_mask_strike_through=2131624899;
	public static final int path_password_eye_mask_visible=2131624900;
	public static final int path_password_strike_through=2131624901;
	/**
	 * This is the first of fifteen sdk_photofactory blank finals whose numbers come from the
	 * static block, 2131624978 through 2131624993. None can be used where Java demands a constant
	 * expression, such as a switch case label.
	 */
	public static final int sdk_photofactory_cancel;
	public static final int sdk_photofactory_delete_confirm;
	public static final int sdk_photofactory_photo_crop_title;
	public static final int sdk_photofactory_photo_save;
	public static final int sdk_photofactory_picker_all_image;
	/**
	 * This is the only sdk_photofactory string set inline. Its 2131624983 sits between
	 * picker_all_image at 2131624982 and picker_deleted_a_photo at 2131624984, which keeps the run
	 * consecutive.
	 */
	public static final int sdk_photofactory_picker_delete=2131624983;
	public static final int sdk_photofactory_picker_deleted_a_photo;
	public static final int sdk_photofactory_picker_done;
	public static final int sdk_photofactory_picker_done_with_count;
	public static final int sdk_photofactory_picker_image_count;
	public static final int sdk_photofactory_picker_image_index;
	public static final int sdk_photofactory_picker_over_max_count_tips;
	public static final int sdk_photofactory_picker_title;
	public static final int sdk_photofactory_picker_undo;
	public static final int sdk_photofactory_sure;
	/**
	 * This is the last blank final, assigned 2131624993 in the static block.
	 */
	public static final int sdk_photofactory_tips;
	public static final int search_menu_title=2131625013;
	/**
	 * This is the highest string value, 2131625015; 2131625014 is skipped after search_menu_title.
	 */
	public static final int status_bar_notification_info_overflow=2131625015;

	static{
		// The block runs once, at class initialization, and must assign each of the fifteen blank
		// finals exactly once or compilation fails. The values run in steps of 1, leaving
		// 2131624983 for the inline picker_delete field.
		sdk_photofactory_cancel=2131624978;
		sdk_photofactory_delete_confirm=2131624979;
		sdk_photofactory_photo_crop_title=2131624980;
		sdk_photofactory_photo_save=2131624981;
		sdk_photofactory_picker_all_image=2131624982;
		sdk_photofactory_picker_deleted_a_photo=2131624984;
		sdk_photofactory_picker_done=2131624985;
		sdk_photofactory_picker_done_with_count=2131624986;
		sdk_photofactory_picker_image_count=2131624987;
		sdk_photofactory_picker_image_index=2131624988;
		sdk_photofactory_picker_over_max_count_tips=2131624989;
		sdk_photofactory_picker_title=2131624990;
		sdk_photofactory_picker_undo=2131624991;
		sdk_photofactory_sure=2131624992;
		// This is the final assignment, matching the last blank final declared above.
		sdk_photofactory_tips=2131624993;
	}
}
