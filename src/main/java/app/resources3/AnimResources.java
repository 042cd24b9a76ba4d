/*
 * Holds the integer ids of animation resources as compile-time constants, so code can refer to an
 * animation by name. Each is a static final int with a constant value, so Java inlines it into
 * every class that uses it. Changing a value here therefore has no effect on callers that were
 * already compiled until they are rebuilt. The class is final and holds only constants.
 */
package app.resources3;

/**
 *       动画资源
 */
public final class AnimResources {

    /**
     * Entries are grouped by name prefix, and values rise from one entry to the next through the
     * whole class.
     */
    public static final int abc_fade_in = 0x7f010000;

    public static final int abc_fade_out = 0x7f010001;

    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

    public static final int abc_popup_enter = 0x7f010003;

    public static final int abc_popup_exit = 0x7f010004;

    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

    public static final int abc_slide_in_bottom = 0x7f010006;

    public static final int abc_slide_in_top = 0x7f010007;

    public static final int abc_slide_out_bottom = 0x7f010008;

    public static final int abc_slide_out_top = 0x7f010009;

    public static final int abc_tooltip_enter = 0x7f01000A;

    public static final int abc_tooltip_exit = 0x7f01000B;

    public static final int design_bottom_sheet_slide_in = 0x7f01000F;

    public static final int design_bottom_sheet_slide_out = 0x7f010010;

    public static final int design_snackbar_in = 0x7f010011;

    public static final int design_snackbar_out = 0x7f010012;

    /**
     * Every value in the class is distinct, so no two names share an id.
     */
    public static final int sdk_commonlib_bottom_in = 0x7f010013;

    public static final int sdk_commonlib_bottom_out = 0x7f010014;

    public static final int sdk_commonlib_fade_in = 0x7f010015;

    public static final int sdk_commonlib_fade_out = 0x7f010016;

    public static final int sdk_commonlib_left_in = 0x7f010017;

    public static final int sdk_commonlib_left_out = 0x7f010018;

    public static final int sdk_commonlib_right_in = 0x7f010019;

    public static final int sdk_commonlib_right_out = 0x7f01001A;

    public static final int sdk_commonlib_rotate_anim_loading = 0x7f01001B;

    public static final int sdk_commonlib_slide_bottom_in = 0x7f01001C;

    public static final int sdk_commonlib_slide_bottom_out = 0x7f01001D;

    public static final int sdk_commonlib_slide_in_from_bottom = 0x7f01001E;

    public static final int sdk_commonlib_slide_in_from_top = 0x7f01001F;

    public static final int sdk_commonlib_slide_out_to_bottom = 0x7f010020;

    public static final int sdk_commonlib_slide_out_to_top = 0x7f010021;

    public static final int sdk_commonlib_slide_top_in = 0x7f010022;

    public static final int sdk_commonlib_slide_top_out = 0x7f010023;

    public static final int sdk_datepicker_bottom_in = 0x7f010024;

    public static final int sdk_datepicker_bottom_out = 0x7f010025;

    /**
     * Each name in the class is paired with exactly one value and is used by name, never by its
     * number.
     */
    public static final int sdk_photofactory_left_in = 0x7f010026;

    public static final int sdk_photofactory_left_out = 0x7f010027;

    public static final int sdk_photofactory_right_in = 0x7f010028;

    public static final int sdk_photofactory_right_out = 0x7f010029;
}
