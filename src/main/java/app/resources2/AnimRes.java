/*
 * Declares int constants, one per named animation, grouped by name prefix. Each is static final
 * with a literal value, so the compiler copies the number into calling code. A changed value
 * therefore reaches a caller only after that caller is recompiled.
 */
package app.resources2;

/**
 * 释义：对应原来的R.anim
 */

public final class AnimRes {
  /**
   * In the abc_ group the values rise by one per entry. The next group does not continue from the
   * last value but resumes after a gap.
   */
  public static final int abc_fade_in = 2130771968;
  public static final int abc_fade_out = 2130771969;
  public static final int abc_grow_fade_in_from_bottom = 2130771970;
  public static final int abc_popup_enter = 2130771971;
  public static final int abc_popup_exit = 2130771972;
  public static final int abc_shrink_fade_out_from_bottom = 2130771973;
  public static final int abc_slide_in_bottom = 2130771974;
  public static final int abc_slide_in_top = 2130771975;
  public static final int abc_slide_out_bottom = 2130771976;
  public static final int abc_slide_out_top = 2130771977;
  public static final int abc_tooltip_enter = 2130771978;
  public static final int abc_tooltip_exit = 2130771979;
  /**
   * The design_ entries are named for bottom sheet and snackbar. From here to the end of the class
   * the values keep rising in steps of one.
   */
  public static final int design_bottom_sheet_slide_in = 2130771983;
  public static final int design_bottom_sheet_slide_out = 2130771984;
  public static final int design_snackbar_in = 2130771985;
  public static final int design_snackbar_out = 2130771986;
  /**
   * The sdk_commonlib_ entries are paired in and out names for each direction, plus a single
   * loading rotation entry.
   */
  public static final int sdk_commonlib_bottom_in = 2130771987;
  public static final int sdk_commonlib_bottom_out = 2130771988;
  public static final int sdk_commonlib_fade_in = 2130771989;
  public static final int sdk_commonlib_fade_out = 2130771990;
  public static final int sdk_commonlib_left_in = 2130771991;
  public static final int sdk_commonlib_left_out = 2130771992;
  public static final int sdk_commonlib_right_in = 2130771993;
  public static final int sdk_commonlib_right_out = 2130771994;
  public static final int sdk_commonlib_rotate_anim_loading = 2130771995;
  public static final int sdk_commonlib_slide_bottom_in = 2130771996;
  public static final int sdk_commonlib_slide_bottom_out = 2130771997;
  public static final int sdk_commonlib_slide_in_from_bottom = 2130771998;
  public static final int sdk_commonlib_slide_in_from_top = 2130771999;
  public static final int sdk_commonlib_slide_out_to_bottom = 2130772000;
  public static final int sdk_commonlib_slide_out_to_top = 2130772001;
  public static final int sdk_commonlib_slide_top_in = 2130772002;
  public static final int sdk_commonlib_slide_top_out = 2130772003;
  /**
   * The remaining entries use the sdk_datepicker_ and sdk_photofactory_ prefixes and again come as
   * in/out pairs.
   */
  public static final int sdk_datepicker_bottom_in = 2130772004;
  public static final int sdk_datepicker_bottom_out = 2130772005;
  public static final int sdk_photofactory_left_in = 2130772006;
  public static final int sdk_photofactory_left_out = 2130772007;
  public static final int sdk_photofactory_right_in = 2130772008;
  public static final int sdk_photofactory_right_out = 2130772009;
}
