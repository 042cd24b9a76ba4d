package app.res.anim;

import com.renbeto.component.R;

/**
 * Each id is the generated R.anim value of the same name (aapt1 keeps type 0x01 for attr, so
 * anims are not pinned to 0x7f01).
 */
public final class AnimRes {
    public static final int  abc_fade_in                      = R.anim.abc_fade_in;
    public static final int  abc_fade_out                     = R.anim.abc_fade_out;
    public static final int  abc_grow_fade_in_from_bottom     = R.anim.abc_grow_fade_in_from_bottom;
    public static final int  abc_popup_enter                  = R.anim.abc_popup_enter;
    public static final int  abc_popup_exit                   = R.anim.abc_popup_exit;
    public static final int  abc_shrink_fade_out_from_bottom  = R.anim.abc_shrink_fade_out_from_bottom;
    public static final int  abc_slide_in_bottom              = R.anim.abc_slide_in_bottom;
    public static final int  abc_slide_in_top                 = R.anim.abc_slide_in_top;
    public static final int  abc_slide_out_bottom             = R.anim.abc_slide_out_bottom;
    public static final int  abc_slide_out_top                = R.anim.abc_slide_out_top;
    public static final int  abc_tooltip_enter                = R.anim.abc_tooltip_enter;
    public static final int  abc_tooltip_exit                 = R.anim.abc_tooltip_exit;
    /**
     * These three are blank finals set in the static block. They are not compile-time constants,
     * so they cannot be switch case labels and are not inlined into other classes.
     */
    public static final int  asset_action_sheet_in;
    public static final int  asset_action_sheet_out;
    public static final int  asset_anim_slient;
    public static final int  design_bottom_sheet_slide_in     = R.anim.design_bottom_sheet_slide_in;
    public static final int  design_bottom_sheet_slide_out    = R.anim.design_bottom_sheet_slide_out;
    public static final int  design_snackbar_in               = R.anim.design_snackbar_in;
    public static final int  design_snackbar_out              = R.anim.design_snackbar_out;
    public static final int  sdk_commonlib_bottom_in          = R.anim.sdk_commonlib_bottom_in;
    public static final int  sdk_commonlib_bottom_out         = R.anim.sdk_commonlib_bottom_out;
    public static final int  sdk_commonlib_fade_in            = R.anim.sdk_commonlib_fade_in;
    public static final int  sdk_commonlib_fade_out           = R.anim.sdk_commonlib_fade_out;
    public static final int  sdk_commonlib_left_in            = R.anim.sdk_commonlib_left_in;
    public static final int  sdk_commonlib_left_out           = R.anim.sdk_commonlib_left_out;
    public static final int  sdk_commonlib_right_in           = R.anim.sdk_commonlib_right_in;
    public static final int  sdk_commonlib_right_out          = R.anim.sdk_commonlib_right_out;
    public static final int  sdk_commonlib_rotate_anim_loading  = R.anim.sdk_commonlib_rotate_anim_loading;
    //从底部向上显示
    public static final int  sdk_commonlib_slide_bottom_in    = R.anim.sdk_commonlib_slide_bottom_in;
    public static final int  sdk_commonlib_slide_bottom_out   = R.anim.sdk_commonlib_slide_bottom_out;
    public static final int  sdk_commonlib_slide_in_from_bottom = R.anim.sdk_commonlib_slide_in_from_bottom;
    public static final int  sdk_commonlib_slide_in_from_top  = R.anim.sdk_commonlib_slide_in_from_top;
    public static final int  sdk_commonlib_slide_out_to_bottom  = R.anim.sdk_commonlib_slide_out_to_bottom;
    public static final int  sdk_commonlib_slide_out_to_top   = R.anim.sdk_commonlib_slide_out_to_top;
    public static final int  sdk_commonlib_slide_top_in   = R.anim.sdk_commonlib_slide_top_in;
    public static final int  sdk_commonlib_slide_top_out   = R.anim.sdk_commonlib_slide_top_out;
    public static final int  sdk_datepicker_bottom_in         = R.anim.sdk_datepicker_bottom_in;
    public static final int  sdk_datepicker_bottom_out        = R.anim.sdk_datepicker_bottom_out;
    public static final int  sdk_photofactory_left_in         = R.anim.sdk_photofactory_left_in;
    public static final int  sdk_photofactory_left_out        = R.anim.sdk_photofactory_left_out;
    public static final int  sdk_photofactory_right_in              = R.anim.sdk_photofactory_right_in;
    public static final int  sdk_photofactory_right_out             = R.anim.sdk_photofactory_right_out;

    static {
        // The static block must assign each of these three exactly once.
        asset_action_sheet_in            = R.anim.asset_action_sheet_in;
        asset_action_sheet_out           = R.anim.asset_action_sheet_out;
        asset_anim_slient                = R.anim.asset_anim_slient;
    }
}
