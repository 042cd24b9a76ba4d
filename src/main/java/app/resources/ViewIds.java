/*
 * Holds integer identifiers for view ids as public static final fields; there are no methods, and
 * the fields are fixed after class initialization. Fields set inline to a literal are compile-time
 * constants that javac copies into the classes reading them. Nineteen blank finals get their
 * values in the static initializer at the end. Reading one of those goes to this class at run time
 * and initializes it on first access, so a change to them takes effect without recompiling
 * callers.
 */
package app.resources;

/** android id 资源 */
public final class ViewIds{
	/**
	 * This name sorts first because an uppercase letter sorts before lowercase, and its value,
	 * 2131296271, is the lowest here. Values then rise in declaration order up to 2131298782 on
	 * wrap_content.
	 */
	public static final int TextViewInfo=2131296271;
	public static final int action0=2131296309;
	public static final int action_bar=2131296310;
	public static final int action_bar_activity_content=2131296311;
	public static final int action_bar_container=2131296312;
	public static final int action_bar_root=2131296313;
	public static final int action_bar_spinner=2131296314;
	public static final int action_bar_subtitle=2131296315;
	public static final int action_bar_title=2131296316;
	public static final int action_container=2131296317;
	public static final int action_context_bar=2131296318;
	public static final int action_divider=2131296319;
	public static final int action_image=2131296320;
	/**
	 * The value 2131296321 is skipped between action_image and this field.
	 */
	public static final int action_menu_divider=2131296322;
	public static final int action_menu_presenter=2131296323;
	public static final int action_mode_bar=2131296324;
	public static final int action_mode_bar_stub=2131296325;
	public static final int action_mode_close_button=2131296326;
	public static final int action_text=2131296327;
	public static final int actions=2131296328;
	public static final int activity_chooser_view_content=2131296330;
	public static final int add=2131296331;
	public static final int alertTitle=2131296344;
	public static final int always=2131296357;
	public static final int animation_view=2131296358;
	public static final int async=2131296415;
	public static final int auto=2131296422;
	/**
	 * This is a blank final assigned 2131296430 in the static block, between auto at 2131296422
	 * and base_title at 2131296439. A blank final cannot be used as a switch case label.
	 */
	public static final int back_title;
	/**
	 * This is a blank final set to 2131296439, one below base_title_layout at 2131296440.
	 */
	public static final int base_title;
	public static final int base_title_layout=2131296440;
	public static final int blocking=2131296475;
	public static final int bottom=2131296480;
	public static final int bottom_default_item_title=2131296486;
	public static final int bottom_default_list_view=2131296487;
	public static final int bottom_default_title=2131296488;
	public static final int bottom_dialog_ll=2131296489;
	public static final int bottom_dialog_title_line=2131296490;
	public static final int bottom_dialog_title_tv=2131296491;
	public static final int bottom_title_divider=2131296496;
	/**
	 * This is a blank final set to 2131296533 in the static block, one below buttonPanel at
	 * 2131296534.
	 */
	public static final int button;
	public static final int buttonPanel=2131296534;
	public static final int cancel_action=2131296600;
	public static final int center=2131296709;
	public static final int changing=2131296717;
	public static final int checkbox=2131296739;
	public static final int chronometer=2131296755;
	/**
	 * This is a blank final set to 2131296805, directly before content at 2131296806.
	 */
	public static final int container;
	public static final int content=2131296806;
	public static final int contentPanel=2131296809;
	public static final int content_layout=2131296815;
	public static final int content_message1=2131296818;
	public static final int content_message2=2131296819;
	public static final int coordinator=2131296827;
	/**
	 * This is a blank final set to 2131296840, between coordinator at 2131296827 and custom at
	 * 2131296847.
	 */
	public static final int crop_image;
	public static final int custom=2131296847;
	public static final int customPanel=2131296848;
	public static final int decor_content_parent=2131296879;
	public static final int default_activity_button=2131296880;
	public static final int define_layout=2131296882;
	public static final int design_bottom_sheet=2131296899;
	public static final int design_menu_item_action_area=2131296900;
	public static final int design_menu_item_action_area_stub=2131296901;
	public static final int design_menu_item_text=2131296902;
	public static final int design_navigation_view=2131296903;
	public static final int dialog_divider_line=2131296918;
	public static final int dialog_title=2131296920;
	public static final int edit_query=2131296959;
	public static final int end=2131296981;
	public static final int end_padder=2131296982;
	public static final int expand_activities_button=2131297016;
	public static final int expanded_menu=2131297017;
	public static final int fill=2131297042;
	public static final int fixed=2131297061;
	public static final int forever=2131297070;
	public static final int ghost_view=2131297110;
	public static final int gone=2131297111;
	public static final int group_divider=2131297121;
	public static final int home=2131297186;
	public static final int icon=2131297192;
	public static final int icon_group=2131297193;
	public static final int image=2131297199;
	public static final int info=2131297257;
	public static final int invisible=2131297265;
	public static final int italic=2131297273;
	public static final int item_touch_helper_previous_elevation=2131297288;
	/**
	 * This begins four iv_ blank finals set in the static block to 2131297302, 2131297310,
	 * 2131297329 and 2131297331. All of them fall between item_touch_helper_previous_elevation at
	 * 2131297288 and largeLabel at 2131297368.
	 */
	public static final int iv_back;
	public static final int iv_dir_cover;
	public static final int iv_pager;
	public static final int iv_photo;
	public static final int largeLabel=2131297368;
	public static final int left=2131297384;
	public static final int line1=2131297392;
	public static final int line3=2131297393;
	public static final int listMode=2131297426;
	public static final int list_item=2131297430;
	public static final int loading_title=2131297488;
	public static final int masked=2131297538;
	public static final int media_actions=2131297540;
	public static final int message=2131297544;
	public static final int mini=2131297555;
	public static final int multiply=2131297572;
	public static final int navigation_header_container=2131297578;
	public static final int negative_button=2131297581;
	public static final int never=2131297598;
	public static final int none=2131297606;
	public static final int normal=2131297607;
	public static final int notification_background=2131297614;
	public static final int notification_main_column=2131297615;
	public static final int notification_main_column_container=2131297616;
	public static final int options_ll=2131297656;
	public static final int packed=2131297716;
	public static final int parallax=2131297718;
	public static final int parent=2131297720;
	public static final int parentPanel=2131297721;
	public static final int parent_matrix=2131297722;
	public static final int percent=2131297734;
	/**
	 * This is a blank final set to 2131297755, between percent at 2131297734 and pin at
	 * 2131297762. Like the other names, it is placed by plain character order.
	 */
	public static final int photoPagerFragment;
	public static final int pin=2131297762;
	public static final int positive_button=2131297774;
	public static final int progress_circular=2131297784;
	public static final int progress_horizontal=2131297785;
	public static final int progressbar=2131297786;
	public static final int radio=2131297801;
	public static final int right=2131297897;
	public static final int right_icon=2131297902;
	public static final int right_side=2131297903;
	/**
	 * This is a blank final set to 2131297932, just below save_image_matrix at 2131297943.
	 */
	public static final int rv_photos;
	public static final int save_image_matrix=2131297943;
	public static final int save_non_transition_alpha=2131297945;
	public static final int save_scale_type=2131297946;
	public static final int screen=2131297952;
	public static final int scrollIndicatorDown=2131297957;
	public static final int scrollIndicatorUp=2131297958;
	public static final int scrollView=2131297959;
	public static final int scroll_layout=2131297962;
	public static final int scrollable=2131297964;
	public static final int search_badge=2131297970;
	public static final int search_bar=2131297971;
	public static final int search_button=2131297974;
	public static final int search_close_btn=2131297976;
	public static final int search_edit_frame=2131297978;
	public static final int search_go_btn=2131297979;
	public static final int search_mag_icon=2131297982;
	public static final int search_plate=2131297983;
	public static final int search_src_text=2131297986;
	public static final int search_voice_btn=2131297987;
	public static final int select_dialog_listview=2131297989;
	public static final int shortcut=2131298014;
	public static final int smallLabel=2131298030;
	public static final int snackbar_action=2131298031;
	public static final int snackbar_text=2131298032;
	public static final int spacer=2131298037;
	public static final int split_action_bar=2131298043;
	public static final int spread=2131298044;
	public static final int spread_inside=2131298045;
	public static final int src_atop=2131298046;
	public static final int src_in=2131298047;
	public static final int src_over=2131298048;
	public static final int start=2131298051;
	public static final int status_bar_latest_event_content=2131298062;
	public static final int submenuarrow=2131298103;
	public static final int submit_area=2131298104;
	public static final int tabMode=2131298124;
	public static final int tag_transition_group=2131298135;
	public static final int tag_unhandled_key_event_manager=2131298136;
	public static final int tag_unhandled_key_listeners=2131298137;
	public static final int text=2131298194;
	public static final int text2=2131298195;
	public static final int textSpacerNoButtons=2131298196;
	public static final int textSpacerNoTitle=2131298197;
	/**
	 * This is a blank final set to 2131298206, one below text_input_password_toggle at 2131298207.
	 */
	public static final int text_btn;
	public static final int text_input_password_toggle=2131298207;
	public static final int textinput_counter=2131298210;
	public static final int textinput_error=2131298211;
	public static final int time=2131298219;
	public static final int title=2131298234;
	public static final int titleDividerNoCustom=2131298235;
	public static final int title_icon=2131298237;
	public static final int title_line=2131298239;
	public static final int title_template=2131298241;
	public static final int toastimg=2131298245;
	/**
	 * This is a blank final set to 2131298246, the gap between toastimg at 2131298245 and top at
	 * 2131298247.
	 */
	public static final int toolbar;
	public static final int top=2131298247;
	public static final int topPanel=2131298248;
	public static final int touch_outside=2131298253;
	public static final int transition_current_scene=2131298278;
	public static final int transition_layout_save=2131298279;
	public static final int transition_position=2131298280;
	public static final int transition_scene_layoutid_cache=2131298281;
	public static final int transition_transform=2131298282;
	/**
	 * This begins four tv_ blank finals, set to 2131298357, 2131298358, 2131298523 and 2131298583.
	 * They all lie between transition_transform at 2131298282 and uniform at 2131298634.
	 */
	public static final int tv_dir_count;
	public static final int tv_dir_name;
	public static final int tv_right;
	public static final int tv_title;
	public static final int uniform=2131298634;
	public static final int up=2131298636;
	public static final int url_content_message=2131298653;
	public static final int url_layout=2131298655;
	/**
	 * This is a blank final set to 2131298662, between url_layout at 2131298655 and
	 * view_offset_helper at 2131298701.
	 */
	public static final int v_selected;
	public static final int view_offset_helper=2131298701;
	public static final int visible=2131298722;
	/**
	 * This is a blank final set to 2131298727, after visible at 2131298722.
	 */
	public static final int vp_photos;
	public static final int wrap=2131298781;
	/**
	 * This is the highest view id, 2131298782, one above wrap at 2131298781.
	 */
	public static final int wrap_content=2131298782;

	static{
		// The block runs once, during class initialization. It must definitely assign all nineteen
		// blank finals exactly once; a missing or repeated assignment stops compilation. No line
		// reads another field, so the order of these assignments carries no meaning.
		back_title=2131296430;
		base_title=2131296439;
		button=2131296533;
		container=2131296805;
		crop_image=2131296840;
		iv_back=2131297302;
		iv_dir_cover=2131297310;
		iv_pager=2131297329;
		iv_photo=2131297331;
		photoPagerFragment=2131297755;
		rv_photos=2131297932;
		text_btn=2131298206;
		toolbar=2131298246;
		tv_dir_count=2131298357;
		tv_dir_name=2131298358;
		tv_right=2131298523;
		tv_title=2131298583;
		v_selected=2131298662;
		// This is the last assignment, for the final blank field declared above.
		vp_photos=2131298727;
	}
}
