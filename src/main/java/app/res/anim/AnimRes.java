/*
 * Integer ids for animation resources, one constant per name in name order, with values running in
 * one unbroken sequence from 0x7f010000 to 0x7f010029. Their top byte, 0x7f, is the one
 * UiUtils.getResourceName maps to "app" without asking Resources. Most constants are initialised
 * where they are declared. The three asset_ ones are set in the static block.
 */
package app.res.anim;

public final class AnimRes {
    /**
     * Any new entry needs a value no other constant uses; values here rise by one in name order.
     */
    public static final int  abc_fade_in                      = 0x7f010000;
    public static final int  abc_fade_out                     = 0x7f010001;
    public static final int  abc_grow_fade_in_from_bottom     = 0x7f010002;
    public static final int  abc_popup_enter                  = 0x7f010003;
    public static final int  abc_popup_exit                   = 0x7f010004;
    public static final int  abc_shrink_fade_out_from_bottom  = 0x7f010005;
    public static final int  abc_slide_in_bottom              = 0x7f010006;
    public static final int  abc_slide_in_top                 = 0x7f010007;
    public static final int  abc_slide_out_bottom             = 0x7f010008;
    public static final int  abc_slide_out_top                = 0x7f010009;
    public static final int  abc_tooltip_enter                = 0x7f01000a;
    public static final int  abc_tooltip_exit                 = 0x7f01000b;
    /**
     * These three have no initialiser here and are assigned in the static block, so unlike the
     * others they are not compile-time constants. They cannot be switch case labels, and other
     * classes read them at run time instead of inlining their values.
     */
    public static final int  asset_action_sheet_in;
    public static final int  asset_action_sheet_out;
    public static final int  asset_anim_slient;
    public static final int  design_bottom_sheet_slide_in     = 0x7f01000f;
    public static final int  design_bottom_sheet_slide_out    = 0x7f010010;
    public static final int  design_snackbar_in               = 0x7f010011;
    public static final int  design_snackbar_out              = 0x7f010012;
    public static final int  sdk_commonlib_bottom_in          = 0x7f010013;
    public static final int  sdk_commonlib_bottom_out         = 0x7f010014;
    public static final int  sdk_commonlib_fade_in            = 0x7f010015;
    public static final int  sdk_commonlib_fade_out           = 0x7f010016;
    public static final int  sdk_commonlib_left_in            = 0x7f010017;
    public static final int  sdk_commonlib_left_out           = 0x7f010018;
    public static final int  sdk_commonlib_right_in           = 0x7f010019;
    public static final int  sdk_commonlib_right_out          = 0x7f01001a;
    public static final int  sdk_commonlib_rotate_anim_loading  = 0x7f01001b;
    //从底部向上显示
    public static final int  sdk_commonlib_slide_bottom_in    = 0x7f01001c;
    public static final int  sdk_commonlib_slide_bottom_out   = 0x7f01001d;
    public static final int  sdk_commonlib_slide_in_from_bottom = 0x7f01001e;
    public static final int  sdk_commonlib_slide_in_from_top  = 0x7f01001f;
    public static final int  sdk_commonlib_slide_out_to_bottom  = 0x7f010020;
    public static final int  sdk_commonlib_slide_out_to_top   = 0x7f010021;
    public static final int  sdk_commonlib_slide_top_in   = 0x7f010022;
    public static final int  sdk_commonlib_slide_top_out   = 0x7f010023;
    public static final int  sdk_datepicker_bottom_in         = 0x7f010024;
    public static final int  sdk_datepicker_bottom_out        = 0x7f010025;
    public static final int  sdk_photofactory_left_in         = 0x7f010026;
    public static final int  sdk_photofactory_left_out        = 0x7f010027;
    public static final int  sdk_photofactory_right_in              = 0x7f010028;
    public static final int  sdk_photofactory_right_out             = 0x7f010029;

    static {
        asset_action_sheet_in            = 0x7f01000c;
        asset_action_sheet_out           = 0x7f01000d;
        asset_anim_slient                = 0x7f01000e;
    }
}
