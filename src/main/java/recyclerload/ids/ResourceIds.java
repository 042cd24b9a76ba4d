/*
 * Holds resource ID constants as public static final int fields with literal values, grouped by
 * name prefix. Because each is a compile-time constant, the Java compiler copies its value into
 * every class that reads it, so a changed value reaches callers only after they are recompiled.
 * None of the values is computed at run time. The class is final and holds no instance state.
 */
package recyclerload.ids;

/**
 * 资源ID常量
 */
public final class ResourceIds {

    /**home按钮 desc**/
    public static final int abc_action_bar_home_description = 2131623936;
    /**up按钮 desc**/
    public static final int abc_action_bar_up_description = 2131623937;
    /**菜单按钮 desc**/
    public static final int abc_action_menu_overflow_description = 2131623938;
    /**action mode 的Done  **/
    public static final int abc_action_mode_done = 2131623939;
    /**弹出窗口看到所有按钮 **/
    public static final int abc_activity_chooser_view_see_all = 2131623940;
    /**窗口相关的 desc**/
    public static final int abc_activitychooserview_choose_application = 2131623941;
    /**
     * The off and on entries take consecutive values, as do most neighbours in this list.
     */
    public static final int abc_capital_off = 2131623942;
    public static final int abc_capital_on = 2131623943;
    /**
     * Starts a run of twelve font-family entries whose values rise by one per line, from the
     * body_1 entry to the title entry.
     */
    public static final int abc_font_family_body_1_material = 2131623944;
    public static final int abc_font_family_body_2_material = 2131623945;
    public static final int abc_font_family_button_material = 2131623946;
    public static final int abc_font_family_caption_material = 2131623947;
    public static final int abc_font_family_display_1_material = 2131623948;
    public static final int abc_font_family_display_2_material = 2131623949;
    public static final int abc_font_family_display_3_material = 2131623950;
    public static final int abc_font_family_display_4_material = 2131623951;
    public static final int abc_font_family_headline_material = 2131623952;
    public static final int abc_font_family_menu_material = 2131623953;
    public static final int abc_font_family_subhead_material = 2131623954;
    public static final int abc_font_family_title_material = 2131623955;
    /**
     * Values jump ahead here instead of continuing from the font-family run; the search entries
     * then rise by one per line again.
     */
    public static final int abc_search_hint = 2131623966;
    public static final int abc_searchview_description_clear = 2131623967;
    public static final int abc_searchview_description_query = 2131623968;
    public static final int abc_searchview_description_search = 2131623969;
    public static final int abc_searchview_description_submit = 2131623970;
    public static final int abc_searchview_description_voice = 2131623971;
    /**
     * The two share-provider entries differ only by the _application suffix in name and by one in
     * value.
     */
    public static final int abc_shareactionprovider_share_with = 2131623972;
    public static final int abc_shareactionprovider_share_with_application = 2131623973;
    /**折叠工具栏 desc**/
    public static final int abc_toolbar_collapse_description = 2131623974;
    /**
     * Its value is not adjacent to the toolbar entry before it.
     */
    public static final int app_name = 2131623979;
    /**可滚动的行为**/
    public static final int appbar_scrolling_view_behavior = 2131623980;
    /**底部弹出窗口操作**/
    public static final int bottom_sheet_behavior = 2131624723;
    /**编辑文本计数器模式**/
    public static final int character_counter_pattern = 2131624727;
    /**密码切换 desc**/
    public static final int password_toggle_content_description = 2131624897;
    /**password中的眼睛图标**/
    public static final int path_password_eye = 2131624898;
    /**
     * Eye-path variants: this mask and the entries below stay consecutive with path_password_eye.
     */
    public static final int path_password_eye_mask_strike_through = 2131624899;
    /**可见状态 **/
    public static final int path_password_eye_mask_visible = 2131624900;
    /**
     * Last of the eye-path group; the sdk_recyclerload entries below start after another jump in
     * value.
     */
    public static final int path_password_strike_through = 2131624901;
    /**列表底部结束文案 **/
    public static final int sdk_recyclerload_list_footer_end = 2131624994;
    /**列表底部加载中文案 **/
    public static final int sdk_recyclerload_list_footer_loading = 2131624995;
    /**列表底部网络错误文案 **/
    public static final int sdk_recyclerload_list_footer_network_error = 2131624996;
    /**Listview的 Header in 刷新提示 **/
    public static final int sdk_recyclerload_listview_header_hint_normal = 2131624997;
    /**头去刷新重新加载 **/
    public static final int sdk_recyclerload_listview_header_hint_release = 2131624998;
    /**Listview的 Header in 上次刷新时间字符串 **/
    public static final int sdk_recyclerload_listview_header_last_time = 2131624999;
    /**刷新完成 **/
    public static final int sdk_recyclerload_refresh_done = 2131625000;
    /**刷新…… **/
    public static final int sdk_recyclerload_refreshing = 2131625001;
    /**几天前 **/
    public static final int sdk_recyclerload_text_day_ago = 2131625002;
    /**
     * Together with its neighbours from day_ago to year_ago, including the text_just entry, this
     * forms one consecutive block ordered alphabetically by suffix.
     */
    public static final int sdk_recyclerload_text_hour_ago = 2131625003;
    /**刚刚 **/
    public static final int sdk_recyclerload_text_just = 2131625004;
    /**
     * Minute, month, seconds and year follow in that order, each one above the last.
     */
    public static final int sdk_recyclerload_text_minute_ago = 2131625005;
    public static final int sdk_recyclerload_text_month_ago = 2131625006;
    public static final int sdk_recyclerload_text_seconds_ago = 2131625007;
    public static final int sdk_recyclerload_text_year_ago = 2131625008;
    /**搜索菜单 **/
    public static final int search_menu_title = 2131625013;
    /**
     * Closes the list; its value is two above the search menu entry, not one.
     */
    public static final int status_bar_notification_info_overflow = 2131625015;
}
